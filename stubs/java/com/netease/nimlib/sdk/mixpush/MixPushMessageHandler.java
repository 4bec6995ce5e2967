// Stand-in for the NetEase Yunxin IM SDK (com.netease.nimlib.sdk): not served; a native SDK that needs NetEase's IM server.
package com.netease.nimlib.sdk.mixpush;

public interface MixPushMessageHandler {
}
