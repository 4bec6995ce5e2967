/*
 * Shows product detail content as a list of rich text blocks. A block of type Text has its HTML
 * rendered with Html.fromHtml into the text view. Every other type loads the block's image URL
 * into the image view.
 */
package com.galdevex.shop.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.bean.RichTextModel;
import com.galdevex.shop.modelenum.RichTextTypeEnum;
import com.galdevex.shop.utils.CommonUtils;

public class ShopProductContentAdapter extends BaseQuickAdapter<RichTextModel,BaseViewHolder> {

    public ShopProductContentAdapter() {
        super(R.layout.shop_product_content_cell);
    }

    Integer currentSelectedCategoryId = 0;

    @Override
    protected void convert(BaseViewHolder helper, RichTextModel item) {
        if (item.type.equals(RichTextTypeEnum.Text)) {
            helper.setText(R.id.tv_text, Html.fromHtml(item.text));
        } else {
            CommonUtils.loadImage((ImageView)helper.getView(R.id.iv_image), item.image_url);
        }
    }

    /**
     * Stores the id, then calls notifyDataSetChanged so every visible row is bound again.
     */
    public void setSelectedCategoryId(Integer id){
        currentSelectedCategoryId = id;
        notifyDataSetChanged();
    }
}
