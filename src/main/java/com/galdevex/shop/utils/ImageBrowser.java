/*
 * Shows a list of image paths in a full-screen dialog with a ViewPager. Each page gets its own
 * ImageView, created on demand and removed when the pager drops it, and tapping any image
 * dismisses the dialog. The shared instance keeps no state between calls.
 */
package com.galdevex.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 全屏浏览图片, 左右滑动切换, 点击关闭
 */
public class ImageBrowser {
    private static ImageBrowser instance;

    public static ImageBrowser getInstance() {
        if (instance == null) {
            instance = new ImageBrowser();
        }
        return instance;
    }

    public void browseImageList(Activity activity, View anchor, final ArrayList<String> imageList, int position) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Read live from imageList, so the list must not change while the dialog is open.
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so identity is the
                // test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                // Each path goes through fillImageUrlPath before Glide loads it.
                CommonUtils.loadImage(imageView, imageList.get(index));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                // Without this removal, pages scrolled away would pile up in the pager.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the position can be applied; 0 shows the first image.
        viewPager.setCurrentItem(position);
        dialog.setContentView(viewPager);
        dialog.show();
    }
}
