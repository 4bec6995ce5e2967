/*
 * Shows two fragment pages, ShieldFragment and VerifyFragment, in a ViewPager with a tab strip
 * that sits in the centre of the title bar. The starting page comes from the intent extra that
 * createIntent writes, and it defaults to 0. ViewPagerAdapter serves the fragments from a fixed
 * list and names the tabs by position, so the list order and the title cases must stay in step.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.common.widget.RetainableTabLayout;
import com.galdevex.shop.databinding.ActivityShieldBinding;
import com.galdevex.shop.fragment.ShieldFragment;
import com.galdevex.shop.fragment.VerifyFragment;
import com.galdevex.shop.utils.ActivityStyleHelper;

import java.util.ArrayList;
import java.util.List;

public class ShieldActivity extends BaseActivity {
    ActivityShieldBinding mBinding;
    ShopInfoViewModel myViewModel;
    ViewPagerAdapter viewPagerAdapter = null;
    RetainableTabLayout retainableTabLayout = null;

    /**
     * Intent extra key for the page to open first: 0 is the shield page and 1 is verification.
     */
    public static String EXTRA_PARAM_PAGE_INDEX = "extra_param_page_index";
    int initPageIndex = 0;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        initPageIndex = getIntent().getIntExtra(EXTRA_PARAM_PAGE_INDEX, 0);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shield);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        // Inflated with no parent, and attached afterwards by addCenterView, which then holds the
        // tab strip.
        View customView = LayoutInflater.from(this).inflate(R.layout.header_common_tab, null, false);
        mBinding.titlebar.addCenterView(customView);

        retainableTabLayout = customView.findViewById(R.id.tab_title);

        // List order sets the page indexes that getPageTitle and EXTRA_PARAM_PAGE_INDEX rely on.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ShieldFragment());//驼驼酱护盾
        fragmentList.add(new VerifyFragment());//认证

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);

        mBinding.viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's titles, so the adapter must be set
        // first, as it is above.
        retainableTabLayout.setupWithViewPager(mBinding.viewPager); // 将TabLayout和viewpager进行关联
        retainableTabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.white));//设置默认颜色，和选择时颜色
        retainableTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));//设置滚动条颜色
        // The indicator height is in pixels, so it looks thinner on denser screens.
        retainableTabLayout.setSelectedTabIndicatorHeight(2);//设置滚动条高度
        retainableTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置Tab模式为可滚动

        // Set after the adapter is attached; ViewPager clamps an out-of-range index into 0 to 1.
        mBinding.viewPager.setCurrentItem(initPageIndex);
    }

    /**
     * viewpager适配器
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
            super(fragmentManager);
            list = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 or 1 gets an empty title.
            String result = "";
            switch (position) {
                case 0:
                    result = "驼驼酱护盾";
                    break;
                case 1:
                    result = "认证";
                    break;
            }
            return result;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Passes the start page index for onNewCreate to read; 0 opens the shield page and 1 opens
     * verification.
     */
    public static Intent createIntent(Context context, Integer initPageIndex) {
        Intent intent = new Intent(context, ShieldActivity.class);
        intent.putExtra(EXTRA_PARAM_PAGE_INDEX, initPageIndex);
        return intent;
    }

}
