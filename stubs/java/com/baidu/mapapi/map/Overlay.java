// Stand-in for Baidu Map SDK (com.baidu.mapapi): not served on Maven Central (native code, needs the map server); it keeps markers and status and draws nothing.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    private Bundle mExtraInfo;

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }
}
