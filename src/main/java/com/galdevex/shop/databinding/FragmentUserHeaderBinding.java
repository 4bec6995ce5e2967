/*
 * Holds the seventeen typed views of the fragment_user_header layout and a UserFragment variable,
 * and offers static factories that inflate R.layout.fragment_user_header or bind an already
 * inflated view. Factories without a component argument use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. The subclass implements setFragment and attaches the
 * fragment's click handlers to the avatar, the order views and the setting rows.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.fragment.UserFragment;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentUserHeaderBinding extends ViewDataBinding {
  /**
   * Together with the five llOrder rows, this view is given the fragment's onOrderClick listener
   * by the subclass.
   */
  @NonNull
  public final FrameLayout flOrderAll;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llOrderService;

  @NonNull
  public final LinearLayout llOrderWaitConsume;

  @NonNull
  public final LinearLayout llOrderWaitRate;

  @NonNull
  public final LinearLayout llOrderWaitReceive;

  @NonNull
  public final LinearLayout llOrderWaitSend;

  /**
   * The nine llSetting rows all get the onToolsClick listener in the subclass.
   */
  @NonNull
  public final LinearLayout llSettingAbout;

  @NonNull
  public final LinearLayout llSettingAddress;

  @NonNull
  public final LinearLayout llSettingCard;

  @NonNull
  public final LinearLayout llSettingCoupon;

  @NonNull
  public final LinearLayout llSettingRadio;

  @NonNull
  public final LinearLayout llSettingRecommend;

  @NonNull
  public final LinearLayout llSettingShield;

  @NonNull
  public final LinearLayout llSettingTicket;

  @NonNull
  public final LinearLayout llSettingVerify;

  /**
   * Found by id rather than by binding tag; the subclass attaches no listener to it.
   */
  @NonNull
  public final TextView tvNickname;

  /**
   * Null until setFragment runs; only the subclass writes it.
   */
  @Bindable
  protected UserFragment mFragment;

  /**
   * Parameters follow field order, so the subclass must pass views from its bindings array in this
   * order rather than in slot order.
   */
  protected FragmentUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOrderAll, RoundedImageView ivAvatar, LinearLayout llOrderService,
      LinearLayout llOrderWaitConsume, LinearLayout llOrderWaitRate,
      LinearLayout llOrderWaitReceive, LinearLayout llOrderWaitSend, LinearLayout llSettingAbout,
      LinearLayout llSettingAddress, LinearLayout llSettingCard, LinearLayout llSettingCoupon,
      LinearLayout llSettingRadio, LinearLayout llSettingRecommend, LinearLayout llSettingShield,
      LinearLayout llSettingTicket, LinearLayout llSettingVerify, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOrderAll = flOrderAll;
    this.ivAvatar = ivAvatar;
    this.llOrderService = llOrderService;
    this.llOrderWaitConsume = llOrderWaitConsume;
    this.llOrderWaitRate = llOrderWaitRate;
    this.llOrderWaitReceive = llOrderWaitReceive;
    this.llOrderWaitSend = llOrderWaitSend;
    this.llSettingAbout = llSettingAbout;
    this.llSettingAddress = llSettingAddress;
    this.llSettingCard = llSettingCard;
    this.llSettingCoupon = llSettingCoupon;
    this.llSettingRadio = llSettingRadio;
    this.llSettingRecommend = llSettingRecommend;
    this.llSettingShield = llSettingShield;
    this.llSettingTicket = llSettingTicket;
    this.llSettingVerify = llSettingVerify;
    this.tvNickname = tvNickname;
  }

  public abstract void setFragment(@Nullable UserFragment fragment);

  @Nullable
  public UserFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning for root and attachToRoot: when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentUserHeaderBinding>inflateInternal(inflater, R.layout.fragment_user_header, null, false, component);
  }

  public static FragmentUserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_header layout for the cast to hold.
    return (FragmentUserHeaderBinding)bind(component, view, R.layout.fragment_user_header);
  }
}
