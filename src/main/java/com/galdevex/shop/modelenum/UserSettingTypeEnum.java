/*
 * Numbers the user setting items 0 through 12. None, at 0, is what valueToSelf returns for an
 * unknown or null code.
 */
package com.galdevex.shop.modelenum;

/**
 * user设定项目
 */
public enum UserSettingTypeEnum {
    None(0),

    //头像
    Avatar(1),

    //推客二维码
    TuikeQrcode(2),

    //昵称
    Nickname(3),

    //性别
    Gender(4),

    //生日
    Birthday(5),

    //邮箱
    Email(6),

    //密码
    Password(7),

    //手机号
    Mobile(8),

    //手机缓存
    Cache(9),

    //推送管理
    PushConfig(10),

    //推荐用户
    RecommendUser(11),

    //推客
    Tuike(12),

    ;


    private Integer value = null;
    private UserSettingTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Linear scan over values(); for example, 12 gives Tuike and 13 gives None.
     */
    public static UserSettingTypeEnum valueToSelf(Integer value) {
        for (UserSettingTypeEnum uste: UserSettingTypeEnum.values()) {
            if (uste.value.equals(value))  {
                return uste;
            }
        }
        return None;
    }
}
