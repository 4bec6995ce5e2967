package com.galdevex.shop.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The TabLayout the app's layouts name; callers use only TabLayout's own API.
 */
public class RetainableTabLayout extends TabLayout {

    /**
     * Only the XML constructor exists, so this view comes from layout inflation.
     */
    public RetainableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
