package net.misara.mobile;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * To send a wechat request, you have to set the request's listener field
 */
public class WechatpayRequest extends MisaraRequest{

    /**
     * set the Listener field, which is the callback listener to catch the wechatpay result
     * @param listener the callback listener, which has onPaymentCompleted(int code) method
     */
    @SuppressWarnings("WeakerAccess")
    public void setListener(MisaraListener listener) {
        super.mListener = listener;
    }

    /**
     * default constructor
     * @param activity the activity that starts the payment
     */
    public WechatpayRequest(Activity activity) {
        super(activity);
        // "wechat" selects the WeChat install check in sendRequest and is part of the signed
        // string.
        super.paymentMethod = "wechat";
    }

    /**
     * All seven fields are required; if any is absent or JSON null, the payment fails before
     * WeChat is called.
     */
    @Override
    protected void openGateway(JSONObject gatewayData, String transaction_id) throws MisaraException {

        String appId            = Utils.optString(gatewayData, "appid");
        String partnerId        = Utils.optString(gatewayData, "partnerid");
        String prepayId         = Utils.optString(gatewayData, "prepayid");
        String packageValue     = Utils.optString(gatewayData, "package");
        String nonceStr         = Utils.optString(gatewayData, "noncestr");
        String timeStamp        = Utils.optString(gatewayData, "timestamp");
        String sign             = Utils.optString(gatewayData, "sign");
        if (appId == null || partnerId == null || prepayId == null
                || packageValue == null || nonceStr == null || timeStamp == null || sign == null) {
            throw new MisaraException("Unexpected result: gatewaydata for wechat is wrong");
        }

        // The activity may have been collected during the background network calls.
        Activity activity = weakActivity.get();
        if (activity == null) {
            throw new MisaraException("Unexpected activity: context for wechat pay is null");
        }

        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, appId);
        msgApi.registerApp(appId);

        // These must be set before sendReq, because WXPayEntryActivity reads them when WeChat
        // returns.
        WXPayEntryActivity.WECHAT_APP_ID = appId;
        WXPayEntryActivity.request = this;

        PayReq req = new PayReq();

        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;

        msgApi.sendReq(req);

    }

}
