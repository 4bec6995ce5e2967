package com.galdevex.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 旧版网页基类 on a plain WebView. When initWebView returns null the base adds its own WebView
 * over the content; page titles go to onWebTitle and the load progress to the bar from
 * initProgressBar, if any.
 */
public abstract class BaseOldWebActivity extends BaseActivity {
    protected WebView mWebView;
    protected ProgressBar mProgressBar;

    protected abstract WebView initWebView();

    protected abstract ProgressBar initProgressBar();

    protected abstract void onWebTitle(String title);

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        // A subclass may hand over a WebView from its own layout. Only a null result makes the
        // base create one that covers the content.
        mWebView = initWebView();
        if (mWebView == null) {
            mWebView = new WebView(this);
            addContentView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The bar may be null, and onProgressChanged then skips it.
        mProgressBar = initProgressBar();
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // WebChromeClient reports 100 for a finished load, so the bar hides then and
                    // shows again when the next load starts.
                    mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                onWebTitle(title);
            }
        });
    }

    protected void loadUrl(String url) {
        mWebView.loadUrl(url);
    }
}
