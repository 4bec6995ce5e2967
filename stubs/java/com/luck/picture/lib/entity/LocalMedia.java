// Stand-in for PictureSelector 2.5 (com.luck.picture.lib): not served on Maven Central (Central's 2.7 has a generic listener).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
