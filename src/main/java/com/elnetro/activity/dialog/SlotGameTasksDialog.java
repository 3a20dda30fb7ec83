/*
 * Shows a bottom sheet with two fixed task rows, an assistant fund and a compensation reward, each
 * with a GO button that starts hidden. show() runs one refresh per row; each refresh asks
 * SlotGameServiceImpl for that reward's state and shows the button only when the reward is active
 * and has diamonds available. Tapping GO sends a request keyed by the current room id. A result of
 * 1 shows a success toast and runs that row's refresh again, so the button hides once the reward
 * is no longer claimable. The two rows are fields because the click handlers and both refresh
 * methods reach back into their button views.
 */
package com.elnetro.activity.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.SlotGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.widget.RoundImageView;

import app.dialog.BaseDialog;

public class SlotGameTasksDialog extends BaseDialog {

    /**
     * The container that holds the two task rows; it is cleared before they are added.
     */
    private LinearLayout taskContainer;
    private ItemView fundItem;
    private ItemView compensationItem;

    public SlotGameTasksDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_slot_game_tasks;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // A fixed 300dp tall sheet, unlike a height that scales with the screen.
        config.height = DensityUtils.dp2px(context, 300);
        config.width = MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void bindContent(View view) {
        int radius = DensityUtils.dp2px(context, 15);
        GradientDrawableBuilder builder = new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#521DA7"), Color.parseColor("#3817A1")});
        // round only the top corners
        float[] radii = new float[8];
        float cornerRadius = radius;
        radii[0] = cornerRadius;
        radii[1] = cornerRadius;
        radii[2] = cornerRadius;
        radii[3] = cornerRadius;
        radii[4] = 0.0F;
        radii[5] = 0.0F;
        radii[6] = 0.0F;
        radii[7] = 0.0F;
        builder.setCornerRadii(radii).applyTo(view);

        taskContainer = view.findViewById(R.id.taskParentLL);
        // Removing existing children first leaves exactly the two rows built here, with the fund
        // row above the compensation row in the order they are added.
        taskContainer.removeAllViews();
        fundItem = new ItemView(context);
        fundItem.titleText.setText(R.string.dialog_title_help_diamonds);
        fundItem.descText.setText(R.string.Daily_recharge_1_dollar_to_get_help_diamonds);
        fundItem.iconView.setImageResource(R.drawable.icon_slot_assistant_fund);
        // The button stays hidden until refreshAssistantFund reports that the fund is claimable.
        fundItem.actionButton.setVisibility(View.GONE);
        fundItem.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The claim request is keyed by the room id from Sheng's room cache.
                SlotGameServiceImpl.getInstance().queryCountByKey(Sheng.getRoomTempCache().getRoomId(), new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                       // Only a result of exactly 1 counts as success. Any other value is appended
                       // to the toast, so a result of 0 shows "fail0".
                       if(aLong == 1){
                           showToast("success");
                           // Refreshing after a claim rechecks eligibility, which normally hides
                           // the button once the diamonds are taken.
                           refreshAssistantFund();
                       }else {
                           showToast("fail" + aLong);
                       }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("fail");
                    }
                });
            }
        });
        taskContainer.addView(fundItem);

        compensationItem = new ItemView(context);
        compensationItem.titleText.setText(R.string.dialog_title_Compensation_diamonds);
        compensationItem.descText.setText(R.string.spend_5000_diamonds_to_get_help_diamonds);
        compensationItem.iconView.setImageResource(R.drawable.icon_slot_compensation);
        compensationItem.actionButton.setVisibility(View.GONE);
        compensationItem.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The compensation claim calls queryTimestampByKey with the same room id and
                // handles the result the same way as the fund row.
                SlotGameServiceImpl.getInstance().queryTimestampByKey(Sheng.getRoomTempCache().getRoomId(), new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        if(aLong == 1){
                            showToast("success");
                            refreshCompensation();
                        }else {
                            showToast("fail" + aLong);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("fail");
                    }
                });
            }
        });
        taskContainer.addView(compensationItem);

        setupTasks();
    }

    @Override
    public void show() {
        super.show();
        // Both refreshes run on every show, so the button state reflects the server at the moment
        // the sheet opens.
        refreshAssistantFund();
        refreshCompensation();
    }

    /**
     * Sets the fund button's visibility from the server state. Null data or an error leaves the
     * current visibility unchanged.
     */
    private void refreshAssistantFund() {
        SlotGameServiceImpl.getInstance().getHuntingAssistantFund(new ResultCallback<IForestService.ForestHuntingAssistantFund>() {
            @Override
            public void onSuccess(IForestService.ForestHuntingAssistantFund data) {
                if(data != null){
                    // The button shows only when acState is 1 and at least one diamond is
                    // available; for example, acState 1 with 0 diamonds hides it.
                    if(data.getAcState() == 1 && data.getDiamonds() >0){
                        fundItem.actionButton.setVisibility(View.VISIBLE);
                    }else {
                        fundItem.actionButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Same pattern as refreshAssistantFund, but it checks getComplementDiamonds on the hunting
     * result model.
     */
    private void refreshCompensation() {
        SlotGameServiceImpl.getInstance().getHuntingResultModel(new ResultCallback<IForestService.ForestHuntingResultModel>() {
            @Override
            public void onSuccess(IForestService.ForestHuntingResultModel data) {
                if(data != null){
                    if(data.getAcState() == 1 && data.getComplementDiamonds() > 0){
                        compensationItem.actionButton.setVisibility(View.VISIBLE);
                    }else {
                        compensationItem.actionButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void setupTasks() {
    }

    /**
     * One task row: a rounded icon, a title and description column that takes the remaining width,
     * and a GO button on the right.
     */
    private class ItemView extends LinearLayout {
        private RoundImageView iconView;
        private TextView titleText;
        private TextView descText;
        private TextView actionButton;
        private LinearLayout.LayoutParams params;

        public ItemView(Context context) {
            super(context);
            // Each row is 75dp tall with 15dp above it, so the two rows stack with a 15dp gap.
            params = new LinearLayout.LayoutParams(MATCH_PARENT, DensityUtils.dp2px(context, 75));
            params.topMargin = DensityUtils.dp2px(context, 15);
            setLayoutParams(params);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            buildViews(context);
        }

        private void buildViews(Context context) {
            iconView = new RoundImageView(context, 2);
            int dp = DensityUtils.dp2px(context, 75);
            params = new LinearLayout.LayoutParams(dp, dp);
            params.setMarginStart(DensityUtils.dp2px(context, 15));
            iconView.setLayoutParams(params);
            // The same 15dp radius is used for the image clipping and for the background drawn
            // behind it, so both have matching corners.
            int radius = DensityUtils.dp2px(context, 15);
            iconView.setRadius(radius);
            new GradientDrawableBuilder()
                    .setColor(0x11111111)
                    .setCornerRadius(radius)
                    .applyTo(iconView);
            addView(iconView);

            LinearLayout contentLayout = new LinearLayout(context);
            // Zero width with weight 1 lets this column take whatever the 75dp icon and 75dp
            // button leave.
            params = new LinearLayout.LayoutParams(0, MATCH_PARENT);
            params.weight = 1;
            params.setMarginStart(DensityUtils.dp2px(context, 15));
            params.setMarginEnd(DensityUtils.dp2px(context, 15));
            contentLayout.setLayoutParams(params);
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            addView(contentLayout);

            titleText = new TextView(context);
            params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            titleText.setLayoutParams(params);
            titleText.setMaxLines(1);
            titleText.setEllipsize(TextUtils.TruncateAt.END);
            titleText.setTextColor(Color.WHITE);
            titleText.setTextSize(15);
            contentLayout.addView(titleText);

            descText = new TextView(context);
            params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            params.topMargin = DensityUtils.dp2px(context, 15);
            descText.setLayoutParams(params);
            // The description may wrap to two lines before it is cut off with an ellipsis.
            descText.setMaxLines(2);
            descText.setEllipsize(TextUtils.TruncateAt.END);
            descText.setTextColor(Color.WHITE);
            descText.setTextSize(15);
            contentLayout.addView(descText);

            actionButton = new TextView(context);
            params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 75),
                    DensityUtils.dp2px(context, 33));
            params.setMarginEnd(DensityUtils.dp2px(context, 15));
            actionButton.setLayoutParams(params);
            // The corner radius of 16.5dp is half the 33dp button height, so both ends of the
            // button are fully rounded.
            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dp2px(context, 16.5f))
                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .setColors(new int[]{Color.parseColor("#7D30FF"), Color.parseColor("#A145FC")})
                    .applyTo(actionButton);
            actionButton.setText("GO");
            actionButton.setGravity(Gravity.CENTER);
            actionButton.setTextColor(Color.WHITE);
            actionButton.setTextSize(15);
            addView(actionButton);
        }
    }
}
