/*
 * Shows flash-sale sessions in a horizontal strip above the products of the selected session.
 * Tapping a session marks it selected and starts a refresh, and onRefresh calls
 * requestMiaoshaList, which sends the selected session's id. The reply then decides which session
 * is current, fills both adapters and shows the header with its end time. Product taps are allowed
 * or refused by the current session's progress, so currentMiaoshaTime is state shared by the
 * session strip, the request and the click handling. Load-more does nothing, because each reply
 * carries the whole product list of one session.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.MiaoshaProductAdapter;
import com.galdevex.shop.adapter.MiaoshaTimeAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityMiaoshaBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppCategory;
import com.galdevex.shop.model.AppMiaoshaProduct;
import com.galdevex.shop.model.AppMiaoshaTime;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.modelenum.MiaoshaProgressEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseMiaoshaList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

public class MiaoshaActivity extends BaseActivity implements OnRefreshLoadMoreListener {
	
	ActivityMiaoshaBinding mBinding;
	
	PageModel pageModel = new PageModel();
	MiaoshaTimeAdapter miaoshaTimeAdapter;
	MiaoshaProductAdapter productListAdapter;
	AppCategory category;
	
	/**
	 * Set by a session tap and replaced by the session each successful reply names as current.
	 */
	AppMiaoshaTime currentMiaoshaTime = null;//当前秒杀场次
	/**
	 * Stays null until a session is known and then keeps the last id sent, so a failed request
	 * does not lose the selection.
	 */
	private Long currentMiaoshaId = null; //请求的场次ID
	
	@Override
	protected void onNewCreate(Bundle savedInstanceState) {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ActivityStyleHelper.transparentStatusBar(this);    //透明状态栏  
		
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_miaosha);
		mBinding.setActivity(this);
		bindTitleBar(mBinding.titlebar);
		
		//title设置
		View view = LayoutInflater.from(this).inflate(R.layout.header_miaosha_image, null, false);
		mBinding.titlebar.addCenterView(view);
		
		//top recyclerview
		miaoshaTimeAdapter = new MiaoshaTimeAdapter(R.layout.miaosha_time_cell);
		miaoshaTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				onTopCategoryClicked(position);
			}
		});
		LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
		layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
		mBinding.rvTop.setLayoutManager(layoutManager1);
		mBinding.rvTop.setHasFixedSize(true);
		// bindToRecyclerView attaches the adapter to rvTop, so no separate setAdapter call is made
		// for the strip.
		miaoshaTimeAdapter.bindToRecyclerView(mBinding.rvTop);
		
		//content recyclerview
		LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
		mBinding.rvContent.setLayoutManager(layoutManager2);
		productListAdapter = new MiaoshaProductAdapter(R.layout.miaosha_product_cell);
		productListAdapter.bindToRecyclerView(mBinding.rvContent);
		
		//refresh layout
		mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
		
		//product list click
		productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				AppMiaoshaProduct miaoshaProduct = (AppMiaoshaProduct)productListAdapter.getItem(position);
				onMiaoshaProductClicked(miaoshaProduct);
			}
		});
	
		mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
		
		// The end-time header stays hidden until a successful reply has filled it in.
		mBinding.llHeader.setVisibility(View.GONE);
	}
	
	@Override
	protected void initData() {
		mBinding.refreshLayout.autoRefresh();
	}
	
	public void onTopCategoryClicked(int position) {
		// The highlight is moved before the refresh so it shows at once, and the refresh sends
		// this session's id.
		currentMiaoshaTime = miaoshaTimeAdapter.getItem(position);
		miaoshaTimeAdapter.setSelectedTimeId(currentMiaoshaTime.id);
		mBinding.refreshLayout.autoRefresh();
	}
	
	public void onMiaoshaProductClicked(AppMiaoshaProduct product){
		// Products only reach the list after a successful reply has set currentMiaoshaTime, so it
		// is non-null whenever a product can be tapped.
		MiaoshaProgressEnum mpg = currentMiaoshaTime.fetchMiaoshaProgress();
		switch (mpg){
			case NotStart://未开始
				//直接打开普通产品详情
				startActivity(ShopProductActivity.createIntent(this, product.product_union_id));
				break;
			case Going://进行中
				startActivity(ShopProductActivity.createIntent(this, product.product_union_id));
				break;
			case Passed://已结束
				AppUser user = UserInfoManager.getUserInfo();
				// Each part of the test-account check guards the next, so a missing user or an
				// unset flag falls through to the plain ended message.
				if (user != null && user.is_test_account != null && user.is_test_account == 1){
					//是测试账号
					ToastUtils.showToast("产品秒杀已结束。只有内测账号可以浏览");
					startActivity(ShopProductActivity.createIntent(this, product.product_union_id));
				}else {
					ToastUtils.showToast("产品秒杀已结束");
				}
				break;
		}
	}
	
	public void requestMiaoshaList() {
		// Copies the selected session's id into the request field, so a first load with no session
		// sends null.
		if (currentMiaoshaTime != null){
			currentMiaoshaId = currentMiaoshaTime.id;
		}
		
		new JumperHttpEngine().requestMiaoshaProductList(currentMiaoshaId, new CommonHttpCallback() {
			@Override
			public void onSuccess(Object model) {
				ResponseMiaoshaList data = (ResponseMiaoshaList)model;
				if (data.code == 0) {
					//秒杀时间和秒杀产品数据
					currentMiaoshaTime = data.data.current_miaosha_time;
					// The selection is set on both adapters before their lists are replaced, so
					// cells rebound by setNewData already see the new session.
					miaoshaTimeAdapter.setSelectedTimeId(currentMiaoshaTime.id);
					productListAdapter.setSelectedMiaoshaTime(currentMiaoshaTime);
					miaoshaTimeAdapter.setNewData(data.data.miaosha_time_list);
					productListAdapter.setNewData(data.data.miaosha_product_list);
					
					//显示header
					String endTimeTips = Utils.dateTimeToString(currentMiaoshaTime.end_at);
					mBinding.tvEndTime.setText(endTimeTips);
					mBinding.llHeader.setVisibility(View.VISIBLE);
					
					// Passing null closes only the refresh, leaving the load-more state as it was,
					// since this screen never pages.
					finishRefreshSuccess(null);
				} else {
					finishRefreshFailed();
					ToastUtils.showToast(data.msg);
				}
			}
			@Override
			public void onFailure(Throwable error) {
				finishRefreshFailed();
				ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
			}
		});
	}
	
	/**
     * 加载更多
     * @param refreshLayout
     */
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
	}

	/**
     * 刷新
     * @param refreshLayout
	 */
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		requestMiaoshaList();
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
    	// Both the refresh and load-more animations are closed as failed, whichever one started
    	// the request.
    	mBinding.refreshLayout.finishRefresh(false);
   		mBinding.refreshLayout.finishLoadMore(false);
    }
	
	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, MiaoshaActivity.class);
		return intent;
	}
}
