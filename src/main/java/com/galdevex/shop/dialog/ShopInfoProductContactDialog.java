/*
 * Shows a product's Chinese name and its contact list in a dialog. showDialog sets the name, gives
 * contact_list to a new adapter and list, calls updateProductInfo, and shows the dialog;
 * onCloseClick dismisses it.
 */
package com.galdevex.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdevex.shop.R;
import com.galdevex.shop.adapter.OutletContactListAdapter;
import com.galdevex.shop.databinding.DialogShopInfoProductContactBinding;
import com.galdevex.shop.model.AppInfoProduct;

public class ShopInfoProductContactDialog extends BaseDialog {

    DialogShopInfoProductContactBinding mBinding;

    private AppInfoProduct infoProduct;
    private Long outlet_id;
    private OutletContactListAdapter dataAdapter;

    public ShopInfoProductContactDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View getRootView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_shop_info_product_contact, null, false);
        mBinding.setDialog(this);

        return mBinding.getRoot();
    }

    /**
     * infoProduct must be non-null, because its name is read right away. A new adapter replaces
     * the previous one on each call.
     */
    public void showDialog(AppInfoProduct infoProduct, String title) {
        this.infoProduct = infoProduct;
        mBinding.tvName.setText(this.infoProduct.name_cn);

        dataAdapter = new OutletContactListAdapter(R.layout.view_outlet_contact_list_item);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());

        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(recyclerViewLayoutManager);

        // The adapter receives the product's contact_list directly as its data.
        dataAdapter.setNewData(infoProduct.contact_list);

        updateProductInfo();
        show();
    }

    /**
     * Dismisses the dialog; the View argument is not read.
     */
    public void onCloseClick(View view) {
        dismiss();
    }

    void requestConfirm() {
    }

    void updateProductInfo() {
    }
}
