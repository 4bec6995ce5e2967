/*
 * Shows one outlet's storefront: a banner and header built from the outlet record, a coupon strip,
 * and a sectioned two-column product grid switched by four tabs. The outlet id arrives in the
 * launching intent, and requestOutletInfo fetches the outlet. On the first load, onInitDone picks
 * tab 4 for information-type outlets and tab 1 for all others. Tabs 1 and 3 show lists carried
 * inside the outlet record, while tabs 2 and 4 page through separate requests that fill the shared
 * outletProductList. Every change of tab, filter or data ends in reloadOutletInfo, which rebuilds
 * the adapter's sections from current_tab_id, so that id must be set before the call.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.CouponBigHAdapter;
import com.galdevex.shop.adapter.GlideImageLoader;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.bean.ShopMainProduct;
import com.galdevex.shop.databinding.ActivityShopMainBinding;
import com.galdevex.shop.dialog.CouponListDialog;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppImage;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ProductSortEnum;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseInfoProductList;
import com.galdevex.shop.response.ResponseOutletInfo;
import com.galdevex.shop.response.ResponseOutletProductList;
import com.galdevex.shop.shopmain.ShopMainProductListAdapter;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

public class ShopMainActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Intent extra key under which createIntent stores the outlet id and onNewCreate reads it
     * back.
     */
    public static String EXTRA_PARAM_OUTLET_ID = "extra_param_outlet_id";
    ActivityShopMainBinding mBinding;
    CouponBigHAdapter couponBigHAdapter;
    /**
     * Paging cursor shared by requestProductList and requestInfoProductList; a refresh resets it
     * and each full page advances it.
     */
    PageModel pageModel = new PageModel();
    ShopMainProductListAdapter productListAdapter = null;
    GridLayoutManager contentLayoutManager = null;

    /**
     * Outlet record from the last successful requestOutletInfo; it stays null until the first
     * response, so several handlers check it before use.
     */
    private AppOutlet outlet = null;
    /**
     * Rows for tabs 2 and 4, holding AppOutletProduct or AppInfoProduct items; both tabs share
     * this list, so a refresh of either clears what the other loaded.
     */
    private List<Object> outletProductList = new ArrayList<>();
    Long outlet_id = null;
    /**
     * Sort order sent with tab 2 product requests; onFilterClicked sets it, and opening tab 2
     * resets it to Default.
     */
    ProductSortEnum sort = ProductSortEnum.Default;
    /**
     * View id of the selected tab layout; it decides which sections reloadOutletInfo builds, which
     * request refresh and load-more call, and the grid spacing parity.
     */
    private Integer current_tab_id = null;
    /**
     * View id of the chosen filter button, passed into the tab 2 section so its filter header can
     * show the choice.
     */
    private Integer current_filter_id = null;


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        // getLongExtra yields 0 when the extra is absent.
        outlet_id = getIntent().getLongExtra(EXTRA_PARAM_OUTLET_ID, 0);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_main);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        View centerView = LayoutInflater.from(this).inflate(R.layout.header_search_image, null, false);
        mBinding.titlebar.addCenterView(centerView);
        centerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen needs outlet.product_type, so a click before the outlet has
                // loaded only shows a toast.
                if (outlet == null) {
                    ToastUtils.showToast("商店信息加载中");
                    return;
                }
                startActivity(ShopMainSearchActivity.createIntent(ShopMainActivity.this, outlet_id, outlet.product_type));
            }
        });

        // 顶部图片
        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        mBinding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Fades the title bar while the pull-to-refresh header is dragged. A percent of
                // 0.4 gives alpha 0.6, and any percent of 1 or more gives 0, so an over-pulled
                // header hides the bar fully.
                float alpha = 1 - Math.min(percent, 1);
                mBinding.titlebar.setAlpha(alpha);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                // Restores full opacity once the header is released, whatever the last drag value
                // was.
                mBinding.titlebar.setAlpha(1.f);
            }
        });


        // 设置滚动事件监听
        mBinding.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // 计算色值，方面后期调用
            int color = ContextCompat.getColor(ShopMainActivity.this, R.color.colorPrimary) & 0x00ffffff;
            // 渐变色的最大高度
            private int h = DensityUtil.dp2px(100);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The colour above has its alpha byte masked off. Clamping scrollY to h (100dp in
                // pixels) keeps the computed alpha within 0 to 255. The shift binds after the
                // arithmetic, so alpha = scrollY*255/h goes into the top byte. At half of h the
                // alpha is 127, about half opaque; at h or beyond the bar is fully the primary
                // colour.
                if (scrollY > h) {
                    scrollY = h;
                }
                // 具体的算法
                mBinding.titlebar.setBackgroundColor(color | (scrollY * 255 / h << 24));
            }
        });

        // Pull-to-refresh and load-more land in onRefresh and onLoadMore below, which dispatch by
        // tab.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // ============ content ============
        productListAdapter = new ShopMainProductListAdapter(this);
        // 筛选按钮点击
        productListAdapter.setOnFilterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterClicked(v);
            }
        });
        // 每一个商品点击
        productListAdapter.setProductClickListener(new CommonItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                // Items report a String id for regular products and a Long id for information
                // products, and each opens its own detail screen; an id of any other type is
                // ignored.
                if (object instanceof String) {
                    String product_id = (String) object;
                    startActivity(ShopProductActivity.createIntent(ShopMainActivity.this, product_id));
                } else if (object instanceof Long) {
                    Long id = (Long) object;
                    startActivity(ShopInfoProductActivity.createIntent(ShopMainActivity.this, id));
                }
            }
        });
        // Two columns; the sectioned lookup lets header and footer rows span both columns, so only
        // product cells sit side by side.
        contentLayoutManager = new GridLayoutManager(this, 2);
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(productListAdapter, contentLayoutManager);
        contentLayoutManager.setSpanSizeLookup(lookup);
        // 5dp gap in pixels; halving uses integer division, so at 15px the half gap is 7px.
        final int JUMP_DISTANCE = DensityUtil.dp2px(5);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = layoutManager.getSpanCount();
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // On tab 1 the position is shifted by one, which swaps the left and right offsets
                // of every cell compared with the other tabs.
                if (current_tab_id == R.id.ll_main_tab_1) {
                    position = position + 1;
                }
                // 非全屏的格子才设置左右间距
                if (params.getSpanSize() != spanCount) {
                    if (position % 2 == 0) {
                        outRect.left = JUMP_DISTANCE / 2;
                        outRect.right = JUMP_DISTANCE;
                    } else {
                        outRect.left = JUMP_DISTANCE;
                        outRect.right = JUMP_DISTANCE / 2;
                    }
                }
                outRect.top = JUMP_DISTANCE;
            }
        };
        mBinding.rvContent.addItemDecoration(itemDecoration);
        mBinding.rvContent.setAdapter(productListAdapter);
        mBinding.rvContent.setLayoutManager(contentLayoutManager);


        // ============ coupon ============
        couponBigHAdapter = new CouponBigHAdapter(R.layout.coupon_big_h_cell);
        // Tapping any coupon opens the full coupon list, not just the tapped coupon.
        couponBigHAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showCoupontAll();
            }
        });
        // Horizontal strip of coupon cards; bindToRecyclerView attaches the adapter, whose data
        // reloadOutletInfo replaces with setNewData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvCoupon.setLayoutManager(layoutManager);
        mBinding.rvCoupon.setHasFixedSize(true);
        couponBigHAdapter.bindToRecyclerView(mBinding.rvCoupon);
    }

    @Override
    protected void initData() {
        // The cover stays until the first outlet response; requestOutletInfo(true) then also runs
        // onInitDone to choose the starting tab.
        showCover();
        requestOutletInfo(true);
    }

    @Override
    public void onCoverClick() {
        // Retry from the cover's failure state, repeating the initial load.
        requestOutletInfo(true);
    }

    public void onCouponAllClick() {
        showCoupontAll();
    }

    public void showCoupontAll() {
        // Coupons need a signed-in user; without one, the login flow opens instead of the dialog.
        if (!UserInfoManager.isLogin()) {
            CommonUtils.showLogin(this);
            return;
        }
        CouponListDialog couponListDialog = new CouponListDialog(this);
        // Passes outlet.coupon_list as loaded by the last outlet request.
        couponListDialog.showDialog(this, outlet_id, outlet.coupon_list);
    }

    public void showTabLine() {
        // Hides all four underlines first, so afterwards exactly one is visible, or none when
        // current_tab_id matches no tab.
        mBinding.viewMainTabLine1.setVisibility(View.INVISIBLE);
        mBinding.viewMainTabLine2.setVisibility(View.INVISIBLE);
        mBinding.viewMainTabLine3.setVisibility(View.INVISIBLE);
        mBinding.viewMainTabLine4.setVisibility(View.INVISIBLE);
        if (current_tab_id == null) {
            return;
        }

        switch (current_tab_id) {
            case R.id.ll_main_tab_1:
                mBinding.viewMainTabLine1.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_main_tab_2:
                mBinding.viewMainTabLine2.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_main_tab_3:
                mBinding.viewMainTabLine3.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_main_tab_4:
                mBinding.viewMainTabLine4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void onInitDone() {
        // Called by requestOutletInfo after the first outlet load. Information-type outlets start
        // on tab 4 with the coupon strip hidden. Others start on tab 1 with coupons shown, and
        // fetch the outlet again through requestOutletInfo(false), whose response redraws tab 1.
        if (outlet.product_type != null && outlet.product_type.equals(ProductTypeEnum.InfoProduct)) { // 资讯类型
            current_tab_id = mBinding.llMainTab4.getId();
            showTabLine();
            mBinding.coupon.setVisibility(View.GONE);
            requestInfoProductList(true);
        } else {
            current_tab_id = mBinding.llMainTab1.getId();
            showTabLine();
            mBinding.coupon.setVisibility(View.VISIBLE);
            requestOutletInfo(false);
        }
    }

    public void onMainTab1Click(View view) {
        current_tab_id = view.getId();
        showTabLine();
        mBinding.coupon.setVisibility(View.VISIBLE);
        // Redraws at once with the data already held, then refetches the outlet, since tab 1's
        // sections come from the outlet record.
        reloadOutletInfo();
        requestOutletInfo(false);
    }

    public void onMainTab2Click(View view) {
        current_tab_id = view.getId();
        // Opening tab 2 always resets to the first filter and Default sort, dropping any earlier
        // choice.
        current_filter_id = R.id.ll_filter_1;
        sort = ProductSortEnum.Default;
        showTabLine();
        mBinding.coupon.setVisibility(View.GONE);
        reloadOutletInfo();
        requestProductList(true);
    }

    public void onMainTab3Click(View view) {
        current_tab_id = view.getId();
        showTabLine();
        mBinding.coupon.setVisibility(View.GONE);
        // Tab 3's new-product list lives in the outlet record, so it refreshes by refetching the
        // outlet rather than by paging.
        reloadOutletInfo();
        requestOutletInfo(false);
    }

    public void onMainTab4Click(View view) {
        current_tab_id = view.getId();
        showTabLine();
        mBinding.coupon.setVisibility(View.GONE);
        reloadOutletInfo();
        // Starts tab 4 from its first page; until that page arrives, the redraw above shows
        // whatever outletProductList already held.
        requestInfoProductList(true);
    }

    public void onFilterClicked(View v) {
        // An id not matched below is still recorded, but it leaves the previous sort in place.
        current_filter_id = v.getId();
        switch (v.getId()) {
            case R.id.ll_filter_1:
                sort = ProductSortEnum.Default;
                break;
            case R.id.ll_filter_2:
                sort = ProductSortEnum.SaleCount;
                break;
            case R.id.ll_filter_3:
                sort = ProductSortEnum.Price;
                break;
            case R.id.ll_filter_4:
                sort = ProductSortEnum.New;
                break;
        }
        reloadOutletInfo();
        // A filter change restarts paging from page 1 with the new sort.
        requestProductList(true);
    }

    public void reloadOutletInfo() {
        // top banner
        if (outlet != null) {
            // A disabled outlet shows a notice and closes the screen with finish().
            if (outlet.open_status.equals(CommonStatusEnum.Disabled)) {
                ToastUtils.showToast("本店还没开张，请稍后再来");
                finish();
            }
            // Banner URLs are built from each image id through fillImageUrlPath. With none, a
            // bundled header drawable is shown through a loader that hands its resource id to
            // Glide.
            List<String> imageUrlList = new ArrayList<>();
            if (outlet.app_image_list != null) {
                for (AppImage image : outlet.app_image_list) {
                    imageUrlList.add(CommonUtils.fillImageUrlPath(image.id));
                }
            }
            if (imageUrlList.size() > 0) {
                mBinding.banner.setImages(imageUrlList).setImageLoader(new GlideImageLoader()).start();
            } else {
                List<Integer> imageResIdList = new ArrayList<>();
                imageResIdList.add(R.drawable.image_home_header);
                ImageLoader imageLoader = new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context.getApplicationContext()).load(path).into(imageView);
                    }
                };
                mBinding.banner.setImages(imageResIdList).setImageLoader(imageLoader).start();
            }

            // header info
            if (Utils.valid(outlet.outlet_logo)) {
                CommonUtils.loadImage(mBinding.ivLogo, outlet.outlet_logo);
            }
            mBinding.tvOutletName.setText(outlet.name_cn);
            // The address comes from the store that findDisplayStore picks from shop_store_list; a
            // placeholder text is shown when it returns null.
            ShopStore store = CommonUtils.findDisplayStore(outlet.shop_store_list);
            if (store != null) {
                mBinding.tvOutletAddress.setText(store.address_cn);
            } else {
                mBinding.tvOutletAddress.setText("暂无地址");
            }
            mBinding.tvScore.setText(outlet.formatedScoreTotal());

            // coupon
            couponBigHAdapter.setNewData(outlet.coupon_list);
        }

        // 重新组装数据
        List<ShopMainProduct> newItemList = new ArrayList<>();
        // Sections are rebuilt per tab. Tab 1 gets two (special offers and recommended) and tab 3
        // one holding the outlet's new list. Tabs 2 and 4 each get one section wrapping the shared
        // outletProductList, and only tab 2's carries current_filter_id. While the outlet is null,
        // tabs 1 and 3 get empty lists.
        if (current_tab_id == R.id.ll_main_tab_1) {
            List specialList = outlet == null ? new ArrayList<>() : outlet.product_special_list;
            newItemList.add(new ShopMainProduct("特价甩货", null, specialList));
            List recommendList = outlet == null ? new ArrayList<>() : outlet.product_recommend_list;
            newItemList.add(new ShopMainProduct("推荐商品", null, recommendList));
        } else if (current_tab_id == R.id.ll_main_tab_2) {
            newItemList.add(new ShopMainProduct("", current_filter_id, outletProductList));
        } else if (current_tab_id == R.id.ll_main_tab_3) {
            List newList = outlet == null ? new ArrayList<>() : outlet.product_new_list;
            newItemList.add(new ShopMainProduct("新品上架", null, newList));
        }else if (current_tab_id == R.id.ll_main_tab_4) {
            newItemList.add(new ShopMainProduct("", null, outletProductList));
        }
        // The adapter gets the outlet and the new sections, then a full notifyDataSetChanged,
        // since the section layout can differ from the previous tab's.
        productListAdapter.setOutlet(this.outlet);
        productListAdapter.setItemList(newItemList);
        productListAdapter.notifyDataSetChanged();


        // tab
        if (outlet.product_type != null && outlet.product_type.equals(ProductTypeEnum.InfoProduct)) {
            mBinding.llMainTab1.setVisibility(View.GONE);
            mBinding.llMainTab2.setVisibility(View.GONE);
            mBinding.llMainTab3.setVisibility(View.GONE);
            mBinding.llMainTab4.setVisibility(View.VISIBLE);
        } else {
            mBinding.llMainTab1.setVisibility(View.VISIBLE);
            mBinding.llMainTab2.setVisibility(View.VISIBLE);
            mBinding.llMainTab3.setVisibility(View.VISIBLE);
            mBinding.llMainTab4.setVisibility(View.GONE);
        }
    }

    /**
     * A refresh replaces the rows and a load-more appends them; both then redraw through
     * reloadOutletInfo. For example, two pages of 20 leave 40 rows, and a refresh after that
     * leaves 20.
     */
    public void reloadOutletProductList(List<AppOutletProduct> outletProductList, Boolean is_refresh) {
        if (is_refresh) {
            this.outletProductList.clear();
        }
        this.outletProductList.addAll(outletProductList);
        reloadOutletInfo();
    }

    /**
     * Same rules as reloadOutletProductList, for information products, filling the same shared
     * list.
     */
    public void reloadOutletInfoProductList(List<AppInfoProduct> outletProductList, Boolean is_refresh) {
        if (is_refresh) {
            this.outletProductList.clear();
        }
        this.outletProductList.addAll(outletProductList);
        reloadOutletInfo();
    }

    public void requestOutletInfo(Boolean is_init) {
        // The outlet record is not paged, so load-more is switched off here; requestProductList
        // and requestInfoProductList switch it back on when refreshing.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setNoMoreData(true);
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestOutletInfo(outlet_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseOutletInfo response = (ResponseOutletInfo) object;
                if (response.code == 0) {
                    Log.i("jumper_log", "request ouelt_info done");
                    hideCover();
                    outlet = response.data.outlet;
                    // onInitDone runs before reloadOutletInfo so that current_tab_id is already
                    // set when the sections are built.
                    if (is_init) {
                        onInitDone();
                    }
                    reloadOutletInfo();
                    mBinding.refreshLayout.finishRefresh(true);
                } else {
                    // An error code shows the cover's failure state, where a tap calls
                    // onCoverClick, and ends the refresh as failed.
                    showCoverFail();
                    mBinding.refreshLayout.finishRefresh(false);
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showCoverFail();
                mBinding.refreshLayout.finishRefresh(false);
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void requestProductList(Boolean is_refresh) {
        if (is_refresh) {
            // A refresh restarts at page 1 and turns load-more back on, which requestOutletInfo
            // may have switched off.
            pageModel.current_page = 0;
            pageModel.next_page = 1;
            mBinding.refreshLayout.setEnableLoadMore(true);
            mBinding.refreshLayout.setNoMoreData(false);
        }
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestOutletProductList(outlet_id, sort.getValue(),
                pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        ResponseOutletProductList response = (ResponseOutletProductList) object;
                        Log.i("jumper_log", "request outlet_product_list done");
                        if (response.code == 0) {
                            reloadOutletProductList(response.data.outlet_product_list, is_refresh);
                            Boolean noMoreData = false;
                            // A full page means more may follow, so the cursor advances; a shorter
                            // page marks the end. If page_size were 20, a reply of 20 rows moves
                            // next_page from 1 to 2, while a reply of 7 sets noMoreData and
                            // load-more stops.
                            if (response.data.outlet_product_list.size() >= pageModel.page_size) {
                                pageModel.current_page = pageModel.current_page + 1;
                                pageModel.next_page = pageModel.next_page + 1;
                            } else {
                                noMoreData = true;
                            }
                            finishRefreshSuccess(noMoreData);
                        } else {
                            finishRefreshFailed();
                            ToastUtils.showToast(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        finishRefreshFailed();
                        ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                    }
                });
    }

    public void requestInfoProductList(Boolean is_refresh) {
        if (is_refresh) {
            // Same paging rules as requestProductList, without a sort and for information
            // products.
            pageModel.current_page = 0;
            pageModel.next_page = 1;
            mBinding.refreshLayout.setEnableLoadMore(true);
            mBinding.refreshLayout.setNoMoreData(false);
        }
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestOutletInfoProductList(outlet_id, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseInfoProductList response = (ResponseInfoProductList) object;
                Log.i("jumper_log", "request outlet_product_list done");
                if (response.code == 0) {
                    reloadOutletInfoProductList(response.data.info_product_list, is_refresh);
                    Boolean noMoreData = false;
                    if (response.data.info_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page = pageModel.current_page + 1;
                        pageModel.next_page = pageModel.next_page + 1;
                    } else {
                        noMoreData = true;
                    }
                    finishRefreshSuccess(noMoreData);
                } else {
                    finishRefreshFailed();
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only tabs 2 and 4 page; on any other tab, load-more is finished at once.
        if (current_tab_id == R.id.ll_main_tab_2) {
            requestProductList(false);
        } else if (current_tab_id == R.id.ll_main_tab_4) {
            requestInfoProductList(false);
        }else {
            mBinding.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Tabs 2 and 4 reload their first page; tabs 1 and 3 refetch the outlet record.
        if (current_tab_id == R.id.ll_main_tab_2) {
            requestProductList(true);
        } else if (current_tab_id == R.id.ll_main_tab_4) {
            requestInfoProductList(true);
        }else {
            requestOutletInfo(false);
        }
    }

    /**
     * Ends the refresh and the load-more indicator; true puts the footer into its no-more-data
     * state, and a null argument ends only the refresh.
     */
    public void finishRefreshSuccess(Boolean noMoreData) {
        mBinding.refreshLayout.finishRefresh(true);
        if (noMoreData != null) {
            if (noMoreData == true) mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            else mBinding.refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Marks both the refresh and any load-more in progress as failed, and leaves the loaded rows
     * as they were.
     */
    public void finishRefreshFailed() {
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
    }

    /**
     * Builds the launch intent for an outlet id, which onNewCreate reads back as a long with 0 as
     * the default.
     */
    public static Intent createIntent(Context context, Long outletId) {
        Intent intent = new Intent(context, ShopMainActivity.class);
        intent.putExtra(EXTRA_PARAM_OUTLET_ID, outletId);
        return intent;
    }
}
