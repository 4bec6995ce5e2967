/*
 * Connects the shop search layout to a ShopMainSearchActivity by resolving its views into the base
 * fields. It routes clicks on the TextView in slot 1 to the activity's onClearHistoryClick.
 * setActivity and invalidateAll mark mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the flags and hands JumperApplication.onClick either a cached listener bound to the
 * activity or null when none is set.
 */
package com.galdevex.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class ActivityShopMainSearchBindingImpl extends ActivityShopMainSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by id. The root in slot 0 and the clear-history TextView in slot
        // 1 are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.rv_search_tip, 3);
        sViewsWithIds.put(R.id.ll_history, 4);
        sViewsWithIds.put(R.id.rv_history, 5);
        sViewsWithIds.put(R.id.titlebar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The clear-history click target; it has no public field and is reached only through
     * bindings[1].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mActivityOnClearHistoryClickAndroidViewViewOnClickListener;
    // bit 0: activity changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShopMainSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 slots, indices 0 to 6, where 6 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShopMainSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its base field type; for example, llHistory comes from slot 4
        // because R.id.ll_history maps to 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galdevex.shop.actionBar.ActionBarSearch) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass reaches the click wiring even before an
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Id 3 is the only variable accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.ShopMainSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.ShopMainSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0 while keeping any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so a setActivity arriving mid-pass
        // triggers a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.ShopMainSearchActivity activity = mActivity;
        OnClickListenerImpl activityOnClearHistoryClickAndroidViewViewOnClickListener = null;

        // Either bit triggers this branch: 0x1 after setActivity, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no activity the local stays null, and a null listener is passed on below.
                if (activity != null) {
                    // listener object is cached and rebound to the current activity
                    if (mActivityOnClearHistoryClickAndroidViewViewOnClickListener == null) {
                        mActivityOnClearHistoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityOnClearHistoryClickAndroidViewViewOnClickListener = mActivityOnClearHistoryClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a null activity too, handing null to JumperApplication.onClick.
            JumperApplication.onClick(this.mboundView1, activityOnClearHistoryClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopMainSearchActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.ShopMainSearchActivity value) {
            this.value = value;
            // Returns this for direct assignment, or null when given a null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity stored by the last setValue.
            this.value.onClearHistoryClick(arg0);
        }
    }
}
