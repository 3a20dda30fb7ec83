/*
 * Centered dialog that announces a rocket reward and the top three contributors. The constructor
 * inflates the layout, binds views and sizes the window through setupDialog, so the views exist
 * before any caller invokes showReward. showReward fills the views from a RocketRewardDomain,
 * resets the three contributor slots to defaults before filling the ones the model supplies, and
 * then shows the dialog itself. Both buttons only dismiss it.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.RocketRewardDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.ResizableDialog;

public class GiftBoxKingDialog extends ResizableDialog implements View.OnClickListener{

    private ImageView closeButton;
    private TextView  confirmButton;


    private ImageView awardIcon;//奖励图标
    /**
     * Slots indexed 0 to 2 hold first to third place; showReward writes contributor i into index
     * i, so it expects at most three contributors.
     */
    private final CircleImageView[] numberIcons=new CircleImageView[3];//奖励排名用户列表
    private final TextView[] numberNames=new TextView[3];
    private TextView rewardNumText;//奖励数量

    private LinearLayout emptyAwardLayout;//没有奖励的情况
    private LinearLayout emptyAwardLayoutNotEmpty;
    public GiftBoxKingDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        setupDialog();
    }
    public interface RewardCallback{
    }

    private void bindViews(){
        closeButton=findViewById(R.id.closeButton);
        confirmButton=findViewById(R.id.confirmButton);
        // Gives the confirm button a left-to-right orange gradient with an 18 dp corner radius,
        // converted to pixels for the screen density.
        new GradientDrawableBuilder().setColors(new int[]{Color.parseColor("#FEA731"),Color.parseColor("#FF7E40")})
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT).setCornerRadius(DensityUtils.dpToPx(context,18.0f))
                .applyTo(confirmButton);



        awardIcon=findViewById(R.id.awardIcon);
        numberIcons[0]=findViewById(R.id.numberOneIcon);
        numberIcons[1]=findViewById(R.id.numberTwoIcon);
        numberIcons[2]=findViewById(R.id.numberThreeIcon);
        rewardNumText=findViewById(R.id.rewardNum);
        numberNames[0]=findViewById(R.id.numberOneName);
        numberNames[1]=findViewById(R.id.numberTwoName);
        numberNames[2]=findViewById(R.id.numberThreeName);
        emptyAwardLayout=findViewById(R.id.emptyAwardLL);
        emptyAwardLayoutNotEmpty =findViewById(R.id.notemptyAwardLL);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }
    private void setupDialog(){
        // Called from the constructor: the layout is inflated and attached before bindViews, since
        // findViewById only finds views after setContentView. Touching outside does not cancel,
        // and the 270 by 342 size takes effect through applyLayoutParams.
        getWindow().setWindowAnimations(R.style.AnimCenterScale);
        View view = LayoutInflater.from(context).inflate(R.layout.gift_box_king_dialog_layout, null,false);
        setContentView(view);
        bindViews();
        setCanceledOnTouchOutside(false);
        setGravityPosition(2);
        setWidth2(270);
        setHeight2(342);
        applyLayoutParams();
    }

    public void showReward(RocketRewardDomain rocketRewardDomain, RewardCallback callback){
        // Reward code 1 shows the not-empty award layout and hides the empty one; any other code
        // does the reverse.
        if(rocketRewardDomain.getRewardCode() == 1){
            emptyAwardLayout.setVisibility(View.GONE);
            emptyAwardLayoutNotEmpty.setVisibility(View.VISIBLE);
        }else{
            emptyAwardLayout.setVisibility(View.VISIBLE);
            emptyAwardLayoutNotEmpty.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().loadWithError(context,rocketRewardDomain.getRewardIcon(),0,awardIcon);
        // All three slots are reset to the default head image and the no_body text first, so a
        // slot without a contributor never keeps data from an earlier showReward call; with two
        // contributors, slot 2 stays at the defaults.
        for (CircleImageView item:numberIcons) {
            item.setImageResource(R.drawable.default_head_img);
        }
        for (TextView textView:numberNames){
            textView.setText(getString2(R.string.no_body));
        }
        for (int i=0;i<rocketRewardDomain.getRocketContributionModels().size();i++){
            ImageLoader.getInstance().loadCosHead(context,50,numberIcons[i],rocketRewardDomain.getRocketContributionModels().get(i).getProfilePath());
            numberNames[i].setText(rocketRewardDomain.getRocketContributionModels().get(i).getNickname());
        }

        // Reward type 3 reads as "x N" plus the diamond string, type 2 as the bare number, and
        // every other type as "x N" plus the days string; type 3 with 50 gives "x 50" followed by
        // the diamond text.
        if(rocketRewardDomain.getRewardType() == 3){
            rewardNumText.setText("x "+rocketRewardDomain.getRewardNum()+getString2(R.string.diamond));
        }else if(rocketRewardDomain.getRewardType() == 2){
            rewardNumText.setText(rocketRewardDomain.getRewardNum()+"");
        }else{
            rewardNumText.setText("x "+rocketRewardDomain.getRewardNum()+getString2(R.string.days));
        }


        // Shows the dialog only after every view is filled.
        this.show();
    }


    @Override
    public void onClick(View v) {
        // Close and confirm both just dismiss the dialog; nothing is reported back.
        switch (v.getId()){
            case R.id.closeButton:
                 dismiss();
                 break;
            case R.id.confirmButton:
                 dismiss();
                 break;
        }
    }
}
