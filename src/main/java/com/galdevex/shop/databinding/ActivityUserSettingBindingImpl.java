/*
 * Binds the settings layout by mapping its views into five slots: root at 0, a button without an
 * id entry at 1, then rv_content, bottom_bar and titlebar at 2, 3 and 4. The base class receives
 * them as slots 3, 2 and 4 to match its parameter order. setActivity records the activity with
 * dirty bit 0x1L and requests a rebind. executeBindings then wraps that activity in a reused
 * OnClickListenerImpl and passes it, with the button, to JumperApplication.onClick. Every method
 * that reads or writes mDirtyFlags does so under this object's lock.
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

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are taken by the root and the logout button, so the id-mapped views begin
        // at 2.
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.titlebar, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    private OnClickListenerImpl mActivityOnLogoutClickAndroidViewViewOnClickListener;

    public ActivityUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[2]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This button receives the logout listener in executeBindings.
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the whole-layout bit 0x2L still makes the next pass rebuild the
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
        // 3 is the activity variable's id; other ids are ignored and reported with false.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.UserSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.UserSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a whole-layout bit that is already pending while adding the activity bit
            // 0x1L.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches setVariable, so observers of this binding learn the activity
        // changed.
        notifyPropertyChanged(3);
        // Defers the view update to executeBindings instead of doing it here.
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
        com.galdevex.shop.activity.UserSettingActivity activity = mActivity;
        android.view.View.OnClickListener activityOnLogoutClickAndroidViewViewOnClickListener = null;

        // 0x3L covers both bits; for example, flags 0x1L after setActivity give 0x1L & 0x3L = 1,
        // so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves the listener null, and the button is handed null.
            if (activity != null) {
                // reuse the cached listener, bound to the current activity
                activityOnLogoutClickAndroidViewViewOnClickListener = (((mActivityOnLogoutClickAndroidViewViewOnClickListener == null) ? (mActivityOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnLogoutClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // The same mask ensures the button is updated whenever the listener was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            JumperApplication.onClick(this.mboundView1, activityOnLogoutClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Passes each click, with the clicked view, on to value.onLogoutClick; one instance is
     * retargeted instead of replaced.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.UserSettingActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.UserSettingActivity value) {
            this.value = value;
            // A null value yields a null listener, so the caller never receives an instance with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
