/*
 * Shows a single-choice list dialog that closes on selection and reports the chosen index.
 */
package com.galdevex.shop.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public class SelectDialogUtils {
    /**
     * 单选列表, 选中后关闭
     */
    public static void showList(Context context, String title, List<String> items, int checkedIndex, final DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new CharSequence[0]), checkedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the listener runs, so the listener may
                        // open another dialog; which is the tapped item's index.
                        dialog.dismiss();
                        listener.onClick(dialog, which);
                    }
                })
                .show();
    }
}
