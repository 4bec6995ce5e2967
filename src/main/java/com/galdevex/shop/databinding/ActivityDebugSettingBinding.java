/*
 * Declares the abstract binding type for the debug settings layout. It exposes four buttons, the
 * proxy checkbox, four EditTexts and the title bar, which the concrete subclass resolves and
 * passes to the constructor in this declaration order. mActivity holds the DebugSettingActivity,
 * written by the subclass's setActivity and read through getActivity. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants, which call inflateInternal or bind with R.layout.activity_debug_setting.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.DebugSettingActivity;

/**
 * Binding for the activity_debug_setting layout: the views with ids, and the DebugSettingActivity
 * held in mActivity.
 */
public abstract class ActivityDebugSettingBinding extends ViewDataBinding {
  /**
   * The subclass gives this button and the next three one shared onClick listener, so a single
   * activity handler receives all four clicks, with the pressed view as its argument.
   */
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonUseInternal;

  @NonNull
  public final Button buttonUseOffical;

  @NonNull
  public final Button buttonUseTest;

  @NonNull
  public final CheckBox checkboxProxyEnabled;

  @NonNull
  public final EditText editTextHttpServer;

  @NonNull
  public final EditText editTextProxyIp;

  @NonNull
  public final EditText editTextProxyPort;

  @NonNull
  public final EditText etJobNumber;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected DebugSettingActivity mActivity;

  /**
   * The view parameters follow the field order; the subclass decides which bindings slot feeds
   * each one.
   */
  protected ActivityDebugSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, Button buttonUseInternal, Button buttonUseOffical, Button buttonUseTest,
      CheckBox checkboxProxyEnabled, EditText editTextHttpServer, EditText editTextProxyIp,
      EditText editTextProxyPort, EditText etJobNumber, BarNormalAction titlebar) {
    // The subclass passes a local field count of 0, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonUseInternal = buttonUseInternal;
    this.buttonUseOffical = buttonUseOffical;
    this.buttonUseTest = buttonUseTest;
    this.checkboxProxyEnabled = checkboxProxyEnabled;
    this.editTextHttpServer = editTextHttpServer;
    this.editTextProxyIp = editTextProxyIp;
    this.editTextProxyPort = editTextProxyPort;
    this.etJobNumber = etJobNumber;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable DebugSettingActivity activity);

  @Nullable
  public DebugSettingActivity getActivity() {
    // Null until the subclass's setActivity stores an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityDebugSettingBinding>inflateInternal(inflater, R.layout.activity_debug_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<ActivityDebugSettingBinding>inflateInternal(inflater, R.layout.activity_debug_setting, null, false, component);
  }

  public static ActivityDebugSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for R.layout.activity_debug_setting on this view.
    return (ActivityDebugSettingBinding)bind(component, view, R.layout.activity_debug_setting);
  }
}
