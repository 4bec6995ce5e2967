/*
 * Binds the shop info screen layout by collecting the root FrameLayout and four id-mapped views
 * into the base class fields. Pending rebinds are tracked in a dirty-flag word guarded by the
 * instance lock. Construction maps the views, sets the root tag, marks everything dirty and
 * requests a rebind. executeBindings only clears the flags, because no view here reads the
 * activity variable.
 */
package com.galdevex.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

public class ActivityShopInfoBindingImpl extends ActivityShopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array filled by mapBindings; slot 0 is
        // kept for the root, so these four ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_parallax, 1);
        sViewsWithIds.put(R.id.iv_bg_image, 2);
        sViewsWithIds.put(R.id.rv_product, 3);
        sViewsWithIds.put(R.id.titlebar, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the bindings array for slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.galdevex.shop.widget.FlyRecyclerView) bindings[3]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[4]
            );
        // Slot 0 is the root FrameLayout; its tag is cleared once mapping has found it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so the all-ones starting
                // value becomes 0x2 during construction.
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

    /**
     * Stores the activity only; it neither marks a dirty flag nor requests a rebind.
     */
    public void setActivity(@Nullable com.galdevex.shop.activity.ShopInfoActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so hasPendingBindings reports false
            // afterwards until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
