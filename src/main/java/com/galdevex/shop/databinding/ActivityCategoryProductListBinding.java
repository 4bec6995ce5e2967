/*
 * Declares the activity_category_product_list binding. It has final fields for the id'd views,
 * namely the FlyRecyclerView rvContent, the RecyclerView rvTop and the BarNormalAction titlebar,
 * and keeps the CategoryProductListActivity in mActivity. Every static inflate and bind overload
 * resolves to inflateInternal or bind with R.layout.activity_category_product_list, and the
 * versions without a component use DataBindingUtil's default component. setActivity is left
 * abstract for the implementation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.CategoryProductListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

/**
 * Binding for the activity_category_product_list layout: the views with ids, and the
 * CategoryProductListActivity held in mActivity.
 */
public abstract class ActivityCategoryProductListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected CategoryProductListActivity mActivity;

  /**
   * Receives the views that mapBindings located, already cast by the implementation; the parameter
   * order rvContent, rvTop, titlebar must match the caller's argument order.
   */
  protected ActivityCategoryProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlyRecyclerView rvContent, RecyclerView rvTop,
      BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable CategoryProductListActivity activity);

  /**
   * Returns whatever setActivity last stored, or null before the first call.
   */
  @Nullable
  public CategoryProductListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryProductListBinding>inflateInternal(inflater, R.layout.activity_category_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root is returned unattached and without parent
    // layout params, for the caller to attach.
    return ViewDataBinding.<ActivityCategoryProductListBinding>inflateInternal(inflater, R.layout.activity_category_product_list, null, false, component);
  }

  public static ActivityCategoryProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_category_product_list root view; the cast takes the binding
    // returned for this layout id as this type.
    return (ActivityCategoryProductListBinding)bind(component, view, R.layout.activity_category_product_list);
  }
}
