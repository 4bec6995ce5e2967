/*
 * Three message types coded 1 (Regist), 2 (ResetPassword) and 3 (Bind), convertible between code,
 * constant and English name, plus a code-to-name list. Lookups scan values() in declaration order,
 * and a miss falls back to Regist, an empty string or 0.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum SendSmsTypeEnum {
    Regist(1, "Regist"),
    ResetPassword(2,"ResetPassword"),
    Bind(3,"Bind");
    // 成员变量
    private Integer value;
    private String name;
    /**
     * Returns the code as text, so Bind prints as "3".
     */
    public String toString() {
        return value.toString();
    }
    public static SendSmsTypeEnum get(int value) {
        return valueToSelf(value);
    }
    private SendSmsTypeEnum(Integer value, String name){
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public static SendSmsTypeEnum valueToSelf(Integer value){
        for(SendSmsTypeEnum sste : SendSmsTypeEnum.values()){
            if(sste.value.equals(value)){
                return sste;
            }
        }
        // Unknown codes such as 0, and null, resolve to Regist.
        return Regist;
    }

    public static String valueToName(Integer value){
        for(SendSmsTypeEnum sste : SendSmsTypeEnum.values()){
            if(sste.value.equals(value)){
                return sste.name;
            }
        }
        return "";
    }

    /**
     * Case-sensitive match on the English name, so "bind" returns 0, which valueToSelf maps to
     * Regist.
     */
    public static Integer nameToValue(String name){
        for(SendSmsTypeEnum sste : SendSmsTypeEnum.values()){
            if(sste.name.equals(name)){
                return sste.value;
            }
        }
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createList() {
        List<AbstractMap.SimpleEntry> list = new ArrayList<>();
        // Builds a fresh list on each call: (1,Regist), (2,ResetPassword), (3,Bind).
        for (SendSmsTypeEnum sste :SendSmsTypeEnum.values()) {
            list.add(new AbstractMap.SimpleEntry(sste.getValue(), sste.getName()));
        }
        return list;
    }
}
