/*
 * Callback contract with one method for a successful result and one for a failure.
 */
package com.galdevex.shop.network;

public abstract class CommonHttpCallback {
    public abstract void onSuccess(Object result);
    public abstract void onFailure(Throwable t);
}
