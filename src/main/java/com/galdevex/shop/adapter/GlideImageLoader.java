/*
 * Loads banner images with Glide only when the image view's context resolves to a usable one.
 * getImageContext returns an Activity as is or unwraps one ContextWrapper layer,
 * getValidImageContext then drops destroyed activities, and displayImage skips the load when
 * either step yields null.
 */
package com.galdevex.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    public static Context getImageContext(Context context) {
        if (context == null) {
            return null;
        }


        // The Activity checks must come before the ContextWrapper test, because every Activity is
        // also a ContextWrapper and would otherwise be unwrapped to its base context.
        if (context instanceof FragmentActivity) {
            return context;
        }

        if (context instanceof Activity) {
            return context;
        }

        // Only one layer is removed, so a context wrapped twice yields the inner wrapper rather
        // than the activity beneath it.
        if (context instanceof ContextWrapper) {
            return ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Context getValidImageContext(Context context) {
        Context imageContext = getImageContext(context);
        if (imageContext == null) {
            return null;
        }
        // Glide.with on a destroyed activity throws, so a destroyed FragmentActivity or Activity
        // is logged and null is returned to cancel the load.
        if (imageContext instanceof FragmentActivity) {
            FragmentActivity a = (FragmentActivity) imageContext;
            if (a.isDestroyed()) {
                Log.i("galdevex", "Picture loading failed,activity is Destroyed");
                return null;
            }
        } else if (imageContext instanceof Activity) {
            Activity a = (Activity) imageContext;
            if (a.isDestroyed()) {
                Log.i("galdevex", "Picture loading failed,activity is Destroyed");
                return null;
            }
        } else if (imageContext instanceof ContextWrapper) {

        }
        return imageContext;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The context passed in is not used; the image view's own context decides whether loading
        // goes ahead.
        Context imageContext = getValidImageContext(imageView.getContext());
        if (imageContext == null) {
            return;
        }
        Glide.with(imageContext).load(path).into(imageView);

    }
}
