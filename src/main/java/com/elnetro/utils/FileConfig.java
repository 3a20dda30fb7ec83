package com.elnetro.utils;

import com.elnetro.Sheng;

import java.io.File;

/**
 * Fixed file locations of the app.
 */
public class FileConfig {

    /**
     * Where the camera writes a photo taken for the profile; the photo is cropped from there.
     */
    public static final String CAMERA_IMAGE_PATH =
            new File(Sheng.getInstance().getExternalCacheDir(), "camera_image.jpg").getAbsolutePath();
}
