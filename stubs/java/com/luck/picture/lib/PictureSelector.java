// Stand-in for PictureSelector 2.5 (com.luck.picture.lib): not served on Maven Central (Central's 2.7 has a generic listener).
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class PictureSelector {
    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel();
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel();
    }
}
