/*
 * Gives typed access to the activity_refund_list layout: a SmartRefreshLayout with its
 * TRefreshHeader, a NestedScrollView, a RecyclerView and the BarNormalAction title bar, plus the
 * RefundListActivity set through setActivity. Views come either from the inflate overloads, which
 * create the tree, or from bind on an existing tree. Both go through ViewDataBinding with this
 * layout's id, so the concrete subclass is returned.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.RefundListActivity;
import com.galdevex.shop.common.widget.TRefreshHeader;

    public abstract class ActivityRefundListBinding extends ViewDataBinding {
      @NonNull
      public final TRefreshHeader header;
      @NonNull
      public final NestedScrollView nsv;
      @NonNull
      public final SmartRefreshLayout refreshLayout;
      @NonNull
      public final RecyclerView rvContent;
      @NonNull
      public final BarNormalAction titlebar;
  
    /**
     * Holds whatever setActivity stored; getActivity returns it, and it is null before the first
     * call.
     */
    @Bindable
    protected RefundListActivity mActivity;
  
    /**
     * Parameters follow alphabetical field order rather than the slot order used by the subclass,
     * which maps its array slots onto them.
     */
    protected ActivityRefundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TRefreshHeader header, NestedScrollView nsv, SmartRefreshLayout refreshLayout,
        RecyclerView rvContent, BarNormalAction titlebar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.header = header;
      this.nsv = nsv;
      this.refreshLayout = refreshLayout;
      this.rvContent = rvContent;
      this.titlebar = titlebar;
    }
  
    public abstract void setActivity(@Nullable RefundListActivity activity);
  
    @Nullable
    public RefundListActivity getActivity() {
      return mActivity;
    }
  
    @NonNull
    public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Default-component form of the four-argument inflate; attachToRoot decides whether the new
      // tree is added to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityRefundListBinding>inflateInternal(inflater, R.layout.activity_refund_list, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Passes a null parent with attachToRoot false, so the caller attaches the returned view.
      return ViewDataBinding.<ActivityRefundListBinding>inflateInternal(inflater, R.layout.activity_refund_list, null, false, component);
    }
  
    public static ActivityRefundListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityRefundListBinding bind(@NonNull View view, @Nullable Object component) {
      // Expects a view inflated from activity_refund_list, because the generic result is cast to
      // this type.
      return (ActivityRefundListBinding)bind(component, view, R.layout.activity_refund_list);
    }
  }
