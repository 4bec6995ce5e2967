package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.DeviceTypeEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * Push settings for one app user. The CommonStatusEnum fields hold only Enabled or Disabled, so a
 * stored 0 has no enum form and CommonStatusEnum.get(0) yields Enabled.
 */
public class AppUserPushConfig implements Serializable {
    private Long app_user_id;
    private String push_client_id;  // post client 提供的唯一标示
    private String push_channel_id;  // 百度
    /**
     * Whether a raw value outside the listed codes is accepted depends on the reader.
     */
    private Integer push_channel;  // 百度 = 10；腾讯｜信鸽 = 20；　极光 = 30；环信＝40；网易云信 >= 70
    private Date push_bind_at;
    private CommonStatusEnum push_status;  // 是否启用 1:enabled 2:disabled。 0表示从未备案过
    private CommonStatusEnum development_status;  // 是否为开发环境 1:Product 2:Develop
    private CommonStatusEnum push_order;  // 是否推送订单信息 1:push 2:no push
    private CommonStatusEnum push_platform;  // 是否推送平台信息
    private CommonStatusEnum push_ticket;  // 是否推送Ticket新消息
    private CommonStatusEnum push_product_special_product;
    private CommonStatusEnum push_outlet_special_product;
    private CommonStatusEnum push_outlet_coupon;
    private CommonStatusEnum push_instant_message;
    private CommonStatusEnum push_tuike;
    private DeviceTypeEnum device_type;  // 设备类型，1（iPhone）,2(Android)
    private Date created_at;

}
