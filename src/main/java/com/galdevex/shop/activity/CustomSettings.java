/*
 * Builds on AgentWeb's base settings to tune a WebView. toSetting first applies the base defaults,
 * then allows network images and disables file and file-URL access. It also sets UTF-8 text, font
 * sizes, geolocation, a user-agent suffix and text zoom. setDownloader swaps the downloader for
 * AgentWeb's DefaultDownloadImpl.
 */
package com.galdevex.shop.activity;

import android.app.Activity;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;

public class CustomSettings extends AbsAgentWebSettings {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Runs first so the lines below override the base class's defaults rather than being
        // overwritten by them.
        super.toSetting(webView);
        getWebSettings().setBlockNetworkImage(false); //不阻止加载网络图片
        getWebSettings().setAllowFileAccess(false); //禁止访问文件
        // The two file-URL settings exist only from API 16 on, hence the guard.
        if (Build.VERSION.SDK_INT >= 16) {
            getWebSettings().setAllowFileAccessFromFileURLs(false); //禁止文件URL访问
            getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        getWebSettings().setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        getWebSettings().setDefaultTextEncodingName("utf-8"); //设置编码格式
        getWebSettings().setDefaultFontSize(16);//设置 WebView 默认字体大小。
        getWebSettings().setMinimumFontSize(12);//设置 WebView 支持的最小字体大小。
        getWebSettings().setGeolocationEnabled(true);//启用 WebView 的地理定位。
        // The suffix is appended directly to the default user agent with no separator.
        getWebSettings().setUserAgentString(getWebSettings().getUserAgentString().concat("jumper_client"));//添加自定义UA
        // Renders page text at 85 percent of its normal size.
        getWebSettings().setTextZoom(85);
        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The passed downloadListener is not used; a DefaultDownloadImpl with AgentWeb's
        // permission interceptor is registered instead. The WebView's context is cast to Activity,
        // so the WebView must be created with an Activity.
        return super.setDownloader(webView,
                DefaultDownloadImpl.create((Activity) webView.getContext(), webView, mAgentWeb.getPermissionInterceptor()));
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {

    }

}
