/*
 * Maps external payment transaction statuses to numeric codes and English labels. It converts
 * between code, label and constant by linear scans over values(). A lookup that finds no match
 * returns Created, an empty label or 0 instead of throwing.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * 外部支付流水状态
 */

public enum TransactionStatusEnum {

    Created(1, "New"),
    Paid(2, "Paid"),
    Failed(3, "Failed"),
    Cancelled(4, "Cancelled");

    private Integer value;
    private String name;

    /**
     * Yields the numeric code, so Paid prints as "2"; use getName for the label.
     */
    @Override
    public String toString() {
        return value.toString();
    }
    public static TransactionStatusEnum get(int value) {
        return valueToSelf(value);
    }

    TransactionStatusEnum(Integer value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }
    public Integer getValue() {
        return value;
    }
    public static TransactionStatusEnum valueToSelf(Integer value) {
        for (TransactionStatusEnum tse: TransactionStatusEnum.values()) {
            if (tse.value.equals(value))  {
                return tse;
            }
        }
        // A code that matches no constant, such as 9 or null, falls back to Created.
        return Created;
    }
    public static String valueToName(Integer value) {
        for (TransactionStatusEnum tse: TransactionStatusEnum.values()) {
            if (tse.value.equals(value))  {
                return tse.name;
            }
        }
        return "";
    }
    public static Integer nameToValue(String name) {
        for (TransactionStatusEnum tse: TransactionStatusEnum.values()) {
            if (tse.name.equals(name))  {
                return tse.value;
            }
        }
        // Matching is exact on the label, so nameToValue("Created") finds nothing (Created's label
        // is "New") and returns 0, which no constant uses.
        return 0;
    }
    public static List<AbstractMap.SimpleEntry> createStatusList() {
        List<AbstractMap.SimpleEntry> list = new ArrayList<AbstractMap.SimpleEntry>();

        for (TransactionStatusEnum tse: TransactionStatusEnum.values()) {
            list.add(new AbstractMap.SimpleEntry<Integer, String>(tse.getValue(), tse.getName()));
        }

        return list;
    }
}
