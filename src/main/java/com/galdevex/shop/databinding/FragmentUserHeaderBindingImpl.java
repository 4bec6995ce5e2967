/*
 * Binds a UserFragment to the user header by routing taps on its views to four fragment methods.
 * The constructor maps nineteen views, clears their lookup tags and calls invalidateAll;
 * setFragment stores the fragment, sets bit 0x1 and requests a rebind. executeBindings reads and
 * clears the bits under the lock and, when any is set, hands each clickable view with its listener
 * to JumperApplication.onClick. The avatar goes to onAvatarClick, the slot 2 text view to
 * onFavoriteClick, the order views to onOrderClick and the setting rows to onToolsClick, with one
 * listener object per method shared by all its views.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class FragmentUserHeaderBindingImpl extends FragmentUserHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvNickname is the only view located by id, in slot 18; slots 1 to 17 and the root in
        // slot 0 come from binding tags.
        sViewsWithIds.put(R.id.tv_nickname, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mFragmentOnAvatarClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnFavoriteClickAndroidViewViewOnClickListener;
    /**
     * One instance serves all six order views, so the View passed to onOrderClick is what tells
     * them apart.
     */
    private OnClickListenerImpl2 mFragmentOnOrderClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnToolsClickAndroidViewViewOnClickListener;

    public FragmentUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, 0 to 18, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the five order rows are
        // slots 8, 6, 7, 5 and 4, and the setting rows jump around between 9 and 17.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags mapBindings matched on; tvNickname was matched by id, so it is absent
        // from this list.
        this.flOrderAll.setTag(null);
        this.ivAvatar.setTag(null);
        this.llOrderService.setTag(null);
        this.llOrderWaitConsume.setTag(null);
        this.llOrderWaitRate.setTag(null);
        this.llOrderWaitReceive.setTag(null);
        this.llOrderWaitSend.setTag(null);
        this.llSettingAbout.setTag(null);
        this.llSettingAddress.setTag(null);
        this.llSettingCard.setTag(null);
        this.llSettingCoupon.setTag(null);
        this.llSettingRadio.setTag(null);
        this.llSettingRecommend.setTag(null);
        this.llSettingShield.setTag(null);
        this.llSettingTicket.setTag(null);
        this.llSettingVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets bit 0x2 so a first pass runs, passing null listeners, even if setFragment is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also discards the all-ones initial value; 0x2 alone is enough
                // to satisfy the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is taken; other ids return false so the caller learns the variable is not used
        // here, and a value that is not a UserFragment fails the cast.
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
            // OR keeps a pending 0x2 bit; the id 2 notification that follows reaches observers
            // before the rebind is requested.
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
        // Reading and zeroing under the same lock as setFragment means a later change sets a new
        // bit and triggers its own pass rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four listeners point at the same fragment.
        com.galdevex.shop.fragment.UserFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnAvatarClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnFavoriteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnOrderClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnToolsClickAndroidViewViewOnClickListener = null;

        // Example: after setFragment alone, 0x1 & 0x3 is 1; after invalidateAll, 0x2 & 0x3 is 2;
        // with both pending, 3. Only 0 skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null fragment leaves all four locals null; the cached listeners keep their
                // previous target but are not passed on.
                if (fragment != null) {
                    // read fragment::onAvatarClick
                    fragmentOnAvatarClickAndroidViewViewOnClickListener = (((mFragmentOnAvatarClickAndroidViewViewOnClickListener == null) ? (mFragmentOnAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnAvatarClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onFavoriteClick
                    fragmentOnFavoriteClickAndroidViewViewOnClickListener = (((mFragmentOnFavoriteClickAndroidViewViewOnClickListener == null) ? (mFragmentOnFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnFavoriteClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onOrderClick
                    fragmentOnOrderClickAndroidViewViewOnClickListener = (((mFragmentOnOrderClickAndroidViewViewOnClickListener == null) ? (mFragmentOnOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnOrderClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onToolsClick
                    fragmentOnToolsClickAndroidViewViewOnClickListener = (((mFragmentOnToolsClickAndroidViewViewOnClickListener == null) ? (mFragmentOnToolsClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnToolsClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Seventeen calls, one per clickable view; with a null fragment every listener
            // argument is null.
            JumperApplication.onClick(this.flOrderAll, fragmentOnOrderClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.ivAvatar, fragmentOnAvatarClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llOrderService, fragmentOnOrderClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llOrderWaitConsume, fragmentOnOrderClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llOrderWaitRate, fragmentOnOrderClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llOrderWaitReceive, fragmentOnOrderClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llOrderWaitSend, fragmentOnOrderClickAndroidViewViewOnClickListener);
            // The nine setting rows share the onToolsClick listener, which receives the tapped
            // row.
            JumperApplication.onClick(this.llSettingAbout, fragmentOnToolsClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llSettingAddress, fragmentOnToolsClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llSettingCard, fragmentOnToolsClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llSettingCoupon, fragmentOnToolsClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llSettingRadio, fragmentOnToolsClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llSettingRecommend, fragmentOnToolsClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llSettingShield, fragmentOnToolsClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llSettingTicket, fragmentOnToolsClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.llSettingVerify, fragmentOnToolsClickAndroidViewViewOnClickListener);
            // The text view in slot 2 is the only one wired to onFavoriteClick.
            JumperApplication.onClick(this.mboundView2, fragmentOnFavoriteClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.UserFragment value;
        public OnClickListenerImpl setValue(com.galdevex.shop.fragment.UserFragment value) {
            this.value = value;
            // A null fragment yields null, so no listener that would call a method on null is
            // returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches to the fragment stored by the latest setValue.
            this.value.onAvatarClick(arg0);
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
            this.value.onFavoriteClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.UserFragment value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same instance backs all six order views; arg0 is the tapped one.
            this.value.onOrderClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.UserFragment value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives whichever of the nine setting rows was tapped.
            this.value.onToolsClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
