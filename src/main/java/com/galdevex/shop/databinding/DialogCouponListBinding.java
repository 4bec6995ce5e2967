/*
 * Declares the view fields and the bindable dialog variable of the coupon list dialog layout, with
 * static factories that inflate or bind that layout. Each inflate and bind overload ends in a
 * base-class call keyed on R.layout.dialog_coupon_list, so the cast to this type matches that
 * layout. A concrete subclass supplies setDialog and the rebinding logic.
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

import com.galdevex.shop.R;
import com.galdevex.shop.dialog.CouponListDialog;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class DialogCouponListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CouponListDialog mDialog;

  /**
   * _localFieldCount goes straight to the base class; the three views arrive already looked up by
   * the subclass.
   */
  protected DialogCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlyRecyclerView rvContent, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialog(@Nullable CouponListDialog dialog);

  @Nullable
  public CouponListDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's process-wide default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCouponListBinding)inflateInternal(inflater, R.layout.dialog_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the two-argument overload inflates with a null root and attachToRoot
    // false, leaving the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCouponListBinding)inflateInternal(inflater, R.layout.dialog_coupon_list, null, false, component);
  }

  public static DialogCouponListBinding bind(@NonNull View view) {
    // view must be the root of an already inflated dialog_coupon_list layout, since it is bound
    // under that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCouponListBinding)bind(component, view, R.layout.dialog_coupon_list);
  }
}
