/*
 * Gives typed access to the views of the activity_sms_code layout and to one SmsCodeActivity
 * variable, and creates instances through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_sms_code. Every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The library, not this class, builds the concrete
 * instance that fills the fields and wires the clicks.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.SmsCodeActivity;

/**
 * Binding for the activity_sms_code layout: the views with ids, and the SmsCodeActivity held in
 * mActivity.
 */
public abstract class ActivitySmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvMobile;

  /**
   * Returned by getActivity. In the shown code only setActivity in the subclass writes it, and
   * that call also schedules a rebind so the click handlers follow the new value.
   */
  @Bindable
  protected SmsCodeActivity mActivity;

  /**
   * Called by a subclass with views it has already located. The fields are final, so the view
   * references never change after construction. _localFieldCount is the number of observed fields
   * handed to ViewDataBinding.
   */
  protected ActivitySmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResend, Button btnSendSms, Button btnSubmit, EditText etImageCode,
      EditText etSmsCode, ImageView ivImageCode, LinearLayout llImageCode, LinearLayout llSms,
      BarNormalAction titlebar, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.btnSendSms = btnSendSms;
    this.btnSubmit = btnSubmit;
    this.etImageCode = etImageCode;
    this.etSmsCode = etSmsCode;
    this.ivImageCode = ivImageCode;
    this.llImageCode = llImageCode;
    this.llSms = llSms;
    this.titlebar = titlebar;
    this.tvMobile = tvMobile;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind. Passing null
   * makes the next rebind hand null listeners to the click targets.
   */
  public abstract void setActivity(@Nullable SmsCodeActivity activity);

  @Nullable
  public SmsCodeActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the library's default component. With attachToRoot true the inflated root is added to
   * root. A non-null root with false only supplies layout parameters.
   */
  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from activity_sms_code instead of inflating a new one.
   */
  public static ActivitySmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for R.layout.activity_sms_code.
    return (ActivitySmsCodeBinding)bind(component, view, R.layout.activity_sms_code);
  }
}
