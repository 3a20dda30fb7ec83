/*
 * Lets the signed-in user invite people they follow into a chat room, using the room id, show id,
 * name and image read from the launching intent in onCreate. Each resume reloads the follow list
 * into followList, which the adapter shares by reference. In single mode, tapping a row asks for
 * confirmation and then calls the server invite for that one user, closing the screen on success.
 * In multi-select mode, taps toggle checked flags and the share button sends a custom peer-to-peer
 * IM invite to every checked user on a worker thread, 500 ms apart. The search field shows or
 * hides a result area and starts a user search for each non-empty text.
 */
package com.elnetro.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.ShareFriendAdapter;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.im.domain.ShareRoomAttachment;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.UserServiceImpl;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PPShareFriendActivity extends PPBaseActivity implements View.OnClickListener {

    /**
     * Defaults to 0 when the "chatshowid" extra is absent and is carried inside every IM invite
     * attachment.
     */
    private long chatShowId;
    private ImageButton clearButton;
    private TextView cancelButton;
    private RecyclerView friendList;
    /**
     * The adapter holds this same instance, so it is only changed in place (clear/addAll,
     * setChecked) and never reassigned; the checked flags on its items decide who gets a
     * multi-select invite.
     */
    private final List<UserFollowDomain> followList = new ArrayList<>();
    private EditText searchInput;
    private ImageView backButton;
    private String searchKeyword;
    private LinearLayout searchResultLayout;
    private TextView multiSelectButton;
    private TextView shareButton;
    /**
     * Decides whether a row tap toggles a check or opens the confirm dialog, and which branch
     * inviteFriend takes.
     */
    private boolean multiSelectMode = false;
    private TextView selectAllButton;
    /**
     * Defaults to 0 when the "chatroomid" extra is absent; used by both invite paths.
     */
    private long roomId;
    private String roomName;
    private String roomImageUrl;
    private UserDomain currentUser;

    /**
     * Passes 0 and 100 as the paging arguments for the current user's follows; errors are silently
     * dropped.
     */
    private void loadFollowList() {
        SocialServiceImpl.getInstance().getFollowList(
                currentUser.getSsId(),
                0,
                100,
                new ResultCallback<List<UserFollowDomain>>() {
                    @Override
                    public void onSuccess(List<UserFollowDomain> result) {
                        // A null or empty result returns early, so entries already on screen stay
                        // rather than being cleared.
                        if (result == null || result.size() <= 0) return;
                        // Refilling the existing list keeps the adapter's reference valid before
                        // the full refresh.
                        followList.clear();
                        followList.addAll(result);
                        friendAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Exception error) {
                    }
                }
        );
    }

    /**
     * Created in initFriendList during onCreate, before the first onResume, so loadFollowList's
     * callback always finds it set.
     */
    private ShareFriendAdapter friendAdapter;

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field rather than the callback's sequence; both hold the same text at this
            // point.
            String keyword = searchInput.getText().toString();
            searchKeyword = keyword;

            // Empty text, for example after the clear button sets "", hides the keyboard, the
            // result area and the clear button instead of searching.
            if (TextUtils.isEmpty(keyword)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchResultLayout.setVisibility(View.GONE);
                clearButton.setVisibility(View.INVISIBLE);
            } else {
                searchResultLayout.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.VISIBLE);
                searchUsers(keyword);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * The share button passes null here; inviteFriend reads the argument only in single mode, so
     * null reaches it only in multi-select mode. Cancelling the dialog does nothing.
     */
    private void showShareConfirm(UserFollowDomain userFollowDomain) {
        DialogHelper.showMsgDialogWithCancel(
                PPShareFriendActivity.this,
                getString(R.string.share_tlitle),
                new DialogHelper.ConfirmCancelCallback() {
                    @Override
                    public void onConfirm() {
                        inviteFriend(userFollowDomain);
                    }

                    @Override
                    public void onCancel2() {
                    }
                }
        );
    }

    /**
     * Builds the remote extension attached to every private message: the sender's nickname and
     * profile path plus fixed values for the vip and family keys.
     */
    private Map<String, Object> buildRemoteExtension() {
        UserDomain me = currentUser;
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("nickName", me.getNickname());
        ext.put("userPrifileUrl", me.getProfilePath());
        ext.put("vip", -1);
        ext.put("vipIcoUrl", "");
        ext.put("vipIcoUrl2", "");
        ext.put("vip_valid", 0);
        ext.put("familyid", "-1");
        ext.put("familyname", "");
        return ext;
    }

    private void inviteFriend(final UserFollowDomain userFollowDomain) {
        if (multiSelectMode) {
            // The worker thread loops over a copy, so a clear/addAll from a later loadFollowList
            // cannot disturb its iteration; the items themselves are still shared, so their
            // checked flags are read live.
            final List<UserFollowDomain> targets = new ArrayList<>(followList);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The preference flag is set true for the whole batch and reset to false only
                    // after the loop ends.
                    SharedPrefUtils.setCallSurplusPush(true);
                    for (UserFollowDomain u : targets) {
                        if (u.isChecked()) {
                            // The session id is "vc" plus the user's ssId, e.g. ssId 42 gives
                            // "vc42".
                            String sessionId = "vc" + u.getSsId();
                            sendRoomInvite(sessionId);
                            // With three checked users the batch takes about 1.5 s of sleeping;
                            // this runs off the UI thread, so the screen stays responsive.
                            SystemClock.sleep(500);
                        }
                    }
                    SharedPrefUtils.setCallSurplusPush(false);
                }
            }).start();
        } else {
            ChatRoomServiceImpl.getInstance().inviteToChatRoom(
                    userFollowDomain.getSsId(),
                    roomId,
                    new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long data) {
                            // Result 1 means success, 3 means too many invites; null or any other
                            // value falls through to the generic failure toast.
                            if (data != null && data == 1L) {
                                showShortToast(currentActivity.getString(R.string.room_invite_success));
                                // A Handler built without a Looper binds to the calling thread's
                                // Looper, so this callback must run on a thread that has one; the
                                // activity closes 500 ms after the success toast.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 500L);
                            } else if (data != null && data == 3L) {
                                showShortToast(currentActivity.getString(R.string.room_invite_too_much));
                            } else {
                                showShortToast("invite fail !");
                            }
                        }

                        @Override
                        public void onError(Exception error) {
                            showShortToast("invite fail !");
                        }
                    }
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_friend);

        // Extras are read before initViews and initFriendList, so every invite sees the room
        // fields already set.
        roomId = getIntent().getLongExtra("chatroomid", 0L);
        chatShowId = getIntent().getLongExtra("chatshowid", 0L);
        roomName = getIntent().getStringExtra("chatroom_name");
        roomImageUrl = getIntent().getStringExtra("chatroom_iamge");
        currentUser = Sheng.getInstance().getCurrentUser();

        // initViews must run first because initFriendList uses the friendList view it assigns.
        initViews();
        initFriendList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list whenever the screen returns to the
        // foreground.
        loadFollowList();
    }

    private void initFriendList() {
        friendAdapter = new ShareFriendAdapter(this, followList);
        friendList.setAdapter(friendAdapter);
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        friendList.setLayoutManager(layoutManager);

        friendAdapter.setOnItemClickListener(new ShareFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserFollowDomain user, int position) {
                if (multiSelectMode) {
                    // Toggles the item at the clicked position in followList (false becomes true
                    // and back) and then refreshes every row.
                    followList.get(position).setChecked(!followList.get(position).isChecked());
                    friendAdapter.notifyDataSetChanged();
                } else {
                    showShareConfirm(user);
                }
            }
        });
    }

    /**
     * Passes 0, Integer.MAX_VALUE and the current keyword; called once per non-empty text change,
     * so every keystroke sends a request.
     */
    private void searchUsers(String keyword) {
        UserServiceImpl.getInstance().searchUsers(
                0,
                Integer.MAX_VALUE,
                keyword,
                new ResultCallback<List<UserDomain>>() {
                    @Override
                    public void onSuccess(List<UserDomain> result) {
                        if (result != null) {
                            result.size();
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                    }
                }
        );
    }

    /**
     * All six clickable views route to this activity's onClick, which dispatches by view id, so
     * the ids used here and in onClick must stay in step.
     */
    private void initViews() {
        backButton = (ImageView) findViewWithId(2131297920);
        cancelButton = (TextView) findViewWithId(2131300614);
        searchInput = (EditText) findViewWithId(R.id.et_search);
        clearButton = (ImageButton) findViewWithId(R.id.ibt_clean);
        multiSelectButton = (TextView) findViewWithId(R.id.tv_multi);
        shareButton = (TextView) findViewWithId(2131300646);
        selectAllButton = (TextView) findViewWithId(R.id.tv_all);
        searchResultLayout = (LinearLayout) findViewWithId(2131298634);
        friendList = (RecyclerView) findViewWithId(2131298803);

        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        multiSelectButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);

        searchInput.addTextChangedListener(new SearchTextWatcher());
    }

    /**
     * Adds the sender extension, then sends through the IM message service, passing the
     * team-blacklist check flag straight through; success and exceptions change nothing locally.
     */
    public void sendPrivateMessage(IMMessage msg, boolean beCheckTeamBlack) {
        msg.setRemoteExtension(buildRemoteExtension());
        NIMClient.getService(MsgService.class).sendMessage(msg, beCheckTeamBlack)
                .setCallback(new RequestCallback<Void>() {

                    @Override
                    public void onSuccess(Void param) {
                    }

                    @Override
                    public void onFailed(int code) {
                        // 7101: treat the message as delivered and update its local status
                        if (code == 7101) {
                            msg.setStatus(MsgStatusEnum.success);
                            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        new StringBuilder().append("\u79c1\u4fe1\u53d1\u9001\u5f02\u5e38").append(exception.getLocalizedMessage());
                    }
                });
    }

    /**
     * Builds a custom attachment from the sender's ssId, room id, show id, room name and image, an
     * empty string and 1, addressed to a P2P session with targetId.
     */
    public void sendRoomInvite(String targetId) {
        ShareRoomAttachment attachment = new ShareRoomAttachment(
                currentUser.getSsId(),
                roomId,
                chatShowId,
                roomName,
                roomImageUrl,
                "",
                1
        );
        IMMessage message = MessageBuilder.createCustomMessage(targetId, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        // Push is turned off in the message config even though push content and payload are still
        // set below.
        config.enablePush = false;
        message.setConfig(config);
        message.setPushContent("You receive a room invitation, click enter");
        Map<String, Object> payload = new HashMap<>();
        // The payload gives the sender's own session id in the same "vc" plus ssId form that
        // inviteFriend builds for targets.
        payload.put("sessionId", "vc" + currentUser.getSsId());
        payload.put("nickName", currentUser.getNickname());
        message.setPushPayload(payload);
        sendPrivateMessage(message, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297920:
                onBackPressed();
                break;
            case R.id.ibt_clean:
                searchInput.setText("");
                break;
            // Leaving multi-select restores the back and multi buttons, hides share and
            // select-all, and clears every check so old selections do not carry into the next
            // multi-select session.
            case 2131300614:
                backButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                multiSelectButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.GONE);
                selectAllButton.setVisibility(View.GONE);
                multiSelectMode = false;
                friendAdapter.setSelectable(false);
                for (UserFollowDomain u : followList) {
                    u.setChecked(false);
                }
                friendAdapter.notifyDataSetChanged();
                break;
            // Entering multi-select leaves existing checks as they are; only the cancel path
            // clears them.
            case R.id.tv_multi:
                backButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                multiSelectButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.VISIBLE);
                selectAllButton.setVisibility(View.VISIBLE);
                multiSelectMode = true;
                friendAdapter.setSelectable(true);
                friendAdapter.notifyDataSetChanged();
                break;
            // Marks every loaded entry checked; with an empty list it changes nothing.
            case R.id.tv_all:
                for (UserFollowDomain u : followList) {
                    u.setChecked(true);
                }
                friendAdapter.notifyDataSetChanged();
                break;
            case 2131300646:
                // Null is passed because in multi-select mode the recipients come from the checked
                // flags, not from one user.
                showShareConfirm(null);
                break;
        }
    }
}
