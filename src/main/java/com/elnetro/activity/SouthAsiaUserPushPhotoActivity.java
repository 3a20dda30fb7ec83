/*
 * Lets the user compose and publish a post made of text plus either up to six photos or one video,
 * with optional mentions, topics and a location string. Photos come from the camera, a Matisse
 * picker or the Android 13+ system picker. Each file is uploaded through COSClient, and the
 * returned URL reaches imagePaths through PushPhotoHandler, which also decides whether the grid
 * shows and whether the video button works. A picked video is length-checked and uploaded, which
 * clears the photo entries and switches the layout into video mode. imagePaths keeps the
 * "addPhoto" placeholder tile as its last entry while it holds fewer than six photos. publishPost
 * flattens the text, photos, mentions and topics into strings for TopicRoomService.publishDynamic.
 */
package com.elnetro.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.zhihu.matisse.Matisse;

import permission.PermissionHelper;

import com.elnetro.R;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.domain.DynamicTopicDomain;
import com.elnetro.domain.SwitchBean;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.service.impl.ImageServiceImpl;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.PermissionUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.GlideImageLoader;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.StoragePaths;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.RoundImageView;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 发布动态/相册
 */
public class SouthAsiaUserPushPhotoActivity extends PPBaseActivity implements View.OnClickListener {

    /**
     * Request codes used with startActivityForResult or Matisse.forResult and matched in
     * onActivityResult; each must differ from the others so that every result reaches the right
     * branch.
     */
    private static final int REQ_LOCAL_ALBUM = 10035;
    private static final int REQ_CAPTURE = 10036;
    private static final int REQ_VIDEO = 10037;
    private static final int REQ_MENTION = 10038;
    private static final int REQ_TOPIC = 10039;
    private static final int REQ_PICK_IMAGES = 100037;
    /**
     * Message codes for PushPhotoHandler: MSG_ADD_PIC carries an uploaded URL string, or "" after
     * a failed upload; MSG_DEL_PIC carries a boxed Integer list position.
     */
    private static final int MSG_ADD_PIC = 5;
    private static final int MSG_DEL_PIC = 6;
    private final int IMAGE_H = 85;
    /**
     * 添加图片Dialog
     */
    private ResizableDialog addPhotoDialog;
    private Button cameraButton, albumButton, videoButton;
    private EditText etText;
    private ImageView ibLeft;
    /**
     * Location text sent with the post; clearLocation resets it to "".
     */
    private String netAddress = "";
    // 图片地址集合
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Built over imagePaths itself, so any change to that list followed by notifyDataSetChanged
     * redraws the grid.
     */
    private BaseListAdapter<String> mImgAdapter;
    private RecyclerView rvImgs;
    private ConstraintLayout localLayout;
    private ImageView localImage, localClose;
    private TextView localInfo;
    /**
     * videoDuration is 0 until a video upload succeeds, then holds the raw millisecond value read
     * in uploadVideo2.
     */
    private long videoDuration, postId;
    /**
     * photoUrls and content are rebuilt by every isInputEmpty call, and publishPost sends whatever
     * the last call left, so that check has to run before they are read.
     */
    private String localVideoPath, videoUrl, photoUrls = "", content = "";
    private FrameLayout videoCoverLayout;
    private RoundImageView videoCover;
    private ImageView videoCoverDelete;
    private LinearLayout albumLayout, videoLayout, topicLayout,
            locationLayout;
    private RelativeLayout photoPushLayout;
    private TextView publishButton;
    private TextView topicTipText, headerText, wordCountText;
    private ImageView atImage;
    /**
     * Set by publishPost just before sending: 0 for a post without a video URL, 1 for a post with
     * one.
     */
    private int privacyType;
    /**
     * mentionedUserIds is replaced as a whole by each mention result; pickedTopicIds receives the
     * id returned with each accepted topic pick, in the same order as topicNames.
     */
    private List<Long> mentionedUserIds = new ArrayList<>(),pickedTopicIds;
    private List<DynamicTopicDomain> topics;
    /**
     * Topic name to server id, filled from getTopics in onCreate; publishPost uses it to split
     * picked names into known ids and free-text values.
     */
    private Map<String, Long> topicIdMap = new HashMap<>();
    /**
     * Cleared and rebuilt on every publishPost call from the names that topicIdMap knows.
     */
    private List<Long> mappedTopicIds = new ArrayList<>();
    /**
     * Topic names the user picked. Duplicates are refused in onActivityResult, and
     * afterTextChanged drops any name that no longer appears in the text.
     */
    private List<String> topicNames;
    /**
     * Created on the main thread in onCreate, so messages posted from upload and delete callbacks
     * change imagePaths on that thread.
     */
    private PushPhotoHandler handler;


    /**
     * Every button dismisses the dialog first. From Android 6 on, the camera and the video picker
     * open only when PermissionUtils reports the camera and storage permissions as granted, so a
     * refused check leaves this tap with no effect; older versions have no runtime permissions and
     * open directly.
     */
    private final View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_user_camera:
                    addPhotoDialog.dismiss();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionUtils.checkCameraAndStoragePermission(currentActivity)) {
                            //如果授权了
                            openCamera();
                        }
                    } else {
                        openCamera();
                    }
                    break;
                case R.id.btn_user_album:
                    addPhotoDialog.dismiss();
                    pickImages();
                    break;
                case R.id.btn_user_video:
                    addPhotoDialog.dismiss();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionUtils.checkCameraAndStoragePermission(currentActivity)) {
                            //如果授权了
                            pickVideo();
                        }
                    } else {
                        pickVideo();
                    }
                    break;
                case R.id.btn_user_cancel:
                    if (addPhotoDialog != null && addPhotoDialog.isShowing()) {
                        addPhotoDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Text is required: the result is true when the text is blank, or when there are neither photo
     * URLs nor a video URL. As a side effect it stores the current text in content and joins the
     * photo entries into photoUrls, leaving out the placeholder.
     */
    private boolean isInputEmpty() {
        content = etText.getText().toString();
        photoUrls = "";
        if (imagePaths.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < imagePaths.size(); i++) {
                sb.append(imagePaths.get(i)).append(",");
            }
            if (sb.length() > 0 && imagePaths.contains("addPhoto")) {
                //删除最后一个逗号
                if(imagePaths.size() > 1){
                    photoUrls = sb.substring(0, sb.length() - 8 - 2);
                }else{
                    photoUrls = sb.substring(0, sb.length() - 8 - 1);
                }
            } else {
                // With no placeholder, that is six photos, only the trailing comma goes:
                // "a,b,c,d,e,f," becomes "a,b,c,d,e,f".
                photoUrls = sb.substring(0, sb.length() - 1);
            }
        }
        return StringUtils2.isBlank(content) || (StringUtils2.isBlank(photoUrls) && StringUtils2.isBlank(videoUrl));
    }

    private boolean isAndroid13Plus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Catches any failure in release so that the finally blocks calling this cannot throw.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates temp.jpg in the chat picture cache folder and asks the camera app to write its
     * capture there. The REQ_CAPTURE branch of onActivityResult later reads back the same fixed
     * path.
     */
    private void openCamera() {
        File newDir = new File(StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg");
        try {
            newDir.createNewFile();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(newDir));
            startActivityForResult(intent, REQ_CAPTURE);
        } catch (IOException e) {
            e.printStackTrace();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(newDir));
            startActivityForResult(intent, REQ_CAPTURE);
        }
    }

    /**
     * Only an in-range position holding a real photo is handled; the placeholder never asks. After
     * confirmation the server call runs, and the entry is taken out of the list only later, when
     * its MSG_DEL_PIC message is handled.
     */
    private void confirmDeletePhoto(final int position) {
        if (position < imagePaths.size() && !"addPhoto".equals(imagePaths.get(position))) {
            DialogHelper.showMsgDialogWithCancel(getContext(), currentActivity.getString(R.string.are_you_sure_delete), new DialogHelper.ConfirmCancelCallback() {
                @Override
                public void onConfirm() {
                    deletePhotoOnServer(position);
                }

                @Override
                public void onCancel2() {
                }
            });
        }
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep the screen alive.
     * Every message, even one that changes nothing, ends by setting grid and video-button
     * visibility from the current list size.
     */
    private static final class PushPhotoHandler extends Handler {
        private final WeakReference<SouthAsiaUserPushPhotoActivity> activityRef;

        public PushPhotoHandler(SouthAsiaUserPushPhotoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SouthAsiaUserPushPhotoActivity activity = this.activityRef.get();
            // The activity has already been collected, so the message is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_ADD_PIC:
                    String imagePath = (String) msg.obj;
                    // A failed upload posts "", which adds nothing, but the visibility update
                    // below still runs.
                    if (imagePath != null && !imagePath.equals("")) {
                        activity.addPhotoPath(imagePath);
                    }
                    break;
                case MSG_DEL_PIC:
                    int position = (int) msg.obj;
                    activity.removePhotoAt(position);
                    break;
            }
            // A size above 1 means at least one photo: either photos plus the placeholder, or six
            // photos with no placeholder. While photos are present the video button is locked and
            // shown as selected, so photos and video are never mixed from this path.
            if (activity.imagePaths.size() > 1) {
                activity.photoPushLayout.setVisibility(View.VISIBLE);
                activity.rvImgs.setVisibility(View.VISIBLE);
                activity.videoCoverLayout.setVisibility(View.GONE);
                activity.videoLayout.setClickable(false);
                activity.videoLayout.setSelected(true);
            } else {
                activity.photoPushLayout.setVisibility(View.GONE);
                activity.rvImgs.setVisibility(View.GONE);
                activity.videoCoverLayout.setVisibility(View.GONE);
                activity.videoLayout.setClickable(true);
                activity.videoLayout.setSelected(false);
            }
        }
    }

    /**
     * Collects the permissions that fit the Android version, then opens a picker for up to six
     * images per pick. Results come back as REQ_PICK_IMAGES from the system picker or as
     * REQ_LOCAL_ALBUM from Matisse.
     */
    private void pickImages() {
        List<String> requiredPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            requiredPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Android 13+ needs the separate image and video read permissions, older versions the
        // single storage permission. Below Android 13 nothing opens unless all are granted.
        PermissionHelper.with(this).permissions(requiredPermissions).request((allGranted, granted, denied) -> {
            if (allGranted || isAndroid13Plus()) {
                // Android 13+: use the system Photo Picker
                if (isAndroid13Plus()) {
                    // The system Photo Picker caps one pick at six items and returns them as
                    // ClipData. The total in the grid is capped at six separately, in
                    // addPhotoPath.
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 6);

                    currentActivity.startActivityForResult(intent, REQ_PICK_IMAGES);
                } else {
                    // Image-only Matisse picker with a limit of six and no in-picker capture; its
                    // paths come back under REQ_LOCAL_ALBUM.
                    Matisse.from(this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .capture(false)
                            .showSingleMediaType(false)
                            .maxSelectable(6)
                            .gridExpectedSize(MyUtils.dpToPxGlobal(130.0F))
                            .captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider"))
                            .spanCount(1)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideImageLoader())
                            .autoHideToolbar(false)
                            .restrictSize(10)
                            .forResult(REQ_LOCAL_ALBUM);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returning from pickers and the image viewer.
        refreshData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Appends the URL, moves the placeholder back to the end and trims the list to six entries.
     * With 5 photos plus the placeholder, adding one gives 7 entries; the swap puts the
     * placeholder last and the trim removes it, leaving 6 photos and no add tile.
     */
    private void addPhotoPath(String path) {
        imagePaths.add(path);
        if (!"addPhoto".equals(imagePaths.get(imagePaths.size() - 1)) && imagePaths.contains("addPhoto")) {
            Collections.swap(imagePaths, imagePaths.indexOf("addPhoto"), imagePaths.size() - 1);
        }
        if (imagePaths.size() > 6) {
            imagePaths.remove(imagePaths.size() - 1);
        }
        mImgAdapter.notifyDataSetChanged();
        updatePublishButton();
    }

    /**
     * Only changes the button's look. Clicks still reach publishPost, which repeats the
     * isInputEmpty check before sending.
     */
    private void updatePublishButton() {
        if (!isInputEmpty()) {
            publishButton.setBackground(getContext().getResources().getDrawable(R.drawable.publish_dynamic_shape));
        } else {
            publishButton.setBackground(getContext().getResources().getDrawable(R.drawable.bg_push_button));
        }
    }


    /**
     * Video mode shows the container with the cover but not the grid, and locks the album button
     * as selected; leaving it hides the whole container and frees the album button.
     */
    private void setVideoMode(boolean hasVideo) {
        if (hasVideo) {
            photoPushLayout.setVisibility(View.VISIBLE);
            rvImgs.setVisibility(View.GONE);
            videoCoverLayout.setVisibility(View.VISIBLE);
            albumLayout.setClickable(false);
            albumLayout.setSelected(true);
        } else {
            photoPushLayout.setVisibility(View.GONE);
            rvImgs.setVisibility(View.GONE);
            videoCoverLayout.setVisibility(View.GONE);
            albumLayout.setClickable(true);
            albumLayout.setSelected(false);
        }
    }

    /**
     * Clears the location text that goes out with the post and hides its label and close icon.
     */
    private void clearLocation(View v) {
        netAddress = "";
        localInfo.setVisibility(View.GONE);
        localClose.setVisibility(View.GONE);
    }

    /**
     * Called once per picked file, and each call shows and cancels the waiting dialog on its own.
     * Each outcome posts MSG_ADD_PIC: the URL on success, "" otherwise, so the handler refreshes
     * the layout either way.
     */
    private void uploadPhoto(final String imagePath) {
        DialogHelper.showCancelableWaitingDialog(this, currentActivity.getString(R.string.share_song_music_loading), false);
        COSClient.getInstance().uploadImage(imagePath, new COSUploadListener() {
            @Override
            public void upLoadSuccess(String url) {
                if (url != null) {
                    DialogHelper.cancelWaitingDialog();
                    showShortToast(currentActivity.getString(R.string.edit_info_upload_success));
                    // Going through the handler makes the list change run on the main thread
                    // rather than in the upload callback.
                    Message msg = handler.obtainMessage(MSG_ADD_PIC);
                    msg.obj = url;
                    handler.sendMessage(msg);
                } else {
                    DialogHelper.cancelWaitingDialog();
                    showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                    Message msg = handler.obtainMessage(MSG_ADD_PIC);
                    msg.obj = "";
                    handler.sendMessage(msg);
                }

            }

            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void fileCannotRead() {
                DialogHelper.cancelWaitingDialog();
                showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                Message msg = handler.obtainMessage(MSG_ADD_PIC);
                msg.obj = "";
                handler.sendMessage(msg);
            }

            @Override
            public void upLoadFailed(String msg) {
                DialogHelper.cancelWaitingDialog();
                showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                Message msg2 = handler.obtainMessage(MSG_ADD_PIC);
                msg2.obj = "";
                handler.sendMessage(msg2);
            }
        });
    }

    private void refreshData() {
    }

    private static void onTopicClick(View v) {

    }

    /**
     * Three-column grid over imagePaths. The placeholder is appended before the adapter is built,
     * so the list starts as ["addPhoto"]. initViews must run first because it finds rvImgs.
     */
    private void initPhotoGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(currentActivity, 3);
        rvImgs.setLayoutManager(layoutManager);
        imagePaths.add(imagePaths.size(),"addPhoto");
        mImgAdapter = new BaseListAdapter<String>(getContext(), imagePaths) {

            @Override
            public void bindItem(CommonViewHolder holder, int position, String item) {

                final String path = item;
                final ImageView image = holder.getImageView(R.id.image_img);
                final ImageView delButton = holder.getImageView(R.id.image_del);
                // The add tile is the last position, and only while the last entry is the
                // placeholder; when six photos fill the list, every tile is a photo with a delete
                // button.
                if (position == imagePaths.size() - 1 && "addPhoto".equals(imagePaths.get(imagePaths.size() - 1))) {
                    image.setImageResource(R.drawable.add_photo);
                    delButton.setVisibility(View.GONE);
                } else {
                    delButton.setVisibility(View.VISIBLE);
                    // Photo tiles load a 90x90 sized variant of the stored URL, with chat_album
                    // shown if loading fails.
                    String newPath = COSClient.getInstance().pullSizeImagePath(SouthAsiaUserPushPhotoActivity.this.getContext(),path,90,90);
                    ImageLoader.getInstance().loadWithError(context, newPath,
                            R.drawable.chat_album, image);
                }
                delButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when the tile was bound; confirmDeletePhoto
                        // checks it against the list again.
                        confirmDeletePhoto(position);
                    }
                });
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_user_photo_grid_list;
            }
        };
        rvImgs.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the add tile opens the source dialog, but only after initAddPhotoDialog
                // has built it. Tapping a photo opens the image viewer with that photo's URL and a
                // copy of the list stripped of the placeholder.
                if (position < imagePaths.size()) {
                    if (position == imagePaths.size() - 1 && "addPhoto".equals(imagePaths.get(imagePaths.size() - 1))) {
                        if (addPhotoDialog != null && !addPhotoDialog.isShowing()) {
                            addPhotoDialog.show();
                        }
                    } else {
                        String path = imagePaths.get(position);
                        Intent intent = new Intent(getContext(), PPImageDetailActivity.class);
                        intent.putExtra("uri", path);
                        ArrayList<String> items = new ArrayList<>();
                        items.addAll(imagePaths);
                        Iterator<String> itemIterator = items.iterator();
                        while (itemIterator.hasNext()) {
                            if ("addPhoto".equals(itemIterator.next())) {
                                itemIterator.remove();
                            }
                        }
                        intent.putStringArrayListExtra("imgs", items);
                        startActivity(intent);
                    }

                }
            }
        });
    }


    /**
     * Unlike pickImages, this opens Matisse only when every requested permission is granted, on
     * all Android versions. It picks a single video, which comes back under REQ_VIDEO.
     */
    private void pickVideo() {
        List<String> requiredPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            requiredPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        PermissionHelper.with(this).permissions(requiredPermissions).request((allGranted, granted, denied) -> {
            if (allGranted) {
                Matisse.from(this)
                        .choose(MimeType.ofVideo(), false)
                        .countable(true)
                        .capture(false)
                        .showSingleMediaType(false)
                        .maxSelectable(1)
                        .gridExpectedSize(MyUtils.dpToPxGlobal(130.0F))
                        .captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider"))
                        .spanCount(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageLoader())
                        .autoHideToolbar(false)
                        .restrictSize(50)
                        .forResult(REQ_VIDEO);

            }
        });
    }

    /**
     * Drops the local path, uploaded URL and duration and clears the cover. After this the post
     * can only be sent with photos, and those only after text is also present.
     */
    private void removeVideo() {
        localVideoPath = null;
        videoUrl = null;
        videoDuration = 0L;
        videoCover.setImageBitmap(null);
        setVideoMode(false);
    }

    private void resetPublishState() {
    }

    /**
     * Finds the views and wires their listeners; onCreate runs this before initPhotoGrid, which
     * needs rvImgs.
     */
    private void initViews() {
        topicNames = new ArrayList<>();
        pickedTopicIds = new ArrayList<>();
        ibLeft = (ImageView) findViewWithId(R.id.btn_left);
        headerText = (TextView) findViewWithId(R.id.tv_name_title);
        rvImgs = (RecyclerView) findViewWithId(R.id.rv_push_imgs);
        publishButton = (TextView) findViewWithId(R.id.tv_user_photo_list);
        wordCountText = (TextView) findViewWithId(R.id.textView_zi);
        etText = (EditText) findViewWithId(R.id.editText_word);
        localLayout = (ConstraintLayout) findViewWithId(R.id.local_layout);
        localImage = (ImageView) findViewWithId(R.id.local_img);
        localClose = (ImageView) findViewWithId(R.id.local_close);
        localInfo = (TextView) findViewWithId(R.id.local_info);
        videoCoverLayout = (FrameLayout) findViewById(R.id.videoCoverFL);
        videoCover = (RoundImageView) findViewById(R.id.videoCoverRIV);
        videoCoverDelete = (ImageView) findViewById(R.id.videoCoverDelIV);
        photoPushLayout = (RelativeLayout) findViewById(R.id.photo_push);
        albumLayout = (LinearLayout) findViewById(R.id.openAlbum);
        videoLayout = (LinearLayout) findViewById(R.id.openVideo);
        topicLayout = (LinearLayout) findViewById(R.id.openTopic);
        locationLayout = (LinearLayout) findViewById(R.id.dingwei);

        videoCoverLayout.setVisibility(View.GONE);
        videoCoverLayout.setOnClickListener(this);

        // The text field starts focused with the cursor at the start; the location label and its
        // close icon start hidden.
        etText.requestFocus();
        etText.setSelection(0);
        localInfo.setVisibility(View.GONE);
        localClose.setVisibility(View.GONE);

        albumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImages();
            }
        });

        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickVideo();
            }
        });

        // Topic row and location icon go to method references; clearLocation resets the location
        // that publishPost sends.
        topicLayout.setOnClickListener(SouthAsiaUserPushPhotoActivity::onTopicClick);

        localImage.setOnClickListener(this::showLocationLoading);

        localClose.setOnClickListener(this::clearLocation);

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePublishButton();
                // Shows the current length over 300 as text only; nothing here enforces the limit.
                wordCountText.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops each topic name that no longer appears in the text. The i-- makes the
                // element that shifted into index i get checked too: with names [a, b] and only
                // "b" left in the text, a is removed at i=0, then i goes back to 0 and b is kept.
                for (int i = 0; i < topicNames.size(); i++) {
                    if (!etText.getText().toString().contains(topicNames.get(i))) {
                        topicNames.remove(i);
                        i--;
                    }
                }
            }
        });



        topicTipText = (TextView) findViewById(R.id.textView_desc);
        topicTipText.setOnClickListener(this);
        ibLeft.setOnClickListener(this);

        videoCoverDelete.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        publishButton.setVisibility(View.VISIBLE);
        atImage = (ImageView) findViewById(R.id.iv_at);
        atImage.setOnClickListener(this);
    }

    /**
     * Removes the entry, then repairs the placeholder. With 6 photos and no placeholder, removing
     * one leaves 5, so the else branch appends "addPhoto" and the add tile returns. With the
     * placeholder present but not last, the swap moves it back to the end.
     */
    private void removePhotoAt(int position) {
        imagePaths.remove(position);
        if (!"addPhoto".equals(imagePaths.get(imagePaths.size() - 1)) && imagePaths.contains("addPhoto")) {
            Collections.swap(imagePaths, imagePaths.indexOf("addPhoto"), imagePaths.size() - 1);
        } else if (imagePaths.size() < 6 && !imagePaths.contains("addPhoto")) {
            imagePaths.add(imagePaths.size(), "addPhoto");
        }
        if (imagePaths.size() > 6) {
            imagePaths.remove(imagePaths.size() - 1);
        }
        mImgAdapter.notifyDataSetChanged();
        updatePublishButton();
    }

    /**
     * Changes the text of localInfo but not its visibility.
     */
    private void showLocationLoading(View v) {
        localInfo.setText(currentActivity.getString(R.string.loading));
    }


    /**
     * Returns early when isInputEmpty reports no text or no media. That call also refreshes
     * content and photoUrls for the request below.
     */
    private void publishPost() {
        if (isInputEmpty()) {
            return;
        }
        // Locked against a second submission while the request runs; every failure path below
        // unlocks it, and success closes the screen.
        publishButton.setClickable(false);
        resetPublishState();
        // Mentioned ids joined with commas, e.g. [5, 8] gives "5,8"; with no mentions the string
        // stays "".
        StringBuilder at_br = new StringBuilder();
        if (!mentionedUserIds.isEmpty()) {
            for (int i = 0; i < mentionedUserIds.size(); i++) {
                if (i == 0) {
                    at_br.append(mentionedUserIds.get(i));
                } else {
                    at_br.append(",").append(mentionedUserIds.get(i));
                }
            }
        }
        if (StringUtils2.isEmpty(videoUrl)) {
            privacyType = 0;
        } else {
            privacyType = 1;
        }
        String topicIdsStr = null;
        String topicValuesStr = null;
        mappedTopicIds.clear();
        // Copy used to collect the names that have no known id, so topicNames itself stays
        // unchanged.
        List<String> freeTopicNames = new ArrayList<>(topicNames);
        if (topicNames.size() > 0) {
            for (int i = 0; i < topicNames.size(); i++) {
                // Names found in the topic map from getTopics become ids, and those names are then
                // removed from a copy of topicNames. Only names without a known id are sent as
                // comma-joined topic values, or null when none remain.
                if (topicIdMap.containsKey(topicNames.get(i))) {
                    mappedTopicIds.add(topicIdMap.get(topicNames.get(i)));
                }
            }
        }
        // i-- rechecks the index after a removal so that neighbouring known names are not skipped.
        for (int i = 0; i < freeTopicNames.size(); i++) {
            if (topicIdMap.containsKey(freeTopicNames.get(i))) {
                freeTopicNames.remove(i);
                i--;
            }
        }
        if (freeTopicNames.size() > 0) {
            topicValuesStr = freeTopicNames.get(0);
            for (int i = 1; i < freeTopicNames.size(); i++) {
                topicValuesStr += ("," + freeTopicNames.get(i));
            }
        }
        // Known ids joined with commas, e.g. [7, 9] gives "7,9"; with none the string is "0".
        topicIdsStr = String.valueOf(mappedTopicIds.size() > 0 ? mappedTopicIds.get(0) : Long.valueOf(0L));
        for (int i = 1; i < mappedTopicIds.size(); i++) {
            topicIdsStr += ("," + String.valueOf(mappedTopicIds.get(i)));
        }
        // Sends text, joined photo URLs, video URL, duration in milliseconds, a fixed 0L,
        // location, mentions, privacy flag, topic ids and free topic names.
        TopicRoomService.getInstance().publishDynamic(
                content, photoUrls, videoUrl, videoDuration, 0L,
                netAddress,at_br.toString(),privacyType, topicIdsStr, topicValuesStr,
                new ResultCallback<Long>() {

                    @Override
                    public void onSuccess(Long postId) {
                        // A positive value is success. -11 and -12 map to their own messages (a
                        // previous video still under review, too many topics), and any other value
                        // gives a generic failure; these three branches unlock the button again.
                        if (postId > 0L) {
                            showShortToast(currentActivity.getString(R.string.post_success));
                            finish();
                        } else {
                            if (postId == -11L) {
                                showToastFromResource(R.string.The_previous_video_is_under_review);
                                publishButton.setClickable(true);
                            } else if (postId == -12L) {
                                showToastFromResource(R.string.Topic_supports_up_to_10_choices);
                                publishButton.setClickable(true);
                            } else {
                                showShortToast(currentActivity.getString(R.string.fail));
                                publishButton.setClickable(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        publishButton.setClickable(true);
                        showShortToast(currentActivity.getString(R.string.fail));
                    }
                });
    }



    /**
     * Routes each picker or camera result by request code. Photo results lock the video button and
     * video results lock the album button, before any upload has finished.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_LOCAL_ALBUM) {
            if (resultCode == Activity.RESULT_OK) {
                videoLayout.setClickable(false);
                videoLayout.setSelected(true);
                // Each returned path starts its own upload; the URLs reach the list one by one
                // through MSG_ADD_PIC.
                for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                    String localPath = Matisse.obtainPathResult(data).get(i);
                    uploadPhoto(localPath);
                }

            }
        } else if (requestCode == REQ_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                videoLayout.setClickable(false);
                videoLayout.setSelected(true);
                // Reads the fixed temp.jpg path that openCamera gave to the camera app.
                String localPath = new File(StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg").getAbsolutePath();
                uploadPhoto(localPath);
            }
        } else if (requestCode == REQ_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                albumLayout.setClickable(false);
                albumLayout.setSelected(true);

                String localPath;
                if (Matisse.obtainPathResult(data) != null) {
                    if (Matisse.obtainPathResult(data).size() > 0) {
                        localPath = Matisse.obtainPathResult(data).get(0);
                        int duration = 0;
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(localPath);
                            // The metadata duration is in milliseconds and is truncated to whole
                            // seconds: 2500 ms becomes 2 and is rejected, 60999 ms becomes 60 and
                            // is accepted. If reading fails, duration stays 0 and the video is
                            // rejected.
                            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            duration = duration / 1000;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            releaseRetriever(retriever);
                        }
                        // Only videos of 3 to 60 whole seconds are uploaded.
                        if (duration >= 3 && duration <= 60) {
                            uploadVideo2(localPath);
                        } else {
                            showShortToast(currentActivity.getString(R.string.The_video_length_must_be_between_3s_60s));
                            if (StringUtils2.isEmpty(videoUrl)) {
                                albumLayout.setClickable(true);
                                albumLayout.setSelected(false);
                            }
                        }
                    }

                }
            }
        } else if (requestCode == REQ_MENTION) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked ids replace earlier mentions completely, while each nickname is
                // appended to the text as "@name ".
                mentionedUserIds.clear();
                Serializable selected = data.getSerializableExtra("mainpageyyid");
                ArrayList<String> nickNames = data.getStringArrayListExtra("nickName");
                if (selected instanceof ArrayList) {
                    mentionedUserIds.addAll((ArrayList<Long>) selected);
                    if (nickNames != null && !nickNames.isEmpty()) {
                        StringBuilder text = new StringBuilder();
                        for (String name : nickNames) {
                            text.append("@").append(name).append(" ");
                        }
                        etText.append(text.toString());
                    }
                }
            }
        } else if (requestCode == REQ_TOPIC) {
            // Topic results are accepted on result code 100 rather than RESULT_OK.
            if (resultCode == 100) {
                String newTopicName = data.getStringExtra("topicName");
                Long topicId = data.getLongExtra("topicId", 0L);
                if (topicNames.contains(newTopicName)) {
                    Toast.makeText(SouthAsiaUserPushPhotoActivity.this, getString(R.string.Do_not_select_topics_repeatedly), Toast.LENGTH_SHORT).show();
                } else {
                    topicNames.add(newTopicName);
                    pickedTopicIds.add(topicId);
                    // Appends "#name " in colored HTML to the text, so afterTextChanged finds the
                    // name there and keeps it.
                    String text = "<font color='#64A6FF' size='24px'>#" + newTopicName + " </font>";
                    etText.append(Html.fromHtml(text));
                    // The warning appears when the 11th name is added; the name is still kept, and
                    // the server's -12 reply covers the send.
                    if (topicNames.size() == 11) {
                        Toast.makeText(SouthAsiaUserPushPhotoActivity.this, getString(R.string.Topic_supports_up_to_10_choices), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (requestCode == REQ_PICK_IMAGES) {
            // A cancelled system picker returns no data, so nothing is uploaded.
            if (data==null)
                return;
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                Uri item = data.getClipData().getItemAt(i).getUri();
                FileLog.getInstance().logInfo("选择多张的=" + i + item.toString());
                // Each picked Uri is turned into a file path before upload; resolveUriPath returns
                // null when it cannot find one.
                uploadPhoto(resolveUriPath(currentActivity,item));
            }
        }
    }

    /**
     * Builds the bottom sheet with camera, album, video and cancel buttons, all routed to
     * dialogClickListener. Only the onSuccess of the switch request in onCreate calls this.
     */
    private void initAddPhotoDialog(boolean isOpenVideo) {
        addPhotoDialog = new ResizableDialog(getContext(), R.style.send_gift_dialog);
        addPhotoDialog.setContentView((R.layout.dialog_user_zone_peplive_third_add_photo));
        Window window = addPhotoDialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        addPhotoDialog.setGravityPosition(0);
        addPhotoDialog.setCanceledOnTouchOutside(true);
        addPhotoDialog.setWidthRatio(0.0);
        addPhotoDialog.setHeight2(-2.0F);
        addPhotoDialog.addWindowFlags();
        View navigationBar = addPhotoDialog.findViewById(R.id.navigationBar);
        navigationBar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = navigationBar.getLayoutParams();
        // Gives the spacer the navigation bar's height so the buttons sit above it; it is tinted
        // only when gesture navigation is off.
        params.height = addPhotoDialog.getNavigationBarHeight(getContext());
        if (!addPhotoDialog.isGestureNavigation(currentActivity)) {
            navigationBar.setBackgroundColor(Color.parseColor("#86000000"));
        }
        addPhotoDialog.applyLayoutParams();
        cameraButton = (Button) addPhotoDialog.findViewById(R.id.btn_user_camera);
        albumButton = (Button) addPhotoDialog.findViewById(R.id.btn_user_album);
        videoButton = (Button) addPhotoDialog.findViewById(R.id.btn_user_video);
        Button cancelButton = (Button) addPhotoDialog.findViewById(R.id.btn_user_cancel);
        cameraButton.setOnClickListener(dialogClickListener);
        albumButton.setOnClickListener(dialogClickListener);
        videoButton.setOnClickListener(dialogClickListener);
        cancelButton.setOnClickListener(dialogClickListener);
    }


    /**
     * Uploads the length-checked video. On success it stores the URL and the millisecond duration,
     * strips every photo entry and switches to video mode. Each failure shows a message and leaves
     * video mode.
     */
    private void uploadVideo2(final String videoPath) {
        DialogHelper.showCancelableWaitingDialog(this, currentActivity.getString(R.string.share_song_music_loading), false);
        COSClient.getInstance().uploadVideo(videoPath, new COSUploadListener() {
            @Override
            public void upLoadSuccess(String url) {
                if (url != null) {
                    DialogHelper.cancelWaitingDialog();
                    videoUrl = url;
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(videoPath);
                        // Stored as raw milliseconds, not the whole seconds used for the 3 to 60
                        // check.
                        videoDuration = Integer.parseInt(retriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        releaseRetriever(retriever);
                    }
                    showShortToast(currentActivity.getString(R.string.edit_info_upload_success));
                    // Removes every entry except the placeholder, so the list goes back to
                    // ["addPhoto"] and isInputEmpty then finds no photo URLs.
                    Iterator<String> iterator = imagePaths.iterator();
                    while (iterator.hasNext()) {
                        if (!iterator.next().equals("addPhoto")) {
                            //如果不等于，即不为"addPhoto" 则移除
                            iterator.remove();
                        }
                    }
                    mImgAdapter.notifyDataSetChanged();
                    updatePublishButton();
                    localVideoPath = videoPath;
                    // The 90x90 cover is loaded from the local file, while playback later gets
                    // both the local path and the URL.
                    ImageLoader.getInstance().loadCosImage(currentActivity,
                            90, 90, videoPath, videoCover);
                    setVideoMode(true);
                } else {
                    DialogHelper.cancelWaitingDialog();
                    showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                    setVideoMode(false);
                }
            }

            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void fileCannotRead() {
                DialogHelper.cancelWaitingDialog();
                showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                setVideoMode(false);
            }

            @Override
            public void upLoadFailed(String msg) {
                DialogHelper.cancelWaitingDialog();
                showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                setVideoMode(false);
            }
        });
    }

    /**
     * 从Uri获取文件的绝对路径
     */
    public String resolveUriPath(Context context, Uri uri) {
        // A "file" Uri gives its path directly. A "content" Uri is queried for the media DATA
        // column, and the first row's value is used. Any other scheme, or an empty query, returns
        // null.
        String filePath = null;

        // 检查Uri的Scheme以决定处理方式
        if (uri.getScheme().equalsIgnoreCase("file")) {
            // 如果是"file"方案，直接从Uri路径获取
            filePath = uri.getPath();
            FileLog.getInstance().logInfo("xxxxxxxxxxxxxxxxx" + filePath);
        } else if (uri.getScheme().equalsIgnoreCase("content")) {
            // 如果是"content"方案，需要通过ContentResolver查询
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(column_index);
                cursor.close();
            }
        }

        // 转换为File并获取绝对路径
        return filePath != null ? new File(filePath).getAbsolutePath() : null;
    }


    /**
     * Passes the entry's URL to ImageServiceImpl.uploadPhoto and treats a result of 1 as success.
     * Only then is MSG_DEL_PIC posted, so the tile stays in the grid when the call fails.
     */
    public void deletePhotoOnServer(final int position) {
        ImageServiceImpl.getInstance().uploadPhoto(imagePaths.get(position), new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result.longValue() == 1L) {
                    // The list may have shrunk while the request was pending, so the position is
                    // checked again before posting.
                    if (position < imagePaths.size()) {
                        showShortToast(currentActivity.getString(R.string.edit_info_success));
                        Message msg = handler.obtainMessage(MSG_DEL_PIC);
                        msg.obj = position;
                        handler.sendMessage(msg);
                        // This runs before the handler has removed the entry; removePhotoAt calls
                        // updatePublishButton again once the list has changed.
                        updatePublishButton();
                    }
                } else {
                    showShortToast(currentActivity.getString(R.string.fail));
                }
            }

            @Override
            public void onError(Exception e) {
                showShortToast(currentActivity.getString(R.string.fail));
            }
        });
    }

    /**
     * Order matters: initViews finds the views, initPhotoGrid puts the placeholder in imagePaths,
     * and the handler is created before any user-started upload can post to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_south_asia_push);
        setTransparentStatusBar(false);
        initViews();
        initPhotoGrid();
        // The add dialog is built only when this switch request succeeds. On error addPhotoDialog
        // stays null, and tapping the add tile does nothing.
        AccountServiceImpl.getInstance().getSwitchByType(45, new ResultCallback<SwitchBean>() {

            @Override
            public void onSuccess(SwitchBean openSwitch) {
                boolean isOpen = false;
                if (openSwitch != null) {
                    isOpen = openSwitch.isState();
                }
                initAddPhotoDialog(isOpen);
            }

            @Override
            public void onError(Exception e) {

            }
        });

        // Fills topicIdMap from the server's topic list; if this fails, every picked topic is sent
        // as a free-text value.
        TopicRoomService.getInstance().getTopics(new ResultCallback<List<DynamicTopicDomain>>() {
            @Override
            public void onSuccess(List<DynamicTopicDomain> rs) {
                topics = rs;
                for (int i = 0; i < topics.size(); i++) {
                    topicIdMap.put(topics.get(i).getTopic(), topics.get(i).getId());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        handler = new PushPhotoHandler(this);
    }


    /**
     * Back arrow, publish button, video cover and cover delete icon all arrive here by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Leaves at once when the text is empty and the list holds at most one entry;
                // otherwise asks before dropping the draft.
                if (etText.getText().toString().equals("") && imagePaths.size() <= 1) {
                    finish();
                } else {
                    DialogHelper.showHtmlConfirmDialog(this, getString(R.string.Click_Back_all_the_moment_information_you_edited_will_be_cancelled_Are_you_sure_to_return), new DialogUtils.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                        }
                    });
                }

                break;
            case R.id.tv_user_photo_list:
                publishPost();
                break;
            case R.id.videoCoverFL:
                PPVideoPlayerActivity.launch(currentActivity, localVideoPath, videoUrl);
                break;
            case R.id.videoCoverDelIV:
                removeVideo();
                break;
        }
    }

    /**
     * Uses the same draft rule as onBackPressed, with the condition inverted. Returning true
     * consumes the back key here when a confirmation is shown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!etText.getText().toString().equals("") || imagePaths.size() > 1) {
                DialogHelper.showHtmlConfirmDialog(this, getString(R.string.Click_Back_all_the_moment_information_you_edited_will_be_cancelled_Are_you_sure_to_return), new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                    }
                });
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same draft rule as the back arrow: leave directly with an empty draft, otherwise confirm
     * first.
     */
    @Override
    public void onBackPressed() {
        if (etText.getText().toString().equals("") && imagePaths.size() <= 1) {
            finish();
        } else {
            DialogHelper.showHtmlConfirmDialog(this, getString(R.string.Click_Back_all_the_moment_information_you_edited_will_be_cancelled_Are_you_sure_to_return), new DialogUtils.DialogCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });
        }
    }
}
