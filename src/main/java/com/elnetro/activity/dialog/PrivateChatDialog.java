/*
 * Shows a chat dialog with two modes: a list of recent conversations and a one-to-one message
 * view. Tapping a recent entry switches to the message view and builds the peer's UserDomain, from
 * the NIM user cache or through openSession when it is not cached. It then loads one page of
 * history through queryHistory, historyCallback and addHistory into chatMessages, and checks the
 * block flag. Sending runs from sendText through sendTextMessage to sendMessage3, which attaches
 * the sender extension, appends the message and hands it to the SDK. The state shared across these
 * steps is chatMessages, toUser, chatAccount and blockedByPeer, and it is reset each time a
 * conversation is opened.
 */
package com.elnetro.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.PrivateChatAdapter;
import com.elnetro.adapter.PrivateMessageAdapter;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.RecentMsgDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.domain.CustomAttachment;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.ExpressionViewLayout;
import com.elnetro.widget.ResizableDialog;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Outside callers use showRecent, refreshRecent and sendTextMessage; everything else starts from
 * view listeners set up during construction.
 */
public class PrivateChatDialog extends ResizableDialog implements View.OnClickListener {
    private final String tag = this.getClass().getSimpleName();
    private EditText inputEdit;
    private ImageView expressionButton;
    private ImageButton sendButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView chatList;
    private TextView titleView;
    private LinearLayout containerLayout;
    private LinearLayout msgLayout;
    private ImageView backButton;
    private RecyclerView recentList;
    private ExpressionViewLayout expressionLayout;
    private RelativeLayout privateTitleLayout;
    /**
     * Backing list of recentAdapter; it is cleared and refilled in place from the room temp cache,
     * so the adapter keeps the same reference.
     */
    private List<RecentMsgDomain> recentMsgs;
    private PrivateMessageAdapter chatAdapter;
    /**
     * Number of messages requested by each history query.
     */
    private final int pageSize = 20;
    private final int initialIndex = 0;
    /**
     * Shared by reference with chatAdapter and only mutated in place (clear, add, sort), so
     * adapter notifications stay valid; after each history page it is in ascending time order.
     */
    private final List<IMMessage> chatMessages = new ArrayList<>();
    /**
     * Null until the peer's user info is resolved; sendText refuses to send while it is null.
     */
    private UserDomain toUser;
    private PrivateChatAdapter recentAdapter;
    /**
     * Account of the open conversation, used as the send destination and the target of read
     * receipts.
     */
    private String chatAccount;
    /**
     * Loaded once at construction and matched as plain substrings; when null the check is skipped.
     */
    private List<String> badWords;
    private TextView chatTitle;
    private TextView emptyView;
    private boolean blockedByPeer;

    /**
     * initWindow2 inflates the layout and binds every view, so all view fields are set once the
     * constructor returns.
     */
    public PrivateChatDialog(Context context) {
        super(context, R.style.dialog_tran);
        initWindow2();
    }


    /**
     * With anim true it jumps with scrollToPosition; with false it tries smoothScrollToPosition
     * and falls back to a jump if that throws. History loading passes true, a newly sent message
     * passes false, and a null list is ignored.
     */
    private void scrollList(RecyclerView lv, int index, boolean anim) {
        if (null != lv) {
            if (anim) {
                lv.scrollToPosition(index);
            } else {
                try {
                    lv.smoothScrollToPosition(index);
                } catch (Exception e) {
                    e.printStackTrace();
                    lv.scrollToPosition(index);
                }
            }
        }
    }

    /**
     * Used only when the peer is missing from the local user cache; on success it repeats the
     * setup done by the cached branch of the recent-item click.
     */
    private void openSession(final String accId, final long ssId) {
        List<String> list = new ArrayList<>();
        list.add(accId);
        // History and the block check start only after the fetch succeeds and the local cache then
        // holds the user. On a fetch failure nothing loads and a toast is shown.
        NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> nimUserInfos) {
                // Reads the cache again rather than using nimUserInfos, so a fetch that did not
                // store this account still ends in the error toast.
                UserInfo userinfo = NIMClient.getService(UserService.class).getUserInfo(accId);
                if (null != userinfo) {
                    toUser = new UserDomain();
                    toUser.setAccId(accId);
                    toUser.setSsId(ssId);
                    toUser.setProfilePath(userinfo.getAvatar());
                    toUser.setNickname(userinfo.getName());
                    chatAdapter.setToUserInfo(toUser);
                    queryHistory(QueryDirectionEnum.QUERY_OLD, false, accId);
                    checkBlocked(ssId);
                    chatTitle.setText(userinfo.getName());
                } else {
                    showToast("用户数据异常！");
                }
            }

            @Override
            public void onFailed(int code) {
                showToast("用户数据异常！");
            }

            @Override
            public void onException(Throwable exception) {
                showToast("用户数据异常！");
            }
        });
    }

    private void hideInputPanel() {
        MyUtils.hideSoftKeyboard(context, inputEdit);
        expressionLayout.setVisibility(View.GONE);
    }

    /**
     * Only flips the panel's visibility; the soft keyboard is left as it is.
     */
    private void toggleExpression() {
        if (expressionLayout.getVisibility() == View.VISIBLE) {
            expressionLayout.setVisibility(View.GONE);
        } else {
            expressionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setContentView must run before applyLayoutParams and bindViews, because the findView lookups
     * need the inflated layout.
     */
    private void initWindow2() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.AnimBottom);
        }
        setGravityPosition(0);
        setCanceledOnTouchOutside(true);
        setWidth2(-1.0F);
        setHeight2(-2.0F);
        setContentView(R.layout.dialog_room_chat);
        this.applyLayoutParams();
        bindViews();
        badWords = Sheng.getInstance().getBadWordLists();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindViews() {
        containerLayout = findView(R.id.ll_container);
        titleView = findView(R.id.tv_title1);
        privateTitleLayout = findView(R.id.rl_title_private);
        backButton = findView(R.id.iv_back);
        chatTitle = findView(R.id.chatTitle);
        privateTitleLayout.setVisibility(View.GONE);
        sendButton = findView(R.id.btn_send);
        msgLayout = findView(R.id.ll_msg);
        inputEdit = findView(R.id.edit);
        expressionButton = findView(R.id.ib_expression);
        expressionLayout = findView(R.id.expressionLayout);
        titleView.setVisibility(View.VISIBLE);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the field has text, so clearing the field
                // after a send hides it again.
                if (TextUtils.isEmpty(s)) {
                    sendButton.setVisibility(View.GONE);
                } else {
                    sendButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputEdit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Closes the expression panel before raising the keyboard; returning false lets
                // the EditText still handle the touch, such as cursor placement.
                expressionLayout.setVisibility(View.GONE);
                MyUtils.showSoftKeyboard(context, inputEdit);
                return false;
            }
        });
        expressionButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        containerLayout.setOnClickListener(this);
        initExpressionLayout();
        setupLists();
    }

    /**
     * Returns the sign of the long difference instead of casting it to int, so large timestamp
     * gaps are not truncated; for example times 1000 and 2500 give -1500 and so -1.
     */
    private static final Comparator<IMMessage> timeComparator = new Comparator<IMMessage>() {
        @Override
        public int compare(IMMessage m1, IMMessage m2) {
            long time = m1.getTime() - m2.getTime();
            return time == 0 ? 0 : (time < 0 ? -1 : 1);
        }
    };

    /**
     * Collections.sort is stable, so messages with equal times keep their insertion order.
     */
    private void sortMessages(List<IMMessage> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, timeComparator);
    }

    /**
     * The panel and keyboard close before any check. The checks run in order: block flag, peer,
     * empty text, bad words. The field is cleared only after all of them pass, so rejected text
     * stays editable; with a bad-word list containing "abc", the text "xabcx" is rejected and
     * kept.
     */
    private void sendText() {
        expressionLayout.setVisibility(View.GONE);
        MyUtils.hideSoftKeyboard(context, inputEdit);
        if (blockedByPeer) {
            showToast("发送失败，您已被对方拉黑");
            return;
        }
        if (toUser == null) {
            showToast("用户数据异常！");
            return;
        }
        String content = inputEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("说点什么吧~");
            return;
        }
        if (badWords != null) {
            for (String pat2 : badWords) {
                if (content.contains(pat2)) {
                    showToast("发送失败：文本含有违禁字!");
                    return;
                }

            }
        }
        inputEdit.setText("");
        sendTextMessage(content, chatAccount, toUser, 1);
    }

    private void sendReceipt(String accId, IMMessage msg) {
        NIMClient.getService(MsgService.class).sendMessageReceipt(accId, msg);
    }

    /**
     * Builds a snapshot of the current user that sendMessage3 attaches to every sent message as
     * its remote extension.
     */
    private Map<String, Object> buildUserExtension() {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        Map<String, Object> userInfos = new HashMap<String, Object>();
        userInfos.put("nickName", user.getNickname());
        userInfos.put("ssId", user.getSsId());
        userInfos.put("userPrifileUrl", user.getProfilePath());
        userInfos.put("vip", user.getVip());
        userInfos.put("vipIcoUrl", user.getVipIcoUrl());
        userInfos.put("vipIcoUrl2", user.getVipIcoUrl2());
        userInfos.put("vip_valid", user.getVipIsValid());
        // The family fields are always sent with fixed values.
        userInfos.put("familyid", "-1");
        userInfos.put("familyname", "");
        // With no bubble set, every bubble key is still written with 0 or an empty string, so
        // receivers always get the same key set.
        if (TextUtils.isEmpty(user.getAirBubblesPast())) {
            userInfos.put("airBubblesPast", 0);
            userInfos.put("airBubbleUrl", "");
            userInfos.put("airBubblesColor", "");
            userInfos.put("airBubbleUrlLeftTop", "");
            userInfos.put("airBubbleUrlLeftBottom", "");
            userInfos.put("airBubbleUrlRightTop", "");
            userInfos.put("airBubbleUrlRightBottom", "");

            userInfos.put("airBubbleUrlLeftBottomBig", "");
            userInfos.put("airBubbleUrlRightBottomBig", "");
        } else {
            // A non-numeric airBubblesPast throws NumberFormatException here, before sendMessage3
            // adds or sends the message.
            userInfos.put("airBubblesPast", Integer.parseInt(user.getAirBubblesPast()));
            userInfos.put("airBubbleUrl", user.getAirBubbleUrl());
            userInfos.put("airBubblesColor", user.getAirBubblesColor());
            userInfos.put("airBubbleUrlLeftTop", user.getAirBubbleUrlLeftTop());
            userInfos.put("airBubbleUrlLeftBottom", user.getAirBubbleUrlLeftBottom());
            userInfos.put("airBubbleUrlRightTop", user.getAirBubbleUrlRightTop());
            userInfos.put("airBubbleUrlRightBottom", user.getAirBubbleUrlRightBottom());

            userInfos.put("airBubbleUrlLeftBottomBig", user.getAirBubbleUrlLeftBottomBig());
            userInfos.put("airBubbleUrlRightBottomBig", user.getAirBubbleUrlRightBottomBig());
        }
        return userInfos;
    }

    private void initExpressionLayout() {
        expressionLayout.setInputMes(inputEdit);
        // The panel starts hidden, and the listener's callbacks are empty, so transparent and
        // settings clicks do nothing in this dialog.
        expressionLayout.setVisibility(View.GONE);
        expressionLayout.setService(1L);
        expressionLayout.reload();
        expressionLayout.setExpressionChangeListener(new ExpressionViewLayout.ExpressionChangeListener() {
            @Override
            public void onTransparentClick() {
            }

            @Override
            public void onSettingsClick() {
            }
        });
    }

    /**
     * Read receipts go out for unread incoming messages before the type filter, so skipped types
     * are acknowledged as well. The whole list is sorted after appending, so the page's own order
     * does not matter.
     */
    private void addHistory(List<IMMessage> messages) {
        for (IMMessage msg : messages) {
            if (msg.getDirect() == MsgDirectionEnum.In && (!msg.isRemoteRead())) {
                sendReceipt(chatAccount, msg);
            }
            // only text, audio, image and a few custom attachment types are shown
            if (msg.getMsgType() == MsgTypeEnum.text || msg.getMsgType() == MsgTypeEnum.audio || msg.getMsgType() == MsgTypeEnum.image) {
                chatMessages.add(msg);
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                if (null != msg.getAttachment()) {
                    // The cast expects every custom attachment to be a CustomAttachment; any other
                    // class throws ClassCastException out of the history callback.
                    CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
                    int type = attachment.getType();
                    if (type == 50 || type == 26 || type == 37 || type == 40
                            || type == 45) {
                        chatMessages.add(msg);
                    }
                }
            }
        }
        sortMessages(chatMessages);
        chatAdapter.notifyDataSetChanged();
    }

    private void checkBlocked(long ssId) {
        SocialServiceImpl.getInstance().unfollow(ssId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // The flag is set only when the result is exactly 1. Null or any other value
                // clears it, and on error it keeps its previous value. Until this callback
                // arrives, sendText sees false, as set when the peer was opened.
                blockedByPeer = result != null && result == 1;
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    private void onQueryFailed(boolean msgHistory) {

    }

    /**
     * With no messages loaded, the anchor is an empty P2P message for the account with time 0.
     * Otherwise it is the last element for QUERY_NEW and element 0 for any other direction, which
     * relies on the sorted order; with three messages, QUERY_NEW anchors on index 2.
     */
    private IMMessage getQueryAnchor(QueryDirectionEnum qd, String accId) {
        if (chatMessages.size() == 0) {
            IMMessage msg = MessageBuilder.createEmptyMessage(accId, SessionTypeEnum.P2P, 0);
            return msg;
        }
        int position = qd == QueryDirectionEnum.QUERY_NEW ? chatMessages.size() - 1 : 0;
        IMMessage msg = chatMessages.get(position);
        return msg;
    }

    /**
     * For a text sent by sendTextMessage, the anti-spam content is a JSON object with type 1 and
     * the message text as data.
     */
    private void setAntiSpam(IMMessage msg, boolean antiSpam, int businessId, String content) {
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = antiSpam;
        JSONObject jsContent = new JSONObject();
        jsContent.put("type", businessId);
        jsContent.put("data", content);
        antiSpamOption.content = jsContent.toString();
        msg.setNIMAntiSpamOption(antiSpamOption);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupLists() {
        emptyView = findViewById(R.id.empty);
        recentList = findViewById(R.id.rv_private_list);
        chatList = findViewById(R.id.rv_private);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        backButton.setOnClickListener(this);
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the chat list closes the panel and keyboard; returning false keeps
                // normal scrolling.
                expressionLayout.setVisibility(View.GONE);
                MyUtils.hideSoftKeyboard(context, inputEdit);
                return false;
            }
        });
        recentMsgs = new ArrayList<>();
        // A null or empty cache list leaves recentMsgs empty, which shows the empty view further
        // down.
        if (null != Sheng.getRoomTempCache().getRecentMsgDomains() && !Sheng.getRoomTempCache().getRecentMsgDomains().isEmpty()) {
            recentMsgs.addAll(Sheng.getRoomTempCache().getRecentMsgDomains());
        }
        recentAdapter = new PrivateChatAdapter(context, recentMsgs);
        recentList.setAdapter(recentAdapter);
        recentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A user who is not logged in is sent to the login screen, and the dialog stays in
                // list mode.
                if (!Sheng.getInstance().isLoggedIn()) {
                    context.startActivity(new Intent(context, PPLoginInputPhoneActivity.class));
                    return;
                }
                recentList.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                msgLayout.setVisibility(View.VISIBLE);
                privateTitleLayout.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);
                // Clears the previous peer's messages and block flag before loading, and nulls
                // toUser so sending is refused until the new peer is resolved.
                chatMessages.clear();
                blockedByPeer = false;
                toUser = null;
                chatAdapter.notifyDataSetChanged();
                // A stale position beyond the list only leaves the emptied chat view on screen.
                if (position < recentMsgs.size()) {
                    RecentMsgDomain rmd = recentMsgs.get(position);
                    String accId = rmd.getRecentContact().getContactId();
                    long ssid = rmd.getSsId();
                    // A zero ssId is recovered by removing "vc" from the account id, so "vc12345"
                    // gives 12345; if parsing fails the value stays 0.
                    if (ssid == 0) {
                        try {
                            ssid = Long.parseLong(accId.replace("vc", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // An empty account id is rebuilt from the ssId, so 12345 gives "ss12345" and a
                    // failed parse gives "ss0".
                    if (TextUtils.isEmpty(accId)) {
                        accId = String.format(Locale.CHINA, "ss%d", ssid);
                    }
                    // The chatting account is set from the entry's from-account, not from the
                    // accId computed above.
                    NIMClient.getService(MsgService.class).setChattingAccount(rmd.getFromeAccount(), SessionTypeEnum.P2P);
                    UserInfo userinfo = NIMClient.getService(UserService.class).getUserInfo(accId);
                    chatAccount = accId;
                    if (null != userinfo) {
                        toUser = new UserDomain();
                        toUser.setAccId(accId);
                        toUser.setSsId(ssid);
                        toUser.setProfilePath(userinfo.getAvatar());
                        toUser.setNickname(userinfo.getName());
                        chatAdapter.setToUserInfo(toUser);
                        queryHistory(QueryDirectionEnum.QUERY_OLD, false, accId);
                        checkBlocked(ssid);
                        chatTitle.setText(userinfo.getName());
                    } else {
                        openSession(accId, ssid);
                    }
                }
            }
        });
        recentAdapter.setOnItemLongClickListener(new BaseListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final View view, final int position) {
                // On confirm it deletes the recent contact and clears history for "vc" plus the
                // ssId, then removes the row. Any exception, such as a stale position, is printed
                // and leaves the list unchanged.
                DialogHelper.showMsgDialogWithCancel(context, "删除该聊天", new DialogHelper.ConfirmCancelCallback() {
                    @Override
                    public void onConfirm() {
                        try {
                            RecentMsgDomain rs = recentMsgs.get(position);
                            NIMClient.getService(MsgService.class).deleteRecentContact(rs.getRecentContact());
                            NIMClient.getService(MsgService.class).clearChattingHistory("vc" + rs.getSsId(), SessionTypeEnum.P2P);
                            recentMsgs.remove(rs);
                            recentAdapter.notifyItemRemoved(position);
                            if (recentMsgs.isEmpty()) {
                                recentList.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            MessageEvent event = new MessageEvent(2020);
                            EventBus.getDefault().post(event);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        });
        // Shows the empty view when the cache gave no entries.
        if (recentMsgs.size() == 0) {
            recentList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        chatList.setNestedScrollingEnabled(false);
        if (chatAdapter == null) {
            chatAdapter = new PrivateMessageAdapter(context, null, chatMessages);
        }
        chatList.setAdapter(chatAdapter);
    }

    /**
     * Returns at once while the back button is GONE. Otherwise it switches to list mode, resets
     * the chatting account and reloads entries from the cache.
     */
    public void showRecent() {
        if (backButton.getVisibility() == View.GONE) {
            return;
        }
        privateTitleLayout.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        recentList.setVisibility(View.VISIBLE);
        msgLayout.setVisibility(View.GONE);
        expressionLayout.setVisibility(View.GONE);
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.P2P);
        recentMsgs.clear();
        recentMsgs.addAll(Sheng.getRoomTempCache().getRecentMsgDomains());
        if (recentMsgs.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recentList.setVisibility(View.GONE);
        } else {
            recentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The extension is attached on every call, resends included. Only a first send is appended to
     * chatMessages, and only logType 1 notifies the adapter and scrolls smoothly.
     */
    public void sendMessage3(final IMMessage message, boolean resend, final int logType) {
        message.setRemoteExtension(buildUserExtension());
        if (!resend) {
            chatMessages.add(message);
            if (logType == 1) {
                chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                scrollList(chatList, chatMessages.size() - 1, false);
            }
        }
        NIMClient.getService(MsgService.class)
                .sendMessage(message, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        chatMessages.indexOf(message);
                        // On success the status is set to success and the message is passed to the
                        // room temp cache.
                        message.setStatus(MsgStatusEnum.success);
                        Sheng.getRoomTempCache().addSentMessage(message);
                    }

                    @Override
                    public void onFailed(int code) {
                        // Only failure code 7101 is handled: a toast is shown and the status is
                        // stored through updateIMMessageStatus. Other codes leave the message as
                        // the SDK left it.
                        if (code == 7101) {
                            showToast("你已被对方拉黑");
                            message.setStatus(MsgStatusEnum.success);
                            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
                    }
                });
    }

    /**
     * Only logType 1 builds and sends a message; any other value returns without effect. The push
     * payload's sessionId is "vc" plus the ssId, so ssId 12345 gives "vc12345".
     */
    public void sendTextMessage(String content, String toAccount, UserDomain toUserInfo, int logType) {
        if (logType == 1) {
            IMMessage msg1 = MessageBuilder.createTextMessage(toAccount, SessionTypeEnum.P2P, content);
            Map<String, Object> pushPayload = new HashMap<>();
            pushPayload.put("sessionId", "vc" + toUserInfo.getSsId());
            pushPayload.put("nickName", toUserInfo.getNickname());
            msg1.setPushPayload(pushPayload);
            setAntiSpam(msg1, true, 1, content);
            sendMessage3(msg1, false, logType);
        }
    }

    /**
     * Clearing the keyboard and panel after dismissing means the dialog reopens with the panel
     * hidden.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        MyUtils.hideSoftKeyboard(context, inputEdit);
        expressionLayout.setVisibility(View.GONE);
    }

    /**
     * Reloads only while list mode is on screen (the list or the empty view), so calls during an
     * open chat leave that view alone. An empty cache shows the empty view; otherwise the list is
     * shown again.
     */
    public void refreshRecent() {
        if (recentList.getVisibility() == View.VISIBLE || emptyView.getVisibility() == View.VISIBLE) {
            recentMsgs.clear();
            recentMsgs.addAll(Sheng.getRoomTempCache().getRecentMsgDomains());
            if (recentMsgs.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                recentList.setVisibility(View.GONE);
            }else {
                recentAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                recentList.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Asks for pageSize messages from the anchor in direction qd; every result goes to the single
     * shared historyCallback.
     */
    public void queryHistory(QueryDirectionEnum qd, final boolean msgHistory, String accId) {
        final IMMessage msg = getQueryAnchor(qd, accId);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(msg, qd, pageSize, true)
                .setCallback(historyCallback);
    }

    /**
     * A non-200 code or an exception adds nothing; a null list is ignored. After a page is added,
     * the list jumps to the last message.
     */
    private final RequestCallback<List<IMMessage>> historyCallback = new RequestCallbackWrapper<List<IMMessage>>() {
        @Override
        public void onResult(int code, List<IMMessage> messages, Throwable exception) {
            if (code != 200 || exception != null) {
                onQueryFailed(false);
                return;
            }
            if (messages != null) {
                addHistory(messages);
                scrollList(chatList, chatMessages.size() - 1, true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                showRecent();
                break;
            case R.id.btn_send:
                sendText();
                break;
            case R.id.ib_expression:
                toggleExpression();
                break;
            case R.id.ll_container:
                hideInputPanel();
                break;
        }

    }
}
