/*
 * Base binding for the fragment_splash layout, holding its two buttons, one image and two text
 * views, plus a bindable SplashFragment variable. A subclass passes the views to the protected
 * constructor and implements setFragment. Callers get an instance through the static inflate and
 * bind factories, all of which target R.layout.fragment_splash.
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
import com.galdevex.shop.fragment.SplashFragment;

public abstract class FragmentSplashBinding extends ViewDataBinding {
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
   * Protected so the subclass's setFragment can store the fragment. getFragment only returns it,
   * null until one is set.
   */
  @Bindable
  protected SplashFragment mFragment;

  /**
   * Stores each view argument into the same-named final field, in order. The two Buttons and the
   * two TextViews share types, so argument order is the only thing keeping each pair apart.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLoadError, Button buttonNeedUpdate, ImageView splashImg,
      TextView textViewLoadError, TextView textViewNeedUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoadError = buttonLoadError;
    this.buttonNeedUpdate = buttonNeedUpdate;
    this.splashImg = splashImg;
    this.textViewLoadError = textViewLoadError;
    this.textViewNeedUpdate = textViewNeedUpdate;
  }

  public abstract void setFragment(@Nullable SplashFragment fragment);

  @Nullable
  public SplashFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component; the deprecated overload below takes an explicit one.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated fragment_splash view. The cast relies on the base class returning a
   * binding for that layout.
   */
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
