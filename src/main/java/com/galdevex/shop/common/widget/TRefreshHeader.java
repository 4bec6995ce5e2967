package com.galdevex.shop.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-to-refresh header: a small spinner, shown by SmartRefreshLayout above its
 * content while pulled or refreshing.
 */
public class TRefreshHeader extends LinearLayout implements RefreshHeader {

    public TRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 60dp in pixels, for example 60 × 3.0 = 180 px at density 3.0.
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        // Added with default layout params, so the spinner keeps its small size and is centred by
        // the gravity above.
        addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
    }
}
