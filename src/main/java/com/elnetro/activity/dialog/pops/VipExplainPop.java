package com.elnetro.activity.dialog.pops;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

/**
 * Explains one VIP privilege in a centred card: its picture, its name and its description. A
 * touch outside the card closes it. One popup is reused for every privilege.
 */
public class VipExplainPop extends BasePopup {

    private ImageView pictureView;
    private TextView nameView;
    private TextView desView;

    public VipExplainPop(Activity context) {
        super(context);
        // The card is 80% of the screen width, e.g. 864 px on a 1080 px screen.
        setWidth((int) (MyUtils.getScreenWidthPx(context) * 0.8f));
    }

    @Override
    protected Object createContentView() {
        int padding = DensityUtils.dpToPx(context, 20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtils.dpToPx(context, 15));
        card.setBackground(background);

        ImageView picture = new ImageView(context);
        int pictureSize = DensityUtils.dpToPx(context, 120);
        picture.setLayoutParams(new LinearLayout.LayoutParams(pictureSize, pictureSize));
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        card.addView(picture);

        TextView name = new TextView(context);
        name.setTextSize(17);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        name.setTextColor(Color.parseColor("#D7BA81"));
        name.setGravity(Gravity.CENTER);
        name.setPadding(0, DensityUtils.dpToPx(context, 12), 0, 0);
        card.addView(name);

        TextView des = new TextView(context);
        des.setTextSize(14);
        des.setTextColor(Color.parseColor("#666666"));
        des.setGravity(Gravity.CENTER);
        des.setPadding(0, DensityUtils.dpToPx(context, 8), 0, 0);
        card.addView(des);
        return card;
    }

    @Override
    protected void bindContent(View contentView) {
        LinearLayout card = (LinearLayout) contentView;
        // The children stand in the order createContentView adds them.
        pictureView = (ImageView) card.getChildAt(0);
        nameView = (TextView) card.getChildAt(1);
        desView = (TextView) card.getChildAt(2);
    }

    /**
     * @param layout the layout of the screen the card is shown over
     * @param desUrl the privilege's picture (a storage key)
     */
    public void show(int layout, String desUrl, String name, String des) {
        ImageLoader.getInstance().loadCosImage(context, 120, 120, desUrl, pictureView);
        nameView.setText(name);
        desView.setText(des);
        showAtLocation(LayoutInflater.from(context).inflate(layout, null), Gravity.CENTER, 0, 0);
    }
}
