// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs): not served on Maven Central except built on the pre-AndroidX support library.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A list of items over a positive button; choosing an item or the button closes the dialog. */
public class MaterialDialog extends Dialog {

    private MaterialDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        // Items go straight into a plain vertical layout with no scrolling, unlike the library's
        // scrolling list, so a long list here can run past the dialog.
        for (int i = 0; i < builder.items.length; i++) {
            final int position = i;
            final TextView item = new TextView(builder.context);
            item.setText(builder.items[i]);
            item.setPadding(0, pad, 0, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    builder.listCallback.onSelection(MaterialDialog.this, item, position, builder.items[position]);
                }
            });
            content.addView(item);
        }
        // The button is added whether or not positiveText was set, while the library shows its
        // positive button only when it has text.
        Button positive = new Button(builder.context);
        positive.setText(builder.positiveText);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.onPositive.onClick(MaterialDialog.this, DialogAction.POSITIVE);
                dismiss();
            }
        });
        content.addView(positive);
        setContentView(content);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {
        private final Context context;
        private CharSequence[] items;
        private CharSequence positiveText;
        private SingleButtonCallback onPositive;
        private ListCallback listCallback;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
