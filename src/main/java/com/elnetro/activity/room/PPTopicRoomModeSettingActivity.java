/*
 * Edits a topic room's cover topic, background image and tag, then creates a new room or updates
 * the existing one. start refuses to open for a non-owner of an existing room. onCreate builds the
 * two upload callbacks, then runs bindViews, setupLists and bindListeners in that order, and
 * setupLists ends by calling loadRoomInfo. All three lists read and write the shared roomInfo,
 * which stays null until the info request succeeds, and a change of selection redraws the whole
 * list from it. Images are uploaded through COSClient and stored on roomInfo as custom URLs;
 * submitRoom sends the current roomInfo fields together with the typed name.
 */
package com.elnetro.activity.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import app.dialog.BaseDialog;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.SSChatRoomTagModelDomain;
import com.elnetro.service.ITopicService;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间模式设置
 */
public class PPTopicRoomModeSettingActivity extends PPPickPicBaseActivity {
    /**
     * Kind of existing room being edited; a null value in the intent means a new room is being
     * created, and AUDIO_ANIME also hides the tag section.
     */
    public enum Room {
        TOPIC_ROOM,
        AUDIO_ANIME,
    }
    /**
     * Shared model that every list binds from and every click writes to; it is package-private so
     * TopicBgAdapter and its click listeners can use it, and it is null until loadRoomInfo
     * succeeds.
     */
    ChatRoomInfoDomain roomInfo;
    private ImageView backButton;
    private RecyclerView topicRecycler;
    private RecyclerView topicBgRecycler;
    private RecyclerView tagRecycler;
    private EditText roomNameEditText;
    private ImageView nameDeleteView;
    private TextView confirmText;

    private BaseRecyclerAdapter topicAdapter;
    private BaseRecyclerAdapter bgAdapter;
    private BaseRecyclerAdapter tagAdapter;

    private PickPicListener topicPickCallback;
    /**
     * Package-private so the background click listeners can hand it to showCropPickerWithAspect.
     */
    PickPicListener bgPickCallback;

    private Room room;

    public static void start(Context context, Room room, boolean isRoomOwner) {
        // 已有房间时仅房主可进入
        if (room != null && !isRoomOwner) return;

        // setupLists reads both extras back; the room enum travels as a Serializable extra.
        Intent intent = new Intent(context, PPTopicRoomModeSettingActivity.class);
        intent.putExtra("room", room);
        intent.putExtra("isRoomOwner", isRoomOwner);
        context.startActivity(intent);
    }

    /**
     * Passing null skips the owner check in start, and the confirm button stays visible because it
     * is hidden only when room is non-null.
     */
    public static void startCreate(Context context) {
        start(context, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_topic_room_mode_setting);
        setFullScreenMode(false);

        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        // Sizes the placeholder view to the status bar height so the layout content starts below
        // the status bar.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);

        // Uploads the cropped topic cover. On success it stores the URL as the custom cover and
        // sets the topic URL id to 0, the value the -1 custom entry in topicAdapter treats as
        // selected.
        topicPickCallback = new PickPicListener() {
            @Override
            public void onPicked(String path, Bitmap cropBitmap) {
                DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading));

                COSClient.getInstance().uploadImage(path, new COSUploadListener() {
                    @Override
                    public void fileCannotRead() {
                        showShortToast(getString(R.string.file_is_not_available));
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void upLoadSuccess(String coverUrl) {
                        // The upload finishes asynchronously, so the activity may be finishing or
                        // the data may not have loaded yet; the waiting dialog is closed in either
                        // case.
                        if (!currentActivity.isFinishing() && roomInfo != null && topicAdapter != null) {
                            roomInfo.setTopicCustomUrl(coverUrl);
                            roomInfo.setTopicTagUrlId(0);
                            topicAdapter.notifyDataSetChanged();
                        }
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void upLoadFailed(String error) {
                        showShortToast(getString(R.string.tips_uploading_failed));
                        DialogHelper.cancelWaitingDialog();
                    }

                    // Progress is not shown; the waiting dialog is the only feedback during
                    // upload.
                    @Override
                    public void onProgress(long progress, long max) {

                    }
                });
            }

            // A picker error leaves the selection unchanged and shows nothing.
            @Override
            public void onError() {

            }
        };

        // Same upload flow for the background image; setting the background id to 0 makes the -1
        // custom entry in TopicBgAdapter the selected one.
        bgPickCallback = new PickPicListener() {
            @Override
            public void onPicked(String path, Bitmap cropBitmap) {
                DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading));

                COSClient.getInstance().uploadImage(path, new COSUploadListener() {
                    @Override
                    public void fileCannotRead() {
                        showShortToast(getString(R.string.file_is_not_available));
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void upLoadSuccess(String coverUrl) {
                        if (!currentActivity.isFinishing() && roomInfo != null && bgAdapter != null) {
                            roomInfo.setTopicCustomBackground(coverUrl);
                            roomInfo.setTopicBgId(0);
                            bgAdapter.notifyDataSetChanged();
                        }
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void upLoadFailed(String error) {
                        showShortToast(getString(R.string.tips_uploading_failed));
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void onProgress(long progress, long max) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        };

        // Order matters: setupLists uses the views found by bindViews, and its closing
        // loadRoomInfo call needs all three adapters to exist.
        bindViews();
        setupLists();
        bindListeners();
    }

    private void bindViews() {
        backButton = findViewById(R.id.backIV);
        topicRecycler = findViewById(R.id.topicRecycler);
        topicBgRecycler = findViewById(R.id.topicBgRecycler);
        tagRecycler = findViewById(R.id.tagRecycler);
        roomNameEditText = findViewById(R.id.topicRoomNameET);
        nameDeleteView = findViewById(R.id.topicNameDeleteIV);
        confirmText = findViewById(R.id.confirmTV);

        // Rounded translucent pill behind the room name field.
        GradientDrawable background = new GradientDrawableBuilder().cornerRadius(DensityUtils.dpToPx(currentActivity, 21.5f)).solidColor(0x33FFFFFF).build();
        findViewById(R.id.topicRoomNameRL).setBackground(background);

        // Confirm button background with a 20dp corner radius.
        new GradientDrawableBuilder().cornerRadius(DensityUtils.dpToPx(currentActivity, 20)).solidColor(0xffffffff).applyTo(confirmText);
    }

    private void setupLists() {
        // A null room means create mode; a missing owner flag defaults to false.
        room = (Room) getIntent().getSerializableExtra("room");
        boolean isRoomOwner = getIntent().getBooleanExtra("isRoomOwner", false);
        // 已有房间时，房主显示确定按钮，其他用户隐藏确定按钮
        if (room != null) {
            if (!isRoomOwner) confirmText.setVisibility(View.GONE);
            // For AUDIO_ANIME only the tag views are hidden; tags are still requested and the tag
            // id is still submitted.
            if (room == Room.AUDIO_ANIME) {
                findViewById(R.id.tagTitleTV).setVisibility(View.GONE);
                tagRecycler.setVisibility(View.GONE);
            }
        }

        topicRecycler.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false));
        // Adds 15dp before the first item and 10dp after every item, using right and left swapped
        // when the layout is right-to-left.
        topicRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (!Sheng.getInstance().isRtlLayout()) {
                    if (position == 0) outRect.left = DensityUtils.dpToPx(currentActivity, 15);
                    outRect.right = DensityUtils.dpToPx(currentActivity, 10);
                } else {
                    if (position == 0) outRect.right = DensityUtils.dpToPx(currentActivity, 15);
                    outRect.left = DensityUtils.dpToPx(currentActivity, 10);
                }

            }
        });

        // Items are either server Beans or the Integer -1 sentinel that loadRoomInfo puts at index
        // 0 for the custom cover; any other Integer is not bound.
        topicAdapter = new BaseRecyclerAdapter<Object>(currentActivity) {
            @Override
            protected Object createItemView() {
                return new TopicItemView(context);
            }

            @Override
            protected void bindItem(ViewHolder holder, Object item, int position) {
                TopicItemView itemView = (TopicItemView) holder.getItemView();

                if (item instanceof ITopicService.TopicsAndTopicBgsBean.Bean) {
                    // 设置选中状态
                    ITopicService.TopicsAndTopicBgsBean.Bean bean = (ITopicService.TopicsAndTopicBgsBean.Bean) item;
                    // A preset is selected when its URL id equals the one saved on roomInfo;
                    // roomInfo is non-null here because the list data is set only after it
                    // arrives.
                    itemView.updateState(roomInfo.getTopicTagUrlId() == bean.getUrlId(), false);

                    ImageLoader.getInstance().loadCosImage(context, 150, 90, bean.getUrl(), itemView.coverImage);
                    itemView.labelText.setText(bean.getDes());
                    itemView.cameraIcon.setVisibility(View.GONE);


                    // Saves the preset id and redraws every item so only one shows as selected;
                    // disableViewTemporarily blocks repeated taps.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            roomInfo.setTopicTagUrlId(bean.getUrlId());
                            notifyDataSetChanged();
                            MyUtils.disableViewTemporarily(view);
                        }
                    });
                } else if (item instanceof Integer) {
                    // 设置自定义选中状态
                    if ((Integer) item == -1) {
                        // With no custom URL the camera icon shows and updateState hides the
                        // overlay. The custom entry counts as selected when the topic URL id is 0.
                        boolean isCustomUrlEmpty = TextUtils.isEmpty(roomInfo.getTopicCustomUrl());

                        itemView.cameraIcon.setVisibility(isCustomUrlEmpty ? View.VISIBLE : View.GONE);
                        itemView.updateState(roomInfo.getTopicTagUrlId() == 0, isCustomUrlEmpty);

                        itemView.labelText.setText(null);
                        if (!isCustomUrlEmpty) {
                            ImageLoader.getInstance().loadCosImage(context, 150, 90, roomInfo.getTopicCustomUrl(), itemView.coverImage);
                            // When a custom cover exists, a tap selects it by setting the id to 0
                            // and also reopens the picker so it can be replaced.
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    roomInfo.setTopicTagUrlId(0);
                                    notifyDataSetChanged();

                                    showCropPickerWithAspect(topicPickCallback, 345, 160);

                                    MyUtils.disableViewTemporarily(view);
                                }
                            });
                        } else {
                            // Clears the image so a recycled item view does not keep showing an
                            // earlier cover.
                            itemView.coverImage.setImageBitmap(null);
                            // With no custom cover the tap only opens the picker; a successful
                            // upload is what selects the entry.
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showCropPickerWithAspect(topicPickCallback, 345, 160);
                                    MyUtils.disableViewTemporarily(view);
                                }
                            });
                        }
                    }
                }
            }

            // Neither list uses an extra view.
            @Override
            protected Object createExtraView() {
                return null;
            }
        };
        topicRecycler.setAdapter(topicAdapter);

        // 主题背景
        topicBgRecycler.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        // 10dp side padding for the three-column background grid, also used as trailing spacing in
        // the tag list decoration.
        final int padding = DensityUtils.dpToPx(currentActivity, 10);
        topicBgRecycler.setPadding(padding, 0, padding, 0);
        // Gives every row except the last a 15dp bottom gap. Example with 7 items: rowTotal is 2 +
        // 1 = 3, positions 0 to 5 fall in rows 1 and 2 and get the gap, and position 6 in row 3
        // does not.
        topicBgRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int count = parent.getAdapter().getItemCount();
                int rowTotal = count / 3;
                if (count % 3 != 0) rowTotal += 1;
                if ((parent.getChildAdapterPosition(view) / 3 + 1) < rowTotal) {
                    outRect.bottom = DensityUtils.dpToPx(currentActivity, 15);
                }
            }
        });

        // The adapter receives the activity so it can read roomInfo, reach bgPickCallback and
        // build the inner TopicBgItemView.
        bgAdapter = new TopicBgAdapter(this, currentActivity);
        topicBgRecycler.setAdapter(bgAdapter);

        // 选择标签
        tagRecycler.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false));
        // Same mirrored spacing as the topic list, with the 10dp padding value as the trailing
        // gap.
        tagRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (!Sheng.getInstance().isRtlLayout()) {
                    if (position == 0) outRect.left = DensityUtils.dpToPx(currentActivity, 15);
                    outRect.right = padding;
                } else {
                    if (position == 0) outRect.right = DensityUtils.dpToPx(currentActivity, 15);
                    outRect.left = padding;
                }

            }
        });
        // Tag pills are built in code as single TextViews, one per tag.
        tagAdapter = new BaseRecyclerAdapter<SSChatRoomTagModelDomain>(currentActivity) {
            @Override
            protected Object createItemView() {
                // Each pill is 34dp tall and between 75dp and 150dp wide, kept to one line and
                // ellipsized at the end.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(context, 34));

                TextView itemText = new TextView(context);
                itemText.setLayoutParams(params);
                itemText.setMinWidth(DensityUtils.dpToPx(context, 75));
                itemText.setMaxWidth(DensityUtils.dpToPx(context, 150));
                itemText.setTextSize(15);
                itemText.setTextColor(Color.WHITE);
                itemText.setGravity(Gravity.CENTER);
                itemText.setMaxLines(1);
                itemText.setEllipsize(TextUtils.TruncateAt.END);
                final int padding = DensityUtils.dpToPx(context, 10);
                itemText.setPadding(padding, 0, padding, 0);

                return itemText;
            }

            @Override
            protected void bindItem(ViewHolder holder, SSChatRoomTagModelDomain tag, int position) {
                TextView itemText = (TextView) holder.getItemView();

                // Unboxes the tag's id and compares it with the tag id saved on roomInfo.
                boolean isSelected = tag.getRoomTagId().longValue() == roomInfo.getTopicTagId();
                if (isSelected) {
                    // A 17dp radius is half of the 34dp height, so both pill styles have fully
                    // round ends; only the fill colour differs when selected.
                    new GradientDrawableBuilder().solidColor(0xFFF3AD40).cornerRadius(DensityUtils.dpToPx(context, 17)).applyTo(itemText);
                } else {
                    new GradientDrawableBuilder().solidColor(0x33FFFFFF).cornerRadius(DensityUtils.dpToPx(context, 17)).applyTo(itemText);
                }
                itemText.setText(tag.getRoomTag());

                // Stores the tapped tag's id and redraws so exactly one pill is highlighted.
                itemText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        roomInfo.setTopicTagId(tag.getRoomTagId());
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected Object createExtraView() {
                return null;
            }
        };
        tagRecycler.setAdapter(tagAdapter);

        // Runs last because its callbacks fill all three adapters.
        loadRoomInfo();
    }

    /**
     * Checks the inputs, then sends the same field set to create or update, chosen by whether an
     * existing room was passed in.
     */
    private void submitRoom() {
        if (roomInfo == null) return;
        // A background is required: either a non-zero preset id or a non-empty getTopicCustomBackground.
        if (roomInfo.getTopicBgId() == 0 && TextUtils.isEmpty(roomInfo.getTopicCustomBackground())){
            showShortToast("topic room's background can't be empty !!");
            return;
        }
        // The name is checked and sent from the text field, not from roomInfo.
        if (TextUtils.isEmpty(roomNameEditText.getText())){
            showShortToast("topic room's name can't be empty !!");
            return;
        }

        // Result code 1 is success, 5 shows the image-detection message, and 2 and 4 show the raw
        // code; any other code only closes the dialog.
        ResultCallback callback = new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                DialogHelper.cancelWaitingDialog();
                if (integer != null) {
                    switch (integer) {
                        case 1:
                            if (roomInfo != null) {
                                // An existing room gets event 2002 carrying the room's
                                // free-microphone value; a new room instead sends a chat room text
                                // built from its chat id converted to a string.
                                if (room != null) {
                                    MessageEvent messageEvent = new MessageEvent(2002);
                                    messageEvent.setEventInt(roomInfo.getFreeMicrophone());
                                    EventBus.getDefault().post(messageEvent);
                                } else {
                                    ChatMessageSender.sendChatRoomText(roomInfo.getNeteaseChatId() + "");
                                }
                            }
                            // Only a newly created room is joined before the screen closes.
                            if (room == null) RoomJoinManager.joinCurrentRoom(currentActivity);

                            // finish runs 1000 ms after success, leaving the join and messages
                            // time to start while this screen is still open.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                            break;
                        case 5:
                            showToastFromResource(R.string.Image_detection_failed);
                            break;
                        case 2:
                        case 4:
                            showShortToast("error:" + integer);
                            break;
                    }
                }
            }

            // Request errors close the dialog without telling the user.
            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        };
        // Both paths of the callback close this dialog.
        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
        if (room == null) {
            TopicRoomService.getInstance().createTopicRoom(roomInfo.getCrId(), roomNameEditText.getText().toString(), roomInfo.getTopicCustomBackground(), roomInfo.getTopicBgId(), roomInfo.getTopicTagId(),
                    roomInfo.getTopicTagUrlId(), roomInfo.getTopicCustomUrl(), "", callback);
        } else {
            TopicRoomService.getInstance().updateTopicRoom(roomInfo.getCrId(), roomNameEditText.getText().toString(), roomInfo.getTopicCustomBackground(), roomInfo.getTopicBgId(), roomInfo.getTopicTagId(),
                    roomInfo.getTopicTagUrlId(), roomInfo.getTopicCustomUrl(), "", callback);
        }
    }

    /**
     * Loads the room info first, then requests the topic/background lists and the tags together.
     * Confirm stays disabled until the info arrives. The waiting dialog is closed by the
     * topic/background request, by an empty info result or by the info error; the tag request
     * never touches it.
     */
    private void loadRoomInfo() {
        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
        confirmText.setEnabled(false);
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain roomInfoDomain) {
                // On a null result roomInfo stays null, so confirm stays disabled and submitRoom
                // would return at once.
                if (roomInfoDomain == null) DialogHelper.cancelWaitingDialog();
                if (roomInfoDomain != null) {
                    roomInfo = roomInfoDomain;
                    // Fills the name with the saved title; this also fires the text watcher, which
                    // shows the delete icon for a non-empty title.
                    roomNameEditText.setText(roomInfoDomain.getTopicRoomTitle());
                    confirmText.setEnabled(true);
                    // 加载数据
                    TopicRoomService.getInstance().getTopicsAndTopicBgs(1, new ResultCallback<ITopicService.TopicsAndTopicBgsBean>() {
                        @Override
                        public void onSuccess(ITopicService.TopicsAndTopicBgsBean bean) {
                            DialogHelper.cancelWaitingDialog();
                            if (bean != null) {
                                // Copies the server lists so sentinels can be added. The custom
                                // cover entry goes first among topics and the custom background
                                // entry goes last, so 5 backgrounds become 6 items with the custom
                                // entry at position 5.
                                List<Object> topicList = new ArrayList<>(bean.getTag());
                                List<Object> bgList = new ArrayList<>(bean.getBg());
                                topicList.add(0, -1);
                                bgList.add(-1);

                                topicAdapter.setData(topicList);
                                bgAdapter.setData(bgList);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            DialogHelper.cancelWaitingDialog();
                        }
                    });
                    // 标签
                    TopicRoomService.getInstance().getRoomTags(new ResultCallback<List<SSChatRoomTagModelDomain>>() {
                        @Override
                        public void onSuccess(List<SSChatRoomTagModelDomain> tags) {
                            // The list is handed to the adapter even when it is null, and the scan
                            // below runs only for a non-null list.
                            tagAdapter.setData(tags);

                            if (tags != null) {
                                for (int i = 0; i < tags.size(); i++) {
                                    SSChatRoomTagModelDomain tag = tags.get(i);
                                    // Stops at the first tag whose id matches the saved tag so
                                    // that tag can be scrolled into view.
                                    if (roomInfo.getTopicTagId() == tag.getRoomTagId().longValue()) {
                                        final int pos = i;
                                        // The scroll waits for the next layout pass so the new
                                        // items are laid out first; the listener removes itself so
                                        // later layouts do not scroll back.
                                        tagRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                LinearLayoutManager layoutManager = (LinearLayoutManager) tagRecycler.getLayoutManager();
                                                layoutManager.scrollToPositionWithOffset(pos,0);
                                                tagRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                        }

                        // If the tag request fails the tag list stays empty.
                        @Override
                        public void onError(Exception e) {
                        }
                    });
                }
            }

            // On failure confirm stays disabled and roomInfo stays null.
            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        });
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the delete icon only while the name field has text.
        roomNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameDeleteView.setVisibility(TextUtils.isEmpty(roomNameEditText.getText()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        nameDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher, which hides the delete icon again.
                roomNameEditText.setText(null);
            }
        });

        // Confirm calls submitRoom, which checks that the room info has loaded and the required
        // fields are filled before sending anything.
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRoom();
            }
        });
    }

    // 主题条目视图
    private class TopicItemView extends RelativeLayout {
        private final Context context;
        private RoundImageView coverImage;
        private ImageView cameraIcon;
        private RelativeLayout overlayLayout;
        private TextView labelText;
        private ImageView selectedIcon;

        /**
         * Scratch layout params, replaced for each child view while it is built.
         */
        private LayoutParams layoutParams;

        /**
         * The 150 by 90 dp size matches the size bindItem requests when it loads the cover image.
         */
        public TopicItemView(Context context) {
            super(context);
            this.context = context;
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 150),
                    DensityUtils.dpToPx(context, 90));
            setLayoutParams(layoutParams);
            initChildViews();
        }

        /**
         * Layers from bottom to top: the cover image, a centered camera icon, then a full-size
         * overlay holding the centered label and a check icon at the top end.
         */
        private void initChildViews() {
            coverImage = new RoundImageView(context, 2);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            coverImage.setLayoutParams(layoutParams);
            coverImage.setRadius(DensityUtils.dpToPx(context, 15));
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(coverImage);

            // Rounded translucent backing that shows while no cover is loaded.
            new GradientDrawableBuilder().cornerRadius(DensityUtils.dpToPx(context, 15))
                    .solidColor(0x33FFFFFF).applyTo(this);

            cameraIcon = new ImageView(context);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 30), DensityUtils.dpToPx(context, 27));
            layoutParams.addRule(CENTER_IN_PARENT);
            cameraIcon.setImageResource(R.drawable.room_mode_setting_camera_icon);
            cameraIcon.setLayoutParams(layoutParams);
            addView(cameraIcon);

            // 标签
            overlayLayout = new RelativeLayout(context);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            overlayLayout.setLayoutParams(layoutParams);

            addView(overlayLayout);

            labelText = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = layoutParams.rightMargin = DensityUtils.dpToPx(context, 10);
            layoutParams.addRule(CENTER_IN_PARENT);
            labelText.setLayoutParams(layoutParams);
            labelText.setMaxLines(1);
            labelText.setGravity(Gravity.CENTER);
            labelText.setEllipsize(TextUtils.TruncateAt.END);
            labelText.setTextColor(Color.WHITE);
            labelText.setTextSize(15);
            overlayLayout.addView(labelText);

            selectedIcon = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 20), DensityUtils.dpToPx(context, 20));
            layoutParams.addRule(ALIGN_PARENT_END);
            layoutParams.topMargin = DensityUtils.dpToPx(context, 5);
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 5));
            selectedIcon.setLayoutParams(layoutParams);
            overlayLayout.addView(selectedIcon);

            // A 10dp radius is half of the 20dp icon size, so the white 1dp ring around the check
            // icon is a circle.
            new GradientDrawableBuilder().strokeWidth(DensityUtils.dpToPx(context, 1)).
                    cornerRadius(DensityUtils.dpToPx(context, 10)).strokeColor(Color.WHITE).applyTo(selectedIcon);
        }

        /**
         * showCamera wins over selected and removes both the overlay and the check icon. Otherwise
         * the overlay fill differs between selected and unselected, and only the selected state
         * shows the check image.
         */
        private void updateState(boolean selected, boolean showCamera) {
            if (showCamera) {
                overlayLayout.setBackground(null);
                selectedIcon.setVisibility(GONE);
            } else {
                selectedIcon.setVisibility(VISIBLE);

                if (selected) {
                    new GradientDrawableBuilder()
                            .cornerRadius(DensityUtils.dpToPx(context, 15))
                            .solidColor(0x11111111).applyTo(overlayLayout);

                    selectedIcon.setImageResource(R.drawable.icon_topic_room_setting_select_topic);
                } else {
                    new GradientDrawableBuilder()
                            .cornerRadius(DensityUtils.dpToPx(context, 15))
                            .solidColor(0x55111111).applyTo(overlayLayout);

                    selectedIcon.setImageBitmap(null);
                }
            }
        }
    }

    /**
     * Shows a background preview sized from the screen width at a 1080 by 1920 ratio; a tap
     * dismisses it.
     */
    class PreviewImageDialog extends BaseDialog {
        private final int width;
        private final int height;
        private final String imageUrl;

        public PreviewImageDialog(Context context, String cosUrl) {
            super(context);
            // Example: on a 1080 px wide screen the width is 648 px and the height is 648 × 1920 /
            // 1080 = 1152 px.
            width = (int) (MyUtils.getScreenWidthPx(context) * 0.6f);
            height = (int) (width * 1920 / 1080f);
            this.imageUrl = cosUrl;
        }

        /**
         * The content is a single rounded image that fills the dialog.
         */
        @Override
        protected Object createContentView() {
            RoundImageView rootView = new RoundImageView(context, 2);
            rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            rootView.setRadius(DensityUtils.dpToPx(context, 15));
            return rootView;
        }

        @Override
        protected void applyConfig(DialogConfig config) {
            config.width = width;
            config.height = height;
            config.gravity = Gravity.CENTER;
            config.animationRes = R.style.AnimCenter;
        }

        /**
         * Loads the image at the dialog's pixel size.
         */
        @Override
        protected void bindContent(View contentView) {
            RoundImageView imageView = (RoundImageView) contentView;
            ImageLoader.getInstance().loadCosPixelsAuto(context, width, height, imageUrl, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Grid cell for one background: a 90 by 50 dp rounded image inside a 53dp tall row, with an
     * upload icon and a border view on top of it.
     */
    class TopicBgItemView extends RelativeLayout {
        private final Context context;
        RoundImageView bgImage;
        private View borderView;
        private RelativeLayout.LayoutParams layoutParams;
        private ImageView uploadIcon;

        public TopicBgItemView(Context context) {
            super(context);
            this.context = context;
            // The 53dp row height leaves room for the border, which grows to 93 by 53 dp when
            // selected.
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 53));
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER);
            initChildViews();
        }

        private void initChildViews() {
            bgImage = new RoundImageView(context, 2);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 90), DensityUtils.dpToPx(context, 50));
            layoutParams.addRule(CENTER_IN_PARENT);
            bgImage.setLayoutParams(layoutParams);
            bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bgImage.setRadius(DensityUtils.dpToPx(context, 25));
            addView(bgImage);

            new GradientDrawableBuilder()
                    .cornerRadius(DensityUtils.dpToPx(context, 25))
                    .solidColor(0x33FFFFFF).applyTo(bgImage);

            uploadIcon = new ImageView(context);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 25), DensityUtils.dpToPx(context, 20.5f));
            layoutParams.addRule(CENTER_IN_PARENT);
            uploadIcon.setLayoutParams(layoutParams);
            uploadIcon.setImageResource(R.drawable.icon_topic_mode_setting_upload_custom_bg);
            uploadIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(uploadIcon);

            // Drawn last so it sits over the image and icon as the selection indicator.
            borderView = new View(context);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 90), DensityUtils.dpToPx(context, 50));
            layoutParams.addRule(CENTER_IN_PARENT);
            borderView.setLayoutParams(layoutParams);
            addView(borderView);
        }

        /**
         * showUpload clears the border and shows the upload icon. Selected enlarges the border to
         * 93 by 53 dp, which is 1.5dp per side, matching its 1.5dp stroke, with a 26.5dp radius
         * that is half of 53. Unselected puts a 90 by 50 dp tinted fill over the image.
         */
        final void updateState(boolean selected, boolean showUpload) {
            if (showUpload) {
                borderView.setBackground(null);
                uploadIcon.setVisibility(VISIBLE);
            } else {
                uploadIcon.setVisibility(GONE);

                if (selected) {
                    // Rebuilds the shared layoutParams field because it was left pointing at the
                    // last child's params after initChildViews.
                    layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 93), DensityUtils.dpToPx(context, 53));
                    layoutParams.addRule(CENTER_IN_PARENT);
                    borderView.setLayoutParams(layoutParams);

                    new GradientDrawableBuilder()
                            .cornerRadius(DensityUtils.dpToPx(context, 26.5f))
                            .strokeWidth(DensityUtils.dpToPx(context, 1.5f))
                            .strokeColor(0xFFF7B426).applyTo(borderView);
                } else {
                    layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 90), DensityUtils.dpToPx(context, 50));
                    layoutParams.addRule(CENTER_IN_PARENT);
                    borderView.setLayoutParams(layoutParams);

                    new GradientDrawableBuilder()
                            .cornerRadius(DensityUtils.dpToPx(context, 25))
                            .solidColor(0x33111111).applyTo(borderView);
                }
            }
        }
    }
}
