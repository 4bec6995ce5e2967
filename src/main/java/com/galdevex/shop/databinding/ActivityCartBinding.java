/*
 * Declares the activity_cart binding, which exposes the id'd BarNormalAction titlebar and keeps a
 * CartActivity in mActivity. Each static inflate and bind overload calls inflateInternal or bind
 * with R.layout.activity_cart, and the overloads without a component pass DataBindingUtil's
 * default component. The implementation supplies setActivity and decides whether a new activity
 * triggers a rebind.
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
import com.galdevex.shop.activity.CartActivity;

/**
 * Binding for the activity_cart layout: the views with ids, and the CartActivity held in mActivity.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected CartActivity mActivity;

  /**
   * titlebar is assigned once here and is final, so it cannot be replaced after construction.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable CartActivity activity);

  @Nullable
  public CartActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component goes straight through to inflateInternal; the non-deprecated overload feeds it
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_cart hierarchy; the cast takes the
    // returned binding as this type.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
