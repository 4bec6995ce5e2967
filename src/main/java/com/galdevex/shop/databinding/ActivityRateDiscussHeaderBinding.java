/*
 * Declares thirteen non-null view handles for the activity_rate_discuss_header layout, plus a
 * bindable RateDiscussListActivity variable. The static inflate and bind methods produce a binding
 * for that layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, and those give the layout id to ViewDataBinding. The activity lives in
 * mActivity. The subclass's setActivity decides whether storing it causes any rebinding.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.RateDiscussListActivity;

public abstract class ActivityRateDiscussHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductLogo;

  /**
   * Typed as the RoundedImageView from the makeramen library, so the view in the layout must be of
   * that class or the subclass's cast fails.
   */
  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llReplyAdd;

  /**
   * Two separate RecyclerView handles, rvAddContent and rvContent, so each needs its own adapter
   * and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rvAddContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReplyAddContent;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvUserNickname;

  @Bindable
  protected RateDiscussListActivity mActivity;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. The subclass must
   * pass its array slots in exactly this order.
   */
  protected ActivityRateDiscussHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductLogo, RoundedImageView ivUserAvatar,
      LinearLayout llAdd, LinearLayout llReply, LinearLayout llReplyAdd, RecyclerView rvAddContent,
      RecyclerView rvContent, TextView tvProductName, TextView tvProductPrice,
      TextView tvPublishTime, TextView tvReplyAddContent, TextView tvReplyContent,
      TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductLogo = ivProductLogo;
    this.ivUserAvatar = ivUserAvatar;
    this.llAdd = llAdd;
    this.llReply = llReply;
    this.llReplyAdd = llReplyAdd;
    this.rvAddContent = rvAddContent;
    this.rvContent = rvContent;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvPublishTime = tvPublishTime;
    this.tvReplyAddContent = tvReplyAddContent;
    this.tvReplyContent = tvReplyContent;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * The header subclass only assigns mActivity here, so calling it changes no view.
   */
  public abstract void setActivity(@Nullable RateDiscussListActivity activity);

  @Nullable
  public RateDiscussListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRateDiscussHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateDiscussHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated header is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityRateDiscussHeaderBinding>inflateInternal(inflater, R.layout.activity_rate_discuss_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRateDiscussHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateDiscussHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the header view, for example as a list
    // header, on its own.
    return ViewDataBinding.<ActivityRateDiscussHeaderBinding>inflateInternal(inflater, R.layout.activity_rate_discuss_header, null, false, bindingComponent);
  }

  public static ActivityRateDiscussHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateDiscussHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_rate_discuss_header.
    return (ActivityRateDiscussHeaderBinding)bind(bindingComponent, view, R.layout.activity_rate_discuss_header);
  }
}
