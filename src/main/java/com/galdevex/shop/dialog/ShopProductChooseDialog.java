/*
 * Lets the user pick one value per variant group of an outlet product, showing the selection and
 * the matching variant's price, inventory and logo. showDialog starts the adapter's selection from
 * fetchVariantMap, and each tag click runs updateProductInfo again. Matching walks
 * variant_outlet_product_list and takes the first variant whose every name/value pair equals the
 * selected map. onBuyClick runs requestConfirm, which checks login and a complete match, then
 * calls the VariantChooseClickListener. The listener must be set before a buy can succeed.
 */
package com.galdevex.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.ShopProductVariantChooseListAdapter;
import com.galdevex.shop.databinding.DialogShopProductChooseBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppKeyValue;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppVariantGroup;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.HashMap;

import listener.ProductTagClickListener;
import listener.VariantChooseClickListener;

public class ShopProductChooseDialog extends BaseDialog {

    DialogShopProductChooseBinding mBinding;

    private AppOutletProduct outletProduct;
    private Long outlet_id;
    private ShopProductVariantChooseListAdapter dataAdapter;

    public void setVariantChooseClickListener(VariantChooseClickListener variantChooseClickListener) {
        this.variantChooseClickListener = variantChooseClickListener;
    }

    private VariantChooseClickListener variantChooseClickListener;

    public ShopProductChooseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View getRootView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_shop_product_choose, null, false);
        mBinding.setDialog(this);

        return mBinding.getRoot();
    }

    public void showDialog(AppOutletProduct outletProduct, String title) {
        this.outletProduct = outletProduct;
        dataAdapter = new ShopProductVariantChooseListAdapter(R.layout.view_shop_product_variant_choose_item);

        // The selection starts from the product's own variant map, so the dialog opens with its
        // current variant chosen.
        HashMap<String, String> tagMap = outletProduct.product.fetchVariantMap();
        dataAdapter.setSelectedTagMap(tagMap);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppVariantGroup variantGroup = dataAdapter.getItem(position);
            }
        });
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppVariantGroup variantGroup = dataAdapter.getItem(position);
            }
        });
        // A tag click only refreshes the summary, price, inventory and logo; the chosen variant is
        // read from the adapter when needed.
        dataAdapter.setProductTagClickListener(new ProductTagClickListener() {
            @Override
            public void onTagClick(String group_name, String variant_value) {
                updateProductInfo();
            }
        });

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());

        mBinding.rvContent.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(recyclerViewLayoutManager);

        // Each group in variant_group_list becomes one row of selectable tags.
        dataAdapter.setNewData(outletProduct.product.variant_group_list);

        updateProductInfo();
        show();
    }

    /**
     * The dialog closes even when requestConfirm stopped for login or an incomplete selection.
     */
    public void onBuyClick(View view){
        requestConfirm();
        dismiss();
    }

    /**
     * The summary follows variant_group_list order, not map order, and skips groups whose selected
     * value is not valid. For example, groups Color and Size with only Color=Red selected show
     * just Red.
     */
    void updateProductInfo() {
        HashMap<String, String> selectedVariantMap = dataAdapter.getSelectedTagMap();
        String selectedVariantText = "";
        for (AppVariantGroup group : outletProduct.product.variant_group_list) {
            String selectedVariantValue = selectedVariantMap.get(group.name);
            if (Utils.valid(selectedVariantValue)) {
                selectedVariantText = Utils.appendTextForSep(selectedVariantText, selectedVariantValue, ",");
            }
        }
        mBinding.tvChoose.setText("已选：" + selectedVariantText);

        AppOutletProduct variantOutletProduct = findSelectedVariantProduct(selectedVariantMap);
        // The selected tags may match no variant
        if (variantOutletProduct != null) {
            mBinding.tvPrice.setText(variantOutletProduct.get_attributed_price_with_cn(false));
            mBinding.tvInventory.setText("库存：" + variantOutletProduct.getInventorWithoutAmountStr());
        }

        // Uses the base product logo unless a matched variant has a valid logo of its own. No
        // image loads if neither is valid.
        String product_logo = outletProduct.product.product_base.product_logo;
        if (variantOutletProduct != null && Utils.valid(variantOutletProduct.product.variant_product_logo)) {
            product_logo = variantOutletProduct.product.variant_product_logo;
        }
        if (Utils.valid(product_logo)) {
            CommonUtils.loadImage(mBinding.ivLogo, product_logo);
        }
    }

    /**
     * Returns the first match in list order, or null when nothing matches or the list is empty.
     */
    private AppOutletProduct findSelectedVariantProduct(HashMap<String, String> selectedVariantMap) {
        for (AppOutletProduct variantOutletProduct : outletProduct.variant_outlet_product_list) {
            if (isVariantOptionMatch(selectedVariantMap, variantOutletProduct)) {
                return variantOutletProduct;
            }
        }
        return null;
    }

    /**
     * Every name/value pair of the variant must be selected with an equal value; extra selected
     * groups are ignored. For example, variant Color=Red, Size=L fails for {Color: Red} and passes
     * for {Color: Red, Size: L, Pack: 2}. An empty variant_list matches any selection.
     */
    private Boolean isVariantOptionMatch(HashMap<String, String> selectedVariantMap, AppOutletProduct variantOutletProduct) {
        for (AppKeyValue keyValue : variantOutletProduct.product.variant_list) {
            String selectedVariantValue = selectedVariantMap.get(keyValue.n);
            if (!Utils.valid(selectedVariantValue) || !selectedVariantValue.equals(keyValue.v)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Login is checked before the variant, so a user who is not logged in sees the login screen
     * instead of the incomplete-selection toast.
     */
    void requestConfirm() {
        if (!UserInfoManager.isLogin()) {
            CommonUtils.showLogin(getContext());
            return;
        }

        AppOutletProduct variantOutletProduct = findSelectedVariantProduct(dataAdapter.getSelectedTagMap());
        if (variantOutletProduct == null) {
            ToastUtils.showToast("请选择完整的规格后再提交");
            return;
        }
        // Runs only with a full match; variantChooseClickListener must have been set through its
        // setter.
        variantChooseClickListener.onVariantProductChoose(variantOutletProduct);
    }
}
