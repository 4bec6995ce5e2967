/*
 * Gives typed access to the views of the activity_splash layout and to one SplashActivity
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_splash, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The concrete instance that fills the fields and wires the two buttons comes from the
 * library.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.activity.SplashActivity;

/**
 * Binding for the activity_splash layout: the views with ids, and the SplashActivity held in
 * mActivity.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLoadError;

  @NonNull
  public final Button buttonNeedUpdate;

  @NonNull
  public final ImageView splashImg;

  @NonNull
  public final TextView textViewLoadError;

  @NonNull
  public final TextView textViewNeedUpdate;

  /**
   * Returned by getActivity and written only by setActivity in the subclass, which also requests a
   * rebind.
   */
  @Bindable
  protected SplashActivity mActivity;

  /**
   * The fields are final, so each view reference is fixed once the subclass passes it in.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLoadError, Button buttonNeedUpdate, ImageView splashImg,
      TextView textViewLoadError, TextView textViewNeedUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoadError = buttonLoadError;
    this.buttonNeedUpdate = buttonNeedUpdate;
    this.splashImg = splashImg;
    this.textViewLoadError = textViewLoadError;
    this.textViewNeedUpdate = textViewNeedUpdate;
  }

  /**
   * The shown implementation stores the value, sets its dirty bit and requests a rebind. Null
   * leaves both buttons without listeners after that rebind.
   */
  public abstract void setActivity(@Nullable SplashActivity activity);

  @Nullable
  public SplashActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_splash instead of inflating a new one.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
