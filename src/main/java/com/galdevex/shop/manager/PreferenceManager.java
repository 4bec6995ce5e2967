/*
 * Static helpers that read and write typed values in the comic_preferences SharedPreferences file.
 * Each value is named either by a String key or by a string resource id whose text becomes the
 * key. The int overloads resolve the id through getString(int) and pass it to the String overload,
 * which returns the default or writes nothing when the key is null. The file handle lives in a
 * static field that only the constructor sets, so an instance must be created before any static
 * read or write. Every write goes through applyOrCommit.
 */
package com.galdevex.shop.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;

import com.galdevex.shop.JumperApplication;

/**
 * 内部配置读取类
 *
 */
public class PreferenceManager {

    /**
     * Key names for values kept in this file, passed to the String overloads.
     */
    public static final String UPDATE_COMIC = "update_comic";
    public static final String KUMAN_DOWNLOAD_STORAGE_CARD = "kuman_download_storage_card";
    public static final String CHAPTER_SEQUENCE = "chapter_sequence";


    public static final String PREF_HOME = "pref_home";
    public static final String PREF_MODE = "pref_mode";
    public static final String PREF_LAST_MODE = "pref_last_mode";
    public static final String PREF_SPLIT = "pref_split";
    public static final String PREF_REVERSE = "pref_reverse";
    public static final String PREF_THEME_MODE = "pref_theme_mode";
    public static final String PREF_BRIGHT_MODE = "pref_bright_mode";
    public static final String PREF_BRIGHT_MODE_NORMAL_POSTTION = "pref_bright_mode_normal_posttion";
    public static final String PREF_BRIGHT_MODE_SYSTEM_POSTTION = "pref_bright_mode_system_posttion";
    public static final String PREF_BRIGHT_MODE_NIGHT_POSTTION = "pref_bright_mode_night_posttion";
    public static final String PREF_VOLUME = "pref_volume";
    public static final String PREF_NOT_GUIDE = "pref_not_guide";
    public static final String PREF_GUIDE_GENDER_SELECT = "pref_guide_gender_select";
    public static final String PREF_DANMU_SHOW = "pref_danmu_show";
    public static final String PREF_COMIC_BRIEFING = "pref_comic_briefing";
    public static final String SETTING_CHECK_UPGRADE = "setting_check_upgrade";
    public static final String SETTING_FAVORITES_SORT = "setting_favorites_sort";
    public static final String SETTING_UPDATE_NOTIFICATION = "setting_update_notification";
    public static final String SETTING_CHANGE_VOLUME_PAGE = "setting_change_volume_page";
    public static final String SETTING_REAL_TIME_TRAFFIC = "real_time_traffic";
    public static final String SETTING_CHANGE_CHANNEL_MONET = "setting_change_channel_monet";
    public static final String REMEMBER_WEB_URL = "remember_web_url";

    public static final String SUGGETION_REPLY_COUNT = "suggestion_reply_count";

    public static final String COMIC_SHEET_PREFRENCE = "comic_sheet_prefrence";
    public static final String RELEASE_POST_PREFRENCE = "release_post_prefrence";

    public static final String BAIDU_PUSH_CHANNEL = "baidu_push_channel";

    public static final String PERMIT_RECOMMEND_ADS_CERTIFICATE = "permit_recommend_ads_certificate";
    public static final String PERMIT_COMMUNITY_ADS_CERTIFICATE = "permit_community_ads_certificate";
    public static final String PERMIT_BOOKCASE_ADS_CERTIFICATE = "permit_bookcase_ads_certificate";
    public static final String PERMIT_ADVERTISER_CERTIFICATE = "permit_advertiser_certificate";
    public static final String PERMIT_READLST_ADS_CERTIFICATE = "permit_readlstads_certificate";
    public static final String PERMIT_READCHANPTER_ADS_CERTIFICATE = "permit_readchanpter_ads_certificate";
    public static final String PERMIT_POSTINFO_ADS_CERTIFICATE = "permit_postinfo_ads_certificate";
    public static final String PERMIT_SPLASH_ADS_CERTIFICATE = "permit_splash_ads_certificate";
    public static final String RED_DOT_COMICLIST = "red_dot_comiclist";
    public static final String RED_DOT_TASKLIST = "red_dot_tasklist";
    public static final String RED_DOT_TASKPROMPT = "red_dot_taskprompt";
    public static final String READ_VERTICAL_KEYBOARD_HEIGHT = "read_vertical_keyboard_height";
    public static final String READ_HORIZONTAL_KEYBOARD_HEIGHT = "read_horizontal_keyboard_height";
    public static final String FORUM_COUNT = "forum_count";


    public static final int MODE_HORIZONTAL_PAGE = 0;
    public static final int MODE_PORTRAIT_STREAM = 1;
    public static final int MODE_LANDSCAPE_STREAM = 2;


    public static final int HOME_CIMOC = 0;
    public static final int HOME_FAVORITE = 1;
    public static final int HOME_HISTORY = 2;

    /**
     * File name of the store; the constructor opens it with MODE_PRIVATE, which keeps it to this
     * app.
     */
    private static final String PREFERENCES_NAME = "comic_preferences";

    /**
     * Shared by all callers; each new instance reassigns it to the same file.
     */
    private static SharedPreferences mSharedPreferences;

    public PreferenceManager() {
        mSharedPreferences = JumperApplication.getInstanceApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Unlike readString, this passes the key straight through with no null check.
     */
    public static String getString(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    /**
     * Turns a string resource id into its text for use as a key. An unknown id gives null, which
     * makes every int overload fall back to the default or skip the write.
     */
    public static final String getString(int key) {
        try {
            return JumperApplication.getInstanceApplication().getString(key);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Example: an id with no resource returns defValue unchanged, because the key resolves to
     * null.
     */
    public static final boolean readBoolean(int key, boolean defValue) {
        return readBoolean(getString(key), defValue);
    }

    public static final boolean readBoolean(String key, boolean defValue) {
        if (key == null) return defValue;
        // SharedPreferences throws ClassCastException if the value stored under this key is not a
        // boolean; the same holds for the int, long and string readers.
        return mSharedPreferences.getBoolean(key, defValue);
    }

    /**
     * Same resolution as readBoolean(int, boolean): the text of the resource is the key.
     */
    public static final int readInt(int key, int defValue) {
        return readInt(getString(key), defValue);
    }

    public static final int readInt(String key, int defValue) {
        if (key == null) return defValue;
        return mSharedPreferences.getInt(key, defValue);
    }

    public static final long readLong(int key, long defValue) {
        return readLong(getString(key), defValue);
    }

    public static final long readLong(String key, long defValue) {
        if (key == null) return defValue;
        return mSharedPreferences.getLong(key, defValue);
    }

    public static final String readString(String key, String defValue) {
        if (key == null) return defValue;
        return mSharedPreferences.getString(key, defValue);
    }

    /**
     * An id that cannot be resolved makes this a silent no-op, as with every int-keyed save.
     */
    public static final void saveBoolean(int key, boolean value) {
        saveBoolean(getString(key), value);
    }

    public static final void saveBoolean(String key, boolean value) {
        if (key == null) return;
        // Each save opens its own editor, so values are stored one at a time rather than in a
        // batch.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        applyOrCommit(editor);
    }

    public static final void saveInt(int key, int value) {
        saveInt(getString(key), value);
    }

    public static final void saveInt(String key, int value) {
        if (key == null) return;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        applyOrCommit(editor);
    }

    public static final void saveLong(int key, long value) {
        saveLong(getString(key), value);
    }

    public static final void saveLong(String key, long value) {
        if (key == null) return;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        applyOrCommit(editor);
    }

    public static final void saveString(int key, String value) {
        saveString(getString(key), value);
    }

    public static final void saveString(String key, String value) {
        if (key == null) return;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // A null value removes the key, as SharedPreferences defines for putString.
        editor.putString(key, value);
        applyOrCommit(editor);
    }

    /**
     * apply writes to disk in the background and returns at once, while commit blocks until the
     * write ends. apply exists only from GINGERBREAD_MR1 on, so older devices fall back to commit.
     */
    private static final void applyOrCommit(SharedPreferences.Editor editor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * Removes every key in comic_preferences, not only the ones named in this class.
     */
    public static final void clearSP() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        applyOrCommit(editor);
    }
}
