/*
 * Holds typed references to the dialog_badge_wear_select views: a LikeDouYinFrameLayout root, an
 * ImageView, a RecyclerView and a TextView. inflate creates the tree from the resource and hands
 * it to bind, and bind can also be called on a view that is already inflated. bind fills every
 * field before construction or throws, so callers need no null checks.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogBadgeWearSelectBinding implements ViewBinding {
    /**
     * Typed as LikeDouYinFrameLayout from the com.cxd.likedouyinframelayout library, so getRoot
     * returns that type and callers need no cast.
     */
    @NonNull
    private final LikeDouYinFrameLayout rootView;

    @NonNull
    public final ImageView closeIV;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView saveTV;

    private DialogBadgeWearSelectBinding(@NonNull LikeDouYinFrameLayout rootView,
            @NonNull ImageView closeIV, @NonNull RecyclerView recycler, @NonNull TextView saveTV) {
        this.rootView = rootView;
        this.closeIV = closeIV;
        this.recycler = recycler;
        this.saveTV = saveTV;
    }

    @Override
    @NonNull
    public LikeDouYinFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBadgeWearSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBadgeWearSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_badge_wear_select, parent, false);
        // Attaching happens here, after inflation with attachToRoot false, so that bind receives
        // the inflated layout itself rather than the parent. A true flag requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBadgeWearSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run closeIV, then recycler, then saveTV. When several views are absent, the
            // error therefore names the first, closeIV.
            id = R.id.closeIV;
            ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
            if (closeIV == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.saveTV;
            TextView saveTV = ViewBindings.findChildViewById(rootView, id);
            if (saveTV == null) {
                break missingId;
            }

            // The recycler is stored as found; this class sets no adapter or layout manager on it.
            return new DialogBadgeWearSelectBinding((LikeDouYinFrameLayout) rootView, closeIV, recycler,
                    saveTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
