package com.galdevex.shop.modelenum;

/**
 * Event kinds with no codes. Their ordinal order is the only number they carry, so reordering
 * changes any stored ordinal.
 */
public enum EventTypeEnum {
    LoginStateChanged,  // 登录状态改变事件
    PayStateChanged,  // Pay状态改变事件
    OrderDetailChanged,  // Order详情变化（退货\删除\支付）事件
    BindSocialMobileSucceed,  // 绑定手机成功事件
    UserAddressChanged,  // User与地址相关变更事件
    UserIdcardChanged,  // User与身份证相关变更事件
    UserCartChanged,  // User与购物车相关变更事件
}
