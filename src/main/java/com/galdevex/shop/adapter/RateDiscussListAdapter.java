/*
 * Binds the replies under a review: each row shows the replying user's avatar and nickname, taken
 * from app_user, and the reply text.
 */
package com.galdevex.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppOrderRateItemDiscuss;
import com.galdevex.shop.utils.CommonUtils;

/**
 * 评论回复Adapter
 **/
public class RateDiscussListAdapter extends BaseQuickAdapter<AppOrderRateItemDiscuss, BaseViewHolder> {

    public RateDiscussListAdapter() {
        super(R.layout.view_rate_discuss_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppOrderRateItemDiscuss rateDiscuss) {
        {
            RoundedImageView iv_logo = helper.getView(R.id.iv_review_user_avatar);
            // The avatar goes through the same CommonUtils.loadImage path as the other lists, into
            // a RoundedImageView that draws it with rounded corners.
            CommonUtils.loadImage(iv_logo, rateDiscuss.app_user.avatar);
        }
        helper.setText(R.id.iv_review_user_nickname, rateDiscuss.app_user.nick_name);
        helper.setText(R.id.tv_review_content, rateDiscuss.content);
    }
}
