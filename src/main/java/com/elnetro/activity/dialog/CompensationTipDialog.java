/*
 * Shows a centered popup telling the user they received compensation, and claims it for the
 * current room when OK is tapped. createContentView builds the whole view tree in code.
 * applyConfig sets the window's size, position and animation. bindContent later finds the button
 * again by child position and attaches the claim request. Because bindContent walks children by
 * index, the order in which createContentView adds views is a contract between the two methods.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ResultCallback;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.service.impl.SlotGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;

public class CompensationTipDialog extends BaseDialog {

    public CompensationTipDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        LinearLayout mainLayout = new LinearLayout(context);
        // The 300dp width matches config.width in applyConfig, so the content and the window are
        // the same width.
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView topImageView = new ImageView(context);
        LinearLayout.LayoutParams ivllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 150));
        topImageView.setLayoutParams(ivllp);
        topImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The header image is child 0 of mainLayout, and bindContent counts on that position.
        topImageView.setImageResource(R.drawable.dialog_slot_game_compensation_tip_top);
        mainLayout.addView(topImageView);

        LinearLayout subLayout = new LinearLayout(context);
        subLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subLayout.setOrientation(LinearLayout.VERTICAL);
        subLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // subLayout must stay child 1 of mainLayout, because bindContent fetches it with
        // getChildAt(1) and casts it to LinearLayout.
        mainLayout.addView(subLayout);

        int roundRadius = DensityUtils.dp2px(context, 15);
        // only the bottom corners are rounded
        new GradientDrawableBuilder()
                .setSolidColor(android.graphics.Color.WHITE)
                .setCornerRadii(new float[]{0f, 0f, 0f, 0f, roundRadius, roundRadius, roundRadius, roundRadius})
                .applyTo(subLayout);

        TextView textView1 = new TextView(context);
        LinearLayout.LayoutParams tvllp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvllp1.leftMargin = tvllp1.rightMargin = DensityUtils.dp2px(context, 20);
        tvllp1.topMargin = DensityUtils.dp2px(context, 15);
        textView1.setLayoutParams(tvllp1);
        textView1.setText(R.string.Congratulations_you_obtained_the_hunting_game_compensation);
        textView1.setGravity(Gravity.CENTER);
        textView1.setTextColor(android.graphics.Color.parseColor("#333333"));
        textView1.setTextSize(15);
        // The message text is child 0 of subLayout and the OK button is child 1; adding anything
        // in between would break the casts in bindContent.
        subLayout.addView(textView1);

        TextView okTextView = new TextView(context);
        LinearLayout.LayoutParams tvllp2 = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 200), DensityUtils.dp2px(context, 50));
        tvllp2.topMargin = DensityUtils.dp2px(context, 15);
        tvllp2.bottomMargin = DensityUtils.dp2px(context, 25);
        okTextView.setLayoutParams(tvllp2);
        okTextView.setGravity(Gravity.CENTER);
        okTextView.setTextSize(15);
        okTextView.setTextColor(android.graphics.Color.WHITE);
        okTextView.setText(R.string.OK);

        // The 25dp radius is half the button's 50dp height, so both ends are fully round. The
        // two-color gradient runs left to right.
        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dp2px(context, 25))
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                .applyTo(okTextView);

        subLayout.addView(okTextView);
        return mainLayout;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.animationRes = R.style.AnimCenter;
        config.width = DensityUtils.dp2px(context, 300);
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.gravity = Gravity.CENTER;
    }

    @Override
    protected void bindContent(View container) {
        ViewGroup mainLayout = (ViewGroup) container;
        // These indexes mirror the add order in createContentView: image, then subLayout, which
        // holds the text and then the button.
        LinearLayout subLayout = (LinearLayout) mainLayout.getChildAt(1);
        TextView textView1 = (TextView) subLayout.getChildAt(0);

        TextView okTextView = (TextView) subLayout.getChildAt(1);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request goes out, so the outcome is reported by
                // toast rather than inside the dialog.
                dismiss();

                SlotGameServiceImpl.getInstance().claimCompensation(Sheng.getRoomTempCache().getRoomId(), new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        // Only a result of exactly 1 counts as success. Any other value is
                        // appended after "fail", so 0 shows as "fail0".
                        if (result == 1) {
                            showToast("success");
                        } else {
                            showToast("fail" + result);
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        // Service or network errors show a plain "fail" with no code.
                        showToast("fail");
                    }
                });

            }
        });
    }
}
