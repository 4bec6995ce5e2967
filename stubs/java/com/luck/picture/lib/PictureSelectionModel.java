// Stand-in for PictureSelector 2.5 (com.luck.picture.lib): not served on Maven Central (Central's 2.7 has a generic listener).
package com.luck.picture.lib;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * There is no gallery or camera on this host: forResult only keeps the listener, and a result
 * reaches it only through handResult.
 */
public class PictureSelectionModel {
    private static OnResultCallbackListener sListener;

    // The options shape the gallery and camera screens, which do not exist here.
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean dragFrame) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public void forResult(OnResultCallbackListener listener) {
        sListener = listener;
    }

    /** Hands the media a user picked to the listener of the last forResult, once. */
    public static void handResult(List<LocalMedia> result) {
        OnResultCallbackListener listener = sListener;
        sListener = null;
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
