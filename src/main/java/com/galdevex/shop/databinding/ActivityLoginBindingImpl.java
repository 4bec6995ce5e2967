/*
 * Connects five clickable views in the login layout to LoginActivity handlers: onLoginClick,
 * onRegistClick, onForgetPasswordClick, onQQLoginClick and onWeixinLoginClick. Slots 1 to 5 of the
 * bindings array hold the button and four TextViews; slots 6 to 8 hold the id-mapped title bar and
 * text fields passed to the base class. setActivity raises dirty bit 0x1 and requests a rebind.
 * executeBindings then points one cached listener per handler at the activity and passes each view
 * with its listener to JumperApplication.onClick. Each listener class calls one handler, so the
 * five are not interchangeable.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titlebar, et_mobile and et_password take slots 6, 7 and 8, after the five clickable
        // views at 1 to 5; the constructor reads these same indexes.
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.et_mobile, 7);
        sViewsWithIds.put(R.id.et_password, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mActivityOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnRegistClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnForgetPasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnQQLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityOnWeixinLoginClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five views found by tag and three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 5 match the order of the JumperApplication.onClick calls in executeBindings:
        // 1 login, 2 register, 3 forgot password, 4 onQQLoginClick, 5 onWeixinLoginClick.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass installs listeners even if setActivity is
        // never called; in that case each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, so a pending 0x1 is replaced by 0x2; both lie inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after each
            // setActivity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only id accepted; any other id returns false with no side effect. For id 3, a
        // value that is not a LoginActivity makes the cast throw ClassCastException.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.galdevex.shop.activity.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raising the bit under the lock keeps it from being lost if executeBindings is
            // swapping the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 3 are notified before the rebind that rebuilds the listeners is
        // scheduled.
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
        // The activity is read once into a local, so all five listeners in this pass target the
        // same instance.
        com.galdevex.shop.activity.LoginActivity Activity = mActivity;
        OnClickListenerImpl activityOnLoginClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnRegistClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnForgetPasswordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnQQLoginClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnWeixinLoginClickAndroidViewViewOnClickListener = null;

        // Example: after setActivity the flags are 0x1, and 0x1 & 0x3 = 1, so all five listeners
        // are rebuilt; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // For each handler, the cached listener is created on first use and reused later;
                // setValue repoints it to the current activity and returns the instance. A null
                // activity skips the block, so all five locals stay null.
                if (Activity != null) {
                    // read activity::onLoginClick
                    activityOnLoginClickAndroidViewViewOnClickListener = (((mActivityOnLoginClickAndroidViewViewOnClickListener == null) ? (mActivityOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnLoginClickAndroidViewViewOnClickListener).setValue(Activity));
                    // read activity::onRegistClick
                    activityOnRegistClickAndroidViewViewOnClickListener = (((mActivityOnRegistClickAndroidViewViewOnClickListener == null) ? (mActivityOnRegistClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnRegistClickAndroidViewViewOnClickListener).setValue(Activity));
                    // read activity::onForgetPasswordClick
                    activityOnForgetPasswordClickAndroidViewViewOnClickListener = (((mActivityOnForgetPasswordClickAndroidViewViewOnClickListener == null) ? (mActivityOnForgetPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnForgetPasswordClickAndroidViewViewOnClickListener).setValue(Activity));
                    // read activity::onQQLoginClick
                    activityOnQQLoginClickAndroidViewViewOnClickListener = (((mActivityOnQQLoginClickAndroidViewViewOnClickListener == null) ? (mActivityOnQQLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnQQLoginClickAndroidViewViewOnClickListener).setValue(Activity));
                    // read activity::onWeixinLoginClick
                    activityOnWeixinLoginClickAndroidViewViewOnClickListener = (((mActivityOnWeixinLoginClickAndroidViewViewOnClickListener == null) ? (mActivityOnWeixinLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnWeixinLoginClickAndroidViewViewOnClickListener).setValue(Activity));
                }
        }
        // All five views are updated together under the same mask; with a null activity each
        // receives null instead of a listener.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.mboundView1, activityOnLoginClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView2, activityOnRegistClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView3, activityOnForgetPasswordClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView4, activityOnQQLoginClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView5, activityOnWeixinLoginClickAndroidViewViewOnClickListener);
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
         * Click target; replaced on every pass that has a non-null activity.
         */
        private com.galdevex.shop.activity.LoginActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.LoginActivity value) {
            this.value = value;
            // Returning null for a null activity keeps an instance with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only on an instance that setValue returned, which requires a non-null value.
            value.onLoginClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, kept in its own cached field so rebinding one handler
     * never changes another.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.LoginActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRegistClick on the stored activity.
            value.onRegistClick(arg0);
        }
    }
    /**
     * Same pattern, bound to slot 2's TextView through the forgot-password cache field.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.LoginActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onForgetPasswordClick on the stored activity.
            value.onForgetPasswordClick(arg0);
        }
    }
    /**
     * Same pattern, bound to slot 4's TextView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.LoginActivity value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onQQLoginClick on the stored activity.
            value.onQQLoginClick(arg0);
        }
    }
    /**
     * Same pattern, bound to slot 5's TextView.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.LoginActivity value;
        public OnClickListenerImpl4 setValue(com.galdevex.shop.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onWeixinLoginClick on the stored activity.
            value.onWeixinLoginClick(arg0);
        }
    }
}
