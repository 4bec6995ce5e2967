/*
 * Concrete binding for the review list screen: besides giving the bottom bar, reply field, list
 * and title bar to the base, it wires the submit button to the activity. setActivity sets dirty
 * bit 0x1, notifies property 3 and requests a rebind. When executeBindings sees either bit of 0x3
 * set, it points a reused OnClickListenerImpl at the current activity and passes the button and
 * that listener to JumperApplication.onClick. With no activity, the listener passed is null.
 */
package com.galdevex.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdevex.shop.R;

public class ActivityRateDiscussListBindingImpl extends ActivityRateDiscussListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the submit button, which
        // has no entry in this table.
        sViewsWithIds.put(R.id.rv_discuss, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.et_reply, 4);
        sViewsWithIds.put(R.id.titlebar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button btnSubmit;
    // listeners
    @Nullable
    private OnClickListenerImpl replySubmitListener;

    public ActivityRateDiscussListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the submit button and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRateDiscussListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[2]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[1];
        // The button is found at slot 1 without an id mapping, and its tag is then cleared like
        // the root's.
        this.btnSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.RateDiscussListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.galdevex.shop.activity.RateDiscussListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks bit 0 so that the rebind requested below rewires the button for the new
            // activity.
            mDirtyFlags |= 0x1L;
        }
        // 3 matches the id that setVariable accepts for the activity.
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
        com.galdevex.shop.activity.RateDiscussListActivity activity = mActivity;
        // Stays null when there is no activity, so the button receives a null listener in that
        // case.
        OnClickListenerImpl replySubmitClickListener = null;

        // 0x3 covers bit 0 from setActivity and bit 1 from invalidateAll. Right after construction
        // the flags are 0x2, so the first pass wires the button even if setActivity was never
        // called, and it passes null when mActivity is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // reuse one listener instance, rebound to the current activity
                    if (this.replySubmitListener == null) {
                        this.replySubmitListener = new OnClickListenerImpl();
                    }
                    // One listener object is kept across rebinds. Only the activity it points to
                    // is replaced.
                    replySubmitClickListener = this.replySubmitListener.setValue(activity);
                }
        }
        // Uses the same mask as the block above, so the button is updated in exactly the passes
        // where the listener was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the button and the listener, which may be null, to JumperApplication.onClick
            // instead of calling setOnClickListener here.
            com.galdevex.shop.JumperApplication.onClick(this.btnSubmit, replySubmitClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each rebind where the
         * activity is not null.
         */
        private com.galdevex.shop.activity.RateDiscussListActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.RateDiscussListActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight through
            // as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings hands out this listener only after setValue has received a non-null
            // activity, so value is set when a listener installed there fires.
            this.value.onReplySubmitClick(view) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
