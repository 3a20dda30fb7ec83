package com.elnetro.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPNewRankActivity;
import com.elnetro.activity.PPStoreActivity;
import com.elnetro.activity.PPVipCenterActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.dialog.BottomFilletH5Dialog;
import com.elnetro.activity.ipresenter.ChatRoomMessaePresenter;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.UrlConfig;

import callback.ResultCallback;
import callback.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftDialog extends ResizableDialog {
    private final int minMicCount = 4;
    private final int maxMicCount = 2;
    private List<ChatRoomMicPhoneDomain> displayedMics;
    private RadioButton allMicRadio, micTabRadioButton, headRadioButton;
    private ImageView allMicIcon;
    private BaseListAdapter<ChatRoomMicPhoneDomain> micAdapter;//礼物面板用户列表
    private RelativeLayout  bannerLayout;
    private LinearLayout bagGiftLayout, bottomBarLayout, buttonLayout, magicBoxLayout;
    private RelativeLayout comboStatusLayout;
    private TextView titleText, fundsTypeText;
    private int giftCount2 = 1, giftCount = 1;
    private int cpGiftCount = 1;
    private GiftDomain selectedNewGift, selectedGridGift, currentGift;
    /**
     * Selected receivers keyed by ssId. It is cleared and refilled from displayedMics whenever the
     * all-mic choice changes.
     */
    private final HashMap<Long, ChatRoomMicPhoneDomain> micBySsId = new HashMap<>();
    private BannerDomain banner;
    private int freeGiftPosition = -1, firstPaidIndex = -1;
    private long coinBalance, familyFunds = 0L; //familyFunds  公会余额
    private boolean allMicMode = false, allRoomMode = false;
    private final long initialGiftId = 0L;
    private long shownAtMillis = 0L;
    private final String roomId;
    private final ChatRoomMessaePresenter presenter;

    private boolean isAllSelected = false;
    private boolean hasPendingRequest = false;
    private int defaultGiftAmount = 0;
    private int currentPage = 0;
    /**
     * 0 means the member's own coins and 1 the family funds, as read by the funds popup callback.
     */
    private int balanceType = 0;
    private long endTime = 0L;

    private final List<GiftDomain> newGifts = new ArrayList<>();
    private final List<GiftDomain> gridGifts = new ArrayList<>();

    private AllMicPopup gridHolder;
    private FundsPopup sectionHolder;

    public GiftDialog(Context context,String roomId,ChatRoomMessaePresenter presenter) {
        super(context, R.style.dialog_tran);
        this.roomId = roomId;
        this.presenter = presenter;
        // Both final fields are assigned before showDialog(), so anything it runs sees them set.
        showDialog();
    }

    private final View.OnClickListener blankClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.blank_view:
                    // A tap on the blank area closes the dialog only when none of these four
                    // panels is open.
                    if(comboStatusLayout.getVisibility() != View.VISIBLE
                            && buttonLayout.getVisibility() != View.VISIBLE
                            && bannerLayout.getVisibility() != View.VISIBLE
                            && bagGiftLayout.getVisibility() != View.VISIBLE){
                        dismiss();
                    }
                    break;
                case R.id.fl_allMic:
                    // With no mics there is nothing to pick, so the popup is neither created nor
                    // shown.
                    if (displayedMics == null || displayedMics.isEmpty()) return;
                    // The popup is built once and reused. Its callback reads isAllSelected,
                    // allRoomMode and displayedMics when it fires, not when it was created.
                    if (gridHolder == null)
                        gridHolder = new AllMicPopup(context,
                                new SimpleCallback() {
                                    @Override
                                    public void onSuccess() {
                                        if (isAllSelected || allRoomMode) {
                                            // The map is rebuilt keyed by ssId. Mics sharing an
                                            // ssId collapse into one entry, and the last one is
                                            // kept.
                                            micBySsId.clear();
                                            for (ChatRoomMicPhoneDomain mpd : displayedMics) {
                                                long tSsId = mpd.getSsId();
                                                micBySsId.put(tSsId, mpd);
                                            }
                                            ImageLoader.getInstance().loadResourceId(context, R.drawable.all_mic_normal, allMicIcon);
                                        } else {
                                            ImageLoader.getInstance().loadResourceId(context, R.drawable.all_mic_normal, allMicIcon);
                                        }
                                        micAdapter.notifyDataSetChanged();
                                    }
                                });
                    gridHolder.showDimmed(allMicIcon,
                            -DensityUtils.dpToPx(context, 40), DensityUtils.dpToPx(context, 10));
                    // Before the popup reports back, the selection is reset from isAllSelected
                    // alone. allRoomMode only counts inside the callback.
                    micBySsId.clear();
                    if (isAllSelected) {
                        for (ChatRoomMicPhoneDomain mpd : displayedMics) {
                            long tSsId = mpd.getSsId();
                            micBySsId.put(tSsId, mpd);
                        }
                        ImageLoader.getInstance().loadResourceId(context, R.drawable.all_mic_normal, allMicIcon);
                    } else {
                        ImageLoader.getInstance().loadResourceId(context, R.drawable.all_mic_normal, allMicIcon);
                    }
                    micAdapter.notifyDataSetChanged();
                    break;
                case R.id.ll_funds_type:
                    if (sectionHolder == null)
                        sectionHolder = new FundsPopup(context,
                                new SimpleCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // 0 shows the member's own coin balance and 1 the family
                                        // funds. Any other value leaves both labels unchanged.
                                        if (balanceType == 0) {
                                            titleText.setText(String.valueOf(coinBalance));
                                            fundsTypeText.setText(R.string.mine_funds);
                                        } else if (balanceType == 1) {
                                            titleText.setText(String.valueOf(familyFunds));
                                            fundsTypeText.setText(R.string.family_funds);
                                        }
                                    }
                                });
                    sectionHolder.showDimmed(bottomBarLayout,
                            0, -DensityUtils.dpToPx(context, 130));
                    break;
                //显示数量面板
                case R.id.ll_gift_num:
                    toggleNumPanel();
                    break;
                case R.id.nobleLL:
                    PPVipCenterActivity.launch(context);
                    break;
                case R.id.luck_gift_top_layout:
                    // This branch opens the lottery page and dismisses the gift dialog. The other
                    // branch opens an H5 sheet on top and keeps the gift dialog open. Only the
                    // lottery URL carries the lan parameter.
                    if(allMicMode || (currentGift != null && currentGift.isLotteryGift())){
                        String lotteryUrl = UrlConfig.API_SHARE_URL + "/activities/SGlottery/index.html?loginKey=" + Sheng.getInstance().getCurrentUserLoginKey()+"&lan="+Sheng.getInstance().getAppMode();
                        PPWebViewActivity.start(context, lotteryUrl);
                        dismiss();
                    }else{
                        String url = UrlConfig.API_SHARE_URL + "/activities/SGSuperPrize/index.html?loginKey="
                                + Sheng.getInstance().getCurrentUserLoginKey();
                        BottomFilletH5Dialog giftDialog = new BottomFilletH5Dialog(context, DensityUtils.dpToPx(context, 500), DensityUtils.dpToPx(context, 25));
                        giftDialog.loadUrl(url);
                    }
                    break;
                //发送礼物
                case R.id.btn_sendGift:
                    // Sending is blocked while the mic tab is checked.
                    if (micTabRadioButton.isChecked()) return;
                    // Recorded on every send tap, just before sendGift() runs.
                    shownAtMillis = System.currentTimeMillis();
                    sendGift();
                    break;
                case R.id.magic_box_top_layout:
                    // The tag holds a path appended to API_SHARE_URL, and with no tag the tap does
                    // nothing. A tag that is not a String fails the cast.
                    Object obj = magicBoxLayout.getTag();
                    if(obj != null){
                        PPWebViewActivity.start(context, UrlConfig.API_SHARE_URL + (String) obj);
                    }
                    break;
                case R.id.tv_lottery:
                    if(currentGift != null){
                        // Ids -1 and -2 mark special entries. -1 runs verifyLogin and -2 opens the
                        // lottery number dialog. Any other gift id does nothing here.
                        if(currentGift.getGiftId() == -1L){
                            GiftServiceImpl.getInstance().verifyLogin(new ResultCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer code) {
                                    // Only code 1 reloads and dismisses, and codes 3 and 4 show a
                                    // toast. Other codes and errors are ignored without feedback.
                                    if(code.intValue() == 1){
                                        showToast(context.getString(R.string.synthetic_lottery_success));
                                        loadMagicBoxGifts();
                                        dismiss();
                                    }else if(code.intValue() == 3){
                                        showToast(context.getString(R.string.period_has_ended));
                                    }else if(code.intValue() == 4){
                                        showToast(context.getString(R.string.debris_less));
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                        }else if(currentGift.getGiftId() == -2L){
                            AlertDialog dialog = new AlertDialog.Builder(context).show();
                            Window window = dialog.getWindow();
                            // The dialog is shown first so its window exists. setContentView then
                            // replaces the default AlertDialog content with the custom layout.
                            window.setContentView(R.layout.dialog_composite_piece);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // An AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has no
                            // text editor. Clearing it, and NOT_FOCUSABLE, lets the soft keyboard
                            // open for the lottery number input.
                            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            LinearLayout bodyLayout = (LinearLayout) window.findViewById(R.id.ll_body);
                            TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
                            LotteryInputView lotteryInputView = (LotteryInputView)window.findViewById(R.id.lottery_input);
                            TextView tvNumber = (TextView) window.findViewById(R.id.tv_number_confirm);
                            TextView tvHint1 = (TextView) window.findViewById(R.id.tv_hint1);
                            TextView tvHint2 = (TextView) window.findViewById(R.id.tv_hint2);
                            TextView tvYes = (TextView) window.findViewById(R.id.tv_ok);
                            TextView tvNo = (TextView) window.findViewById(R.id.tv_no);
                            LinearLayout llButton = (LinearLayout)window.findViewById(R.id.llay_button);
                            bodyLayout.setBackground(new GradientDrawableBuilder()
                                    .setCornerRadius(MyUtils.dpToPxGlobal(15))
                                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                                    .setColors(new int[]{0xFFCB5AFF, 0xFF7E34FF}).build());
                            tvNumber.setBackground(new GradientDrawableBuilder()
                                    .setCornerRadius(MyUtils.dpToPxGlobal(32))
                                    .setSolidColor(0x1A000000).build());
                            tvNo.setBackground(new GradientDrawableBuilder()
                                    .setCornerRadius(MyUtils.dpToPxGlobal(25))
                                    .setStrokeWidth(MyUtils.dpToPxGlobal(0.5f))
                                    .setStrokeColor(0xFFFFFFFF).build());
                            tvYes.setBackground(new GradientDrawableBuilder()
                                    .setCornerRadius(MyUtils.dpToPxGlobal(25))
                                    .setSolidColor(0xFFFFFFFF).build());
                            tvYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The confirmation takes two taps. The first checks the typed
                                    // number and shows it read-only. A tap while the number is
                                    // showing submits it.
                                    if(lotteryInputView.getVisibility()== View.VISIBLE){
                                        String lotteryNumber = lotteryInputView.get();
                                        // A null number, or one under 7 characters, keeps the
                                        // input step and only shows a toast.
                                        if(lotteryNumber == null || lotteryNumber.length() < 7) {
                                            showToast(context.getString(R.string.lottery_number_failed));
                                            return;
                                        }
                                        lotteryInputView.setVisibility(View.GONE);
                                        tvNumber.setVisibility(View.VISIBLE);
                                        tvHint1.setVisibility(View.VISIBLE);
                                        tvHint1.setText(R.string.lottery_number_click_confirm);
                                        tvNumber.setText(lotteryNumber);
                                    }else if(llButton.getVisibility() == View.VISIBLE){
                                        String isbn = tvNumber.getText().toString();
                                        // Both buttons and cancel-on-outside-touch stay off while
                                        // the request runs. This stops the number being sent twice
                                        // or the dialog closing mid-request. Both callbacks turn
                                        // them back on.
                                        tvYes.setEnabled(false);
                                        tvNo.setEnabled(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        tvTitle.setText(R.string.number_preview_confirm);
                                        GiftServiceImpl.getInstance().submitLottery(isbn, new ResultCallback<Integer>() {
                                            @Override
                                            public void onSuccess(Integer code) {
                                                tvYes.setEnabled(true);
                                                tvNo.setEnabled(true);
                                                dialog.setCanceledOnTouchOutside(true);
                                                // Only code 1 reloads the magic box gifts and closes
                                                // the dialog. Codes 3 and 6 show a toast. Any other
                                                // code leaves the dialog as it is.
                                                if(code.intValue() == 1){
                                                    loadMagicBoxGifts();
                                                    dialog.dismiss();
                                                }else if(code.intValue() == 3){
                                                    showToast(context.getString(R.string.period_has_ended));
                                                }else if(code.intValue() == 6){
                                                    showToast("lottery not enough");
                                                }
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                tvYes.setEnabled(true);
                                                tvNo.setEnabled(true);
                                                dialog.setCanceledOnTouchOutside(true);
                                            }
                                        });
                                    }
                                }
                            });
                            tvNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // On the input step this closes the dialog. On the
                                    // confirmation step it goes back to input so the number can be
                                    // edited.
                                    if(lotteryInputView.getVisibility()==View.VISIBLE){
                                        dialog.dismiss();
                                    }else{
                                        lotteryInputView.setVisibility(View.VISIBLE);
                                        tvNumber.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }
                    break;
                case R.id.normal_gift_top_layout:
                    PPNewRankActivity.start(context, 2);
                    break;
                case R.id.btn_recharge:
                case R.id.ll_first_recharge:
                    MyUtils.openDefaultPage(context);
                    break;
                case R.id.rl_banner:
                    MyUtils.handleBannerAction(context, banner);
                    break;
                case R.id.cp_gift_top_layout:
                    PPWebViewActivity.start(context, UrlConfig.WEEKLY_CP_URL);
                    break;
                case R.id.carsLL:
                    PPStoreActivity.start(context, 0);
                    break;
                case R.id.wearsLL:
                    PPStoreActivity.start(context, 1);
                    break;
            }
        }
    };

    GiftAdapter normalGiftAdapter = null;
    GiftAdapter freeGiftAdapter = null;
    GiftAdapter luckGiftAdapter = null;
    GiftAdapter magicBoxGiftAdapter = null;
    GiftAdapter cpGiftAdapter = null;
    GiftAdapter newGiftAdapter = null;
    GiftAdapter giftAdapter2 = null;
    GiftAdapter starGiftAdapter = null;
    GiftAdapter comboGiftAdapter = null;

    // Selects the first gift of the grid list if none is selected yet
    private void selectFirstGridGift() {
        // An existing selection is kept, and the first grid gift is used only when nothing is
        // picked. giftAdapter2 must be set once gridGifts has items. A null first item leaves
        // nothing marked.
        if (gridGifts.size() > 0) {
            if (this.selectedGridGift == null) {
                this.selectedGridGift = giftAdapter2.getGift(0);
            }
            GiftDomain gift = this.selectedGridGift;
            if (gift != null) {
                giftAdapter2.setChoseGift(gift.getGiftId());
            }
        }
    }

    // Selects the first gift of the new gift list
    private void selectFirstNewGift() {
        // This always resets the selection to the first entry, even if another gift was picked.
        if (newGifts.size() > 0) {
            GiftDomain gift = newGiftAdapter.getGift(0);
            selectedNewGift = gift;
            if (gift != null) {
                newGiftAdapter.setChoseGift(gift.getGiftId());
            }
        }
        // This runs even when the list is empty, so newGiftAdapter must exist before this method
        // is called.
        newGiftAdapter.notifyDataSetChanged();
    }

}
