package com.galdevex.shop.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * 网页基类: puts a WebView into the layout from initWebLayout, so subclasses set their content
 * before calling super.onNewCreate. A fixed getWebTitle is shown at once; without one the page
 * titles are reported through onWebTitle. getUrl is loaded when not null.
 */
public abstract class BaseWebActivity extends BaseActivity {
    protected WebView mWebView;

    protected abstract LinearLayout initWebLayout();

    protected abstract String getUrl();

    protected abstract String getWebTitle();

    protected abstract void onWebTitle(String title);

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        // The WebView fills the returned layout. A null layout throws here.
        initWebLayout().addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final String webTitle = getWebTitle();
        if (webTitle != null) {
            onWebTitle(webTitle);
        } else {
            // With a fixed title no chrome client is set, so page titles are ignored and
            // onWebTitle runs only once.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    onWebTitle(title);
                }
            });
        }

        String url = getUrl();
        if (url != null) {
            // A subclass that returns null can load later through loadUrl or loadContent.
            loadUrl(url);
        }
    }

    protected void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Shows an HTML fragment instead of a page.
     */
    protected void loadContent(String content) {
        // The fragment is read as UTF-8. With a null base URL, relative links in it have no site
        // to resolve against.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
