/*
 * Displays a list of orders as sections. Each order gets a header with its outlet, id, creation
 * time and status, one row per ordered product, and a footer with the item count, the total price,
 * the shipping fees and the customs duty. The sectioned adapter base class maps list positions to
 * a section index, which is the order's index in itemList, and a row index within that section.
 * Every header, row and footer stores its order id as the view tag on each bind, so a tap anywhere
 * in a section reports that order's id to the click listener.
 */
package com.galdevex.shop.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOrder;
import com.galdevex.shop.model.AppOrderProduct;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

public class OrderListSectionAdapter extends SectionedRecyclerViewAdapter<OrderListSectionAdapter.HeaderViewHolder,
        OrderListSectionAdapter.ProductListItemViewHolder, OrderListSectionAdapter.FooterViewHolder> {

    protected Context context = null;
    /**
     * Receives the order id from any header, row or footer tap. The click handlers call it without
     * a null check, so it must be set before the list can be tapped.
     */
    CommonItemClickListener onItemClickListener = null;
    protected int[] colors = new int[]{0xFFF44336, 0xFF2196F3, 0xFF009688, 0xFF8BC34A, 0xFFFF9800};

    /**
     * Owned by the adapter: setItemList copies elements into this same list instance, and
     * getItemList hands out that live instance.
     */
    List<AppOrder> itemList;

    public OrderListSectionAdapter(Context _context) {
        this.context = _context;
        // Starting empty makes getSectionCount return 0 until data arrives.
        itemList = new ArrayList();
    }

    public void setOnItemClickListener(CommonItemClickListener _onItemClickListener) {
        this.onItemClickListener = _onItemClickListener;
    }

    public void setItemList(List<AppOrder> _itemList) {
        // The list is cleared before addAll reads the argument, so passing the list returned by
        // getItemList would leave the adapter empty.
        itemList.clear();
        itemList.addAll(_itemList);
        notifyDataSetChanged();
    }

    public List<AppOrder> getItemList() {
        return itemList;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section has one row per product, and a null product list gives zero rows. With 3
        // products the section shows 3 rows plus its header and, because hasFooterInSection
        // returns true, a footer.
        AppOrder appOrder = itemList.get(section);
        if (appOrder.app_order_product_list != null) {
            return appOrder.app_order_product_list.size();
        }
        return 0;
    }

    @Override
    protected int getSectionCount() {
        if (itemList != null) {
            return itemList.size();
        }
        return 0;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.order_list_cell_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected FooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.order_list_cell_footer, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    protected ProductListItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.order_list_cell_item, parent, false);
        return new ProductListItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder headerViewHolder, int position) {
        // Here position is the section index, so it selects the order directly.
        headerViewHolder.render(itemList.get(position));
    }

    @Override
    protected void onBindSectionFooterViewHolder(FooterViewHolder footerViewHolder, int position) {
        footerViewHolder.render(itemList.get(position), position);
    }

    @Override
    protected void onBindItemViewHolder(ProductListItemViewHolder itemViewHolder, int section, int position) {
        AppOrder appOrder = itemList.get(section);
        // This position is the row within the section. The product list cannot be null here,
        // because a null list makes getItemCountForSection return 0 and no rows are bound for it.
        AppOrderProduct appProduct = appOrder.app_order_product_list.get(position);

        // The row receives the parent order's id, so tapping a product opens the same order as
        // tapping its header.
        itemViewHolder.render(appOrder.id, appProduct);
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every order gets a footer, since the totals and fees are shown there.
        return true;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivLogo;
        TextView tvOrderId;
        TextView tvCreatedAt;
        TextView tvStatus;
        View rootView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvTitle = rootView.findViewById(R.id.tv_title);
            ivLogo = rootView.findViewById(R.id.iv_logo);
            tvOrderId = rootView.findViewById(R.id.tv_order_id);
            tvCreatedAt = rootView.findViewById(R.id.tv_created_at);
            tvStatus = rootView.findViewById(R.id.tv_status);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast holds because render stores a Long order id as the tag. Holders are
                    // recycled, so the tag, not a captured field, identifies the order currently
                    // shown.
                    Long orderId = (Long) v.getTag();
                    onItemClickListener.onItemClick(orderId);
                }
            });
        }

        public void render(AppOrder appOrder) {
            // The tag is reset on every bind so that a recycled header reports the order it now
            // shows.
            rootView.setTag(appOrder.id);

            tvTitle.setText(appOrder.outlet.name_cn);

            CommonUtils.loadImage(ivLogo, appOrder.outlet.outlet_logo);

            tvOrderId.setText(appOrder.id.toString());

            tvCreatedAt.setText(Utils.dateTimeToString(appOrder.created_at));

            String orderStatus = Utils.orderStatusToString(appOrder.order_status);
            tvStatus.setText(orderStatus);
        }
    }

    public class ProductListItemViewHolder extends RecyclerView.ViewHolder {
        final View rootView;
        final ImageView ivLogo;
        final TextView tvProductName;
        final TextView tvProductPrice;
        TextView tvCount;

        public ProductListItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ivLogo = rootView.findViewById(R.id.iv_logo);
            tvProductName = rootView.findViewById(R.id.tv_product_name);
            tvProductPrice = rootView.findViewById(R.id.tv_product_price);
            tvCount = rootView.findViewById(R.id.tv_count);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Long orderId = (Long) v.getTag();
                    onItemClickListener.onItemClick(orderId);
                }
            });
        }

        public void render(Long orderId, AppOrderProduct appProduct) {
            CommonUtils.loadImage(ivLogo, appProduct.product_logo);
            tvProductName.setText(appProduct.product_name);
            tvProductPrice.setText(appProduct.app_price.toString());
            tvCount.setText("x" + appProduct.count.toString());
            // The order id, not the product, is stored so that row taps open the order.
            rootView.setTag(orderId);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvExpressNormal;
        TextView tvExpressSpecial;
        TextView tvCustomDuties;
        TextView tvPriceDesc;
        TextView tvTotalPrice;
        View rootView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvExpressNormal = rootView.findViewById(R.id.tv_express_normal);
            tvExpressSpecial = rootView.findViewById(R.id.tv_express_special);
            tvCustomDuties = rootView.findViewById(R.id.tv_custom_duties);
            tvPriceDesc = rootView.findViewById(R.id.tv_price_desc);
            tvTotalPrice = rootView.findViewById(R.id.tv_total_price);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Long orderId = (Long) v.getTag();
                    onItemClickListener.onItemClick(orderId);
                }
            });
        }

        public void render(AppOrder appOrder, int position) {
            // Stored for the footer's click handler, as in the other holders.
            rootView.setTag(appOrder.id);

            // Colour used for the item count and total label below.
            int normalColor = context.getResources().getColor(R.color.exp_text_1);

            // This sums product quantities, not rows. Products with counts 2 and 3 give 5,
            // although the section shows only 2 rows.
            int count = 0;
            // Like getItemCountForSection, a null product list counts as zero items.
            if (appOrder.app_order_product_list != null) {
                for (AppOrderProduct orderProduct : appOrder.app_order_product_list) {
                    count += orderProduct.count;
                }
            }

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // The count is formatted into a fixed label followed by the total wording, all drawn
            // in normalColor.
            StringUtils.appendStringDefault(stringBuilder, String.format("共%d件商品，合计", count), normalColor);
            tvPriceDesc.setText(stringBuilder);

            AppOutlet appOutlet = appOrder.outlet;
            stringBuilder = new SpannableStringBuilder();
            SpannableStringBuilder spannableString = null;
            // The actual CNY total is preferred when present, otherwise the estimate is used. Both
            // calls pass price_total, the order currency, null and true, differing only in the CNY
            // amount and the builder used.
            if (appOrder.price_total_cn_actual != null) {
                spannableString = StringUtils.buildMergePriceActual(appOrder.price_total,
                        null,
                        appOrder.currency,
                        appOrder.price_total_cn_actual,
                        true);
            } else {
                spannableString = StringUtils.buildMergePrice(appOrder.price_total,
                        null,
                        appOrder.currency,
                        appOrder.price_total_cn_estimate,
                        true);
            }
            tvTotalPrice.setText(spannableString);

            // A normal shipping fee below 0.000001 counts as none. ConsumeCode orders show the
            // no-normal-fee text. Other orders show the free-shipping text only when the special
            // fee is also below the threshold, and otherwise show the no-fee text.
            if (Utils.isSmallerDecimial(appOrder.price_express_normal, new BigDecimal(0.000001))) {
                if (appOrder.consume_type.equals(ConsumeTypeEnum.ConsumeCode)) {
                    tvExpressNormal.setText("无普通物流费");
                } else if (Utils.isSmallerDecimial(appOrder.price_express_special, new BigDecimal(0.000001))) {
                    tvExpressNormal.setText("普通物流包邮");
                } else {
                    tvExpressNormal.setText("无普通物流费");
                }
            } else {
                // A positive normal fee is formatted in the outlet's currency, while the totals
                // and duties use the order's currency.
                tvExpressNormal.setText(StringUtils.buildPrice2(appOrder.price_express_normal, appOutlet.currency));
            }

            // Uses the same branch order as the normal fee, but tests with Utils.smallerFromZero,
            // not the 0.000001 threshold. ConsumeCode shows no special fee. Otherwise, both fees
            // being below zero per that test yields the special free-shipping text.
            if (Utils.smallerFromZero(appOrder.price_express_special)) {
                if (appOrder.consume_type.equals(ConsumeTypeEnum.ConsumeCode)) {
                    tvExpressSpecial.setText("无特殊物流费");
                } else if (Utils.smallerFromZero(appOrder.price_express_normal)) {
                    tvExpressSpecial.setText("特殊物流包邮");
                } else {
                    tvExpressSpecial.setText("无特殊物流费");
                }
            } else {
                // A special fee that is not below zero by that test is formatted in the outlet's
                // currency.
                tvExpressSpecial.setText(StringUtils.buildPrice2(appOrder.price_express_special, appOutlet.currency));
            }

            // A duty that Utils.smallerFromZero accepts shows the duty-free text. Otherwise the
            // amount is shown in the order's currency.
            if (Utils.smallerFromZero(appOrder.price_customs_duties)) {
                tvCustomDuties.setText("免税");
            } else {
                tvCustomDuties.setText(StringUtils.buildPrice2(appOrder.price_customs_duties, appOrder.currency));
            }
        }
    }

    /**
     * Holds only the given view, with no fields or binding of its own.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
