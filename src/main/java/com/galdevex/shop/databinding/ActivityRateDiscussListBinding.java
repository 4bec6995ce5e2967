/*
 * Declares the view handles for the activity_rate_discuss_list layout (bottom bar, reply field,
 * discussion list and title bar) and a bindable RateDiscussListActivity variable. The static
 * inflate and bind methods create a binding for that layout. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which give the
 * layout id to ViewDataBinding. The submit button is not exposed here: the subclass keeps it
 * private and wires its clicks to the activity.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.RateDiscussListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

public abstract class ActivityRateDiscussListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final FlyRecyclerView rvDiscuss;

  @NonNull
  public final BarNormalAction titlebar;

  @Bindable
  protected RateDiscussListActivity mActivity;

  /**
   * Parameters are alphabetical by field name. The subclass must pass its slots in this order, not
   * in the order the views sit in the layout.
   */
  protected ActivityRateDiscussListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBar, EditText etReply, FlyRecyclerView rvDiscuss,
      BarNormalAction titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.etReply = etReply;
    this.rvDiscuss = rvDiscuss;
    this.titlebar = titlebar;
  }

  /**
   * In the list subclass, calling this marks the activity dirty and schedules a rebind that
   * rewires the submit button.
   */
  public abstract void setActivity(@Nullable RateDiscussListActivity activity);

  @Nullable
  public RateDiscussListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRateDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the views are added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRateDiscussListBinding>inflateInternal(inflater, R.layout.activity_rate_discuss_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRateDiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attachment, so the caller must place the returned root, for
    // example by passing it to setContentView.
    return ViewDataBinding.<ActivityRateDiscussListBinding>inflateInternal(inflater, R.layout.activity_rate_discuss_list, null, false, bindingComponent);
  }

  public static ActivityRateDiscussListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateDiscussListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_rate_discuss_list.
    return (ActivityRateDiscussListBinding)bind(bindingComponent, view, R.layout.activity_rate_discuss_list);
  }
}
