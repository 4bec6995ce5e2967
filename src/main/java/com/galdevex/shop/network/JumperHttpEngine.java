/*
 * Turns the app's backend calls into one-line asynchronous methods that share a single engine.
 * Construction configures an OkHttp client builder with 15-second timeouts plus logging and
 * parameter-filling interceptors, then creates a Retrofit instance against the official URL or a
 * debug override. Every request method creates the JuperHttpService proxy from the current
 * mRetrofit, builds one Call and enqueues it. It then hands the parsed body to
 * CommonHttpCallback.onSuccess, or a Throwable to onFailure. The shared state is mRetrofit and
 * httpClientBuilder: RebuildUrl or RebuildWithBaseUrl replace mRetrofit, and only calls made after
 * that use the new base URL.
 */
package com.galdevex.shop.network;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.GsonBuilder;
import com.socks.library.KLog;
import com.galdevex.shop.bean.DebugSettingModel;
import com.galdevex.shop.manager.DebugSettingManager;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.modelenum.SendSmsTypeEnum;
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
import com.galdevex.shop.utils.FastJsonConverterFactory;
import com.galdevex.shop.utils.HttpFillParamInterceptor;
import com.galdevex.shop.utils.HttpLoggingInterceptor;
import com.galdevex.shop.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Request methods keep no per-call state in fields, so several may be in flight at once and may
 * complete in any order. Any non-null body goes to onSuccess, whatever its code field holds. Only
 * a transport failure or a missing body goes to onFailure, so callers must check the response code
 * themselves before trusting the payload.
 */
@SuppressWarnings({"WeakerAccess", "ConstantConditions", "unused", "UnusedAssignment"})
public class JumperHttpEngine {
    // Tag for the android.util.Log lines only; the timing lines go through KLog under the fixed
    // tag "http_engine" instead.
    private static String TAG = "tuotuojiaing.network";

    // volatile is what makes the double-checked locking in getInstance work: without it, another
    // thread could see a non-null reference to an engine whose init has not finished writing its
    // fields.
    private static volatile JumperHttpEngine instance;

    public static String internal_server_url = "http://192.168.2.77:8000/";
    // Default base URL, used by RebuildUrl whenever no debug server is configured. It is public
    // and non-final, so it can be reassigned, but a new value only takes effect on the next
    // RebuildUrl.
    public static String offical_server_url = "https://api.example:8000/";
    public static String test_server_url = "http://staging.example/";
    // Message for the Throwable handed to onFailure when a response arrives without a parsed body,
    // for example on a non-2xx status; the server's own error text is not passed on in that case.
    public static String kErrorTipNetworkError = "网络通信错误，请稍后再试";

    private GsonBuilder gsonBuilder = null;
    HttpLoggingInterceptor loggingInterceptor = null;
    // Kept after initHttpBase so that RebuildWithBaseUrl can build a fresh client with the same
    // timeouts and interceptors every time the base URL changes.
    OkHttpClient.Builder httpClientBuilder = null;
    HttpFillParamInterceptor httpFillParamInterceptor = null;

    // Replaced as a whole by RebuildWithBaseUrl. Request methods read it when they are called, so
    // a call enqueued before a rebuild still completes against the old base URL.
    private Retrofit mRetrofit;

    // Lazily creates the shared engine on first use. The outer null check avoids taking the class
    // lock once the instance exists. The inner check stops two threads that both saw null from
    // each building an engine.
    public static JumperHttpEngine getInstance() {
        if (instance == null) {
            synchronized (JumperHttpEngine.class) {
                if (instance == null) {
                    instance = new JumperHttpEngine();
                }
            }
        }
        return instance;
    }

    // Public, so separate engines can also be built; each one runs init and gets its own client
    // and Retrofit instance, independent of the one returned by getInstance.
    public JumperHttpEngine() {
        init();
    }

    // The order matters: initHttpBase must fill httpClientBuilder before RebuildUrl reaches
    // RebuildWithBaseUrl, which calls build() on that builder and would throw NullPointerException
    // on a null field.
    public void init() {
        initHttpBase();
        RebuildUrl();
    }

    // Chooses the base URL. The official URL is used unless DebugSettingManager returns a setting
    // whose http_server passes Utils.valid, in which case that string wins. For example, with no
    // debug setting stored the official URL is used. Call this again after changing the debug
    // setting so that later requests pick up the new server.
    public void RebuildUrl() {
        String url = offical_server_url;

        DebugSettingModel debugSetting = DebugSettingManager.getDebugSetting();
        if (debugSetting != null && Utils.valid(debugSetting.http_server)) {
            url = debugSetting.http_server;
        }

        RebuildWithBaseUrl(url);
    }

    // Returns the HttpUrl that Retrofit parsed, turned back into text. This is the normalized
    // form, so it may differ in spelling from the string passed to RebuildWithBaseUrl.
    public String getBaseUrl() {
        return mRetrofit.baseUrl().toString();
    }

    // Configures the shared builder once. OkHttp calls application interceptors in the order they
    // were added, so the logging interceptor is entered first and HttpFillParamInterceptor runs
    // inside its chain.proceed call.
    private void initHttpBase() {
        // 创建网络请求日志拦截器
        loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // 创建填充参数拦截器
        httpFillParamInterceptor = new HttpFillParamInterceptor();

        // 创建Okhttp客户端
        httpClientBuilder = new OkHttpClient.Builder();
        // The client built at the end of this chain is not stored; only the configured builder is
        // kept, and RebuildWithBaseUrl builds from it again.
        httpClientBuilder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(httpFillParamInterceptor)
                .build();
    }

    // Builds a new Retrofit around a freshly built client, with bodies converted by
    // FastJsonConverterFactory. Retrofit throws IllegalArgumentException for a base URL whose path
    // does not end in '/'. A debug http_server that includes a path must therefore keep its
    // trailing slash, or RebuildUrl fails.
    public void RebuildWithBaseUrl(String base_url) {
        // 创建Retrofit实例
        mRetrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .baseUrl(base_url)
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
    }

    // Fetches the app's startup data. The pattern used by every request method below starts here:
    // create the service proxy from the current mRetrofit, build the Call, then enqueue it so the
    // network work runs off the caller's thread. On Android, Retrofit delivers both callbacks on
    // the main thread, so the callback may touch views.
    public void requestInitData(final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseInitData> call = request.init();

        call.enqueue(new Callback<ResponseInitData>() {
            @Override
            public void onResponse(@NotNull Call<ResponseInitData> call, @NotNull Response<ResponseInitData> response) {
                // body() is null when the HTTP status is not 2xx, and also when the converter
                // produced nothing. Both cases reach the caller as the same generic network-error
                // Throwable.
                ResponseInitData responseBody = response.body();
                if (responseBody != null) {
                    // code and msg are only logged here. Success is decided by whether a body
                    // exists, not by the value of code.
                    Log.e(TAG, "onResponse: code=" + responseBody.code);
                    Log.e(TAG, "onResponse: message=" + responseBody.msg);
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseInitData> call, @NotNull Throwable t) {
                // Connection errors, timeouts and exceptions thrown while converting the body end
                // up here. The original Throwable is forwarded, so callers can show or inspect its
                // message.
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads the home index data with no parameters. Like requestInitData, it logs the server's
    // code and msg before handing the body on.
    public void requestIndexData(final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseIndexData> call = request.index();

        call.enqueue(new Callback<ResponseIndexData>() {
            @Override
            public void onResponse(Call<ResponseIndexData> call, Response<ResponseIndexData> response) {
                ResponseIndexData responseBody = response.body();
                if (responseBody != null) {
                    Log.e(TAG, "onResponse: code=" + responseBody.code);
                    Log.e(TAG, "onResponse: message=" + responseBody.msg);
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseIndexData> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads the categories under parent_id, which is passed to category_list without any check or
    // default. Both code and msg of the reply are logged.
    public void requestCategoryData(final Integer parent_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseCategoryList> call = request.category_list(parent_id);

        call.enqueue(new Callback<ResponseCategoryList>() {
            @Override
            public void onResponse(Call<ResponseCategoryList> call, Response<ResponseCategoryList> response) {
                ResponseCategoryList responseBody = response.body();
                if (responseBody != null) {
                    Log.e(TAG, "onResponse: code=" + responseBody.code);
                    Log.e(TAG, "onResponse: message=" + responseBody.msg);
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseCategoryList> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads one outlet and logs how long the round trip took. The start stamp comes from
    // System.nanoTime, a monotonic clock, so the measured span is not disturbed by changes to the
    // wall-clock time.
    public void requestOutletInfo(Long outletId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);

        long send_start_milliseconds = System.nanoTime();
        Call<ResponseOutletInfo> call = request.outlet_info(outletId);

        call.enqueue(new Callback<ResponseOutletInfo>() {
            @Override
            public void onResponse(Call<ResponseOutletInfo> call, Response<ResponseOutletInfo> response) {
                ResponseOutletInfo responseBody = response.body();
                long response_done_milliseconds = System.nanoTime();
                // Nanoseconds are converted to whole milliseconds, truncating. For example, a
                // start of 1,000,000,000 and an end of 1,234,567,890 give 234,567,890 ns, logged
                // as 234ms. Timing is logged only when a response arrives, never on failure.
                long duration_milliseconds =  TimeUnit.NANOSECONDS.toMillis(response_done_milliseconds - send_start_milliseconds);
                KLog.d("http_engine", String.format("requestOutletInfo:%dms", duration_milliseconds));

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOutletInfo> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads one page of an outlet's products, filtered by category_id and ordered by sort_type,
    // with page_index choosing the page. All four values are passed positionally, so their order
    // must match outlet_product_list.
    public void requestOutletProductList(final Long outlet_id, final Integer category_id, final Integer sort_type, final Integer page_index,  final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOutletProductList> call = request.outlet_product_list(outlet_id, category_id, sort_type, page_index);
        // Here the start stamp is taken after the Call is built but before enqueue. The logged
        // time therefore covers the dispatcher queue plus the network, but not creating the proxy.
        long send_start_milliseconds = System.nanoTime();

        call.enqueue(new Callback<ResponseOutletProductList>() {
            @Override
            public void onResponse(Call<ResponseOutletProductList> call, Response<ResponseOutletProductList> response) {
                ResponseOutletProductList responseBody = response.body();
                long response_done_milliseconds = System.nanoTime();
                long duration_milliseconds =  TimeUnit.NANOSECONDS.toMillis(response_done_milliseconds - send_start_milliseconds);
                KLog.d("http_engine", String.format("requestOutletProductList:%dms", duration_milliseconds));

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOutletProductList> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads one product by its String id; unlike the outlet methods, it is not timed but logs the
    // reply's code and msg.
    public void requestProductInfo(String product_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOutletProduct> call = request.product_info(product_id);
        call.enqueue(new Callback<ResponseOutletProduct>() {
            @Override
            public void onResponse(Call<ResponseOutletProduct> call, Response<ResponseOutletProduct> response) {
                ResponseOutletProduct responseBody = response.body();

                if (responseBody != null) {
                    Log.e(TAG, "onResponse: code=" + responseBody.code);
                    Log.e(TAG, "onResponse: message=" + responseBody.msg);
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOutletProduct> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads one page of recommended products across outlets and logs the round trip in
    // milliseconds, computed the same way as in requestOutletInfo.
    public void requestRecommendOutletProductList(Integer page_index, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseRecommendOutletProductList> call = request.recommend_product_list(page_index);
        long send_start_milliseconds = System.nanoTime();

        call.enqueue(new Callback<ResponseRecommendOutletProductList>() {
            @Override
            public void onResponse(Call<ResponseRecommendOutletProductList> call, Response<ResponseRecommendOutletProductList> response) {
                ResponseRecommendOutletProductList responseBody = response.body();
                long response_done_milliseconds = System.nanoTime();
                long duration_milliseconds =  TimeUnit.NANOSECONDS.toMillis(response_done_milliseconds - send_start_milliseconds);
                KLog.d("http_engine", String.format("requestOutletProductList:%dms", duration_milliseconds));

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseRecommendOutletProductList> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Password login. The literal "86" is always sent as the first argument of login, so callers
    // pass only the mobile number itself. The ResponseAppUser is handed on as it is; keeping the
    // user or token afterwards is the callback's job.
    public void requestLogin(String mobile, String password, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.login("86", mobile, password);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(Call<ResponseAppUser> call, Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseAppUser> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    public void requestGetUserSmsCode(String mobile, String code, String captcha, SendSmsTypeEnum type, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        // type.getValue() is evaluated while the call is built. A null type therefore throws
        // NullPointerException on the caller's thread instead of reaching onFailure. The code and
        // captcha strings are forwarded without any checks.
        Call<ResponseBase> call = request.get_user_sms_code("86", mobile, code, captcha, type.getValue());
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    Log.e(TAG, "onResponse: code=" + responseBody.code);
                    Log.e(TAG, "onResponse: message=" + responseBody.msg);
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Registers an account from mobile, SMS code and password, with the same fixed "86" first
    // argument as requestLogin. Code and msg of the reply are logged before it is handed on.
    public void requestRegist(String mobile, String sms_code, String password, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.regist("86", mobile, sms_code, password);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(Call<ResponseAppUser> call, Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    Log.e(TAG, "onResponse: code=" + responseBody.code);
                    Log.e(TAG, "onResponse: message=" + responseBody.msg);
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseAppUser> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Resets a password using the mobile and an SMS code, again with the fixed "86" first
    // argument. The returned ResponseAppUser is passed on unchanged.
    public void requestResetPassword(String mobile, String sms_code, String password, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.reset_password("86", mobile, sms_code, password);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(Call<ResponseAppUser> call, Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseAppUser> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Changes the password while signed in. Only the old and new passwords are passed to
    // change_password; no user id or token is added by this method.
    public void requestChangePassword(String old_password, String password, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.change_password(old_password, password);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(Call<ResponseAppUser> call, Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseAppUser> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Binds a mobile number to an account using an SMS code, with the same fixed "86" first
    // argument as the other mobile-based calls.
    public void requestBindSocialMobile(String mobile, String sms_code, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.bind_social_mobile("86", mobile, sms_code);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(Call<ResponseAppUser> call, Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseAppUser> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists the user's stored ID cards. No parameters are sent from here.
    public void requestUserIdcardList(final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserIdcardList> call = request.user_idcard_list();
        call.enqueue(new Callback<ResponseUserIdcardList>() {
            @Override
            public void onResponse(Call<ResponseUserIdcardList> call, Response<ResponseUserIdcardList> response) {
                ResponseUserIdcardList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserIdcardList> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists the user's shipping addresses; the request carries no arguments of its own.
    public void requestAddressList(final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserAddressList> call = request.address_list();
        call.enqueue(new Callback<ResponseUserAddressList>() {
            @Override
            public void onResponse(Call<ResponseUserAddressList> call, Response<ResponseUserAddressList> response) {
                ResponseUserAddressList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddressList> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Creates or edits an address. The ten fields are passed positionally in the order id, areaId,
    // name, mobile, province, city, district, street, postcode, tag. Eight of them are Strings, so
    // reordering either signature would swap fields without any compile error.
    public void requestChangeAddress(Long id, Long areaId, String name, String mobile, String province, String city, String district, String street, String postcode, String tag, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserAddress> call = request.address_change(id, areaId, name, mobile, province, city, district, street, postcode, tag);
        call.enqueue(new Callback<ResponseUserAddress>() {
            @Override
            public void onResponse(Call<ResponseUserAddress> call, Response<ResponseUserAddress> response) {
                ResponseUserAddress responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddress> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Marks the address with this id as the default one. The reply is a bare ResponseBase, so the
    // outcome is read from its code.
    public void requestAddressSetDefault(Long id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.address_set_default(id);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Deletes the address with this id. As with the other ResponseBase calls, onSuccess only means
    // a body arrived.
    public void requestAddressDelete(Long id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.address_delete(id);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Uploads both sides of an ID card as one multipart list, under the form names face_image and
    // back_image. Each part is labelled image/jpeg whatever the file's real format. Paths are
    // wrapped in File without checks. OkHttp reads a file only when it writes the body, so an
    // unreadable path shows up through onFailure rather than here.
    public void requestUserIdcardAdd(String face_image, String back_image, final CommonHttpCallback httpCallback) {
        File face_image_file = new File(face_image);
        File back_image_file = new File(back_image);

        List<MultipartBody.Part> mulFileList = new ArrayList<>();

        RequestBody front_requst_file =  RequestBody.create(MediaType.parse("image/jpeg"), face_image_file);
        // The part's filename is taken from the file on disk; the form name is the key the request
        // is sent under.
        mulFileList.add(MultipartBody.Part.createFormData("face_image", face_image_file.getName(), front_requst_file));

        RequestBody input_requst_file =  RequestBody.create(MediaType.parse("image/jpeg"), back_image_file);
        mulFileList.add(MultipartBody.Part.createFormData("back_image", back_image_file.getName(), input_requst_file));

        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserIdcard> call = request.user_idcard_add(mulFileList);
        call.enqueue(new Callback<ResponseUserIdcard>() {
            @Override
            public void onResponse(Call<ResponseUserIdcard> call, Response<ResponseUserIdcard> response) {
                ResponseUserIdcard responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserIdcard> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Deletes a stored ID card by id and returns only a ResponseBase.
    public void requestUserIdcardDelete(Long id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.idcard_delete(id);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Asks the server to price an order from a caller-built fastjson JSONObject. The object is
    // passed to estimate_order untouched, and this method adds no fields to it.
    public void requestOrderEstimate(final JSONObject params, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderEstimate> call = request.estimate_order(params);
        call.enqueue(new Callback<ResponseOrderEstimate>() {
            @Override
            public void onResponse(Call<ResponseOrderEstimate> call, Response<ResponseOrderEstimate> response) {
                ResponseOrderEstimate responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderEstimate> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Places an order from a caller-built JSONObject passed straight to create_order. The
    // ResponseOrderCreate is forwarded without being inspected.
    public void requestOrderCreate(final JSONObject params, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderCreate> call = request.create_order(params);
        call.enqueue(new Callback<ResponseOrderCreate>() {
            @Override
            public void onResponse(Call<ResponseOrderCreate> call, Response<ResponseOrderCreate> response) {
                ResponseOrderCreate responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderCreate> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists orders, filtered by status and category, one page at a time via page_index; all three
    // are passed on as given.
    public void requestOrderList(final Integer status, final Integer category, final Integer page_index, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderList> call = request.order_list(status, category, page_index);
        call.enqueue(new Callback<ResponseOrderList>() {
            @Override
            public void onResponse(Call<ResponseOrderList> call, Response<ResponseOrderList> response) {
                ResponseOrderList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderList> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }


    // Loads the full detail of a single order by its id.
    public void requestOrderDetail(Long orderId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderDetail> call = request.order_detail(orderId);
        call.enqueue(new Callback<ResponseOrderDetail>() {
            @Override
            public void onResponse(Call<ResponseOrderDetail> call, Response<ResponseOrderDetail> response) {
                ResponseOrderDetail responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderDetail> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Fetches the user's cart; the request itself carries no arguments from this method.
    public void requestUserCart(final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserCart> call = request.user_cart();
        call.enqueue(new Callback<ResponseUserCart>() {
            @Override
            public void onResponse(Call<ResponseUserCart> call, Response<ResponseUserCart> response) {
                ResponseUserCart responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserCart> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Reloads the signed-in user's profile, in the same ResponseAppUser shape that login returns.
    public void requestUserInfo(final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.user_info();
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(Call<ResponseAppUser> call, Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseAppUser> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Adds one unit of a SKU by sending change 1 and quantity 1 to user_cart_change.
    // requestUserCartChange uses the same endpoint with change 0 and the caller's quantity, so
    // these two values are all that differ between the two requests.
    public void requestUserCartAdd(final String sku_id, final CommonHttpCallback httpCallback) {
        // 请求网络
        Integer change = 1;
        Integer quantity = 1;
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserCartChange> call = request.user_cart_change(sku_id, change, quantity);
        call.enqueue(new Callback<ResponseUserCartChange>() {
            @Override
            public void onResponse(Call<ResponseUserCartChange> call, Response<ResponseUserCartChange> response) {
                ResponseUserCartChange responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserCartChange> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Sends change 0 together with the caller's quantity to the same user_cart_change endpoint
    // that requestUserCartAdd uses with change 1.
    public void requestUserCartChange(final String sku_id, final Integer quantity, final CommonHttpCallback httpCallback) {
        // 请求网络
        Integer change = 0;
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserCartChange> call = request.user_cart_change(sku_id, change, quantity);
        call.enqueue(new Callback<ResponseUserCartChange>() {
            @Override
            public void onResponse(Call<ResponseUserCartChange> call, Response<ResponseUserCartChange> response) {
                ResponseUserCartChange responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserCartChange> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Removes a SKU through the separate user_cart_remove endpoint, which takes only the sku_id.
    public void requestUserCartRemove(final String sku_id, final CommonHttpCallback httpCallback) {
        // 请求网络
        Integer quantity = 0;
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.user_cart_remove(sku_id);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Fetches system configuration data with no arguments and passes the ResponseSystemConfigData
    // on unchanged.
    public void requestSystemConfigData(final CommonHttpCallback httpCallback) {
        Integer quantity = 0;
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseSystemConfigData> call = request.system_config_data();
        call.enqueue(new Callback<ResponseSystemConfigData>() {
            @Override
            public void onResponse(Call<ResponseSystemConfigData> call, Response<ResponseSystemConfigData> response) {
                ResponseSystemConfigData responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseSystemConfigData> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists stores near a position. Note that the arguments are longitude then latitude here, the
    // reverse of requestRecommendOutletList; store_list receives them in this same order.
    public void requestStoreList(final Float longitude, final Float latitude, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);

        long send_start_milliseconds = System.nanoTime();
        Call<ResponseStoreList> call = request.store_list(longitude, latitude);

        call.enqueue(new Callback<ResponseStoreList>() {
            @Override
            public void onResponse(Call<ResponseStoreList> call, Response<ResponseStoreList> response) {
                ResponseStoreList responseBody = response.body();
                long response_done_milliseconds = System.nanoTime();
                long duration_milliseconds =  TimeUnit.NANOSECONDS.toMillis(response_done_milliseconds - send_start_milliseconds);
                // The duration is computed as in requestOutletInfo. The start stamp here is taken
                // before the Call is built, so the time also covers building it.
                KLog.d("http_engine", String.format("requestOutletInfo:%dms", duration_milliseconds));

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreList> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Sends a like action for an outlet. The type value is forwarded as given, and the reply comes
    // back as a ResponseLike.
    public void requestOutletMakeLike(final Long outlet_id, final Integer type, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseLike> call = request.outlet_make_like(outlet_id, type);
        call.enqueue(new Callback<ResponseLike>() {
            @Override
            public void onResponse(Call<ResponseLike> call, Response<ResponseLike> response) {
                ResponseLike responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseLike> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // isFavorite is sent as 1 for true and 0 for false. A null Boolean throws NullPointerException
    // while being unboxed, before any request is made.
    public void requestOutletMakeFavorite(final Long outlet_id, final Boolean isFavorite, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseFavorite> call = request.outlet_make_favorite(outlet_id, isFavorite ? 1 : 0);
        call.enqueue(new Callback<ResponseFavorite>() {
            @Override
            public void onResponse(Call<ResponseFavorite> call, Response<ResponseFavorite> response) {
                ResponseFavorite responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseFavorite> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Same 1/0 favorite encoding as requestOutletMakeFavorite, but keyed by a String product id. A
    // null isFavorite fails in the same way, on the caller's thread.
    public void requestProductMakeFavorite(final String product_id, final Boolean isFavorite, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseFavorite> call = request.product_make_favorite(product_id, isFavorite ? 1 : 0);
        call.enqueue(new Callback<ResponseFavorite>() {
            @Override
            public void onResponse(Call<ResponseFavorite> call, Response<ResponseFavorite> response) {
                ResponseFavorite responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseFavorite> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists the brands within one category.
    public void requestCategoryBrandList(final Integer categoryId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBrandList> call = request.brand_list(categoryId);
        call.enqueue(new Callback<ResponseBrandList>() {
            @Override
            public void onResponse(Call<ResponseBrandList> call, Response<ResponseBrandList> response) {
                ResponseBrandList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseBrandList> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads a page of products in a category, optionally narrowed by brandId and ordered by
    // sortType. From here on, several failure handlers forward the Throwable without logging it,
    // so the caller is the only place the error is seen.
    public void requestCategoryProductList(final Integer categoryId, final Integer brandId, final Integer sortType, final Integer page_index, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOutletProductList> call = request.category_product_list(categoryId, brandId, sortType, page_index);
        call.enqueue(new Callback<ResponseOutletProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseOutletProductList> call, @NotNull Response<ResponseOutletProductList> response) {
                ResponseOutletProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseOutletProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Pages through the radio list. Here the caller sets cntPerPage explicitly, and the results
    // can be narrowed by categoryId.
    public void requestRadioList(final Integer pageIndex, final Integer cntPerPage, final Integer categoryId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseRadioList> call = request.radio_list(pageIndex, cntPerPage, categoryId);
        call.enqueue(new Callback<ResponseRadioList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseRadioList> call, @NotNull Response<ResponseRadioList> response) {
                ResponseRadioList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseRadioList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads the content of one radio entry by its Integer id.
    public void requestRadioContent(final Integer radioId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseRadioContent> call = request.radio_content(radioId);
        call.enqueue(new Callback<ResponseRadioContent>() {
            @Override
            public void onResponse(@NotNull Call<ResponseRadioContent> call, @NotNull Response<ResponseRadioContent> response) {
                ResponseRadioContent responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseRadioContent> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Likes a radio entry. The reply is the same ResponseRadioContent type as requestRadioContent,
    // so the callback receives the updated content.
    public void requestRadioLike(final Integer radioId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseRadioContent> call = request.radio_like(radioId);
        call.enqueue(new Callback<ResponseRadioContent>() {
            @Override
            public void onResponse(@NotNull Call<ResponseRadioContent> call, @NotNull Response<ResponseRadioContent> response) {
                ResponseRadioContent responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseRadioContent> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Pages through recommended outlets. latitude and longitude are Integers here and come
    // latitude first, unlike the Float longitude-first pair in requestStoreList.
    public void requestRecommendOutletList(final Integer latitude, final Integer longitude, final Integer pageIndex, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseRecommendOutletList> call = request.recommend_outlet_list(latitude, longitude, pageIndex);
        call.enqueue(new Callback<ResponseRecommendOutletList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseRecommendOutletList> call, @NotNull Response<ResponseRecommendOutletList> response) {
                ResponseRecommendOutletList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseRecommendOutletList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists the user's coupons of the given type, one page at a time.
    public void requestUserCouponList(final Integer type, final Integer pageIndex, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserCouponList> call = request.user_coupon_list(type, pageIndex);
        call.enqueue(new Callback<ResponseUserCouponList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseUserCouponList> call, @NotNull Response<ResponseUserCouponList> response) {
                ResponseUserCouponList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseUserCouponList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Deletes one of the user's coupons by its user-coupon id, as opposed to the promotion id used
    // by requestGetUserCoupon.
    public void requestUserCouponDelete(final Long user_coupon_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.user_coupon_delete(user_coupon_id);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBase> call, @NotNull Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBase> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists the user's coupons that relate to one outlet; there is no paging here.
    public void requestUserOutletCouponList(final Long outlet_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserCouponList> call = request.user_outlet_coupon_list(outlet_id);
        call.enqueue(new Callback<ResponseUserCouponList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseUserCouponList> call, @NotNull Response<ResponseUserCouponList> response) {
                ResponseUserCouponList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseUserCouponList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Claims a coupon using its promotion_coupon_id and returns the ResponseUserCoupon that was
    // issued.
    public void requestGetUserCoupon(final Long promotion_coupon_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseUserCoupon> call = request.get_coupon(promotion_coupon_id);
        call.enqueue(new Callback<ResponseUserCoupon>() {
            @Override
            public void onResponse(@NotNull Call<ResponseUserCoupon> call, @NotNull Response<ResponseUserCoupon> response) {
                ResponseUserCoupon responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseUserCoupon> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Pages through the mass product list, with the caller choosing page_size.
    public void requestMassProductList(final Integer page_index, final Integer page_size , final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseMassProductList> call = request.mass_product_list(page_index, page_size);
        call.enqueue(new Callback<ResponseMassProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseMassProductList> call, @NotNull Response<ResponseMassProductList> response) {
                ResponseMassProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseMassProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Searches products. The arguments are positional in the order keyword, page, sort_type,
    // category_id, brand_id, page_size. page comes second here but fourth in
    // requestSearchOutletProduct, so copying a call between the two needs care.
    public void requestSearchProductList(final String keyword, final Integer page, final Integer sort_type, final Integer category_id, final Integer brand_id, final Integer page_size , final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOutletProductList> call = request.search_product(keyword, page, sort_type, category_id, brand_id, page_size);
        call.enqueue(new Callback<ResponseOutletProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseOutletProductList> call, @NotNull Response<ResponseOutletProductList> response) {
                ResponseOutletProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseOutletProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Searches within one outlet in the order keyword, sort_type, outlet_id, page, page_size. It
    // shares ResponseOutletProductList with the site-wide search.
    public void requestSearchOutletProduct(final String keyword, final Integer sort_type, final Long outlet_id, final Integer page, final Integer page_size , final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOutletProductList> call = request.search_outlet_product(keyword, sort_type, outlet_id, page, page_size);
        call.enqueue(new Callback<ResponseOutletProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseOutletProductList> call, @NotNull Response<ResponseOutletProductList> response) {
                ResponseOutletProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseOutletProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Fetches search suggestions for a partial keyword; no paging or filters are sent.
    public void requestSearchTip(final String keyword, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseSearchTipList> call = request.search_tip(keyword);
        call.enqueue(new Callback<ResponseSearchTipList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseSearchTipList> call, @NotNull Response<ResponseSearchTipList> response) {
                ResponseSearchTipList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseSearchTipList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists the products for one miaosha id as a ResponseMiaoshaList.
    public void requestMiaoshaProductList(final Long miaosha_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseMiaoshaList> call = request.miaosha_list(miaosha_id);
        call.enqueue(new Callback<ResponseMiaoshaList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseMiaoshaList> call, @NotNull Response<ResponseMiaoshaList> response) {
                ResponseMiaoshaList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseMiaoshaList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Sends each entry of the map as a separate field to update_user_info and returns the updated
    // user. Only the keys present are sent, so callers include just the fields they want to
    // change.
    public void requestUpdateUserInfo(Map<String, String> params, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.update_user_info(params);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(@NotNull Call<ResponseAppUser> call, @NotNull Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseAppUser> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    public void requestOutletList(final String keyword, final Boolean filterByLocation, final Integer page, final Integer page_size, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        // filterByLocation is sent as 1 or 0; a null Boolean throws NullPointerException while
        // being unboxed, before the request is built.
        Call<ResponseOutletList> call = request.request_outlet_list(keyword, filterByLocation ? 1 : 0, page, page_size);
        call.enqueue(new Callback<ResponseOutletList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseOutletList> call, @NotNull Response<ResponseOutletList> response) {
                ResponseOutletList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseOutletList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists the available ticket types, usually as input for requestTicketAdd's type_id.
    public void requestTicketTypeList(final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseTicketTypeList> call = request.ticket_type_list();
        call.enqueue(new Callback<ResponseTicketTypeList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseTicketTypeList> call, @NotNull Response<ResponseTicketTypeList> response) {
                ResponseTicketTypeList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseTicketTypeList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Pages through tickets, filtered by order_id, with cntPerPage entries per page.
    public void requestTicketList(final Long order_id, final Integer page, final Integer cntPerPage, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseTicketList> call = request.ticket_list(order_id, page, cntPerPage);
        call.enqueue(new Callback<ResponseTicketList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseTicketList> call, @NotNull Response<ResponseTicketList> response) {
                ResponseTicketList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseTicketList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }


    // Builds a multipart ticket. Each image becomes one part under the repeated form name
    // "file_image[]". The text fields follow, and each is added only when its check accepts the
    // value. image_paths must not be null, since the loop iterates it directly; an empty list
    // simply sends no images.
    public void requestTicketAdd(final Integer type_id, final Long order_id, final String mobile, final String email, final String content, final String ext_data, final List<String> image_paths, final CommonHttpCallback httpCallback) {
        List<MultipartBody.Part> mulFileList = new ArrayList<>();

        for(String value : image_paths) {
            File input_requst_file = new File(value);
            RequestBody image_requst_body =  RequestBody.create(MediaType.parse("image/jpeg"), input_requst_file);
            // Every image shares the same form name, and the array-style name is what keeps them
            // distinct in one submission.
            MultipartBody.Part multipart = MultipartBody.Part.createFormData("file_image[]", input_requst_file.getName(), image_requst_body);
            mulFileList.add(multipart);
        }

        // type_id and order_id are sent only when Utils.validAndNot0 accepts them, so a rejected
        // value leaves that field out entirely rather than sending it.
        if (Utils.validAndNot0(type_id)) {
            mulFileList.add(MultipartBody.Part.createFormData("type_id", type_id.toString()));
        }

        if (Utils.validAndNot0(order_id)) {
            mulFileList.add(MultipartBody.Part.createFormData("order_id", order_id.toString()));
        }

        String mobileString = mobile;
        // The string fields are likewise sent only when Utils.valid accepts them. A field that
        // fails the check is absent from the request rather than sent empty.
        if (Utils.valid(mobile)) {
            mulFileList.add(MultipartBody.Part.createFormData("mobile", mobileString));
        }

        String emailString = email;
        if (Utils.valid(email)) {
            mulFileList.add(MultipartBody.Part.createFormData("email", emailString));
        }

        String contentString = content;
        if (Utils.valid(content)) {
            mulFileList.add(MultipartBody.Part.createFormData("content", contentString));
        }

        String extDataString = ext_data;
        if (Utils.valid(ext_data)) {
            mulFileList.add(MultipartBody.Part.createFormData("ext_data", extDataString));
        }

        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.ticket_add(mulFileList);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                // Unlike most later methods, this failure path logs the message before forwarding
                // it.
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Asks whether a ticket may be opened for an order. The answer is carried only in the
    // ResponseBase code and msg, which the caller must read.
    public void requestCanAddTicket(final Long order_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.can_add_ticket(order_id);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBase> call, @NotNull Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBase> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads the replies in one ticket's thread.
    public void requestTicketReplyList(final Long ticket_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseTicketReplyList> call = request.ticket_reply_list(ticket_id);
        call.enqueue(new Callback<ResponseTicketReplyList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseTicketReplyList> call, @NotNull Response<ResponseTicketReplyList> response) {
                ResponseTicketReplyList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseTicketReplyList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Posts a text reply to a ticket; the content goes through as given, without any check.
    public void requestTicketReply(final Long ticket_id, final String content, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.ticket_reply(ticket_id, content);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBase> call, @NotNull Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBase> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists the refunds recorded for one order.
    public void requestOrderRefundList(final Long order_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderRefundList> call = request.refund_list(order_id);
        call.enqueue(new Callback<ResponseOrderRefundList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseOrderRefundList> call, @NotNull Response<ResponseOrderRefundList> response) {
                ResponseOrderRefundList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseOrderRefundList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }




    // Uploads a new avatar as a single part under the form name file_image, labelled image/jpeg.
    // The server's reply comes back as a ResponseAppUser, so the callback receives the updated
    // user.
    public void requestUploadAvatar(final String path, final CommonHttpCallback httpCallback) {
        File image_requst_file = new File(path);
        List<MultipartBody.Part> mulFileList = new ArrayList<>();

        RequestBody input_requst_file =  RequestBody.create(MediaType.parse("image/jpeg"), image_requst_file);
        mulFileList.add(MultipartBody.Part.createFormData("file_image", image_requst_file.getName(), input_requst_file));

        JuperHttpService request = mRetrofit.create(JuperHttpService.class);

        Call<ResponseAppUser> call = request.upload_avatar(mulFileList);

        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(Call<ResponseAppUser> call, Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseAppUser> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Signs in with a third-party account. The identity fields and access_token are forwarded as
    // given, and type picks the provider value the server expects.
    public void requestLoginSocial(
            String open_id, String nickname, String icon,
            Integer type, String access_token, final CommonHttpCallback httpCallback) {
        // union_id, wechat_ext and weibo_ext are not taken from the caller; they are always filled
        // with empty strings before being passed to login_social.
        String union_id = "";
        String wechat_ext = "";
        String weibo_ext = "";

        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.login_social(open_id, nickname, icon, union_id, wechat_ext, weibo_ext, type, access_token);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(@NotNull Call<ResponseAppUser> call, @NotNull Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseAppUser> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Links a third-party account to the user who is already signed in. It takes the same
    // arguments as requestLoginSocial, but without the three extra fields.
    public void requestBindSocial(
            String open_id, String nickname, String icon,
            Integer type, String access_token, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.bind_social(open_id, nickname, icon, type, access_token);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(@NotNull Call<ResponseAppUser> call, @NotNull Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseAppUser> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Unlinks a third-party account. Here type is a String, whereas requestBindSocial takes an
    // Integer, so callers must convert it.
    public void requestUnBindSocial(String type, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppUser> call = request.unbind_social(type);
        call.enqueue(new Callback<ResponseAppUser>() {
            @Override
            public void onResponse(@NotNull Call<ResponseAppUser> call, @NotNull Response<ResponseAppUser> response) {
                ResponseAppUser responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseAppUser> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Cancels an order. The reply is a full ResponseOrderDetail, so the callback can refresh the
    // order's state directly.
    public void requestCancelOrder(Long orderId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderDetail> call = request.cancel_order(orderId);
        call.enqueue(new Callback<ResponseOrderDetail>() {
            @Override
            public void onResponse(Call<ResponseOrderDetail> call, Response<ResponseOrderDetail> response) {
                ResponseOrderDetail responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderDetail> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Confirms that an order was received; it also answers with the updated ResponseOrderDetail.
    public void requestConfirmOrderReceived(Long orderId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderDetail> call = request.order_confirm_receive(orderId);
        call.enqueue(new Callback<ResponseOrderDetail>() {
            @Override
            public void onResponse(Call<ResponseOrderDetail> call, Response<ResponseOrderDetail> response) {
                ResponseOrderDetail responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderDetail> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Requests prepayment data for an order; type is forwarded as given to order_prepay.
    public void requestOrderPrepay(final Long orderId, Integer type, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderPrepay> call = request.order_prepay(orderId, type);

        call.enqueue(new Callback<ResponseOrderPrepay>() {
            @Override
            public void onResponse(Call<ResponseOrderPrepay> call, Response<ResponseOrderPrepay> response) {
                ResponseOrderPrepay responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderPrepay> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Calls misara_callback_simulate for an order and returns the resulting ResponseOrderDetail.
    public void requestSimulatePayCallback(final Long orderId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderDetail> call = request.misara_callback_simulate(orderId);

        call.enqueue(new Callback<ResponseOrderDetail>() {
            @Override
            public void onResponse(Call<ResponseOrderDetail> call, Response<ResponseOrderDetail> response) {
                ResponseOrderDetail responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderDetail> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Pages through the user's favorite outlets, with page_size chosen by the caller.
    public void requestFavoriteOutletList(final Integer page, final Integer page_size, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOutletList> call = request.favorite_outlet_list(page, page_size);

        call.enqueue(new Callback<ResponseOutletList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseOutletList> call, @NotNull Response<ResponseOutletList> response) {
                ResponseOutletList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseOutletList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Pages through the user's favorite products in the same product-list shape used by the
    // searches.
    public void requestFavoriteProductList(final Integer page, final Integer page_size, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOutletProductList> call = request.favorite_product_list(page, page_size);

        call.enqueue(new Callback<ResponseOutletProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseOutletProductList> call, @NotNull Response<ResponseOutletProductList> response) {
                ResponseOutletProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseOutletProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Fetches shipping and express tracking details for an order as a ResponseOrderShipping.
    public void requestExpressDetail(final Long orderId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseOrderShipping> call = request.order_express_detail(orderId);

        call.enqueue(new Callback<ResponseOrderShipping>() {
            @Override
            public void onResponse(Call<ResponseOrderShipping> call, Response<ResponseOrderShipping> response) {
                ResponseOrderShipping responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderShipping> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }


    // Posts a rating as multipart: each image is one file part, and all the other fields go as a
    // single JSON string. This method writes user_id and token into the caller's params map, so
    // the map is changed and must be mutable. The update flag picks the endpoint: false calls
    // rate, true calls rate_add, and a null flag throws while being unboxed.
    public void requestRate(Map params, Map<String, String> images, Boolean update, final CommonHttpCallback httpCallback) {
        AppUser user = UserInfoManager.getUserInfo();
        if (user != null) {
            // user.id and user.token are copied only when a user is signed in. Without a user,
            // these two keys are simply missing from the JSON.
            params.put("user_id", user.id.toString());
            params.put("token", user.token);
        }
        // The map is serialized only after the user fields are added, so they end up inside the
        // JSON part; moving this line earlier would drop them.
        String jsonString = JSON.toJSONString(params);
        List<MultipartBody.Part> mulFileList = new ArrayList<>();

        // Each image key becomes the part's form name, so the server sees the same keys the caller
        // used. Parts appear in the order the map's keySet gives them.
        for (String key : images.keySet()) {
            String value = images.get(key);
            File input_requst_file = new File(value);
            RequestBody image_requst_body =  RequestBody.create(MediaType.parse("image/jpeg"), input_requst_file);
            MultipartBody.Part multipart = MultipartBody.Part.createFormData(key, input_requst_file.getName(), image_requst_body);
            mulFileList.add(multipart);
        }

        // The JSON part is appended after all the images, under the form name "json".
        MultipartBody.Part jsonPart = MultipartBody.Part.createFormData("json", jsonString);
        mulFileList.add(jsonPart);

        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call;
        if (!update) {
            call = request.rate(mulFileList);
        }else {
            call = request.rate_add(mulFileList);
        }
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase responseBody = response.body();
                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Lists ratings for a SKU, filtered by type and paged by page and cntPerPage. The SKU id is a
    // String here, while the discussion methods take a Long.
    public void requestRateItemList(final String skuId, final Integer type, final Integer page, final Integer cntPerPage, final CommonHttpCallback httpCallback){
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseRateItemList> call = request.rate_item_list(skuId, type, page, cntPerPage);
        call.enqueue(new Callback<ResponseRateItemList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseRateItemList> call, @NotNull Response<ResponseRateItemList> response) {
                ResponseRateItemList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseRateItemList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    public void requestRateItemDiscussList(final Long skuId, final Boolean onlyShowGood, final Integer page, final Integer cntPerPage, final CommonHttpCallback httpCallback){
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        // onlyShowGood is sent as 1 or 0, and a null value throws while being unboxed. Here skuId
        // is a Long, unlike the String used by requestRateItemList.
        Call<ResponseRateItemDiscussList> call = request.rate_item_discuss_list(skuId, onlyShowGood ? 1 : 0, page, cntPerPage);
        call.enqueue(new Callback<ResponseRateItemDiscussList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseRateItemDiscussList> call, @NotNull Response<ResponseRateItemDiscussList> response) {
                ResponseRateItemDiscussList responseBody = response.body();
                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseRateItemDiscussList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Adds a discussion entry under a SKU. replyId is forwarded as given, presumably to point at
    // the entry being answered.
    public void requestRateItemDiscussAdd(final Long skuId, final Long replyId, final String content, final CommonHttpCallback httpCallback){
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseRateItemDiscuss> call = request.rate_item_discuss_add(skuId, replyId, content);
        call.enqueue(new Callback<ResponseRateItemDiscuss>() {
            @Override
            public void onResponse(@NotNull Call<ResponseRateItemDiscuss> call, @NotNull Response<ResponseRateItemDiscuss> response) {
                ResponseRateItemDiscuss responseBody = response.body();
                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseRateItemDiscuss> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Likes a single rating by rateId and returns a ResponseRateItemLike.
    public void requestRateItemLike(final Long rateId, final CommonHttpCallback httpCallback){
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseRateItemLike> call = request.rate_item_like(rateId);
        call.enqueue(new Callback<ResponseRateItemLike>() {
            @Override
            public void onResponse(@NotNull Call<ResponseRateItemLike> call, @NotNull Response<ResponseRateItemLike> response) {
                ResponseRateItemLike responseBody = response.body();
                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseRateItemLike> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }


    // Sends a scanned code string to scan_code as it is and returns the server's interpretation as
    // a ResponseScanCode.
    public void requestScanCode(final String code, final CommonHttpCallback httpCallback){
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseScanCode> call = request.scan_code(code);
        call.enqueue(new Callback<ResponseScanCode>() {
            @Override
            public void onResponse(@NotNull Call<ResponseScanCode> call, @NotNull Response<ResponseScanCode> response) {
                ResponseScanCode scanResult = response.body();
                if (scanResult != null) {
                    httpCallback.onSuccess(scanResult);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseScanCode> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }


    // Registers a push client id with the backend and returns the ResponseAppPushConfig the server
    // replies with.
    public void requestBindPushClientId(final String clientId, final CommonHttpCallback httpCallback){
        // The type sent with the client id is fixed at 2 here, not chosen by the caller.
        Integer type = 2;
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseAppPushConfig> call = request.bind_push_client_id(clientId, type);
        call.enqueue(new Callback<ResponseAppPushConfig>() {
            @Override
            public void onResponse(@NotNull Call<ResponseAppPushConfig> call, @NotNull Response<ResponseAppPushConfig> response) {
                ResponseAppPushConfig result = response.body();
                if (result != null) {
                    httpCallback.onSuccess(result);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseAppPushConfig> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }


    // Posts a product id to add_chat_outlet_product and returns only a ResponseBase.
    public void requestSendChatProduct(final String productId, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseBase> call = request.add_chat_outlet_product(productId);
        call.enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBase> call, @NotNull Response<ResponseBase> response) {
                ResponseBase result = response.body();
                if (result != null) {
                    httpCallback.onSuccess(result);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBase> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }


    // Pages through info products, with cntPerPage chosen by the caller and optionally narrowed by
    // category_id.
    public void requestInfoProductList(Integer pageIndex, Integer cntPerPage, Integer category_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseInfoProductList> call = request.info_product_list(pageIndex, cntPerPage, category_id);
        call.enqueue(new Callback<ResponseInfoProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseInfoProductList> call, @NotNull Response<ResponseInfoProductList> response) {
                ResponseInfoProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseInfoProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Pages through one outlet's info products; the outletId goes first, then the paging values.
    public void requestOutletInfoProductList(final Long outletId, Integer pageIndex, Integer cntPerPage, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseInfoProductList> call = request.outlet_info_product_list(outletId, pageIndex, cntPerPage);
        call.enqueue(new Callback<ResponseInfoProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseInfoProductList> call, @NotNull Response<ResponseInfoProductList> response) {
                ResponseInfoProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseInfoProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Searches info products. The arguments are positional in the order keyword, category_id,
    // sort_type, pageIndex, cntPerPage, which differs from requestSearchProductList.
    public void requestSearchInfoProductList(final String keyword, Integer category_id, Integer sort_type, Integer pageIndex, Integer cntPerPage, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseInfoProductList> call = request.search_info_product(keyword, category_id, sort_type, pageIndex, cntPerPage);
        call.enqueue(new Callback<ResponseInfoProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseInfoProductList> call, @NotNull Response<ResponseInfoProductList> response) {
                ResponseInfoProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseInfoProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Searches one outlet's info products in the order keyword, sort_type, outlet_id, pageIndex,
    // cntPerPage, matching the layout of requestSearchOutletProduct.
    public void requestSearchOutletInfoProductList(final String keyword, Integer sort_type, Long outlet_id, Integer pageIndex, Integer cntPerPage, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseInfoProductList> call = request.search_outlet_info_product(keyword, sort_type, outlet_id, pageIndex, cntPerPage);
        call.enqueue(new Callback<ResponseInfoProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseInfoProductList> call, @NotNull Response<ResponseInfoProductList> response) {
                ResponseInfoProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseInfoProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }

    // Loads one info product by its Long id, and logs the message if the call fails.
    public void requestInfoProductInfo(Long info_product_id, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseInfoProduct> call = request.info_product_info(info_product_id);
        call.enqueue(new Callback<ResponseInfoProduct>() {
            @Override
            public void onResponse(Call<ResponseInfoProduct> call, Response<ResponseInfoProduct> response) {
                ResponseInfoProduct responseBody = response.body();
                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseInfoProduct> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Marks an info product as favorite or not using the same 1/0 encoding as the other favorite
    // calls. A null isFavorite fails while being unboxed, before any request.
    public void requestInfoProductMakeFavorite(final Long info_product_id, final Boolean isFavorite, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseFavorite> call = request.info_product_make_favorite(info_product_id, isFavorite ? 1 : 0);
        call.enqueue(new Callback<ResponseFavorite>() {
            @Override
            public void onResponse(Call<ResponseFavorite> call, Response<ResponseFavorite> response) {
                ResponseFavorite responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(Call<ResponseFavorite> call, Throwable t) {
                Log.e(TAG, "onFailure: 网络请求失败="+t.getMessage());
                httpCallback.onFailure(t);
            }
        });
    }

    // Pages through the user's favorite info products. As in the other later methods, failures
    // reach the caller without being logged here.
    public void requestFavoriteInfoProductList(final Integer pageIndex, final Integer cntPerPage, final CommonHttpCallback httpCallback) {
        JuperHttpService request = mRetrofit.create(JuperHttpService.class);
        Call<ResponseInfoProductList> call = request.favorite_info_product_list(pageIndex, cntPerPage);

        call.enqueue(new Callback<ResponseInfoProductList>() {
            @Override
            public void onResponse(@NotNull Call<ResponseInfoProductList> call, @NotNull Response<ResponseInfoProductList> response) {
                ResponseInfoProductList responseBody = response.body();

                if (responseBody != null) {
                    httpCallback.onSuccess(responseBody);
                }else {
                    httpCallback.onFailure(new Throwable(kErrorTipNetworkError));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseInfoProductList> call, @NotNull Throwable t) {
                httpCallback.onFailure(t);
            }
        });
    }
}
