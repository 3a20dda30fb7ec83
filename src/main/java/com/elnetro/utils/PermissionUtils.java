/*
 * Checks Android runtime permissions and asks for them when missing. Most check methods return
 * true only if the permission is already granted. Otherwise, on API 23+, they fire a system
 * request whose answer arrives later through the activity's onRequestPermissionsResult, and they
 * return false. requestPermission maps an index to one of nine permissions, can show a rationale
 * dialog first, and calls its listener at once only when the permission is already held. The
 * overlay check instead opens the system overlay settings from a confirm dialog, and isMiuiRom
 * reads build.prop to choose how that settings intent is built.
 */
package com.elnetro.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import callback.SimpleCallback;

import com.elnetro.R;
import com.elnetro.widget.CustomToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    public static boolean checkCameraAndStoragePermission(final Activity activity) {
        boolean result = false;
        // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted; if either is missing, both are
        // requested together under code 1111.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA")
                == android.content.pm.PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            result = true;
        } else if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(new String[]{"android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE"},
                    1111);
        }
        return result;
    }

    private static void showRationaleAndRequest(final Activity activity,
                                                final int requestCode,
                                                final String permission) {
        // The request code doubles as an index into R.array.permissions, so that array needs an
        // entry for every code passed through requestPermission (0 to 8).
        String message =
                "Rationale: " + activity.getResources().getStringArray(R.array.permissions)[requestCode];
        showMessageDialog(activity, message,
                (dialog, which) -> {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{permission}, requestCode);
                });
    }

    public static boolean checkAndRequestPermission(final Context context, final String permission,
                                                    final int requestCode) {
        boolean result = false;
        if (ContextCompat.checkSelfPermission(context, permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            result = true;
        } else if (Build.VERSION.SDK_INT >= 23) {
            // The cast requires an Activity context whenever the permission is missing on API 23+.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{permission}, requestCode);
        }
        return result;
    }

    /**
     * Suppressed because canDrawOverlays is API 23 and is only reached behind the SDK check.
     */
    @SuppressLint("NewApi")
    public static boolean checkOverlayPermission(final Context context, SimpleCallback callback) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(context)) {
                DialogHelper.showMsgDialogWithCancel(context,
                        context.getString(R.string.flow_window_permission),
                        new DialogHelper.ConfirmCancelCallback() {
                            @Override
                            public void onConfirm() {
                                try {
                                    // Both branches address the same package: Uri; on MIUI it is
                                    // passed to the Intent constructor, elsewhere it is set with
                                    // setData.
                                    if (isMiuiRom()) {
                                        Intent intent = new Intent(
                                                android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + context.getPackageName()));
                                        context.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(
                                                android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                        intent.setData(uri);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception ex) {
                                }
                            }

                            @Override
                            public void onCancel2() {
                                // Declining the dialog still calls onSuccess, letting the caller
                                // go on without the overlay permission.
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            }
                        });
                // false means the permission is missing and the dialog is showing; below API 23
                // this method always returns true.
                return false;
            }

        }
        return true;
    }

    public static boolean checkPhoneStatePermission(final Context context) {
        // Request code 15 identifies this result in onRequestPermissionsResult; the context must
        // be an Activity when the permission is missing.
        return PermissionUtils.checkAndRequestPermission(context,
                "android.permission.READ_PHONE_STATE", 15);
    }

    public static boolean checkReadStoragePermission(final Activity activity) {
        boolean result = false;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            result = true;
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Request code 1114 identifies this result in onRequestPermissionsResult.
            activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                    1114);
        }
        return result;
    }

    private static void showMessageDialog(Activity activity, String message,
                                          DialogInterface.OnClickListener click_ok) {
        // The negative button has no listener, so Cancel only dismisses.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", click_ok)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    public static boolean isMiuiRom() {
        Properties prop = new Properties();
        // If build.prop cannot be read, prop stays empty and the method returns false.
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            prop.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        boolean miui =
                prop.getProperty("ro.miui.ui.version.code", null) != null
                        || prop.getProperty("ro.miui.ui.version.name", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null;
        return miui;
    }

    public static boolean requestPermission(Activity contextActivity, int requestCode,
                                            PermissionResultListener listener) {
        if (contextActivity == null) {
            return false;
        }
        // The array index is the request code. For example, requestCode 4 selects CAMERA and 7
        // selects READ_EXTERNAL_STORAGE.
        String[] permissions = {
                "android.permission.RECORD_AUDIO",
                "android.permission.GET_ACCOUNTS",
                "android.permission.READ_PHONE_STATE",
                "android.permission.CALL_PHONE",
                "android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };

        if (requestCode < 0 || requestCode >= permissions.length) {
            Log.w(TAG, "requestPermission illegal requestCode:" + requestCode);
            return false;
        }
        String permission = permissions[requestCode];

        // Below API 23 it returns true without checking and without calling the listener.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        } else {
            boolean granted;
            try {
                granted = ContextCompat.checkSelfPermission(contextActivity, permission)
                        == android.content.pm.PackageManager.PERMISSION_GRANTED;
            } catch (RuntimeException e) {
                CustomToast.showShort("please open this permission");
                return false;
            }
            if (!granted) {
                // When the system suggests a rationale, the request waits on the dialog and
                // happens only if the user taps OK.
                if (ActivityCompat.shouldShowRequestPermissionRationale(contextActivity, permission)) {
                    showRationaleAndRequest(contextActivity, requestCode, permission);
                } else {
                    ActivityCompat.requestPermissions(contextActivity,
                            new String[]{permission}, requestCode);
                }
            } else if (listener != null) {
                listener.onPermissionGranted(requestCode);
            }
        }

        // On API 23+ the result is always false, granted or not; the grant reaches callers through
        // the listener or the activity's permission result.
        return false;
    }

    /**
     * requestPermission calls this only when the permission is already held, not after the user
     * grants it from a prompt.
     */
    public interface PermissionResultListener {
        void onPermissionGranted(int requestCode);
    }
}
