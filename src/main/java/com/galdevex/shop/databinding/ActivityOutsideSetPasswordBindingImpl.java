/*
 * Binds the set-password layout to its activity: the constructor resolves five views into slots
 * and schedules a first binding pass. Changes reach the views through a flag word, where
 * setActivity sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings reads and clears
 * both bits under the object's lock. When either bit is set and an activity is present, the
 * confirm button gets a reused OnClickListenerImpl that forwards clicks to the activity's
 * onConfirmClick. With no activity, the button gets null.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.OutsideSetPasswordActivity;

public class ActivityOutsideSetPasswordBindingImpl extends ActivityOutsideSetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 4 come from these ids. Slots 0 and 1 are the root and the button, which are
        // filled without this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.et_repassword, 3);
        sViewsWithIds.put(R.id.titlebar, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    private OnClickListenerImpl mActivityOnConfirmClickAndroidViewViewOnClickListener;

    public ActivityOutsideSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the button, and 2 to 4 the ids above. The private
        // constructor casts each slot to its view type, so a layout whose views have other types
        // throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOutsideSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (BarNormalAction) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags of the root and the button once the views are in hand, then records this
        // binding on the root before the first pass is scheduled.
        setRootTag(root);
        // Runs last so the first pass sees every field set. It also replaces the all-ones initial
        // flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes the 0x3 test in executeBindings, so a
                // pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that notifyPropertyChanged reports for the activity. Any other id is
        // ignored and returns false; for example, setVariable(5, x) changes nothing.
        if (3 == variableId) {
            setActivity((OutsideSetPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable OutsideSetPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in 0x1 under the lock, so a pending 0x2 from invalidateAll is kept. A null
            // activity is accepted and later leaves the button without a listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field notifications
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setActivity that arrives while
            // views are being updated then sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutsideSetPasswordActivity activity = mActivity;
        View.OnClickListener activityOnConfirmClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::onConfirmClick
                    if (mActivityOnConfirmClickAndroidViewViewOnClickListener == null) {
                        // The listener object is created once and reused; on each pass setValue
                        // points it at the current activity.
                        mActivityOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                activityOnConfirmClickAndroidViewViewOnClickListener = mActivityOnConfirmClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is set, even when the activity is null, and the button is
            // then handed a null listener.
            JumperApplication.onClick(this.mboundView1, activityOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OutsideSetPasswordActivity value;
        public OnClickListenerImpl setValue(OutsideSetPasswordActivity value) {
            this.value = value;
            // Returning null for a null activity means no listener is handed out whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // There is no null check here: it relies on setValue having returned this only for a
            // non-null activity.
            this.value.onConfirmClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
