/*
 * Fills in the abstract TestActivity binding. The constructor maps the inflated tree into a 7-slot
 * array, passes four typed views up and keeps the root, a button and a text view privately.
 * mDirtyFlags under synchronized(this) records a changed activity or a full invalidate.
 * executeBindings clears the flags and gives three views listeners aimed at the activity through
 * JumperApplication.onClick.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

/**
 * Of the three click targets, only ivImageCode is public; the other two exist only as private
 * fields here.
 */
public class ActivityTestBindingImpl extends ActivityTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are id-only views. Slots 0 to 3 go to the root and the three tagged click
        // targets.
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.ll_image_code, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2, receiving the onConfirmClick listener.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mActivityOnImageCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnRegistClickAndroidViewViewOnClickListener;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6; ll_image_code at 6 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast by position: bindings[5] is etMobile and bindings[1] is ivImageCode.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[4]
            );
        // Clears the binding tag mapBindings used to find this view; the same is done for slots 0,
        // 2 and 3 below.
        this.ivImageCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button and text view keep no public field, but they still get their tags cleared and
        // receive listeners in executeBindings.
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root, then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Only id 3 sets the activity; other ids return false, and a wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.TestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.TestActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is set before the rebind request so the scheduled run acts on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock so later changes set fresh bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.TestActivity activity = mActivity;
        OnClickListenerImpl activityOnImageCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnConfirmClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnRegistClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Null activity leaves all three locals null. Otherwise each cached listener is
                // created once and re-aimed at the current activity.
                if (activity != null) {
                    // read activity::onImageCodeClick
                    activityOnImageCodeClickAndroidViewViewOnClickListener = (((mActivityOnImageCodeClickAndroidViewViewOnClickListener == null) ? (mActivityOnImageCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnImageCodeClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onConfirmClick
                    activityOnConfirmClickAndroidViewViewOnClickListener = (((mActivityOnConfirmClickAndroidViewViewOnClickListener == null) ? (mActivityOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnConfirmClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onRegistClick
                    activityOnRegistClickAndroidViewViewOnClickListener = (((mActivityOnRegistClickAndroidViewViewOnClickListener == null) ? (mActivityOnRegistClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnRegistClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image view gets onImageCodeClick, the private button onConfirmClick and the
            // private text view onRegistClick, each null when there is no activity.
            JumperApplication.onClick(this.ivImageCode, activityOnImageCodeClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.mboundView2, activityOnConfirmClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.mboundView3, activityOnRegistClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.TestActivity value;
        /**
         * Returns this only with a non-null target, so a returned listener can always call
         * through.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.TestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on; the two classes below do the same for onConfirmClick and
            // onRegistClick.
            this.value.onImageCodeClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.TestActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.TestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.TestActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.TestActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegistClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
