/*
 * A full-screen cover that cannot be cancelled, showing an animated loading indicator and a retry
 * button, and reporting back-key presses and retry taps to a CoverListener. getInstance applies
 * the style, blocks cancelling by touch or back, installs the key listener and stores the
 * CoverListener. onCreate finds avi and btnLoadAgain, so the methods that use them need the dialog
 * shown at least once. show and dismiss start and stop the indicator animation; showCoverFail and
 * showCoverLoading switch between the indicator and the retry button.
 */
package com.galdevex.shop.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.galdevex.shop.R;
import com.wang.avi.AVLoadingIndicatorView;

import listener.CoverListener;

public class LoadingDialog extends AlertDialog {
    private AVLoadingIndicatorView avi;
    private CoverListener listener = null;
    private Button btnLoadAgain = null;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    public static LoadingDialog getInstance(Context context, CoverListener listener) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.WhiteDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // keylistener is a field initializer, so it already exists when the constructor returns
        // and can be installed here.
        dialog.setOnKeyListener(dialog.keylistener);
        dialog.listener = listener;

        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_loading);
        avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
        btnLoadAgain = (Button) findViewById(R.id.btn_load_again);
        // The cover switches back to the loading state before notifying the listener, so a retry
        // shows progress right away.
        btnLoadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCoverLoading();
                listener.onCoverBgClick(LoadingDialog.this);
            }
        });
    }

    @Override
    public void show() {
        // super.show comes first because the first show runs onCreate, which assigns avi and sets
        // up the window used below.
        super.show();

        avi.show();

        // The window fills the screen with no decor padding, so the cover hides everything beneath
        // it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = android.view.Gravity.BOTTOM;
        //设置屏幕填充方式
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口属性
        getWindow().setAttributes(params);

        //设置窗口动画
        getWindow().setWindowAnimations(R.style.dialog_style);
    }

    @Override
    public void dismiss() {
        // avi.hide only stops the animation; after super.dismiss, the dialog can be shown again.
        super.dismiss();
        avi.hide();
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // Only the first ACTION_DOWN of the back key is reported; repeats and key-up events
            // fall through. Returning true consumes the press so the listener decides what back
            // does.
            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                listener.onBackClick(LoadingDialog.this);
                return true;
            } else {
                return false; // 默认返回 false
            }
        }
    };

    public void showCoverFail() {
        avi.setVisibility(View.INVISIBLE);
        btnLoadAgain.setVisibility(View.VISIBLE);
    }

    public void showCoverLoading() {
        avi.setVisibility(View.VISIBLE);
        btnLoadAgain.setVisibility(View.INVISIBLE);
    }
}
