/*
 * Binds the radio-content layout to its activity: it resolves nine views into slots and wires one
 * image view to the activity's onLikeClick. setActivity sets bit 0x1 and invalidateAll sets bit
 * 0x2 in mDirtyFlags, and each is followed by a rebind request. executeBindings snapshots and
 * clears the bits under the lock. For either bit, it hands the image view a reused listener bound
 * to the current activity, or null while none is set.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.RadioContentActivity;

public class ActivityRadioContentBindingImpl extends ActivityRadioContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 8 come from these ids; slot 0 is the root and slot 1 the image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_like_count, 5);
        sViewsWithIds.put(R.id.ll_webview, 6);
        sViewsWithIds.put(R.id.pb_progress, 7);
        sViewsWithIds.put(R.id.titlebar, 8);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mActivityOnLikeClickAndroidViewViewOnClickListener;

    public ActivityRadioContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots in total: the root, the image view and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRadioContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 doubles as rlContent, so there is no separate root field. The other
        // slots go by parameter order; for example, tvTitle is slot 3 and pbProgress slot 7.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[0]
            , (BarNormalAction) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // rlContent is the root here, so its tag is cleared through the inherited field.
        this.rlContent.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, because executeBindings tests the mask 0x3.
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
        // Id 3 matches the id reported when the activity changes; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setActivity((RadioContentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RadioContentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORing keeps any 0x2 that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together, so a change during the pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadioContentActivity activity = mActivity;
        View.OnClickListener activityOnLikeClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::onLikeClick
                    if (mActivityOnLikeClickAndroidViewViewOnClickListener == null) {
                        // Built once, then retargeted by setValue on later passes.
                        mActivityOnLikeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                activityOnLikeClickAndroidViewViewOnClickListener = mActivityOnLikeClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the listener stays null, and that null is still passed on.
            JumperApplication.onClick(this.mboundView1, activityOnLikeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RadioContentActivity value;
        public OnClickListenerImpl setValue(RadioContentActivity value) {
            this.value = value;
            // Null in, null out, so the image view never receives a listener that holds no
            // activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Not null-checked; setValue hands out this instance only for a non-null activity.
            this.value.onLikeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
