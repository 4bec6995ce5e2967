// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): not served; a source module on top of a native SDK that needs NetEase's IM server.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

/**
 * The pinyin table only serves UIKit's contact search, which this stand-in lacks.
 */
public class PinYin {
    public static void init(Context context) {
    }

    public static void validate() {
    }
}
