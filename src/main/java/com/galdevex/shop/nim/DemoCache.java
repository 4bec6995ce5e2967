/*
 * Process-wide static holder for the IM layer: the application context, the signed-in account and
 * the last visited chat target. UserPreferences reads the context, so setContext must run before
 * it; clear() resets login and visit data but keeps the context.
 */
package com.galdevex.shop.nim;

import android.content.Context;

/**
 * 云信全局缓存: the application context, the signed-in IM account and the outlet/product the user
 * last visited before opening a chat.
 */
public class DemoCache {
    private static Context context;
    private static String account;

    private static String lastVisitAccid;
    private static Long lastVisitOutletId;
    private static String lastVisitProductUnionId;

    public static void setContext(Context context) {
        DemoCache.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * All three values are replaced together, so a null argument clears that value.
     */
    public static void setLastVisitData(String accid, Long outlet_id, String product_union_id) {
        lastVisitAccid = accid;
        lastVisitOutletId = outlet_id;
        lastVisitProductUnionId = product_union_id;
    }

    public static void clear() {
        account = null;
        lastVisitAccid = null;
        lastVisitOutletId = null;
        lastVisitProductUnionId = null;
    }
}
