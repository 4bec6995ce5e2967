/*
 * Checked exception whose message becomes the Error text a listener receives.
 */
package net.misara.mobile;

final class MisaraException extends Exception{
    protected MisaraException(String message) {
        super(message);
    }
}
