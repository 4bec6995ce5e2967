/*
 * Declares the shop's HTTP API as Retrofit endpoint methods, every one a POST. Annotations set
 * each method's path and body format: form-encoded @Field parameters, a @FieldMap, multipart part
 * lists or a fastjson JSONObject body. Retrofit builds the implementation at run time. Each method
 * returns an unstarted Call, which the caller must execute or enqueue, and each Call may run only
 * once. The endpoints cover startup and config, accounts and social login, addresses, outlets and
 * products, cart, orders and payment, coupons, ratings, ID cards, content lists, search and
 * support tickets. Paged lists share page and page_size fields.
 */
package com.galdevex.shop.network;

import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.response.ResponseAppPushConfig;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseBrandList;
import com.galdevex.shop.response.ResponseCategoryList;
import com.galdevex.shop.response.ResponseFavorite;
import com.galdevex.shop.response.ResponseIndexData;
import com.galdevex.shop.response.ResponseInfoProduct;
import com.galdevex.shop.response.ResponseInfoProductList;
import com.galdevex.shop.response.ResponseInitData;
import com.galdevex.shop.response.ResponseLike;
import com.galdevex.shop.response.ResponseMassProductList;
import com.galdevex.shop.response.ResponseMiaoshaList;
import com.galdevex.shop.response.ResponseOrderCreate;
import com.galdevex.shop.response.ResponseOrderDetail;
import com.galdevex.shop.response.ResponseOrderEstimate;
import com.galdevex.shop.response.ResponseOrderList;
import com.galdevex.shop.response.ResponseOrderPrepay;
import com.galdevex.shop.response.ResponseOrderRefundList;
import com.galdevex.shop.response.ResponseOrderShipping;
import com.galdevex.shop.response.ResponseOutletInfo;
import com.galdevex.shop.response.ResponseOutletList;
import com.galdevex.shop.response.ResponseOutletProduct;
import com.galdevex.shop.response.ResponseOutletProductList;
import com.galdevex.shop.response.ResponseRadioContent;
import com.galdevex.shop.response.ResponseRadioList;
import com.galdevex.shop.response.ResponseRateItemDiscuss;
import com.galdevex.shop.response.ResponseRateItemDiscussList;
import com.galdevex.shop.response.ResponseRateItemLike;
import com.galdevex.shop.response.ResponseRateItemList;
import com.galdevex.shop.response.ResponseRecommendOutletList;
import com.galdevex.shop.response.ResponseRecommendOutletProductList;
import com.galdevex.shop.response.ResponseScanCode;
import com.galdevex.shop.response.ResponseSearchTipList;
import com.galdevex.shop.response.ResponseStoreList;
import com.galdevex.shop.response.ResponseSystemConfigData;
import com.galdevex.shop.response.ResponseTicketList;
import com.galdevex.shop.response.ResponseTicketReplyList;
import com.galdevex.shop.response.ResponseTicketTypeList;
import com.galdevex.shop.response.ResponseUserAddress;
import com.galdevex.shop.response.ResponseUserAddressList;
import com.galdevex.shop.response.ResponseUserCart;
import com.galdevex.shop.response.ResponseUserCartChange;
import com.galdevex.shop.response.ResponseUserCoupon;
import com.galdevex.shop.response.ResponseUserCouponList;
import com.galdevex.shop.response.ResponseUserIdcard;
import com.galdevex.shop.response.ResponseUserIdcardList;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface JuperHttpService {

    //初始化
    @POST("api/common/init")
    Call<ResponseInitData> init();

    //首页
    @POST("api/common/index")
    Call<ResponseIndexData> index();

    //SystemConfigData 系统配置
    @POST("api/common/system_config_data")
    Call<ResponseSystemConfigData> system_config_data();

    //登录
    @FormUrlEncoded
    @POST("api/app_user/login")
    Call<ResponseAppUser> login(@Field("country_code") String country_code,
                                @Field("mobile") String mobile,
                                @Field("password") String password);

    //获取短信验证码
    @FormUrlEncoded
    @POST("api/app_user/get_user_sms_code")
    Call<ResponseBase> get_user_sms_code(@Field("country_code") String country_code,
                                         @Field("mobile") String mobile,
                                         @Field("image_code_id") String image_code_id,
                                         @Field("image_code") String image_code,
                                         @Field("type") Integer type);

    //注册
    @FormUrlEncoded
    @POST("api/app_user/regist")
    Call<ResponseAppUser> regist(@Field("country_code") String country_code,
                                 @Field("mobile") String mobile,
                                 @Field("password") String password,
                                 @Field("sms_code") String sms_code);

    //设置并绑定用户的mobile
    @FormUrlEncoded
    @POST("api/app_user/bind_social_mobile")
    Call<ResponseAppUser> bind_social_mobile(@Field("country_code") String country_code,
                                             @Field("mobile") String mobile,
                                             @Field("sms_code") String sms_code);

    //重置用户密码
    @FormUrlEncoded
    @POST("api/app_user/reset_password")
    Call<ResponseAppUser> reset_password(@Field("country_code") String country_code,
                                         @Field("mobile") String mobile,
                                         @Field("password") String password,
                                         @Field("sms_code") String sms_code);


    //更新用户信息
    @FormUrlEncoded
    @POST("api/app_user/update_user_info")
    Call<ResponseAppUser> update_user_info(@FieldMap Map<String, String> fields);

    //绑定推送client_id
    @FormUrlEncoded
    @POST("api/app_user/bind_push_client_id")
    Call<ResponseAppPushConfig> bind_push_client_id(@Field("client_id") String client_id,
                                                    @Field("device_type") Integer device_type);

    //上传头像
    @Multipart
    @POST("api/app_user/upload_avatar")
    Call<ResponseAppUser> upload_avatar(@Part List<MultipartBody.Part> parts);

    //更换用户密码
    @FormUrlEncoded
    @POST("api/app_user/change_password")
    Call<ResponseAppUser> change_password(@Field("old_password") String old_password,
                                          @Field("password") String password);

    //获取用户信息AppUser
    @POST("api/app_user/user_info")
    Call<ResponseAppUser> user_info();

    //获得用户收货地址列表
    @POST("api/app_user/address_list")
    Call<ResponseUserAddressList> address_list();

    //更改用户收货地址
    @FormUrlEncoded
    @POST("api/app_user/address_change")
    Call<ResponseUserAddress> address_change(@Field("id") Long id,
                                             @Field("idcard_id") Long idcard_id,
                                             @Field("receiver_name") String receiver_name,
                                             @Field("receiver_mobile") String receiver_mobile,
                                             @Field("receiver_state") String receiver_state,
                                             @Field("receiver_city") String receiver_city,
                                             @Field("receiver_distinct") String receiver_distinct,
                                             @Field("receiver_street") String receiver_street,
                                             @Field("receiver_zip") String receiver_zip,
                                             @Field("receiver_address") String receiver_address);

    //删除用户收货地址
    @FormUrlEncoded
    @POST("api/app_user/address_delete")
    Call<ResponseBase> address_delete(@Field("id") Long address_id);

    //设置默认收货地址
    @FormUrlEncoded
    @POST("api/app_user/address_set_default")
    Call<ResponseBase> address_set_default(@Field("id") Long address_id);

    //用户 登陆（社交）
    @FormUrlEncoded
    @POST("api/app_user/login_social")
    Call<ResponseAppUser> login_social(@Field("platform") String platform,
                                       @Field("open_id") String open_id,
                                       @Field("access_token") String access_token,
                                       @Field("given_name") String given_name,
                                       @Field("middle_name") String middle_name,
                                       @Field("family_name") String family_name,
                                       @Field("ticket") Integer ticket,
                                       @Field("sign") String sign);

    //用户 绑定登陆（社交）
    @FormUrlEncoded
    @POST("api/app_user/bind_social")
    Call<ResponseAppUser> bind_social(@Field("platform") String platform,
                                      @Field("open_id") String open_id,
                                      @Field("access_token") String access_token,
                                      @Field("ticket") Integer ticket,
                                      @Field("sign") String sign);

    //用户 解绑登陆（社交）
    @FormUrlEncoded
    @POST("api/app_user/unbind_social")
    Call<ResponseAppUser> unbind_social(@Field("platform") String platform);


    //实体店列表
    @FormUrlEncoded
    @POST("api/app_outlet/store_list")
    Call<ResponseStoreList> store_list(@Field("latitude") Float latitude,
                                       @Field("longitude") Float longitude);

    //实际店实体信息
    @FormUrlEncoded
    @POST("api/app_outlet/outlet_info")
    Call<ResponseOutletInfo> outlet_info(@Field("outlet_id") Long outlet_id);

    //改变用户对实体店的like
    @FormUrlEncoded
    @POST("api/app_outlet/make_like")
    Call<ResponseLike> outlet_make_like(@Field("outlet_id") Long outlet_id,
                                        @Field("is_like") Integer is_like);

    //改变用户对实体店的favorite
    @FormUrlEncoded
    @POST("api/app_outlet/make_favorite")
    Call<ResponseFavorite> outlet_make_favorite(@Field("outlet_id") Long outlet_id,
                                                @Field("is_favorite") Integer is_favorite);


    //实体店产品列表
    @FormUrlEncoded
    @POST("api/app_product/outlet_product_list")
    Call<ResponseOutletProductList> outlet_product_list(@Field("outlet_id") Long outlet_id,
                                                        @Field("sort") Integer sort,
                                                        @Field("page") Integer page,
                                                        @Field("page_size") Integer page_size);

    //产品信息
    @FormUrlEncoded
    @POST("api/common/product_info")
    Call<ResponseOutletProduct> product_info(@Field("product_union_id") String product_union_id);

    //改变用户对商品的favorite
    @FormUrlEncoded
    @POST("api/app_product/make_favorite")
    Call<ResponseFavorite> product_make_favorite(@Field("product_union_id") String product_union_id,
                                                 @Field("is_favorite") Integer is_favorite);


    /////////////////////////////////////////第二大版块//////////////////////////////////////////////

    //品牌列表
    @FormUrlEncoded
    @POST("api/common/brand_list")
    Call<ResponseBrandList> brand_list(@Field("category_id") Integer category_id);

    //Category 分类详情列表
    @FormUrlEncoded
    @POST("api/app_category/category_detail")
    Call<ResponseCategoryList> category_list(@Field("parent_id") Integer parent_id);


    //分类页面
    @FormUrlEncoded
    @POST("api/app_category/category_product_list")
    Call<ResponseOutletProductList> category_product_list(@Field("category_id") Integer category_id,
                                                          @Field("brand_id") Integer brand_id,
                                                          @Field("page") Integer page,
                                                          @Field("page_size") Integer page_size);

    //服务器二维码识别接口
    @FormUrlEncoded
    @POST("api/common/scan_code")
    Call<ResponseScanCode> scan_code(@Field("code") String code);

    //购物车详情列表
    @POST("api/app_user/user_cart")
    Call<ResponseUserCart> user_cart();

    //增加 购物车里内容
    @FormUrlEncoded
    @POST("api/app_user/user_cart_change")
    Call<ResponseUserCartChange> user_cart_change(@Field("product_union_id") String product_union_id,
                                                  @Field("is_add_new") Integer is_add_new,
                                                  @Field("final_count") Integer final_count);

    //删除 购物车里内容
    @FormUrlEncoded
    @POST("api/app_user/user_cart_remove")
    Call<ResponseBase> user_cart_remove(@Field("product_union_id") String product_union_id);

    //向服务器提交order进行预估
    @POST("/api/app_order/estimate_order")
    Call<ResponseOrderEstimate> estimate_order(@Body() JSONObject json);

    //向服务器提交新的order
    @POST("/api/app_order/create_order")
    Call<ResponseOrderCreate> create_order(@Body() JSONObject json);

    //order支付
    @FormUrlEncoded
    @POST("api/app_order/order_prepay")
    Call<ResponseOrderPrepay> order_prepay(@Field("order_id") Long order_id,
                                           @Field("pay_gateway_id") Integer pay_gateway_id);

    //分页接口：按状态获得订单列表
    @FormUrlEncoded
    @POST("api/app_order/order_list")
    Call<ResponseOrderList> order_list(@Field("status") Integer status,
                                       @Field("page") Integer page,
                                       @Field("page_size") Integer page_size);

    //获得一个订单的详细信息
    @FormUrlEncoded
    @POST("api/app_order/order_detail")
    Call<ResponseOrderDetail> order_detail(@Field("order_id") Long order_id);

    //订单物流详情
    @FormUrlEncoded
    @POST("api/app_order/order_express_detail")
    Call<ResponseOrderShipping> order_express_detail(@Field("shipping_id") Long shipping_id);

    //用户（买家）确认收货
    @FormUrlEncoded
    @POST("api/app_order/order_confirm_receive")
    Call<ResponseOrderDetail> order_confirm_receive(@Field("order_id") Long order_id);

    ///支付网关回调模拟接口
    @FormUrlEncoded
    @POST("api/app_order/misara_callback_simulate")
    Call<ResponseOrderDetail> misara_callback_simulate(@Field("transaction_id") Long transaction_id);

    //取消订单
    @FormUrlEncoded
    @POST("api/app_order/cancel_order")
    Call<ResponseOrderDetail> cancel_order(@Field("order_id") Long order_id);

    //获得一个订单的所有退款请求Dto列表
    @FormUrlEncoded
    @POST("api/app_order/refund_list")
    Call<ResponseOrderRefundList> refund_list(@Field("order_id") Long order_id);

    //得到实体店的用户优惠券列表
    @FormUrlEncoded
    @POST("api/app_user/user_outlet_coupon_list")
    Call<ResponseUserCouponList> user_outlet_coupon_list(@Field("outlet_id") Long outlet_id);

    //删除UserCoupon仅自己查看
    @FormUrlEncoded
    @POST("api/app_user/delete_user_coupon")
    Call<ResponseBase> user_coupon_delete(@Field("user_coupon_id") Long user_coupon_id);

    //分页列表：得到用户优惠券剩余列表
    @FormUrlEncoded
    @POST("api/app_user/user_coupon_list")
    Call<ResponseUserCouponList> user_coupon_list(@Field("page") Integer page,
                                                  @Field("page_size") Integer page_size);


    //免费领取coupon
    @FormUrlEncoded
    @POST("api/app_user/get_coupon")
    Call<ResponseUserCoupon> get_coupon(@Field("coupon_id") Long coupon_id);


    //追加评价
    @Multipart
    @POST("/api/app_order_rate/rate_add")
    Call<ResponseBase> rate_add(@Part List<MultipartBody.Part> parts);

    //用户（买家）评价
    @Multipart
    @POST("/api/app_order_rate/rate")
    Call<ResponseBase> rate(@Part List<MultipartBody.Part> parts);

    //用户的UserIdcard的list
    @POST("api/app_user/user_idcard_list")
    Call<ResponseUserIdcardList> user_idcard_list();

    //用户(或系统)新增身份证信息接口
    //手持身份证照片上传接口！
    @Multipart
    @POST("api/app_user/user_idcard_add")
    Call<ResponseUserIdcard> user_idcard_add(@Part List<MultipartBody.Part> parts);

    //删除身份证信息接口
    @FormUrlEncoded
    @POST("api/app_user/idcard_delete")
    Call<ResponseBase> idcard_delete(@Field("id") Long id);

    // 蜜芽圈详情
    @FormUrlEncoded
    @POST("api/common/info_product_info")
    Call<ResponseInfoProduct> info_product_info(@Field("info_product_id") Long info_product_id);

    // 蜜芽圈列表
    @FormUrlEncoded
    @POST("api/common/info_product_list")
    Call<ResponseInfoProductList> info_product_list(@Field("info_category_id") Integer info_category_id,
                                                    @Field("page") Integer page,
                                                    @Field("page_size") Integer page_size);

    // 改变用户对蜜芽圈的favorite
    @FormUrlEncoded
    @POST("api/app_user/make_favorite_info_product")
    Call<ResponseFavorite> info_product_make_favorite(@Field("info_product_id") Long info_product_id,
                                                      @Field("is_favorite") Integer is_favorite);

    //实体店的蜜芽圈列表
    @FormUrlEncoded
    @POST("api/common/outlet_info_product_list")
    Call<ResponseInfoProductList> outlet_info_product_list(@Field("outlet_id") Long outlet_id,
                                                           @Field("page") Integer page,
                                                           @Field("page_size") Integer page_size);

    // 好物圈列表
    @FormUrlEncoded
    @POST("api/common/mass_product_list")
    Call<ResponseMassProductList> mass_product_list(@Field("page") Integer page,
                                                    @Field("page_size") Integer page_size);

    //我喜欢过的实际店详情
    @FormUrlEncoded
    @POST("api/app_user/favorite_outlet_list")
    Call<ResponseOutletList> favorite_outlet_list(@Field("page") Integer page,
                                                  @Field("page_size") Integer page_size);

    //我喜欢过的商品详情
    @FormUrlEncoded
    @POST("api/app_user/favorite_product_list")
    Call<ResponseOutletProductList> favorite_product_list(@Field("page") Integer page,
                                                          @Field("page_size") Integer page_size);

    //我喜欢过的知识内容
    @FormUrlEncoded
    @POST("api/app_user/favorite_info_product_list")
    Call<ResponseInfoProductList> favorite_info_product_list(@Field("page") Integer page,
                                                             @Field("page_size") Integer page_size);

    //秒杀推荐列表
    @FormUrlEncoded
    @POST("api/common/miaosha_list")
    Call<ResponseMiaoshaList> miaosha_list(@Field("miaosha_time_id") Long miaosha_time_id);

    //app推荐列表
    @FormUrlEncoded
    @POST("api/common/recommend_outlet_list")
    Call<ResponseRecommendOutletList> recommend_outlet_list(@Field("recommend_category_id") Integer recommend_category_id,
                                                            @Field("page") Integer page,
                                                            @Field("page_size") Integer page_size);

    //获取推荐商品
    @FormUrlEncoded
    @POST("api/common/recommend_product_list")
    Call<ResponseRecommendOutletProductList> recommend_product_list(@Field("count") Integer count);

    //广播详情
    @FormUrlEncoded
    @POST("api/common/radio_content")
    Call<ResponseRadioContent> radio_content(@Field("radio_id") Integer radio_id);

    //广播喜爱度
    @FormUrlEncoded
    @POST("api/common/radio_like")
    Call<ResponseRadioContent> radio_like(@Field("radio_id") Integer radio_id);

    //广播列表
    @FormUrlEncoded
    @POST("api/common/radio_list")
    Call<ResponseRadioList> radio_list(@Field("radio_category_id") Integer radio_category_id,
                                       @Field("page") Integer page,
                                       @Field("page_size") Integer page_size);

    //添加产品至chatlist
    @FormUrlEncoded
    @POST("api/app_user/add_chat_outlet_product")
    Call<ResponseBase> add_chat_outlet_product(@Field("product_union_id") String product_union_id);

    //分页接口：得到商品的评论列表
    @FormUrlEncoded
    @POST("api/app_order_rate/rate_item_list")
    Call<ResponseRateItemList> rate_item_list(@Field("product_union_id") String product_union_id,
                                              @Field("rate_item_filter") Integer rate_item_filter,
                                              @Field("page") Integer page,
                                              @Field("page_size") Integer page_size);

    //点赞RateItem
    @FormUrlEncoded
    @POST("api/app_order_rate/rate_item_like")
    Call<ResponseRateItemLike> rate_item_like(@Field("rate_item_id") Long rate_item_id);

    //为点评添加回复
    @FormUrlEncoded
    @POST("api/app_order_rate/rate_item_discuss_add")
    Call<ResponseRateItemDiscuss> rate_item_discuss_add(@Field("rate_item_id") Long rate_item_id,
                                                        @Field("reply_rate_item_discus_id") Long reply_rate_item_discus_id,
                                                        @Field("content") String content);

    //分页列表，获得所有的一级评论和二级评论
    @FormUrlEncoded
    @POST("api/app_order_rate/rate_item_discuss_list")
    Call<ResponseRateItemDiscussList> rate_item_discuss_list(@Field("rate_item_id") Long rate_item_id,
                                                             @Field("need_rate_item_detail") Integer need_rate_item_detail,
                                                             @Field("page") Integer page,
                                                             @Field("page_size") Integer page_size);

    //粗略的实体店列表，仅基于query进行搜索
    @FormUrlEncoded
    @POST("api/app_outlet/outlet_list")
    Call<ResponseOutletList> request_outlet_list(@Field("query") String query,
                                                 @Field("is_query_verify") Integer is_query_verify,
                                                 @Field("page") Integer page,
                                                 @Field("page_size") Integer page_size);

    // 根据关键词查询用户输入的联想tip，方便下一步查询
    @FormUrlEncoded
    @POST("api/search/search_tip")
    Call<ResponseSearchTipList> search_tip(@Field("words") String words);

    // 根据关键词查询商品
    @FormUrlEncoded
    @POST("api/search/search_product")
    Call<ResponseOutletProductList> search_product(@Field("words") String words,
                                                   @Field("type") Integer type,
                                                   @Field("category_id") Integer category_id,
                                                   @Field("brand_id") Integer brand_id,
                                                   @Field("page") Integer page,
                                                   @Field("page_size") Integer page_size);

    //根据定制的关键词查询指定实体店的商品详情
    @FormUrlEncoded
    @POST("api/search/search_outlet_product")
    Call<ResponseOutletProductList> search_outlet_product(@Field("words") String words,
                                                          @Field("type") Integer type,
                                                          @Field("outlet_id") Long outlet_id,
                                                          @Field("page") Integer page,
                                                          @Field("page_size") Integer page_size);

    //根据定制的关键词查询指定实体店的知识信息
    @FormUrlEncoded
    @POST("api/search/search_outlet_info_product")
    Call<ResponseInfoProductList> search_outlet_info_product(@Field("words") String words,
                                                             @Field("type") Integer type,
                                                             @Field("outlet_id") Long outlet_id,
                                                             @Field("page") Integer page,
                                                             @Field("page_size") Integer page_size);

    //  根据关键词查询知识信息
    @FormUrlEncoded
    @POST("api/search/search_info_product")
    Call<ResponseInfoProductList> search_info_product(@Field("words") String words,
                                                      @Field("type") Integer type,
                                                      @Field("info_category_id") Integer info_category_id,
                                                      @Field("page") Integer page,
                                                      @Field("page_size") Integer page_size);

    //获得所有的ticketType
    @POST("api/ticket/type_list")
    Call<ResponseTicketTypeList> ticket_type_list();

    //校验该order能否创建Ticket
    @FormUrlEncoded
    @POST("api/ticket/can_add_ticket")
    Call<ResponseBase> can_add_ticket(@Field("order_id") Long order_id);

    //用户(或系统)新增Ticket
    @Multipart
    @POST("api/ticket/ticket_add")
    Call<ResponseBase> ticket_add(@Part List<MultipartBody.Part> parts);

    //分页接口，获得现有ticket
    @FormUrlEncoded
    @POST("api/ticket/ticket_list")
    Call<ResponseTicketList> ticket_list(@Field("order_id") Long order_id,
                                         @Field("page") Integer page,
                                         @Field("page_size") Integer page_size);

    //为详情Ticket添加回复
    @FormUrlEncoded
    @POST("api/ticket/ticket_reply")
    Call<ResponseBase> ticket_reply(@Field("ticket_id") Long ticket_id,
                          @Field("content") String content);

    //得到Ticket的回复列表
    @FormUrlEncoded
    @POST("api/ticket/detail_reply_list")
    Call<ResponseTicketReplyList> ticket_reply_list(@Field("ticket_id") Long ticket_id);

}
