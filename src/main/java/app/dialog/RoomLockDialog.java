/*
 * Shows a fixed-width locked-room dialog built entirely in code: a white rounded card with a close
 * icon, a top image, a tip text and a gradient OK button. createContentView builds the tree,
 * BaseDialog installs it, and bindContent then finds the children by index, attaches the handlers
 * and picks the tip text from lockType. Both close and OK dismiss the dialog; only OK also calls
 * the ConfirmListener.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.DensityUtils;

public class RoomLockDialog extends BaseDialog {

    private ConfirmListener confirmListener;
    private TextView tipView;

    /**
     * 1 selects the free-room tip and 2 the purchase tip; any other value leaves the tip text
     * empty.
     */
    private int lockType;

    public RoomLockDialog(Activity context, int lockType, ConfirmListener confirmListener) {
        super(context);
        this.lockType = lockType;
        this.confirmListener = confirmListener;
    }

    @Override
    protected Object createContentView() {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // The 280dp width matches config.width in applyConfig, so the card and the window have the
        // same width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(layoutParams);
        new GradientDrawableBuilder()
                .solidColor(Color.WHITE)
                .cornerRadius(DensityUtils.dpToPx(context, 15))
                .applyTo(relativeLayout);


        // Child 0 of the card; bindContent relies on this position to attach the dismiss handler.
        ImageView closeImageView = new ImageView(context);
        RelativeLayout.LayoutParams imgLVG = new RelativeLayout.LayoutParams(dpToPx(40), dpToPx(40));
        imgLVG.topMargin = dpToPx(7.5f);
        imgLVG.setMarginEnd(dpToPx(7.5f));
        imgLVG.addRule(RelativeLayout.ALIGN_PARENT_END);
        closeImageView.setLayoutParams(imgLVG);
        // A 40dp touch target with 12.5dp padding on each side leaves 15dp for the icon itself.
        int p = dpToPx(12.5f);
        closeImageView.setPadding(p, p, p, p);
        closeImageView.setImageResource(R.drawable.img_close_blcak);
        relativeLayout.addView(closeImageView);

        // Child 1, a 90dp image centred 25dp below the card's top edge.
        ImageView topImageView = new ImageView(context);
        RelativeLayout.LayoutParams topIMGLVG = new RelativeLayout.LayoutParams(dpToPx(90), dpToPx(90));
        topIMGLVG.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topIMGLVG.topMargin = dpToPx(25);
        topImageView.setLayoutParams(topIMGLVG);
        topImageView.setImageResource(R.drawable.icon_dialog_room_lock_tip_close);
        relativeLayout.addView(topImageView);

        LinearLayout contentLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams contentLVP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLVP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // 135dp puts the text column below the top image: its 25dp margin plus 90dp height ends at
        // 115dp, leaving a 20dp gap.
        contentLVP.topMargin = dpToPx(135);
        contentLVP.bottomMargin = dpToPx(20);
        contentLVP.setMarginStart(dpToPx(20));
        contentLVP.setMarginEnd(dpToPx(20));
        contentLayout.setLayoutParams(contentLVP);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Added third, so it is child 2 in bindContent; the tip text is its child 0 and the button
        // its child 1.
        relativeLayout.addView(contentLayout);

        // Left without text here; bindContent sets it from lockType.
        TextView content = new TextView(context);
        content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.setTextSize(15);
        content.setTextColor(Color.parseColor("#333333"));
        content.setGravity(Gravity.CENTER);
        contentLayout.addView(content);

        // 添加按钮
        TextView button = new TextView(context);
        LinearLayout.LayoutParams buttonLP = new LinearLayout.LayoutParams(dpToPx(200), dpToPx(50));
        buttonLP.topMargin = dpToPx(20); // 上边距
        button.setLayoutParams(buttonLP);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setTextSize(15);
        button.setText(context.getString(R.string.OK));

        contentLayout.addView(button);

        new GradientDrawableBuilder()
                .cornerRadius(dpToPx(25))
                .gradientOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                .gradientColors(new int[]{context.getResources().getColor(R.color.ss_color), context.getResources().getColor(R.color.ee_color)})
                .applyTo(button);

        return relativeLayout;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // Gives the window the same 280dp width as the card and lets its height follow the
        // content.
        config.width = dpToPx(280);
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void bindContent(View view) {

        // The index lookups below depend on the addView order in createContentView; reordering or
        // inserting children there breaks these casts.
        ViewGroup viewGroup = (RelativeLayout) view;

        View closeImageView = viewGroup.getChildAt(0);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout contentLayout = (LinearLayout) viewGroup.getChildAt(2);
        tipView = (TextView) contentLayout.getChildAt(0);
        View confirmButton = contentLayout.getChildAt(1);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs with the dialog already
                // closing.
                dismiss();
                confirmListener.onConfirm();
            }
        });

        if (lockType == 1) {
            tipView.setText(context.getString(R.string.room_lock_for_free_tip));
        } else if (lockType == 2) {
            tipView.setText(context.getString(R.string.room_lock_buy_tip));
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
