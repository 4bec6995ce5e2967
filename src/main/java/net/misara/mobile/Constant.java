/*
 * Logging switch and log tag shared by classes in this package.
 */
package net.misara.mobile;

final class Constant {
    static final boolean LOG_ENABLE = true;
    static final String TAG = "MisaraSDK";
}
