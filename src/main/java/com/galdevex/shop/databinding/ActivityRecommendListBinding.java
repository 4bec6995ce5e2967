/*
 * Gives typed access to the activity_recommend_list layout's recycler view, CommonTabLayout
 * section bar and title bar, and holds the RecommendListActivity assigned through setActivity. The
 * static inflate overloads build the view tree and the binding together, while bind wraps a view
 * already inflated from that layout. Each overload routes through ViewDataBinding with this
 * layout's resource id, and ViewDataBinding returns the concrete subclass.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.RecommendListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

    public abstract class ActivityRecommendListBinding extends ViewDataBinding {
      @NonNull
      public final FlyRecyclerView rvContent;
      @NonNull
      public final CommonTabLayout sectionBar;
      @NonNull
      public final BarNormalAction titlebar;
  
    @Bindable
    protected RecommendListActivity mActivity;
  
    /**
     * Assigns views the subclass has already located; the layout must supply a CommonTabLayout for
     * section_bar, or the subclass's cast fails.
     */
    protected ActivityRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlyRecyclerView rvContent, CommonTabLayout sectionBar, BarNormalAction titlebar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rvContent = rvContent;
      this.sectionBar = sectionBar;
      this.titlebar = titlebar;
    }
  
    public abstract void setActivity(@Nullable RecommendListActivity activity);
  
    @Nullable
    public RecommendListActivity getActivity() {
      return mActivity;
    }
  
    @NonNull
    public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Falls back to the default binding component held by DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityRecommendListBinding>inflateInternal(inflater, R.layout.activity_recommend_list, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent and attachToRoot false, the root view comes back unattached for the
      // caller to place.
      return ViewDataBinding.<ActivityRecommendListBinding>inflateInternal(inflater, R.layout.activity_recommend_list, null, false, component);
    }
  
    public static ActivityRecommendListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityRecommendListBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The view must come from activity_recommend_list, because the result of the generic bind is
      // cast to this type.
      return (ActivityRecommendListBinding)bind(component, view, R.layout.activity_recommend_list);
    }
  }
