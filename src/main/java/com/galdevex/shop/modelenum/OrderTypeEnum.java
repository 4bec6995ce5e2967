/*
 * Seven order categories coded 0 (All) to 6 (Service), with lookups between code, constant and
 * English name and a code-to-name list. Each lookup is a linear scan of values(), and a miss falls
 * back to All, an empty string or 0.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum OrderTypeEnum {
    All(0, "All"),
    WaitPay(1,"WaitPay"),
    WaitSend(2,"WaitSend"),
    WaitDelivered(3,"WaitDelivered"),
    WaitConsume(4,"WaitConsume"),
    WaitRate(5,"WaitRate"),
    Service(6,"Service");
    // 成员变量
    private Integer value;
    private String name;
    /**
     * Returns the code as text, so WaitSend prints as "2".
     */
    public String toString() {
        return value.toString();
    }
    public static OrderTypeEnum get(int value) {
        return valueToSelf(value);
    }
    private OrderTypeEnum(Integer value, String name){
        this.value = value;
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public Integer getValue() {
        return value;
    }
    public static OrderTypeEnum valueToSelf(Integer value){
        for(OrderTypeEnum ote : OrderTypeEnum.values()){
            if(ote.value.equals(value)){
                return ote;
            }
        }
        // Unknown codes and null resolve to All, whose code is 0.
        return All;
    }

    public static String valueToName(Integer value){
        for(OrderTypeEnum ote : OrderTypeEnum.values()){
            if(ote.value.equals(value)){
                return ote.name;
            }
        }
        return "";
    }

    public static Integer nameToValue(String name){
        for(OrderTypeEnum ote : OrderTypeEnum.values()){
            if(ote.name.equals(name)){
                return ote.value;
            }
        }
        // The miss value 0 equals All's code, so an unknown name such as "Paid" goes through
        // valueToSelf and comes back as All.
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createStatusList() {
        List<AbstractMap.SimpleEntry> statusList = new ArrayList<>();
        // Seven entries in declaration order, from (0,All) to (6,Service).
        for (OrderTypeEnum ote : OrderTypeEnum.values()) {
            statusList.add(new AbstractMap.SimpleEntry(ote.getValue(), ote.getName()));
        }
        return statusList;
    }
}
