/*
 * Holds typed references to the views of the activity_order_consume_code layout and an optional
 * OrderConsumeCodeActivity variable. It provides static factories that either inflate that layout
 * or bind to an existing view, all ending in ViewDataBinding with
 * R.layout.activity_order_consume_code. A subclass fills the final view fields through the
 * constructor, implements setActivity, and getActivity returns what was stored.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.OrderConsumeCodeActivity;

public abstract class ActivityOrderConsumeCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvBarcodeNumber;

  @NonNull
  public final TextView tvConsumeCode;

  @NonNull
  public final TextView tvProductName;

  /**
   * Stays null until the subclass's setActivity assigns it, and getActivity hands it back without
   * checks.
   */
  @Bindable
  protected OrderConsumeCodeActivity mActivity;

  /**
   * The order of the parameters is the contract with subclasses. ivBarcode and ivQrcode are both
   * ImageViews, and the three TextViews share a type, so a wrong order would compile but bind each
   * field to the wrong view.
   */
  protected ActivityOrderConsumeCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBarcode, ImageView ivQrcode, BarNormalAction titlebar,
      TextView tvBarcodeNumber, TextView tvConsumeCode, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.ivQrcode = ivQrcode;
    this.titlebar = titlebar;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.tvConsumeCode = tvConsumeCode;
    this.tvProductName = tvProductName;
  }

  public abstract void setActivity(@Nullable OrderConsumeCodeActivity activity);

  @Nullable
  public OrderConsumeCodeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderConsumeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConsumeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_consume_code into the given parent. Whether it is attached
    // is left to attachToRoot.
    return ViewDataBinding.<ActivityOrderConsumeCodeBinding>inflateInternal(inflater, R.layout.activity_order_consume_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConsumeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConsumeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityOrderConsumeCodeBinding>inflateInternal(inflater, R.layout.activity_order_consume_code, null, false, component);
  }

  public static ActivityOrderConsumeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConsumeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, which is typed as a general ViewDataBinding.
    return (ActivityOrderConsumeCodeBinding)bind(component, view, R.layout.activity_order_consume_code);
  }
}
