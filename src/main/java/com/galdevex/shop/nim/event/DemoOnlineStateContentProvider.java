package com.galdevex.shop.nim.event;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * 在线状态文案 for UIKit's contact views.
 */
public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {
}
