/*
 * Builds the shop's home screen: a pull-to-refresh two-column product grid whose header holds a
 * banner, a notice line, a radio marquee, a flash-sale strip, recommendation tabs, two live clocks
 * and a section tab bar. onCreateView wires views and listeners, then starts requestIndexData and
 * a one-second clock timer. The index response flows through reloadIndexData into each header
 * reload and ends in switchTab, which fills the grid for the selected section. Sections come from
 * CacheStorage init data, and info-product lists are cached per section id so revisiting a tab
 * skips the request. The banner and notice click handlers read indexData, which is assigned only
 * when an index request succeeds.
 */
package com.galdevex.shop.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drakeet.multitype.MultiTypeAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gongwen.marqueen.MarqueeFactory;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.CommonWebActivity;
import com.galdevex.shop.activity.DebugSettingActivity;
import com.galdevex.shop.activity.MassProductListActivity;
import com.galdevex.shop.activity.MiaoshaActivity;
import com.galdevex.shop.activity.ProductSearchActivity;
import com.galdevex.shop.activity.RadioListActivity;
import com.galdevex.shop.activity.RecommendListActivity;
import com.galdevex.shop.activity.ScanActivity;
import com.galdevex.shop.activity.ShieldActivity;
import com.galdevex.shop.activity.ShopInfoProductActivity;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.adapter.GlideImageLoader;
import com.galdevex.shop.adapter.HomeProductAdapter;
import com.galdevex.shop.adapter.HomeRecommendTabAdapter;
import com.galdevex.shop.adapter.HomeSeckillingItemViewProvider;
import com.galdevex.shop.databinding.FragmentHomeBinding;
import com.galdevex.shop.databinding.FragmentHomeHeaderBinding;
import com.galdevex.shop.holder.HomeRadioMarqueeViewHolder;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.model.AppAdBanner;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppMiaoshaProduct;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppRadioContent;
import com.galdevex.shop.model.AppRadioDoubleContent;
import com.galdevex.shop.model.AppRecommendCategory;
import com.galdevex.shop.model.AppSection;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseIndexData;
import com.galdevex.shop.response.ResponseInfoProductList;
import com.galdevex.shop.utils.CommandUtils;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.RxTransformUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import listener.CommonItemClickListener;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

/**
 * 主页fragment
 * 包含一个SmartRefreshLayout
 * 不支持加载更多
 */
public class HomeFragment extends Fragment implements OnRefreshLoadMoreListener {

    protected FragmentHomeBinding mBinding;
    /**
     * Inflated without a parent, because its root is handed to the product adapter as a header
     * view rather than placed in the fragment layout.
     */
    protected FragmentHomeHeaderBinding mHeaderBinding;

    private HomeProductAdapter mHomeProductAdapter;
    /**
     * Position in CacheStorage's app_section_list of the selected tab, kept so that
     * reloadIndexData can redisplay the same section after a refresh.
     */
    private Integer currentSectionIndex = 0;
    /**
     * Last successful index payload; stays null until the first index request succeeds.
     */
    private ResponseIndexData.IndexData indexData;
    private int mOffset = 0;
    private int mScrollY = 0;
    /**
     * Fixed UTC+8 offset used for the Beijing clock.
     */
    private TimeZone time_zone_cn = TimeZone.getTimeZone("GMT+8");
    /**
     * Region zone for the New Zealand clock, so the displayed time follows Auckland's
     * daylight-saving changes.
     */
    private TimeZone time_zone_nz = TimeZone.getTimeZone("Pacific/Auckland");
    /**
     * Handle of the clock timer, released in onDestroyView.
     */
    private Subscription subscription;
    /**
     * Info-product lists keyed by AppSection.id and filled by requestInfoProductList; nothing here
     * ever evicts entries.
     */
    private Map<Integer, List<AppInfoProduct>> infoProductListMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        mHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_header, null, false);
        View view = mBinding.getRoot();
        // Both layouts receive this fragment so that their binding expressions can reach it.
        mBinding.setFragment(this);
        mHeaderBinding.setFragment(this);

        // Fade the toolbar while the refresh header is pulled
        mBinding.rvContent.getRefreshLayout().setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // percent is 0 at rest and 1 at full header height; the cap keeps the alpha at 0
                // when overpulled instead of going negative, e.g. percent 0.4 gives alpha 0.6.
                mBinding.toolbar.setAlpha(1 - Math.min(percent, 1));
                // header跟随手指下移
                mBinding.flParallax.setTranslationY(offset);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
            }
        });

        // Decorate the toolbar gradually while scroll up or down
        mBinding.rvContent.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Drops the alpha byte and keeps only RGB, so that a scroll-derived alpha can be OR'd
            // back in.
            int color = ContextCompat.getColor(getContext(), R.color.colorPrimary) & 0x00ffffff;
            // RecyclerView reports only deltas, so this running sum of dy acts as the absolute
            // scroll offset.
            private int lastScrollY = 0;
            // Scroll distance over which the toolbar goes from transparent to opaque.
            private int h = DensityUtil.dp2px(100);

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int scrollY = lastScrollY + dy;
                int clampedY = scrollY <= h ? scrollY : h;
                // Example: with h = 300 px and scrollY = 150, alpha = 255 * 150 / 300 = 127; from
                // 300 px onward it stays at 255.
                int alpha = 255 * clampedY / h;
                // Shifting alpha into the top byte and OR-ing in the RGB gives an ARGB color.
                mBinding.toolbar.setBackgroundColor(alpha << 24 | color);
                // The parallax layer moves up by the full scroll distance. Unlike the alpha, this
                // value is not clamped.
                mBinding.flParallax.setTranslationY(0 - scrollY);
                lastScrollY = scrollY;
            }
        });

        mHomeProductAdapter = new HomeProductAdapter();
        // Two spans per row: product cards take one span each.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvContent.setHasFixedSize(true);
        // Load-more is off, which is why onLoadMore is empty.
        mBinding.rvContent.setEnableLoadMore(false);

        int divider = DensityUtil.dp2px(5);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The same layout position is used for the parity test. Items narrower than the
                // full span split the gap: even positions get half on the left and a full gap on
                // the right, odd positions the reverse. With divider = 10 px, that gives 5/10 and
                // 10/5.
                int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = manager.getSpanCount();
                if (lp.getSpanSize() != spanCount) {
                    if (pos % 2 == 0) {
                        outRect.left = divider / 2;
                        outRect.right = divider;
                    } else {
                        outRect.left = divider;
                        outRect.right = divider / 2;
                    }
                }
                // Every item, full-span ones included, gets a top gap.
                outRect.top = divider;
            }
        };

        mBinding.rvContent.getRecyclerView().setBackgroundResource(R.color.transparent);

        // A blank empty text means no placeholder message shows while the list has no items.
        mBinding.rvContent.setEmptyText("");
        mBinding.rvContent.addItemDecoration(decoration);
        mBinding.rvContent.bindToAdapter(mHomeProductAdapter);
        // The header is added once here. Every later reload replaces only the product data beneath
        // it.
        mHomeProductAdapter.addHeaderView(mHeaderBinding.getRoot());
        mHomeProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches by item type. Outlet products open the shop product page by
                // product_union_id, info products open the info page by id, and any other item
                // type is ignored.
                Object item = mHomeProductAdapter.getItem(position);
                if (item instanceof AppOutletProduct) {
                    AppOutletProduct outletProduct = (AppOutletProduct) item;
                    startActivity(ShopProductActivity.createIntent(getContext(), outletProduct.product_union_id));
                } else if (item instanceof AppInfoProduct){
                    AppInfoProduct infoProduct = (AppInfoProduct) item;
                    startActivity(ShopInfoProductActivity.createIntent(getContext(), infoProduct.id));
                }
            }
        });

        mHeaderBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores banner positions beyond the current list. The banner images are built
                // from this same list in reloadIndexData.
                if (position >= indexData.ad_banner_list.size()) {
                    return;
                }
                AppAdBanner banner = indexData.ad_banner_list.get(position);
                CommandUtils.openUrlOrCommand(getContext(), banner.command);
            }
        });

        // The listener is registered before the first load so that refresh completion reaches the
        // same layout. The clock timer then starts and keeps running until the view is destroyed.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
        requestIndexData();
        startTimer();

        // config tab
        mHeaderBinding.tabProduct.setTabTextColors(getContext().getResources().getColor(R.color.common_tv_grey), getContext().getResources().getColor(R.color.colorPrimary));
        mHeaderBinding.tabProduct.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.colorPrimary));
        // TabLayout takes this height in pixels, not dp.
        mHeaderBinding.tabProduct.setSelectedTabIndicatorHeight(2);
        mHeaderBinding.tabProduct.setTabMode(TabLayout.MODE_SCROLLABLE);

        // One tab is added per section, in list order, so a tab's position equals the list index
        // that switchTab reads.
        for (AppSection app_section : CacheStorage.getInstance().init_data.app_section_list) {
            TabLayout.Tab tab = mHeaderBinding.tabProduct.newTab().setText(app_section.name);
            mHeaderBinding.tabProduct.addTab(tab);
        }

        mHeaderBinding.tabProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of selection reloads the grid. Tapping the current tab again does
                // nothing.
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so that decorateTimerView no longer updates the header bindings after
        // the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private void decorateTimerView() {
        Date date = new Date();
        // The format has one space between the date and the time, which the split below relies on
        // to get [date, time].
        SimpleDateFormat simpleDateCn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        simpleDateCn.setTimeZone(time_zone_cn);
        // Calendars in each zone supply the hour for the day/night icon and the value passed to
        // CommonUtils.getWeek.
        Calendar calendarCn = Calendar.getInstance(time_zone_cn);
        String strTimeCn = simpleDateCn.format(calendarCn.getTime());

        // The New Zealand line uses slashes in the date, unlike the dashes of the Beijing line.
        SimpleDateFormat simpleDateNz = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        simpleDateNz.setTimeZone(TimeZone.getTimeZone("Pacific/Auckland"));
        Calendar calendarNz = Calendar.getInstance(time_zone_nz);
        String strTimeNz = simpleDateNz.format(calendarNz.getTime());

        String week_day_cn = CommonUtils.getWeek(calendarCn);
        Integer hour_day_cn = calendarCn.get(Calendar.HOUR_OF_DAY);

        String week_day_nz = CommonUtils.getWeek(calendarNz);
        Integer hour_day_nz = calendarNz.get(Calendar.HOUR_OF_DAY);

        String[] date_split = strTimeCn.split(" ");
        mHeaderBinding.tvWeekDateCn.setText(week_day_cn + " " + date_split[0]);
        mHeaderBinding.tvTimeCn.setText("北京" + " " + date_split[1]);

        // Only hours 7 to 17 count as day. Hour 6 and hour 18 both show the night icon.
        if (hour_day_cn < 18 && hour_day_cn > 6) {
            mHeaderBinding.ivCn.setImageResource(R.drawable.ic_day);
        } else {
            mHeaderBinding.ivCn.setImageResource(R.drawable.ic_night);
        }

        date_split = strTimeNz.split(" ");
        mHeaderBinding.tvWeekDateNz.setText(week_day_nz + " " + date_split[0]);
        mHeaderBinding.tvTimeNz.setText("新西兰" + " " + date_split[1]);

        if (hour_day_nz < 18 && hour_day_nz > 6) {
            mHeaderBinding.ivNz.setImageResource(R.drawable.ic_day);
        } else {
            mHeaderBinding.ivNz.setImageResource(R.drawable.ic_night);
        }
    }

    private void startTimer() {

        // The zero initial delay makes the first tick fire at once, so the clocks fill in right
        // away instead of after one second.
        Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS);
        subscription = observable.compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        decorateTimerView();
                    }
                });
    }

    long lastRadioClickTime = 0;
    long radioClickTimes = 0;
    /**
     * Counts quick taps. A gap over 2000 ms restarts the count at 1, and the 11th tap in an
     * unbroken run opens debug settings. The count is not reset after launching, so every further
     * tap within 2 s launches it again.
     */
    public void onTimeLeftClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastRadioClickTime > 2000) {
            radioClickTimes = 1;
        } else {
            radioClickTimes += 1;
        }
        lastRadioClickTime = currentClickTime;

        if (radioClickTimes > 10) {
            startActivity(DebugSettingActivity.createIntent(getContext()));
        }
    }

    public void onTimeRightClick(View v) {
        Log.i("jumper_click", "click: " );
    }

    public void onNotificationClick(View view) {
        // The notice page URL is the engine base URL plus a path carrying the notification id.
        // reloadIndexData attaches this handler to the notice view only when a notification
        // exists.
        String url = JumperHttpEngine.getInstance().getBaseUrl() + "tool/notification?id=" + indexData.notification.id;
        startActivity(CommonWebActivity.createIntent(getContext(), url, null, null));
    }

    public void onMiaoshaClick(View view) {
        startActivity(MiaoshaActivity.createIntent(getContext()));
    }

    public void onRadioClick(View view) {
        startActivity(RadioListActivity.createIntent(getContext()));
    }

    public void onMassClick(View view) {
        startActivity(MassProductListActivity.createIntent(getContext()));
    }

    public void onShieldClick(View view) {
        startActivity(ShieldActivity.createIntent(getContext(), 0));
    }

    public void onSearchClick(View view) {
        startActivity(ProductSearchActivity.createIntent(getContext()));
    }

    public void onScanClick(View view) {
        startActivity(ScanActivity.createIntent(getContext()));
    }

    public void reloadIndexData(ResponseIndexData.IndexData indexData) {
        this.indexData = indexData;

        List<String> image_path_list = new ArrayList<>();
        // A null banner list leaves the image list empty, and the banner is still restarted with
        // no images.
        if (indexData.ad_banner_list != null) {
            for (AppAdBanner banner_data : indexData.ad_banner_list) {
                image_path_list.add(CommonUtils.fillImageUrlPath(banner_data.logo));
            }
        }
        // Each reload gives the banner a new image list and loader, then starts it again.
        mHeaderBinding.banner.setImages(image_path_list)
                .setImageLoader(new GlideImageLoader())
                .start();

        if (indexData.notification != null) {
            mHeaderBinding.mvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNotificationClick(v);
                }
            });
            // The notification title is rendered as HTML markup, not plain text.
            mHeaderBinding.mvNotice.setText(Html.fromHtml(indexData.notification.title));
        } else {
            mHeaderBinding.mvNotice.setOnClickListener(null);
            mHeaderBinding.mvNotice.setText("暂无通知");
        }

        // The header sections reload first. switchTab then refreshes the grid for the current
        // section. Normal sections take the new recommend_product_list, while info sections reuse
        // a cached list instead of fetching it again.
        reloadRadio(indexData.radio_content_list);
        reloadMiaosha(indexData.miaosha_product_list);
        reloadRecommendOutlet(indexData.recommend_category_list);
        switchTab(currentSectionIndex);
    }

    public void reloadRadio(List<AppRadioContent> radioContentList) {

        // Pair the radio items two per marquee row
        List<AppRadioDoubleContent> radioDataList = new ArrayList<>();
        AppRadioContent lastItem = null;
        for (AppRadioContent radioItem : radioContentList) {
            if (lastItem == null) {
                lastItem = radioItem;
                continue;
            }

            AppRadioDoubleContent radioDoubleItem = new AppRadioDoubleContent();
            radioDoubleItem.radio_1 = lastItem;
            radioDoubleItem.radio_2 = radioItem;

            radioDataList.add(radioDoubleItem);
            lastItem = null;
        }

        // An odd item left over becomes a final row with an empty second slot.
        if (lastItem != null) {
            AppRadioDoubleContent radioDoubleItem = new AppRadioDoubleContent();
            radioDoubleItem.radio_1 = lastItem;
            radioDoubleItem.radio_2 = null;

            radioDataList.add(radioDoubleItem);
        }

        MarqueeFactory<LinearLayout, AppRadioDoubleContent> factory = new HomeRadioMarqueeViewHolder(getContext());
        factory.setData(radioDataList);
        // Rows slide in from the bottom and leave through the top.
        mHeaderBinding.mvRadio.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top);
        mHeaderBinding.mvRadio.setMarqueeFactory(factory);
        mHeaderBinding.mvRadio.startFlipping();
    }

    public void reloadMiaosha(List<AppMiaoshaProduct> miaoshaProductList) {
        // One row of three items, paged horizontally. A new layout manager is set on every call.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                1, 3, PagerGridLayoutManager.HORIZONTAL);
        mHeaderBinding.rvMiaosha.setLayoutManager(layoutManager);

        MultiTypeAdapter adapter = null;
        // The adapter is created and registered only once; later calls reuse it and swap in the
        // items.
        if (mHeaderBinding.rvMiaosha.getAdapter() == null) {
            adapter = new MultiTypeAdapter();
            adapter.register(AppMiaoshaProduct.class, new HomeSeckillingItemViewProvider());
            mHeaderBinding.rvMiaosha.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAdapter) mHeaderBinding.rvMiaosha.getAdapter();
        }

        adapter.setItems(miaoshaProductList);
        adapter.notifyDataSetChanged();
    }

    public void reloadRecommendOutlet(List<AppRecommendCategory> recommendCategoryList) {
        // A new adapter is built on each reload. setupWithViewPager then rebuilds the
        // recommendation tabs from it.
        HomeRecommendTabAdapter adapter = new HomeRecommendTabAdapter(getContext());
        mHeaderBinding.vpRecommend.setAdapter(adapter);
        mHeaderBinding.tabRecommend.setupWithViewPager(mHeaderBinding.vpRecommend);
        mHeaderBinding.tabRecommend.setTabTextColors(getContext().getResources().getColor(R.color.common_tv_grey), getContext().getResources().getColor(R.color.colorPrimary));
        mHeaderBinding.tabRecommend.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.colorPrimary));
        mHeaderBinding.tabRecommend.setSelectedTabIndicatorHeight(2);
        mHeaderBinding.tabRecommend.setTabMode(TabLayout.MODE_SCROLLABLE);
        adapter.setRecommendListener(new CommonItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                // The clicked item's data arrives as an Object and is cast to Integer before it is
                // passed to the recommend list screen.
                startActivity(RecommendListActivity.createIntent(getContext(), (Integer) data));
            }
        });
        adapter.refreshData(recommendCategoryList);
    }

    public void reloadNormalProductList() {
        // Reads indexData, so it depends on an index response having been received.
        mHomeProductAdapter.setNewNormalData(indexData.recommend_product_list);
    }

    public void reloadInfoProductList(AppSection appSection, List<AppInfoProduct> infoProductList) {
        mHomeProductAdapter.setNewInfoData(infoProductList);
    }

    /**
     * index must be a valid position in app_section_list. A section whose type is neither normal
     * nor info leaves the grid unchanged.
     */
    public void switchTab(int index) {
        currentSectionIndex = index;
        AppSection appSection = CacheStorage.getInstance().init_data.app_section_list.get(index);
        if (appSection.product_type.equals(ProductTypeEnum.NormalProduct)) {
            reloadNormalProductList();
        } else if (appSection.product_type.equals(ProductTypeEnum.InfoProduct)) {
            List<AppInfoProduct> appInfoProductList = infoProductListMap.get(appSection.id);
            if (appInfoProductList != null) {
                reloadInfoProductList(appSection, appInfoProductList);
            } else {
                // Fetches a single page of up to 100 items. The list cached from it is reused on
                // every later visit to this section.
                requestInfoProductList(appSection, 1, 100);
            }
        }
    }

    public void requestInfoProductList(AppSection appSection, Integer page_num, Integer page_size) {
        // Each request uses its own engine instance.
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        CommonHttpCallback callback = new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseInfoProductList response = (ResponseInfoProductList) o;
                // The list is displayed first and then cached under the section id captured when
                // the request was made.
                reloadInfoProductList(appSection, response.data.info_product_list);
                infoProductListMap.put(appSection.id, response.data.info_product_list);
                // Also ends any running pull-refresh animation.
                finishRefresh(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                finishRefresh(false);
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        };
        httpEngine.requestInfoProductList(appSection.app_info_category_id, page_num, page_size, callback);
    }

    public void requestIndexData() {
        // A failed index request only ends the refresh; the header and grid keep their previous
        // data.
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        CommonHttpCallback callback = new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseIndexData response = (ResponseIndexData) o;
                reloadIndexData(response.data);
                finishRefresh(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                finishRefresh(false);
            }
        };
        httpEngine.requestIndexData(callback);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull refresh re-requests only the index data. Cached info-product lists are not
        // fetched again.
        requestIndexData();
    }

    public void finishRefresh(Boolean isSuccess) {
        mBinding.rvContent.finishRefresh(isSuccess);
    }

    /**
     * A null list ends the refresh as failed. Any non-null list, empty or not, ends it as
     * successful.
     */
    public void finishRefresh(List list) {
        if (list == null) {
            mBinding.rvContent.finishRefresh(false);
        }
        else {
            if (list.size() == 0) {
                mBinding.rvContent.finishRefresh(true);
            } else {
                mBinding.rvContent.finishRefresh(true);
            }
        }
    }
}
