/*
 * Declares the view holder for the outside set-password screen. It holds two EditText fields, one
 * for the password and one for its repeat, plus the title bar and a bindable activity reference.
 * Every inflate and bind overload passes R.layout.activity_outside_set_password to
 * ViewDataBinding, which creates the concrete subclass that supplies the views. setActivity is
 * left to that subclass, and getActivity returns the stored value.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.OutsideSetPasswordActivity;

public abstract class ActivityOutsideSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRepassword;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Null until the subclass's setActivity stores a value.
   */
  @Bindable
  protected OutsideSetPasswordActivity mActivity;

  /**
   * Called only by the subclass, with the two fields and the title bar already found in the
   * layout.
   */
  protected ActivityOutsideSetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etRepassword, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etRepassword = etRepassword;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable OutsideSetPasswordActivity activity);

  @Nullable
  public OutsideSetPasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOutsideSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutsideSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityOutsideSetPasswordBinding>inflateInternal(inflater, R.layout.activity_outside_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutsideSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutsideSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityOutsideSetPasswordBinding>inflateInternal(inflater, R.layout.activity_outside_set_password, null, false, component);
  }

  public static ActivityOutsideSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutsideSetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_outside_set_password.
    return (ActivityOutsideSetPasswordBinding)bind(component, view, R.layout.activity_outside_set_password);
  }
}
