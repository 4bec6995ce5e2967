/*
 * Wires the order detail screen's click targets to an OrderDetailActivity. The constructor unpacks
 * a 35-slot array of views found in the layout, keeps the unnamed containers in fields and clears
 * the tags of bound views, then marks the binding dirty. setActivity and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, wraps each activity handler in a reusable listener object, and passes ten listeners to
 * JumperApplication.onClick: five for buttons and five for LinearLayout rows. No observable fields
 * are tracked, so only the activity variable causes a rebind.
 */
package com.galdevex.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.activity.OrderDetailActivity;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each R.id view id to its slot in the bindings array. Slots 11 to 34 hold views
        // found by id, while slots 0 to 10 are the bound views that the constructor reads
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.nsv, 13);
        sViewsWithIds.put(R.id.order_header, 14);
        sViewsWithIds.put(R.id.iv_logo, 15);
        sViewsWithIds.put(R.id.tv_outlet_name, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.tv_receiver_name, 18);
        sViewsWithIds.put(R.id.tv_receiver_mobile, 19);
        sViewsWithIds.put(R.id.tv_receiver_address, 20);
        sViewsWithIds.put(R.id.rv_content, 21);
        sViewsWithIds.put(R.id.tv_coupon, 22);
        sViewsWithIds.put(R.id.tv_custom_duties, 23);
        sViewsWithIds.put(R.id.tv_express_normal, 24);
        sViewsWithIds.put(R.id.tv_express_special, 25);
        sViewsWithIds.put(R.id.tv_price_total, 26);
        sViewsWithIds.put(R.id.tv_order_id, 27);
        sViewsWithIds.put(R.id.tv_transaction_id, 28);
        sViewsWithIds.put(R.id.tv_created_at, 29);
        sViewsWithIds.put(R.id.tv_paid_at, 30);
        sViewsWithIds.put(R.id.tv_ticket, 31);
        sViewsWithIds.put(R.id.tv_refund, 32);
        sViewsWithIds.put(R.id.bottom_bar, 33);
        sViewsWithIds.put(R.id.titlebar, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These containers get click handlers but are not exposed as named fields. In executeBindings,
     * mboundView1 through mboundView5 receive the chat, add-ticket, coupon, order-ticket and
     * refund listeners; mboundView0 gets no listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    private OnClickListenerImpl mActivityOnOrderSimulatePayClickAndroidViewViewOnClickListener;
    /**
     * One cached listener per activity handler, including the simulate-pay one above. Each is
     * created on the first pass with a non-null activity and then reused through setValue, so
     * later passes hand the views the same listener objects.
     */
    private OnClickListenerImpl1 mActivityOnChatClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnOrderRefundClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnAddTicketClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityOnOrderTicketClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActivityOnCouponClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mActivityOnOrderConfirmReceiveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mActivityOnOrderPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mActivityOnOrderRateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mActivityOnOrderCancelClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidation. Starting with
     * every bit set keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 35-element array, one slot per view index used below,
     * before the private constructor unpacks it.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes the named ones to the superclass. A cast
     * that does not match the layout throws ClassCastException here. The 0 passed to super is the
     * count of observed local fields.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.galdevex.shop.common.widget.TRefreshHeader) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            );
        // Clears each bound view's tag once the view is held in a field.
        this.btnConfirmReceive.setTag(null);
        this.btnOrderCancel.setTag(null);
        this.btnOrderPay.setTag(null);
        this.btnOrderRate.setTag(null);
        this.btnSimulatePay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links root to this binding. invalidateAll then schedules the first executeBindings even
        // before setActivity is called; with no activity yet, that pass hands the views null
        // listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value. 0x2 falls
                // inside the 0x3 mask checked in executeBindings, so the next pass rebuilds every
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set by setActivity on
        // another thread is seen.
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
        // Id 3 is the activity variable, the same id setActivity passes to notifyPropertyChanged.
        // Any other id returns false, which tells the caller this layout lacks that variable.
        if (3 == variableId) {
            setActivity((OrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable OrderDetailActivity Activity) {
        // mActivity is written before the dirty bit is set. executeBindings reads mActivity only
        // after taking the flags, so a pass that sees bit 0x1 also sees the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept; for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, then schedules the rebind that runs
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can mark this binding dirty. That matches the
        // local field count of 0 given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setActivity that runs
        // during this pass therefore sets a fresh bit and schedules another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener in this pass wraps the same activity.
        OrderDetailActivity activity = mActivity;
        OnClickListenerImpl activityOnOrderSimulatePayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnChatClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnOrderRefundClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnAddTicketClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityOnOrderTicketClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityOnCouponClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityOnOrderConfirmReceiveClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 activityOnOrderPayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 activityOnOrderRateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 activityOnOrderCancelClickAndroidViewViewOnClickListener = null;

        // Runs when either bit is set. For example, flags 0x1 after setActivity give 0x1 & 0x3 =
        // 0x1, which is nonzero, so the handlers are wrapped again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity every local listener stays null and the views below receive
            // null. The cached listener objects are left as they were.
            if (activity != null) {
                // read activity::onOrderSimulatePayClick
                activityOnOrderSimulatePayClickAndroidViewViewOnClickListener = (((mActivityOnOrderSimulatePayClickAndroidViewViewOnClickListener == null) ? (mActivityOnOrderSimulatePayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnOrderSimulatePayClickAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onChatClicked
                activityOnChatClickedAndroidViewViewOnClickListener = (((mActivityOnChatClickedAndroidViewViewOnClickListener == null) ? (mActivityOnChatClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnChatClickedAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onOrderRefundClick
                activityOnOrderRefundClickAndroidViewViewOnClickListener = (((mActivityOnOrderRefundClickAndroidViewViewOnClickListener == null) ? (mActivityOnOrderRefundClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnOrderRefundClickAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onAddTicketClick
                activityOnAddTicketClickAndroidViewViewOnClickListener = (((mActivityOnAddTicketClickAndroidViewViewOnClickListener == null) ? (mActivityOnAddTicketClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnAddTicketClickAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onOrderTicketClick
                activityOnOrderTicketClickAndroidViewViewOnClickListener = (((mActivityOnOrderTicketClickAndroidViewViewOnClickListener == null) ? (mActivityOnOrderTicketClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityOnOrderTicketClickAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onCouponClick
                activityOnCouponClickAndroidViewViewOnClickListener = (((mActivityOnCouponClickAndroidViewViewOnClickListener == null) ? (mActivityOnCouponClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityOnCouponClickAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onOrderConfirmReceiveClick
                activityOnOrderConfirmReceiveClickAndroidViewViewOnClickListener = (((mActivityOnOrderConfirmReceiveClickAndroidViewViewOnClickListener == null) ? (mActivityOnOrderConfirmReceiveClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mActivityOnOrderConfirmReceiveClickAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onOrderPayClick
                activityOnOrderPayClickAndroidViewViewOnClickListener = (((mActivityOnOrderPayClickAndroidViewViewOnClickListener == null) ? (mActivityOnOrderPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mActivityOnOrderPayClickAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onOrderRateClick
                activityOnOrderRateClickAndroidViewViewOnClickListener = (((mActivityOnOrderRateClickAndroidViewViewOnClickListener == null) ? (mActivityOnOrderRateClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mActivityOnOrderRateClickAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onOrderCancelClick
                activityOnOrderCancelClickAndroidViewViewOnClickListener = (((mActivityOnOrderCancelClickAndroidViewViewOnClickListener == null) ? (mActivityOnOrderCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mActivityOnOrderCancelClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Uses the same mask as above, so listeners are attached exactly when they were
        // recomputed. JumperApplication.onClick gets each view with its listener: five buttons
        // first, then the five unnamed rows.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.btnConfirmReceive, (activityOnOrderConfirmReceiveClickAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.btnOrderCancel, (activityOnOrderCancelClickAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.btnOrderPay, (activityOnOrderPayClickAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.btnOrderRate, (activityOnOrderRateClickAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.btnSimulatePay, (activityOnOrderSimulatePayClickAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.mboundView1, (activityOnChatClickedAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.mboundView2, (activityOnAddTicketClickAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.mboundView3, (activityOnCouponClickAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.mboundView4, (activityOnOrderTicketClickAndroidViewViewOnClickListener));
            com.galdevex.shop.JumperApplication.onClick(this.mboundView5, (activityOnOrderRefundClickAndroidViewViewOnClickListener));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity each click is forwarded to. OnClickListenerImpl1 through
         * OnClickListenerImpl9 repeat this pattern, each calling a different handler.
         */
        private OrderDetailActivity value;
        /**
         * Stores value and returns this, or null when value is null. The caller's assignment then
         * yields no listener for a missing activity, while the instance itself stays cached.
         */
        public OnClickListenerImpl setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls value without a null check. The view only holds a listener that setValue
            // returned for a non-null activity, and setValue is only called inside the non-null
            // branch. This one is attached to btnSimulatePay.
            this.value.onOrderSimulatePayClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl1 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to mboundView1.
            this.value.onChatClicked(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl2 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to mboundView5.
            this.value.onOrderRefundClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl3 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to mboundView2.
            this.value.onAddTicketClick(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl4 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to mboundView4.
            this.value.onOrderTicketClick(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl5 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to mboundView3.
            this.value.onCouponClick(view); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl6 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnConfirmReceive.
            this.value.onOrderConfirmReceiveClick(view); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl7 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnOrderPay.
            this.value.onOrderPayClick(view); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl8 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnOrderRate.
            this.value.onOrderRateClick(view); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private OrderDetailActivity value;
        public OnClickListenerImpl9 setValue(OrderDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnOrderCancel.
            this.value.onOrderCancelClick(view); 
        }
    }
}
