/*
 * Fills in the abstract SplashActivity binding. The constructor maps the inflated tree into a
 * 6-slot array, hands the typed views to the superclass and schedules a first rebind. mDirtyFlags,
 * guarded by synchronized(this), records that the activity or everything changed. executeBindings
 * clears those bits and, when any was set, sends the two buttons listeners aimed at the activity,
 * or null, through JumperApplication.onClick.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onLoadErrorClick, onUpdateClick to the tagged views through
 * JumperApplication.onClick; the views with ids are only referenced.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the id-only views; slot 0 is the root and slots 1 and 2 are the tagged
        // buttons.
        sViewsWithIds.put(R.id.splash_img, 3);
        sViewsWithIds.put(R.id.text_view_load_error, 4);
        sViewsWithIds.put(R.id.text_view_need_update, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityOnLoadErrorClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnUpdateClickAndroidViewViewOnClickListener;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5, the highest being text_view_need_update at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast by position: bindings[1] is buttonLoadError and bindings[2] is buttonNeedUpdate,
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags through which mapBindings found the two buttons.
        this.buttonLoadError.setTag(null);
        this.buttonNeedUpdate.setTag(null);
        // The root is a RelativeLayout held only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, then forces the first executeBindings, which runs
        // with a null activity unless setActivity comes first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x2 still passes the 0x3 test in
                // executeBindings (0x2 & 0x3 = 0x2).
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
        // Only id 3 is accepted; others return false, and a non-SplashActivity value throws
        // ClassCastException.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.SplashActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks bit 0x1 before the rebind request so the pending executeBindings acts on it.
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
            // Taken and cleared under the lock, so changes arriving later set new bits rather than
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.SplashActivity activity = mActivity;
        OnClickListenerImpl activityOnLoadErrorClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnUpdateClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both locals remain null without an activity. Otherwise the cached listener
                // objects are created on first use and re-aimed at the current activity.
                if (activity != null) {
                    // read activity::onLoadErrorClick
                    activityOnLoadErrorClickAndroidViewViewOnClickListener = (((mActivityOnLoadErrorClickAndroidViewViewOnClickListener == null) ? (mActivityOnLoadErrorClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnLoadErrorClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onUpdateClick
                    activityOnUpdateClickAndroidViewViewOnClickListener = (((mActivityOnUpdateClickAndroidViewViewOnClickListener == null) ? (mActivityOnUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnUpdateClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Runs for every set bit in 0x3, so clearing the activity also reaches the buttons as null
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.buttonLoadError, activityOnLoadErrorClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.buttonNeedUpdate, activityOnUpdateClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.SplashActivity value;
        /**
         * Returns this only for a non-null activity, so a returned listener always has a target.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.SplashActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener below follows the same pattern with onUpdateClick.
            value.onLoadErrorClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.SplashActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.SplashActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onUpdateClick(arg0);
        }
    }
}
