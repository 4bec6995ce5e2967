// Stand-in for Getui push SDK (com.igexin.sdk): not served on Maven Central (needs the push server); it delivers only what a caller hands it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
