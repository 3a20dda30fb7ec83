/*
 * Fills the layout from createContentView with the box's rewards. applyConfig centres the card and
 * ties its closing rules to the constructor flag. bindContent gives the OK button a gradient
 * background and makes it dismiss the card. It then hides both reward slots and reveals one slot
 * per reward through showReward.
 */
package app.ui.treasure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.service.IIntegralService;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;

import java.util.List;

import app.dialog.BaseDialog;

/**
 * Shows what an opened points treasure box gave, in the two reward slots of the sign-in reward
 * card: the first two rewards of the list are shown, further ones are not. OK closes it.
 */
public class TreasureBoxDialog extends BaseDialog {

    /**
     * Read only in bindContent, where getList supplies the rewards to show.
     */
    private final IIntegralService.TreasureBoxRewardBean reward;
    private final boolean cancelable;

    /**
     * @param cancelable whether back and a touch outside close the card; otherwise only OK does
     */
    public TreasureBoxDialog(Context context, IIntegralService.TreasureBoxRewardBean reward, boolean cancelable) {
        super(context);
        this.reward = reward;
        this.cancelable = cancelable;
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_sign_reawrd;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.CENTER;
        config.animationRes = R.style.AnimCenter;
        // Both flags take the same value, so back and a touch outside are allowed or refused
        // together.
        config.cancelable = cancelable;
        config.canceledOnTouchOutside = cancelable;
    }

    @Override
    protected void bindContent(View view) {
        View ok = view.findViewById(R.id.ok_button);
        // The button gets a top-to-bottom gradient between the two purple colours, with a 17.5 dp
        // corner radius converted to pixels for this screen.
        new GradientDrawableBuilder()
                .colors(new int[]{Color.parseColor("#B294F8"), Color.parseColor("#906EF6")})
                .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .cornerRadius(DensityUtils.dpToPx(context, 17.5F))
                .applyTo(ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View slotOne = view.findViewById(R.id.sign_seven_one_rewards);
        View slotTwo = view.findViewById(R.id.sign_seven_two_rewards);
        // Both slots start hidden, so only slots with a reward become visible. For example, a list
        // of one reward shows slot one and leaves slot two hidden, and a null or empty list leaves
        // only the OK button.
        slotOne.setVisibility(View.GONE);
        slotTwo.setVisibility(View.GONE);
        List<IIntegralService.TreasureBoxRewardBean.RewardBean> rewards = reward.getList();
        if (rewards == null) {
            return;
        }
        if (rewards.size() >= 1) {
            showReward(slotOne, (ImageView) view.findViewById(R.id.sign_seven_one_rewards_image),
                    (TextView) view.findViewById(R.id.sign_seven_one_rewards_name), rewards.get(0));
        }
        if (rewards.size() >= 2) {
            showReward(slotTwo, (ImageView) view.findViewById(R.id.sign_seven_two_rewards_image),
                    (TextView) view.findViewById(R.id.sign_seven_two_rewards_name), rewards.get(1));
        }
    }

    private void showReward(View slot, ImageView image, TextView name, IIntegralService.TreasureBoxRewardBean.RewardBean item) {
        slot.setVisibility(View.VISIBLE);
        // The reward image is loaded at a requested size of 50 by 50 into this slot's image view.
        ImageLoader.getInstance().loadCosImage(context, 50, 50, item.getRewardUrl(), image);
        name.setText(item.getRewardName());
    }
}
