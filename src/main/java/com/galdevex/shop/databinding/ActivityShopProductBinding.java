package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

/**
 * Binding for the activity_shop_product layout. Only views with ids are exposed as fields; the
 * concrete subclass fills them from the mapped view array and drives rebinding.
 */
public abstract class ActivityShopProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final FlyRecyclerView rvRecommendList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setActivity, which the subclass implements so that it also marks the binding
   * dirty and schedules a rebind.
   */
  @Bindable
  protected ShopProductActivity mActivity;

  protected ActivityShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCart, Button btnBuy, FlyRecyclerView rvRecommendList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.btnBuy = btnBuy;
    this.rvRecommendList = rvRecommendList;
    this.toolbar = toolbar;
  }

  /**
   * Passing null leaves every click listener in the layout unset on the next rebind.
   */
  public abstract void setActivity(@Nullable ShopProductActivity activity);

  @Nullable
  public ShopProductActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * compatibility with the methods in ViewDataBinding.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component
   * if needed.
   */
  @Deprecated
  @NonNull
  public static ActivityShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the root is used only for layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityShopProductBinding>inflateInternal(inflater, R.layout.activity_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * compatibility with the methods in ViewDataBinding.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component
   * if needed.
   */
  @Deprecated
  @NonNull
  public static ActivityShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityShopProductBinding>inflateInternal(inflater, R.layout.activity_shop_product, null, false, component);
  }

  public static ActivityShopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * compatibility with the methods in ViewDataBinding.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component
   * if needed.
   */
  @Deprecated
  public static ActivityShopProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_shop_product layout, or the cast and view
    // mapping will not match.
    return (ActivityShopProductBinding)bind(component, view, R.layout.activity_shop_product);
  }
}
