/*
 * Implements the rate-list binding: the constructor finds the layout's bound views once, and each
 * binding pass points the four filter buttons at the activity's onTabClick handler. Pending work
 * lives in mDirtyFlags, where bit 0x1 marks a new activity and bit 0x2 a full refresh. setActivity
 * and invalidateAll set bits and request a rebind, and executeBindings reads and clears them under
 * the object's lock.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

  public class ActivityRateListBindingImpl extends ActivityRateListBinding  {
  
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.section_bar, 5);
      sViewsWithIds.put(R.id.rv_content, 6);
      sViewsWithIds.put(R.id.titlebar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnTabClickAndroidViewViewOnClickListener;
  
    public ActivityRateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills eight slots: 0 is the root, 1 to 4 are the buttons, and 5 to 7 are the
      // views keyed by id in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 4 goes to btnFilterLow and slot 3 to btnFilterMid, so slot order is not parameter
      // order; keep them matched when editing.
      super(bindingComponent, root, 0
          , (android.widget.Button) bindings[1]
          , (android.widget.Button) bindings[2]
          , (android.widget.Button) bindings[4]
          , (android.widget.Button) bindings[3]
          , (com.galdevex.shop.widget.FlyRecyclerView) bindings[6]
          , (android.widget.LinearLayout) bindings[5]
          , (com.galdevex.shop.actionBar.BarNormalAction) bindings[7]
          );
      this.btnFilterAll.setTag(null);
      this.btnFilterGood.setTag(null);
      this.btnFilterLow.setTag(null);
      this.btnFilterMid.setTag(null);
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Stores this binding on the root so a later bind on the same view finds it, then
      // invalidateAll schedules the first pass that wires the buttons.
      setRootTag(root);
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
            setActivity((com.galdevex.shop.activity.RateListActivity) variable);
        }
        else {
          variableSet = false;
        }
          return variableSet;
    }
  
    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.RateListActivity Activity) {
      this.mActivity = Activity;
      synchronized(this) {
        // Sets the activity bit under the lock; notifyPropertyChanged(3) uses the same id that
        // setVariable accepts for the activity.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
  
    @Override
    protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
        // The flags are read and cleared in one locked step, so a setActivity during the pass
        // leaves a bit for the next one. Example: after construction the flags are 0x2, a
        // setActivity makes them 0x3, and either value passes the 0x3 test below.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      OnClickListenerImpl activityOnTabClickAndroidViewViewOnClickListener = null;
      com.galdevex.shop.activity.RateListActivity activity = mActivity;
  
      if ((dirtyFlags & 0x3L) != 0) {
          // A null activity leaves the listener null for every button. Otherwise the cached
          // OnClickListenerImpl is created only on first use and is repointed at the current
          // activity.
          if (activity != null) {
              activityOnTabClickAndroidViewViewOnClickListener = ((mActivityOnTabClickAndroidViewViewOnClickListener == null) ? (mActivityOnTabClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnTabClickAndroidViewViewOnClickListener).setValue(activity);
          }
      }
      if ((dirtyFlags & 0x3L) != 0) {
          com.galdevex.shop.JumperApplication.onClick(this.btnFilterAll, activityOnTabClickAndroidViewViewOnClickListener);
          com.galdevex.shop.JumperApplication.onClick(this.btnFilterGood, activityOnTabClickAndroidViewViewOnClickListener);
          com.galdevex.shop.JumperApplication.onClick(this.btnFilterLow, activityOnTabClickAndroidViewViewOnClickListener);
          com.galdevex.shop.JumperApplication.onClick(this.btnFilterMid, activityOnTabClickAndroidViewViewOnClickListener);
      }
    }
  
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never requests a rebind.
      return false;
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.galdevex.shop.activity.RateListActivity value;
            public OnClickListenerImpl setValue(com.galdevex.shop.activity.RateListActivity value) {
                this.value = value;
                // Returning null for a null value gives the caller no listener at all, rather than
                // one holding a null activity.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // All four buttons share this listener, so the clicked view is all that tells
                // onTabClick which one was pressed.
                this.value.onTabClick(arg0); 
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
  }
