/*
 * Declares the abstract binding type for the change-password layout, which callers use to create
 * or attach the binding. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, which calls
 * inflateInternal with R.layout.activity_change_password. The bind overloads do the same for an
 * already inflated view. The concrete subclass passes the three password EditTexts to the
 * constructor and implements setActivity.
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
import com.galdevex.shop.activity.ChangePasswordActivity;

/**
 * Binding for the activity_change_password layout: the views with ids, and the
 * ChangePasswordActivity held in mActivity.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRepassword;

  @Bindable
  protected ChangePasswordActivity mActivity;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOldPassword, EditText etPassword, EditText etRepassword) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.etRepassword = etRepassword;
  }

  public abstract void setActivity(@Nullable ChangePasswordActivity activity);

  /**
   * Null until the subclass's setActivity stores an activity.
   */
  @Nullable
  public ChangePasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by R.layout.activity_change_password and casts the generic result to
    // this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
