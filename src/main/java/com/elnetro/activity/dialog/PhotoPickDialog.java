/*
 * Shows a bottom sheet that offers an album picker, an optional video picker and a cancel button,
 * with the camera button always hidden. The chosen picker reports back to the host activity's
 * onActivityResult, under requestCode for images and videoRequestCode for video. On API 33 and
 * later the album button uses the system photo picker. Below that, it uses either an ACTION_PICK
 * intent or the Matisse picker, chosen by a stored preference and by the usePickIntent and
 * useMatisse flags. The video button starts hidden and appears only after an asynchronous switch
 * lookup allows it.
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPRoomSettingActivity;
import com.elnetro.domain.SwitchBean;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.GlideImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import callback.ResultCallback;

import app.dialog.BaseDialog;

import com.zhihu.matisse.Matisse;

import java.util.List;

public class PhotoPickDialog extends BaseDialog {

    private final Activity activity ;
    private final int requestCode ;
    private final int videoRequestCode ;

    /**
     * These two flags record which picker ran last on this instance. They start with the
     * pick-intent path marked, so the first album tap under preference -1 opens Matisse.
     */
    private boolean usePickIntent = true ;
    private boolean useMatisse = false;

    public Button cameraButton;
    public Button albumButton;
    public Button videoButton;


    private Button cancelButton;

    private boolean withVideo ;

    private boolean videoSwitchEnabled;

    /**
     * Keeps the video switch lookup off by default, so the video button stays hidden.
     */
    public PhotoPickDialog(Activity activity, int requestCode, int videoRequestCode, boolean withVideo) {
        this(activity, requestCode, videoRequestCode, withVideo, false);
    }




    /**
     * Marks the pick intent as the last launcher, then starts an ACTION_PICK image query against
     * external media for requestCode.
     */
    private void launchPickIntent(){
        useMatisse = false;
        usePickIntent = true;
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        PackageManager pm = activity.getPackageManager();
        pickIntent.resolveActivity(pm);
        // With no PackageManager available, it falls back to ACTION_GET_CONTENT for any image
        // type.
        if (pm == null){
            Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getContentIntent.setType("image/*");
            activity.startActivityForResult(getContentIntent, requestCode);
        }else {
            try{
                List<ResolveInfo> resInfoList = pm.queryIntentActivities(pickIntent, PackageManager.GET_ACTIVITIES);

                // 如果至少有一个可选的Activity,启动pickIntent
                if (resInfoList.size() > 0) {
                    activity.startActivityForResult(pickIntent, requestCode);
                }
            }catch (Exception e){
                showToast("can not get allow explore");
            }
        }
    }

    /**
     * Marks Matisse as the last launcher and opens it for a single image without camera capture.
     * It uses one column, a 130dp grid cell converted to pixels and thumbnails scaled to 0.85, and
     * the result arrives under requestCode.
     */
    private void launchMatisse(){
        useMatisse = true;
        usePickIntent = false;
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capturable(false)
                .originalEnable(false)
                .maxSelectable(1)
                .gridExpectedSize(MyUtils.dpToPxGlobal(130.0F))
                .captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider"))
                .spanCount(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .autoHideToolbar(false)
                .maxVideo(10)
                .forResult(requestCode);
    }

    public PhotoPickDialog(Activity activity, int requestCode, int videoRequestCode, boolean withVideo, boolean videoSwitchEnabled) {
        super(activity);
        this.activity = activity ;
        this.requestCode = requestCode ;
        this.videoRequestCode = videoRequestCode ;
        this.withVideo = withVideo ;
        this.videoSwitchEnabled = videoSwitchEnabled;
    }


    /**
     * ACTION_PICK_IMAGES exists only from API 33 (TIRAMISU), which is why it needs this check.
     */
    private boolean supportsPhotoPicker() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    protected Object createContentView() {
        // A dark layout is used when the dialog is hosted by the room settings screen, and the
        // default layout everywhere else.
        return (context instanceof PPRoomSettingActivity) ? R.layout.dialog_user_zone_third_add_photo_black : R.layout.dialog_user_zone_third_add_photo;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // Anchors the sheet full-width at the bottom, with height sized to its content, and uses a
        // bottom slide animation.
        config.gravity = Gravity.BOTTOM;
        config.width = WindowManager.LayoutParams.MATCH_PARENT;
        config.height = WindowManager.LayoutParams.WRAP_CONTENT;
        config.animationRes = R.style.AnimBottom;
    }

    @Override
    protected void bindContent(View view) {

        setTranslucentNavigation();

        // The mask view is sized to the navigation bar height so that the buttons are not drawn
        // under the now translucent navigation bar.
        View bottomMaskView = findViewById(R.id.bottom_maskview);
        bottomMaskView.setVisibility(View.VISIBLE);
        bottomMaskView.getLayoutParams().height = getNavigationBarHeight(activity);

        // The semi-transparent black fill is applied only outside room settings and only with
        // button navigation. With gesture navigation the mask stays transparent.
        if (!(context instanceof PPRoomSettingActivity) && !isGestureNavigation(activity)){
            bottomMaskView.setBackgroundColor(Color.parseColor("#86000000"));
        }

        albumButton = view.findViewById(R.id.btn_user_album);
        cameraButton = view.findViewById(R.id.btn_user_camera);
        cameraButton.setVisibility(View.GONE);

        videoButton = view.findViewById(R.id.btn_user_video);
        cancelButton = view.findViewById(R.id.btn_user_cancel);

        albumButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (supportsPhotoPicker()) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    // A preference of -1 alternates between the two launchers on each tap of the
                    // same instance: Matisse first, then the pick intent, then Matisse again. A
                    // value of 2 always uses the pick intent, and any other value uses Matisse.
                    if (SharedPrefUtils.getJalleryVisitMethod() == -1) {

                        if (usePickIntent){
                            launchMatisse();
                        } else if (useMatisse) {
                            launchPickIntent();
                        }
                    } else if (SharedPrefUtils.getJalleryVisitMethod() == 2) {
                        launchPickIntent();
                    } else {
                        launchMatisse();
                    }
                }
                // The dialog closes right after any launcher starts, even if the pick intent found
                // no handler.
                dismiss();
            }
        });

        videoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the same Matisse setup as the image path, but limited to video and reported
                // under videoRequestCode.
                Matisse.from(activity)
                .choose(MimeType.ofVideo(), false)
                .countable(true)
                .capturable(false)
                .originalEnable(false)
                .maxSelectable(1)
                .gridExpectedSize(MyUtils.dpToPxGlobal(130.0F))
                .captureStrategy(new CaptureStrategy(true, "com.elnetro.fileprovider"))
                .spanCount(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .autoHideToolbar(false)
                .maxVideo(10)
                .forResult(videoRequestCode);
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The button is hidden before the lookup, so it stays hidden if the switch is off, the
        // request fails, the bean is null or the user's VIP level is below bean.getVipLimit().
        this.videoButton.setVisibility(View.GONE);
        if (videoSwitchEnabled) {
            // 初始化开关数据
            AccountServiceImpl.getInstance().getSwitchByType(
                    44,
                    new ResultCallback<SwitchBean>() {
                        @Override
                        public void onSuccess(SwitchBean bean) {
                            if (bean != null) {
                                // For example, a user with VIP 2 sees the button when the limit is
                                // 2 and the switch state is on, but not when the limit is 3.
                                if (Sheng.getInstance().getCurrentUser().getVip() >= bean.getVipLimit()) {
                                    videoButton.setVisibility( bean.isState() ? View.VISIBLE : View.GONE);

                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        }

    }
}
