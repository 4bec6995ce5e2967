/*
 * Two payment gateway choices coded 1 and 2 with display labels, plus lookups between code,
 * constant and label and a code-to-label list. Lookups scan values() in declaration order, and a
 * miss falls back to MisaraWeixin, an empty string or 0.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum PayGatewayEnum {
    MisaraAlipay(1, "Latipay支付宝"),
    MisaraWeixin(2, "Latipay微信");
    // 成员变量
    private Integer value;
    private String name;
    /**
     * Returns the code, so MisaraAlipay prints as "1".
     */
    public String toString() {
        return value.toString();
    }
    public static PayGatewayEnum get(int value) {
        return valueToSelf(value);
    }
    private PayGatewayEnum(Integer value, String name){
        this.value = value;
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public Integer getValue() {
        return value;
    }
    /**
     * Unknown or null codes fall back to MisaraWeixin, not the first constant.
     */
    public static PayGatewayEnum valueToSelf(Integer value){
        for(PayGatewayEnum pge : PayGatewayEnum.values()){
            if(pge.value.equals(value)){
                return pge;
            }
        }
        return MisaraWeixin;
    }

    /**
     * A code such as 3, or null, yields an empty string, whereas valueToSelf still returns a
     * constant.
     */
    public static String valueToName(Integer value){
        for(PayGatewayEnum pge : PayGatewayEnum.values()){
            if(pge.value.equals(value)){
                return pge.name;
            }
        }
        return "";
    }

    /**
     * Requires the full display label exactly as declared, so the constant name "MisaraAlipay"
     * returns 0.
     */
    public static Integer nameToValue(String name){
        for(PayGatewayEnum pge : PayGatewayEnum.values()){
            if(pge.name.equals(name)){
                return pge.value;
            }
        }
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createStatusList() {
        List<AbstractMap.SimpleEntry> statusList = new ArrayList<>();
        // Each entry pairs a code with its display label, with code 1 first.
        for (PayGatewayEnum pge : PayGatewayEnum.values()) {
            statusList.add(new AbstractMap.SimpleEntry(pge.getValue(), pge.getName()));
        }
        return statusList;
    }
}
