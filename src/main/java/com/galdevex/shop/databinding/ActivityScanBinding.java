/*
 * Declares the two id-bearing views of the scan screen, the title bar and the ZXingView, and the
 * static ways to obtain the binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_scan layout id, and
 * the short forms pass DataBindingUtil.getDefaultComponent(). The subclass fills the views through
 * the constructor and implements setActivity, which stores into mActivity for getActivity.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.ScanActivity;

/**
 * Binding for the activity_scan layout: the views with ids, and the ScanActivity held in mActivity.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Final and assigned once from the constructor, so callers can hold on to this scanner view
   * across rebinds.
   */
  @NonNull
  public final ZXingView zxingview;

  /**
   * Set only by the subclass's setActivity. Until then getActivity returns null.
   */
  @Bindable
  protected ScanActivity mActivity;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields to track.
   * The views are stored unchanged.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarNormalAction titlebar, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.zxingview = zxingview;
  }

  public abstract void setActivity(@Nullable ScanActivity activity);

  @Nullable
  public ScanActivity getActivity() {
    return mActivity;
  }

  /**
   * If attachToRoot is false, root supplies layout parameters only and does not receive the new
   * view.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters exist until the view is attached somewhere.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  /**
   * The view must come from activity_scan, because the bound result is cast to this type.
   */
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
