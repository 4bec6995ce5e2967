/*
 * Gives typed entry points to the activity_about1 layout. Each inflate overload inflates the
 * layout and returns its binding, and each bind overload wraps a view that is already inflated.
 * The overloads without a component fill in DataBindingUtil's default component, so every route
 * ends in inflateInternal or bind with the same layout id.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Binding for the activity_about1 layout; the layout declares no variable.
 */
public abstract class ActivityAbout1Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass in this
   * package passes 0.
   */
  protected ActivityAbout1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAbout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbout1Binding>inflateInternal(inflater, R.layout.activity_about1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not added to any view, so the caller must attach it.
    return ViewDataBinding.<ActivityAbout1Binding>inflateInternal(inflater, R.layout.activity_about1, null, false, component);
  }

  public static ActivityAbout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbout1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAbout1Binding)bind(component, view, R.layout.activity_about1);
  }
}
