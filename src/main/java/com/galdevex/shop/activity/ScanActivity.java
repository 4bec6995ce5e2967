/*
 * Scans QR codes with the live camera view, or decodes one from a picked gallery image, then sends
 * the text to the server and acts on the reply. Both paths end in requestScanCode: the camera
 * delegate calls it directly, while a gallery image is decoded off the main thread by
 * QrCodeAsyncTask and comes back through handleQrCode. A success reply hands the returned command
 * to CommandUtils, code 306 offers login, and the other outcomes show a dialog whose button
 * restarts spotting. The camera starts only after permission is granted; onStop releases it and
 * sets mCameraReleased so that onStart can reopen it.
 */
package com.galdevex.shop.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityScanBinding;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseScanCode;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommandUtils;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.QRCodeDecoder;
import com.galdevex.shop.utils.SelectorGlideEngine;
import com.galdevex.shop.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import listener.CommonDelayListener;
import listener.PermissionRequestListener;

//扫码
public class ScanActivity extends BaseActivity {
    ActivityScanBinding mBinding;
    /**
     * True only between an onStop that released the camera and the next onStart. It starts false,
     * so the first onStart does not open the camera; that waits for the permission callback.
     */
    private boolean mCameraReleased;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        mBinding.zxingview.changeToScanQRCodeStyle();
        mBinding.zxingview.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                Log.d("二维码扫描结果", "result:" + result);
                vibrate();
                requestScanCode(result);
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                ToastUtils.showToast("打开相机错误！");
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

        });

        // The camera and spotting start only once permission is granted; on refusal the screen
        // closes after a 500 ms delay through delayCall.
        requestOnePermission(Manifest.permission.CAMERA, 1, this, new PermissionRequestListener() {
            @Override
            public void onPermissionSuccess() {
                ScanActivity.this.onStartSpotClick(null);
            }

            @Override
            public void onPermissionFailed() {
                ScanActivity.this.delayCall(500, new CommonDelayListener() {
                    @Override
                    public void onTriggered() {
                        ScanActivity.this.finish();
                    }
                });
            }
        });

    }

    @Override
    public void onRightClicked() {
        super.onRightClicked();

        // The title bar's right button picks an image from the gallery; false selects the gallery
        // branch rather than the camera.
        takeCameraAndOpenGallery(false);
    }

    /**
     * isTakePhoto must not be null, because the if statement unboxes it.
     */
    public void takeCameraAndOpenGallery(Boolean isTakePhoto) {
        PictureSelector pictureSelector = PictureSelector.create(this);
        PictureSelectionModel pictureSelectionModel = null;
        if (isTakePhoto) {//拍照
            pictureSelectionModel = pictureSelector.openCamera(PictureMimeType.ofImage());
        } else {//从相册选择
            pictureSelectionModel = pictureSelector.openGallery(PictureMimeType.ofImage());
        }

        // Single selection with compression on and cropping off; the result callback reads the
        // compressed file path.
        pictureSelectionModel.loadImageEngine(SelectorGlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(false)
                .isDragFrame(true)
                .compress(true)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first item is used, and an empty result gets a failure toast
                        // with no decode attempt.
                        if (result.size() > 0) {
                            String realPath = result.get(0).getCompressPath();
                            parsePhoto(realPath);
                        } else {
                            ToastUtils.showToast("拍照/选择图片失败");
                        }
                    }
                });

    }

    private void parsePhoto(String filePath) {
        // Decoding runs on a background thread so a large image does not block the UI thread.
        new QrCodeAsyncTask(this, filePath).execute(filePath);
    }

    /**
     * Static, with the activity held weakly, so a pending decode does not keep a closed screen in
     * memory; a result that arrives after the activity has been collected is dropped.
     */
    static class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private WeakReference<Activity> mWeakReference;
        private String path;

        //弱引用持有Activity
        public QrCodeAsyncTask(Activity activity, String path) {
            this.mWeakReference = new WeakReference<>(activity);
            this.path = path;
        }


        /**
         * 此方法在子线程中进行
         * <p>
         * 注意这里的参数跟 AsyncTask<String, Integer, String> 中第一个参数对应
         */
        @Override
        protected String doInBackground(String... params) {
            // Decodes the path stored by the constructor; handleQrCode reads a null result as no
            // code found.
            return QRCodeDecoder.syncDecodeQRCode(this.path);
        }

        /**
         * 这里的string是doInBackground(String... params)的返回值，只在任务结束的时候调用，在主线程中工作
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The cast relies on the task having been created by parsePhoto with a ScanActivity.
            ScanActivity activity = (ScanActivity) mWeakReference.get();
            if (activity != null) {
                activity.handleQrCode(result);
            }
        }
    }

    public void handleQrCode(String qrCode) {
        // No code found gives a dialog whose button resumes spotting; a found code takes the same
        // server path as a camera scan.
        if (qrCode == null) {
            ToastUtils.showAlertDialog(ScanActivity.this, "没有识别到二维码", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.zxingview.startSpot();
                }
            });
        } else {
            requestScanCode(qrCode);
        }
    }

    public void onStartSpotClick(View view) {
        // Opens the camera before spotting starts; the permission callback and onStart also reach
        // the camera through this method.
        mBinding.zxingview.startCamera();
        mBinding.zxingview.startSpot();
    }

    public void onStopSpotClick(View view) {
        mBinding.zxingview.stopSpot();
    }

    public void onOpenFlashLightClick(View view) {
        mBinding.zxingview.openFlashlight();
    }

    public void onCloseFlashLightClick(View view) {
        mBinding.zxingview.closeFlashlight();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mCameraReleased) {
            mCameraReleased = false;
            onStartSpotClick(null);
        }
        // The scan frame is shown on every start, whether or not the camera was reopened.
        mBinding.zxingview.showScanRect();
    }

    @Override
    protected void onStop() {
        // The camera is released before super.onStop so other apps can use it while this screen is
        // hidden; onStart restarts the camera through onStartSpotClick when it was released here.
        mBinding.zxingview.stopCamera();
        mCameraReleased = true;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner view frees its own resources before the activity is torn down.
        mBinding.zxingview.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        // Vibrates for 200 ms as scan feedback; Android requires the VIBRATE permission for this
        // call.
        Vibrator vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    public void requestScanCode(String scanCode) {
        // The loading indicator is hidden first in both onSuccess and onFailure, so every reply
        // clears it.
        showLoading("扫码成功, 处理中。请稍后...");
        JumperHttpEngine.getInstance().requestScanCode(scanCode, new CommonHttpCallback() {

            @Override
            public void onSuccess(Object data) {
                hideLoading();
                ResponseScanCode response = (ResponseScanCode) data;
                if (response.code == 0) {
                    Log.d("galdevex", "请求处理二维码结果成功：" + response.data.command);
                    // CommandUtils opens the server's command; the listener passed to it closes
                    // this screen.
                    CommandUtils.openUrlOrCommand(ScanActivity.this, response.data.command, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ScanActivity.this.finish();
                        }
                    });
                } else if (response.code == 306) {
                    //未登录
                    CommonUtils.showQuery(ScanActivity.this, "需要登录后才能扫码，去登陆吗", new CommonQueryCallback() {
                        @Override
                        public void onResult(Boolean success) {
                            // Accepting closes the scanner and opens login; declining keeps this
                            // screen and resumes spotting.
                            if (success) {//去登陆
                                ScanActivity.this.finish();
                                CommonUtils.showLogin(ScanActivity.this);
                            } else {
                                mBinding.zxingview.startSpot();
                            }
                        }
                    });
                } else {
                    // Any other code shows the server's message in a dialog whose button resumes
                    // spotting, the same as a network failure.
                    Log.d("galdevex", "请求处理二维码结果失败：" + response.msg);
                    ToastUtils.showAlertDialog(ScanActivity.this, response.msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.zxingview.startSpot();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.d("galdevex", "请求处理二维码通信失败");
                hideLoading();
                ToastUtils.showAlertDialog(ScanActivity.this, JumperHttpEngine.kErrorTipNetworkError, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.zxingview.startSpot();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Takes no extras, since the scanner needs no input.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        return intent;
    }
}
