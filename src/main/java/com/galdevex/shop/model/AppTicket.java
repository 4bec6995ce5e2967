/*
 * Models a support ticket tied to a user, retailer, shop and order, with its content, images,
 * contact details, extra data, type, replies and the related order. Two methods derive display
 * rules from status: getStatusDescription gives a label and canReply says whether replies are
 * allowed. Both switch directly on status, so a null status throws NullPointerException before any
 * case is checked.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.AppTicketStatusEnum;
import com.galdevex.shop.modelenum.AppTicketUserTypeEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AppTicket  implements Serializable {

    //主键
    public Long id;
    //客户ID
    public Long user_id;
    //客户昵称
    public String user_nick;
    //商户ID
    public Long retailer_id;
    //店铺ID
    public Long outlet_id;
    //关联订单
    public Long order_id;
    //用户类型
    public AppTicketUserTypeEnum user_type;
    //自定义内容
    public String content;
    //图片
    public String images;
    //工单状态
    public AppTicketStatusEnum status;
    //工单分类
    public Integer type_id;
    public String mobile;
    public String email;
    //扩展数据
    public String ext_data;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;
    public List<AppKeyValue> data_list;
    //图片列表
    public List<AppImage> app_image_list;
    public AppTicketType ticket_type;
    public AppTicketType type;
    public AppOrder order;
    public List<AppTicketReply> reply_list;

    //文本状态
    public String getStatusDescription() {
        String status_desc = "未知状态";
        switch (status) {
            case New:
                status_desc = "新工单";
                break;
            case Decline:
                status_desc = "已取消";
                break;
            case Resend:
                status_desc = "平台审核中";
                break;
            case Resolved:
                status_desc = "已解决";
                break;
            case Closed:
                status_desc = "已关闭";
                break;
            case ShopProcessing:
                status_desc = "处理中";
                break;
            case PlatformProcessing:
                status_desc = "已受理";
                break;
        }
        return status_desc;
    }

    //能否回复
    public Boolean canReply() {
        // New, Resend, Resolved, ShopProcessing and PlatformProcessing allow replies; Decline,
        // Closed and any other value do not.
        switch (status) {
            case New:
            case Resend:
            case Resolved:
            case ShopProcessing:
            case PlatformProcessing:
                return true;
            case Decline:
            case Closed:
            default:
                return false;
        }
    }
}
