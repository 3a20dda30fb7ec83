/*
 * Shows a chat room's topic in a bottom sheet and, when confirmed, closes itself and opens the
 * topic settings screen for the same room. bindContent looks up the views, paints the confirm
 * button with a rounded horizontal gradient and then attaches its click handler. The room passed
 * to the constructor is held only so the confirm step can forward it.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.PPTopicSettingActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.widget.RoundImageView;

import app.dialog.BaseDialog;

public class TopicShowDialog extends BaseDialog {
    public TopicShowDialog(Context context, ChatRoomInfoDomain chatRoomInfo) {
        super(context);
        this.chatRoomInfo = chatRoomInfo;
    }

    private RoundImageView picImageView;
    private TextView picTipText;
    private LinearLayout noticeParentLayout;
    private TextView noticeText;
    private TextView noticeTipText;
    private TextView confirmButton;

    /**
     * This is set once in the constructor and passed unchanged to PPTopicSettingActivity.start on
     * confirm.
     */
    private ChatRoomInfoDomain chatRoomInfo;

    @Override
    protected Object createContentView() {
        return R.layout.dialog_topic_show;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.BOTTOM;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.animationRes = R.style.AnimBottom;
        // Unlike a plain bottom sheet config, this one also dims the screen behind the dialog
        // while it is open.
        config.dimBehind = true;
    }

    @Override
    protected void bindContent(View view) {
        picImageView = view.findViewById(R.id.picRIV);
        picTipText = view.findViewById(R.id.picTipTV);

        noticeParentLayout = view.findViewById(R.id.noticeParentLL);
        noticeText = view.findViewById(R.id.noticeTV);
        noticeTipText = view.findViewById(R.id.noticeTipTV);

        confirmButton = view.findViewById(R.id.confirmTV);

        GradientDrawableBuilder builder = new GradientDrawableBuilder();
        // The gradient runs from left to right across the button with 25dp rounded corners.
        builder.radius(DensityUtils.dpToPx(context, 25.0F)).orientation(GradientDrawable.Orientation.LEFT_RIGHT).colors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")}).into(confirmButton);

        bindListeners();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view){
        // The dialog is dismissed first and the settings screen is then started with the dialog's
        // context and the same chatRoomInfo.
        dismiss();
        PPTopicSettingActivity.start(context, chatRoomInfo);
    }
}
