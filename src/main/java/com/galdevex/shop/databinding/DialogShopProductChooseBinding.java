/*
 * Typed access to the views and the single dialog variable of the dialog_shop_product_choose
 * layout. Every static inflate and bind entry point ends in ViewDataBinding with that layout id.
 * The overloads without a component argument take it from DataBindingUtil.getDefaultComponent()
 * and delegate to the ones that take it. The constructor only stores the five views it is handed,
 * so the caller decides which view object lands in which field. The dialog reference lives in
 * mDialog: getDialog reads it, and a subclass must write it through the abstract setDialog.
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
import com.galdevex.shop.dialog.ShopProductChooseDialog;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogShopProductChooseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvPrice;

  /**
   * Marked Bindable so a change can be announced with notifyPropertyChanged. It may be null; the
   * subclass then binds no buy listener to the button.
   */
  @Bindable
  protected ShopProductChooseDialog mDialog;

  protected DialogShopProductChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivLogo, RecyclerView rvContent, TextView tvChoose, TextView tvInventory,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rvContent = rvContent;
    this.tvChoose = tvChoose;
    this.tvInventory = tvInventory;
    this.tvPrice = tvPrice;
  }

  public abstract void setDialog(@Nullable ShopProductChooseDialog dialog);

  @Nullable
  public ShopProductChooseDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogShopProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree for the layout and returns the binding attached to it.
    // With attachToRoot false, the root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<DialogShopProductChooseBinding>inflateInternal(inflater, R.layout.dialog_shop_product_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShopProductChooseBinding>inflateInternal(inflater, R.layout.dialog_shop_product_choose, null, false, component);
  }

  public static DialogShopProductChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopProductChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShopProductChooseBinding)bind(component, view, R.layout.dialog_shop_product_choose);
  }
}
