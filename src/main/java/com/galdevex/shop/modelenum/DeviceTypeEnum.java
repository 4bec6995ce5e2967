/*
 * Client platform of an app user, with a numeric code and a name. Lookups scan values() linearly:
 * unknown codes resolve to IOS, unknown codes asked for a name give an empty string, and unknown
 * names give 0. createStatusList emits a (code, name) pair for every constant.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum DeviceTypeEnum {
    IOS(1, "IOS"),
    Android(2, "Android");

    private Integer value;
    private String name;

    /**
     * Returns the numeric code, so concatenation yields "2" rather than "Android".
     */
    @Override
    public String toString() {
        return value.toString();
    }

    public static DeviceTypeEnum get(int value){
        return valueToSelf(value);
    }

    DeviceTypeEnum(Integer value, String name) {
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
     * Null or an unmatched code such as 3 resolves to IOS, never null.
     */
    public static DeviceTypeEnum valueToSelf(Integer value) {
        for (DeviceTypeEnum dte : DeviceTypeEnum.values()) {
            if (dte.value.equals(value)) return dte;
        }
        return DeviceTypeEnum.IOS;
    }

    public static String valueToName(Integer value) {
        for (DeviceTypeEnum dte : DeviceTypeEnum.values()) {
            if (dte.value.equals(value)) return dte.name;
        }
        return "";
    }

    /**
     * Case-sensitive: "IOS" gives 1 but "iOS" gives 0.
     */
    public static Integer nameToValue(String name) {
        for (DeviceTypeEnum dte : DeviceTypeEnum.values()) {
            if (dte.name.equals(name)) return dte.value;
        }
        return 0;
    }

    /**
     * Yields (1, "IOS") and (2, "Android") in declaration order.
     */
    public static List<AbstractMap.SimpleEntry> createStatusList()
    {
        List<AbstractMap.SimpleEntry> result = new ArrayList<>();
        for (DeviceTypeEnum dte : DeviceTypeEnum.values()) {
            result.add(new AbstractMap.SimpleEntry<>(dte.getValue(), dte.getName()));
        }
        return result;
    }

}
