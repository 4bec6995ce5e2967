// Stand-in for Baidu Map SDK (com.baidu.mapapi): not served on Maven Central (native code, needs the map server); it keeps markers and status and draws nothing.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
