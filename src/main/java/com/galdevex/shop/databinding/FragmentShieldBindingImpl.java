/*
 * Concrete binding for the shield layout: it maps the root LinearLayout and one Button, and routes
 * the button's clicks to ShieldFragment.onCreateTicketClick. setFragment and invalidateAll set
 * bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears the bits under the
 * lock, points one cached listener at the current fragment, and passes the button and that
 * listener to JumperApplication.onClick.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class FragmentShieldBindingImpl extends FragmentShieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or included layouts need mapping. Both slots of the bindings array, 0 for the
        // LinearLayout and 1 for the Button, are filled without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    private OnClickListenerImpl mFragmentOnCreateTicketClickAndroidViewViewOnClickListener;

    public FragmentShieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with only the 0x2 bit set, so the first pass handles the button even before a
        // fragment is set, passing a null listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the fragment variable's id. Any other id returns false without changing anything.
        if (2 == variableId) {
            setFragment((com.galdevex.shop.fragment.ShieldFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galdevex.shop.fragment.ShieldFragment Fragment) {
        // Bit 0x1 records the fragment change. notifyPropertyChanged(2) informs observers, and
        // requestRebind schedules the pass.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        com.galdevex.shop.fragment.ShieldFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnCreateTicketClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null fragment the local listener stays null, and the cached one keeps
                // pointing at the old fragment without being passed on.
                if (fragment != null) {
                    // read fragment::onCreateTicketClick
                    fragmentOnCreateTicketClickAndroidViewViewOnClickListener = (((mFragmentOnCreateTicketClickAndroidViewViewOnClickListener == null) ? (mFragmentOnCreateTicketClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnCreateTicketClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            JumperApplication.onClick(this.mboundView1, fragmentOnCreateTicketClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * setValue returns null for a null fragment so its result can be installed directly. onClick
     * calls the fragment without a null check and relies on that.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.ShieldFragment value;
        public OnClickListenerImpl setValue(com.galdevex.shop.fragment.ShieldFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreateTicketClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
