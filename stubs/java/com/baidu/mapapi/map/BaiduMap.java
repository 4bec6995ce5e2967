// Stand-in for Baidu Map SDK (com.baidu.mapapi): not served on Maven Central (native code, needs the map server); it keeps markers and status and draws nothing.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** Keeps the map's overlays, status, info window and listeners. */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private int mMapType;
    private OnMapTouchListener mMapTouchListener;
    private OnMarkerClickListener mMarkerClickListener;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private MapStatus mMapStatus;
    private InfoWindow mInfoWindow;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    /**
     * Both listeners are only kept: with no map drawn, no touch or marker click ever reaches them,
     * unlike Baidu's map.
     */
    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mMapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        mOverlays.add(overlay);
        return overlay;
    }

    /** Moves at once: nothing is drawn, so there is nothing to animate. */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        mMapStatus = update.mapStatus;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        mInfoWindow = null;
    }

    public void clear() {
        mOverlays.clear();
        mInfoWindow = null;
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
