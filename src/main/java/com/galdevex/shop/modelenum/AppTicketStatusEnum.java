/*
 * Ticket workflow states, each constant carrying a numeric code, an English name and a Chinese
 * label. Besides code lookups and (code, name) list builders, it defines which states a shop may
 * view and reply in, and two transition tables. getStatusTransaferMap gives the full workflow,
 * such as New to Decline or PlatformProcessing, ShopProcessing to Resend or Resolved, and Closed
 * back to PlatformProcessing. getShopStatusTransaferMap keeps the same keys but lets a shop move a
 * ticket only out of ShopProcessing. Every list and map is rebuilt on each call, so callers can
 * change what they get without affecting other callers.
 */
package com.galdevex.shop.modelenum;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum AppTicketStatusEnum {
    New(1, "New", "新工单"),
    Decline(2, "Decline", "取消"),
    PlatformProcessing(3, "PlatformProcessing", "受理"),
    ShopProcessing(4, "ShopProcessing", "处理中"),
    Resend(5, "Resend", "平台审核"),
    Resolved(6, "Resolved", "已解决"),
    Closed(7, "Closed", "关闭");

    private Integer value;
    private String name;
    private String name_cn;

    /**
     * Returns the numeric code, so string concatenation yields "4" rather than "ShopProcessing".
     */
    @Override
    public String toString() {
        return value.toString();
    }

    public static AppTicketStatusEnum get(int value){
        return valueToSelf(value);
    }

    AppTicketStatusEnum(Integer value, String name, String name_cn) {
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
     * Linear scan over values(); null or an unmatched code such as 0 falls back to New instead of
     * returning null.
     */
    public static AppTicketStatusEnum valueToSelf(Integer value) {
        for (AppTicketStatusEnum atse : AppTicketStatusEnum.values()) {
            if (atse.value.equals(value)) {
                return atse;
            }
        }
        return AppTicketStatusEnum.New;
    }

    /**
     * Builds (code, name) pairs in the caller's order, e.g. [Resend, Closed] gives (5, "Resend")
     * then (7, "Closed"); an empty list gives an empty result.
     */
    public static List<AbstractMap.SimpleEntry> createList(List<AppTicketStatusEnum> list)
    {
        List<AbstractMap.SimpleEntry> result = new ArrayList<>();
        for (AppTicketStatusEnum atse : list) {
            result.add(new AbstractMap.SimpleEntry<>(atse.getValue(), atse.getName()));
        }
        return result;
    }

    /**
     * Same pairs for every constant, in declaration order from (1, "New") to (7, "Closed").
     */
    public static List<AbstractMap.SimpleEntry> createList()
    {
        List<AbstractMap.SimpleEntry> result = new ArrayList<>();
        for (AppTicketStatusEnum atse : AppTicketStatusEnum.values()) {
            result.add(new AbstractMap.SimpleEntry<>(atse.getValue(), atse.getName()));
        }
        return result;
    }

    /**
     * Converts the shop-visible states to their codes, giving [4, 5, 6, 7], for filters that
     * compare raw integers.
     */
    public static List<Integer> getShopCanOpenStatusValue() {
        List<Integer> result = new ArrayList<>();
        List<AppTicketStatusEnum> atseList = AppTicketStatusEnum.getShopCanOpenStatus();
        for (AppTicketStatusEnum atse : atseList) {
            result.add(atse.getValue());
        }
        return result;
    }

    /**
     * Shop-visible states: from ShopProcessing onward, so New, Decline and PlatformProcessing stay
     * hidden from the shop.
     */
    public static List<AppTicketStatusEnum> getShopCanOpenStatus() {
        List<AppTicketStatusEnum> result = new ArrayList<>();
        result.add(AppTicketStatusEnum.ShopProcessing);
        result.add(AppTicketStatusEnum.Resend);
        result.add(AppTicketStatusEnum.Resolved);
        result.add(AppTicketStatusEnum.Closed);
        return result;
    }

    /**
     * Codes of the states a shop may reply in, giving [4, 5, 6].
     */
    public static List<Integer> getShopCanReplyStatusValue() {
        List<Integer> result = new ArrayList<>();
        List<AppTicketStatusEnum> atseList = AppTicketStatusEnum.getShopCanReplyStatus();
        for (AppTicketStatusEnum atse : atseList) {
            result.add(atse.getValue());
        }
        return result;
    }

    /**
     * Same as the shop-visible set minus Closed, so a closed ticket can be opened but not
     * answered.
     */
    public static List<AppTicketStatusEnum> getShopCanReplyStatus() {
        List<AppTicketStatusEnum> result = new ArrayList<>();
        result.add(AppTicketStatusEnum.ShopProcessing);
        result.add(AppTicketStatusEnum.Resend);
        result.add(AppTicketStatusEnum.Resolved);
        return result;
    }

    /**
     * HashMap.get returns null for a null status; any constant returns a list, possibly empty,
     * since every constant is a key.
     */
    public static List<AppTicketStatusEnum> getShopCanTransfertToStatus(AppTicketStatusEnum currentStatus) {
        return AppTicketStatusEnum.getShopStatusTransaferMap().get(currentStatus);
    }

    /**
     * Every constant maps to an empty list except ShopProcessing, which maps to [Resend,
     * Resolved]; e.g. a shop asking from Closed gets no targets.
     */
    public static Map<AppTicketStatusEnum, List<AppTicketStatusEnum>> getShopStatusTransaferMap() {
        Map<AppTicketStatusEnum, List<AppTicketStatusEnum>> result = new HashMap<>();

        result.put(AppTicketStatusEnum.New, new ArrayList<AppTicketStatusEnum>());
        result.put(AppTicketStatusEnum.Decline, new ArrayList<AppTicketStatusEnum>());
        result.put(AppTicketStatusEnum.PlatformProcessing, new ArrayList<AppTicketStatusEnum>());

        List<AppTicketStatusEnum> shopProcessingList = new ArrayList<>();
        shopProcessingList.add(Resend);
        shopProcessingList.add(Resolved);
        result.put(AppTicketStatusEnum.ShopProcessing, shopProcessingList);

        result.put(AppTicketStatusEnum.Resend, new ArrayList<AppTicketStatusEnum>());
        result.put(AppTicketStatusEnum.Resolved, new ArrayList<AppTicketStatusEnum>());
        result.put(AppTicketStatusEnum.Closed, new ArrayList<AppTicketStatusEnum>());
        return result;
    }

    /**
     * Full-workflow counterpart of the shop lookup: null input gives null, and any constant gives
     * its list of allowed targets.
     */
    public static List<AppTicketStatusEnum> getCanTransfertToStatus(AppTicketStatusEnum currentStatus) {
        return AppTicketStatusEnum.getStatusTransaferMap().get(currentStatus);
    }

    /**
     * Each constant has at least one target, so no state is terminal: Resolved goes to Closed, and
     * Closed and Decline both lead back to PlatformProcessing, which can reach ShopProcessing
     * again.
     */
    public static Map<AppTicketStatusEnum, List<AppTicketStatusEnum>> getStatusTransaferMap() {
        Map<AppTicketStatusEnum, List<AppTicketStatusEnum>> result = new HashMap<>();

        List<AppTicketStatusEnum> newList = new ArrayList<>();
        newList.add(Decline);
        newList.add(PlatformProcessing);
        result.put(AppTicketStatusEnum.New, newList);

        List<AppTicketStatusEnum> declineList = new ArrayList<>();
        declineList.add(PlatformProcessing);
        result.put(AppTicketStatusEnum.Decline, declineList);

        List<AppTicketStatusEnum> platformProcessingList = new ArrayList<>();
        platformProcessingList.add(ShopProcessing);
        platformProcessingList.add(Closed);
        result.put(AppTicketStatusEnum.PlatformProcessing, platformProcessingList);

        List<AppTicketStatusEnum> shopProcessingList = new ArrayList<>();
        shopProcessingList.add(Resend);
        shopProcessingList.add(Resolved);
        result.put(AppTicketStatusEnum.ShopProcessing, shopProcessingList);

        List<AppTicketStatusEnum> resendList = new ArrayList<>();
        resendList.add(PlatformProcessing);
        resendList.add(Closed);
        result.put(AppTicketStatusEnum.Resend, resendList);

        List<AppTicketStatusEnum> resolvedList = new ArrayList<>();
        resolvedList.add(Closed);
        result.put(AppTicketStatusEnum.Resolved, resolvedList);

        List<AppTicketStatusEnum> closedList = new ArrayList<>();
        closedList.add(PlatformProcessing);
        result.put(AppTicketStatusEnum.Closed, closedList);
        return result;
    }
}
