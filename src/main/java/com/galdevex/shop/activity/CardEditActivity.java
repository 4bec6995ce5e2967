/*
 * Collects photos of the front and back of an ID card and uploads them. Each image button opens a
 * dialog that offers the camera or the gallery. PictureSelector then returns one cropped,
 * compressed image, whose path is stored in facePath or backPath and shown as a preview. The title
 * bar's right button checks that both paths are set and uploads them. On success it posts
 * UserIdcardChanged on EventBus before closing, and CardListActivity listens for that event to
 * reload its list.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityCardEditBinding;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseUserIdcard;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.SelectorGlideEngine;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardEditActivity extends BaseActivity {

    ActivityCardEditBinding mBinding;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_card_edit);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);
    }

    @Override
    protected void initData() {

    }

    /**
     * Both stay null until the picker returns an image, and then hold the compressed local file
     * paths that onRightClicked uploads.
     */
    String facePath = null;
    String backPath = null;
    /**
     * The front is checked before the back, so with neither chosen only the front warning shows. A
     * loading indicator covers the request and is hidden in both callbacks. On a non-zero code the
     * screen stays open with the server's message, so the user can try again.
     */
    @Override
    public void onRightClicked() {
        if (!Utils.valid(facePath)) {
            ToastUtils.showToast("身份证正面尚未添加");
            return;
        }
        if (!Utils.valid(backPath)) {
            ToastUtils.showToast("身份证反面尚未添加");
            return;
        }

        showLoading();
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestUserIdcardAdd(facePath, backPath, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                ResponseUserIdcard response = (ResponseUserIdcard) res;
                if (response.code == 0) {
                    ToastUtils.showToast("身份证上传成功");
                    // Posted before finish, so subscribers such as CardListActivity reload while
                    // this screen closes.
                    EventBus.getDefault().post(new MessageEvent(EventTypeEnum.UserIdcardChanged, null));
                    finish();
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }
            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * The boolean picks which slot, front (true) or back (false), the chosen image fills.
     */
    public void onChooseFrontClick(View view) {
        showDialog(true);
    }

    public void onChooseBackClick(View view) {
        showDialog(false);
    }

    /**
     * The path is stored first because it is both the preview source and what onRightClicked
     * uploads.
     */
    private void onChoosedFront(String path) {
        this.facePath = path;
        Uri uri = Uri.parse(this.facePath);
        mBinding.ivFront.setImageURI(uri);
    }

    private void onChoosedBack(String path) {
        this.backPath = path;
        Uri uri = Uri.parse(this.backPath);
        mBinding.ivBack.setImageURI(uri);
    }

    /**
     * Position 0 (camera) and position 1 (gallery) map to true and false for
     * takeCameraAndOpenGallery's first argument. The back key and outside taps don't close the
     * dialog; the positive button just dismisses it.
     */
    public void showDialog(Boolean isFront) {

        String strings[] = new String[]{"拍照", "打开相册"};
        final Boolean finalIsFront = isFront;
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .items(strings)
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
                            takeCameraAndOpenGallery(true, finalIsFront);
                        } else if (position == 1) {
                            takeCameraAndOpenGallery(false, finalIsFront);
                        }
                    }
                }).show();
    }

    /**
     * Single-selection mode means only result.get(0) is used. Compression has to stay enabled,
     * because the path read back is getCompressPath. An empty result shows a failure toast and
     * leaves the stored path unchanged.
     */
    public void takeCameraAndOpenGallery(Boolean isCamera, Boolean isFront) {
        final Boolean finalIsFront = isFront;
        PictureSelectionModel model = null;
        PictureSelector pictureSelector = PictureSelector.create(this);
        if (isCamera) {
            model = pictureSelector.openCamera(PictureMimeType.ofImage());
        } else {
            model = pictureSelector.openGallery(PictureMimeType.ofImage());
        }
        model
                .loadImageEngine(SelectorGlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .isDragFrame(true)
                .compress(true)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            // 选择成功
                            LocalMedia loaclMedia = result.get(0);
                            String path = loaclMedia.getCompressPath();
                            if (finalIsFront) {
                                onChoosedFront(path);
                            } else {
                                onChoosedBack(path);
                            }
                        } else {
                            ToastUtils.showToast("拍照/选择图片失败");
                        }
                    }
                });
    }

    /**
     * Carries no extras, so every launch starts with both slots empty.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CardEditActivity.class);
        return intent;
    }
}
