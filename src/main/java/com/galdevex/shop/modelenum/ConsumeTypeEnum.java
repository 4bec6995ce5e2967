/*
 * Way an order is fulfilled, each constant carrying a numeric code and a name. Lookups scan
 * values() linearly in both directions: code to constant falls back to Shipping, code to name
 * falls back to an empty string, and name to code falls back to 0. createList emits a (code, name)
 * pair for every constant.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum ConsumeTypeEnum {
    Shipping(1, "Shipping"),  // 邮寄
    ConsumeCode(2, "ConsumeCode");  // 验证码

    private Integer value;
    private String name;

    /**
     * Returns the numeric code, so concatenation yields "2" rather than "ConsumeCode".
     */
    @Override
    public String toString() {
        return value.toString();
    }

    public static ConsumeTypeEnum get(int value) {
        return valueToSelf(value);
    }

    ConsumeTypeEnum(Integer value, String name) {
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
     * Null or an unmatched code such as 3 resolves to Shipping, so callers cannot tell an unknown
     * code from a real Shipping code.
     */
    public static ConsumeTypeEnum valueToSelf(Integer value) {
        for (ConsumeTypeEnum cte : ConsumeTypeEnum.values()) {
            if (cte.value.equals(value)) {
                return cte;
            }
        }
        return ConsumeTypeEnum.Shipping;
    }

    /**
     * Unlike valueToSelf this does not default to Shipping; code 3 yields an empty string.
     */
    public static String valueToName(Integer value) {
        for (ConsumeTypeEnum cte : ConsumeTypeEnum.values()) {
            if (cte.value.equals(value)) {
                return cte.name;
            }
        }
        return "";
    }

    /**
     * Case-sensitive exact match: "ConsumeCode" gives 2, "consumecode" or null gives 0.
     */
    public static Integer nameToValue(String name) {
        for (ConsumeTypeEnum cte : ConsumeTypeEnum.values()) {
            if (cte.name.equals(name)) {
                return cte.value;
            }
        }
        return 0;
    }

    /**
     * Yields (1, "Shipping") and (2, "ConsumeCode").
     */
    public static List<AbstractMap.SimpleEntry> createList()
    {
        List<AbstractMap.SimpleEntry> result = new ArrayList<>();
        for (ConsumeTypeEnum cte : ConsumeTypeEnum.values()) {
            result.add(new AbstractMap.SimpleEntry<>(cte.getValue(), cte.getName()));
        }
        return result;
    }

}
