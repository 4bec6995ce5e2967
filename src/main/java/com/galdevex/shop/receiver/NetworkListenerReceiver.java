package com.galdevex.shop.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import listener.OnNetworkListener;

/**
 * Tells the OnNetworkListener whether the device is connected on each connectivity change. The
 * listener may be null (BaseActivity's default), and then nobody is told.
 */
public class NetworkListenerReceiver extends BroadcastReceiver {
    private final OnNetworkListener listener;

    public NetworkListenerReceiver(OnNetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info, which counts as disconnected. A network that is still
        // connecting also reports false.
        listener.onNetworkChange(info != null && info.isConnected());
    }
}
