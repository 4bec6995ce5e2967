/*
 * Shows the user's favourites as three tabs over a ViewPager: products, outlets and info products,
 * one fragment each, with tab labels taken from TITLES by position. The page to open first comes
 * from an intent extra written by createIntent. That extra is read before the layout is bound and
 * applied only after the tab strip is linked to the pager. The fragments array and TITLES share
 * positions, so reordering one without the other puts wrong labels on the tabs.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityFavoriteBinding;
import com.galdevex.shop.fragment.FavoriteInfoProductFragment;
import com.galdevex.shop.fragment.FavoriteOutletFragment;
import com.galdevex.shop.fragment.FavoriteProductFragment;
import com.galdevex.shop.utils.ActivityStyleHelper;

/**
 * 我的收藏: favourite products, outlets and info products, one tab each.
 */
public class FavoriteActivity extends BaseActivity {
    ActivityFavoriteBinding mBinding;

    public static String EXTRA_PARAM_PAGE_INDEX = "extra_param_page_index";
    /**
     * Set from the intent in onNewCreate; it defaults to 0, the products tab, when the extra is
     * missing.
     */
    int initPageIndex = 0;

    /**
     * getPageTitle indexes this array with the pager position, so it needs at least as many
     * entries as the fragments array in onNewCreate, in the same order.
     */
    private static final String[] TITLES = {"商品", "店铺", "资讯"};

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        initPageIndex = getIntent().getIntExtra(EXTRA_PARAM_PAGE_INDEX, 0);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        // The fragments are created on each onNewCreate and handed to the adapter, which returns
        // them by position rather than creating new ones in getItem.
        Fragment[] fragments = {new FavoriteProductFragment(), new FavoriteOutletFragment(), new FavoriteInfoProductFragment()};
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // This runs after setupWithViewPager so the tab strip follows the pager to the same page;
        // for example, createIntent(context, 1) opens 店铺.
        mBinding.viewPager.setCurrentItem(initPageIndex);
    }

    /**
     * viewpager适配器
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private Fragment[] fragments;

        public ViewPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * initPageIndex is a tab position: 0 商品, 1 店铺, 2 资讯.
     */
    public static Intent createIntent(Context context, int initPageIndex) {
        Intent intent = new Intent(context, FavoriteActivity.class);
        intent.putExtra(EXTRA_PARAM_PAGE_INDEX, initPageIndex);
        return intent;
    }
}
