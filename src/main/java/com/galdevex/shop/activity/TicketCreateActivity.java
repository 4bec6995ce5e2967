/*
 * Collects a ticket (type, optional order, mobile, email, content, optional company name and
 * images) and submits it through requestTicketAdd. Launch options come from intent extras written
 * by createIntent or createIntentAll; onNewCreate reads them before building the layout, and
 * initData applies them. The ticket type and order arrive either from prefilled extras or, through
 * onActivityResult, from the picker activities, and they are stored in selectedTicketType and
 * selectedOrderId, which reloadData renders. The image strip keeps an add-image item at position
 * 0: tapping it opens a camera or gallery chooser, tapping any other item asks to delete that
 * item, and submit skips item 0. An order is kept only after the server accepts it in
 * requestCanAddTicket.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.UploadImageListAdapter;
import com.galdevex.shop.bean.UploadImageModel;
import com.galdevex.shop.databinding.ActivityTicketCreateBinding;
import com.galdevex.shop.model.AppKeyValue;
import com.galdevex.shop.model.AppTicketType;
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
import java.util.List;

import listener.SoftKeyBoardListener;

public class TicketCreateActivity extends BaseActivity {

    /**
     * Intent extra keys; createIntent and createIntentAll write them, and onNewCreate reads them.
     */
    public static String EXTRA_PARAM_DISPLAY_ORDER_ID_FIELD = "extra_param_display_order_id_field";
    public static String EXTRA_PARAM_DISPLAY_COMPANY_NAME = "extra_param_display_company_name";
    public static String EXTRA_PARAM_CAN_CHANGE_TYPE = "extra_param_can_change_name";

    public static String EXTRA_PARAM_TICKET_TITLE = "extra_param_ticket_title";
    public static String EXTRA_PARAM_PRE_TICKET_TYPE = "extra_param_pre_ticket_type";
    public static String EXTRA_PARAM_PRE_ORDER_ID = "extra_param_pre_order_id";
    public static String EXTRA_PARAM_PRE_EXT_MASS_PRODUCT = "extra_param_pre_ext_mass_product";

    /**
     * All three flags default to true when the launching intent lacks their extra.
     */
    Boolean displayOrderIdField;
    Boolean displayCompanyName;
    Boolean canChangeType;

    ActivityTicketCreateBinding mBinding;

    UploadImageListAdapter imageListAdapter = null;
    /**
     * Request codes that onActivityResult uses to tell a ticket-type result from an order result.
     */
    Integer REQUEST_CODE_SELECT_TICKET_TYPE = 1;
    Integer REQUEST_CODE_SELECT_ORDER = 2;

    /**
     * Current selections that reloadData displays and onSubmitClick sends; both stay null until a
     * pick succeeds.
     */
    AppTicketType selectedTicketType = null;
    Long selectedOrderId = null;

    ShopInfoViewModel myViewModel;

    /**
     * Prefill values; each stays null unless its extra is present in the launching intent.
     */
    String ticketTitle = null;
    AppTicketType preTicketType = null;
    Long preOrderId = null;
    String preExtMassProduct = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {


        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        // Pan mode moves the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        displayOrderIdField = getIntent().getBooleanExtra(EXTRA_PARAM_DISPLAY_ORDER_ID_FIELD, true);
        displayCompanyName = getIntent().getBooleanExtra(EXTRA_PARAM_DISPLAY_COMPANY_NAME, true);
        canChangeType = getIntent().getBooleanExtra(EXTRA_PARAM_CAN_CHANGE_TYPE, true);

        if (getIntent().hasExtra(EXTRA_PARAM_TICKET_TITLE)) {
            ticketTitle = getIntent().getStringExtra(EXTRA_PARAM_TICKET_TITLE);
        }

        if (getIntent().hasExtra(EXTRA_PARAM_PRE_TICKET_TYPE)) {
            // The ticket type travels as a JSON string, written by createIntentAll with
            // toJSONString and parsed back here into an AppTicketType.
            preTicketType = JSON.parseObject(getIntent().getStringExtra(EXTRA_PARAM_PRE_TICKET_TYPE), AppTicketType.class);
        }

        if (getIntent().hasExtra(EXTRA_PARAM_PRE_ORDER_ID)) {
            // The default 0 is never used because hasExtra was checked first, and preOrderId stays
            // null when the extra is absent, so initData then skips the order step.
            preOrderId = getIntent().getLongExtra(EXTRA_PARAM_PRE_ORDER_ID, 0);
        }

        if (getIntent().hasExtra(EXTRA_PARAM_PRE_EXT_MASS_PRODUCT)) {
            // createIntentAll always puts this key, so the value read here can be null; later use
            // goes through Utils.valid.
            preExtMassProduct = getIntent().getStringExtra(EXTRA_PARAM_PRE_EXT_MASS_PRODUCT);
        }

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_create);
        mBinding = (ActivityTicketCreateBinding) binding;
        mBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);

        // The title bar keeps its layout title unless a valid title was passed in.
        if (Utils.valid(ticketTitle)) {
            mBinding.titlebar.setNormalTitle(ticketTitle);
        }

        imageListAdapter = new UploadImageListAdapter();

        imageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the add-image item, so tapping it adds an image, and tapping any
                // other position offers to delete that image.
                if (position == 0) {
                    showDialog();
                } else {
                    deleteImage(position);
                }
            }
        });

        //创建默认的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the images form a single scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvImage.setAdapter(imageListAdapter);
        mBinding.rvImage.setLayoutManager(layoutManager);


        // While the keyboard is up, btnBg is shown as a tap target, and onBgClicked hides it
        // together with the keyboard.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mBinding.btnBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.btnBg.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void onBgClicked(View view) {
        mBinding.btnBg.setVisibility(View.INVISIBLE);
        Utils.hideInput(this);
    }


    @Override
    protected void initData() {

        if (!displayOrderIdField) {
            mBinding.llOrder.setVisibility(View.GONE);
        }

        if (!displayCompanyName) {
            mBinding.llCompany.setVisibility(View.GONE);
        }

        // Prefilled values go through the same handlers as picker results, so a prefilled order is
        // also checked by the server before it is kept.
        if (preTicketType != null) {
            onTicketTypeSelected(preTicketType);
        }

        if (preOrderId != null) {
            onOrderSelected(preOrderId);
        }


        // The adapter is empty at this point, so this item lands at position 0, and images chosen
        // later are appended after it; the click handler and the submit loop both rely on that.
        imageListAdapter.addData(UploadImageModel.createResource(R.mipmap.icon_add_image));

    }

    /**
     * Shows the selected type name and order id, or placeholder text for each value that is still
     * null.
     */
    private void reloadData() {
        if (selectedTicketType != null) {
            mBinding.tvSelectTicketType.setText(selectedTicketType.name);
        } else {
            mBinding.tvSelectTicketType.setText("点击选类别");
        }

        if (selectedOrderId != null) {
            mBinding.tvSelectOrder.setText(selectedOrderId.toString());
        } else {
            mBinding.tvSelectOrder.setText("点击选订单");
        }
    }

    public void onChooseCategoryClick(View view) {

        // When the type was fixed at launch, the tap is ignored and no picker opens.
        if (!canChangeType) {
            return;
        }

        startActivityForResult(TicketTypeListActivity.createIntent(this), REQUEST_CODE_SELECT_TICKET_TYPE);
    }

    public void onChooseOrderClick(View view) {
        startActivityForResult(OrderSelectListActivity.createIntent(this), REQUEST_CODE_SELECT_ORDER);
    }

    /**
     * The position is captured when the item is tapped, and the item is removed only if the user
     * confirms.
     */
    public void deleteImage(final Integer position) {
        CommonUtils.showQuery(this, "确定删除吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean yes) {

                if (yes) {
                    imageListAdapter.remove(position);
                }
            }
        });
    }


    private void onImageChoose(String newImagePath) {
        Uri uri = Uri.parse(newImagePath);
        // The adapter stores the image by its path, and onSubmitClick later collects that path as
        // image_path.
        imageListAdapter.addData(UploadImageModel.createPath(newImagePath));
    }

    public void showDialog() {
        // The item order must match the checks in onSelection: position 0 opens the camera and
        // position 1 opens the gallery.
        String items[] = {"拍照", "打开相册"};

        // The positive button only dismisses the dialog, and since back and outside taps cannot
        // cancel it, the user closes it by picking an item or pressing that button.
        new MaterialDialog.Builder(TicketCreateActivity.this)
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
                        if (position == 0) {
                            //拍照
                            takeCameraAndOpenGallery(true);
                        } else if (position == 1) {
                            //打开相册
                            takeCameraAndOpenGallery(false);
                        }
                    }
                })
                .show();
    }

    public void takeCameraAndOpenGallery(Boolean useCamera) {

        PictureSelector selector = PictureSelector.create(this);
        PictureSelectionModel selectionModel;
        if (useCamera) {
            selectionModel = selector.openCamera(PictureMimeType.ofImage());
        } else {
            selectionModel = selector.openGallery(PictureMimeType.ofImage());
        }

        // Single selection with crop and compression; the callback reads getCompressPath of the
        // first result, which matches the compress(true) setting.
        selectionModel.loadImageEngine(SelectorGlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .isDragFrame(true)
        .compress(true)
        .forResult(new OnResultCallbackListener() {

            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result adds nothing and shows an error toast instead.
                if (result.size() > 0) {

                    String newImagePath = result.get(0).getCompressPath();
                    onImageChoose(newImagePath);
                } else {
                    ToastUtils.showToast("拍照/选择图片失败");
                }

            }
        });
    }

    public void onTicketTypeSelected(AppTicketType ticketType) {
        // A type needs no server check, so it is stored and shown at once.
        selectedTicketType = ticketType;
        reloadData();
    }

    public void onOrderSelected(final Long order_id) {

        // The order becomes the selection only when the server replies with code 0; on a non-zero
        // code or a network failure, the earlier selection stays and a toast is shown.
        JumperHttpEngine.getInstance().requestCanAddTicket(order_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                ResponseBase response = (ResponseBase) result;
                if (response.code == 0) {
                    selectedOrderId = order_id;
                    reloadData();
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early when resultCode is nonzero or there is no data, so picker results are read
        // only when resultCode is 0.
        if (resultCode != 0 || data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_SELECT_TICKET_TYPE) {
            AppTicketType ticketType = TicketTypeListActivity.obtainResult(data);
            onTicketTypeSelected(ticketType);
        } else if (requestCode == REQUEST_CODE_SELECT_ORDER) {
            Long order_id = OrderSelectListActivity.obtainResult(data);
            onOrderSelected(order_id);
        }
    }


    public void onSubmitClick(View view) {

        String mobile = mBinding.etMobile.getText().toString();
        String email = mBinding.etEmail.getText().toString();
        String content = mBinding.etContent.getText().toString();
        String company_name = mBinding.etCompany.getText().toString();

        // Checks run in order: a type is required, a type whose type_key equals "order" (ignoring
        // case) also needs an order, and content is required; the first failure shows a toast and
        // stops the submit.
        if (selectedTicketType == null) {
            ToastUtils.showToast("请选择类别");
            return;
        }

        if (Utils.valid(selectedTicketType.type_key) && selectedTicketType.type_key.equalsIgnoreCase("order")) {
            if (selectedOrderId == null) {
                ToastUtils.showToast("订单类别问题需要选择一个订单");
                return;
            }
        }

        if (!Utils.valid(content)) {
            ToastUtils.showToast("请输入内容");
            return;
        }

        List<AppKeyValue> nameValues = new ArrayList<>();
        // When the company field is shown, company_name is always sent, as an empty string if the
        // input is not valid; with a mass product value too, the JSON array holds two key-value
        // pairs.
        if (displayCompanyName) {

            if (!Utils.valid(company_name)) {
                company_name = "";
            }

            nameValues.add(AppKeyValue.create("company_name", company_name));
        }

        if (Utils.valid(preExtMassProduct)) {
            nameValues.add(AppKeyValue.create("mass_product", preExtMassProduct));
        }

        String ext_key_values = JSON.toJSONString(nameValues);

        List<String> imagePaths = new ArrayList<>();

        // item 0 is the "add image" placeholder
        for (int i = 1; i < imageListAdapter.getItemCount(); ++i) {
            UploadImageModel model = imageListAdapter.getItem(i);
            imagePaths.add(model.image_path);
        }

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        // Both callbacks call hideLoading, so the loading view closes whether the request succeeds
        // or fails.
        showLoading();

        // selectedOrderId is sent even when it is null, which happens when the type does not
        // require an order.
        httpEngine.requestTicketAdd(selectedTicketType.id, selectedOrderId, mobile, email, content, ext_key_values, imagePaths, new CommonHttpCallback() {

            @Override
            public void onSuccess(Object result) {
                hideLoading();

                ResponseBase response = (ResponseBase) result;
                if (response.code == 0) {
                    ToastUtils.showToast("提交成功");
                    // The screen closes only when the server replies with code 0; otherwise it
                    // stays open with the inputs kept, so the user can retry.
                    finish();
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                hideLoading();

                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    /**
     * Writes every launch option; the title and mass-product extras are always put, even when
     * null, while the ticket type (as JSON) and the order id are put only when non-null.
     */
    public static Intent createIntentAll(Context context, Boolean displayOrderIdField, Boolean displayCompanyName,
                                         Boolean canChangeType, String ticketTitle, AppTicketType preTicketType, Long preOrderId, String preExtMassProduct) {
        Intent intent = new Intent(context, TicketCreateActivity.class);
        intent.putExtra(EXTRA_PARAM_DISPLAY_ORDER_ID_FIELD, displayOrderIdField);
        intent.putExtra(EXTRA_PARAM_DISPLAY_COMPANY_NAME, displayCompanyName);
        intent.putExtra(EXTRA_PARAM_CAN_CHANGE_TYPE, canChangeType);

        intent.putExtra(EXTRA_PARAM_TICKET_TITLE, ticketTitle);
        intent.putExtra(EXTRA_PARAM_PRE_EXT_MASS_PRODUCT, preExtMassProduct);

        if (preTicketType != null) {
            intent.putExtra(EXTRA_PARAM_PRE_TICKET_TYPE, JSON.toJSONString(preTicketType));
        }

        if (preOrderId != null) {
            intent.putExtra(EXTRA_PARAM_PRE_ORDER_ID, preOrderId);
        }

        return intent;
    }


    /**
     * Sets only the three flags, so the screen opens with no prefilled type, order, title or mass
     * product.
     */
    public static Intent createIntent(Context context, Boolean displayOrderIdField, Boolean displayCompanyName, Boolean canChangeType) {
        Intent intent = new Intent(context, TicketCreateActivity.class);
        intent.putExtra(EXTRA_PARAM_DISPLAY_ORDER_ID_FIELD, displayOrderIdField);
        intent.putExtra(EXTRA_PARAM_DISPLAY_COMPANY_NAME, displayCompanyName);
        intent.putExtra(EXTRA_PARAM_CAN_CHANGE_TYPE, canChangeType);
        return intent;
    }

}
