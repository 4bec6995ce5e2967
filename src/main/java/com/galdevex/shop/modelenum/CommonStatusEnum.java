/*
 * Two-state enabled/disabled flag with a numeric code and name, shared by many model classes.
 * Lookups scan values() linearly; unknown codes resolve to Enabled, unknown codes asked for a name
 * give an empty string, and unknown names give 0. isEnalbedStatus builds on valueToSelf, so its
 * answer inherits that fallback.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum CommonStatusEnum {
    // 1、可用；2、不可用/禁用
    Enabled(1, "Enabled"),
    Disabled(2, "Disabled");

    private Integer value;
    private String name;

    @Override
    public String toString() {
        return value.toString();
    }

    public static CommonStatusEnum get(int value){
        return valueToSelf(value);
    }

    CommonStatusEnum(Integer value, String name) {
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
     * Only code 2 yields Disabled; 1, null, 0 or 99 all yield Enabled.
     */
    public static CommonStatusEnum valueToSelf(Integer value) {
        for (CommonStatusEnum cse : CommonStatusEnum.values()) {
            if (cse.value.equals(value)) return cse;
        }
        return CommonStatusEnum.Enabled;
    }

    public static String valueToName(Integer value) {
        for (CommonStatusEnum cse : CommonStatusEnum.values()) {
            if (cse.value.equals(value)) return cse.name;
        }
        return "";
    }

    public static Integer nameToValue(String name) {
        for (CommonStatusEnum cse : CommonStatusEnum.values()) {
            if (cse.name.equals(name)) return cse.value;
        }
        return 0;
    }

    /**
     * Through valueToSelf's fallback this returns false only for 2: isEnalbedStatus(2) is false,
     * while isEnalbedStatus(1), isEnalbedStatus(0) and isEnalbedStatus(null) are all true.
     */
    public static boolean isEnalbedStatus(Integer status) {
        if (CommonStatusEnum.valueToSelf(status).equals(CommonStatusEnum.Enabled)) {
            return true;
        }
        return false;
    }

    /**
     * Yields (1, "Enabled") and (2, "Disabled") in declaration order.
     */
    public static List<AbstractMap.SimpleEntry> createStatusList()
    {
        List<AbstractMap.SimpleEntry> result = new ArrayList<>();
        for (CommonStatusEnum cse : CommonStatusEnum.values()) {
            result.add(new AbstractMap.SimpleEntry<>(cse.getValue(), cse.getName()));
        }
        return result;
    }

}
