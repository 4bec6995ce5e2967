// Stand-in for MarqueeViewLibrary (com.gongwen.marqueen): not served on Maven Central.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one marquee item view per data item.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    List<T> mViews = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        mViews = new ArrayList<>();
        for (E data : datas) {
            mViews.add(generateMarqueeItemView(data));
        }
    }
}
