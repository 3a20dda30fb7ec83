/*
 * Bottom dialog for the room's egg-smashing game: the user picks a batch size, spends hammers on
 * hits, buys more hammers and watches won gifts fly out. A hit goes startHit, then hitEggCount
 * (server call), then showHitResult, which plays the egg frame animation and posts
 * ShowResultRunnable. That runnable fills the result panel and calls flyAwards, and during
 * auto-play posts ResultDelayRunnable to call startHit again. The flags isRequesting, isAnimating
 * and isAutoPlaying are shared with those helper classes and gate clicks; setAutoState(false)
 * resets all three. After each successful hit the hammer info, the countdown bar and the
 * lucky-value banner are reloaded.
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cxd.banner.Banner;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnetro.R;
import com.elnetro.activity.ipresenter.ChatRoomMessaePresenter;
import com.elnetro.domain.HammerInfoDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.SSDictModel;
import com.elnetro.domain.SSHitGoldEggAwardModelDomain;
import com.elnetro.domain.SSHitGoldEggLuckConfigModel;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.ApiService;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ClickGuard;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.FrameAnimationManager;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.BannerExt;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * 房间用户礼物窗口
 */
public class RoomGiftDialog extends ResizableDialog implements View.OnClickListener {

    private final String tag = getClass().getSimpleName();// 调试标识
    /**
     * Host activity, used as the context for views, image loads and sub-dialogs.
     */
    final FragmentActivity activity;

    private final String userId;// 用户 ID
    /**
     * Only selectCountMode assigns it, and only with 1, 2 or 3; the actual number of hits for a
     * mode is read from hammerInfo (getHit1, getHit10, getHit100), not from the mode number.
     */
    private int hitMode; // 模式选择 1:1次 2:10次 3:100次

    private final ChatRoomMessaePresenter presenter; // 数据处理类

    private final int initialMode = 1;// 初始模式
    /**
     * Read by ShowResultRunnable to decide whether to chain the next hit; setAutoState keeps it in
     * step with the auto button.
     */
    boolean isAutoPlaying = false; // 显示自动
    /**
     * Set by showHitResult and by each flight start; cleared by the flight cleanup runnable, the
     * result panel's again callback or setAutoState(false). Manual hits and auto start are refused
     * while it is set.
     */
    public boolean isAnimating = false;
    /**
     * Set when a hit request goes out. It is cleared by ShowResultRunnable, by a lucky-claim
     * response or by setAutoState(false), not by hitEggCount's success path.
     */
    public boolean isRequesting = false; // 等待返回
    /**
     * Null until the first getHammerInfo success; a null response never overwrites it, and most
     * actions return early or fall back to a count of 1 while it is null.
     */
    private HammerInfoDomain hammerInfo; // 锤子信息
    private ImageView btnBack; // 返回
    private TextView tvHammerCount;//  锤子数量
    private TextView tvCoin;
    private ImageView btnRecharge; // 充值
    private TextView tvNumberOne;
    private TextView tvNumberTwo;
    private TextView tvNumberThree;
    private FrameLayout btnRecord; //  记录
    private FrameLayout btnJackpot;// 中奖
    private FrameLayout btnLuckRank;
    private ImageView btnHelp;// 帮助
    ImageView eggImage;
    private TextView tvLuckyValue1;
    private TextView tvLuckyValue10;
    private TextView tvLuckyValue100;
    TextView btnClickEgg;
    private TextView btnClickAuto;// 自动点击
    private ImageView btnBuy;//  购买
    private RelativeLayout buyPanel;// 购买面板
    private ImageView btnBuyClose;// 购买关闭
    private ImageView btnBuySub;
    private EditText etBuyCount;
    private ImageView btnAddBuy; // 增加
    private TextView tvCoinBuy; // money
    private TextView btnBuyConfirm;// 购买确定
    /**
     * Holds the flying gift boxes and is also the view whose postDelayed queues every timed step
     * of a hit.
     */
    FrameLayout resultContainer;
    private FrameLayout bannerContainer;// 幸运礼物容器

    /**
     * Set by hide and cleared by show; while true, hit results go to hitEggListener and the result
     * panel is not filled.
     */
    boolean isHidden = false;// 是否隐藏的


    //这个是结果页面的控件
    SmashEggNormalGiftDialog smashEggNormalGiftDialog;


    /**
     * Size in pixels of the region gift flights are placed in, set in bindViews to 220 by 150 dp.
     */
    int flyBaseWidth;
    int flyBaseHeight;
    private ImageView btnDetail;
    private FrameLayout bgLayout;
    private ImageView btnRecordIcon;
    private ImageView hammerImage;
    private TextView tvExtraHammer;
    private PopupWindow recordPopup;
    private TextView tvTodayGift;
    private HammerDetailDialog detailDialog;

    private FrameAnimationManager.FrameAnimation animationHelper;
    /**
     * Boxes of the current flights; cleared at the start of each flyAwards batch and when the auto
     * button switches auto-play off.
     */
    List<FrameLayout> flyingGiftLayouts;
    private CountDownTimer countDownTimer;
    private TextView tvCountDown;
    private ProgressBar progressBar;
    /**
     * Configs cached from the last non-empty getLuckConfigs response, indexed by currentLuckIndex.
     */
    private List<SSHitGoldEggLuckConfigModel> luckConfigs = new ArrayList<>();
    private FrameLayout helpPanel;
    private ImageView btnHelpClose;
    private TextView tvProbability;
    private LinearLayout luckyValueHelpLayout;
    private LinearLayout luckRankLayout;
    private TextView tvLuckyReached;
    private TextView tvLuckyValueText;
    private CircularProgressBar progressCircle;
    private TextView tvLuckyRequired;
    private TextView tvLuckyPercent;
    private View progressBlur;

    /**
     * The activity must be a FragmentActivity or the cast fails; everything else is built in
     * setupWindow.
     */
    public RoomGiftDialog(Activity activity, String userId, ChatRoomMessaePresenter presenter) {
        super(activity, R.style.send_gift_dialog);
        this.activity = (FragmentActivity) activity;
        this.userId = userId;
        this.presenter = presenter;
        setupWindow();
    }


    /**
     * Reuses the help panel but fills it with the probability text instead of the help text.
     */
    private void showLuckyHelp() {
        helpPanel.setVisibility(View.VISIBLE);
        loadProbability();    // 更新数据
    }

    /**
     * Looks up every view, wires the clickable ones to onClick, creates the shared lists and loads
     * the initial state. It must run after the content view is set.
     */
    private void bindViews() {
        btnBack = (ImageView) findView(R.id.iv_close_smash_egg);
        btnRecord = (FrameLayout) findView(R.id.fl_record_smash_egg);
        btnJackpot = (FrameLayout) findView(R.id.fl_jackpot_smash_egg);
        btnLuckRank = (FrameLayout) findView(R.id.fl_luck_rank);
        btnHelp = (ImageView) findView(R.id.fl_help_smash_egg);
        eggImage = (ImageView) findView(R.id.iv_egg_smash_egg);
        btnClickEgg = (TextView) findView(R.id.iv_click_smash_egg);
        btnClickAuto = (TextView) findView(R.id.iv_click_smash_egg_auto);
        resultContainer = (FrameLayout) findView(R.id.fl_result_container_smash_egg);
        tvHammerCount = (TextView) findView(R.id.tv_surplus_smash_egg);
        tvCoin = (TextView) findView(R.id.tv_coin_smash_egg);
        btnRecharge = (ImageView) findView(R.id.tv_recharge_smash_egg);
        tvNumberOne = (TextView) findView(R.id.tv_number_one_smash_egg);
        tvNumberTwo = (TextView) findView(R.id.tv_number_two_smash_egg);
        tvNumberThree = (TextView) findView(R.id.tv_number_three_smash_egg);
        tvLuckyValue1 = (TextView) findView(R.id.tv_lucky_value_smash_egg_1);
        tvLuckyValue10 = (TextView) findView(R.id.tv_lucky_value_smash_egg_10);
        tvLuckyValue100 = (TextView) findView(R.id.tv_lucky_value_smash_egg_100);
        btnBuy = (ImageView) findView(R.id.tv_buy_smash_egg);
        buyPanel = (RelativeLayout) findView(R.id.rl_smash_egg_buy);
        btnBuyClose = (ImageView) findView(R.id.iv_buy_close_smash_egg);
        btnBuySub = (ImageView) findView(R.id.iv_sub_smash_egg_buy);
        etBuyCount = (EditText) findView(R.id.et_smash_egg_buy);
        btnAddBuy = (ImageView) findView(R.id.iv_add_smash_egg_buy);
        tvCoinBuy = (TextView) findView(R.id.tv_coin_smash_egg_buy);
        btnBuyConfirm = (TextView) findView(R.id.tv_buy_smash_egg_buy);

        smashEggNormalGiftDialog = (SmashEggNormalGiftDialog) findView(R.id.im_smash_egg_big_gift);
        // The result panel's again button resumes the chain on its own: it clears isAnimating and
        // calls startHit directly, skipping the onClick guard.
        smashEggNormalGiftDialog.setAgainCallBack(new SmashEggNormalGiftDialog.AgainCallback() {
            @Override
            public void onAgain() {
                isAnimating = false;
                startHit();
            }
        });

        helpPanel = (FrameLayout) findView(R.id.fl_show_help_smash_egg);
        btnHelpClose = (ImageView) findView(R.id.iv_help_close_smash_egg);
        tvProbability = (TextView) findView(R.id.im_help_probability);
        btnRecordIcon = (ImageView) findView(R.id.iv_smash_egg_record);
        bgLayout = (FrameLayout) findView(R.id.fl_bg_smash_egg);
        tvExtraHammer = (TextView) findView(R.id.tv_send_hammer);
        hammerImage = (ImageView) findView(R.id.im_hammer_egg);
        btnDetail = (ImageView) findView(R.id.iv_smash_egg_detail);
        tvCountDown = (TextView) findView(R.id.count_down_time);
        progressBar = (ProgressBar) findView(com.facebook.login.R.id.progress_bar);
        luckyValueHelpLayout = (LinearLayout) findView(R.id.lucky_value_help);
        luckRankLayout = (LinearLayout) findView(R.id.layout_luck_rank);
        tvLuckyReached = (TextView) findView(R.id.tv_lucky_reached);
        tvLuckyValueText = (TextView) findView(R.id.tv_lucky_value_text);
        bannerContainer = (FrameLayout) findView(R.id.fl_banner_container_smash_egg);
        progressCircle = (CircularProgressBar) findView(R.id.progress_circle);
        tvLuckyRequired = (TextView) findView(R.id.tv_lucky_required);
        tvLuckyPercent = (TextView) findView(R.id.tv_lucky_percent);
        progressBlur = findView(R.id.progress_blur);

        btnRecordIcon.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnRecord.setOnClickListener(this);
        btnJackpot.setOnClickListener(this);
        btnLuckRank.setOnClickListener(this);
        btnHelp.setOnClickListener(this);
        btnClickEgg.setOnClickListener(this);
        btnClickAuto.setOnClickListener(this);
        btnRecharge.setOnClickListener(this);
        tvNumberOne.setOnClickListener(this);
        tvNumberTwo.setOnClickListener(this);
        tvNumberThree.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        btnBuyConfirm.setOnClickListener(this);
        btnBuyClose.setOnClickListener(this);
        btnBuySub.setOnClickListener(this);
        btnAddBuy.setOnClickListener(this);
        btnHelpClose.setOnClickListener(this);
        bgLayout.setOnClickListener(this);
        btnDetail.setOnClickListener(this);
        luckyValueHelpLayout.setOnClickListener(this);
        luckRankLayout.setOnClickListener(this);
        progressCircle.setOnClickListener(this);

        // Flight region in pixels; FlyGiftRunnable places its start, control and end points inside
        // it.
        flyBaseWidth = MyUtils.dpToPxGlobal(220);
        flyBaseHeight = MyUtils.dpToPxGlobal(150);

        // These lists must exist before any result or click arrives.
        awardList = new ArrayList<>();
        pendingAwards = new ArrayList<>();
        giftAwards = new ArrayList<>();
        flyingGiftLayouts = new ArrayList<>();

        // Recomputes the cost on every edit and clamps the amount to 1..10000. Writing the
        // corrected text re-enters this watcher, which then takes the normal branch. Typing 12000
        // shows a toast, sets 10000 and shows the price times 10000; typing 05 is rewritten to 5.
        etBuyCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    long price = 0;
                    // Without hammer info the price stays 0, so costs read 0 while the toast
                    // warns.
                    if (hammerInfo == null) {
                        showToast(getString2(R.string.unable_to_obtain_hammer_price));
                    } else {
                        price = hammerInfo.getHammerPrice();
                    }
                    if (charSequence == null || charSequence.length() == 0) {
                        tvCoinBuy.setText("0 " + getString2(R.string.diamond));
                        return;
                    }
                    // Non-digits or a value past int range throw here and land in the catch, which
                    // resets the field to 1.
                    int hammer = Integer.valueOf(charSequence.toString()); // 锤子
                    tvExtraHammer.setText(String.format(getString2(R.string.extra_hammer), hammer + ""));

                    if (10000 < hammer) {
                        showToast(getString2(R.string.purchase_up_tenk));
                        etBuyCount.setText("" + 10000);
                        tvCoinBuy.setText((price * 10000) + " " + getString2(R.string.diamond));
                    } else if (hammer <= 0) {
                        showToast(getString2(R.string.purchase_up_one));
                        etBuyCount.setText("1");
                        tvCoinBuy.setText(price + " " + getString2(R.string.diamond));
                    } else {
                        if (charSequence.toString().startsWith("0")) {
                            etBuyCount.setText("" + hammer);
                        }
                        tvCoinBuy.setText((hammer * price) + " " + getString2(R.string.diamond));
                    }
                } catch (Exception e) {
                    showToast(getString2(R.string.hammer_enter_error));
                    etBuyCount.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Start in mode 1 and load hammer info with the hit button enabled.
        selectCountMode(initialMode);
        refreshHammerInfo(true, false);
        // During auto-play a back press stops auto-play instead of closing the dialog. Acting only
        // on ACTION_UP handles each press once, and returning true consumes it.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (isAutoPlaying && event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        setAutoState(false);
                        return true;
                    }
                }
                return false;
            }
        });
        // Reports the auto-play flag to the host listener whenever the dialog is dismissed.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hitEggListener.onAutoStop(isAutoPlaying);
            }
        });
    }

    private void goRecharge() {
        MyUtils.openDefaultPage(context);
    }

    private void setupWindow() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_smash_egg, null, false);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        setWidth2(-1.0F);
        setHeight2(-2.0F);

        // The content view is set above, so applyLayoutParams and bindViews can find views inside
        // it.
        applyLayoutParams();
        bindViews();
        loadHelpText();
        setupRecordPopup();
    }

    private String lastDictValue = "";

    // 加载倒计时
    private void loadEggCountDown(int hitCount) {
        // Fetches batch state for hitCount and restarts the countdown display. The bar and blur
        // overlay reset to 0. When the server countdown is positive and the funnel is not yet got,
        // a CountDownTimer runs for that many seconds and shows mm:ss; otherwise a hidden 2-second
        // timer runs. Each 500 ms tick calls updateProgress, and onFinish settles the bar at
        // proBase times 100, so proBase 0.6 ends at 60.
        ApiService.getInstance().hitGoldEggBatch(hitCount, new ResultCallback<HitGoldEggAjaxModelDomain>() {
            @Override
            public void onSuccess(final HitGoldEggAjaxModelDomain modelDomain) {
                // Reset so the next four ticks animate the bar again.
                progressStep = 4;
                progressBar.setProgress(0);
                setEggOffset(0);
                boolean isShowCountDown = false;
                int countDownTime;
                if (modelDomain.getCountDown() > 0 && !modelDomain.isGotFunnel()) {
                    isShowCountDown = true;
                }

                // 倒计时按时长显示，不受时区影响
                final SimpleDateFormat countDownFormat = new SimpleDateFormat("mm:ss");
                // Formatting elapsed milliseconds as a UTC time prints them as minutes and
                // seconds: 125 seconds is 125000 ms and shows 02:05.
                countDownFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                if (isShowCountDown) {
                    tvCountDown.setText(countDownFormat.format(modelDomain.getCountDown() * 1000));
                    tvCountDown.setVisibility(View.VISIBLE);
                    countDownTime = modelDomain.getCountDown();
                } else {
                    tvCountDown.setText("00:00");
                    tvCountDown.setVisibility(View.INVISIBLE);
                    countDownTime = 2;
                }
                // The previous timer is cancelled so two timers never write to the same views.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                // Copied into a final local so the timer's anonymous class can read it.
                final boolean showCountDown = isShowCountDown;

                countDownTimer = new CountDownTimer(1000L * countDownTime, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (showCountDown) {
                            tvCountDown.setText(countDownFormat.format(millisUntilFinished));
                        }
                        updateProgress(modelDomain);
                    }

                    @Override
                    public void onFinish() {
                        if (showCountDown) {
                            tvCountDown.setText("00:00");
                            tvCountDown.setVisibility(View.INVISIBLE);
                        }
                        int result = (int) (modelDomain.getProBase() * 100);
                        progressBar.setProgress(result);
                        setEggOffset(result);
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private int progressStep = 4;

    /**
     * Wobbles the bar during the first four timer ticks and does nothing after that until
     * progressStep is reset. The four steps show pro plus limit, pro minus limit, pro plus limit,
     * then pro. For pro 0.8 the limit is 0.07 and the bar shows 87, 73, 87, 80.
     */
    private void updateProgress(HitGoldEggAjaxModelDomain modelDomain) {
        // 计数到 0 后不再更新
        if (progressStep == 0) {
            return;
        }

        // The funnel share is added only while the funnel has not been got.
        double pro = modelDomain.getProBase() + modelDomain.getProFunnel();
        if (modelDomain.isGotFunnel()) {
            pro = modelDomain.getProBase();
        }

        // Higher progress gets a wider wobble; 0.5 or below uses 0.01.
        double limit = 0.01;
        if (pro > 0.75) {
            limit = 0.07;
        } else if (pro > 0.7) {
            limit = 0.06;
        } else if (pro > 0.6) {
            limit = 0.05;
        } else if (pro > 0.5) {
            limit = 0.03;
        } else {
            limit = 0.01;
        }

        // A zero countdown means no wobble, so all four steps show pro itself.
        if (modelDomain.getCountDown() == 0) {
            limit = 0.00;
        }

        if (progressStep == 4) {
            int result = (int) ((pro + limit) * 100);
            progressBar.setProgress(result);
            setEggOffset(result);
        } else if (progressStep == 3) {
            int result = (int) ((pro - limit) * 100);
            progressBar.setProgress(result);
            setEggOffset(result);
        } else if (progressStep == 2) {
            int result = (int) ((pro + limit) * 100);
            progressBar.setProgress(result);
            setEggOffset(result);
        } else if (progressStep == 1) {
            int result = (int) (pro * 100);
            progressBar.setProgress(result);
            setEggOffset(result);
        }
        progressStep--;
    }

    /**
     * Confirming opens the default recharge page; any exception from it is swallowed.
     */
    private void showBalanceNotEnough() {
        DialogHelper.showMsgDialogWithCancel(context, getString2(R.string.bablance_not_enough), new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                try {
                    goRecharge();
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancel2() {
            }
        });
    }

    /**
     * Claims the lucky reward of the config shown in the banner, spending the current mode's hit
     * count. The request carries the config id and a millisecond token. A code 1 response counts
     * only if its gift memo equals the Base64 of the joined count, user id, token and code. Codes
     * 21 to 23 have their own toasts, and any unlisted code shows fail plus the code.
     */
    private void onLuckyRewardClick() {
        if (hammerInfo == null) {
            return;
        }
        int hammerNumber = hammerInfo.getHit1();
        switch (hitMode) {
            case 1:
                hammerNumber = hammerInfo.getHit1();
                break;
            case 2:
                hammerNumber = hammerInfo.getHit10();
                break;
            case 3:
                hammerNumber = hammerInfo.getHit100();
                break;
        }
        final int hitCount = hammerNumber;

        // Zero hits, or a missing config id below, stop here with an empty toast.
        if (hitCount <= 0) {
            showToast("");
            return;
        }
        long id = 0;
        // An index past the cached list leaves id at 0, which is rejected below.
        if (currentLuckIndex < luckConfigs.size()) {
            id = luckConfigs.get(currentLuckIndex).getId();
        }
        if (id <= 0) {
            showToast("");
            return;
        }
        final String token = String.valueOf(System.currentTimeMillis());
        isRequesting = true;
        ApiService.getInstance().hitGoldEgg(hitCount, userId, id, token,
                new ResultCallback<HitGoldEggAjaxModelDomain>() {
                    @Override
                    public void onSuccess(HitGoldEggAjaxModelDomain modelDomain) {
                        isRequesting = false;
                        if (modelDomain == null) {
                            showToast(getString2(R.string.fail));
                            return;
                        }
                        long hitResult = modelDomain.getCode();
                        if (1 == hitResult) {
                            String memo = ParamEncoder.joinParams(hitCount, userId, token, hitResult);
                            memo = ParamEncoder.encodeBase64(memo);
                            // On a memo mismatch the list is dropped silently, but hammer info,
                            // the countdown and the configs are still reloaded below.
                            if (memo.equals(modelDomain.getGiftMemo())) {
                                List<SSHitGoldEggAwardModelDomain> list = modelDomain.getList();
                                if (list != null && list.size() > 0) {
                                    showHitResult(list, true);
                                    if (isHidden) {
                                        // While hidden, the host also gets the results, along with
                                        // the batch prices and hundred-hit count from hammerInfo.
                                        hitEggListener.onHitResult(list, hitCount, hammerInfo.getHitPrice10(), hammerInfo.getHitPrice100(),hammerInfo.getHit100());
                                    }
                                    StringBuffer buffer = new StringBuffer();
                                    for (SSHitGoldEggAwardModelDomain modelDomain1 : list) {
                                        buffer.append(modelDomain1.getGiftName() + "(" + modelDomain1.getGiftPrice() + getString2(R.string.diamond) + ")x" + modelDomain1.getGiftNum() + "，");
                                    }
                                    String announce = buffer.toString();
                                    if (announce.length() > 0) {
                                        // Drops the trailing full-width comma: every entry ends
                                        // with one, and substring removes only the last character.
                                        announce = getString2(R.string.winning_the_gopher) + " " + announce.substring(0, announce.length() - 1);
                                        presenter.sendTextMessage(announce);
                                    }
                                }
                            }
                            refreshHammerInfo(false, false);
                            loadEggCountDown(hitCount);
                            // isCounting true keeps the banner and the selected index and only
                            // refreshes the lucky values.
                            loadLuckConfigs(hitCount, true);
                        } else if (2 == hitResult) {
                        } else if (3 == hitResult) {
                        } else if (4 == hitResult) {
                        } else if (5 == hitResult) {
                        } else if (-1 == hitResult) {
                        } else if (21L == hitResult) {
                            showToastById(R.string.new_egg_and_box_game_lucky_value_text_6);
                        } else if (22L == hitResult) {
                            showToastById(R.string.new_egg_and_box_game_lucky_value_text_7);
                        } else if (23L == hitResult) {
                            showToastById(R.string.new_egg_and_box_game_lucky_value_text_8);
                        } else {
                            //未知错误
                            showToast(getString2(R.string.fail) + hitResult);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        isRequesting = false;
                        showToast(getString2(R.string.fail));
                    }
                });
    }

    /**
     * Showing the panel reloads the help text each time.
     */
    private void setHelpVisible(boolean visible) {
        helpPanel.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            loadHelpText();
        }
    }

    /**
     * Starts no hit: it reloads the countdown and rebuilds the lucky banner for the current mode's
     * hit count, falling back to 1 when hammer info is missing.
     */
    private void hitWithSelectedCount() {
        if (hammerInfo != null) {
            switch (hitMode) {
                case 1:
                    loadEggCountDown(hammerInfo.getHit1());
                    loadLuckConfigs(hammerInfo.getHit1(), false);
                    break;
                case 2:
                    loadEggCountDown(hammerInfo.getHit10());
                    loadLuckConfigs(hammerInfo.getHit10(), false);
                    break;
                case 3:
                    loadEggCountDown(hammerInfo.getHit100());
                    loadLuckConfigs(hammerInfo.getHit100(), false);
                    break;
                default:
                    loadEggCountDown(1);
                    loadLuckConfigs(hammerInfo.getHit1(), false);
                    break;
            }
        } else {
            loadEggCountDown(1);
            loadLuckConfigs(1, false);
        }

    }

    /**
     * Sends a normal hit of hitCount hammers. Every failure path (null response, any code other
     * than 1, error, empty list, memo mismatch) calls setAutoState(false), which also clears
     * isRequesting. On success isRequesting stays set until ShowResultRunnable runs.
     */
    private void hitEggCount(final int hitCount) {
        if (hitCount <= 0) {
            showToast("打地鼠数量错误");
            setAutoState(false);
            return;
        }
        final String token = String.valueOf(System.currentTimeMillis());
        isRequesting = true;
        ApiService.getInstance().hitGoldEggInRoom(hitCount, userId, token, new ResultCallback<HitGoldEggAjaxModelDomain>() {
            @Override
            public void onSuccess(HitGoldEggAjaxModelDomain modelDomain) {
                if (modelDomain == null) {
                    //要停止
                    setAutoState(false);
                    showToast(getString2(R.string.fail));
                    return;
                }
                // Reloaded before the code is checked, so balances update even on failure codes.
                refreshHammerInfo(false, false);
                long hitResult = modelDomain.getCode();
                if (1 == hitResult) {
                    // Same check as the lucky claim: the Base64 of the joined count, user id,
                    // token and code must equal the server's memo.
                    String memo = ParamEncoder.joinParams(hitCount, userId, token, hitResult);
                    memo = ParamEncoder.encodeBase64(memo);
                    if (memo.equals(modelDomain.getGiftMemo())) {
                        List<SSHitGoldEggAwardModelDomain> list = modelDomain.getList();
                        if (list != null && list.size() > 0) {
                            showHitResult(list, false);
                            if (isHidden) {
                                hitEggListener.onHitResult(list, hitCount, hammerInfo.getHitPrice10(), hammerInfo.getHitPrice100(),hammerInfo.getHit100());
                            }
                            StringBuffer buffer = new StringBuffer();
                            for (SSHitGoldEggAwardModelDomain modelDomain1 : list) {
                                buffer.append(modelDomain1.getGiftName() + "(" + modelDomain1.getGiftPrice() + getString2(R.string.diamond) + ")x" + modelDomain1.getGiftNum() + "，");
                            }
                            String announce = buffer.toString();
                            if (announce.length() > 0) {
                                announce = getString2(R.string.winning_the_gopher) + " " + announce.substring(0, announce.length() - 1);
                                presenter.sendTextMessage(announce);
                            }
                        } else {
                            setAutoState(false);
                        }
                    } else {
                        setAutoState(false);
                    }
                    // The countdown and lucky values reload on code 1 whether or not the memo
                    // matched.
                    loadEggCountDown(hitCount);
                    loadLuckConfigs(hitCount, true);
                } else if (2 == hitResult) {
                    setAutoState(false);
                } else if (3 == hitResult) {
                    setAutoState(false);
                } else if (4 == hitResult) {
                    setAutoState(false);
                } else if (5 == hitResult) {
                    setAutoState(false);
                } else if (-1 == hitResult) {
                    setAutoState(false);
                } else {
                    //未知错误
                    setAutoState(false);
                    showToast(getString2(R.string.fail) + hitResult);
                }
            }

            @Override
            public void onError(Exception e) {
                setAutoState(false);
                showToast(getString2(R.string.fail));
            }
        });
    }

    /**
     * Clears the text first so stale content is not shown while the dictionary request runs, then
     * shows the first entry's value; an empty or failed response leaves it blank.
     */
    private void loadProbability() {
        tvProbability.setText("");
        ChatRoomServiceImpl.getInstance().getDictList(13L, 2L, new ResultCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> list) {
                if (list != null && list.size() > 0) {
                    SSDictModel dictModel = list.get(0);
                    tvProbability.setText(dictModel.getDictValue());
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Moves the blur overlay down by the unfilled share of 78 dp. If 78 dp is 234 px, 60 percent
     * gives 234 * 40 / 100 = 93 px, 100 percent gives 0 and 0 percent gives 234.
     */
    private void setEggOffset(int percent) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressBlur.getLayoutParams();
        params.topMargin = (int) (MyUtils.dpToPxGlobal(78) * (100 - percent) / 100f);
        progressBlur.setLayoutParams(params);
    }

    /**
     * 显示自动
     */
    public void setAutoState(boolean auto) {
        // Turning on locks the hit button and count options and disables outside-touch cancel.
        // Turning off clears isRequesting, isAnimating and isAutoPlaying together, which is how
        // every error path unblocks the next hit.
        if (auto) {
            isAutoPlaying = true;
            btnClickAuto.setSelected(true);
            btnClickAuto.setBackgroundResource(R.drawable.icon_end_auto_hit_egg);
            btnClickAuto.setText(getString2(R.string.egg_stop_auto_play));
            setOptionsClickable(false);
            setCanceledOnTouchOutside(false);
        } else {
            isRequesting = false;
            isAnimating = false;
            isAutoPlaying = false;
            btnClickAuto.setSelected(false);
            btnClickAuto.setBackgroundResource(R.drawable.icon_auto_hit_egg);
            btnClickAuto.setText(getString2(R.string.egg_auto_play));
            setOptionsClickable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    private void setOptionsClickable(boolean clickable) {
        if (clickable) {
            btnClickEgg.setClickable(true);
            tvNumberOne.setClickable(true);
            tvNumberTwo.setClickable(true);
            tvNumberThree.setClickable(true);
        } else {
            btnClickEgg.setClickable(false);
            tvNumberOne.setClickable(false);
            tvNumberTwo.setClickable(false);
            tvNumberThree.setClickable(false);
        }
    }

    /**
     * Values other than 1, 2 or 3 are ignored and leave hitMode unchanged.
     */
    private void selectCountMode(int selectMode) {
        switch (selectMode) {
            case 1:
            case 2:
            case 3:
                switch (selectMode) {
                    case 1:
                        tvNumberOne.setSelected(true);
                        tvNumberTwo.setSelected(false);
                        tvNumberThree.setSelected(false);
                        break;
                    case 2:
                        tvNumberOne.setSelected(false);
                        tvNumberTwo.setSelected(true);
                        tvNumberThree.setSelected(false);
                        break;
                    case 3:
                        tvNumberOne.setSelected(false);
                        tvNumberTwo.setSelected(false);
                        tvNumberThree.setSelected(true);
                        break;
                }
                hitMode = selectMode;
                break;
        }
    }

    /**
     * Steps the purchase amount up by mode: mode 1 adds 1 below 10 and 10 from there, mode 2 adds
     * 10 and mode 3 adds 100. Only amounts already at 10000 are blocked, so 9950 in mode 3 becomes
     * 10050 and the text watcher then clamps it to 10000. Unparsable text is ignored.
     */
    private void increaseCount() {
        String text = etBuyCount.getText().toString() + "";
        try {
            int hammer = Integer.valueOf(text);
            if (10000 > hammer) {
                if (hitMode == 1 && hammer < 10) {
                    hammer += 1;
                } else if ((hitMode == 1 && hammer >= 10) || (hitMode == 2)) {
                    hammer += 10;
                } else if (hitMode == 3) {
                    hammer += 100;
                }
                etBuyCount.setText(hammer + "");
                tvExtraHammer.setText(String.format(getString2(R.string.extra_hammer), hammer + ""));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Validates and submits a hammer purchase. The panel closes and the confirm button is disabled
     * first, and every exit path re-enables the button. The cost, computed as a long from hammer
     * times hammerPrice, is checked against the coin balance before the server call. Response 1
     * reloads hammer info, -1 asks to log in again and 2 shows the balance dialog.
     */
    private void buyHammers() {
        if (hammerInfo == null) {
            return;
        }
        setBuyPanelVisible(false);
        btnBuyConfirm.setClickable(false);
        MyUtils.hideSoftKeyboard(context, buyPanel);
        final long coin = hammerInfo.getCoin();
        long hammerPrice = hammerInfo.getHammerPrice();
        String text = etBuyCount.getText().toString() + "";
        try {
            int hammer = Integer.valueOf(text);
            if (hammer <= 0) {
                showToast(getString2(R.string.purchase_up_one));
                btnBuyConfirm.setClickable(true);
                return;
            }
            if (hammer * hammerPrice <= coin) {
                ApiService.getInstance().getHammerCount(hammer, 1, new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        btnBuyConfirm.setClickable(true);
                        if (aLong == null) {
                            showToast(getString2(R.string.fail));
                            return;
                        }
                        if (1 == aLong) {
                            showToast(getString2(R.string.success));
                            refreshHammerInfo(true, false);
                        } else if (-1 == aLong) {
                            showToast(getString2(R.string.login_again));
                        } else if (2 == aLong) {
                            showBalanceNotEnough();
                        } else {
                            showToast(getString2(R.string.fail));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        btnBuyConfirm.setClickable(true);
                        showToast(getString2(R.string.fail));
                    }
                });
            } else {
                showBalanceNotEnough();
                btnBuyConfirm.setClickable(true);
            }
        } catch (Exception e) {
            btnBuyConfirm.setClickable(true);
        }
    }

    private void setBuyPanelVisible(boolean visible) {
        buyPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private List<SSHitGoldEggAwardModelDomain> awardList;
    private List<SSHitGoldEggAwardModelDomain> pendingAwards;
    private List<SSHitGoldEggAwardModelDomain> giftAwards;
    /**
     * Host callback for hidden-mode results and auto-stop, assigned through
     * setOnClickHitEggListener.
     */
    private OnHitEggListener hitEggListener = null;

    /**
     * Caches the configs for count and updates the lucky-value views. With isCounting false it
     * resets currentLuckIndex to 0 and replaces the banner; with true it keeps both. Example: my
     * value 30 of 50 gives 0.6, so the circle shows 60, the label 30/50 and the text 60%. A value
     * of 60 of 50 caps the text at 100% and shows the reached label, while the circle gets 120.
     */
    private void loadLuckConfigs(long count, boolean isCounting) {
        ApiService.getInstance().getLuckConfigs(count, new ResultCallback<List<SSHitGoldEggLuckConfigModel>>() {
            @Override
            public void onSuccess(List<SSHitGoldEggLuckConfigModel> modelList) {
                // A null or empty list leaves the cached configs and the views as they were.
                if (modelList != null && modelList.size() > 0) {
                    //缓存一下所有数据，供数量更新时候使用
                    luckConfigs.clear();
                    luckConfigs.addAll(modelList);
                    if (!isCounting) {
                        currentLuckIndex = 0;
                        // The old banner is destroyed and removed before the new one is added, so
                        // the container holds only one banner.
                        if (bannerContainer.getChildCount() > 0) {
                            try {
                                ((BannerExt) bannerContainer.getChildAt(0)).destroy();
                                bannerContainer.removeAllViews();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        BannerExt banner = new BannerExt.Builder()
                                .setContext(activity)
                                .setData(luckConfigs)// 数据
                                .setInterval(3000)// 自动切换 轮播间隔
                                .setDuration(1000)// 切换的时长
                                .setScrollMode(luckConfigs.size() == 1 ? Banner.PLAY_STYLE_JUST_ONCE : Banner.PLAY_STYLE_JUST_GO)         // 设置 滚动模式
                                .setLayoutStyle(Banner.LAYOUT_STYLE_RELATIVELAYOUT)
                                .setBindLifecycle(false)
                                .setLayoutOptions(new com.cxd.banner.PointsOptions.Builder().build())  //  设置 默认布局
                                .setAutoStart(false)//设置是否自动开始轮播
                                .setBinder(new com.cxd.banner.OnSelectedListener<RelativeLayout, SSHitGoldEggLuckConfigModel>() {
                                    @Override
                                    public void onSelectedListener(RelativeLayout baseViewHolder, SSHitGoldEggLuckConfigModel bannerBean, int index) {
                                        // Each page gets a centred 37 dp image with 4.5 dp padding
                                        // showing the gift icon.
                                        ImageView iv = new ImageView(activity);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                                DensityUtils.dp2px(activity, 37), DensityUtils.dp2px(activity, 37));
                                        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                        iv.setLayoutParams(params);
                                        iv.setPadding(DensityUtils.dp2px(activity, 4.5f), DensityUtils.dp2px(activity, 4.5f), DensityUtils.dp2px(activity, 4.5f), DensityUtils.dp2px(activity, 4.5f));
                                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        iv.setBackgroundResource(R.drawable.new_egg_and_box_game_lucky_gift_bg);
                                        baseViewHolder.addView(iv);
                                        ImageLoader.getInstance().loadWithError(activity, bannerBean.getGiftUrl(), R.drawable.default_head_img, iv);
                                    }

                                    @Override
                                    public void onPageSelected(int index) {
                                        // The page index is reduced modulo the list size before
                                        // indexing the cache; with three configs, index 4 selects
                                        // config 1.
                                        currentLuckIndex = index % luckConfigs.size();
                                        if (currentLuckIndex < luckConfigs.size()) {
                                            SSHitGoldEggLuckConfigModel configModel = luckConfigs.get(currentLuckIndex);
                                            tvLuckyValueText.setText(String.format(getString2(R.string.new_egg_and_box_game_lucky_value_text_3), String.valueOf(configModel.getLuckyValue())));
                                            float lucky = ((float) configModel.getMyLuckyValue() / (float) configModel.getLuckyValue()) * 1f;
                                            progressCircle.setProgress(lucky * 100);
                                            tvLuckyRequired.setText(String.valueOf(configModel.getMyLuckyValue()) + "/" + String.valueOf(configModel.getLuckyValue()));
                                            int percent = (int) (lucky * 100);
                                            percent = percent >= 100 ? 100 : percent;
                                            tvLuckyPercent.setText(percent + "%");
                                            if (configModel.getMyLuckyValue() >= configModel.getLuckyValue()) {
                                                tvLuckyRequired.setVisibility(View.GONE);
                                                tvLuckyReached.setVisibility(View.VISIBLE);
                                            } else {
                                                tvLuckyRequired.setVisibility(View.VISIBLE);
                                                tvLuckyReached.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                })
                                .build();//Banner渲染
                        bannerContainer.addView(banner);
                        banner.start();
                    }
                    // Same view update as onPageSelected, run now so the display matches the
                    // current index before any page change.
                    if (currentLuckIndex < luckConfigs.size()) {
                        SSHitGoldEggLuckConfigModel configModel = luckConfigs.get(currentLuckIndex);
                        tvLuckyValueText.setText(String.format(getString2(R.string.new_egg_and_box_game_lucky_value_text_3), String.valueOf(configModel.getLuckyValue())));
                        float lucky = ((float) configModel.getMyLuckyValue() / (float) configModel.getLuckyValue()) * 1f;
                        progressCircle.setProgress(lucky * 100);
                        tvLuckyRequired.setText(String.valueOf(configModel.getMyLuckyValue()) + "/" + String.valueOf(configModel.getLuckyValue()));
                        int percent = (int) (lucky * 100);
                        percent = percent >= 100 ? 100 : percent;
                        tvLuckyPercent.setText(percent + "%");
                        if (configModel.getMyLuckyValue() >= configModel.getLuckyValue()) {
                            tvLuckyRequired.setVisibility(View.GONE);
                            tvLuckyReached.setVisibility(View.VISIBLE);
                        } else {
                            tvLuckyRequired.setVisibility(View.VISIBLE);
                            tvLuckyReached.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Steps the amount down by mode, never below 1. Mode 1 subtracts 1 up to 10 and 10 above that.
     * Mode 2 subtracts 10 or drops to 1, and mode 3 subtracts 100 or drops to 1. In mode 3, 150
     * becomes 50 and 50 becomes 1. Amounts of 1 or less are left alone.
     */
    private void decreaseCount() {
        String text = etBuyCount.getText().toString() + "";
        try {
            int hammer = Integer.valueOf(text);
            if (hammer > 1) {
                if (hitMode != 1) {
                    if (hitMode == 2) {
                        if (hammer > 10) {
                            hammer -= 10;
                        } else if (hammer <= 10) {
                            hammer = 1;
                        }
                    } else {
                        if (hammer > 100) {
                            hammer -= 100;
                        } else if (hammer <= 100) {
                            hammer = 1;
                        }
                    }
                } else {
                    if (hammer <= 10) {
                        hammer -= 1;
                    } else {
                        hammer -= 10;
                    }
                }
                etBuyCount.setText(hammer + "");
                tvExtraHammer.setText(String.format(getString2(R.string.extra_hammer), hammer + ""));
            }
        } catch (Exception e) {
        }
    }

    // 加载数据
    private void loadHelpText() {
        // Loads the help text into the same view that loadProbability writes, and keeps it in
        // lastDictValue.
        tvProbability.setText("");
        ChatRoomServiceImpl.getInstance().getDictList(3L, 2L, new ResultCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> list) {
                if (list != null && list.size() > 0) {
                    SSDictModel dictModel = list.get(0);
                    lastDictValue = dictModel.getDictValue();
                    tvProbability.setText(lastDictValue);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Starts one flight per gift, 300 ms apart (0, 300 and 600 ms for three gifts), all sharing
     * one Random. beginPosition marks the highest-priced gift for the larger box; ties keep the
     * earliest, and a single gift leaves it at -1. A null or empty list stops auto-play instead.
     */
    final void flyAwards(List<SSHitGoldEggAwardModelDomain> result) {
        if (result != null && result.size() > 0) {
            int beginPosition = -1;
            //这里如果一样价格，还会按第一个来
            if (result.size() > 1) {
                long maxPrice = result.get(0).getGiftPrice();
                beginPosition = 0;
                for (int i = 0; i < result.size(); i++) {
                    if (maxPrice < result.get(i).getGiftPrice()) {
                        maxPrice = result.get(i).getGiftPrice();
                        beginPosition = i;
                    }
                }
            }
            // Drops the previous batch's tracked boxes before the new ones are added.
            flyingGiftLayouts.clear();
            Random random = new Random();
            for (int i = 0; i < result.size(); i++) {
                final SSHitGoldEggAwardModelDomain award = result.get(i);
                FlyGiftRunnable good = new FlyGiftRunnable(this, random, result, i, award, beginPosition);
                resultContainer.postDelayed(good, 300 * i);
            }
        } else {
            setAutoState(false);
        }
    }

    /**
     * Starts one hit of the current mode's count. The hit button is disabled and isRequesting set
     * before any check, so every exit either sends the request or calls setAutoState(false) to
     * undo both. If hammers run short, e.g. 8 left with a mode count of 10, the buy panel opens
     * prefilled and auto-play stops. A hidden, auto-playing dialog is shown again first.
     */
    final void startHit() {
        btnClickEgg.setClickable(false);
        isRequesting = true;
        //获得当前的数量
        int hitCount = 0;
        if (hammerInfo == null) {
            //数据未初始化--动画也一并停止
            refreshHammerInfo(true, false);
            setAutoState(false);
            return;
        } else {
            switch (hitMode) {
                case 1:
                    hitCount = hammerInfo.getHit1();
                    break;
                case 2:
                    hitCount = hammerInfo.getHit10();
                    break;
                case 3:
                    hitCount = hammerInfo.getHit100();
                    break;
                default:
                    hitCount = 1;//默认都是1
                    break;
            }
        }
        if (hammerInfo.getHammerNum() >= hitCount) {
            hitEggCount(hitCount);
        } else {
            if (isAutoPlaying && isHidden) {
                show();
            }
            fillBuyCount();
            setBuyPanelVisible(true);
            setAutoState(false);
        }
    }

    /**
     * An empty result stops auto-play only for normal hits; a lucky claim leaves the auto state
     * alone. Otherwise it marks the dialog animating, plays the egg frames and posts
     * ShowResultRunnable to run 500 ms later.
     */
    public void showHitResult(List<SSHitGoldEggAwardModelDomain> result, boolean isLuckyOpen) {
        if (result == null || result.size() == 0) {
            if (!isLuckyOpen) {
                setAutoState(false);
            }
        } else {
            isAnimating = true;
            playEggAnimation(activity, eggImage);
            ShowResultRunnable showResult = new ShowResultRunnable(this, result);
            resultContainer.postDelayed(showResult, 500);
        }
    }

    /**
     * Builds the focusable 180 by 60 dp record popup once; onClick shows it below the record icon.
     */
    public void setupRecordPopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.smash_egg_record, null, false);
        recordPopup = new PopupWindow(contentView, DensityUtils.dp2px(activity, 180), DensityUtils.dp2px(activity, 60), true);
        recordPopup.setBackgroundDrawable(new BitmapDrawable());
        recordPopup.setOutsideTouchable(true);// 设置可允许在外点击消失
        tvTodayGift = contentView.findViewById(R.id.tv_today_hammer_gift);//今日收获礼物
    }

    /**
     * Loads hammer info and writes the count, coin, per-mode labels, lucky increments and unit
     * price into the views. isHitable re-enables the hit button only while auto-play is off.
     * isShowImage also loads the hammer image at 70 by 70. A failed load stops auto-play.
     */
    public void refreshHammerInfo(final boolean isHitable, final boolean isShowImage) {
        ApiService.getInstance().getHammerInfo(new ResultCallback<HammerInfoDomain>() {
            @Override
            public void onSuccess(HammerInfoDomain hammer) {
                // A null response keeps the previous hammerInfo.
                if (hammer == null) {
                    return;
                }
                hammerInfo = hammer;
                tvHammerCount.setText(hammer.getHammerNum() + "");
                tvCoin.setText(hammer.getCoin() + "");
                tvNumberOne.setText(hammer.getHit1() + getString2(R.string.text_times));
                tvNumberTwo.setText(hammer.getHit10() + getString2(R.string.text_times));
                tvNumberThree.setText(hammer.getHit100() + getString2(R.string.text_times));
                tvLuckyValue1.setText("+" + hammer.getHitLuckyValue());
                tvLuckyValue10.setText("+" + hammer.getHitLuckyValue10());
                tvLuckyValue100.setText("+" + hammer.getHitLuckyValue100());
                tvCoinBuy.setText(hammer.getHammerPrice() + " " + getString2(R.string.diamond));
                if (isHitable && !isAutoPlaying) {// 自动播放不能修改
                    btnClickEgg.setClickable(isHitable);
                }
                if (isShowImage) {
                    String imagePath = COSClient.pullSizeImagePath(activity, hammer.getCommodityUrl(), 70, 70);
                    ImageLoader.getInstance().loadWithError(activity, imagePath, 0, hammerImage);
                }
            }

            @Override
            public void onError(Exception e) {
                setAutoState(false);// 错误处理
            }
        });
    }

    /**
     * onHitResult receives results produced while the dialog is hidden; onAutoStop receives the
     * auto flag when the dialog is closed or dismissed.
     */
    public interface OnHitEggListener {
        public void onHitResult(List<SSHitGoldEggAwardModelDomain> result, int hit, int price10, int price100, int hit100);

        public void onAutoStop(boolean isAutoPlaying);
    }

    public void setOnClickHitEggListener(OnHitEggListener listener) {
        hitEggListener = listener;
    }

    private int currentLuckIndex = 0;

    /**
     * 设置自动播放
     */
    public void setAutoPlay(boolean autoPlay) {
        // setAutoState applies the same flag along with the button and lock state.
        isAutoPlaying = autoPlay;
        setAutoState(autoPlay);
    }

    public boolean isAutoPlayingState() {
        return isAutoPlaying;
    }

    /**
     * Clears isHidden before showing so later results go to the result panel, then reloads hammer
     * info with the image, plus the countdown and banner; errors from these calls are swallowed.
     */
    @Override
    public void show() {
        isHidden = false;
        super.show();
        try {
            refreshHammerInfo(true, true);
            hitWithSelectedCount();
        } catch (Exception e) {
        }
    }

    /**
     * Hides without dismissing, so timers and any auto-play chain keep running while results go to
     * hitEggListener.
     */
    @Override
    public void hide() {
        super.hide();
        isHidden = true;
    }

    /**
     * Stops auto-play, closes the buy and help panels, resets the egg image, cancels and removes
     * the flying gift boxes and cancels the countdown timer. The panel and view steps each run in
     * their own try block, so an exception there does not skip the timer cancel.
     */
    @Override
    public void dismiss() {
        if (isAutoPlaying) {
            setAutoState(false);
        }
        super.dismiss();
        try {
            if (buyPanel.getVisibility() == View.VISIBLE) {
                buyPanel.setVisibility(View.GONE);
            }
            if (helpPanel.getVisibility() == View.VISIBLE) {
                helpPanel.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        try {
            eggImage.setImageResource(R.drawable.hamster_static_0);
            if (resultContainer.getChildCount() > 0) {
                setAutoState(false);
                for (int i = 0; i < resultContainer.getChildCount(); i++) {
                    try {
                        resultContainer.getChildAt(i).animate().cancel();
                    } catch (Exception e) {
                    }
                }
                resultContainer.removeAllViews();
            }
        } catch (Exception e) {
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The frame animation is created once, bound to the first image view passed in; later calls
     * restart that same animation.
     */
    public void playEggAnimation(Context context, ImageView imageView) {
        if (animationHelper == null) {
            animationHelper = FrameAnimationManager.getInstance().createAnimation(context, imageView, R.array.animation_smash_egg, 10, false);
        }
        animationHelper.start();
    }

    /**
     * Prefills the purchase amount with 1, 10 or 100 by mode, with the matching cost; any mode
     * other than 1 or 2 uses 100. Does nothing without hammer info.
     */
    public void fillBuyCount() {
        if (hammerInfo != null) {
            if (hitMode == 1) {
                etBuyCount.setText("1");
                tvCoinBuy.setText(hammerInfo.getHammerPrice() + " " + getString2(R.string.diamond));
                tvExtraHammer.setText(String.format(getString2(R.string.extra_hammer), "x1"));
            } else if (hitMode == 2) {
                etBuyCount.setText(10 + "");
                tvCoinBuy.setText((hammerInfo.getHammerPrice() * 10) + " " + getString2(R.string.diamond));
                tvExtraHammer.setText(String.format(getString2(R.string.extra_hammer), "x10"));
            } else {
                etBuyCount.setText(100 + "");
                tvCoinBuy.setText((hammerInfo.getHammerPrice() * 100) + " " + getString2(R.string.diamond));
                tvExtraHammer.setText(String.format(getString2(R.string.extra_hammer), "x100"));
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_smash_egg:
                try {
                    // Close hides rather than dismisses, so an auto-play run continues in the
                    // background; the warning dialog and the onAutoStop call tell the user and the
                    // host.
                    if (isAutoPlaying) {
                        DialogHelper.showOkDialog(activity, getString2(R.string.egg_hit_tips), new DialogHelper.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                    }
                    hitEggListener.onAutoStop(isAutoPlaying);
                    hide();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.fl_record_smash_egg:// 中奖记录
                EggRecordDialog recordDialog = new EggRecordDialog(activity);
                recordDialog.show();
                break;
            case R.id.fl_jackpot_smash_egg:
                EggJackpotDialog jackpotDialog = new EggJackpotDialog(activity);
                jackpotDialog.show();
                break;
            case R.id.fl_luck_rank:
                EggLuckRankDialog rankDialog = new EggLuckRankDialog(activity);
                rankDialog.show();
                break;
            case R.id.fl_help_smash_egg:// 显示帮助
                setHelpVisible(true);
                break;
            case R.id.iv_help_close_smash_egg:
                setHelpVisible(false);
                break;

            case R.id.iv_click_smash_egg:// 锤子点击
                // A manual hit starts only when no request or result animation is in progress.
                if (!isRequesting && !isAnimating) {
                    startHit();
                }
                break;

            case R.id.iv_click_smash_egg_auto:// 自动
                // Repeated fast taps are ignored.
                if (ClickGuard.isFastClick()) {
                    break;
                }
                if (isAutoPlaying) {
                    setAutoState(false);
                    // Boxes already in flight keep animating; only the tracking list is cleared.
                    flyingGiftLayouts.clear();
                } else {
                    setAutoState(true);
                    // If a hit is still in progress, ShowResultRunnable sees isAutoPlaying and
                    // chains the next hit.
                    if (!isAnimating && !isRequesting) {
                        startHit();
                    }
                }
                break;
            case R.id.tv_recharge_smash_egg:// 充值
                goRecharge();
                break;
            case R.id.tv_buy_smash_egg:// 点击购买
                fillBuyCount();
                setBuyPanelVisible(true);
                break;
            case R.id.iv_buy_close_smash_egg:// 关闭购买窗口
                setBuyPanelVisible(false);
                break;
            case R.id.iv_sub_smash_egg_buy:
                decreaseCount();
                break;
            case R.id.iv_add_smash_egg_buy:
                increaseCount();
                break;
            case R.id.tv_buy_smash_egg_buy:// 购买
                buyHammers();
                break;
            // 修改数量类型
            case R.id.tv_number_one_smash_egg:
            case R.id.tv_number_two_smash_egg:
            case R.id.tv_number_three_smash_egg:
                switch (view.getId()) {
                    case R.id.tv_number_one_smash_egg:
                        selectCountMode(1);
                        break;
                    case R.id.tv_number_two_smash_egg:
                        selectCountMode(2);
                        break;
                    case R.id.tv_number_three_smash_egg:
                        selectCountMode(3);
                        break;
                }
                // Changing mode reloads the countdown and the lucky banner for the new count.
                hitWithSelectedCount();
                break;
            case R.id.iv_smash_egg_record:// 显示记录今日时间等
                recordPopup.showAsDropDown(btnRecordIcon, DensityUtils.dp2px(activity, -60), 20);
                break;
            case R.id.iv_smash_egg_detail:// 详情
                if (detailDialog == null) {
                    detailDialog = new HammerDetailDialog(activity);
                }
                detailDialog.setType(1);
                detailDialog.show();
                break;
            case R.id.fl_bg_smash_egg:// 背景 按钮
                presenter.roomPresenter.showMicList(true, false, 0L, 4);
                break;
            case R.id.lucky_value_help:
                showLuckyHelp();
                break;
            case R.id.layout_luck_rank:
                // The dialog is created before the null check, and a mode outside 1..3 shows
                // nothing.
                EggLuckyValueDialog valueDialog = new EggLuckyValueDialog(activity);
                if (hammerInfo == null) {
                    return;
                }
                switch (hitMode) {
                    case 1:
                        valueDialog.show3(hammerInfo.getHit1(), hammerInfo.getHitLuckyValue());
                        break;
                    case 2:
                        valueDialog.show3(hammerInfo.getHit10(), hammerInfo.getHitLuckyValue10());
                        break;
                    case 3:
                        valueDialog.show3(hammerInfo.getHit100(), hammerInfo.getHitLuckyValue100());
                        break;
                }
                break;
            case R.id.progress_circle:
                // The circle claims a reward only once my lucky value reaches the required value.
                if (currentLuckIndex < luckConfigs.size()) {
                    SSHitGoldEggLuckConfigModel configModel = luckConfigs.get(currentLuckIndex);
                    if (configModel.getMyLuckyValue() >= configModel.getLuckyValue()) {
                        onLuckyRewardClick();
                    }
                }
                break;
        }
    }

    // 延迟执行的任务基类，mode 为 1 时不执行
    abstract class HitEggRunnable implements Runnable {
        int mode;
    }

}
