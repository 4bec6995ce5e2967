package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galdevex.shop.R;
import com.galdevex.shop.fragment.CartFragment;
import com.galdevex.shop.fragment.CategoryFragment;
import com.galdevex.shop.fragment.HomeFragment;
import com.galdevex.shop.fragment.MapFragment;
import com.galdevex.shop.fragment.UserFragment;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommandUtils;

/**
 * 主页: the bottom tab bar and its five fragments. A fragment is added the first time its tab is
 * chosen and hidden, not removed, when another tab is chosen.
 */
public class MainActivity extends BaseActivity {
    // SplashFragment starts GuideActivity for a result with this code
    public static final int REQUEST_CODE_GUIDE = 1;

    /**
     * Kept in its own field so updateUnreadCountWithValue reaches the user tab. It must stay at
     * index 4 of fragments.
     */
    private UserFragment userFragment = new UserFragment();
    /**
     * Order matches tabs and the index list on switchTab.
     */
    private Fragment[] fragments = {new HomeFragment(), new CategoryFragment(), new MapFragment(), new CartFragment(), userFragment};
    private TextView[] tabs;
    /**
     * -1 until the first switchTab, so nothing is hidden the first time.
     */
    private int currentIndex = -1;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        setContentView(R.layout.activity_main);

        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_category), findViewById(R.id.tv_tab_map),
                findViewById(R.id.tv_tab_cart), findViewById(R.id.tv_tab_user)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(index);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The first tab is up before a pushed command opens anything on top of it.
        switchTab(0);
        // a push that came during the splash, or with no screen up, is run once the tabs are up
        String command = CacheStorage.getInstance().push_command;
        if (command != null) {
            // Cleared before it runs, so a stored command is run only once.
            CacheStorage.getInstance().push_command = null;
            CommandUtils.openUrlOrCommand(this, command);
        }
    }

    /**
     * 0 首页, 1 分类, 2 门店, 3 购物车, 4 我的. It may run while this screen is in the background
     * (after a logout), hence the state-loss commit.
     */
    public void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
        }
        // Each fragment is added once. Later switches only show and hide it, so it keeps its
        // state.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_content, fragments[index]);
        }
        // Committed now so isAdded is already true on the next switch. An index outside 0..4
        // throws on the array before this point.
        transaction.commitNowAllowingStateLoss();
        currentIndex = index;

        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab is drawn in colorPrimary and the others in gray.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.text_gray));
        }
    }

    /**
     * Shows the main tabs once the splash and guide are done.
     */
    public void switchMain() {
        // Same as tapping the first tab.
        switchTab(0);
    }

    /**
     * 未读消息数, shown on the message entry of the user tab.
     */
    public void updateUnreadCountWithValue(int count) {
        userFragment.updateUnreadCount(count);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }
}
