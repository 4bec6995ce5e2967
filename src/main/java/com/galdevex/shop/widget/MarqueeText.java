/*
 * A TextView fixed to one line that scrolls overflowing text endlessly.
 */
package com.galdevex.shop.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line text that scrolls (marquee) without needing focus.
 */
public class MarqueeText extends TextView {

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the scroll forever.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * A TextView only runs its marquee while focused, so always reporting focus keeps it
     * scrolling.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
