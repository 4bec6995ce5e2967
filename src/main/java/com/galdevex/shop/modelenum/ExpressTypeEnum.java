/*
 * Maps shipping methods to integer codes with English and Chinese labels, and maps codes back to
 * constants. Lookups scan values() in declaration order, and createList builds a code-to-label
 * list that leaves out the DHL entry.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum ExpressTypeEnum {
    ExpressNormal(1, "ExpressNormal","普通物流"),
    ExpressDHL(2, "ExpressDHL", "DHL快递");
    // 成员变量
    private Integer value;
    private String name;
    private String name_cn;
    /**
     * Returns the numeric code, so string concatenation yields "2" for ExpressDHL rather than the
     * constant name.
     */
    public String toString() {
        return value.toString();
    }
    public static ExpressTypeEnum get(int value) {
        return valueToSelf(value);
    }
    private ExpressTypeEnum(Integer value, String name, String name_cn){
        this.value = value;
        this.name = name;
        this.name_cn = name_cn;
    }

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getName_cn() {
        return name_cn;
    }

    /**
     * An unknown or null code matches no constant and falls back to ExpressNormal; for example, 7
     * returns ExpressNormal.
     */
    public static ExpressTypeEnum valueToSelf(Integer value){
        for(ExpressTypeEnum ete : ExpressTypeEnum.values()){
            if(ete.value.equals(value)){
                return ete;
            }
        }
        return ExpressNormal;
    }

    public static List<AbstractMap.SimpleEntry> createList() {
        List<AbstractMap.SimpleEntry> statusList = new ArrayList<>();
        for (ExpressTypeEnum ete :ExpressTypeEnum.values()) {
            // Skipping ExpressDHL leaves only (1, "ExpressNormal") in the result.
            if(!(ete.equals(ExpressTypeEnum.ExpressDHL))){
                statusList.add(new AbstractMap.SimpleEntry(ete.getValue(), ete.getName()));
            }
        }
        return statusList;
    }
}
