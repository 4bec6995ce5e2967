package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.GenderStatusEnum;
import com.galdevex.shop.modelenum.SubmitStatusEnum;
import com.galdevex.shop.utils.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AppUser implements Serializable {

    //主键
    public Long id;
    /**
     * Account credentials and contact fields as returned by the server.
     */
    public String password;
    public String nick_name;
    public String mobile;
    public String country_code;
    public String email;
    public String avatar;
    public String token;
    /**
     * Tuike status and its service period, checked by checkTuikeValid.
     */
    public SubmitStatusEnum tuike_status;
    public String tuike_alipay_account;
    public Date tuike_start_at;
    public Date tuike_end_at;
    public Date tuike_approve_at;
    public Date tuike_regist_at;
    /**
     * Test account flag.
     */
    public Integer is_test_account;
    //接受提醒
    public List<UserNotify> user_notify_list;
    //临时待验证的验证码
    public String verify_code;
    //邮箱验证码
    public String email_verify_code;
    /**
     * Login and logout times.
     */
    public Date login_at;
    public Date logout_at;
    //尝试登录的时间和次数
    public Date login_try_at;
    /**
     * Paired with login_try_at to count login attempts.
     */
    public Integer login_try_times;
    //云通信
    public String nim_accid;
    /**
     * Token paired with nim_accid.
     */
    public String nim_token;
    //生日
    public String birthday;
    //紧急联系手机
    public String mobile_emergency_country_code;
    /**
     * Emergency contact mobile, paired with the country code above.
     */
    public String mobile_emergency;
    //推荐人
    public Long recommend_app_user_id;
    /**
     * Nickname and time of the recommender.
     */
    public String recommend_app_user_nick_name;
    public Date recommend_at;
    //QQ开放ID
    public String qq_open_id;
    //支付宝开放ID
    public String alipay_open_id;
    //Apple开放ID
    public String apple_open_id;
    //Wx开放ID
    public String wx_open_id;
    //Wx开放UnionID
    public String wx_union_id;
    //性别
    public GenderStatusEnum gender;
    //昵称修改次数
    public Integer nick_name_change_times;
    //推客二维码
    public String app_tuike_qrcode_url;
    //用户状态
    public Integer status;
    //创建时间
    public Date created_at;
    //修改时间
    public Date updated_at;
    //删除时间
    public Date deleted_at;

    // 1.审核通过
    // 2.在服务时间内
    public Boolean checkTuikeValid() {
        // Valid only when the start time is before now, the end time is after now, and the status
        // is Approved. A null tuike_status is not valid. Null dates depend on how Utils handles them.
        Date now = new Date();
        Boolean check_time = false;
        if (Utils.isBeforeTime(tuike_start_at, now) && Utils.isAfterTime(tuike_end_at, now)) {
            check_time = true;
        }
        if (SubmitStatusEnum.Approved.equals(tuike_status) && check_time) {
            return true;
        }
        return false;
    }
}
