/*
 * Adds login credentials to outgoing request URLs, taken from UserInfoManager's current user.
 */
package com.galdevex.shop.utils;

import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppUser;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上登录用户的 user_id 和 token (放在 url 参数里, 表单, JSON 和 multipart 请求都适用)
 */
public class HttpFillParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AppUser user = UserInfoManager.getUserInfo();
        // Logged-out or incomplete users send the request untouched.
        if (user == null || user.id == null || user.token == null) {
            return chain.proceed(request);
        }
        // Example: ".../list?page=1" becomes ".../list?page=1&user_id=7&token=..."; the body is
        // left as is.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("user_id", user.id.toString())
                .addQueryParameter("token", user.token)
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
