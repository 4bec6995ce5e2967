/*
 * Callback contract whose only method hands back a single Boolean outcome.
 */
package com.galdevex.shop.network;

/**
 * 结果布尔型回调(是否成功的回调)
 */

public abstract class CommonQueryCallback {
    public abstract void onResult(Boolean result);
}
