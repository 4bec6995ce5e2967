/*
 * Provides typed references to the views of the activity_ticket_detail layout, plus a @Bindable
 * TicketDetailActivity variable. The views include a SmartRefreshLayout with a TRefreshHeader, a
 * NestedScrollView, a RecyclerView, and text views for the ticket's id, status, content, creation
 * time, email and mobile. There is also a reply EditText and button in a bottom bar. An instance
 * comes from one of the inflate overloads or from bind on an existing root, and each route hands
 * R.layout.activity_ticket_detail to ViewDataBinding. A concrete subclass looks up the views,
 * passes them to the constructor and implements setActivity.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.TicketDetailActivity;
import com.galdevex.shop.common.widget.TRefreshHeader;

public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final TRefreshHeader header;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTicketContent;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketStatus;

  /**
   * Null until setActivity is called; getActivity returns whatever was last stored.
   */
  @Bindable
  protected TicketDetailActivity mActivity;

  /**
   * Arguments are assigned in parameter order to final fields. Many of them are TextViews, so
   * passing them in the wrong order would still compile and wire the wrong views.
   */
  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, Button btnReply, EditText etReply, TRefreshHeader header,
      NestedScrollView nsv, SmartRefreshLayout refreshLayout, RecyclerView rvContent,
      BarNormalAction titlebar, TextView tvCreatedAt, TextView tvEmail, TextView tvMobile,
      TextView tvTicketContent, TextView tvTicketId, TextView tvTicketStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnReply = btnReply;
    this.etReply = etReply;
    this.header = header;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.titlebar = titlebar;
    this.tvCreatedAt = tvCreatedAt;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvTicketContent = tvTicketContent;
    this.tvTicketId = tvTicketId;
    this.tvTicketStatus = tvTicketStatus;
  }

  public abstract void setActivity(@Nullable TicketDetailActivity activity);

  @Nullable
  public TicketDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root to a container.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, bindingComponent);
  }

  public static ActivityTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_ticket_detail and casts the base bind result to
    // this type.
    return (ActivityTicketDetailBinding)bind(bindingComponent, view, R.layout.activity_ticket_detail);
  }
}
