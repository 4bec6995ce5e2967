package com.galdevex.shop.nim.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * Static entry points into UIKit chat screens; the class holds no state.
 */
public class SessionHelper {

    /**
     * IM 会话窗口的定制. The app adds no custom message types or actions.
     */
    public static void init() {
    }

    /**
     * 打开单聊界面 with the given IM account.
     */
    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }
}
