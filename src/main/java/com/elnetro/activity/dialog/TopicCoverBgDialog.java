/*
 * Shows a centered dialog where the user picks, crops and uploads a custom cover image and/or
 * background image for the current topic chat room, then saves them to that room. Tapping a tile
 * opens a Matisse single-image picker under request code 50001 (cover) or 50002 (background). The
 * hosting activity must pass its result to handleActivityResult, which crops the image to the
 * slot's ratio and hands the file to uploadCover. A successful upload stores the URL in coverUrl
 * or bgUrl and refreshes both previews. Confirm calls saveTopicRoom, which merges those URLs into
 * the room's current info, saves it, posts change events and dismisses; show() clears all picks
 * each time.
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.PPCropMultipleSquareActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GlideImageLoader;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.RoundImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.dialog.BaseDialog;

/**
 * Layout, size and styling come from the BaseDialog hooks createContentView, applyConfig and
 * bindContent.
 */
public class TopicCoverBgDialog extends BaseDialog {

    /**
     * Uploaded image URL for this showing of the dialog, or null when nothing new was picked;
     * show() resets it, and confirm does nothing unless this or bgUrl is non-empty.
     */
    private String coverUrl;
    private String bgUrl;

    /**
     * Kept as an Activity because Matisse starts the picker from it, so the result comes back to
     * that activity's onActivityResult.
     */
    private final Activity activity;

    /**
     * Views are assigned in bindContent, and uploadCover and show() write to them.
     */
    private RelativeLayout coverLayout, bgLayout;
    private RoundImageView coverImageView, bgImageView;

    /**
     * Placeholder icons, visible only while the matching slot has no uploaded image.
     */
    private ImageView coverIconView, bgIconView;
    private TextView cancelView, confirmView;

    public TopicCoverBgDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Reads the room's current info first, so the save sends every field unchanged except the
     * custom cover and background URLs.
     */
    private void saveTopicRoom() {
        DialogHelper.showWaitingDialog(context, "loading...");
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain domain) {
                if (domain != null) {
                    String coverUrlKept = coverUrl;
                    String bgUrlKept = bgUrl;
                    // A newly uploaded image replaces the preset one; otherwise keep the current custom image
                    if (!TextUtils.isEmpty(coverUrl)) {
                        domain.setTopicTagUrlId(0L);
                    } else {
                        coverUrlKept = domain.getTopicCustomUrl();
                    }
                    if (!TextUtils.isEmpty(bgUrl)) {
                        domain.setTopicBgId(0L);
                    } else {
                        bgUrlKept = domain.getTopicCustomBackground();
                    }
                    // Final copies are needed because the inner callback captures them and the
                    // Kept variables may be reassigned above.
                    String coverUrlT = coverUrlKept;
                    String bgUrlT = bgUrlKept;
                    TopicRoomService.getInstance().updateTopicRoom(domain.getCrId(),
                            domain.getTopicRoomTitle(), bgUrlT,
                            domain.getTopicBgId(),
                            domain.getTopicTagId(),
                            domain.getTopicTagUrlId(),
                            coverUrlT,
                            "",
                            new ResultCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer integer) {
                                    // The waiting dialog is cleared before the null check, so a
                                    // null result still removes it.
                                    DialogHelper.cancelWaitingDialog();
                                    if (integer == null) return;
                                    switch (integer) {
                                        case 1: {
                                            DialogHelper.cancelWaitingDialog();
                                            showToast("success");
                                            // coverUrlT may be the room's existing custom cover
                                            // rather than a new upload. For example, if only a
                                            // background was uploaded and the room already had a
                                            // custom cover, both 2007 and 2002 are posted.
                                            if (!TextUtils.isEmpty(coverUrlT)) {
                                                // 2007: topic room cover changed
                                                MessageEvent mEvent = new MessageEvent(2007);
                                                EventBus.getDefault().post(mEvent);
                                            }
                                            if (!TextUtils.isEmpty(bgUrlT)) {
                                                // 2002: topic room background changed
                                                MessageEvent mEvent = new MessageEvent(2002);
                                                EventBus.getDefault().post(mEvent);
                                            }
                                            // Dismissal waits 300 ms after the success toast is
                                            // shown.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismiss();
                                                }
                                            }, 300);
                                            break;
                                        }
                                        // Codes 2 and 4 show the raw code, and 5 shows the
                                        // image-check message. Any other code leaves the dialog
                                        // open with no message.
                                        case 2:
                                        case 4:
                                            showToast("error:" + integer);
                                            break;
                                        case 5:
                                            showToastRes(R.string.Image_detection_failed);
                                            break;
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    // The dialog stays open, and coverUrl and bgUrl are kept so
                                    // the user can press confirm again.
                                    DialogHelper.cancelWaitingDialog();
                                    showToastRes(R.string.fail);
                                }
                            });
                } else {
                    // A null room info saves nothing and shows no message.
                    DialogHelper.cancelWaitingDialog();
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed info fetch also fails silently apart from clearing the waiting dialog.
                DialogHelper.cancelWaitingDialog();
            }
        });
    }

    /**
     * requestCode selects which field receives the URL. Both previews are then redrawn from the
     * fields, so an image uploaded earlier for the other slot stays shown.
     */
    private void uploadCover(String filePath, final int requestCode) {
        DialogHelper.showWaitingDialog(context, "loading...");
        COSClient.getInstance().uploadImage(filePath, new COSUploadListener() {
            @Override
            public void fileCannotRead() {
                showToast(context.getString(R.string.file_is_not_available));
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void upLoadFailed(String reason) {
                showToast(context.getString(R.string.tips_uploading_failed));
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void upLoadSuccess(String uploadFileUrl) {
                // 50001 picks the cover, 50002 the background
                if (requestCode == 50001) {
                    coverUrl = uploadFileUrl;
                } else if (requestCode == 50002) {
                    bgUrl = uploadFileUrl;
                }
                // Both slots are redrawn on every success, so a slot still without a URL shows its
                // placeholder icon.
                if (!TextUtils.isEmpty(coverUrl)) {
                    ImageLoader.getInstance().loadCosImage(context, 90, 50, coverUrl, coverImageView);
                    coverIconView.setVisibility(View.GONE);
                } else {
                    coverImageView.setImageBitmap(null);
                    coverIconView.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(bgUrl)) {
                    ImageLoader.getInstance().loadCosImage(context, 90, 50, bgUrl, bgImageView);
                    bgIconView.setVisibility(View.GONE);
                } else {
                    bgImageView.setImageBitmap(null);
                    bgIconView.setVisibility(View.VISIBLE);
                }

                DialogHelper.cancelWaitingDialog();
            }

            // Progress is ignored; the waiting dialog is the only feedback during upload.
            @Override
            public void onProgress(long curSize, long totalSize) {
            }
        });
    }

    /**
     * Both tiles open the same picker setup and differ only in the request code that
     * handleActivityResult and uploadCover branch on.
     */
    private void bindClickListeners() {
        coverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 130 dp grid cell size is converted to pixels for the picker.
                int height = MyUtils.dpToPxGlobal(130.0F);

                // Images only, one selection, no camera and previews off, with a size cap of 10 on
                // originals. The result returns to the activity under 50001.
                Matisse.from(activity)
                        .choose(MimeType.ofImage(), false)
                        .countable(false)
                        .capture(false)
                        .maxSelectable(1)
                        .gridExpectedSize(height)
                        .captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider"))
                        .spanCount(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageLoader())
                        .showPreview(false)
                        .maxOriginalSize(10)
                        .forResult(50001);
            }
        });
        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int height = MyUtils.dpToPxGlobal(130.0F);

                Matisse.from(activity)
                        .choose(MimeType.ofImage(), false)
                        .countable(false)
                        .capture(false)
                        .maxSelectable(1)
                        .gridExpectedSize(height)
                        .captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider"))
                        .spanCount(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageLoader())
                        .showPreview(false)
                        .maxOriginalSize(10)
                        .forResult(50002);
            }
        });
        // Cancel closes without saving, so any URLs uploaded during this showing never reach the
        // room.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is ignored until at least one image has been uploaded.
                if (TextUtils.isEmpty(coverUrl) && TextUtils.isEmpty(bgUrl)) return;
                saveTopicRoom();
            }
        });
    }

    /**
     * Does nothing unless the result is RESULT_OK with data and at least one path. A request code
     * other than 50001 or 50002 is ignored.
     */
    public void handleActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && paths.size() > 0) {
                // The picker allows one image, so only the first cropped path is uploaded.
                if (requestCode == 50001) {
                    // Cover is cropped to a wide landscape ratio
                    PPCropMultipleSquareActivity.startCropWithRatio(
                            context,
                            paths,
                            2.15625F,
                            new PPCropMultipleSquareActivity.CropResultCallback() {
                                @Override
                                public void onCropsReady(ArrayList<String> croppedPhotos) {
                                    // requestCode is final so this callback can tell uploadCover
                                    // which slot the crop belongs to.
                                    uploadCover(croppedPhotos.get(0), requestCode);
                                }
                            }
                    );
                } else if (requestCode == 50002) {
                    // Background is cropped to a 9:16 portrait ratio
                    PPCropMultipleSquareActivity.startCropWithRatio(
                            context,
                            paths,
                            0.5625F,
                            new PPCropMultipleSquareActivity.CropResultCallback() {
                                @Override
                                public void onCropsReady(ArrayList<String> croppedPhotos) {
                                    uploadCover(croppedPhotos.get(0), requestCode);
                                }
                            }
                    );
                }
            }
        }
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_topic_roomcover_bg_custom;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // The 270 × 300 dp size is converted to pixels for the device density.
        config.width = DensityUtils.dpToPx(context, 270);
        config.height = DensityUtils.dpToPx(context, 300);
        config.gravity = Gravity.CENTER;
        config.animationRes = R.style.AnimCenter;
    }

    @Override
    protected void bindContent(View view) {
        coverLayout = view.findViewById(R.id.coverRL);
        bgLayout = view.findViewById(R.id.bgRL);
        coverImageView = view.findViewById(R.id.coverRIV);
        bgImageView = view.findViewById(R.id.bgRIV);
        coverIconView = view.findViewById(R.id.coverIcoIV);
        bgIconView = view.findViewById(R.id.bgIcoIV);
        cancelView = view.findViewById(R.id.cancelTV);
        confirmView = view.findViewById(R.id.confirmTV);

        // Gives the dialog root a white background with 15 dp rounded corners.
        new GradientDrawableBuilder()
                .setSolidColor(Color.WHITE)
                .setCornerRadius(DensityUtils.dpToPx(context, 15))
                .applyTo(view);
        // The same drawable instance is set on both tiles, so any change to it appears on both.
        GradientDrawable gd = new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(context,25))
                .setSolidColor(Color.parseColor("#E9ECF1"))
                .build();
        coverLayout.setBackground(gd);
        bgLayout.setBackground(gd);

        // Cancel gets a gray pill, and confirm gets a left-to-right purple-to-cyan gradient pill.
        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(context, 20))
                .setSolidColor(Color.parseColor("#C1C1C1"))
                .applyTo(cancelView);
        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(context, 20))
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setGradientColors(new int[] {Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                .applyTo(confirmView);

        // Listeners are attached only after every view field above has been assigned.
        bindClickListeners();
    }

    /**
     * Clears both URLs and previews on every opening, so picks from an earlier showing are never
     * saved by a later confirm.
     */
    @Override
    public void show() {
        super.show();
        bgUrl = null;
        coverUrl = null;
        coverImageView.setImageBitmap(null);
        coverIconView.setVisibility(View.VISIBLE);
        bgImageView.setImageBitmap(null);
        bgIconView.setVisibility(View.VISIBLE);
    }
}
