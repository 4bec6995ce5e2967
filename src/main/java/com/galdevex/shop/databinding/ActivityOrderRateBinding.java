/*
 * Declares the typed view holder for the order rating screen. It keeps final references to ten
 * star buttons in two rows of five, the rating container, the scroll view, the list and the title
 * bar, plus the bindable activity variable. Every static inflate and bind method passes
 * R.layout.activity_order_rate to ViewDataBinding, which builds the concrete subclass that
 * supplies these views to the constructor. Callers inflate or bind first, then call setActivity so
 * the subclass can wire the click handlers; getActivity returns whatever was last set.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.OrderRateActivity;

public abstract class ActivityOrderRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibOutletServiceStar1;

  @NonNull
  public final ImageButton ibOutletServiceStar2;

  @NonNull
  public final ImageButton ibOutletServiceStar3;

  @NonNull
  public final ImageButton ibOutletServiceStar4;

  @NonNull
  public final ImageButton ibOutletServiceStar5;

  @NonNull
  public final ImageButton ibOutletShippingStar1;

  @NonNull
  public final ImageButton ibOutletShippingStar2;

  @NonNull
  public final ImageButton ibOutletShippingStar3;

  @NonNull
  public final ImageButton ibOutletShippingStar4;

  @NonNull
  public final ImageButton ibOutletShippingStar5;

  @NonNull
  public final LinearLayout llOrderRate;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected OrderRateActivity mActivity;

  /**
   * Only the subclass calls this, passing views it has already looked up from the layout; the
   * subclass passes 0 for _localFieldCount.
   */
  protected ActivityOrderRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibOutletServiceStar1, ImageButton ibOutletServiceStar2,
      ImageButton ibOutletServiceStar3, ImageButton ibOutletServiceStar4,
      ImageButton ibOutletServiceStar5, ImageButton ibOutletShippingStar1,
      ImageButton ibOutletShippingStar2, ImageButton ibOutletShippingStar3,
      ImageButton ibOutletShippingStar4, ImageButton ibOutletShippingStar5,
      LinearLayout llOrderRate, NestedScrollView nsv, RecyclerView rvContent,
      BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibOutletServiceStar1 = ibOutletServiceStar1;
    this.ibOutletServiceStar2 = ibOutletServiceStar2;
    this.ibOutletServiceStar3 = ibOutletServiceStar3;
    this.ibOutletServiceStar4 = ibOutletServiceStar4;
    this.ibOutletServiceStar5 = ibOutletServiceStar5;
    this.ibOutletShippingStar1 = ibOutletShippingStar1;
    this.ibOutletShippingStar2 = ibOutletShippingStar2;
    this.ibOutletShippingStar3 = ibOutletShippingStar3;
    this.ibOutletShippingStar4 = ibOutletShippingStar4;
    this.ibOutletShippingStar5 = ibOutletShippingStar5;
    this.llOrderRate = llOrderRate;
    this.nsv = nsv;
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable OrderRateActivity activity);

  @Nullable
  public OrderRateActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityOrderRateBinding>inflateInternal(inflater, R.layout.activity_order_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<ActivityOrderRateBinding>inflateInternal(inflater, R.layout.activity_order_rate, null, false, component);
  }

  public static ActivityOrderRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_order_rate; bind wraps an existing tree
    // instead of inflating a new one.
    return (ActivityOrderRateBinding)bind(component, view, R.layout.activity_order_rate);
  }
}
