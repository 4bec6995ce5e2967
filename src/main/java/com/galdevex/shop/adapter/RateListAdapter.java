/*
 * Shows order reviews: the reviewer's avatar and nickname, the review text, the like count with a
 * praised or plain praise icon, and up to three review images. convert hides all image slots first
 * and then fills them in list order, so a recycled row never keeps the pictures of the review it
 * showed before.
 */
package com.galdevex.shop.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppImage;
import com.galdevex.shop.model.AppOrderRateItem;
import com.galdevex.shop.modelenum.CommonStatusEnum;
import com.galdevex.shop.utils.CommonUtils;

public class RateListAdapter extends BaseQuickAdapter<AppOrderRateItem, BaseViewHolder> {
    private boolean isSelectMode = false;
    private FrameLayout deleteLayout;
    private TextView contentTextView;
    private TextView tvSetDefault;

    public RateListAdapter() {
        super(R.layout.view_rate_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrderRateItem item) {
        {
            RoundedImageView iv_logo = helper.getView(R.id.iv_review_user_avatar);
            CommonUtils.loadImage(iv_logo, item.app_user.avatar);
        }
        helper.setText(R.id.iv_review_user_nickname, item.app_user.nick_name);
        helper.setText(R.id.tv_review_content, item.rate_content);
        helper.setText(R.id.tv_like_count, item.like_count.toString());
        // The praised icon appears only when user_have_like equals CommonStatusEnum.Enabled; null
        // or any other value shows the plain icon.
        if (item.user_have_like != null && item.user_have_like.equals(CommonStatusEnum.Enabled)) {
            helper.setImageResource(R.id.iv_praise, R.mipmap.icon_praised);
        } else {
            helper.setImageResource(R.id.iv_praise, R.mipmap.icon_praise);
        }

        ImageView iv_rate_image_1 = helper.getView(R.id.iv_rate_image_1);
        ImageView iv_rate_image_2 = helper.getView(R.id.iv_rate_image_2);
        ImageView iv_rate_image_3 = helper.getView(R.id.iv_rate_image_3);
        // INVISIBLE rather than GONE keeps the space of all three slots, so the row layout stays
        // the same whatever the image count.
        iv_rate_image_1.setVisibility(View.INVISIBLE);
        iv_rate_image_2.setVisibility(View.INVISIBLE);
        iv_rate_image_3.setVisibility(View.INVISIBLE);
        // i counts the images seen, and only indexes 0 to 2 have a slot. With five images, the
        // fourth and fifth are skipped; with two, the third slot stays invisible.
        int i = 0;
        for (AppImage image: item.rate_image_list) {
            switch (i) {
                case 0:
                    // Each image is loaded by passing its id to loadImage.
                    CommonUtils.loadImage(iv_rate_image_1, image.id);
                    iv_rate_image_1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    CommonUtils.loadImage(iv_rate_image_2, image.id);
                    iv_rate_image_2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    CommonUtils.loadImage(iv_rate_image_3, image.id);
                    iv_rate_image_3.setVisibility(View.VISIBLE);
                    break;
            }
            i = i + 1;
        }
    }

    /**
     * Stores the flag only and does not redraw the list.
     */
    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }
}
