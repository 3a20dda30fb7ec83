/*
 * Builds a bottom-sheet dialog that shows the user's points, a treasure-box progress bar, a daily
 * check-in button, routine tasks and two staged task bars, all filled from a single
 * IntegralService request. show() runs refreshData(), whose callback writes the totals, computes
 * each bar's fraction and hands the lists to the binders that bindContent created. Those binders
 * are the only place claim and open clicks are wired. claimTaskReward, openTreasureBox and checkIn
 * each call refreshData() again on success, so the dialog redraws from fresh server data instead
 * of editing its views in place.
 */
package com.elnetro.activity.dialog.pops.integral;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxd.banner.Banner;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.IntegralTaskBean;
import com.elnetro.service.IIntegralService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.IntegralService;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.integral_progresses.IntegralTaskProgressView;
import com.elnetro.widget.integral_progresses.TreasureBoxProgressView;

import callback.ResultCallback;

import app.chat.bubble.BubbleShape;
import app.dialog.BaseDialog;
import adapter.BaseRecyclerAdapter;
import app.ui.treasure.TreasureBoxDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Two views must be attached before show() is called: the content view is bound in bindContent and
 * binders are created there, because refreshData() dereferences them. State codes on task beans
 * are read the same way throughout. 1 means claimable, 2 means not yet reached and 3 means done or
 * claimed.
 */
public class IntegralTaskDialog extends BaseDialog {
    private TextView integralTV;
    private TextView dayPointsTV;
    private TextView dayP2TV;

    private TreasureBoxProgressView treasureBoxView;
    private IntegralTaskProgressView superWinnerProgressView;
    private IntegralTaskProgressView onMicProgressView;

    private TextView checkInDaysTV;

    private TextView checkInButton;

    private RecyclerView taskRecyclerView;
    private BaseRecyclerAdapter<IntegralTaskBean.Bean> routineAdapter;
    private TreasureBoxProgressView.ItemBinder<IntegralTaskBean.Bean> boxAdapter;
    private IntegralTaskProgressView.ItemBinder<IntegralTaskBean.Bean> superWinnerAdapter;
    private IntegralTaskProgressView.ItemBinder<IntegralTaskBean.Bean> durationAdapter;

    private ImageView helpButton;

    private FrameLayout bannerContainer;

    private ImageView superWinnerHeadIV;
    private ImageView onMicTaskHeadIV;

    private TextView superWinnerTaskDescTV;
    private TextView onMicTaskDescTV;

    /**
     * Index of the super-winner stage that gets a programmatic click when its item is bound; -1
     * means none, and refreshData resets it before every request.
     */
    private int superWinnerIndex = -1;
    /**
     * Same role as superWinnerIndex for the on-mic duration bar, set by the same selection rules
     * in refreshData.
     */
    private int durationIndex = -1;

    /** Swing animators of claimable boxes, cancelled on each reload and when the bar detaches. */
    private final List<ObjectAnimator> boxAnimators = new ArrayList<>();


    public IntegralTaskDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_integral_task;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.BOTTOM;
        config.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The sheet takes three quarters of the screen height, so a 2000 px tall screen gives a
        // 1500 px dialog.
        config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.75f);
        config.animationRes = R.style.AnimBottom;
        config.cancelable = true;
    }

    @Override
    protected void bindContent(View view) {
        integralTV = view.findViewById(R.id.myIntegralVal1TV);
        dayPointsTV = view.findViewById(R.id.myIntegralVal2TV);
        dayP2TV = view.findViewById(R.id.myIntegralVal3TV);

        treasureBoxView = view.findViewById(R.id.tbpv);

        superWinnerProgressView = view.findViewById(R.id.superWinnerITPV);

        onMicProgressView = view.findViewById(R.id.onMicITPV);

        checkInDaysTV = view.findViewById(R.id.checkInDaysTV);

        checkInButton = view.findViewById(R.id.checkedInTV);

        taskRecyclerView = view.findViewById(R.id.taskRV);

        superWinnerHeadIV = view.findViewById(R.id.superWinnerTaskHeadIV);
        onMicTaskHeadIV = view.findViewById(R.id.onMicTaskHeadIV);
        superWinnerTaskDescTV = view.findViewById(R.id.superWinnerTaskDescTV);
        onMicTaskDescTV = view.findViewById(R.id.onMicTaskDescTV);

        helpButton = view.findViewById(R.id.helpIV);

        bannerContainer = view.findViewById(R.id.bannerContainer);

        // The top background's height follows the screen width divided by a fixed ratio: 1080 px
        // wide gives (int)(1080 / 2.0107238) = 537 px.
        int screenWidth = MyUtils.getScreenWidthPx(context);
        float bgRatio = 2.0107238F;
        int bgHeight = (int) (screenWidth / bgRatio);

        RelativeLayout.LayoutParams bgLp =
                new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bgHeight);

        View topBgView = view.findViewById(R.id.topBgView);
        topBgView.setLayoutParams(bgLp);

        int round = DensityUtils.dpToPx(context, 15);

        new GradientDrawableBuilder()
                .solidColor(Color.WHITE)
                .cornerRadius(round)
                .into(view.findViewById(R.id.progressParentLL));

        new GradientDrawableBuilder()
                .solidColor(Color.WHITE)
                .cornerRadius(round)
                .into(view.findViewById(R.id.checkInParentLL));

        // Eight values in the GradientDrawable corner layout (an x,y pair per corner, starting
        // top-left and going clockwise), so only the two top corners are rounded and the bottom
        // edge stays square.
        float[] radii = new float[]{round, round, round, round, 0, 0, 0, 0};
        new GradientDrawableBuilder()
                .solidColor(Color.WHITE)
                .cornerRadii(radii)
                .into(view.findViewById(R.id.taskParentLL));

        // The button starts disabled and grey until refreshData learns from getCheck() whether
        // today's check-in is still open.
        checkInButton.setEnabled(false);
        new GradientDrawableBuilder()
                .cornerRadius(DensityUtils.dpToPx(context, 17.5f))
                .solidColor(Color.parseColor("#E8E5E9"))
                .into(checkInButton);

        int cornerRadius = DensityUtils.dpToPx(context, 25);
        int bgColor = Color.parseColor("#FCF9E6");
        // One drawable instance is set as the background of both head images.
        GradientDrawable gd = new GradientDrawableBuilder()
                .cornerRadius(cornerRadius)
                .solidColor(bgColor)
                .build();

        superWinnerHeadIV.setBackground(gd);
        onMicTaskHeadIV.setBackground(gd);

        // Claimable boxes swing with infinitely repeating animators, so they are stopped once the
        // bar leaves the window rather than left running on a detached view.
        treasureBoxView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                cancelBoxAnimators();
            }
        });

        initTaskLists();
        initClickListeners();
    }

    @Override
    public void show() {
        // Data is fetched on every show, after the base dialog is displayed, so reopening the same
        // instance redraws current values.
        super.show();
        refreshData();
    }

    private void initClickListeners() {
        checkInButton.setOnClickListener(v -> checkIn());
        helpButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, PPWebViewActivity.class);
            // The help page variant is picked by layout direction, with the RTL flag selecting the
            // Arabic page.
            String url = Sheng.getInstance().isRtlLayout() ?
                    UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/IntegralArabic.html" :
                    UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/Integral.html";
            intent.putExtra("weburltag", url);
            context.startActivity(intent);
        });
    }

    private void initTaskLists() {
        // The layout manager reports no vertical scrolling, so the task list never scrolls on its
        // own.
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        routineAdapter = new BaseRecyclerAdapter<IntegralTaskBean.Bean>(context) {
            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }

            @Override
            protected void bindItemView(ViewHolder holder, IntegralTaskBean.Bean data, int position) {
                ItemView itemView = (ItemView) holder.getItemView();

                ImageLoader.getInstance().loadCosImage(context, 50, 50, data.getUrl(), itemView.icon);

                String desc = Sheng.getInstance().isRtlLayout() ? data.getTaskDesc2() : data.getTaskDesc();
                itemView.taskDescTV.setText(desc);
                itemView.rewardTV.setText(String.valueOf(data.getRewardIntegral()));
                // Done tasks hide the reward pill. Claimable ones show it in colour and claim on
                // tap. Not-yet-reached ones show it grey with no click.
                if (data.getState() == 3) {
                    itemView.rewardContainer.setVisibility(View.GONE);
                    // Listeners are cleared on purpose because rows are recycled: a row that was
                    // claimable before would otherwise keep a claim listener for a different task.
                    itemView.rewardContainer.setOnClickListener(null);
                } else if (data.getState() == 1) {
                    itemView.rewardContainer.setVisibility(View.VISIBLE);
                    itemView.setActive();
                    itemView.rewardContainer.setOnClickListener(v -> claimTaskReward(data.getTaskId()));
                } else if (data.getState() == 2) {
                    itemView.rewardContainer.setVisibility(View.VISIBLE);
                    itemView.setInactive();
                    itemView.rewardContainer.setOnClickListener(null);
                }
            }

            @Override
            protected Object getEmptyView() {
                return null;
            }
        };

        taskRecyclerView.setAdapter(routineAdapter);

        boxAdapter = new TreasureBoxProgressView.ItemBinder<IntegralTaskBean.Bean>() {
            @Override
            protected void bindLabel(IntegralTaskBean.Bean data, TextView textView) {
                textView.setText(String.valueOf(data.getRewardIntegral()));
            }

            // Opened boxes show the open image; every other state shows the closed image.
            @Override
            protected void bindIcon(IntegralTaskBean.Bean data, TreasureBoxProgressView.ItemView itemView) {
                if (data == null) return;

                int state = data.getState();

                itemView.setImageResource(state == 3 ?
                        R.drawable.icon_integral_treasure_box_open :
                        R.drawable.icon_integral_treasure_box_close);

                // A claimable box swings from -10 to 15 and back to -10 degrees every 300 ms until
                // cancelled. Its animator goes into boxAnimators so cancelBoxAnimators can stop it
                // and reset the rotation, and tapping it opens the box.
                if (state == 1) {
                    ObjectAnimator objectAnimator =
                            ObjectAnimator.ofFloat(itemView,
                                    "rotation", -10, 15, -10);
                    objectAnimator.setDuration(300);
                    objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    objectAnimator.start();
                    boxAnimators.add(objectAnimator);

                    itemView.setOnClickListener(v -> openTreasureBox());
                } else {
                    // Boxes that cannot be opened show a bubble with the bean's image; the popup
                    // is created on first use and reused afterwards.
                    itemView.setOnClickListener(v -> {
                        if (tipPopup == null) {
                            tipPopup = new TaskTipPopup(context);
                        }

                        tipPopup.showTip(v, data.getUrl());
                    });
                }
            }
        };

        superWinnerAdapter = new IntegralTaskProgressView.ItemBinder<IntegralTaskBean.Bean>() {
            @Override
            protected int getOffset(IntegralTaskBean.Bean data) {
                if (data == null) return 0;

                return DensityUtils.dpToPx(context, data.getState() == 1 ? 30 : 20);
            }

            @Override
            protected void bindItem(IntegralTaskBean.Bean data, IntegralTaskProgressView.ItemView itemView,
                                    IntegralTaskProgressView.ItemTextView itemTextView, int index) {
                if (data == null) return;

                // Claimable stages get gradient backgrounds and an enabled label that claims the
                // task. Unreached stages are solid and disabled. Claimed stages keep a gradient
                // item but a solid, disabled label.
                if (data.getState() == 1) {
                    itemView.applyGradientBackground();
                    itemTextView.applyGradientBackground();
                    itemTextView.setEnabled(true);
                    itemTextView.setOnClickListener(v -> claimTaskReward(data.getTaskId()));
                } else if (data.getState() == 2) {
                    itemView.applySolidBackground();
                    itemTextView.applySolidBackground();
                    itemTextView.setEnabled(false);
                } else if (data.getState() == 3) {
                    itemView.applyGradientBackground();
                    itemTextView.applySolidBackground();
                    itemTextView.setEnabled(false);
                }

                // The stage refreshData picked gets a simulated click on its item view as it is
                // bound, so that stage is the one selected after each load.
                if (superWinnerIndex == index) {
                    itemView.callOnClick();
                }
            }

            @Override
            protected String getLabel(IntegralTaskBean.Bean data) {
                // The label is the stage's reward amount, or null when the slot has no bean.
                return data == null ? null : String.valueOf(data.getRewardIntegral());
            }
        };

        // Mirrors superWinnerAdapter for the on-mic duration bar, using durationIndex to choose
        // the clicked stage.
        durationAdapter = new IntegralTaskProgressView.ItemBinder<IntegralTaskBean.Bean>() {
            @Override
            protected int getOffset(IntegralTaskBean.Bean data) {
                if (data == null) return 0;

                return DensityUtils.dpToPx(context, data.getState() == 1 ? 30 : 20);
            }

            @Override
            protected void bindItem(IntegralTaskBean.Bean data, IntegralTaskProgressView.ItemView itemView,
                                    IntegralTaskProgressView.ItemTextView itemTextView, int index) {
                if (data == null) return;

                if (data.getState() == 1) {
                    itemView.applyGradientBackground();
                    itemTextView.applyGradientBackground();
                    itemTextView.setEnabled(true);
                    itemTextView.setOnClickListener(v -> claimTaskReward(data.getTaskId()));
                } else if (data.getState() == 2) {
                    itemView.applySolidBackground();
                    itemTextView.applySolidBackground();
                    itemTextView.setEnabled(false);
                } else if (data.getState() == 3) {
                    itemView.applyGradientBackground();
                    itemTextView.applySolidBackground();
                    itemTextView.setEnabled(false);
                }

                if (durationIndex == index) {
                    itemView.callOnClick();
                }
            }

            @Override
            protected String getLabel(IntegralTaskBean.Bean data) {
                return data == null ? null : String.valueOf(data.getRewardIntegral());
            }
        };

        // The banner area only appears for users whose family id is non-zero; otherwise no banner
        // request is made.
        if (Sheng.getInstance().getCurrentUser().getFamilyId() == 0) {
            bannerContainer.setVisibility(View.GONE);
        } else {
            bannerContainer.setVisibility(View.VISIBLE);
            loadBanners();
        }
    }

    private void loadBanners() {
        // The banner slot requested depends only on layout direction.
        long position = Sheng.getInstance().isRtlLayout() ? 26 : 25;
        AccountServiceImpl.getInstance().getBanners(position, new ResultCallback<List<BannerDomain>>() {
            @Override
            public void onSuccess(List<BannerDomain> result) {
                // A null or empty list builds nothing, leaving the container as initTaskLists set
                // it.
                if (result != null && result.size() > 0) {
                    bannerContainer.setVisibility(View.VISIBLE);

                    // One indicator dot per banner, 4 dp wide and 5 dp apart, white when selected
                    // and grey otherwise.
                    com.cxd.banner.PointsOptions options = new com.cxd.banner.PointsOptions.Builder()
                            .count(result.size())
                            .space(DensityUtils.dpToPx(context, 5))
                            .selectedColor(Color.WHITE)
                            .selectedWidth(DensityUtils.dpToPx(context, 4))
                            .unSelectedWidth(DensityUtils.dpToPx(context, 4))
                            .unSelectedColor(Color.GRAY)
                            .build();

                    // The Banner builder takes an Activity, so a plain Context stops here after
                    // the dot options are built.
                    if (!(context instanceof Activity)) return;

                    // A single banner uses the play-once style and several use the continuous
                    // style. Auto-play is off, and the banner is tied to the host Activity's
                    // lifecycle.
                    Banner banner = new Banner.Builder()
                            .context((Activity) context)    //宿主activity
                            .banners(result)    //banner数据
                            .stayDuration(3000)
                            .animDuration(1000)
                            .playStyle(result.size() == 1 ? Banner.PLAY_STYLE_JUST_ONCE : Banner.PLAY_STYLE_JUST_GO)
                            .layoutStyle(Banner.LAYOUT_STYLE_RELATIVELAYOUT)
                            .setBindLifecycle(true)
                            .pointsOptions(options)
                            .setAutoPlay(false)
                            .onSelectedListener(new com.cxd.banner.OnSelectedListener<RelativeLayout, BannerDomain>() {
                                @Override
                                public void onSelectedListener(RelativeLayout view, BannerDomain data, int position) {
                                    // Each page image spans the screen width minus 25 dp and fills
                                    // the page height (-1 is MATCH_PARENT), centred in the page.
                                    int width = MyUtils.getScreenWidthPx(context)
                                            - DensityUtils.dpToPx(context, 25);
                                    int height = -1;

                                    RoundImageView imageView = new RoundImageView(context, 2);
                                    RelativeLayout.LayoutParams bannerLp = new RelativeLayout.LayoutParams(
                                            width, height);
                                    bannerLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    imageView.setLayoutParams(bannerLp);
                                    imageView.setRadius(DensityUtils.dpToPx(context, 32.5f));
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                                    view.addView(imageView);

                                    // The image is requested at the page width by 65 dp; the
                                    // view's height still comes from its MATCH_PARENT layout.
                                    int h = DensityUtils.dpToPx(context, 65);
                                    ImageLoader.getInstance().loadCosPixelsAuto(context,
                                            width, h, data.getImgUrl2(), imageView);

                                    view.setOnClickListener(MyUtils.createBannerClickListener(context, data));
                                }

                                @Override
                                public void onPageSelected(int position) {

                                }
                            })
                            .build();

                    // Earlier container content is removed first so a second load replaces the
                    // banner rather than stacking another.
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(banner);
                    banner.start();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Sends the check-in through getTaskCount and acts on the integer it returns. Codes 1 and 6
     * reload the dialog, which disables the button once getCheck() reports 1. Codes 3 and 4 toast
     * the raw code, and 5 asks the user to retry. Null, any other code and request errors change
     * nothing, so the button stays enabled.
     */
    private void checkIn() {
        IntegralService.getInstance().getTaskCount(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (result != null) {
                    switch (result) {
                        case 1:
                        case 6:
                            refreshData();
                            break;

                        case 3:
                        case 4:
                            CustomToast.showShort("error:" + result);
                            break;

                        case 5:
                            CustomToast.showShort(context.getString(R.string.Please_try_later));
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Opens the currently claimable box. On code 1 a TreasureBoxDialog shows the reward and the
     * data is reloaded, which also stops this box's swing. Codes 3, 4 and 7 toast the raw code, 5
     * asks for a retry and 6 shows the not-enough-points text. A null result or a request error
     * does nothing.
     */
    private void openTreasureBox() {
        IntegralService.getInstance().getTreasureBoxReward(new ResultCallback<IIntegralService.TreasureBoxRewardBean>() {
            @Override
            public void onSuccess(IIntegralService.TreasureBoxRewardBean result) {
                if (result != null) {
                    switch ((int) result.getCode()) {
                        case 1:
                            TreasureBoxDialog dialog = new TreasureBoxDialog(context, result, false);
                            dialog.show();
                            refreshData();
                            break;

                        case 3:
                        case 4:
                        case 7:
                            CustomToast.showShort("error:" + result.getCode());
                            break;

                        case 5:
                            CustomToast.showShort(context.getString(R.string.Please_try_later));
                            break;

                        case 6: // 你没有足够的积分领取该宝箱
                            CustomToast.showShort(context.getString(R.string.low_integral_text));
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Reloads everything shown. Both auto-click indices are cleared first, so a failed or partial
     * response leaves no stage set for the programmatic click when bars rebind.
     */
    private void refreshData() {
        superWinnerIndex = -1;
        durationIndex = -1;

        IntegralService.getInstance().getIntegralTasks(new ResultCallback<IntegralTaskBean>() {
            @Override
            public void onSuccess(IntegralTaskBean result) {
                if (result != null) {
                    integralTV.setText(String.valueOf(result.getTaskIntegral()));
                    dayPointsTV.setText(String.valueOf(result.getDayPoints()));
                    dayP2TV.setText(String.valueOf(result.getDayP2()));

                    // Box progress treats each gap between consecutive box thresholds as a quarter
                    // of the bar. With thresholds 10, 50, 100, 200, 300 and 75 points: index 0
                    // adds nothing, index 1 adds 0.25, and at index 2 the partial
                    // (75-50)/(100-50)*0.25 = 0.125 is added, giving 0.375. Below the first
                    // threshold the result is 0. With five boxes, passing all of them gives 1.
                    if (result.getBoxTaskList() != null) {
                        float progress = 0;
                        List<IntegralTaskBean.Bean> boxList = result.getBoxTaskList();
                        long integral = result.getTaskIntegral();
                        for (int i = 0; i < boxList.size(); i++) {
                            IntegralTaskBean.Bean bean = boxList.get(i);
                            if (integral < bean.getRewardIntegral()) {
                                if (i > 0) {
                                    long prevIntegral = boxList.get(i - 1).getRewardIntegral();
                                    progress += (integral - prevIntegral) / ((bean.getRewardIntegral() - prevIntegral) * 1.0f) * 0.25f;
                                }

                                break;
                            }

                            if (i > 0) {
                                progress += 0.25f;
                            }
                        }

                        // The server's box count sets a lower bound of (boxNum-1)/4: boxNum 3
                        // keeps the bar at least at 0.5 even if the point arithmetic came out
                        // lower.
                        progress = Math.max(progress, Math.max(0, result.getBoxNum() - 1) / 4f);

                        // Old swing animators are stopped before rebinding, because binding adds
                        // fresh animators for claimable boxes and the old ones would keep rotating
                        // views.
                        cancelBoxAnimators();
                        treasureBoxView.setAdapter(progress, result.getBoxTaskList(), true, boxAdapter);
                    }

                    checkInDaysTV.setText(String.format(context.getString(R.string.Checked_in_for_X_days), String.valueOf(result.getSignNum())));
                    // Check-in value 1 greys out and disables the button. Any other value enables
                    // it with an orange-to-pink gradient that runs right-to-left in RTL layouts.
                    if (result.getCheck() == 1) {
                        checkInButton.setEnabled(false);
                        new GradientDrawableBuilder()
                                .cornerRadius(DensityUtils.dpToPx(context, 17.5f))
                                .solidColor(Color.parseColor("#E8E5E9"))
                                .into(checkInButton);
                    } else {
                        checkInButton.setEnabled(true);
                        new GradientDrawableBuilder()
                                .cornerRadius(DensityUtils.dpToPx(context, 17.5f))
                                .gradientOrientation(Sheng.getInstance().isRtlLayout() ?
                                        GradientDrawable.Orientation.RIGHT_LEFT :
                                        GradientDrawable.Orientation.LEFT_RIGHT)
                                .gradientColors(new int[]{Color.parseColor("#FFB888"),
                                        Color.parseColor("#FE5A7A")})
                                .into(checkInButton);
                    }

                    routineAdapter.setData(result.getRoutineTaskList());

                    // Stage selection: the first claimable stage wins outright. Otherwise each
                    // claimed stage at i moves the pick to i+1, capped at 4, and the default is 0.
                    // For states 3,3,2,2,2 the pick is 2; for 3,1,… it is 1; for five claimed
                    // stages it is min(5,4) = 4.
                    if (result.getSuperWinTaskList() != null && result.getSuperWinTaskList().size() > 0) {
                        superWinnerIndex = 0;
                        for (int i = 0; i < result.getSuperWinTaskList().size(); i++) {
                            IntegralTaskBean.Bean bean = (IntegralTaskBean.Bean) result.getSuperWinTaskList().get(i);
                            if (bean.getState() == 1) {
                                superWinnerIndex = i;
                                break;
                            } else if (bean.getState() == 3) {
                                superWinnerIndex = Math.min(i + 1, 4);
                            }
                        }


                        // The head icon and description come from the first stage, and the
                        // description text follows layout direction.
                        IntegralTaskBean.Bean firstTaskBean = (IntegralTaskBean.Bean) result.getSuperWinTaskList().get(0);
                        ImageLoader.getInstance().loadCosImage(context, 50, 50, firstTaskBean.getUrl(), superWinnerHeadIV);
                        String desc = Sheng.getInstance().isRtlLayout() ? firstTaskBean.getTaskDesc2() : firstTaskBean.getTaskDesc();
                        superWinnerTaskDescTV.setText(desc);

                        int playTimes = result.getPlayTimes();
                        int commonTimes = result.getCommonTims();

                        // The target count is split into fifths. The first fifth shows nothing,
                        // and each later fifth fills a quarter of the bar. With commonTims 50
                        // (fifth 10) and 27 plays: (27 % 10) * 0.25 / 10 = 0.175, plus (27/10 - 1)
                        // * 0.25 = 0.25, gives 0.425. Fewer than 10 plays gives 0, and 50 or more
                        // gives 1.
                        int onePartTimes = commonTimes / 5;
                        float multiplyFactor = 0.25f;
                        float progress = playTimes >= commonTimes ? 1f :
                                (playTimes >= onePartTimes ?
                                        (playTimes % onePartTimes) * multiplyFactor / (onePartTimes * 1.0f) +
                                                Math.max(0, (playTimes / onePartTimes) - 1) * multiplyFactor : 0);
                        superWinnerProgressView.setAdapter(progress, result.getSuperWinTaskList(),
                                superWinnerAdapter);
                    }

                    // Duration bar: stage selection and the head row follow the same rules as the
                    // super-winner block, applied to the duration list.
                    if (result.getDurationTaskList() != null && result.getDurationTaskList().size() > 0) {
                        durationIndex = 0;
                        for (int i = 0; i < result.getDurationTaskList().size(); i++) {
                            IntegralTaskBean.Bean bean = (IntegralTaskBean.Bean) result.getDurationTaskList().get(i);
                            if (bean.getState() == 1) {
                                durationIndex = i;
                                break;
                            } else if (bean.getState() == 3) {
                                durationIndex = Math.min(i + 1, 4);
                            }
                        }

                        IntegralTaskBean.Bean firstTaskBean = (IntegralTaskBean.Bean) result.getDurationTaskList().get(0);
                        ImageLoader.getInstance().loadCosImage(context, 50, 50, firstTaskBean.getUrl(), onMicTaskHeadIV);
                        String desc = Sheng.getInstance().isRtlLayout() ? firstTaskBean.getTaskDesc2() : firstTaskBean.getTaskDesc();
                        onMicTaskDescTV.setText(desc);

                        int duration = result.getDuration();
                        int totalDuration = result.getTotalDuration();


                        // Same fifths mapping as the play-count bar: with totalDuration 100 and
                        // duration 45, 5 * 0.25 / 20 + 3 * 0.25 = 0.8125.
                        int onePartDuration = totalDuration / 5;
                        float multiplyFactor = 0.25f;
                        float progress = duration >= totalDuration ? 1f :
                                (duration >= onePartDuration ?
                                        (duration % onePartDuration) * multiplyFactor / (onePartDuration * 1.0f) +
                                                Math.max(0, (duration / onePartDuration) - 1) * multiplyFactor : 0);
                        onMicProgressView.setAdapter(progress, result.getDurationTaskList(),
                                durationAdapter);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Each animator is cancelled and its view's rotation reset to 0, since cancelling can leave a
     * box tilted mid-swing. The list is then emptied so the next bind starts fresh.
     */
    private void cancelBoxAnimators() {
        for (ObjectAnimator animator : boxAnimators) {
            animator.cancel();
            Object target = animator.getTarget();
            if (target instanceof View) {
                ((View) target).setRotation(0);
            }
        }
        boxAnimators.clear();
    }

    /**
     * Claims one task's reward. Code 1 reloads the dialog so the claimed item re-renders as done.
     * Codes 2 and 4 toast the raw code, 3 shows the not-finished text and 5 asks for a retry. A
     * null result, other codes or errors leave the view unchanged.
     */
    private void claimTaskReward(long taskId) {
        IntegralService.getInstance().claimTaskReward(taskId, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (result != null) {
                    switch (result) {
                        case 1:
                            refreshData();
                            break;

                        case 2:
                        case 4:
                            CustomToast.showShort("error:" + result);
                            break;

                        case 3: // 未完成任务
                            CustomToast.showShort(context.getString(R.string.task_isnt_finished));
                            break;

                        case 5:
                            CustomToast.showShort(context.getString(R.string.Please_try_later));
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * One 65 dp routine-task row: a 50 dp icon on a round pale background, a single-line
     * description taking the spare width, and a 75 by 35 dp reward pill holding a small icon and
     * the reward amount. It starts in the active look until the adapter picks a state.
     */
    class ItemView extends LinearLayout {
        public ImageView icon;
        public TextView taskDescTV;
        public TextView rewardTV;

        private ImageView newIcon;
        private LinearLayout rewardContainer;


        public ItemView(Context context) {
            super(context);

            setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(context, 65)));
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);

            {
                icon = new ImageView(context);
                LinearLayout.LayoutParams lp = new LayoutParams(DensityUtils.dpToPx(context, 50),
                        DensityUtils.dpToPx(context, 50));
                lp.setMarginStart(DensityUtils.dpToPx(context, 15));
                icon.setLayoutParams(lp);
                int padding = DensityUtils.dpToPx(context, 8);
                icon.setPadding(padding, padding, padding, padding);
                new GradientDrawableBuilder()
                        .cornerRadius(DensityUtils.dpToPx(context, 25))
                        .solidColor(Color.parseColor("#FCF9E6"))
                        .into(icon);
                this.addView(icon);
            }

            {
                taskDescTV = new TextView(context);
                LayoutParams lp = new LayoutParams(0,
                        LayoutParams.WRAP_CONTENT);
                lp.weight = 1;
                lp.setMarginStart(DensityUtils.dpToPx(context, 10));
                taskDescTV.setLayoutParams(lp);
                taskDescTV.setMaxLines(1);
                taskDescTV.setEllipsize(TextUtils.TruncateAt.END);
                taskDescTV.setTextColor(Color.parseColor("#333333"));
                taskDescTV.setTextSize(12);
                this.addView(taskDescTV);
            }

            {
                rewardContainer = new LinearLayout(context);
                LayoutParams lp = new LayoutParams(DensityUtils.dpToPx(context, 75),
                        DensityUtils.dpToPx(context, 35));
                lp.setMarginStart(DensityUtils.dpToPx(context, 10));
                lp.setMarginEnd(DensityUtils.dpToPx(context, 15));
                rewardContainer.setLayoutParams(lp);
                rewardContainer.setGravity(Gravity.CENTER);
                this.addView(rewardContainer);

                newIcon = new ImageView(context);
                newIcon.setLayoutParams(new LayoutParams(DensityUtils.dpToPx(context, 20),
                        DensityUtils.dpToPx(context, 20)));
                newIcon.setImageResource(R.drawable.icon_integral_new);
                rewardContainer.addView(newIcon);

                rewardTV = new TextView(context);
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMarginStart(DensityUtils.dpToPx(context, 5));
                rewardTV.setLayoutParams(lp);
                rewardTV.setTextColor(Color.WHITE);
                rewardTV.setTextSize(12);
                rewardTV.setMaxLines(1);
                rewardTV.setEllipsize(TextUtils.TruncateAt.END);
                rewardContainer.addView(rewardTV);
            }

            // The active look is applied at construction, so a fresh row shows the coloured pill
            // until bindItemView changes it.
            setActive();
        }

        /**
         * Enables the pill, paints it with a blue gradient mirrored for RTL, and restores full
         * colour on the small icon (saturation 1).
         */
        public void setActive() {
            rewardContainer.setEnabled(true);
            new GradientDrawableBuilder()
                    .gradientOrientation(Sheng.getInstance().isRtlLayout() ?
                            GradientDrawable.Orientation.RIGHT_LEFT :
                            GradientDrawable.Orientation.LEFT_RIGHT)
                    .cornerRadius(DensityUtils.dpToPx(context, 17.5f))
                    .gradientColors(new int[]{Color.parseColor("#0F9BB8"),
                            Color.parseColor("#0B7FD1")})
                    .into(rewardContainer);

            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(1);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            newIcon.setColorFilter(colorFilter);
        }

        /**
         * Disables the pill, paints it a flat grey, and draws the small icon in grayscale through
         * a saturation-0 colour matrix.
         */
        public void setInactive() {
            rewardContainer.setEnabled(false);
            new GradientDrawableBuilder()
                    .cornerRadius(DensityUtils.dpToPx(context, 17.5f))
                    .solidColor(Color.parseColor("#8E8A91"))
                    .into(rewardContainer);

            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            newIcon.setColorFilter(colorFilter);
        }
    }

    /**
     * Created lazily on the first tap of a non-claimable box and reused for later taps.
     */
    private TaskTipPopup tipPopup;

    /**
     * A 110 by 115 dp bubble holding one 50 dp image on a transparent window. The container gets
     * twice as much top padding as on the other sides, and tapping it opens the same help page as
     * the help button.
     */
    public class TaskTipPopup extends PopupWindow {
        private LinearLayout container;
        private BubbleShape arrowShape;
        private ImageView iconView;

        public TaskTipPopup(Context context) {
            super(context);

            int width = DensityUtils.dpToPx(context, 110);
            int height = DensityUtils.dpToPx(context, 115);
            setWidth(width);
            setHeight(height);

            container = new LinearLayout(context);
            container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER);
            container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int roundPadding = DensityUtils.dpToPx(context, 5);
            int arrowPadding = 2 * roundPadding;
            container.setPadding(roundPadding, arrowPadding, roundPadding, roundPadding);

            iconView = new ImageView(context);
            iconView.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 50),
                    DensityUtils.dpToPx(context, 50)));
            container.addView(iconView);

            setOutsideTouchable(true);
            setContentView(container);

            container.setOnClickListener(v -> {
                Intent intent = new Intent(context, PPWebViewActivity.class);
                String url = Sheng.getInstance().isRtlLayout() ?
                        UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/IntegralArabic.html" :
                        UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/Integral.html";
                intent.putExtra("weburltag", url);
                context.startActivity(intent);
            });
        }

        public void showTip(View anchor, String url) {
            // Any open tip is dismissed first so that tapping another box moves the bubble to the
            // new anchor.
            if (isShowing()) {
                dismiss();
            }

            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int screenWidth = MyUtils.getScreenWidthPx(context);
            int tipWidth = DensityUtils.dpToPx(context, 110);
            int arrowWidth = DensityUtils.dpToPx(context, 30);
            int arrowOffset = 0;
            // The arrow offset is non-zero only near a screen edge. The threshold is half the tip
            // minus half the arrow, 55 - 15 = 40 dp. At a density of 1 with a 360 px screen, an
            // anchor at x = 10 gives 10 - 40 = -30. An anchor at x = 320 leaves 360 - 320 - 15 =
            // 25 < 55, giving 55 - 25 = 30.
            if (location[0] < tipWidth / 2 - arrowWidth / 2) {
                arrowOffset = location[0] - (tipWidth / 2 - arrowWidth / 2);
            } else if (screenWidth - location[0] - arrowWidth / 2 < tipWidth / 2) {
                arrowOffset = tipWidth / 2 - (screenWidth - location[0] - arrowWidth / 2);
            }

            // A new shape is built per call because the offset depends on where this anchor sits.
            arrowShape = new BubbleShape(context,
                    DensityUtils.dpToPx(context, 5), arrowOffset);

            ShapeDrawable shapeDrawable = new ShapeDrawable(arrowShape);
            container.setBackground(shapeDrawable);
            ImageLoader.getInstance().loadCosImage(context, 50, 50,
                    url, iconView);

            // Shifting by -55 dp (half the 110 dp tip) plus half the anchor width centres the
            // bubble horizontally under the anchor.
            showAsDropDown(anchor, -DensityUtils.dpToPx(context, 55) + anchor.getWidth() / 2, 0,
                    Gravity.BOTTOM);
        }
    }
}
