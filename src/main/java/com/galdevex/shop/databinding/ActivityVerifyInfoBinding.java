/*
 * Holds typed references to the eleven views of the verify-info layout: a banner, a refresh layout
 * with its header, a scroll view, a rounded logo image, the title bar and five text views. It also
 * keeps the bound activity in a bindable field. The inflate overloads without a component supply
 * DataBindingUtil's default component and reach inflateInternal with
 * R.layout.activity_verify_info. bind wraps a view already inflated from that layout. setActivity
 * is abstract, so storing the activity and reacting to it belong to a subclass.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.VerifyInfoActivity;
import com.galdevex.shop.common.widget.TRefreshHeader;
import com.youth.banner.Banner;

public abstract class ActivityVerifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TRefreshHeader header;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNzbn;

  @NonNull
  public final TextView tvRegNumber;

  @NonNull
  public final TextView tvVerifyEnd;

  /**
   * Null until a subclass's setActivity stores a value; getActivity returns whatever is held.
   */
  @Bindable
  protected VerifyInfoActivity mActivity;

  protected ActivityVerifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TRefreshHeader header, RoundedImageView ivLogo, NestedScrollView nsv,
      SmartRefreshLayout refreshLayout, BarNormalAction titlebar, TextView tvAddress,
      TextView tvCompanyName, TextView tvNzbn, TextView tvRegNumber, TextView tvVerifyEnd) {
    // The subclass passes all eleven views already cast, in the order of the parameters; any
    // mismatch in that order would put a view in the wrong field or fail the cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.header = header;
    this.ivLogo = ivLogo;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvNzbn = tvNzbn;
    this.tvRegNumber = tvRegNumber;
    this.tvVerifyEnd = tvVerifyEnd;
  }

  public abstract void setActivity(@Nullable VerifyInfoActivity activity);

  @Nullable
  public VerifyInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityVerifyInfoBinding>inflateInternal(inflater, R.layout.activity_verify_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityVerifyInfoBinding>inflateInternal(inflater, R.layout.activity_verify_info, null, false, component);
  }

  public static ActivityVerifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_verify_info; for any other layout the cast
    // fails.
    return (ActivityVerifyInfoBinding)bind(component, view, R.layout.activity_verify_info);
  }
}
