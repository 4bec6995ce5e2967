/*
 * Refund kinds coded 1 (full) and 2 (partial), each with an English and a Chinese label, plus
 * conversions between code, constant and name and a code-to-name list. Lookups scan values() in
 * order, and a miss falls back to FullyRefund, an empty string or 0.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum RefundTypeEnum {
    FullyRefund(1, "FullyRefund", "全额退款"),
    PartialRefund(2, "PartialRefund", "部分退款");
    // 成员变量
    private Integer value;
    private String name;
    private String name_cn;
    /**
     * Returns the code, so PartialRefund prints as "2".
     */
    public String toString() {
        return value.toString();
    }
    public static RefundTypeEnum get(int value) {
        return valueToSelf(value);
    }
    private RefundTypeEnum(Integer value, String name, String name_cn){
        this.value = value;
        this.name = name;
        this.name_cn = name_cn;
    }

    public String getName() {
        return name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public Integer getValue() {
        return value;
    }

    public static RefundTypeEnum valueToSelf(Integer value){
        for(RefundTypeEnum rte : RefundTypeEnum.values()){
            if(rte.value.equals(value)){
                return rte;
            }
        }
        // Unknown codes and null resolve to FullyRefund, so 3 gives FullyRefund.
        return FullyRefund;
    }

    /**
     * A miss returns an empty string rather than a label.
     */
    public static String valueToName(Integer value){
        for(RefundTypeEnum rte : RefundTypeEnum.values()){
            if(rte.value.equals(value)){
                return rte.name;
            }
        }
        return "";
    }

    /**
     * Matches the English name, not the Chinese label, so "全额退款" returns 0.
     */
    public static Integer nameToValue(String name){
        for(RefundTypeEnum rte : RefundTypeEnum.values()){
            if(rte.name.equals(name)){
                return rte.value;
            }
        }
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createList() {
        List<AbstractMap.SimpleEntry> list = new ArrayList<>();
        for (RefundTypeEnum rte :RefundTypeEnum.values()) {
            // Entries use the English name: (1,FullyRefund), (2,PartialRefund).
            list.add(new AbstractMap.SimpleEntry(rte.getValue(), rte.getName()));
        }
        return list;
    }
}
