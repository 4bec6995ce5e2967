/*
 * Connects the order preview layout to two activity handlers. The submit button forwards clicks to
 * onSubmitOrderClick, and the LinearLayout in slot 1 forwards them to onSelectAddressClick. The
 * constructor maps fourteen slots, clears tags and calls invalidateAll, while setActivity adds
 * dirty bit 0x1 and requests a rebind. Each executeBindings pass takes the flags and re-points two
 * cached listener objects at the current activity. It hands them, or null without an activity, to
 * JumperApplication.onClick; the text, list and refresh views only get fields and no values here.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityOrderPreviewBindingImpl extends ActivityOrderPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven views found by id take slots 3 to 13. Slot 0 is the root, slot 1 the inner
        // LinearLayout and slot 2 the submit button, so the array size is 14.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.tv_receiver_name, 6);
        sViewsWithIds.put(R.id.tv_receiver_mobile, 7);
        sViewsWithIds.put(R.id.tv_receiver_address, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
        sViewsWithIds.put(R.id.tv_receiver_address_bottom, 11);
        sViewsWithIds.put(R.id.tv_price_total, 12);
        sViewsWithIds.put(R.id.titlebar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept here because it has no field in the base class yet still needs a click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mActivityOnSubmitOrderClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnSelectAddressClickAndroidViewViewOnClickListener;

    public ActivityOrderPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order: bottomBar comes from 10, btnSubmit from 2 and
        // header from 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[2]
            , (com.galdevex.shop.common.widget.TRefreshHeader) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the views that receive listeners, namely the button, plus the root
        // and the slot-1 layout.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which does no harm because both bits lead to the
                // same work.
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
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.OrderPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.OrderPreviewActivity Activity) {
        // Written before the bit is set, so the scheduled pass reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // ORing keeps a pending invalidate; right after construction this gives 0x3.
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
            // Flags are taken and zeroed under the lock, so a concurrent setActivity leaves fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners below are built from this one read, so in a given pass they target the
        // same activity.
        com.galdevex.shop.activity.OrderPreviewActivity activity = mActivity;

        android.view.View.OnClickListener activityOnSubmitOrderClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnSelectAddressClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either the activity bit or the invalidate bit. The first pass with 0x2
        // enters, and with no activity both listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each setValue re-points the shared instance, so a view holding it from an
                // earlier pass also reaches the new activity.
                if (activity != null) {
                    // read activity::onSubmitOrderClick
                    activityOnSubmitOrderClickAndroidViewViewOnClickListener = (((mActivityOnSubmitOrderClickAndroidViewViewOnClickListener == null) ? (mActivityOnSubmitOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnSubmitOrderClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onSelectAddressClick
                    activityOnSelectAddressClickAndroidViewViewOnClickListener = (((mActivityOnSelectAddressClickAndroidViewViewOnClickListener == null) ? (mActivityOnSelectAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnSelectAddressClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Same mask, so the views receive the listeners whenever they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galdevex.shop.JumperApplication.onClick(this.btnSubmit, activityOnSubmitOrderClickAndroidViewViewOnClickListener);
            // The slot-1 layout has no base-class field, so the private mboundView1 is used.
            com.galdevex.shop.JumperApplication.onClick(this.mboundView1, activityOnSelectAddressClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that submit clicks are forwarded to; replaced on each rebind.
         */
        private com.galdevex.shop.activity.OrderPreviewActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.OrderPreviewActivity value) {
            this.value = value;
            // A null value yields a null listener for the view rather than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged.
            this.value.onSubmitOrderClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onSelectAddressClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.OrderPreviewActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.OrderPreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectAddressClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
