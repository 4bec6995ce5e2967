/*
 * Toggles dark status-bar text and icons.
 */
package com.galdevex.shop.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {
    /**
     * 状态栏文字和图标: dark 为深色, 否则浅色
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Starting from the current flags keeps the others, such as ActivityStyleHelper's layout
        // flags; only the light-status-bar bit changes.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
