/*
 * A home action bar with a left menu that carries an unread mark and a right menu; it inflates its
 * layout, caches the child views and exposes click hooks plus a mark flag. showMark mirrors the
 * last value passed to setShowMark. It starts false whatever the mark's visibility in the layout,
 * and isUnreadMark reads it back.
 */
package com.galdevex.shop.actionBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdevex.shop.R;

public class BarHomeAction extends RelativeLayout {

    /** 用户中心 */
    private RelativeLayout leftMenu;
    private ImageView uaerAvatar;
    private ImageView lefMenuMark;

    private RelativeLayout rightMenu;
    private ImageView userDef;
    /** 是否显示'未读标示'*/
    private boolean showMark;

    public BarHomeAction(Context context) {
        super(context);

        init(context, null);
    }

    public BarHomeAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BarHomeAction(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.bar_home_view, this);

        leftMenu = (RelativeLayout) findViewById(R.id.bar_menu_left);
        rightMenu = (RelativeLayout) findViewById(R.id.bar_menu_right);
        userDef = (ImageView) findViewById(R.id.home_bar_user_def);
        uaerAvatar = (ImageView) findViewById(R.id.home_bar_user_avatar);

        lefMenuMark = (ImageView) findViewById(R.id.bar_menu_left_mark);
    }

    private void parseStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BarHomeAction);

            // 设置通知栏是否显示红标
            boolean mark = array.getBoolean(0, false);
            lefMenuMark.setVisibility(mark ? VISIBLE : GONE);

            array.recycle();
        }
    }

    public boolean isUnreadMark() {
        return showMark;
    }

    /**
     * The flag and the view change together so that isUnreadMark matches what is shown; INVISIBLE
     * keeps the mark's space in the layout.
     */
    public void setShowMark(boolean status) {
        showMark = status;
        lefMenuMark.setVisibility(status ? VISIBLE : INVISIBLE);
    }

    /**
     * The listeners go on the menu containers, and each call replaces the earlier listener for
     * that side.
     */
    public void setLeftMenuClickListener(OnClickListener listener) {
        leftMenu.setOnClickListener(listener);
    }

    public void setRightMenuClickListener(OnClickListener listener) {
        rightMenu.setOnClickListener(listener);
    }
}
