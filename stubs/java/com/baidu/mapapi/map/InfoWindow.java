// Stand-in for Baidu Map SDK (com.baidu.mapapi): not served on Maven Central (native code, needs the map server); it keeps markers and status and draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final LatLng position;
    final OnInfoWindowClickListener listener;

    /**
     * The bitmap and yOffset are dropped, and no click ever reaches the listener, unlike Baidu's
     * map.
     */
    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.position = position;
        this.listener = listener;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
