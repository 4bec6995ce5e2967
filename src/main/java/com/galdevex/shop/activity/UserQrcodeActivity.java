/*
 * Encodes the logged-in user's app_tuike_qrcode_url as a QR bitmap with a logo and shows it beside
 * the nickname, and can save a poster of it to the gallery. initData checks the login state,
 * builds the bitmap and keeps it in qrcodeBitmap. onSaveQrcodeClick needs that bitmap and the
 * storage permissions before saveQrcode runs. saveQrcode builds the poster with createTextImage,
 * which draws a title, the QR and a wrapped caption on a fixed white canvas, then hands the poster
 * to ImgUtils.
 */
package com.galdevex.shop.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityUserQrcodeBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.EncodingHandler;
import com.galdevex.shop.utils.ImgUtils;
import com.galdevex.shop.utils.ToastUtils;

import listener.CommonDelayListener;
import listener.PermissionRequestListener;

public class UserQrcodeActivity extends BaseActivity {

    ActivityUserQrcodeBinding mBinding;
    ShopInfoViewModel myViewModel;

    /**
     * Stays null until initData encodes the QR; onSaveQrcodeClick treats null as nothing to save.
     */
    Bitmap qrcodeBitmap = null;


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN );
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_qrcode);
        mBinding.setActivity(this);

        bindTitleBar(mBinding.titlebar);
    }


    @Override
    protected void initData() {
        // Without a login there is no user info to encode, so the screen shows a toast and closes.
        // The return stops the rest of the method after finish.
        if (!UserInfoManager.isLogin()) {
            ToastUtils.showToast("请先登陆");
            finish();
            return;
        }

        AppUser userInfo = UserInfoManager.getUserInfo();


        try {
            // The QR side is 150 dp converted to pixels, so its pixel size depends on screen
            // density.
            int qrSize = DensityUtil.dp2px(150);
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qrcode);
            qrcodeBitmap = EncodingHandler.createQRCode(userInfo.app_tuike_qrcode_url, qrSize, logo);
            mBinding.ivQrcode.setImageBitmap(qrcodeBitmap);

            mBinding.tvNickname.setText(userInfo.nick_name);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("显示二维码出现问题，请联系客服");
        }

    }


    public void onSaveQrcodeClick(View view) {
        if (qrcodeBitmap == null) {
            ToastUtils.showToast("尚未生成二维码");
            return;
        }

        // Both storage permissions are requested together, and saveQrcode runs only when the
        // listener reports success.
        requestMorePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2, this, new PermissionRequestListener() {
            @Override
            public void onPermissionSuccess() {
                saveQrcode();
            }

            @Override
            public void onPermissionFailed() {
                // If permission is refused, the screen closes after a 500 delay passed to
                // delayCall.
                delayCall(500, new CommonDelayListener() {
                    @Override
                    public void onTriggered() {
                        finish();
                    }
                });
            }
        });
    }

    public void saveQrcode() {

        String content = "用乐乐屋APP扫描二维码，领取福利.";
        String title = "乐乐屋";

        Bitmap imageBitmap = createTextImage(this.qrcodeBitmap, content, title);

        // The Boolean returned by ImgUtils picks which toast is shown.
        Boolean result = ImgUtils.saveImageToGallery(this, imageBitmap);

        if (result) {
            ToastUtils.showToast("保存成功");
        } else {
            ToastUtils.showToast("保存失败");
        }

    }

    public static Bitmap createTextImage(Bitmap qrBitmap, String content, String description) {

        // Only the QR bitmap's size affects the layout; the canvas is fixed at 720 by 785.
        int width = qrBitmap.getWidth();
        int height = qrBitmap.getHeight();


        int containerWidth = 720;
        int containerHeight = 785;

        Bitmap newBitmap = Bitmap.createBitmap(containerWidth, containerHeight, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        // -1 is opaque white as an ARGB int, and filling the whole canvas gives the poster a white
        // background.
        paint.setColor(-1);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawRect(0, 0, containerWidth, containerHeight, paint);

        Rect bounds = new Rect();


        // -16777216 is opaque black as an ARGB int.
        paint.setColor(-16777216);
        paint.setTextSize(30);


        paint.getTextBounds(description, 0, description.length(), bounds);
        // x is 360 minus half the measured text width, which centers the title; the baseline is
        // 100 plus half the text height.
        canvas.drawText(description, (containerWidth / 2) - (bounds.width() / 2), 100 + (bounds.height() / 2), paint);


        paint.setColor(-16777216);
        int diffH = 160;

        // The QR is centered horizontally with its top edge 160 px down.
        canvas.drawBitmap(qrBitmap, (containerWidth - width) / 2, diffH, paint);

        paint.setColor(-16777216);
        paint.setTextSize(26);

        int maxLength = 25;

        // Splits the caption into lines of at most 25 chars. A 30-char caption gives ceil(30/25) =
        // 2 lines covering chars 0–24 and 25–29. An empty caption gives 0 lines and draws nothing.
        int lineCount = (int) Math.ceil(Double.valueOf(content.length()) / Double.valueOf(maxLength));


        int postY = diffH + height + 24;
        for (int i = 0; i < lineCount; i++) {
            String lineContent = "";
            // The last line takes whatever remains, which can be shorter than 25 chars.
            if (i == lineCount - 1) {
                lineContent = content.substring(i * maxLength, content.length());
            } else {
                lineContent = content.substring(i * maxLength, (i + 1) * maxLength);
            }
            paint.getTextBounds(lineContent, 0, lineContent.length(), bounds);
            // Each line sits 31 px below the previous one (26 for the text size plus a 5 px gap),
            // starting 24 px under the bottom of the QR, and is centered like the title.
            canvas.drawText(lineContent, (containerWidth / 2) - (bounds.width() / 2), postY + (26 * i) + (5 * i) + (bounds.height() / 2), paint);
        }

        canvas.save();
        canvas.restore();

        return newBitmap;
    }


    /**
     * Launch intent with no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, UserQrcodeActivity.class);
        return intent;
    }

}
