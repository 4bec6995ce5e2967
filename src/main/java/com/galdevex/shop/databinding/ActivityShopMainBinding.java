/*
 * Declares the typed view handles and the activity variable for the activity_shop_main layout,
 * along with the static factories that produce a binding for it. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those overloads pass R.layout.activity_shop_main to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies the behaviour, including setActivity. Every view
 * field is final and assigned once in the constructor.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.ShopMainActivity;
import com.galdevex.shop.common.widget.TRefreshHeader;
import com.youth.banner.Banner;

public abstract class ActivityShopMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final TRefreshHeader header;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llMainTab1;

  @NonNull
  public final LinearLayout llMainTab2;

  @NonNull
  public final LinearLayout llMainTab3;

  @NonNull
  public final LinearLayout llMainTab4;

  @NonNull
  public final LinearLayout mainTab;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewMainTabLine1;

  @NonNull
  public final View viewMainTabLine2;

  @NonNull
  public final View viewMainTabLine3;

  @NonNull
  public final View viewMainTabLine4;

  @Bindable
  protected ShopMainActivity mActivity;

  /**
   * The subclass resolves and casts each view and passes it in; each is stored in the field of the
   * same name. Several parameters share a type, such as the four tab LinearLayouts and the four
   * line Views. Swapping two of them in the caller would still compile and silently put the wrong
   * view in a field.
   */
  protected ActivityShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout coupon, TRefreshHeader header, LinearLayout info,
      RoundedImageView ivLogo, LinearLayout llMainTab1, LinearLayout llMainTab2,
      LinearLayout llMainTab3, LinearLayout llMainTab4, LinearLayout mainTab, NestedScrollView nsv,
      SmartRefreshLayout refreshLayout, RecyclerView rvContent, RecyclerView rvCoupon,
      BarNormalAction titlebar, TextView tvOutletAddress, TextView tvOutletName, TextView tvScore,
      View viewMainTabLine1, View viewMainTabLine2, View viewMainTabLine3,
      View viewMainTabLine4) {
    // Hands the component, root view and observed-field count to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.coupon = coupon;
    this.header = header;
    this.info = info;
    this.ivLogo = ivLogo;
    this.llMainTab1 = llMainTab1;
    this.llMainTab2 = llMainTab2;
    this.llMainTab3 = llMainTab3;
    this.llMainTab4 = llMainTab4;
    this.mainTab = mainTab;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvCoupon = rvCoupon;
    this.titlebar = titlebar;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvScore = tvScore;
    this.viewMainTabLine1 = viewMainTabLine1;
    this.viewMainTabLine2 = viewMainTabLine2;
    this.viewMainTabLine3 = viewMainTabLine3;
    this.viewMainTabLine4 = viewMainTabLine4;
  }

  /**
   * Left abstract here; the subclass stores the activity, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable ShopMainActivity activity);

  @Nullable
  public ShopMainActivity getActivity() {
    // Returns the last activity given to setActivity, or null before any call.
    return mActivity;
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shop_main through ViewDataBinding and returns the binding typed
    // as this class.
    return ViewDataBinding.<ActivityShopMainBinding>inflateInternal(inflater, R.layout.activity_shop_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but routed through the two-argument form, which uses no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root comes back detached and
    // the caller places it.
    return ViewDataBinding.<ActivityShopMainBinding>inflateInternal(inflater, R.layout.activity_shop_main, null, false, component);
  }

  public static ActivityShopMainBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in needs to come
    // from activity_shop_main.
    return (ActivityShopMainBinding)bind(component, view, R.layout.activity_shop_main);
  }
}
