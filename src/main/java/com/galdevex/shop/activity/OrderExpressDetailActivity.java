/*
 * Shows the shipping company, tracking number and route history of one order shipment. The
 * shipping id comes in through the intent, and initData starts a refresh whose onRefresh calls
 * requestExpressDetail. A successful reply is passed to reloadOrderShipping, which fills the text
 * fields and parses the JSON route data into the list. Every request ends by closing the refresh
 * as a success or a failure.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.ShippingDataListAdapter;
import com.galdevex.shop.databinding.ActivityOrderExpressDetailBinding;
import com.galdevex.shop.model.AppOrderShipping;
import com.galdevex.shop.model.ExpressRemark;
import com.galdevex.shop.model.ExpressRouteData;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseOrderShipping;
import com.galdevex.shop.utils.ActivityStyleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderExpressDetailActivity extends BaseActivity implements OnRefreshListener{

	public static String EXTRA_PARAM_SHIPPING_ID = "extra_param_shipping_id";
	
	ActivityOrderExpressDetailBinding mBinding;
	ShippingDataListAdapter dataAdapter = null;
	
	Long shipping_id = null;
	
	@Override
	protected void onNewCreate(Bundle savedInstanceState) {
		// A missing extra gives 0, which is still sent as the shipping id in requestExpressDetail.
		shipping_id = getIntent().getLongExtra(EXTRA_PARAM_SHIPPING_ID, 0);
		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ActivityStyleHelper.transparentStatusBar(this);    //透明状态栏  
		
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_express_detail);
		mBinding.setActivity(this);
		bindTitleBar(mBinding.titlebar);
		
		dataAdapter = new ShippingDataListAdapter();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
		mBinding.rvContent.setAdapter(dataAdapter);
		mBinding.rvContent.setLayoutManager(layoutManager);
		mBinding.refreshLayout.setOnRefreshListener(this);
	}
	
	@Override
	protected void initData() {
		mBinding.refreshLayout.autoRefresh();
	}
	
	public void onAddClick(View v) {
		// Opens the address editor with null for its argument.
		startActivity(AddressEditActivity.createIntent(this, null));		
	}
	
	public void reloadOrderShipping(AppOrderShipping shipping){
		//基础信息
		mBinding.tvExpressCompany.setText(shipping.app_express_company.name);
		mBinding.tvExpressNo.setText(shipping.express_no);
		
		//路由数据
		ExpressRouteData routeData = null;
		try {
			// Parse errors are caught and leave routeData null, which shows an empty route list
			// instead of ending the screen.
			routeData = JSON.parseObject(shipping.express_data_json, ExpressRouteData.class);
		}catch (Exception e){
			e.printStackTrace();
		}
		List<ExpressRemark> remarkList = new ArrayList<>();
		if (routeData != null){
			// Foreign entries are added first and Chinese ones after, and each list is skipped
			// when absent.
			if (routeData.route_list_foreign != null){
				remarkList.addAll(routeData.route_list_foreign);
			}
			if (routeData.route_list_cn != null){
				remarkList.addAll(routeData.route_list_cn);
			}
			// Reversing the joined list puts the last entry first: foreign [f1, f2] and Chinese
			// [c1] become [f1, f2, c1] and are shown as [c1, f2, f1].
			Collections.reverse(remarkList);
		}
		// The list is replaced on every reload, and an empty list is set when there is no route
		// data.
		dataAdapter.setNewData(remarkList);
	}
	
	public void requestExpressDetail() {		
		new JumperHttpEngine().requestExpressDetail(shipping_id, new CommonHttpCallback() {
			@Override
			public void onSuccess(Object model) {
				ResponseOrderShipping data = (ResponseOrderShipping)model;
				if (data.code == 0) {
					reloadOrderShipping(data.data.order_shipping);
					// Passing null closes only the refresh, since this screen has no load-more
					// listener.
					finishRefreshSuccess(null);
				}else {
					// A non-zero code ends the refresh as failed with no message shown, and the
					// earlier contents stay on screen.
					finishRefreshFailed();
				}
			};

			@Override
			public void onFailure(Throwable error) {
				finishRefreshFailed();
			};
		});
	}
	
	/**
     * 刷新
     * @param refreshLayout
     */
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		requestExpressDetail();
	}
	
    //刷新成功
    public void finishRefreshSuccess(Boolean canNoLoadMore) {
    	// null reports the refresh alone, true also marks that no more data exists, and false ends
    	// a load-more normally.
    	mBinding.refreshLayout.finishRefresh(true);
		if (canNoLoadMore != null) {
			if (canNoLoadMore) {
				mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
			}else {
				mBinding.refreshLayout.finishLoadMore(true);
			}
		}
    }
    //刷新失败
    public void finishRefreshFailed() {
    	// The refresh and load-more are both closed as failed, whichever one is running.
    	mBinding.refreshLayout.finishRefresh(false);
   		mBinding.refreshLayout.finishLoadMore(false);
    }
	
	public static Intent createIntent(Context context, Long shipping_id) {
		Intent intent = new Intent(context, OrderExpressDetailActivity.class);
		intent.putExtra(EXTRA_PARAM_SHIPPING_ID, shipping_id);
		return intent;
	}

}
