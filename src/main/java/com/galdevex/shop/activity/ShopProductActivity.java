/*
 * Shows one shop product, found by the union id passed in the launching intent, over a
 * pull-to-refresh grid of recommended products. onNewCreate builds two bindings: the page itself,
 * and a header view with the banner, product info and detail list that becomes the first row of
 * the recommendation grid. initData hides the purchase buttons, shows a loading cover and starts
 * two independent requests. The product response fills the header and sets outlet_product, which
 * each action handler checks before doing anything. Buying opens an order preview for a one-item
 * order, adding to the cart calls the server, and products with two or more variants first go
 * through a choice dialog.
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
import com.galdevex.shop.bean.OutletCartModel;
import com.galdevex.shop.bean.RichTextModel;
import com.galdevex.shop.databinding.ActivityShopProductBinding;
import com.galdevex.shop.databinding.ActivityShopProductHeaderBinding;
import com.galdevex.shop.dialog.ShopProductChooseDialog;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppImage;
import com.galdevex.shop.model.AppOrderRateItem;
import com.galdevex.shop.model.AppOutletExpressTemplate;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppProductAttribute;
import com.galdevex.shop.model.AppUserCart;
import com.galdevex.shop.model.ImAccount;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.nim.DemoCache;
import com.galdevex.shop.nim.session.SessionHelper;
import com.galdevex.shop.response.ResponseFavorite;
import com.galdevex.shop.response.ResponseOutletProduct;
import com.galdevex.shop.response.ResponseRecommendOutletProductList;
import com.galdevex.shop.response.ResponseUserCartChange;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.ImageBrowser;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import listener.VariantChooseClickListener;

import org.greenrobot.eventbus.EventBus;

//商城产品页

public class ShopProductActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Intent extra key that createIntent writes and onNewCreate reads; both sides must use this
     * same field.
     */
    public static String EXTRA_PARAM_PRODUCT_UNION_ID = "extra_param_product_union_id";
    /**
     * Id read from the intent; it is sent with the product info request and with the product
     * favorite request.
     */
    String product_union_id = null;
    /**
     * Stays null until the first successful product response; most click handlers test it and show
     * a loading toast instead of acting.
     */
    AppOutletProduct outlet_product = null;
    ShopProductContentAdapter contentAdapter = null;
    ActivityShopProductBinding mBinding;
    ActivityShopProductHeaderBinding mHeaderBinding;
    ShopInfoViewModel myViewModel;
    private HomeProductAdapter mHomeProductAdapter = null;          //推荐列表
    /**
     * Backing list for the recommendation grid; each response clears it and refills it in place,
     * so the adapter keeps the same list object.
     */
    List<AppOutletProduct> recommend_product_list = new ArrayList();



    @Override
    protected void onNewCreate(Bundle savedInstanceState) {

        // The fullscreen flag is cleared so the status bar shows, and the next call makes it
        // transparent so the page content and toolbar sit under it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        final Intent intent = getIntent();
        product_union_id = intent.getStringExtra(EXTRA_PARAM_PRODUCT_UNION_ID);

        LayoutInflater inflater = getLayoutInflater();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_product);
        // Inflated with no parent because it is attached later as the grid adapter's header view,
        // not added to a layout directly.
        mHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.activity_shop_product_header, null, false);
        // Both layouts get this activity, which is how their views can call the public handlers
        // that take a View, such as onBuyClick.
        mBinding.setActivity(this);
        mHeaderBinding.setActivity(this);

        mBinding.rvRecommendList.getRefreshLayout().setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Fades the toolbar out while the refresh header is pulled: percent 0.25 gives
                // alpha 0.75, and any overshoot past 1 is capped so alpha never goes below 0.
                mBinding.toolbar.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                // Restores the toolbar once the header is let go, whatever alpha the drag left.
                mBinding.toolbar.setAlpha(1f);
            }
        });

        // Fades the toolbar background in as the recommendation grid scrolls up, reaching full
        // opacity after 100dp.
        mBinding.rvRecommendList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of dy since the listener was attached, used as the scroll offset.
            private int lastScrollY = 0;
            // Primary color with its alpha byte cleared, so a computed alpha can be ORed into the
            // top 8 bits.
            int color = ContextCompat.getColor(ShopProductActivity.this, R.color.colorPrimary) & 0x00ffffff;
            private int maxScrollHeight = DensityUtil.dp2px(100);

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollY = lastScrollY + dy;

                // Example with maxScrollHeight 300px: scrollY 150 gives alpha 255*150/300 = 127,
                // half transparent; any scrollY above 300 is clamped and gives 255, fully opaque.
                int clampedY = scrollY > maxScrollHeight ? maxScrollHeight : scrollY;
                mBinding.toolbar.setBackgroundColor(((255 * clampedY / maxScrollHeight) << 24) | color);

                // The unclamped total is kept, so after a long scroll the toolbar stays opaque
                // until the list comes back within 100dp of the top.
                lastScrollY = scrollY;
            }
        });



        mHeaderBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the full-screen image browser at the banner page that was tapped.
                onBannerClicked(position);
            }
        });

        // Lets this activity receive refresh callbacks; onRefresh reloads both the product and the
        // recommendations.
        mBinding.rvRecommendList.setOnRefreshLoadMoreListener(this);



        contentAdapter = new ShopProductContentAdapter();

        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A content row tap goes to onContentClicked, which opens only rows that are
                // images.
                onContentClicked(i);
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mHeaderBinding.rvContent.setLayoutManager(linearLayoutManager);
        mHeaderBinding.rvContent.setHasFixedSize(true);

        // Attaches the detail adapter to the list inside the header binding, not to the page's
        // grid.
        contentAdapter.bindToRecyclerView(mHeaderBinding.rvContent);



        //推荐列表
        mHomeProductAdapter = new HomeProductAdapter();
        // Recommendations are laid out two per row.
        mBinding.rvRecommendList.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvRecommendList.setHasFixedSize(true);



        // Gap between grid cells, converted from 5dp to pixels.
        int space = DensityUtil.dp2px(5);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

                int spanCount = layoutManager.getSpanCount();
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // Only cells narrower than a full row get side insets; a full-width row such as
                // the header gets none.
                if (params.getSpanSize() != spanCount) {
                    // Even positions get a half gap on the left and a full gap on the right, odd
                    // positions the reverse: with space 10px an even cell gets left 5 and right
                    // 10.
                    if (position%2 == 0) {
                        outRect.left = space/2;
                        outRect.right = space;
                    } else {
                        outRect.left = space;
                        outRect.right = space/2;
                    }
                }
                // The first laid-out row gets no top gap, and every later row gets one gap above
                // it.
                if (position == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = space;
                }
            }
        };

        mBinding.rvRecommendList.setEmptyText(null);
        // Load more is turned off; onLoadMore is empty and the recommendations come in a single
        // request.
        mBinding.rvRecommendList.setEnableLoadMore(false);
        mBinding.rvRecommendList.addItemDecoration(itemDecoration);
        mBinding.rvRecommendList.bindToAdapter(mHomeProductAdapter);

        // The header is added to the grid adapter, so the whole product header scrolls as the
        // grid's first row.
        mHomeProductAdapter.addHeaderView(mHeaderBinding.getRoot());

        mHomeProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutletProduct clickProduct = mHomeProductAdapter.getNormalItem(position);
                // Opens another instance of this page for the tapped recommendation, passing its
                // union id through createIntent.
                startActivity(ShopProductActivity.createIntent(ShopProductActivity.this, clickProduct.product_union_id));
            }
        });
    }



    @Override
    protected void initData() {

        // The seckill block and both purchase buttons stay hidden until reloadOutletProductInfo
        // knows the product's type.
        mHeaderBinding.llMiaosha.setVisibility(View.GONE);
        mBinding.btnBuy.setVisibility(View.INVISIBLE);
        mBinding.btnAddCart.setVisibility(View.INVISIBLE);

        // The cover stays up until the product request succeeds; the two requests run
        // independently and can finish in either order.
        showCover();
        requestOutletProductInfo();
        requestRecommendOutletProductList();
    }

    @Override
    public void onCoverClick() {
        // Retrying goes through the refresh layout, which calls onRefresh and so repeats both
        // requests.
        mBinding.rvRecommendList.autoRefresh();
    }

    public void onContentClicked(int position) {
        if (outlet_product == null) {
            ToastUtils.showToast("加载中");
            return;
        }

        // The browser opens the product's detail image list. Content rows also include attribute
        // and text entries before the images, so the row position is shifted to an image index.
        ArrayList<String> imageList = new ArrayList<>();
        for (AppImage image : outlet_product.product.product_base.app_image_list) {
            imageList.add(CommonUtils.fillImageUrlPath(image.id));
        }

        // Example: 3 attribute rows, 1 text row and 4 images make 8 rows, so row 5 maps to image 5
        // - (8 - 4) = 1, and any row before 4 gives a negative index and is ignored.
        int imageIndex = position - (contentAdapter.getData().size() - imageList.size());
        if (imageIndex < 0 || imageIndex >= imageList.size()) {
            return;
        }

        ImageBrowser.getInstance().browseImageList(this, mBinding.getRoot(), imageList, imageIndex);
    }

    public void onBannerClicked(int position) {
        ArrayList<String> imageList = new ArrayList<>();
        // Uses the same logo list that fills the banner, so the clicked banner position is also
        // the image index.
        for (AppImage image : outlet_product.product.product_base.app_logo_list) {
            imageList.add(CommonUtils.fillImageUrlPath(image.id));
        }

        ImageBrowser.getInstance().browseImageList(this, mBinding.getRoot(), imageList, position);
    }

    /**
     * Checks run in this order: product loaded, user logged in, then variant choice. With two or
     * more variants the dialog adds the chosen variant's id, and otherwise this product's own id
     * is added.
     */
    public void onAddCartClick(View view) {
        if (outlet_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }

        if (UserInfoManager.isLogin() == false) {
            CommonUtils.showLogin(this);
            return;
        }

        if (outlet_product.variant_outlet_product_list != null  && outlet_product.variant_outlet_product_list.size() >= 2) {
            ShopProductChooseDialog dlg = new ShopProductChooseDialog(this);
            dlg.setVariantChooseClickListener(new VariantChooseClickListener() {
                @Override
                public void onVariantProductChoose(AppOutletProduct product) {
                    requestAddCart(product.product_union_id);
                }
            });

            dlg.showDialog(outlet_product, "加入购物车");
        } else {
            requestAddCart(outlet_product.product_union_id);
        }
    }

    /**
     * Same guards as onAddCartClick, plus a seckill time check, before handing a product to
     * requestBuy.
     */
    public void onBuyClick(View view) {
        if (outlet_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }

        if (UserInfoManager.isLogin() == false) {
            CommonUtils.showLogin(this);
            return;
        }

        // Calling equals on the enum constant means a null miaosha_enabled counts as not enabled,
        // without a null pointer.
        if (CommonStatusEnum.Enabled.equals(outlet_product.product.product_base.miaosha_enabled)) {         //秒杀
            if (outlet_product.app_miaosha_product == null) {
                ToastUtils.showToast("当前暂无秒杀。秒杀开始后才能下订单");
                return;
            }

            // The window is checked against the device clock: ordering is refused before
            // miaosha_start_at and after miaosha_end_at.
            Date now = new Date();

            if (Utils.isBeforeTime(now, outlet_product.app_miaosha_product.miaosha_start_at)) {
                ToastUtils.showToast("秒杀还没开始，请关注秒杀开始时间");
                return;
            }
            if (Utils.isAfterTime(now, outlet_product.app_miaosha_product.miaosha_end_at)) {
                ToastUtils.showToast("已经过了秒杀时间了，请下次再来");
                return;
            }
        }

        if (outlet_product.variant_outlet_product_list != null  && outlet_product.variant_outlet_product_list.size() >= 2) {
            ShopProductChooseDialog dlg = new ShopProductChooseDialog(this);
            dlg.setVariantChooseClickListener(new VariantChooseClickListener() {
                @Override
                public void onVariantProductChoose(AppOutletProduct product) {
                    requestBuy(product);
                }
            });

            dlg.showDialog(outlet_product, "立即购买");
        } else {
            requestBuy(outlet_product);
        }
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onCartClick(View view) {
        if (UserInfoManager.isLogin() == false) {
            CommonUtils.showLogin(this);
            return;
        }

        startActivity(CartActivity.createIntent(this));
    }

    /**
     * Builds an order of one outlet holding one cart line, with count 1, for the given product,
     * which may be a chosen variant. Nothing is sent to the server here; the list goes to
     * OrderPreviewActivity. The outlet id always comes from this page's product.
     */
    public void requestBuy(AppOutletProduct product) {
        List<OutletCartModel> outlet_cart_list = new ArrayList<>();                     //订单

        OutletCartModel outletCartOrder = new OutletCartModel();
        outletCartOrder.outlet_id = outlet_product.outlet.id;

        //购物车条目
        AppUserCart appUserCart = new AppUserCart();
        appUserCart.product_union_id = product.product_union_id;
        appUserCart.product_id = product.product_id;
        appUserCart.count = 1;

        outletCartOrder.cart_list = new ArrayList<>();
        outletCartOrder.cart_list.add(appUserCart);

        outlet_cart_list.add(outletCartOrder);

        startActivity(OrderPreviewActivity.createIntent(this, outlet_cart_list));
    }

    public void requestAddCart(String productUnionId) {
        JumperHttpEngine httpEngine = JumperHttpEngine.getInstance();
        // The loading indicator is hidden in both callbacks, so it never stays up after a reply or
        // a failure.
        showLoading();
        httpEngine.requestUserCartAdd(productUnionId, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                ResponseUserCartChange responseUserCartChange = (ResponseUserCartChange) response;
                if (responseUserCartChange.code == 0) {
                    ToastUtils.showToast("添加成功，请到购物车查看");

                    // Code 0 means the cart changed; the event lets EventBus subscribers, such as
                    // a cart badge, refresh.
                    EventBus.getDefault().post(new MessageEvent(EventTypeEnum.UserCartChanged, null));
                } else {
                    ToastUtils.showToast(responseUserCartChange.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * Null data means the product does not exist, so the page toasts and closes. Otherwise it
     * stores the product and rewrites every header section, so a refresh replaces everything the
     * last load showed.
     */
    private void reloadOutletProductInfo(ResponseOutletProduct.OutletProductData data) {
        if (data == null) {
            ToastUtils.showToast("此商品不存在");
            finish();
            return;
        }
        outlet_product = data.outlet_product;

        // Hidden first so that a refresh of a product no longer flagged Enabled drops the seckill
        // block.
        mHeaderBinding.llMiaosha.setVisibility(View.GONE);
        if (outlet_product.product.product_base.miaosha_enabled != null && outlet_product.product.product_base.miaosha_enabled.equals(CommonStatusEnum.Enabled)) {
            mHeaderBinding.llMiaosha.setVisibility(View.VISIBLE);
            if (outlet_product.app_miaosha_product != null) {
                // With seckill details present the end time is shown; without them a not-started
                // message is shown.
                String str = Utils.dateTimeToString(outlet_product.app_miaosha_product.miaosha_end_at) + "结束";
                mHeaderBinding.tvMiaoshaTime.setText(str);
            } else {
                mHeaderBinding.tvMiaoshaTime.setText("当前尚未开始秒杀");
            }
        }

        //banner
        List bannerList = new ArrayList<String>();
        // A null logo list leaves the banner with an empty image list.
        if(outlet_product.product.product_base.app_logo_list != null) {
            for (AppImage image : outlet_product.product.product_base.app_logo_list) {
                bannerList.add(CommonUtils.fillImageUrlPath(image.id));
            }
        }

        //设置banner
        mHeaderBinding.banner.setImages(bannerList).setImageLoader(new GlideImageLoader()).start();

        //商品信息
        mHeaderBinding.tvProductName.setText(outlet_product.product.product_base.name_cn);
        mHeaderBinding.tvPrice.setText(outlet_product.get_attributed_price_with_cn(false));
        mHeaderBinding.tvInventory.setText(outlet_product.getInventorWithoutAmountStr());
        mHeaderBinding.tvOutletName.setText(outlet_product.outlet.name_cn);
        CommonUtils.loadImage(mHeaderBinding.ivOutletLogo, outlet_product.outlet.outlet_logo);

        // When no display store is found, a placeholder address is shown instead.
        ShopStore displayStore = CommonUtils.findDisplayStore(outlet_product.outlet.shop_store_list);
        if (displayStore != null) {
            mHeaderBinding.tvOutletAddress.setText(displayStore.address_cn);
        } else {
            mHeaderBinding.tvOutletAddress.setText("暂无地址");
        }

        // Consume-code products show a fixed no-shipping text; any other product lists its
        // outlet's express template names, one per line.
        if (outlet_product.product.product_base.consume_type != null && outlet_product.product.product_base.consume_type.equals(ConsumeTypeEnum.ConsumeCode)) {
            mHeaderBinding.tvExpress.setText("不提供物流，使用消费码到店消费");
        } else {
            String expressNameList = "";
            for (AppOutletExpressTemplate expressTemplate : outlet_product.outlet.express_template_list) {
                expressNameList = Utils.appendTextForSep(expressNameList, expressTemplate.name, "\n");
            }
            mHeaderBinding.tvExpress.setText(expressNameList);
        }

        if (outlet_product.product.product_base.app_brand != null) {
            mHeaderBinding.tvBrand.setText(outlet_product.product.product_base.app_brand.name);
        } else {
            mHeaderBinding.tvBrand.setText("暂无");
        }

        if (outlet_product.expire_at != null) {
            mHeaderBinding.tvExpireTime.setText(Utils.dateToString(outlet_product.expire_at));
        } else {
            mHeaderBinding.tvExpireTime.setText("暂无");
        }

        //评价
        mHeaderBinding.tvReviewCount.setText(String.format("商品评价(%d)", outlet_product.review_count));
        AppOrderRateItem appOrderRateItem = outlet_product.last_order_rate_item;
        // Shows the latest review's user and text, or hides the user views and shows the no-review
        // state.
        if (appOrderRateItem != null) {
            mHeaderBinding.ivReviewUserNickname.setText(appOrderRateItem.app_user.nick_name);
            CommonUtils.loadImage(mHeaderBinding.ivReviewUserAvatar, appOrderRateItem.app_user.avatar);
            mHeaderBinding.tvReviewContent.setText(appOrderRateItem.rate_content);

            mHeaderBinding.ivReviewUserNickname.setVisibility(View.VISIBLE);
            mHeaderBinding.ivReviewUserAvatar.setVisibility(View.VISIBLE);
            mHeaderBinding.tvReviewNone.setVisibility(View.GONE);
        } else {
            mHeaderBinding.tvReviewContent.setText("购买商品后就可以评价啦");

            mHeaderBinding.ivReviewUserNickname.setVisibility(View.GONE);
            mHeaderBinding.ivReviewUserAvatar.setVisibility(View.GONE);
            mHeaderBinding.tvReviewNone.setVisibility(View.VISIBLE);
        }

        // True for seckill and consume-code products; for those the add-to-cart button stays
        // invisible while buy is always shown.
        Boolean isConsumeOnly = false;
        if (outlet_product.product.product_base.miaosha_enabled != null && outlet_product.product.product_base.miaosha_enabled.equals(CommonStatusEnum.Enabled)) {
            isConsumeOnly = true;
            // Seckill products also hide the favorite control, matching onFavoriteClick refusing
            // them.
            mHeaderBinding.llFavorite.setVisibility(View.INVISIBLE);
        } else {
            //消费码的，不能加入购物车
            if (outlet_product.product.product_base.consume_type != null && outlet_product.product.product_base.consume_type.equals(ConsumeTypeEnum.ConsumeCode)) {
                isConsumeOnly = true;
            }
        }

        mBinding.btnBuy.setVisibility(View.VISIBLE);
        mBinding.btnAddCart.setVisibility(isConsumeOnly ? View.INVISIBLE : View.VISIBLE);


        //商品详情
        List<RichTextModel> contentList = new ArrayList<>();
        // Detail rows are built in a fixed order: attribute lines, then the text content if valid,
        // then the images. onContentClicked relies on the images coming last.
        if (outlet_product.product.product_base.attribute_list != null) {
            for(AppProductAttribute attribute : outlet_product.product.product_base.attribute_list) {
                RichTextModel model = RichTextModel.createText(attribute.n + ": " + attribute.v, null);
                // Attribute rows get a minimum text height.
                model.text_min_height = 20;
                contentList.add(model);
            }
        }

        if (Utils.valid(outlet_product.product.product_base.content_cn)) {
            contentList.add(RichTextModel.createText(outlet_product.product.product_base.content_cn, null));
        }

        for(AppImage image : outlet_product.product.product_base.app_image_list) {
            contentList.add(RichTextModel.createImage(image));
        }

        //填充列表
        contentAdapter.setNewData(contentList);
        contentAdapter.notifyDataSetChanged();
    }

    private void reloadRecommendProductList(List<AppOutletProduct> products) {
        recommend_product_list.clear();
        // Copies into the existing list rather than replacing it, then gives that list to the
        // adapter as its normal items.
        recommend_product_list.addAll(products);
        mHomeProductAdapter.setNewNormalData(recommend_product_list);
        mHomeProductAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a one-to-one chat with the outlet's first IM account after the load and login checks,
     * or toasts when the outlet has none.
     */
    public void onChatClick(View view) {
        if (outlet_product == null) {
            ToastUtils.showToast("加载中");
            return;
        }

        if (UserInfoManager.isLogin() == false) {
            CommonUtils.showLogin(this);
            return;
        }

        ImAccount outletImAccount = getOutletImAccount();
        if (outletImAccount != null) {
            SessionHelper.startP2PSession(this, outletImAccount.accid);
        } else {
            ToastUtils.showToast("暂无客服，请稍后再试");
        }
    }

    public void onReviewClick(View view) {
        if (outlet_product == null) {
            ToastUtils.showToast("加载中");
            return;
        }

        // Rating counts may be null, so each is replaced by 0 before being passed as a count.
        startActivity(RateListActivity.createIntent(this,
                outlet_product.product_union_id,
                outlet_product.outlet.currency,
                outlet_product.rate_count == null ? 0 : outlet_product.rate_count,
                outlet_product.rate_count_good == null ? 0 : outlet_product.rate_count_good,
                outlet_product.rate_count_mid == null ? 0 : outlet_product.rate_count_mid,
                outlet_product.rate_count_low == null ? 0 : outlet_product.rate_count_low
                ));
    }

    /**
     * Returns the first IM account of the outlet, or null when the list is null or empty.
     * outlet_product must already be set; both callers check that first.
     */
    public ImAccount getOutletImAccount() {
        ImAccount outletImAccount = null;
        if (outlet_product.outlet.im_account_list != null && outlet_product.outlet.im_account_list.size() > 0) {
            outletImAccount = outlet_product.outlet.im_account_list.get(0);
        }
        return outletImAccount;
    }

    /**
     * Marks the product as a favorite after the load and login checks; seckill products are
     * refused before any request. A non-zero code shows the server's message.
     */
    public void onFavoriteClick(View view) {
        if (outlet_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }

        if (UserInfoManager.isLogin() == false) {
            CommonUtils.showLogin(this);
            return;
        }

        if (CommonStatusEnum.Enabled.equals(outlet_product.product.product_base.miaosha_enabled)) {
            ToastUtils.showToast("不能收藏秒杀商品");
            return;
        }

        JumperHttpEngine http_engine = new JumperHttpEngine();
        http_engine.requestProductMakeFavorite(product_union_id, true, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseFavorite responseFavorite = (ResponseFavorite) response;
                if (responseFavorite.code == 0) {
                    ToastUtils.showToast("收藏成功");
                } else {
                    ToastUtils.showToast(responseFavorite.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void onOutletClick(View view) {
        if (outlet_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }

        // Opens the outlet's main page using the loaded product's outlet id.
        startActivity(ShopMainActivity.createIntent(this, outlet_product.outlet_id));
    }

    /**
     * Marks the product's outlet as a favorite; it has the same guards as onFavoriteClick except
     * the seckill check.
     */
    public void onOutletFavoriteClick(View view) {
        if (outlet_product == null) {
            ToastUtils.showToast("加载中，请稍后");
            return;
        }

        if (UserInfoManager.isLogin() == false) {
            CommonUtils.showLogin(ShopProductActivity.this);
            return;
        }

        JumperHttpEngine http_engine = new JumperHttpEngine();
        http_engine.requestOutletMakeFavorite(outlet_product.outlet_id, true, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseFavorite responseFavorite = (ResponseFavorite) response;
                if (responseFavorite.code == 0) {
                    ToastUtils.showToast("收藏成功");
                } else {
                    ToastUtils.showToast(responseFavorite.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * 请求商品信息
     */
    private void requestOutletProductInfo() {
        JumperHttpEngine httpEngine = JumperHttpEngine.getInstance();
        httpEngine.requestProductInfo(product_union_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseOutletProduct responseOutletProduct = (ResponseOutletProduct) response;
                // Code 0 ends the refresh as successful and hides the cover before the header is
                // filled.
                if (responseOutletProduct.code == 0) {
                    mBinding.rvRecommendList.finishRefresh(true);
                    hideCover();
                    reloadOutletProductInfo(responseOutletProduct.data);
                    // If the first load returned no data, reloadOutletProductInfo has finished the
                    // page and left outlet_product null, so nothing more is done.
                    if (outlet_product == null) {
                        return;
                    }

                    ImAccount outletImAccount = getOutletImAccount();
                    //保存最近一次的访问记录
                    if (outletImAccount != null) {
                        // Saves the outlet's IM account, outlet id and product id as the last
                        // visit, only when the outlet has an IM account.
                        DemoCache.setLastVisitData(outletImAccount.accid, outlet_product.outlet_id, outlet_product.product_union_id);
                    }
                } else {
                    showCoverFail();
                    ToastUtils.showToast(responseOutletProduct.msg);
                    // A server error shows its message and closes the page one second later, using
                    // a main-thread handler so the toast can be seen first.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A network failure keeps the page open on the failed cover, so tapping the cover
                // can retry through onRefresh.
                showCoverFail();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                mBinding.rvRecommendList.finishRefresh(false);
            }
        });
    }

    /**
     * 请求推荐列表
     */
    private void requestRecommendOutletProductList() {
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        // Success replaces the whole grid; any failure only shows a toast, and the grid keeps its
        // previous items.
        httpEngine.requestRecommendOutletProductList(100, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseRecommendOutletProductList responseOutletProductList = (ResponseRecommendOutletProductList) response;
                if (responseOutletProductList.code == 0) {
                    Log.i("jumper_log", "request outlet_product_list done");
                    Boolean is_last = false;
                    reloadRecommendProductList(responseOutletProductList.data.recommend_outlet_product_list);
                } else {
                    ToastUtils.showToast(responseOutletProductList.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the product request calls finishRefresh, so the refresh animation ends when the
        // product reply arrives, not the recommendations.
        requestOutletProductInfo();
        requestRecommendOutletProductList();
    }

    /**
     * Builds the intent that opens this page for a product; every entry into this page must carry
     * the union id this way.
     */
    public static Intent createIntent(Context context, String product_union_id) {
        final Intent intent = new Intent(context, ShopProductActivity.class);
        intent.putExtra(EXTRA_PARAM_PRODUCT_UNION_ID, product_union_id);
        return intent;
    }
}
