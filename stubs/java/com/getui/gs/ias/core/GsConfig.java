// Stand-in for Getui GS analytics (com.getui.gs): not served on Maven Central; nothing is sent here.
package com.getui.gs.ias.core;

public class GsConfig {
    public static void setDebugEnable(boolean debugEnable) {
    }
}
