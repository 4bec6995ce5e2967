/*
 * Completes the home binding by routing clicks on a TextView and an ImageView to the bound
 * HomeFragment. The TextView forwards to onSearchClick and the ImageView to onScanClick.
 * setFragment ORs 0x1 into mDirtyFlags and invalidateAll sets 0x2; both then request a rebind.
 * executeBindings snapshots and clears the flags under the lock, and rebuilds the listeners when
 * the 0x3 mask matches. Each listener object is created once per binding and re-pointed at the
 * current fragment on later passes.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from ids. Slots 0 to 2 are the root frame, the search text and the
        // scan image read by the constructor, so mapBindings receives 6.
        sViewsWithIds.put(R.id.fl_parallax, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mFragmentOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnScanClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 0x2. This still triggers listener
                // rebinding, because 0x2 & 0x3 is non-zero.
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
        // Only id 2, the id setFragment announces, is taken. Any other id returns false with no
        // change.
        if (2 == variableId) {
            setFragment((com.galdevex.shop.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galdevex.shop.fragment.HomeFragment Fragment) {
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
        com.galdevex.shop.fragment.HomeFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnSearchClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnScanClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null fragment leaves both listeners null, so the search text and scan image
                // get null. For example, setFragment(null) sets flag 0x1, and the next pass
                // rebinds both views with null.
                if (fragment != null) {
                    // read fragment::onSearchClick
                    fragmentOnSearchClickAndroidViewViewOnClickListener = (((mFragmentOnSearchClickAndroidViewViewOnClickListener == null) ? (mFragmentOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSearchClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onScanClick
                    fragmentOnScanClickAndroidViewViewOnClickListener = (((mFragmentOnScanClickAndroidViewViewOnClickListener == null) ? (mFragmentOnScanClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnScanClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every dirty pass, so a changed or cleared fragment replaces the previous
            // listeners.
            JumperApplication.onClick(this.mboundView1, fragmentOnSearchClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.mboundView2, fragmentOnScanClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Sends clicks to onSearchClick on the held fragment. setValue returns null for a null
     * fragment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.HomeFragment value;
        public OnClickListenerImpl setValue(com.galdevex.shop.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
    /**
     * Sends clicks to onScanClick on the held fragment. Like OnClickListenerImpl, it yields null
     * for a null fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.HomeFragment value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScanClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
