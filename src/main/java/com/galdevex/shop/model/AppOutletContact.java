package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * Contact person shown for an outlet. Visibility is controlled by show_status.
 */
public class AppOutletContact implements Serializable {

    //主键
    public Long id;
    //批发商ID
    public Long retailer_id;
    //店铺ID
    public Long outlet_id;
    //姓名
    public String name;
    //移动电话
    public String mobile;
    //电子邮件
    public String email;
    //微信号
    public String weixin;
    //头像URL
    public String avatar;
    //状态
    public CommonStatusEnum show_status;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除日期
    public Date deleted_at;

    //店铺信息
    public AppOutlet app_outlet;
}
