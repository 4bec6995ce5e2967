/*
 * Exposes the views of the fragment_home_header layout as final fields and carries one bindable
 * HomeFragment variable. A concrete subclass supplies every view through the protected constructor
 * and implements setFragment. Callers get an instance from the static inflate or bind factories,
 * which resolve R.layout.fragment_home_header through ViewDataBinding and cast the result to this
 * type. getFragment only reads the stored field, so it returns whatever the subclass last stored
 * there, or null before that.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdevex.shop.R;
import com.galdevex.shop.common.widget.RetainableTabLayout;
import com.galdevex.shop.fragment.HomeFragment;
import com.galdevex.shop.widget.MarqueeText;
import com.gongwen.marqueen.MarqueeView;
import com.youth.banner.Banner;

/**
 * Binding for the fragment_home_header layout, the header of the home list, plus the fragment
 * variable.
 */
public abstract class FragmentHomeHeaderBinding extends ViewDataBinding {
  /**
   * Every view field here is marked NonNull and is stored exactly as the constructor receives it,
   * so a subclass has to pass a real view for each one.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout guess;

  @NonNull
  public final ImageView ivCn;

  @NonNull
  public final ImageView ivNz;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final FrameLayout mass;

  @NonNull
  public final LinearLayout miaosha;

  @NonNull
  public final MarqueeText mvNotice;

  @NonNull
  public final MarqueeView mvRadio;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final LinearLayout radio;

  @NonNull
  public final LinearLayout recommend;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMiaosha;

  @NonNull
  public final LinearLayout shield;

  @NonNull
  public final RetainableTabLayout tabProduct;

  @NonNull
  public final RetainableTabLayout tabRecommend;

  @NonNull
  public final TextView tvGuessTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSeckillingTitle;

  @NonNull
  public final TextView tvTimeCn;

  @NonNull
  public final TextView tvTimeNz;

  @NonNull
  public final TextView tvWeekDateCn;

  @NonNull
  public final TextView tvWeekDateNz;

  @NonNull
  public final ViewPager vpRecommend;

  /**
   * Marked Bindable so a change to the fragment can be announced through the property-change
   * mechanism, and protected so the subclass's setFragment can write it directly.
   */
  @Bindable
  protected HomeFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks. The other arguments are copied one to one into the matching final fields in the listed
   * order. Many of them share a type, such as the LinearLayouts and TextViews, so swapping two
   * arguments would silently swap the fields.
   */
  protected FragmentHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout guess, ImageView ivCn, ImageView ivNz, LinearLayout layoutTime,
      FrameLayout mass, LinearLayout miaosha, MarqueeText mvNotice, MarqueeView mvRadio,
      LinearLayout notification, LinearLayout radio, LinearLayout recommend, RelativeLayout rlTitle,
      RecyclerView rvMiaosha, LinearLayout shield, RetainableTabLayout tabProduct,
      RetainableTabLayout tabRecommend, TextView tvGuessTitle, TextView tvRecommendTitle,
      TextView tvSeckillingTitle, TextView tvTimeCn, TextView tvTimeNz, TextView tvWeekDateCn,
      TextView tvWeekDateNz, ViewPager vpRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.guess = guess;
    this.ivCn = ivCn;
    this.ivNz = ivNz;
    this.layoutTime = layoutTime;
    this.mass = mass;
    this.miaosha = miaosha;
    this.mvNotice = mvNotice;
    this.mvRadio = mvRadio;
    this.notification = notification;
    this.radio = radio;
    this.recommend = recommend;
    this.rlTitle = rlTitle;
    this.rvMiaosha = rvMiaosha;
    this.shield = shield;
    this.tabProduct = tabProduct;
    this.tabRecommend = tabRecommend;
    this.tvGuessTitle = tvGuessTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSeckillingTitle = tvSeckillingTitle;
    this.tvTimeCn = tvTimeCn;
    this.tvTimeNz = tvTimeNz;
    this.tvWeekDateCn = tvWeekDateCn;
    this.tvWeekDateNz = tvWeekDateNz;
    this.vpRecommend = vpRecommend;
  }

  /**
   * Abstract, so each subclass decides how the fragment is stored and rebound. Null is accepted.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in the default DataBindingComponent and delegates to the four-argument overload, so both
   * paths inflate the same layout.
   */
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, parent and attach flag to inflateInternal. With attachToRoot false the
   * parent is used only for layout parameters, as with LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHeaderBinding>inflateInternal(inflater, R.layout.fragment_home_header, root, attachToRoot, component);
  }

  /**
   * No parent is taken here. The overload below inflates with a null root and attachToRoot false,
   * so the returned root view is detached.
   */
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHeaderBinding>inflateInternal(inflater, R.layout.fragment_home_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed along so the base class can produce the binding for
   * fragment_home_header, which is then cast to this type.
   */
  @Deprecated
  public static FragmentHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeHeaderBinding)bind(component, view, R.layout.fragment_home_header);
  }
}
