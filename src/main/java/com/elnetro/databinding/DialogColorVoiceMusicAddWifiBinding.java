/*
 * Binds the dialog_color_voice_music_add_wifi layout, a LinearLayout root with a single TextView,
 * and builds the binding only after that view is found by id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogColorVoiceMusicAddWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvShareSongAddWifi;

    private DialogColorVoiceMusicAddWifiBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvShareSongAddWifi) {
        this.rootView = rootView;
        this.tvShareSongAddWifi = tvShareSongAddWifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogColorVoiceMusicAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogColorVoiceMusicAddWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Fixed to the dialog_color_voice_music_add_wifi resource; parent supplies layout
        // parameters, while attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_color_voice_music_add_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogColorVoiceMusicAddWifiBinding bind(@NonNull View rootView) {
        // With only one view there is no labeled block; a missing tv_share_song_add_wifi throws at
        // once, naming that resource.
        int id = R.id.tv_share_song_add_wifi;
        TextView tvShareSongAddWifi = ViewBindings.findChildViewById(rootView, id);
        if (tvShareSongAddWifi == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout throws ClassCastException if bind is given a root of another
        // type.
        return new DialogColorVoiceMusicAddWifiBinding((LinearLayout) rootView, tvShareSongAddWifi);
    }
}
