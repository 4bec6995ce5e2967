/*
 * Declares the typed binding for the activity_shield layout. It exposes the title bar and view
 * pager found in the inflated tree and holds a ShieldActivity variable. Every static inflate and
 * bind method resolves to R.layout.activity_shield. The concrete subclass they produce passes the
 * located views into the constructor, which fills the final view fields once.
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

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.ShieldActivity;

/**
 * Binding for the activity_shield layout: the views with ids, and the ShieldActivity held in
 * mActivity.
 */
public abstract class ActivityShieldBinding extends ViewDataBinding {
  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ShieldActivity mActivity;

  /**
   * Receives views already located in the inflated tree. The subclass passes them by position, so
   * the parameter order here must match its call.
   */
  protected ActivityShieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarNormalAction titlebar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mActivity for getActivity to
   * return.
   */
  public abstract void setActivity(@Nullable ShieldActivity activity);

  @Nullable
  public ShieldActivity getActivity() {
    // Returns the last value passed to setActivity, or null if none has been set.
    return mActivity;
  }

  @NonNull
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; a non-null root also supplies
    // layout params.
    return ViewDataBinding.<ActivityShieldBinding>inflateInternal(inflater, R.layout.activity_shield, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view has no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ActivityShieldBinding>inflateInternal(inflater, R.layout.activity_shield, null, false, component);
  }

  public static ActivityShieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_shield.
    return (ActivityShieldBinding)bind(component, view, R.layout.activity_shield);
  }
}
