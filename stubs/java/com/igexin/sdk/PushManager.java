// Stand-in for Getui push SDK (com.igexin.sdk): not served on Maven Central (needs the push server); it delivers only what a caller hands it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

/** There is no push connection to start: messages reach a GTIntentService only from its callers. */
public class PushManager {
    private static final PushManager sInstance = new PushManager();

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context, Class<? extends Service> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
    }
}
