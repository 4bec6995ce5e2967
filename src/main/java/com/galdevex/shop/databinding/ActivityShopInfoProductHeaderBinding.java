/*
 * Declares the typed binding for the product header layout. It exposes the banner, outlet logo,
 * content list and four text views, and holds a ShopInfoProductActivity variable. Every static
 * factory resolves to R.layout.activity_shop_info_product_header. The concrete subclass built by
 * inflateInternal or bind passes the located views into the constructor, which sets each final
 * field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.activity.ShopInfoProductActivity;
import com.youth.banner.Banner;

/**
 * Binding for the activity_shop_info_product_header layout: the views with ids, and the
 * ShopInfoProductActivity held in mActivity.
 */
public abstract class ActivityShopInfoProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivOutletLogo;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @Bindable
  protected ShopInfoProductActivity mActivity;

  /**
   * Parameter order must match the subclass call, which passes views by position from its bindings
   * array. A mismatch would fail the cast or fill the wrong field.
   */
  protected ActivityShopInfoProductHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView ivOutletLogo, RecyclerView rvContent,
      TextView tvOutletAddress, TextView tvOutletName, TextView tvPrice, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivOutletLogo = ivOutletLogo;
    this.rvContent = rvContent;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  /**
   * Implemented by the concrete binding, which also marks the activity dirty and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable ShopInfoProductActivity activity);

  @Nullable
  public ShopInfoProductActivity getActivity() {
    // Returns what setActivity stored last, or null until it is called.
    return mActivity;
  }

  @NonNull
  public static ActivityShopInfoProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopInfoProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // layout params.
    return ViewDataBinding.<ActivityShopInfoProductHeaderBinding>inflateInternal(inflater, R.layout.activity_shop_info_product_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopInfoProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopInfoProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root lacks parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityShopInfoProductHeaderBinding>inflateInternal(inflater, R.layout.activity_shop_info_product_header, null, false, component);
  }

  public static ActivityShopInfoProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopInfoProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout; otherwise it throws
    // ClassCastException.
    return (ActivityShopInfoProductHeaderBinding)bind(component, view, R.layout.activity_shop_info_product_header);
  }
}
