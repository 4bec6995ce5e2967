/*
 * Collects UI helpers: confirm dialogs that report through CommonQueryCallback, server-relative
 * image URLs resolved against JumperHttpEngine's base URL and loaded with Glide, store selection,
 * weekday names and badge views. The methods keep no state apart from the order-badge keys and the
 * weekday table.
 */
package com.galdevex.shop.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.galdevex.shop.activity.LoginActivity;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;

import java.util.Calendar;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 界面相关的通用方法: 询问框, 图片加载, 登录, 店铺门店, 星期, 角标
 */
public class CommonUtils {
    // 用户通知 UserNotify.key: 各状态订单数量的角标
    public static String key_wait_pay = "wait_pay";
    public static String key_wait_send = "wait_send";
    public static String key_wait_delivered = "wait_delivered";
    public static String key_wait_consume = "wait_consume";
    public static String key_wait_rate = "wait_rate";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday comes first.
     */
    private static final String[] kWeekNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static void showQuery(Context context, String message, CommonQueryCallback callback) {
        // Defaults: title 提示, buttons 确定 and 取消, and a back press or outside tap may dismiss the
        // dialog.
        showQuery(context, "提示", message, "确定", "取消", true, callback);
    }

    /**
     * callback must be non-null; a cancel by back press or outside tap fires neither button, so
     * callback then gets no result.
     */
    public static void showQuery(Context context, String title, String message, String okText, String cancelText, boolean cancelable, final CommonQueryCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(true);
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(false);
                    }
                })
                .show();
    }

    public static void showLogin(Context context) {
        context.startActivity(LoginActivity.createIntent(context));
    }

    /**
     * 图片 id 或相对路径接在服务器地址后, 完整的 http 地址不变
     */
    public static String fillImageUrlPath(String path) {
        // null and empty pass through unchanged, and the "http" prefix also covers https.
        if (path == null || path.length() == 0 || path.startsWith("http")) {
            return path;
        }
        // A leading slash is dropped before joining: "/img/a.jpg" becomes the base URL plus
        // "img/a.jpg".
        return JumperHttpEngine.getInstance().getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(fillImageUrlPath(path)).into(imageView);
    }

    /**
     * 显示的门店: 默认门店, 没有时取第一个
     */
    public static ShopStore findDisplayStore(List<ShopStore> storeList) {
        if (storeList == null || storeList.isEmpty()) {
            return null;
        }
        for (ShopStore store : storeList) {
            // Constant-first equals keeps a null default_status from throwing; the first enabled
            // store in list order wins.
            if (CommonStatusEnum.Enabled.equals(store.default_status)) {
                return store;
            }
        }
        // With no default among them, the first store is shown.
        return storeList.get(0);
    }

    public static String getWeek(Calendar calendar) {
        // Example: DAY_OF_WEEK is 2 for Monday, giving index 1 and "星期一".
        return kWeekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static Badge buildBadge(Context context, View target) {
        // Binds a new badge view to target with a fixed background colour; buildBadgeRed differs
        // only in using red.
        return new QBadgeView(context).bindTarget(target).setBadgeBackgroundColor(Color.parseColor("#FF9800"));
    }

    public static Badge buildBadgeRed(Context context, View target) {
        return new QBadgeView(context).bindTarget(target).setBadgeBackgroundColor(Color.RED);
    }
}
