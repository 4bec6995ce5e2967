/*
 * Starts before the first page: current_page 0, next_page 1, 20 items a page.
 */
package com.galdevex.shop.bean;

/**
 * 列表分页状态
 */
public class PageModel {
    public int current_page = 0;
    public Integer next_page = 1;
    public Integer page_size = 20;
}
