// Stand-in for Matisse's SelectionCreator (com.zhihu.matisse): a media pick request, answered by the system's picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * Builds the pick request. {@link #forResult} opens the system picker (ACTION_GET_CONTENT) for the
 * chosen media types, allowing several items when more than one may be selected; the picked items
 * come back to the caller's onActivityResult, to be read with {@link Matisse#obtainPathResult}.
 * The system picker has its own screen, so the settings of Matisse's grid (counting, camera,
 * preview, sizes, columns, image engine...) are accepted and have no effect.
 */
public final class SelectionCreator {

    private final Activity activity;
    private final Fragment fragment;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The media types to pick from. */
    public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) {
        this.mimeTypes = types;
        return this;
    }

    /** How many items may be picked; above 1 the system picker allows several. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator capturable(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        return this;
    }

    public SelectionCreator showOriginalMenu(boolean show) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator autoHideToolbar(boolean enable) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator spanCount(int spanCount) {
        return this;
    }

    public SelectionCreator maxImagesPerPage(int count) {
        return this;
    }

    public SelectionCreator maxVideo(int count) {
        return this;
    }

    public SelectionCreator limitSize(int size) {
        return this;
    }

    public SelectionCreator restrictSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(imageloader.ImageLoader imageEngine) {
        return this;
    }

    /** Opens the system picker; the result arrives with {@code requestCode}. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        boolean images = true;
        boolean videos = true;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
            images &= type.toString().startsWith("image/");
            videos &= type.toString().startsWith("video/");
        }
        intent.setType(images ? "image/*" : videos ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
