// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): not served; a source module on top of a native SDK that needs NetEase's IM server.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
}
