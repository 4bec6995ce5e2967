/*
 * Lists a product's variant groups, each shown as a name plus a row of tags for its values. One
 * chosen value per group is kept in selectedTagMap, keyed by group name. On bind, the stored
 * choice is found among the group's values and that tag is highlighted. A tag click records the
 * value, redraws every row, then reports the group and value to productTagClickListener.
 */
package com.galdevex.shop.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppVariantGroup;
import com.galdevex.shop.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;

import listener.ProductTagClickListener;

public class ShopProductVariantChooseListAdapter extends BaseQuickAdapter<AppVariantGroup,BaseViewHolder> {

    private FrameLayout deleteLayout;
    private TextView tvSetDefault;
    private TextView contentTextView;
    /**
     * Maps group name to chosen value. The getter and setter expose this same map, so callers can
     * preset choices before binding or read the final selection.
     */
    private HashMap<String,String> selectedTagMap = new HashMap<>();

    public HashMap<String, String> getSelectedTagMap() {
        return selectedTagMap;
    }

    /**
     * Replaces the map by reference. Rows show the new choices only after their next bind.
     */
    public void setSelectedTagMap(HashMap<String, String> selectedTagMap) {
        this.selectedTagMap = selectedTagMap;
    }

    public ProductTagClickListener productTagClickListener;

    public void setProductTagClickListener(ProductTagClickListener productTagClickListener) {
        this.productTagClickListener = productTagClickListener;
    }

    public ShopProductVariantChooseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppVariantGroup item) {
        helper.setText(R.id.tv_name,item.name);
        final TagContainerLayout tagContainerLayout = helper.getView(R.id.v_product_tag);
        tagContainerLayout.setTags(item.value_list);
        //标记tagContainerLayout，为了找到相应的group
        tagContainerLayout.setTag(item.name);
        if(Utils.valid(selectedTagMap.get(item.name))){
            // Finds the first value equal to the stored choice. With values [S,M,L] and choice M,
            // targetIndex becomes 1. If the choice is not among the values, targetIndex stays null
            // and nothing is highlighted.
            Integer targetIndex = null;
            Integer index = 0;
            for(String s : item.value_list){
                if(s.equals(selectedTagMap.get(item.name))){
                    targetIndex = index;
                    break;
                }
                index++;
            }
            //设置默认选中颜色
            TagView selectedTagView = targetIndex != null ? tagContainerLayout.getTagView(targetIndex) : null;
            if(selectedTagView!=null){
                selectedTagView.setTagBackgroundColor(Color.parseColor("#AA0000"));
                selectedTagView.setTagTextColor(Color.WHITE);
            }

        }
        // A new listener replaces the old one on every bind. It reads the group name back from the
        // container's tag set above, which tracks the group the recycled view now shows.
        tagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                String groupName = (String)tagContainerLayout.getTag();
                selectedTagMap.put(groupName,text);
                // Highlight colours are applied only in convert, so rebinding every row is what
                // clears the old highlight and marks the new one.
                ShopProductVariantChooseListAdapter.this.notifyDataSetChanged();
                productTagClickListener.onTagClick(groupName,text);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }

}
