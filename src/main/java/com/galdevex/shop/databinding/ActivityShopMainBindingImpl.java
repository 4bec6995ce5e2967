/*
 * Connects the shop main layout to a ShopMainActivity by resolving its views into the base fields
 * and routing clicks to the activity. The four tab layouts and the view in slot 5 are the click
 * targets. setActivity and invalidateAll record what changed in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those flags, then hands JumperApplication.onClick one
 * listener per tab, or null when no activity is set. The tab listeners are small reusable objects
 * that hold the activity. The slot-5 listener instead calls _internalCallbackOnClick, which reads
 * mActivity at the moment of the click.
 */
package com.galdevex.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class ActivityShopMainBindingImpl extends ActivityShopMainBinding implements com.galdevex.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no sub-bindings to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so slots 6 to 23 are found by id.
        // Slots 0 to 5 are not listed: the root, the four tabs, and the view whose click calls
        // onCouponAllClick.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_outlet_name, 12);
        sViewsWithIds.put(R.id.tv_outlet_address, 13);
        sViewsWithIds.put(R.id.tv_score, 14);
        sViewsWithIds.put(R.id.main_tab, 15);
        sViewsWithIds.put(R.id.view_main_tab_line_1, 16);
        sViewsWithIds.put(R.id.view_main_tab_line_2, 17);
        sViewsWithIds.put(R.id.view_main_tab_line_3, 18);
        sViewsWithIds.put(R.id.view_main_tab_line_4, 19);
        sViewsWithIds.put(R.id.coupon, 20);
        sViewsWithIds.put(R.id.rv_coupon, 21);
        sViewsWithIds.put(R.id.rv_content, 22);
        sViewsWithIds.put(R.id.titlebar, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Reached only through bindings[5]; it has no public field and is wired to mCallback2 only on
     * a full rebind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mActivityOnMainTab2ClickAndroidViewViewOnClickListener;
    /**
     * Each cached tab listener is created on the first executeBindings that has a non-null
     * activity, then reused.
     */
    private OnClickListenerImpl1 mActivityOnMainTab3ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnMainTab1ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnMainTab4ClickAndroidViewViewOnClickListener;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1. It is created once in the
     * constructor, so one instance serves the whole life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bit 0: activity changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShopMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots, indices 0 to 23, where 23 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShopMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count; onFieldChange ignores every change. Each argument
        // is a slot cast to its base field type; for example, banner is slot 9 because
        // sViewsWithIds maps R.id.banner to 9.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (com.galdevex.shop.common.widget.TRefreshHeader) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Resets the tags of the views held from slots 0 to 5 to null once they are stored in
        // fields.
        this.llMainTab1.setTag(null);
        this.llMainTab2.setTag(null);
        this.llMainTab3.setTag(null);
        this.llMainTab4.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galdevex.shop.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with only the full-rebind bit, so the first pass
        // wires every click target even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags. 0x2 alone already makes executeBindings take every
        // branch, so a pending activity bit need not be kept.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged. A non-null value of another class makes the cast throw ClassCastException.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.ShopMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.ShopMainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in bit 0 without clearing bit 1, so a full rebind that is already pending still
            // happens.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable fields and no field change
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A setActivity arriving during
        // this pass therefore sets bits afresh and requests another pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.ShopMainActivity activity = mActivity;
        OnClickListenerImpl activityOnMainTab2ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnMainTab3ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnMainTab1ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnMainTab4ClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits. For example, after only setActivity the flags are 0x1:
        // 0x1 & 0x3 = 1, so the tab listeners are refreshed, while 0x1 & 0x2 = 0 skips the slot-5
        // branch below.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the four locals stay null, so every tab is later handed a
                // null listener.
                if (activity != null) {
                    // listener objects are cached and rebound to the current activity
                    if (mActivityOnMainTab2ClickAndroidViewViewOnClickListener == null) {
                        mActivityOnMainTab2ClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached object, so repeated rebinds reuse one
                    // listener per tab instead of allocating new ones.
                    activityOnMainTab2ClickAndroidViewViewOnClickListener = mActivityOnMainTab2ClickAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityOnMainTab3ClickAndroidViewViewOnClickListener == null) {
                        mActivityOnMainTab3ClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnMainTab3ClickAndroidViewViewOnClickListener = mActivityOnMainTab3ClickAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityOnMainTab1ClickAndroidViewViewOnClickListener == null) {
                        mActivityOnMainTab1ClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityOnMainTab1ClickAndroidViewViewOnClickListener = mActivityOnMainTab1ClickAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityOnMainTab4ClickAndroidViewViewOnClickListener == null) {
                        mActivityOnMainTab4ClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityOnMainTab4ClickAndroidViewViewOnClickListener = mActivityOnMainTab4ClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Runs even when activity is null, passing the null locals on to
        // JumperApplication.onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            JumperApplication.onClick(this.llMainTab1, activityOnMainTab1ClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llMainTab2, activityOnMainTab2ClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llMainTab3, activityOnMainTab3ClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llMainTab4, activityOnMainTab4ClickAndroidViewViewOnClickListener);
        }
        // Only a full rebind reaches this. mCallback2 looks up mActivity when clicked, so it needs
        // no refresh when the activity changes.
        if ((dirtyFlags & 0x2L) != 0) {
            JumperApplication.onClick(this.mboundView5, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galdevex.shop.activity.ShopMainActivity activity = mActivity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;
        // Neither sourceId nor the clicked view is consulted. mCallback2 is the only callback
        // created with this binding, so source id 1 is the sole caller.
        ActivityJavaLangObjectNull = (activity) != (null);
        if (ActivityJavaLangObjectNull) {



            // A click that arrives while no activity is set does nothing.
            activity.onCouponAllClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity from the latest executeBindings that had a non-null one.
         */
        private com.galdevex.shop.activity.ShopMainActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.ShopMainActivity value) {
            this.value = value;
            // Returns this so the caller can assign the result directly, or null when given a null
            // activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This class serves llMainTab2 and passes the clicked view to onMainTab2Click.
            this.value.onMainTab2Click(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopMainActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.ShopMainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // OnClickListenerImpl1 serves llMainTab3; the class suffixes do not follow the tab
            // numbers.
            this.value.onMainTab3Click(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopMainActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.ShopMainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // OnClickListenerImpl2 serves llMainTab1.
            this.value.onMainTab1Click(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopMainActivity value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.activity.ShopMainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // OnClickListenerImpl3 serves llMainTab4.
            this.value.onMainTab4Click(arg0);
        }
    }
}
