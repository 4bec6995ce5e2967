/*
 * Holds typed references to the views of the activity_order_detail layout, along with an optional
 * OrderDetailActivity variable. The static factories inflate that layout or bind to an existing
 * view, and every path passes R.layout.activity_order_detail to ViewDataBinding. The views fall
 * into groups: a bottom bar with five action buttons, a refreshable scroll area with its header,
 * the order header, a RecyclerView, a title bar, and sixteen TextViews. A subclass must pass all
 * of these to the constructor in its exact order, implement setActivity to store the variable, and
 * let getActivity read it back.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.OrderDetailActivity;
import com.galdevex.shop.common.widget.TRefreshHeader;

public abstract class ActivityOrderDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Container for the bottom action row. The five Button fields that follow are separate
   * references, and none of them is reached through this field.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnConfirmReceive;

  @NonNull
  public final Button btnOrderCancel;

  @NonNull
  public final Button btnOrderPay;

  @NonNull
  public final Button btnOrderRate;

  @NonNull
  public final Button btnSimulatePay;

  /**
   * The refresh header is held as its own field, separately from refreshLayout, so callers can use
   * it without looking it up inside the layout.
   */
  @NonNull
  public final TRefreshHeader header;

  @NonNull
  public final RoundedImageView ivLogo;

  /**
   * Scroll container for the detail content, kept as a field so callers can control its scrolling
   * directly.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout orderHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BarNormalAction titlebar;

  /**
   * The sixteen TextView fields from here to tvTransactionId appear in alphabetical order. The
   * constructor and its callers must follow that same order.
   */
  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvCustomDuties;

  @NonNull
  public final TextView tvExpressNormal;

  @NonNull
  public final TextView tvExpressSpecial;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvPaidAt;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverMobile;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Backing field for the bindable activity variable. It is null until setActivity runs in a
   * subclass.
   */
  @Bindable
  protected OrderDetailActivity mActivity;

  /**
   * Twenty-nine view parameters follow the three base arguments. Five are Buttons and sixteen are
   * TextViews, so a misordered call still compiles while attaching fields to the wrong views. Keep
   * this order in step with every subclass call whenever a view is added or removed.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, Button btnConfirmReceive, Button btnOrderCancel, Button btnOrderPay,
      Button btnOrderRate, Button btnSimulatePay, TRefreshHeader header, RoundedImageView ivLogo,
      NestedScrollView nsv, LinearLayout orderHeader, SmartRefreshLayout refreshLayout,
      RecyclerView rvContent, BarNormalAction titlebar, TextView tvCoupon, TextView tvCreatedAt,
      TextView tvCustomDuties, TextView tvExpressNormal, TextView tvExpressSpecial,
      TextView tvOrderId, TextView tvOutletName, TextView tvPaidAt, TextView tvPriceTotal,
      TextView tvReceiverAddress, TextView tvReceiverMobile, TextView tvReceiverName,
      TextView tvRefund, TextView tvStatus, TextView tvTicket, TextView tvTransactionId) {
    // The base constructor runs first, and only then are the view fields assigned. Each field is
    // final and set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnConfirmReceive = btnConfirmReceive;
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderPay = btnOrderPay;
    this.btnOrderRate = btnOrderRate;
    this.btnSimulatePay = btnSimulatePay;
    this.header = header;
    this.ivLogo = ivLogo;
    this.nsv = nsv;
    this.orderHeader = orderHeader;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.titlebar = titlebar;
    this.tvCoupon = tvCoupon;
    this.tvCreatedAt = tvCreatedAt;
    this.tvCustomDuties = tvCustomDuties;
    this.tvExpressNormal = tvExpressNormal;
    this.tvExpressSpecial = tvExpressSpecial;
    this.tvOrderId = tvOrderId;
    this.tvOutletName = tvOutletName;
    this.tvPaidAt = tvPaidAt;
    this.tvPriceTotal = tvPriceTotal;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvReceiverName = tvReceiverName;
    this.tvRefund = tvRefund;
    this.tvStatus = tvStatus;
    this.tvTicket = tvTicket;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * Left to the subclass, which decides whether storing the activity also triggers a rebind.
   */
  public abstract void setActivity(@Nullable OrderDetailActivity activity);

  @Nullable
  public OrderDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload, keeping
    // the same parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return ActivityOrderDetailBinding without a
    // cast.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument overload then inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root unattached, so the caller must add it to a parent
    // or set it as content.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component, so bindings created here and by the one-argument inflate share
    // one component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type for callers.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
