/*
 * Turns a server-supplied link or command string into an Intent and starts it, or tells the user
 * it was not recognised. Both public entry points share createCommandIntent; the Context version
 * shows a toast, and the Activity version shows a dialog whose confirm runs the given listener.
 */
package com.galdevex.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galdevex.shop.activity.CommonWebActivity;
import com.galdevex.shop.activity.ShopInfoProductActivity;
import com.galdevex.shop.activity.ShopMainActivity;
import com.galdevex.shop.activity.ShopProductActivity;

/**
 * 打开服务器下发的链接或指令(广告, 推送, 二维码):
 * http(s) 链接用网页打开; "product/商品id", "outlet/店铺id", "info_product/资讯商品id" 打开对应页面
 */
public class CommandUtils {
    public static void openUrlOrCommand(Context context, String command) {
        Intent intent = createCommandIntent(context, command);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(context, "无法识别的内容：" + command);
        }
    }

    /**
     * 无法识别时提示, 用户确认后执行 listener
     */
    public static void openUrlOrCommand(Activity activity, String command, View.OnClickListener listener) {
        Intent intent = createCommandIntent(activity, command);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            ToastUtils.showAlertDialog(activity, "无法识别的内容：" + command, listener);
        }
    }

    private static Intent createCommandIntent(Context context, String command) {
        if (!Utils.valid(command)) {
            return null;
        }
        if (command.startsWith("http://") || command.startsWith("https://")) {
            return CommonWebActivity.createIntent(context, command, null, null);
        }
        // Splits at the first slash only: "outlet/12" gives type "outlet" and id "12"; index 0
        // (leading slash) or -1 (no slash) is rejected.
        int index = command.indexOf('/');
        if (index <= 0) {
            return null;
        }
        String type = command.substring(0, index);
        String id = command.substring(index + 1);
        try {
            switch (type) {
                case "product":
                    // Product ids pass through as text, so "product/" starts the page with an
                    // empty id.
                    return ShopProductActivity.createIntent(context, id);
                case "outlet":
                    return ShopMainActivity.createIntent(context, Long.valueOf(id));
                case "info_product":
                    return ShopInfoProductActivity.createIntent(context, Long.valueOf(id));
                default:
                    return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
