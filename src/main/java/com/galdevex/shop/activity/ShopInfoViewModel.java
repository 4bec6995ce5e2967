package com.galdevex.shop.activity;

/**
 * Declared as an unused field by several activities; it holds no state.
 */
public class ShopInfoViewModel {
}
