/*
 * Binds the two image views to CardEditActivity click handlers. setActivity stores the activity,
 * sets dirty bit 0x1, announces property 3 and requests a rebind. executeBindings copies and
 * clears mDirtyFlags under the lock, and if bit 0x1 or 0x2 is set it points two cached listener
 * objects at the current activity and passes them to JumperApplication.onClick. The listener
 * objects are created on first use and reused on later rebinds; only their target changes.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;

/**
 * Attaches the activity's onChooseFrontClick, onChooseBackClick to the tagged views through
 * JumperApplication.onClick; the views with ids are only referenced.
 */
public class ActivityCardEditBindingImpl extends ActivityCardEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only titlebar is located by id, in slot 3; ivFront and ivBack come from their binding
        // tags in slots 1 and 2.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityOnChooseFrontClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are filled lazily in executeBindings, which lets each
     * rebind reuse the same object instead of allocating a new one.
     */
    private OnClickListenerImpl1 mActivityOnChooseBackClickAndroidViewViewOnClickListener;

    public ActivityCardEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCardEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.galdevex.shop.actionBar.BarNormalAction) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, after the base constructor
        // has already stored them in ivFront and ivBack.
        this.ivFront.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (3 == variableId) {
            setActivity((com.galdevex.shop.activity.CardEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.galdevex.shop.activity.CardEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; for example, flags of 0x2 after construction become
            // 0x3 here, and the next executeBindings handles both bits at once.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.activity.CardEditActivity activity = mActivity;
        OnClickListenerImpl activityOnChooseFrontClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnChooseBackClickAndroidViewViewOnClickListener = null;

        // 0x3 masks both the activity bit and the invalidate-all bit, so either a new activity or
        // invalidateAll rebuilds the listeners; with flags of 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::onChooseFrontClick
                    activityOnChooseFrontClickAndroidViewViewOnClickListener = (((mActivityOnChooseFrontClickAndroidViewViewOnClickListener == null) ? (mActivityOnChooseFrontClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnChooseFrontClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onChooseBackClick
                    activityOnChooseBackClickAndroidViewViewOnClickListener = (((mActivityOnChooseBackClickAndroidViewViewOnClickListener == null) ? (mActivityOnChooseBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnChooseBackClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs even when the activity is null, so a rebind after setActivity(null) passes
            // null instead of keeping the previous listener.
            com.galdevex.shop.JumperApplication.onClick(this.ivFront, activityOnChooseFrontClickAndroidViewViewOnClickListener);
            com.galdevex.shop.JumperApplication.onClick(this.ivBack, activityOnChooseBackClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.CardEditActivity value;
        /**
         * Stores the target and returns this listener, or null when the target is null, so the
         * caller's local ends up null rather than holding a listener with no target.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.activity.CardEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onChooseFrontClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.activity.CardEditActivity value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.activity.CardEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onChooseBackClick(arg0);
        }
    }
}
