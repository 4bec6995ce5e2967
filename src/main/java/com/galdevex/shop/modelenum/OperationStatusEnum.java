/*
 * Two-state operation status with codes 1 (Done) and 2 (Wait), converting between code, constant
 * and English label. Lookups scan values() in order, and a miss falls back to Wait, an empty
 * string or 0.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum OperationStatusEnum {
    Done(1, "Done"),
    Wait(2, "Wait");
    // 成员变量
    private Integer value;
    private String name;
    /**
     * Returns the code as text, so Done prints as "1".
     */
    public String toString() {
        return value.toString();
    }
    public static OperationStatusEnum get(int value) {
        return valueToSelf(value);
    }
    private OperationStatusEnum(Integer value, String name){
        this.value = value;
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public Integer getValue() {
        return value;
    }
    public static OperationStatusEnum valueToSelf(Integer value){
        for(OperationStatusEnum ose : OperationStatusEnum.values()){
            if(ose.value.equals(value)){
                return ose;
            }
        }
        // Any other code, including 0 and null, is treated as Wait.
        return Wait;
    }

    public static String valueToName(Integer value){
        for(OperationStatusEnum ose : OperationStatusEnum.values()){
            if(ose.value.equals(value)){
                return ose.name;
            }
        }
        return "";
    }

    /**
     * Case-sensitive match on the English label, so "done" returns 0.
     */
    public static Integer nameToValue(String name){
        for(OperationStatusEnum ose : OperationStatusEnum.values()){
            if(ose.name.equals(name)){
                return ose.value;
            }
        }
        // 0 belongs to no constant, so passing it to valueToSelf yields Wait.
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createStatusList() {
        List<AbstractMap.SimpleEntry> statusList = new ArrayList<>();
        // Builds a new list on each call: (1,Done), (2,Wait).
        for (OperationStatusEnum ose : OperationStatusEnum.values()) {
            statusList.add(new AbstractMap.SimpleEntry(ose.getValue(), ose.getName()));
        }
        return statusList;
    }
}
