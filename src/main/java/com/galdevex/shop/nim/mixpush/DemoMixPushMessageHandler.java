package com.galdevex.shop.nim.mixpush;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * 第三方推送通知的点击处理.
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {
}
