/*
 * Builds the dialog's view in code rather than from a layout resource. createContentView returns a
 * white rounded card holding a message line and a gradient button; applyConfig sizes and places
 * the window; bindContent writes the draw count into the message and makes the button close the
 * dialog. bindContent finds both views by their position in the card, so the two methods must stay
 * in step.
 */
package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.GashaponDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;

import app.dialog.BaseDialog;

/**
 * Tells a user of the free capsule-toy draws they received (GashaponDomain.count). The main
 * screen shows it once; the button closes it.
 */
public class GashaponDialog extends BaseDialog {

    /**
     * Only bindContent reads it, for the count shown in the message.
     */
    private final GashaponDomain gashapon;

    public GashaponDialog(Activity activity, GashaponDomain gashapon) {
        super(activity);
        this.gashapon = gashapon;
    }

    @Override
    protected Object createContentView() {
        // One 20 dp value pads all four sides of the card and also sets the gap above the button.
        int padding = DensityUtils.dpToPx(context, 20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtils.dpToPx(context, 15));
        card.setBackground(background);

        // Left without text here; bindContent fills it in once it has the gashapon count.
        TextView message = new TextView(context);
        message.setTextSize(16);
        message.setTextColor(Color.parseColor("#333333"));
        message.setGravity(Gravity.CENTER);
        card.addView(message);

        TextView button = new TextView(context);
        button.setText(R.string.i_know);
        button.setTextSize(15);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        // The gradient runs left to right between the two colours; a 20 dp corner radius on a 40
        // dp tall button rounds its ends into full half-circles.
        GradientDrawable buttonBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")});
        buttonBackground.setCornerRadius(DensityUtils.dpToPx(context, 20));
        button.setBackground(buttonBackground);
        // A fixed 160 by 40 dp, whatever the length of the translated text.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(context, 160), DensityUtils.dpToPx(context, 40));
        buttonParams.topMargin = padding;
        button.setLayoutParams(buttonParams);
        card.addView(button);
        return card;
    }

    /**
     * On a 1080 px wide screen the card is 810 px wide; the int cast drops any fraction.
     */
    @Override
    protected void applyConfig(DialogConfig config) {
        // 75% of the screen width, centred.
        config.width = (int) (MyUtils.getScreenWidthPx(context) * 0.75f);
        config.gravity = Gravity.CENTER;
        config.animationRes = R.style.AnimCenter;
    }

    @Override
    protected void bindContent(View contentView) {
        LinearLayout card = (LinearLayout) contentView;
        // The children stand in the order createContentView adds them.
        TextView message = (TextView) card.getChildAt(0);
        // getString puts getCount() into the placeholder of the gashapon_free_count resource.
        message.setText(context.getString(R.string.gashapon_free_count, gashapon.getCount()));
        // The button is the second child; tapping it is the only way to close the dialog from its
        // content.
        card.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
