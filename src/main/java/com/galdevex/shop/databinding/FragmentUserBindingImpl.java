/*
 * Binds a UserFragment to the user screen by turning two of its methods into click listeners. The
 * constructor collects six views, clears their lookup tags and calls invalidateAll. setFragment
 * stores the fragment, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits and, if any were set, passes the message button and the ImageView in slot 1 to
 * JumperApplication.onClick with listeners for onMessageClick and onSettingClick. Each listener
 * object is created once and re-pointed at whichever fragment is current.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by id get slots 3 to 5; slots 0 to 2 hold the root and the two views
        // matched by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_parallax, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mFragmentOnSettingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnMessageClickAndroidViewViewOnClickListener;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnMessage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value; 0x2 is
                // enough because executeBindings tests the mask 0x3.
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
        // Only id 2 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout. A value of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setFragment((com.galdevex.shop.fragment.UserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galdevex.shop.fragment.UserFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs so a pending invalidation bit 0x2 is kept; both bits together give 0x3.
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
        // Copying and clearing under the lock means a setFragment that runs after this point sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.fragment.UserFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnSettingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnMessageClickAndroidViewViewOnClickListener = null;

        // For example, after setFragment alone dirtyFlags is 0x1 and 0x1 & 0x3 is 1; after
        // invalidateAll it is 0x2 and the result is 2; both pass, and only 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {


                if (fragment != null) {
                    // read fragment::onSettingClick
                    fragmentOnSettingClickAndroidViewViewOnClickListener = (((mFragmentOnSettingClickAndroidViewViewOnClickListener == null) ? (mFragmentOnSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSettingClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onMessageClick
                    fragmentOnMessageClickAndroidViewViewOnClickListener = (((mFragmentOnMessageClickAndroidViewViewOnClickListener == null) ? (mFragmentOnMessageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnMessageClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // This runs even when fragment is null, and then both listeners passed are null.
        if ((dirtyFlags & 0x3L) != 0) {
            JumperApplication.onClick(this.btnMessage, fragmentOnMessageClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.mboundView1, fragmentOnSettingClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.UserFragment value;
        public OnClickListenerImpl setValue(com.galdevex.shop.fragment.UserFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a listener whose onClick would call a method on
            // a null value is not handed out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever fragment the last setValue stored.
            this.value.onSettingClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.UserFragment value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
