/*
 * Validates a payment request, runs the order exchange on a background thread, reports the outcome
 * on the main thread, and separately queries an order's status. Credentials stored by setup in one
 * lazily created shared instance are read later by request signing and status queries, so setup
 * must run before sendRequest. Validation failures reach the request's listener at once on the
 * calling thread, while network outcomes are posted to the main looper. Status queries keep their
 * listener in a single field of the shared instance, so only one query's listener is held at a
 * time and a new call replaces it.
 */
package net.misara.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class MisaraAPI {

    /**
     * Set only by setup; sendRequest refuses to go on while any of the three is empty, and both
     * the order signature and the status query read them.
     */
    String apiKey, userId, walletId;

    private PaymentStatusListener mPayStatusListener;
    /**
     * Put in the what field of status messages; handleMessage does not inspect it.
     */
    private static final int SDK_PAY_STATUS_FLAG = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that first creates the shared
     * instance, so that thread must have a looper; handleMessage only forwards the body, and
     * delivery still happens on the main looper.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mPayStatusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null when no query is pending, and then the response is dropped.
            if (mPayStatusListener != null) {
                callStatusSuccessInUIThread((String) msg.obj);
            }
        }
    };

    private MisaraAPI() {
    }

    private static volatile MisaraAPI mInstance = null;

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock make
     * sure only one instance is created even when threads race here.
     */
    static MisaraAPI getInstance() {
        if (mInstance == null) {
            synchronized (MisaraAPI.class) {
                if (mInstance == null) {
                    mInstance = new MisaraAPI();
                }
            }
        }
        return mInstance;
    }

    protected interface PaymentListener {

        void onPaymentCompleted(int code);
    }

    /**
     * Each call passes exactly one non-null argument: either a result map or an Error.
     */
    protected interface TransactionListener {
        void onTransactionCompleted(HashMap<String, String> result, Error error);
    }

    /**
     * Setup your APIKey, UserId and WalletId
     *
     * @param apiKey   Misara's APIKey
     * @param id       Misara's UserId
     * @param walletId Misara's WalletId
     */
    public static void setup(String apiKey, String id, String walletId) {
        // Each call overwrites all three values, including with null or empty ones, which
        // sendRequest then rejects.
        MisaraAPI api = MisaraAPI.getInstance();
        api.apiKey = apiKey;
        api.userId = id;
        api.walletId = walletId;
    }

    /**
     * send request to Misara Server Asynchronously
     *
     * @param request an Object of MisaraRequest
     */
    @SuppressWarnings("WeakerAccess")
    public static void sendRequest(MisaraRequest request) {
        // Checks run in a fixed order and stop at the first failure, so the listener gets one
        // error; with no listener the request is dropped without notice.
        if (TextUtils.isEmpty(request.amount)) {
            TransactionListener listener = request.getListener();
            if (listener != null) {
                listener.onTransactionCompleted(null, new Error("amount is empty"));
            }
            return;
        }
        if (TextUtils.isEmpty(request.merchantReference)) {
            TransactionListener listener = request.getListener();
            if (listener != null) {
                listener.onTransactionCompleted(null, new Error("merchantReference is empty"));
            }
            return;
        }
        if (TextUtils.isEmpty(request.callbackUrl)) {
            TransactionListener listener = request.getListener();
            if (listener != null) {
                listener.onTransactionCompleted(null, new Error("callbackUrl is empty"));
            }
            return;
        }
        MisaraAPI api = MisaraAPI.getInstance();
        if (TextUtils.isEmpty(api.apiKey) || TextUtils.isEmpty(api.userId)
                || TextUtils.isEmpty(api.walletId)) {
            TransactionListener listener = request.getListener();
            if (listener != null) {
                listener.onTransactionCompleted(null, new Error("api_key, user_id, wallet_id is null, please refer to MisaraAPI.setup"));
            }
            return;
        }
        // The request holds the activity weakly; if it has already been collected, the request
        // fails here rather than on the worker thread.
        Context context = request.weakActivity.get();
        if (context == null) {
            TransactionListener listener = request.getListener();
            if (listener != null) {
                listener.onTransactionCompleted(null, new Error("context is null"));
            }
            return;
        }
        // Only the WeChat method is checked for an installed and recent enough client, and this
        // happens before any network traffic.
        if (TextUtils.equals(request.paymentMethod, "wechat")) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
            // lowest WeChat API level that supports payment
            boolean isPaySupported =
                    msgApi.isWXAppInstalled()
                            && msgApi.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                TransactionListener listener = request.getListener();
                if (listener != null) {
                    listener.onTransactionCompleted(null, new Error("wechat app did not installed"));
                }
                return;
            }
        }
        // All checks have passed; from here on, results arrive asynchronously.
        MisaraAPI.getInstance().sendPayRequest(request);
    }

    private void sendPayRequest(final MisaraRequest request) {

        // postOrder makes blocking network calls, so it runs on a new thread; the finally block
        // calls runInUIThread whether postOrder returns or throws, with error left null on
        // success.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                try {
                    request.postOrder();
                } catch (final Exception e) {
                    e.printStackTrace();
                    error = e;
                } finally {
                    MisaraAPI.getInstance().runInUIThread(error, request);
                }
            }
        }).start();
    }

    /**
     * Posts to the main looper so the listener runs on the UI thread, whichever worker finished.
     */
    private void runInUIThread(final Exception e, final MisaraRequest req) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                TransactionListener listener = req.getListener();
                if (listener == null) {
                    return;
                }
                if (e != null) {
                    // Error text is the simple class name, a space, then the message, e.g. a
                    // MisaraException with message "nonce is null" becomes "MisaraException nonce
                    // is null".
                    String msgPrefix = e.getClass().getSimpleName();
                    listener.onTransactionCompleted(null, new Error(msgPrefix + " " + e.getMessage()));
                    return;
                }
                // Success here means the order was created and the gateway opened, not that
                // payment finished, hence status pending; getGatewayData set transactionId before
                // postOrder returned.
                HashMap<String, String> data = new HashMap<>();
                data.put("transaction_id", req.transactionId);
                data.put("status", "pending");
                data.put("payment_method", req.paymentMethod);
                listener.onTransactionCompleted(data, null);
            }
        };
        handler.post(runnable);
    }

    /**
     * The listener is stored in the shared instance before the thread starts, replacing any
     * earlier one.
     */
    protected static void getPaymentStatus(String orderId, PaymentStatusListener statusListener) {
        final MisaraAPI api = MisaraAPI.getInstance();
        api.mPayStatusListener = statusListener;
        final String user_id = api.userId;
        // The signature is the HMAC of orderId followed by userId, keyed by apiKey.
        final String signature = Utils.signature(orderId + user_id, mInstance.apiKey);
        final String url = "https://api.misara.net/v2/transaction/" + orderId + "?user_id=" + user_id + "&signature=" + signature;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // On success the raw body goes to the handler as a message; the catch path
                    // instead posts the failure itself and clears the listener.
                    String resp = HTTPClient.get(url);
                    Utils.log("Query Order: " + resp);
                    Message msg = new Message();
                    msg.what = SDK_PAY_STATUS_FLAG;
                    msg.obj = resp;
                    api.mPayStatusHandler.sendMessage(msg);
                } catch (Exception e) {
                    // Skipped when the listener has already been cleared, so that query reports
                    // nothing.
                    if (api.mPayStatusListener != null) {
                        api.callStatusFailedInUIThread(new Error(e.getMessage()));
                        api.mPayStatusListener = null;
                    }
                }
            }
        }).start();
    }

    /**
     * Delivers the response body unparsed, then clears the listener so the next query starts with
     * none.
     */
    private void callStatusSuccessInUIThread(final String result) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mPayStatusListener.onOrderStatusSuccess(result);
                mPayStatusListener = null;
            }
        };
        handler.post(runnable);
    }

    private void callStatusFailedInUIThread(final Error error) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Captured now because the worker thread clears the field right after this call, before
        // the posted runnable runs.
        final PaymentStatusListener listener = mPayStatusListener;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                listener.onOrderStatusFailed(error);
                mPayStatusListener = null;
            }
        };
        handler.post(runnable);
    }

    /**
     * onOrderStatusSuccess gets the body whenever the HTTP call succeeds, even if the body's own
     * code reports failure; callers parse it themselves.
     */
    interface PaymentStatusListener {
        void onOrderStatusSuccess(String result);
        void onOrderStatusFailed(Error error);
    }
}
