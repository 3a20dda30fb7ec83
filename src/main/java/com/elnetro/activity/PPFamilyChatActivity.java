/*
 * Runs a family group chat screen. It reads the group and family ids from the launching intent,
 * builds a FamilyChatMsgPresenter for the group, and acts as that presenter's FamilyChatView, so
 * the presenter drives the message list, the recording dialog and the refresh state through the
 * overridden callbacks. User input flows the other way: typed text passes an empty check and a
 * bad-word check before sendTextMessage, the hold-to-talk button forwards touches to
 * startRecording and finishRecording, and gallery or camera images are compressed before
 * sendImageMessage. Family details and the family's voice rooms are fetched on each resume. The
 * chat session is opened on resume, left on pause, and observers are released on destroy.
 */
package com.elnetro.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.FamilyChatMsgPresenter;
import com.elnetro.activity.ipresenter.FamilyChatView;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.adapter.FamilyChatMsgListAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.FamilyInfoBean;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.ImageUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.PermissionUtils;
import com.elnetro.utils.StoragePaths;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.ExpressionViewLayout;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.RecordDialogManager;
import com.elnetro.widget.ResizableDialog;

import callback.CompressCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;
import callback.ResultCallback;

/**
 * Screen for one family group. The presenter calls back into the FamilyChatView methods below to
 * attach the adapter, move the list and show or hide the recording dialog.
 */
public class PPFamilyChatActivity extends PPBaseActivity implements FamilyChatView {

    private ImageButton backButton;//返回按钮
    private TextView titleText;//标题
    private ImageView userZoneButton;

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView msgRecyclerView;
    private Dialog imageDialog;

    private LinearLayout photoLayout;
    private ImageView sendMoreButton;
    private EditText inputEdit;
    private ImageView expressionButton;
    private ImageView sendButton;
    private ExpressionViewLayout expressionLayout;
    private ImageView keyboardSwitch;
    private ImageView keyboardButton;
    private TextView voiceButton;
    /**
     * Despite its name, this manages the recording dialog. It is shown, switched between recording
     * and cancel states, and dismissed from the voice button and presenter callbacks.
     */
    private RecordDialogManager listScroller;

    private FamilyChatMsgPresenter presenter;
    /**
     * Holds the last text taken from the input box by the send listener, so it lives outside the
     * listener.
     */
    private String pendingMessage;

    /**
     * Both ids default to 0 when the intent lacks the extra. The click handlers test familyId > 0
     * before opening any family page.
     */
    private long groupId;
    private long familyId;
    private TextView groupEditButton;//群公告按钮 修改
    private LinearLayout roomsLayout;
    private TextView roomPlayingText;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult, one
     * for the gallery and one for the camera.
     */
    private final int requestPick = 1;
    private final int requestCamera = 2;
    private ImageView closeNoticeButton;

    private TextView noticeText;

    private Button cameraButton, albumButton, cancelButton;
    /**
     * Bottom dialog with camera, album and cancel buttons. onAlbum creates it on first use.
     */
    private ResizableDialog userInfoDialog;

    private ImageView liveStateIcon;
    /**
     * Set when an incoming message event carries the matching state code.
     */
    private boolean kicked = false;
    /**
     * Replaced in onCreate with the list held by the Sheng singleton. The send listener checks
     * every entry as a substring of the outgoing text.
     */
    private List<String> badWords = new ArrayList<>();//敏感词
    /**
     * Becomes true when the loaded family's leader id equals the current user's id.
     */
    private boolean isLeader = false;


    @Override
    public void onCreate(Bundle savedInstance) {
        // Adjust-resize lets the window shrink when the soft keyboard opens, which keeps the input
        // row visible above it.
        super.onCreate(savedInstance);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.group_chat_msg_activity);
        setTransparentStatusBar(false);

        // The order matters. Views must be found before listeners or the expression panel can use
        // them, and the presenter is built from intent data before onResume calls it.
        initViews();
        initIntentData();
        initListeners();
        initExpression();
        badWords = Sheng.getInstance().getBadWordLists();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // Hold-to-talk button. Every event is consumed (true is returned), so the button gets the
        // full press sequence and the keyboard is hidden first on each touch.
        voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                refreshList();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        presenter.startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A finger lifted above the button's top edge gives a negative y, which is
                        // passed as true to discard the recording. For example, releasing at y =
                        // -30 cancels, while releasing at y = 12 keeps the recording.
                        presenter.finishRecording(event.getY() < 0.0F);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture always discards the recording.
                        presenter.finishRecording(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // While the finger moves, the dialog shows the cancel hint above the
                        // button and the recording state on or below it, matching the rule applied
                        // on release.
                        if (event.getY() < 0.0F)
                        {
                            listScroller.showCancel();
                            return true;
                        }
                        listScroller.showRecording();
                        return true;
                }
                return true;
            }
        });

        //语音键盘切换
        keyboardButton.setOnClickListener(clickListener);
        //键盘
        keyboardSwitch.setOnClickListener(clickListener);
        //编辑群公告
        groupEditButton.setOnClickListener(clickListener);
        //语音房列表
        roomsLayout.setOnClickListener(clickListener);
        //返回
        backButton.setOnClickListener(clickListener);
        //成员列表
        userZoneButton.setOnClickListener(clickListener);
        //表情
        expressionButton.setOnClickListener(clickListener);
        //更多按钮
        sendMoreButton.setOnClickListener(clickListener);

        inputEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Swaps the send button and the more button as the text changes. An empty box
                // shows the more button, and any text shows the send button in its place.
                if (StringUtils2.isEmpty(inputEdit.getText().toString()))
                {
                    sendButton.setVisibility(View.INVISIBLE);
                    sendMoreButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    sendButton.setVisibility(View.VISIBLE);
                    sendMoreButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // Touching the input box closes the photo and expression panels. Returning false lets the
        // EditText still take focus and open the keyboard.
        inputEdit.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                photoLayout.setVisibility(View.GONE);
                expressionLayout.setVisibility(View.GONE);
                return false;
            }
        });

        sendButton.setOnClickListener(new SendClickListener());
        // Touching the message list hides the keyboard and both panels. Returning false keeps
        // scrolling working.
        msgRecyclerView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                refreshList();
                photoLayout.setVisibility(View.GONE);
                expressionLayout.setVisibility(View.GONE);
                return false;
            }
        });

        // Pull-to-refresh asks the presenter for older messages. The presenter ends the spinner
        // through setLoading.
        refreshLayout.setOnRefreshListener(new RefreshListener()
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                presenter.loadMessages(QueryDirectionEnum.QUERY_OLD, true);
            }
        });
    }

    private void initViews() {
        inputEdit = (EditText) findViewWithId(R.id.tv_private_message_send);
        sendButton = (ImageView) findViewWithId(R.id.iv_message_send);
        expressionButton = (ImageView) findViewWithId(R.id.iv_message_expression);
        liveStateIcon = (ImageView) findViewWithId(R.id.live_state);
        // This view and the matching case in clickListener use a raw numeric id rather than an
        // R.id constant. Both must stay equal for the voice toggle to work.
        keyboardButton = (ImageView) findViewWithId(2131298126);
        noticeText = (TextView) findViewWithId(R.id.familtGroupTitle);
        // Selected state is set on the notice and title TextViews, which a marquee ellipsize needs
        // in order to scroll.
        noticeText.setSelected(true);
        noticeText.setText("");
        keyboardSwitch = (ImageView) findViewWithId(R.id.iv_message_keyboard);
        roomsLayout = (LinearLayout) findViewWithId(R.id.family_group_rooms);
        voiceButton = (TextView) findViewWithId(R.id.message_hold_speek_text);
        groupEditButton = (TextView) findViewWithId(R.id.groupChatEdit);
        // Starts the tag at 0 until loadFamilyInfo stores the leader id in it. The member-list
        // click reads this tag back as a long.
        groupEditButton.setTag(0);
        roomPlayingText = (TextView) findViewWithId(R.id.roomPlayingNum);
        expressionLayout = (ExpressionViewLayout) findViewWithId(R.id.ly_expression);
        closeNoticeButton = (ImageView) findViewWithId(R.id.closeFamilyNitice);

        backButton = (ImageButton) findViewWithId(R.id.ibt_chat_back);
        titleText = (TextView) findViewWithId(R.id.tv_chat_title);
        titleText.setSelected(true);
        userZoneButton = (ImageView) findViewWithId(R.id.ibt_chat_user_zone);

        refreshLayout = (TwinklingRefreshLayout) findViewWithId(R.id.refresh_chat);
        msgRecyclerView = (RecyclerView) findViewWithId(R.id.rv_chat_msg);

        photoLayout = (LinearLayout) findViewWithId(R.id.ll_send_photo);
        sendMoreButton = (ImageView) findViewWithId(R.id.iv_send_more);

        listScroller = new RecordDialogManager(this);
        // A vertical, non-reversed layout manager. hasMoreMessages and updateMessage cast or query
        // it, so it must stay a LinearLayoutManager.
        FixLinearLayoutManager fixLinearLayoutManager = new FixLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        msgRecyclerView.setLayoutManager(fixLinearLayoutManager);
    }

    /**
     * Builds the camera, album and cancel dialog once. All three buttons share clickListener,
     * which dismisses the dialog before acting.
     */
    private void initUserInfoDialog() {
        userInfoDialog = new ResizableDialog(this, R.style.send_gift_dialog);
        userInfoDialog.setContentView(R.layout.dialog_user_info_head);
        userInfoDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        userInfoDialog.setGravityPosition(Gravity.NO_GRAVITY);
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setWidthRatio(0);
        userInfoDialog.setHeight2(137);
        userInfoDialog.applyLayoutParams();

        cameraButton = (Button) userInfoDialog.findViewById(R.id.btn_user_camera);
        albumButton = (Button) userInfoDialog.findViewById(R.id.btn_user_album);
        cancelButton = (Button) userInfoDialog.findViewById(R.id.btn_user_cancel);

        cameraButton.setOnClickListener(clickListener);
        albumButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    private void initIntentData() {
        // Missing extras give 0. String.valueOf(0) then makes the presenter work with group "0".
        groupId = getIntent().getLongExtra("group_id_tag", 0);
        familyId = getIntent().getLongExtra("family_id_tag", 0);
        presenter = new FamilyChatMsgPresenter(this, String.valueOf(groupId));
    }

    /**
     * Clears the field after dismissing, so a second call, or the touch listener that does the
     * same, does nothing.
     */
    private void dismissImageDialog() {
        if (imageDialog != null) {
            imageDialog.dismiss();
            imageDialog = null;
        }
    }

    /**
     * When self is true, the passed userId is ignored and the current user's own id is opened
     * instead.
     */
    public void openUserProfile(boolean self, long userId) {
        MyUtils.openUserProfile(currentActivity, self ? Sheng.getInstance().getCurrentUser().getSsId() : userId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaves the presenter's chat session whenever the screen goes to the background. onResume
        // starts it again.
        presenter.leaveChatSession();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sends a logged-out user to the phone login screen and finishes this one.
        if (!Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, PPLoginInputPhoneActivity.class));
            finish();
        }
        // Family info and the room list are fetched again on every resume, so changes made on the
        // notice editor or rooms screens show up on return.
        loadFamilyInfo();
        loadChatRoomList();
        ImageLoader.getInstance().loadResourceSized(currentActivity, R.drawable.dynamic_room_live_icon, R.drawable.trancolor, liveStateIcon);
        // The session is started before messages are reloaded, pairing with leaveChatSession in
        // onPause.
        presenter.startChatSession();
        presenter.reloadMessages();
    }

    @Override
    public void setMsgAdapter(FamilyChatMsgListAdapter adapter) {
        if (msgRecyclerView != null) {
            msgRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void refreshList() {
        MyUtils.hideSoftKeyboard(this, inputEdit);
    }

    @Override
    public boolean hasMoreMessages() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) msgRecyclerView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int visibleItem = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int scrollerState = msgRecyclerView.getScrollState();
        return visibleItem > 0 && lastVisiblePosition >= itemCount - 2 && scrollerState == RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public void setUnreadCount(int unreadCount) {
        if (msgRecyclerView != null) {
            msgRecyclerView.scrollToPosition(unreadCount);
        }
    }

    @Override
    public void clearMessages() {
        listScroller.showDialog();
        listScroller.showRecording();
    }

    @Override
    public void setLoading(boolean isLoading) {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void updateMessage(int position, IMMessage message) {
        RecyclerView.LayoutManager layoutManager = msgRecyclerView.getLayoutManager();
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null)
            return;
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.send_progress);
        TextView readStateTextView = (TextView) itemView.findViewById(R.id.tv_msg_state);
        Button reSendButton = (Button) itemView.findViewById(R.id.reset_send);

        MsgStatusEnum status = message.getStatus();
        switch (status) {
            case sending:  // sending status
                readStateTextView.setText(currentActivity.getString(R.string.msg_sending));
                progressBar.setVisibility(View.VISIBLE);
                reSendButton.setVisibility(View.GONE);
                break;
            case success:  // success status
                // A sent message shows a grey read label once the remote side has read it, and a
                // green unread label otherwise.
                if (message.isRemoteRead()) {
                    readStateTextView.setText(currentActivity.getString(R.string.msg_read));
                    readStateTextView.setTextColor(Color.parseColor("#999999"));
                } else {
                    readStateTextView.setText(currentActivity.getString(R.string.msg_unread));
                    readStateTextView.setTextColor(Color.parseColor("#60CAAF"));
                }
                progressBar.setVisibility(View.GONE);
                reSendButton.setVisibility(View.GONE);
                break;
            case fail:  // failure status
                readStateTextView.setText(currentActivity.getString(R.string.msg_failed));
                progressBar.setVisibility(View.GONE);
                reSendButton.setVisibility(View.VISIBLE);
                // The position stored on the resend button's tag lets its click handler find which
                // message to send again.
                reSendButton.setTag(position);
                break;
            // Any other status shows the unread label and hides the spinner, but leaves the resend
            // button as it was.
            default:
                readStateTextView.setText(currentActivity.getString(R.string.msg_unread));
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onMsgItemClick(FamilyChatMsgListAdapter.ChatItemViewHolder chatItemViewHolder) {
        NIMMessage message = chatItemViewHolder.domain;
        if (message.getMsgType() == MsgTypeEnum.image) {
            ImageAttachment attachment = (ImageAttachment) message.getAttachment();
            // Prefers the local file path of an image attachment and falls back to its remote URL
            // when no local copy exists.
            if (attachment.getPath() != null)
                showImageDialog(attachment.getPath(), message.getMsgType(), false);
            else
                showImageDialog(attachment.getUrl(), message.getMsgType(), true);

        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            // For custom messages, the message content itself is handed to the viewer as the image
            // address.
            showImageDialog(message.getContent(), message.getMsgType(), true);
        }
    }


    /**
     * Loads the family's details and fills the header. Errors are ignored, so the header keeps its
     * earlier text.
     */
    public void loadFamilyInfo() {
        FamilyServiceImpl.getInstance().loadFamilyInfo(familyId, new ResultCallback<FamilyInfoBean>() {
            @Override
            public void onSuccess(FamilyInfoBean familyInfoDomain) {
                // The notice text is only refreshed when the notice is non-empty.
                if (StringUtils2.isNotEmpty(familyInfoDomain.getNotice())) {
                    noticeText.setText(familyInfoDomain.getNotice());
                }
                // Builds the title as name(members/limit). A family with 12 members and a limit of
                // 50 shows as Name(12/50).
                titleText.setText(familyInfoDomain.getTitile() + "(" + familyInfoDomain.getGroupNumbers() + "/"
                        + familyInfoDomain.getGroupLimit() + ")");
                // Stores the leader id on the edit button's tag so the member-list click can pass
                // it on without a second request.
                groupEditButton.setTag(familyInfoDomain.getSsId());
                // Only the leader sees the notice edit button. The close-notice button is hidden
                // in both branches.
                if (familyInfoDomain.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
                    isLeader = true;
                    groupEditButton.setVisibility(View.VISIBLE);
                    closeNoticeButton.setVisibility(View.GONE);
                } else {
                    groupEditButton.setVisibility(View.GONE);
                    closeNoticeButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void scrollToLatest() {
        listScroller.dismissDialog();
    }

    @Override
    public void handleMessageEventMain(MessageEvent event) {
        super.handleMessageEventMain(event);
        if (event == null)
            return;
        switch (event.getState()) {
            case 1010:
                // The null check covers events that arrive before initIntentData has built the
                // presenter.
                if (presenter != null)
                    presenter.reloadMessages();
                break;
            case 8002:
                kicked = true;
                break;
            case 2015:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches all of this family's rooms (offset 0, count Integer.MAX_VALUE) for the current app
     * mode and updates the rooms banner.
     */
    private void loadChatRoomList() {

        long appMode = Sheng.getInstance().getAppMode();

        ChatRoomServiceImpl.getInstance().getFamilyRooms(familyId, appMode, 0, Integer.MAX_VALUE,
                new ResultCallback<List<ChatRoomInfoDomain>>() {
                    @Override
                    public void onSuccess(List<ChatRoomInfoDomain> list) {
                        // An empty list hides the banner. A non-empty list shows it with its size,
                        // so 3 rooms read as "3 " plus the playing string. A null list shows the
                        // banner and leaves the counter text unchanged.
                        if (list != null && list.size() == 0) {
                            roomsLayout.setVisibility(View.GONE);
                        } else {
                            roomsLayout.setVisibility(View.VISIBLE);
                            if (list != null) {
                                String messageString = list.size() + " " + currentActivity.getString(R.string.family_room_playing);
                                roomPlayingText.setText(messageString);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure, ends whichever refresh animation is running: load-more if
                        // active, otherwise pull-to-refresh.
                        if (refreshLayout.isLoadingMore())
                        {
                            refreshLayout.finishLoadmore();
                        }
                        else
                        {
                            refreshLayout.finishRefreshing();
                        }
                    }
                });
    }

    private void initExpression() {
        // Binds the expression panel to the input box so picked expressions go into it. The panel
        // starts hidden, and the settings and transparent-area callbacks do nothing.
        expressionLayout.setInputMes(inputEdit);
        expressionLayout.setVisibility(View.GONE);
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
     * Creates a new full-screen dialog each time and stores it in imageDialog, so the touch
     * listener and onDestroy can close it. Only url is used to load the picture; the fail image
     * shows when loading fails.
     */
    private void showImageDialog(String url, MsgTypeEnum msgtype, boolean isUrl) {
        imageDialog = new Dialog(this, R.style.send_gift_dialog);
        Dialog layout = imageDialog;
        layout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout.setCancelable(true);

        View localView = getLayoutInflater().inflate(R.layout.chat_image_dialog, null);
        localView.setOnTouchListener(new DismissDialogTouchListener());

        ImageView image = (ImageView) localView.findViewById(R.id.largeimage);
        ImageLoader.getInstance().loadWithError(this, url, R.drawable.fail_default_img, image);


        layout.setContentView(localView);
        Window window = layout.getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // The window is sized to the full screen width and height in pixels, and a dim of 0.9
        // darkens the chat behind the picture.
        localLayoutParams.width = MyUtils.getScreenWidthPx(this);
        localLayoutParams.height = MyUtils.getScreenHeightPx(this);
        localLayoutParams.dimAmount = 0.9f;

        window.setAttributes(localLayoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        layout.show();
    }

    @Override
    protected void onDestroy() {
        // Closes the image viewer, unregisters the presenter's observers and dismisses the
        // recording dialog, so neither dialog outlives the activity.
        super.onDestroy();
        dismissImageDialog();
        presenter.registerObservers(false);
        if (listScroller != null) {
            listScroller.dismissDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends the typed text after two checks: empty input shows a toast, and any bad word found as
     * a case-sensitive substring blocks the send. The box is cleared only when the text passes
     * both.
     */
    private class SendClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            pendingMessage = inputEdit.getText().toString();
            if (StringUtils2.isEmpty(pendingMessage)) {
                showShortToast(getString(R.string.toast_private_message_no_message));
                return;
            }

            for (String str : badWords) {
                if (pendingMessage.contains(str)) {
                    showShortToast(getString(R.string.toast_private_message_contain_dirty));
                    return;
                }
            }

            inputEdit.setText("");
            presenter.sendTextMessage(pendingMessage);
        }
    }

    /**
     * Any finger-down on the viewer's content closes it. Returning false leaves the event to other
     * handlers.
     */
    private class DismissDialogTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && imageDialog != null) {
                imageDialog.dismiss();
                imageDialog = null;
            }
            return false;
        }
    }

    private void pickImageFromGallery() {
        // Tries the PICK action on external images first.
        Intent intent1 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        PackageManager packageManager = getPackageManager();

        intent1.resolveActivity(packageManager);

        // With no package manager, falls back to a GET_CONTENT request for any image type.
        // Otherwise PICK is started only when some activity can handle it, and a toast is shown
        // when none can.
        if (packageManager == null) {
            Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
            intent2.setType("image/*");
            startActivityForResult(intent2, requestPick);

        } else {
            try {
                if (packageManager.queryIntentActivities(intent1, 1).size() > 0) {
                    startActivityForResult(intent1, requestPick);
                } else {
                    showShortToast("您的设备没有安装可识别的文件管理器哦，请安装后再试~");
                }
            } catch (Exception e) {
                showShortToast("无法进入文件管理器");
            }
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent intent) {
        super.onActivityResult(reqCode, resultCode, intent);
        if (reqCode == requestPick) {
            if (resultCode == RESULT_OK) {
                // A gallery result is turned into a file path and sent. A false return means the
                // path could not be read, which shows the failed-message toast.
                Uri selectedImageUri = intent.getData();
                if (!sendImageFromUri(selectedImageUri)) {
                    showShortToast(getString(R.string.msg_failed));
                }
            }
        } else if (reqCode == requestCamera) {
            if (resultCode == RESULT_OK) {
                // The camera wrote to the fixed temp.jpg in the chat cache that takePhoto created,
                // so the same path is rebuilt here.
                final File file = new File(StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg");
                ImageUtils.compressImageToCache(Sheng.getInstance(), file.getAbsolutePath(), new CompressCallback() {
                    @Override
                    public void compressSuccess(String assetId) {
                        presenter.sendImageMessage(assetId);
                    }

                    @Override
                    public void compressFailed(Throwable cause) {
                        // When compression fails, the uncompressed original file is sent instead,
                        // so the image still goes out.
                        presenter.sendImageMessage(file.getAbsolutePath());
                    }
                });
            }
        }
    }


    /**
     * Resolves a content Uri to a file path through the media DATA column, then starts
     * compression. It returns true once compression has been started, not when the message is
     * sent, and false if the query or cursor read throws.
     */
    private boolean sendImageFromUri(Uri imageUri) {
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cc = MediaStore.Images.Media.query(getContentResolver(), imageUri, projection);

            final String path;
            try {
                cc.moveToFirst();
                // Takes the first row only. A picked image Uri refers to a single record.
                path = cc.getString(cc.getColumnIndex(projection[0]));
            } finally {
                // The cursor is released once the path string has been read out of it.
                cc.close();
            }

            ImageUtils.compressImageToCache(Sheng.getInstance(), path, new CompressCallback() {
                @Override
                public void compressSuccess(String assetId) {
                    presenter.sendImageMessage(assetId);
                }

                @Override
                public void compressFailed(Throwable cause) {
                    // As with the camera, a failed compression sends the original file path.
                    presenter.sendImageMessage(path);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Shows the camera or album dialog, creating it on the first call and reusing it afterwards.
     * It is not reopened while already showing.
     */
    public void onAlbum(View view) {
        if (userInfoDialog == null) {
            initUserInfoDialog();
        }
        if (userInfoDialog != null && !userInfoDialog.isShowing()) {
            userInfoDialog.show();
        }
    }

    /**
     * One listener shared by the header, input-row and dialog buttons, dispatching on the clicked
     * view's id.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ibt_chat_back:
                    finish();
                    break;
                case R.id.ibt_chat_user_zone: {
                    if (familyId > 0) {
                        // The leader id comes from the tag set by loadFamilyInfo. If the cast
                        // fails, the id stays 0 and the member list still opens.
                        if (groupEditButton.getTag() != null) {
                            long leaderId = 0;
                            try {
                                leaderId = (long) groupEditButton.getTag();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            Intent intent = new Intent(PPFamilyChatActivity.this, FamilyChatMemberListActivity.class);
                            intent.putExtra("family_id_tag", familyId);
                            intent.putExtra("family_leader_tag", leaderId);
                            startActivity(intent);
                        }
                    }
                    break;
                }
                case R.id.family_group_rooms:
                    if (familyId > 0) {
                        Intent i = new Intent(currentActivity, PPActivitiesCountryActivity.class);
                        i.putExtra("language", (long) Sheng.getInstance().getAppMode());
                        i.putExtra("family_id", familyId);
                        i.putExtra("countryName", currentActivity.getString(R.string.rank_activity_Rooms));
                        currentActivity.startActivity(i);
                    }
                    break;
                // Switches to text input: shows the edit box and the voice toggle, and hides the
                // keyboard toggle and the hold-to-talk button.
                case R.id.iv_message_keyboard:

                    inputEdit.setVisibility(View.VISIBLE);
                    keyboardButton.setVisibility(View.VISIBLE);
                    keyboardSwitch.setVisibility(View.GONE);
                    voiceButton.setVisibility(View.GONE);
                    break;

                // The reverse switch, to voice input. The raw id must match the one found in
                // initViews.
                case 2131298126:

                    inputEdit.setVisibility(View.GONE);
                    keyboardButton.setVisibility(View.GONE);
                    keyboardSwitch.setVisibility(View.VISIBLE);
                    voiceButton.setVisibility(View.VISIBLE);
                    break;

                case R.id.groupChatEdit:

                    // Passes the notice text currently shown to the editor, or an empty string
                    // when the view holds no text.
                    if (familyId > 0) {
                        String temp = "";
                        if (noticeText.getText() != null) {
                            temp = noticeText.getText().toString();
                        }
                        Intent intent = new Intent(PPFamilyChatActivity.this, EditFamilyGroupBoradActivity.class);
                        intent.putExtra("family_id_tag", familyId);
                        intent.putExtra("family_notice_tag", temp);
                        startActivity(intent);
                    }
                    break;

                case R.id.iv_message_expression:
                    // Opening the expression panel forces text-input mode, hides the keyboard and
                    // closes the photo panel. A second click only hides the panel.
                    if (expressionLayout.getVisibility() == View.GONE) {

                        refreshList();
                        inputEdit.setVisibility(View.VISIBLE);
                        keyboardButton.setVisibility(View.VISIBLE);
                        keyboardSwitch.setVisibility(View.GONE);
                        voiceButton.setVisibility(View.GONE);

                        expressionLayout.setVisibility(View.VISIBLE);
                        photoLayout.setVisibility(View.GONE);
                    } else {
                        expressionLayout.setVisibility(View.GONE);
                    }
                    break;
                // Toggles the photo panel and always closes the expression panel, so at most one
                // panel is open after this click.
                case R.id.iv_send_more:
                    if (photoLayout.getVisibility() == View.VISIBLE) {
                        photoLayout.setVisibility(View.GONE);
                    } else {
                        photoLayout.setVisibility(View.VISIBLE);
                    }
                    expressionLayout.setVisibility(View.GONE);
                    break;
                case R.id.btn_user_album:
                    userInfoDialog.dismiss();
                    pickImageFromGallery();
                    break;
                case R.id.btn_user_camera:
                    userInfoDialog.dismiss();
                    // requestPermission returns true when the permission is already held, and the
                    // photo is taken at once. Otherwise the listener takes it after a grant whose
                    // request code matches 4.
                    if (PermissionUtils.requestPermission(PPFamilyChatActivity.this, 4,
                            new PermissionUtils.PermissionResultListener() {
                                @Override
                                public void onPermissionGranted(int requestCode) {
                                    if (4 == requestCode) {
                                        takePhoto();
                                    }
                                }
                            })) {
                        takePhoto();
                    }
                    break;
                case R.id.btn_user_cancel:
                    userInfoDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts the camera writing into temp.jpg in the chat cache, the same file onActivityResult
     * reads back. The capture is launched whether or not creating the file succeeds, with the same
     * output Uri either way.
     */
    private void takePhoto() {
        final File file = new File(StoragePaths.getInstance().getChatPicCachePath()
                + "temp.jpg");
        try {
            file.createNewFile();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, requestCamera);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, requestCamera);
        }
    }
}
