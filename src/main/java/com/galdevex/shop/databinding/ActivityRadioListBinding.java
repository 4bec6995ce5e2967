/*
 * Declares typed handles for the views of the activity_radio_list layout and a bindable
 * RadioListActivity variable, plus static factories that inflate that layout or attach to a view
 * already inflated from it. The factories without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which hand the layout id to ViewDataBinding. A
 * subclass supplies setActivity, and getActivity returns whatever that setter stored.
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

import com.flyco.tablayout.CommonTabLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.RadioListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityRadioListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final CommonTabLayout sectionBar;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected RadioListActivity mActivity;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks, and ViewDataBinding stores it.
   */
  protected ActivityRadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlyRecyclerView rvContent, CommonTabLayout sectionBar, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.sectionBar = sectionBar;
    this.titlebar = titlebar;
  }

  /**
   * Implementations write mActivity; whether a rebind follows is left to the subclass.
   */
  public abstract void setActivity(@Nullable RadioListActivity activity);

  @Nullable
  public RadioListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated views are added to root. If it is false, root only
    // supplies layout parameters, and a null root means the views have no parent.
    return ViewDataBinding.<ActivityRadioListBinding>inflateInternal(inflater, R.layout.activity_radio_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityRadioListBinding>inflateInternal(inflater, R.layout.activity_radio_list, null, false, bindingComponent);
  }

  public static ActivityRadioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadioListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that view was inflated from activity_radio_list.
    return (ActivityRadioListBinding)bind(bindingComponent, view, R.layout.activity_radio_list);
  }
}
