package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Keeps at most one loading dialog and one enter-room dialog in static fields, shared by all
 * callers.
 */
public class DialogManager {

    private static LoadingDialog loadingDialog = null;
    private static EnterRoomDialog enterRoomDialog = null;

    /**
     * 显示提示对话框
     *
     * @param context  上下文对象
     * @param cancel   是否可取消
     * @param listener 对话框取消监听器
     * @return 创建的EnterRoomDialog实例
     */
    public static EnterRoomDialog showEnterRoomDialog(Context context, boolean cancel, DialogInterface.OnCancelListener listener) {
        if (enterRoomDialog == null) {
            enterRoomDialog = new EnterRoomDialog(context);
        } else if (enterRoomDialog != null && enterRoomDialog.getContext() != context){
            dismissEnterRoomDialog();
            enterRoomDialog = new EnterRoomDialog(context);
        }

        // These settings are applied on every call, so a reused dialog takes the latest values. A
        // null listener clears the earlier one.
        enterRoomDialog.setCancelable(cancel);
        enterRoomDialog.setOnCancelListener(listener);
        enterRoomDialog.show();
        return enterRoomDialog;
    }

    /**
     * 显示提示对话框
     *
     * @param context 上下文对象
     * @param cancel  是否可取消
     * @return 创建的EnterRoomDialog实例
     */
    public static EnterRoomDialog showEnterRoomDialog(Context context, boolean cancel) {
        return showEnterRoomDialog(context, cancel, null);
    }

    /**
     * 隐藏提示对话框
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog == null)
            return;

        // The field is cleared on every call, whether or not the dialog was showing. A hidden
        // dialog is not kept for reuse after this call.
        if (loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception ex) {
                // Ignore
            }
        }
        loadingDialog = null;
    }

    /**
     * 显示提示对话框
     *
     * @param context  上下文对象
     * @param message  提示信息
     * @param cancel   是否可取消
     * @param listener 对话框取消监听器
     * @return 创建的LoadingDialog实例
     */
    public static LoadingDialog showLoadingDialog(Context context, String message, boolean cancel, DialogInterface.OnCancelListener listener) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, message);
        } else if (loadingDialog != null && loadingDialog.getContext() != context){
            dismissLoadingDialog();
            loadingDialog = new LoadingDialog(context, message);
        } else {
            loadingDialog.setMessage(message);
        }

        loadingDialog.setCancelable(cancel);
        loadingDialog.setOnCancelListener(listener);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 显示提示对话框
     *
     * @param context 上下文对象
     * @param message 提示信息
     * @param cancel  是否可取消
     * @return 创建的LoadingDialog实例
     */
    public static LoadingDialog showLoadingDialog(Context context, String message, boolean cancel) {
        return showLoadingDialog(context, message, cancel, null);
    }

    public static void dismissEnterRoomDialog() {
        if (enterRoomDialog == null) {
            return;
        }
        if (enterRoomDialog.isShowing()) {
            try {
                enterRoomDialog.dismiss();
            } catch (Exception ex) {
                // ignore
            }
        }
        enterRoomDialog = null;
    }

    /**
     * 设置提示对话框的提示信息
     *
     * @param message 提示信息
     */
    public static void setMessage(String message) {
        // Only a visible dialog is updated, and null or empty messages are ignored.
        if (loadingDialog != null && loadingDialog.isShowing() && !TextUtils.isEmpty(message)) {
            loadingDialog.setMessage(message);
        }
    }
}
