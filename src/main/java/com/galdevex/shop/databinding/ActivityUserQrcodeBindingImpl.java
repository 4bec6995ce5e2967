/*
 * Binds the QR-code layout by mapping its views into five slots: root at 0, a button without an id
 * entry at 1, then iv_qrcode, tv_nickname and titlebar at 2, 3 and 4. The base class receives
 * slots 2, 4 and 3 to match its parameter order. setActivity stores the activity, sets dirty bit
 * 0x1L and requests a rebind. executeBindings then points a reused OnClickListenerImpl at that
 * activity and hands it, with the button, to JumperApplication.onClick. Every method that touches
 * mDirtyFlags holds this object's lock while doing so.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class ActivityUserQrcodeBindingImpl extends ActivityUserQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 0 is the root and slot 1 is the button that receives a
        // listener below.
        sViewsWithIds.put(R.id.iv_qrcode, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.titlebar, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    private OnClickListenerImpl mActivityOnSaveQrcodeClickAndroidViewViewOnClickListener;

    public ActivityUserQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This button is the target of the save-click listener set in executeBindings.
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L, the whole-layout bit, is enough to make the next pass rebuild the
                // listener.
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
        // 3 is the activity variable's id; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.UserQrcodeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.UserQrcodeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR-ing in 0x1L keeps a whole-layout bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 as setVariable, so listeners on this binding see the activity change.
        notifyPropertyChanged(3);
        // Only schedules executeBindings; the button is not updated inside this call.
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
        com.galdevex.shop.activity.UserQrcodeActivity activity = mActivity;
        android.view.View.OnClickListener activityOnSaveQrcodeClickAndroidViewViewOnClickListener = null;

        // The 0x3L mask matches either bit; after invalidateAll alone, 0x2L & 0x3L = 2, so the
        // listener is still rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no activity the listener stays null, and the button is then given null.
            if (activity != null) {
                // reuse the cached listener, bound to the current activity
                activityOnSaveQrcodeClickAndroidViewViewOnClickListener = (((mActivityOnSaveQrcodeClickAndroidViewViewOnClickListener == null) ? (mActivityOnSaveQrcodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnSaveQrcodeClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Uses the same mask, so the button is updated in every pass that recomputed the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            JumperApplication.onClick(this.mboundView1, activityOnSaveQrcodeClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click, with the clicked view, to value.onSaveQrcodeClick; keeping the activity in
     * a field lets one instance be pointed at a new activity.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.UserQrcodeActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.UserQrcodeActivity value) {
            this.value = value;
            // Returning null for a null value makes the caller's expression yield no listener
            // rather than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveQrcodeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
