package com.galdevex.shop.nim.mixpush;

import com.netease.nim.uikit.api.model.session.CustomPushContentProvider;

/**
 * 自定义推送文案 for outgoing messages.
 */
public class DemoPushContentProvider implements CustomPushContentProvider {
}
