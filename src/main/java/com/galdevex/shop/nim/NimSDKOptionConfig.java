/*
 * Supplies the IM SDK's startup options, currently the SDK defaults, and the path of the SDK's
 * cache folder under the app's internal cache.
 */
package com.galdevex.shop.nim;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        return new SDKOptions();
    }

    /**
     * 云信缓存根目录
     */
    public static String getAppCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath() + "/nim";
    }
}
