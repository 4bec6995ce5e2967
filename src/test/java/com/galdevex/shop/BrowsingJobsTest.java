/*
 * Robolectric tests that drive the shop app's browsing screens against a local test server whose
 * JSON data the tests edit, always inside a block synchronized on that data. Each test starts the
 * main screen and waits with idleUntil until the loaded texts appear. It then taps rows, tabs or
 * icons and follows the activity each tap starts. Checks cover intent extras, toasts, adapter row
 * counts and the persisted search history. The helpers above the tests lay the window out, find
 * views by their visible text or content description, and climb to the view that takes the click.
 */
package com.galdevex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.activity.CategoryProductListActivity;
import com.galdevex.shop.activity.MassProductDetailActivity;
import com.galdevex.shop.activity.MassProductListActivity;
import com.galdevex.shop.activity.MiaoshaActivity;
import com.galdevex.shop.activity.ProductSearchActivity;
import com.galdevex.shop.activity.RadioContentActivity;
import com.galdevex.shop.activity.RadioListActivity;
import com.galdevex.shop.activity.RecommendListActivity;
import com.galdevex.shop.activity.ShopMainActivity;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.widget.FlyRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Browsing: home feed, categories, search, news, flash sale, mass products, recommended outlets. */
public class BrowsingJobsTest extends ShopTestBase {

    /** Lays the screen out tall, so that every row of its lists is made. */
    private static View layOut(Activity activity, int height) {
        // Both specs are EXACTLY, so the root gets a fixed 1080 px width and the given height
        // whatever its content wants; the layout places it at the origin.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        return root;
    }

    /**
     * True only when every given text is among the visible texts, in any order and alongside any
     * others; each call lays the whole window out again at 20000 px.
     */
    private static boolean shows(Activity activity, String... texts) {
        return visibleTexts(layOut(activity, 20000)).containsAll(Arrays.asList(texts));
    }

    /** Taps the text where a finger would: on its nearest clickable view (a row, a tab, a button). */
    private static void tap(Activity activity, String text) {
        // The search runs after a fresh tall layout, so rows far down a list can still be found.
        View view = findViewWithText(layOut(activity, 20000), text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity));
        }
        // A text usually sits inside a row or tab that owns the click listener, so the climb sends
        // the click where a real touch would land.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the image described so (icons without text). */
    private static void tapIcon(Activity activity, String description) {
        ArrayList<View> views = new ArrayList<>();
        // Matches on content description, not on visible text, and clicks the first match in tree
        // order; no match makes get(0) throw IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(0).performClick();
    }

    private static RecyclerView list(Activity activity, int listId) {
        View list = activity.findViewById(listId);
        // Lists built as FlyRecyclerView wrap their RecyclerView, so it is unwrapped and the
        // callers can read the adapter of either kind.
        return list instanceof FlyRecyclerView ? ((FlyRecyclerView) list).getRecyclerView() : (RecyclerView) list;
    }

    private static int rows(Activity activity, int listId) {
        // Counts adapter items, not laid-out children, so rows scrolled off screen are counted as
        // well.
        return list(activity, listId).getAdapter().getItemCount();
    }

    private static Activity follow(Class<? extends Activity> expected) throws Exception {
        // The next started activity can be null, as the flash-sale test expects; String.valueOf
        // then puts "null" in the failure message.
        Activity next = followStartedActivity();
        assertTrue(String.valueOf(next), expected.isInstance(next));
        return next;
    }

    // ------------------------------------------------------------------ home feed

    @Test
    public void homeFeedShowsIndexSectionsAndOpensProduct() throws Exception {
        Activity main = startMain();
        assertTrue(idleUntil(() -> shows(main, "新店开张，全场满50减5", "新西兰蜂蜜出口创新高", "澳洲保健品新规", "人气好店", "新店推荐",
                "麦卢卡蜂蜜 UMF10+", "深海鱼油 1000mg", "玫瑰果油面霜")));
        // The banner's first child is its ViewPager, and its adapter holds one page per banner,
        // two here.
        assertEquals(2, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertTrue(visibleTexts(main.findViewById(R.id.rv_miaosha)).get(0).startsWith("NZD 19.90"));
        ArrayList<View> radioIcon = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(radioIcon, "电台", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The radio icon is drawn as a GradientDrawable, and its fill colour must not be plain
        // white.
        assertNotEquals(Color.WHITE, ((GradientDrawable) ((ImageView) radioIcon.get(0)).getDrawable()).getColor().getDefaultColor());

        // A section tab swaps the products under it, so the recommended fish oil disappears until
        // the "推荐商品" tab is chosen again.
        tap(main, "留学");
        assertTrue(idleUntil(() -> shows(main, "新西兰留学申请指南", "学生签证办理")));
        assertFalse(shows(main, "深海鱼油 1000mg"));
        tap(main, "推荐商品");
        assertTrue(shows(main, "深海鱼油 1000mg"));

        synchronized (server.getData()) {
            // The new title carries <b> markup, and the check below expects the bar to show only
            // its plain text.
            server.getData().getJSONArray("notifications").getJSONObject(0).put("title", "端午节<b>休息</b>一天");
        }
        // A pull on the content list starts a refresh, which fetches the notice again.
        pull(main.findViewById(R.id.rv_content));
        assertTrue(idleUntil(() -> shows(main, "端午节休息一天")));
        // a later refresh without a notice: the bar says so, and a tap on it is ignored
        synchronized (server.getData()) {
            server.getData().getJSONArray("notifications").clear();
        }
        pull(main.findViewById(R.id.rv_content));
        assertTrue(idleUntil(() -> shows(main, "暂无通知")));
        tap(main, "暂无通知");

        tap(main, "深海鱼油 1000mg");
        Activity product = follow(ShopProductActivity.class);
        assertEquals("2_2011", product.getIntent().getStringExtra(ShopProductActivity.EXTRA_PARAM_PRODUCT_UNION_ID));
        assertTrue(idleUntil(() -> shows(product, "深海鱼油 1000mg")));
    }

    /** A flash-sale item whose stock was never set (0 of 0) shows beside the others. */
    @Test
    public void homeFlashSaleItemWithoutStockShows() throws Exception {
        synchronized (server.getData()) {
            // Sets both totals of the second flash-sale item to zero; anyMatch is used because
            // this item is not the first text in the list.
            server.getData().getJSONArray("miaosha_products").getJSONObject(1).fluentPut("amount_total", 0).fluentPut("amount_sale", 0);
        }
        Activity main = startMain();
        assertTrue(idleUntil(() -> visibleTexts(main.findViewById(R.id.rv_miaosha)).stream().anyMatch(text -> text.startsWith("AUD 9.90"))));
    }

    /** A finger drawn down the list from its top, as far as the refresh header needs. */
    private static void pull(View list) {
        // The list's first child takes the touches for pull-to-refresh; the finger goes down at y
        // 100 and ends at y 400, a 300 px drag within 20 ms.
        View refresh = ((ViewGroup) list).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void homeSectionWithoutProductsShowsEmptyGrid() throws Exception {
        synchronized (server.getData()) {
            // Drops every product of category 2, so that section has no products at all.
            server.getData().getJSONArray("info_products").removeIf(ip -> ((JSONObject) ip).getIntValue("app_info_category_id") == 2);
        }
        Activity main = startMain();
        assertTrue(idleUntil(() -> shows(main, "深海鱼油 1000mg")));
        tap(main, "生活服务");
        assertTrue(idleUntil(() -> !shows(main, "深海鱼油 1000mg")));
        // With no products the section collapses to a single adapter row, while its title and the
        // tabs stay on screen.
        assertEquals(1, rows(main, R.id.rv_content));
        assertTrue(shows(main, "猜你喜欢", "生活服务"));
    }

    // ------------------------------------------------------------------ categories

    @Test
    public void categoriesShowChildrenAndListProductsByBrandAndPage() throws Exception {
        Activity main = startMain();
        tap(main, "分类");
        assertTrue(idleUntil(() -> shows(main, "食品保健", "美妆个护", "蜂蜜", "麦卢卡蜂蜜", "三叶草蜂蜜", "保健品", "鱼油", "蛋白粉")));
        tap(main, "美妆个护");
        // Choosing a top category replaces the child groups, so the protein powder under 食品保健 is
        // gone until that category is chosen again.
        assertTrue(idleUntil(() -> shows(main, "护肤", "面霜", "生活体验", "课程") && !shows(main, "蛋白粉")));
        tap(main, "食品保健");
        assertTrue(idleUntil(() -> shows(main, "蛋白粉")));

        tap(main, "蛋白粉");
        Activity products = follow(CategoryProductListActivity.class);
        assertTrue(idleUntil(() -> shows(products, "Blackmores", "Comvita", "乳清蛋白粉 01", "乳清蛋白粉 20")));
        // The first page holds 20 products.
        assertEquals(20, rows(products, R.id.rv_content));
        // Laying the list out at screen height, then scrolling far past its end, reaches the
        // bottom and loads the next page, which brings the count to 21.
        layOut(products, 1920);
        list(products, R.id.rv_content).scrollBy(0, 100000);
        assertTrue(idleUntil(() -> rows(products, R.id.rv_content) == 21));
        assertTrue(shows(products, "乳清蛋白粉 21"));

        tap(products, "Comvita");
        // Choosing the Comvita brand narrows the list to its three products, numbers 19 to 21.
        assertTrue(idleUntil(() -> rows(products, R.id.rv_content) == 3));
        assertTrue(shows(products, "乳清蛋白粉 19", "乳清蛋白粉 20", "乳清蛋白粉 21"));
        tap(products, "乳清蛋白粉 20");
        assertEquals("5_5201", follow(ShopProductActivity.class).getIntent().getStringExtra(ShopProductActivity.EXTRA_PARAM_PRODUCT_UNION_ID));
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchShowsHotWordsTipsResultsAndHistory() throws Exception {
        Activity main = startMain();
        tap(main, "搜索商品");
        Activity search = follow(ProductSearchActivity.class);
        assertTrue(shows(search, "蜂蜜", "鱼油", "面霜", "维生素"));
        // 签证 is not among the hot words shown first; it appears only under the 留学 group below.
        assertFalse(shows(search, "签证"));

        EditText input = search.findViewById(R.id.search_input);
        // Typing alone brings up suggestions; the search action then fills the result list, which
        // holds four items.
        input.setText("蜂");
        assertTrue(idleUntil(() -> shows(search, "蜂蜜", "麦卢卡蜂蜜 UMF10+", "蜂胶滴剂 30ml")));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(idleUntil(() -> shows(search, "麦卢卡蜂蜜 UMF10+", "三叶草蜂蜜 1kg", "蜂胶滴剂 30ml", "蜂蜜工坊体验课", "奥克兰蜂蜜小店")));
        assertEquals(4, rows(search, R.id.rv_content));

        // Clearing the input hides the results and shows the history, which now holds the earlier
        // query.
        search.findViewById(R.id.search_remove_view).performClick();
        assertTrue(shows(search, "历史记录", "蜂"));
        tap(search, "留学");
        assertTrue(shows(search, "留学", "签证"));
        // Tapping a hot word puts it in the input and searches at once; the history is stored
        // newest first, so ["签证","蜂"].
        tap(search, "签证");
        assertTrue(idleUntil(() -> shows(search, "学生签证办理", "留学资讯中心")));
        assertEquals("签证", input.getText().toString());
        assertEquals("[\"签证\",\"蜂\"]", UserInfoManager.loadStringPersist("key_search_history"));

        search.findViewById(R.id.search_remove_view).performClick();
        // Clearing stores an empty array "[]", unlike an empty search, which stores nothing and
        // leaves the key null.
        tap(search, "清空历史");
        assertEquals(0, rows(search, R.id.rv_history));
        assertEquals("[]", UserInfoManager.loadStringPersist("key_search_history"));
    }

    @Test
    public void searchWithNothingTypedAsksForText() throws Exception {
        startMain();
        // Built directly rather than through the home screen, so no query has been typed.
        Activity search = Robolectric.buildActivity(ProductSearchActivity.class, ProductSearchActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty query only shows the toast: the results stay hidden and no history is written.
        assertEquals(View.GONE, search.findViewById(R.id.rv_content).getVisibility());
        assertEquals(0, rows(search, R.id.rv_history));
        assertNull(UserInfoManager.loadStringPersist("key_search_history"));
    }

    // ------------------------------------------------------------------ news

    @Test
    public void newsListsByCategoryAndLikeRaisesCount() throws Exception {
        Activity main = startMain();
        assertTrue(idleUntil(() -> shows(main, "新西兰蜂蜜出口创新高")));
        tapIcon(main, "电台");
        Activity list = follow(RadioListActivity.class);
        assertTrue(idleUntil(() -> shows(list, "新闻", "攻略", "新西兰蜂蜜出口创新高", "澳洲保健品新规")));
        tap(list, "攻略");
        assertTrue(idleUntil(() -> shows(list, "如何挑选麦卢卡蜂蜜", "跨境包裹清关须知") && !shows(list, "澳洲保健品新规")));

        tap(list, "如何挑选麦卢卡蜂蜜");
        Activity content = follow(RadioContentActivity.class);
        assertTrue(idleUntil(() -> shows(content, "如何挑选麦卢卡蜂蜜", "(25)")));
        WebView web = (WebView) ((ViewGroup) content.findViewById(R.id.ll_webview)).getChildAt(0);
        // The article body is the web view's first child and loads the server's radio page for
        // article id 3.
        assertEquals(server.getBaseUrl() + "tool/radio?id=3", shadowOf(web).getLastLoadedUrl());

        tapIcon(content, "点赞");
        // A successful like raises the shown count from 25 to 26 and also updates the third radio
        // record on the server.
        assertTrue(idleUntil(() -> shows(content, "(26)")));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.getData()) {
            assertEquals(26, server.getData().getJSONArray("radios").getJSONObject(2).getIntValue("like_count"));
        }
    }

    @Test
    public void newsLikeBeforeContentLoadsAsksToWait() throws Exception {
        startMain();
        Activity content;
        // the server answers nothing while its data is held
        synchronized (server.getData()) {
            // The screen is created while the lock is held, so its content request cannot finish
            // before the like icon is tapped.
            content = Robolectric.buildActivity(RadioContentActivity.class, RadioContentActivity.createIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
            tapIcon(content, "点赞");
            assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());
        }
        // Once the lock is released the content loads with the count unchanged, so the early tap
        // sent no like.
        assertTrue(idleUntil(() -> shows(content, "(25)")));
        synchronized (server.getData()) {
            assertEquals(25, server.getData().getJSONArray("radios").getJSONObject(2).getIntValue("like_count"));
        }
    }

    // ------------------------------------------------------------------ flash sale

    @Test
    public void flashSaleShowsSlotsAndOpensProductsBySlotState() throws Exception {
        Activity main = startMain();
        assertTrue(idleUntil(() -> shows(main, "限时秒杀")));
        tap(main, "限时秒杀");
        Activity sale = follow(MiaoshaActivity.class);
        assertTrue(idleUntil(() -> shows(sale, "抢购进行中", "立刻抢", "蜂胶滴剂 30ml", "复合维生素 B")));
        tap(sale, "复合维生素 B");
        assertEquals("2_2031", follow(ShopProductActivity.class).getIntent().getStringExtra(ShopProductActivity.EXTRA_PARAM_PRODUCT_UNION_ID));

        String passed;
        synchronized (server.getData()) {
            // Tab labels are the slot's start hour as two digits and ":00", so a start_hour of 9
            // gives "09:00"; slot 0 is the one already over.
            passed = String.format("%02d:00", server.getData().getJSONArray("miaosha_times").getJSONObject(0).getIntValue("start_hour"));
        }
        tap(sale, passed);
        assertTrue(idleUntil(() -> shows(sale, "已经结束", "蜂胶滴剂 30ml") && !shows(sale, "复合维生素 B")));
        tap(sale, "蜂胶滴剂 30ml");
        assertEquals("产品秒杀已结束", ShadowToast.getTextOfLatestToast());
        // An ended item only shows the toast and opens no product.
        assertNull(followStartedActivity());

        synchronized (server.getData()) {
            // Marking the user as a test account changes the toast and lets the ended product open
            // after sign-in.
            server.findUser("13800000002").put("is_test_account", 1);
        }
        signIn("13800000002", "abc12345");
        tap(sale, "蜂胶滴剂 30ml");
        assertEquals("产品秒杀已结束。只有内测账号可以浏览", ShadowToast.getTextOfLatestToast());
        assertEquals("1_1031", follow(ShopProductActivity.class).getIntent().getStringExtra(ShopProductActivity.EXTRA_PARAM_PRODUCT_UNION_ID));
    }

    // ------------------------------------------------------------------ mass products

    @Test
    public void massProductsListAndOpenDetail() throws Exception {
        synchronized (server.getData()) {
            JSONArray mass = server.getData().getJSONArray("mass_products");
            // Adds eighteen copies of the first item with ids 4 to 21, so the list needs a second
            // page to show all 21.
            for (int id = 4; id <= 21; id++) {
                mass.add(((JSONObject) mass.getJSONObject(0).clone()).fluentPut("id", id).fluentPut("name_cn", "好物 " + id));
            }
        }
        Activity main = startMain();
        assertTrue(idleUntil(() -> shows(main, "好物圈")));
        tap(main, "好物圈");
        Activity list = follow(MassProductListActivity.class);
        assertTrue(idleUntil(() -> shows(list, "手工羊毛毯", "有机燕麦片", "绵羊油护手霜")));
        tap(list, "有机燕麦片");
        Activity detail = follow(MassProductDetailActivity.class);
        assertTrue(shows(detail, "有机燕麦片", "澳大利亚", "袋", "食品", "有机认证燕麦。"));

        // The list activity still holds its first page of 20 while the detail screen is open.
        assertEquals(20, rows(list, R.id.rv_content));
        layOut(list, 1920);
        list(list, R.id.rv_content).scrollBy(0, 100000);
        assertTrue(idleUntil(() -> rows(list, R.id.rv_content) == 21));
        assertTrue(shows(list, "手工羊毛毯", "好物 21"));
    }

    // ------------------------------------------------------------------ recommended outlets

    @Test
    public void recommendedOutletsFromHomeCategoryAndFromUserCentre() throws Exception {
        Activity main = startMain();
        assertTrue(idleUntil(() -> shows(main, "新店推荐")));
        tap(main, "新店推荐");
        ViewPager pager = main.findViewById(R.id.vp_recommend);
        // Tapping 新店推荐 on the home screen moves the recommend pager to page 1; its pages are found
        // by tag.
        assertEquals(1, pager.getCurrentItem());
        pager.findViewWithTag(2).performClick();
        Activity list = follow(RecommendListActivity.class);
        // The list opened from that page shows only the new outlets, with the 新店推荐 tab already
        // selected.
        assertTrue(idleUntil(() -> shows(list, "基督城特产店", "悉尼保健品店") && !shows(list, "奥克兰蜂蜜小店")));
        assertTrue(findViewWithText(list.getWindow().getDecorView(), "新店推荐").isSelected());
        tap(list, "悉尼保健品店");
        Activity shop = follow(ShopMainActivity.class);
        assertEquals(2L, shop.getIntent().getLongExtra(ShopMainActivity.EXTRA_PARAM_OUTLET_ID, 0));

        tap(main, "我的");
        // Opened from the user centre, the list shows every outlet, with 人气好店 selected.
        tap(main, "推荐");
        Activity all = follow(RecommendListActivity.class);
        assertTrue(idleUntil(() -> shows(all, "奥克兰蜂蜜小店", "悉尼保健品店", "留学资讯中心")));
        assertTrue(findViewWithText(all.getWindow().getDecorView(), "人气好店").isSelected());
    }
}
