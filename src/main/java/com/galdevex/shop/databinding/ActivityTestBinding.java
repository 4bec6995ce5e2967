/*
 * Gives typed access to four views of the activity_test layout and to one TestActivity variable.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_test, and
 * every bind overload ends in ViewDataBinding.bind with the same id. Views that only carry click
 * bindings, such as a button and a text view, have no public field here.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.TestActivity;

/**
 * Declares only the views with ids; the concrete subclass supplies the click wiring.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Returned by getActivity; setActivity in the subclass writes it and requests a rebind.
   */
  @Bindable
  protected TestActivity mActivity;

  /**
   * Each view reference is final once the subclass passes it in.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, ImageView ivImageCode, LinearLayout llImageCode,
      BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.ivImageCode = ivImageCode;
    this.llImageCode = llImageCode;
    this.titlebar = titlebar;
  }

  /**
   * The shown implementation stores the value and rebinds. Null leaves the three click targets
   * with null listeners.
   */
  public abstract void setActivity(@Nullable TestActivity activity);

  @Nullable
  public TestActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root joins root or only takes
   * its layout parameters.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_test rather than creating one.
   */
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
