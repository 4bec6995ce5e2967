// Stand-in for HbDialog (com.hb.dialog) ConfirmDialog: not served on Maven Central.
package com.hb.dialog.dialog;

import android.app.Dialog;
import android.content.Context;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context) {
        super(context);
    }
}
