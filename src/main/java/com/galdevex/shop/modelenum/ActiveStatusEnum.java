/*
 * Lifecycle status of an item, each constant carrying a numeric code, an English name and a
 * Chinese label. Lookups run in both directions by linear scan over values(): code to constant,
 * code to name, name to code. Unknown codes resolve to Submit rather than null, and unknown names
 * to 0. The two list builders produce (code, name) pairs, one for every constant and one limited
 * to the two states offered for selection.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum ActiveStatusEnum {
    Enabled(1, "Enabled", "启用中"),
    Disabled(2, "Disabled", "已下架"),
    Submit(3, "Submit", "审核中"),  // 审核中：平台对其进行可见性审核中（不可见）
    Rejected(4, "Rejected", "审核不通过"),  // 审核不通过：审核不通过，（不可见）
    PlatformDisabled(5, "PlatformDisabled", "平台下架");

    private Integer value;
    private String name;
    private String name_cn;

    /**
     * Returns the numeric code, so string concatenation yields "1" rather than "Enabled".
     */
    @Override
    public String toString() {
        return value.toString();
    }

    public static ActiveStatusEnum get(int value){
        return valueToSelf(value);
    }

    ActiveStatusEnum(Integer value, String name, String name_cn) {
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

    /**
     * Integer.equals matches on value, so both boxed and autoboxed codes work; null or an
     * unmatched code such as 9 falls through to Submit, never null.
     */
    public static ActiveStatusEnum valueToSelf(Integer value) {
        for (ActiveStatusEnum ase : ActiveStatusEnum.values()) {
            if (ase.value.equals(value)) {
                return ase;
            }
        }
        return ActiveStatusEnum.Submit;  // Submit 为基础默认类型
    }

    public static String valueToName(Integer value) {
        for (ActiveStatusEnum ase : ActiveStatusEnum.values()) {
            if (ase.value.equals(value)) return ase.name;
        }
        return "";
    }

    /**
     * Matching is case-sensitive: "Enabled" gives 1 while "enabled" or null gives 0.
     */
    public static Integer nameToValue(String name) {
        for (ActiveStatusEnum ase : ActiveStatusEnum.values()) {
            if (ase.name.equals(name)) return ase.value;
        }
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createList()
    {
        List<AbstractMap.SimpleEntry> result = new ArrayList<>();
        for (ActiveStatusEnum ase : ActiveStatusEnum.values()) {
            result.add(new AbstractMap.SimpleEntry<>(ase.getValue(), ase.getName()));
        }
        return result;
    }

    /**
     * Holds only (1, "Enabled") and (2, "Disabled"), leaving out the review and platform states.
     */
    public static List<AbstractMap.SimpleEntry> createListAvailable()
    {
        List<AbstractMap.SimpleEntry> result = new ArrayList<>();
        result.add(new AbstractMap.SimpleEntry<>(ActiveStatusEnum.Enabled.getValue(), ActiveStatusEnum.Enabled.getName()));
        result.add(new AbstractMap.SimpleEntry<>(ActiveStatusEnum.Disabled.getValue(), ActiveStatusEnum.Disabled.getName()));
        return result;
    }

}
