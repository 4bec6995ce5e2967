// Stand-in for AgentWeb 4.1 (com.just.agentweb): not served on Maven Central; only CustomSettings, which nothing uses, needs it.
package com.just.agentweb;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

/** Downloads nothing: nothing uses CustomSettings, which hands it to a WebView. */
public class DefaultDownloadImpl implements DownloadListener {
    public static DefaultDownloadImpl create(Activity activity, WebView webView, PermissionInterceptor interceptor) {
        return new DefaultDownloadImpl();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    }
}
