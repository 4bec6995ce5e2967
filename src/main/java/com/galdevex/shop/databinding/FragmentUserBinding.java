/*
 * Holds the typed views of the fragment_user layout and a UserFragment variable, and supplies
 * static factories to create the binding. The inflate overloads inflate R.layout.fragment_user
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. The concrete subclass implements setFragment and uses the fragment to wire
 * click handlers.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.fragment.UserFragment;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMessage;

  @NonNull
  public final FrameLayout flParallax;

  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setFragment; getFragment returns it as is, so it is null until
   * a fragment is set.
   */
  @Bindable
  protected UserFragment mFragment;

  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMessage, FrameLayout flParallax, FlyRecyclerView rvContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.flParallax = flParallax;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the fragment and schedule a rebind, and null is accepted.
   */
  public abstract void setFragment(@Nullable UserFragment fragment);

  @Nullable
  public UserFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
