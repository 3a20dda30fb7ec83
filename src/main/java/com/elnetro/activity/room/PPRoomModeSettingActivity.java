/*
 * Lets the user edit a chat room's title, cover images or short cover video, tag, country and
 * display mode, then saves the changes to the server. onCreate binds the views, builds the two
 * grids and attaches listeners. setupLists ends by loading the tag list and then the room record,
 * which fills every control and preselects the mode passed in through start. The loaded record in
 * roomInfo is shared state: the tag grid, the mode buttons, the city result and submitRoom all
 * write into it, and selectShowType and submitRoom return early until it exists. Picked media
 * arrive in onActivityResult and are uploaded through COSClient, leaving either a list of image
 * URLs or one video URL for submitRoom to write back.
 */
package com.elnetro.activity.room;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.CityListActivity;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPCropMultipleSquareActivity;
import com.elnetro.activity.dialog.PhotoPickDialog;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.SSChatRoomTagModelDomain;
import com.elnetro.domain.SwitchBean;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.RoundImageView;

import permission.PermissionHelper;
import callback.PermissionCallback;
import callback.ResultCallback;
import com.zhihu.matisse.Matisse;
import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opened through start with a mode string, which is the only extra read from the launching Intent.
 */
public class PPRoomModeSettingActivity extends PPBaseActivity {
    private RelativeLayout headerLayout;
    private ImageView backButton, countryFlagView;
    private RecyclerView coverRecycler, chatTypeRecycler;
    private EditText roomTitleEdit;
    private TextView groupTypeTV, commonTypeTV, topicTypeTV, fifteenTypeTV, twentyTypeTV, thirtyTypeTV, filmTypeTV,
            weddingTypeTV, fullscreenTwelveTV;

    /**
     * Cover grid items are mixed: a String is an image path or URL drawn as a rounded thumbnail,
     * and the Integer -1 is the camera tile that opens the picker. Every list given to this
     * adapter ends with -1.
     */
    private BaseRecyclerAdapter<Object> coverAdapter;
    private BaseRecyclerAdapter<SSChatRoomTagModelDomain> tagAdapter;

    private RelativeLayout cityLayout;
    private TextView countryText, confirmView;

    /**
     * Room record from getChatRoomInfoByLanguage, null until that call succeeds. The tag grid,
     * mode buttons, city result and submitRoom write the user's choices straight into it.
     */
    private ChatRoomInfoDomain roomInfo;
    /**
     * Held until the room record arrives, and only then handed to tagAdapter, so tags never bind
     * without a selection to compare against.
     */
    private List<SSChatRoomTagModelDomain> roomTags;
    /**
     * Image URLs that submitRoom joins with commas into roomIcon2. A successful video upload sets
     * this to null, and a new crop batch replaces it with a fresh list.
     */
    private List<String> coverUrls;
    private String showType;
    /**
     * Cover video URL. Any successful image upload clears it, and a video upload clears coverUrls,
     * so the two kinds of cover replace each other.
     */
    private String roomVideoUrl;
    /**
     * Copied from the room record. After a successful save, submitRoom sends a chat room text to
     * it only when it is positive.
     */
    private long neteaseChatId;
    /**
     * Built on first use by ensureMediaDialog and reused after that.
     */
    private PhotoPickDialog mediaDialog;

    /**
     * Both request codes are handed to PhotoPickDialog and matched in onActivityResult to tell an
     * image pick from a video pick.
     */
    private final int pickImageRequestCode = 10001;
    private final int pickVideoRequestCode = 10002;

    private boolean flag30Hidden = false;
    // 当前用户是否有VIP背景设置权限
    private boolean vipBackgroundAllowed = false;

    /**
     * Uploads a chosen video and makes it the only cover. On success coverUrls is dropped,
     * roomVideoUrl takes the returned URL, and the grid shows the local path followed by the
     * camera tile. A null URL or a failure leaves the earlier cover state unchanged and shows the
     * failure toast.
     */
    private void uploadRoomVideo(String videoPath) {
        DialogHelper.showCancelableWaitingDialog(this, currentActivity.getString(R.string.share_song_music_loading), false);

        COSClient.getInstance().uploadVideo(videoPath, new COSUploadListener() {
            @Override
            public void fileCannotRead() {
                // An unreadable file is reported the same way as a failed upload.
                PPRoomModeSettingActivity.this.showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void upLoadSuccess(String imageUrl) {
                DialogHelper.cancelWaitingDialog();
                if (imageUrl != null) {
                    PPRoomModeSettingActivity.this.showShortToast(currentActivity.getString(R.string.edit_info_upload_success));
                    // With the image list gone, submitRoom writes an empty roomIcon2 and sends
                    // only the video.
                    coverUrls = null;
                    roomVideoUrl = imageUrl;
                    List<Object> list = new ArrayList<>();
                    // The tile shows the local file path, not the uploaded URL.
                    list.add(videoPath);
                    list.add(-1);

                    coverAdapter.setData(list);
                    DialogHelper.cancelWaitingDialog();
                } else {
                    PPRoomModeSettingActivity.this.showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                }
            }

            @Override
            public void upLoadFailed(String reason) {
                PPRoomModeSettingActivity.this.showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void onProgress(long complete, long target) {

            }
        });
    }

    /**
     * Sends the picked files to the square cropper first, then starts one upload per cropped file.
     * An empty or null selection only closes any waiting dialog.
     */
    private void uploadCoverImages(List<String> paths) {
        if (paths == null || paths.size() == 0) {
            DialogHelper.cancelWaitingDialog();
            return;
        }
        PPCropMultipleSquareActivity.startCrop(currentActivity, paths, new PPCropMultipleSquareActivity.CropResultCallback() {
            @Override
            public void onCropsReady(ArrayList<String> croppedPaths) {
                DialogHelper.showCancelableWaitingDialog(currentActivity, "Loading...", false);
                // Starting a batch discards earlier image URLs, so a new batch replaces the old
                // covers instead of adding to them.
                coverUrls = new ArrayList<>();
                // length is the batch size, and the waiting dialog closes once that many URLs have
                // come back. Example: with three crops, the third success brings the size to 3 and
                // closes it.
                int length = croppedPaths.size();
                for (int i = 0; i < length; i++) {
                    COSClient.getInstance().uploadImage(croppedPaths.get(i), new COSUploadListener() {
                        @Override
                        public void fileCannotRead() {
                            PPRoomModeSettingActivity.this.showShortToast(getString(R.string.file_is_not_available));
                            DialogHelper.cancelWaitingDialog();
                        }

                        @Override
                        public void upLoadSuccess(String imageUrl) {
                            // An image success clears any video cover, so submitRoom sends images
                            // only.
                            roomVideoUrl = null;
                            // URLs are appended in the order the uploads report success. The grid
                            // is rebuilt after each one, so thumbnails appear one at a time.
                            coverUrls.add(imageUrl);

                            List<Object> list = new ArrayList<>();
                            list.addAll(coverUrls);
                            list.add(-1);

                            coverAdapter.setData(list);
                            if (coverUrls.size() == length) {
                                DialogHelper.cancelWaitingDialog();
                            }
                        }

                        @Override
                        public void upLoadFailed(String error) {
                            // A failure closes the dialog, but URLs from uploads that already
                            // succeeded stay in coverUrls.
                            PPRoomModeSettingActivity.this.showShortToast(getString(R.string.tips_uploading_failed));
                            DialogHelper.cancelWaitingDialog();
                        }

                        @Override
                        public void onProgress(long complete, long target) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Sets up both grids and their adapters, then starts loadRoomData. It must run after bindViews
     * because it uses the bound recyclers and text views.
     */
    private void setupLists() {
        // The mode the caller chose (start's roomShowType). Once room data arrives, the switch in
        // loadRoomData highlights the matching button from this value.
        showType = getIntent().getStringExtra("roomShowType");
        // covers
        coverRecycler.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        // Width budget: 15dp of side padding on each side plus 7.5dp on each side of three items
        // gives 30 + 45 = 75dp, which itemSize below subtracts from the screen width.
        final int padding = DensityUtils.dpToPx(currentActivity, 15);
        coverRecycler.setPadding(padding, 0, padding, 0);

        final int spacing = DensityUtils.dpToPx(currentActivity, 7.5f);
        coverRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = outRect.right = spacing;
                // The top offset reuses the 15dp side padding as the gap between rows.
                outRect.top = padding;

            }
        });

        coverAdapter = new BaseRecyclerAdapter<Object>(currentActivity) {

            // Square tile edge in pixels. Example: a 1080px wide screen at density 3 has 75dp =
            // 225px, so (1080 - 225) / 3 = 285px.
            private final int itemSize = (MyUtils.getScreenWidthPx(currentActivity) - DensityUtils.dpToPx(currentActivity, 75f)) / 3;

            // Each tile is a rounded, tinted RelativeLayout whose only child is a RoundImageView.
            // bindItem relies on child 0 being that image.
            @Override
            protected Object createItemView() {
                int radius = DensityUtils.dpToPx(context, 15);
                RelativeLayout layout = new RelativeLayout(context);
                layout.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));

                new GradientDrawableBuilder().setCornerRadius(radius).setColor(0x33FFFFFF).setBackground(layout);
                RoundImageView imageView = new RoundImageView(context, 2);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
                layout.addView(imageView);

                return layout;
            }

            @Override
            protected void bindItem(final ViewHolder holder, Object obj, int position) {
                RelativeLayout layout = (RelativeLayout) holder.getItemView();
                RoundImageView imageView = (RoundImageView) layout.getChildAt(0);
                // A null item leaves the recycled view exactly as it was.
                if (obj == null) {
                    return;
                }
                // The camera tile gets 34dp of padding so the icon sits small in the centre, and a
                // zero corner radius on the icon itself.
                if (obj instanceof Integer && (Integer) obj == -1) {
                    int padding = DensityUtils.dpToPx(context, 34);
                    layout.setPadding(padding, padding, padding, padding);
                    imageView.setRadius(0);
                    imageView.postInvalidate();
                    imageView.setImageResource(R.drawable.room_mode_setting_camera_icon);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Android 13上传文件权限
                            List<String> permissionsList = new ArrayList<>();
                            // Separate image and video read permissions exist from API 33. Older
                            // versions use the single storage permission.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
                                permissionsList.add(Manifest.permission.READ_MEDIA_VIDEO);
                            } else {
                                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            }

                            PermissionHelper.with(PPRoomModeSettingActivity.this)
                                    .permissions(permissionsList)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList) {
                                            // Below Android 13 the picker opens only when all
                                            // are granted. A partial grant does nothing.
                                            if (isAllGranted || needsPhotoPermission()) {
                                                // On API 33 and up the picker opens whatever the
                                                // permission result, even if some or all were
                                                // denied.
                                                ensureMediaDialog();
                                                mediaDialog.show();
                                            }
                                        }
                                    });
                        }
                    });

                } else if (obj instanceof String) {
                    // Image tiles get 15dp corners, no padding and no click listener. Both are
                    // reset here because a recycled view may have been the camera tile.
                    String path = (String) obj;
                    imageView.setRadius(DensityUtils.dpToPx(context, 15));
                    imageView.postInvalidate();
                    layout.setPadding(0, 0, 0, 0);
                    ImageLoader.getInstance().loadCosImage(context, itemSize, itemSize, path, imageView);
                    layout.setOnClickListener(null);
                }
            }

            @Override
            protected Object getFooterView() {
                return null;
            }
        };
        coverRecycler.setAdapter(coverAdapter);

        chatTypeRecycler.setLayoutManager(new GridLayoutManager(currentActivity, 4));
        chatTypeRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dpToPx(currentActivity, 15);

            }
        });

        tagAdapter = new BaseRecyclerAdapter<SSChatRoomTagModelDomain>(currentActivity) {

            @Override
            protected Object createItemView() {
                TextView textView = new TextView(context);
                // Four columns, each with 9dp margins on both sides taken off. Example: 1080px at
                // density 3 gives (1080 - 6) / 4 = 268 by integer division, minus 54 = 214px.
                int width = (MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 2)) / 4 - DensityUtils.dpToPx(context, 9 * 2);
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(width, DensityUtils.dpToPx(context, 35));
                params.setMargins(DensityUtils.dpToPx(context, 9), 0, DensityUtils.dpToPx(context, 9), 0);
                textView.setLayoutParams(params);
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);

                return textView;
            }

            @Override
            protected void bindItem(ViewHolder holder, final SSChatRoomTagModelDomain tag, int position) {
                final TextView textView = (TextView) holder.getItemView();

                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtils.dpToPx(context, 17.5f));

                // Until roomInfo loads, no colours are set on the drawable. The selected tag is
                // the one whose id equals roomInfo's roomTagId.
                if (PPRoomModeSettingActivity.this.roomInfo != null) {
                    if (tag.getRoomTagId() == PPRoomModeSettingActivity.this.roomInfo.getRoomTagId()) {
                        drawable.setColor(Color.WHITE);
                        textView.setTextColor(Color.parseColor("#9517DE"));
                    } else {
                        drawable.setColor(Color.parseColor("#30FFFFFF"));
                        textView.setTextColor(Color.WHITE);
                    }
                }
                textView.setBackground(drawable);

                textView.setText(tag.getRoomTag());
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A tap stores the tag id in roomInfo and rebinds every tag, so the
                        // highlight moves to the tapped one.
                        PPRoomModeSettingActivity.this.roomInfo.setRoomTagId(tag.getRoomTagId());
                        tagAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected Object getFooterView() {
                return null;
            }
        };
        chatTypeRecycler.setAdapter(tagAdapter);

        // The load runs last so both adapters exist before its callbacks fill them.
        loadRoomData();
    }

    /**
     * Two chained requests: the tag list first, then the room record, so roomTags is set before
     * tagAdapter receives it. A null tag list, or an error from either call, stops here with
     * nothing filled in and roomInfo still null.
     */
    private void loadRoomData() {
        final IChatRoomService roomService = ChatRoomServiceImpl.getInstance();
        roomService.getChatRoomTags(new ResultCallback<List<SSChatRoomTagModelDomain>>() {
            @Override
            public void onSuccess(List<SSChatRoomTagModelDomain> tags) {
                if (tags == null) {
                    return;
                }
                PPRoomModeSettingActivity.this.roomTags = tags;
                roomService.getChatRoomInfoByLanguage(new ResultCallback<ChatRoomInfoDomain>() {
                    @Override
                    public void onSuccess(ChatRoomInfoDomain roomDomain) {
                        // roomInfo is set before anything else so the tag highlights and the mode
                        // switch below can read it.
                        roomInfo = roomDomain;
                        neteaseChatId = roomDomain.getNeteaseChatId();
                        // An existing list is kept and appended to rather than replaced.
                        if (coverUrls == null) {
                            coverUrls = new ArrayList<>();
                        }
                        final List<Object> list = new ArrayList<>();
                        // Cover priority: a video wins, and only its first-frame image is shown.
                        // Otherwise roomIcon2 is split on commas, so "u1,u2" gives two tiles.
                        // Otherwise the single roomImage is used.
                        if (!TextUtils.isEmpty(roomDomain.getRoomVideo())) {
                            roomVideoUrl = roomDomain.getRoomVideo();
                            list.add(roomDomain.getRoomVideoFirstFrameIco());
                        } else if (!TextUtils.isEmpty(roomDomain.getRoomIcon2())) {
                            // 常规照片
                            List<String> imageList = Arrays.asList(roomDomain.getRoomIcon2().split(","));
                            coverUrls.addAll(imageList);
                            list.addAll(imageList);
                        } else if (!TextUtils.isEmpty(roomDomain.getRoomImage())) {
                            coverUrls.add(roomDomain.getRoomImage());
                            list.add(roomDomain.getRoomImage());
                        }
                        // The camera tile always comes last, even when there is no cover, so the
                        // user can add one.
                        list.add(-1);

                        coverAdapter.setData(list);
                        roomTitleEdit.setText(roomDomain.getRoomTitle());

                        tagAdapter.setData(roomTags);

                        countryText.setText(roomDomain.getCountry());
                        String url = roomDomain.getCountryFlag();
                        if (StringUtils2.isEmpty(url)) {
                            countryFlagView.setVisibility(View.GONE);
                        } else {
                            countryFlagView.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().loadCosImage(currentActivity, 35, 25, roomDomain.getCountryFlag(), countryFlagView);
                        }

                        flag30Hidden = !roomDomain.isFlag30();

                        // callOnClick runs the shared listener, which maps the button back to the
                        // same string and calls selectShowType. That way roomInfo's showType and
                        // the highlight both follow the launch value. A string not listed here
                        // selects nothing.
                        switch (showType) {
                            case "fullscreentwelve": {
                                fullscreenTwelveTV.callOnClick();
                                break;
                            }
                            case "common": {
                                commonTypeTV.callOnClick();
                                break;
                            }
                            case "thirty": {
                                thirtyTypeTV.callOnClick();
                                break;
                            }
                            case "twenty": {
                                twentyTypeTV.callOnClick();
                                break;
                            }
                            case "fifteen": {
                                fifteenTypeTV.callOnClick();
                                break;
                            }
                            case "film": {
                                filmTypeTV.callOnClick();
                                break;
                            }
                            case "group": {
                                groupTypeTV.callOnClick();
                                break;
                            }
                            case "topic": {
                                topicTypeTV.callOnClick();
                                break;
                            }
                            case "wedding": {
                                weddingTypeTV.callOnClick();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Finds every view and styles the header gradient, the rounded city pill and the rounded
     * confirm button. It must run before setupLists and bindListeners, which use these fields. The
     * mode button ids carry numbers that differ from the field names (type9TV is commonTypeTV),
     * and bindListeners uses the same pairing.
     */
    private void bindViews() {
        headerLayout = findViewById(R.id.topNavigationLayout);
        backButton = findViewById(R.id.backButton);

        coverRecycler = findViewById(R.id.coverRecycler);

        roomTitleEdit = findViewById(R.id.roomTitleET);

        cityLayout = findViewById(R.id.cityLayout);
        countryText = findViewById(R.id.countryTV);

        confirmView = findViewById(R.id.confirmTV);

        chatTypeRecycler = findViewById(R.id.chatTypeRecycler);

        groupTypeTV = findViewById(R.id.type5TV);
        commonTypeTV = findViewById(R.id.type9TV);
        topicTypeTV = findViewById(R.id.type10TV);
        fifteenTypeTV = findViewById(R.id.type15TV);
        twentyTypeTV = findViewById(R.id.type20TV);
        thirtyTypeTV = findViewById(R.id.type30TV);

        filmTypeTV = findViewById(R.id.typeFilmTV);
        weddingTypeTV = findViewById(R.id.typeWeddingTV);
        fullscreenTwelveTV = findViewById(R.id.type12TV);
        countryFlagView = findViewById(R.id.countryFlagView);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{Color.parseColor("#B83AF3"), Color.parseColor("#8C46F7")});
        headerLayout.setBackground(drawable);

        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setColor(Color.parseColor("#30FFFFFF"));
        drawable2.setCornerRadius(DensityUtils.dpToPx(currentActivity, 21.5f));
        cityLayout.setBackground(drawable2);

        GradientDrawable drawable3 = new GradientDrawable();
        drawable3.setColor(Color.WHITE);
        drawable3.setCornerRadius(DensityUtils.dpToPx(currentActivity, 20));
        confirmView.setBackground(drawable3);
    }

    /**
     * A mode is preselected only if showType is one of the strings matched in loadRoomData's
     * switch.
     */
    public static void start(Context context, String showType) {
        Intent intent = new Intent(context, PPRoomModeSettingActivity.class);
        intent.putExtra("roomShowType", showType);
        context.startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void submitRoom() {
        // Nothing is sent until the room record has loaded.
        if (roomInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(roomTitleEdit.getText().toString().trim())) {
            showToastFromResource(R.string.Room_name_cannot_be_empty);
            return;
        }
        // The check above rejects an empty or blank title. The stored title is trimmed.
        roomInfo.setRoomTitle(roomTitleEdit.getText().toString().trim());

        // At least one image URL or a video URL is required.
        if ((coverUrls == null || coverUrls.size() == 0) && TextUtils.isEmpty(roomVideoUrl)) {
            showToastFromResource(R.string.Please_upload_room_cover_image);
            return;
        }

        // Joins image URLs with commas and no trailing comma: [a, b, c] gives "a,b,c". With no
        // images the result is the empty string.
        StringBuilder sb = new StringBuilder();
        if (coverUrls != null && coverUrls.size() > 0) {
            for (int i = 0; i < coverUrls.size(); i++) {
                if (i == coverUrls.size() - 1) {
                    sb.append(coverUrls.get(i));
                } else {
                    sb.append(coverUrls.get(i)).append(",");
                }
            }

        }
        // The cover fields are written before the tag check, so a submit rejected for a missing
        // tag still leaves them on roomInfo.
        roomInfo.setRoomIcon2(sb.toString());
        roomInfo.setRoomVideo(roomVideoUrl);

        // A tag id of 0 counts as no tag chosen. The tag grid writes the id when a tag is tapped.
        if (roomInfo.getRoomTagId() == 0) {
            showToastFromResource(R.string.Please_select_a_room_label);
            return;
        }

        DialogHelper.showWaitingDialog(currentActivity, "Loading....");
        ChatRoomServiceImpl.getInstance().saveChatRoom2(roomInfo, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long backCode) {
                DialogHelper.cancelWaitingDialog();
                if (backCode != null) {
                    // The Long code is turned into a string for the switch. A code not listed,
                    // such as 4, only closes the dialog and shows nothing.
                    switch (backCode + "") {
                        case "0":
                        case "6":
                            PPRoomModeSettingActivity.this.showShortToast("error:" + backCode);
                            break;
                        case "1":
                            // success
                            if (neteaseChatId > 0) {
                                // Code 1: the room gets a text message if neteaseChatId is
                                // positive, the current room is joined, and the screen closes
                                // after 1000 ms.
                                ChatMessageSender.sendChatRoomText(neteaseChatId + "");
                            }
                            RoomJoinManager.joinCurrentRoom(currentActivity);
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    PPRoomModeSettingActivity.this.finish();
                                }
                            }, 1000);
                            break;
                        case "2":
                            PPRoomModeSettingActivity.this.showToastFromResource(R.string.login_again);
                            break;
                        case "3":
                            PPRoomModeSettingActivity.this.showToastFromResource(R.string.Insufficient_permissions);
                            break;
                        case "5":
                            PPRoomModeSettingActivity.this.showToastFromResource(R.string.Image_detection_failed);
                            break;
                        case "7":
                            PPRoomModeSettingActivity.this.showShortToast(currentActivity.getString(R.string.you_can_change_country_setting_every_30_days));
                            break;
                        case "12":
                            PPRoomModeSettingActivity.this.showToastWithDuration(currentActivity.getString(R.string.video_posted_is_still_under_review), Toast.LENGTH_LONG);
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // An error only closes the dialog and shows no message.
                DialogHelper.cancelWaitingDialog();
            }
        });
    }

    private void bindListeners() {
        backButton.setOnClickListener(view -> onBackClick(view));
        cityLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Request code 1000 is matched in onActivityResult to read the chosen city name,
                // flag URL and country code.
                Intent intent = new Intent(currentActivity, CityListActivity.class);
                PPRoomModeSettingActivity.this.startActivityForResult(intent, 1000);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRoom();
            }
        });

        // One listener serves all nine mode buttons. It maps the clicked view's id to a mode
        // string and passes it to selectShowType, so type9TV becomes "common".
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String type = null;
                switch (v.getId()) {
                    case R.id.type5TV: {
                        type = "group";
                        break;
                    }
                    case R.id.type9TV: {
                        type = "common";
                        break;
                    }
                    case R.id.type10TV: {
                        type = "topic";
                        break;
                    }
                    case R.id.type15TV: {
                        type = "fifteen";
                        break;
                    }
                    case R.id.type20TV: {
                        type = "twenty";
                        break;
                    }
                    case R.id.type30TV: {
                        type = "thirty";
                        break;
                    }

                    case R.id.typeFilmTV: {
                        type = "film";
                        break;
                    }
                    case R.id.typeWeddingTV: {
                        type = "wedding";
                        break;
                    }
                    case R.id.type12TV: {
                        type = "fullscreentwelve";
                        break;
                    }

                }
                selectShowType(type);
            }
        };
        groupTypeTV.setOnClickListener(onClickListener);
        commonTypeTV.setOnClickListener(onClickListener);
        topicTypeTV.setOnClickListener(onClickListener);
        fifteenTypeTV.setOnClickListener(onClickListener);
        twentyTypeTV.setOnClickListener(onClickListener);
        thirtyTypeTV.setOnClickListener(onClickListener);
        filmTypeTV.setOnClickListener(onClickListener);
        weddingTypeTV.setOnClickListener(onClickListener);
        fullscreenTwelveTV.setOnClickListener(onClickListener);
    }

    /**
     * Stores the mode on roomInfo and restyles all nine buttons so only the chosen one is
     * highlighted. index is a position in the textViews array below, whose order differs from the
     * case order: "fullscreentwelve" is 5 and "thirty" is 8. "group" and any unlisted string map
     * to 0, though the string itself is still stored.
     */
    private void selectShowType(String type) {
        // Returns before storing anything while room data is missing, so clicks before the load
        // finishes are dropped.
        if (roomInfo == null) {
            return;
        }
        roomInfo.setShowType(type);
        int index = 0;
        switch (type) {
            case "common": {
                index = 1;
                break;
            }
            case "topic": {
                index = 2;
                break;
            }
            case "fifteen": {
                index = 3;
                break;
            }
            case "twenty": {
                index = 4;
                break;
            }
            case "fullscreentwelve": {
                index = 5;
                break;
            }
            case "film": {
                index = 6;
                break;
            }
            case "wedding": {
                index = 7;
                break;
            }
            case "thirty": {
                index = 8;
                break;
            }
            case "group":
            default: {
                index = 0;
            }
        }
        // This order must match the index values above. Reordering one without the other
        // highlights the wrong button.
        TextView[] textViews = new TextView[]{groupTypeTV, commonTypeTV, topicTypeTV, fifteenTypeTV, twentyTypeTV,
                fullscreenTwelveTV, filmTypeTV, weddingTypeTV, thirtyTypeTV};
        int corner = DensityUtils.dpToPx(currentActivity, 20);
        for (int i = 0; i < textViews.length; i++) {
            TextView tv = textViews[i];
            if (i == index) {
                tv.setTextColor(0xFF303030);
                new GradientDrawableBuilder().setCornerRadius(corner).setColor(Color.parseColor("#FCCB4D")).setBackground(tv);
            } else {
                tv.setTextColor(Color.WHITE);
                new GradientDrawableBuilder().setCornerRadius(corner).setColor(Color.parseColor("#19FFFFFF")).setBackground(tv);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results, and results with no Intent, are ignored for every request code.
        if (resultCode == RESULT_OK && intent != null) {
            if (requestCode == 1000) {
                String cityName = intent.getStringExtra("cityName");
                countryText.setText(cityName);

                String countryFlagUrl = intent.getStringExtra("flagUrl");
                if (StringUtils2.isEmpty(countryFlagUrl)) {
                    countryFlagView.setVisibility(View.GONE);
                } else {
                    countryFlagView.setVisibility(View.VISIBLE);

                    ImageLoader.getInstance().loadCosImage(currentActivity, 35, 25, countryFlagUrl, countryFlagView);
                }

                String countryCode = intent.getStringExtra("countryCode");
                // The country code is stored only once the room has loaded and only if the extra
                // is non-empty. The city text and flag update either way.
                if (roomInfo != null && countryCode != null && !countryCode.equals("")) {
                    roomInfo.setCountryCode(Long.parseLong(countryCode));
                }
                return;
            }

            if (requestCode == pickImageRequestCode) {
                // On API 33 and up an image result is always read as a single Uri from getData,
                // never as the Matisse path list.
                if (needsPhotoPermission()) {
                    List<String> paths = new ArrayList<>();
                    paths.add(MyUtils.getFilePathFromUri(currentActivity, intent.getData()));

                    uploadCoverImages(paths);
                    return;
                }

                // Below API 33, a result carrying a Uri gives one path and records 2. Otherwise
                // the Matisse path list is used and 1 is recorded.
                if (intent.getData() != null) {
                    List<String> paths = new ArrayList<>();
                    paths.add(MyUtils.getFilePathFromUri(currentActivity, intent.getData()));

                    uploadCoverImages(paths);

                    SharedPrefUtils.setJalleryVisitMethod(2);
                } else {
                    uploadCoverImages(Matisse.obtainPathResult(intent));

                    SharedPrefUtils.setJalleryVisitMethod(1);
                }

                return;
            } else if (requestCode == pickVideoRequestCode) {
                // Only the first picked video is used.
                if (Matisse.obtainPathResult(intent) != null && Matisse.obtainPathResult(intent).size() > 0) {
                    String videoPath = Matisse.obtainPathResult(intent).get(0);
                    // seconds stays 0 if the file cannot be read or has no duration, and the range
                    // check below rejects 0.
                    int seconds = 0;
                    MediaMetadataRetriever mediaPlayer = new MediaMetadataRetriever();
                    try {
                        mediaPlayer.setDataSource(videoPath);

                        int duration = Integer.parseInt(mediaPlayer.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        // Integer division truncates: 5999 ms gives 5 and passes, 6000 ms gives 6
                        // and fails, and 1999 ms gives 1 and fails.
                        seconds = duration / 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // The retriever is released on every path, and a failure while
                            // releasing is only logged.
                            mediaPlayer.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (seconds < 2 || seconds > 5) {
                        showShortToast(currentActivity.getString(R.string.The_video_length_must_be_between_2s_5s));
                        return;
                    }

                    uploadRoomVideo(videoPath);
                }
            }

        }

    }


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_yysroom_mode_setting);

        setFullScreenMode(false);

        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        // The status spacer is sized to the status bar height so the content starts below it.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);


        setTranslucentNavigation();

        View navigationBarView = findViewById(R.id.navigationBarView);
        navigationBarView.setVisibility(View.VISIBLE);
        navigationBarView.getLayoutParams().height = getNavigationBarHeight(currentActivity);
        // The bottom area is 105dp plus the navigation bar height. Example: at density 3 with a
        // 48px bar, 315 + 48 = 363px.
        findViewById(R.id.bottom_view).getLayoutParams().height = DensityUtils.dpToPx(currentActivity, 105) + getNavigationBarHeight(currentActivity);

        // Order matters: setupLists needs the bound views, and the mode preselection in
        // loadRoomData only reaches selectShowType after bindListeners has attached the shared
        // listener.
        bindViews();
        setupLists();
        bindListeners();

        // The response can only turn vipBackgroundAllowed on. An error or a null switch leaves it
        // false.
        AccountServiceImpl.getInstance().getSwitchByType(48, new ResultCallback<SwitchBean>() {
            @Override
            public void onSuccess(SwitchBean switchBean) {
                // Allowed when the current user's VIP level is at least vipLimitRoomBgs, so level
                // 3 against a limit of 3 passes.
                if (switchBean != null && Sheng.getInstance().getCurrentUser().getVip() >= switchBean.getVipLimitRoomBgs()) {
                    vipBackgroundAllowed = true;
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * True from API 33. It decides both whether the picker opens whatever the permission result
     * and whether image results are read as a single Uri.
     */
    private boolean needsPhotoPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * The dialog is built once with the vipBackgroundAllowed value at that moment. A switch
     * response that arrives later does not reach a dialog that already exists.
     */
    private void ensureMediaDialog() {
        if (mediaDialog == null) {
            mediaDialog = new PhotoPickDialog(currentActivity, pickImageRequestCode, pickVideoRequestCode, vipBackgroundAllowed);
        }
    }
}
