/*
 * Holds typed references to the views of the activity_miaosha layout and an optional
 * MiaoshaActivity variable. It also offers static factories that inflate that layout or attach to
 * a view that is already inflated. Every factory path ends in ViewDataBinding, through either
 * inflateInternal or the base three-argument bind, always with R.layout.activity_miaosha. A
 * subclass supplies the view fields once through the constructor, implements setActivity to store
 * the variable, and getActivity reads it back.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.MiaoshaActivity;
import com.galdevex.shop.common.widget.TRefreshHeader;

public abstract class ActivityMiaoshaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TRefreshHeader header;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Backing field for the bindable activity variable. It stays null until a subclass's setActivity
   * stores a value, and getActivity returns it as is.
   */
  @Bindable
  protected MiaoshaActivity mActivity;

  /**
   * Subclasses pass the views they resolved in exactly this parameter order. Swapping two
   * arguments of the same type, such as rvContent and rvTop, still compiles but points each field
   * at the other view.
   */
  protected ActivityMiaoshaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRefreshHeader header, LinearLayout llHeader, SmartRefreshLayout refreshLayout,
      RecyclerView rvContent, RecyclerView rvTop, BarNormalAction titlebar, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llHeader = llHeader;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.titlebar = titlebar;
    this.tvEndTime = tvEndTime;
  }

  /**
   * The base class declares no storage rule, so whether a call also schedules a rebind depends on
   * the subclass.
   */
  public abstract void setActivity(@Nullable MiaoshaActivity activity);

  @Nullable
  public MiaoshaActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMiaoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload, so
    // both inflate with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiaoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed here.
    return ViewDataBinding.<ActivityMiaoshaBinding>inflateInternal(inflater, R.layout.activity_miaosha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiaoshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiaoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated hierarchy is not added to any
    // ViewGroup by this call.
    return ViewDataBinding.<ActivityMiaoshaBinding>inflateInternal(inflater, R.layout.activity_miaosha, null, false, component);
  }

  public static ActivityMiaoshaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiaoshaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityMiaoshaBinding)bind(component, view, R.layout.activity_miaosha);
  }
}
