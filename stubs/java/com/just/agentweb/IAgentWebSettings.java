// Stand-in for AgentWeb 4.1 (com.just.agentweb): not served on Maven Central; only CustomSettings, which nothing uses, needs it.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
