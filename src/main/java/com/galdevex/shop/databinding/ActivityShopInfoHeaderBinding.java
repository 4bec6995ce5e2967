/*
 * Holds the view fields and the activity variable for the shop info header layout binding, plus
 * static factories that inflate that layout or bind an already inflated view. Each factory without
 * a component argument forwards to the overload that takes DataBindingUtil's default component.
 * Those overloads call into ViewDataBinding with R.layout.activity_shop_info_header. The
 * constructor only stores the view references it is given, in the order a concrete subclass pulls
 * them from the mapped layout. Linking setActivity to view updates is left to that subclass.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.ShopInfoActivity;

public abstract class ActivityShopInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final LinearLayout guess;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout orders;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvKefu1;

  @NonNull
  public final TextView tvKefu2;

  @NonNull
  public final TextView tvKefu3;

  @NonNull
  public final TextView tvKefu4;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvScore;

  /**
   * Written only through the subclass's setActivity and returned unchanged by getActivity; it is
   * null until set.
   */
  @Bindable
  protected ShopInfoActivity mActivity;

  protected ActivityShopInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter, ConstraintLayout c1, LinearLayout guess, LinearLayout info,
      ImageView ivFavorite, ImageView ivLike, RoundedImageView ivLogo, LinearLayout llCoupon,
      LinearLayout llKefu, LinearLayout orders, RecyclerView rvCoupon, RecyclerView rvProduct,
      TextView tvAddress, TextView tvDescription, TextView tvKefu1, TextView tvKefu2,
      TextView tvKefu3, TextView tvKefu4, TextView tvLikeCount, TextView tvOutletName,
      TextView tvRetailerName, TextView tvScore) {
    // _localFieldCount is the number of observable fields the subclass tracks; the header subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.c1 = c1;
    this.guess = guess;
    this.info = info;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.llCoupon = llCoupon;
    this.llKefu = llKefu;
    this.orders = orders;
    this.rvCoupon = rvCoupon;
    this.rvProduct = rvProduct;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvKefu1 = tvKefu1;
    this.tvKefu2 = tvKefu2;
    this.tvKefu3 = tvKefu3;
    this.tvKefu4 = tvKefu4;
    this.tvLikeCount = tvLikeCount;
    this.tvOutletName = tvOutletName;
    this.tvRetailerName = tvRetailerName;
    this.tvScore = tvScore;
  }

  /**
   * The concrete binding implements this, which is where storing the value is tied to marking
   * views for rebinding.
   */
  public abstract void setActivity(@Nullable ShopInfoActivity Activity);

  @Nullable
  public ShopInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShopInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityShopInfoHeaderBinding>inflateInternal(inflater, R.layout.activity_shop_info_header, null, false, component);
  }

  @NonNull
  public static ActivityShopInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added under root; otherwise root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityShopInfoHeaderBinding>inflateInternal(inflater, R.layout.activity_shop_info_header, root, attachToRoot, component);
  }

  public static ActivityShopInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the header layout instead of inflating a new one; the
    // cast assumes the view came from that layout.
    return (ActivityShopInfoHeaderBinding)bind(component, view, R.layout.activity_shop_info_header);
  }
}
