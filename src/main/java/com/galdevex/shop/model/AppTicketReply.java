/*
 * One message in a ticket's thread, linked by ticket_id, with the author's ID, nickname and user
 * type and the text; AppTicket.reply_list holds these.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.AppTicketUserTypeEnum;

import java.io.Serializable;
import java.util.Date;

public class AppTicketReply implements Serializable {

    //主键
    public Long id;
    //工单ID
    public Long ticket_id;
    //客户ID
    public Long user_id;
    //客户昵称
    public String user_nick;
    //用户类型
    public AppTicketUserTypeEnum user_type;
    //自定义内容
    public String content;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;
}
