/*
 * Order lifecycle states with codes 1 to 5, each carrying an English key such as "OrderPaid" and a
 * Chinese label. Conversions between code, constant and key scan values() in declaration order,
 * and createList exposes code-to-key pairs.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public enum OrderStatusEnum {
    Created(1,"OrderCreated", "已创建订单"),
    Paid(2, "OrderPaid", "已付款"),
    Shipped(3, "OrderShipped","已发货"),
    Succeed(4, "OrderSucceed", "交易成功"),
    Closed(5, "OrderClosed","已关闭");
    // 成员变量
    private Integer value;
    private String name;
    private String name_cn;
    /**
     * Prints the code, so Shipped concatenates as "3", not "Shipped".
     */
    public String toString() {
        return value.toString();
    }
    public static OrderStatusEnum get(int value) {
        return valueToSelf(value);
    }
    private OrderStatusEnum(Integer value, String name, String name_cn){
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

    public static OrderStatusEnum valueToSelf(Integer value){
        for(OrderStatusEnum ose : OrderStatusEnum.values()){
            if(ose.value.equals(value)){
                return ose;
            }
        }
        // Unknown codes and null fall back to Created, so 9 returns Created.
        return Created;
    }

    public static String valueToName(Integer value){
        for(OrderStatusEnum ose : OrderStatusEnum.values()){
            if(ose.value.equals(value)){
                return ose.name;
            }
        }
        return "";
    }

    /**
     * Expects the English key, not the constant name: "OrderPaid" gives 2, while "Paid" gives 0.
     */
    public static Integer nameToValue(String name){
        for(OrderStatusEnum ose : OrderStatusEnum.values()){
            if(ose.name.equals(name)){
                return ose.value;
            }
        }
        // 0 matches no state, so a failed lookup passed to valueToSelf becomes Created.
        return 0;
    }

    public static List<AbstractMap.SimpleEntry> createList() {
        List<AbstractMap.SimpleEntry> statusList = new ArrayList<>();
        for (OrderStatusEnum ose : OrderStatusEnum.values()) {
            // Pairs use the English key, not the Chinese label, running from (1,OrderCreated) to
            // (5,OrderClosed).
            statusList.add(new AbstractMap.SimpleEntry(ose.getValue(), ose.getName()));
        }
        return statusList;
    }
}
