/*
 * Keeps a persisted list of past search words, newest first and capped at ten, and shows each word
 * as one row. The words are stored under one key as a JSON string array. addHistory and
 * clearHistory change history_list, save it, then reload it from storage. loadHistory must run
 * before addHistory, or the save would overwrite earlier words.
 */
package com.galdevex.shop.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private FrameLayout deleteLayout;
    private TextView tvSetDefault;
    private TextView contentTextView;

    List<String> history_list = new ArrayList<>();

    public SearchHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Clears and refills the same list instance that is handed to setNewData, so this class and
     * the adapter share one list. A stored string that Utils.valid rejects leaves the history
     * empty.
     */
    public void loadHistory(){
        history_list.clear();
        String temp = UserInfoManager.loadStringPersist("key_search_history");
        if(Utils.valid(temp)){
            List<String> list = JSON.parseArray(temp,String.class);
            history_list.addAll(list);
        }
        this.setNewData(history_list);
    }

    /**
     * Drops every copy of the word, puts it first, then cuts the list to ten entries. For example,
     * [a,b,c] plus b gives [b,a,c]. Matches are gathered in a separate list first so history_list
     * is not changed while it is being iterated.
     */
    public void addHistory(String word){
        List<String> tobeRemovedList = new ArrayList<>();
        Integer index = 0;
        for(String s : history_list){
            if(s.equals(word)){
                tobeRemovedList.add(s);
            }
            index++;
        }
        if(tobeRemovedList.size()>0){
            history_list.removeAll(tobeRemovedList);
        }
        history_list.add(0,word);
        while(history_list.size()>10){
            history_list.remove(10);
        }
        saveHistory();
        loadHistory();
    }

    public void clearHistory(){
        history_list.clear();
        saveHistory();
        loadHistory();
    }

    public void saveHistory(){
        UserInfoManager.saveStringPersist("key_search_history",
                JSON.toJSONString(history_list));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content,item);
    }
}
