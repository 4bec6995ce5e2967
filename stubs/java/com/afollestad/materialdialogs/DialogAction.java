// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs): not served on Maven Central except built on the pre-AndroidX support library.
package com.afollestad.materialdialogs;

/**
 * Only POSITIVE, where material-dialogs also has NEUTRAL and NEGATIVE.
 */
public enum DialogAction {
    POSITIVE
}
