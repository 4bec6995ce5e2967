/*
 * Concrete binding for the product screen layout: it finds the layout's views, hands the buttons,
 * list and toolbar to its parent, and wires five click targets to the bound activity. setActivity
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits. When either bit is set, it reuses or creates one listener stub per
 * target, each pointed at the current activity. Each stub forwards its click to one activity
 * method. JumperApplication.onClick receives every target view with its stub, or null when no
 * activity is bound.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityShopProductBindingImpl extends ActivityShopProductBinding {

    /**
     * No included layouts are declared, so mapBindings has nothing to resolve from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; only the list (slot
        // 6) and toolbar (slot 7) are listed by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_recommend_list, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Views without ids, held privately only to receive click listeners: linearLayout for chat,
     * imageView4 for back, imageView5 for cart.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.ImageView imageView4;
    @NonNull
    private final android.widget.ImageView imageView5;
    // variables
    private ActivityShopProductBindingImpl.OnClickListenerImpl mAddCartListener;
    /**
     * Stub caches, created lazily in executeBindings and kept across rebinds, so a new activity
     * only retargets the existing stub.
     */
    private ActivityShopProductBindingImpl.OnClickListenerImpl1 mChatListener;
    private ActivityShopProductBindingImpl.OnClickListenerImpl2 mCartListener;
    private ActivityShopProductBindingImpl.OnClickListenerImpl3 mBackListener;
    private ActivityShopProductBindingImpl.OnClickListenerImpl4 mBuyListener;

    public ActivityShopProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 7, the highest being the toolbar at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShopProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the layout observes no observable objects, which is why
        // onFieldChange always returns false; slots 2, 3, 6 and 7 become the parent's public
        // views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Each mapped view's tag is cleared once its reference is stored; setRootTag then tags the
        // root so the binding can be found from it.
        this.btnAddCart.setTag(null);
        this.btnBuy.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[4];
        this.imageView4.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings runs even before any activity is set,
        // giving every target a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value and any pending activity
                // bit; 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings has not yet
            // consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3; for id 3 a value that is not a
        // ShopProductActivity fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3 is the binding id of the activity variable
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.ShopProductActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.ShopProductActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable activity property, using the same id 3 as
        // setVariable, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setActivity arriving during this pass sets its
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.ShopProductActivity activity = mActivity;
        ActivityShopProductBindingImpl.OnClickListenerImpl addCartListener = null;
        ActivityShopProductBindingImpl.OnClickListenerImpl1 chatListener = null;
        ActivityShopProductBindingImpl.OnClickListenerImpl2 cartListener = null;
        ActivityShopProductBindingImpl.OnClickListenerImpl3 backListener = null;
        ActivityShopProductBindingImpl.OnClickListenerImpl4 buyListener = null;

        // Example: after setActivity, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the stubs are
        // rebuilt; a pass with dirtyFlags 0 leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // listener stubs are cached and reused; without an activity all listeners stay null
            if (activity != null) {
                addCartListener = ((mAddCartListener == null) ? (mAddCartListener = new ActivityShopProductBindingImpl.OnClickListenerImpl()) : mAddCartListener).setValue(activity);
                chatListener = ((mChatListener == null) ? (mChatListener = new ActivityShopProductBindingImpl.OnClickListenerImpl1()) : mChatListener).setValue(activity);
                cartListener = ((mCartListener == null) ? (mCartListener = new ActivityShopProductBindingImpl.OnClickListenerImpl2()) : mCartListener).setValue(activity);
                backListener = ((mBackListener == null) ? (mBackListener = new ActivityShopProductBindingImpl.OnClickListenerImpl3()) : mBackListener).setValue(activity);
                buyListener = ((mBuyListener == null) ? (mBuyListener = new ActivityShopProductBindingImpl.OnClickListenerImpl4()) : mBuyListener).setValue(activity);
            }
        }
        // Uses the same mask as the block above, so views receive listeners only when the stubs
        // were just recomputed; with a null activity every call receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.btnAddCart, addCartListener);
            com.galdevex.shop.JumperApplication.onClick(this.btnBuy, buyListener);
            com.galdevex.shop.JumperApplication.onClick(this.linearLayout, chatListener);
            com.galdevex.shop.JumperApplication.onClick(this.imageView4, backListener);
            com.galdevex.shop.JumperApplication.onClick(this.imageView5, cartListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; replaced on each setValue, so every cached stub follows the latest
         * bound activity.
         */
        private com.galdevex.shop.activity.ShopProductActivity value;
        /**
         * Returns this only for a non-null activity, so the caller gets null rather than a stub
         * with no target.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the activity's add-cart handler; bound to btnAddCart.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddCartClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onChatClick; bound to linearLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopProductActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChatClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onCartClick; bound to imageView5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopProductActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCartClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBackClick; bound to imageView4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopProductActivity value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBuyClick; bound to btnBuy.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopProductActivity value;
        public OnClickListenerImpl4 setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
