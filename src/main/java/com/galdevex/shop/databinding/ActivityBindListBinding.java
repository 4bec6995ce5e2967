/*
 * Declares the bind list layout's FlyRecyclerView and title bar handles plus a bindable
 * BindListActivity, with static factories that inflate R.layout.activity_bind_list or bind an
 * existing view of it. Every factory path reaches the library's inflateInternal or bind with that
 * layout id, so the concrete subclass supplies the views.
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
import com.galdevex.shop.activity.BindListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityBindListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Set only through the subclass's setActivity and read back by getActivity.
   */
  @Bindable
  protected BindListActivity mActivity;

  /**
   * Stores the two resolved views in final fields; the base receives the component, the root and
   * the count of observed fields.
   */
  protected ActivityBindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlyRecyclerView rvContent, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable BindListActivity activity);

  @Nullable
  public BindListActivity getActivity() {
    return mActivity;
  }

  /**
   * Fills in the default component; root may be null when attachToRoot is false.
   */
  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindListBinding>inflateInternal(inflater, R.layout.activity_bind_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the caller must add the returned root to a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindListBinding>inflateInternal(inflater, R.layout.activity_bind_list, null, false, component);
  }

  public static ActivityBindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry this layout, since the lookup is keyed by R.layout.activity_bind_list.
   */
  @Deprecated
  public static ActivityBindListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindListBinding)bind(component, view, R.layout.activity_bind_list);
  }
}
