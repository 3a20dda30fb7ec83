/*
 * Downloads one family salary image from the API, decodes it, asks for storage permissions and
 * saves it to the shared pictures collection as a JPEG, then reports the outcome in a toast.
 * downloadFamilyImage fills the static fields and shows a waiting dialog, and downloadTask runs on
 * a new thread. On a decoded image, the save runs inside the permission callback. Each step
 * records failure in the shared resultCode, and the run ends with one message to resultHandler,
 * which closes the dialog and shows that code. All state is static, so a second call before the
 * first finishes overwrites the first call's URL, context and code.
 */
package com.elnetro.widget;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiEndpoints;

import permission.PermissionHelper;

import com.elnetro.R;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;

import callback.PermissionCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageSaver {
    /**
     * Holds the most recently decoded image; every download replaces it.
     */
    private static Bitmap bitmap;

    /**
     * Must be a FragmentActivity, because the permission request casts it; resultHandler clears it
     * when a run ends.
     */
    private static Context context;
    /**
     * Stays 0 on success; each nonzero value marks the step that failed, and the toast shows it
     * after the message text.
     */
    private static int resultCode = 0;

    private static String imageUrl = "";

    private static Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Gets null back after openImageStream has set code 3 or 4; decoding is then
                // skipped and that code is reported.
                InputStream imageStream = openImageStream(imageUrl);
                if (imageStream != null) {
                    try {
                        bitmap = BitmapFactory.decodeStream(imageStream);
                    } finally {
                        imageStream.close();
                    }
                    if (bitmap != null) {
                        // If the context is not a FragmentActivity, the cast throws inside this
                        // try, so the run reports code 2.
                        requestPermissionAndSave(bitmap);
                        return;
                    } else {
                        resultCode = 1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                resultCode = 2;  // 下载或解码失败
            }
            // Sent after the try block so the waiting dialog is dismissed on every other path,
            // including exceptions. The permission callback sends it once the save has run.
            resultHandler.sendMessage(resultHandler.obtainMessage());
        }

    };

    /**
     * Picks the storage route by API level: below 29 it writes a file path directly, and from 29
     * on it inserts through MediaStore; for example, API 28 uses saveToExternalStorage.
     */
    private static boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            resultCode = 6; // 请求的 bitmap 为空
            return false;
        }
        return
                android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                        saveToExternalStorage(context, bitmap) :
                        saveToMediaStore(context, bitmap);
    }

    public static void downloadFamilyImage(Context context, String familyId, String peroId) {
        // Joins the IDs into the query without URL encoding, so they must already be URL-safe.
        imageUrl = ApiEndpoints.apiBaseUrl + "family/apply/family/salary/imageDownloadNew/?familyId="
                + familyId + "&peroId=" + peroId;
        ImageSaver.context = context;
        // Reset so that a code left over from the previous run is not shown as this run's result.
        resultCode = 0;

        DialogHelper.showWaitingDialog(context, MyUtils.getStringResource(R.string.save));

        // Network access runs off the main thread, because Android throws
        // NetworkOnMainThreadException for it there.
        new Thread(downloadTask).start();
    }

    private static void requestPermissionAndSave(Bitmap bitmap) {
        List<String> permissions = new ArrayList<>();
        // From API 33 the media read permissions replace READ_EXTERNAL_STORAGE; write permission
        // is requested only below 29, where the file-path save needs it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionHelper.init((FragmentActivity) context).permissions(permissions)
                .request(new PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // Ignores the boolean result; any failure is already recorded in
                            // resultCode for the handler.
                            saveBitmap(context, bitmap);
                        } else {
                            resultCode = 5;  // 未获得读写权限
                        }
                        resultHandler.sendMessage(resultHandler.obtainMessage());
                    }

                });
    }

    private static InputStream openImageStream(String imageUrl) throws Exception {
        URL url = new URL(imageUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");

        // Any status other than 200 gives code 4 and closes the connection.
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream inputStream = connection.getInputStream();
            if(inputStream != null)
                return inputStream;
            else {
                resultCode = 3; // 获取的输入流为空
                return null;
            }
        } else {
            resultCode = 4; // 获取图片数据失败
            connection.disconnect();
            return null;
        }
    }

    private static boolean saveToExternalStorage(Context context, Bitmap bitmap) {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + "ppimage";
        File folder = new File(filePath);
        if (!folder.exists())
            folder.mkdir();

        Long timestamp = System.currentTimeMillis();
        // Builds names of the form pp plus 14 date-time digits plus .jpg. Two saves in the same
        // second get the same name, and FileOutputStream then replaces the earlier file.
        String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(timestamp));
        String fileName = String.format("pp%s.jpg", name);
        File file = new File(folder, fileName);

        try {
            boolean status;
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // Compresses at JPEG quality 60 here, while the MediaStore route uses 100.
                status = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                outputStream.flush();
            }
//        重要，这里将存储的文件刷新到手机系统中，这样其他app打开是可以马上看到
            Uri fileUri = Uri.fromFile(file);
            // Sends the scan request even when compression failed; only the return value reflects
            // that failure.
            ImageSaver.context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
            if(status)
                return true;
            else {
                resultCode = 7; // 图片压缩失败
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            resultCode = 8; // 写入文件失败
            return false;
        }
    }

    private static boolean saveToMediaStore(Context context, Bitmap bitmap) {
        Long timestamp = System.currentTimeMillis();
        String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(timestamp));
        String fileName = String.format("pp%s.jpg", name);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                + File.separator + "ppimage");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // MediaStore date columns take seconds, so the milliseconds are divided by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp / 1000);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the expiry is one day after insertion. It
        // applies only while the item stays pending, and it is cleared at the end.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (timestamp + 24 * 60 * 60 * 1000) / 1000);
        // A pending item stays hidden from other apps until the update below clears the flag.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    resultCode = 9; // 图片压缩失败
                    return false;
                }
            }
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            // Publishes the finished image: it is no longer pending and has no expiry.
            resolver.update(uri, values, null, null);
            return true;
        } catch (IOException e) {
            // The two-argument delete(Uri, Bundle) exists only from API 30. On older versions the
            // pending row stays until it expires.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                resolver.delete(uri, null);
            resultCode = 10; // 写入文件失败
            return false;
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that first loads ImageSaver, so the
     * dialog and toast calls run there and not on the download thread.
     */
    private static Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DialogHelper.cancelWaitingDialog();
            ImageSaver.context = null;
            // For example, a denied permission shows the storage-permission text, three spaces and
            // 5.
            if(resultCode == 0)
                CustomToast.showShort(MyUtils.getStringResource(R.string.success));
            else if(resultCode == 5)
                CustomToast.showShort(MyUtils.getStringResource(R.string.PP_please_check_storage_permissions) + "   " + resultCode);
            else
                CustomToast.showShort(MyUtils.getStringResource(R.string.PP_please_try_again_later) + "   " +resultCode);
        }
    };

}
