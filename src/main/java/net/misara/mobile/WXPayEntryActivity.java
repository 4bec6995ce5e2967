/*
 * Receives the WeChat SDK's callback intent, reports the payment outcome through the static
 * request and then closes itself. The static app id and request must be set before this activity
 * starts. onCreate registers the app and hands the intent to the SDK with this activity as
 * handler. onNewIntent forwards any later intent the same way, and the SDK then calls onResp.
 */
package net.misara.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    protected static String WECHAT_APP_ID;
    /**
     * Shared with whoever started the payment. It is cleared after any response, so each request
     * gets at most one result.
     */
    protected static WechatpayRequest request;

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WECHAT_APP_ID == null) {
            // the process was restarted while paying: the request that waits for this result is gone
            finish();
            return;
        }
        api = WXAPIFactory.createWXAPI(this, this.WECHAT_APP_ID);
        api.registerApp(WECHAT_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return this newest one, not the intent that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // type 5 is the WeChat pay response
        if (baseResp.getType() == 5) {
            Utils.log("onPayFinish, errCode = " + baseResp.errCode + baseResp.errStr);
            MisaraListener listener = request.getListener();
            // An errCode of zero means success, and the result is then loaded through the request.
            // Any other code reports 10 to the listener.
            if (baseResp.errCode == 0) {
                request.loadPaymentResult();
            } else {
                listener.onPaymentCompleted(10);
            }
        }
        // This runs for every response type, not only pay responses, so any callback ends the
        // pending request.
        request = null;
        finish();
    }
}
