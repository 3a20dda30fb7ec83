/*
 * Holds typed references to the views of layout_kroom_full_screen_twelve_msg_page. Both inflate
 * overloads pass the inflated root to bind. bind looks up thirteen child views by ID in a fixed
 * order and calls the constructor only when every lookup succeeds. Otherwise it throws, naming the
 * first missing ID. The root LinearLayout is exposed twice, through getRoot() and llMsgPageRoot.
 * Every field is final and set once, so a binding keeps the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoomBannerPageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutKroomFullScreenTwelveMsgPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoomBannerPageView flRoomBanner;

    @NonNull
    public final TextView hbResetNum;

    @NonNull
    public final LinearLayout llBanner;

    /**
     * bind never looks this up; it is the root view itself, the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout llMsgPageRoot;

    @NonNull
    public final LinearLayout msgAllTabGame;

    @NonNull
    public final View msgAllTabGameLine;

    @NonNull
    public final TextView msgAllTabGameTv;

    @NonNull
    public final LinearLayout msgAllTabRoom;

    @NonNull
    public final View msgAllTabRoomLine;

    @NonNull
    public final TextView msgAllTabRoomTv;

    @NonNull
    public final FrameLayout redpackageIcon;

    @NonNull
    public final RecyclerView roomGameMsgPageRoomRv;

    @NonNull
    public final TextView roomMsgPageInput;

    @NonNull
    public final RecyclerView roomMsgPageRoomRv;

    /**
     * Private, so instances only come from bind, which has already checked that each looked-up
     * argument is non-null.
     */
    private LayoutKroomFullScreenTwelveMsgPageBinding(@NonNull LinearLayout rootView,
            @NonNull RoomBannerPageView flRoomBanner, @NonNull TextView hbResetNum, @NonNull LinearLayout llBanner,
            @NonNull LinearLayout llMsgPageRoot, @NonNull LinearLayout msgAllTabGame, @NonNull View msgAllTabGameLine,
            @NonNull TextView msgAllTabGameTv, @NonNull LinearLayout msgAllTabRoom, @NonNull View msgAllTabRoomLine,
            @NonNull TextView msgAllTabRoomTv, @NonNull FrameLayout redpackageIcon,
            @NonNull RecyclerView roomGameMsgPageRoomRv, @NonNull TextView roomMsgPageInput,
            @NonNull RecyclerView roomMsgPageRoomRv) {
        this.rootView = rootView;
        this.flRoomBanner = flRoomBanner;
        this.hbResetNum = hbResetNum;
        this.llBanner = llBanner;
        this.llMsgPageRoot = llMsgPageRoot;
        this.msgAllTabGame = msgAllTabGame;
        this.msgAllTabGameLine = msgAllTabGameLine;
        this.msgAllTabGameTv = msgAllTabGameTv;
        this.msgAllTabRoom = msgAllTabRoom;
        this.msgAllTabRoomLine = msgAllTabRoomLine;
        this.msgAllTabRoomTv = msgAllTabRoomTv;
        this.redpackageIcon = redpackageIcon;
        this.roomGameMsgPageRoomRv = roomGameMsgPageRoomRv;
        this.roomMsgPageInput = roomMsgPageInput;
        this.roomMsgPageRoomRv = roomMsgPageRoomRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKroomFullScreenTwelveMsgPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater cannot use a parent to build layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKroomFullScreenTwelveMsgPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards only when asked;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_kroom_full_screen_twelve_msg_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKroomFullScreenTwelveMsgPageBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, skipping the
        // constructor; only the path where all lookups succeed reaches the return.
        missingId: {
            id = R.id.fl_room_banner;
            // Returns null when no view under rootView carries the ID. The result is cast to the
            // declared type, so a view of another type with this ID throws ClassCastException.
            RoomBannerPageView flRoomBanner = ViewBindings.findChildViewById(rootView, id);
            if (flRoomBanner == null) {
                break missingId;
            }

            id = R.id.hb_reset_num;
            TextView hbResetNum = ViewBindings.findChildViewById(rootView, id);
            if (hbResetNum == null) {
                break missingId;
            }

            id = R.id.ll_banner;
            LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
            if (llBanner == null) {
                break missingId;
            }

            // The root needs no lookup; this cast assumes the inflated root is a LinearLayout, and
            // any other root type throws ClassCastException here.
            LinearLayout llMsgPageRoot = (LinearLayout) rootView;

            id = R.id.msg_all_tab_game;
            LinearLayout msgAllTabGame = ViewBindings.findChildViewById(rootView, id);
            if (msgAllTabGame == null) {
                break missingId;
            }

            id = R.id.msg_all_tab_game_line;
            View msgAllTabGameLine = ViewBindings.findChildViewById(rootView, id);
            if (msgAllTabGameLine == null) {
                break missingId;
            }

            id = R.id.msg_all_tab_game_tv;
            TextView msgAllTabGameTv = ViewBindings.findChildViewById(rootView, id);
            if (msgAllTabGameTv == null) {
                break missingId;
            }

            id = R.id.msg_all_tab_room;
            LinearLayout msgAllTabRoom = ViewBindings.findChildViewById(rootView, id);
            if (msgAllTabRoom == null) {
                break missingId;
            }

            id = R.id.msg_all_tab_room_line;
            View msgAllTabRoomLine = ViewBindings.findChildViewById(rootView, id);
            if (msgAllTabRoomLine == null) {
                break missingId;
            }

            id = R.id.msg_all_tab_room_tv;
            TextView msgAllTabRoomTv = ViewBindings.findChildViewById(rootView, id);
            if (msgAllTabRoomTv == null) {
                break missingId;
            }

            id = R.id.redpackage_icon;
            FrameLayout redpackageIcon = ViewBindings.findChildViewById(rootView, id);
            if (redpackageIcon == null) {
                break missingId;
            }

            id = R.id.roomGameMsgPageRoomRv;
            RecyclerView roomGameMsgPageRoomRv = ViewBindings.findChildViewById(rootView, id);
            if (roomGameMsgPageRoomRv == null) {
                break missingId;
            }

            id = R.id.roomMsgPageInput;
            TextView roomMsgPageInput = ViewBindings.findChildViewById(rootView, id);
            if (roomMsgPageInput == null) {
                break missingId;
            }

            id = R.id.roomMsgPageRoomRv;
            RecyclerView roomMsgPageRoomRv = ViewBindings.findChildViewById(rootView, id);
            if (roomMsgPageRoomRv == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views. The root is cast
            // again here for the rootView field, so rootView and llMsgPageRoot are the same
            // object.
            return new LayoutKroomFullScreenTwelveMsgPageBinding((LinearLayout) rootView, flRoomBanner, hbResetNum,
                    llBanner, llMsgPageRoot, msgAllTabGame, msgAllTabGameLine, msgAllTabGameTv, msgAllTabRoom,
                    msgAllTabRoomLine, msgAllTabRoomTv, redpackageIcon, roomGameMsgPageRoomRv, roomMsgPageInput,
                    roomMsgPageRoomRv);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. For
        // example, if hb_reset_num is absent, the lookups stop there and id still equals
        // R.id.hb_reset_num, so only that first missing view is reported and the later IDs are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
