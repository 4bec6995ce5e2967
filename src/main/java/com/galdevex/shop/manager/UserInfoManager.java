/*
 * Keeps the signed-in AppUser in a static field and mirrors it as JSON in the private "config"
 * SharedPreferences file, which also holds the cached login mobile and guide flag. onUserLogin and
 * logout store or clear the user and then post a LoginStateChanged event on the default EventBus.
 * onUserLogin also sends the cached push client id to the server. isLogin counts the user as
 * logged in whenever getUserInfo returns non-null.
 */
package com.galdevex.shop.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.nim.DemoCache;
import com.galdevex.shop.response.ResponseAppPushConfig;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class UserInfoManager {

    /**
     * Captured once when the class initialises and never refreshed; every preference read and
     * write below goes through this context.
     */
    private static Context instance_application = JumperApplication.getInstanceApplication();

    public static AppUser userInfo = null;
    /**
     * getUserInfo returns the userInfo field only while this is true; while it is false, each call
     * reloads the user from preferences and overwrites the field.
     */
    public static boolean isLoaded = false;

    /**
     * Log tag for the push id upload results.
     */
    public static String kAppTag = "jumper";

    public static boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * Clears the user in memory and storage first, so the stored user is already gone when the
     * event is posted after the messaging logout and DemoCache.clear.
     */
    public static void logout() {
        setUserInfo(null);

        NIMClient.getService(AuthService.class).logout();
        DemoCache.clear();
        EventBus.getDefault().post(new MessageEvent(EventTypeEnum.LoginStateChanged, null));
    }

    /**
     * Stores the user before posting the event so subscribers that query it read the new state;
     * the push id upload runs only when Utils.valid accepts the cached id, and its outcome is only
     * logged.
     */
    public static void onUserLogin(AppUser user) {
        setUserInfo(user);

        //  登陆
        EventBus.getDefault().post(new MessageEvent(EventTypeEnum.LoginStateChanged, null));

        // 上传客户端推送id到服务端
        String push_client_id = CacheStorage.getInstance().push_client_id;
        if (Utils.valid(push_client_id)) {
            JumperHttpEngine httpEngine = new JumperHttpEngine();
            httpEngine.requestBindPushClientId(push_client_id, new CommonHttpCallback() {
                @Override
                public void onSuccess(Object response) {
                    // The callback casts the response to ResponseAppPushConfig; code 0 is the
                    // success case, and any other code logs msg.
                    ResponseAppPushConfig appPushConfig = (ResponseAppPushConfig)response;
                    if (appPushConfig.code == 0) {
                        Log.i(kAppTag, "绑定推送id成功");
                    } else {
                        Log.i(kAppTag, "绑定推送id失败:"+appPushConfig.msg);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    Log.i(kAppTag, "绑定推送id失败:" + e.toString());
                }
            });
        }
    }

    /**
     * Updates memory and storage together; passing null removes the stored user key.
     */
    public static void setUserInfo(AppUser userInfo_) {
        userInfo = userInfo_;
        saveUserInfoPersist(userInfo);
    }

    public static AppUser getUserInfo() {
        if (isLoaded) {
            return userInfo;
        }
        userInfo = loadUserInfoPersist(instance_application);
        return userInfo;
    }

    public static void setCachedLoginMobile(String mobile) {
        saveStringPersist("login_mobile", mobile);
    }

    public static String getCachedLoginMobile() {
        return loadStringPersist("login_mobile");
    }

    private static void saveUserInfoPersist(AppUser userInfo) {
        String jsonString = null;
        if (userInfo != null) {
            // Enums are stored as their numeric code from toString(), as the server sends them, so
            // that EnumValueDeserializer matches them when the user is read back.
            jsonString = JSONObject.toJSONString(userInfo, (ValueFilter) (object, name, value) -> value instanceof Enum ? Integer.valueOf(value.toString()) : value);
        }

        if (StringUtils.valid(jsonString)) {
            saveStringPersist("user_info", jsonString);
        } else {
            // remove
            saveStringPersist("user_info", null);
        }
    }

    /**
     * Returns null when no stored JSON exists or fastjson cannot parse it, so a corrupt entry
     * reads as logged out.
     */
    private static AppUser loadUserInfoPersist(Context context) {
        String jsonString = loadStringPersist("user_info");
        if (StringUtils.valid(jsonString)) {
            AppUser amodel = null;
            try {
                amodel = JSONObject.parseObject(jsonString, AppUser.class);
                return amodel;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static void setCachedHaveGuide(String have_guide) {
        saveStringPersist("have_guide", have_guide);
    }

    public static String getCachedHaveGuide() {
        return loadStringPersist("have_guide");
    }

    /**
     * A value that StringUtils.valid rejects removes the key instead of storing it; commit writes
     * synchronously before returning.
     */
    public static void saveStringPersist(String key, String value) {
        SharedPreferences pref_editor = instance_application.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = pref_editor.edit();

        if (StringUtils.valid(value)) {
            editor1.putString(key, value);
        } else {
            editor1.remove(key);
        }
        editor1.commit();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String loadStringPersist(String key) {
        SharedPreferences editor1 = instance_application.getSharedPreferences("config",
                Context.MODE_PRIVATE);

        String string_value = editor1.getString(key, null);
        return string_value;
    }

}
