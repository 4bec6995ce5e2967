/*
 * Declares the activity_about binding. It exposes the layout's three id'd views as final fields
 * filled once by the constructor, and keeps an AboutActivity in mActivity for layout expressions.
 * The static inflate and bind overloads all resolve to inflateInternal or bind with
 * R.layout.activity_about, and the variants without a component use DataBindingUtil's default
 * component. setActivity is abstract, so the implementation decides whether changing the activity
 * triggers a rebind.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.AboutActivity;

/**
 * Binding for the activity_about layout: the views with ids, and the AboutActivity held in
 * mActivity.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected AboutActivity mActivity;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, BarNormalAction titlebar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titlebar = titlebar;
    this.tvVersion = tvVersion;
  }

  public abstract void setActivity(@Nullable AboutActivity activity);

  @Nullable
  public AboutActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is neither added anywhere nor given
    // parent layout params; the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
