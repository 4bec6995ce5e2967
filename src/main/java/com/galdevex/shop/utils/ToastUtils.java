/*
 * Shows short or long toasts and one-button alert dialogs, using the application instance when no
 * Context is passed. A single static Toast is created on the first call with that call's context
 * and duration, then reused by swapping its text. A new message therefore replaces the one on
 * screen, and later calls keep the first call's duration whichever method is used.
 */
package com.galdevex.shop.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.hb.dialog.myDialog.MyAlertDialog;
import com.galdevex.shop.JumperApplication;

/**
 * Toast 工具类
 */
public class ToastUtils {

    /**
     * Shared Toast instance, created lazily and never reset.
     */
    private static Toast toast;

    /**
     * 展示错误提示
     *
     * @param s
     */
    public static void showToastError(String s) {
        showToast(JumperApplication.getInstanceApplication(), s);
    }

    public static void showToast(String text) {
        showToast(JumperApplication.getInstanceApplication(), text);
    }

    public static void showToastLong(String text) {
        showToastLong(JumperApplication.getInstanceApplication(), text);
    }

    public static void showAlertDialog(Context mContext, String msg, View.OnClickListener okListener) {
        new MyAlertDialog(mContext).builder().setMsg(msg).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener runs only when the positive button is tapped.
                okListener.onClick(view);
            }
        }).show();
    }

    public static void showAlertDialog(Context mContext, String msg) {
        new MyAlertDialog(mContext).builder().setMsg(msg).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            // setText leaves the duration chosen at creation unchanged.
            toast.setText(text);
        }
        toast.show();
    }

    public static void showToastLong(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
