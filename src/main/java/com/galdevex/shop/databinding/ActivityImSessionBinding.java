/*
 * Declares the binding type for the session list screen. The session ListView, title bar and
 * empty-state TextView are supplied once through the constructor and exposed as final fields,
 * alongside a stored ImSessionActivity. Every inflate and bind overload resolves to
 * ViewDataBinding with the activity_im_session layout id, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.ImSessionActivity;

/**
 * Binding for the activity_im_session layout: the session list and its empty text.
 */
public abstract class ActivityImSessionBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvSession;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stays null until a subclass's setActivity stores a value; getActivity returns it unchanged.
   */
  @Bindable
  protected ImSessionActivity mActivity;

  /**
   * The subclass passes the three views from the array mapBindings filled; this constructor only
   * stores them.
   */
  protected ActivityImSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvSession, BarNormalAction titlebar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSession = lvSession;
    this.titlebar = titlebar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Whether storing it also schedules a rebind is up to the subclass.
   */
  public abstract void setActivity(@Nullable ImSessionActivity activity);

  @Nullable
  public ImSessionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityImSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityImSessionBinding>inflateInternal(inflater, R.layout.activity_im_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImSessionBinding>inflateInternal(inflater, R.layout.activity_im_session, null, false, component);
  }

  public static ActivityImSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_im_session tree.
    return (ActivityImSessionBinding)bind(component, view, R.layout.activity_im_session);
  }
}
