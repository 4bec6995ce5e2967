/*
 * Renders an order preview as a sectioned RecyclerView in which each section is one
 * AppPreviewOrder: a header shows the outlet name, one row per ordered product follows, and a
 * footer summarises shipping, duties, coupons, remark and totals. User choices per outlet live in
 * two maps keyed by outlet id, one for remarks and one for chosen express template ids, and the
 * host reads them back through the getters. Footer views carry their section index as a view tag.
 * A tap on the shipping line goes back to onFooterShippingClicked, which opens a picker, records
 * the choice and notifies expressChangedListener. The remark and coupon listeners are captured
 * when footer holders are built, so they must be set before the list is first shown.
 */
package com.galdevex.shop.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.socks.library.KLog;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOrderProduct;
import com.galdevex.shop.model.AppOutlet;
import com.galdevex.shop.model.AppOutletExpressTemplate;
import com.galdevex.shop.model.AppPreviewData;
import com.galdevex.shop.model.AppPreviewOrder;
import com.galdevex.shop.modelenum.ConsumeTypeEnum;
import com.galdevex.shop.modelenum.ExpressTypeEnum;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.SelectDialogUtils;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.galdevex.shop.utils.StringUtils.appendString;
import static com.galdevex.shop.utils.StringUtils.appendStringDefault;
import static com.galdevex.shop.utils.StringUtils.appendText;
import static com.galdevex.shop.utils.StringUtils.buildStringToNumber2;
import static com.galdevex.shop.utils.Utils.smallerFromZero;
import static com.galdevex.shop.utils.Utils.valid;

/**
 * The library lays out rows from getSectionCount and getItemCountForSection, then calls the three
 * onBind methods to fill the header, product and footer holders for a given section of itemList.
 */
public class OrderPreviewSectionAdapter
        extends SectionedRecyclerViewAdapter<OrderPreviewSectionAdapter.HeaderViewHolder, OrderPreviewSectionAdapter.ProductListItemViewHolder, OrderPreviewSectionAdapter.FooterViewHolder> {
    /**
     * Used to inflate rows, to read colours and as the owner of the express picker dialog.
     */
    protected Context context = null;

    /**
     * Called with the dialog and the picked index after the new template id is stored; it is
     * called directly, so it must be set before the user can pick from the express dialog.
     */
    DialogInterface.OnClickListener expressChangedListener = null;
    /**
     * These two listeners are read only in the FooterViewHolder constructor, so setting them after
     * footers exist leaves those footers with the earlier value; the clicked view's tag holds the
     * section index.
     */
    View.OnClickListener remarkClickListener = null;
    View.OnClickListener couponClickListener = null;

    /**
     * Keyed by outlet id rather than section index, and setItemList never clears it, so remarks
     * stay attached to outlets across list updates.
     */
    private Map<Long, String> userRemarkMap = new HashMap<>();
    /**
     * Maps outlet id to the chosen AppOutletExpressTemplate id; with no entry for an outlet, the
     * picker preselects the first template.
     */
    private Map<Long, Long> selectedExpressMap = new HashMap<>();

    protected int[] colors = {0xfff44336, 0xff2196f3, 0xff009688, 0xff8bc34a, 0xffff9800};

    /**
     * itemList is created here and later only refilled in place, which is what setItemList relies
     * on.
     */
    public OrderPreviewSectionAdapter(Context context) {
        this.context = context;
        itemList = new ArrayList<>();
    }

    public void setExpressChangedListener(DialogInterface.OnClickListener expressChangedListener) {
        this.expressChangedListener = expressChangedListener;
    }
    public void setRemarkClickListener(View.OnClickListener remarkClickListener) {
        this.remarkClickListener = remarkClickListener;
    }
    public void setCouponClickListener(View.OnClickListener couponClickListener) { this.couponClickListener = couponClickListener; }

    public Map<Long, String> getUserRemarkMap(){
        return userRemarkMap;
    }

    public Map<Long, Long> getSelectedExpressMap(){
        return selectedExpressMap;
    }

    /**
     * Looks up by the section's outlet id and returns an empty string when no key was stored; it
     * returns null only if null itself was stored.
     */
    public String getRemark(Integer section) {
        AppPreviewOrder model = itemList.get(section);
        if (userRemarkMap.containsKey(model.outlet.id)) {
            return userRemarkMap.get(model.outlet.id);
        }else {
            return "";
        }
    }
    /**
     * Stores the remark under the outlet id and rebinds every section so the footer's remark text
     * refreshes.
     */
    public void setRemark(Integer section, String remark) {
        AppPreviewOrder model = itemList.get(section);
        userRemarkMap.put(model.outlet.id, remark);
        notifyDataSetChanged();
    }

    /**
     * One entry per section; the order of this list is the section order on screen.
     */
    List<AppPreviewOrder> itemList;

    /**
     * Copies the caller's elements into the adapter's own list, then redraws all sections.
     */
    public void setItemList(List<AppPreviewOrder> itemList) {
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose product_list is null shows no product rows but still gets its header and
        // footer.
        AppPreviewOrder model = itemList.get(section);
        return model.product_list != null ? model.product_list.size() : 0;
    }

    @Override
    protected int getSectionCount() {
        return itemList != null ? itemList.size() : 0;
    }

    protected LayoutInflater getLayoutInflater()
    {
        return LayoutInflater.from(context);
    }

    /**
     * Every section gets a footer, because the footer carries the shipping, coupon, remark and
     * total lines.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return true;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.order_preview_cell_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected FooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.order_preview_cell_footer, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    protected ProductListItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.order_preview_cell_item, parent, false);
        return new ProductListItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        AppPreviewOrder model = itemList.get(section);
        holder.render(model);
    }

    @Override
    protected void onBindSectionFooterViewHolder(FooterViewHolder holder, int section) {
        AppPreviewOrder model = itemList.get(section);
        holder.render(model, section);
    }

    @Override
    protected void onBindItemViewHolder(ProductListItemViewHolder holder, int section, int position) {
        AppPreviewOrder model = itemList.get(section);
        holder.render(model, model.product_list.get(position));
    }

    /**
     * Reached from a footer tap, with the section index taken from the view tag.
     */
    public void onFooterShippingClicked(int section) {
        final AppPreviewOrder model = itemList.get(section);

        // Consume-code orders have no delivery, so a toast asks the user to consume in store and
        // no picker opens.
        if (model.preview_data.consume_type.equals(ConsumeTypeEnum.ConsumeCode)){
            ToastUtils.showToast("请到店消费");
            return;
        }

        // Without templates there is nothing to choose, and the tap is ignored silently.
        if (model.express_template_list == null){
            return;
        }

        // Null when nothing was picked yet; equals(null) is false, so then no template matches and
        // currentIndex stays 0.
        Long selectedId = selectedExpressMap.get(model.outlet.id);

        // Labels are built in the same order as express_template_list, so the dialog's index maps
        // straight back to a template. Example: templates A with DHL type and B with null type,
        // with B stored as selected, give the express prefix for A, the normal-logistics prefix
        // for B, and currentIndex 1.
        List<String> transformList = new ArrayList<>();
        int currentIndex = 0;
        int i=0;
        for (AppOutletExpressTemplate temp:model.express_template_list) {
            transformList.add(temp.express_type != null && temp.express_type.equals(ExpressTypeEnum.ExpressDHL) ? String.format("【特快专递】%s", temp.name) : String.format("【普通物流】%s", temp.name));
            if (temp.id.equals(selectedId)) {
                currentIndex = i;
            }

            i++;
        }

        // The dialog preselects currentIndex; the callback runs later, so model is captured as
        // final.
        SelectDialogUtils.showList(context, "选择物流", transformList, currentIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                KLog.d("选择物流:%d", which);
                // which is a position in transformList and therefore also a position in
                // express_template_list.
                AppOutletExpressTemplate today_temp = model.express_template_list.get(which);
                // The choice is stored before notifying, so the listener can already read the new
                // id through getSelectedExpressMap.
                selectedExpressMap.put(model.outlet.id, today_temp.id);
                expressChangedListener.onClick(dialog, which);
            }
        });
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Only the title is bound; ivLogo is looked up but render leaves it as the layout defines it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView tvTitle;
        ImageView ivLogo;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            this.ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
        }

        public void render(AppPreviewOrder model) {
            tvTitle.setText(model.outlet.name_cn);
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
            this.ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            this.tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);
            this.tvProductPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            this.tvCount = (TextView)itemView.findViewById(R.id.tv_count);
        }

        /**
         * outlet_info supplies the currency shared by all products of the section; the app price,
         * original price and estimated CN price go to StringUtils.buildMergePrice to form one
         * styled price.
         */
        public void render(AppPreviewOrder outlet_info, AppOrderProduct model) {
            CommonUtils.loadImage(this.ivLogo, model.product_logo);

            tvProductName.setText(model.product_name);

            SpannableStringBuilder span = StringUtils.buildMergePrice(model.app_price, model.app_price_original, outlet_info.outlet.currency, model.app_price_cn_estimate, true);
            this.tvProductPrice.setText(span);
            // A count of 3 shows as "x3".
            this.tvCount.setText("x" + model.count.toString());
        }
    }

    /**
     * Bound once per section; render tags each click target with the section index, so the
     * listeners shared by all footers know which outlet was tapped.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvExpressType;//快递方式
        TextView tvShipping;//配送信息
        TextView tvCoupon;//优惠
        TextView tvRemark;//备注
        TextView tvProductPrice;//商品价格
        TextView tvExpressNormal;//普通物流
        TextView tvExpressSpecial;//特殊物流
        TextView tvCustomDuties;//关税
        TextView tvTotalPrice;//共N件商品，小计
        LinearLayout llCoupon;

        public FooterViewHolder(View itemView) {
            super(itemView);

            tvExpressType = (TextView) itemView.findViewById(R.id.tv_express_type);
            tvShipping = (TextView) itemView.findViewById(R.id.tv_shipping);
            tvCoupon = (TextView) itemView.findViewById(R.id.tv_coupon);

            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);

            tvProductPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            tvExpressNormal = (TextView) itemView.findViewById(R.id.tv_express_normal);
            tvExpressSpecial = (TextView) itemView.findViewById(R.id.tv_express_special);
            tvCustomDuties = (TextView) itemView.findViewById(R.id.tv_custom_duties);

            tvTotalPrice = (TextView)itemView.findViewById(R.id.tv_total_price);

            llCoupon = (LinearLayout) itemView.findViewById(R.id.ll_coupon);

            // tempClickListener is an instance field initializer, which Java runs right after
            // super() and before the rest of this body, so it is already non-null here.
            tvShipping.setOnClickListener(tempClickListener);
            // The adapter's current remark and coupon listeners are copied in at this moment.
            tvRemark.setOnClickListener(remarkClickListener);
            llCoupon.setOnClickListener(couponClickListener);
        }

        /**
         * index is the section number and becomes the tag on tvRemark, llCoupon and tvShipping, so
         * the listeners can look this section up later.
         */
        public void render(AppPreviewOrder model, int index){
            AppPreviewData data = model.preview_data;
            AppOutlet outlet = model.outlet;

            // When valid() rejects the stored remark, a placeholder invites a remark of up to 120
            // characters.
            String remark = userRemarkMap.get(model.outlet.id);
            if (valid(remark)) {
                tvRemark.setText(remark);
            }else{
                tvRemark.setText("点击输入备注(120字以内)");
            }
            tvRemark.setTag(index);

            llCoupon.setTag(index);

            // This product total is replaced further down by the settle-price line, so
            // total_price_settle is what stays on screen.
            String text = buildStringToNumber2(model.preview_data.total_price_product);
            tvProductPrice.setText(text);

            int defaultColor = context.getResources().getColor(R.color.exp_text_1);

            // Only shipping orders show fees; normalSpan and specialSpan are each built once and
            // then reused in three text views.
            if (data.consume_type.equals(ConsumeTypeEnum.Shipping)) {
                SpannableStringBuilder normalSpan = new SpannableStringBuilder("");
                SpannableStringBuilder specialSpan = new SpannableStringBuilder("");

                // When the normal fee passes the isSmallerDecimial check against 0.000001, a label
                // replaces the price: free normal shipping if the special fee also passes its
                // check, otherwise no normal logistics fee. Example: normal 0 and special 15 give
                // the no-fee label for normal and a merged price for special.
                if (Utils.isSmallerDecimial(data.total_price_express_normal, new BigDecimal(0.000001))) {
                    if (Utils.isSmallerDecimial(data.total_price_express_special, new BigDecimal(0.000001))) {
                        appendString(normalSpan, "普通物流包邮", 12, false, defaultColor, false);
                    } else {
                        appendString(normalSpan, "无普通物流费", 12, false, defaultColor, false);
                    }
                }else{
                    appendText(normalSpan, StringUtils.buildMergePrice(data.total_price_express_normal, null, outlet.currency, data.total_price_express_normal_cn, false));
                }

                // Same logic for the special fee, with smallerFromZero used for both checks.
                if (smallerFromZero(data.total_price_express_special)) {
                    if (smallerFromZero(data.total_price_express_normal)) {
                        appendString(specialSpan, "特殊物流包邮", 12, false, defaultColor, false);
                    } else {
                        appendString(specialSpan, "无特殊物流费", 12, false, defaultColor, false);
                    }
                } else {
                    appendText(specialSpan, StringUtils.buildMergePrice(data.total_price_express_special, null, outlet.currency, data.total_price_express_special_cn, false));
                }

                tvExpressType.setText(data.express_name);

                // tvShipping shows both fees on two lines and is the tap target for the express
                // picker.
                SpannableStringBuilder span = new SpannableStringBuilder();
                appendString(span, "普通物流费：", 12, false, defaultColor, false);
                appendText(span, normalSpan);
                appendString(span, "\n特殊物流费：", 12, false, defaultColor, false);
                appendText(span, specialSpan);
                tvShipping.setText(span);

                tvShipping.setTag(index);

                span = new SpannableStringBuilder();
                appendString(span, "普通物流：", 12, false, defaultColor, false);
                appendText(span, normalSpan);
                tvExpressNormal.setText(span);

                span = new SpannableStringBuilder();
                appendString(span, "特殊物流：", 12, false, defaultColor, false);
                appendText(span, specialSpan);
                tvExpressSpecial.setText(span);
            }else{
                tvShipping.setText("本商品无配送，需到店消费");
                tvShipping.setTag(index);

                tvExpressNormal.setText("普通物流: 无");
                tvExpressSpecial.setText("特殊物流: 无");
            }

            // Counts units, not lines: products with counts 2 and 3 give 5 in the subtotal text,
            // and a null product_list gives 0.
            int count = 0;
            if (model.product_list != null) {
                for (AppOrderProduct pro:model.product_list){
                    count += pro.count;
                }
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Duties apply only to shipping orders; otherwise a fixed text says consume-code goods
            // carry no duty.
            if (data.consume_type.equals(ConsumeTypeEnum.Shipping)) {
                SpannableStringBuilder ddd = new SpannableStringBuilder();
                if (smallerFromZero(data.total_price_custom_duties)) {
                    appendString(ddd, "免税", 12, false, defaultColor, false);
                } else {
                    appendText(ddd, StringUtils.buildMergePrice(data.total_price_custom_duties, null, outlet.currency, data.total_price_custom_duties_cn, false));
                }

                appendStringDefault(builder, "普通关税：", defaultColor);
                appendText(builder, ddd);
            }else{
                appendStringDefault(builder, "消费码商品无关税", defaultColor);
            }

            tvCustomDuties.setText(builder);

            // coupon_result is used without a check, so preview_data must carry one.
            AppPreviewData.CouponResult couponResult = model.preview_data.coupon_result;
            builder = new SpannableStringBuilder();
            // With 2 entries in order_discount_list, the text states that 2 coupons were used,
            // followed by total_discount_money in the outlet currency.
            if (couponResult.order_discount_list != null && couponResult.order_discount_list.size() > 0) {
                String txt = String.format("使用了%d个卡包，优惠", couponResult.order_discount_list.size());
                appendStringDefault(builder, txt, defaultColor);

                appendText(builder, StringUtils.buildMergePrice(couponResult.total_discount_money, model.outlet.currency, couponResult.total_discount_money_cn_estimate));

                // is_free_shipment is a Boolean that may be null, and null counts as not free.
                if (couponResult.is_free_shipment != null && couponResult.is_free_shipment) {
                    appendStringDefault(builder, "，已包邮", defaultColor);
                }
            } else {
                appendStringDefault(builder, "没有使用卡包", defaultColor);
            }
            tvCoupon.setText(builder);

            // Like the fee and duty lines, this passes null as original price and false as the
            // last flag to buildMergePrice, whereas product rows pass true.
            builder = new SpannableStringBuilder();
            appendStringDefault(builder, "商品价格: ", defaultColor);
            appendText(builder, StringUtils.buildMergePrice(data.total_price_settle, null, outlet.currency, data.total_price_settle_cn, false));
            tvProductPrice.setText(builder);

            builder = new SpannableStringBuilder();
            String productCountTip = String.format("共%d件商品，小计", count);
            appendStringDefault(builder, productCountTip, defaultColor);
            appendText(builder, StringUtils.buildMergePrice(data.total_price_all, null, outlet.currency, data.total_price_all_cn, false));
            this.tvTotalPrice.setText(builder);
        }

        /**
         * This click handler reads the section index from the view's tag. It relies on render()
         * setting tvShipping's tag on every bind. The tag is set in both the Shipping and the
         * consume-code branch.
         */
        View.OnClickListener tempClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag 保存的是分区下标
                int sec = (int)v.getTag();
                // The lookup is delegated to the adapter, so the picker and the map update use the
                // section index bound at render time, not one fixed when the holder was created.
                onFooterShippingClicked(sec);
            }
        };
    }
}
