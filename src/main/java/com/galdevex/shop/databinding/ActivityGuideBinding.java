/*
 * Declares the binding type for the guide layout. It holds only a GuideActivity reference, which a
 * subclass's setActivity stores and getActivity returns. It exposes no view fields. The layout id
 * activity_guide is fixed in every inflate and bind overload; each forwards to ViewDataBinding
 * with DataBindingUtil's default component unless a component is passed.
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
import com.galdevex.shop.activity.GuideActivity;

/**
 * Binding for the activity_guide layout: the enter button calls GuideActivity.onEnterClick.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Null until setActivity runs; the subclass reads it in executeBindings to build the
   * enter-button listener.
   */
  @Bindable
  protected GuideActivity mActivity;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, raises a dirty bit and requests a rebind.
   */
  public abstract void setActivity(@Nullable GuideActivity activity);

  @Nullable
  public GuideActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_guide tree.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
