/*
 * Binds the item_local_karao layout, a FrameLayout root with three text views and a LinearLayout
 * child, to typed fields. Both inflate overloads funnel into bind. bind resolves each child by ID
 * in a fixed order and throws on the first one missing, so every field it looks up is non-null in
 * a returned binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLocalKaraoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView artistName;

    @NonNull
    public final TextView recommInfo;

    @NonNull
    public final LinearLayout selectButtonDu;

    @NonNull
    public final TextView songName;

    private ItemLocalKaraoBinding(@NonNull FrameLayout rootView, @NonNull TextView artistName,
            @NonNull TextView recommInfo, @NonNull LinearLayout selectButtonDu,
            @NonNull TextView songName) {
        this.rootView = rootView;
        this.artistName = artistName;
        this.recommInfo = recommInfo;
        this.selectButtonDu = selectButtonDu;
        this.songName = songName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalKaraoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination that needs no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalKaraoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params; adding
        // the view is a separate step below.
        View root = inflater.inflate(R.layout.item_local_karao, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalKaraoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the ID just
        // tried. A complete path returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.artist_name;
            TextView artistName = ViewBindings.findChildViewById(rootView, id);
            if (artistName == null) {
                break missingId;
            }

            id = R.id.recommInfo;
            TextView recommInfo = ViewBindings.findChildViewById(rootView, id);
            if (recommInfo == null) {
                break missingId;
            }

            id = R.id.select_button_du;
            // The lookup result is cast to LinearLayout at this assignment, so a different view
            // type under select_button_du fails with ClassCastException rather than with the
            // missing-ID error.
            LinearLayout selectButtonDu = ViewBindings.findChildViewById(rootView, id);
            if (selectButtonDu == null) {
                break missingId;
            }

            id = R.id.song_name;
            TextView songName = ViewBindings.findChildViewById(rootView, id);
            if (songName == null) {
                break missingId;
            }

            // rootView must be a FrameLayout for this cast to succeed.
            return new ItemLocalKaraoBinding((FrameLayout) rootView, artistName, recommInfo, selectButtonDu, songName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
