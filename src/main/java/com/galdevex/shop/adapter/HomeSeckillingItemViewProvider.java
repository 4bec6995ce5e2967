/*
 * A MultiType item delegate that draws one flash-sale product with its logo, a merged price from
 * StringUtils.buildMergePrice and a progress bar for the share sold; tapping the item opens
 * MiaoshaActivity. onCreateViewHolder stores the context it receives, and the click handler set in
 * onBindViewHolder later uses it to start the activity.
 */
package com.galdevex.shop.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.MiaoshaActivity;
import com.galdevex.shop.model.AppMiaoshaProduct;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.StringUtils;

public class HomeSeckillingItemViewProvider extends ItemViewDelegate<AppMiaoshaProduct, HomeSeckillingItemViewProvider.ViewHolder> {

    private Context context = null;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(Context context,@NonNull ViewGroup parent) {
        // The stored context is shared by all items this delegate binds, and the latest call
        // overwrites it.
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.item_home_seckilling_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AppMiaoshaProduct review) {
        // Integer percentage: 30 sold of 120 gives 25. An amount_total of 0 gives 0.
        int percentage = review.amount_total == 0 ? 0 : review.amount_sale * 100 / review.amount_total;
        CommonUtils.loadImage(holder.iv_product, review.product_logo);
        // outlet_product and its outlet are dereferenced without checks, so each product must
        // carry both.
        SpannableStringBuilder sb = StringUtils.buildMergePrice(review.miaosha_price, review.outlet_product.app_price, review.outlet_product.outlet.currency, review.miaosha_price_cn, true, true);
        holder.tv_price.setText(sb);
        // With the bar's default maximum of 100, a value of 25 fills a quarter; setProgress clamps
        // anything above the maximum, such as sales beyond the total.
        holder.pb.setProgress(percentage);
        // A new listener is set on every bind, replacing the one left on a recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(MiaoshaActivity.createIntent(context));
            }
        });
    }

    /**
     * Looks up the three child views once per created row so that binding needs no findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        ImageView iv_product;
        @NonNull
        TextView tv_price;
        @NonNull
        ProgressBar pb;

        public ViewHolder(View itemView) {
            super(itemView);
            this.iv_product = (ImageView) itemView.findViewById(R.id.iv_product);
            this.tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            this.pb = (ProgressBar) itemView.findViewById(R.id.pb);
        }
    }
}
