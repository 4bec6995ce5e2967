/*
 * Shows an order's detail as a sectioned RecyclerView. Each shipping package gets a section,
 * followed by one section per refund. Each section has a header and the products it holds, and no
 * footer. setOrder flattens both lists into sectionList, which every count, bind and click
 * callback indexes by section and dispatches on with instanceof. Binding stores the section index
 * or product id as a view tag, so the click listeners set once in the view holder constructors can
 * find what was tapped.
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
import com.galdevex.shop.model.AppOrderRefund;
import com.galdevex.shop.model.AppOrderShipping;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.modelenum.SubmitStatusEnum;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

public class OrderDetailSectionAdapter extends SectionedRecyclerViewAdapter<OrderDetailSectionAdapter.HeaderViewHolder, OrderDetailSectionAdapter.ProductListItemViewHolder, OrderDetailSectionAdapter.EmptyViewHolder> {

    protected Context context = null;
    /**
     * Read by both view holders and by getShippingBySection, so those only work after setOrder has
     * been given a non-null order.
     */
    AppOrder order = null;
    CommonItemClickListener onShippingClickListener = null;

    CommonItemClickListener onOrderProductClickListener = null;

    public void setOnShippingClickListener(CommonItemClickListener onShippingClickListener) {
        this.onShippingClickListener = onShippingClickListener;
    }

    public void setOnOrderProductClickListener(CommonItemClickListener onOrderProductClickListener) {
        this.onOrderProductClickListener = onOrderProductClickListener;
    }

    public OrderDetailSectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shippings come first and refunds after: with 2 shippings and 1 refund, sections 0 and 1 are
     * shippings and section 2 is the refund.
     */
    List<Object> sectionList = new ArrayList<>();

    /**
     * A null order leaves zero sections. Otherwise both lists must be non-null for addAll. The
     * full refresh rebuilds every section.
     */
    public void setOrder(AppOrder order) {
        this.order = order;
        sectionList.clear();
        if (order != null) {
            sectionList.addAll(order.app_order_shipping_list);
            sectionList.addAll(order.refund_list);
        }

        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Any entry that is neither a shipping nor a refund counts as an empty section.
        Object section_val = sectionList.get(section);
        if (section_val instanceof AppOrderShipping) {
            AppOrderShipping s = (AppOrderShipping) section_val;
            return s.app_order_product_list.size();
        } else if (section_val instanceof AppOrderRefund) {
            AppOrderRefund s = (AppOrderRefund) section_val;
            return s.refund_order_product_list.size();
        }

        return 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        return sectionList.size();
    }

    protected int[] colors = new int[]{ 0xFFF44336, 0xFF2196F3, 0xFF009688, 0xFF8BC34A, 0xFFFF9800 };

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        final View view = getLayoutInflater().inflate(R.layout.order_detail_cell_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected EmptyViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer holder wraps the parent view itself and binds nothing, since
        // hasFooterInSection returns false for every section.
        return new EmptyViewHolder(parent);
    }

    @Override
    protected ProductListItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = getLayoutInflater().inflate(R.layout.order_detail_cell_item, parent, false);
        return new ProductListItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        Object section_val = sectionList.get(section);

        if (section_val instanceof AppOrderShipping) {
            AppOrderShipping s = (AppOrderShipping) section_val;
            holder.renderShipping(section, s);
        } else if (section_val instanceof AppOrderRefund) {
            AppOrderRefund s = (AppOrderRefund) section_val;
            holder.renderRefund(section, s);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(EmptyViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ProductListItemViewHolder holder, int section, int itemPosition) {
        Object section_val = sectionList.get(section);

        if (section_val instanceof AppOrderShipping) {
            AppOrderShipping s = (AppOrderShipping) section_val;
            // Passing the shipping or the refund, with the other left null, tells render whether
            // to show the shipped quantity or the refund status.
            holder.render(s, null, s.app_order_product_list.get(itemPosition));
        } else if (section_val instanceof AppOrderRefund) {
            AppOrderRefund s = (AppOrderRefund) section_val;
            holder.render(null, s, s.refund_order_product_list.get(itemPosition));
        }
    }

    /**
     * Because shippings take the first sections, a section index maps straight into
     * app_order_shipping_list. With 2 shippings, section 1 returns the second one, while section 2
     * (a refund) or a negative index returns null.
     */
    public AppOrderShipping getShippingBySection(int section) {
        if (section >= 0 && section < order.app_order_shipping_list.size()) {
            return order.app_order_shipping_list.get(section);
        }

        return null;
    }

    // ViewHolders
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView ivLogo;
        TextView tvOrderDetailTitle;
        TextView tvOrderDetailStatus;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvOrderDetailTitle = itemView.findViewById(R.id.tv_order_detail_section_title);
            tvOrderDetailStatus = itemView.findViewById(R.id.tv_order_detail_section_status);

            // The section comes from the tag set in renderShipping or renderRefund. A shipping
            // header reports its id to onShippingClickListener, which must be set by then; a
            // refund header reports nothing.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getTag();
                    Integer section = (Integer) v.getTag();
                    Object section_val = sectionList.get(section);

                    if (section_val instanceof AppOrderShipping) {
                        AppOrderShipping s = (AppOrderShipping) section_val;
                        onShippingClickListener.onItemClick(s.id);
                    } else if (section_val instanceof AppOrderRefund) {
                        AppOrderRefund s = (AppOrderRefund) section_val;
                    }
                }
            });
        }

        public void renderShipping(Integer section, AppOrderShipping item) {
            // The tag is set on every bind, so a recycled header reports the section it currently
            // shows.
            rootView.setTag(section);

            // For shipping orders, the title holds the express company and tracking number. Any
            // other consume type shows a consumption-code entry.
            if (order.consume_type.equals(ConsumeTypeEnum.Shipping)) {
                // Needs both a valid express number and a company id, and then reads the name from
                // app_express_company. Without them, the company name is shown with 暂无运单号 if the
                // company object exists, or that text alone if it does not.
                if (Utils.valid(item.express_no) && item.express_company_id != null) {
                    tvOrderDetailTitle.setText(String.format("%s %s", item.app_express_company.name, item.express_no));
                } else {
                    if (item.app_express_company != null) {
                        tvOrderDetailTitle.setText(String.format("%s 暂无运单号", item.app_express_company.name));
                    } else {
                        tvOrderDetailTitle.setText(String.format("暂无运单号"));
                    }
                }

                // The latest stage wins: over_at beats clearance_at, which beats send_at. With
                // none set, the status reads 尚未发货.
                if (item.over_at != null) { //已送达
                    tvOrderDetailStatus.setText("已送达");
                } else if (item.clearance_at != null) { //已清关
                    tvOrderDetailStatus.setText("已清关");
                } else if (item.send_at != null) { //已发货
                    tvOrderDetailStatus.setText("已发货");
                } else {
                    tvOrderDetailStatus.setText("尚未发货");
                }

                ivLogo.setImageResource(R.mipmap.icon_plane);
            } else {
                tvOrderDetailTitle.setText("凭消费码到店消费");
                // canViewConsumeCode chooses between a prompt to view the code and one to pay
                // first.
                if (order.canViewConsumeCode()) {
                    tvOrderDetailStatus.setText("查看消费码");
                } else {
                    tvOrderDetailStatus.setText("支付后查看消费码");
                }

                ivLogo.setImageResource(R.mipmap.icon_barcode);
            }
        }

        public void renderRefund(Integer section, AppOrderRefund item) {
            rootView.setTag(section);
            String currency = Utils.getCurrencySymbol(item.refund_currency);

            String statusNote = "";
            // An apply_status other than these three leaves statusNote empty, so the status line
            // starts with ": ".
            if (item.apply_status.equals(SubmitStatusEnum.Approved)) {
                statusNote = "已退款";
            } else if (item.apply_status.equals(SubmitStatusEnum.Submit)) {
                statusNote = "退款申请中";
            } else if (item.apply_status.equals(SubmitStatusEnum.Cancelled)) {
                statusNote = "退款已取消";
            }

            tvOrderDetailTitle.setText("退款ID：\n" + item.id);
            // The status, a line break, then the currency symbol and the refund amount formatted
            // by buildStringToNumber2.
            tvOrderDetailStatus.setText(statusNote + ": \n" + currency + StringUtils.buildStringToNumber2(item.refund_amount));
            ivLogo.setImageResource(R.mipmap.icon_refund);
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
            rootView = itemView;
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvProductPrice = itemView.findViewById(R.id.tv_product_price);
            tvCount = itemView.findViewById(R.id.tv_count);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id comes from the tag that render sets last, cast to Long, and goes to
                    // onOrderProductClickListener, which must be set before a row is tapped.
                    Long id = (Long) view.getTag();
                    onOrderProductClickListener.onItemClick(id);
                }
            });
        }

        public void render(AppOrderShipping shipping, AppOrderRefund refund, AppOrderProduct item) {
            CommonUtils.loadImage(ivLogo, item.product_logo);
            tvProductName.setText(item.product_name);


            // A shipping row shows the price and the shipped count. A refund row puts the refund
            // status in the price field and shows the refunded count.
            if (shipping != null) { //需要显示发货数量
                SpannableStringBuilder priceStr = null;

                // The actual Chinese-currency price is preferred, using buildMergePriceActual.
                // When it is absent, the estimate is used with buildMergePrice. Both use the order
                // currency.
                if(item.app_price_cn_actual != null) {
                    priceStr = StringUtils.buildMergePriceActual(
                            item.app_price,
                            null,
                            order.currency,
                            item.app_price_cn_actual,
                            true
                    );
                } else {
                    priceStr = StringUtils.buildMergePrice(
                            item.app_price,
                            null,
                            order.currency,
                            item.app_price_cn_estimate,
                            true
                    );
                }

                tvProductPrice.setText(priceStr);

                // shipping_count must be non-null; a count of 3 shows as "x3".
                tvCount.setText("x" + item.shipping_count.toString());
            } else {
                String statusNote = "";
                if (refund != null) {
                    if (refund.apply_status.equals(SubmitStatusEnum.Approved)) {
                        statusNote = "已退款";
                    } else if (refund.apply_status.equals(SubmitStatusEnum.Submit)) {
                        statusNote = "退款申请中";
                    } else if (refund.apply_status.equals(SubmitStatusEnum.Cancelled)) {
                        statusNote = "退款已取消";
                    }
                    tvProductPrice.setText(statusNote);
                    tvCount.setText("x" + item.refund_count.toString());
                } else {
                    tvCount.setText("");
                }
            }

            // Tagged on every bind, so the click listener reads the id of the product currently
            // shown.
            rootView.setTag(item.id);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
