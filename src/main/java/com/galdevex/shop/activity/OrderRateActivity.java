/*
 * Collects a buyer's rating of one order. Per-product stars, anonymity, remarks and images are
 * held in OrderRateAdapter, and the two outlet scores are held in this activity's fields. The
 * order arrives serialized in the launching intent, and its rate_by_app_user_at decides whether
 * this is a first rating or a follow-up, which changes what is shown, validated and sent.
 * Row-child clicks route star, anonymity, image-pick and image-remove actions to the adapter by
 * product id. onSubmitClick validates everything and builds a request map plus a separate image
 * map, asks for confirmation, and then submitOrderRate sends both and posts an OrderDetailChanged
 * event on success.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.OrderRateAdapter;
import com.galdevex.shop.databinding.ActivityOrderRateBinding;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppOrder;
import com.galdevex.shop.model.AppOrderProduct;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.SelectorGlideEngine;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderRateActivity extends BaseActivity {

    /**
     * Intent extra key: createIntent stores the serialized AppOrder under it, and onNewCreate
     * reads it back.
     */
    public static String EXTRA_PARAM_ORDER = "extra_param_order";

    ActivityOrderRateBinding mBinding;
    OrderRateAdapter dataAdapter = null;
    LinearLayoutManager contentLayoutManager = null;
    Long orderId = null;
    AppOrder order;

    /**
     * Outlet shipping score from 1 to 5, set only through setOutletShippingStar; 0 means not yet
     * chosen, which onSubmitClick rejects on a first rating.
     */
    Integer outlet_shipping_rate = 0;
    /**
     * Outlet service score from 1 to 5, set only through setOutletServiceStar; 0 means not yet
     * chosen, which onSubmitClick rejects on a first rating.
     */
    Integer outlet_service_rate = 0;


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // Every later step dereferences order, so the activity must be started with an intent
        // built by createIntent.
        order = (AppOrder)getIntent().getSerializableExtra(EXTRA_PARAM_ORDER);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_rate);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new OrderRateAdapter();
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes order.app_order_product_list directly, which lines
                // up only because initData gives the adapter that same list through setNewData.
                AppOrderProduct product = order.app_order_product_list.get(position);

                switch (view.getId()) {
                    // Each star button sends its 1-5 score to the adapter, keyed by the product id
                    // rather than the row position.
                    case R.id.ib_product_star_1: {
                        dataAdapter.setRate_star(product.id, 1);
                        break;
                    }
                    case R.id.ib_product_star_2: {
                        dataAdapter.setRate_star(product.id, 2);
                        break;
                    }
                    case R.id.ib_product_star_3: {
                        dataAdapter.setRate_star(product.id, 3);
                        break;
                    }
                    case R.id.ib_product_star_4: {
                        dataAdapter.setRate_star(product.id, 4);
                        break;
                    }
                    case R.id.ib_product_star_5: {
                        dataAdapter.setRate_star(product.id, 5);
                        break;
                    }

                    // Toggles this product's anonymity flag, which onSubmitClick later turns into
                    // anonymous_status 1 or 2.
                    case R.id.ll_anonymous: {
                        dataAdapter.switchAnonymous(product.id);
                        break;
                    }

                    // All five upload slots open the same picker for this product; uploadImage
                    // itself refuses when the product's images are already full.
                    case R.id.iv_upload_1:
                    case R.id.iv_upload_2:
                    case R.id.iv_upload_3:
                    case R.id.iv_upload_4:
                    case R.id.iv_upload_5: {
                        uploadImage(product.id);
                        break;
                    }

                    // Close buttons map to zero-based image indexes, so ib_close_1 removes index 0
                    // and ib_close_5 removes index 4.
                    case R.id.ib_close_1: {
                        dataAdapter.removeImage(product.id, 0);
                        break;
                    }

                    case R.id.ib_close_2: {
                        dataAdapter.removeImage(product.id, 1);
                        break;
                    }

                    case R.id.ib_close_3: {
                        dataAdapter.removeImage(product.id, 2);
                        break;
                    }

                    case R.id.ib_close_4: {
                        dataAdapter.removeImage(product.id, 3);
                        break;
                    }

                    case R.id.ib_close_5: {
                        dataAdapter.removeImage(product.id, 4);
                        break;
                    }
                }
            }
        });

        contentLayoutManager = new LinearLayoutManager(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.drawable_white));
        mBinding.rvContent.addItemDecoration(itemDecoration);
        mBinding.rvContent.setAdapter(dataAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
    }

    /**
     * Needs onNewCreate to have run first, because it uses order, mBinding and dataAdapter, which
     * are set there.
     */
    @Override
    protected void initData() {
        // No first-rating timestamp means an initial rating: the outlet star row is shown and the
        // adapter gets is_add false. Otherwise the row is hidden and the adapter runs with is_add
        // true.
        if(order.rate_by_app_user_at == null) {
            mBinding.llOrderRate.setVisibility(View.VISIBLE);
            dataAdapter.setIs_add(false);
        } else {
            mBinding.llOrderRate.setVisibility(View.GONE);
            dataAdapter.setIs_add(true);
        }

        // The order's own product list is passed so that adapter positions match the indexes used
        // in the click listener.
        dataAdapter.setNewData(order.app_order_product_list);
    }

    /**
     * Checks the adapter's per-product image limit before anything else, so a full product only
     * gets a toast and the chooser dialog never opens.
     */
    public void uploadImage(Long order_product_id) {
        if(dataAdapter.isImageFull(order_product_id)) {
            ToastUtils.showToast("图片满了");
            return;
        }

        this.showUploadDialog(order_product_id);
    }

    /**
     * Data-binding handler for the five outlet shipping stars; it maps the clicked view id to a
     * score of 1-5, and any other id changes nothing.
     */
    public void onOutletShippingStarClick(View sender) {
        switch (sender.getId()) {
            case R.id.ib_outlet_shipping_star_1: {
                this.setOutletShippingStar(1);
                break;
            }
            case R.id.ib_outlet_shipping_star_2: {
                this.setOutletShippingStar(2);
                break;
            }
            case R.id.ib_outlet_shipping_star_3: {
                this.setOutletShippingStar(3);
                break;
            }
            case R.id.ib_outlet_shipping_star_4: {
                this.setOutletShippingStar(4);
                break;
            }
            case R.id.ib_outlet_shipping_star_5: {
                this.setOutletShippingStar(5);
                break;
            }
        }
    }

    /**
     * Data-binding handler for the five outlet service stars; it maps the clicked view id to a
     * score of 1-5, and any other id changes nothing.
     */
    public void onOutletServiceStarClick(View sender) {
        switch (sender.getId()) {
            case R.id.ib_outlet_service_star_1: {
                this.setOutletServiceStar(1);
                break;
            }
            case R.id.ib_outlet_service_star_2: {
                this.setOutletServiceStar(2);
                break;
            }
            case R.id.ib_outlet_service_star_3: {
                this.setOutletServiceStar(3);
                break;
            }
            case R.id.ib_outlet_service_star_4: {
                this.setOutletServiceStar(4);
                break;
            }
            case R.id.ib_outlet_service_star_5: {
                this.setOutletServiceStar(5);
                break;
            }
        }
    }

    /**
     * Stores the score, then redraws the row: all five stars are reset to normal, and stars 1
     * through star are marked selected. For example, star 3 selects stars 1-3 and leaves 4 and 5
     * normal.
     */
    public void setOutletShippingStar(Integer star) {
        outlet_shipping_rate = star;

        // Resetting first is what lets a lower score chosen after a higher one clear the extra
        // selected stars.
        mBinding.ibOutletShippingStar1.setBackgroundResource(R.mipmap.icon_star_normal);
        mBinding.ibOutletShippingStar2.setBackgroundResource(R.mipmap.icon_star_normal);
        mBinding.ibOutletShippingStar3.setBackgroundResource(R.mipmap.icon_star_normal);
        mBinding.ibOutletShippingStar4.setBackgroundResource(R.mipmap.icon_star_normal);
        mBinding.ibOutletShippingStar5.setBackgroundResource(R.mipmap.icon_star_normal);

        if(star >= 1) {
            mBinding.ibOutletShippingStar1.setBackgroundResource(R.mipmap.icon_star_selected);
        }
        if(star >= 2) {
            mBinding.ibOutletShippingStar2.setBackgroundResource(R.mipmap.icon_star_selected);
        }
        if(star >= 3) {
            mBinding.ibOutletShippingStar3.setBackgroundResource(R.mipmap.icon_star_selected);
        }
        if(star >= 4) {
            mBinding.ibOutletShippingStar4.setBackgroundResource(R.mipmap.icon_star_selected);
        }
        if(star >= 5) {
            mBinding.ibOutletShippingStar5.setBackgroundResource(R.mipmap.icon_star_selected);
        }
    }

    /**
     * Same steps as setOutletShippingStar, applied to outlet_service_rate and the service star
     * row.
     */
    public void setOutletServiceStar(Integer star) {
        outlet_service_rate = star;

        mBinding.ibOutletServiceStar1.setBackgroundResource(R.mipmap.icon_star_normal);
        mBinding.ibOutletServiceStar2.setBackgroundResource(R.mipmap.icon_star_normal);
        mBinding.ibOutletServiceStar3.setBackgroundResource(R.mipmap.icon_star_normal);
        mBinding.ibOutletServiceStar4.setBackgroundResource(R.mipmap.icon_star_normal);
        mBinding.ibOutletServiceStar5.setBackgroundResource(R.mipmap.icon_star_normal);

        if(star >= 1) {
            mBinding.ibOutletServiceStar1.setBackgroundResource(R.mipmap.icon_star_selected);
        }
        if(star >= 2) {
            mBinding.ibOutletServiceStar2.setBackgroundResource(R.mipmap.icon_star_selected);
        }
        if(star >= 3) {
            mBinding.ibOutletServiceStar3.setBackgroundResource(R.mipmap.icon_star_selected);
        }
        if(star >= 4) {
            mBinding.ibOutletServiceStar4.setBackgroundResource(R.mipmap.icon_star_selected);
        }
        if(star >= 5) {
            mBinding.ibOutletServiceStar5.setBackgroundResource(R.mipmap.icon_star_selected);
        }
    }

    /**
     * Passes the picked file's compressed path to the adapter, keyed by the product id.
     */
    private void onChoosedImage(Long order_product_id, String filePath) {
        dataAdapter.uploadImage(order_product_id, filePath);
    }

    /**
     * Shows a two-item chooser whose single button only dismisses it. Back and outside taps cannot
     * close it, so the user must pick a source or press that button.
     */
    public void showUploadDialog(Long order_product_id) {
        String[] items = {"拍照", "打开相册"};

        new MaterialDialog.Builder(this)
                .items(items)
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Positions follow the items array: 0 opens the camera and 1 opens the
                        // gallery.
                        if(position == 0) {
                            takeCameraAndOpenGallery(true, order_product_id);
                        }
                        else if(position == 1){
                            takeCameraAndOpenGallery(false, order_product_id);
                        }
                    }
                })
                .show();
    }

    /**
     * Both sources get the same picker setup (single selection, cropping, compression), and only
     * the source differs. The callback keeps just the first result and shows a failure toast when
     * the list is empty.
     */
    public void takeCameraAndOpenGallery(Boolean toCamera, Long order_product_id) {
        PictureSelector selector = PictureSelector.create(this);
        (toCamera ? selector.openCamera(PictureMimeType.ofImage())
                : selector.openGallery(PictureMimeType.ofImage()))
                .loadImageEngine(SelectorGlideEngine.createGlideEngine())
                .selectionMode(1)
                .enableCrop(true)
                .isDragFrame(true)
                .compress(true)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if(result.size() > 0) {
                            // The compressed path is read because compress(true) is set above; the
                            // original file path is never used.
                            String filePath = result.get(0).getCompressPath();
                            onChoosedImage(order_product_id, filePath);
                        }
                        else {
                            ToastUtils.showToast("拍照/选择图片失败");
                        }
                    }
                });
    }

    /**
     * Checks run in order and the first failure stops with a toast before anything is sent: the
     * follow-up lock, then the outlet scores, then each product's score and remark. Only after
     * every product passes is the confirmation shown.
     */
    public void onSubmitClick(View sender) {

        // Once a follow-up timestamp exists, no further rating is allowed, so this check runs
        // before any map is built.
        if(order.rate_add_by_app_user_at != null){
            ToastUtils.showToast("已经追评过了");
            return;
        }

        Map order_dict = new HashMap();
        order_dict.put("order_id", order.id);
        
        // Outlet scores are required and sent only on a first rating; a follow-up leaves both keys
        // out of order_dict.
        if(order.rate_by_app_user_at == null) {
            if(outlet_shipping_rate <= 0 || outlet_service_rate <= 0) {
                ToastUtils.showToast("请为商家打分");
                return;
            }
            order_dict.put("outlet_shipping_rate", outlet_shipping_rate);
            order_dict.put("outlet_service_rate", outlet_service_rate);
        }

        // image_dict gathers images from all products, and image_index is shared across the loop,
        // so keys keep counting from product to product. For example, two images on the first
        // product and one on the second give image_1 and image_2, then image_3.
        List<Map> rate_item_list = new ArrayList<>();
        Map image_dict = new HashMap();
        Integer image_index = 1;

        for (int i = 0; i < order.app_order_product_list.size(); i++) {
            Long order_product_id = order.app_order_product_list.get(i).id;
            Map order_rate_item = new HashMap();
            order_rate_item.put("order_product_id", order_product_id);

            // The adapter's rate map is keyed by order product id, and this entry holds the score,
            // anonymity, remark and image paths for the product.
            OrderRateAdapter.OrderRateModel rate = dataAdapter.getRate_map().get(order_product_id);
            // On a first rating each product needs a positive score. anonymous true is sent as
            // anonymous_status 1 and false as 2; a follow-up sends neither key.
            if(order.rate_by_app_user_at == null) {
                if(rate == null || rate.rate <= 0) {
                    ToastUtils.showToast("还有商品尚未打分");
                    return;
                }
                Integer rate_score  = rate.rate;
                Integer cAnonymous = (rate.anonymous) ? 1 : 2;
                order_rate_item.put("rate_score", rate_score);
                order_rate_item.put("anonymous_status", cAnonymous);
            }

            // Both modes require remark text that passes Utils.valid for every product; one
            // product without it aborts the whole submission.
            String content = rate.remark;
            if(!Utils.valid(content)) {
                ToastUtils.showToast("还有商品没有评价内容");
                return;
            }
            order_rate_item.put("rate_content", content);

            // Images are sent separately; each item only references them by key
            List<String> image_key_list = new ArrayList<>();
            List<String> image_list = rate.imageList;
            if(image_list != null) {
                for (String image : image_list) {
                    String image_key = String.format("image_%d", image_index);
                    image_index += 1;
                    image_dict.put(image_key, image);
                    image_key_list.add(image_key);
                }
            }
            // Each item carries only the keys of its images; the image data itself travels in
            // image_dict.
            order_rate_item.put("image_list", image_key_list);

            rate_item_list.add(order_rate_item);
        }

        order_dict.put("rate_item_list", rate_item_list);

        // The mode mirrors initData: a missing first-rating timestamp means an initial rating, and
        // otherwise this is a follow-up, which also picks the confirmation text.
        Boolean cIsAdd = false;
        String warning = "确认提交评价吗?";
        if(order.rate_by_app_user_at == null) {
            cIsAdd = false;
            warning = "确认提交评价吗?";
        }
        else {
            cIsAdd = true;
            warning = "确认提交追评吗?";
        }

        // A final copy is needed so the anonymous callback can capture the mode.
        final Boolean isAdd = cIsAdd;
        CommonUtils.showQuery(this, warning, new CommonQueryCallback() {
            @Override
            public void onResult(Boolean confirm) {
                if(confirm) {
                    submitOrderRate(order_dict, image_dict, isAdd);
                }
            }
        });
    }

    /**
     * Shows the loading state and sends both maps with the mode flag; each callback path hides the
     * loading state first. Code 0 shows a success toast, posts OrderDetailChanged to the default
     * EventBus and closes the screen. Any other code shows the server's msg, and a transport
     * failure shows the shared network-error tip.
     */
    public void submitOrderRate(Map order_dict, Map image_dict, final Boolean isAdd) {
        String successNoticeString = (isAdd) ? "追评成功!" : "评价成功!";
        showLoading();
        JumperHttpEngine
                .getInstance()
                .requestRate(order_dict, image_dict, isAdd, new CommonHttpCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        hideLoading();
                        ResponseBase responsebase = (ResponseBase)response;
                        if(responsebase.code == 0) {
                            ToastUtils.showToast(successNoticeString);
                            MessageEvent event = new MessageEvent(EventTypeEnum.OrderDetailChanged, null);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                        else {
                            ToastUtils.showToast(responsebase.msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        hideLoading();
                        ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                    }
                });
    }

    /**
     * Puts the order into a Bundle as a Serializable under EXTRA_PARAM_ORDER, the same key
     * onNewCreate reads.
     */
    public static Intent createIntent(Context context, AppOrder order) {
        Intent intent = new Intent(context, OrderRateActivity.class);
        Bundle bundle = new Bundle();

        bundle.putSerializable(EXTRA_PARAM_ORDER, order);
        intent.putExtras(bundle);

        return intent;
    }
}
