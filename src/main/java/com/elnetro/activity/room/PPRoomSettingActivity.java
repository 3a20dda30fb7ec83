/*
 * A settings screen for one chat room. It loads the room from ChatRoomServiceImpl by crId and
 * fills each row: title, notice, welcome text, fee, dice count, mic mode, country, tag, lock and
 * covers. Tapping a row opens an editor or dialog. Most handlers change the shared roomInfo first,
 * then call saveChatRoom, keep the new value only when the server returns 1, and call
 * postRoomUpdate. Cover pictures go from a permission request to a picker, then onActivityResult,
 * cropping, a COS upload and saveRoomInfo. onCreate must run bindViews, initRecyclers and
 * bindClickListeners in that order, because each step uses the views or data the one before it set
 * up.
 */
package com.elnetro.activity.room;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.CityListActivity;
import com.elnetro.activity.PPCropMultipleSquareActivity;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.PPVipMembersActivity;
import com.elnetro.activity.dialog.RoomLabelSelectDialog;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.SwitchBean;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GlideImageLoader;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MD5Utils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.TextViewBuilder;
import com.elnetro.widget.RoundImageView;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.EventBus;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import app.dialog.BaseDialog;
import app.dialog.RoomLockDialog;
import permission.PermissionHelper;
import callback.PermissionCallback;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends PPPickPicBaseActivity, which supplies currentActivity, the toast helpers, findViewWithId
 * and showCropPickerWithAspect used below. All state lives in the fields and in roomInfo, which
 * every row handler reads and changes.
 */
public class PPRoomSettingActivity extends PPPickPicBaseActivity {

    /**
     * The room id. onCreate reads it from the "chatroomcrid" extra, defaulting to 0, and replaces
     * it with roomInfo.getCrId() when a room object was passed. loadRoomInfo sends it to the
     * server as a decimal string.
     */
    private long crId;

    // ---- Views ----
    private ImageView backButton;
    /**
     * Horizontal strip for the single cover. It is used when isSvipUser is false, and its parent
     * layout is shown or hidden in initRecyclers.
     */
    private RecyclerView coverRecycler;
    /**
     * Horizontal strip for the album of up to three cover pictures. It is filled only on the SVIP
     * branch of loadRoomInfo and uploadSelectedImages.
     */
    private RecyclerView coverAlbumRecycler;
    /**
     * Horizontal strip holding the video cover entry. It is filled with the first-frame image from
     * the server, or with the local file path after a successful upload.
     */
    private RecyclerView coverVideoRecycler;
    /**
     * Parent rows that initRecyclers toggles together. The single-cover row is visible exactly
     * when the two SVIP rows are gone.
     */
    private LinearLayout uploadOnePhotoLayout;
    private LinearLayout svipAlbumUploadLayout;
    private LinearLayout svipUploadVideoLayout;
    private LinearLayout titleLayout;
    private LinearLayout noticeLayout;
    private LinearLayout themeLayout;
    private LinearLayout passwordLayout;
    private LinearLayout roomLabelLayout;
    private TextView roomTagText;
    private LinearLayout countryLayout;
    private ImageView countryFlagImage;
    private TextView countryText;
    private LinearLayout micCountLayout;
    private LinearLayout diceCountLayout;
    private LinearLayout vipCostLayout;
    private LinearLayout welcomeLayout;
    private LinearLayout vipMembersLayout;
    private LinearLayout blackMembersLayout;
    private TextView welcomeWordText;
    private TextView titleText;
    private TextView noticeText;
    private TextView micCountText;
    private TextView vipCostText;
    private TextView diceCountText;
    private LinearLayout topicLayout;
    private ImageView topicCoverImage;
    private ImageView topicPhotoButton;

    /**
     * The room being edited, shared by every handler and dialog in this class. It stays null until
     * loadRoomInfo finishes when only an id was passed in. Handlers change it in place before
     * saving and restore the earlier value when the server does not answer 1.
     */
    private ChatRoomInfoDomain roomInfo;

    /**
     * Each adapter holds Objects: String paths or keys for pictures, followed by one Integer -1.
     * bindItem draws that -1 as the camera tile that starts a new pick.
     */
    private BaseRecyclerAdapter coverAdapter;
    private BaseRecyclerAdapter albumAdapter;
    private BaseRecyclerAdapter videoAdapter;

    /**
     * Request codes matched in onActivityResult. The country picker uses the literal 1000, so a
     * new code must avoid 10001, 10002 and 1000.
     */
    private final int requestPickImage = 10001;
    private final int requestPickVideo = 10002;

    /**
     * Mode numbers for the "film" and "wedding" show types. They sit above every mic count in the
     * SwitchDialog list (5 to 30), so display code can test for them and show a text label instead
     * of a number.
     */
    private final int modeVideo = 100;
    private final int modeWedding = 101;
    /**
     * Alternation state for pre-Android 13 picking while no picker method is stored. The first tap
     * opens Matisse because this starts true. openMatisse then sets it false and
     * galleryFallbackPending true, so the next tap opens the system gallery. openSystemGallery
     * sets both back.
     */
    private boolean useGalleryIntent = true;
    private boolean galleryFallbackPending = false;

    /**
     * Set true in initRecyclers when the current user's vip level is at least the switch's
     * getVipLimitRoomBgs value. It starts false and is only ever set, never cleared.
     */
    private boolean roomBgVipAllowed = false;
    /**
     * The tag id held before the latest tag selection, so applyRoomTag can put it back when the
     * save is rejected.
     */
    private long previousTagId = 0;

    /**
     * Uploads a picked 2 to 5 second video to COS, then records the returned key as the room video
     * through saveRoomInfo. The waiting dialog is cancelled right after the save request is
     * issued, so no dialog is shown while that save is pending.
     */
    private void uploadRoomVideo(final String filePath) {
        DialogHelper.showCancelableWaitingDialog(this,
                currentActivity.getString(R.string.share_song_music_loading), false);
        // The local path, not the COS key, becomes the strip entry after a successful save, so the
        // picked file is what bindItem receives.
        final String uploadedLocalPath = filePath;
        COSClient.getInstance().uploadVideo(filePath, new COSUploadListener() {
            @Override
            public void fileCannotRead() {
                showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void upLoadSuccess(String imageKey) {
                DialogHelper.cancelWaitingDialog();
                if (imageKey != null) {
                    showShortToast(currentActivity.getString(R.string.edit_info_upload_success));
                    // The icons argument is null, so only the video key is sent. Title, tag,
                    // notice and country are copied from roomInfo so they go back unchanged, and
                    // the long tag id is narrowed to int.
                    ChatRoomServiceImpl.getInstance().saveRoomInfo(roomInfo.getCrId(), null, imageKey, roomInfo.getRoomTitle(),(int) roomInfo.getTagId(), roomInfo.getRoomAffiche(), roomInfo.getCountryCode(), new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long res) {
                            DialogHelper.cancelWaitingDialog();
                            if (res != null) {
                                // The Long result is matched by its decimal text, so 12L becomes
                                // "12". Codes with no case here, such as 4, show nothing and
                                // change nothing.
                                switch (res + "") {
                                    case "1":
                                        List<Object> photos = new ArrayList<>();
                                        photos.add(uploadedLocalPath);
                                        // The -1 keeps the add tile after the single video entry,
                                        // giving the strip the shape [path, -1].
                                        photos.add(-1);
                                        videoAdapter.setData(photos);
                                        roomInfo.setRoomVideo(imageKey);

                                        break;
                                    case "0":
                                    case "6":
                                    case "10":
                                    case "13":
                                        showShortToast("error:" + res);
                                        break;
                                    case "2":
                                        showToastFromResource(R.string.login_again);
                                        break;
                                    case "3":
                                        showToastFromResource(R.string.Insufficient_permissions);
                                        break;
                                    case "5":
                                        showToastFromResource(R.string.Image_detection_failed);
                                        break;
                                    case "7":
                                        showShortToast(currentActivity.getString(R.string.you_can_change_country_setting_every_30_days));
                                        break;
                                    case "12":
                                        showToastWithDuration(currentActivity.getString(R.string.video_posted_is_still_under_review),1);
                                        break;
                                    case "15":
                                    {
                                             showToastWithDuration(currentActivity.getString(R.string.new_upload_room_vide_album_result_need_svip),1);
                                     }
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            DialogHelper.cancelWaitingDialog();
                        }
                    });
                    DialogHelper.cancelWaitingDialog();
                } else {
                    showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                }
            }

            @Override
            public void upLoadFailed(String info) {
                showShortToast(currentActivity.getString(R.string.edit_info_upload_failure));
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void onProgress(long pc, long fs) {

            }
        });
    }

    /**
     * Wires every row. Most handlers dereference roomInfo when tapped, so they rely on it being
     * set, either from the intent or by loadRoomInfo, before the user taps.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        roomLabelLayout.setOnClickListener(new View.OnClickListener() {
            // Called by RoomLabelSelectDialog with the chosen id and name. It records the old id,
            // writes the new id and name into roomInfo, and saves the whole room. On a non-1
            // result only the tag id is restored.
            private void applyRoomTag(long tagId, String tagName) {
                previousTagId = roomInfo.getRoomTagId();
                roomInfo.setRoomTagId(tagId);
                roomInfo.setTagName(tagName);
                DialogHelper.showWaitingDialog(currentActivity, getString(R.string.loading));
                ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        DialogHelper.cancelWaitingDialog();
                        // The result must be non-null and unbox to exactly 1. Any other value,
                        // such as 0 or 3, takes the restore branch and shows "error:" plus the
                        // code.
                        if (result != null && result == 1L) {
                            roomTagText.setText(tagName);
                            postRoomUpdate();
                        } else {
                            roomInfo.setRoomTagId(previousTagId);
                            showShortToast("error:" + result);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        DialogHelper.cancelWaitingDialog();
                    }
                });
            }

            @Override
            public void onClick(View view) {
                // The method reference adapts applyRoomTag to the dialog's selection callback, so
                // the save runs only after the user picks a tag.
                new RoomLabelSelectDialog(currentActivity, this::applyRoomTag).show();
            }
        });

        countryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(currentActivity, CityListActivity.class);
                // The chosen country comes back in onActivityResult under request code 1000, with
                // the extras countryCode, cityName and flagUrl.
                startActivityForResult(intent, 1000);
            }
        });
        passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A room already flagged private (1) goes straight to RoomLockedDialog, where the
                // password can be changed or removed. Other rooms first ask the server for a lock
                // status.
                if (roomInfo.getIsPrivateRoom() == 1) {
                    new RoomLockedDialog(currentActivity).show();
                } else {
                    ChatRoomServiceImpl.getInstance().getChatRoomStatus(roomInfo.getCrId(), new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            if (result != null) {
                                // Status 1 offers the lock purchase screen through RoomLockDialog
                                // type 2. Status 2 opens the password editor directly. Status 3
                                // asks for confirmation first through RoomLockDialog type 1.
                                // Statuses 4 and 5 only show a toast, and any other value or an
                                // error does nothing.
                                switch (result) {
                                    case 1:
                                        new RoomLockDialog(currentActivity, 2, new RoomLockDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                PPRoomLockPurchaseActivity.start(currentActivity, roomInfo.getCrId());
                                            }
                                        }).show();
                                        break;
                                    case 5:
                                        showShortToast(currentActivity.getString(R.string.room_permission_denied));
                                        break;
                                    case 3:
                                        new RoomLockDialog(currentActivity, 1, new RoomLockDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The private flag is checked again at confirm time
                                                // because roomInfo may have changed between showing
                                                // the dialog and tapping confirm.
                                                if (roomInfo.getIsPrivateRoom() == 1) {
                                                    new RoomLockedDialog(currentActivity).show();
                                                } else {
                                                    new EditRoomPasswordDialog(currentActivity).show();
                                                }
                                            }
                                        }).show();
                                        break;
                                    case 4:
                                        showShortToast("error:" + 4);
                                        break;
                                    case 2:
                                        if (roomInfo.getIsPrivateRoom() == 1) {
                                            new RoomLockedDialog(currentActivity).show();
                                        } else {
                                            new EditRoomPasswordDialog(currentActivity).show();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                }
            }
        });
        themeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                PPRoomBgSettingActivity.start(currentActivity, roomInfo.getCrId());
            }
        });

        vipCostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Editor mode 1 is the fee input. A result is handed to get as text, and the parse
                // below decides whether a request is sent.
                PPRoomTextContentSettingActivity.start(currentActivity, 1, new PPRoomTextContentSettingActivity.InputCallback() {
                    @Override
                    public void get(String tag) {
                        try {
                            // A non-numeric entry throws NumberFormatException here, which the
                            // catch below prints, and no request is made.
                            int _tag = Integer.parseInt(tag);
                            // Negative values are dropped silently. Values 1 to 49 are refused
                            // with a toast, while 0 and 50 or more are sent. For example, "30"
                            // shows membership_fee_out_size, and "0" and "80" both go to
                            // getMembershipFee.
                            if (_tag < 0) return;
                            if (_tag > 0 && _tag < 50) {
                                showToastFromResource(R.string.membership_fee_out_size);
                                return;
                            }
                            DialogHelper.showWaitingDialog(currentActivity, "Loading...");
                            ChatRoomServiceImpl.getInstance().getMembershipFee(_tag, roomInfo.getCrId(), 1, new ResultCallback<IChatRoomService.MembershipFeeModel>() {
                                @Override
                                public void onSuccess(IChatRoomService.MembershipFeeModel model) {
                                    DialogHelper.cancelWaitingDialog();
                                    // On code 1 the displayed fee and roomInfo take model.getFee()
                                    // from the server, not the typed number, so any adjustment by
                                    // the server is what appears.
                                    if (model.getCode() == 1) {
                                        showShortToast("successfully");
                                        vipCostText.setText(String.valueOf(model.getFee()));
                                        roomInfo.setFee(model.getFee());
                                        postRoomUpdate();
                                    } else {
                                        showShortToast("fail");
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    DialogHelper.cancelWaitingDialog();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Editor mode 2 edits the title. The old title is kept in bbb, the new one is
                // written into roomInfo so saveChatRoom sends it, and bbb goes back into roomInfo
                // when the result is not 1.
                PPRoomTextContentSettingActivity.start(currentActivity, 2, new PPRoomTextContentSettingActivity.InputCallback() {
                    @Override
                    public void get(String result) {
                        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
                        final String bbb = roomInfo.getRoomTitle();
                        roomInfo.setRoomTitle(result);
                        ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long res) {
                                DialogHelper.cancelWaitingDialog();
                                if (res != null && res == 1) {
                                    titleText.setText(result);
                                    postRoomUpdate();
                                } else {
                                    roomInfo.setRoomTitle(bbb);
                                    showShortToast("error:" + res);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                DialogHelper.cancelWaitingDialog();
                            }
                        });
                    }
                });
            }
        });


        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Editor mode 3 edits the notice (affiche), following the same save-or-restore
                // steps as the title.
                PPRoomTextContentSettingActivity.start(currentActivity, 3, new PPRoomTextContentSettingActivity.InputCallback() {
                    @Override
                    public void get(String result) {
                        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
                        final String bbb = roomInfo.getRoomAffiche();
                        roomInfo.setRoomAffiche(result);
                        ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long res) {
                                DialogHelper.cancelWaitingDialog();
                                if (res != null && res == 1) {
                                    noticeText.setText(result);
                                    postRoomUpdate();
                                } else {
                                    roomInfo.setRoomAffiche(bbb);
                                    showShortToast("error:" + res);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                DialogHelper.cancelWaitingDialog();
                            }
                        });
                    }
                });
            }
        });

        welcomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Editor mode 4 edits the welcome message, following the same save-or-restore
                // steps as the title.
                PPRoomTextContentSettingActivity.start(currentActivity, 4, new PPRoomTextContentSettingActivity.InputCallback() {
                    @Override
                    public void get(String result) {
                        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
                        final String bbb = roomInfo.getWelcomeMsg();
                        roomInfo.setWelcomeMsg(result);
                        ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long res) {
                                DialogHelper.cancelWaitingDialog();
                                if (res != null && res == 1) {
                                    welcomeWordText.setText(result);
                                    postRoomUpdate();
                                } else {
                                    roomInfo.setWelcomeMsg(bbb);
                                    showShortToast("error:" + res);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                DialogHelper.cancelWaitingDialog();
                            }
                        });
                    }
                });

            }
        });

        diceCountLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // SwitchDialog type 1 lists dice counts that come from the server. Type 2 on the
                // mic row lists the fixed room modes.
                new SwitchDialog(currentActivity, 1).show();
                MyUtils.disableViewTemporarily(arg0);
            }
        });

        micCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                new SwitchDialog(currentActivity, 2).show();
                MyUtils.disableViewTemporarily(arg0);
            }
        });

        vipMembersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                PPVipMembersActivity.launch(currentActivity, roomInfo.getCrId());
            }
        });

        blackMembersLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                PPBlackMembersActivity.start(currentActivity, roomInfo.getCrId());
            }
        });
        topicPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                // The callback of the crop picker opened at the end of this handler. The cropped
                // image is uploaded to COS, and its key is then written as the topic room's custom
                // cover.
                PickPicListener pickPicListener = new PickPicListener() {
                    @Override
                    public void onPicked(final String imagePath, Bitmap bm) {

                        DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading));
                        COSClient.getInstance().uploadImage(imagePath, new COSUploadListener() {
                            @Override
                            public void onProgress(long pc, long fs) {

                            }

                            @Override
                            public void upLoadSuccess(final String imageKey) {
                                // The other topic fields are copied from roomInfo so only the
                                // cover changes. 0L and "" fill the remaining arguments. The
                                // waiting dialog is cancelled only in the callbacks of this update
                                // or of a failed upload.
                                TopicRoomService.getInstance().updateTopicRoom(roomInfo.getCrId(), roomInfo.getTopicRoomTitle(), roomInfo.getTopicCustomBackground(), roomInfo.getTopicBgId(), roomInfo.getTopicTagId(), 0L, imageKey, "", new ResultCallback<Integer>() {
                                    @Override
                                    public void onSuccess(Integer result) {
                                        DialogHelper.cancelWaitingDialog();
                                        if (result != null) {
                                            switch (result) {
                                                case 1:
                                                    // Code 1 stores the new key, loads it at 108 by 65
                                                    // into the topic preview and announces the change.
                                                    // Codes 2 and 4 show the raw code, code 5 reports
                                                    // the image check, and other codes do nothing.
                                                    roomInfo.setTopicCustomUrl(imageKey);

                                                    ImageLoader.getInstance().loadCosImage(currentActivity,108,65,imageKey,topicCoverImage);
                                                    postRoomUpdate();


                                                    break;
                                                case 5:
                                                    showToastFromResource(R.string.Image_detection_failed);
                                                    break;
                                                case 2:
                                                case 4:
                                                    showShortToast("error:"+result);
                                                    break;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        DialogHelper.cancelWaitingDialog();
                                    }
                                });
                            }

                            @Override
                            public void upLoadFailed(String info) {
                                showShortToast(getString(R.string.tips_uploading_failed));
                                DialogHelper.cancelWaitingDialog();

                            }

                            @Override
                            public void fileCannotRead() {
                                showShortToast(getString(R.string.file_is_not_available));
                                DialogHelper.cancelWaitingDialog();

                            }
                        });

                    }



                    @Override
                    public void onError() {

                    }
                };
                // The cropper is opened with a 345 to 160 aspect ratio, about 2.16 to 1, matching
                // the wide topic preview.
                showCropPickerWithAspect(pickPicListener, 345.0F, 160.0F);
            }
        });
    }

    /**
     * Returns at once while roomInfo is null, so it is safe to call from initRecyclers before the
     * room loads. Both visibility branches hide topicLayout. The meeting type hides the fee, VIP
     * members and notice rows, and nothing in this method shows them again.
     */
    private void refreshShowTypeViews() {
        if (roomInfo == null) return;
        final String showType = roomInfo.getShowType();
        if ("fullscreentwelve".equals(showType) || "wedding".equals(showType) || "thirty".equals(showType)||"twenty".equals(showType)||"film".equals(showType)||"fifteen".equals(showType)||"topic".equals(showType)) {
            topicLayout.setVisibility(View.GONE);
        } else {
            topicLayout.setVisibility(View.GONE);
        }
        if ("meeting".equals(showType)) {
            vipCostLayout.setVisibility(View.GONE);
            vipMembersLayout.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * TIRAMISU is API level 33. From there on the image picks use MediaStore.ACTION_PICK_IMAGES
     * instead of Matisse or the system gallery.
     */
    private boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Opens the screen with a whole room object. onCreate reads it back with getSerializableExtra
     * and takes crId from it.
     */
    public static void startRoomSetting(Context context, ChatRoomInfoDomain roomInfo) {
        Intent intent = new Intent(context, PPRoomSettingActivity.class);
        intent.putExtra("roomInfoDomain", roomInfo);
        context.startActivity(intent);
    }

    /**
     * Fetches the room by crId and replaces roomInfo with the server's object, so later edits work
     * on fresh data. The SVIP check inside runs after this assignment and uses the new admin type.
     */
    private void loadRoomInfo() {
        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
        ChatRoomServiceImpl.getInstance().getChatRoomInfo(crId + "", new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain res) {
                DialogHelper.cancelWaitingDialog();
                roomInfo = res;
                refreshShowTypeViews();
                if (isSvipUser()) {
                    List<Object> photos = new ArrayList<>();
                    // getRoomIcon2 holds comma-separated keys. For example, "a,b" becomes [a, b,
                    // -1], and the strip scrolls to the last position so the add tile is in view.
                    if (!android.text.TextUtils.isEmpty(res.getRoomIcon2())) {
                        String[] photoPath = res.getRoomIcon2().split(",");
                        photos.addAll(Arrays.asList(photoPath));
                    }
                    // -1 is the "add" placeholder item
                    photos.add(-1);
                    albumAdapter.setData(photos);
                    coverAlbumRecycler.scrollToPosition(photos.size() - 1);
                    List<Object> videos = new ArrayList<>();
                    if (!android.text.TextUtils.isEmpty(res.getRoomVideo()))
                        videos.add(res.getRoomVideoFirstFrameIco());
                    videos.add(-1);
                    videoAdapter.setData(videos);
                } else {
                    List<Object> photos = new ArrayList<>();
                    if (!android.text.TextUtils.isEmpty(res.getRoomImage()))
                        photos.add(res.getRoomImage());
                    photos.add(-1);
                    coverAdapter.setData(photos);
                }
                roomTagText.setText(res.getRoomTag());
                titleText.setText(res.getRoomTitle());
                noticeText.setText(res.getRoomAffiche());
                vipCostText.setText(String.valueOf(res.getFee()));
                diceCountText.setText(String.valueOf(res.getSieveNumber()));
                // The mic row shows the number from showTypeToMode, or a label for the video and
                // wedding modes. An unknown show type is shown as 0.
                int mode = showTypeToMode(res.getShowType());
                if (mode ==modeVideo)
                {
                    micCountText.setText(getString(R.string.new_room_video_mode_video_title));
                }
                else if (mode ==modeWedding)
                {
                    micCountText.setText(getString(R.string.new_wedding_mode_wedding_title));

                }
                else
                {
                    micCountText.setText(String.valueOf(mode));
                }
                welcomeWordText.setText(res.getWelcomeMsg());
                // The topic cover and the country flag are loaded through COS at fixed pixel
                // sizes: 108 by 65 for the topic cover, and 35 by 25 for the flag, which is hidden
                // when there is no flag.
                ImageLoader.getInstance().loadCosImage(currentActivity,108,65,res.getTopicCustomUrl(),topicCoverImage);
                countryText.setText(res.getCountry());
                if (StringUtils2.isEmpty(res.getCountryFlag())) {
                    countryFlagImage.setVisibility(View.GONE);
                } else {
                    countryFlagImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(currentActivity, 35, 25, res.getCountryFlag(), countryFlagImage);
                }
            }

            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        });
    }

    /**
     * The check combines the current user's SVIP status with adminType 2 on this room. Before a
     * screen opened with only the room id has loaded the room, roomInfo is null and this is false.
     */
    private boolean isSvipUser() {
        return Sheng.getInstance().getCurrentUser().getsVip() > 0 && roomInfo != null && roomInfo.getAdminType() == 2;
    }

    /**
     * Maps a show type to its mic count or mode number, for example "group" to 5 and "film" to
     * modeVideo. Unknown text gives 0. The switch is on a String, so a null show type throws
     * NullPointerException.
     */
    private int showTypeToMode(String showType) {
        switch (showType) {
            case "common":
                return 9;
            case "group":
                return 5;
            case "topic":
                return 10;
            case "fullscreentwelve":
                return 12;
            case "twenty":
                return 20;
            case "thirty":
                return 30;
            case "fifteen":
                return 15;
            case "film":
                return modeVideo;
            case "wedding":
                return modeWedding;
        }
        return 0;
    }

    /**
     * The inverse of showTypeToMode. Every value in SwitchDialog's mode list has a case, so a
     * value picked there always maps back, for example 20 to "twenty" to 20. Any other number
     * returns null.
     */
    private String modeToShowType(int mode) {
        switch (mode) {
            case 12:
                return "fullscreentwelve";
            case 9:
                return "common";
            case 10:
                return "topic";
            case 20:
                return "twenty";
            case 30:
                return "thirty";
            case 15:
                return "fifteen";
            case 5:
                return "group";
            case modeVideo:
                return "film";
            case modeWedding:
                return "wedding";
        }
        return null;
    }

    /**
     * A dialog for a room that is already locked. It offers to change the password or remove the
     * lock, and builds its views in code rather than from a layout.
     */
    private class RoomLockedDialog extends BaseDialog {

        public RoomLockedDialog(Context context) {
            super(context);
        }

        @Override
        protected Object createContentView() {
            // bindContent reads the children by index (0 title, 1 change, 2 remove), so any view
            // added here must keep that order.
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.setPadding(0, 0, 0, DensityUtils.dpToPx(context, 5));
            GradientDrawableBuilder builder = new GradientDrawableBuilder();
            builder.cornerRadius(DensityUtils.dpToPx(context, 15)).fillColor(Color.parseColor("#323249"));
            builder.applyTo(layout);
            LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The chained assignment gives the title 25dp top, left and right margins at once.
            textViewLayoutParams.topMargin = textViewLayoutParams.leftMargin = textViewLayoutParams.rightMargin = DensityUtils.dpToPx(context, 25);
            TextView textView = new TextViewBuilder().setContext(context).setLayoutParams(textViewLayoutParams).setTextSize(15).setTextColor(Color.WHITE).build();
            layout.addView(textView);

            LinearLayout.LayoutParams correctPasswordTextParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 250), DensityUtils.dpToPx(context, 50));
            correctPasswordTextParams.topMargin = DensityUtils.dpToPx(context, 20);
            TextView correctPasswordText = new TextViewBuilder().setContext(context).setLayoutParams(correctPasswordTextParams).setGravity(Gravity.CENTER).setTextColor(Color.WHITE).setTextSize(15).build();
            correctPasswordText.setText(R.string.correct_password);
            new GradientDrawableBuilder().cornerRadius(DensityUtils.dpToPx(context, 25))
                    .gradientOrientation(GradientDrawableBuilder.Gravity.START_END)
                    .gradientColors(new int[]{Color.parseColor("#B83AF3"), Color.parseColor("#8C46F7")}).applyTo(correctPasswordText);
            layout.addView(correctPasswordText);
            TextView cancelText = new TextViewBuilder().setContext(context).setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 250), DensityUtils.dpToPx(context, 50))).setGravity(Gravity.CENTER).setTextColor(Color.WHITE).setTextSize(15).build();
            cancelText.setText(R.string.cancel_password);
            layout.addView(cancelText);
            return layout;
        }

        @Override
        protected void applyConfig(DialogConfig dialogConfig) {
            dialogConfig.width = DensityUtils.dpToPx(context, 300);
            dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogConfig.animationRes = R.style.AnimCenter;
            dialogConfig.gravity = Gravity.CENTER;
        }

        @Override
        protected void bindContent(View dialogView) {
            LinearLayout layout = (LinearLayout) dialogView;
            TextView textTitle = (TextView) layout.getChildAt(0);
            TextView correctPasswordText = (TextView) layout.getChildAt(1);
            TextView cancelPasswordText = (TextView) layout.getChildAt(2);
            // Removing the lock is enabled only while the room is flagged private. Without that
            // flag the button stays disabled.
            cancelPasswordText.setEnabled(roomInfo != null && roomInfo.getIsPrivateRoom() == 1);
            textTitle.setText(R.string.room_locked_input_password_to_enter);
            correctPasswordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new EditRoomPasswordDialog(context).show();
                    RoomLockedDialog.this.dismiss();
                }
            });
            cancelPasswordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current flag and password are captured so they can be restored if the
                    // server rejects the unlock.
                    final int roomLockedState = roomInfo.getIsPrivateRoom();
                    final String roomLockedPwd = roomInfo.getRoomPwd();
                    // An unlock sends the hashed empty password with the private flag 0 in one
                    // saveChatRoom call.
                    roomInfo.setRoomPwd(MD5Utils.md5Hex16(""));
                    roomInfo.setIsPrivateRoom(0);
                    ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long res) {
                            if (res != null && res.intValue() == 1) {
                                showToast(PPRoomSettingActivity.this.getString(R.string.unlocked_successfully));
                                MessageEvent messageEvent = new MessageEvent(2002);
                                // Unlike postRoomUpdate, this 2002 event also carries the room's
                                // getFreeMicrophone value as its int.
                                messageEvent.setEventInt(roomInfo.getFreeMicrophone());
                                EventBus.getDefault().post(messageEvent);
                                showToast("success");
                                // The dialog closes only on success. A rejected or failed save
                                // leaves it open, with roomInfo put back.
                                dismiss();
                            } else {
                                showToast("fail:" + res);
                                roomInfo.setIsPrivateRoom(roomLockedState);
                                roomInfo.setRoomPwd(roomLockedPwd);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            e.printStackTrace();
                            roomInfo.setIsPrivateRoom(roomLockedState);
                            roomInfo.setRoomPwd(roomLockedPwd);
                        }
                    });
                }
            });
        }
    }


    /**
     * The password editor, inflated from dialog_edit_room_password_black. The ids inputET,
     * cancelTV and okTV must exist in that layout.
     */
    private class EditRoomPasswordDialog extends BaseDialog {

        private EditText passwordInput;
        private TextView cancelText;
        private TextView okText;

        public EditRoomPasswordDialog(Context context) {
            super(context);
        }

        @Override
        protected Object createContentView() {
            return R.layout.dialog_edit_room_password_black;
        }

        @Override
        protected void applyConfig(DialogConfig dialogConfig) {
            dialogConfig.width = DensityUtils.dpToPx(context, 300);
            dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogConfig.animationRes = R.style.AnimCenter;
            dialogConfig.gravity = Gravity.CENTER;
        }

        @Override
        protected void bindContent(View contentView) {
            passwordInput = contentView.findViewById(R.id.inputET);
            cancelText = contentView.findViewById(R.id.cancelTV);
            okText = contentView.findViewById(R.id.okTV);
            int cornerRadius = DensityUtils.dpToPx(context, 15);
            GradientDrawableBuilder builderBg = new GradientDrawableBuilder();
            builderBg.fillColor(Color.parseColor("#323249")).cornerRadius(cornerRadius);
            builderBg.applyTo(contentView);
            cornerRadius = DensityUtils.dpToPx(context, 25);
            builderBg = new GradientDrawableBuilder();
            builderBg.fillColor(Color.parseColor("#111125")).cornerRadius(cornerRadius);
            builderBg.applyTo(passwordInput);

            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field makes OK do nothing, with no toast.
                    if (!TextUtils.isEmpty(passwordInput.getText())) {
                        final String password = passwordInput.getText().toString().trim();
                        // Only the trimmed length is checked, not whether the characters are
                        // digits. For example, " 12345 " trims to five characters and is refused,
                        // while "abcdef" passes.
                        if (password.length() != 6) {
                            showToast(currentActivity.getString(R.string.must_6_digit_pwd));
                            return;
                        }
                        DialogHelper.showWaitingDialog(context, "Loading...");
                        // The lock is saved in two steps. The first save clears the password and
                        // the lock flag, and the second sets the new password and flag 1 only if
                        // the first returned 1. Each failure restores the flag and password
                        // captured just before its own save.
                        final int roomLockState = roomInfo.getIsPrivateRoom();
                        final String roomLockPwd = roomInfo.getRoomPwd();
                        roomInfo.setRoomPwd(MD5Utils.md5Hex16(""));
                        roomInfo.setIsPrivateRoom(0);
                        ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long res) {
                                if (res != null && res.intValue() == 1) {
                                    // These capture roomInfo after the first save, when it already
                                    // holds flag 0 and the hashed empty password. For example, if
                                    // a locked room's second save is rejected, roomInfo ends
                                    // unlocked with the hashed empty password.
                                    final int oldLockState = roomInfo.getIsPrivateRoom();
                                    final String oldLockPwd = roomInfo.getRoomPwd();
                                    // The server receives only the hash of the typed password,
                                    // never the plain text.
                                    roomInfo.setRoomPwd(MD5Utils.md5Hex16(password));
                                    roomInfo.setIsPrivateRoom(1);
                                    ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                                        @Override
                                        public void onSuccess(Long res) {
                                            DialogHelper.cancelWaitingDialog();
                                            if (res != null && res.intValue() == 1) {
                                                showToast(PPRoomSettingActivity.this.getString(R.string.locked_successfully));
                                                postRoomUpdate();
                                            } else {
                                                // A rejected second save offers the lock purchase
                                                // screen, the same as status 1 in the password row
                                                // handler.
                                                new RoomLockDialog(currentActivity, 2, new RoomLockDialog.ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        PPRoomLockPurchaseActivity.start(currentActivity, roomInfo.getCrId());
                                                    }
                                                }).show();
                                                roomInfo.setIsPrivateRoom(oldLockState);
                                                roomInfo.setRoomPwd(oldLockPwd);

                                            }
                                            // The editor closes after any answer to the second
                                            // save. A first-save rejection or any onError leaves
                                            // it open.
                                            dismiss();
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            e.printStackTrace();
                                            DialogHelper.cancelWaitingDialog();
                                            roomInfo.setIsPrivateRoom(oldLockState);
                                            roomInfo.setRoomPwd(oldLockPwd);
                                        }
                                    });
                                } else {
                                    DialogHelper.cancelWaitingDialog();
                                    roomInfo.setIsPrivateRoom(roomLockState);
                                    roomInfo.setRoomPwd(roomLockPwd);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                                DialogHelper.cancelWaitingDialog();
                                roomInfo.setIsPrivateRoom(roomLockState);
                                roomInfo.setRoomPwd(roomLockPwd);

                            }
                        });


                    }
                }
            });
        }
    }

    /**
     * A single-choice list dialog. Type 1 picks the dice count from server options, and type 2
     * picks the room mode from a fixed list. selectedValue holds the current choice, and 0 counts
     * as nothing chosen.
     */
    private class SwitchDialog extends BaseDialog {

        private final int dialogType;
        private int selectedValue = 0;
        private TextView cancelText;
        private TextView okText;
        private TextView titleText;
        private BaseRecyclerAdapter optionAdapter;
        private RecyclerView optionRecycler;

        public SwitchDialog(Context context, int dialogType) {
            super(context);
            this.dialogType = dialogType;
        }

        @Override
        protected Object createContentView() {
            return R.layout.dialog_room_switch_black;
        }

        @Override
        protected void applyConfig(DialogConfig dialogConfig) {
            dialogConfig.width = DensityUtils.dpToPx(context, 300);
            dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogConfig.animationRes = R.style.AnimCenter;
            dialogConfig.gravity = Gravity.CENTER;
        }

        @Override
        protected void bindContent(View contentView) {
            titleText = contentView.findViewById(R.id.titleTV);
            optionRecycler = contentView.findViewById(R.id.optionRecycler);
            cancelText = contentView.findViewById(R.id.cancelTV);
            okText = contentView.findViewById(R.id.okTV);
            int cornerRadius = DensityUtils.dpToPx(context, 15);
            new GradientDrawableBuilder().fillColor(Color.parseColor("#323249")).cornerRadius(cornerRadius).applyTo(contentView);
            initOptionList();
            bindActions();

        }

        private void initOptionList() {
            optionRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            optionRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int viewAdapterPos = parent.getChildAdapterPosition(view);
                    // Adds 20dp below every option except the last, so the gaps sit only between
                    // rows.
                    if (viewAdapterPos < parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = DensityUtils.dpToPx(context, 20);
                    }
                }
            });
            optionAdapter = new BaseRecyclerAdapter(context) {

                @Override
                protected void bindItem(ViewHolder holder, Object data, int position) {
                    // Items are IChatRoomService.DiceNumBean for type 1 and Integer for type 2.
                    // Putting the wrong kind into optionAdapter fails with ClassCastException in
                    // these casts.
                    ItemView itemView = (ItemView) holder.getItemView();
                    if (dialogType == 1) {
                        int sieveNum = ((IChatRoomService.DiceNumBean) data).getSieveNumber();
                        itemView.titleView.setText(String.valueOf(sieveNum));
                        itemView.setSelected(sieveNum == selectedValue);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Storing the choice and calling notifyDataSetChanged rebinds
                                // every row, so the mark moves to the new row and leaves the old
                                // one.
                                selectedValue = sieveNum;
                                notifyDataSetChanged();
                            }
                        });
                    } else if (dialogType == 2) {
                        int roomMode = (int) data;
                        if (roomMode == modeVideo)
                        {
                            itemView.titleView.setText(PPRoomSettingActivity.this.getString(R.string.new_room_video_mode_video_title));
                        }
                        else if (roomMode == modeWedding)
                        {
                            itemView.titleView.setText(PPRoomSettingActivity.this.getString(R.string.new_wedding_mode_wedding_title));

                        }
                        else {
                            itemView.titleView.setText(String.valueOf(roomMode));
                        }

                        itemView.setSelected(roomMode == selectedValue);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedValue = roomMode;
                                notifyDataSetChanged();
                            }
                        });
                    }

                }

                @Override
                protected Object createFooterView() {
                    return null;
                }

                @Override
                protected Object createItemView() {
                    return new ItemView(context);
                }
            };
            optionRecycler.setAdapter(optionAdapter);
            if (dialogType == 2) {
                // The mode list opens with the room's current mode selected, for example 9 for
                // "common".
                selectedValue = showTypeToMode(roomInfo.getShowType());
                titleText.setText(R.string.MIC_mode);
                List<Object> modes = new ArrayList<>();
                modes.add(5);
                modes.add(9);
                modes.add(10);
                modes.add(12);
                modes.add(15);
                modes.add(20);
                modes.add(30);
                modes.add(modeVideo);
                modes.add(modeWedding);
                optionAdapter.setData(modes);
            } else if (dialogType == 1) {
                // The dice list opens with the room's current dice count as the choice. The
                // options arrive later from getDiceNumbers.
                selectedValue = roomInfo.getSieveNumber();
                titleText.setText(R.string.The_number_of_dice_thrown);
                ChatRoomServiceImpl.getInstance().getDiceNumbers(new ResultCallback<List<IChatRoomService.DiceNumBean>>() {
                    @Override
                    public void onSuccess(List<IChatRoomService.DiceNumBean> result) {
                        // When the dialog is already closed by the time the options arrive, the
                        // list is not filled.
                        if (isShowing()) {
                            optionAdapter.setData(result);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
        }

        private void bindActions() {
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no positive choice, OK does nothing. This happens when the room's dice
                    // count is 0 and the user picks nothing.
                    if (selectedValue > 0) {
                        if (dialogType == 2) {
                            final String showType = modeToShowType(selectedValue);
                            DialogHelper.showWaitingDialog(currentActivity, "Loading...");
                            final String bbb = roomInfo.getShowType();
                            // The new show type goes into roomInfo before the save and is put back
                            // from bbb when the result is not 1.
                            roomInfo.setShowType(showType);
                            ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                                @Override
                                public void onSuccess(Long res) {
                                    DialogHelper.cancelWaitingDialog();
                                    if (res != null && res == 1) {
                                        // Both branches hide topicLayout, the same as in
                                        // refreshShowTypeViews.
                                        if (showType.equals("fullscreentwelve") || showType.equals("wedding") || showType.equals("thirty")||showType.equals("twenty")||showType.equals("film")||showType.equals("fifteen")||showType.equals("topic")) {
                                            topicLayout.setVisibility(View.GONE);
                                        } else {
                                            topicLayout.setVisibility(View.GONE);
                                        }
                                        int mode = showTypeToMode(showType);
                                        if (mode == modeVideo)
                                        {
                                            micCountText.setText(PPRoomSettingActivity.this.getString(R.string.new_room_video_mode_video_title));
                                        }
                                        else if (mode == modeWedding)
                                        {
                                            micCountText.setText(PPRoomSettingActivity.this.getString(R.string.new_wedding_mode_wedding_title));

                                        }
                                        else {
                                            micCountText.setText(String.valueOf(mode));
                                        }
                                        postRoomUpdate();
                                        showToast("success");
                                        dismiss();
                                        // A successful mode change also closes the settings
                                        // screen, after the update event has been posted.
                                        PPRoomSettingActivity.this.finish();
                                    } else {
                                        roomInfo.setShowType(bbb);
                                        showToast("error:" + res);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    DialogHelper.cancelWaitingDialog();
                                }
                            });
                        } else if (dialogType == 1) {
                            DialogHelper.showWaitingDialog(currentActivity, "Loading...");
                            // The dice count uses its own request, setSieveNum, instead of
                            // saveChatRoom, and roomInfo is updated only after result 1.
                            ChatRoomServiceImpl.getInstance().setSieveNum(roomInfo.getCrId(), selectedValue, new ResultCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer result) {
                                    DialogHelper.cancelWaitingDialog();
                                    if (result == 1) {
                                        diceCountText.setText(String.valueOf(selectedValue));
                                        showToast("success");
                                        roomInfo.setSieveNumber(selectedValue);
                                        dismiss();
                                    } else {
                                        showToast("error:" + result);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    DialogHelper.cancelWaitingDialog();
                                }
                            });
                        }
                    }
                }
            });
        }

        /**
         * One option row: a title aligned to the start with a 25dp inset, and a 16dp square mark
         * aligned to the end. itemLayoutParams is replaced three times and ends as the mark's
         * parameters.
         */
        class ItemView extends RelativeLayout {


            private final TextView titleView;
            private final View selectedMark;
            private LayoutParams itemLayoutParams;


            public ItemView(Context context) {
                super(context);
                itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                setLayoutParams(itemLayoutParams);
                itemLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                itemLayoutParams.setMarginStart(DensityUtils.dpToPx(context, 25));
                itemLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                titleView = new TextViewBuilder().setContext(context).setTextColor(Color.WHITE).setTextSize(15).setLayoutParams(itemLayoutParams).build();
                addView(titleView);
                selectedMark = new View(context);
                final int markSize = DensityUtils.dpToPx(context, 16);
                itemLayoutParams = new LayoutParams(markSize, markSize);
                itemLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                itemLayoutParams.setMarginEnd(DensityUtils.dpToPx(context, 25));
                selectedMark.setLayoutParams(itemLayoutParams);
                addView(selectedMark);

            }

            /**
             * Overrides View.setSelected without calling super, so only the mark's background
             * changes. The mark is a white 0.5dp outline with 8dp corners. When selected, a white
             * filled layer is added inside it, inset 4.5dp on every side.
             */
            @Override
            public void setSelected(boolean selected) {
                GradientDrawableBuilder builder = new GradientDrawableBuilder();
                GradientDrawable gradientDrawable = builder.strokeColor(Color.WHITE).cornerRadius(DensityUtils.dpToPx(context, 8)).strokeWidth(DensityUtils.dpToPx(context, 0.5f)).build();
                if (selected) {
                    builder = new GradientDrawableBuilder();
                    GradientDrawable innerGradientDrawable = builder.cornerRadius(DensityUtils.dpToPx(context, 8)).fillColor(Color.WHITE).build();
                    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable, innerGradientDrawable});
                    int inset = DensityUtils.dpToPx(context, 4.5f);
                    layerDrawable.setLayerInset(1, inset, inset, inset, inset);
                    selectedMark.setBackground(layerDrawable);
                } else {
                    selectedMark.setBackground(gradientDrawable);
                }
            }
        }

    }

    /**
     * Opens Matisse for images, allowing up to 3 picks for SVIP users and 1 otherwise. The result
     * returns under requestPickImage, and calling this flips the alternation flags so the next tap
     * without a stored method opens the system gallery.
     */
    private void openMatisse() {
        galleryFallbackPending = true;
        useGalleryIntent = false;
        int maxSelectable = isSvipUser() ? 3 : 1;
        Matisse.from(currentActivity)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .showSingleMediaType(false)
                .maxSelectable(maxSelectable)
                .gridExpectedSize(MyUtils.dpToPxGlobal(130))
                .captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider"))
                .spanCount(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .autoHideToolbarOnSingleTap(false)
                .maxImagesPerPage(10)
                .forResult(requestPickImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, is ignored with no message.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == requestPickImage) {
                // On Android 13 and later the pick always comes from
                // MediaStore.ACTION_PICK_IMAGES. A multiple pick (the album row) comes back as clip
                // data, a single one as data.getData(), and the stored picker method is left
                // unchanged.
                if (isAndroid13OrLater()) {
                    // This list holds one entry per picked image, even if path resolution returns
                    // null. uploadSelectedImages only checks for an empty list.
                    List<String> photos = new ArrayList<String>();
                    // A multiple pick from the picker arrives as ClipData with one item per image,
                    // and each URI is turned into a file path.
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++)
                            photos.add(MyUtils.getFilePathFromUri(currentActivity, data.getClipData().getItemAt(i).getUri()));
                    } else
                        photos.add(MyUtils.getFilePathFromUri(currentActivity, data.getData()));
                    uploadSelectedImages(photos);
                } else {
                    // A non-null getData below Android 13 means the system gallery answered.
                    // Otherwise the result is read as a Matisse result. The method is stored for
                    // the next tap.
                    if (data.getData() != null) {
                        List<String> photos = new ArrayList<String>();
                        photos.add(MyUtils.getFilePathFromUri(currentActivity, data.getData()));
                        uploadSelectedImages(photos);
                        SharedPrefUtils.setJalleryVisitMethod(2); // 2 = system gallery
                    } else {
                        List<String> photos = Matisse.obtainPathResult(data);
                        uploadSelectedImages(photos);
                        SharedPrefUtils.setJalleryVisitMethod(1); // 1 = matisse
                    }
                }
            } else if (requestCode == requestPickVideo) {
                // Only the first picked video is used.
                if (Matisse.obtainPathResult(data) != null && Matisse.obtainPathResult(data).size() > 0) {
                    List<String> photos = Matisse.obtainPathResult(data);
                    final String filePath = photos.get(0);
                    int duration = 0;
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    try {
                        media.setDataSource(filePath);
                        // The duration metadata is in milliseconds, and integer division by 1000
                        // gives whole seconds. For example, 5999 ms gives 5 and is accepted, 6000
                        // ms gives 6 and is refused, and 1999 ms gives 1 and is refused. Missing
                        // metadata throws, leaving 0, which is refused.
                        duration = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // The retriever is released in finally, so its native resources are
                            // freed whether or not the read failed.
                            media.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (duration >= 2 && duration <= 5) {
                        uploadRoomVideo(filePath);
                    } else {
                        showShortToast(currentActivity.getString(R.string.The_video_length_must_be_between_2s_5s));
                    }
                }
            } else if (requestCode == 1000) {
                String countryCode = data.getStringExtra("countryCode");
                // A null or empty countryCode returns with no change. Otherwise it is parsed with
                // Long.parseLong, so it must be a decimal number.
                if (null == countryCode || countryCode.equals("")) return;
                // aaa keeps the old country code to restore when the save is not accepted.
                final long aaa = roomInfo.getCountryCode();
                roomInfo.setCountryCode(Long.parseLong(countryCode));


                DialogHelper.showWaitingDialog(currentActivity, getString(R.string.loading));
                ChatRoomServiceImpl.getInstance().saveChatRoom(roomInfo, new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        DialogHelper.cancelWaitingDialog();
                        if (result != null && result == 1) {
                            // City name and flag URL come from the same result intent, so the row
                            // shows the picker's values only once the server has accepted the
                            // code.
                            String cityName = data.getStringExtra("cityName");
                            countryText.setText(cityName);
                            String flagUrl = data.getStringExtra("flagUrl");
                            if (StringUtils2.isEmpty(flagUrl)) {
                                countryFlagImage.setVisibility(View.GONE);
                            } else {
                                countryFlagImage.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().loadCosImage(currentActivity, 35, 25, flagUrl, countryFlagImage);
                            }
                            postRoomUpdate();
                        } else {
                            roomInfo.setCountryCode(aaa);
                            showShortToast("error:" + result);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        DialogHelper.cancelWaitingDialog();
                    }
                });


            }
        }
    }

    /**
     * An empty or null list only cancels any waiting dialog. Otherwise the paths go through the
     * multi-crop screen, and each cropped image is uploaded to COS. The room is saved once every
     * upload has returned a key.
     */
    private void uploadSelectedImages(final List<String> photos) {
        if (photos == null || photos.size() == 0) {
            DialogHelper.cancelWaitingDialog();
        } else {
            PPCropMultipleSquareActivity.startCrop(currentActivity,
                    photos, new PPCropMultipleSquareActivity.CropResultCallback() {
                        @Override
                        public void onCropsReady(ArrayList<String> images) {
                            DialogHelper.showCancelableWaitingDialog(currentActivity, "Loading...", false);
                            final List<String> filePaths = new ArrayList<String>();
                            // Uploads start together. Keys go into filePaths in the order they
                            // finish, so the saved order can differ from the pick order.
                            final int photoCount = images.size();
                            for (int i = 0; i < photoCount; i++) {
                                COSClient.getInstance().uploadImage(images.get(i), new COSUploadListener() {
                                    @Override
                                    public void fileCannotRead() {
                                        showShortToast(getString(R.string.file_is_not_available));
                                        DialogHelper.cancelWaitingDialog();
                                    }

                                    @Override
                                    public void upLoadSuccess(String p) {
                                        filePaths.add(p);
                                        // The save runs only when the count of returned keys
                                        // reaches photoCount. If any upload fails or cannot read
                                        // its file, the count never gets there and no save is
                                        // sent.
                                        if (filePaths.size() == photoCount) {
                                            StringBuilder sb = new StringBuilder();
                                            if (filePaths.size() > 0) {
                                                // Joins the keys with commas and no trailing comma.
                                                // For example, [k1, k2, k3] gives "k1,k2,k3", the
                                                // format loadRoomInfo splits with split(",").
                                                for (int i2 = 0; i2 < filePaths.size(); i2++) {
                                                    if (i2 == filePaths.size() - 1) sb.append(filePaths.get(i2));
                                                    else {
                                                        sb.append(filePaths.get(i2));
                                                        sb.append(",");
                                                    }
                                                }
                                            }
                                            final String iconsStr = sb.toString();
                                            // Only the icons string is sent, with a null video, so
                                            // this save does not touch the video cover.
                                            ChatRoomServiceImpl.getInstance().saveRoomInfo(roomInfo.getCrId(), iconsStr, null,
                                                    roomInfo.getRoomTitle(),(int) roomInfo.getTagId(), roomInfo.getRoomAffiche(), roomInfo.getCountryCode(), new ResultCallback<Long>() {
                                                        @Override
                                                        public void onSuccess(Long res) {
                                                            DialogHelper.cancelWaitingDialog();
                                                            if (res != null) {
                                                                switch (res + "") {
                                                                    case "1":
                                                                        List<Object> list = new ArrayList<>();
                                                                        list.addAll(filePaths);
                                                                        list.add(-1);
                                                                        // Which strip is refilled depends on isSvipUser when
                                                                        // the answer arrives. In both cases the joined keys
                                                                        // are stored as getRoomIcon2.
                                                                        if (isSvipUser()) {
                                                                            albumAdapter.setData(list);
                                                                            coverAlbumRecycler.scrollToPosition(list.size() - 1);
                                                                        } else {
                                                                            coverAdapter.setData(list);
                                                                        }
                                                                        roomInfo.setRoomIcon2(iconsStr);
                                                                        postRoomUpdate();
                                                                        break;
                                                                    case "0":
                                                                    case "6":
                                                                    case "10":
                                                                    case "13":
                                                                        showShortToast("error:" + res);
                                                                        break;
                                                                    case "2":
                                                                        showToastFromResource(R.string.login_again);
                                                                        break;
                                                                    case "3":
                                                                        showToastFromResource(R.string.Insufficient_permissions);
                                                                        break;
                                                                    case "5":
                                                                        showToastFromResource(R.string.Image_detection_failed);
                                                                        break;
                                                                    case "7":
                                                                        showShortToast(currentActivity.getString(R.string.you_can_change_country_setting_every_30_days));
                                                                        break;
                                                                    case "12":
                                                                        showToastWithDuration(currentActivity.getString(R.string.video_posted_is_still_under_review),1);
                                                                        break;
                                                                    case "15":
                                                                    {
                                                                        showToastWithDuration(currentActivity.getString(R.string.new_upload_room_vide_album_result_need_svip),1);
                                                                }
                                                                    break;
                                                                }

                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Exception e) {
                                                            DialogHelper.cancelWaitingDialog();
                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void upLoadFailed(String info) {
                                        showShortToast(getString(R.string.tips_uploading_failed));
                                        DialogHelper.cancelWaitingDialog();
                                    }

                                    @Override
                                    public void onProgress(long pc, long fs) {

                                    }
                                });
                            }
                        }
                    });
        }
    }


    /**
     * Builds the three cover strips with identical tiles and decorations, shows either the
     * single-cover row or the two SVIP rows, then loads the room. It needs bindViews to have run.
     * The switch-48 lookup runs in parallel and only sets roomBgVipAllowed.
     */
    private void initRecyclers() {
        AccountServiceImpl.getInstance().getSwitchByType(48, new ResultCallback<SwitchBean>() {
            @Override
            public void onSuccess(SwitchBean result) {
                if (result != null){
                    // The switch's getVipLimitRoomBgs is the lowest vip level that sets
                    // roomBgVipAllowed. A null switch leaves it false.
                    if (Sheng.getInstance().getCurrentUser().getVip()>=result.getVipLimitRoomBgs()){
                        roomBgVipAllowed = true;
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        coverRecycler.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false));
        coverRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int viewAdapterPos = parent.getChildAdapterPosition(view);
                // Adds a 5dp gap after the first three positions, except the last one. In RTL
                // layouts the gap is on the left. For example, with [a, b, c, -1] positions 0 to 2
                // get the gap, and with five items position 3 gets none.
                if (viewAdapterPos < 3 && viewAdapterPos != parent.getAdapter().getItemCount() - 1) {
                    if (Sheng.getInstance().isRtlLayout())
                        outRect.left = DensityUtils.dpToPx(currentActivity, 5);
                    else outRect.right = DensityUtils.dpToPx(currentActivity, 5);
                }
            }
        });
        coverAdapter = new BaseRecyclerAdapter<Object>(currentActivity) {
            @Override
            protected void bindItem(ViewHolder holder, Object data, int position) {
                RelativeLayout layout = (RelativeLayout) holder.getItemView();
                RoundImageView itemImageView = (RoundImageView) layout.getChildAt(0);
                if (data==null)return;
                // The -1 entry becomes the camera tile: 22.5dp padding, square corners, and a
                // click that requests storage or media permission and then opens a picker.
                if (data instanceof Integer && (int)data ==-1){
                    int padding = DensityUtils.dpToPx(context,22.5f);
                    layout.setPadding(padding,padding,padding,padding);
                    itemImageView.setRadius(0);
                    itemImageView.postInvalidate();
                    itemImageView.setImageResource(R.drawable.room_mode_setting_camera_icon);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> permission = new ArrayList<String>();
                            // From Android 13 on, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are
                            // requested. Older versions use READ_EXTERNAL_STORAGE. Below Android 13
                            // nothing opens unless every requested permission is granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                                permission.add(Manifest.permission.READ_MEDIA_VIDEO);
                            } else permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            PermissionHelper.with(PPRoomSettingActivity.this)
                                    .permissions(permission)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                                            // On Android 13 and later the system photo picker
                                            // opens even if the permission was denied. Without
                                            // EXTRA_PICK_IMAGES_MAX this single-cover strip gets
                                            // one image back.
                                            if (allGranted || isAndroid13OrLater()) {
                                                if (isAndroid13OrLater()) {
                                                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                                                    intent.setType("image/*");
                                                    PPRoomSettingActivity.this.startActivityForResult(intent, requestPickImage);
                                                } else {
                                                    // -1 means no method has been stored yet, and the
                                                    // alternation flags decide. Once onActivityResult
                                                    // stores 1 or 2, that method is reused: 2 opens the
                                                    // system gallery and any other stored value opens
                                                    // Matisse.
                                                    int way = SharedPrefUtils.getJalleryVisitMethod();
                                                    if (way == -1) {
                                                        if (useGalleryIntent) {
                                                            openMatisse();
                                                        } else if (galleryFallbackPending) {
                                                            openSystemGallery();
                                                        }
                                                    } else {
                                                        if (way == 2) {
                                                            openSystemGallery();
                                                        } else {
                                                            openMatisse();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }
                    });
                }
                else if (data instanceof String){
                    // Picture tiles clear the padding and click listener a recycled camera tile
                    // may have left, then load the key at 59 by 59 with 15dp corners.
                    layout.setPadding(0,0,0,0);
                    itemImageView.setRadius(DensityUtils.dpToPx(context,15));
                    itemImageView.postInvalidate();
                    ImageLoader.getInstance().loadCosImage(context, 59,59 , (String) data,itemImageView);
                    layout.setOnClickListener(null);
                }
            }

            @Override
            protected Object createFooterView() {
                return null;
            }

            @Override
            protected Object createItemView() {
                int cornerRadius = DensityUtils.dpToPx(context, 15);
                int dimension = DensityUtils.dpToPx(context, 59);
                RelativeLayout layout = new RelativeLayout(context);
                layout.setLayoutParams(new RelativeLayout.LayoutParams(dimension, dimension));
                GradientDrawableBuilder builder = new GradientDrawableBuilder();
                // 0x38FFFFFF is white at alpha 0x38, a faint translucent backing behind each tile.
                builder.cornerRadius(cornerRadius).fillColor(0x38FFFFFF);
                builder.applyTo(layout);
                RoundImageView containerImageView1 = new RoundImageView(context, 2);
                containerImageView1.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                layout.addView(containerImageView1);
                return layout;
            }
        };
        coverRecycler.setAdapter(coverAdapter);
        coverAlbumRecycler.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false));
        coverAlbumRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int viewAdapterPos = parent.getChildAdapterPosition(view);
                if (viewAdapterPos < 3 && viewAdapterPos != parent.getAdapter().getItemCount() - 1) {
                    if (Sheng.getInstance().isRtlLayout())
                        outRect.left = DensityUtils.dpToPx(currentActivity, 5);
                    else outRect.right = DensityUtils.dpToPx(currentActivity, 5);
                }
            }
        });
        albumAdapter = new BaseRecyclerAdapter<Object>(currentActivity) {
            @Override
            protected void bindItem(ViewHolder holder, Object data, int position) {
                RelativeLayout layout = (RelativeLayout) holder.getItemView();
                RoundImageView itemImageView = (RoundImageView) layout.getChildAt(0);
                if (data==null)return;
                if (data instanceof Integer && (int)data ==-1){
                    int padding = DensityUtils.dpToPx(context,22.5f);
                    layout.setPadding(padding,padding,padding,padding);
                    itemImageView.setRadius(0);
                    itemImageView.postInvalidate();
                    itemImageView.setImageResource(R.drawable.room_mode_setting_camera_icon);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> permission = new ArrayList<String>();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                                permission.add(Manifest.permission.READ_MEDIA_VIDEO);
                            } else permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            PermissionHelper.with(PPRoomSettingActivity.this)
                                    .permissions(permission)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                                            if (allGranted || isAndroid13OrLater()) {
                                                if (isAndroid13OrLater()) {
                                                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                                                    intent.setType("image/*");
                                                    // The album strip lets the system picker return up
                                                    // to 3 images, which arrive as ClipData.
                                                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX,3);
                                                    PPRoomSettingActivity.this.startActivityForResult(intent, requestPickImage);
                                                } else {
                                                    int way = SharedPrefUtils.getJalleryVisitMethod();
                                                    if (way == -1) {
                                                        if (useGalleryIntent) {
                                                            openMatisse();
                                                        } else if (galleryFallbackPending) {
                                                            openSystemGallery();
                                                        }
                                                    } else {
                                                        if (way == 2) {
                                                            openSystemGallery();
                                                        } else {
                                                            openMatisse();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }
                    });
                }
                else if (data instanceof String){
                    layout.setPadding(0,0,0,0);
                    itemImageView.setRadius(DensityUtils.dpToPx(context,15));
                    itemImageView.postInvalidate();
                    ImageLoader.getInstance().loadCosImage(context, 59,59 , (String) data,itemImageView);
                    layout.setOnClickListener(null);
                }
            }

            @Override
            protected Object createFooterView() {
                return null;
            }

            @Override
            protected Object createItemView() {
                int cornerRadius = DensityUtils.dpToPx(context, 15);
                int dimension = DensityUtils.dpToPx(context, 59);
                RelativeLayout layout = new RelativeLayout(context);
                layout.setLayoutParams(new RelativeLayout.LayoutParams(dimension, dimension));
                GradientDrawableBuilder builder = new GradientDrawableBuilder();
                builder.cornerRadius(cornerRadius).fillColor(0x38FFFFFF);
                builder.applyTo(layout);
                RoundImageView containerImageView = new RoundImageView(context, 2);
                containerImageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                layout.addView(containerImageView);
                return layout;
            }
        };
        coverAlbumRecycler.setAdapter(albumAdapter);
        coverVideoRecycler.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false));
        coverVideoRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int viewAdapterPos = parent.getChildAdapterPosition(view);
                if (viewAdapterPos < 3 && viewAdapterPos != parent.getAdapter().getItemCount() - 1) {
                    if (Sheng.getInstance().isRtlLayout())
                        outRect.left = DensityUtils.dpToPx(currentActivity, 5);
                    else outRect.right = DensityUtils.dpToPx(currentActivity, 5);
                }
            }
        });
        videoAdapter = new BaseRecyclerAdapter<Object>(currentActivity) {
            @Override
            protected void bindItem(ViewHolder holder, Object data, int position) {
                RelativeLayout layout = (RelativeLayout) holder.getItemView();
                RoundImageView itemImageView = (RoundImageView) layout.getChildAt(0);
                if (data==null)return;
                if (data instanceof Integer && (int)data ==-1){
                    int padding = DensityUtils.dpToPx(context,22.5f);
                    layout.setPadding(padding,padding,padding,padding);
                    itemImageView.setRadius(0);
                    itemImageView.postInvalidate();
                    itemImageView.setImageResource(R.drawable.room_mode_setting_camera_icon);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> permission = new ArrayList<String>();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                                permission.add(Manifest.permission.READ_MEDIA_VIDEO);
                            } else permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            PermissionHelper.with(PPRoomSettingActivity.this)
                                    .permissions(permission)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                                            // The video picker opens only if every permission is
                                            // granted, Android 13 included, and it always goes
                                            // through Matisse with one selection.
                                            if (allGranted) {
                                                Matisse.from(currentActivity).choose(MimeType.ofVideo(), false)
                                                        .countable(true)
                                                        .capture( false)
                                                        .showSingleMediaType(false)
                                                        .maxSelectable(1)
                                                        .gridExpectedSize(MyUtils.dpToPxGlobal(130))
                                                        .captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider"))
                                                        .spanCount(1)
                                                        .thumbnailScale(0.85f)
                                                        .imageEngine(new GlideImageLoader())
                                                        .autoHideToolbarOnSingleTap(false)
                                                        .maxImagesPerPage(10)
                                                        .forResult(requestPickVideo);
                                            }
                                        }
                                    });
                        }
                    });
                }
                else if (data instanceof String){
                    layout.setPadding(0,0,0,0);
                    itemImageView.setRadius(DensityUtils.dpToPx(context,15));
                    itemImageView.postInvalidate();
                    ImageLoader.getInstance().loadCosImage(context, 59,59 , (String) data,itemImageView);
                    layout.setOnClickListener(null);
                }
            }

            @Override
            protected Object createFooterView() {
                return null;
            }

            @Override
            protected Object createItemView() {
                int cornerRadius = DensityUtils.dpToPx(context, 15);
                int dimension = DensityUtils.dpToPx(context, 59);
                RelativeLayout layout = new RelativeLayout(context);
                layout.setLayoutParams(new RelativeLayout.LayoutParams(dimension, dimension));
                GradientDrawableBuilder builder = new GradientDrawableBuilder();
                builder.cornerRadius(cornerRadius).fillColor(0x38FFFFFF);
                builder.applyTo(layout);
                RoundImageView containerImageView = new RoundImageView(context, 2);
                containerImageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                layout.addView(containerImageView);
                return layout;
            }
        };
        coverVideoRecycler.setAdapter(videoAdapter);
        // The SVIP rows are chosen with roomInfo as it is now. When only an id was passed,
        // roomInfo is still null, so the single-cover row is shown.
        if (isSvipUser()) {
            uploadOnePhotoLayout.setVisibility(View.GONE);
            svipAlbumUploadLayout.setVisibility(View.VISIBLE);
            svipUploadVideoLayout.setVisibility(View.VISIBLE);
        } else {
            uploadOnePhotoLayout.setVisibility(View.VISIBLE);
            svipAlbumUploadLayout.setVisibility(View.GONE);
            svipUploadVideoLayout.setVisibility(View.GONE);
        }
        refreshShowTypeViews();
        loadRoomInfo();
    }
    /**
     * Opens the system gallery for images and flips the alternation flags back for the next tap.
     * Before starting, it asks whether any activity handles ACTION_PICK. If none does, nothing
     * opens, and an exception from the query shows a toast.
     */
    private void openSystemGallery() {
        galleryFallbackPending = false;
        useGalleryIntent = true;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        final PackageManager packageManager = getPackageManager();
        intent.resolveActivity(packageManager);
        // Only when getPackageManager returns null does it fall back to ACTION_GET_CONTENT, which
        // returns under the same request code.
        if (packageManager == null) {
            Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
            intent2.setType("image/*");
            startActivityForResult(intent2, requestPickImage);
        } else {
            try {
                if (packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES).size() > 0) {
                    startActivityForResult(intent, requestPickImage);
                }
            } catch (Exception e) {
                showShortToast("can not get allow explore");
            }
        }
    }

    /**
     * Looks up every row view. The label and country views go through the base class
     * findViewWithId and need explicit casts. The topic row starts hidden, and the topic photo
     * button gets a translucent rounded background.
     */
    private void bindViews() {
        backButton = findViewById(R.id.backIV);
        coverRecycler = findViewById(R.id.coverRecycler);
        coverAlbumRecycler = findViewById(R.id.coverAlbumRecycler);
        coverVideoRecycler = findViewById(R.id.coverVideoRecycler);
        uploadOnePhotoLayout = findViewById(R.id.upload_one_photo_layout);
        svipAlbumUploadLayout = findViewById(R.id.svip_upload_album_photo_layout);
        svipUploadVideoLayout = findViewById(R.id.svip_upload_video_layout);
        titleLayout = findViewById(R.id.titleLL);
        noticeLayout = findViewById(R.id.noticeLL);
        themeLayout = findViewById(R.id.themeLL);
        passwordLayout = findViewById(R.id.passwordLL);
        roomLabelLayout = (LinearLayout) findViewWithId(R.id.roomLabelLL);
        roomTagText = (TextView) findViewWithId(R.id.roomLabelTv);
        countryLayout = (LinearLayout) findViewWithId(R.id.roomCountryLL);
        countryFlagImage = (ImageView) findViewWithId(R.id.countryFlagIV);
        countryText = (TextView) findViewWithId(R.id.countryTV);
        micCountLayout = findViewById(R.id.micCountLL);
        diceCountLayout = findViewById(R.id.diceCountLL);
        vipCostLayout = findViewById(R.id.vipCostLL);
        welcomeLayout = findViewById(R.id.welcomeWordLL);
        vipMembersLayout = findViewById(R.id.vipMembersLL);
        blackMembersLayout = findViewById(R.id.blackMembersLL);
        welcomeWordText = findViewById(R.id.welcomeWordTV);
        titleText = findViewById(R.id.titleTV);
        noticeText = findViewById(R.id.noticeTV);
        micCountText = findViewById(R.id.micCountTV);
        vipCostText = findViewById(R.id.vipCostTV);
        diceCountText = findViewById(R.id.diceCountTV);
        topicLayout = findViewById(R.id.topicLL);
        topicCoverImage = findViewById(R.id.topicCoverIV);
        topicPhotoButton = findViewById(R.id.topicPhotoIV);
        topicLayout.setVisibility(View.GONE);
        new GradientDrawableBuilder().
                fillColor(0x33FFFFFF).
                cornerRadius(DensityUtils.dpToPx(currentActivity, 15)).
                applyTo(topicPhotoButton);
    }

    /**
     * Sets the layout, then sizes the status and navigation bar spacer views to the device's bar
     * heights before the room data is read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_room_setting);
        setFullScreenMode(false);

        View mStatusView = (View) findViewById(R.id.statusView);
        mStatusView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mStatusView.getLayoutParams();
        layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity);

        setTranslucentNavigation();

        View navigationBarView = (View) findViewById(R.id.navigationView);
        navigationBarView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams_ = navigationBarView.getLayoutParams();
        layoutParams_.height = getNavigationBarHeight(currentActivity);

        // Without the "chatroomcrid" extra and without a room object, crId stays 0 and
        // loadRoomInfo asks for room "0".
        crId = getIntent().getLongExtra("chatroomcrid", 0L);
        // instanceof is false for a missing extra, so roomInfo stays null until loadRoomInfo sets
        // it. refreshShowTypeViews and isSvipUser in initRecyclers tolerate that.
        if (getIntent().getSerializableExtra("roomInfoDomain") instanceof ChatRoomInfoDomain) {
            roomInfo = (ChatRoomInfoDomain) getIntent().getSerializableExtra("roomInfoDomain");
            crId = roomInfo.getCrId();
        }

        bindViews();
        initRecyclers();
        bindClickListeners();

    }

    /**
     * Posts MessageEvent 2002 on the default EventBus with no int, and every successful edit in
     * this class calls it. The lock-removal path posts its own 2002 event that carries the
     * free-microphone value.
     */
    public void postRoomUpdate(){
        MessageEvent messageEvent = new MessageEvent(2002);
        EventBus.getDefault().post(messageEvent);

    }

}
