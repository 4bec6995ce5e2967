package com.galdevex.shop.nim.common.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager over a fixed number of tab fragments, which subclasses put into fragments by tab index.
 */
public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter {
    protected final Fragment[] fragments;
    protected final Context context;

    public SlidingTabPagerAdapter(FragmentManager fm, int count, Context context, ViewPager pager) {
        super(fm);
        // count slots, all null until a subclass fills them. getItem must only be asked for a
        // filled slot below count.
        this.fragments = new Fragment[count];
        this.context = context;
    }

    /**
     * Number of pages the pager keeps alive.
     */
    public abstract int getCacheCount();

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
