package com.galdevex.shop.nim.contact;

public class ContactHelper {

    /**
     * 通讯录列表定制. The app shows no UIKit contact list, so nothing is customised.
     */
    public static void init() {
    }
}
