/*
 * Declares two permission name strings as constants under Manifest.permission for code to
 * reference.
 */
package com.galdevex.shop;

public final class Manifest {
    public static final class permission {
        public static final String RECEIVE_MSG = "com.netease.nim.demo.permission.RECEIVE_MSG";
        public static final String shop = "getui.permission.GetuiService.com.galdevex.shop";
    }
}
