// Stand-in for Baidu MTJ statistics 3.9 (com.baidu.mobstat): Central's 4.x lacks autoTrace; statistics are not sent here.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void setDebugOn(boolean debugOn) {
    }

    public static void setAppKey(String appKey) {
    }

    public static void setStartType(boolean sendOnStart) {
    }

    public static void autoTrace(Context context) {
    }
}
