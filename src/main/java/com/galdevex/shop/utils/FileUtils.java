/*
 * Ensures a directory path exists, creating missing parents with mkdirs; returns false only when
 * creation fails.
 */
package com.galdevex.shop.utils;

import java.io.File;

public class FileUtils {
    /**
     * 目录不存在时创建
     */
    public static boolean createFile(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() || dir.mkdirs();
    }
}
