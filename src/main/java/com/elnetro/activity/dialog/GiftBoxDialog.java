/*
 * Shows a dialog of staged rewards for one room id. On showDialog it asks RoomServiceImpl which
 * stage the room is on, then fetches that stage with postStage and renders the reply. showStage
 * chooses between a finished view (the user's own award and the top three contributors) and an
 * in-progress view (a progress bar and up to five reward rows), and highlightStage lights the
 * matching step button. The five step buttons and refreshStage all go through loadStage, and
 * refreshStage reloads the stage that highlightStage last stored in currentStage. The layout is
 * inflated and every view field is bound in the constructor, before any load can start.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.domain.GiftBoxSwitchDomain;
import com.elnetro.domain.RocketRewardDomain;
import com.elnetro.domain.RocketStageDomain;
import com.elnetro.domain.UserSumPriceDomain;
import com.elnetro.service.impl.RoomServiceImpl;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CoustomProgressView;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import java.util.List;

public class GiftBoxDialog extends ResizableDialog implements View.OnClickListener{
    private FrameLayout stageProgressLayout;
    private LinearLayout stageAwardLayout;
    private FrameLayout myAwardLayout;
    private LinearLayout finishedGradeLayout;
    private GiftBoxCallback callback;
    private ImageView ruleButton;
    private LinearLayout mainPage;
    private CoustomProgressView progressView;
    private LinearLayout currentProgressLayout;
    private FrameLayout greenStepLayout;
    private FrameLayout blueStepLayout;
    private FrameLayout purpleStepLayout;
    private FrameLayout fourStepLayout;
    private FrameLayout fiveStepLayout;
    private ImageView topIcon;
    private CircleImageView firstHead,secondHead,thirdHead;
    private TextView firstName,secondName, thirdName, awardAmount, coinTitle;
    private ImageView awardIcon;

    private String targetId;        //目標 room id

    /**
     * The three ID arrays are read in parallel by index in bindViews, so they must keep the same
     * length and order; index i names the parts of the i-th reward row.
     */
    private int[] giftPriceIds = {     //各階段描述圖標布局  元素为 FrameLayout ID
            R.id.gift_price_1,
            R.id.gift_price_2,
            R.id.gift_price_3,
            R.id.gift_price_4,
            R.id.gift_price_5
    };
    private int[] awardGiftIds = {     //各階段獎勵圖標   元素为 ImageView ID
            R.id.awardGift_1,
            R.id.awardGift_2,
            R.id.awardGift_3,
            R.id.awardGift_4,
            R.id.awardGift_5
    };
    private int[] awardTextIds = {     //各階段獎勵文本   元素为 TextView ID
            R.id.awardText_1,
            R.id.awardText_2,
            R.id.awardText_3,
            R.id.awardText_4,
            R.id.awardText_5
    };
    /**
     * Filled in bindViews and sized in the constructor from giftPriceIds.length, so each holds
     * five entries matching the ID arrays.
     */
    private FrameLayout[] stageLayouts; // 階段布局數組
    private ImageView[] awardIcons;     //   階段獎勵圖標數組
    private TextView[] awardNames;      //  階段獎勵文本數組
    /**
     * Written only by highlightStage, so it holds the last stage rendered from a reply, not the
     * last button clicked; refreshStage reloads this value.
     */
    private int currentStage = 1;       // 當前階段
    private int selectedStage = 1;      // 默认显示第一阶段
    /**
     * The arrays are allocated before setupView because bindViews, called from it, stores the
     * looked-up views into them.
     */
    public GiftBoxDialog(Context context, String targetId) {
        super(context, R.style.send_gift_dialog);
        this.stageLayouts = new FrameLayout[giftPriceIds.length];
        this.awardIcons = new ImageView[giftPriceIds.length];
        this.awardNames = new TextView[giftPriceIds.length];
        this.targetId = targetId;
        this.setupView();
    }
    //初始化階段數據
    private void loadInitialStage() {
        // The stage in the reply decides which stage is loaded first, narrowed to int by the cast.
        // On error nothing is loaded and the dialog keeps whatever it already shows.
        RoomServiceImpl.getInstance().getGiftBoxSwitch(targetId + "", new ResultCallback<GiftBoxSwitchDomain>() {
            @Override
            public void onSuccess(GiftBoxSwitchDomain giftBoxSwitchDomain) {
                loadStage(targetId, (int)giftBoxSwitchDomain.getStage());
            }
            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Runs from setupView right after setContentView, so the lookups search the inflated layout.
     * Each reward row is hidden here and stays hidden until showAwards fills it.
     */
    private void bindViews() {
        ruleButton=(ImageView) findView(R.id.ruleBtn);
        mainPage=(LinearLayout) findView(R.id.main_page);
        progressView = (CoustomProgressView) findView(R.id.valueProgress);
        topIcon=(ImageView) findView(R.id.topIcon);
        currentProgressLayout=(LinearLayout) findView(R.id.ll_current_progress);
        greenStepLayout=(FrameLayout) findView(R.id.green_step_select);
        blueStepLayout=(FrameLayout) findView(R.id.bule_step_select);
        purpleStepLayout=(FrameLayout) findView(R.id.purple_step_select);
        fourStepLayout=(FrameLayout) findView(R.id.four_step_select);
        fiveStepLayout=(FrameLayout) findView(R.id.five_step_select);

        firstHead = (CircleImageView) findView(R.id.iv_head_head1);
        secondHead = (CircleImageView) findView(R.id.iv_head_head2);
        thirdHead = (CircleImageView) findView(R.id.iv_head_head3);
        firstName = (TextView) findView(R.id.tv_first_name);
        secondName = (TextView) findView(R.id.tv_second_name);
        thirdName = (TextView) findView(R.id.tv_third_name);

        awardAmount = (TextView) findView(R.id.tv_award_amount);
        coinTitle = (TextView) findView(R.id.cion_title);
        awardIcon = (ImageView) findView(R.id.iv_award_icon);

        stageProgressLayout = (FrameLayout) findView(R.id.stageProgressLayout);
        stageAwardLayout = (LinearLayout) findView(R.id.stageawardLayout);
        myAwardLayout = (FrameLayout) findView(R.id.myawardLayout);
        finishedGradeLayout = (LinearLayout) findView(R.id.ll_finished_grade);

        for (int i = 0; i < giftPriceIds.length; i++) {
            stageLayouts[i] = (FrameLayout) findView(giftPriceIds[i]);
            awardIcons[i] = (ImageView) findView(awardGiftIds[i]);
            awardNames[i] = (TextView) findView(awardTextIds[i]);
            stageLayouts[i].setVisibility(View.GONE);
        }
        ruleButton.setOnClickListener(this);

        // 设置点击事件
        greenStepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStage = 1;
                loadStage(targetId, 1);
            }
        });

        blueStepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStage = 2;
                loadStage(targetId, 2);
            }
        });

        purpleStepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStage = 3;
                loadStage(targetId, 3);
            }
        });

        fourStepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStage = 4;
                loadStage(targetId, 4);
            }
        });

        fiveStepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStage = 5;
                loadStage(targetId, 5);
            }
        });
    }
    /**
     * Resets all three slots to the placeholder name and default head, then fills the first
     * min(size, 3) slots in list order. For example, two contributors fill the first and second
     * slots and leave the third as the placeholder, and an empty list leaves all three as
     * placeholders. The list must be non-null, and entries past the third are not shown.
     */
    private void showContributors(List<UserSumPriceDomain> contributors){
        firstName.setText(context.getString(R.string.no_body));
        secondName.setText(context.getString(R.string.no_body));
        thirdName.setText(context.getString(R.string.no_body));
        firstHead.setImageResource(R.drawable.circle_head_default);
        secondHead.setImageResource(R.drawable.circle_head_default);
        thirdHead.setImageResource(R.drawable.circle_head_default);
        if (contributors.size() == 1) {
            firstName.setText(contributors.get(0).getNickname());
            ImageLoader.getInstance().loadCosImageSized(context, 80, 80, R.drawable.circle_head_default, firstHead,contributors.get(0).getProfilePath());
        }
        if (contributors.size() == 2) {
            firstName.setText(contributors.get(0).getNickname());
            secondName.setText(contributors.get(1).getNickname());
            ImageLoader.getInstance().loadCosImageSized(context, 80, 80, R.drawable.circle_head_default, firstHead  ,contributors.get(0).getProfilePath());
            ImageLoader.getInstance().loadCosImageSized(context, 80, 80, R.drawable.circle_head_default, secondHead,contributors.get(1).getProfilePath());
        }

        if (contributors.size() >= 3) {
            firstName.setText(contributors.get(0).getNickname());
            secondName.setText(contributors.get(1).getNickname());
            thirdName.setText(contributors.get(2).getNickname());

            ImageLoader.getInstance().loadCosImageSized(context, 80, 80, R.drawable.circle_head_default, firstHead,  contributors.get(0).getProfilePath());
            ImageLoader.getInstance().loadCosImageSized(context, 80, 80, R.drawable.circle_head_default, secondHead, contributors.get(1).getProfilePath());
            ImageLoader.getInstance().loadCosImageSized(context, 80, 80, R.drawable.circle_head_default, thirdHead,  contributors.get(2).getProfilePath());

        }
    }
    /**
     * Records stage as currentStage and gives the lit background to exactly one step button,
     * clearing the other four. Stages 3, 4 and 5 share the purple top icon. Any value other than 1
     * to 4, such as 0 or 6, falls into the last branch and lights the fifth button.
     */
    private void highlightStage(int stage){
        currentStage=stage;//設置當前階段
        if(stage==1){
            topIcon.setImageResource(R.drawable.green_damonds_roctet_top);
            greenStepLayout.setBackgroundResource(R.drawable.roctet_middle_light_icon);
            blueStepLayout.setBackgroundResource(R.drawable.trancolor);
            purpleStepLayout.setBackgroundResource(R.drawable.trancolor);
            fourStepLayout.setBackgroundResource(R.drawable.trancolor);
            fiveStepLayout.setBackgroundResource(R.drawable.trancolor);
        }else if(stage==2){
            topIcon.setImageResource(R.drawable.bule_damonds_roctet_top);
            blueStepLayout.setBackgroundResource(R.drawable.roctet_middle_light_icon);
            greenStepLayout.setBackgroundResource(R.drawable.trancolor);
            purpleStepLayout.setBackgroundResource(R.drawable.trancolor);
            fourStepLayout.setBackgroundResource(R.drawable.trancolor);
            fiveStepLayout.setBackgroundResource(R.drawable.trancolor);
        }else if(stage==3){
            topIcon.setImageResource(R.drawable.purple_damonds_roctet_top);
            purpleStepLayout.setBackgroundResource(R.drawable.roctet_middle_light_icon);
            blueStepLayout.setBackgroundResource(R.drawable.trancolor);
            greenStepLayout.setBackgroundResource(R.drawable.trancolor);
            fourStepLayout.setBackgroundResource(R.drawable.trancolor);
            fiveStepLayout.setBackgroundResource(R.drawable.trancolor);
        }else if(stage==4){
            topIcon.setImageResource(R.drawable.purple_damonds_roctet_top);
            fourStepLayout.setBackgroundResource(R.drawable.roctet_middle_light_icon);
            blueStepLayout.setBackgroundResource(R.drawable.trancolor);
            greenStepLayout.setBackgroundResource(R.drawable.trancolor);
            purpleStepLayout.setBackgroundResource(R.drawable.trancolor);
            fiveStepLayout.setBackgroundResource(R.drawable.trancolor);
        } else {
            topIcon.setImageResource(R.drawable.purple_damonds_roctet_top);
            fiveStepLayout.setBackgroundResource(R.drawable.roctet_middle_light_icon);
            blueStepLayout.setBackgroundResource(R.drawable.trancolor);
            greenStepLayout.setBackgroundResource(R.drawable.trancolor);
            purpleStepLayout.setBackgroundResource(R.drawable.trancolor);
            fourStepLayout.setBackgroundResource(R.drawable.trancolor);
        }
    }
    /**
     * Picks the layout from getStageDescription. A value of 1 shows the finished view with the
     * user's award and the contributors. A value of 3 shows the reward rows with an empty bar. Any
     * other value shows the reward rows with a bar filled by contribution over limit.
     */
    private void showStage(RocketStageDomain rocketStageDomain, int stage){
        highlightStage(stage);
        if (rocketStageDomain.getStageDescription()==1){
            stageProgressLayout.setVisibility(View.GONE);
            finishedGradeLayout.setVisibility(View.VISIBLE);
            stageAwardLayout.setVisibility(View.GONE);
            myAwardLayout.setVisibility(View.VISIBLE);
            // A participation flag of 0 shows the empty-reward icon and text instead of the award
            // named in the reply.
            if (rocketStageDomain.getIsParticipateInLuckDraw()==0){
                awardIcon.setImageResource(R.drawable.empty_reward_gift);
                awardAmount.setText(getString2(R.string.empty_reward));
            }else{
                awardAmount.setText(rocketStageDomain.getAwardName());
                ImageLoader.getInstance().loadWithError(context, rocketStageDomain.getAwardUrl() ,R.drawable.trancolor,awardIcon);
            }
            showContributors(rocketStageDomain.getRocketContributionModels());
        } else if (rocketStageDomain.getStageDescription()==3){
            progressView.setProgress(0);
            stageProgressLayout.setVisibility(View.VISIBLE);
            finishedGradeLayout.setVisibility(View.GONE);
            myAwardLayout.setVisibility(View.GONE);
            stageAwardLayout.setVisibility(View.VISIBLE);
            showAwards(rocketStageDomain.getStateAwards());
        } else {
            stageProgressLayout.setVisibility(View.VISIBLE);
            finishedGradeLayout.setVisibility(View.GONE);
            myAwardLayout.setVisibility(View.GONE);
            stageAwardLayout.setVisibility(View.VISIBLE);
            // A limit of zero or less stops here, before the division. The bar and the reward rows
            // then keep whatever the previously shown stage drew.
            if (rocketStageDomain.getStageContributeLimit() <= 0) {
                return;
            }
            // Example: a contribution of 450 against a limit of 1000 gives 0.45, which is set as
            // 45. The int cast truncates, so 999 of 1000 shows 99, and a contribution above the
            // limit, such as 1500, passes 150.
            float progress = (float) rocketStageDomain.getStageContribute() / (float) rocketStageDomain.getStageContributeLimit();

            progressView.setProgress((int) (progress * 100));
            showAwards(rocketStageDomain.getStateAwards());
        }
    }
    // region Initialization
    private void setupView() {
        // Must finish before any loadStage, since every render method uses the view fields bound
        // here.
        getWindow().setWindowAnimations(R.style.AnimBottom);

        // Create the view layout
        View view = LayoutInflater.from(context).inflate(R.layout.gift_box_dialog_layout, null, false);
         // The dialog gets a close-gesture listener that dismisses it only when the inflated root
         // is a LikeDouYinFrameLayout; with any other root this listener is not installed.
         if (view instanceof LikeDouYinFrameLayout) {
            ((LikeDouYinFrameLayout) view).setOnCloseListener(new LikeDouYinFrameLayout.OnCloseListener() {
                @Override
                public void onClose() {
                    dismiss();
                }
            });
        }
        // Content must be set before bindViews so that its lookups find the inflated views.
        this.setContentView(view);

        // Bind all view references
        this.bindViews();

        // Configure dialog properties
        this.setCanceledOnTouchOutside(true);
        this.setGravityPosition(0);
        this.setWidthRatio(0.0);
        this.setHeight2(345.5f);
        this.applyLayoutParams();

        initExtras();
    }
    // 设置阶段奖励信息
    private void showAwards(List<RocketRewardDomain> awards) {
        //先隐藏所有奖励布局
        for (int i = 0; i < stageLayouts.length; i++) {
            stageLayouts[i].setVisibility(View.GONE);
        }
        // Nothing is shown for a null or empty list or for more than six entries. With exactly six
        // entries, the loop below shows only the first five, because there are five rows.
        if (awards==null|| awards.size()==0||awards.size()>6){
            return;
        }
        // 设置每个奖励的图标和名称
        for (int i = 0; i < stageLayouts.length && i < awards.size(); i++) {
            String rewardIcon =  awards.get(i).getRewardIcon();
            // An entry with an empty icon keeps its row hidden while later entries still use their
            // own index, so a gap appears in the row.
            if(StringUtils2.isNotEmpty(rewardIcon)){
                stageLayouts[i].setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, rewardIcon ,R.drawable.trancolor,awardIcons[i]);
                awardNames[i].setText(awards.get(i).getRewardName());
            }
        }
    }

    /**
     * Shows the dialog, then starts the two-step load: getGiftBoxSwitch first, then loadStage with
     * the stage it returns.
     */
    public void showDialog(int stage) {
        super.show();
        loadInitialStage();
    }

    /**
     * Reloads only while the progress layout is visible, which showStage sets for every
     * description except 1, so a finished stage is not refreshed.
     */
    public void refreshStage(){
        if (stageProgressLayout.getVisibility()==View.VISIBLE){
            loadStage(targetId, currentStage); // 刷新當前階段
        }
    }

    /**
     * The stage argument is captured by the callback and passed to showStage, so the highlighted
     * button follows the stage requested, not any field of the reply. The targetId parameter
     * shadows the field of the same name. Errors are dropped, leaving the previous view in place.
     */
    public void loadStage(String targetId,int stage){
        RoomServiceImpl.getInstance().postStage( stage,targetId, new ResultCallback<RocketStageDomain>() {
            @Override
            public void onSuccess(RocketStageDomain rocketStageDomain) {
                showStage(rocketStageDomain,stage);
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }
    /**
     * Handles only the rule button, which registers this dialog as its listener; the step buttons
     * use their own anonymous listeners.
     */
    @Override
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.ruleBtn){
            PPWebViewActivity.start(context, UrlConfig.DIAMOND_ROCKET_HELP_URL);
        }
    }

    public void setCallback(GiftBoxCallback callback) {
        this.callback = callback;
    }

    private void initExtras() {}

    // endregion

    // region Callback Interface
    public interface GiftBoxCallback {
    }
    // endregion
}
