/*
 * Completes the cart binding by wiring two click targets to methods of the bound CartFragment. The
 * create-order button forwards to onCreateOrderClick, and the layout in slot 1 forwards to
 * onSelectAllClick. setFragment and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the object lock, then rebuilds both listeners if
 * the 0x3 mask matches. Each listener class is instantiated at most once per binding and
 * re-targeted on later rebinds.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from view ids. Slots 0 to 2 are the root, the select-all row and the
        // create-order button, all read by the constructor. mapBindings gets 6 so that indices 0
        // through 5 fit.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.iv_select_all, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mFragmentOnSelectAllClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnCreateOrderClickAndroidViewViewOnClickListener;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The create-order button is both an exposed field and a listener target, so its mapping
        // tag is cleared like those of the other bound views.
        this.btnCreateOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings treats it like a fragment change
                // because both fall under the 0x3 mask.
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
        // Variable id 2, the id setFragment also announces, is the only one handled. Other ids
        // return false without touching the binding.
        if (2 == variableId) {
            setFragment((com.galdevex.shop.fragment.CartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galdevex.shop.fragment.CartFragment Fragment) {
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
        com.galdevex.shop.fragment.CartFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnSelectAllClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnCreateOrderClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Both listeners are built only for a non-null fragment. For example, after
                // setFragment(null) the dirty bits give 0x1 & 0x3 = 1, so both views are rebound
                // with null listeners.
                if (fragment != null) {
                    // read fragment::onSelectAllClick
                    fragmentOnSelectAllClickAndroidViewViewOnClickListener = (((mFragmentOnSelectAllClickAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSelectAllClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onCreateOrderClick
                    fragmentOnCreateOrderClickAndroidViewViewOnClickListener = (((mFragmentOnCreateOrderClickAndroidViewViewOnClickListener == null) ? (mFragmentOnCreateOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnCreateOrderClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is handed its listener, or null when no fragment is bound, on every pass
            // that saw a dirty bit.
            JumperApplication.onClick(this.btnCreateOrder, fragmentOnCreateOrderClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.mboundView1, fragmentOnSelectAllClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Calls onSelectAllClick on the held fragment. setValue gives back null for a null fragment,
     * so no listener wraps one.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.CartFragment value;
        public OnClickListenerImpl setValue(com.galdevex.shop.fragment.CartFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectAllClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onCreateOrderClick for the create-order
     * button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.CartFragment value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.fragment.CartFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreateOrderClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
