/*
 * Serializable row of search words with an id, section_id and integer status.
 */
package com.galdevex.shop.model;

import java.io.Serializable;

public class SearchWordsHot implements Serializable {
    public Integer id;
    public Integer section_id;
    public String words;
    public Integer status;
}
