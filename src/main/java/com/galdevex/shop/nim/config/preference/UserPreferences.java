/*
 * Reads IM notification settings from the private "nim_config" preferences file.
 */
package com.galdevex.shop.nim.config.preference;

import android.content.Context;

import com.galdevex.shop.nim.DemoCache;

public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";

    /**
     * 新消息通知开关, on unless the user turned it off.
     */
    public static boolean getNotificationToggle() {
        // Uses DemoCache's context, so it throws if setContext was never called; a missing key
        // gives true.
        return DemoCache.getContext().getSharedPreferences("nim_config", Context.MODE_PRIVATE)
                .getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }
}
