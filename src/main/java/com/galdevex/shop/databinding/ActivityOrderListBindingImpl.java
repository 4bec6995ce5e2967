/*
 * Connects the seven order tab buttons to the activity's onTabClick handler. The constructor maps
 * eleven slots, clears the tags on the tabs and root, and calls invalidateAll. setActivity adds
 * dirty bit 0x1 and requests a rebind, which the full-invalidate bit 0x2 also triggers. Each
 * rebind points one cached OnClickListenerImpl at the current activity. It then passes that
 * listener, or null when there is no activity, to JumperApplication.onClick for every tab.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the section bar, list and title bar are looked up by id, taking slots 8 to 10. The
        // tabs fill slots 1 to 7 and the root slot 0, giving the size 11 passed to mapBindings.
        sViewsWithIds.put(R.id.section_bar, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
        sViewsWithIds.put(R.id.titlebar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnTabClickAndroidViewViewOnClickListener;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so the mapping is not sequential: orderTabService
        // comes from slot 7 and orderTabWaitPay from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[10]
            );
        // The tab tags are cleared now that each button is held in its field.
        this.orderTabAll.setTag(null);
        this.orderTabService.setTag(null);
        this.orderTabWaitConsumed.setTag(null);
        this.orderTabWaitDelivered.setTag(null);
        this.orderTabWaitPay.setTag(null);
        this.orderTabWaitRate.setTag(null);
        this.orderTabWaitSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which does no harm because both bits lead
                // to the same work.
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
        // Only id 3 maps to the activity; any other id returns false.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.OrderListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.OrderListActivity Activity) {
        // The field is written before the dirty bit, so the pass that the bit triggers reads the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2; setting the activity right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 3, then schedules executeBindings.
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
        // Read once so all seven tabs receive the same listener in this pass.
        com.galdevex.shop.activity.OrderListActivity activity = mActivity;
        // Stays null when the activity is null, and null is then what each tab receives.
        android.view.View.OnClickListener activityOnTabClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the activity bit and the invalidate bit, so the constructor's 0x2
        // passes this test, and so does 0x1 alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // One listener instance is created on first use and reused afterwards. setValue
                // re-points it at the current activity, so tabs holding it from an earlier pass
                // also reach the new activity.
                if (activity != null) {
                    // read activity::onTabClick
                    activityOnTabClickAndroidViewViewOnClickListener = (((mActivityOnTabClickAndroidViewViewOnClickListener == null) ? (mActivityOnTabClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnTabClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Same mask as above, so the tabs are updated whenever the listener was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every tab receives the same shared listener.
            com.galdevex.shop.JumperApplication.onClick(this.orderTabAll, activityOnTabClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.orderTabService, activityOnTabClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.orderTabWaitConsumed, activityOnTabClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.orderTabWaitDelivered, activityOnTabClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.orderTabWaitPay, activityOnTabClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.orderTabWaitRate, activityOnTabClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.orderTabWaitSend, activityOnTabClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that clicks are forwarded to; replaced on each rebind.
         */
        private com.galdevex.shop.activity.OrderListActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.OrderListActivity value) {
            this.value = value;
            // Returning null for a null value hands the views null instead of a listener with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so one handler serves all seven tabs.
            this.value.onTabClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
