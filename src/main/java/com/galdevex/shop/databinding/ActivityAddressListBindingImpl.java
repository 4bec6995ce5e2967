/*
 * Connects the address list screen's views to an AddressListActivity, wiring one button to the
 * activity's onAddClick. It resolves five views and tracks pending work in a synchronized
 * dirty-flag word: 0x1 when the activity changes, 0x2 for a full refresh. In executeBindings it
 * builds or reuses a single listener that forwards clicks to the activity, then passes it to
 * JumperApplication.onClick.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 4, while slot 0 is the root and slot 1 the bound button,
        // so the bindings array has five entries.
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.titlebar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    private OnClickListenerImpl mActivityOnAddClickAndroidViewViewOnClickListener;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[2]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[4]
            );
        // Clears the tags that located the root and the button once their references are stored.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set so the first binding pass runs even with no activity yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the refresh bit.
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
        // Accepts only id 3; other ids report false so callers can tell the variable was not
        // handled here.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.AddressListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.galdevex.shop.activity.AddressListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit falls in executeBindings' mask 0x3, so the listener is rebuilt on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock so no flag set meanwhile is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.AddressListActivity Activity = mActivity;
        OnClickListenerImpl activityOnAddClickAndroidViewViewOnClickListener = null;
        // Example: setActivity on flags of 0 gives 0x1, and 0x1 & 0x3 = 1, so the listener is
        // refreshed; a null activity leaves the local listener null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Activity != null) {
                    // read activity::onAddClick
                    activityOnAddClickAndroidViewViewOnClickListener = (((mActivityOnAddClickAndroidViewViewOnClickListener == null) ? (mActivityOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnAddClickAndroidViewViewOnClickListener).setValue(Activity));
                }
        }
        // Shares the condition above, so the button is rewired on every pass that rebuilt the
        // listener, with null when no activity is set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.mboundView1, activityOnAddClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.AddressListActivity value;
        /**
         * The instance is cached in mActivityOnAddClickAndroidViewViewOnClickListener and reused;
         * it returns itself only for a non-null activity and null otherwise.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.AddressListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddClick(arg0);
        }
    }
}
