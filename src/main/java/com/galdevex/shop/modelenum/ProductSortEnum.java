/*
 * Four sort choices coded 1 (Default) to 4 (New), convertible between code, constant and English
 * name, plus a code-to-name list. Every lookup walks values() in declaration order, and a miss
 * falls back to Default, an empty string or 0.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum ProductSortEnum {
    Default(1, "Default"),
    SaleCount(2, "SaleCount"),
    Price(3, "Price"),
    New(4, "New");
    // 成员变量
    private Integer value;
    private String name;
    /**
     * Returns the code as text, so Price prints as "3".
     */
    public String toString() {
        return value.toString();
    }
    public static ProductSortEnum get(int value) {
        return valueToSelf(value);
    }
    private ProductSortEnum(Integer value, String name){
        this.value = value;
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public Integer getValue() {
        return value;
    }
    public static ProductSortEnum valueToSelf(Integer value){
        for(ProductSortEnum pse : ProductSortEnum.values()){
            if(pse.value.equals(value)){
                return pse;
            }
        }
        // Unknown codes such as 0, and null, resolve to Default.
        return Default;
    }

    public static String valueToName(Integer value){
        for(ProductSortEnum pse : ProductSortEnum.values()){
            if(pse.value.equals(value)){
                return pse.name;
            }
        }
        return "";
    }

    /**
     * Case-sensitive match on the English name, so "price" gives 0, which valueToSelf maps to
     * Default.
     */
    public static Integer nameToValue(String name){
        for(ProductSortEnum pse : ProductSortEnum.values()){
            if(pse.name.equals(name)){
                return pse.value;
            }
        }
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createList() {
        List<AbstractMap.SimpleEntry> statusList = new ArrayList<>();
        // Builds a fresh list on each call with four entries, from (1,Default) to (4,New).
        for (ProductSortEnum pse : ProductSortEnum.values()) {
            statusList.add(new AbstractMap.SimpleEntry(pse.getValue(), pse.getName()));
        }
        return statusList;
    }
}
