package com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPFollowMessageActivity;
import com.elnetro.activity.PPFullyOpenChatRoomActivity;
import com.elnetro.activity.PPOldSystemMessageActivity;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.databinding.FragmentTabSouthAsiaMessageBinding;
import com.elnetro.databinding.ItemSouthAsiaMsgPrivateBinding;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.FullyOpenChatRoomMsgDomain;
import com.elnetro.domain.RecentMsgDomain;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.FullyOpenChatRoomUtile;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.media.SystemMessageManager;
import callback.FollowCallback;
import refresh.RefreshListener;

/**
 * The message tab: the public chat square's card (its latest message and online count) on top,
 * the system and follow notice entries with their unread counts, and the private conversations
 * of the account below. The list is read from the IM client each time the tab is shown and on
 * pull-to-refresh, and it is also handed to the room's private chat panel.
 */
public class SouthAsiaTabMessageFragment extends LazyNewFragment {

    /** Stored type of follow and invite notices, the one PPFollowMessageActivity lists. */
    private static final int TYPE_FOLLOW = 11;
    /** Counting type 1 counts every system and activity message. */
    private static final int TYPE_SYSTEM = 1;

    private FragmentTabSouthAsiaMessageBinding binding;
    private RecyclerView recyclerView;

    private final List<RecentContact> contacts = new ArrayList<>();
    private ConversationAdapter adapter;
    /**
     * True until the tab's first showing has loaded (lazyLoad; a one-page pager never reports the
     * page selected); from then on each return to the screen reloads.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_south_asia_message;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
    }

    @Override
    protected void initView(View view) {
        binding = FragmentTabSouthAsiaMessageBinding.bind(view);
        recyclerView = binding.mRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ConversationAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setupViews() {
        View.OnClickListener openSquare = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPFullyOpenChatRoomActivity.Companion.start(activity);
            }
        };
        binding.currentFullyOpenInfoLayout.setOnClickListener(openSquare);
        binding.viewRoom.setOnClickListener(openSquare);
        binding.llSystemMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PPOldSystemMessageActivity.class);
                intent.putExtra("MESSAGE_KIND", 1);
                startActivity(intent);
            }
        });
        binding.llFollowMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, PPFollowMessageActivity.class));
            }
        });
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadConversations();
            }
        });
    }

    /**
     * Registers this tab with the chat square so its messages and online count reach the card,
     * and enters the square if that has not happened yet.
     */
    @Override
    protected void loadData() {
        FullyOpenChatRoomUtile.getInstance().messageFragment = this;
        FullyOpenChatRoomUtile.getInstance().ensureLoggedIn();
        refreshRoomState();
    }

    @Override
    protected void lazyLoad() {
        loadConversations();
        loadUnreadCounts();
        firstLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a conversation or a notice list changes the counts.
        if (!firstLoad) {
            loadConversations();
            loadUnreadCounts();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (FullyOpenChatRoomUtile.getInstance().messageFragment == this) {
            FullyOpenChatRoomUtile.getInstance().messageFragment = null;
        }
    }

    /**
     * Called when the message page is selected in the tab bar; from then on the lists are
     * reloaded each time the screen comes back.
     */
    public void markNotFirstLoad() {
        firstLoad = false;
    }

    /**
     * Shows the square's room, once it is entered, on the card.
     */
    public void refreshRoomState() {
        if (binding == null) {
            return;
        }
        ChatRoomInfoDomain info = FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain();
        if (info == null) {
            return;
        }
        binding.fullyOpenChatRoomTitle.setText(info.getRoomTitle());
        ImageLoader.getInstance().loadCosImage(activity, 60, 60, info.getRoomImage(), binding.fullyOpenChatRoomCover);
    }

    /**
     * Shows the square's latest message on the card: its text, or the image mark for a picture.
     */
    public void showRoomMessage(FullyOpenChatRoomMsgDomain message) {
        if (binding == null || message == null) {
            return;
        }
        binding.fullyOpenChatRoomTextMessage.setVisibility(View.VISIBLE);
        if (message.getMsgType() == FullyOpenChatRoomMsgDomain.TYPE_FULLY_OPEN_PHOTO_MESSAGE) {
            binding.fullyOpenChatRoomTextMessageContent.setText(R.string.notification_image);
        } else {
            binding.fullyOpenChatRoomTextMessageContent.setText(message.getMsg());
        }
        ImageLoader.getInstance().loadWithError(activity, message.getAvator(), R.drawable.default_head_img, binding.fullyOpenChatRoomTextMessageUserAvator);
    }

    public void setRoomOnlineCount(int count) {
        if (binding == null) {
            return;
        }
        binding.fullyOpenChatRoomOnlineNumber.setText(String.valueOf(count));
    }

    /**
     * Marks every conversation read.
     */
    public void clearAllUnread() {
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
        loadConversations();
    }

    /**
     * Removes every conversation with its history.
     */
    public void clearAllConversations() {
        MsgService msgService = NIMClient.getService(MsgService.class);
        for (RecentContact contact : new ArrayList<>(contacts)) {
            msgService.deleteRecentContact(contact);
            msgService.clearChattingHistory(contact.getContactId(), contact.getSessionType());
        }
        loadConversations();
    }

    /**
     * Reads the private (P2P) conversations, newest first as the client keeps them, and hands them
     * to the room's private chat panel through the temp cache.
     */
    private void loadConversations() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (binding == null) {
                    return;
                }
                binding.refreshLayout.finishRefreshing();
                if (code != ResponseCode.RES_SUCCESS || result == null) {
                    return;
                }
                contacts.clear();
                List<RecentMsgDomain> recentMsgs = new ArrayList<>();
                for (RecentContact contact : result) {
                    if (contact.getSessionType() != SessionTypeEnum.P2P) {
                        continue;
                    }
                    contacts.add(contact);
                    recentMsgs.add(toRecentMsg(contact));
                }
                adapter.notifyDataSetChanged();
                binding.noDataLayout.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
                Sheng.getRoomTempCache().updateRecentMsgs(recentMsgs, EventBus.getDefault());
            }
        });
    }

    private RecentMsgDomain toRecentMsg(RecentContact contact) {
        RecentMsgDomain msg = new RecentMsgDomain();
        msg.setRecentContact(contact);
        msg.setSsId(ssIdOf(contact.getContactId()));
        msg.setFromeAccount(contact.getContactId());
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(contact.getContactId());
        if (user != null) {
            msg.setNickName(user.getName());
            msg.setAvatar(user.getAvatar());
        }
        return msg;
    }

    /**
     * Private accounts are "vc" followed by the ssId; any other account gives 0.
     */
    static long ssIdOf(String account) {
        if (account == null || !account.startsWith("vc")) {
            return 0L;
        }
        try {
            return Long.parseLong(account.substring(2));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private void loadUnreadCounts() {
        SystemMessageManager.getInstance().countMessagesByType(TYPE_SYSTEM, new UnreadBadge(binding.tvSystemMsgUnread));
        SystemMessageManager.getInstance().countMessagesByType(TYPE_FOLLOW, new UnreadBadge(binding.tvFollowMsgUnread));
    }

    /**
     * Shows a count above 0 in its badge and hides the badge otherwise.
     */
    private static class UnreadBadge extends FollowCallback {
        private final TextView badge;

        UnreadBadge(TextView badge) {
            this.badge = badge;
        }

        @Override
        public void onCountLoaded(long count) {
            badge.setText(String.valueOf(count));
            badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onQueryFailed() {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * One row per conversation: the peer's avatar and name, the last message, its time and the
     * unread count. A tap opens the private chat; the avatar opens the peer's profile.
     */
    private class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {

        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationHolder(ItemSouthAsiaMsgPrivateBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            final RecentContact contact = contacts.get(position);
            final String account = contact.getContactId();
            final long ssId = ssIdOf(account);
            NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
            holder.nameText.setText(user != null ? user.getName() : account);
            holder.userNameText.setText(ssId > 0 ? "ID:" + ssId : "");
            ImageLoader.getInstance().loadWithError(activity, user != null ? user.getAvatar() : null,
                    R.drawable.default_head_img, holder.avatar);
            holder.contentText.setText(contact.getContent());
            holder.timeText.setText(MyUtils.formatShortDateTime(contact.getTime()));
            int unread = contact.getUnreadCount();
            holder.unreadText.setText(String.valueOf(unread));
            holder.unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.officialIcon.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PPSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", ssId);
                    intent.putExtra("private_msg_accid", account);
                    startActivity(intent);
                }
            });
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(activity, ssId);
                }
            });
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    }

    private static class ConversationHolder extends RecyclerView.ViewHolder {
        final RoundImageView avatar;
        final ImageView officialIcon;
        final EmojiTextView contentText;
        final TextView nameText;
        final TextView timeText;
        final TextView unreadText;
        final TextView userNameText;

        ConversationHolder(ItemSouthAsiaMsgPrivateBinding row) {
            super(row.getRoot());
            avatar = row.ivHeadimg;
            officialIcon = row.ivOfficialUserIcon;
            contentText = row.tvMsgContent;
            nameText = row.tvName;
            timeText = row.tvTime;
            unreadText = row.tvUnread;
            userNameText = row.tvUsername;
        }
    }
}
