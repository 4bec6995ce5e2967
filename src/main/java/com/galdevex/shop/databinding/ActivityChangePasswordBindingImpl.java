/*
 * Wires the change-password screen's button in slot 1 to the activity's onConfirmClick.
 * setActivity stores the activity, raises dirty bit 0x1, announces id 3 and requests a rebind.
 * executeBindings then snapshots and clears mDirtyFlags. If either the activity bit or the
 * full-rebind bit 0x2 was set, it hands JumperApplication.onClick a listener aimed at the current
 * activity, or null when there is none. One OnClickListenerImpl is created lazily and reused
 * across passes by swapping its target.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onConfirmClick to the tagged views through JumperApplication.onClick; the
 * views with ids are only referenced.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The EditTexts take slots 2 to 4; slot 1 is the Button, which has no id and is located by
        // its tag.
        sViewsWithIds.put(R.id.et_old_password, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.et_repassword, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    private OnClickListenerImpl mActivityOnConfirmClickAndroidViewViewOnClickListener;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout, the Button and the three EditTexts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; because executeBindings tests the mask 0x3, that
                // alone reattaches the click listener.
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
        // Only id 3, the activity, is accepted; for other ids nothing changes and false is
        // returned.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.ChangePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.ChangePasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raised under the same lock executeBindings uses to read and clear the flags, so the
            // bit cannot be lost between that read and reset.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 3 to any registered property callbacks.
        notifyPropertyChanged(3);
        // Schedules executeBindings; the 0x1 bit set above makes that pass rebuild the listener.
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
            dirtyFlags = mDirtyFlags;
            // Bits raised after this reset wait for the next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the listener built in this pass targets a single activity.
        com.galdevex.shop.activity.ChangePasswordActivity activity = mActivity;
        OnClickListenerImpl activityOnConfirmClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the activity bit and the full-rebind bit. Example: after setActivity alone,
        // dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no activity, the listener local stays null, and null is what gets passed
                // below.
                if (activity != null) {
                    // read activity::onConfirmClick
                    activityOnConfirmClickAndroidViewViewOnClickListener = (((mActivityOnConfirmClickAndroidViewViewOnClickListener == null) ? (mActivityOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnConfirmClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as above, so the value passed is exactly the listener computed
            // there.
            com.galdevex.shop.JumperApplication.onClick(this.mboundView1, activityOnConfirmClickAndroidViewViewOnClickListener);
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
         * The current target, replaced on each pass that has an activity.
         */
        private com.galdevex.shop.activity.ChangePasswordActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.ChangePasswordActivity value) {
            this.value = value;
            // onClick dereferences value, so a listener is handed out only for a non-null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's handler.
            value.onConfirmClick(arg0);
        }
    }
}
