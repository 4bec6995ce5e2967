/*
 * Each factory sets exactly one field and leaves the other null, so readers can tell the two kinds
 * of item apart by which field is non-null.
 */
package com.galdevex.shop.bean;

/**
 * 上传图片列表的一项: 资源图(添加按钮)或本地文件
 */
public class UploadImageModel {
    public Integer image_resource;
    public String image_path;

    public static UploadImageModel createResource(int image_resource) {
        UploadImageModel model = new UploadImageModel();
        model.image_resource = image_resource;
        return model;
    }

    public static UploadImageModel createPath(String image_path) {
        UploadImageModel model = new UploadImageModel();
        model.image_path = image_path;
        return model;
    }
}
