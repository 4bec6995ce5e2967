/*
 * Holds the two typed views of the fragment_verify layout, a SearchView and a FlyRecyclerView,
 * plus a VerifyFragment variable, with static factories that inflate R.layout.fragment_verify or
 * bind an existing view. Factories without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which call ViewDataBinding to build the binding.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.fragment.VerifyFragment;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class FragmentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final SearchView searchView;

  /**
   * Holds whatever setFragment was last given; the subclass stores it without triggering a rebind.
   */
  @Bindable
  protected VerifyFragment mFragment;

  protected FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlyRecyclerView rvContent, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.searchView = searchView;
  }

  /**
   * The subclass only stores the value, and its executeBindings never reads it.
   */
  public abstract void setFragment(@Nullable VerifyFragment fragment);

  @Nullable
  public VerifyFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, null, false, component);
  }

  public static FragmentVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_verify layout for this cast to hold.
    return (FragmentVerifyBinding)bind(component, view, R.layout.fragment_verify);
  }
}
