/*
 * Declares the view holder for the order selection list screen. It holds the top LinearLayout, a
 * FlyRecyclerView content list and the title bar, plus a bindable activity reference. The inflate
 * and bind overloads all pass R.layout.activity_order_select_list to ViewDataBinding, which
 * returns the concrete subclass. That subclass looks up the three views and stores whatever
 * setActivity receives, and getActivity returns it.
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
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.OrderSelectListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityOrderSelectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Null until setActivity runs; the subclass only stores the value here.
   */
  @Bindable
  protected OrderSelectListActivity mActivity;

  /**
   * Called only by the subclass, with views already looked up from the layout.
   */
  protected ActivityOrderSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTop, FlyRecyclerView rvContent,
      BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable OrderSelectListActivity activity);

  @Nullable
  public OrderSelectListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated root view.
    return ViewDataBinding.<ActivityOrderSelectListBinding>inflateInternal(inflater, R.layout.activity_order_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the root view is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityOrderSelectListBinding>inflateInternal(inflater, R.layout.activity_order_select_list, null, false, component);
  }

  public static ActivityOrderSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_order_select_list; the cast assumes that
    // layout.
    return (ActivityOrderSelectListBinding)bind(component, view, R.layout.activity_order_select_list);
  }
}
