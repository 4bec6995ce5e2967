/*
 * Shows the products of one category, received as JSON in the launching Intent, in a two-column
 * grid with pull-to-refresh and load-more, above a horizontal strip of brands used as a filter.
 * initData loads the brands and starts a refresh, and the refresh path goes onRefresh →
 * requestProductList(true). Tapping a brand stores it in currentTopBrand and refreshes again, so
 * the grid reloads from page 1 with that brand's id. pageModel is the paging state shared by
 * refresh and load-more. Tapping a product opens ShopProductActivity with its product_union_id.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.BrandTopAdapter;
import com.galdevex.shop.adapter.GridSpacingItemDecoration;
import com.galdevex.shop.adapter.HomeProductAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityCategoryProductListBinding;
import com.galdevex.shop.model.AppBrand;
import com.galdevex.shop.model.AppCategory;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBrandList;
import com.galdevex.shop.response.ResponseOutletProductList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.ToastUtils;

public class CategoryProductListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    HomeProductAdapter productListAdapter;
    BrandTopAdapter brandTopAdapter;

    /**
     * Paging state shared by every product request: next_page is the page that will be requested,
     * and it only advances after a full page arrives.
     */
    PageModel pageModel=new PageModel();
    AppCategory category;
    /**
     * Stays null until a brand is tapped, and while null no brand id is sent with product
     * requests.
     */
    AppBrand currentTopBrand=null;

    ActivityCategoryProductListBinding mBinding;
    /**
     * Key under which createIntent stores the whole category serialized as a JSON string.
     */
    public static String EXTRA_PARAM_CATEGORY="extra_param_category_id";

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // The extra must be present, because category.name and category.id are used below and in
        // every request without a null check, so launch through createIntent.
        category= JSON.parseObject(getIntent().getStringExtra(EXTRA_PARAM_CATEGORY),AppCategory.class);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_category_product_list);
        mBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);
        mBinding.titlebar.setNormalTitle(category.name);

        brandTopAdapter=new BrandTopAdapter(R.layout.category_top_cell);
        brandTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onTopCategoryClicked(position);
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvTop.setLayoutManager(linearLayoutManager);
        mBinding.rvTop.setHasFixedSize(true);
        brandTopAdapter.bindToRecyclerView(mBinding.rvTop);

        productListAdapter = new HomeProductAdapter();
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvContent.setHasFixedSize(true);
        // 5dp converted to pixels, used by the decoration as the gap between the two grid columns.
        final int spacing = DensityUtil.dp2px(5.0F);
        mBinding.rvContent.setEmptyText("此分类下暂无商品");
        mBinding.rvContent.addItemDecoration(new GridSpacingItemDecoration(2, spacing, false));
        mBinding.rvContent.bindToAdapter(productListAdapter);
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutletProduct appOutletProduct=productListAdapter.getNormalItem(position);
                startActivity(ShopProductActivity.createIntent(CategoryProductListActivity.this,appOutletProduct.product_union_id));
            }
        });
        // This activity receives both gestures: refresh reloads page 1 and load-more appends the
        // next page.
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        requestBrandList();
        // Started after requestBrandList, with currentTopBrand still null, so the first product
        // load is unfiltered.
        mBinding.rvContent.autoRefresh();
    }

    public void onTopCategoryClicked(int position){
        // The tapped brand is highlighted, then the refresh restarts paging from page 1 with its
        // id as the filter.
        currentTopBrand=brandTopAdapter.getItem(position);
        brandTopAdapter.setSelectedBrandId(currentTopBrand.id);
        mBinding.rvContent.autoRefresh();
    }

    // API
    public void requestBrandList(){
        JumperHttpEngine jumperHttpEngine = new JumperHttpEngine();
        jumperHttpEngine.requestCategoryBrandList(category.id, new CommonHttpCallback(){
            @Override
            public void onSuccess(Object response){
                ResponseBrandList resp = (ResponseBrandList) response;
                // Code 0 replaces the brand strip with the returned list; any other code only
                // shows the server message.
                if(resp.code == 0) {
                    brandTopAdapter.setNewData( resp.data.brand_list );
                }else{
                    ToastUtils.showToast(resp.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * is_refresh true resets paging and replaces the grid, while false requests
     * pageModel.next_page and appends the result.
     */
    public void requestProductList(final Boolean is_refresh){
        if(is_refresh){
            // Resetting to current_page 0 and next_page 1 makes a refresh always ask for page 1,
            // whatever was loaded before.
            pageModel.current_page=0;
            pageModel.next_page=1;
        }
        // Read at request time, so a brand tapped between requests applies to the next page too.
        Integer brand_id=null;
        if(currentTopBrand!=null){
            brand_id=currentTopBrand.id;
        }
        JumperHttpEngine jumperHttpEngine = new JumperHttpEngine();
        jumperHttpEngine.requestCategoryProductList(category.id, brand_id,pageModel.next_page, pageModel.page_size, new CommonHttpCallback(){
            @Override
            public void onSuccess(Object response){
                ResponseOutletProductList resp = (ResponseOutletProductList) response;
                if(resp.code == 0) {
                    if(is_refresh){
                        productListAdapter.setNewNormalData(resp.data.outlet_product_list);
                    }else {
                        productListAdapter.addData(resp.data.outlet_product_list);
                    }
                    Boolean is_more=false;
                    // A full page advances both counters, and a short page leaves them unchanged
                    // and sets is_more, which finishRefreshSuccess treats as all loaded. With a
                    // page size of 20, 20 items move next_page from 1 to 2, while 7 items end
                    // load-more with no more data.
                    if(resp.data.outlet_product_list.size() >= pageModel.page_size){
                        pageModel.current_page+=1;
                        pageModel.next_page+=1;
                    }else{
                        is_more=true;
                    }
                    finishRefreshSuccess(is_more);
                }else{
                    // On a non-zero code the refresh and load-more indicators are finished as
                    // failed.
                    finishRefreshFailed();
                    ToastUtils.showToast(resp.msg);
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
        requestProductList(false);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestProductList(true);
    }

    /**
     * The refresh is always finished as successful. is_all true disables further load-more, false
     * finishes load-more normally, and null leaves load-more untouched.
     */
    public void finishRefreshSuccess(Boolean is_all){
        mBinding.rvContent.finishRefresh(true);
        if(is_all!=null) {
            if (is_all) {
                mBinding.rvContent.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.rvContent.finishLoadMore(true);
            }
        }
    }
    /**
     * Both indicators are finished as failed because the caller does not know which gesture
     * started the request.
     */
    public void finishRefreshFailed(){
        mBinding.rvContent.finishRefresh(false);
        mBinding.rvContent.finishLoadMore(false);
    }

    public static Intent createIntent(Context context, AppCategory category){
        Intent intent=new Intent(context,CategoryProductListActivity.class);
        // The category travels as JSON and is parsed back with fastjson in onNewCreate.
        intent.putExtra(EXTRA_PARAM_CATEGORY, JSON.toJSONString(category));
        return intent;
    }
}
