/*
 * Binds the product-search layout to its activity: it resolves ten views into slots and wires two
 * text views to activity click handlers. setActivity and invalidateAll set bits 0x1 and 0x2 in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then, for either bit, builds or reuses one listener per handler bound to the current activity.
 * mboundView1 forwards to onReloadTagClick and mboundView2 to onClearHistoryClick, and both get
 * null listeners while no activity is set.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.ActionBarSearch;
import com.galdevex.shop.activity.ProductSearchActivity;
import com.galdevex.shop.common.widget.RetainableTabLayout;
import com.galdevex.shop.widget.FlyRecyclerView;

public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 9 come from these ids. Slots 0 to 2 are the root and the two text views,
        // which are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.rv_search_tip, 4);
        sViewsWithIds.put(R.id.ll_history, 5);
        sViewsWithIds.put(R.id.tab_product, 6);
        sViewsWithIds.put(R.id.v_search_tag, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
        sViewsWithIds.put(R.id.titlebar, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private OnClickListenerImpl mActivityOnReloadTagClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnClearHistoryClickAndroidViewViewOnClickListener;

    public ActivityProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 to 2 for the root and the two text views, and 3 to 9 for the
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: llHistory is slot 5, rvContent slot
        // 3 and titlebar slot 9. A view of another type in any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (FlyRecyclerView) bindings[3]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[4]
            , (RetainableTabLayout) bindings[6]
            , (ActionBarSearch) bindings[9]
            , (TagContainerLayout) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root after the three tagged views have had their tags
        // cleared.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. Assigning it drops a pending 0x1, which changes nothing
                // because the mask 0x3 covers both bits.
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
        // Only id 3, the activity, is accepted. For example, setVariable(3, null) clears the
        // activity and returns true, while any other id returns false.
        if (3 == variableId) {
            setActivity((ProductSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ProductSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Done under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of id 3 that the activity changed, before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field notifications never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setActivity set a fresh bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        ProductSearchActivity activity = mActivity;
        View.OnClickListener activityOnReloadTagClickAndroidViewViewOnClickListener = null;
        View.OnClickListener activityOnClearHistoryClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Both listeners are refreshed in the same branch, so after a pass they point at
                // the same activity.
                if (activity != null) {
                    // read activity::onReloadTagClick
                    if (mActivityOnReloadTagClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; only its activity reference changes from pass
                        // to pass.
                        mActivityOnReloadTagClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityOnReloadTagClickAndroidViewViewOnClickListener = mActivityOnReloadTagClickAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onClearHistoryClick
                    if (mActivityOnClearHistoryClickAndroidViewViewOnClickListener == null) {
                        mActivityOnClearHistoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnClearHistoryClickAndroidViewViewOnClickListener = mActivityOnClearHistoryClickAndroidViewViewOnClickListener.setValue(activity);

                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls are made even when the listeners are null, which happens when activity is
            // null and the locals keep their initial value.
            JumperApplication.onClick(this.mboundView1, activityOnReloadTagClickAndroidViewViewOnClickListener);
            JumperApplication.onClick(this.mboundView2, activityOnClearHistoryClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ProductSearchActivity value;
        public OnClickListenerImpl setValue(ProductSearchActivity value) {
            this.value = value;
            // A null activity yields a null listener rather than one whose onClick would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because setValue returns this only for a non-null activity.
            this.value.onReloadTagClick(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onClearHistoryClick. A
     * separate class keeps the two handlers' listener instances apart.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ProductSearchActivity value;
        public OnClickListenerImpl1 setValue(ProductSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Like the reload listener, relies on setValue having handed out this instance only
            // for a non-null activity.
            this.value.onClearHistoryClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
