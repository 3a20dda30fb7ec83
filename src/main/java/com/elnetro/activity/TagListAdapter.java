/*
 * Image preview dialog over a list of strings that are themselves image URLs, so getImageUrl hands
 * each item back unchanged.
 */
package com.elnetro.activity;

import android.content.Context;

import com.elnetro.activity.dialog.ImagePreviewDialog;

import java.util.List;

class TagListAdapter extends ImagePreviewDialog<String> {
    final TagItemClickListener listener;

    TagListAdapter(TagItemClickListener listener, Context context, List<String> list, int startPosition) {
        super(context, list, startPosition);
        this.listener = listener;
    }

    @Override
    public String getImageUrl(String item) {
        return item;
    }
}
