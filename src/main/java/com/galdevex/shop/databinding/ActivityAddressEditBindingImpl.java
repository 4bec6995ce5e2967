/*
 * Binds the address edit screen's views to an AddressEditActivity. It locates the nine views once,
 * and on each binding pass wraps the activity's three click handlers in reusable listener objects
 * and hands them to JumperApplication.onClick for btnDistinct, btnIdcard and the button in slot 3.
 * A dirty-flag word guarded by synchronized(this) records that the activity changed (0x1) or that
 * everything must be refreshed (0x2). setActivity and invalidateAll set bits and request a rebind,
 * and executeBindings consumes the bits and applies the listeners.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds maps each id-only view to its slot in the
        // bindings array, so et_name lands in slot 4 and titlebar in slot 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.titlebar, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    private OnClickListenerImpl mActivityOnSelectDistinctClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnAddClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnIdcardClickAndroidViewViewOnClickListener;

    public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0, the three bound buttons at 1 to 3 and the five id-only
        // views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[8]
            );
        // Clears the tags that mapBindings used to find these bound views, once the references are
        // held.
        this.btnDistinct.setTag(null);
        this.btnIdcard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set so the first binding pass wires the buttons even before any activity
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value is replaced by the
                // refresh bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves state unchanged,
        // and a value of the wrong type throws ClassCastException from the cast.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.AddressEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.galdevex.shop.activity.AddressEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit, which falls inside executeBindings' mask 0x3, so the
            // listeners are rebuilt on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 3 that setVariable accepts, then schedules the
        // pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a bit set during the pass is kept for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.AddressEditActivity Activity = mActivity;
        OnClickListenerImpl activityOnSelectDistinctClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnAddClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnIdcardClickAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are
        // built; once the flags are back to 0 this block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener object is created on first need and reused afterwards, with
                // setValue pointing it at the current activity; a null activity leaves all three
                // locals null.
                if (Activity != null) {
                    // read activity::onSelectDistinctClick
                    activityOnSelectDistinctClickAndroidViewViewOnClickListener = (((mActivityOnSelectDistinctClickAndroidViewViewOnClickListener == null) ? (mActivityOnSelectDistinctClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnSelectDistinctClickAndroidViewViewOnClickListener).setValue(Activity));
                    // read activity::onAddClick
                    activityOnAddClickAndroidViewViewOnClickListener = (((mActivityOnAddClickAndroidViewViewOnClickListener == null) ? (mActivityOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnAddClickAndroidViewViewOnClickListener).setValue(Activity));
                    // read activity::onIdcardClick
                    activityOnIdcardClickAndroidViewViewOnClickListener = (((mActivityOnIdcardClickAndroidViewViewOnClickListener == null) ? (mActivityOnIdcardClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnIdcardClickAndroidViewViewOnClickListener).setValue(Activity));
                }
        }
        // Shares the condition above, so every pass that rebuilt the listeners rewires all three
        // buttons, passing null listeners when no activity is set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.btnDistinct, activityOnSelectDistinctClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.btnIdcard, activityOnIdcardClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView3, activityOnAddClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to, replaced on each binding pass through
         * setValue.
         */
        private com.galdevex.shop.activity.AddressEditActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.AddressEditActivity value) {
            this.value = value;
            // Returns null for a null activity so no listener object is handed out for it, and
            // itself otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's onSelectDistinctClick.
            value.onSelectDistinctClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks from the button in slot 3 to
     * onAddClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.AddressEditActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.AddressEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks from btnIdcard to onIdcardClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.AddressEditActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.AddressEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onIdcardClick(arg0);
        }
    }
}
