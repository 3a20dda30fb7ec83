/*
 * Centered, wrap-content dialog whose whole view tree is built in code: a 300dp-wide, dark,
 * rounded, vertical LinearLayout that holds a message and a gradient confirm button. The
 * constructor builds the views first and then wires the confirm click by looking up the root's
 * second child. Because of this, the order of the addView calls in createContentView decides which
 * view gets the listener. Confirming simply dismisses the dialog, and the back key can cancel it
 * because the dialog is cancelable.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.utils.DensityUtils;
import com.elnetro.widget.ResizableDialog;

public class FollowUpLimitDialog extends ResizableDialog {

    public FollowUpLimitDialog(Context ctx) {
        super(ctx);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // WRAP_CONTENT lets the window shrink to the 300dp root instead of filling the screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(lp);
        View rootView = createContentView();
        setContentView(rootView);
        setCancelable(true);
        setConfirmListener(rootView);
    }

    private void setConfirmListener(View rootView) {
        // The confirm button is found by position, index 1. If the root is not a LinearLayout or
        // has fewer than two children, no listener is set and the dialog can only be cancelled.
        if (rootView instanceof LinearLayout) {
            LinearLayout root = (LinearLayout) rootView;
            if (root.getChildCount() >= 2) {
                View view = root.getChildAt(1);
                view.setOnClickListener(this::onConfirmClicked);
            }
        }
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(context);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(rootParams);

        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // A 35dp pad on each side leaves 300 - 70 = 230dp inside, enough room for the 215dp
        // button.
        int pad = DensityUtils.dpToPx(context, 35);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable rootBd = new GradientDrawable();
        rootBd.setColor(Color.parseColor("#1D1D1D"));
        rootBd.setCornerRadius(DensityUtils.dpToPx(context, 15));
        root.setBackground(rootBd);

        TextView tipTV = new TextView(context);
        // MATCH_PARENT width lets the centered gravity center the text across the whole padded
        // width.
        tipTV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tipTV.setGravity(Gravity.CENTER);
        tipTV.setTextColor(Color.WHITE);
        // TextView.setTextSize(float) takes scaled pixels (sp), so the text follows the user's
        // font-size setting.
        tipTV.setTextSize(15);
        tipTV.setText(R.string.follow_up_limit_text);
        root.addView(tipTV);

        TextView confirmTV = new TextView(context);
        // The button is 215 by 42dp with a 28dp gap above it. Its 21dp corner radius is half its
        // height, so both ends are fully rounded.
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 215), DensityUtils.dpToPx(context, 42));
        tvParams.topMargin = DensityUtils.dpToPx(context, 28);
        confirmTV.setLayoutParams(tvParams);
        confirmTV.setGravity(Gravity.CENTER);
        confirmTV.setTextColor(Color.WHITE);
        confirmTV.setTextSize(15);
        confirmTV.setText(R.string.CONFIRM);
        GradientDrawable bd = new GradientDrawable();
        bd.setOrientation(GradientDrawable.Orientation.TL_BR);
        bd.setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")});
        bd.setCornerRadius(DensityUtils.dpToPx(context, 21));
        confirmTV.setBackground(bd);
        confirmTV.setBackground(bd);
        root.addView(confirmTV);
        return root;
    }

    private void onConfirmClicked(View v) {
        dismiss();
    }

}
