/*
 * Edits a topic room's picture and notice and saves them together with the rest of its topic
 * settings. start sends a serialized ChatRoomInfoDomain, and onCreate reads it, limits the notice
 * input and shows the room's current picture. A picked picture is cropped, uploaded and held in
 * uploadedCoverKey. saveTopic copies every other topic field from roomInfo, so only the picture,
 * its tag url id and the notice change. After a successful save roomInfo is updated, and an
 * EventBus event goes out before the screen closes.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;

/**
 * Sets a topic room's own topic picture and its topic notice. The picture is cropped, uploaded
 * and shown at once; confirm saves both with the room's other topic settings unchanged.
 */
public class PPTopicSettingActivity extends PPPickPicBaseActivity {

    /**
     * start and onCreate must use this same key.
     */
    private static final String EXTRA_ROOM_INFO = "chatRoomInfo";
    /** Longest notice the input takes, shown beside it as "length/300". */
    private static final int MAX_NOTICE_LENGTH = 300;

    private ChatRoomInfoDomain roomInfo;
    private RoundImageView topicImage;
    private View photoTip;
    private EditText noticeInput;
    private TextView noticeCountText;
    /** The key of a picture uploaded on this screen; null while the room's picture is kept. */
    private String uploadedCoverKey;

    public static void start(Context context, ChatRoomInfoDomain chatRoomInfo) {
        Intent intent = new Intent(context, PPTopicSettingActivity.class);
        intent.putExtra(EXTRA_ROOM_INFO, chatRoomInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_setting);
        setFullScreenMode(false);
        findViewById(R.id.statusView).getLayoutParams().height = MyUtils.getStatusBarHeightReflect(this);

        // Without the extra this is null: the current picture is not shown, and saveTopic returns
        // without sending anything.
        roomInfo = (ChatRoomInfoDomain) getIntent().getSerializableExtra(EXTRA_ROOM_INFO);

        topicImage = findViewById(R.id.topicRIV);
        photoTip = findViewById(R.id.photoTipLL);
        noticeInput = findViewById(R.id.noticeET);
        noticeCountText = findViewById(R.id.noticeWordsCountTV);

        // The LengthFilter blocks typed and pasted text past 300 characters, so the counter never
        // goes above "300/300".
        noticeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NOTICE_LENGTH)});
        noticeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count includes leading and trailing spaces, although saveTopic trims them
                // before sending.
                noticeCountText.setText(s.length() + "/" + MAX_NOTICE_LENGTH);
            }
        });
        // The input starts empty, so the saved notice is only what is typed on this screen.
        noticeCountText.setText("0/" + MAX_NOTICE_LENGTH);

        if (roomInfo != null) {
            // The room's stored key is shown first; an upload replaces it on screen only.
            showCover(roomInfo.getTopicCustomUrl());
        }

        findViewById(R.id.backIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.topicPhotoRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                // The same 345:160 crop as the custom topic tile of the topic room settings.
                showCropPickerWithAspect(coverPickListener, 345, 160);
            }
        });
        findViewById(R.id.confirmTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTopic();
            }
        });
    }

    /**
     * An empty key leaves the picture area with its tip and no picture.
     */
    private void showCover(String coverKey) {
        // Both null and empty show the tip, and the image view keeps whatever it already showed.
        if (coverKey == null || coverKey.isEmpty()) {
            photoTip.setVisibility(View.VISIBLE);
            return;
        }
        photoTip.setVisibility(View.GONE);
        // It loads at the same 345 by 160 size as the crop.
        ImageLoader.getInstance().loadCosImage(this, 345, 160, coverKey, topicImage);
    }

    private final PickPicListener coverPickListener = new PickPicListener() {
        @Override
        public void onPicked(String path, Bitmap bitmap) {
            // Each of the three outcome callbacks closes this dialog.
            DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading));
            COSClient.getInstance().uploadImage(path, new COSUploadListener() {
                @Override
                public void onProgress(long progress, long max) {
                }

                @Override
                public void upLoadSuccess(String coverKey) {
                    DialogHelper.cancelWaitingDialog();
                    // An upload that finishes after the screen is closing still cancels the dialog
                    // but changes nothing.
                    if (currentActivity.isFinishing()) {
                        return;
                    }
                    // The new key is kept apart from roomInfo so saveTopic can tell a new upload
                    // from the existing picture; roomInfo changes only after a successful save.
                    uploadedCoverKey = coverKey;
                    showCover(coverKey);
                }

                @Override
                public void upLoadFailed(String error) {
                    DialogHelper.cancelWaitingDialog();
                    // A failed upload leaves uploadedCoverKey and the shown picture as they were.
                    showShortToast(getString(R.string.tips_uploading_failed));
                }

                @Override
                public void fileCannotRead() {
                    DialogHelper.cancelWaitingDialog();
                    showShortToast(getString(R.string.file_is_not_available));
                }
            });
        }

        @Override
        public void onError() {
        }
    };

    /**
     * Sends the room's topic settings back with the new picture (a new upload replaces the
     * preset picture, tag url id 0) and the notice. Result 1 tells the room the cover changed
     * and closes the screen; 5 is a failed image check; 2 and 4 show the code.
     */
    private void saveTopic() {
        if (roomInfo == null) {
            return;
        }
        // Worked example: after an upload, tag url id 0 and the new key are sent. With no upload,
        // both come from roomInfo, so the current picture is sent again unchanged.
        long tagUrlId = uploadedCoverKey != null ? 0L : roomInfo.getTopicTagUrlId();
        // It is final because the callback below reads it; tagUrlId is read there as an
        // effectively final local.
        final String coverKey = uploadedCoverKey != null ? uploadedCoverKey : roomInfo.getTopicCustomUrl();
        String notice = noticeInput.getText().toString().trim();
        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
        TopicRoomService.getInstance().updateTopicRoom(roomInfo.getCrId(), roomInfo.getTopicRoomTitle(),
                roomInfo.getTopicCustomBackground(), roomInfo.getTopicBgId(), roomInfo.getTopicTagId(),
                tagUrlId, coverKey, notice, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        DialogHelper.cancelWaitingDialog();
                        // A null result closes the dialog and leaves the screen open with no
                        // message.
                        if (result == null) {
                            return;
                        }
                        switch (result) {
                            case 1:
                                // roomInfo is updated so it matches what the server just accepted.
                                roomInfo.setTopicCustomUrl(coverKey);
                                roomInfo.setTopicTagUrlId(tagUrlId);
                                // 2007: the topic room's cover changed.
                                EventBus.getDefault().post(new MessageEvent(2007));
                                finish();
                                break;
                            case 5:
                                showToastFromResource(R.string.Image_detection_failed);
                                break;
                            case 2:
                            case 4:
                                showShortToast("error:" + result);
                                break;
                            // Any other code closes the dialog but keeps the screen open without a
                            // message.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        DialogHelper.cancelWaitingDialog();
                        // e is checked for null, so that case shows just "error:".
                        showShortToast("error:" + (e != null ? e.getMessage() : ""));
                    }
                });
    }
}
