/*
 * Binds the item_south_asia_recent_room layout: its FrameLayout root plus six required children,
 * including a CircleImageView and a WaveRippleExtView from the app's widget package. inflate
 * creates the tree and always ends in bind. bind looks the children up one by one and constructs
 * the binding only once all six are found; otherwise it throws with the missing resource's name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.WaveRippleExtView;

import androidx.viewbinding.ViewBindings;

public final class ItemSouthAsiaRecentRoomBinding implements ViewBinding {
    /**
     * Private, and read back only through getRoot, whose FrameLayout return type is why bind casts
     * the root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView liveState;

    /**
     * moreRoom shares the FrameLayout type with the root but is a separate reference, obtained
     * from a lookup below the root.
     */
    @NonNull
    public final FrameLayout moreRoom;

    @NonNull
    public final ImageView moreRoomKua;

    @NonNull
    public final CircleImageView recentRoom;

    @NonNull
    public final TextView texts;

    @NonNull
    public final WaveRippleExtView wRippleView;

    private ItemSouthAsiaRecentRoomBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView liveState, @NonNull FrameLayout moreRoom,
            @NonNull ImageView moreRoomKua, @NonNull CircleImageView recentRoom,
            @NonNull TextView texts, @NonNull WaveRippleExtView wRippleView) {
        this.rootView = rootView;
        this.liveState = liveState;
        this.moreRoom = moreRoom;
        this.moreRoomKua = moreRoomKua;
        this.recentRoom = recentRoom;
        this.texts = texts;
        this.wRippleView = wRippleView;
    }

    @NonNull
    public static ItemSouthAsiaRecentRoomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups follow field order, so when several views are absent the message names the
        // earliest, for instance live_state before texts.
        missingId: {
            id = R.id.live_state;
            ImageView liveState = ViewBindings.findChildViewById(rootView, id);
            if (liveState == null) {
                break missingId;
            }

            id = R.id.more_room;
            FrameLayout moreRoom = ViewBindings.findChildViewById(rootView, id);
            if (moreRoom == null) {
                break missingId;
            }

            id = R.id.more_room_kua;
            ImageView moreRoomKua = ViewBindings.findChildViewById(rootView, id);
            if (moreRoomKua == null) {
                break missingId;
            }

            id = R.id.recentRoom;
            CircleImageView recentRoom = ViewBindings.findChildViewById(rootView, id);
            if (recentRoom == null) {
                break missingId;
            }

            id = R.id.texts;
            TextView texts = ViewBindings.findChildViewById(rootView, id);
            if (texts == null) {
                break missingId;
            }

            // wRippleView is fetched by an integer literal instead of an R.id constant. As with
            // the others, a null result breaks out and getResourceName reports it.
            id = 2131301339;
            WaveRippleExtView wRippleView = ViewBindings.findChildViewById(rootView, id);
            if (wRippleView == null) {
                break missingId;
            }

            return new ItemSouthAsiaRecentRoomBinding((FrameLayout) rootView, liveState, moreRoom,
                    moreRoomKua, recentRoom, texts, wRippleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null lets callers treat every field of a returned binding
        // as present without checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSouthAsiaRecentRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container: the root is neither attached nor given
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSouthAsiaRecentRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_south_asia_recent_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
