/*
 * Typed access to the fragment_home layout: a parallax frame, a FlyRecyclerView and a Toolbar,
 * plus a HomeFragment variable. The static inflate and bind overloads funnel into ViewDataBinding
 * with the fragment_home layout id. Those without a component take
 * DataBindingUtil.getDefaultComponent(). The constructor stores the three views. mFragment is read
 * by getFragment and written by the subclass's setFragment.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.fragment.HomeFragment;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParallax;

  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable fragment reference. The subclass reads it on every rebind to build the search and
   * scan listeners, and yields null listeners when it is null.
   */
  @Bindable
  protected HomeFragment mFragment;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParallax, FlyRecyclerView rvContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParallax = flParallax;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the fragment_home tree and returns its binding. attachToRoot false leaves root as a
    // source of layout parameters only.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
