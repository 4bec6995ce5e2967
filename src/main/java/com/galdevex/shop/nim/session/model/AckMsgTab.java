/*
 * Describes the read and unread pages of a message-receipt view and maps a page index back to its
 * tab.
 */
package com.galdevex.shop.nim.session.model;

import com.galdevex.shop.nim.session.fragment.tab.AckMsgTabFragment;

/**
 * 消息回执的已读/未读两页. resId 0 leaves the title empty: there are no title strings yet.
 */
public enum AckMsgTab {
    READ(0, AckMsgTabFragment.class, 0),
    UNREAD(1, AckMsgTabFragment.class, 0);

    public final int tabIndex;
    public final Class<? extends AckMsgTabFragment> clazz;
    public final int resId;

    AckMsgTab(int tabIndex, Class<? extends AckMsgTabFragment> clazz, int resId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
    }

    /**
     * Linear scan over the two constants; an index with no match, e.g. 2, returns null, so callers
     * must check.
     */
    public static AckMsgTab fromTabIndex(int tabIndex) {
        for (AckMsgTab value : values()) {
            if (value.tabIndex == tabIndex) {
                return value;
            }
        }
        return null;
    }
}
