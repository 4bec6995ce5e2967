/*
 * Shows a paged list of mass products that is refreshed from the first page and extended by
 * load-more, and opens a product's detail screen when an item is tapped. Both onRefresh and
 * onLoadMore go through requestMassProductList, which asks JumperHttpEngine for the page held in
 * pageModel. On success it either replaces or appends the adapter's data, then moves the page
 * counters forward only when a full page came back. The end of each request is reported to
 * rvContent as success, with a no-more-data flag, or as failure.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.MassProductListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.ActivityMassProductListBinding;
import com.galdevex.shop.model.AppMassProduct;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseMassProductList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

public class MassProductListActivity extends BaseActivity implements OnRefreshLoadMoreListener{
	
	ActivityMassProductListBinding mBinding;
	MassProductListAdapter dataAdapter = null;
	/**
	 * Page counters shared by refresh and load-more; a refresh rewinds them and every full page
	 * moves them forward.
	 */
	PageModel pageModel = new PageModel();
	
	@Override
	protected void onNewCreate(Bundle savedInstanceState) {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ActivityStyleHelper.transparentStatusBar(this);    //透明状态栏  
		
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mass_product_list);
		mBinding.setActivity(this);
		bindTitleBar(mBinding.titlebar);
		
		dataAdapter = new MassProductListAdapter(R.layout.view_mass_product_list_item);
		dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The tapped item is read from the adapter, so the position is mapped onto
				// whatever list the last refresh or load-more left there.
				AppMassProduct massProduct = dataAdapter.getItem(position);
				startActivity(MassProductDetailActivity.createIntent(MassProductListActivity.this, massProduct));
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mBinding.rvContent.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
		mBinding.rvContent.setAdapter(dataAdapter);
		mBinding.rvContent.setLayoutManager(layoutManager);
		// Registering this activity here is what routes the auto-refresh in initData and later
		// pulls to onRefresh and onLoadMore.
		mBinding.rvContent.setOnRefreshLoadMoreListener(this);
	}
	
	@Override
	protected void initData() {
		// Starts the first load through the refresh listener instead of calling
		// requestMassProductList directly, so the refresh indicator is shown for it.
		mBinding.rvContent.autoRefresh();
	}
	
	public void reloadMassProductList(List<AppMassProduct> data){
		// setNewData replaces the whole list; used for a refresh, while load-more pages append.
		dataAdapter.setNewData(data);
	}
	
	/**
	 * A true isReset sets next_page back to 1 before the request and makes the result replace the
	 * list, while false keeps the counters and appends.
	 */
	public void requestMassProductList(Boolean isReset) {		
		if (isReset){
			pageModel.current_page = 0;
			pageModel.next_page = 1;
		}
		// next_page is read when the request is built, so a reset above must come first or a
		// refresh would fetch a later page.
		new JumperHttpEngine().requestMassProductList(pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
			@Override
			public void onSuccess(Object model) {
				ResponseMassProductList list = (ResponseMassProductList)model;
				if (list.code == 0) {
					if (isReset) {
						reloadMassProductList(list.data.mass_product_list);
					} else {
						dataAdapter.addData(list.data.mass_product_list);
					}
					
					Boolean noMoreData = false;
					// With page_size 20, a reply of 20 items moves next_page from 1 to 2 and
					// leaves more to load, while a reply of 7 sets noMoreData and leaves the
					// counters as they were.
					if (list.data.mass_product_list.size() >= pageModel.page_size){
						//还有数据
						pageModel.current_page++;
						pageModel.next_page++;
					}else{
						noMoreData = true;
					}
					
					mBinding.rvContent.finishRefreshSuccess(noMoreData);
				} else {
    				// A non-zero code ends the refresh as failed and shows the server's message;
    				// the list keeps its previous contents.
    				mBinding.rvContent.finishRefreshFailed();
					ToastUtils.showToast(list.msg);
				}
			}

			@Override
			public void onFailure(Throwable error) {
				// A network failure also leaves the list untouched and shows the shared
				// network-error text.
				mBinding.rvContent.finishRefreshFailed();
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
		requestMassProductList(false);
	}

	/**
     * 刷新
     * @param refreshLayout
	 */
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		requestMassProductList(true);
	}
	
	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, MassProductListActivity.class);
		return intent;
	}
}
