/*
 * Implements the refund-list binding, whose layout has no binding expressions. The constructor
 * resolves the refresh layout, header, scroll view, recycler view and title bar from a six-slot
 * array, and executeBindings only resets mDirtyFlags. setActivity just stores the activity, so it
 * never marks a flag or schedules a pass.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

  public class ActivityRefundListBindingImpl extends ActivityRefundListBinding  {
  
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
      // Id-to-slot map that mapBindings uses to fill slots 1 to 5; slot 0, the root, has no entry
      // here.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.refreshLayout, 1);
      sViewsWithIds.put(R.id.header, 2);
      sViewsWithIds.put(R.id.nsv, 3);
      sViewsWithIds.put(R.id.rv_content, 4);
      sViewsWithIds.put(R.id.titlebar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
  
    public ActivityRefundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRefundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are reordered to fit the alphabetical parameters: slot 2 is header, 3 is nsv and 1
      // is refreshLayout.
      super(bindingComponent, root, 0
          , (com.galdevex.shop.common.widget.TRefreshHeader) bindings[2]
          , (androidx.core.widget.NestedScrollView) bindings[3]
          , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
          , (androidx.recyclerview.widget.RecyclerView) bindings[4]
          , (com.galdevex.shop.actionBar.BarNormalAction) bindings[5]
          );
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Tags the root with this binding so bind on the same view reuses it, then invalidateAll
      // schedules the first pass.
      setRootTag(root);
      invalidateAll();
    }
  
    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Bit 0x2 means refresh all; any non-zero value keeps hasPendingBindings true until
          // executeBindings clears it.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
    }
  
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }
  
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.RefundListActivity) variable);
        }
        else {
          variableSet = false;
        }
          return variableSet;
    }
  
    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.RefundListActivity Activity) {
      this.mActivity = Activity;
    }
  
    @Override
    protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags inside the lock is the entire pass, because no view depends on the
        // activity.
        mDirtyFlags = 0;
      }
    }
  
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is registered, so field changes never request a rebind.
      return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
  }
