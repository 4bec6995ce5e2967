/*
 * Attaches five activity handlers to the eight buttons of the debug settings screen. The
 * constructor takes a fifteen-slot array from mapBindings. Slots 1 to 4 are the named buttons
 * sharing the activity's onClick, slots 5 to 8 are buttons bound to onShowGuide, onResetGuide,
 * onResetBadge and onTestMisaraClick in that order, and slots 9 to 14 are the views in
 * sViewsWithIds. setActivity raises dirty bit 0x1 and requests a rebind. On that bit or the
 * full-rebind bit 0x2, executeBindings refreshes one lazily created listener per handler and
 * passes each to JumperApplication.onClick for its buttons.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onClick, onShowGuide, onResetGuide, onResetBadge, onTestMisaraClick to
 * the tagged views through JumperApplication.onClick; the views with ids are only referenced.
 */
public class ActivityDebugSettingBindingImpl extends ActivityDebugSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 9 because slots 0 to 8 go to the root and the eight buttons with
        // click expressions, which are located by tag.
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.edit_text_http_server, 10);
        sViewsWithIds.put(R.id.edit_text_proxy_ip, 11);
        sViewsWithIds.put(R.id.edit_text_proxy_port, 12);
        sViewsWithIds.put(R.id.checkbox_proxy_enabled, 13);
        sViewsWithIds.put(R.id.et_job_number, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnShowGuideAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnResetGuideAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnResetBadgeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityOnTestMisaraClickAndroidViewViewOnClickListener;

    public ActivityDebugSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root + 8 bound buttons + 6 views with ids, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDebugSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: buttonConfirm is slot 1,
        // buttonUseInternal 4, buttonUseOffical 3 and buttonUseTest 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[9]
            );
        // The four named buttons are reached through the superclass fields, and their tags are
        // cleared like those of the private views below.
        this.buttonConfirm.setTag(null);
        this.buttonUseTest.setTag(null);
        this.buttonUseOffical.setTag(null);
        this.buttonUseInternal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The buttons in slots 5 to 8 have no field in the superclass, so they are kept here for
        // executeBindings.
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the first pass runs even before setActivity; with no activity
        // it passes null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; under the mask 0x3 that reruns all eight listener
                // assignments.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the activity, is accepted; other ids change nothing and return false.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.DebugSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.DebugSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raised under the lock executeBindings uses to read and clear the flags, so the bit
            // cannot fall between that read and reset.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3 to registered property callbacks.
        notifyPropertyChanged(3);
        // Schedules the pass that retargets the listeners at the new activity.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset in one locked step; bits set after this wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five listeners built in this pass target the same
        // activity even if mActivity is replaced meanwhile.
        com.galdevex.shop.activity.DebugSettingActivity activity = mActivity;
        // Each local starts null and stays null without an activity, and that null is what gets
        // passed to JumperApplication.onClick.
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnShowGuideAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnResetGuideAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnResetBadgeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnTestMisaraClickAndroidViewViewOnClickListener = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // block runs; when no bit is set, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each cached listener is created on first use and retargeted by setValue on later
                // passes, so this binding holds at most one instance per handler.
                if (activity != null) {
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onShowGuide
                    activityOnShowGuideAndroidViewViewOnClickListener = (((mActivityOnShowGuideAndroidViewViewOnClickListener == null) ? (mActivityOnShowGuideAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnShowGuideAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onResetGuide
                    activityOnResetGuideAndroidViewViewOnClickListener = (((mActivityOnResetGuideAndroidViewViewOnClickListener == null) ? (mActivityOnResetGuideAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnResetGuideAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onResetBadge
                    activityOnResetBadgeAndroidViewViewOnClickListener = (((mActivityOnResetBadgeAndroidViewViewOnClickListener == null) ? (mActivityOnResetBadgeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnResetBadgeAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onTestMisaraClick
                    activityOnTestMisaraClickAndroidViewViewOnClickListener = (((mActivityOnTestMisaraClickAndroidViewViewOnClickListener == null) ? (mActivityOnTestMisaraClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnTestMisaraClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The four named buttons share one listener instance, and the activity's onClick
            // receives whichever button was pressed.
            com.galdevex.shop.JumperApplication.onClick(this.buttonConfirm, activityOnClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.buttonUseTest, activityOnClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.buttonUseOffical, activityOnClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.buttonUseInternal, activityOnClickAndroidViewViewOnClickListener);
            // Each button in slots 5 to 8 gets its own handler, in the order onShowGuide,
            // onResetGuide, onResetBadge, onTestMisaraClick.
            com.galdevex.shop.JumperApplication.onClick(this.mboundView5, activityOnShowGuideAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView6, activityOnResetGuideAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView7, activityOnResetBadgeAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView8, activityOnTestMisaraClickAndroidViewViewOnClickListener);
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
         * The target activity, replaced on every pass that has one.
         */
        private com.galdevex.shop.activity.DebugSettingActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.DebugSettingActivity value) {
            this.value = value;
            // onClick below dereferences value, so a null target yields no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches to the activity's onClick with the pressed button.
            value.onClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onShowGuide; used only for the slot 5
     * button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.DebugSettingActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.DebugSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShowGuide(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onResetGuide for the slot 6 button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.DebugSettingActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.DebugSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onResetGuide(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onResetBadge for the slot 7 button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.DebugSettingActivity value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.activity.DebugSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onResetBadge(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onTestMisaraClick for the slot 8 button.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.DebugSettingActivity value;
        public OnClickListenerImpl4 setValue(com.galdevex.shop.activity.DebugSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTestMisaraClick(arg0);
        }
    }
}
