/*
 * Declares the view references and the activity variable for the order list layout, along with the
 * static factories that create a binding for it. Seven tab buttons, the list, the section bar and
 * the title bar are final fields set once by the constructor from values the concrete subclass
 * resolves. The subclass also implements setActivity. Every inflate overload ends in
 * inflateInternal with activity_order_list, and every bind overload ends in the base bind, falling
 * back to the default component when none is given.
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
import com.galdevex.shop.activity.OrderListActivity;

/**
 * The view fields are public and final, so callers read them directly and they cannot be replaced
 * after construction.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityOrderListBinding extends  ViewDataBinding {
    @NonNull
    public final android.widget.Button orderTabAll;
    @NonNull
    public final android.widget.Button orderTabService;
    @NonNull
    public final android.widget.Button orderTabWaitConsumed;
    @NonNull
    public final android.widget.Button orderTabWaitDelivered;
    @NonNull
    public final android.widget.Button orderTabWaitPay;
    @NonNull
    public final android.widget.Button orderTabWaitRate;
    @NonNull
    public final android.widget.Button orderTabWaitSend;
    @NonNull
    public final com.galdevex.shop.widget.FlyRecyclerView rvContent;
    @NonNull
    public final android.widget.LinearLayout sectionBar;
    @NonNull
    public final com.galdevex.shop.actionBar.BarNormalAction titlebar;
    @Bindable
    protected OrderListActivity mActivity;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0 because it observes
     * no fields.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button orderTabAll
        , android.widget.Button orderTabService
        , android.widget.Button orderTabWaitConsumed
        , android.widget.Button orderTabWaitDelivered
        , android.widget.Button orderTabWaitPay
        , android.widget.Button orderTabWaitRate
        , android.widget.Button orderTabWaitSend
        , com.galdevex.shop.widget.FlyRecyclerView rvContent
        , android.widget.LinearLayout sectionBar
        , com.galdevex.shop.actionBar.BarNormalAction titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTabAll = orderTabAll;
        this.orderTabService = orderTabService;
        this.orderTabWaitConsumed = orderTabWaitConsumed;
        this.orderTabWaitDelivered = orderTabWaitDelivered;
        this.orderTabWaitPay = orderTabWaitPay;
        this.orderTabWaitRate = orderTabWaitRate;
        this.orderTabWaitSend = orderTabWaitSend;
        this.rvContent = rvContent;
        this.sectionBar = sectionBar;
        this.titlebar = titlebar;
    }

    /**
     * Abstract so the subclass decides how storing a new activity leads to a rebind.
     */
    public abstract void setActivity(@Nullable OrderListActivity Activity);

    @Nullable
    public OrderListActivity getActivity() {
        // Null until setActivity has been called with a value.
        return mActivity;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters and becomes the parent only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding for activity_order_list.
        return (ActivityOrderListBinding)inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the new root gets no parent layout parameters.
        return (ActivityOrderListBinding)inflateInternal(inflater, R.layout.activity_order_list, null, false, bindingComponent);
    }

    public static ActivityOrderListBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should come from activity_order_list for the cast to hold.
        return (ActivityOrderListBinding)bind(bindingComponent, view, R.layout.activity_order_list);
    }
}
