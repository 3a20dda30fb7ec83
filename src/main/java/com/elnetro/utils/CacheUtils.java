/*
 * Empties the app's internal and external cache directories on background threads, and measures
 * and formats directory sizes. Each clear call starts its own thread, which deletes everything
 * inside the directory but keeps the directory itself. getFolderSize sums file lengths
 * recursively, and formatSize turns a byte count into text with two decimal places.
 */
package com.elnetro.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtils {

    /**
     * Works depth first, because File.delete fails on a non-empty directory. A null listing
     * returns quietly, and individual delete results are not checked.
     */
    private static void deleteContents(File dir) {
        File[] items = dir.listFiles();
        if (items == null) {
            return;
        }
        for (File item : items) {
            if (item.isDirectory()) {
                deleteContents(item);
            }
            item.delete();
        }
    }

    /**
     * Returns at once, so a size read right after the call may still count files that are about to
     * be deleted; exceptions on the thread are dropped.
     */
    private static void deleteDirectoryAsync(final File dir) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (dir != null && dir.exists() && dir.isDirectory()) {
                        deleteContents(dir);
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    public static void clearInternalCache(Context context) {
        deleteDirectoryAsync(context.getCacheDir());
    }

    public static void clearExternalCache(Context context) {
        // Runs only when external storage is mounted. A null external cache dir is stopped by the
        // null check in deleteDirectoryAsync.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDirectoryAsync(context.getExternalCacheDir());
        }
    }

    /**
     * Divides by 1024 until the next unit would fall below 1. For example, 1,572,864 gives 1536 KB
     * and then 1.5 MB, shown as "1.50MB"; 512 gives "512.0Byte". Double.toString keeps BigDecimal
     * from carrying binary fraction digits.
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

    /**
     * Returns bytes. For a plain file, listFiles returns null and the resulting exception is
     * caught, so the result is 0; a mid-walk failure returns the partial sum.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
