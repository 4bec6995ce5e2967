/*
 * Declares typed handles for the address edit layout's views and a bindable AddressEditActivity,
 * and offers static factories that inflate that layout or attach to an existing view of it. Every
 * factory path ends in the library's inflateInternal or bind with R.layout.activity_address_edit.
 * The concrete subclass supplies the located views through the constructor and implements
 * setActivity. Callers then assign the activity so its click handlers can be wired to the buttons.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.AddressEditActivity;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnDistinct;

  @NonNull
  public final Button btnIdcard;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Written by the subclass's setActivity and read back by getActivity; it stays null until a
   * caller assigns an activity.
   */
  @Bindable
  protected AddressEditActivity mActivity;

  /**
   * Receives every view already resolved by the subclass and keeps them in final fields, so the
   * handles stay fixed for the binding's lifetime; _localFieldCount goes to the base for
   * observed-field tracking.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, Button btnDistinct, Button btnIdcard, EditText etAddress,
      EditText etMobile, EditText etName, BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnDistinct = btnDistinct;
    this.btnIdcard = btnIdcard;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable AddressEditActivity activity);

  @Nullable
  public AddressEditActivity getActivity() {
    return mActivity;
  }

  /**
   * Fills in the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_address_edit, since the lookup in the two-argument
   * form is keyed by that layout id.
   */
  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
