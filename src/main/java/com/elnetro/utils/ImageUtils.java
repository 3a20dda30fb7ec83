/*
 * Static image helpers: rotating a decoded file by a given angle, reading the EXIF orientation as
 * degrees, compressing a file with the Luban library into a chosen or cache directory, and writing
 * a Bitmap as JPEG. Compression results are reported through a CompressCallback, and the angle
 * read from EXIF can be fed to the rotate helper.
 */
package com.elnetro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import callback.CompressCallback;

import io.reactivex.functions.Consumer;
import me.shaohui.advancedluban.Luban;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ImageUtils {

    /**
     * 旋转图片
     *
     * @param mContext  上下文
     * @param srcPath   sd卡中的图片路径
     * @param rotateDgr 旋转角度
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(Context mContext, String srcPath, float rotateDgr) {
        Matrix matrix = new Matrix();
        Bitmap bitmap = null;
        // A path that cannot be decoded, such as a missing file or an unsupported format, yields
        // null instead of a rotated bitmap.
        if ((bitmap = BitmapFactory.decodeFile(srcPath)) == null) {
            return null;
        }
        matrix.reset();
        // setRotate rotates about the origin. createBitmap then shifts the result so the whole
        // rotated image fits, and filters it for smoother edges.
        matrix.setRotate(rotateDgr);
        //旋转后的Bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    //读取图片属性：旋转的角度
    public static int getExifRotation(String path) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable file reports 0 degrees, the same as a photo with no rotation.
            return degree;
        }
        // 读取图片中相机方向信息
        int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotation tags map to an angle. Mirrored or transposed orientations
        // and a missing tag fall through to 0.
        switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            default:
                degree = 0;
                break;
        }
        return degree;
    }

    /**
     * 用luban第三方库做图片压缩
     */
    public static void compressImage(Context context, String fullPictureFile, String targetDir, final CompressCallback callback) {
        Luban luban = Luban.compress(context, new File(fullPictureFile));
        luban.putGear(Luban.THIRD_GEAR);
        File rFile = new File(targetDir);
        // 目标目录存在或可创建时，压缩结果放到目标目录
        if (rFile.isDirectory() || rFile.mkdirs()) {
            // If the target directory neither exists nor can be created, Luban keeps its own
            // default cache directory.
            luban.setCacheDir(rFile);
        }
        luban.asListObservable()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> fileList) throws Exception {
                        List<String> picPaths = new ArrayList<>();
                        for (File file : fileList) {
                            picPaths.add(file.getAbsolutePath());
                        }
                        // Only the first output path is reported, and an empty result list
                        // produces no callback at all.
                        if (picPaths.size() > 0 && callback != null) {
                            callback.compressSuccess(picPaths.get(0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Compression errors reach the callback's failure method; with a null
                        // callback they are dropped.
                        if (callback != null) {
                            callback.compressFailed(throwable);
                        }
                    }
                });
    }

    public static void compressImageToCache(Context context, String fullPictureFile, final CompressCallback callback) {
        // Compressed files go to a compress subfolder of the app's internal cache directory.
        String targetDir = context.getCacheDir() + "/compress/";
        compressImage(context, fullPictureFile, targetDir, callback);
    }

    public static File saveBitmapAsJpeg(Bitmap bitmap, String newFilePath) {
        File picFile = new File(newFilePath);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(picFile))) {
            // Saves at JPEG quality 80. The try-with-resources closes the stream after the flush.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when opening or writing failed, since those exceptions are
        // only printed.
        return picFile;
    }
}
