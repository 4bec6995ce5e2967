/*
 * Holds the title, cancel and list views of the order coupon list dialog layout together with a
 * bindable OrderCouponListDialog. It offers static inflate and bind entry points for that layout.
 * The non-deprecated overloads add DataBindingUtil's default component and defer to the deprecated
 * ones, which call the base class with R.layout.dialog_order_coupon_list and cast the result.
 * Rebinding and the dialog setter live in the concrete subclass.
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
import com.galdevex.shop.dialog.OrderCouponListDialog;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class DialogOrderCouponListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setDialog; getDialog returns null until then.
   */
  @Bindable
  protected OrderCouponListDialog mDialog;

  protected DialogOrderCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlyRecyclerView rvContent, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialog(@Nullable OrderCouponListDialog dialog);

  @Nullable
  public OrderCouponListDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogOrderCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogOrderCouponListBinding)inflateInternal(inflater, R.layout.dialog_order_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the result is not added to any parent.
    return (DialogOrderCouponListBinding)inflateInternal(inflater, R.layout.dialog_order_coupon_list, null, false, component);
  }

  public static DialogOrderCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated from dialog_order_coupon_list.
    return (DialogOrderCouponListBinding)bind(component, view, R.layout.dialog_order_coupon_list);
  }
}
