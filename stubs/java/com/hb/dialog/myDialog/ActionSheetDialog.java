// Stand-in for HbDialog (com.hb.dialog) ActionSheetDialog: not served on Maven Central.
package com.hb.dialog.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A sheet of items at the bottom of the screen, with a cancel item below them. */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private String title;
    private final List<String> items = new ArrayList<>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** color is not applied: items are drawn in one colour. */
    public ActionSheetDialog addSheetItem(String item, SheetItemColor color, OnSheetItemClickListener listener) {
        items.add(item);
        listeners.add(listener);
        return this;
    }

    public void show() {
        if (title != null) {
            addRow(title, Color.GRAY);
        }
        for (int i = 0; i < items.size(); i++) {
            final int which = i + 1;
            final OnSheetItemClickListener listener = listeners.get(i);
            addRow(items.get(i), Color.BLACK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onClick(which);
                }
            });
        }
        addRow("取消", Color.BLACK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView addRow(String text, int color) {
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        row.setPadding(pad, pad, pad, pad);
        content.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return row;
    }

    /** Callers pass null. */
    public enum SheetItemColor {
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
