/*
 * Wires the guide layout's button to the activity's onEnterClick. setActivity stores the activity,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it rebuilds the listener and
 * hands the button and listener to JumperApplication.onClick. One OnClickListenerImpl is created
 * on first use and reused after that, with its target swapped on each pass.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    private OnClickListenerImpl mActivityOnEnterClickAndroidViewViewOnClickListener;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the button at 1; neither is looked up by id,
        // so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2; both fall inside the 0x3 mask that
                // executeBindings tests.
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
            setActivity((com.galdevex.shop.activity.GuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.galdevex.shop.activity.GuideActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raising the bit under the lock keeps it from being lost while executeBindings swaps
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the id setVariable maps to the activity, so observers of that property are told
        // before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.GuideActivity Activity = mActivity;
        OnClickListenerImpl activityOnEnterClickAndroidViewViewOnClickListener = null;

        // 0x3 covers a new activity (0x1) and a full refresh (0x2). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is built.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity skips this block, so the local listener stays null and null is
                // passed on; the cached instance keeps its old target but is not handed out.
                if (Activity != null) {
                    // read activity::onEnterClick
                    activityOnEnterClickAndroidViewViewOnClickListener = (((mActivityOnEnterClickAndroidViewViewOnClickListener == null) ? (mActivityOnEnterClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnEnterClickAndroidViewViewOnClickListener).setValue(Activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so the button receives either the refreshed listener or null.
            com.galdevex.shop.JumperApplication.onClick(this.mboundView1, activityOnEnterClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.GuideActivity value;
        /**
         * Returns this instance for a non-null activity and null otherwise, so the result can go
         * straight to the button.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.GuideActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only for an instance that setValue returned, which needs a non-null value.
            value.onEnterClick(arg0);
        }
    }
}
