/*
 * Typed holder for the activity_user_coupon_list layout. It offers its FlyRecyclerView list and
 * BarNormalAction title bar as final fields, plus a UserCouponListActivity variable. The inflate
 * and bind factories give the layout id to the data binding library, which constructs the concrete
 * subclass and supplies the views through the protected constructor. getActivity reads back
 * whatever the subclass's setActivity stored.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.UserCouponListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityUserCouponListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected UserCouponListActivity mActivity;

  /**
   * The subclass passes views it already found in the inflated tree; _localFieldCount is forwarded
   * to the base class unchanged.
   */
  protected ActivityUserCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlyRecyclerView rvContent, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable UserCouponListActivity activity);

  @Nullable
  public UserCouponListActivity getActivity() {
    // Null until setActivity receives an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through the library; with attachToRoot false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityUserCouponListBinding>inflateInternal(inflater, R.layout.activity_user_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached view without parent layout params.
    return ViewDataBinding.<ActivityUserCouponListBinding>inflateInternal(inflater, R.layout.activity_user_coupon_list, null, false, component);
  }

  public static ActivityUserCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_user_coupon_list for the cast of the returned binding to
    // hold.
    return (ActivityUserCouponListBinding)bind(component, view, R.layout.activity_user_coupon_list);
  }
}
