/*
 * Lists outlet products for the sectioned recycler adapter under a header that binds no content.
 * The section reports the list size as its item count, creates an ItemViewHolder for each item
 * view, and fills outlet name, product name and price from the product at the given position. The
 * header gets the library's EmptyViewHolder, so nothing is written into it here. The title and
 * click listener are only stored.
 */
package com.galdevex.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOutletProduct;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;

import java.util.List;

final class ShopMainProductEmptyHeaderSection extends Section {

    private final String title;
    private final List<AppOutletProduct> list;
    private final ClickListener clickListener;

    ShopMainProductEmptyHeaderSection(@NonNull final String title,
                             @NonNull final List<AppOutletProduct> list,
                                      @NonNull final ClickListener clickListener) {
        // The layout given as itemResourceId must contain tv_product_name, tv_outlet_name and
        // tv_product_price, because ItemViewHolder looks up those ids in every item view.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.shop_main_section_product_header)
                .headerResourceId(R.layout.home_outlet_product)
                .build());

        this.title = title;
        this.list = list;
        this.clickListener = clickListener;
    }

    @Override
    public int getContentItemsTotal() {
        // The list is kept by reference, not copied, so the count always matches the caller's list
        // as it is at that moment.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(final View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // The position is relative to this section's content, so it indexes list directly.
        final AppOutletProduct appOutletProduct = list.get(position);

        itemHolder.tvOutletName.setText(appOutletProduct.outlet.name_cn);
        itemHolder.tvProductName.setText(appOutletProduct.product.product_base.name_cn);
        // app_price goes through toString with no currency formatting, so the price shows in its
        // raw text form.
        itemHolder.tvProductPrice.setText(appOutletProduct.app_price.toString());
    }

    /**
     * Looks up the three text views once when the view is created, so binding only sets text.
     */
    final class ItemViewHolder extends RecyclerView.ViewHolder {

        final View rootView;
        final TextView tvProductName;
        final TextView tvOutletName;
        final TextView tvProductPrice;

        ItemViewHolder(@NonNull final View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.tvProductName = rootView.findViewById(R.id.tv_product_name);
            this.tvOutletName = rootView.findViewById(R.id.tv_outlet_name);
            this.tvProductPrice = rootView.findViewById(R.id.tv_product_price);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(final View view) {
        return new EmptyViewHolder(view);
    }

    /**
     * Callback contract: one method for item clicks, given the section title and an adapter
     * position, and one for header clicks, given the title and the section itself.
     */
    interface ClickListener {

        void onItemRootViewClicked(@NonNull final String sectionTitle, final int itemAdapterPosition);

        void onHeaderRootViewClicked(@NonNull final String sectionTitle, @NonNull final ShopMainProductEmptyHeaderSection section);
    }
}
