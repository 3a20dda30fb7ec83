/*
 * Shows small centered dialogs with custom layouts and routes button taps to an optional
 * DialogCallback. Each show method first creates and shows an AlertDialog, then swaps its window
 * content for a layout and clears the window background. It wires the buttons so that a tap
 * dismisses the dialog before calling the callback. showSimpleDialog delegates to
 * showTwoButtonDialog with no callback.
 */
package com.elnetro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;

public class DialogUtils {
    /**
     * 单按钮弹窗
     */
    public static void showSingleButtonDialog(final Context context, String contentStr, final DialogCallback callback) {
        // context must be an Activity, because it is cast to check isFinishing; a null context or
        // a finishing Activity shows nothing.
        if (context != null && !((Activity) context).isFinishing()) {
            // Calling show() first lets AlertDialog install its own content, which
            // window.setContentView then replaces; a layout set before show would be overwritten
            // when the dialog is created.
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            final Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_onecontent_oneconfirm);
            window.setGravity(Gravity.CENTER);
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true); //dialog是否可以点击外部关闭
            TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
            View tv_ok = window.findViewById(R.id.tv_ok);
            // contentStr is parsed as HTML, so tags such as <b> render, and a literal < or & in
            // plain text must be escaped.
            tv_content.setText(Html.fromHtml(contentStr));

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, so onConfirm can open
                    // another dialog without stacking it on this one.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        }
    }

    /**
     * 隐藏取消按钮的弹窗
     */
    public static void showTwoButtonDialog(final Context context, String contentStr, final DialogCallback callback) {
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            final Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_new_content);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true); //dialog是否可以点击外部关闭
            TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
            TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);
            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            // With cancel hidden, only confirm can be tapped. A tap outside still closes the
            // dialog without calling onConfirm or onCancel.
            tv_cancel.setVisibility(View.GONE);
            tv_content.setText(Html.fromHtml(contentStr));

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
    }

    /**
     * 弹出只带确认按钮的消息窗口
     */
    public static void showSimpleDialog(final Context context, String contentStr) {
        // A null callback means the confirm tap only dismisses the dialog.
        showTwoButtonDialog(context, contentStr, null);
    }

    /**
     * 确认和取消按钮弹窗
     */
    public static void showDialog(final Context context, String contentStr, final DialogCallback callback) {
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            final Window window = dialog.getWindow();
            // Uses the same layout as showTwoButtonDialog but leaves the cancel button visible.
            window.setContentView(R.layout.dialog_new_content);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true); //dialog是否可以点击外部关闭
            TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
            TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
            TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);
            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            tv_content.setText(Html.fromHtml(contentStr));

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
    }

    /**
     * Both methods default to no-ops, so callers override only the button they care about.
     */
    public static abstract class DialogCallback {
        public void onConfirm() {
        }

        public void onCancel() {
        }
    }
}
