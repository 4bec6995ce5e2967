// Stand-in for the NetEase Yunxin IM SDK (com.netease.nimlib.sdk): not served; a native SDK that needs NetEase's IM server.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }
}
