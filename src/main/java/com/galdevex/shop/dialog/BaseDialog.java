package com.galdevex.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.galdevex.shop.R;

/**
 * Base of the bottom dialogs. The content view is made in the constructor, because subclasses
 * use their binding in showDialog before show().
 */
public abstract class BaseDialog extends Dialog {

    /**
     * getRootView runs here, before the subclass's field initializers and constructor body, so it
     * must not rely on them.
     */
    public BaseDialog(Context context) {
        super(context, R.style.WhiteDialog);
        setContentView(getRootView());
        // 底部弹出，宽度填满屏幕
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 取消 of the list dialogs closes them
        View cancel = findViewById(R.id.tv_cancel);
        // Layouts without tv_cancel simply get no cancel handler.
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
    }

    protected abstract View getRootView();
}
