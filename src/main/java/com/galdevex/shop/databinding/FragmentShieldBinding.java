/*
 * Base binding for the fragment_shield layout, with a single bindable ShieldFragment variable and
 * no view fields of its own. Instances come from the static inflate and bind factories, which look
 * up that layout through ViewDataBinding. A subclass implements setFragment, and getFragment
 * returns the stored value, or null before any is set.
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
import com.galdevex.shop.fragment.ShieldFragment;

public abstract class FragmentShieldBinding extends ViewDataBinding {
  @Bindable
  protected ShieldFragment mFragment;

  /**
   * Only forwards the component, root and observable-field count to ViewDataBinding, since there
   * are no view fields to assign.
   */
  protected FragmentShieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass; null is accepted.
   */
  public abstract void setFragment(@Nullable ShieldFragment fragment);

  @Nullable
  public ShieldFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShieldBinding>inflateInternal(inflater, R.layout.fragment_shield, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShieldBinding>inflateInternal(inflater, R.layout.fragment_shield, null, false, component);
  }

  public static FragmentShieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind forms wrap a view already inflated from fragment_shield instead of inflating a new
   * one.
   */
  @Deprecated
  public static FragmentShieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShieldBinding)bind(component, view, R.layout.fragment_shield);
  }
}
