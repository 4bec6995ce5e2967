/*
 * Lays out the shop's main product list as sections: each ShopMainProduct gives a header, showing
 * either a plain title or a four-option filter bar, followed by one row per entry of its
 * outlet_product_list. Rows accept two product shapes, AppOutletProduct and AppInfoProduct, and
 * both format their price with the currency of the outlet passed to setOutlet, so setOutlet must
 * run before rows are bound. Filter taps go to the listener from setOnFilterClickListener; row
 * taps report the product key stored as the row's tag to the listener from
 * setProductClickListener.
 */
package com.galdevex.shop.shopmain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.azhon.appupdate.utils.DensityUtil;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.galdevex.shop.R;
import com.galdevex.shop.bean.ShopMainProduct;
import com.galdevex.shop.model.AppInfoProduct;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.section.viewholders.CategoryListFooterViewHolder;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

public class ShopMainProductListAdapter extends SectionedRecyclerViewAdapter<ShopMainProductListAdapter.ProductListHeaderViewHolder, ShopMainProductListAdapter.ProductListItemViewHolder, CategoryListFooterViewHolder> {
    protected Context context = null;

    /**
     * Read at click time by every header's forwarding listener, so it may be set or replaced after
     * headers already exist; while null, filter taps do nothing.
     */
    View.OnClickListener filterClickListener = null;
    Integer sortViewId = null;

    /**
     * Source of the currency for all price text; a null outlet makes binding any product row
     * throw.
     */
    private AppOutlet outlet = null;

    /**
     * Called on row taps without a null check, so it must be set before rows can be tapped.
     */
    CommonItemClickListener productClickListener = null;
    protected int[] colors = {0xFFF44336, 0xFF2196F3, 0xFF009688, 0xFF8BC34A, 0xFFFF9800};
    List<ShopMainProduct> itemList;
    public class ProductListItemViewHolder extends RecyclerView.ViewHolder {
        final View rootView;
        final ImageView ivLogo;
        final TextView tvProductName;
        final TextView tvOutletName;
        final TextView tvProductPrice;


        public ProductListItemViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;

            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);
            tvOutletName = (TextView) itemView.findViewById(R.id.tv_outlet_name);
            tvProductPrice = (TextView) itemView.findViewById(R.id.tv_product_price);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag's type tells the two product kinds apart: render stores the String
                    // product_union_id, while renderInfoProduct stores the product id, which this
                    // branch casts to Long.
                    if(view.getTag() instanceof String) {
                        String product_union_id = (String) view.getTag();
                        productClickListener.onItemClick(product_union_id);
                    } else {
                        Long product_id = (Long) view.getTag();
                        productClickListener.onItemClick(product_id);
                    }

                }
            });
        }

        /**
         * Binds an outlet product from its nested product_base fields and the outlet currency,
         * then tags the row with the String union id the click handler reads.
         */
        public void render(AppOutletProduct appOutletProduct) {
            CommonUtils.loadImage(ivLogo, appOutletProduct.product.product_base.product_logo);
            tvProductName.setText(appOutletProduct.product.product_base.name_cn);

            tvProductPrice.setText(appOutletProduct.get_attributed_price_with_cn(outlet.currency,true));

            rootView.setTag(appOutletProduct.product_union_id);
        }

        /**
         * Binds an info product the same way from its flat fields, tagging the row with its id
         * instead of a union id.
         */
        public void renderInfoProduct(AppInfoProduct appInfoProduct) {
            CommonUtils.loadImage(ivLogo, appInfoProduct.product_logo);
            tvProductName.setText(appInfoProduct.name_cn);

            tvProductPrice.setText(appInfoProduct.get_attributed_price_with_cn(outlet.currency,true));

            rootView.setTag(appInfoProduct.id);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class ProductListHeaderViewHolder extends RecyclerView.ViewHolder {
        View rootView = null;
        TextView tvTitle = null;
        LinearLayout llFilter = null;
        View llFilterLine1 = null;
        View llFilterLine2 = null;
        View llFilterLine3 = null;
        View llFilterLine4 = null;

        LinearLayout llFilter1 = null;
        LinearLayout llFilter2 = null;
        LinearLayout llFilter3 = null;
        LinearLayout llFilter4 = null;

        int initHeight = 0;
        /**
         * One forwarder per header shared by all four filter options; the clicked view is passed
         * on, so the receiver can tell the options apart by its id.
         */
        public View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterClickListener != null) {
                    filterClickListener.onClick(v);
                }
            }
        };


        public ProductListHeaderViewHolder(View view) {
            super(view);
            rootView = view;
            FrameLayout frameLayout = (FrameLayout) (rootView.findViewById(R.id.fl_main_section_product_header));
            // 40 dp converted to pixels for this screen's density; the height restored for headers
            // that are not collapsed.
            initHeight = DensityUtil.dip2px(context, 40.f);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);

            llFilter = (LinearLayout) rootView.findViewById(R.id.ll_filter);
            llFilterLine1 = rootView.findViewById(R.id.view_filter_line_1);
            llFilterLine2 = rootView.findViewById(R.id.view_filter_line_2);
            llFilterLine3 = rootView.findViewById(R.id.view_filter_line_3);
            llFilterLine4 = rootView.findViewById(R.id.view_filter_line_4);

            llFilter1 = (LinearLayout) rootView.findViewById(R.id.ll_filter_1);
            llFilter2 = (LinearLayout) rootView.findViewById(R.id.ll_filter_2);
            llFilter3 = (LinearLayout) rootView.findViewById(R.id.ll_filter_3);
            llFilter4 = (LinearLayout) rootView.findViewById(R.id.ll_filter_4);

            llFilter1.setOnClickListener(listener);
            llFilter2.setOnClickListener(listener);
            llFilter3.setOnClickListener(listener);
            llFilter4.setOnClickListener(listener);
        }

        public void render(ShopMainProduct product) {
            // A section without filter_id gets a titled header; the filter bar is made INVISIBLE
            // rather than GONE, so it still keeps its layout space.
            if (product.filter_id == null) {
                tvTitle.setText(product.name);
                tvTitle.setVisibility(View.VISIBLE);
                llFilter.setVisibility(View.INVISIBLE);
            } else {
                tvTitle.setText("");
                tvTitle.setVisibility(View.INVISIBLE);
                llFilter.setVisibility(View.VISIBLE);

                llFilterLine1.setVisibility(View.INVISIBLE);
                llFilterLine2.setVisibility(View.INVISIBLE);
                llFilterLine3.setVisibility(View.INVISIBLE);
                llFilterLine4.setVisibility(View.INVISIBLE);

                switch (product.filter_id) {
                    case R.id.ll_filter_1:
                        llFilterLine1.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ll_filter_2:
                        llFilterLine2.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ll_filter_3:
                        llFilterLine3.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ll_filter_4:
                        llFilterLine4.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Collapse the header when there is neither a filter nor a title
            FrameLayout frameLayout = (FrameLayout) (rootView.findViewById(R.id.fl_main_section_product_header));
            // Decided by the same filter_id test as above plus Utils.valid on the name; setting
            // initHeight in the other branch restores full height on a holder that was collapsed
            // for an earlier section.
            if (product.filter_id == null && !Utils.valid(product.name)) {
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                layoutParams.height = 0;
            } else {
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                layoutParams.height = initHeight;
            }

        }
    }

    public ShopMainProductListAdapter(Context context) {
        super();
        this.context = context;
        itemList = new ArrayList<>();
    }

    public void setOutlet(AppOutlet outlet) {
        this.outlet = outlet;
    }

    public void setProductClickListener(CommonItemClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    /**
     * Copies into the adapter's own list and redraws every section; passing null throws at addAll.
     */
    public void setItemList(List<ShopMainProduct> list) {
        this.itemList.clear();
        this.itemList.addAll(list);
        notifyDataSetChanged();
    }


    public void setOnFilterClickListener(View.OnClickListener listener) {
        this.filterClickListener = listener;
    }

    @Override
    protected int getItemCountForSection(int section) {
        ShopMainProduct sectionViewParam = itemList.get(section);
        // A null product list means a header with no rows.
        if (sectionViewParam.outlet_product_list != null) {
            return sectionViewParam.outlet_product_list.size();
        } else {
            return 0;
        }

    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        return itemList != null ? itemList.size() : 0;

    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected ProductListHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {

        View view = getLayoutInflater().inflate(R.layout.shop_main_section_product_header, parent, false);

        return new ProductListHeaderViewHolder(view);

    }

    @Override
    protected CategoryListFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.view_count_footer, parent, false);
        return new CategoryListFooterViewHolder(view);
    }

    @Override
    protected ProductListItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.home_outlet_product, parent, false);
        return new ProductListItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ProductListHeaderViewHolder holder, int section) {
        ShopMainProduct sectionViewParam = itemList.get(section);
        holder.render(sectionViewParam);
    }

    @Override
    protected void onBindSectionFooterViewHolder(CategoryListFooterViewHolder holder, int section) {
        holder.render("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(ProductListItemViewHolder holder, int section, int al) {

        // Entries are typed Object; anything that is not an AppOutletProduct is cast to
        // AppInfoProduct, so any other type in outlet_product_list throws ClassCastException here.
        Object object = itemList.get(section).outlet_product_list.get(al);
        if (object instanceof AppOutletProduct) {
            holder.render((AppOutletProduct) object);
        } else {
            holder.renderInfoProduct((AppInfoProduct) object);
        }
    }
}
