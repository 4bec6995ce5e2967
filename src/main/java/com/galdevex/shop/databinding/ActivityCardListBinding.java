/*
 * Declares the activity_card_list binding. It holds final fields for the id'd FlyRecyclerView
 * rvContent and BarNormalAction titlebar, set once by the constructor, plus the CardListActivity
 * in mActivity. All static inflate and bind overloads end in inflateInternal or bind with
 * R.layout.activity_card_list, and the ones without a component use DataBindingUtil's default
 * component. setActivity is abstract, so the implementation decides how a new activity reaches the
 * views.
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
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.CardListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

/**
 * Binding for the activity_card_list layout: the views with ids, and the CardListActivity held in
 * mActivity.
 */
public abstract class ActivityCardListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Protected so the implementation can read it while binding; getActivity exposes it and returns
   * null before any setActivity call.
   */
  @Bindable
  protected CardListActivity mActivity;

  protected ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlyRecyclerView rvContent, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable CardListActivity activity);

  @Nullable
  public CardListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params, and only if it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardListBinding>inflateInternal(inflater, R.layout.activity_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardListBinding>inflateInternal(inflater, R.layout.activity_card_list, null, false, component);
  }

  public static ActivityCardListBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_card_list root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardListBinding)bind(component, view, R.layout.activity_card_list);
  }
}
