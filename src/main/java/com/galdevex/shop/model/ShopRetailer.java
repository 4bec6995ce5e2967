/*
 * Serializable retailer profile with company registration details, location, currency and
 * timezone, contact channels, a contact person's name split into first and last, two
 * CommonStatusEnum flags and created, updated and deleted timestamps.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;

import java.io.Serializable;
import java.util.Date;

public class ShopRetailer implements Serializable {
    public Long id;
    public String trading_name;
    public String company_name;  // 公司名称
    public String company_number;  // 公司注册号
    public String company_nzbn; // 公司NZBN号码
    public String company_scope;  // 公司经营范围
    public String company_address;  // 公司地址
    public String retail_physical_address;  // 公司总部地址
    public String retailer_logo;
    public Integer sequence;
    public String introduce;
    public Integer country_id;
    public String country;
    public String country_code;  // 国家代码
    public String currency;
    public String timezone;
    public String wechat;  // 微信号（个人、公众号）
    public String facebook;  // Facebook 主页链接
    public String email;  // 邮箱
    public String phone_number;
    public String mobile;  // 移动电话号码

    public String last_name;
    public String first_name;

    /**
     * Both status fields use CommonStatusEnum, so each is Enabled (1) or Disabled (2) when set.
     */
    public CommonStatusEnum status;
    public CommonStatusEnum miaosha_status;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;
}
