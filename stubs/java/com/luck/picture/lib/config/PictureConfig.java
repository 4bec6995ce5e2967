// Stand-in for PictureSelector 2.5 (com.luck.picture.lib): not served on Maven Central (Central's 2.7 has a generic listener).
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
}
