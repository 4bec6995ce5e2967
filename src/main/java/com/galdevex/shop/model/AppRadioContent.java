/*
 * One audio content item: title, brief, logo, body, status, read and like counts and timestamps.
 * category_id points to an AppRadioCategory id.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.CommonStatusEnum;

import java.io.Serializable;
import java.util.Date;

//语音内容
public class AppRadioContent implements Serializable {

    //主键
    public Integer id;
    //内容分类
    public Integer category_id;
    public String title;
    public String brief;
    public String logo;
    public String content;
    //状态
    public CommonStatusEnum status;
    //阅读量
    public Integer read_count;
    //点赞量
    public Integer like_count;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
}
