/*
 * Renders one AppMiaoshaProduct per row. The status badge comes from the session set through
 * setSelectedMiaoshaTime, not from the product, so every row shows the same state. Each row also
 * shows the sold percentage as a bar and as text, plus the logo, names and a merged price.
 */
package com.galdevex.shop.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppMiaoshaProduct;
import com.galdevex.shop.model.AppMiaoshaTime;
import com.galdevex.shop.modelenum.MiaoshaProgressEnum;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.StringUtils;

public class MiaoshaProductAdapter extends BaseQuickAdapter<AppMiaoshaProduct, BaseViewHolder> {

    public MiaoshaProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shared by all rows and read in convert without a null check, so setSelectedMiaoshaTime must
     * run before rows are bound; setting it does not notify the adapter.
     */
    AppMiaoshaTime selectedMiaoshaTime = null;
    public void setSelectedMiaoshaTime(AppMiaoshaTime selectedTime) {
        selectedMiaoshaTime = selectedTime;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, AppMiaoshaProduct item) {
        /////////// 状态显示
        Integer mainColor = JumperApplication.getInstanceApplication().getResources().getColor(R.color.colorPrimary);
        Integer grayColor = JumperApplication.getInstanceApplication().getResources().getColor(R.color.text_gray);
        MiaoshaProgressEnum mpe = selectedMiaoshaTime.fetchMiaoshaProgress();
        // NotStart and Passed give a gray badge reading "not started yet" or "already ended"; only
        // Going uses the primary color with "grab now"; any other value leaves an empty gray
        // badge.
        switch (mpe) {
            case NotStart:
                helper.setBackgroundColor(R.id.tv_miaosha_status, grayColor);
                helper.setText(R.id.tv_miaosha_status, "尚未开始");
                break;
            case Passed:
                helper.setBackgroundColor(R.id.tv_miaosha_status, grayColor);
                helper.setText(R.id.tv_miaosha_status, "已经结束");
                break;
            case Going:
                helper.setBackgroundColor(R.id.tv_miaosha_status, mainColor);
                helper.setText(R.id.tv_miaosha_status, "立刻抢");
                break;
            default:
                helper.setBackgroundColor(R.id.tv_miaosha_status, grayColor);
                helper.setText(R.id.tv_miaosha_status, "");
                break;
        }

        /////////// 销售进度
        Integer progress = (int)((float)item.amount_sale / (float)item.amount_total * 100);
        helper.setProgress(R.id.pb_sale_progress, progress);
        // The doubled %% prints a literal percent sign, giving text like 已售30%.
        helper.setText(R.id.tv_sale_progress, String.format("已售%d%%", progress));

        ///////////产品信息
        CommonUtils.loadImage((ImageView) helper.getView(R.id.iv_logo), item.product_logo);
        helper.setText(R.id.tv_product_name, item.product_name);
        helper.setText(R.id.tv_outlet_name, item.outlet_name);
        // Merges the sale price, the outlet product's app price, the outlet's currency and the
        // Chinese-currency sale price, so outlet_product and its outlet must be non-null.
        helper.setText(R.id.tv_product_price, StringUtils.buildMergePrice(
                item.miaosha_price,
                item.outlet_product.app_price,
                item.outlet_product.outlet.currency,
                item.miaosha_price_cn,
                true
        ));
    }
}
