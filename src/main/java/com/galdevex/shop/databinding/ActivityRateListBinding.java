/*
 * Gives typed access to the views of the activity_rate_list layout (four filter buttons, a
 * FlyRecyclerView, a section bar and a BarNormalAction title bar) and holds the RateListActivity
 * that the layout's bindings read. The static inflate overloads create the view tree and the
 * binding together, while bind attaches a binding to a view already inflated from that layout.
 * Both paths end in ViewDataBinding, which returns the concrete subclass. Callers then pass their
 * activity through setActivity, which the subclass implements.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.RateListActivity;
import com.galdevex.shop.widget.FlyRecyclerView;

    public abstract class ActivityRateListBinding extends ViewDataBinding {
      @NonNull
      public final Button btnFilterAll;
      @NonNull
      public final Button btnFilterGood;
      @NonNull
      public final Button btnFilterLow;
      @NonNull
      public final Button btnFilterMid;
      @NonNull
      public final FlyRecyclerView rvContent;
      @NonNull
      public final LinearLayout sectionBar;
      @NonNull
      public final BarNormalAction titlebar;
  
    /**
     * Activity read by the layout's expressions; it is null until setActivity assigns it, and
     * getActivity returns it unchanged.
     */
    @Bindable
    protected RateListActivity mActivity;
  
    /**
     * Receives views the subclass has already located, in alphabetical field order; the subclass
     * passes 0 as _localFieldCount since it observes no fields.
     */
    protected ActivityRateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnFilterAll, Button btnFilterGood, Button btnFilterLow, Button btnFilterMid,
        FlyRecyclerView rvContent, LinearLayout sectionBar, BarNormalAction titlebar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnFilterAll = btnFilterAll;
      this.btnFilterGood = btnFilterGood;
      this.btnFilterLow = btnFilterLow;
      this.btnFilterMid = btnFilterMid;
      this.rvContent = rvContent;
      this.sectionBar = sectionBar;
      this.titlebar = titlebar;
    }
  
    public abstract void setActivity(@Nullable RateListActivity activity);
  
    @Nullable
    public RateListActivity getActivity() {
      return mActivity;
    }
  
    @NonNull
    public static ActivityRateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the app-wide default binding component, so this and the inflater-only overload are
      // the usual entry points.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static ActivityRateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityRateListBinding>inflateInternal(inflater, R.layout.activity_rate_list, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityRateListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static ActivityRateListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent and attachToRoot false, so the caller must add the returned root
      // view itself.
      return ViewDataBinding.<ActivityRateListBinding>inflateInternal(inflater, R.layout.activity_rate_list, null, false, component);
    }
  
    public static ActivityRateListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityRateListBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of a tree inflated from activity_rate_list, because the generic
      // bind result is cast to this type.
      return (ActivityRateListBinding)bind(component, view, R.layout.activity_rate_list);
    }
  }
