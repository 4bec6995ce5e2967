/*
 * Typed view holder for the activity_test_common_list layout, built on the data binding library's
 * ViewDataBinding. The static inflate and bind factories pass the layout id to the library, which
 * builds the concrete subclass and hands the refresh container, list and title bar to the
 * protected constructor. Callers then use the public final view fields directly and may attach a
 * TestCommonListActivity through the abstract setActivity, which getActivity reads back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.TestCommonListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTestCommonListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout flyRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected TestCommonListActivity mActivity;

  /**
   * The subclass calls this with views already found in the inflated tree; _localFieldCount is the
   * number of observable objects the binding watches and goes straight to the base class.
   */
  protected ActivityTestCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout flyRefreshLayout, RecyclerView rvContent, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyRefreshLayout = flyRefreshLayout;
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable TestCommonListActivity activity);

  @Nullable
  public TestCommonListActivity getActivity() {
    // Stays null until setActivity has been called with an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityTestCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent installed through DataBindingUtil, so component-level
    // adapters, if any, apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it; with
    // attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<ActivityTestCommonListBinding>inflateInternal(inflater, R.layout.activity_test_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached view with no parent layout params.
    return ViewDataBinding.<ActivityTestCommonListBinding>inflateInternal(inflater, R.layout.activity_test_common_list, null, false, component);
  }

  public static ActivityTestCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_test_common_list for this cast to hold.
    return (ActivityTestCommonListBinding)bind(component, view, R.layout.activity_test_common_list);
  }
}
