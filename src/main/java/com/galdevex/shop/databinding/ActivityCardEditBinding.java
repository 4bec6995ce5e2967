/*
 * Declares the activity_card_edit binding. It exposes the id'd views ivBack, ivFront and titlebar
 * as final fields and keeps the CardEditActivity in mActivity. Every static inflate and bind
 * overload resolves to inflateInternal or bind with R.layout.activity_card_edit, and the ones
 * without a component supply DataBindingUtil's default component. The implementation of
 * setActivity is where a change of activity becomes a rebind of the click listeners.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.CardEditActivity;

/**
 * Binding for the activity_card_edit layout: the views with ids, and the CardEditActivity held in
 * mActivity.
 */
public abstract class ActivityCardEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected CardEditActivity mActivity;

  /**
   * Parameter order is ivBack, ivFront, titlebar; the implementation passes array slots 2, 1 and 3
   * in that order, so swapping arguments would put the wrong image view in each field.
   */
  protected ActivityCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFront, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable CardEditActivity activity);

  @Nullable
  public CardEditActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardEditBinding>inflateInternal(inflater, R.layout.activity_card_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityCardEditBinding>inflateInternal(inflater, R.layout.activity_card_edit, null, false, component);
  }

  public static ActivityCardEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_card_edit hierarchy; the cast takes the
    // binding returned for this layout id as this type.
    return (ActivityCardEditBinding)bind(component, view, R.layout.activity_card_edit);
  }
}
