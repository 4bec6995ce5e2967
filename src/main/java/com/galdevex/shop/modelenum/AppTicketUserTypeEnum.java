/*
 * Kind of participant on a ticket, each constant carrying a numeric code, an English name and a
 * Chinese label. Code and name lookups scan values() linearly: an unknown code resolves to
 * AppUser, an unknown code asked for its name gives an empty string, and an unknown name gives 0.
 * Only the code and English name have getters.
 */
package com.galdevex.shop.modelenum;

public enum AppTicketUserTypeEnum {
    AppUser(1, "AppUser", "App用户"),
    ShopUser(2, "ShopUser", "商家"),
    AdminUser(3, "AdminUser", "平台管理员");

    private Integer value;
    private String name;
    private String name_cn;

    @Override
    public String toString() {
        return value.toString();
    }

    public static AppTicketUserTypeEnum get(int value){
        return valueToSelf(value);
    }

    AppTicketUserTypeEnum(Integer value, String name, String name_cn) {
        this.value = value;
        this.name = name;
        this.name_cn = name_cn;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Null or an unmatched code such as 4 falls back to AppUser, never null.
     */
    public static AppTicketUserTypeEnum valueToSelf(Integer value) {
        for (AppTicketUserTypeEnum atute : AppTicketUserTypeEnum.values()) {
            if (atute.value.equals(value)) {
                return atute;
            }
        }
        return AppTicketUserTypeEnum.AppUser;
    }

    public static String valueToName(Integer value) {
        for (AppTicketUserTypeEnum atute : AppTicketUserTypeEnum.values()) {
            if (atute.value.equals(value)) return atute.name;
        }
        return "";
    }

    /**
     * Case-sensitive: "ShopUser" gives 2 while "shopuser" gives 0.
     */
    public static Integer nameToValue(String name) {
        for (AppTicketUserTypeEnum atute : AppTicketUserTypeEnum.values()) {
            if (atute.name.equals(name)) return atute.value;
        }
        return 0;
    }

}
