/*
 * Holds the view fields and activity variable for the shop info product layout binding: a contact
 * button, a FlyRecyclerView for the recommendation list and a toolbar. Static factories inflate
 * R.layout.activity_shop_info_product or bind an inflated view. Factories without a component
 * argument forward to the overloads that use DataBindingUtil's default component. setActivity is
 * abstract, so how the activity reaches the views is up to the concrete subclass.
 */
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
import com.galdevex.shop.activity.ShopInfoProductActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityShopInfoProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final FlyRecyclerView rvRecommendList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setActivity runs; getActivity returns it as stored.
   */
  @Bindable
  protected ShopInfoProductActivity mActivity;

  protected ActivityShopInfoProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContactUs, FlyRecyclerView rvRecommendList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.rvRecommendList = rvRecommendList;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable ShopInfoProductActivity Activity);

  @Nullable
  public ShopInfoProductActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShopInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityShopInfoProductBinding>inflateInternal(inflater, R.layout.activity_shop_info_product, null, false, component);
  }

  @NonNull
  public static ActivityShopInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and also becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityShopInfoProductBinding>inflateInternal(inflater, R.layout.activity_shop_info_product, root, attachToRoot, component);
  }

  public static ActivityShopInfoProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopInfoProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view rather than inflating one; the view should come from the product
    // layout for the cast to hold.
    return (ActivityShopInfoProductBinding)bind(component, view, R.layout.activity_shop_info_product);
  }
}
