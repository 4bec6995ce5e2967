// Stand-in for AppUpdate 2.x (com.azhon.appupdate) DensityUtil: not served on Maven Central.
package com.azhon.appupdate.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
