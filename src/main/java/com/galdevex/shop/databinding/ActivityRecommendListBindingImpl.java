/*
 * Implements the recommend-list binding, whose layout has no binding expressions. The constructor
 * finds the root, tab bar, recycler view and title bar once, and executeBindings only clears the
 * dirty flags. setActivity merely stores the activity for getActivity, without setting a flag or
 * requesting a rebind.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

  public class ActivityRecommendListBindingImpl extends ActivityRecommendListBinding  {
  
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.section_bar, 1);
      sViewsWithIds.put(R.id.rv_content, 2);
      sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
  
    public ActivityRecommendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: 0 is the root, and 1 to 3 are the views listed by id in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 becomes rvContent and slot 1 becomes sectionBar, following the id map rather than
      // the parameter order.
      super(bindingComponent, root, 0
          , (com.galdevex.shop.widget.FlyRecyclerView) bindings[2]
          , (com.flyco.tablayout.CommonTabLayout) bindings[1]
          , (com.galdevex.shop.actionBar.BarNormalAction) bindings[3]
          );
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Sets flag 0x2 and schedules a pass; the pass writes nothing to the views, but it leaves
      // hasPendingBindings false afterwards.
      invalidateAll();
    }
  
    @Override
    public void invalidateAll() {
      synchronized(this) {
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
            setActivity((com.galdevex.shop.activity.RecommendListActivity) variable);
        }
        else {
          variableSet = false;
        }
          return variableSet;
    }
  
    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.RecommendListActivity Activity) {
      this.mActivity = Activity;
    }
  
    @Override
    protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags under the lock is the whole pass, because no view reads the activity.
        mDirtyFlags = 0;
      }
    }
  
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never trigger a rebind.
      return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
  }
