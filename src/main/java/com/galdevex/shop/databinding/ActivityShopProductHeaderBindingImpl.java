/*
 * Concrete binding for the shop product header layout that connects four click handlers of a
 * ShopProductActivity to the favorite row, outlet info row, outlet-favorite button and
 * review-count text. setActivity stores the activity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under a lock, points four cached listener objects at
 * the activity and passes each, with its view, to JumperApplication.onClick. The 25 id-only views
 * are located once in the constructor and exposed as base-class fields; executeBindings never
 * touches them.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onFavoriteClick, onOutletClick, onOutletFavoriteClick, onReviewClick to
 * the tagged views through JumperApplication.onClick; the views with ids are only referenced.
 */
public class ActivityShopProductHeaderBindingImpl extends ActivityShopProductHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views fill slots 5 to 29. Slots 0 to 4 are the tagged views: the root and the
        // four clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.ll_miaosha, 7);
        sViewsWithIds.put(R.id.tv_miaosha_time, 8);
        sViewsWithIds.put(R.id.tv_product_name, 9);
        sViewsWithIds.put(R.id.iv_favorite, 10);
        sViewsWithIds.put(R.id.tv_favorite_count, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_sales_count, 13);
        sViewsWithIds.put(R.id.tv_like_count, 14);
        sViewsWithIds.put(R.id.tv_inventory, 15);
        sViewsWithIds.put(R.id.tv_brand, 16);
        sViewsWithIds.put(R.id.tv_expire_time, 17);
        sViewsWithIds.put(R.id.tv_express, 18);
        sViewsWithIds.put(R.id.coupon, 19);
        sViewsWithIds.put(R.id.iv_outlet_logo, 20);
        sViewsWithIds.put(R.id.tv_outlet_name, 21);
        sViewsWithIds.put(R.id.tv_outlet_address, 22);
        sViewsWithIds.put(R.id.tv_score, 23);
        sViewsWithIds.put(R.id.iv_review_user_avatar, 24);
        sViewsWithIds.put(R.id.iv_review_user_nickname, 25);
        sViewsWithIds.put(R.id.tv_review_content, 26);
        sViewsWithIds.put(R.id.tv_review_none, 27);
        sViewsWithIds.put(R.id.rv_content, 28);
        sViewsWithIds.put(R.id.rv_recommend_list, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityOnFavoriteClickAndroidViewViewOnClickListener;
    /**
     * The listener caches live as long as the binding. Each is made once and later only re-pointed
     * at the current activity.
     */
    private OnClickListenerImpl1 mActivityOnOutletClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnOutletFavoriteClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnReviewClickAndroidViewViewOnClickListener;

    public ActivityShopProductHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots, indices 0 to 29, matching the highest id-only slot 29 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityShopProductHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order, so each cast
        // must line up with its slot. For example, slot 19 is a LinearLayout and is given third,
        // while slot 5 is the Banner given first.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags on the four clickable base-class fields, then on the root below, once
        // each has been mapped.
        this.llFavorite.setTag(null);
        this.outletInfo.setTag(null);
        this.btnOutletFavorite.setTag(null);
        this.tvReviewCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2, so JumperApplication.onClick runs for all four views
        // even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone already passes the 0x3 mask, so a pending activity
                // bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from construction until a pass takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the activity, is accepted; other ids return false. The cast throws
        // ClassCastException for an object that is not a ShopProductActivity.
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
            // OR keeps any pending invalidate-all bit. The lock matches executeBindings, so a bit
            // set after a snapshot is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change for id 3 before the rebind is requested.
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
            // Snapshot and reset happen atomically. Bits set later by setActivity are not cleared
            // by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Single read of the field, so all four listeners are built from the same activity.
        com.galdevex.shop.activity.ShopProductActivity activity = mActivity;
        OnClickListenerImpl activityOnFavoriteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnOutletClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnOutletFavoriteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityOnReviewClickAndroidViewViewOnClickListener = null;

        // Runs for activity changes (0x1) and full invalidation (0x2). For example, flags 0x3 give
        // 0x3 & 0x3 = 3, and the block runs once for both reasons.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each cache is created on first use, then reused and re-pointed. A null activity
                // leaves all four locals null.
                if (activity != null) {
                    // read activity::onFavoriteClick
                    activityOnFavoriteClickAndroidViewViewOnClickListener = (((mActivityOnFavoriteClickAndroidViewViewOnClickListener == null) ? (mActivityOnFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnFavoriteClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onOutletClick
                    activityOnOutletClickAndroidViewViewOnClickListener = (((mActivityOnOutletClickAndroidViewViewOnClickListener == null) ? (mActivityOnOutletClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnOutletClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onOutletFavoriteClick
                    activityOnOutletFavoriteClickAndroidViewViewOnClickListener = (((mActivityOnOutletFavoriteClickAndroidViewViewOnClickListener == null) ? (mActivityOnOutletFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnOutletFavoriteClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onReviewClick
                    activityOnReviewClickAndroidViewViewOnClickListener = (((mActivityOnReviewClickAndroidViewViewOnClickListener == null) ? (mActivityOnReviewClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnReviewClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Each call pairs a view with its listener. With no activity, every listener argument is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.llFavorite, activityOnFavoriteClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.outletInfo, activityOnOutletClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.btnOutletFavorite, activityOnOutletFavoriteClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.tvReviewCount, activityOnReviewClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopProductActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            // Returns null for a null activity, consistent with the null check in executeBindings,
            // which calls this only with a non-null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onFavoriteClick on the activity last given to
            // setValue.
            value.onFavoriteClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopProductActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onOutletClick on the activity last given to setValue.
            value.onOutletClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopProductActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onOutletFavoriteClick on the activity last given to setValue.
            value.onOutletFavoriteClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopProductActivity value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.activity.ShopProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onReviewClick on the activity last given to setValue, passing the
            // clicked review-count view.
            value.onReviewClick(arg0);
        }
    }
}
