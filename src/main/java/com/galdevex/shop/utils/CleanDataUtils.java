/*
 * Measures and empties the app's internal and external cache folders. Sizing goes through
 * folderSize and deletion through deleteContents; both recurse and tolerate a null folder.
 */
package com.galdevex.shop.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小和清理 (内部和外部缓存目录)
 */
public class CleanDataUtils {
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Example: 500 bytes gives "500B", 1536 bytes gives "1.50KB", 3145728 gives "3.00MB";
        // Locale.CHINA keeps the dot as decimal separator.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes children depth-first, so each folder is empty before its own delete; the root folder
     * itself stays.
     */
    private static void deleteContents(File dir) {
        // A null folder, e.g. from getExternalCacheDir when external storage is unavailable, or a
        // failed listing skips the work.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
