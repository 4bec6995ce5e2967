/*
 * Base binding type for the shop-info product contact dialog layout, exposing its list, buy and
 * name views and a bindable ShopInfoProductContactDialog. Callers either inflate the layout, with
 * or without a parent, or bind an existing view. Each path ends in a base-class call keyed on
 * R.layout.dialog_shop_info_product_contact, and the result is cast to this type. setDialog is
 * abstract, so the subclass decides how a new dialog reaches the views.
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
import com.galdevex.shop.dialog.ShopInfoProductContactDialog;

public abstract class DialogShopInfoProductContactBinding extends ViewDataBinding {
  /**
   * A plain RecyclerView here, not the FlyRecyclerView the coupon dialogs use.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the subclass can read it while rebinding; outside callers go through getDialog
   * and setDialog.
   */
  @Bindable
  protected ShopInfoProductContactDialog mDialog;

  protected DialogShopInfoProductContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TextView tvBuy, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
  }

  public abstract void setDialog(@Nullable ShopInfoProductContactDialog dialog);

  @Nullable
  public ShopInfoProductContactDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogShopInfoProductContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopInfoProductContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The optional component is forwarded untouched; the non-deprecated overloads pass
    // DataBindingUtil's default one.
    return (DialogShopInfoProductContactBinding)inflateInternal(inflater, R.layout.dialog_shop_info_product_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopInfoProductContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopInfoProductContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the caller attaches the returned root itself.
    return (DialogShopInfoProductContactBinding)inflateInternal(inflater, R.layout.dialog_shop_info_product_contact, null, false, component);
  }

  public static DialogShopInfoProductContactBinding bind(@NonNull View view) {
    // Pass the root of an already inflated dialog_shop_info_product_contact view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopInfoProductContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShopInfoProductContactBinding)bind(component, view, R.layout.dialog_shop_info_product_contact);
  }
}
