/*
 * Binds the notification-list layout by collecting its views into a three-slot array. Slot 0 is
 * the root RelativeLayout, and the id table fills slots 1 and 2 with rv_content and titlebar,
 * which are passed to the base class. The constructor then calls invalidateAll to schedule a first
 * pass. mDirtyFlags records pending work under this object's lock, and executeBindings takes and
 * clears it without writing to any view.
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

public class ActivityUserNotificationListBindingImpl extends ActivityUserNotificationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 belongs to the root, so mapped ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_content, 1);
    sViewsWithIds.put(R.id.titlebar, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityUserNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityUserNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galdevex.shop.widget.FlyRecyclerView) bindings[1]
        , (com.galdevex.shop.actionBar.BarNormalAction) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the marker tag used while mapping, before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the whole-layout bit in the mapping below, so the next pass counts as a full
        // rebind.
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
    // 3 is the id of the activity variable; any other id returns false, telling the caller this
    // layout has no such variable.
    if (3 == variableId) {
      setActivity((com.galdevex.shop.activity.UserNotificationListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.galdevex.shop.activity.UserNotificationListActivity Activity) {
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
        dirtyFlags = mDirtyFlags;
        // Because the copy and the reset share one lock, a bit set after the copy survives for the
        // next pass.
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
