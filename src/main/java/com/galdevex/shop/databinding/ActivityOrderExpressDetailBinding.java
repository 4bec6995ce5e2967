/*
 * Holds typed references to the views of the activity_order_express_detail layout and to an
 * OrderExpressDetailActivity variable, and leaves setActivity to a subclass. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with that layout id and casts
 * the result to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.activity.OrderExpressDetailActivity;

public abstract class ActivityOrderExpressDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.galdevex.shop.common.widget.TRefreshHeader header;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull
    public final com.galdevex.shop.actionBar.BarNormalAction titlebar;
    @NonNull
    public final android.widget.TextView tvExpressCompany;
    @NonNull
    public final android.widget.TextView tvExpressNo;
    // variable values
    @Bindable
    protected OrderExpressDetailActivity mActivity;

    /**
     * Receives views that the subclass has already located. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ActivityOrderExpressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galdevex.shop.common.widget.TRefreshHeader header
        , android.widget.LinearLayout llTop
        , androidx.core.widget.NestedScrollView nsv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvContent
        , com.galdevex.shop.actionBar.BarNormalAction titlebar
        , android.widget.TextView tvExpressCompany
        , android.widget.TextView tvExpressNo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llTop = llTop;
        this.nsv = nsv;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.titlebar = titlebar;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressNo = tvExpressNo;
    }

    /**
     * Implemented by a subclass. getActivity below only reads mActivity, which stays null until
     * something assigns it.
     */
    public abstract void setActivity(@Nullable OrderExpressDetailActivity Activity);
    @Nullable
    public OrderExpressDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityOrderExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot true the inflated views are added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal returns a binding created for this layout id.
        return (ActivityOrderExpressDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_express_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the views detached, with no parent to supply
        // layout params.
        return (ActivityOrderExpressDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_express_detail, null, false, component);
    }
    public static ActivityOrderExpressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderExpressDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so view should come from the
        // activity_order_express_detail layout.
        return (ActivityOrderExpressDetailBinding)bind(component, view, R.layout.activity_order_express_detail);
    }
}
