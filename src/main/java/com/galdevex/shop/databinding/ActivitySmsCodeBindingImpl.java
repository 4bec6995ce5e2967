/*
 * Fills in the abstract SmsCodeActivity binding. The constructor maps the inflated tree into an
 * 11-slot array, passes the typed views up to the superclass and schedules a first rebind. All
 * state lives in the mDirtyFlags word, guarded by synchronized(this): setActivity and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them. When a
 * bit is set, executeBindings builds or reuses four listener objects aimed at the activity and
 * passes each, with its view, to JumperApplication.onClick. Each nested listener class forwards a
 * click to one activity method.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onResendClick, onImageCodeClick, onSendSmsClick, onConfirmClick to the
 * tagged views through JumperApplication.onClick; the views with ids are only referenced.
 */
public class ActivitySmsCodeBindingImpl extends ActivitySmsCodeBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id, and the value is their slot in the
        // bindings array. Slots 0 to 4 go to the root and the four tagged views, so
        // R.id.et_sms_code lands in slot 8 and is passed as etSmsCode.
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.ll_sms, 7);
        sViewsWithIds.put(R.id.et_sms_code, 8);
        sViewsWithIds.put(R.id.ll_image_code, 9);
        sViewsWithIds.put(R.id.et_image_code, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityOnResendClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnImageCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnSendSmsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnConfirmClickAndroidViewViewOnClickListener;

    public ActivitySmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10, so it must reach the highest index in
        // sViewsWithIds, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. Slots
        // are cast by position, so this order must follow the superclass constructor's parameters:
        // bindings[1] becomes btnResend and bindings[3] becomes btnSendSms.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these four views.
        this.btnResend.setTag(null);
        this.ivImageCode.setTag(null);
        this.btnSendSms.setTag(null);
        this.btnSubmit.setTag(null);
        // The root LinearLayout sits in slot 0. It has no public field and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding for the library's lookups. invalidateAll then
        // schedules the first executeBindings, so the click targets are set even before any
        // activity exists, with null listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is enough because executeBindings tests the
                // mask 0x3 (0x2 & 0x3 = 0x2, nonzero). It also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. There are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts, and setActivity reports the same id
        // through notifyPropertyChanged. A value of the wrong type throws ClassCastException, and
        // any other id returns false.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.SmsCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.SmsCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set before the rebind request, so executeBindings sees 0x1 when it runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks registered on this binding that id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing rebinds from this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change made during the rest of
            // this method then sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.SmsCodeActivity activity = mActivity;
        OnClickListenerImpl activityOnResendClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnImageCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnSendSmsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnConfirmClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity all four locals stay null, so the views receive null
                // listeners. Each listener object is created once and then re-aimed with setValue,
                // so a later activity replaces the target inside the same instance.
                if (activity != null) {
                    // read activity::onResendClick
                    activityOnResendClickAndroidViewViewOnClickListener = (((mActivityOnResendClickAndroidViewViewOnClickListener == null) ? (mActivityOnResendClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnResendClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onImageCodeClick
                    activityOnImageCodeClickAndroidViewViewOnClickListener = (((mActivityOnImageCodeClickAndroidViewViewOnClickListener == null) ? (mActivityOnImageCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnImageCodeClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onSendSmsClick
                    activityOnSendSmsClickAndroidViewViewOnClickListener = (((mActivityOnSendSmsClickAndroidViewViewOnClickListener == null) ? (mActivityOnSendSmsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnSendSmsClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onConfirmClick
                    activityOnConfirmClickAndroidViewViewOnClickListener = (((mActivityOnConfirmClickAndroidViewViewOnClickListener == null) ? (mActivityOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnConfirmClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the block above, so every view gets its listener, or null,
            // whenever the activity bit or the invalidate bit was set.
            com.galdevex.shop.JumperApplication.onClick(this.btnResend, activityOnResendClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.ivImageCode, activityOnImageCodeClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.btnSendSms, activityOnSendSmsClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.btnSubmit, activityOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.SmsCodeActivity value;
        /**
         * Returns this only for a non-null target, so a listener this returns always has an
         * activity to call.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.SmsCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged. The three classes below follow the same
            // pattern with onImageCodeClick, onSendSmsClick and onConfirmClick.
            value.onResendClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.SmsCodeActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.SmsCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onImageCodeClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.SmsCodeActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.SmsCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSendSmsClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.SmsCodeActivity value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.activity.SmsCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onConfirmClick(arg0);
        }
    }
}
