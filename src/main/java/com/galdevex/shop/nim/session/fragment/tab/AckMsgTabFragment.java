package com.galdevex.shop.nim.session.fragment.tab;

import androidx.fragment.app.Fragment;

import com.galdevex.shop.nim.common.viewpager.SlidingTabPagerAdapter;
import com.galdevex.shop.nim.session.model.AckMsgTab;

/**
 * One page of the message-receipt pager; it knows its adapter and its tab.
 */
public class AckMsgTabFragment extends Fragment {
    /**
     * Both fields stay null until setState and attachTabData are called on this fragment.
     */
    private SlidingTabPagerAdapter adapter;
    private AckMsgTab tabData;

    public void setState(SlidingTabPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void attachTabData(AckMsgTab tabData) {
        this.tabData = tabData;
    }
}
