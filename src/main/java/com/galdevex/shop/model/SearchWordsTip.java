/*
 * Serializable row of search words with id, status, and search_times held as a string.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class SearchWordsTip implements Serializable {
    public Integer id;
    public Integer status;
    public String words;
    public String search_times;
}
