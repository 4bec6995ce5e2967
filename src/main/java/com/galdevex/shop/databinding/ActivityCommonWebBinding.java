/*
 * Declares the abstract binding type for the common web layout. It holds the web container
 * LinearLayout and the BarNormalAction title bar, which the concrete subclass passes to the
 * constructor. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_common_web. The layout declares
 * no variable, so nothing needs setting after creation.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;

/**
 * Binding for the activity_common_web layout: the views with ids; the layout declares no variable.
 */
public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * _localFieldCount is the number of observable fields to track; the subclass passes 0.
   */
  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWebview, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebview = llWebview;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view stays unattached, and root only supplies layout
    // params.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for R.layout.activity_common_web on this view.
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
