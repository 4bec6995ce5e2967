/*
 * Payment status codes spaced by ten (0, 10, 20, 30), each with an English and a Chinese label;
 * get and valueToSelf turn a stored code back into its constant.
 */
package com.galdevex.shop.modelenum;

public enum MisaraPayStatusEnum {
    Paid(0, "Paid", "已支付"),
    Unpaid(10, "Unpaid", "尚未支付"),
    Pending(20, "Pending","处理中"),
    NeedQueryServer(30, "NeedQueryServer", "处理中，请稍后查询");
    // 成员变量
    private Integer value;
    private String name;
    private String name_cn;
    public String toString() {
        return value.toString();
    }
    public static MisaraPayStatusEnum get(int value) {
        return valueToSelf(value);
    }
    private MisaraPayStatusEnum(Integer value, String name, String name_cn){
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
     * A code outside the four, such as 15, or null resolves to Pending rather than to Paid or
     * Unpaid.
     */
    public static MisaraPayStatusEnum valueToSelf(Integer value){
        for(MisaraPayStatusEnum lpse : MisaraPayStatusEnum.values()){
            if(lpse.value.equals(value)){
                return lpse;
            }
        }
        return Pending;
    }
}
