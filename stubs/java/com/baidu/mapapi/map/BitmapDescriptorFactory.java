// Stand-in for Baidu Map SDK (com.baidu.mapapi): not served on Maven Central (native code, needs the map server); it keeps markers and status and draws nothing.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {
    /** The map draws nothing, so no bitmap is made from the view. */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
