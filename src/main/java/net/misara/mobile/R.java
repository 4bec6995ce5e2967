package net.misara.mobile;

/**
 * reserved R file.
 */
public final class R {
    private R() {
    }
}
