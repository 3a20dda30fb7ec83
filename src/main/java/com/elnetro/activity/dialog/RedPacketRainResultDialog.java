/*
 * Builds a centered result card in code for a red packet rain: a packet image, a title, a diamond
 * icon with the amount, and a button. createContentView adds the views in a fixed order, and
 * bindContent finds them again by child index, so the two methods must change together. showResult
 * fills the views for one round and stores the rain type. The button passes that rain type to
 * RedPacketRainRecordsDialog after dismissing this dialog.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;

public class RedPacketRainResultDialog extends BaseDialog {

    /**
     * Set by showResult and read when the button opens the records dialog. It stays 0 if
     * showResult was never called.
     */
    private int rainType = 0;
    private ImageView resultImage;
    private ImageView resultIcon;
    private TextView amountText;
    private TextView titleText;
    private TextView openRecordsButton;

    public RedPacketRainResultDialog(Context context) {
        super(context);
    }

    /**
     * An amount of 0 selects the empty packet image, hides the diamond icon and shows the
     * no-reward title. Any other amount, negative included, shows the filled packet, the icon and
     * the congratulations title. The amount text is set in both cases, so 0 still prints "0".
     */
    public void showResult(int amount, int rainType) {
        // The view fields are assigned only in bindContent, so they must be bound before the lines
        // below use them; show() is called first here.
        show();
        this.rainType = rainType;
        resultImage.setImageResource(amount == 0 ? R.drawable.empty_redpackage
                : R.drawable.got_redpackage);
        resultIcon.setVisibility(amount == 0 ? View.GONE : View.VISIBLE);
        amountText.setText(String.valueOf(amount));
        titleText.setText(amount == 0 ? R.string.sorry_you_did_not_get_reward
                : R.string.Congratulations);
    }

    @Override
    protected Object createContentView() {
        LinearLayout rootView = new LinearLayout(context);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        int dp20 = DensityUtils.dpToPx(context, 20.0F);
        rootView.setPadding(dp20, 0, dp20, 0);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setGravity(Gravity.CENTER_HORIZONTAL);
        int dp15 = DensityUtils.dpToPx(context, 15.0F);
        // A two-color vertical gradient with 15dp corners fills the whole card behind every child.
        new GradientDrawableBuilder()
                .setCornerRadius(dp15)
                .setColors(new int[]{
                        Color.parseColor("#FFC671"),
                        Color.parseColor("#EE544C"),
                })
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .applyTo(rootView);
        // Child 0 is the packet image, bound later as resultImage.
        ImageView tail = new ImageView(context);
        int dp80 = DensityUtils.dpToPx(context, 80.0F);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(dp80, dp80);
        lp1.topMargin = DensityUtils.dpToPx(context, 40.0F);
        tail.setLayoutParams(lp1);
        rootView.addView(tail);
        // Child 1 is the title, bound later as titleText, with white text (the color int -1 is
        // 0xFFFFFFFF).
        TextView open = new TextView(context);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(-1, -2);
        lp2.topMargin = DensityUtils.dpToPx(context, 25.0F);
        open.setLayoutParams(lp2);
        open.setGravity(Gravity.CENTER);
        open.setTextSize(15.0F);
        open.setTextColor(-1);
        rootView.addView(open);
        // Child 2 is the horizontal row holding the diamond icon (its child 0) and the amount text
        // (its child 1).
        LinearLayout card = new LinearLayout(context);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(-2, -2);
        lp3.topMargin = DensityUtils.dpToPx(context, 15.0F);
        card.setLayoutParams(lp3);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        // The amount's pale yellow reads on a dark card, not on the root's orange gradient.
        card.setPadding(dp15, 0, dp15, 0);
        new GradientDrawableBuilder().setCornerRadius(dp15).setColor(Color.parseColor("#7A1F1A")).applyTo(card);
        rootView.addView(card);
        ImageView icon = new ImageView(context);
        int dp22 = DensityUtils.dpToPx(context, 22.0F);
        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(dp22, dp22);
        icon.setLayoutParams(lp4);
        icon.setImageResource(R.drawable.iv_diamond);
        card.addView(icon);
        TextView amount = new TextView(context);
        LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(-2, -2);
        lp5.setMarginStart(DensityUtils.dpToPx(context, 9.0F));
        amount.setLayoutParams(lp5);
        amount.setGravity(Gravity.CENTER);
        amount.setTextColor(Color.parseColor("#FFE785"));
        amount.setTextSize(25.0F);
        amount.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        // Large amounts stay on one line and are cut with an end ellipsis rather than wrapping.
        amount.setMaxLines(1);
        amount.setEllipsize(TextUtils.TruncateAt.END);
        card.addView(amount);
        // Child 3, the last one, is the fixed 250 by 40dp button that bindContent binds as
        // openRecordsButton.
        TextView ok = new TextView(context);
        int dp250 = DensityUtils.dpToPx(context, 250.0F);
        int dp40 = DensityUtils.dpToPx(context, 40.0F);
        LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams(dp250, dp40);
        lp6.topMargin = DensityUtils.dpToPx(context, 50.0F);
        lp6.bottomMargin = DensityUtils.dpToPx(context, 30.0F);
        ok.setLayoutParams(lp6);
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.parseColor("#EE564C"));
        ok.setTextSize(15.0F);
        rootView.addView(ok);
        // A 20dp radius on a 40dp-tall button makes both ends fully round.
        int dp200p = DensityUtils.dpToPx(context, 20.0F);
        new GradientDrawableBuilder()
                .setCornerRadius(dp200p)
                .setColor(Color.parseColor("#FFCE00"))
                .applyTo(ok);
        ok.setText(R.string.OK);
        return rootView;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // The width is a fixed 290dp, which fits the 250dp button plus the root's 20dp padding on
        // each side.
        config.width = DensityUtils.dpToPx(context, 290.0F);
        config.height = -2;
        config.animationRes = R.style.AnimCenter;
        config.gravity = Gravity.CENTER;
    }

    @Override
    protected void bindContent(View view) {
        LinearLayout rootView = (LinearLayout) view;
        // These index lookups mirror the add order in createContentView: 0 is the image, 1 the
        // title, 2 the amount row, and the last child the button. Reordering the views there
        // breaks these casts.
        LinearLayout contentLayout = (LinearLayout) rootView.getChildAt(2);
        openRecordsButton = (TextView) rootView.getChildAt(rootView.getChildCount() - 1);
        resultImage = (ImageView) rootView.getChildAt(0);
        titleText = (TextView) rootView.getChildAt(1);
        resultIcon = (ImageView) contentLayout.getChildAt(0);
        amountText = (TextView) contentLayout.getChildAt(1);
        // The click dismisses this dialog first, then opens the records dialog with the stored
        // rain type.
        openRecordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedPacketRainResultDialog.this.dismiss();
                new RedPacketRainRecordsDialog(RedPacketRainResultDialog.this.context, RedPacketRainResultDialog.this.rainType).show();
            }
        });
    }
}
