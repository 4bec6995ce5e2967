/*
 * Pairs gender codes 0 to 2 with Chinese labels, with lookups in both directions and a
 * code-to-label list. Each lookup scans values() linearly, and a code that matches nothing falls
 * back to Secrecy or to an empty string.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum GenderStatusEnum {
    Secrecy(0,"保密"),
    Man(1, "男"),
    Woman(2, "女");
    // 成员变量
    private Integer value;
    private String name;
    public String toString() {
        return value.toString();
    }
    public static GenderStatusEnum get(int value) {
        return valueToSelf(value);
    }
    private GenderStatusEnum(Integer value, String name){
        this.value = value;
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public Integer getValue() {
        return value;
    }
    public static GenderStatusEnum valueToSelf(Integer value){
        for(GenderStatusEnum gse : GenderStatusEnum.values()){
            if(gse.value.equals(value)){
                return gse;
            }
        }
        // Covers unknown codes and null, since no constant's code equals null.
        return Secrecy;
    }

    public static String valueToName(Integer value){
        for(GenderStatusEnum gse : GenderStatusEnum.values()){
            if(gse.value.equals(value)){
                return gse.name;
            }
        }
        return "";
    }

    /**
     * Matches the Chinese label exactly, so "女" gives 2. A miss returns 0, which is also Secrecy's
     * code, so an unknown label reads back as Secrecy.
     */
    public static Integer nameToValue(String name){
        for(GenderStatusEnum gse : GenderStatusEnum.values()){
            if(gse.name.equals(name)){
                return gse.value;
            }
        }
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createStatusList() {
        List<AbstractMap.SimpleEntry> statusList = new ArrayList<>();
        // Entries follow declaration order: (0,保密), (1,男), (2,女).
        for (GenderStatusEnum gse : GenderStatusEnum.values()) {
            statusList.add(new AbstractMap.SimpleEntry(gse.getValue(), gse.getName()));
        }
        return statusList;
    }
}
