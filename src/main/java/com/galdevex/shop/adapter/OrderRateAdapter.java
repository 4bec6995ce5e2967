/*
 * Holds the rating form for each product of an order: a star rating, a remark, an anonymous flag
 * and up to five picked image URIs, each kept in an OrderRateModel in a map keyed by order product
 * id. Callers change a product through setRate_star, switchAnonymous, uploadImage and removeImage.
 * Each of these fetches or creates the model and, once it has changed, calls notifyDataSetChanged
 * so convert redraws the stars, checkbox and image slots from the map. Remark text flows the other
 * way: onBindViewHolder fills the EditText from the model and attaches a watcher that writes each
 * edit back without a redraw. getRate_map hands out the same map so the collected answers can be
 * read.
 */
package com.galdevex.shop.adapter;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOrderProduct;
import com.galdevex.shop.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRateAdapter extends BaseQuickAdapter<AppOrderProduct, BaseViewHolder> {

    /**
     * Holds every product touched so far, keyed by order product id. getRateModel creates entries
     * on first use and this class never removes them, so a product's answers survive its row being
     * scrolled away and recycled.
     */
    private Map<Long, OrderRateModel> rate_map = new HashMap<Long, OrderRateModel>();
    /**
     * When true, convert shows the ll_product_rate block; when false it hides it. setIs_add does
     * not redraw, so a change only appears at the next bind.
     */
    private Boolean is_add = false;

    public OrderRateAdapter() {
        super(R.layout.view_order_rate_item);
    }

    public Map<Long, OrderRateModel> getRate_map() {
        return rate_map;
    }

    /**
     * Stores the star count and redraws. convert lights stars 1 to rate, so 3 lights the first
     * three stars and 0 lights none.
     */
    public void setRate_star(Long order_product_id, Integer star) {
        OrderRateAdapter.OrderRateModel model = getRateModel(order_product_id);
        model.rate = star;

        notifyDataSetChanged();
    }

    /**
     * Appends the picked image and then caps the list at five by keeping the first five entries. A
     * sixth upload is therefore dropped: with five images held, adding one gives size 6, and
     * subList(0, 5) cuts the new one off. isImageFull lets the caller check this before picking.
     */
    public void uploadImage(Long order_product_id, String image_uri) {
        OrderRateAdapter.OrderRateModel model = getRateModel(order_product_id);
        model.imageList.add(image_uri);
        if (model.imageList.size() > 5) {
            model.imageList = model.imageList.subList(0, 5);
        }

        notifyDataSetChanged();
    }

    /**
     * Creates a model with rate 0, an empty remark and anonymous false on first use, so callers
     * and convert always get a model with filled fields. The put runs on every call; for an
     * existing entry it stores the same object again.
     */
    public OrderRateAdapter.OrderRateModel getRateModel(Long order_product_id) {
        OrderRateAdapter.OrderRateModel model = rate_map.get(order_product_id);
        if (model == null) {
            model = new OrderRateAdapter.OrderRateModel();
            model.anonymous = false;
            model.rate = 0;
            model.remark = "";
        }

        rate_map.put(order_product_id, model);

        return model;
    }

    /**
     * Flips the flag and redraws the checkbox. On a fresh model the first call turns anonymity on.
     */
    public void switchAnonymous(Long order_product_id) {
        OrderRateAdapter.OrderRateModel model = getRateModel(order_product_id);
        model.anonymous = !model.anonymous;

        notifyDataSetChanged();
    }

    /**
     * The remark watcher calls this on every edit. It only updates the model, because a redraw
     * would call setText on the field the user is typing in.
     */
    public void setTextValue(Long order_product_id, String text) {
        OrderRateAdapter.OrderRateModel model = getRateModel(order_product_id);
        model.remark = text;
    }

    /**
     * The index matches the slot of the close button that was tapped. An index at or past the list
     * size is ignored and causes no redraw.
     */
    public void removeImage(Long order_product_id, int index) {
        OrderRateAdapter.OrderRateModel model = getRateModel(order_product_id);
        if (index < model.imageList.size()) {
            model.imageList.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Uses the same five-image limit as uploadImage and the five slots drawn in convert.
     */
    public boolean isImageFull(Long order_product_id) {
        OrderRateAdapter.OrderRateModel model = getRateModel(order_product_id);
        return model.imageList.size() >= 5;
    }

    public void setIs_add(Boolean is_add) {
        this.is_add = is_add;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);

        AppOrderProduct product = getItem(position);

        // The previous watcher is removed before a new one is added, so a recycled EditText only
        // holds the watcher of the product it is bound with.
        final EditText et_rate_content = helper.getView(R.id.et_rate_content);
        // The position goes in the default tag slot, separate from the keyed slot
        // R.id.et_rate_content that holds the current watcher.
        et_rate_content.setTag(position);
        Object old_watcher = et_rate_content.getTag(R.id.et_rate_content);
        if (old_watcher instanceof TextWatcher) {
            et_rate_content.removeTextChangedListener((TextWatcher) old_watcher);
        }
        // The text is loaded while no watcher is attached, so filling the field does not write
        // into any model, including the model of the product this view showed before.
        et_rate_content.setText(getRateModel(product.id).remark);
        TextWatcher watcher = new TextWatcher() {
            // Captured when the watcher is made, so edits go to the product this row was bound to
            // at that moment.
            Long order_product_id = product.id;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                setTextValue(order_product_id, s.toString());
            }
        };
        et_rate_content.addTextChangedListener(watcher);
        // Kept on the view so the next bind of this recycled row can find this watcher and remove
        // it.
        et_rate_content.setTag(R.id.et_rate_content, watcher);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrderProduct product) {
        // ⚠️ 记得将以下注册的 id 写到 onItemChildClick
        helper.addOnClickListener(R.id.ib_product_star_1);
        helper.addOnClickListener(R.id.ib_product_star_2);
        helper.addOnClickListener(R.id.ib_product_star_3);
        helper.addOnClickListener(R.id.ib_product_star_4);
        helper.addOnClickListener(R.id.ib_product_star_5);
        helper.addOnClickListener(R.id.ll_anonymous);
        helper.addOnClickListener(R.id.iv_upload_1);
        helper.addOnClickListener(R.id.iv_upload_2);
        helper.addOnClickListener(R.id.iv_upload_3);
        helper.addOnClickListener(R.id.iv_upload_4);
        helper.addOnClickListener(R.id.iv_upload_5);
        helper.addOnClickListener(R.id.ib_close_1);
        helper.addOnClickListener(R.id.ib_close_2);
        helper.addOnClickListener(R.id.ib_close_3);
        helper.addOnClickListener(R.id.ib_close_4);
        helper.addOnClickListener(R.id.ib_close_5);

        // The rating block is visible only when is_add is true.
        if (is_add) {
            helper.setGone(R.id.ll_product_rate,false);
        } else {
            helper.setGone(R.id.ll_product_rate,true);
        }

        {
            ImageView product_logo = helper.getView(R.id.product_logo);
            CommonUtils.loadImage(product_logo, product.product_logo);
        }
        helper.setText(R.id.tv_product_name, product.product_name);

        // All five stars are reset first because a recycled row still shows the previous product's
        // stars. A rating of 2 then lights only stars 1 and 2.
        helper.setBackgroundRes(R.id.ib_product_star_1, R.mipmap.icon_star_normal);
        helper.setBackgroundRes(R.id.ib_product_star_2, R.mipmap.icon_star_normal);
        helper.setBackgroundRes(R.id.ib_product_star_3, R.mipmap.icon_star_normal);
        helper.setBackgroundRes(R.id.ib_product_star_4, R.mipmap.icon_star_normal);
        helper.setBackgroundRes(R.id.ib_product_star_5, R.mipmap.icon_star_normal);
        OrderRateModel model = getRateModel(product.id);
        Integer rate = model.rate;
        // A null rate counts as zero stars.
        if (rate == null) {
            rate = 0;
        }
        if (rate >= 1) {
            helper.setBackgroundRes(R.id.ib_product_star_1, R.mipmap.icon_star_selected);
        }
        if (rate >= 2) {
            helper.setBackgroundRes(R.id.ib_product_star_2, R.mipmap.icon_star_selected);
        }
        if (rate >= 3) {
            helper.setBackgroundRes(R.id.ib_product_star_3, R.mipmap.icon_star_selected);
        }
        if (rate >= 4) {
            helper.setBackgroundRes(R.id.ib_product_star_4, R.mipmap.icon_star_selected);
        }
        if (rate >= 5) {
            helper.setBackgroundRes(R.id.ib_product_star_5, R.mipmap.icon_star_selected);
        }

        ImageView iv_anonymous = helper.getView(R.id.iv_anonymous);
        Boolean anonymous = model.anonymous;
        // A null flag shows the unchecked box.
        if (anonymous != null && anonymous) {
            iv_anonymous.setBackgroundResource(R.mipmap.checkbox_1);
        } else {
            iv_anonymous.setBackgroundResource(R.mipmap.checkbox_0);
        }

        List<Integer> image_ids = new ArrayList<>();
        image_ids.add(R.id.iv_upload_1);
        image_ids.add(R.id.iv_upload_2);
        image_ids.add(R.id.iv_upload_3);
        image_ids.add(R.id.iv_upload_4);
        image_ids.add(R.id.iv_upload_5);
        List<Integer> close_ids = new ArrayList<>();
        close_ids.add(R.id.ib_close_1);
        close_ids.add(R.id.ib_close_2);
        close_ids.add(R.id.ib_close_3);
        close_ids.add(R.id.ib_close_4);
        close_ids.add(R.id.ib_close_5);
        List<Integer> image_container_ids = new ArrayList<Integer>();
        image_container_ids.add(R.id.cl_upload_1);
        image_container_ids.add(R.id.cl_upload_2);
        image_container_ids.add(R.id.cl_upload_3);
        image_container_ids.add(R.id.cl_upload_4);
        image_container_ids.add(R.id.cl_upload_5);
        // i is declared outside the loop because after the loop it equals the image count, which
        // is also the index of the first free slot.
        int i = 0;
        for (i = 0; i < model.imageList.size(); i++) {
            String image_uri = model.imageList.get(i);
            setImageUri(helper, image_ids.get(i), image_uri);
            helper.setVisible(image_container_ids.get(i), true);
            helper.setVisible(close_ids.get(i), true);
        }

        // With fewer than five images, the first free slot shows the upload icon with its close
        // button hidden, and any slots after it are hidden. With two images, slots 1 and 2 show
        // images and close buttons, slot 3 shows the upload icon, and slots 4 and 5 are hidden.
        // With five images, no upload slot appears.
        if (i < 5) {
            helper.setImageResource(image_ids.get(i), R.mipmap.icon_upload);
            helper.setVisible(image_container_ids.get(i), true);
            helper.setVisible(close_ids.get(i), false);
            i += 1;
        }

        while (i < 5) {
            helper.setVisible(image_container_ids.get(i), false);
            i += 1;
        }
    }

    /**
     * Shows a local image URI and makes the view visible. If the view is missing from the layout,
     * nothing happens.
     */
    public void setImageUri(BaseViewHolder helper, Integer resId, String imageUrl) {
        ImageView imageView = helper.getView(resId);
        if (imageView != null) {
            imageView.setImageURI(Uri.parse(imageUrl));
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mutable form state for one product. Its public fields are read by convert and by callers
     * through getRate_map.
     */
    public static class OrderRateModel {
        public Integer rate;
        public String remark;
        public List<String> imageList = new ArrayList<>();
        public Boolean anonymous;
    }
}
