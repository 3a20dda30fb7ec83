/*
 * Runs a one-to-one private chat screen. It works out the peer from a notification payload or from
 * intent extras, builds a PrivateMsgPresenter for that peer, and serves as the presenter's
 * ChatListView, so sends, history pages and status changes show up in the views held here. Text,
 * phrase and expression sends, switching to voice mode, and opening the image picker all call
 * refreshSendPermission first. That method derives canSendMessage from followState, isSelf,
 * fromPrivateMsg and a per-peer sent-message counter kept in SharedPrefUtils. onResume reloads the
 * peer's room, follow, album and phrase data through asynchronous service callbacks that update
 * the views and the permission fields. onCreate must find views before bindViews,
 * parseIntentExtras and bindListeners use them, and the presenter that parseIntentExtras creates
 * is used directly by onResume, onPause and onDestroy.
 */
package com.elnetro.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.ExpressionDialog;
import com.elnetro.activity.dialog.PrivateGiftDialog;
import com.elnetro.activity.dialog.ImagePreviewDialog;
import com.elnetro.activity.ipresenter.ChatListView;
import com.elnetro.activity.ipresenter.PrivateMsgPresenter;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.activity.room.PPSingleKRoomActivity;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.ChatMsgListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.ImageServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GlideImageLoader;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.ImageUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.PermissionUtils;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StoragePaths;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.ExpressionViewLayout;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.PrivateGiftViewLayout;
import com.elnetro.widget.RecordDialogManager;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.blurkit.BlurLayout;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.CompressCallback;
import callback.ResultCallback;
import permission.PermissionHelper;
import callback.PermissionCallback;
import com.zhihu.matisse.Matisse;
import refresh.RefreshListener;

/**
 * Implements ChatListView, so this activity is the view the presenter drives. Most fields are view
 * handles found once in onCreate or bindViews. A few plain fields, followState, canSendMessage,
 * isSelf and fromPrivateMsg, together decide whether a send may proceed.
 */
public class PPSendPrivateMsgActivity extends PPBaseActivity implements ChatListView {
    private EditText messageInput;
    private ImageView sendButton;
    private ImageView expressionButton;
    private ImageView inputModeButton;
    private ImageView keyboardButton;
    private TextView voiceHoldText;
    private ImageView enterRoomButton;
    private RecyclerView commonMsgRecycler;
    private ExpressionViewLayout expressionLayout;
    private ExpressionDialog expressionDialog;
    private ImageView backButton;
    private TextView titleText;
    private ImageView userZoneButton;
    private RelativeLayout currentRoomLayout;
    private TextView currentRoomText;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView chatMsgRecycler;
    private PrivateGiftDialog giftDialog;
    private Button giftButton;
    private LinearLayout photoLayout;
    private ImageView moreButton;
    /**
     * Holds the text read at send time. The send path clears the input before calling sendText, so
     * the message sent is this captured copy.
     */
    private String inputText;
    /**
     * A RecordDialogManager. The voice-hold touch handler switches it between its recording and
     * cancel states, and clearMessages and showEmptyState show and dismiss its dialog.
     */
    private RecordDialogManager chatMsgLoader;
    /**
     * Set only when loadRoomInfo finds a room with crId above zero. Until then a tap on the room
     * bar does nothing.
     */
    private ChatRoomInfoDomain currentRoomInfo;
    /**
     * The peer's numeric id. It comes from the "private_msg_ssid" extra, or from the account id
     * with "vc" stripped, and stays 0 when neither gives a number.
     */
    private long userId;
    private String accountId;
    /**
     * Changes the free-message threshold in refreshSendPermission from a stored count of 0 to a
     * count of 1.
     */
    private Boolean fromPrivateMsg = false;
    private String userAvatarUrl;
    private String userNickname;
    private Dialog chatImageDialog;
    private ChatRoomInfoDomain privateUserDomain;
    private PrivateMsgPresenter presenter;
    private ImageView chatBackground;
    private BlurLayout blurLayout;
    private RelativeLayout messageCardLayout;
    private Button cameraButton;
    private ResizableDialog userInfoHeadDialog;
    private Button albumButton;
    private Button cancelButton;
    private LinearLayout bottomInputLayout;
    private ImageView closeCommonButton;
    private FrameLayout commonMsgLayout;
    private BaseListAdapter<String> commonMsgAdapter;
    /**
     * Kept in a field so onDestroy can remove the same listener instance that onCreate added to
     * the decor view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private TextView followHintText;
    /**
     * Set by message event 8002. The next onResume reloads room chats once and clears the flag.
     */
    private boolean needRefresh = false;

    private RecyclerView albumRecycler;
    private BaseListAdapter<String> albumAdapter;
    /**
     * Shared by the album adapter and the preview dialog. loadAlbumList replaces its contents in
     * place, so both see the update without getting a new list.
     */
    private final List<String> albumList = new ArrayList<>();
    /**
     * Request codes matched in onActivityResult. A result for code 1 does nothing there, and code
     * 2 is the camera capture started by launchCamera.
     */
    private static final int pickRequestCode = 1;
    private static final int captureRequestCodeValue = 2;
    private LinearLayout labelLayout;
    private ImageView cardToggleIcon;
    private AgeGenderView ageGenderView;
    private RelativeLayout followLayout;
    private TextView nicknameText;
    private ImageView senderAvatar;
    private ImageView constellationIcon;
    private ImageView countryFlagIcon;
    private TextView personalSignText;
    private LinearLayout labelMediumLayout;
    private RelativeLayout giftContainer;
    private LinearLayout cardToggleButton;
    private LinearLayout messageCardContainer;
    /**
     * These two flags are only read when the stored gallery preference is -1. Each picker opener
     * flips both flags, so while that preference stays -1 the next request opens the other picker.
     */
    private boolean useMatisse = true;
    private boolean useSystemPicker = false;

    /**
     * Reset to false by parseIntentExtras and set by loadSelfFlag. When true and followState is 0,
     * refreshSendPermission allows sending whatever the stored count is.
     */
    private Boolean isSelf = false;


    /**
     * Reads the launching intent. onNewIntent passes a later intent to parseIntentExtras directly.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        parseIntentExtras(intent);
    }

    /**
     * Passed to presenter.setCheckFreeGift when the presenter is built. It is read from the
     * "private_msg_is_from_soul" extra only on the non-notification path.
     */
    private boolean isFromSoul = false;

    /**
     * Wires every input, toolbar and list listener. It dereferences views found both in onCreate
     * and in bindViews, so it must run after both. Most buttons share buttonClickListener, which
     * switches on the view id.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        // 按住录音
        voiceHoldText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                scrollToBottom();
                // Each touch event first hides the keyboard through scrollToBottom. A Y below zero
                // means the finger is above the view's top edge. Moving there shows the cancel
                // state, and releasing there calls stopRecording(true). A release inside the view
                // counts toward the send allowance and then calls stopRecording(false).
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        presenter.startRecording();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getY() < 0) {
                            chatMsgLoader.showCancel();
                        } else {
                            chatMsgLoader.showRecording();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (event.getY() < 0) {
                            presenter.stopRecording(true);
                        } else {
                            recordMessageCount();
                            presenter.stopRecording(false);
                        }
                        break;
                }
                // Returning true consumes ACTION_DOWN, which Android requires for this view to
                // keep getting the MOVE and UP events of the same gesture.
                return true;
            }
        });
        // 切换发送麦克风
        inputModeButton.setOnClickListener(buttonClickListener);
        // 切换文字编辑
        keyboardButton.setOnClickListener(buttonClickListener);
        // 页面返回
        backButton.setOnClickListener(buttonClickListener);
        // 用户主页
        userZoneButton.setOnClickListener(buttonClickListener);
        // 聊天房间相关
        currentRoomLayout.setOnClickListener(buttonClickListener);

        // 切换心情表情
        expressionButton.setOnClickListener(buttonClickListener);

        // 点击底部消息卡片
        cardToggleButton.setOnClickListener(buttonClickListener);

        // 关闭常用语列表
        closeCommonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMsgLayout.setVisibility(View.GONE);
            }
        });
        // 点击进入对方所在聊天房间
        enterRoomButton.setOnClickListener(buttonClickListener);
        moreButton.setOnClickListener(buttonClickListener);

        // 文本消息编辑框
        messageInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (StringUtils2.isEmpty(messageInput.getText().toString())) {
                    sendButton.setVisibility(View.VISIBLE);
                    moreButton.setVisibility(View.GONE);
                } else {
                    sendButton.setVisibility(View.VISIBLE);
                    moreButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // 礼物按钮
        giftButton.setOnClickListener(buttonClickListener);
        // 文本消息发送按钮
        sendButton.setOnClickListener(new SendMessageClickListener());
        // Opening the keyboard closes the expression panel and dialog and shows the photo row.
        // Returning false lets the EditText still handle the touch for focus and cursor placement.
        messageInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MyUtils.showSoftKeyboard(PPSendPrivateMsgActivity.this, messageInput);
                photoLayout.setVisibility(View.VISIBLE);
                expressionLayout.setVisibility(View.GONE);
                if (expressionDialog != null && expressionDialog.isShowing()) {
                    expressionDialog.dismiss();
                }
                return false;
            }
        });

        // 消息列表重置底部按钮
        chatMsgRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Touching the message list hides the keyboard and closes the expression panel.
                // Returning false leaves scrolling and item clicks to the RecyclerView.
                scrollToBottom();
                photoLayout.setVisibility(View.VISIBLE);
                expressionLayout.setVisibility(View.GONE);
                if (expressionDialog != null && expressionDialog.isShowing()) {
                    expressionDialog.dismiss();
                }
                return false;
            }
        });

        // 下拉刷新消息事件
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 监听下拉刷新回调
                presenter.queryHistory(QueryDirectionEnum.QUERY_OLD, true);
            }
        });
    }

    /**
     * Asks the follow call of SocialServiceImpl about this peer. A result of 2 sets followState to
     * 1 and allows sending. Any other result, or an error, sets canSendMessage to false and leaves
     * followState unchanged, so refreshSendPermission keeps applying the counter rules.
     */
    private void loadFollowState(long ssId) {
        SocialServiceImpl.getInstance().follow(ssId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data == 2) {
                    canSendMessage = true;
                    followState = 1;
                } else {
                    canSendMessage = false;
                }
            }

            @Override
            public void onError(Exception e) {
                canSendMessage = false;
            }
        });
    }

    /**
     * Fills the profile card from the account service: avatar, nickname, age and gender,
     * constellation, flag, signature and tag chips. The waiting dialog is cancelled on both
     * success and error, so a failed load does not leave it showing.
     */
    private void loadUserProfile() {
        AccountServiceImpl.getInstance().getAccountInfo(userId, new ResultCallback<UserDomain>() {
            @SuppressLint("NewApi")
            @Override
            public void onSuccess(final UserDomain user) {
                DialogHelper.cancelWaitingDialog();
                if (user != null) {

                    List<String> labelList = user.getLabelList();
                    ImageLoader.getInstance().loadWithError(PPSendPrivateMsgActivity.this, user.getProfilePath(), R.drawable.circle_head_default, senderAvatar);
                    nicknameText.setText(user.getNickname());
                    ageGenderView.setAgeAndGender(user.getAge(), user.getSex());
                    ImageLoader.getInstance().loadCosImage(currentActivity, 38, 15, user.getConstellationUrl(), constellationIcon);
                    // An empty flag URL hides the flag icon rather than loading the default
                    // placeholder into it.
                    if (StringUtils2.isEmpty(user.getCountryFlag())) {
                        countryFlagIcon.setVisibility(View.GONE);
                    } else {
                        countryFlagIcon.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadWithError(PPSendPrivateMsgActivity.this, user.getCountryFlag(), R.drawable.circle_head_default, countryFlagIcon);
                    }
                    // A null signature falls back to the placeholder string. An empty non-null
                    // signature is shown as it is.
                    if (user.getInfo() != null) {
                        personalSignText.setText(user.getInfo());
                    } else {
                        personalSignText.setText(getString(R.string.This_guy_is_lazy_has_not_set_content));
                    }
                    followHintText.setText(getString(R.string.You_can_send_messages_if_you_follow_each_other));

                    // Old chips are cleared first, so repeated loads from onCreate and onNewIntent
                    // do not pile up duplicate tags.
                    labelLayout.removeAllViews();
                    if (labelList.size() == 0) {
                        labelMediumLayout.setVisibility(View.GONE);
                    }
                    if (labelList.size() > 0) {
                        labelMediumLayout.setVisibility(View.VISIBLE);
                        // 转换并添加到 LinearLayout 中
                        for (String tag : labelList) {
                            TextView textView = new TextView(getContext());
                            textView.setText(tag);
                            textView.setTextSize(12);
                            textView.setTextColor(Color.parseColor("#ffffff"));
                            // setPadding and setMargins take raw pixels, so the chip spacing does
                            // not scale with screen density, unlike the dp-converted sizes
                            // elsewhere.
                            textView.setPadding(30, 0, 30, 0);
                            textView.setBackgroundResource(R.drawable.bg_fofofo_11);
                            textView.setSingleLine();
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.setMargins(10, 0, 10, 0);
                            layoutParams.gravity = Gravity.CENTER_VERTICAL;
                            labelLayout.addView(textView, layoutParams);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        });
    }


    /**
     * Used when the NIM local cache has no entry for accountId. It fetches that one account from
     * the server, then reads the now-cached record back through getUserInfo to update the title,
     * avatar, background and the presenter's peer domain.
     */
    private void fetchUserInfoFromNim() {
        List<String> accounts = new ArrayList<>();
        accounts.add(accountId);
        NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> users) {
                        UserInfo nimUser = NIMClient.getService(UserService.class).getUserInfo(accountId);
                        if (nimUser != null) {
                            userAvatarUrl = nimUser.getAvatar();
                            userNickname = nimUser.getName();

                            UserDomain userDomain = new UserDomain();
                            userDomain.setAccId(accountId);
                            userDomain.setSsId(userId);
                            userDomain.setProfilePath(userAvatarUrl);
                            userDomain.setNickname(userNickname);

                            titleText.setText(userNickname);
                            ImageLoader.getInstance().loadWithError(currentActivity, userDomain.getProfilePath(), R.drawable.circle_head_default, userZoneButton);
                            ImageLoader.getInstance().loadWithError(currentActivity, userDomain.getProfilePath(), R.drawable.circle_head_default, chatBackground);
                            // Only the call that first makes the blur visible schedules the
                            // delayed invalidate. Once the blur is visible, later calls skip this
                            // block.
                            if (blurLayout.getVisibility() != View.VISIBLE) {
                                blurLayout.setVisibility(View.VISIBLE);
                                blurLayout.postDelayed(new Runnable() {
                                    public void run() {
                                        blurLayout.invalidate();
                                    }
                                }, 1000);
                            }
                            // The null check guards against the fetch callback arriving while no
                            // presenter exists yet.
                            if (presenter != null) {
                                presenter.setToUserDomain(userDomain);
                            }
                        } else {
                            showShortToast("用户数据异常！");
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }


    /**
     * Binds the expression panel to the message input, so chosen expressions go into that
     * EditText. It starts hidden, with any open expression dialog dismissed.
     */
    private void initExpressionLayout() {
        expressionLayout.setInputMes(messageInput);
        expressionLayout.setVisibility(View.GONE);
        if ((expressionDialog != null) && (expressionDialog.isShowing())) {
            expressionDialog.dismiss();
        }
        expressionLayout.setService(1L);
        expressionLayout.reload();
        expressionLayout.setExpressionChangeListener(new ExpressionViewLayout.ExpressionChangeListener() {
            @Override
            public void onSettingsClick() {
            }

            @Override
            public void onTransparentClick() {
            }
        });
    }


    /**
     * Send-button handler for text. An empty input only shows a toast. Otherwise the permission is
     * recomputed, then the text is checked against the bad-word list, and only a clean, permitted
     * message is counted, cleared from the input and sent.
     */
    private class SendMessageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            inputText = messageInput.getText().toString();
            if (StringUtils2.isEmpty(inputText)) {
                showShortToast(getString(R.string.toast_private_message_no_message));
            } else {

                // canSendMessage is recomputed here from followState and the stored count rather
                // than taken as left by the last callback.
                refreshSendPermission();
                if (!canSendMessage) {
                    showToastFromResource(R.string.both_follow_needed);
                } else {
                    // Plain substring match. With a bad word of "abc", the input "xabcx" is
                    // refused. The text stays in the input and nothing is counted or sent.
                    for (String badword : badWords) {
                        if (inputText.contains(badword)) {
                            showShortToast(getString(R.string.toast_private_message_contain_dirty));
                            return;
                        }
                    }
                    recordMessageCount();
                    messageInput.setText("");
                    presenter.sendText(inputText);
                }
            }
        }

    }


    /**
     * Fills accountId only when it is still empty, using the account service's accId for userId. A
     * non-empty id is kept as it is.
     */
    private void loadAccountId() {
        if (!TextUtils.isEmpty(accountId))
            return;
        AccountServiceImpl.getInstance().getAccountInfo(userId, new ResultCallback<UserDomain>() {
            @Override
            public void onSuccess(final UserDomain user) {
                accountId = user.getAccId();
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    /**
     * True only when the last unfollow-call result for this peer was exactly 1. It is passed on to
     * presenter.setBlocked.
     */
    private boolean peerFollowsMe = false;

    /**
     * Queries SocialServiceImpl.unfollow for the peer and forwards the yes/no outcome to the
     * presenter. A null result counts as false, and errors leave both the field and the presenter
     * unchanged.
     */
    private void loadPeerFollowState(long ssId) {
        SocialServiceImpl.getInstance().unfollow(ssId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                peerFollowsMe = data != null && data == 1;
                presenter.setBlocked(peerFollowsMe);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Finds the chat views and builds the list, gift, album and background setups. It uses
     * albumRecycler, messageCardLayout and bottomInputLayout, which onCreate finds just before
     * calling this, so that order must stay.
     */
    private void bindViews() {
        messageInput = findViewWithId(R.id.send_message_text_msg);
        sendButton = findViewWithId(R.id.iv_send_message);
        expressionButton = findViewWithId(R.id.iv_message_expression);
        inputModeButton = findViewWithId(R.id.iv_message_mode);
        keyboardButton = findViewWithId(R.id.iv_message_keyboard);
        voiceHoldText = findViewWithId(R.id.tv_message_voice_hold);
        enterRoomButton = findViewWithId(R.id.enter_private_room);
        commonMsgRecycler = findViewWithId(R.id.rv_common);
        expressionLayout = findViewWithId(R.id.chat_expression);
        backButton = findViewWithId(R.id.ibt_chat_back);
        titleText = findViewWithId(R.id.tv_chat_title);
        userZoneButton = findViewWithId(R.id.ibt_chat_user_zone);
        currentRoomLayout = findViewWithId(R.id.ll_currRoom);
        currentRoomText = findViewWithId(R.id.tv_currRoom);
        refreshLayout = findViewWithId(R.id.refresh_chat);
        chatMsgRecycler = findViewWithId(R.id.rv_chat_msg);
        giftButton = findViewWithId(R.id.gift_dialog2);
        photoLayout = findViewWithId(R.id.ll_send_photo);
        moreButton = findViewWithId(R.id.iv_send_more);
        // One recording-dialog manager serves the whole activity. onDestroy dismisses it.
        chatMsgLoader = new RecordDialogManager(this);
        // 消息列表
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(PPSendPrivateMsgActivity.this, RecyclerView.VERTICAL, false);
        chatMsgRecycler.setLayoutManager(layoutManager);
        giftDialog = new PrivateGiftDialog(currentActivity);
        // The chosen amount is written onto the gift domain before presenter.sendGift, then the
        // dialog closes. Gift sends skip the follow and count checks that text sends go through.
        giftDialog.setResultListener(new PrivateGiftViewLayout.GiftListener() {
            @Override
            public void onGiftSent(GiftDomain giftDomain, int amount) {
                giftDomain.setAmount(amount);
                presenter.sendGift(giftDomain);
                giftDialog.dismiss();
            }
        });

        // The horizontal strip shows the peer's album thumbnails.
        albumRecycler.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false));
        albumAdapter = new BaseListAdapter<String>(currentActivity, albumList) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, String url) {

                RoundImageView imageView = (RoundImageView) holder.getImageView(R.id.item_album_private_msg);
                // Thumbnails load at 50 by 45 dp converted to pixels, for example 150 by 135
                // pixels on a density-3 screen.
                ImageLoader.getInstance().loadCosPixelsAuto(context, DensityUtils.dpToPx(context, 50), DensityUtils.dpToPx(context, 45), url, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview receives the whole albumList and starts at the tapped
                        // position, so the user can swipe through the peer's other images.
                        new ImagePreviewDialog<String>(context, albumList, position) {
                            @Override
                            public String getImageUrl(String url) {
                                return url;
                            }
                        }.showForUser(userId);
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_album_private_msg_list;
            }
        };
        albumRecycler.setAdapter(albumAdapter);


        // Backgrounds are built in code: a rounded fill for the input, and left-to-right gradients
        // for the message card and the current-room bar.
        new GradientDrawableBuilder().solidColor(Color.parseColor("#2B2A40")).cornerRadius(DensityUtils.dpToPx(currentActivity, 30)).applyTo(messageInput);

        new GradientDrawableBuilder().gradientColors(new int[]{Color.parseColor("#94462E"), Color.parseColor("#78773B28")}).cornerRadius(DensityUtils.dpToPx(currentActivity, 15)).orientation(GradientDrawable.Orientation.LEFT_RIGHT).applyTo(messageCardLayout);
        int dpToPx = DensityUtils.dpToPx(currentActivity, 10);
        // The eight values follow GradientDrawable's corner-radii order of x,y pairs for top-left,
        // top-right, bottom-right and bottom-left. Only the two top corners get the 10 dp radius,
        // and the bottom corners stay square.
        new GradientDrawableBuilder().solidColor(Color.parseColor("#171622")).cornerRadii(new float[]{dpToPx, dpToPx, dpToPx, dpToPx, 0, 0, 0, 0}).orientation(GradientDrawable.Orientation.LEFT_RIGHT).applyTo(bottomInputLayout);

        new GradientDrawableBuilder().gradientColors(new int[]{Color.parseColor("#94462E"), Color.parseColor("#78773B28")}).cornerRadius(DensityUtils.dpToPx(currentActivity, 15)).orientation(GradientDrawable.Orientation.LEFT_RIGHT).applyTo(currentRoomLayout);
    }

    /**
     * Closes the full-screen image dialog on the first finger-down anywhere in its content and
     * drops the reference. Returning false lets the touch continue to the view.
     */
    private class DismissImageDialogTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (chatImageDialog != null) {
                        chatImageDialog.dismiss();
                        chatImageDialog = null;
                    }
                    break;
            }
            return false;
        }

    }

    /**
     * Shows an image full screen in a title-less, cancelable dialog. The window is sized to the
     * screen width and height in pixels and dims what is behind it by 0.9. The dialog replaces the
     * chatImageDialog reference, which the touch listener and onDestroy use to dismiss it.
     */
    private void showImageDialog(String imageUrl, MsgTypeEnum msgType, boolean isNet) {
        chatImageDialog = new Dialog(this, R.style.send_gift_dialog);

        chatImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chatImageDialog.setCancelable(true);
        View view = getLayoutInflater().inflate(R.layout.chat_image_dialog, null);
        view.setOnTouchListener(new DismissImageDialogTouchListener());
        ImageView imageView = (ImageView) view.findViewById(R.id.largeimage);

        ImageLoader.getInstance().loadWithError(this, imageUrl, R.drawable.fail_default_img, imageView);

        chatImageDialog.setContentView(view);
        Window dialogWindow = chatImageDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = MyUtils.getScreenWidthPx(this);
        params.height = MyUtils.getScreenHeightPx(this);
        params.dimAmount = 0.9f;
        dialogWindow.setAttributes(params);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        chatImageDialog.show();
    }

    /**
     * Backs the common-phrase adapter. loadCommonMessages refills it in place.
     */
    private final List<String> commonMsgList = new ArrayList<>();

    /**
     * Shows the common-phrase strip only when the service returns at least one phrase. An empty
     * result or an error hides it, and an empty result leaves the earlier list contents untouched.
     */
    private void loadCommonMessages() {
        AccountServiceImpl.getInstance().getLanguageOptions(new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> contents) {

                if (contents.size() > 0) {
                    commonMsgList.clear();
                    commonMsgList.addAll(contents);
                    commonMsgAdapter.notifyDataSetChanged();
                    commonMsgLayout.setVisibility(View.VISIBLE);
                } else {
                    commonMsgLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception ex) {
                commonMsgLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the peer's image list, passing 0 and 999 as the service's range arguments. A non-empty
     * result replaces the album strip and scrolls it back to the first image. A null, empty or
     * failed result hides the strip.
     */
    private void loadAlbumList() {

        ImageServiceImpl.getInstance().getImageList(userId, 0, 999, new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {

                if (data != null && data.size() > 0) {
                    albumRecycler.setVisibility(View.VISIBLE);
                    albumList.clear();
                    albumList.addAll(data);
                    albumAdapter.notifyDataSetChanged();
                    if (albumList.size() > 0) {
                        albumRecycler.scrollToPosition(0);
                    }
                } else {
                    albumRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                albumRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Decides whether to show the follow prompt from the result of SocialServiceImpl.unblock. A
     * result of 1 or 2 hides it, and any other value shows it. After a 10 ms post, the presenter
     * is asked to scroll to the bottom so the list is positioned once the prompt is visible.
     * Errors hide the prompt.
     */
    private void loadFollowLayout(long ssId) {
        SocialServiceImpl.getInstance().unblock(ssId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data == 1 || data == 2) {
                    followLayout.setVisibility(View.GONE);
                } else {
                    followLayout.setVisibility(View.VISIBLE);
                    followLayout.postDelayed(new Runnable() {
                        public void run() {
                            presenter.scrollToBottom();
                        }
                    }, 10);
                }
            }

            @Override
            public void onError(Exception ex) {
                followLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the horizontal common-phrase list. A tapped phrase goes through the same permission
     * check as typed text, but skips the bad-word filter.
     */
    public void initCommonMsgList() {
        commonMsgAdapter = new BaseListAdapter<String>(currentActivity, commonMsgList) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, String content) {
                holder.setText2(R.id.text, content);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_common_chat_msg;
            }

        };
        commonMsgAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any exception from the permission check, the list lookup or the send is caught
                // and ignored, so a failing tap just does nothing.
                try {
                    refreshSendPermission();
                    if (!canSendMessage) {
                        showToastFromResource(R.string.both_follow_needed);
                    } else {
                        if (presenter != null) {
                            recordMessageCount();
                            presenter.sendText(commonMsgList.get(position));
                        }
                    }
                } catch (Exception ignore) {

                }
            }
        });
        commonMsgRecycler.setLayoutManager(new FixLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        commonMsgRecycler.setAdapter(commonMsgAdapter);
    }

    /**
     * Reports whether the view sits at the bottom of the list: items are attached, the scroll is
     * idle, and the last visible item is at most one before the end. With 20 items, a last visible
     * index of 18 or 19 gives true, and an index of 17 gives false.
     */
    @Override
    public boolean hasMoreMessages() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) chatMsgRecycler.getLayoutManager();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int scrollState = chatMsgRecycler.getScrollState();
        if (childCount > 0 && lastPosition >= itemCount - 2 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        return false;
    }


    /**
     * Despite the callback's name, this opens the gift dialog for the peer when it is not already
     * showing.
     */
    @Override
    public void notifyDataChanged() {
        if (giftDialog != null) {
            if (!giftDialog.isShowing()) {
                giftDialog.showWithTossId(userId);
            }
        }
    }

    @Override
    public void scrollToPosition(int item) {
        if (chatMsgRecycler != null)
            chatMsgRecycler.scrollToPosition(item);
    }

    /**
     * The only effect here is hiding the soft keyboard for the message input. The list position
     * itself is not changed by this method.
     */
    @Override
    public void scrollToBottom() {
        MyUtils.hideSoftKeyboard(this, messageInput);
    }


    /**
     * Opens the Matisse picker for one image, with capture off. Its result arrives in
     * onActivityResult under request code 10035. Calling it flips the picker flags, so the next
     * request with preference -1 goes to openSystemGallery.
     */
    private void openMatisseGallery() {
        useSystemPicker = true;
        useMatisse = false;
        Matisse.from(this).choose(MimeType.ofImage(), false).countable(true).capture(false).showSingleMediaType(false).maxSelectable(1).gridExpectedSize(MyUtils.dpToPxGlobal(130)).captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider")).spanCount(1).thumbnailScale(0.85f).imageEngine(new GlideImageLoader()).showOriginalMenu(false).limitSize(10).forResult(10035);
    }

    /**
     * Public entry that forwards straight to enterPrivateRoom.
     */
    public void openPrivateRoom(String vcid, String avatar) {
        enterPrivateRoom(vcid, avatar);
    }


    /**
     * parseIntentExtras overwrites this from the "cp_msg" extra each time an intent is read, and
     * passes it to the presenter it builds.
     */
    public void setCpMessage(boolean isCpMessage) {
        this.isCpMessage = isCpMessage;
    }

    private boolean isCpMessage = false;

    /**
     * Shows the recording dialog in its recording state. showEmptyState dismisses it.
     */
    @Override
    public void clearMessages() {
        chatMsgLoader.showDialog();
        chatMsgLoader.showRecording();
    }

    /**
     * Ends the pull-to-refresh animation started by the refresh listener.
     */
    @Override
    public void setRefreshing(boolean start) {
        refreshLayout.finishRefreshing();
    }

    /**
     * Updates the send-state widgets of one row in place, without rebinding the adapter. A row
     * scrolled off screen has no view, so the call returns and the adapter shows the state when
     * the row is next bound.
     */
    @Override
    public void updateMessage(int position, IMMessage message) {
        View view11 = chatMsgRecycler.getLayoutManager().findViewByPosition(position);
        if (view11 == null) return;
        ProgressBar sendProgress = (ProgressBar) view11.findViewById(R.id.send_progress);
        TextView sendStatus = (TextView) view11.findViewById(R.id.tv_msg_state);
        Button sendAgain = (Button) view11.findViewById(R.id.reset_send);

        // sending shows the progress bar. success shows the read or unread label in its own
        // colour. fail shows the resend button. Any other status shows the unread label with no
        // progress.
        switch (message.getStatus()) {
            case sending:
                sendStatus.setText(currentActivity.getString(R.string.msg_sending));
                sendProgress.setVisibility(View.VISIBLE);
                sendAgain.setVisibility(View.GONE);
                break;
            case success:
                if (message.isRemoteRead()) {
                    sendStatus.setText(currentActivity.getString(R.string.msg_read));
                    sendStatus.setTextColor(Color.parseColor("#999999"));
                } else {
                    sendStatus.setText(currentActivity.getString(R.string.msg_unread));
                    sendStatus.setTextColor(Color.parseColor("#60CAAF"));
                }
                sendProgress.setVisibility(View.GONE);
                sendAgain.setVisibility(View.GONE);
                break;
            case fail:
                sendStatus.setText(currentActivity.getString(R.string.msg_failed));
                sendProgress.setVisibility(View.GONE);
                sendAgain.setVisibility(View.VISIBLE);
                // The row position is stored as the resend button's tag, so whatever handles that
                // button can find the message.
                sendAgain.setTag(position);
                break;
            default:
                sendStatus.setText(currentActivity.getString(R.string.msg_unread));
                sendProgress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void removeMessage(int position) {
        chatMsgRecycler.getLayoutManager().findViewByPosition(isCpMessage ? (position - 1) : position);
    }

    /**
     * Plays a gift-icon animation in giftContainer, without loading any history. The icon starts
     * centred, 30 dp up and left of the screen middle. It then rises until its top sits at 86 dp
     * plus the status bar height.
     */
    @Override
    public void loadHistory() {
        ImageView imageView = new ImageView(currentActivity);
        imageView.setImageResource(R.drawable.qinmi_gift_icon);
        int top = screenHeight / 2 - DensityUtils.dpToPx(currentActivity, 30);
        int left = screenWidth / 2 - DensityUtils.dpToPx(currentActivity, 30);
        int destY = DensityUtils.dpToPx(currentActivity, 86) + MyUtils.getStatusBarHeightReflect(currentActivity);
        giftContainer.addView(imageView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.topMargin = top;
        layoutParams.leftMargin = left;

        imageView.setLayoutParams(layoutParams);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 0.8f, 1.3f, 1.0f);
        scaleXAnimator.setDuration(1000);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 0.8f, 1.3f, 1.0f);
        scaleYAnimator.setDuration(1000);
        // 透明度动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0.5f, 1.0f);
        alphaAnimator.setDuration(500);

        // The end offset is destY minus top. For example, a 2000 px screen at density 3 gives top
        // 910 and destY 258 plus a 72 px status bar, which is 330, so the icon moves -580 px.
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(imageView, "translationY", 0f, -top + destY);
        translateYAnimator.setDuration(1000);

        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0f);
        fadeOutAnimator.setDuration(1000);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                imageView.setVisibility(View.GONE);
                animatorSet.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // 将动画按顺序执行
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.play(scaleYAnimator).with(alphaAnimator);
        // The scale and alpha animations run together for the first second, alpha finishing at 500
        // ms. The translate and fade-out start after scaleY ends, so the full run lasts about two
        // seconds before onAnimationEnd hides the icon.
        animatorSet.play(translateYAnimator).after(scaleYAnimator);
        animatorSet.play(translateYAnimator).with(fadeOutAnimator);
        imageView.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    /**
     * Opens the tapped message's image full screen. Image messages use their attachment, custom
     * messages use their content string as the image address, and other types are ignored.
     */
    @Override
    public void showItemMenu(final ChatMsgListAdapter.ChatItemViewHolder holder) {
        NIMMessage message = holder.domain;
        switch (message.getMsgType()) {
            case image:
                ImageAttachment attachment = (ImageAttachment) message.getAttachment();
                // A local file path is preferred when the attachment has one, for example for an
                // image this device just sent. Otherwise the remote URL is used.
                if (attachment.getPath() != null) {
                    showImageDialog(attachment.getPath(), message.getMsgType(), false);
                } else {
                    showImageDialog(attachment.getUrl(), message.getMsgType(), true);
                }
                break;
            case custom:
                showImageDialog(message.getContent(), message.getMsgType(), true);
                break;
        }
    }

    /**
     * Lets the presenter supply the chat adapter. The null check covers a call made before
     * bindViews has run.
     */
    @Override
    public void setMsgAdapter(ChatMsgListAdapter adapter) {
        if (chatMsgRecycler != null) {
            chatMsgRecycler.setAdapter(adapter);
        }
    }

    /**
     * 进入单人kRoom房
     *
     * @param vcid
     * @param avatar
     */
    public void enterPrivateRoom(String vcid, String avatar) {
        // Looks up a room through the language-based room call, then launches the single room
        // screen with that room, the given account and avatar, and "is_from_private" set. The
        // reload flag depends on whether the cached room id matches the fetched crId. On error
        // only a failure toast is shown.
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(final ChatRoomInfoDomain roomInfo) {
                Sheng.getRoomTempCache().getChannelName();
                String cachedRoomId = Sheng.getRoomTempCache().getRoomId();
                Intent intent = new Intent();
                // null -> intoRoom
                // same -> noReLoad
                // other -> reLoad
                if (StringUtils2.isNotEmpty(cachedRoomId)) {
                    if (cachedRoomId.equals(String.valueOf(roomInfo.getCrId()))) {
                        intent.putExtra("is_reload_data", false);
                    } else {
                        intent.putExtra("is_reload_data", true);
                        // When the cached room differs, restoreRoomFromStore runs before the new
                        // screen starts.
                        RoomManager.Companion.getInstance().restoreRoomFromStore();
                    }
                } else {
                    intent.putExtra("is_reload_data", true);
                }
                intent.putExtra("privat_room_domain", roomInfo);
                intent.putExtra("privat_bossaccid", vcid);
                intent.putExtra("privat_bossavatar", avatar);
                intent.putExtra("is_from_private", true);
                intent.setClass(currentActivity, PPSingleKRoomActivity.class);
                currentActivity.startActivity(intent);
                // This chat screen is finished as the room opens, so backing out of the room does
                // not return here.
                currentActivity.finish();
            }

            @Override
            public void onError(Exception e) {
                showToastFromResource(R.string.fail);
            }
        });

    }


    /**
     * Dismisses the recording dialog that clearMessages shows.
     */
    @Override
    public void showEmptyState() {
        chatMsgLoader.dismissDialog();
    }

    @Override
    public void resetList() {

        // 更改自己发送的消息状态
        int count = chatMsgRecycler.getChildCount();
        // Marks every attached row as read and hides its progress bar. It stops at the first
        // missing child instead of skipping it. Rows not attached get their state from the adapter
        // when they are bound.
        for (int i = 0; i < count; i++) {
            View view = chatMsgRecycler.getChildAt(i);
            if (view == null) return;

            TextView sendStatus = (TextView) view.findViewById(R.id.tv_msg_state);
            sendStatus.setText(currentActivity.getString(R.string.msg_read));
            sendStatus.setTextColor(Color.parseColor("#999999"));
            View sendProgress = view.findViewById(R.id.send_progress);
            if (sendProgress != null) {
                sendProgress.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Base handling runs first, then this screen reacts to four state codes. 1010 reloads room
     * chats, 2015 closes the screen, 2013 resets the stored cp value for this peer and closes, and
     * 8002 defers a reload until the next onResume.
     */
    @Override
    public void handleMessageEventMain(MessageEvent messageEvent) {
        super.handleMessageEventMain(messageEvent);
        if (messageEvent == null)
            return;
        switch (messageEvent.getState()) {
            case 1010:
                if (presenter != null) {
                    presenter.loadRoomChats();
                }
                break;
            case 2015:
                finish();
                break;
            case 2013:
                SharedPrefUtils.resetCpValue(userId);
                finish();
                break;
            case 8002:
                needRefresh = true;
                break;
        }
    }

    /**
     * Receives images from every picker path and hands them to the presenter after compression.
     * Each successful path counts the message toward the send allowance first. The camera path
     * also sends the original file when compression fails, while the picker paths send nothing on
     * failure.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pickRequestCode:

                break;
            case captureRequestCodeValue:
                if (resultCode == RESULT_OK) {
                    // This is the same temp.jpg path that launchCamera passed as the capture
                    // output, so it must be rebuilt the same way here.
                    final File file = new File(StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg");
                    ImageUtils.compressImageToCache(Sheng.getInstance(), file.getAbsolutePath(), new CompressCallback() {
                        @Override
                        public void compressSuccess(String filePath) {
                            recordMessageCount();
                            presenter.sendImage(filePath);
                        }

                        @Override
                        public void compressFailed(Throwable error) { // 失败的 上传文件原创文件
                            recordMessageCount();
                            presenter.sendImage(file.getAbsolutePath());
                        }
                    });
                }
                break;
            case 10035:
                if (resultCode == RESULT_OK) {
                    // Only the first path is used. openMatisseGallery sets maxSelectable to 1, so
                    // at most one comes back.
                    List<String> result = Matisse.obtainPathResult(data);
                    String path = result.get(0);
                    ImageUtils.compressImageToCache(Sheng.getInstance(), path, new CompressCallback() {
                        @Override
                        public void compressSuccess(String filePath) {
                            recordMessageCount();
                            presenter.sendImage(filePath);
                        }

                        @Override
                        public void compressFailed(Throwable error) {
                        }
                    });
                    // Stores preference 1 after a Matisse pick, so later gallery requests go
                    // straight to Matisse instead of alternating.
                    SharedPrefUtils.setJalleryVisitMethod(1); // 记录更新访问偏好
                }
                break;
            // Result of the Android photo picker started with 100037. A null intent means the user
            // backed out, and the image path is resolved from the returned Uri.
            case 100037:
                if (data == null) {
                    return;
                }
                ImageUtils.compressImageToCache(Sheng.getInstance(), MyUtils.getFilePathFromUri(currentActivity, data.getData()), new CompressCallback() {
                    @Override
                    public void compressSuccess(String filePath) {
                        recordMessageCount();
                        presenter.sendImage(filePath);
                    }

                    @Override
                    public void compressFailed(Throwable error) {
                    }
                });
                break;
            case 3001:
                if (data == null) {
                    return;
                }
                // Stores preference 2 after a system gallery pick, so requestGalleryPermission
                // opens the system gallery again next time.
                SharedPrefUtils.setJalleryVisitMethod(2); // 记录更新访问偏好
                ImageUtils.compressImageToCache(Sheng.getInstance(), MyUtils.getFilePathFromUri(currentActivity, data.getData()), new CompressCallback() {
                    @Override
                    public void compressSuccess(String filePath) {
                        recordMessageCount();
                        presenter.sendImage(filePath);
                    }

                    @Override
                    public void compressFailed(Throwable error) {
                    }
                });
                break;
        }

    }


    /**
     * Entry to sending an image. Once the follow and count check passes, it lazily builds the
     * camera/album/cancel dialog and shows it if it is not already open.
     */
    public void onAlbum(View view) {
        refreshSendPermission();
        if (!canSendMessage) {
            showToastFromResource(R.string.both_follow_needed);
        } else {
            if (userInfoHeadDialog == null) {
                initUserInfoHeadDialog();
            }
            if (userInfoHeadDialog != null && !userInfoHeadDialog.isShowing()) {
                userInfoHeadDialog.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Finds the card, blur and label views first, then calls bindViews, initIntentData,
     * bindListeners, initExpressionLayout and initCommonMsgList in that order. Each step reads
     * views or the presenter set up by the ones before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With adjust-resize, the window shrinks when the keyboard opens, which is what lets the
        // layout listener below detect the keyboard from the visible frame.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.send_private_msg_activity);
        senderAvatar = findViewWithId(R.id.sendMessagePeople);
        nicknameText = findViewWithId(R.id.message_name);
        chatBackground = findViewWithId(R.id.chatBg);
        blurLayout = findViewWithId(R.id.blurLayout);
        // The blur starts hidden, so the first parseIntentExtras call makes it visible and
        // schedules its delayed redraw.
        blurLayout.setVisibility(View.GONE);
        messageCardLayout = findViewWithId(R.id.message_card);
        bottomInputLayout = findViewWithId(R.id.bottom_input_ll);
        constellationIcon = findViewWithId(R.id.constellation);
        commonMsgLayout = findViewWithId(R.id.rv_common_Fl);
        closeCommonButton = findViewWithId(R.id.closeCommonIv);
        followHintText = findViewWithId(R.id.lastFrequency);
        personalSignText = findViewWithId(R.id.new_personal_sign);
        labelLayout = findViewWithId(R.id.send_message_label);
        cardToggleIcon = findViewWithId(R.id.is_show_message_card);
        albumRecycler = findViewWithId(R.id.albumRecyclerView);
        labelMediumLayout = findViewWithId(R.id.medium);
        countryFlagIcon = findViewWithId(R.id.send_message_national_flag);
        followLayout = findViewWithId(R.id.private_msg_follow);
        messageCardContainer = findViewWithId(R.id.allLot);
        ageGenderView = findViewWithId(R.id.ageGenderLayout);
        giftContainer = findViewWithId(R.id.giftContainer);
        cardToggleButton = findViewWithId(R.id.is_show_message_card_lot);

        // Tapping the follow prompt tries to follow the peer. The result also refreshes the send
        // permission.
        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser(userId);
            }
        });

        setFullScreenMode(false);

        bindViews();
        initIntentData();
        bindListeners();
        initExpressionLayout();
        initCommonMsgList();
        // The bad-word list is taken once at creation. The text send path checks against this
        // copy.
        badWords = Sheng.getInstance().getBadWordLists();

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The keyboard counts as open when the visible frame is more than a third shorter
                // than the screen. With an 1800 px screen, a 1000 px frame gives 800, which is
                // over 600, so the message card collapses. When the keyboard closes, nothing here
                // expands the card again.
                int visible = rect.bottom - rect.top;
                // 可见区域比屏幕少三分之一以上时视为键盘弹出
                boolean isKeyboardUp = (screenHeight - visible > screenHeight / 3);
                if (isKeyboardUp) {
                    messageCardContainer.setVisibility(View.GONE);
                    cardToggleIcon.setBackgroundResource(R.drawable.send_down);
                }
            }
        };
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Tears down in the reverse of setup: it closes the image dialog, unregisters the presenter's
     * observers, dismisses the recording dialog and removes the layout listener added in onCreate.
     * It also empties the shared room cache's own-sent chat list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissChatImageDialog();
        presenter.registerObservers(false);
        if (chatMsgLoader != null) {
            chatMsgLoader.dismissDialog();
        }
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        Sheng.getRoomTempCache().getRoomChatMeSend().clear();
    }

    /**
     * setIntent makes later getIntent calls return this intent. parseIntentExtras then rebuilds
     * the peer state and replaces the presenter, unregistering the old one's observers.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntentExtras(intent);
    }

    /**
     * Releases the presenter on every pause. onResume calls initChat on the same presenter to
     * start it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        presenter.release();
    }


    /**
     * Reloads all peer-dependent data on every return to the screen. The follow, room, album and
     * phrase calls are asynchronous, so canSendMessage and the visible panels may change shortly
     * after the screen appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, PPLoginInputPhoneActivity.class));
            finish();
        }
        // initChat is paired with the release in onPause.
        presenter.initChat();
        loadAccountId();
        loadRoomInfo(userId);
        loadFollowLayout(userId);
        loadPeerFollowState(userId);

        if (needRefresh) {
            needRefresh = false;
            presenter.loadRoomChats();
        }

        Sheng.getInstance().getCurrentUser();

        loadFollowState(userId);
        loadAlbumList();
        loadCommonMessages();
        loadSelfFlag();
    }


    private void dismissChatImageDialog() {
        if (chatImageDialog != null) {
            chatImageDialog.dismiss();
            chatImageDialog = null;
        }
    }

    // 私聊 - 房间状态
    private void loadRoomInfo(long ssId) {
        ChatRoomServiceImpl.getInstance().getChatRoomBySsId(ssId, new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                // The room bar shows only for a returned room with a positive crId. A null,
                // non-positive or failed result hides it, and currentRoomInfo keeps any earlier
                // value.
                if (data != null && data.getCrId() > 0) {
                    currentRoomInfo = data;
                    currentRoomLayout.setVisibility(View.VISIBLE);
                    currentRoomText.setText(data.getRoomTitle());
                } else {
                    currentRoomLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception ex) {
                currentRoomLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Resolves the peer and rebuilds the chat for it. The follow and self flags are reset first,
     * so a new peer starts locked until the callbacks report otherwise.
     */
    private void parseIntentExtras(Intent intent) {
        followState = 0;
        canSendMessage = false;
        isSelf = false;
        ArrayList notifyMessages = (ArrayList) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        isCpMessage = intent.getBooleanExtra("cp_msg", false);
        privateUserDomain = (ChatRoomInfoDomain) intent.getSerializableExtra("private_user_domain");
        // A NIM notification payload takes priority. The first message's session id becomes
        // accountId, and userId is parsed from it with "vc" removed. An unparsable id leaves
        // userId at its old value.
        if (notifyMessages != null && !notifyMessages.isEmpty()) {
            String sessionId = accountId = ((IMMessage) notifyMessages.get(0)).getSessionId();
            try {
                // For example, a session id of "vc12345" gives userId 12345.
                userId = Long.parseLong(sessionId.replace("vc", ""));
            } catch (Exception ignore) {
            }
        } else {
            userId = intent.getLongExtra("private_msg_ssid", 0L);
            accountId = intent.getStringExtra("private_msg_accid");
            fromPrivateMsg = intent.getBooleanExtra("private_msg_from", false);
            isFromSoul = intent.getBooleanExtra("private_msg_is_from_soul", false);
            // With no numeric extra, the id is recovered from the account string. A missing or
            // non-numeric account leaves userId at 0 because the exception is ignored.
            if (userId == 0L) {
                try {
                    userId = Long.parseLong(accountId.replace("vc", ""));
                } catch (Exception ignore) {
                }
            }
            // The reverse step: an empty account id is built as "vc" followed by userId, so a
            // userId of 12345 gives "vc12345".
            if (TextUtils.isEmpty(accountId)) {
                accountId = "vc" + userId;
            }
        }
        loadUserProfile();
        // The NIM local cache is tried first. On a miss, the title and images below use whatever
        // userNickname and userAvatarUrl already held, until fetchUserInfoFromNim fills them in.
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(accountId);
        if (userInfo != null) {
            userAvatarUrl = userInfo.getAvatar();
            userNickname = userInfo.getName();
        } else {
            fetchUserInfoFromNim();
        }
        titleText.setText(userNickname);
        ImageLoader.getInstance().loadWithError(this, userAvatarUrl, R.drawable.circle_head_default, userZoneButton);
        ImageLoader.getInstance().loadWithError(this, userAvatarUrl, R.drawable.circle_head_default, chatBackground);
        if (blurLayout.getVisibility() != View.VISIBLE) {
            blurLayout.setVisibility(View.VISIBLE);
            blurLayout.postDelayed(new Runnable() {
                public void run() {
                    blurLayout.invalidate();
                }
            }, 1000);
        }
        UserDomain userDomain = new UserDomain();
        userDomain.setAccId(accountId);
        userDomain.setSsId(userId);
        userDomain.setNickname(userNickname);
        userDomain.setProfilePath(userAvatarUrl);
        // The old presenter's observers are unregistered before it is replaced, so events are not
        // delivered to two presenters.
        if (presenter != null) {
            presenter.registerObservers(false);
        }
        presenter = new PrivateMsgPresenter(this, this, userDomain, isCpMessage);
        presenter.registerObservers(true);
        presenter.setCheckFreeGift(isFromSoul);
        // The first page of older history loads with the flag false, which is unlike the
        // pull-to-refresh call that passes true.
        presenter.queryHistory(QueryDirectionEnum.QUERY_OLD, false);
    }

    /**
     * Builds the bottom sheet with camera, album and cancel buttons, using the gift-dialog style
     * and a bottom slide animation. Its buttons go to buttonClickListener, whose camera, album and
     * cancel cases dereference userInfoHeadDialog, so they rely on this having run first.
     */
    private void initUserInfoHeadDialog() {
        userInfoHeadDialog = new ResizableDialog(this, R.style.send_gift_dialog);
        userInfoHeadDialog.setContentView(R.layout.dialog_user_info_head);
        userInfoHeadDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        userInfoHeadDialog.setGravityPosition(0);
        userInfoHeadDialog.setCanceledOnTouchOutside(true);
        userInfoHeadDialog.setWidthRatio(0.0);
        userInfoHeadDialog.setHeight2(137);
        userInfoHeadDialog.applyLayoutParams();
        cameraButton = userInfoHeadDialog.findViewById(R.id.btn_user_camera);
        albumButton = userInfoHeadDialog.findViewById(R.id.btn_user_album);
        cancelButton = userInfoHeadDialog.findViewById(R.id.btn_user_cancel);
        cameraButton.setOnClickListener(buttonClickListener);
        albumButton.setOnClickListener(buttonClickListener);
        cancelButton.setOnClickListener(buttonClickListener);
    }

    /**
     * Shared click handler, dispatching on the view id. Cases for views that never register this
     * listener are simply not reached.
     */
    private final View.OnClickListener buttonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_user_camera:
                    userInfoHeadDialog.dismiss();
                    // The camera opens either right away, when requestPermission returns true, or
                    // later from the grant callback for request code 4.
                    if (PermissionUtils.requestPermission(PPSendPrivateMsgActivity.this, 4, new PermissionUtils.PermissionResultListener() {
                        @Override
                        public void onPermissionGranted(int requestCode) {
                            if (4 == requestCode) {
                                launchCamera();
                            }
                        }
                    })) {
                        launchCamera();
                    }
                    break;
                case R.id.btn_user_album:
                    userInfoHeadDialog.dismiss();
                    requestGalleryPermission();
                    break;
                case R.id.iv_message_mode: // 发送语音
                    // Voice mode requires a permitted send. Returning to keyboard mode is always
                    // allowed.
                    refreshSendPermission();
                    if (!canSendMessage) {
                        showToastFromResource(R.string.both_follow_needed);
                    } else {
                        messageInput.setVisibility(View.GONE);
                        inputModeButton.setVisibility(View.GONE);
                        keyboardButton.setVisibility(View.VISIBLE);
                        voiceHoldText.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.iv_message_keyboard: // 输入文字
                    messageInput.setVisibility(View.VISIBLE);
                    inputModeButton.setVisibility(View.VISIBLE);
                    keyboardButton.setVisibility(View.GONE);
                    voiceHoldText.setVisibility(View.GONE);
                    break;
                case R.id.iv_message_expression:
                    // The expression dialog is created once and reused. Its listener re-checks the
                    // send permission on each selection, because follow state may have changed
                    // since the dialog was built.
                    if (expressionDialog == null) {
                        expressionDialog = new ExpressionDialog(currentActivity, "0");
                        expressionDialog.setOnExpressionSelectedListener(false, new ExpressionDialog.OnExpressionSelectedListener() {
                            @Override
                            public void onExpressionSelected(boolean noMore, long cost, String locaPath, String gifCode, String pngCode, String lottieCode) {
                                refreshSendPermission();
                                if (!canSendMessage) {
                                    showToastFromResource(R.string.both_follow_needed);
                                } else {
                                    recordMessageCount();
                                    // A chosen expression is sent as a text message:
                                    // "&DynamicExpression%" followed by its local path. It does
                                    // not go through the bad-word filter.
                                    presenter.sendText("&DynamicExpression%" + locaPath);
                                }
                            }
                        });
                    }
                    // The button toggles the dialog. Opening it also forces keyboard mode and
                    // hides the soft keyboard.
                    if (!expressionDialog.isShowing()) {
                        scrollToBottom();
                        messageInput.setVisibility(View.VISIBLE);
                        inputModeButton.setVisibility(View.VISIBLE);
                        keyboardButton.setVisibility(View.GONE);
                        voiceHoldText.setVisibility(View.GONE);
                        expressionDialog.show();
                        photoLayout.setVisibility(View.VISIBLE);
                    } else {
                        expressionDialog.dismiss();
                    }
                    break;
                case R.id.ibt_chat_back: // 返回
                    finish();
                    break;
                case R.id.ibt_chat_user_zone: // 用户主页

                    MyUtils.openUserProfile(PPSendPrivateMsgActivity.this, userId);
                    break;
                case R.id.ll_currRoom: // 对方所在的房间
                    if (currentRoomInfo != null) {
                        // The room's crId is handed to presenter.openUserProfile.
                        presenter.openUserProfile(currentRoomInfo.getCrId());
                    }
                    break;
                case R.id.gift_dialog2: // 送出礼物
                    if (!giftDialog.isShowing()) {
                        giftDialog.showWithTossId(userId);
                    }
                    break;
                case R.id.iv_send_more:
                    expressionLayout.setVisibility(View.GONE);
                    break;
                case R.id.btn_user_cancel:
                    userInfoHeadDialog.dismiss();
                    break;
                case R.id.is_show_message_card_lot:
                    // Toggles the message card and swaps the arrow icon. The keyboard listener in
                    // onCreate only ever collapses the card.
                    if (messageCardContainer.getVisibility() == View.VISIBLE) {
                        messageCardContainer.setVisibility(View.GONE);
                        cardToggleIcon.setBackgroundResource(R.drawable.send_down);
                    } else {
                        if (messageCardContainer.getVisibility() == View.GONE) {
                            messageCardContainer.setVisibility(View.VISIBLE);
                            cardToggleIcon.setBackgroundResource(R.drawable.send_up);
                        }
                    }
                    break;
                case R.id.enter_private_room:
                    // accountId is passed as the vcid that enterPrivateRoom forwards as the room's
                    // boss account.
                    openPrivateRoom(accountId, userAvatarUrl);
                    break;
                case R.id.private_msg_follow:
                    followUser(userId);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Starts the system camera, writing to temp.jpg in the chat picture cache, and
     * onActivityResult reads the same path back. If creating the file throws, the capture intent
     * is still started with the same output Uri.
     */
    private void launchCamera() {
        final File outputImage = new File(StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg");
        try {
            outputImage.createNewFile();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputImage));
            startActivityForResult(intent, captureRequestCodeValue);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputImage));
            startActivityForResult(intent, captureRequestCodeValue);
        }
    }

    /**
     * Recomputes isSelf from the current account's info. It is cleared first so a stale true does
     * not survive, then set when the returned ssId equals the app's current-user ssId or the
     * peer's userId. Errors leave the flag unchanged.
     */
    private void loadSelfFlag() {
        AccountServiceImpl.getInstance().getCurrentUserInfo(new ResultCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain userDomain) {
                isSelf = false;
                if (userDomain != null && userDomain.getSsId() == Sheng.getInstance().getCurrentUserSsId()) {
                    isSelf = true;
                } else if (userDomain != null && userDomain.getSsId() == userId) {
                    isSelf = true;
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * The flag chooses between the signed-in user's own profile and the peer's.
     */
    public void openUserZone(boolean isSelf) {
        MyUtils.openUserProfile(this, isSelf ? Sheng.getInstance().getCurrentUser().getSsId() : userId);
    }


    /**
     * Sends a follow request through SocialServiceImpl.getFollowCount and toasts the outcome. Only
     * a result of 1 hides the follow prompt. After any successful reply, loadFollowState runs
     * again so canSendMessage reflects the new relation.
     */
    public void followUser(long followeeSsId) {
        SocialServiceImpl.getInstance().getFollowCount(followeeSsId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data == 1) {
                    showShortToast(getString(R.string.success));
                    followLayout.setVisibility(View.GONE);
                } else if (data == -1) {
                    showShortToast("已关注");
                } else {
                    showShortToast("关注失败");
                }
                loadFollowState(followeeSsId);
            }

            @Override
            public void onError(Exception ex) {
                showShortToast("关注失败");
            }
        });
    }

    /**
     * Opens a gallery by ACTION_PICK on external images, falling back to ACTION_GET_CONTENT for
     * images when no PackageManager is available. Both report under request code 3001. When no
     * activity matches the pick intent, nothing is launched.
     */
    private void openSystemGallery() {
        useSystemPicker = false;
        useMatisse = true;
        Intent systemPickerIntent = new Intent(Intent.ACTION_PICK, null);
        systemPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager packageManager = getPackageManager();
        systemPickerIntent.resolveActivity(packageManager);
        if (packageManager == null) {
            Intent img = new Intent(Intent.ACTION_GET_CONTENT);
            img.setType("image/*");
            startActivityForResult(img, 3001);
        } else {
            try {
                List<ResolveInfo> activityList = packageManager.queryIntentActivities(systemPickerIntent, 1);
                if (activityList.size() > 0) {
                    startActivityForResult(systemPickerIntent, 3001);
                }
            } catch (Exception e) {
                showShortToast("can not get allow explore");
            }
        }
    }

    /**
     * Requests media read permissions suited to the OS level, then picks a gallery route. On API
     * 33 and above, the Android photo picker opens whether or not the permissions were granted.
     * Below that, all must be granted, and the stored preference chooses the picker: 2 gives the
     * system gallery, -1 alternates by the flags, and any other value gives Matisse.
     */
    private void requestGalleryPermission() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        PermissionHelper.with(this).request(permissions).callback(new PermissionCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
                if (allGranted || isMediaPickerAvailable()) {
                    if (isMediaPickerAvailable()) {
                        Intent intentPhoto = new Intent(MediaStore.ACTION_PICK_IMAGES);
                        currentActivity.startActivityForResult(intentPhoto, 100037);
                    } else {
                        if (SharedPrefUtils.getJalleryVisitMethod() == -1) {
                            if (useMatisse) {
                                openMatisseGallery();
                            } else if (useSystemPicker) {
                                openSystemGallery();
                            }
                        } else if (SharedPrefUtils.getJalleryVisitMethod() == 2) {
                            openSystemGallery();
                        } else {
                            openMatisseGallery();
                        }
                    }
                }
            }
        });
    }

    /**
     * Filled from the app's bad-word list in onCreate. The text send listener rejects any input
     * containing one of these entries.
     */
    private List<String> badWords = new ArrayList<>();

    /**
     * 1 after loadFollowState sees a result of 2, and reset to 0 by parseIntentExtras.
     * refreshSendPermission treats 1 as allowed, 0 as limited by the stored count, and any other
     * value as blocked.
     */
    private int followState = 0;
    /**
     * Written both by the follow callbacks and by refreshSendPermission. Send paths call
     * refreshSendPermission just before reading it.
     */
    private boolean canSendMessage = false;
    /**
     * Counts a send against the peer's stored message counter, but only while followState is 0.
     * Once followState is 1, sends are no longer counted.
     */
    private void recordMessageCount() {
        if (followState == 0) {
            int alreadySendNum = SharedPrefUtils.getAlreadySendMessageNum(userId);
            SharedPrefUtils.setAlreadySendMessageNum(alreadySendNum + 1, userId);
        }
    }

    /**
     * For example, with followState 0 and isSelf false, a chat opened from a private message and a
     * stored count of 0 may send. A count of 1 may not. A chat opened otherwise is refused at any
     * count of 0 or more.
     */
    private void refreshSendPermission() {
        if (followState == 1) {
            canSendMessage = true;
        } else if (followState == 0) {
            if (isSelf) {
                canSendMessage = true;
            } else if ((!fromPrivateMsg && (SharedPrefUtils.getAlreadySendMessageNum(userId) >= 0)) || (fromPrivateMsg && (SharedPrefUtils.getAlreadySendMessageNum(userId) >= 1))) {
                canSendMessage = false;
            } else {
                canSendMessage = true;
            }
        } else {
            canSendMessage = false;
        }
    }

    /**
     * True on API 33 (TIRAMISU) and above, where the ACTION_PICK_IMAGES photo picker used in
     * requestGalleryPermission is available.
     */
    private boolean isMediaPickerAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
