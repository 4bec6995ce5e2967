/*
 * Coupon kinds, each constant carrying a numeric code, a name, an English description and a
 * Chinese label. Unlike the sibling enums, the string lookups and the list builder use the English
 * description rather than the name: valueToDesc and descToValue convert between code and
 * description, and createList pairs each code with its description. Unknown codes resolve to
 * MoneyDiscount.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum CouponTypeEnum {
    MoneyDiscount(1, "MoneyDiscount", "Discount dollar amount", "满减"),
    FreeStock(2, "FreeStock", "Special free stock", "满送"),
    FreeShipment(3, "FreeShipment", "Special free shipment", "满免运费"),
    BrandDiscount(4, "BrandDiscount", "Brand special sale", "品牌折扣"),
    SaleOffer(5, "SaleOffer", "Package Sale Stock Offer", "买送");

    private Integer value;
    private String name;
    private String desc;
    private String desc_cn;

    @Override
    public String toString() {
        return value.toString();
    }

    public static CouponTypeEnum get(int value){
        return valueToSelf(value);
    }

    CouponTypeEnum(Integer value, String name, String desc, String desc_cn) {
        this.value = value;
        this.name = name;
        this.desc = desc;
        this.desc_cn = desc_cn;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc_cn() {
        return desc_cn;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Null or an unmatched code such as 6 falls back to MoneyDiscount, never null.
     */
    public static CouponTypeEnum valueToSelf(Integer value) {
        for (CouponTypeEnum cte : CouponTypeEnum.values()) {
            if (cte.value.equals(value)) {
                return cte;
            }
        }
        return CouponTypeEnum.MoneyDiscount;
    }

    /**
     * Code 3 gives "Special free shipment"; an unmatched code gives an empty string.
     */
    public static String valueToDesc(Integer value) {
        for (CouponTypeEnum cte : CouponTypeEnum.values()) {
            if (cte.value.equals(value)) {
                return cte.desc;
            }
        }
        return "";
    }

    /**
     * Needs the exact description text: "Brand special sale" gives 4, while "BrandDiscount" (the
     * name) gives 0.
     */
    public static Integer descToValue(String desc) {
        for (CouponTypeEnum cte : CouponTypeEnum.values()) {
            if (cte.desc.equals(desc)) {
                return cte.value;
            }
        }
        return 0;
    }

    /**
     * Pairs carry descriptions, e.g. (1, "Discount dollar amount"), so the displayed text changes
     * if a desc string is edited.
     */
    public static List<AbstractMap.SimpleEntry> createList()
    {
        List<AbstractMap.SimpleEntry> result = new ArrayList<>();
        for (CouponTypeEnum cte : CouponTypeEnum.values()) {
            result.add(new AbstractMap.SimpleEntry<>(cte.getValue(), cte.getDesc()));
        }
        return result;
    }

}
