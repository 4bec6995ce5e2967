/*
 * Feeds a ViewPager one AckMsgTabFragment per AckMsgTab value, placed at each tab's tabIndex.
 * After a process restart it reuses fragments the FragmentManager already holds and creates the
 * rest reflectively. Page titles come from each tab's string resource.
 */
package com.galdevex.shop.nim.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galdevex.shop.nim.common.viewpager.SlidingTabPagerAdapter;
import com.galdevex.shop.nim.session.fragment.tab.AckMsgTabFragment;
import com.galdevex.shop.nim.session.model.AckMsgTab;

import java.util.List;

public class AckMsgTabPagerAdapter extends SlidingTabPagerAdapter {

    @Override
    public int getCacheCount() {
        // Reports every tab as cacheable, the same count that getCount returns.
        return AckMsgTab.values().length;
    }

    public AckMsgTabPagerAdapter(FragmentManager manager, Context context, ViewPager viewPager) {
        // Passes the application context, which getPageTitle later uses to load title strings.
        super(manager, AckMsgTab.values().length, context.getApplicationContext(), viewPager);

        for (AckMsgTab tabModel : AckMsgTab.values()) {
            try {
                AckMsgTabFragment fragment = null;

                //内存重启后，ViewPager会重新初始化Fragment并保存它们
                List<Fragment> fragmentList = manager.getFragments();
                if (fragmentList != null) {
                    for (Fragment tempF : fragmentList) {
                        // Matching uses the exact class, so the first held fragment of that class
                        // wins and subclasses never match.
                        if (tempF.getClass() == tabModel.clazz) {
                            fragment = (AckMsgTabFragment) tempF;
                            break;
                        }
                    }
                }

                if (fragment == null) {
                    // Needs an accessible no-argument constructor. If creation fails, the
                    // exception is printed and that tab's slot stays unfilled.
                    fragment = tabModel.clazz.newInstance();
                }

                fragment.setState(this);
                fragment.attachTabData(tabModel);
                // The slot comes from tabIndex, not from enum order.
                this.fragments[tabModel.tabIndex] = fragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getCount() {
        return AckMsgTab.values().length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        int titleId = 0;
        // An unknown position leaves titleId at 0, which yields an empty title.
        AckMsgTab tabModel = AckMsgTab.fromTabIndex(position);
        if (tabModel != null) {
            titleId = tabModel.resId;
        }

        return titleId != 0 ? context.getText(titleId) : "";
    }


}
