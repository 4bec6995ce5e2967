/*
 * Concrete binding for the product header layout that attaches three click handlers of a
 * ShopInfoProductActivity to two rows and a button. setActivity records the activity, raises dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, points three
 * cached listener objects at the activity and passes each, with its view, to
 * JumperApplication.onClick. The id-only views are located once in the constructor and handed to
 * the base class as public fields; no binding step touches them afterwards.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onFavoriteClick, onOutletClick, onOutletFavoriteClick to the tagged views
 * through JumperApplication.onClick; the views with ids are only referenced.
 */
public class ActivityShopInfoProductHeaderBindingImpl extends ActivityShopInfoProductHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 10. Slots 0 to 3 are the tagged root, the two clickable
        // rows and the button.
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tv_product_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.iv_outlet_logo, 7);
        sViewsWithIds.put(R.id.tv_outlet_name, 8);
        sViewsWithIds.put(R.id.tv_outlet_address, 9);
        sViewsWithIds.put(R.id.rv_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    private OnClickListenerImpl mActivityOnFavoriteClickAndroidViewViewOnClickListener;
    /**
     * Each cache is created once, on the first pass with a non-null activity, and afterwards is
     * only re-pointed.
     */
    private OnClickListenerImpl1 mActivityOnOutletClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnOutletFavoriteClickAndroidViewViewOnClickListener;

    public ActivityShopInfoProductHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, one past the highest index 10 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShopInfoProductHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. For example, rvContent
        // comes from slot 10 while tvOutletAddress comes from slot 9, so each cast must match its
        // slot's view type.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared right after it is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts a pass with the invalidate-all bit, so the three views are handled even before an
        // activity is set, with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending activity bit is not needed, since 0x2
                // alone already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, activity or invalidate-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the activity variable; other ids report false. A non-ShopInfoProductActivity
        // value throws ClassCastException.
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.ShopInfoProductActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.ShopInfoProductActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Uses the same lock as executeBindings. If this runs after a pass has taken its
            // snapshot, the bit stays set and the requested rebind runs another pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 3 are notified before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three listeners point at the same activity.
        com.galdevex.shop.activity.ShopInfoProductActivity activity = mActivity;
        OnClickListenerImpl activityOnFavoriteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnOutletClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnOutletFavoriteClickAndroidViewViewOnClickListener = null;

        // Recomputes the listeners when the activity bit 0x1 or the invalidate-all bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each cache is created on first use and re-pointed at the current activity. With
                // a null activity, all three locals stay null.
                if (activity != null) {
                    // read activity::onFavoriteClick
                    activityOnFavoriteClickAndroidViewViewOnClickListener = (((mActivityOnFavoriteClickAndroidViewViewOnClickListener == null) ? (mActivityOnFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnFavoriteClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onOutletClick
                    activityOnOutletClickAndroidViewViewOnClickListener = (((mActivityOnOutletClickAndroidViewViewOnClickListener == null) ? (mActivityOnOutletClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnOutletClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onOutletFavoriteClick
                    activityOnOutletFavoriteClickAndroidViewViewOnClickListener = (((mActivityOnOutletFavoriteClickAndroidViewViewOnClickListener == null) ? (mActivityOnOutletFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnOutletFavoriteClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Example: setActivity after the first pass leaves flags at 0x1, and 0x1 & 0x3 = 1, so all
        // three views get their listeners again.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galdevex.shop.JumperApplication.onClick(this.mboundView1, activityOnFavoriteClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView2, activityOnOutletClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.mboundView3, activityOnOutletFavoriteClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopInfoProductActivity value;
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.ShopInfoProductActivity value) {
            this.value = value;
            // Null in, null out, so executeBindings only hands on a listener that has an activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onFavoriteClick on the activity last set through setValue, passing the
            // clicked view.
            value.onFavoriteClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopInfoProductActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.ShopInfoProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onOutletClick on the activity last set through setValue.
            value.onOutletClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.ShopInfoProductActivity value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.activity.ShopInfoProductActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onOutletFavoriteClick on the activity last set through setValue.
            value.onOutletFavoriteClick(arg0);
        }
    }
}
