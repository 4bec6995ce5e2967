/*
 * Shows one info product: a banner of logo images, name, price, outlet details and a content list
 * of attribute rows, description text and images, all inside a header view placed above a
 * two-column grid of recommended outlet products. initData covers the screen and fires two
 * independent requests, one for the product and one for the recommendations, and each success
 * callback fills only its own part of the page. The loaded product is kept in info_product, and
 * most click handlers return with a loading toast while it is still null. Pull-to-refresh repeats
 * both requests, but only the product request ends the refresh animation. Scrolling the grid fades
 * the toolbar background in, and pulling the refresh header fades the whole toolbar out.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.GlideImageLoader;
import com.galdevex.shop.adapter.HomeProductAdapter;
import com.galdevex.shop.adapter.ShopProductContentAdapter;
import com.galdevex.shop.bean.RichTextModel;
import com.galdevex.shop.databinding.ActivityShopInfoProductBinding;
import com.galdevex.shop.databinding.ActivityShopInfoProductHeaderBinding;
import com.galdevex.shop.dialog.ShopInfoProductContactDialog;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppImage;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppProductAttribute;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseFavorite;
import com.galdevex.shop.response.ResponseInfoProduct;
import com.galdevex.shop.response.ResponseRecommendOutletProductList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.ImageBrowser;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoProductActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Intent extra key for the product id; createIntent stores a Long under it and onNewCreate
     * reads it back with getLongExtra, which yields 0 when the extra is missing.
     */
    public static String EXTRA_PARAM_INFO_PRODUCT_ID = "extra_param_info_product_id";

    ActivityShopInfoProductBinding mBinding;
    ActivityShopInfoProductHeaderBinding mHeaderBinding;
    ShopInfoViewModel myViewModel;

    /**
     * Id taken from the intent; it keys both the product request and the product favorite request.
     */
    Long info_product_id = null;
    /**
     * Null until the first successful product response reaches reloadInfoProductInfo; the click
     * handlers test it to tell whether loading has finished.
     */
    AppInfoProduct info_product = null;
    /**
     * Drives the vertical list inside the header, filled with attribute, text and image rows by
     * reloadInfoProductInfo.
     */
    ShopProductContentAdapter contentAdapter = null;

    public static Intent createIntent(Context context, Long info_product_id) {
        Intent intent = new Intent(context, ShopInfoProductActivity.class);
        intent.putExtra(EXTRA_PARAM_INFO_PRODUCT_ID, info_product_id);
        return intent;
    }

    /**
     * Adapter of the recommendation grid; it also carries the header view, so the product details
     * and the grid scroll as a single list.
     */
    private HomeProductAdapter mHomeProductAdapter = null;
    /**
     * Backing list given to the grid adapter; reloadRecommendProductList replaces its contents in
     * place instead of swapping the reference.
     */
    List<AppOutletProduct> recommend_product_list = new ArrayList<>();

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);


        // A missing extra gives 0, and that value is then sent as the id in every request.
        info_product_id = getIntent().getLongExtra(EXTRA_PARAM_INFO_PRODUCT_ID, 0);
        LayoutInflater inflater = getLayoutInflater();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_info_product);
        // Inflated with no parent because it is attached later as the grid adapter's header view.
        mHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.activity_shop_info_product_header, null, false);

        mBinding.setActivity(this);
        mHeaderBinding.setActivity(this);

        // While the refresh header is pulled the toolbar fades out: percent 0.4 gives alpha 0.6,
        // and any pull at or beyond 1 gives 0; releasing restores full opacity.
        SimpleMultiPurposeListener listener = new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                mBinding.toolbar.setAlpha(1 - Math.min(percent,1));

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                mBinding.toolbar.setAlpha(1);
            }
        };
        mBinding.rvRecommendList.getRefreshLayout().setOnMultiPurposeListener(listener);

        mBinding.rvRecommendList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Running total of vertical scroll, because onScrolled only reports the change since
            // its previous call.
            private int lastScrollY = 0;
            /**toolbar的背景颜色*/
            int color =  ContextCompat.getColor(ShopInfoProductActivity.this, R.color.colorPrimary)& 0x00ffffff;
            /**滑动距离*/
            private int h = DensityUtil.dp2px(100);

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                /**滑动距离超过h时按h计算，透明度最大为255*/
                int scrollY = lastScrollY+dy;
                int clampedY = scrollY;
                if (clampedY > h) {
                    clampedY = h;

                }
                // Integer arithmetic runs before the float conversion: with h at 300 px on a 3x
                // screen, a total of 150 px gives 150 * 255 / 300 = 127, and anything from 300 px
                // on gives 255, fully opaque.
                float percent = clampedY * 255 / h;
                // The primary color had its own alpha masked off above, so the computed alpha can
                // be shifted into bits 24 to 31 and OR'd in.
                mBinding.toolbar.setBackgroundColor(((int) percent) << 24 | color);
                // The unclamped total is stored, so after scrolling to 500 px the background only
                // starts to fade again once the list comes back below h.
                lastScrollY = scrollY;
            }


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);

            }
        });

        mHeaderBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner taps open the full-screen image browser at the tapped logo.
                onBannerClicked(position);
            }
        });

        // Pull-to-refresh on the list calls back into onRefresh and onLoadMore on this activity.
        mBinding.rvRecommendList.setOnRefreshLoadMoreListener(this);
        contentAdapter = new ShopProductContentAdapter();
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onContentClicked(position);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopInfoProductActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHeaderBinding.rvContent.setLayoutManager(linearLayoutManager);
        mHeaderBinding.rvContent.setHasFixedSize(true);
        // The content rows live inside the header, so this inner list is laid out within the outer
        // grid.
        contentAdapter.bindToRecyclerView(mHeaderBinding.rvContent);

        mHomeProductAdapter = new HomeProductAdapter();
        // Two columns; the item decoration below relies on this span count.
        mBinding.rvRecommendList.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvRecommendList.setHasFixedSize(true);

        int spanSpace = DensityUtil.dp2px(5);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {//设置item之间的间隔
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                final GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                final int spanCount = layoutManager.getSpanCount();
                final int childLayoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // True for any item whose span fills the whole row, not only the final row; such
                // items get no side insets, only the top gap.
                final boolean lastRow = lp.getSpanSize() == spanCount;

                if (!lastRow) {
                    // Other items alternate by layout position, which counts the header view too:
                    // with spanSpace at 15 px, an even position gets left 7 and right 15, an odd
                    // one left 15 and right 7.
                    if (childLayoutPosition % 2 == 0) {
                        outRect.left = spanSpace / 2;
                        outRect.right = spanSpace;

                    } else {
                        outRect.left = spanSpace;
                        outRect.right = spanSpace / 2;

                    }
                }
                // Every item, full-width ones included, gets the full gap above it.
                outRect.top = spanSpace;
            }
        };

        mBinding.rvRecommendList.setEmptyText(null);
        // Load-more stays off because the recommendations arrive in one request.
        mBinding.rvRecommendList.setEnableLoadMore(false);
        mBinding.rvRecommendList.addItemDecoration(itemDecoration);
        mBinding.rvRecommendList.bindToAdapter(mHomeProductAdapter);
        // Added after binding, so the header sits ahead of every product in the adapter's
        // positions.
        mHomeProductAdapter.addHeaderView(mHeaderBinding.getRoot());

        mHomeProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getNormalItem maps the click position to a product; its product_union_id opens
                // that product's own detail screen.
                AppOutletProduct item = mHomeProductAdapter.getNormalItem(position);
                startActivity(ShopProductActivity.createIntent(ShopInfoProductActivity.this, item.product_union_id));
            }
        });
    }

    @Override
    protected void initData() {
        // The cover stays up until the product request succeeds; the recommendation request runs
        // at the same time and does not touch the cover.
        showCover();
        requestOutletProductInfo();
        requestRecommendOutletProductList();
    }

    @Override
    public void onCoverClick() {
        // Cover tap starts a refresh on the list, which leads back into onRefresh and both
        // requests.
        mBinding.rvRecommendList.autoRefresh();
    }
    public void onContentClicked(int position) {
        if (info_product == null) {
            ToastUtils.showToast("加载中");
            return;
        }
        // Images come last in the content list, after the attribute and text rows.
        int image_index = position - (contentAdapter.getData().size() - info_product.app_image_list.size());
        // Taps on attribute or text rows do nothing.
        if (image_index < 0) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        for (AppImage o : info_product.app_image_list) {
            list.add(CommonUtils.fillImageUrlPath(o.id));
        }
        // The browser receives every image URL plus the start index, so the user can swipe through
        // the rest.
        ImageBrowser.getInstance().browseImageList(this, mBinding.getRoot(), list, image_index);
    }

    public void onBannerClicked(int position) {
        ArrayList<String> list = new ArrayList<>();
        // Banner positions match this list's order because reloadInfoProductInfo builds the banner
        // from the same app_logo_list.
        for (AppImage o : info_product.app_logo_list) {
            list.add(CommonUtils.fillImageUrlPath(o.id));
        }
        ImageBrowser.getInstance().browseImageList(this, mBinding.getRoot(), list, position);
    }

    public void onContactUsClick(View view) {
        if (info_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }
        // Opens the contact dialog with the loaded product.
        new ShopInfoProductContactDialog(this).showDialog(info_product, "");
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Fills the whole header from one product response; a later refresh calls it again and
     * overwrites every view and the content list.
     */
    private void reloadInfoProductInfo(ResponseInfoProduct.InfoProductData info_product_data) {
        // No data means the id matched nothing, so the user is told and the screen closes.
        if (info_product_data == null) {
            ToastUtils.showToast("此商品不存在");
            finish();
            return;
        }
        info_product = info_product_data.info_product;


        // A null logo list leaves the banner with no images.
        List<String> logo_list = new ArrayList<>();
        if (info_product.app_logo_list != null) {
            for (AppImage image : info_product.app_logo_list) {
                logo_list.add(CommonUtils.fillImageUrlPath(image.id));
            }
        }
        mHeaderBinding.banner.setImages(logo_list).setImageLoader(new GlideImageLoader()).start();
        mHeaderBinding.tvProductName.setText(info_product.name_cn);
        mHeaderBinding.tvPrice.setText(info_product.get_attributed_price_with_cn(false));
        mHeaderBinding.tvOutletName.setText(info_product.outlet.name_cn);
        CommonUtils.loadImage(mHeaderBinding.ivOutletLogo, info_product.outlet.outlet_logo);
        // The address comes from the store picked by findDisplayStore, with a placeholder text
        // when none is found.
        ShopStore display_store = CommonUtils.findDisplayStore(info_product.outlet.shop_store_list);
        if (display_store != null) {
            mHeaderBinding.tvOutletAddress.setText(display_store.address_cn);
        } else {
            mHeaderBinding.tvOutletAddress.setText("暂无地址");
        }

        // Row order is attributes, then the description, then images; onContentClicked depends on
        // images being last.
        List<RichTextModel> content_list = new ArrayList<>();
        if (info_product.attribute_list != null) {
            for (AppProductAttribute o : info_product.attribute_list) {
                // Each attribute becomes one text row of the form name: value.
                RichTextModel model = RichTextModel.createText(o.n + ": " + o.v, null);
                model.text_min_height = 20;
                content_list.add(model);
            }
        }
        // The description row is added only when Utils.valid accepts the text, so the image offset
        // then shrinks by one.
        if (Utils.valid(info_product.content_cn)) {
            content_list.add(RichTextModel.createText(info_product.content_cn, null));
        }
        for (AppImage image : info_product.app_image_list) {
            content_list.add(RichTextModel.createImage(image));
        }
        contentAdapter.setNewData(content_list);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field of the same name, so the field is reached through this.
     */
    private void reloadRecommendProductList(List<AppOutletProduct> recommend_product_list) {

        // Clear before addAll so a refresh replaces the grid instead of appending a second copy.
        this.recommend_product_list.clear();
        this.recommend_product_list.addAll(recommend_product_list);

        mHomeProductAdapter.setNewNormalData(this.recommend_product_list);
        mHomeProductAdapter.notifyDataSetChanged();
    }

    /**
     * Needs both a loaded product and a logged-in user; without login the login screen is shown
     * instead.
     */
    public void onFavoriteClick(View view) {
        if (info_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }
        if (!UserInfoManager.isLogin()) {
            CommonUtils.showLogin(this);
            return;
        }
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        // Uses the id from the intent, not one read from the loaded product.
        httpEngine.requestInfoProductMakeFavorite(info_product_id, true, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseFavorite response = ((ResponseFavorite) o);
                // Code 0 means success; any other code shows the server's own message.
                if (response.code == 0) {
                    ToastUtils.showToast("收藏成功");
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void onOutletClick(View view) {
        if (info_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }
        // Opens the outlet's main screen using the outlet id carried by the loaded product.
        startActivity(ShopMainActivity.createIntent(this, info_product.outlet_id));
    }

    public void onOutletFavoriteClick(View view) {
        if (info_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }
        if (!UserInfoManager.isLogin()) {
            CommonUtils.showLogin(this);
            return;
        }
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        // Same flow as onFavoriteClick, but keyed by the outlet id of the loaded product.
        httpEngine.requestOutletMakeFavorite(info_product.outlet_id, true, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseFavorite response = ((ResponseFavorite) o);
                if (response.code == 0) {
                    ToastUtils.showToast("收藏成功");
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * **********************************[ Get Data ]************************************************************
     */
    private void requestOutletProductInfo() {

        // Uses the shared engine from getInstance, while the other requests here create a new
        // engine each time.
        JumperHttpEngine.getInstance().requestInfoProductInfo(info_product_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseInfoProduct response = (ResponseInfoProduct) o;
                // Only this branch ends the refresh as successful and removes the cover before
                // filling the header.
                if (response.code == 0) {
                    mBinding.rvRecommendList.finishRefresh(true);
                    hideCover();
                    reloadInfoProductInfo(response.data);
                } else {
                    showCoverFail();
                    ToastUtils.showToast(response.msg);
                    // A server error shows the failure cover and the message, then closes the
                    // screen one second later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A network failure ends the refresh as failed but keeps the screen open, so a
                // cover tap or pull can retry.
                showCoverFail();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                mBinding.rvRecommendList.finishRefresh(false);
            }
        });
    }

    private void requestRecommendOutletProductList() {

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestRecommendOutletProductList(100, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseRecommendOutletProductList response = ((ResponseRecommendOutletProductList) o);
                if (response.code == 0) {
                    Log.i("jumper_log", "request outlet_product_list done");

                    boolean is_load_more = false;
                    // The response replaces the grid contents; a failure leaves the previous list
                    // on screen.
                    reloadRecommendProductList(response.data.recommend_outlet_product_list);
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestOutletProductInfo();
        requestRecommendOutletProductList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }
}
