/*
 * Declares the view references and the activity variable for the order preview layout, with static
 * factories that inflate or bind it. Twelve views, including the bottom bar, submit button,
 * refresh header and layout, scroll view, list, title bar and five text views, are kept as final
 * fields. The constructor fills them from arguments the subclass resolves. setActivity is
 * abstract, leaving the subclass to decide how a new activity reaches the views. Inflate overloads
 * route through inflateInternal and bind overloads through the base bind, all with
 * activity_order_preview and the default component when none is given.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.activity.OrderPreviewActivity;

/**
 * View fields are public and final, assigned once in the constructor and read directly by callers.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityOrderPreviewBinding extends  ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final com.galdevex.shop.common.widget.TRefreshHeader header;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull
    public final com.galdevex.shop.actionBar.BarNormalAction titlebar;
    @NonNull
    public final android.widget.TextView tvPriceTotal;
    @NonNull
    public final android.widget.TextView tvReceiverAddress;
    @NonNull
    public final android.widget.TextView tvReceiverAddressBottom;
    @NonNull
    public final android.widget.TextView tvReceiverMobile;
    @NonNull
    public final android.widget.TextView tvReceiverName;
    @Bindable
    protected OrderPreviewActivity mActivity;

    /**
     * Views arrive in the order of this parameter list, which the subclass must match when casting
     * its slots.
     */
    protected ActivityOrderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomBar
        , android.widget.Button btnSubmit
        , com.galdevex.shop.common.widget.TRefreshHeader header
        , androidx.core.widget.NestedScrollView nsv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvContent
        , com.galdevex.shop.actionBar.BarNormalAction titlebar
        , android.widget.TextView tvPriceTotal
        , android.widget.TextView tvReceiverAddress
        , android.widget.TextView tvReceiverAddressBottom
        , android.widget.TextView tvReceiverMobile
        , android.widget.TextView tvReceiverName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.btnSubmit = btnSubmit;
        this.header = header;
        this.nsv = nsv;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.titlebar = titlebar;
        this.tvPriceTotal = tvPriceTotal;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverAddressBottom = tvReceiverAddressBottom;
        this.tvReceiverMobile = tvReceiverMobile;
        this.tvReceiverName = tvReceiverName;
    }

    /**
     * Abstract so the subclass can mark the binding dirty and schedule a rebind.
     */
    public abstract void setActivity(@Nullable OrderPreviewActivity Activity);

    @Nullable
    public OrderPreviewActivity getActivity() {
        // Null until an activity has been set.
        return mActivity;
    }

    @NonNull
    public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root gives layout parameters and is the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that inflateInternal returns for activity_order_preview.
        return (ActivityOrderPreviewBinding)inflateInternal(inflater, R.layout.activity_order_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the inflated root has no parent layout parameters.
        return (ActivityOrderPreviewBinding)inflateInternal(inflater, R.layout.activity_order_preview, null, false, bindingComponent);
    }

    public static ActivityOrderPreviewBinding bind(@NonNull android.view.View view) {
        // Creates a binding over a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderPreviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should come from activity_order_preview for the cast to hold.
        return (ActivityOrderPreviewBinding)bind(bindingComponent, view, R.layout.activity_order_preview);
    }
}
