/*
 * Declares the view handles and activity variable for the activity_shop_main_search layout, plus
 * static factories that inflate or bind it. Overloads without a component supply DataBindingUtil's
 * default component. They forward to overloads that pass R.layout.activity_shop_main_search to
 * ViewDataBinding. setActivity is left to the subclass.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.ActionBarSearch;
import com.galdevex.shop.activity.ShopMainSearchActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityShopMainSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearchTip;

  @NonNull
  public final ActionBarSearch titlebar;

  /**
   * The search activity that the layout's click wiring calls into; null until the subclass's
   * setActivity stores one.
   */
  @Bindable
  protected ShopMainSearchActivity mActivity;

  /**
   * The subclass passes views it has already cast, and the assignments go by parameter name.
   * rvHistory and rvSearchTip share a type, so a swapped argument in the caller would still
   * compile.
   */
  protected ActivityShopMainSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHistory, FlyRecyclerView rvContent,
      RecyclerView rvHistory, RecyclerView rvSearchTip, ActionBarSearch titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistory = llHistory;
    this.rvContent = rvContent;
    this.rvHistory = rvHistory;
    this.rvSearchTip = rvSearchTip;
    this.titlebar = titlebar;
  }

  /**
   * Implemented by the subclass, which stores the activity, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable ShopMainSearchActivity activity);

  @Nullable
  public ShopMainSearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShopMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search layout and returns the binding typed as this class.
    return ViewDataBinding.<ActivityShopMainSearchBinding>inflateInternal(inflater, R.layout.activity_shop_main_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<ActivityShopMainSearchBinding>inflateInternal(inflater, R.layout.activity_shop_main_search, null, false, component);
  }

  public static ActivityShopMainSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMainSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from activity_shop_main_search.
    return (ActivityShopMainSearchBinding)bind(component, view, R.layout.activity_shop_main_search);
  }
}
