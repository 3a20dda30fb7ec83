/*
 * Runs the second step of group creation, where the user supplies a group picture and a name.
 * These are passed with a chat room id to the host activity, which then moves to page 2. The
 * picture comes from the camera (request 3002) or the Matisse album picker (10035). Either result
 * is cropped square in PPCropSquareActivity, and the cropped file is uploaded through COSClient.
 * onActivityResult drives this chain by request code, and the returned URL becomes headUrl. The
 * chat room id comes from a recommended-room request started during view setup.
 */
package com.elnetro.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import permission.PermissionHelper;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPCreateGroupActivity;
import com.elnetro.activity.PPCropSquareActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyFragment;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.PermissionUtils;
import com.elnetro.utils.GlideImageLoader;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.UrlConfig;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.ResizableDialog;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import callback.PermissionCallback;

import callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.zhihu.matisse.Matisse;
import crop.CropBuilder;

public class SecondCreateGroupFragment extends LazyFragment {
    /**
     * A 1:1 ratio passed to CropBuilder, so every crop comes out square.
     */
    private final float cropAspectX = 1, cropAspectY = 1;
    private PPCreateGroupActivity activity;
    private TextView nextButton;
    private EditText nameEdit;
    private ImageView clearNameView;
    private String groupName;
    /**
     * Stays 0 until the recommended-room request succeeds; the next-step button passes whatever
     * value it holds at that moment.
     */
    private long chatRoomId;
    private Button cameraButton;
    private Button albumButton;
    private Button cancelButton;
    private ImageView headImageView;
    private FrameLayout headContainer;
    private ResizableDialog photoDialog;
    /**
     * Null until an upload returns a non-empty URL; the next-step button will not advance while it
     * is null.
     */
    private String headUrl;
    /**
     * Left empty; view setup happens in initViews, called from lazyLoad.
     */
    @Override
    protected void initView(View mRootView) {

    }
    /**
     * Shows a waiting dialog, and each of the three outcome callbacks cancels it. On success the
     * URL and the preview are applied on the UI thread through the host activity; if the fragment
     * has no activity at that point, the URL is dropped and headUrl keeps its old value.
     */
    private void uploadHeadImage(String filePath) {
        DialogHelper.showWaitingDialog(mActivity, mActivity.getString(R.string.uploading));
        COSClient.getInstance().uploadImage(filePath, new COSUploadListener() {
            @Override
            public void upLoadSuccess(final String url) {
                if (!TextUtils.isEmpty(url)) {
                    Activity host = getActivity();
                    if (host != null) host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            headUrl = url;
                            ImageLoader.getInstance().loadWithError(mActivity, url, R.drawable.chat_album, headImageView);
                        }
                    });
                } else {
                    showToast("上传图片失败");
                }
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void upLoadFailed(String msg) {
                showToast("上传图片失败" + msg);
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        });
    }
    /**
     * One listener serves all three buttons of the photo dialog and dispatches on the clicked
     * view's id.
     */
    private final View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_user_camera:
                    // From API 23 the permissions are asked at run time. API 33 and later asks for
                    // READ_MEDIA_IMAGES and CAMERA, and older versions ask for read/write storage
                    // and CAMERA. The camera opens only when every permission is granted; a
                    // partial grant does nothing.
                    if (Build.VERSION.SDK_INT >= 23) {
                        List<String> permissionList = new ArrayList<>();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                            permissionList.add(Manifest.permission.CAMERA);
                        } else {
                            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            permissionList.add(Manifest.permission.CAMERA);
                        }
                        PermissionHelper.with(SecondCreateGroupFragment.this).permissions(permissionList).
                                request(new PermissionCallback() {
                                    @Override
                                    public void onResult(boolean allPermissionsGranted,
                                                         List<String> permissionsGranted, List<String> permissionsDenied) {
                                        if (allPermissionsGranted) {
                                            openCamera();
                                        }
                                    }
                                });
                    } else {
                        openCamera();
                    }
                    break;
                case R.id.btn_user_album:
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The album opens only when this check returns true; otherwise the tap has
                        // no visible effect here.
                        if (PermissionUtils.checkReadStoragePermission(mActivity)) {
                            openAlbum();
                        }
                    } else {
                        openAlbum();
                    }
                    break;
                case R.id.btn_user_cancel:
                    photoDialog.dismiss();
                    break;
            }
        }
    };
    /**
     * The capture intent writes the full photo to the file at UrlConfig.HEAD_PATH, and the 3002
     * branch of onActivityResult reads that same path. Without a camera feature nothing is
     * launched, but the dialog is dismissed either way.
     */
    @SuppressLint("NewApi")
    private void openCamera() {
        if (getContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(new File(UrlConfig.HEAD_PATH));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent,
                    3002);
        }
        photoDialog.dismiss();
    }

    /**
     * On success the recommended room's id is stored; an error leaves chatRoomId unchanged.
     */
    private void loadChatRoomInfo() {
        int ssAppMode = Sheng.getInstance().getAppMode();
        ChatRoomServiceImpl.getInstance().getRecommendedRoom(ssAppMode, 20, new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain result) {
                chatRoomId = result.getCrId();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Builds a new dialog on every call, so the photoDialog field always refers to the latest one,
     * which the option buttons dismiss. The caller must still call show().
     */
    private void showPhotoDialog() {
        photoDialog = new ResizableDialog(getContext(), R.style.send_gift_dialog);
        photoDialog.setContentView(R.layout.dialog_user_info_head);
        photoDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        photoDialog.setGravityPosition(0);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.setWidthRatio(0);
        photoDialog.setHeight2(137);
        photoDialog.applyLayoutParams();
        cameraButton = photoDialog.findViewById(R.id.btn_user_camera);
        albumButton = photoDialog.findViewById(R.id.btn_user_album);
        cancelButton = photoDialog.findViewById(R.id.btn_user_cancel);
        cameraButton.setOnClickListener(optionClickListener);
        albumButton.setOnClickListener(optionClickListener);
        cancelButton.setOnClickListener(optionClickListener);
    }
    /**
     * Shows the crop library's error message when the result carries one, otherwise a generic
     * failure toast.
     */
    private void showCropError(Intent resulto) {
        Throwable tr = CropBuilder.getError(resulto);
        if (tr != null) {
            showToast(tr.getMessage());
        } else {
            showToast("无法剪切选择图片");
        }
    }
    /**
     * Lets the user pick one image, with the result coming back under request code 10035. The
     * photo dialog is dismissed right after the picker is launched.
     */
    private void openAlbum() {
            Matisse.from(getActivity())
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(false)
                    .autoHideToolbar(false)
                    .maxSelectable(1)
                    .gridExpectedSize(MyUtils.dpToPxGlobal(130))
                    .captureStrategy(
                            new CaptureStrategy(true, "com.elnetro.fileprovider"))
                    .spanCount(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageLoader())
                    .originalEnable(false)
                    .maxOriginalSize(10)
                    .forResult(10035);
        photoDialog.dismiss();
    }
    private void initViews() {
        activity = (PPCreateGroupActivity) getContext();
        nextButton = rootView.findViewById(R.id.create_group_second_step);
        headContainer = rootView.findViewById(R.id.create_group_headview);
        headImageView = rootView.findViewById(R.id.group_headview);
        nameEdit = rootView.findViewById(R.id.room_title);
        // Group names are capped at 15 characters while typing.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        clearNameView = rootView.findViewById(R.id.group_name_cancel);
        clearNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameEdit.setText("");
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture is checked before the name, so with both missing only the picture
                // message appears. Only an exactly empty name is rejected.
                if (headUrl == null) {
                    showToast(activity.getString(R.string.the_group_picture_cant_be_empty));
                    return;
                }
                groupName = nameEdit.getText().toString();
                if (groupName.equals("")) {
                    showToast(activity.getString(R.string.the_group_name_cant_be_empty));
                    return;
                }
                // The room id, name and picture URL go to the activity before it switches to page
                // index 2.
                activity.setRoomInfo(chatRoomId, groupName, headUrl);
                activity.setCurrentPage(2);
            }
        });
        headContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap before it is shown.
                showPhotoDialog();
                photoDialog.show();
            }
        });
        // The room request starts with view setup, so chatRoomId may still be 0 if the user
        // reaches the next step before it answers.
        loadChatRoomInfo();
    }
    /**
     * Takes the crop output URI, resolves it to a file path and passes that path to the upload. A
     * null URI gives a failure toast and no upload.
     */
    private void uploadCroppedImage(Intent result) {
        Uri resultUri = CropBuilder.getOutput(result);

        if (resultUri != null) {
            try {
                // The decoded bitmap is discarded, but a URI that cannot be read throws here. Any
                // exception in this block is logged and shown as a toast: no upload.
                MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), resultUri);
                String filePath = MyUtils.getFilePathFromUri(mActivity, resultUri);
                uploadHeadImage(filePath);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("无法剪切选择图片");
            }
        } else {
            showToast("无法剪切选择图片");
        }
    }
    /**
     * The crop writes into the cache directory under a name built from the current time to the
     * minute plus "cropped.png", so two crops within the same minute reuse one file name.
     */
    private void startCrop(Uri input) {
        Uri output = Uri.fromFile(new File(getActivity().getCacheDir(),
                MyUtils.formatDateWithPattern(System.currentTimeMillis(), "yyyyMMddHHmm") + "cropped"
                        + ".png"));
        CropBuilder.of(input, output)
                .withAspectRatio(cropAspectX, cropAspectY)
                .withActivityClass(PPCropSquareActivity.class)
                .start(getActivity());

    }
    @Override
    protected int getLayoutId() {
        return R.layout.second_create_group_fragment;
    }

    @Override
    protected void lazyLoad() {
        // All setup, including the room request, waits for the lazy load.
        initViews();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop activity reports a failure with result code 96 under request code 69.
        if (requestCode == 69 && resultCode == 96) {
            showCropError(data);
            return;
        }
        // Other results besides RESULT_OK, such as a cancelled pick, capture or crop, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // crop failed
                case 96:
                    showCropError(data);
                    break;
                // crop finished
                case 69:
                    uploadCroppedImage(data);
                    break;
                // image picked from the album picker
                case 10035:
                    // The picker allows one selection, so only the first path is used; it is
                    // turned into a file URI and sent to the crop.
                    List<String> selectedPaths = Matisse.obtainPathResult(data);
                    String path = selectedPaths.get(0);
                    File file = new File(path);
                    Uri uri = Uri.fromFile(file);
                    startCrop(uri);
                    break;
                case 3001:
                    // The URI carried in the result intent is cropped directly.
                    startCrop(data.getData());
                    break;
                // photo taken with the camera
                case 3002:
                    File photoFile = new File(UrlConfig.HEAD_PATH);
                    Uri mCoverUri = Uri.fromFile(photoFile);
                    startCrop(mCoverUri);
                    break;
            }
        }
    }
}
