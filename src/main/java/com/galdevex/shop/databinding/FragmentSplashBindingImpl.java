/*
 * Concrete binding for the splash layout that routes its two buttons to SplashFragment: the
 * load-error button to onLoadErrorClick and the update button to onUpdateClick. setFragment and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings snapshots and
 * clears those bits, points two cached listeners at the current fragment, and passes each button
 * with its listener to JumperApplication.onClick. The image and the text views are located by id,
 * and no binding touches them.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 come from these ids. Slot 0 is the outer FrameLayout, and slots 1 and 2 are
        // the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_img, 3);
        sViewsWithIds.put(R.id.text_view_load_error, 4);
        sViewsWithIds.put(R.id.text_view_need_update, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentOnLoadErrorClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnUpdateClickAndroidViewViewOnClickListener;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, cover the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the slots line up with the base constructor's
        // parameters: 1 and 2 are the load-error and update buttons, 3 is the image, and 4 and 5
        // are the load-error and need-update texts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the two buttons and the root have their tags cleared, since only they take part in
        // bindings.
        this.buttonLoadError.setTag(null);
        this.buttonNeedUpdate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass runs even without a fragment.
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
        // Id 2 selects the fragment. A value that is not a SplashFragment fails the cast.
        if (2 == variableId) {
            setFragment((com.galdevex.shop.fragment.SplashFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galdevex.shop.fragment.SplashFragment Fragment) {
        // The fragment is stored before the bit is set, so the scheduled pass reads the new
        // fragment.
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
        com.galdevex.shop.fragment.SplashFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnLoadErrorClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnUpdateClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null fragment leaves both local listeners null, and null is what each button
                // is passed with.
                if (fragment != null) {
                    // read fragment::onLoadErrorClick
                    fragmentOnLoadErrorClickAndroidViewViewOnClickListener = (((mFragmentOnLoadErrorClickAndroidViewViewOnClickListener == null) ? (mFragmentOnLoadErrorClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnLoadErrorClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onUpdateClick
                    fragmentOnUpdateClickAndroidViewViewOnClickListener = (((mFragmentOnUpdateClickAndroidViewViewOnClickListener == null) ? (mFragmentOnUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnUpdateClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            JumperApplication.onClick(this.buttonLoadError, fragmentOnLoadErrorClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.buttonNeedUpdate, fragmentOnUpdateClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards to onLoadErrorClick. setValue returns null for a null fragment, so its result
     * doubles as the listener to install.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.SplashFragment value;
        public OnClickListenerImpl setValue(com.galdevex.shop.fragment.SplashFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoadErrorClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onUpdateClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.SplashFragment value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.fragment.SplashFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
