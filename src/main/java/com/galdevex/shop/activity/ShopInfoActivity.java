/*
 * Shows a shop outlet's profile page. A header holds the logo, names, score, like and favourite
 * state, address, HTML introduction, up to four customer-service chat rows and a horizontal coupon
 * strip, and it sits above a two-column grid of recommended products. onNewCreate reads the outlet
 * id and an optional JSON-encoded store from the intent, builds both bindings and attaches the
 * header to the product adapter. initData then shows a cover and calls requestOutletInfo, whose
 * success stores the outlet and calls reloadOutletInfo to fill the header, product list and coupon
 * strip. Pull-to-refresh and cover taps repeat that request, while the like and favourite requests
 * patch the stored outlet and header in place.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.CouponSmallHAdapter;
import com.galdevex.shop.adapter.OutletProductListAdapter;
import com.galdevex.shop.databinding.ActivityShopInfoBinding;
import com.galdevex.shop.databinding.ActivityShopInfoHeaderBinding;
import com.galdevex.shop.dialog.CouponListDialog;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.ImAccount;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.nim.session.SessionHelper;
import com.galdevex.shop.response.ResponseFavorite;
import com.galdevex.shop.response.ResponseLike;
import com.galdevex.shop.response.ResponseOutletInfo;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Intent extra keys; createIntent writes them and onNewCreate reads them back.
     */
    public static String EXTRA_PARAM_OUTLET_ID = "extra_param_outlet_id";
    public static String EXTRA_PARAM_SHOP_STORE = "extra_param_shop_store";

    /**
     * Falls back to 0 when the intent carries no id extra; it is passed to every request and to
     * ShopMainActivity.
     */
    Long outlet_id;
    ActivityShopInfoBinding mBinding;
    ActivityShopInfoHeaderBinding mHeaderBinding;
    /**
     * Stays null until the first successful requestOutletInfo response; reloadOutletInfo and both
     * like/favourite requests return early while it is null.
     */
    AppOutlet outlet = null;
    /**
     * Set only when the intent carries a store JSON string; when present its address wins over the
     * outlet's own store list.
     */
    ShopStore shopStore = null;

    OutletProductListAdapter outletProductListAdapter;
    CouponSmallHAdapter couponSmallHAdapter;
    /**
     * Header chat rows in display order; row i shows im_account_list.get(i), and onChatClick maps
     * a tapped row back to that same index.
     */
    List<TextView> imTvList = new ArrayList<>();


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // The lowercase l literal makes the default a long, so a missing extra yields 0.
        this.outlet_id = getIntent().getLongExtra(EXTRA_PARAM_OUTLET_ID, 0l);
        String shop_store_str = getIntent().getStringExtra(EXTRA_PARAM_SHOP_STORE);
        // The store extra is optional, so it is parsed only when a non-empty string was supplied.
        if (Utils.valid(shop_store_str)) {
            this.shopStore = JSON.parseObject(shop_store_str, ShopStore.class);
        }

        mBinding = (ActivityShopInfoBinding) DataBindingUtil.setContentView(this, R.layout.activity_shop_info);
        // Inflated without a parent because it is attached later as the product adapter's header
        // view.
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_shop_info_header, null, false);
        mBinding.setActivity(this);
        mHeaderBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);

        // Order must match tvKefu1..4 so that list index equals account index in reloadOutletInfo
        // and onChatClick.
        imTvList.add(mHeaderBinding.tvKefu1);
        imTvList.add(mHeaderBinding.tvKefu2);
        imTvList.add(mHeaderBinding.tvKefu3);
        imTvList.add(mHeaderBinding.tvKefu4);

        // Rows stay hidden until reloadOutletInfo has accounts to show.
        for(TextView item : imTvList) {
            item.setVisibility(View.GONE);
        }

        mBinding.rvProduct.getRefreshLayout().setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The title bar fades out as the refresh header is pulled, and percent is clamped
                // so alpha never goes negative: percent 0.4 gives alpha 0.6, and 1.5 gives 0. The
                // parallax background follows the drag offset.
                mBinding.titlebar.setAlpha(1.0f - Math.min(percent, 1.0f));
                mBinding.flParallax.setTranslationY(offset);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                // Restores the title bar once the pull is released.
                mBinding.titlebar.setAlpha(1.0f);
            }
        });

        mBinding.rvProduct.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // RecyclerView reports only deltas, so the absolute scroll position is accumulated
            // here.
            private int lastScrollY = 0;
            // Keeps only the RGB bits of the primary color so an alpha byte can be ORed in below.
            int color = ContextCompat.getColor(ShopInfoActivity.this, R.color.colorPrimary) & 0x00ffffff;
            private int h = DensityUtil.dp2px(100);

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollY = lastScrollY + dy;
                if (scrollY <= h) {
                    // Alpha grows linearly over the first h pixels and is shifted into the top
                    // byte, with the multiplication done before the integer division. With h = 300
                    // px and scrollY = 150, alpha is 150*255/300 = 127.
                    ShopInfoActivity.this.mBinding.titlebar.setBackgroundColor((scrollY * 255 / h << 24) | color);
                } else {
                    // Past h pixels the bar is fully opaque.
                    ShopInfoActivity.this.mBinding.titlebar.setBackgroundColor((255 << 24) | color);
                }

                // Moves the background up at the same rate as the content.
                ShopInfoActivity.this.mBinding.flParallax.setTranslationY(-scrollY);
                lastScrollY = scrollY;
            }
        });

        // A pull-to-refresh calls onRefresh, which reloads the outlet.
        mBinding.rvProduct.setOnRefreshListener(this);
        outletProductListAdapter = new OutletProductListAdapter(R.layout.home_outlet_product);

        // Products are laid out two per row.
        GridLayoutManager layoutMgr = new GridLayoutManager(this, 2);
        mBinding.rvProduct.setLayoutManager(layoutMgr);
        mBinding.rvProduct.setHasFixedSize(true);

        int divider = DensityUtil.dp2px(5);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = lm.getSpanCount();
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

                // Full-width items such as the header get no side spacing. For half-width cells
                // the layout position parity picks the column. With the header at position 0, the
                // first product is at odd position 1 and gets left 5dp and right 2.5dp, and the
                // next gets left 2.5dp and right 5dp. That gives 5dp outer edges and a 5dp gap in
                // the middle.
                if (params.getSpanSize() != spanCount) {
                    if (position % 2 == 0) {
                        outRect.left = divider / 2;
                        outRect.right = divider;
                    } else {
                        outRect.left = divider;
                        outRect.right = divider / 2;
                    }
                }

                // Every item, including the header, gets the same top gap.
                outRect.top = divider;
            }
        };

        mBinding.rvProduct.getRecyclerView().setBackgroundResource(R.color.transparent);
        // Blank empty text keeps an empty list from showing a message under the header.
        mBinding.rvProduct.setEmptyText("");
        mBinding.rvProduct.addItemDecoration(itemDecoration);
        mBinding.rvProduct.bindToAdapter(outletProductListAdapter);
        // The whole list arrives in one outlet response, so there is no paging.
        mBinding.rvProduct.setEnableLoadMore(false);
        outletProductListAdapter.addHeaderView(mHeaderBinding.getRoot());
        outletProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list mixes two item types, built in reloadOutletInfo, and each type opens
                // its own detail screen.
                Object data = outletProductListAdapter.getItem(position);
                if (data instanceof AppOutletProduct) {
                    AppOutletProduct product = (AppOutletProduct) data;
                    startActivity(ShopProductActivity.createIntent(ShopInfoActivity.this, product.product_union_id));
                } else if (data instanceof AppInfoProduct) {
                    AppInfoProduct product = (AppInfoProduct) data;
                    startActivity(ShopInfoProductActivity.createIntent(ShopInfoActivity.this, product.id));
                }
            }
        });

        couponSmallHAdapter = new CouponSmallHAdapter(R.layout.coupon_small_h_cell);
        // Tapping any coupon opens the full coupon dialog rather than acting on that single
        // coupon.
        couponSmallHAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showCoupontAll();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeaderBinding.rvCoupon.setLayoutManager(layoutManager);
        mHeaderBinding.rvCoupon.setHasFixedSize(true);
        // Attaches the coupon adapter to the header's horizontal list.
        couponSmallHAdapter.bindToRecyclerView(mHeaderBinding.rvCoupon);
    }

    @Override
    protected void initData() {
        // The cover stays until the first response: success hides it, and an error or failure
        // shows its failed state.
        showCover();
        requestOutletInfo();
    }

    @Override
    public void onCoverClick() {
        // Starts the refresh animation, which goes through onRefresh to requestOutletInfo.
        mBinding.rvProduct.autoRefresh();
    }

    public void reloadOutletInfo() {
        if (this.outlet == null) return;

        // A disabled outlet shows a toast and closes the page.
        if (this.outlet.open_status.equals(CommonStatusEnum.Disabled)) {
            ToastUtils.showToast("本店还没开张，请稍后再来");
            finish();
        }

        if (Utils.valid(this.outlet.outlet_logo)) {
            CommonUtils.loadImage(mHeaderBinding.ivLogo, this.outlet.outlet_logo);
        }

        // Falls back to the bundled header image when the outlet has no background image.
        if (Utils.valid(this.outlet.outlet_bg_logo)) {
            CommonUtils.loadImage(mBinding.ivBgImage, this.outlet.outlet_bg_logo);
        } else {
            mBinding.ivBgImage.setImageResource(R.drawable.image_home_header);
        }

        mHeaderBinding.tvRetailerName.setText(this.outlet.shop_retailer.company_name);
        mHeaderBinding.tvOutletName.setText(this.outlet.name_cn);

        mHeaderBinding.tvScore.setText(this.outlet.formatedScoreTotal());
        // A null like count is shown as 0.
        mHeaderBinding.tvLikeCount.setText(this.outlet.like_count == null ? "0" : this.outlet.like_count.toString());

        // Only an is_like value of 1 counts as liked; null or any other value shows the unliked
        // icon.
        if (this.outlet.is_like != null && this.outlet.is_like == 1) {
            mHeaderBinding.ivLike.setImageResource(R.mipmap.icon_praised);
        } else {
            mHeaderBinding.ivLike.setImageResource(R.mipmap.icon_praise);
        }

        if (this.outlet.is_favorite != null && this.outlet.is_favorite == 1) {
            mHeaderBinding.ivFavorite.setImageResource(R.mipmap.icon_favorited);
        } else {
            mHeaderBinding.ivFavorite.setImageResource(R.mipmap.icon_favorite);
        }

        //tvAddress
        String address = null;
        // The address comes from the store passed in the intent if there is one. Otherwise it
        // comes from the store that findDisplayStore picks from the outlet's list, and if neither
        // yields text a placeholder is shown.
        if(this.shopStore != null){
            address = this.shopStore.address_cn;
        } else if(Utils.validArray(this.outlet.shop_store_list)){
            ShopStore store = CommonUtils.findDisplayStore(this.outlet.shop_store_list);
            address = store.address_cn;
        }
        if(Utils.valid(address)){
            mHeaderBinding.tvAddress.setText(address);
        } else {
            mHeaderBinding.tvAddress.setText("暂无地址");
        }

        if(Utils.valid(this.outlet.introduce_cn)){
            // The introduction is HTML and is rendered as styled text.
            mHeaderBinding.tvDescription.setText(Html.fromHtml((this.outlet.introduce_cn)));
        } else {
            mHeaderBinding.tvDescription.setText("暂无简介");
        }

        //add kefu
        int i = 0;
        // Each account fills one of the four header rows in order. Accounts beyond four are not
        // shown, and a null im_account_list shows none.
        for (i = 0; this.outlet.im_account_list != null && i < this.outlet.im_account_list.size() && i < imTvList.size(); i++) {
            ImAccount item = outlet.im_account_list.get(i);
            String display_name = String.format("客服:%s", item.name);
            TextView textView = imTvList.get(i);
            textView.setText(display_name);
            textView.setVisibility(View.VISIBLE);
            if(Utils.checkKefuOnline(item)){
                textView.setTextColor(getResources().getColor(R.color.exp_text_kefu_blue));
            } else {
                textView.setTextColor(getResources().getColor(R.color.darkgray));
            }
        }
        // Clears and hides the rows left unused: with two accounts, i ends at 2 and rows 3 and 4
        // are reset. Without this, a refresh that returns fewer accounts would keep the old names
        // visible.
        for (; i < 4; i++) {
            TextView textView = imTvList.get(i);
            textView.setText("");
            textView.setVisibility(View.GONE);
        }

        //product list
        this.outletProductListAdapter.setOutlet(this.outlet);
        // Recommended regular products come first and info products after them, in one mixed list
        // that the item click handler tells apart by type.
        List<Object> dataList = new ArrayList<>();
        if (Utils.validArray(this.outlet.product_recommend_list)) {
            dataList.addAll(this.outlet.product_recommend_list);
        }
        if (Utils.validArray(this.outlet.info_product_recommend_list)) {
            dataList.addAll(this.outlet.info_product_recommend_list);
        }
        // Replaces the whole list, so a refresh never duplicates items.
        this.outletProductListAdapter.setNewData(dataList);

        //coupon
        this.couponSmallHAdapter.setNewData(this.outlet.coupon_list);

        // Info-product outlets hide the coupon and customer-service sections; a null product type
        // shows them.
        if(this.outlet.product_type != null && this.outlet.product_type.equals(ProductTypeEnum.InfoProduct)){
            mHeaderBinding.llCoupon.setVisibility(View.GONE);
            mHeaderBinding.llKefu.setVisibility(View.GONE);
        } else {
            mHeaderBinding.llCoupon.setVisibility(View.VISIBLE);
            mHeaderBinding.llKefu.setVisibility(View.VISIBLE);
        }
    }

    public void onLikeClick(View view){
        requestOutletMakeLike();
    }

    public void onFavoriteClick(View view){
        requestOutletMakeFavorite();
    }

    public void onEnterClick(){
        // Passes the intent's outlet id, not the id inside the loaded outlet.
        startActivity(ShopMainActivity.createIntent(this, this.outlet_id));
    }

    public void onChatClick(View view){
        // Maps the tapped row to its account index, in the same order as imTvList.
        Integer index = null;
        if(view.getId() == mHeaderBinding.tvKefu1.getId()){
            index = 0;
        } else if(view.getId() == mHeaderBinding.tvKefu2.getId()){
            index = 1;
        } else if(view.getId() == mHeaderBinding.tvKefu3.getId()){
            index = 2;
        } else if(view.getId() == mHeaderBinding.tvKefu4.getId()){
            index = 3;
        }

        // Login is required before any chat is opened.
        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(this);
            return;
        }

        // A row index beyond the account list shows a "no customer service" toast instead of
        // opening a chat.
        if(this.outlet.im_account_list != null && this.outlet.im_account_list.size() > index){
            ImAccount account = this.outlet.im_account_list.get(index);
            // The account's accid identifies the peer for the one-to-one chat session.
            SessionHelper.startP2PSession(this, account.accid);
        } else {
            ToastUtils.showToast("暂无客服，请稍后再试");
        }
    }

    public void onShowCouponAllClick(View view){
        showCoupontAll();
    }

    public void showCoupontAll(){
        // Coupons need a logged-in user; otherwise the login screen is shown.
        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(this);
            return;
        }

        // The dialog receives the intent's outlet id and the coupons from the last loaded outlet.
        new CouponListDialog(this).showDialog(this, outlet_id, this.outlet.coupon_list);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.requestOutletInfo();
    }

    public void requestOutletInfo(){
        // A fresh engine is created for each request.
        final JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestOutletInfo(this.outlet_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseOutletInfo outletInfo = (ResponseOutletInfo) response;
                Log.i("jumper_log", "request ouelt_info done");
                // Only code 0 counts as success; any other code shows the server's message and the
                // failed cover.
                if(outletInfo.code == 0) {
                    hideCover();
                    ShopInfoActivity.this.outlet = outletInfo.data.outlet;
                    ShopInfoActivity.this.reloadOutletInfo();
                    // Ends the pull-to-refresh animation in the matching success or failure state.
                    mBinding.rvProduct.finishRefresh(true);
                } else {
                    showCoverFail();
                    ToastUtils.showToast(outletInfo.msg);
                    mBinding.rvProduct.finishRefresh(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showCoverFail();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                mBinding.rvProduct.finishRefresh(false);
            }
        });
    }

    public void requestOutletMakeLike(){
        if(this.outlet == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }

        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(this);
            return;
        }

        // A like is one-way: once is_like is 1 the request is not sent again.
        if (this.outlet.is_like != null && this.outlet.is_like == 1){
            ToastUtils.showToast("您已经赞过啦!");
            return;
        }

        // Always sends 1, since there is no unlike path here.
        Integer make_like = 1;
        final JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestOutletMakeLike(this.outlet_id, make_like, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseLike response = (ResponseLike) object;
                if (response.code == 0) {
                    // Updates the count, the icon and is_like locally instead of reloading, so a
                    // repeat tap gets the "already liked" toast.
                    ShopInfoActivity.this.outlet.like_count = response.data.like_count;
                    ShopInfoActivity.this.outlet.is_like = 1;
                    mHeaderBinding.tvLikeCount.setText(ShopInfoActivity.this.outlet.like_count.toString());
                    mHeaderBinding.ivLike.setImageResource(R.mipmap.icon_praised);
                    ToastUtils.showToast("点赞成功");
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void requestOutletMakeFavorite(){
        if(this.outlet == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }

        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(this);
            return;
        }

        // Toggles the state: an outlet already favourited (is_favorite 1) is un-favourited, and
        // otherwise it is favourited.
        Boolean is_favorite = true;
        if (this.outlet.is_favorite != null && this.outlet.is_favorite == 1)
            is_favorite = false;

        // A final copy lets the callback know which way the request went.
        final Boolean set_favorite = is_favorite;
        final JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestOutletMakeFavorite(this.outlet_id, is_favorite, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseFavorite response = (ResponseFavorite) object;
                if (response.code == 0) {
                    // The new count is stored on the outlet, and only the icon and is_favorite
                    // drive the header here.
                    ShopInfoActivity.this.outlet.favorite_count = response.data.favorite_count;
                    // Kept in the same 1/0 form that reloadOutletInfo and the toggle check read.
                    ShopInfoActivity.this.outlet.is_favorite = (set_favorite) ? 1 : 0;
                    if(set_favorite) {
                        mHeaderBinding.ivFavorite.setImageResource(R.mipmap.icon_favorited);
                        ToastUtils.showToast("收藏成功");
                    }
                    else {
                        mHeaderBinding.ivFavorite.setImageResource(R.mipmap.icon_favorite);
                        ToastUtils.showToast("收藏取消");
                    }
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * The store is serialized to JSON and parsed back in onNewCreate. A null store leaves the
     * extra out, so the address comes from the outlet's own store list.
     */
    public static Intent createIntent(Context context, Long outlet_id, ShopStore shopStore){
        Intent intent = new Intent(context, ShopInfoActivity.class);
        intent.putExtra(ShopInfoActivity.EXTRA_PARAM_OUTLET_ID, outlet_id);
        if(shopStore != null){
            String shop_store_str = JSON.toJSONString(shopStore);
            intent.putExtra(EXTRA_PARAM_SHOP_STORE, shop_store_str);
        }
        return  intent;
    }
}
