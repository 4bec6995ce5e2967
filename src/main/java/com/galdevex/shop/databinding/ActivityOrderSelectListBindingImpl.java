/*
 * Concrete binding for the order selection list. The constructor maps the view tree into a
 * four-slot array, with the root in slot 0 and the three id-mapped views in slots 1 to 3, then
 * casts them into the base class fields. setActivity only stores the activity it receives; it sets
 * no dirty flag and requests no rebind. executeBindings just takes and clears the flags, so no
 * view is bound from the activity.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityOrderSelectListBindingImpl extends ActivityOrderSelectListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.rv_content, 2);
    sViewsWithIds.put(R.id.titlebar, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityOrderSelectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityOrderSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.galdevex.shop.widget.FlyRecyclerView) bindings[2]
        , (com.galdevex.shop.actionBar.BarNormalAction) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x2, so hasPendingBindings reports true until the first pass clears it.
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
    // 3 is the "activity" variable id
    if (3 == variableId) {
      setActivity((com.galdevex.shop.activity.OrderSelectListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.galdevex.shop.activity.OrderSelectListActivity Activity) {
    // Leaves mDirtyFlags unchanged and notifies no property callbacks, so neither
    // hasPendingBindings nor a rebind is affected.
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings false afterwards; nothing else is done
      // with the snapshot.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
