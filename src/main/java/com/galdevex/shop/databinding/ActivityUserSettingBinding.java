/*
 * Gives typed access to the settings layout's bottom bar, recycler view and title bar, and keeps
 * the bound activity in a bindable field. inflate and bind are the entry points. Every inflate
 * path reaches inflateInternal with R.layout.activity_user_setting, and the overloads without a
 * component first add DataBindingUtil's default one. bind wraps a view already inflated from that
 * layout. setActivity is abstract, so the subclass controls what setting the activity causes.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.UserSettingActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FlyRecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * The subclass reads this to build the logout click listener; it stays null until setActivity
   * runs.
   */
  @Bindable
  protected UserSettingActivity mActivity;

  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, FlyRecyclerView rvContent, BarNormalAction titlebar) {
    // The three views arrive from the subclass already cast, in bottomBar, rvContent, titlebar
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.rvContent = rvContent;
    this.titlebar = titlebar;
  }

  public abstract void setActivity(@Nullable UserSettingActivity activity);

  @Nullable
  public UserSettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_user_setting.
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
