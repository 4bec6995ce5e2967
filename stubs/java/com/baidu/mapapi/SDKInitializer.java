// Stand-in for Baidu Map SDK (com.baidu.mapapi): not served on Maven Central (native code, needs the map server); it keeps markers and status and draws nothing.
package com.baidu.mapapi;

import android.content.Context;

/** The stand-in map needs no engine, key or coordinate setting. */
public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
