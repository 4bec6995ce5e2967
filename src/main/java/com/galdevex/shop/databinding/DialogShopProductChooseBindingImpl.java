/*
 * Completes the dialog binding. It maps the layout's views into numbered slots, then on each
 * rebind turns the dialog variable into a click listener for the button in slot 1. setDialog and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and
 * clears those bits under the object lock, and rewires the button when either of the two low bits
 * was set. One OnClickListenerImpl is created the first time a non-null dialog is bound, then
 * reused with only its target swapped. hasPendingBindings reports true while any bit remains set.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class DialogShopProductChooseBindingImpl extends DialogShopProductChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views that carry an id; mapBindings stores each such view at its slot.
        // The 7 passed below must exceed the highest slot, 6. Slots 0 and 1 have no entry here and
        // hold the root and the button read back in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_inventory, 4);
        sViewsWithIds.put(R.id.tv_choose, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    private OnClickListenerImpl mDialogOnBuyClickAndroidViewViewOnClickListener;

    public DialogShopProductChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShopProductChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // The tags used while mapping are cleared, and setRootTag then marks the root so the
        // binding can later be found from it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the first dirty state, so the first pass wires the button even before any dialog is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Together with the 0x1 that setDialog sets, it
                // is caught by the 0x3 mask in executeBindings.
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
        // Only variable id 1, the same id setDialog reports through notifyPropertyChanged, is
        // accepted. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setDialog((com.galdevex.shop.dialog.ShopProductChooseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.galdevex.shop.dialog.ShopProductChooseDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        com.galdevex.shop.dialog.ShopProductChooseDialog dialog = mDialog;
        OnClickListenerImpl dialogOnBuyClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null dialog the listener stays null, and JumperApplication.onClick
                // receives null for the button. Otherwise the cached listener is created once and
                // re-pointed at the current dialog. For example, a second setDialog call reuses
                // the same object with a new target.
                if (dialog != null) {
                    // read dialog::onBuyClick
                    dialogOnBuyClickAndroidViewViewOnClickListener = (((mDialogOnBuyClickAndroidViewViewOnClickListener == null) ? (mDialogOnBuyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnBuyClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            JumperApplication.onClick(this.mboundView1, dialogOnBuyClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to onBuyClick on the dialog it holds. setValue returns null for a null
     * dialog, so no listener is produced for one.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galdevex.shop.dialog.ShopProductChooseDialog value;
        public OnClickListenerImpl setValue(com.galdevex.shop.dialog.ShopProductChooseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
