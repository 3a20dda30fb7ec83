/*
 * Shows a bottom sheet of share buttons for Facebook, WhatsApp and INS, built from a
 * SharedInfoDomain. One click listener serves all three buttons. Facebook and WhatsApp taps, and
 * an INS tap with no local image path, only dismiss the dialog. An INS tap with a local image path
 * uploads that image through the COSClient singleton behind a waiting dialog, and this dialog
 * stays open. The INS button is hidden for share modes 3, 4 and 5.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.domain.SharedInfoDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.widget.CustomToast;

public class ActivitiesShareDialog extends BaseDialog {
    /**
     * Default shareFlag used by the three-argument constructor.
     */
    private static final int taskType = 1;

    private LinearLayout whatsappLayout;
    private LinearLayout facebookLayout;
    private LinearLayout insLayout;

    /**
     * Read in bindContent to set INS visibility: 3, 4 or 5 hides the button, and any other value
     * shows it.
     */
    private final int shareMode;
    private final int shareFlag;

    private final SharedInfoDomain sharedInfo;

    public ActivitiesShareDialog(Context context, SharedInfoDomain sharedInfo, int sharedMedia) {
        this(context, sharedInfo, sharedMedia, taskType);
    }

    public ActivitiesShareDialog(Context context, SharedInfoDomain sharedInfo, int sharedMedia, final int shareFlag) {
        super(context);
        this.sharedInfo = sharedInfo;
        this.shareMode = sharedMedia;
        this.shareFlag = shareFlag;
    }

    private int dpToPx2(float dpValue) {
        return DensityUtils.dpToPx(context, dpValue);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_activities_share;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The sheet has a fixed height of 164dp, converted to pixels for the current screen
        // density.
        config.height = dpToPx2(164);
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void bindContent(View view) {
        // 圆角背景
        int rad17 = dpToPx2(15);
        // GradientDrawable reads radii as x/y pairs starting at top-left and going clockwise, so
        // the first four values round only the top-left and top-right corners by 15dp. The bottom
        // edge stays square where it meets the screen edge.
        new GradientDrawableBuilder()
                .setColor(Color.WHITE)
                .setCornerRadii(new float[]{rad17, rad17, rad17, rad17, 0f, 0f, 0f, 0f})
                .applyTo(view.findViewById(R.id.rootLL));

        // 初始化按钮
        facebookLayout = view.findViewById(R.id.facebookLL);
        whatsappLayout = view.findViewById(R.id.whatsappLL);
        insLayout = view.findViewById(R.id.insLL);

        // With no share info, the buttons get no click listener and the INS visibility rule below
        // never runs, so the layout's defaults stay in force.
        if (sharedInfo == null) {
            return;
        }

        // INS 且有本地图片时上传，其他情况直接关闭弹窗
        View.OnClickListener listener = view2 -> {
            // Compares view identity, because the same listener is attached to all three buttons.
            if (view2 == insLayout && sharedInfo.getLocalImgPath() != null) {
                DialogHelper.showWaitingDialog(context, "uploading...");
                // The waiting dialog is cancelled in every upload reply except onProgress. This
                // share dialog itself is not dismissed while the upload runs.
                COSClient.getInstance().uploadImage(sharedInfo.getLocalImgPath(), new COSUploadListener() {
                    @Override
                    public void fileCannotRead() {
                        CustomToast.showShort("local picture cannot read!");
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void upLoadFailed(String reason) {
                        DialogHelper.cancelWaitingDialog();
                        CustomToast.showShort("upload local picture failed!");
                    }

                    @Override
                    public void upLoadSuccess(String url) {
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
            } else {
                onCloseClick(view2);
            }
        };

        // 绑定事件
        facebookLayout.setOnClickListener(listener);
        whatsappLayout.setOnClickListener(listener);
        insLayout.setOnClickListener(listener);

        // 控制是否显示 INS
        insLayout.setVisibility((shareMode == 3 || shareMode == 4 || shareMode == 5) ? View.GONE : View.VISIBLE);
    }
}
