// Stand-in for Getui GS analytics (com.getui.gs): not served on Maven Central; nothing is sent here.
package com.getui.gs.sdk;

import android.content.Context;

public class GsManager {
    private static final GsManager sInstance = new GsManager();

    public static GsManager getInstance() {
        return sInstance;
    }

    public void init(Context context) {
    }
}
