/*
 * Declares typed references to the views of the product header layout and a bindable
 * ShopProductActivity variable, and leaves setActivity to a concrete subclass. Every static
 * factory ends in one of two ViewDataBinding calls keyed on R.layout.activity_shop_product_header:
 * inflateInternal to build the views, or bind to wrap a view already inflated from that layout.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent. The
 * component-free inflate also passes no parent and no attachment.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.ShopProductActivity;
import com.youth.banner.Banner;

/**
 * Subclasses must implement setActivity; the constructor only stores the views it is given, so all
 * view lookup happens before it runs.
 */
public abstract class ActivityShopProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnOutletFavorite;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivOutletLogo;

  @NonNull
  public final RoundedImageView ivReviewUserAvatar;

  /**
   * Despite its iv prefix this field is a TextView, so image calls do not apply to it.
   */
  @NonNull
  public final TextView ivReviewUserNickname;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llMiaosha;

  @NonNull
  public final LinearLayout outletInfo;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A plain RecyclerView here, separate from the FlyRecyclerView of the same name in
   * ActivityShopProductBinding; each binding refers only to its own layout's view.
   */
  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMiaoshaTime;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewNone;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvScore;

  /**
   * Bindable backing field for the activity; getActivity returns null until a subclass's
   * setActivity stores one.
   */
  @Bindable
  protected ShopProductActivity mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
   * the subclass tracks. The views are stored in argument order, so callers must pass them in
   * exactly this sequence; many share a type, so a swap would still compile.
   */
  protected ActivityShopProductHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Button btnOutletFavorite, LinearLayout coupon,
      LinearLayout info, ImageView ivFavorite, ImageView ivOutletLogo,
      RoundedImageView ivReviewUserAvatar, TextView ivReviewUserNickname, LinearLayout llFavorite,
      LinearLayout llMiaosha, LinearLayout outletInfo, RecyclerView rvContent,
      RecyclerView rvRecommendList, TextView tvBrand, TextView tvExpireTime, TextView tvExpress,
      TextView tvFavoriteCount, TextView tvInventory, TextView tvLikeCount, TextView tvMiaoshaTime,
      TextView tvOutletAddress, TextView tvOutletName, TextView tvPrice, TextView tvProductName,
      TextView tvReviewContent, TextView tvReviewCount, TextView tvReviewNone,
      TextView tvSalesCount, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnOutletFavorite = btnOutletFavorite;
    this.coupon = coupon;
    this.info = info;
    this.ivFavorite = ivFavorite;
    this.ivOutletLogo = ivOutletLogo;
    this.ivReviewUserAvatar = ivReviewUserAvatar;
    this.ivReviewUserNickname = ivReviewUserNickname;
    this.llFavorite = llFavorite;
    this.llMiaosha = llMiaosha;
    this.outletInfo = outletInfo;
    this.rvContent = rvContent;
    this.rvRecommendList = rvRecommendList;
    this.tvBrand = tvBrand;
    this.tvExpireTime = tvExpireTime;
    this.tvExpress = tvExpress;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvInventory = tvInventory;
    this.tvLikeCount = tvLikeCount;
    this.tvMiaoshaTime = tvMiaoshaTime;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewNone = tvReviewNone;
    this.tvSalesCount = tvSalesCount;
    this.tvScore = tvScore;
  }

  /**
   * The concrete binding decides how a new activity is stored and when the views rebind.
   */
  public abstract void setActivity(@Nullable ShopProductActivity activity);

  @Nullable
  public ShopProductActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component set through DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static ActivityShopProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * compatibility with the methods in ViewDataBinding.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component
   * if needed.
   */
  @Deprecated
  @NonNull
  public static ActivityShopProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters and the inflated root is not added to it.
    return ViewDataBinding.<ActivityShopProductHeaderBinding>inflateInternal(inflater, R.layout.activity_shop_product_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is inflated detached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * compatibility with the methods in ViewDataBinding.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component
   * if needed.
   */
  @Deprecated
  @NonNull
  public static ActivityShopProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityShopProductHeaderBinding>inflateInternal(inflater, R.layout.activity_shop_product_header, null, false, component);
  }

  /**
   * For a view already inflated from activity_shop_product_header, rather than inflating a new
   * one.
   */
  public static ActivityShopProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * compatibility with the methods in ViewDataBinding.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component
   * if needed.
   */
  @Deprecated
  public static ActivityShopProductHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the result is cast to this class,
    // with the layout id selecting which binding is created.
    return (ActivityShopProductHeaderBinding)bind(component, view, R.layout.activity_shop_product_header);
  }
}
