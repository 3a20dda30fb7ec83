package com.elnetro.widget;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elnetro.R;
import com.elnetro.activity.ipresenter.ChatRoomMessaePresenter;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.domain.AjaxJson;
import com.elnetro.domain.AwardModel;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.utils.CountdownTicker;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GiftComboUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;
import java.util.List;

/**
 * 送礼物弹窗
 */
public class GiftDialog extends ResizableDialog {

    private final String roomId;
    private final ChatRoomMessaePresenter presenter;
    private IChatRoomService mService;
    private GiftDomain mSelectedGift;

    private GiftDomain mCurrentGift;
    GiftAdapter freeAdapter, mAdapter;

    private FrameLayout giftFrame;
    private RadioButton giftButton, allRadioButton, onlyRadioButton, allOnlyRadioButton;
    private RadioGroup giftGroup; // 默认gift 【1 ， 10， 99】
    private ImageView addNumImg;
    private int giftNum, cpGiftNum;
    private List<ChatRoomMicPhoneDomain> displayedUsers;
    private boolean isAllSelected;
    private GiftDomain bagGift;
    private int bagDefaultGiftNum;
    private int fPaidIndex;
    private GiftDomain firstFreeGift;
    private int fGiftNum;

    /**
     * Time in milliseconds when the insufficient-funds prompt was last shown, used for its
     * 20-second throttle.
     */
    private long btnDismiss;
    private int rTypeCode;


    /**
     * 发送礼物消息
     */
    private void sendGift(final ChatRoomMicPhoneDomain displayedUser, boolean label) {
        // Nothing is sent without recipients or a chosen gift, and the frame is not disabled in
        // that case.
        if (displayedUsers == null || displayedUsers.size() == 0 || mCurrentGift == null) {
            return;
        }

        // Collapses the quantity picker and restores its toggle icon before sending.
        if (giftGroup.getVisibility() == View.VISIBLE) {
            giftGroup.setVisibility(View.GONE);// 选择礼物数量栏
            addNumImg.setBackgroundResource(R.drawable.gift_dialog_show_num);
        }
        // Blocks repeat taps until the request answers. Both callbacks re-enable it, so any early
        // return added after this line must re-enable it too, as the VIP check does.
        giftFrame.setEnabled(false);

        final long ssId = displayedUser.getSsId();
        final String toName = displayedUser.getNickname();
        final String toAvator = displayedUser.getProfilePathPriority();
        final String imgUrl2 = mCurrentGift.getUrl2();
        final String imgUrl3 = mCurrentGift.getUrl3();

        final String imgUrl4 = mCurrentGift.getUrl();
        final int giftNum2 = giftNum;
        final long giftId = mCurrentGift.getGiftId();
        final int price = mCurrentGift.getPrice();
        // One timestamp is shared by the request and the memo check, so it is taken once here
        // rather than inside the callback.
        final String timeK = String.valueOf(System.currentTimeMillis());
        final String giftName = mCurrentGift.getGiftName();
        final GiftDomain currentGift = mCurrentGift;
        final String giftFlag = currentGift.getGiftFlag();

        // Sent as 1 when all mics are selected, otherwise 0.
        final int isAllMic2 = isAllSelected ? 1 : 0;

        // label selects the bag path, which always sends balance type 2 and reacts to codes 1 to
        // 5.
        if (label) {
            mService.sendRoomGift(ssId, giftId, roomId, giftNum2, 2, timeK, new ApiCallbacks.ResultCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onSuccess(SSGiftAjaxModelDomain obj1) {
                    String str = null;
                    if (obj1 != null) {
                        // The expected memo is rebuilt from exactly the values sent in the request
                        // plus the returned code, then Base64-encoded. Any change to the arguments
                        // of sendRoomGift must be mirrored here, or every success fails the check.
                        String memo = ParamEncoder.joinParams(ssId, giftId, roomId, giftNum2, 2, timeK, obj1.getGiftCode());
                        str = ParamEncoder.encodeBase64(memo);
                    }
                    giftFrame.setEnabled(true);

                    if (obj1 != null && obj1.getGiftCode() == 1) {
                        // Success effects run only when the server memo matches the local one. On
                        // a mismatch this path does nothing more, and the frame has already been
                        // re-enabled.
                        if (str.equals(obj1.getGiftMemo())) {
                            // success
                            String str2 = "X" + giftNum2;

                            if (obj1.getRtList() != null && obj1.getRtList().size() > 0) {
                                for (AwardModel item : obj1.getRtList()) {
                                    DialogHelper.showAwardDialog(context, item.getDialGiftName() + "*" + item.getDayNum(), 0, item.getUrl(), null);
                                }
                            }

                            if (obj1.getLotteryPiecesModels() != null
                                    && obj1.getLotteryPiecesModels().size() > 0) {
                                for (SSGiftAjaxModelDomain.LotteryPiecesModel item : obj1.getLotteryPiecesModels()) {
                                    DialogHelper.showAwardDialog(context, item.awardName, 0, item.awardUrl, null);

                                }
                            }
                            // Bag sends reload the magic box list after every verified success.
                            loadMagicBoxGifts();
                            // A zip animation in url2 or any url3 makes this a big-effect gift.
                            // The dialog closes, the combo is cleared, bigGiftId is set, and the
                            // plain url is shown instead of url2.
                            if ((!TextUtils.isEmpty(imgUrl2)
                                    && imgUrl2.endsWith("zip"))
                                    || !TextUtils.isEmpty(imgUrl3)) {
                                //大动灯效或者高级特效
                                dismiss();
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum2);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(str2);
                                lk1l.setToName(toName);
                                lk1l.setToSsId(ssId);
                                lk1l.setBigGiftId(giftId);
                                lk1l.setImgUrl(imgUrl4);
                                lk1l.setGiftName(giftName);
                                lk1l.setToAvator(toAvator);

                                // Big-effect gifts reset the combo with null instead of continuing
                                // it.
                                GiftComboUtils.ComboManager.getInstance().updateCombo(null);
                                presenter.sendGiftMessage(lk1l);

                            } else {
                                refreshMicList(presenter != null ? presenter.getGiftUsers() : null);
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum2);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(str2);
                                lk1l.setToName(toName);
                                lk1l.setToSsId(ssId);
                                lk1l.setBigGiftId(-1);
                                lk1l.setImgUrl(imgUrl2);
                                lk1l.setIsAllMic(isAllMic2);
                                lk1l.setGiftName(giftName);
                                lk1l.setToAvator(toAvator);

                                GiftComboUtils.ComboManager.getInstance().updateCombo(lk1l);
                                hideComboButtonIfExpired();
                                presenter.sendGiftMessage(lk1l);

                                // The long cast keeps the product from overflowing int. For
                                // example, price 7 with 100 gifts gives exactly 700 and throws
                                // coins. Coins are never thrown when sending to all mics.
                                if (!isAllSelected && (long) price * giftNum2 >= 700L) {
                                    // 甩一遍金币
                                    presenter.throwCoins(0, imgUrl4, giftNum2, toName, toAvator);
                                }
                            }
                            //更新数量
                            if (mAdapter != null && currentGift != null && (currentGift.getAmount() - giftNum2) >= 0) {
                                currentGift.setAmount(currentGift.getAmount() - giftNum2);
                                bagDefaultGiftNum = bagGift.getAmount();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (obj1 != null && obj1.getGiftCode() == 2) {
                        stopGiftCombo();
                        // The insufficient-funds prompt appears at most once per 20 seconds, and
                        // btnDismiss holds the time it was last shown. The combo is stopped even
                        // when the prompt is suppressed.
                        if (System.currentTimeMillis() - btnDismiss <= 20000) {
                            return;
                        }
                        btnDismiss = System.currentTimeMillis();
                        DialogHelper.showConfirmDialog(context, context.getString(R.string.not_sufficient_funds), new DialogHelper.ConfirmCancelCallback() {
                            @Override
                            public void onConfirm() {
                                dismiss();
                                MyUtils.openDefaultPage(context);
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    } else if (obj1 != null && obj1.getGiftCode() == 3) {
                        showToast(context.getString(R.string.not_gift_yourself));
                    } else if (obj1 != null && obj1.getGiftCode() == 4) {
                        showToast("你的礼物背包没有该礼物");
                    } else if (obj1 != null && obj1.getGiftCode() == 5) {
                        // Code 5 also stops the combo before its toast.
                        stopGiftCombo();
                        showToast(getString2(R.string.text_gift_dialog_num_enough));
                    }
                }

                @Override
                public void onError(Exception e) {
                    giftFrame.setEnabled(true);
                    stopGiftCombo();
                }
            });// 赠送礼物
        } else {
            // These local copies shadow the giftNum field, so the callbacks use the count taken at
            // send time even if the picker changes before the reply.
            int isAllMic = isAllMic2;
            int giftNum = giftNum2;
            if ("box".equals(mCurrentGift.getGiftType())) {
                sendBoxGift(2, ssId, toName, imgUrl3, imgUrl2, imgUrl4, giftNum, giftId, price, timeK, giftName, toAvator);
                return;
            }

            // No request is made for VIP-level gifts, so the frame disabled above is re-enabled
            // here.
            if (mCurrentGift.getGiftVipType() > 0) {
                showToast("贵宾卡未达到等级~");
                giftFrame.setEnabled(true);
                return;
            }

            // rTypeCode 1 selects balance type 5, and anything else selects 2. The result
            // balanceType == 5 is forwarded to the presenter with every message.
            int   balanceType2 = rTypeCode==1?5:2;
            final int balanceType = balanceType2;

            final ApiCallbacks.ResultCallback<SSGiftAjaxModelDomain> cb = new ApiCallbacks.ResultCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onSuccess(SSGiftAjaxModelDomain obj1) {
                    String str = null;
                    if (obj1 != null) {
                        // Same memo rule as the bag path, built with balanceType, so the values
                        // given to the request and to joinParams must stay identical.
                        String memo = ParamEncoder.joinParams(ssId, giftId, roomId, giftNum, balanceType, timeK, obj1.getGiftCode());
                        str = ParamEncoder.encodeBase64(memo);
                    }
                    giftFrame.setEnabled(true);
                    if (obj1 != null && obj1.getGiftCode() == 1) {
                        if (str.equals(obj1.getGiftMemo())) {
                            // The lucky star dialog needs both a positive reward and a positive
                            // id, because the id is what receiveLuckStarGift claims.
                            if (obj1.getGiftLuckStarReward() > 0
                                    && obj1.getGiftLuckStarId() > 0) {
                                DialogHelper.showLuckStarDialog(context, obj1.getGiftLuckStarReward() + "", new ApiCallbacks.SimpleCallback() {
                                    @Override
                                    public void onSuccess() {
                                        GiftServiceImpl.getInstance().receiveLuckStarGift(obj1.getGiftLuckStarId(), new ApiCallbacks.ResultCallback<AjaxJson>() {
                                            @Override
                                            public void onSuccess(AjaxJson obj) {
                                                if (obj.isSuccess()) {
                                                    showToast(context.getString(R.string.success));
                                                }
                                            }

                                            @Override
                                            public void onError(Exception e) {

                                            }
                                        });
                                    }
                                });
                            }

                            if (obj1.getLotteryPiecesModels() != null
                                    && obj1.getLotteryPiecesModels().size() > 0) {
                                for (SSGiftAjaxModelDomain.LotteryPiecesModel item : obj1.getLotteryPiecesModels()) {
                                    DialogHelper.showAwardDialog(context, item.awardName, 0, item.awardUrl, null);
                                }
                            }
                            // success
                            String str2 = "X" + giftNum;
                            // This reads mCurrentGift when the reply arrives, not the currentGift
                            // snapshot taken before sending.
                            if (mCurrentGift.getIsMagicGift() == 1) {
                                dismiss();
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(str2);
                                lk1l.setToName(toName);
                                lk1l.setToSsId(ssId);
                                lk1l.setBigGiftId(-1);
                                lk1l.setImgUrl(imgUrl2);
                                lk1l.setIsAllMic(isAllMic);
                                lk1l.setGiftName(giftName);
                                lk1l.setToAvator(toAvator);
                                lk1l.setGiftLuckReward(obj1.getGiftLuckReward());

                                if ((!TextUtils.isEmpty(imgUrl2)
                                        && imgUrl2.endsWith("zip"))
                                        || !TextUtils.isEmpty(imgUrl3)) {
                                    //大动灯效或者高级特效
                                    lk1l.setBigGiftId(giftId);
                                    presenter.sendMagicGiftMessage(lk1l, balanceType == 5);
                                } else {
                                    presenter.sendMagicGiftMessage(lk1l, balanceType == 5);

                                    // Magic gifts use a higher bar than the 700 used elsewhere.
                                    // For example, price 99 times 100 gifts reaches 9900.
                                    if (!isAllSelected && giftNum * price >= 9900) {
                                        // 甩一遍金币
                                        presenter.throwCoins(0, imgUrl4, giftNum, toName, toAvator);
                                    }
                                }
                            } else if ((!TextUtils.isEmpty(imgUrl2)
                                    && imgUrl2.endsWith("zip"))
                                    || !TextUtils.isEmpty(imgUrl3)) {
                                //大动灯效或者高级特效
                                dismiss();
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(str2);
                                lk1l.setToName(toName);
                                lk1l.setToSsId(ssId);
                                lk1l.setBigGiftId(giftId);
                                lk1l.setImgUrl(imgUrl4);
                                lk1l.setGiftName(giftName);
                                lk1l.setToAvator(toAvator);
                                lk1l.setLuckRewardRate(obj1.getRate());
                                lk1l.setGiftLuckReward(obj1.getGiftLuckReward());

                                GiftComboUtils.ComboManager.getInstance().updateCombo(null);
                                presenter.sendUserGiftMessage(lk1l, balanceType == 5);

                            } else {
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(str2);
                                lk1l.setToName(toName);
                                lk1l.setToSsId(ssId);
                                lk1l.setBigGiftId(-1);
                                lk1l.setImgUrl(imgUrl2);
                                lk1l.setIsAllMic(isAllMic);
                                lk1l.setGiftName(giftName);
                                lk1l.setToAvator(toAvator);
                                lk1l.setGiftLuckReward(obj1.getGiftLuckReward());
                                lk1l.setLuckRewardRate(obj1.getRate());
                                lk1l.setIsLuckMax(obj1.getIsLuckMax());

                                // Gifts sent with giftButton checked are marked as luck gifts and
                                // do not feed the combo counter.
                                if (giftButton.isChecked()) {
                                    lk1l.setIsLuckGift(1);
                                } else {
                                    GiftComboUtils.ComboManager.getInstance().updateCombo(lk1l);
                                    lk1l.setIsLuckGift(0);
                                }

                                hideComboButtonIfExpired();
                                presenter.sendUserGiftMessage(lk1l, balanceType == 5);
                                if (!isAllSelected && (long) price * giftNum >= 700L) {
                                    // 甩一遍金币
                                    presenter.throwCoins(0, imgUrl4, giftNum, toName, toAvator);
                                }
                            }
                            // A zero-price free gift restarts the shared countdown and redraws the
                            // free list so it shows the timer.
                            if ("free".equals(giftFlag) && price == 0 && freeAdapter != null) {
                                CountdownTicker.getInstance().start(CountdownTicker.DEFAULT_TIMEOUT_MS);
                                freeAdapter.notifyDataSetChanged();
                            }

                            // 查钱
                            long current = System.currentTimeMillis();
                            // Balance refresh is throttled through a stored timestamp. It runs at
                            // most once per 1.5 seconds, and 1.5 seconds after the success.
                            if ((current - SharedPrefUtils.getMyMoneyTime()) >= 1500) {
                                SharedPrefUtils.setMyMoneyTime(current);
                                giftFrame.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        refreshCoinBalance();
                                    }
                                }, 1500);
                            }
                        } else {
                            // A memo mismatch closes the dialog and shows no success effects.
                            dismiss();
                        }
                    } else if (obj1 != null && obj1.getGiftCode() == 2) {
                        stopGiftCombo();

                        if (System.currentTimeMillis() - btnDismiss <= 20000) {
                            return;
                        }
                        btnDismiss = System.currentTimeMillis();
                        DialogHelper.showConfirmDialog(context, context.getString(R.string.not_sufficient_funds), new DialogHelper.ConfirmCancelCallback() {
                            @Override
                            public void onConfirm() {
                                dismiss();
                                MyUtils.openDefaultPage(context);
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });


                    } else if (obj1 != null && obj1.getGiftCode() == 3) {
                        showToast(context.getString(R.string.not_gift_yourself));
                    } else if ((obj1 != null && obj1.getGiftCode() == 4) || (obj1 != null && obj1.getGiftCode() == 11)) {

                    } else {

                        showToast(context.getString(R.string.fail));
                    }
                }

                @Override
                public void onError(Exception e) {
                    stopGiftCombo();
                    giftFrame.setEnabled(true);
                    showToast("赠送失败");
                }
            };

            // giftButton routes through GiftServiceImpl. allRadioButton routes through
            // sendMagicBoxGift, which is not given cb. Every other choice goes through
            // mService.sendSsGift.
            if (giftButton.isChecked()) {
                GiftServiceImpl.getInstance().sendRoomGift(ssId, giftId, roomId, giftNum, balanceType, timeK, cb);

            } else if (allRadioButton.isChecked()) {
                sendMagicBoxGift(false, giftId, "", giftNum, ssId + "", "");

            } else {

                mService.sendSsGift(ssId, giftId, roomId, giftNum, balanceType, timeK, cb);
            }
        }
    }

}
