/*
 * Provides one shared image engine for the picture selector library, created lazily on the first
 * request.
 */
package com.galdevex.shop.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器用的图片加载引擎 (单例)
 */
public class SelectorGlideEngine implements ImageEngine {
    private static SelectorGlideEngine instance;

    public static SelectorGlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new SelectorGlideEngine();
        }
        return instance;
    }
}
