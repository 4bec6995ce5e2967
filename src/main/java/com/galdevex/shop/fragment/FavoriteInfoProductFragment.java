/*
 * Lists the user's favourited info products page by page inside rvContent, a list view that also
 * drives pull-to-refresh and load-more. pageModel is shared by both gestures: refresh resets it to
 * the first page and replaces the list, while load-more appends. A full page advances the cursor,
 * and a short page marks the end. A tap opens the product's page, and a long press asks for
 * confirmation, sends an unfavourite request and removes that row once the server returns code 0.
 */
package com.galdevex.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.BaseActivity;
import com.galdevex.shop.activity.ShopInfoProductActivity;
import com.galdevex.shop.adapter.FavoriteInfoProductListAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.databinding.FragmentCommonListBinding;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseInfoProductList;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;

import java.util.List;

public class FavoriteInfoProductFragment extends Fragment implements OnRefreshLoadMoreListener {

    protected FragmentCommonListBinding mBinding;
    FavoriteInfoProductListAdapter dataAdapter;

    /**
     * Paging cursor kept across requests; current_page and next_page move together and stay one
     * apart.
     */
    PageModel pageModel = new PageModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        View rootView = mBinding.getRoot();

        dataAdapter = new FavoriteInfoProductListAdapter();
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppInfoProduct infoProduct = dataAdapter.getItem(position);
                // Opens the info product page by the tapped item's id.
                startActivity(ShopInfoProductActivity.createIntent(getContext(),infoProduct.id));
            }
        });

        dataAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                AppInfoProduct infoProduct = dataAdapter.getItem(position);
                deleteFavorite(infoProduct, position);
                // Marks the long press as handled.
                return true;
            }
        });

        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(getContext());

        mBinding.rvContent.setEmptyText("暂无收藏记录");
        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(contentLayoutManager);
        mBinding.rvContent.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, so the first page loads as soon as the view is built.
        mBinding.rvContent.autoRefresh();

        return rootView;
    }

    /*********************************************数据操作***************************************************/

    //    刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestOutletList(true);
    }

    //    加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestOutletList(false);
    }

    public void reloadInfoProductList(List<AppInfoProduct> data) {
        // setNewData replaces the whole list on refresh; load-more uses addData instead.
        dataAdapter.setNewData(data);
    }

    /**
     * 查询收藏的商品
     *
     * @param needRefresh 是否完全刷新
     */
    public void requestOutletList(Boolean needRefresh) {
        // A full refresh restarts at page 1, however far load-more had advanced.
        if (needRefresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        new JumperHttpEngine().requestFavoriteInfoProductList(pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseInfoProductList response = (ResponseInfoProductList) o;
                if (response.code.intValue() == 0) {
                    // 加载更多时追加到已有列表
                    if (needRefresh) {
                        reloadInfoProductList(response.data.info_product_list);
                    } else {
                        dataAdapter.addData(response.data.info_product_list);
                    }

                    Boolean hasNoMore = false;
                    // A page at least page_size long means more may follow. With a page size of
                    // 10, ten items move next_page from 1 to 2, while seven items leave the cursor
                    // as it is and report no more data.
                    if (response.data.info_product_list.size() >= pageModel.page_size) {
                        pageModel.current_page++;
                        pageModel.next_page++;
                    } else {
                        hasNoMore = true;
                    }
                    // Ends the refresh or load-more as a success, passing whether the last page
                    // was reached.
                    mBinding.rvContent.finishRefreshSuccess(hasNoMore);

                } else {
                    // Non-zero codes and network failures end the gesture as failed and leave the
                    // list and cursor as they were.
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mBinding.rvContent.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);

            }
        });
    }

    public void deleteFavorite(AppInfoProduct model, Integer position) {
        // Nothing is sent unless the user confirms in the query dialog.
        CommonUtils.showQuery(getContext(), "确定取消收藏吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    // The loading overlay comes from the host activity, which must be a
                    // BaseActivity for this cast; both request outcomes hide the overlay again.
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    baseActivity.showLoading();

                    new JumperHttpEngine().requestInfoProductMakeFavorite(model.id, false, new CommonHttpCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            baseActivity.hideLoading();
                            ResponseBase response = (ResponseBase) o;
                            if (response.code.intValue() == 0) {
                                ToastUtils.showToast("操作成功");
                                // Removes the row at the position captured when it was
                                // long-pressed, after the server confirms with code 0.
                                dataAdapter.remove(position);
                            } else {
                                ToastUtils.showToast(response.msg);
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            baseActivity.hideLoading();
                            ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                        }
                    });
                }
            }
        });
    }

    /*********************************************数据操作***************************************************/
}
