package com.elnetro.activity;

import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.List;

/**
 * svga 网络加载 附带Files
 */
class EmptyFilesCallback implements SVGAParser.PlayCallback {
    private final CpSvgaUrlListener parent;

    EmptyFilesCallback(CpSvgaUrlListener parent) {
        this.parent = parent;
    }

    /**
     * Receives the file list from decodeFromURL, and the list is ignored.
     */
    @Override
    public void onPlay(List<? extends File> list) {

    }
}
