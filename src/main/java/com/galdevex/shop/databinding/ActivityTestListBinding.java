/*
 * Gives typed access to the views of the activity_test_list layout, a FlyRecyclerView and a
 * BarNormalAction title bar, and holds the TestListActivity variable the layout can bind to.
 * Callers get an instance either by inflating the layout through one of the inflate overloads or
 * by wrapping an already inflated root view with bind. Both routes pass
 * R.layout.activity_test_list to ViewDataBinding, and the forms without a component argument fill
 * in DataBindingUtil's default component. A concrete subclass supplies setActivity and the binding
 * pass.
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
import com.galdevex.shop.activity.TestListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityTestListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Null until setActivity is called on the subclass; getActivity returns it as stored.
   */
  @Bindable
  protected TestListActivity mActivity;

  /**
   * Receives views the subclass has already looked up in the inflated hierarchy and keeps them in
   * final fields, so they stay fixed for the life of the binding.
   */
  protected ActivityTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlyRecyclerView rvContent, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable TestListActivity activity);

  @Nullable
  public TestListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTestListBinding>inflateInternal(inflater, R.layout.activity_test_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTestListBinding>inflateInternal(inflater, R.layout.activity_test_list, null, false, bindingComponent);
  }

  public static ActivityTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to have been inflated from activity_test_list.
    return (ActivityTestListBinding)bind(bindingComponent, view, R.layout.activity_test_list);
  }
}
