/*
 * Binds the views of the fragment_tab_south_asia_message layout to typed fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree from that
 * layout, adds it to a parent only when asked, and hands the root to bind. bind looks up nineteen
 * child views by id in a fixed order. When every lookup succeeds, it passes the root and all the
 * views to the private constructor, which stores them in final fields. The first lookup that
 * returns null ends the search and raises a NullPointerException naming that id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabSouthAsiaMessageBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. bind casts the passed view to
     * FrameLayout, so a root of another type fails with ClassCastException in bind, not here.
     */
    private final FrameLayout rootView;

    public final LinearLayout contactLayout;

    public final LinearLayout currentFullyOpenInfoLayout;

    public final RoundImageView fullyOpenChatRoomCover;

    public final ImageView fullyOpenChatRoomOnlineGif;

    public final TextView fullyOpenChatRoomOnlineNumber;

    public final LinearLayout fullyOpenChatRoomTextMessage;

    public final EmojiTextView fullyOpenChatRoomTextMessageContent;

    public final RoundImageView fullyOpenChatRoomTextMessageUserAvator;

    public final TextView fullyOpenChatRoomTitle;

    public final ImageView icon;

    public final LinearLayout llFollowMsg;

    public final LinearLayout llMl;

    public final LinearLayout llSystemMsg;

    public final RecyclerView mRecyclerView;

    public final LinearLayout noDataLayout;

    public final TwinklingRefreshLayout refreshLayout;

    public final TextView tvFollowMsgUnread;

    public final TextView tvSystemMsgUnread;

    public final TextView viewRoom;

    private FragmentTabSouthAsiaMessageBinding(FrameLayout rootView, LinearLayout contactLayout,
            LinearLayout currentFullyOpenInfoLayout, RoundImageView fullyOpenChatRoomCover,
            ImageView fullyOpenChatRoomOnlineGif, TextView fullyOpenChatRoomOnlineNumber,
            LinearLayout fullyOpenChatRoomTextMessage, EmojiTextView fullyOpenChatRoomTextMessageContent,
            RoundImageView fullyOpenChatRoomTextMessageUserAvator, TextView fullyOpenChatRoomTitle, ImageView icon,
            LinearLayout llFollowMsg, LinearLayout llMl, LinearLayout llSystemMsg, RecyclerView mRecyclerView,
            LinearLayout noDataLayout, TwinklingRefreshLayout refreshLayout, TextView tvFollowMsgUnread,
            TextView tvSystemMsgUnread, TextView viewRoom) {
        this.rootView = rootView;
        this.contactLayout = contactLayout;
        this.currentFullyOpenInfoLayout = currentFullyOpenInfoLayout;
        this.fullyOpenChatRoomCover = fullyOpenChatRoomCover;
        this.fullyOpenChatRoomOnlineGif = fullyOpenChatRoomOnlineGif;
        this.fullyOpenChatRoomOnlineNumber = fullyOpenChatRoomOnlineNumber;
        this.fullyOpenChatRoomTextMessage = fullyOpenChatRoomTextMessage;
        this.fullyOpenChatRoomTextMessageContent = fullyOpenChatRoomTextMessageContent;
        this.fullyOpenChatRoomTextMessageUserAvator = fullyOpenChatRoomTextMessageUserAvator;
        this.fullyOpenChatRoomTitle = fullyOpenChatRoomTitle;
        this.icon = icon;
        this.llFollowMsg = llFollowMsg;
        this.llMl = llMl;
        this.llSystemMsg = llSystemMsg;
        this.mRecyclerView = mRecyclerView;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.tvFollowMsgUnread = tvFollowMsgUnread;
        this.tvSystemMsgUnread = tvSystemMsgUnread;
        this.viewRoom = viewRoom;
    }

    /**
     * Expects the root of a fragment_tab_south_asia_message tree, whether inflate just built it or
     * it was inflated elsewhere. ViewBindings.findChildViewById searches the root's descendants,
     * so every id must exist somewhere below the root, at any depth.
     */
    public static FragmentTabSouthAsiaMessageBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The labeled block gives one exit for all nineteen checks. Each null result breaks out
        // past the return, leaving id set to the view that was missing, so only the first missing
        // view in this order is ever reported.
        missingId: {
            id = R.id.contact_layout;
            LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null)
                break missingId;
            id = R.id.current_fully_open_info_layout;
            LinearLayout currentFullyOpenInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentFullyOpenInfoLayout == null)
                break missingId;
            id = R.id.fully_open_chat_room_cover;
            RoundImageView fullyOpenChatRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomCover == null)
                break missingId;
            id = R.id.fully_open_chat_room_online_gif;
            ImageView fullyOpenChatRoomOnlineGif = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomOnlineGif == null)
                break missingId;
            id = R.id.fully_open_chat_room_online_number;
            TextView fullyOpenChatRoomOnlineNumber = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomOnlineNumber == null)
                break missingId;
            id = R.id.fully_open_chat_room_text_message;
            LinearLayout fullyOpenChatRoomTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomTextMessage == null)
                break missingId;
            id = R.id.fully_open_chat_room_text_message_content;
            EmojiTextView fullyOpenChatRoomTextMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomTextMessageContent == null)
                break missingId;
            id = R.id.fully_open_chat_room_text_message_user_avator;
            RoundImageView fullyOpenChatRoomTextMessageUserAvator = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomTextMessageUserAvator == null)
                break missingId;
            id = R.id.fully_open_chat_room_title;
            TextView fullyOpenChatRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (fullyOpenChatRoomTitle == null)
                break missingId;
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null)
                break missingId;
            id = R.id.ll_follow_msg;
            LinearLayout llFollowMsg = ViewBindings.findChildViewById(rootView, id);
            if (llFollowMsg == null)
                break missingId;
            id = R.id.llMl;
            LinearLayout llMl = ViewBindings.findChildViewById(rootView, id);
            if (llMl == null)
                break missingId;
            id = R.id.ll_system_msg;
            LinearLayout llSystemMsg = ViewBindings.findChildViewById(rootView, id);
            if (llSystemMsg == null)
                break missingId;
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null)
                break missingId;
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null)
                break missingId;
            id = R.id.refreshLayout;
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null)
                break missingId;
            id = R.id.tv_follow_msg_unread;
            TextView tvFollowMsgUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowMsgUnread == null)
                break missingId;
            id = R.id.tv_system_msg_unread;
            TextView tvSystemMsgUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemMsgUnread == null)
                break missingId;
            id = R.id.viewRoom;
            TextView viewRoom = ViewBindings.findChildViewById(rootView, id);
            if (viewRoom == null)
                break missingId;
            // Reached only when all nineteen lookups found a view. The root is cast here, after
            // the lookups, so a tree with every id present but a root that is not a FrameLayout
            // fails with ClassCastException instead of the missing-view error.
            return new FragmentTabSouthAsiaMessageBinding((FrameLayout)rootView, contactLayout, currentFullyOpenInfoLayout, fullyOpenChatRoomCover, fullyOpenChatRoomOnlineGif, fullyOpenChatRoomOnlineNumber, fullyOpenChatRoomTextMessage, fullyOpenChatRoomTextMessageContent, fullyOpenChatRoomTextMessageUserAvator, fullyOpenChatRoomTitle, icon, llFollowMsg, llMl, llSystemMsg, mRecyclerView, noDataLayout, refreshLayout, tvFollowMsgUnread, tvSystemMsgUnread, viewRoom);
        }
        // Worked case: if the layout lacks ll_system_msg but has every id before it, the break
        // happens with id == R.id.ll_system_msg. getResourceName then turns that integer into the
        // package:id/ll_system_msg form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentTabSouthAsiaMessageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to resolve
        // against and the tree is left detached. The caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentTabSouthAsiaMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed here whatever attachToParent says: the parent, when given, only supplies
        // layout parameters for the root. Attaching happens separately below so that inflate
        // returns the layout's own root and bind runs on it rather than on the parent.
        View root = inflater.inflate(R.layout.fragment_tab_south_asia_message, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException. The one-argument overload avoids this by passing false.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        // The same view that was passed to bind, typed as FrameLayout so callers need no cast.
        return this.rootView;
    }
}
