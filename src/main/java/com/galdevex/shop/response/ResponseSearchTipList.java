/*
 * Result carrying the list of search tip words inside data, beside the inherited code and msg.
 */
package com.galdevex.shop.response;

import com.galdevex.shop.model.SearchWordsTip;

import java.util.List;

/**
 * 响应信息：搜索提示词列表
 */
public class ResponseSearchTipList extends ResponseBase {

    public SearchTipListData data;

    public static class SearchTipListData {

        public List<SearchWordsTip> search_words_tip_list;

    }

}
