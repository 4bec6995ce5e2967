/*
 * A configurable title bar: it inflates one layout, caches the title, subtitle, tab title, right
 * and cache-right texts, the left and right icon areas and a center frame, then applies XML
 * attributes. Colour themes are four-part presets (background, title colour, back icon, right-text
 * colour). The mode attribute picks one, or callers invoke one directly, and whichever is applied
 * last wins. The remaining methods are setters that each change one view, and several of them also
 * force that view visible.
 */
package com.galdevex.shop.actionBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdevex.shop.R;

public class BarNormalAction extends RelativeLayout {

    /** 导航栏背景 */
    private RelativeLayout actionView;

    /** 左边菜单 */
    private RelativeLayout left;
    private ImageView leftIcon;

    /** 右边菜单 */
    private RelativeLayout right;
    private ImageView rightIcon;

    /** 标题头 */
    private TextView normalTitle;

    /** 副标题 */
    private TextView normalSubtitle;
    /** 右边文本 */
    private TextView normalRightTitle;
    /** 标签标题 */
    private TextView tabTitle;

    private TextView cacheRightTitle;
    private FrameLayout flCenter;

    public BarNormalAction(Context context) {
        super(context);
        init(context, null);
    }

    public BarNormalAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BarNormalAction(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.bar_normal_view, this);

        actionView = (RelativeLayout) findViewById(R.id.bar_normal_view);
        left = (RelativeLayout) findViewById(R.id.bar_normal_left);
        right = (RelativeLayout) findViewById(R.id.bar_normal_right);

        leftIcon = (ImageView) findViewById(R.id.bar_normal_left_icon);
        rightIcon = (ImageView) findViewById(R.id.bar_normal_right_icon);

        normalTitle = (TextView) findViewById(R.id.bar_normal_title);
        normalSubtitle = (TextView) findViewById(R.id.bar_normal_subtitle);
        normalRightTitle = (TextView) findViewById(R.id.bar_normal_right_text);
        tabTitle = (TextView) findViewById(R.id.bar_tab_title);
        cacheRightTitle = (TextView) findViewById(R.id.bar_cache_right_text);
        flCenter = (FrameLayout) findViewById(R.id.fl_center);

        // Attributes are applied last because parseStyle writes into every view found above.
        parseStyle(context, attrs);
    }

    /**
     * Reads BarNormalView attributes by position; with no attrs, every view keeps its layout state
     * and no mode is applied.
     */
    private void parseStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BarNormalView);

            // The default colour is used when the attribute is absent; a mode applied below
            // replaces it with a colour resource.
            int bg = array.getColor(1, Color.parseColor("#3f94d5"));
            actionView.setBackgroundColor(bg);

            boolean leftVisibility = array.getBoolean(5, true);

            left.setVisibility(leftVisibility ? VISIBLE : GONE);

            Drawable drawable = array.getDrawable(4);
            if (drawable != null) {
                leftIcon.setImageDrawable(drawable);
            }

            // These texts are set unconditionally, so an absent attribute (null) clears any text
            // the layout gave that view, unlike the left icon, which is kept when no drawable is
            // given.
            String rightTitleText = array.getString(9);
            normalRightTitle.setText(rightTitleText);

            String cacheRightTitleText = array.getString(0);
            cacheRightTitle.setText(cacheRightTitleText);

            String title = array.getString(12);
            normalTitle.setText(title);

            String subtitle = array.getString(10);
            normalSubtitle.setText(subtitle);

            String tabText = array.getString(11);
            tabTitle.setText(tabText);

            // The right icon area is hidden by default, while the left area is shown by default.
            boolean rightVisibility = array.getBoolean(8, false);
            right.setVisibility(rightVisibility ? VISIBLE : GONE);

            // 样式
            Integer modeValue = Integer.valueOf(array.getInt(6, 0));
            // Example: mode 3 gives the green background with a white title; mode 0 (the default)
            // or an unlisted value keeps the index-1 colour and the layout's text colours and back
            // icon. Any listed mode also overwrites a left icon read from index 4.
            switch (modeValue) {
                case 1: // 蓝色
                    setModeBlue();
                    break;
                case 3: // 绿色
                    setModeGreen();
                    break;
                case 2: // 浅色
                    setModeLight();
                    break;
                case 4: // 透明
                    setModeTransparent();
                    break;
            }

            array.recycle();
        }
    }

    /**
     * 白色模式.
     */
    public void setModeTrans() {
        // 背景色
        actionView.setBackgroundResource(R.color.white);
        // 标题色
        normalTitle.setTextColor(getResources().getColor(R.color.black));
        // 返回按钮图片
        leftIcon.setImageResource(R.mipmap.back_btn_black);
        // 右边色
        normalRightTitle.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 淡色模式.
     */
    public void setModeLight() {
        // 背景色
        actionView.setBackgroundResource(R.color.home_item_bg_grey);
        // 标题色
        normalTitle.setTextColor(getResources().getColor(R.color.black));
        // 返回按钮图片
        leftIcon.setImageResource(R.mipmap.back_btn_black);
        // 右边色
        normalRightTitle.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 透明模式.
     */
    public void setModeTransparent() {
        // 背景色
        actionView.setBackgroundResource(R.color.transparent);
        // 标题色
        normalTitle.setTextColor(getResources().getColor(R.color.black));
        // 返回按钮图片
        leftIcon.setImageResource(R.mipmap.back_btn);
        // 右边色
        normalRightTitle.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 蓝色模式.
     */
    public void setModeBlue() {
        // 背景色
        actionView.setBackgroundResource(R.color.colorPrimary);
        // 标题色
        normalTitle.setTextColor(getResources().getColor(R.color.white));
        // 返回按钮图片
        leftIcon.setImageResource(R.mipmap.back_btn);
        // 右边色
        normalRightTitle.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 绿色模式.
     */
    public void setModeGreen() {
        // 背景色
        actionView.setBackgroundResource(R.color.colorAgentWeb);
        // 标题色
        normalTitle.setTextColor(getResources().getColor(R.color.white));
        // 返回按钮图片
        leftIcon.setImageResource(R.mipmap.back_btn);
        // 右边色
        normalRightTitle.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Takes a colour or drawable resource id and replaces whatever background a mode or the colour
     * attribute set.
     */
    public void setViewBackground(int resId) {
        actionView.setBackgroundResource(resId);
    }

    public void setLeftVisibility(boolean value) {
        left.setVisibility(value ? VISIBLE : GONE);
    }

    public void setLeftIcon(int drawableId) {
        leftIcon.setImageResource(drawableId);
    }

    /**
     * The int overloads pass a resource id that setText(int) resolves as a string resource.
     */
    public void setNormalTitle(int titleId) {
        normalTitle.setText(titleId);
    }

    public void setNormalTitle(Spannable title) {
        normalTitle.setText(title);
    }

    public void setNormalTitle(String title) {
        normalTitle.setText(title);
    }

    public void setTabTitle(int titleId) {
        tabTitle.setText(titleId);
    }

    public void setTabTitle(String title) {
        tabTitle.setText(title);
    }

    public void setRightTitle(int titleId) {
        normalRightTitle.setText(titleId);
    }

    public void setRightTitle(Spannable title) {
        normalRightTitle.setText(title);
    }

    public void setRightTitle(String title) {
        normalRightTitle.setText(title);
    }

    /**
     * Each cache-right overload makes the text visible before setting it, undoing an earlier
     * setCacheRightTitleGone; the subtitle setters below do the same for the subtitle.
     */
    public void setCacheRightTitle(int titleId) {
        cacheRightTitle.setVisibility(VISIBLE);
        cacheRightTitle.setText(titleId);
    }

    public void setCacheRightTitle(Spannable title) {
        cacheRightTitle.setVisibility(VISIBLE);
        cacheRightTitle.setText(title);
    }

    public void setCacheRightTitle(String title) {
        cacheRightTitle.setVisibility(VISIBLE);
        cacheRightTitle.setText(title);
    }

    public void setCacheRightTitleGone() {
        cacheRightTitle.setVisibility(GONE);
    }

    public void setNormalSubtitle(int subtitleId) {
        normalSubtitle.setVisibility(VISIBLE);
        normalSubtitle.setText(subtitleId);
    }

    public void setNormalSubtitle(Spannable subtitle) {
        normalSubtitle.setVisibility(VISIBLE);
        normalSubtitle.setText(subtitle);
    }

    public void setNormalSubtitle(String subtitle) {
        normalSubtitle.setVisibility(VISIBLE);
        normalSubtitle.setText(subtitle);
    }

    public void setLeftListener(OnClickListener clickListener) {
        left.setOnClickListener(clickListener);
    }

    /**
     * The listener goes on the right text, not on the right icon area; setRightIconListener
     * handles that area.
     */
    public void setRightListener(OnClickListener clickListener) {
        normalRightTitle.setOnClickListener(clickListener);
    }

    public void setNormalRightVisible(){
        normalRightTitle.setVisibility(VISIBLE);
    }

    public void setNormalRightGone(){
        normalRightTitle.setVisibility(GONE);
    }

    public void setCacheRightListener(OnClickListener clickListener) {
        cacheRightTitle.setOnClickListener(clickListener);
    }

    /**
     * Sets the icon, binds the listener and shows the area in one call; the overload without
     * iconId keeps the current icon.
     */
    public void setRightIconListener(int iconId, OnClickListener clickListener) {
        rightIcon.setImageResource(iconId);
        right.setOnClickListener(clickListener);
        right.setVisibility(VISIBLE);
    }

    /**
     * iconId is passed to TextView.setText(int), so it is resolved as a string resource, and the
     * right text, not the icon area, becomes visible and clickable.
     */
    public void setNormalRightIconListener(int iconId, OnClickListener clickListener) {
        normalRightTitle.setText(iconId);
        normalRightTitle.setOnClickListener(clickListener);
        normalRightTitle.setVisibility(VISIBLE);
    }

    public void setRightGone() {
        right.setVisibility(GONE);
    }

    public void setRightIconListener(OnClickListener clickListener) {
        right.setOnClickListener(clickListener);
        right.setVisibility(VISIBLE);
    }

    /**
     * new LayoutParams(-1, -1) is MATCH_PARENT in both directions, and then only the height is
     * replaced. For example, setBarHeight(120) gives full width and 120 pixels. The new params
     * discard any earlier rules or margins on actionView.
     */
    public void setBarHeight(int height) {
        LayoutParams layoutParams = new LayoutParams(-1, -1);
        layoutParams.height = height;
        actionView.setLayoutParams(layoutParams);
    }

    /**
     * Each call appends another child to the FrameLayout, so views stack, and later ones are drawn
     * over earlier ones.
     */
    public void addCenterView(View view){
        flCenter.addView(view);
    }
}
