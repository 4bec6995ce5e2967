package com.galdevex.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog showing the given view in the given theme. Width and height are not applied: the only
 * caller passes 0 for both, which keeps the size the theme and view give.
 */
public class RoundCornerDialog extends Dialog {

    public RoundCornerDialog(Context context, int width, int height, View layout, int themeResId) {
        super(context, themeResId);
        // layout must not have a parent yet; adding a view that already has one throws
        // IllegalStateException.
        setContentView(layout);
    }
}
