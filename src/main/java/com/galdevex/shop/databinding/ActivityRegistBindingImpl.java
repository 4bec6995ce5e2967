/*
 * Binds the registration layout to a RegistActivity by routing clicks on two views to the
 * activity's methods. The constructor collects seven views into slots, clears the tags of the
 * ImageView, the root and the Button, and calls invalidateAll. setActivity adds bit 0x1, notifies
 * property id 3 and requests a rebind. executeBindings takes the flags under the lock and, if bit
 * 0x1 or 0x2 is set, prepares the two cached listeners aimed at the current activity. It passes
 * each listener with its view to JumperApplication.onClick.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onImageCodeClick, onConfirmClick to the tagged views through
 * JumperApplication.onClick; the views with ids are only referenced.
 */
public class ActivityRegistBindingImpl extends ActivityRegistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 6 are found by id. Slots 0 to 2 (the root, the ImageView that gets the
        // image-code listener and the Button that gets the confirm listener) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.ll_image_code, 5);
        sViewsWithIds.put(R.id.et_image_code, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2, kept here because it has no field in the parent but still needs a click listener.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    private OnClickListenerImpl mActivityOnImageCodeClickAndroidViewViewOnClickListener;
    /**
     * Cached so each rebind can retarget the same listener object instead of allocating a new one.
     */
    private OnClickListenerImpl1 mActivityOnConfirmClickAndroidViewViewOnClickListener;

    public ActivityRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the three untracked slots 0 to 2 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so the slot indices must stay
        // in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[3]
            );
        // The parent has already assigned ivImageCode from slot 1, so its tag can be cleared here
        // along with the root's and the Button's.
        this.ivImageCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set. That bit alone passes the 0x3 test in executeBindings,
                // so the first pass attaches listeners even before any activity is set.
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
        // Only variable id 3 is handled, by calling setActivity. Other ids return false.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.RegistActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.RegistActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives. Setting the activity before the first pass gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property id 3 are notified before the rebind is scheduled.
        // requestRebind only schedules executeBindings; it does not run it at once.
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
        // Read once into a local so both listeners are built against the same activity even if the
        // field changes during the pass.
        com.galdevex.shop.activity.RegistActivity activity = mActivity;
        OnClickListenerImpl activityOnImageCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnConfirmClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. For example, right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the branch runs. After setActivity on a settled binding the flags are 0x1,
        // and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity both listener locals stay null, and null is what gets
                // passed for both views below.
                if (activity != null) {
                    // read activity::onImageCodeClick
                    activityOnImageCodeClickAndroidViewViewOnClickListener = (((mActivityOnImageCodeClickAndroidViewViewOnClickListener == null) ? (mActivityOnImageCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnImageCodeClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onConfirmClick
                    activityOnConfirmClickAndroidViewViewOnClickListener = (((mActivityOnConfirmClickAndroidViewViewOnClickListener == null) ? (mActivityOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnConfirmClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Same mask as above, so every pass that prepared listeners also hands them to their
        // views, including the null ones.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.ivImageCode, activityOnImageCodeClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView2, activityOnConfirmClickAndroidViewViewOnClickListener);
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
         * The activity this listener forwards to, replaced on every rebind through setValue.
         */
        private com.galdevex.shop.activity.RegistActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.RegistActivity value) {
            this.value = value;
            // Returns null instead of this for a null activity, so a listener is handed out only
            // when it has something to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null activity, so value is set
            // whenever this listener came from there.
            value.onImageCodeClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onConfirmClick and is used for the slot
     * 2 Button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.RegistActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.RegistActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onConfirmClick(arg0);
        }
    }
}
