/*
 * Drives the app's launch path under Robolectric against the test server held by the base class.
 * It covers three flows: a splash that leads to the guide on a first run and to the main screen
 * once the guide flag is cached, a failed start that offers a reload, and a debug screen opened by
 * repeated taps on the clock. Each test follows the activity that each screen starts next, then
 * checks the cached data, the toasts and the HTTP engine's base URL.
 */
package com.galdevex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.galdevex.shop.activity.DebugSettingActivity;
import com.galdevex.shop.activity.GuideActivity;
import com.galdevex.shop.activity.MainActivity;
import com.galdevex.shop.activity.SplashActivity;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.manager.DebugSettingManager;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.server.ShopServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Launch and debug settings. */
public class LaunchJobsTest extends ShopTestBase {

    @Test
    public void launchShowsGuideOnFirstRunThenMain() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity guide = followStartedActivity();
        assertTrue(guide instanceof GuideActivity);
        // The guide is reached only after the init data is cached, so the first app section
        // already holds its seed name.
        assertEquals("推荐商品", CacheStorage.getInstance().init_data.app_section_list.get(0).name);

        clickText(guide, "立即体验");
        assertTrue(followStartedActivity() instanceof MainActivity);
        // Finishing the guide caches "1" as the guide flag, which lets the second splash below go
        // straight to the main screen.
        assertEquals("1", UserInfoManager.getCachedHaveGuide());

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(followStartedActivity() instanceof MainActivity);
    }

    @Test
    public void launchWithoutServerOffersRetry() throws Exception {
        // The port is kept so that a new server can listen on the same address the app already
        // uses.
        int port = server.getPort();
        server.stop();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(idleUntil(() -> findViewWithText(splash.getWindow().getDecorView(), "重新加载") != null));
        assertTrue(visibleTexts(splash).contains("加载初始化数据失败，请联系客服\n点击重新加载"));

        // The flag is set before the retry so that a successful reload skips the guide.
        server = new ShopServer(port);
        server.start();
        UserInfoManager.setCachedHaveGuide("1");
        clickText(splash, "重新加载");
        assertTrue(followStartedActivity() instanceof MainActivity);
    }

    @Test
    public void debugSettingsFromTenClockTaps() throws Exception {
        signIn("13800000001", "123456");
        Activity main = startMain();
        ArrayList<View> clock = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(clock, "北京时间", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Eleven clicks, each spaced past the click window, open the debug screen.
        for (int i = 0; i < 11; i++) {
            clock.get(0).performClick();
            Thread.sleep(310); // the app's click binding lets one click through per 300 ms
        }
        Activity debug = followStartedActivity();
        assertTrue(debug instanceof DebugSettingActivity);

        ((EditText) debug.findViewById(R.id.et_job_number)).setText("12345");
        clickText(debug, "切换到测试服");
        // This job number is refused with a toast, and both the server URL and the sign-in are
        // left as they were.
        assertEquals("开发人员才可使用", ShadowToast.getTextOfLatestToast());
        assertEquals(server.getBaseUrl(), JumperHttpEngine.getInstance().getBaseUrl());
        assertTrue(UserInfoManager.isLogin());

        ((EditText) debug.findViewById(R.id.et_job_number)).setText("jumper123123");
        clickTextAgain(debug, "切换到测试服");
        assertEquals(JumperHttpEngine.test_server_url, DebugSettingManager.getDebugSetting().http_server);
        assertEquals(JumperHttpEngine.test_server_url, JumperHttpEngine.getInstance().getBaseUrl());
        // Switching to the test server signs the user out and closes the debug screen.
        assertFalse(UserInfoManager.isLogin());
        assertTrue(debug.isFinishing());
    }
}
