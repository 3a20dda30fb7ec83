package com.elnetro.progress;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Reports load state as an int code, with disk flag and exception.
 */
public interface LoadStatusListener {

    /**
     * 加载状态改变时回调
     *
     * @param loadStatus 状态
     * @param exception  异常
     */
    void onStatusChanged(int loadStatus, boolean isDisk, GlideException exception);
}
