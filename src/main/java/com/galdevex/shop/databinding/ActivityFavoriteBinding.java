/*
 * Declares the typed view holder for the favourites layout. A subclass constructor supplies the
 * tab strip, title bar and pager once, and they are exposed as final fields next to a stored
 * FavoriteActivity reference. The static inflate and bind overloads are the entry points. Each
 * resolves to ViewDataBinding's inflateInternal or bind with the activity_favorite layout id,
 * using DataBindingUtil's default component unless a component is passed in.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.FavoriteActivity;

/**
 * Binding for the activity_favorite layout: the tab strip and pager of the favourites screen.
 */
public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds whatever setActivity last stored and stays null until a subclass stores a value;
   * getActivity returns it unchanged.
   */
  @Bindable
  protected FavoriteActivity mActivity;

  /**
   * The three views come from the array that the subclass's mapBindings call filled; this
   * constructor only keeps them.
   */
  protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, BarNormalAction titlebar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  /**
   * Each subclass decides whether storing the activity also marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setActivity(@Nullable FavoriteActivity activity);

  @Nullable
  public FavoriteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // detached; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned tree has no parent and takes no layout params from
    // one.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_favorite tree.
    return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
  }
}
