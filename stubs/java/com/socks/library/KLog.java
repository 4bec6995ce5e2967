// Stand-in for KLog 1.x (com.socks.library): not served on Maven Central.
package com.socks.library;

import android.util.Log;

public class KLog {
    /** Logs the messages, joined by spaces, under the tag. */
    public static void d(String tag, Object... msg) {
        StringBuilder text = new StringBuilder();
        for (Object item : msg) {
            text.append(text.length() > 0 ? " " : "").append(item);
        }
        Log.d(tag, text.toString());
    }
}
