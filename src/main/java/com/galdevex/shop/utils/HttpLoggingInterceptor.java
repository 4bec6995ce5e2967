/*
 * Logs requests and responses under the tag http_engine, at a level that can be changed at
 * runtime.
 */
package com.galdevex.shop.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求日志
 */
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    private static final String TAG = "http_engine";
    /**
     * volatile, so a level set on one thread is seen by interceptor calls on other threads.
     */
    private volatile Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        // HEADERS and BODY both log request headers; response headers are never logged.
        if (level != Level.BASIC) {
            Log.d(TAG, request.headers().toString());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Elapsed nanoseconds divided by 1,000,000 gives whole milliseconds, truncated.
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        if (level == Level.BODY) {
            // peekBody copies the body without consuming it, so the caller can still read it;
            // Long.MAX_VALUE means the whole body is buffered.
            Log.d(TAG, response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
