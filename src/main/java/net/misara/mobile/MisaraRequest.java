/*
 * Holds one payment's merchant fields and performs the server exchange that turns them into a
 * gateway launch. postOrder signs and posts the order and checks the reply's code. It then fetches
 * gateway data from the returned host and nonce and passes it to the subclass's openGateway. Any
 * missing or failed piece throws, and MisaraAPI turns that into an Error for the listener.
 * loadPaymentResult later queries the order status and maps it to a numeric code for the same
 * listener.
 */
package net.misara.mobile;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MisaraRequest is this library's public interface to the merchant
 * To send the payment request to Misara server, you have to set the required fields with non-empty values
 *
 * To get the complete callback result via MisaraListener, please refer to WechatpayRequest#setListener
 */
public abstract class MisaraRequest {

    /**
     * amount, merchantReference and callbackUrl must all be non-empty, or sendRequest rejects the
     * request before any network call.
     */
    public String amount;

    public String merchantReference;

    public String callbackUrl;


    /**
     * Set by the subclass constructor; it goes into both the signature and the posted body.
     */
    protected String paymentMethod;
    /**
     * @hide
     */
    protected String transactionId;

    protected MisaraListener mListener;
    /**
     * Held weakly so a pending request does not keep a finished activity alive; get() may
     * therefore return null.
     */
    protected WeakReference<Activity> weakActivity;

    protected MisaraListener getListener() {
        return mListener;
    }

    protected MisaraRequest(Activity activity) {
        this.weakActivity = new WeakReference<>(activity);
    }

    /**
     * Joins the fields with no separators in a fixed order, e.g. user "u", wallet "w", amount "1",
     * method "wechat" and callback "c" give "uw1wechatc", then HMACs the result with apiKey;
     * changing the order changes every signature.
     */
    protected String getSignature() {
        MisaraAPI api = MisaraAPI.getInstance();
        String origin =
                api.userId
                        + api.walletId
                        + amount
                        + paymentMethod
                        + callbackUrl;
        String secret = api.apiKey;
        Utils.log(origin);
        return Utils.signature(origin, secret);
    }

    protected abstract void openGateway(JSONObject gatewayData, String transactionId) throws JSONException, MisaraException, UnsupportedEncodingException;

    /**
     * Runs on the worker thread from sendPayRequest and blocks on three network calls in turn: the
     * IP lookup, the order post and the gateway fetch.
     */
    protected void postOrder() throws JSONException, IOException, NetworkErrorException, MisaraException {
        JSONObject jsonObject = new JSONObject();

        MisaraAPI api = MisaraAPI.getInstance();
        jsonObject.put("user_id", api.userId);
        jsonObject.put("wallet_id", api.walletId);
        jsonObject.put("amount", amount);
        jsonObject.put("payment_method", paymentMethod);
        jsonObject.put("return_url", "");
        jsonObject.put("callback_url", callbackUrl);
        jsonObject.put("signature", getSignature());
        jsonObject.put("merchant_reference", merchantReference);
        // product_name is the only optional key; it is left out rather than sent empty.
        if (!TextUtils.isEmpty(productName)) {
            jsonObject.put("product_name", productName);
        }
        // getNetIp falls back to a fixed value when the lookup fails, so this step does not throw.
        jsonObject.put("ip", Utils.getNetIp());
        jsonObject.put("source", "android");
        jsonObject.put("version", "2.0");
        Utils.log(jsonObject.toString());

        String respString = HTTPClient.post("https://api.misara.net/v2/transaction", jsonObject);
        Utils.log(respString);
        JSONObject resp = new JSONObject(respString);

        // A non-zero code aborts before any other reply field is read.
        checkCode(resp);

        // optString yields null for a missing or JSON-null nonce; the getString checks below also
        // reject a missing host_url and an empty nonce.
        String transaction_id = Utils.optString(resp, "nonce");
        if (transaction_id == null) {
            throw new MisaraException("Unexpected result: nonce is null");
        }

        String host_url = resp.getString("host_url");
        if (TextUtils.isEmpty(host_url)) {
            throw new MisaraException("Unexpected result: host_url is empty");
        }
        String nonce = resp.getString("nonce");
        if (TextUtils.isEmpty(nonce)) {
            throw new MisaraException("Unexpected result: nonce is empty");
        }
        getGatewayData(host_url, nonce);
    }

    private void checkCode(JSONObject resp) throws JSONException, MisaraException {
        // Read as a number, so a missing or non-numeric code throws JSONException; code 215 gets a
        // fixed message instead of the server's.
        Double code = resp.getDouble("code");
        if (code != 0) {
            if (code == 215)
                throw new MisaraException("Unexpected result: code " + code + " message Wechat App ID is invalid");
            String message = resp.getString("message");
            throw new MisaraException("Unexpected result: code " + code + " message " + message);
        }
    }

    private void getGatewayData(String host_url, String nonce) throws IOException,
            JSONException, MisaraException {

        // The gateway URL is host_url, a slash, then the nonce, e.g. "h" and "n" give "h/n".
        String url = host_url + "/" + nonce;
        String resp = HTTPClient.get(url);
        Utils.log(resp);
        JSONObject json = new JSONObject(resp);
        checkCode(json);

        JSONObject reqestData = json.getJSONObject("gatewaydata");
        // An object with no keys counts as empty; a missing key would already have thrown in
        // getJSONObject.
        boolean isEmptyJSON = !reqestData.keys().hasNext();
        if (isEmptyJSON) {
            throw new MisaraException("Unexpected result: gatewaydata is empty");
        }

        JSONObject originData = json.getJSONObject("paydata");
        boolean isEmptyOriginJson = !originData.keys().hasNext();
        if (isEmptyOriginJson) {
            throw new MisaraException("Unexpected result: paydata is empty");
        }

        // The orderId from paydata becomes openGateway's second argument, while the nonce, not
        // orderId, becomes transactionId.
        String invoice = Utils.optString(originData, "orderId");
        if (invoice == null) {
            throw new MisaraException("Unexpected result: orderId is null");
        }

        // Set before openGateway runs; loadPaymentResult later queries status by this nonce.
        this.transactionId = nonce;

        openGateway(reqestData, invoice);
    }

    /**
     * Does nothing without a listener. Otherwise it reports 0 for code 0 with status paid, and 30
     * for code 0 with status pending, an unparseable body or a failed query. Any other reply gives
     * 10, e.g. code 0 with status failed.
     */
    protected void loadPaymentResult() {
        if (this.getListener() == null) {
            return;
        }

        MisaraAPI.getPaymentStatus(this.transactionId, new MisaraAPI.PaymentStatusListener() {
            @Override
            public void onOrderStatusSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    String status = json.getString("status");
                    if (code == 0 && TextUtils.equals(status, "paid")) {
                        mListener.onPaymentCompleted(0);
                    } else if (code == 0 && TextUtils.equals(status, "pending")) {
                        mListener.onPaymentCompleted(30);
                    } else {
                        mListener.onPaymentCompleted(10);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mListener.onPaymentCompleted(30);
                }

            }

            @Override
            public void onOrderStatusFailed(Error error) {
                mListener.onPaymentCompleted(30);
            }
        });
    }

    /**
     * Optional; sent only when non-empty.
     */
    public String productName;
}
