/*
 * Lets a subclass screen get one image from the camera, the system gallery, the Matisse picker or,
 * on Android 13+, the system photo picker, optionally cropped, and hand it to a PickPicListener.
 * showPicker or showCropPicker request storage permissions, then record whether cropping applies
 * and which listener to call, then show a lazily built bottom dialog. Its buttons start the chosen
 * source with distinct request codes, and onActivityResult routes each result through
 * handlePickedUri, which either launches the crop activity or decodes the image directly. Crop
 * outcomes return through onActivityResult again and reach handleCropResult or handleCropError.
 * The crop flag, aspect ratio and listener are instance state shared across these asynchronous
 * steps.
 */
package com.elnetro.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.elnetro.R;
import com.elnetro.utils.GlideImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.ResizableDialog;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.PermissionCallback;
import crop.CropBuilder;
import permission.PermissionHelper;
import com.zhihu.matisse.Matisse;

public class PPPickPicBaseActivity extends PPBaseActivity {
    private Button cameraButton;
    private Button albumButton;
    private Button cancelButton;
    /**
     * Built once by initDialog on first show and reused afterwards; each option handler dismisses
     * it after starting its source.
     */
    private ResizableDialog pickDialog;
    /**
     * Replaced each time the dialog opens, so every later result goes to the most recently
     * registered listener; callbacks are skipped while it is null.
     */
    private PickPicListener pickListener;
    /**
     * Together with useMatisse this alternates the album source while no gallery preference is
     * stored: the first tap opens Matisse, and each opener flips both flags so the next tap opens
     * the other one.
     */
    private boolean useSystemGallery = true;
    private boolean useMatisse = false;
    /**
     * Aspect ratio handed to the crop builder; it persists until setCropAspect changes it, so by
     * default crops are square (1:1).
     */
    private float cropAspectX = 1F;
    private float cropAspectY = 1F;
    /**
     * Set by the last showCropPicker or showPicker call and read only when a picked image arrives,
     * so it decides whether handlePickedUri crops or decodes directly.
     */
    private boolean cropEnabled = true;

    /**
     * Receives the outcome: onPicked with a file path resolved from the image URI plus the decoded
     * bitmap, or onError when no image or crop output is available.
     */
    public interface PickPicListener {
        void onPicked(String path, Bitmap bitmap);

        void onError();
    }

    private boolean isAndroid13OrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * The ratio is stored in fields before opening, so a later showCropPicker call without a ratio
     * reuses this one.
     */
    public void showCropPickerWithAspect(final PickPicListener listener, float aspectX, float aspectY) {
        setCropAspect(aspectX, aspectY);
        showCropPicker(listener);
    }

    public void setCropAspect(float aspectX, float aspectY) {
        this.cropAspectX = aspectX;
        this.cropAspectY = aspectY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showCropPicker(final PickPicListener listener) {
        // Set before the permission request so the flag is already in place when any result comes
        // back.
        cropEnabled = true;
        List<String> permissions = new ArrayList<>();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ permissions
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        // Below Android 13 the dialog opens only if every permission is granted; a denial does nothing.
        PermissionHelper.with(this)
                .permissions(permissions)
                .request(new PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // On Android 13+ the dialog opens even when access is denied; there the
                        // album button uses the system photo picker instead of reading storage
                        // directly.
                        if (allGranted || isAndroid13OrLater()) {
                            if (pickDialog == null) {
                                initDialog();
                            }
                            // The listener is replaced only when the dialog actually opens, so a
                            // denied request leaves any earlier listener in place.
                            pickListener = listener;
                            pickDialog.show();
                        }
                    }
                });
    }

    /**
     * Inflates the bottom dialog and binds all three buttons to one shared click listener; called
     * only while pickDialog is still null.
     */
    private void initDialog() {
        pickDialog = new ResizableDialog(PPPickPicBaseActivity.this, R.style.send_gift_dialog);
        pickDialog.setContentView(R.layout.dialog_user_info_head);
        pickDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        pickDialog.setGravityPosition(0);
        pickDialog.setCanceledOnTouchOutside(true);
        pickDialog.setWidthRatio(0.0);
        pickDialog.setHeight2(137f);
        pickDialog.applyLayoutParams();

        cameraButton = pickDialog.findViewById(R.id.btn_user_camera);
        albumButton = pickDialog.findViewById(R.id.btn_user_album);
        cancelButton = pickDialog.findViewById(R.id.btn_user_cancel);

        cameraButton.setOnClickListener(optionClickListener);
        albumButton.setOnClickListener(optionClickListener);
        cancelButton.setOnClickListener(optionClickListener);
    }

    private final View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_user_album:
                    if (isAndroid13OrLater()) {
                        // The photo picker result returns under request 100037, and no gallery
                        // preference is stored for this path.
                        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                        currentActivity.startActivityForResult(intent, 100037);
                        pickDialog.dismiss();
                        return;
                    }

                    // Below Android 13
                    if (SharedPrefUtils.getJalleryVisitMethod() == -1) {
                        // The stored value is -1 until a gallery result arrives; 2 is written
                        // after a system gallery result and 1 after a Matisse result, so later
                        // taps keep using the source that last returned an image.
                        if (useSystemGallery) {
                            openMatisse();
                        } else if (useMatisse) {
                            openSystemGallery();
                        }
                    } else if (SharedPrefUtils.getJalleryVisitMethod() == 2) {
                        openSystemGallery();
                    } else {
                        openMatisse();
                    }
                    break;

                case R.id.btn_user_camera:
                    // Runtime permissions exist from API 23 on; below that the camera opens
                    // directly because permissions are granted at install.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        List<String> permissions = new ArrayList<>();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Android 13+ (API 33+)
                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                            permissions.add(Manifest.permission.CAMERA);
                        } else {
                            // Android 12 and older
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            permissions.add(Manifest.permission.CAMERA);
                        }

                        PermissionHelper.with(PPPickPicBaseActivity.this)
                                .permissions(permissions)
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                        // If any permission is denied, no capture starts and the
                                        // dialog stays open.
                                        if (allGranted) {
                                            openCamera();
                                        }
                                    }
                                });
                    } else {
                        openCamera();
                    }
                    break;

                case R.id.btn_user_cancel:
                    pickDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Same flow as showCropPicker but with cropping off, so the picked image is decoded and
     * returned without a crop step.
     */
    public void showPicker(final PickPicListener listener) {
        cropEnabled = false;
        List<String> permissions = new ArrayList<>();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ permissions
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        PermissionHelper.with(this)
                .permissions(permissions)
                .request(new PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted || isAndroid13OrLater()) {
                            if (pickDialog == null) {
                                initDialog();
                            }
                            pickListener = listener;
                            pickDialog.show();
                        }
                    }
                });
    }

    /**
     * Starts Matisse for a single image with in-picker capture off; the chosen path comes back
     * under request 10035.
     */
    private void openMatisse() {
        useMatisse = true;
        useSystemGallery = false;
        Matisse.from(currentActivity)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(false)
                .maxSelectable(1)
                .gridExpectedSize(MyUtils.dpToPxGlobal(130.0F))
                .captureStrategy(
                        new CaptureStrategy(true, "com.elnetro.fileprovider"))
                .spanCount(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .showPreview(false)
                .maxOriginalSize(10)
                .forResult(10035);
        pickDialog.dismiss();
    }

    private void openSystemGallery() {
        useMatisse = false;
        useSystemGallery = true;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager packageManager = getPackageManager();
        intent.resolveActivity(packageManager);

        // Both branches use request 3001, so onActivityResult treats the content chooser fallback
        // exactly like the gallery pick.
        if (packageManager == null) {
            Intent backupIntent = new Intent(Intent.ACTION_GET_CONTENT);
            backupIntent.setType("image/*");
            startActivityForResult(backupIntent, 3001);
        } else {
            try {
                // Starts only when at least one activity matches the pick intent; with none,
                // nothing opens but the dialog is still dismissed below.
                if (packageManager.queryIntentActivities(intent, 1).size() > 0) {
                    startActivityForResult(intent, 3001);
                }
            } catch (Exception e) {
                showShortToast("can not get allow explore");
            }
        }

        pickDialog.dismiss();
    }

    @SuppressLint("NewApi")
    private void openCamera() {
        PackageManager packageManager = getPackageManager();
        // Without a camera feature no capture starts, but the dialog is still closed.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The photo is written to the fixed UrlConfig.HEAD_PATH file, and onActivityResult
            // rebuilds the same URI for request 3002, so both places must use this path.
            File file = new File(UrlConfig.HEAD_PATH);
            Uri uri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 3002);
        }

        pickDialog.dismiss();
    }

    /**
     * With cropping on, the image goes to the crop activity and the listener is called later from
     * handleCropResult; with it off, a non-null URI is decoded here and a null one reports
     * onError.
     */
    private void handlePickedUri(Uri uri) {
        if (cropEnabled) {
            // The name uses a timestamp with minute resolution, so two crops in the same minute
            // share one cache file name.
            String destination = MyUtils.formatDateWithPattern(System.currentTimeMillis(), "yyyyMMddHHmm") + "cropped.png";
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destination));
            // The crop result comes back through onActivityResult as request 69, with result code 96 on error.
            CropBuilder.of(uri, destinationUri)
                    .withAspectRatio(cropAspectX, cropAspectY)
                    .withActivityClass(PPCropSquareActivity.class)
                    .start(this);
        } else if (uri != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                String path = MyUtils.getFilePathFromUri(currentActivity, uri);
                if (pickListener != null) {
                    pickListener.onPicked(path, bitmap);
                }
            } catch (Exception e) {
                // A decode or path failure is only logged, and the listener gets neither onPicked
                // nor onError.
                e.printStackTrace();
            }
        } else {
            if (pickListener != null) {
                pickListener.onError();
            }
        }
    }

    private void handleCropResult(Intent result) {
        // Reads the crop output URI from the returned intent; if there is none, the listener gets
        // onError and a toast is shown.
        Uri resultUri = CropBuilder.getOutput(result);
        if (resultUri != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                String path = MyUtils.getFilePathFromUri(currentActivity, resultUri);
                if (pickListener != null) {
                    pickListener.onPicked(path, bitmap);
                }
            } catch (Exception e) {
                // A decode or path failure shows the same toast but does not call onError.
                e.printStackTrace();
                showShortToast("无法剪切选择图片");
            }
        } else {
            if (pickListener != null) {
                pickListener.onError();
            }
            showShortToast("无法剪切选择图片");
        }
    }

    /**
     * Notifies the listener first, then shows the crop error's message, or a fixed text when the
     * intent carries no error.
     */
    private void handleCropError(Intent result) {
        if (pickListener != null) {
            pickListener.onError();
        }
        Throwable cropError = CropBuilder.getError(result);
        if (cropError != null) {
            showShortToast(cropError.getMessage());
        } else {
            showShortToast("cant handle Crop error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The crop activity reports a failure with result code 96 under request code 69.
        if (requestCode == 69 && resultCode == 96) {
            handleCropError(data);
        }
        // Otherwise only RESULT_OK is handled. A cancelled pick or capture never reaches the listener.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3002:
                    // The camera was given this output path rather than returning data, so the
                    // capture is read back from the same fixed file.
                    File file = new File(UrlConfig.HEAD_PATH);
                    Uri uri = Uri.fromFile(file);
                    handlePickedUri(uri);
                    break;

                case 3001:
                    Uri photoUri = data.getData();
                    handlePickedUri(photoUri);
                    // Stored as 2 so later album taps on older Android go straight to the system
                    // gallery.
                    SharedPrefUtils.setJalleryVisitMethod(2);
                    break;

                case 10035:
                    // Matisse was limited to one selection, so the first path is the picked image;
                    // it is turned into a file URI before handling.
                    List<String> mSelectePath = Matisse.obtainPathResult(data);
                    File file2 = new File(mSelectePath.get(0));
                    Uri uri2 = Uri.fromFile(file2);
                    handlePickedUri(uri2);
                    // Stored as 1 so later album taps on older Android go straight to Matisse.
                    SharedPrefUtils.setJalleryVisitMethod(1);
                    break;

                // crop error
                case 96:
                    handleCropError(data);
                    break;

                // crop finished
                case 69:
                    handleCropResult(data);
                    break;

                case 100037: // Android 13+
                    // Returns early, without calling super, when the picker supplies no data.
                    if (data == null) return;
                    Uri uri4 = data.getData();
                    handlePickedUri(uri4);
                    break;

            }

        }
        // The superclass also receives every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
