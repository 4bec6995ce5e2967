/*
 * Stores a DebugSettingModel and plain string values in the application's "config"
 * SharedPreferences file. setDebugSetting keeps the model in a static field and writes it as JSON
 * under debug_setting. getDebugSetting returns the field when isLoaded is true; otherwise it reads
 * the saved JSON back into the field.
 */
package com.galdevex.shop.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.bean.DebugSettingModel;
import com.galdevex.shop.utils.StringUtils;

public class DebugSettingManager {
    /**
     * Taken once when the class loads, so the application object must already exist before any
     * member here is used.
     */
    private static Context instance = JumperApplication.getInstanceApplication();
    public static DebugSettingModel debugSetting = null;
    public static boolean isLoaded = false;
    public static void setDebugSetting(DebugSettingModel debugSetting) {
        DebugSettingManager.debugSetting = debugSetting;
        saveDebugInfoPersist(instance, DebugSettingManager.debugSetting);
    }
    public static DebugSettingModel getDebugSetting() {
        if (isLoaded) {
            return debugSetting;
        } else {
            debugSetting = loadSettingInfoPersist(instance);
            return debugSetting;
        }
    }

    private static void saveDebugInfoPersist(Context context, DebugSettingModel settingInfo) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences("config", 0);
        String value = null;
        if (settingInfo != null) {
            value = JSONObject.toJSONString(settingInfo);
        }
        SharedPreferences.Editor editor = sp.edit();
        // A null model, or JSON that StringUtils.valid rejects, removes the key, so the next load
        // returns null.
        if (StringUtils.valid(value)) {
            editor.putString("debug_setting", value);
        } else {
            editor.remove("debug_setting");
        }
        // commit writes to disk synchronously before it returns.
        editor.commit();
    }

    private static DebugSettingModel loadSettingInfoPersist(Context context) {
        SharedPreferences sp = context.getSharedPreferences("config", 0);
        String str = sp.getString("debug_setting", "");
        if (StringUtils.valid(str)) {
            try {
                JSONObject jsObj = JSONObject.parseObject(str);
                return (DebugSettingModel) jsObj.toJavaObject(DebugSettingModel.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }


    public static void saveStringPersist(String key, String value) {
        SharedPreferences sp = instance.getSharedPreferences("config", 0);
        SharedPreferences.Editor editor = sp.edit();
        if (StringUtils.valid(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }

        editor.commit();
    }

    public static String loadStringPersist(String key) {
        SharedPreferences sp = instance.getSharedPreferences("config", 0);
        // Returns null when the key is absent, which matches saveStringPersist removing keys for
        // rejected values.
        return sp.getString(key, null);
    }
}
