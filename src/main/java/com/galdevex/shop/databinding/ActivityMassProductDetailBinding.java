/*
 * Declares the view references of the mass product detail screen and the static entry points that
 * create or attach its binding. Every inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_mass_product_detail
 * layout id. The forms without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the views once through the constructor and implements setActivity,
 * which writes the protected mActivity field that getActivity reads back.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.MassProductDetailActivity;

/**
 * Binding for the activity_mass_product_detail layout: the fields of one mass product.
 */
public abstract class ActivityMassProductDetailBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a caller may keep a
   * reference to them for as long as the binding lives.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductOrigin;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvProductUnit;

  /**
   * Only the subclass's setActivity writes this field, so getActivity returns null until an
   * activity has been set.
   */
  @Bindable
  protected MassProductDetailActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The views are
   * stored exactly as they are passed in.
   */
  protected ActivityMassProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, BarNormalAction titlebar, TextView tvDescription, TextView tvName,
      TextView tvProductOrigin, TextView tvProductType, TextView tvProductUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.titlebar = titlebar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvProductOrigin = tvProductOrigin;
    this.tvProductType = tvProductType;
    this.tvProductUnit = tvProductUnit;
  }

  public abstract void setActivity(@Nullable MassProductDetailActivity activity);

  @Nullable
  public MassProductDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the new view is not added
   * to it. Either way the binding is returned, not the view.
   */
  @NonNull
  public static ActivityMassProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMassProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMassProductDetailBinding>inflateInternal(inflater, R.layout.activity_mass_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityMassProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMassProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMassProductDetailBinding>inflateInternal(inflater, R.layout.activity_mass_product_detail, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_mass_product_detail, because
   * the result is cast to this binding type.
   */
  public static ActivityMassProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMassProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMassProductDetailBinding)bind(component, view, R.layout.activity_mass_product_detail);
  }
}
