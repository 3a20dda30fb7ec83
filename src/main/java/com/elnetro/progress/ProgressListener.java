package com.elnetro.progress;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 图片加载后的进度监听器，方便实现加载时显示进度
 */
public interface ProgressListener {

    /**
     * 实时的显示进度
     *
     * @param imgUrl   图片地址
     * @param bytesRead  已经读取的字节数
     * @param totalBytes 图片总字节数
     * @param isDone     是否读取完成
     * @param exception  异常捕获
     */
    void onProgress(String imgUrl, long bytesRead, long totalBytes, boolean isDone, GlideException exception);

}
