// Stand-in for the NetEase Yunxin IM SDK (com.netease.nimlib.sdk): not served; a native SDK that needs NetEase's IM server.
package com.netease.nimlib.sdk.mixpush;

/**
 * No vendor push reaches this stand-in, so the handler is never called.
 */
public class NIMPushClient {
    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
    }
}
