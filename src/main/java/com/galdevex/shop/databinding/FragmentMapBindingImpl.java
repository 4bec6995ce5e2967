/*
 * Concrete binding for the map layout: it locates its views, keeps one MapFragment variable, and
 * connects five clickable views to that fragment's handlers. setFragment and invalidateAll set
 * bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits
 * under the lock and, if either bit was set, refreshes all five listeners together. Each handler
 * is wrapped in a small listener class that is created once, cached in a field, and pointed at the
 * current fragment on every pass. No observable fields are tracked, so after construction only
 * setFragment and invalidateAll mark the binding dirty.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 of the bindings array are filled by looking up these ids. Slot 0 holds the
        // outer FrameLayout, and slots 1 to 5 are the views that receive click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mv, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentOnProductNormalClickAndroidViewViewOnClickListener;
    /**
     * Like the field above, each cached listener is created on first use in executeBindings and
     * then reused, so a rebind with a new fragment allocates nothing new.
     */
    private OnClickListenerImpl1 mFragmentOnProductInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnLeftClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnStoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnRightClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a ten-slot array, indexes 0 to 9, and the private
     * constructor then casts each slot to its view type.
     */
    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are used. The slot order
     * given to super must match the parameter order of FragmentMapBinding. For example, slot 7,
     * which sViewsWithIds assigns to R.id.iv_logo, is passed first.
     */
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each view that receives a listener has its tag reset to null once it is mapped, before
        // setRootTag associates the root with this binding.
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.ivProductInfo.setTag(null);
        this.ivProductNormal.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlStore.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings pass runs even if no fragment is ever
        // set; in that case it passes null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. It replaces every bit, including the
                // all-ones initial value of the field, with the single 0x2 bit, which
                // executeBindings tests through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
        if (2 == variableId) {
            setFragment((com.galdevex.shop.fragment.MapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galdevex.shop.fragment.MapFragment Fragment) {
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
        com.galdevex.shop.fragment.MapFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnProductNormalClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnProductInfoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnLeftClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnStoreClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentOnRightClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // When the fragment is null the local listeners stay null and setValue is never
                // called. The cached listeners keep pointing at the previous fragment but are not
                // passed on.
                if (fragment != null) {
                    // read fragment::onProductNormalClick
                    fragmentOnProductNormalClickAndroidViewViewOnClickListener = (((mFragmentOnProductNormalClickAndroidViewViewOnClickListener == null) ? (mFragmentOnProductNormalClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnProductNormalClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onProductInfoClick
                    fragmentOnProductInfoClickAndroidViewViewOnClickListener = (((mFragmentOnProductInfoClickAndroidViewViewOnClickListener == null) ? (mFragmentOnProductInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnProductInfoClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onLeftClick
                    fragmentOnLeftClickAndroidViewViewOnClickListener = (((mFragmentOnLeftClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnLeftClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onStoreClick
                    fragmentOnStoreClickAndroidViewViewOnClickListener = (((mFragmentOnStoreClickAndroidViewViewOnClickListener == null) ? (mFragmentOnStoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnStoreClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onRightClick
                    fragmentOnRightClickAndroidViewViewOnClickListener = (((mFragmentOnRightClickAndroidViewViewOnClickListener == null) ? (mFragmentOnRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnRightClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // ivNext is connected to onRightClick and ivPrevious to onLeftClick. All five views get
        // their listener in the same pass, and null listeners are passed as they are when no
        // fragment is set.
        if ((dirtyFlags & 0x3L) != 0) {
            JumperApplication.onClick(this.ivNext, fragmentOnRightClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.ivPrevious, fragmentOnLeftClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.ivProductInfo, fragmentOnProductInfoClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.ivProductNormal, fragmentOnProductNormalClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.rlStore, fragmentOnStoreClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to MapFragment.onProductNormalClick. setValue returns this for a non-null
     * fragment and null otherwise, so its result can be used directly as the listener to install.
     * onClick assumes value is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.MapFragment value;
        public OnClickListenerImpl setValue(com.galdevex.shop.fragment.MapFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProductNormalClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onProductInfoClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.MapFragment value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.fragment.MapFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProductInfoClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLeftClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.MapFragment value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.fragment.MapFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onStoreClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.MapFragment value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.fragment.MapFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStoreClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onRightClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.MapFragment value;
        public OnClickListenerImpl4 setValue(com.galdevex.shop.fragment.MapFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
