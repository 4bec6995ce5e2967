/*
 * Submission states coded 1 (Approved), 2 (Cancelled) and 3 (Submit), each with an English name
 * and a Chinese label. Conversions scan values() in declaration order, and a code that matches
 * nothing falls back to Submit, the last constant, or to an empty string.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum SubmitStatusEnum {
    Approved(1, "Approved", "已通过"),
    Cancelled(2,"Cancelled","已取消"),
    Submit(3,"Submit","已提交");
    // 成员变量
    private Integer value;
    private String name;
    private String name_cn;
    /**
     * Returns the code, so Cancelled prints as "2".
     */
    public String toString() {
        return value.toString();
    }
    public static SubmitStatusEnum get(int value) {
        return valueToSelf(value);
    }
    private SubmitStatusEnum(Integer value, String name, String name_cn){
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

    public static SubmitStatusEnum valueToSelf(Integer value){
        for(SubmitStatusEnum sse : SubmitStatusEnum.values()){
            if(sse.value.equals(value)){
                return sse;
            }
        }
        // Unknown codes and null resolve to Submit (3), not to the first constant, Approved.
        return Submit;
    }

    public static String valueToName(Integer value){
        for(SubmitStatusEnum sse : SubmitStatusEnum.values()){
            if(sse.value.equals(value)){
                return sse.name;
            }
        }
        return "";
    }

    /**
     * Exact match on the English name. A miss returns 0, which valueToSelf turns into Submit.
     */
    public static Integer nameToValue(String name){
        for(SubmitStatusEnum sse : SubmitStatusEnum.values()){
            if(sse.name.equals(name)){
                return sse.value;
            }
        }
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createList() {
        List<AbstractMap.SimpleEntry> list = new ArrayList<>();
        // Entries use the English names, in order (1,Approved), (2,Cancelled), (3,Submit).
        for (SubmitStatusEnum sse :SubmitStatusEnum.values()) {
            list.add(new AbstractMap.SimpleEntry(sse.getValue(), sse.getName()));
        }
        return list;
    }
}
