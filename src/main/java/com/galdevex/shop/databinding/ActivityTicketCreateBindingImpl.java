/*
 * Binds the ticket creation layout to a TicketCreateActivity by turning four of its methods into
 * click listeners for the ticket-type picker, the order picker, the submit button and the
 * background button. setActivity stores the activity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots the flags, refreshes the four reusable listener objects with the
 * current activity, and passes each view and its listener to JumperApplication.onClick. The dirty
 * flags are the state these methods share, and each method that reads or changes them does so
 * under the instance lock.
 */
package com.galdevex.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityTicketCreateBindingImpl extends ActivityTicketCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 16 come from view ids. Slots 1 to 4 have no id entry here and hold the four
        // views that receive click listeners, and slot 0 is the root, which gives the 17 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ticket_type, 5);
        sViewsWithIds.put(R.id.ll_order, 6);
        sViewsWithIds.put(R.id.ll_mobile, 7);
        sViewsWithIds.put(R.id.et_mobile, 8);
        sViewsWithIds.put(R.id.ll_email, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.ll_company, 11);
        sViewsWithIds.put(R.id.et_company, 12);
        sViewsWithIds.put(R.id.et_content, 13);
        sViewsWithIds.put(R.id.rv_image, 14);
        sViewsWithIds.put(R.id.bottom_bar, 15);
        sViewsWithIds.put(R.id.titlebar, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mActivityOnChooseOrderClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnChooseCategoryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnBgClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTicketCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTicketCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: for example, bindings[4] is the
        // background button and bindings[1] the ticket-type text view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tag on each view that has a click binding and on the root layout; setRootTag
        // then records this binding on root.
        this.btnBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSelectOrder.setTag(null);
        this.tvSelectTicketType.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets listeners even when no activity has been
        // set. Trace: flags 0x2, and 0x2 & 0x3 = 2 is nonzero; activity is null, so each view is
        // handed a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit this method uses and 0x1 the bit setActivity uses;
                // executeBindings tests both through the mask 0x3.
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
        // Only variable id 3 is accepted, the same id setActivity passes to notifyPropertyChanged;
        // any other id returns false and changes nothing. A value that is not a
        // TicketCreateActivity makes the cast throw.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.TicketCreateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.TicketCreateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set before the rebind request so the next pass sees the change. Example:
            // flags are 0 after a pass, setting an activity makes them 0x1, and 0x1 & 0x3 is
            // nonzero, so the listeners are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setActivity arriving during the pass
        // therefore sets a fresh bit and requests another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read once into a local, so all four listeners in this pass use the same
        // value.
        com.galdevex.shop.activity.TicketCreateActivity activity = mActivity;
        OnClickListenerImpl activityOnChooseOrderClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnChooseCategoryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnBgClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnSubmitClickAndroidViewViewOnClickListener = null;
        // Listeners are refreshed only when a bit in 0x3 is set and an activity exists; with no
        // activity the four locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // read activity.onChooseOrderClick(android.view.View)
            if (mActivityOnChooseOrderClickAndroidViewViewOnClickListener == null) {
                mActivityOnChooseOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null activity, which the check above
            // guarantees here.
            activityOnChooseOrderClickAndroidViewViewOnClickListener = mActivityOnChooseOrderClickAndroidViewViewOnClickListener.setValue(activity);
            // read activity.onChooseCategoryClick(android.view.View)
            if (mActivityOnChooseCategoryClickAndroidViewViewOnClickListener == null) {
                mActivityOnChooseCategoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityOnChooseCategoryClickAndroidViewViewOnClickListener = mActivityOnChooseCategoryClickAndroidViewViewOnClickListener.setValue(activity);
            // read activity.onBgClicked(android.view.View)
            if (mActivityOnBgClickedAndroidViewViewOnClickListener == null) {
                mActivityOnBgClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            activityOnBgClickedAndroidViewViewOnClickListener = mActivityOnBgClickedAndroidViewViewOnClickListener.setValue(activity);
            // read activity.onSubmitClick(android.view.View)
            if (mActivityOnSubmitClickAndroidViewViewOnClickListener == null) {
                mActivityOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            activityOnSubmitClickAndroidViewViewOnClickListener = mActivityOnSubmitClickAndroidViewViewOnClickListener.setValue(activity);
        }
        // This runs even with a null activity: after setActivity(null), each of the four views is
        // passed a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.btnBg, activityOnBgClickedAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView3, activityOnSubmitClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.tvSelectOrder, activityOnChooseOrderClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.tvSelectTicketType, activityOnChooseCategoryClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click to the activity's onChooseOrderClick. setValue returns null for a null
     * activity, so a view gets no listener instead of one that would call into null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.TicketCreateActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.TicketCreateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onChooseOrderClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onChooseCategoryClick on the
     * ticket-type text view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.TicketCreateActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.TicketCreateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onChooseCategoryClick(arg0);
        }
    }
    /**
     * Forwards clicks on btnBg to onBgClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.TicketCreateActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.TicketCreateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBgClicked(arg0);
        }
    }
    /**
     * Forwards clicks on the button in slot 3 to onSubmitClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.TicketCreateActivity value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.activity.TicketCreateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmitClick(arg0);
        }
    }
}
