/*
 * Shows each UploadImageModel as an image, taken either from a drawable resource or from a path
 * parsed as a Uri.
 */
package com.galdevex.shop.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdevex.shop.R;
import com.galdevex.shop.bean.UploadImageModel;

public class UploadImageListAdapter extends BaseQuickAdapter<UploadImageModel, BaseViewHolder> {

    public UploadImageListAdapter() {
        super(R.layout.view_upload_image_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImageModel item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // A resource id takes priority when it is set; only when it is null is image_path parsed
        // and loaded.
        if (item.image_resource != null) {
            imageView.setImageResource(item.image_resource);
        } else {
            imageView.setImageURI(Uri.parse(item.image_path));
        }
    }
}
