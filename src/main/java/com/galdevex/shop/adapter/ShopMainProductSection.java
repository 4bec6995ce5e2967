/*
 * A titled group of outlet products for the sectioned recycler adapter. The header shows the
 * section title, and each item shows the product logo, product name, outlet name and price. The
 * library asks getContentItemsTotal for the item count, creates holders through getItemViewHolder
 * and getHeaderViewHolder, then binds them in the onBind methods, which cast back to this class's
 * own holder types. The title, list and listener are fixed when the section is built.
 */
package com.galdevex.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.utils.CommonUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class ShopMainProductSection extends Section {

    private final String title;
    private final List<AppOutletProduct> list;
    private final ClickListener clickListener;

    public ShopMainProductSection(@NonNull final String title,
                                  @NonNull final List<AppOutletProduct> list,
                                  @NonNull final ClickListener clickListener) {
        // Item views come from home_outlet_product and the header from
        // shop_main_section_product_header. Those layouts must hold the ids that ItemViewHolder
        // and HeaderViewHolder look up.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.home_outlet_product)
                .headerResourceId(R.layout.shop_main_section_product_header)
                .build());

        this.title = title;
        this.list = list;
        this.clickListener = clickListener;
    }

    @Override
    public int getContentItemsTotal() {
        // The list is kept by reference, so the count follows whatever the caller's list holds
        // when the adapter asks.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(final View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because getItemViewHolder is where the item holders of this section are
        // created.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // The position counts only within this section, so it maps straight into list. For
        // example, the section's third product binds with position 2 no matter how many sections
        // come before it.
        final AppOutletProduct appOutletProduct = list.get(position);

        // The logo is loaded again on every bind, so a recycled view does not keep the previous
        // product's image.
        CommonUtils.loadImage(itemHolder.ivLogo, appOutletProduct.product.product_base.product_logo);
        itemHolder.tvOutletName.setText(appOutletProduct.outlet.name_cn);
        itemHolder.tvProductName.setText(appOutletProduct.product.product_base.name_cn);
        itemHolder.tvProductPrice.setText(appOutletProduct.app_price.toString());
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(final View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        // The header shows only the title passed to the constructor. It is rebound unchanged each
        // time the header scrolls into view.
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

        headerHolder.tvTitle.setText(title);
    }

    final class ItemViewHolder extends RecyclerView.ViewHolder {

        final View rootView;
        final ImageView ivLogo;
        final TextView tvProductName;
        final TextView tvOutletName;
        final TextView tvProductPrice;

        ItemViewHolder(@NonNull final View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ivLogo = rootView.findViewById(R.id.iv_logo);
            this.tvProductName = rootView.findViewById(R.id.tv_product_name);
            this.tvOutletName = rootView.findViewById(R.id.tv_outlet_name);
            this.tvProductPrice = rootView.findViewById(R.id.tv_product_price);
        }
    }

    /**
     * Holds the header's title view, found once when the view is created instead of on every bind.
     */
    final class HeaderViewHolder extends RecyclerView.ViewHolder {

        final TextView tvTitle;

        HeaderViewHolder(@NonNull final View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Callback contract for item clicks, given the section title and an adapter position, and for
     * header clicks, given the title and this section.
     */
    public interface ClickListener {

        void onItemRootViewClicked(@NonNull final String sectionTitle, final int itemAdapterPosition);

        void onHeaderRootViewClicked(@NonNull final String sectionTitle, @NonNull final ShopMainProductSection section);
    }
}
