/*
 * Declares the typed binding for activity_shop_info. It exposes the parallax frame, background
 * image, product list and title bar, and holds a ShopInfoActivity variable. Every static factory
 * resolves to R.layout.activity_shop_info. inflateInternal or bind builds the concrete subclass,
 * whose constructor passes the located views up to fill the final fields exactly once.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.ShopInfoActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

/**
 * Binding for the activity_shop_info layout: the parallax background, the product list and the
 * title bar, plus the activity variable.
 */
public abstract class ActivityShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParallax;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final FlyRecyclerView rvProduct;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected ShopInfoActivity mActivity;

  /**
   * Views arrive already located in the inflated tree, in this parameter order. A subclass passing
   * them by position must keep the same order, or the casts would put a view in the wrong field.
   */
  protected ActivityShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParallax, ImageView ivBgImage, FlyRecyclerView rvProduct,
      BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParallax = flParallax;
    this.ivBgImage = ivBgImage;
    this.rvProduct = rvProduct;
    this.titlebar = titlebar;
  }

  /**
   * Implemented by the concrete binding, which stores the activity in mActivity.
   */
  public abstract void setActivity(@Nullable ShopInfoActivity activity);

  @Nullable
  public ShopInfoActivity getActivity() {
    // Returns the last activity set, or null before setActivity is called.
    return mActivity;
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factories use the same layout id, so they all produce the same concrete binding type.
    // When attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<ActivityShopInfoBinding>inflateInternal(inflater, R.layout.activity_shop_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the returned root has no parent layout params until it
    // is added.
    return ViewDataBinding.<ActivityShopInfoBinding>inflateInternal(inflater, R.layout.activity_shop_info, null, false, component);
  }

  public static ActivityShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_shop_info. For a view of
    // another layout it throws ClassCastException.
    return (ActivityShopInfoBinding)bind(component, view, R.layout.activity_shop_info);
  }
}
