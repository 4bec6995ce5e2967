/*
 * Declares the product-search screen's binding contract: seven view references found in the
 * layout, plus a bindable activity that subclasses receive through setActivity. The static inflate
 * overloads create the activity_product_search layout and its binding in one step. The bind
 * overloads attach a binding to a view tree already inflated from that layout. The one-argument
 * forms use the default binding component, while the deprecated forms take one explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.ActionBarSearch;
import com.galdevex.shop.activity.ProductSearchActivity;
import com.galdevex.shop.common.widget.RetainableTabLayout;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so callers can keep these
     * references for the life of the binding.
     */
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final FlyRecyclerView rvContent;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvSearchTip;
    @NonNull
    public final RetainableTabLayout tabProduct;
    @NonNull
    public final ActionBarSearch titlebar;
    @NonNull
    public final TagContainerLayout vSearchTag;
    /**
     * Holds the activity last passed to setActivity, and is null until the first call.
     */
    @Bindable
    protected ProductSearchActivity mActivity;

    /**
     * The subclass passes the views in this parameter order after resolving them from its slot
     * array. _localFieldCount goes unchanged to the base class.
     */
    protected ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHistory
        , FlyRecyclerView rvContent
        , RecyclerView rvHistory
        , RecyclerView rvSearchTip
        , RetainableTabLayout tabProduct
        , ActionBarSearch titlebar
        , TagContainerLayout vSearchTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistory = llHistory;
        this.rvContent = rvContent;
        this.rvHistory = rvHistory;
        this.rvSearchTip = rvSearchTip;
        this.tabProduct = tabProduct;
        this.titlebar = titlebar;
        this.vSearchTag = vSearchTag;
    }
    /**
     * The implementation stores the activity, marks it dirty and requests a rebind, so the click
     * listeners follow the new value.
     */
    public abstract void setActivity(@Nullable ProductSearchActivity Activity);
    @Nullable
    public ProductSearchActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as passing null and false to the
        // three-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, null, false, bindingComponent);
    }
    public static ActivityProductSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view tree that was inflated from activity_product_search.
        return (ActivityProductSearchBinding)bind(bindingComponent, view, R.layout.activity_product_search);
    }
}
