/*
 * Review states coded 1 (Wait), 2 (Pass) and 3 (Disabled), each with an English name and a Chinese
 * label. Conversions between code, constant and name scan values() in declaration order, and
 * createStatusList exposes code-to-name pairs.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum ReviewStatusEnum {
    Wait(1, "Wait", "等待审核"),
    Pass(2,"Pass", "审核通过"),
    Disabled(3,"Disabled","审核拒绝");
    // 成员变量
    private Integer value;
    private String name;
    private String name_cn;
    /**
     * Returns the code, so Pass prints as "2".
     */
    public String toString() {
        return value.toString();
    }
    public static ReviewStatusEnum get(int value) {
        return valueToSelf(value);
    }
    private ReviewStatusEnum(Integer value, String name, String name_cn){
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

    public static ReviewStatusEnum valueToSelf(Integer value){
        for(ReviewStatusEnum rse : ReviewStatusEnum.values()){
            if(rse.value.equals(value)){
                return rse;
            }
        }
        // Unknown codes and null fall back to Wait, so 4 gives Wait.
        return Wait;
    }

    public static String valueToName(Integer value){
        for(ReviewStatusEnum rse : ReviewStatusEnum.values()){
            if(rse.value.equals(value)){
                return rse.name;
            }
        }
        // Returns an empty string when no code matches.
        return "";
    }

    /**
     * Matches the English name exactly. A miss returns 0, which valueToSelf maps to Wait.
     */
    public static Integer nameToValue(String name){
        for(ReviewStatusEnum rse : ReviewStatusEnum.values()){
            if(rse.name.equals(name)){
                return rse.value;
            }
        }
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createStatusList() {
        List<AbstractMap.SimpleEntry> statusList = new ArrayList<>();
        // Three entries in declaration order, using the English names rather than the Chinese
        // labels.
        for (ReviewStatusEnum rse :ReviewStatusEnum.values()) {
            statusList.add(new AbstractMap.SimpleEntry(rse.getValue(), rse.getName()));
        }
        return statusList;
    }
}
