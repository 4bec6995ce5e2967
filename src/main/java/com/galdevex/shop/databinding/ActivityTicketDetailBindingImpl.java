/*
 * Concrete binding for the ticket detail layout. It looks up fifteen views from the inflated tree,
 * passes them to the base class and wires the reply button to the bound TicketDetailActivity.
 * setActivity stores the activity, sets dirty bit 0, notifies listeners of property 3 and requests
 * a rebind; invalidateAll sets bit 1. When the library later runs executeBindings, either bit
 * makes it build the click listener from the current activity and pass it with btnReply to
 * JumperApplication.onClick. A single OnClickListenerImpl is cached and repointed at each new
 * activity rather than recreated.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class ActivityTicketDetailBindingImpl extends ActivityTicketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2. Slot 0 is the root LinearLayout, and slot 1, btnReply, has no entry
        // here and is filled by mapBindings without an id mapping.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.tv_ticket_id, 6);
        sViewsWithIds.put(R.id.tv_ticket_status, 7);
        sViewsWithIds.put(R.id.tv_created_at, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.tv_ticket_content, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.bottom_bar, 13);
        sViewsWithIds.put(R.id.et_reply, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityOnReplySubmitClickAndroidViewViewOnClickListener;

    public ActivityTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the reply button and the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (com.galdevex.shop.common.widget.TRefreshHeader) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.btnReply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first bind, which installs a listener only if an activity
        // is bound by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier bits. That loses nothing, because
                // executeBindings masks with 0x3 and rebinds the same way for either bit.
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
        // 3 is the activity property id, the same id setActivity passes to notifyPropertyChanged;
        // any other id returns false.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.TicketDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.TicketDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps any bit already pending. For example, 0x2 from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that property 3 changed, then schedules
        // executeBindings through the base class.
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
            // Taking and clearing the flags under the lock means a setActivity racing with this
            // bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and the listener use the same activity even if
        // mActivity is reassigned meanwhile.
        com.galdevex.shop.activity.TicketDetailActivity activity = mActivity;
        OnClickListenerImpl activityOnReplySubmitClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. After a lone setActivity the word is 0x1, and 0x1 & 0x3 = 1 is
        // nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null activity the local stays null, so the button is given a null
                // listener below.
                if (activity != null) {
                    // read activity::onReplySubmitClick
                    activityOnReplySubmitClickAndroidViewViewOnClickListener = (((mActivityOnReplySubmitClickAndroidViewViewOnClickListener == null) ? (mActivityOnReplySubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnReplySubmitClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Uses the same mask as above, so the listener is reapplied on every pass that saw either
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // The button and its listener, or null when no activity is bound, go to
            // JumperApplication.onClick rather than straight to setOnClickListener.
            JumperApplication.onClick(this.btnReply, activityOnReplySubmitClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts a TicketDetailActivity to View.OnClickListener, so a click on the button calls
     * onReplySubmitClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.TicketDetailActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.TicketDetailActivity value) {
            this.value = value;
            // Returning null for a null activity means the caller never receives an instance whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // activity.
            this.value.onReplySubmitClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
