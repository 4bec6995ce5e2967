/*
 * Runs the product, outlet, review, favourite and coupon screens against the same test server.
 * Most screens are launched straight from the app's intent factories on a tall screen so that
 * whole lists lay out. The helpers wait for visible texts or the latest toast, tap the nearest
 * clickable ancestor of a text, and filter server tables by key and value under the data lock.
 * Repeated taps on one control are separated by pause, because a second click within 300 ms is
 * dropped.
 */
package com.galdevex.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.activity.FavoriteActivity;
import com.galdevex.shop.activity.LoginActivity;
import com.galdevex.shop.activity.RateDiscussListActivity;
import com.galdevex.shop.activity.RateListActivity;
import com.galdevex.shop.activity.ShopInfoActivity;
import com.galdevex.shop.activity.ShopInfoProductActivity;
import com.galdevex.shop.activity.ShopMainActivity;
import com.galdevex.shop.activity.ShopMainSearchActivity;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.activity.UserCouponListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Products and outlets. A tall screen lays out whole lists. */
@Config(qualifiers = "w360dp-h3000dp")
public class ProductJobsTest extends ShopTestBase {
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds and sets up the activity class that the intent names.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits until all these texts show under root. */
    private static void assertShows(View root, String... texts) {
        // Trims every visible text before comparing, so padded labels still match; all the given
        // texts must show at the same time.
        if (!idleUntil(() -> visibleTexts(root).stream().map(String::trim).collect(java.util.stream.Collectors.toList()).containsAll(List.of(texts)))) {
            throw new AssertionError(List.of(texts) + " not all in " + visibleTexts(root));
        }
    }

    private static void waitToast(String text) {
        // Waits until the latest toast equals the text; on failure it reports the toast that was
        // actually seen.
        if (!idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()))) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + ", not " + text);
        }
    }

    /** Taps (or long-presses) the nearest clickable view holding this text, as a finger on it does. */
    private static void tap(View root, String text, boolean longPress) {
        View view = findViewWithText(root, text);
        if (view == null) throw new AssertionError("no visible \"" + text + "\" in " + visibleTexts(root));
        while (!(longPress ? view.isLongClickable() : view.isClickable())) view = (View) view.getParent();
        if (longPress) view.performLongClick(); else view.performClick();
    }

    /** A bound view drops a repeat click within 300 ms (JumperApplication.onClick). */
    private static void pause() {
        // Waits on a condition that never holds, so the call lasts its whole 350 ms limit, 50 ms
        // past the click window.
        idleUntil(() -> false, 350);
    }

    private static void tap(View root, String text) {
        tap(root, text, false);
    }

    private static void tapDescribed(View root, String description) {
        ArrayList<View> views = new ArrayList<>();
        // Matches by content description and taps the first match; if nothing matches, the get
        // throws.
        root.findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(0).performClick();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Whether the list shows these texts in this order (the tall screen lays out all its rows). */
    private static boolean inOrder(View list, String... texts) {
        List<String> shown = visibleTexts(list);
        for (int i = 1; i < texts.length; i++) {
            // Each pair of neighbours must show with the earlier one first. Any missing text
            // fails, because a missing later text gives -1. For example, shown [A,B,C] with texts
            // (A,C) compares 0 with 2 and passes. Only first occurrences count.
            if (shown.indexOf(texts[i - 1]) < 0 || shown.indexOf(texts[i - 1]) > shown.indexOf(texts[i])) return false;
        }
        return true;
    }

    private List<JSONObject> rows(String table, Object... kv) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (server.getData()) {
            next:
            for (Object o : server.getData().getJSONArray(table)) {
                // kv alternates keys and values, and both sides pass through String.valueOf, so 1
                // matches "1" and a missing key matches "null". The rows are the live stored
                // objects, not copies; an empty kv returns every row.
                for (int i = 0; i < kv.length; i += 2) if (!String.valueOf(((JSONObject) o).get(kv[i])).equals(String.valueOf(kv[i + 1]))) continue next;
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    // The product page shows product_info and the recommendations; the variant dialog picks a variant.
    @Test
    public void productPageShowsProductAndChoosesVariant() throws Exception {
        signIn("13800000001", "123456");
        Activity page = start(ShopProductActivity.createIntent(app(), "1_1011"));
        assertShows(root(page), "麦卢卡蜂蜜 UMF10+");
        assertShows(root(page), "NZD 39.90 45.00", "有货", "Comvita", "奥克兰蜂蜜小店", "奥克兰皇后街100号", "商品评价(3)", "产地: 新西兰");
        RecyclerView recommend = ((com.galdevex.shop.widget.FlyRecyclerView) page.findViewById(R.id.rv_recommend_list)).getRecyclerView();
        assertTrue(idleUntil(() -> recommend.getAdapter().getItemCount() == 1 + 4));

        clickText(page, "加入购物车");
        assertShows(dialog(), "500g");
        // The dialog opens with 250g chosen; choosing 500g changes the price, the stock text and
        // the chosen label.
        assertShows(dialog(), "已选：250g");
        tap(dialog(), "500g");
        assertShows(dialog(), "NZD 69.90 79.00", "库存：有货", "已选：500g");
        tap(dialog(), "确定");
        waitToast("添加成功，请到购物车查看");
        // The 500g choice is product 1_1012, whose cart row for user 1 then has a count of 2.
        assertEquals(2, rows("carts", "app_user_id", 1, "product_union_id", "1_1012").get(0).getIntValue("count"));
    }

    // A mistake: a choice that matches no variant is refused and the dialog closes.
    @Test
    public void variantDialogRefusesIncompleteChoice() throws Exception {
        signIn("13800000001", "123456");
        Activity page = start(ShopProductActivity.createIntent(app(), "2_2041"));
        assertShows(root(page), "护手霜礼盒");
        clickText(page, "加入购物车");
        assertShows(dialog(), "薰衣草");
        tap(dialog(), "薰衣草");
        tap(dialog(), "100ml");
        assertShows(dialog(), "已选：薰衣草,100ml");
        tap(dialog(), "确定");
        // Two options that match no variant are refused, the dialog closes and the cart keeps its
        // two rows.
        assertEquals("请选择完整的规格后再提交", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, rows("carts").size());
    }

    // Reviews with filters, a review's discussion, a reply stored and shown.
    @Test
    public void reviewsFilterAndReply() throws Exception {
        signIn("13800000002", "abc12345");
        Activity page = start(ShopProductActivity.createIntent(app(), "1_1011"));
        assertShows(root(page), "商品评价(3)");
        tap(root(page), "商品评价(3)");
        Activity rates = followStartedActivity();
        assertTrue(rates instanceof RateListActivity);
        assertShows(root(rates), "物流有点慢。");
        assertShows(root(rates), "味道很正，包装完好。", "瓶盖有点漏。", "好评(1)", "中评(1)", "差评(1)");
        clickText(rates, "差评(1)");
        // The 差评 filter drops the other reviews, which come back under 全部.
        assertTrue(idleUntil(() -> findViewWithText(root(rates), "物流有点慢。") == null));
        assertShows(root(rates), "瓶盖有点漏。");
        clickText(rates, "全部");
        assertShows(root(rates), "味道很正，包装完好。");
        tap(root(rates), "味道很正，包装完好。");

        Activity discuss = followStartedActivity();
        assertTrue(discuss instanceof RateDiscussListActivity);
        assertShows(root(discuss), "五月的批次。");
        ((EditText) discuss.findViewById(R.id.et_reply)).setText("谢谢，已收到");
        View bottomBar = discuss.findViewById(R.id.bottom_bar);
        // Taps 回复 inside the bottom bar, since the text may show elsewhere on the screen.
        tap(bottomBar, "回复");
        waitToast("回复成功");
        assertShows(root(discuss), "谢谢，已收到");
        // The reply is stored against review item 1 and user 2.
        assertEquals(1, rows("rate_discusses", "order_rate_item_id", 1, "app_user_id", 2, "content", "谢谢，已收到").size());

        // mistake: an empty reply is not sent
        pause();
        tap(bottomBar, "回复");
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        // The empty tap stores nothing, so the table keeps the count it had after the one reply.
        assertEquals(3, rows("rate_discusses").size());
    }

    // The outlet page, its tabs and sorts, an info-product outlet, a product tap.
    @Test
    public void outletPageTabsSortsAndProducts() throws Exception {
        Activity shop = start(ShopMainActivity.createIntent(app(), 1L));
        assertShows(root(shop), "推荐商品");
        assertShows(root(shop), "奥克兰蜂蜜小店", "奥克兰皇后街100号", "特价甩货", "麦卢卡蜂蜜 UMF10+", "三叶草蜂蜜 1kg", "满50减5");
        tap(root(shop), "全部商品");
        assertShows(root(shop), "蜂蜜工坊体验课");
        View list = shop.findViewById(R.id.rv_content);
        tap(root(shop), "价格");
        // The price sort puts the four products in this order.
        assertTrue(idleUntil(() -> inOrder(list, "蜂胶滴剂 30ml", "三叶草蜂蜜 1kg", "麦卢卡蜂蜜 UMF10+", "蜂蜜工坊体验课")));
        tap(root(shop), "销量");
        // The sales sort puts the same four products in a different order.
        assertTrue(idleUntil(() -> inOrder(list, "麦卢卡蜂蜜 UMF10+", "三叶草蜂蜜 1kg", "蜂胶滴剂 30ml", "蜂蜜工坊体验课")));
        tap(root(shop), "新品上架");
        // 新品上架 drops 三叶草蜂蜜 from the list and keeps the other three.
        assertTrue(idleUntil(() -> findViewWithText(list, "三叶草蜂蜜 1kg") == null));
        assertShows(list, "麦卢卡蜂蜜 UMF10+", "蜂胶滴剂 30ml", "蜂蜜工坊体验课");
        tap(root(shop), "蜂胶滴剂 30ml");
        // Tapping a product opens its page with the product's union id as the extra.
        assertEquals("1_1031", followStartedActivity().getIntent().getStringExtra(ShopProductActivity.EXTRA_PARAM_PRODUCT_UNION_ID));
        // back on the second tab after another tab, the first sort is the one used again
        pause();
        tap(root(shop), "全部商品");
        assertShows(list, "价格");
        // Here the price sort is chosen again and applied.
        tap(root(shop), "价格");
        assertTrue(idleUntil(() -> inOrder(list, "蜂胶滴剂 30ml", "三叶草蜂蜜 1kg", "麦卢卡蜂蜜 UMF10+", "蜂蜜工坊体验课")));
        tap(root(shop), "首页");
        pause();
        tap(root(shop), "全部商品");
        assertTrue(idleUntil(() -> inOrder(list, "麦卢卡蜂蜜 UMF10+", "三叶草蜂蜜 1kg", "蜂胶滴剂 30ml", "蜂蜜工坊体验课")));

        Activity many = start(ShopMainActivity.createIntent(app(), 5L)); // 21 products, 20 a page
        assertShows(root(many), "推荐商品");
        tap(root(many), "全部商品");
        assertShows(root(many), "乳清蛋白粉 20");
        assertNull(findViewWithText(root(many), "乳清蛋白粉 21"));
        // Scrolling the outer scroll view far down loads the second page, and with it the 21st
        // product.
        many.findViewById(R.id.nsv).scrollBy(0, 100000);
        assertShows(root(many), "乳清蛋白粉 21");

        Activity info = start(ShopMainActivity.createIntent(app(), 3L));
        assertShows(root(info), "学生签证办理");
        assertShows(root(info), "资讯", "新西兰留学申请指南", "奥克兰租房攻略");
        // An info outlet has no 全部商品 tab.
        assertNull(findViewWithText(root(info), "全部商品"));
        tap(root(info), "学生签证办理");
        Activity next = followStartedActivity();
        assertTrue(next instanceof ShopInfoProductActivity);
        // The info product's id reaches its page as a long extra.
        assertEquals(302L, next.getIntent().getLongExtra(ShopInfoProductActivity.EXTRA_PARAM_INFO_PRODUCT_ID, 0));
    }

    // A mistake: a closed outlet says so and closes.
    @Test
    public void closedOutletCloses() throws Exception {
        Activity shop = start(ShopMainActivity.createIntent(app(), 4L));
        waitToast("本店还没开张，请稍后再来");
        // Outlet 4 shows the toast and finishes at once.
        assertTrue(shop.isFinishing());
    }

    // Search inside an outlet: tips, then its products; an info outlet searches info products.
    @Test
    public void outletSearchTipsAndResults() throws Exception {
        Activity shop = start(ShopMainActivity.createIntent(app(), 1L));
        assertShows(root(shop), "推荐商品");
        tap(root(shop), "搜索店内商品");
        Activity search = followStartedActivity();
        assertTrue(search instanceof ShopMainSearchActivity);
        EditText input = search.findViewById(R.id.search_input);
        input.setText("蜂蜜");
        assertShows(search.findViewById(R.id.rv_search_tip), "三叶草蜂蜜 1kg");
        // Sends the keyboard's search action, as the search key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShows(search.findViewById(R.id.rv_content), "蜂蜜工坊体验课");
        assertShows(search.findViewById(R.id.rv_content), "麦卢卡蜂蜜 UMF10+", "三叶草蜂蜜 1kg");

        // The InfoProduct type makes this screen search the info products of outlet 3.
        Activity infoSearch = start(ShopMainSearchActivity.createIntent(app(), 3L, com.galdevex.shop.modelenum.ProductTypeEnum.InfoProduct));
        EditText infoInput = infoSearch.findViewById(R.id.search_input);
        infoInput.setText("签证");
        infoInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShows(infoSearch.findViewById(R.id.rv_content), "学生签证办理");

        // mistake: an empty submit
        infoInput.setText("");
        infoInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    // The outlet info page, a like (twice), the favourite toggle, the entry to the outlet page.
    @Test
    public void outletInfoLikeFavouriteEnter() throws Exception {
        signIn("13800000001", "123456");
        Activity info = start(ShopInfoActivity.createIntent(app(), 1L, null));
        assertShows(root(info), "Auckland Honey Ltd");
        assertShows(root(info), "奥克兰蜂蜜小店", "12", "新西兰本地蜂蜜，产地直发。", "客服:客服小蜂", "满50减5");
        tapDescribed(root(info), "点赞");
        waitToast("点赞成功");
        // The like count goes from 12 to 13, and one like row is stored for user 1.
        assertEquals("13", ((TextView) info.findViewById(R.id.tv_like_count)).getText().toString());
        assertEquals(1, rows("outlet_likes", "outlet_id", 1, "app_user_id", 1).size());
        pause();
        tapDescribed(root(info), "点赞");
        // A second like from the same user is refused.
        assertEquals("您已经赞过啦!", ShadowToast.getTextOfLatestToast());

        clickText(info, "收藏");
        waitToast("收藏取消");
        // The first tap removes the stored favourite row for outlet 1, and the second tap adds one
        // back.
        assertTrue(rows("favorites", "kind", "outlet", "ref", 1, "app_user_id", 1).isEmpty());
        pause();
        clickText(info, "收藏");
        waitToast("收藏成功");
        assertEquals(1, rows("favorites", "kind", "outlet", "ref", 1, "app_user_id", 1).size());

        clickText(info, "进入店铺");
        Activity shop = followStartedActivity();
        assertTrue(shop instanceof ShopMainActivity);
        assertShows(root(shop), "推荐商品");
    }

    // The outlet info page with five service accounts: the header's four rows show the first four.
    @Test
    public void outletInfoShowsFourOfFiveServiceAccounts() throws Exception {
        synchronized (server.getData()) {
            // The call changes the live list inside the stored outlet; the nested lock on the same
            // monitor is reentrant. Accounts 3 to 5 are added to make five.
            List<Object> accounts = rows("outlets", "id", 1).get(0).getJSONArray("im_account_list");
            for (int n = 3; n <= 5; n++) accounts.add(new JSONObject().fluentPut("accid", "shop1" + n).fluentPut("name", "客服" + n));
        }
        Activity info = start(ShopInfoActivity.createIntent(app(), 1L, null));
        assertShows(root(info), "客服:客服小蜂", "客服:客服小蜜", "客服:客服3", "客服:客服4");
        // Only the first four accounts show; the fifth is absent.
        assertNull(findViewWithText(root(info), "客服:客服5"));
    }

    // An info product: shown, favourited with its outlet, its contacts listed.
    @Test
    public void infoProductFavouritesAndContacts() throws Exception {
        signIn("13800000002", "abc12345");
        Activity page = start(ShopInfoProductActivity.createIntent(app(), 302L));
        assertShows(root(page), "学生签证办理");
        assertShows(root(page), "留学资讯中心", "材料清单与办理周期。");
        tap(root(page), "收藏");
        waitToast("收藏成功");
        clickText(page, "收藏店铺");
        // The result is not asserted here; the next two lines check both favourite rows.
        idleUntil(() -> !rows("favorites", "kind", "outlet", "ref", 3, "app_user_id", 2).isEmpty());
        assertEquals(1, rows("favorites", "kind", "info", "ref", 302, "app_user_id", 2).size());
        assertEquals(1, rows("favorites", "kind", "outlet", "ref", 3, "app_user_id", 2).size());
        clickText(page, "联系我们");
        assertShows(dialog(), "王顾问");
        assertShows(dialog(), "学生签证办理");
    }

    // A product favourited from its page, the three lists, a removal; a flash-sale product cannot be favourited.
    @Test
    public void favouritesListedAndRemoved() throws Exception {
        signIn("13800000001", "123456");
        Activity page = start(ShopProductActivity.createIntent(app(), "1_1021"));
        assertShows(root(page), "三叶草蜂蜜 1kg");
        tap(root(page), "收藏");
        waitToast("收藏成功");

        Activity favorites = start(FavoriteActivity.createIntent(app(), 0));
        assertShows(root(favorites), "三叶草蜂蜜 1kg");
        assertShows(root(favorites), "玫瑰果油面霜");
        // A long press asks for confirmation before the favourite is removed.
        tap(root(favorites), "三叶草蜂蜜 1kg", true);
        confirm();
        waitToast("操作成功");
        assertTrue(idleUntil(() -> findViewWithText(root(favorites), "三叶草蜂蜜 1kg") == null));
        assertTrue(rows("favorites", "kind", "product", "ref", "1_1021").isEmpty());
        tap(root(favorites), "店铺");
        assertShows(root(favorites), "悉尼保健品店");
        tap(root(favorites), "资讯");
        assertShows(root(favorites), "奥克兰租房攻略");

        // mistake: the flash-sale page hides its favourite, and the handler refuses it too
        Activity flash = start(ShopProductActivity.createIntent(app(), "1_1031"));
        assertShows(root(flash), "蜂胶滴剂 30ml");
        View favorite = flash.findViewById(R.id.ll_favorite);
        // The flash-sale page hides the control, yet performClick still runs the handler, which
        // refuses with a toast.
        assertEquals(View.INVISIBLE, favorite.getVisibility());
        favorite.performClick();
        assertEquals("不能收藏秒杀商品", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("favorites", "ref", "1_1031").isEmpty());
    }

    // The coupon dialog of an outlet: one claimed, one claimed now; a claimed one sends nothing; 取消 closes it.
    @Test
    public void claimOutletCoupon() throws Exception {
        signIn("13800000001", "123456");
        Activity shop = start(ShopMainActivity.createIntent(app(), 1L));
        assertShows(root(shop), "满30包邮");
        tap(root(shop), "查看全部");
        View coupons = dialog();
        assertShows(coupons, "点击领取");
        assertShows(coupons, "满50减5", "已经领取", "满30包邮");
        assertNull(findViewWithText(coupons, "本店暂无卡包"));
        tap(coupons, "点击领取");
        waitToast("领取成功");
        assertNull(findViewWithText(coupons, "点击领取"));
        // Claiming removes the last 点击领取 and stores one user_coupons row for coupon 2.
        assertEquals(1, rows("user_coupons", "app_user_id", 1, "coupon_id", 2).size());

        // The reset clears the last toast, so the null below shows that tapping 已经领取 raised none.
        ShadowToast.reset();
        tap(coupons, "已经领取");
        pause();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The claimed coupon sends nothing, and the table keeps the count it had after the one
        // claim.
        assertEquals(3, rows("user_coupons").size());
        tap(coupons, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // My coupons: listed, a tap opens the outlet, a long press and confirm deletes one.
    @Test
    public void myCouponsOpenAndDelete() throws Exception {
        signIn("13800000001", "123456");
        Activity coupons = start(UserCouponListActivity.createIntent(app()));
        assertShows(root(coupons), "我的卡包", "九折券");
        assertShows(root(coupons), "满50减5", "奥克兰蜂蜜小店", "悉尼保健品店");
        tap(root(coupons), "九折券");
        // Tapping the coupon opens outlet 2's page.
        assertEquals(2L, followStartedActivity().getIntent().getLongExtra(ShopMainActivity.EXTRA_PARAM_OUTLET_ID, 0));
        tap(root(coupons), "满50减5", true);
        confirm();
        waitToast("操作成功");
        assertTrue(idleUntil(() -> findViewWithText(root(coupons), "满50减5") == null));
        // The delete marks row 1 with deleted 1 and keeps the row in the table.
        assertEquals(1, rows("user_coupons", "id", 1, "deleted", 1).size());
    }

    // Signed out, the actions that need a user open the login screen.
    @Test
    public void signedOutActionsOpenLogin() throws Exception {
        Activity page = start(ShopProductActivity.createIntent(app(), "1_1011"));
        assertShows(root(page), "麦卢卡蜂蜜 UMF10+");
        tap(root(page), "收藏");
        assertTrue(followStartedActivity() instanceof LoginActivity);
        Activity shop = start(ShopMainActivity.createIntent(app(), 1L));
        assertShows(root(shop), "推荐商品");
        tap(root(shop), "查看全部");
        assertTrue(followStartedActivity() instanceof LoginActivity);
        // Signed out, nothing is stored: 1_1011 keeps the single favourite row it had.
        assertTrue(rows("favorites", "ref", "1_1011").size() == 1);
    }
}
