/*
 * Wires the shop-info product contact dialog layout to its ShopInfoProductContactDialog variable.
 * setDialog stores the dialog, marks bit 0x1, notifies property observers and requests a rebind.
 * executeBindings then builds or reuses one OnClickListenerImpl aimed at the dialog and passes it
 * with tvBuy to JumperApplication.onClick. The listener's onClick calls the dialog's onCloseClick.
 * The dirty flags are shared by the setter, invalidateAll and the rebind pass, and are only
 * touched under the instance lock.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class DialogShopInfoProductContactBindingImpl extends DialogShopInfoProductContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvBuy is not in this table; mapBindings locates it by its tag and puts it in slot 1,
        // while the name and list views take slots 2 and 3.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mDialogOnCloseClickAndroidViewViewOnClickListener;

    public DialogShopInfoProductContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogShopInfoProductContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvBuy's binding tag is cleared now that the view is held in its field.
        this.tvBuy.setTag(null);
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
        if (1 == variableId) {
            setDialog((com.galdevex.shop.dialog.ShopInfoProductContactDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.galdevex.shop.dialog.ShopInfoProductContactDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings pass its 0x3 test even when invalidateAll has
            // not run.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.dialog.ShopInfoProductContactDialog dialog = mDialog;
        OnClickListenerImpl dialogOnCloseClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the dialog bit and the invalidate bit, so either a new dialog or a
        // full invalidation rebuilds the listener. Example: after construction the flags are 0x2,
        // and 0x2 & 0x3 is non-zero, so the first pass runs even if no dialog has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no dialog, the listener stays null and null is what tvBuy is given below.
                if (dialog != null) {
                    // read dialog::onCloseClick
                    dialogOnCloseClickAndroidViewViewOnClickListener = (((mDialogOnCloseClickAndroidViewViewOnClickListener == null) ? (mDialogOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnCloseClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every dirty pass, so replacing the dialog hands tvBuy the listener for the
            // new one.
            JumperApplication.onClick(this.tvBuy, dialogOnCloseClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.dialog.ShopInfoProductContactDialog value;
        /**
         * One instance is reused, so a rebind only swaps its target; a null value returns null
         * instead of a listener with no target.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.dialog.ShopInfoProductContactDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dialog set by the latest setValue.
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
