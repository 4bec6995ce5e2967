/*
 * Holds typed references to the notification-list layout's recycler view and title bar, plus the
 * activity bound as a layout variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_notification_list; the shorter
 * overloads first fill in DataBindingUtil's default component. bind instead wraps a view already
 * inflated from that layout. The activity is only stored and read here, and setting it is left
 * abstract for a subclass.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.UserNotificationListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityUserNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * Stays null until a subclass's setActivity stores a value; getActivity returns it unchanged.
   */
  @Bindable
  protected UserNotificationListActivity mActivity;

  protected ActivityUserNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlyRecyclerView rvContent, BarNormalAction titlebar) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable UserNotificationListActivity activity);

  @Nullable
  public UserNotificationListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the new view is also
    // added to it.
    return ViewDataBinding.<ActivityUserNotificationListBinding>inflateInternal(inflater, R.layout.activity_user_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityUserNotificationListBinding>inflateInternal(inflater, R.layout.activity_user_notification_list, null, false, component);
  }

  public static ActivityUserNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_user_notification_list.
    return (ActivityUserNotificationListBinding)bind(component, view, R.layout.activity_user_notification_list);
  }
}
