/*
 * Binds the scan layout to a ScanActivity by wiring four Buttons to four activity methods. The
 * constructor gathers seven views, clears the tags of the root and the four Buttons, records the
 * binding on the root and calls invalidateAll. setActivity adds bit 0x1, notifies property id 3
 * and requests a rebind. In executeBindings, any set bit in 0x3 triggers a pass that retargets the
 * four cached listeners at the current activity and hands each, with its Button, to
 * JumperApplication.onClick. With no activity all four are passed as null.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onStartSpotClick, onStopSpotClick, onOpenFlashLightClick,
 * onCloseFlashLightClick to the tagged views through JumperApplication.onClick; the views with ids
 * are only referenced.
 */
public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 is the title bar and slot 6 the scanner view. Slots 0 to 4 (the root and the four
        // Buttons) are not looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.zxingview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 are the Buttons. Their order matches the listeners passed for them in
     * executeBindings: start, stop, open flash light, close flash light.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    private OnClickListenerImpl mActivityOnStartSpotClickAndroidViewViewOnClickListener;
    /**
     * Each cache field holds one listener for the life of the binding. A rebind only changes which
     * activity it calls.
     */
    private OnClickListenerImpl1 mActivityOnStopSpotClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnOpenFlashLightClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnCloseFlashLightClickAndroidViewViewOnClickListener;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, four Buttons, the title bar and the scanner view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title bar and the scanner view go to the parent. The Buttons stay private here
        // because they are needed only for wiring clicks.
        super(bindingComponent, root, 0
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[5]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Each Button's tag is cleared once its slot is taken, and setRootTag then ties the
        // binding to the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2 alone. That is enough to pass the 0x3 check, so a full
                // pass runs even if no activity has been set.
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
        // Variable id 3 is routed to setActivity. Any other id is reported back as not set.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.ScanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.ScanActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORing keeps an earlier 0x2, so setting the activity before the first pass leaves 0x3
            // and still results in a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 callbacks are notified first. requestRebind then schedules executeBindings
        // rather than running it inline.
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
        // Copied to a local so all four listeners target the same activity within one pass.
        com.galdevex.shop.activity.ScanActivity activity = mActivity;
        OnClickListenerImpl activityOnStartSpotClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnStopSpotClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnOpenFlashLightClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnCloseFlashLightClickAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the pass runs.
        // After a later setActivity they are 0x1, and 0x1 & 0x3 = 1, so it runs again.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listeners are created lazily on the first pass with an activity. When
                // activity is null the four locals stay null.
                if (activity != null) {
                    // read activity::onStartSpotClick
                    activityOnStartSpotClickAndroidViewViewOnClickListener = (((mActivityOnStartSpotClickAndroidViewViewOnClickListener == null) ? (mActivityOnStartSpotClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnStartSpotClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onStopSpotClick
                    activityOnStopSpotClickAndroidViewViewOnClickListener = (((mActivityOnStopSpotClickAndroidViewViewOnClickListener == null) ? (mActivityOnStopSpotClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnStopSpotClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onOpenFlashLightClick
                    activityOnOpenFlashLightClickAndroidViewViewOnClickListener = (((mActivityOnOpenFlashLightClickAndroidViewViewOnClickListener == null) ? (mActivityOnOpenFlashLightClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnOpenFlashLightClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onCloseFlashLightClick
                    activityOnCloseFlashLightClickAndroidViewViewOnClickListener = (((mActivityOnCloseFlashLightClickAndroidViewViewOnClickListener == null) ? (mActivityOnCloseFlashLightClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnCloseFlashLightClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Runs on the same condition as the block above, so views receive null listeners when no
        // activity is set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.mboundView1, activityOnStartSpotClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView2, activityOnStopSpotClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView3, activityOnOpenFlashLightClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView4, activityOnCloseFlashLightClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ScanActivity value;
        /**
         * A null argument yields a null result, so executeBindings never hands out a listener
         * without a target.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.ScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding setValue is called only with a non-null activity, so value is
            // set whenever this listener is attached.
            value.onStartSpotClick(arg0);
        }
    }
    /**
     * Forwards clicks on the slot 2 Button to onStopSpotClick, following the same setValue
     * contract as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ScanActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.ScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStopSpotClick(arg0);
        }
    }
    /**
     * Forwards clicks on the slot 3 Button to onOpenFlashLightClick, and returns null from
     * setValue for a null activity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ScanActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.ScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOpenFlashLightClick(arg0);
        }
    }
    /**
     * Forwards clicks on the slot 4 Button to onCloseFlashLightClick, and is reused across rebinds
     * like the other three listeners.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ScanActivity value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.activity.ScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCloseFlashLightClick(arg0);
        }
    }
}
