/*
 * Shows the signed-in user's shopping cart, grouped by outlet, and turns the adapter's callbacks
 * into navigation and server calls. The list is fetched through JumperHttpEngine when the refresh
 * layout refreshes and when an EventBus MessageEvent reports a cart or login change.
 * ShoppingCartSectionAdapter holds the items and their selection. Quantity changes and deletions
 * go to the server first and reach the adapter only when the response code is 0. The fragment
 * registers with EventBus while building its view and unregisters in onDestroy, and the checkout
 * button passes the adapter's selected outlets to the order preview.
 */
package com.galdevex.shop.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.OrderPreviewActivity;
import com.galdevex.shop.activity.ShopMainActivity;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.adapter.ShoppingCartSectionAdapter;
import com.galdevex.shop.bean.OutletCartModel;
import com.galdevex.shop.databinding.FragmentCartBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseUserCart;
import com.galdevex.shop.response.ResponseUserCartChange;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;
import com.galdevex.shop.widget.RoundCornerDialog;

import java.util.ArrayList;
import java.util.List;

import listener.CartListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends Fragment implements OnRefreshLoadMoreListener {

    protected FragmentCartBinding mBinding;

    private Context context = null;
    /**
     * Holds the cart rows and their selection state. The fragment reads selection from it instead
     * of keeping its own copy, and each successful fetch replaces its whole list.
     */
    private ShoppingCartSectionAdapter dataAdapter;

    LinearLayoutManager contentLayoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        View rootView = mBinding.getRoot();
        context = getContext();
        // Hands this instance to the layout binding; onSelectAllClick and onCreateOrderClick are
        // not called from Java here and take a View, the shape a layout click expression can
        // reference.
        mBinding.setFragment(this);

        //刷新
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        contentLayoutManager = new LinearLayoutManager(getContext());
        dataAdapter = new ShoppingCartSectionAdapter(getContext());
        dataAdapter.setIvSelectAll(mBinding.ivSelectAll);

        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(contentLayoutManager);

        // Every adapter event is routed here: product and outlet taps open screens, count and
        // delete go to the server, and selection changes relabel the checkout button.
        dataAdapter.setCartListener(new CartListener() {
            @Override
            public void OnProductClicked(String product_union_id) {
                startActivity(ShopProductActivity.createIntent(getContext(), product_union_id));
            }

            @Override
            public void OnOutletClicked(Long shop_id) {
                // A shop id that fails validAndNot0 shows a toast instead of opening a shop page
                // with it.
                if (Utils.validAndNot0(shop_id)) {
                    startActivity(ShopMainActivity.createIntent(getContext(), shop_id));
                } else {
                    ToastUtils.showToast("点击的Outlet暂无数据");
                }
            }

            @Override
            public void OnChangeCount(String product_union_id, Integer count) {
                requestChangeCount(product_union_id, count);
            }

            @Override
            public void OnDelete(String product_union_id) {
                requestRemoveCart(product_union_id);
            }

            @Override
            public void OnSelectedChanged(Integer count) {
                // The label tracks the selected count; for example, selecting 3 rows formats text
                // ending in (3).
                mBinding.btnCreateOrder.setText(String.format("结算 (%d)", count));
            }
        });
        // Sets the label once from the adapter before any data or callback arrives, so the button
        // carries a count from the start.
        mBinding.btnCreateOrder.setText(String.format("结算 (%d)", dataAdapter.getSelectedCount()));
        // onCreateView can run again when the view is recreated, and this check stops EventBus
        // from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // autoRefresh triggers onRefresh, which fetches the cart; a signed-out user gets no
        // request, and the list stays empty until a login event.
        if (UserInfoManager.isLogin())
            mBinding.refreshLayout.autoRefresh();

        return rootView;
    }

    /**
     * MAIN thread mode delivers on the UI thread, which the adapter updates below need. A cart
     * change refetches; a login change either refetches or, after logout, clears the list locally
     * without a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent messageEvent)//方法名称自定义
    {
        if (messageEvent.getEventType().equals(EventTypeEnum.UserCartChanged)) {
            requestUserCart();

        } else if (messageEvent.getEventType().equals(EventTypeEnum.LoginStateChanged)) {
            if (!UserInfoManager.isLogin()) {
                reloadUserCartList(new ArrayList<>());
            } else {
                requestUserCart();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; without it EventBus would keep delivering
        // events to a destroyed fragment and its binding.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true for the first back-key event, consuming it so that a dialog using this listener
     * is not cancelled by back; repeated key events pass through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0;
        }
    };

    private void initDelete() {

    }


    /**
     * Modal two-button prompt: outside touches and back are both blocked, so only the two text
     * buttons close it, and each of them dismisses the dialog.
     */
    private void showDeleteDialog(List<OutletCartModel> list) {
        View dialogView = View.inflate(context, R.layout.dialog_two_btn, null);
        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, 0, 0, dialogView, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keylistener);
        TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message);
        TextView tv_logout_confirm = (TextView) dialogView.findViewById(R.id.tv_logout_confirm);
        TextView tv_logout_cancel = (TextView) dialogView.findViewById(R.id.tv_logout_cancel);
        tv_message.setText("确定要删除商品吗？");
        tv_logout_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roundCornerDialog.dismiss();
            }
        });
        tv_logout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roundCornerDialog.dismiss();
            }
        });
    }

    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /*********************************************事件监听***************************************************/

    /**
     * 点击了选择全部按钮
     *
     * @param view
     */
    public void onSelectAllClick(View view) {
        dataAdapter.switchSelectAll();
    }

    /**
     * 点击了结算按钮
     *
     * @param view
     */
    public void onCreateOrderClick(View view) {
        // getSelectedData returns outlet models for the checked rows; an empty result shows a
        // toast and opens nothing.
        List<OutletCartModel> selectedList = dataAdapter.getSelectedData();
        if (selectedList.size() > 0) {
            startActivity(OrderPreviewActivity.createIntent(getContext(), selectedList));
        } else {
            ToastUtils.showToast("请先选择商品");
        }
    }

    /*********************************************事件监听***************************************************/

    /*********************************************数据操作***************************************************/

    //    刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down or autoRefresh always reloads the whole cart; onLoadMore does nothing, and
        // requestUserCart takes no page arguments.
        requestUserCart();
    }

    //    加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    public void reloadUserCartList(List<OutletCartModel> data) {
        // Replaces the adapter's list; passing an empty list is how logout clears the cart view.
        dataAdapter.setItemList(data);
    }


    /**
     * 查询购物车
     */
    private void requestUserCart() {
        // A new engine is created per call. Code 0 replaces the list, any other code shows the
        // server's msg, and each path ends with finishRefresh so the refresh header stops.
        new JumperHttpEngine().requestUserCart(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseUserCart response = (ResponseUserCart) o;
                if (response.code.intValue() == 0) {
                    reloadUserCartList(response.data.outlet_cart_list);
                    finishRefresh(true);
                    return;
                } else {
                    ToastUtils.showToast(response.msg);
                    finishRefresh(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                finishRefresh(false);
            }
        });
    }

    /**
     * 修改购物车商品数量
     *
     * @param product_union_id 商品id
     * @param count            商品数量
     */
    private void requestChangeCount(String product_union_id, Integer count) {
        // The adapter is updated only on code 0, and it receives the product id and count echoed
        // in the response rather than the requested ones, so the row shows what the server
        // accepted.
        new JumperHttpEngine().requestUserCartChange(product_union_id, count, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseUserCartChange response = (ResponseUserCartChange) o;
                if (response.code.intValue() == 0) {
                    dataAdapter.updateCountChanged(response.data.cart.product_union_id, response.data.cart.count);
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * On code 0 the row is removed by the id passed in, which the callback captures; other codes
     * and network failures leave the adapter untouched and show a toast.
     */
    private void requestRemoveCart(String product_union_id) {
        new JumperHttpEngine().requestUserCartRemove(product_union_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseBase response = (ResponseBase) o;
                if (response.code.intValue() == 0) {
                    dataAdapter.updateRemove(product_union_id);
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }
    /*********************************************数据操作***************************************************/

    public void finishRefresh(Boolean success) {
        // Stops the refresh header animation, marking it as succeeded or failed.
        mBinding.refreshLayout.finishRefresh(success);
    }
}
