/*
 * Wires the shop info header's clickable views to the current ShopInfoActivity. setActivity stores
 * the activity, ORs bit 0x1 into the dirty flags and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings then reads and clears the flags under the lock. On either bit it builds
 * listener wrappers around the activity and passes each view with its listener to
 * JumperApplication.onClick. The enter button instead gets one fixed callback, wired only on bit
 * 0x2, which looks up the activity at click time and calls onEnterClick through
 * _internalCallbackOnClick.
 */
package com.galdevex.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class ActivityShopInfoHeaderBindingImpl extends ActivityShopInfoHeaderBinding implements com.galdevex.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views reached by id are listed here, in slots 10 to 24. Slots 1 to 9 are filled
        // without this map and hold the clickable views whose tags are cleared below, and slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c1, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_retailer_name, 12);
        sViewsWithIds.put(R.id.ll_kefu, 13);
        sViewsWithIds.put(R.id.orders, 14);
        sViewsWithIds.put(R.id.tv_outlet_name, 15);
        sViewsWithIds.put(R.id.tv_score, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.tv_like_count, 18);
        sViewsWithIds.put(R.id.info, 19);
        sViewsWithIds.put(R.id.tv_description, 20);
        sViewsWithIds.put(R.id.ll_coupon, 21);
        sViewsWithIds.put(R.id.rv_coupon, 22);
        sViewsWithIds.put(R.id.guess, 23);
        sViewsWithIds.put(R.id.rvProduct, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    private OnChatClickAndroidViewViewOnClickListener mActivityOnChatClickAndroidViewViewOnClickListener;
    private OnFavoriteClickAndroidViewViewOnClickListener mActivityOnFavoriteClickAndroidViewViewOnClickListener;
    private OnLikeClickAndroidViewViewOnClickListener mActivityOnLikeClickAndroidViewViewOnClickListener;
    private OnShowCouponAllClickAndroidViewViewOnClickListener mActivityOnShowCouponAllClickAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityShopInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slot 0 through slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShopInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, and slots are not in field
        // order: for example, tvKefu1 is slot 2 and tvKefu2 is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags of the views that carry click bindings, now that mapping has found them.
        this.btnEnter.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvKefu1.setTag(null);
        this.tvKefu2.setTag(null);
        this.tvKefu3.setTag(null);
        this.tvKefu4.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick; this one callback object is
        // created once and reused on every rebind.
        mCallback1 = new com.galdevex.shop.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback1 is assigned, because the pending rebind hands mCallback1
        // to the enter button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the activity listeners are still
                // rebuilt.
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
        // 3 is the generated id of the "activity" variable
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.ShopInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.ShopInfoActivity Activity) {
        // The field is written before the flag, so the rebind that follows sees the new activity;
        // notifyPropertyChanged(3) informs observers of the activity variable.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The snapshot and reset happen together under the lock, so a concurrent setActivity's
            // bit lands either in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single activity value.
        com.galdevex.shop.activity.ShopInfoActivity activity = mActivity;
        OnChatClickAndroidViewViewOnClickListener activityOnChatClickAndroidViewViewOnClickListener = null;
        OnLikeClickAndroidViewViewOnClickListener activityOnLikeClickAndroidViewViewOnClickListener = null;
        OnShowCouponAllClickAndroidViewViewOnClickListener activityOnShowCouponAllClickAndroidViewViewOnClickListener = null;
        OnFavoriteClickAndroidViewViewOnClickListener activityOnFavoriteClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 means the activity changed or everything was invalidated. For example,
        // setActivity just after construction leaves flags 0x2|0x1 = 0x3, so this branch and the
        // enter button branch both run. A later setActivity leaves only 0x1, which skips the enter
        // button.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the four locals stay null, so the views below receive null
                // listeners. Otherwise each wrapper is created once, kept in its field and
                // re-pointed at the activity by setValue, which returns the wrapper itself.
                if (activity != null) {
                    // read activity::onChatClick
                    activityOnChatClickAndroidViewViewOnClickListener = (((mActivityOnChatClickAndroidViewViewOnClickListener == null) ? (mActivityOnChatClickAndroidViewViewOnClickListener = new OnChatClickAndroidViewViewOnClickListener()) : mActivityOnChatClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onLikeClick
                    activityOnLikeClickAndroidViewViewOnClickListener = (((mActivityOnLikeClickAndroidViewViewOnClickListener == null) ? (mActivityOnLikeClickAndroidViewViewOnClickListener = new OnLikeClickAndroidViewViewOnClickListener()) : mActivityOnLikeClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onShowCouponAllClick
                    activityOnShowCouponAllClickAndroidViewViewOnClickListener = (((mActivityOnShowCouponAllClickAndroidViewViewOnClickListener == null) ? (mActivityOnShowCouponAllClickAndroidViewViewOnClickListener = new OnShowCouponAllClickAndroidViewViewOnClickListener()) : mActivityOnShowCouponAllClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onFavoriteClick
                    activityOnFavoriteClickAndroidViewViewOnClickListener = (((mActivityOnFavoriteClickAndroidViewViewOnClickListener == null) ? (mActivityOnFavoriteClickAndroidViewViewOnClickListener = new OnFavoriteClickAndroidViewViewOnClickListener()) : mActivityOnFavoriteClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The enter callback does not hold the activity, so it is wired only on full
            // invalidation and does not need to change when the activity does.
            JumperApplication.onClick(this.btnEnter, mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Favorite is reachable from both ivFavorite and the text view in slot 7, and all four
            // tvKefu views share the onChatClick listener.
            JumperApplication.onClick(this.ivFavorite, activityOnFavoriteClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.ivLike, activityOnLikeClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.mboundView7, activityOnFavoriteClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.mboundView9, activityOnShowCouponAllClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.tvKefu1, activityOnChatClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.tvKefu2, activityOnChatClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.tvKefu3, activityOnChatClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.tvKefu4, activityOnChatClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to onChatClick on the stored activity. setValue returns null for a null
     * activity, so its result can be installed directly as a listener; onClick relies on setValue
     * having received a non-null activity.
     */
    public static class OnChatClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopInfoActivity value;
        public OnChatClickAndroidViewViewOnClickListener setValue(com.galdevex.shop.activity.ShopInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChatClick(arg0); 
        }
    }
    /**
     * Same pattern as the chat wrapper, forwarding to onLikeClick.
     */
    public static class OnLikeClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopInfoActivity value;
        public OnLikeClickAndroidViewViewOnClickListener setValue(com.galdevex.shop.activity.ShopInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLikeClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onShowCouponAllClick.
     */
    public static class OnShowCouponAllClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopInfoActivity value;
        public OnShowCouponAllClickAndroidViewViewOnClickListener setValue(com.galdevex.shop.activity.ShopInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowCouponAllClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFavoriteClick.
     */
    public static class OnFavoriteClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopInfoActivity value;
        public OnFavoriteClickAndroidViewViewOnClickListener setValue(com.galdevex.shop.activity.ShopInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavoriteClick(arg0); 
        }
    }
    /**
     * Entry point for mCallback1; sourceId is not checked because this binding creates only that
     * one callback. The activity is read at click time, so a click after setActivity(null) does
     * nothing, and a click after a change reaches the newest activity.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        com.galdevex.shop.activity.ShopInfoActivity activity = mActivity;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onEnterClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
