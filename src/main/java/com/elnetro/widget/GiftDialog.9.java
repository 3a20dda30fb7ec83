package com.elnetro.widget;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apicallbacks.ResultCallback;

import com.elnetro.R;
import com.elnetro.activity.ipresenter.ChatRoomMessaePresenter;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.domain.ActCpInfoModel;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天室送礼弹窗：加载礼物列表、管理麦位选择并发送礼物。
 */
public class GiftDialog extends ResizableDialog {

    /**
     * Orders mics by ascending microphone id.
     */
    private static final Comparator<ChatRoomMicPhoneDomain> micOrderComparator =
            new Comparator<ChatRoomMicPhoneDomain>() {
                @Override
                public int compare(ChatRoomMicPhoneDomain lhs, ChatRoomMicPhoneDomain rhs) {
                    return lhs.getMicrophoneId() - rhs.getMicrophoneId();
                }
            };

    private IChatRoomService mChatRoomService;
    private final String mChatRoomId;
    private final ChatRoomMessaePresenter mChatRoomMessagePresenter;
    private final HashMap<Long, ChatRoomMicPhoneDomain> mMicByUserId = new HashMap<>();

    private BaseListAdapter<ChatRoomMicPhoneDomain> mAdapter;

    private boolean mIsSendRequesting;

    private GiftDomain selectedGift;
    private ImageView mImgAllMic;

    private GiftDomain firstGift;
    private GiftDomain currentGift;
    private ProgressBar loadingView2;
    private TextView giftDetailText;
    private ImageView coverImage;
    private LinearLayout buttonLayout;
    GiftAdapter freeGiftAdapter;
    GiftAdapter giftAdapter2;
    private CustomViewPagerExt giftFrame;
    private FrameLayout sendFrame;
    private final List<GiftDomain> allGifts = new ArrayList<>();
    private final List<GiftDomain> bagGifts = new ArrayList<>();
    private final long roomId2;


    /**
     * 加载 CP 信息中的两个头像。
     */
    private void loadProfileAvatars() {
        AccountServiceImpl.getInstance().getActCpInfo(new ResultCallback<ActCpInfoModel>() {
            @Override
            public void onSuccess(ActCpInfoModel data) {
                String url1 = data.getProfilePath1();
                String url2 = data.getProfilePath2();
                // Both avatars load at size 30. On error they keep whatever they showed before.
                ImageLoader.getInstance().loadCosHead(context, 30, cpTopUser1Avatar, url1);
                ImageLoader.getInstance().loadCosHead(context, 30, cpTopUser2Avatar, url2);
            }

            @Override
            public void onError(Exception e) {
                // 加载失败时不更新头像
            }
        });
    }

    /**
     * 发送魔法礼盒礼物。
     */
    private void sendMagicBoxGift(boolean isMagicGift2, long roomGiftId, String quantity, int giftCount2,
                                   String giftName, String giftUrl) {
        // Captured once so the same string is sent with the request and rebuilt into the signature
        // check; reading the clock twice would make verification fail.
        String time = String.valueOf(System.currentTimeMillis());
        mChatRoomService.hitGoldEgg(
                isAllSelected ? 1 : 0, isMagicGift2,
                roomGiftId, giftCount2, Long.parseLong(mChatRoomId), giftName, time,
                new ResultCallback<HitGoldEggAjaxModelDomain>() {
                    @Override
                    public void onSuccess(HitGoldEggAjaxModelDomain data) {
                        int giftCode = (int) data.getCode();
                        switch (giftCode) {
                            case 0:
                                CustomToast.showShortResource(R.string.fail);
                                break;
                            case 1:
                                // Only code 1 is checked against the signature, built from the
                                // gift id, room id, request time and code. On a mismatch only the
                                // result toast appears, with no combo update and no balance
                                // refresh.
                                String paramsMd5 = ParamEncoder.encodeBase64(ParamEncoder.joinParams(
                                        roomGiftId, mChatRoomId, time, giftCode));
                                // 校验服务端返回的签名
                                if (paramsMd5.equals(data.getGiftMemo())) {

                                    // Runs only after the signature matches.
                                    hideComboButtonIfExpired();

                                    long now = System.currentTimeMillis();
                                    // The coin refresh is throttled through a stored timestamp
                                    // shared by every send. For example, last refresh 10000 and
                                    // now 11000 gives 1000 < 1500, so it is skipped. At 11600 the
                                    // stamp is updated and the refresh runs at 13100.
                                    if(now - SharedPrefUtils.getMyMoneyTime()>=1500){
                                        SharedPrefUtils.setMyMoneyTime(now);
                                        sendFrame.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                refreshCoinBalance();
                                            }
                                        },1500);
                                    }

                                } else {
                                    CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_1);
                                }
                                break;
                            case 2:
                                CustomToast.showShort(getString2(R.string.SorryYourCreditLow));
                                break;
                            case 3:
                                CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_2);
                                break;
                            case 4:
                                CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_3);
                                break;
                            case 5:
                                CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_4);
                                break;
                            case 6:
                                CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_5);
                                break;
                            case 7:
                                CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_6);
                                break;
                            default:
                                CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_7);
                                break;
                        }
                        // The send control is re-enabled after every result code, not only on
                        // success.
                        sendFrame.setEnabled(true);
                    }

                    @Override
                    public void onError(Exception e) {
                        CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_8);
                        // A failed request closes the dialog before the send control is
                        // re-enabled.
                        dismiss();
                        sendFrame.setEnabled(true);
                    }
                });
    }

    /**
     * 发送礼物请求。
     */
    private void sendGift(final int giftCount, final long userId, final String giftName, final String giftUrl,
                          final String userNickName, final String userNickName1, final int giftImgType,
                          final long roomGiftId, final int batchNumber, final String toNickName,
                          final String toUserNickName, String charmNum) {

        // Balance type 1 is rejected before any request, so the send control is re-enabled here;
        // no callback will do it.
        if (1 == balanceType) {
            showToast(context.getString(R.string.family_account_cant_support));
            sendFrame.setEnabled(true);
            return;
        }
        mChatRoomService.sendGift(userId, roomGiftId, Long.valueOf(mChatRoomId), giftCount,
                toNickName, new ResultCallback<SSGiftAjaxModelDomain>() {
                    @Override
                    public void onSuccess(SSGiftAjaxModelDomain data) {
                        String paramMd5 = "";
                        if (data != null) {
                            // 校验服务端返回的签名
                            paramMd5 = ParamEncoder.encodeBase64(ParamEncoder.joinParams(userId, roomGiftId, mChatRoomId, giftCount, toNickName, data.getGiftCode()));
                        }
                        // Re-enabled before branching, so every outcome, including a null
                        // response, leaves sending possible again.
                        sendFrame.setEnabled(true);
                        // Only code 1 is a success. Code 2 stops the combo and offers a page for
                        // funds, 3 means sending to oneself, 11 stays silent, and anything else or
                        // null shows a generic failure.
                        if (data == null || data.getGiftCode() != 1) {
                            if (data != null && data.getGiftCode() == 2) {
                                stopGiftCombo();
                                DialogHelper.showMsgDialogWithCancel(context,
                                        context.getString(R.string.not_sufficient_funds),
                                        new DialogHelper.ConfirmCancelCallback() {
                                            @Override
                                            public void onConfirm() {
                                                GiftDialog.this.dismiss();
                                                MyUtils.openDefaultPage(context);
                                            }

                                            @Override
                                            public void onCancel() {
                                                // 用户取消后不执行额外操作
                                            }
                                        });
                            } else if (data != null && data.getGiftCode() == 3) {
                                showToast(context.getString(R.string.not_gift_yourself));
                            } else if (data != null && data.getGiftCode() == 11) {
                                // 返回码 11 不提示
                            } else {
                                showToast("赠送失败");
                            }
                        } else {
                            // The dialog closes on any success code, even when the signature below
                            // does not match. In that case nothing is broadcast.
                            dismiss();

                            if (paramMd5.equals(data.getGiftMemo())) {
                                // Always "X1", whatever the gift count.
                                String actionString2 = "X" + 1;

                                String giftUrl2 = data.getGiftUrl2();
                                String giftUrl3 = data.getGiftUrl3();
                                String giftRewardUrl = data.getBoxRewardUrl();
                                String giftRewardCount = data.getBoxRewardCount();

                                // Flag 0 sends a plain box gift. A count of exactly 5 is passed as
                                // true.
                                if (data.getFlag() == 0) {
                                    mChatRoomMessagePresenter.sendBoxGift(giftUrl,
                                            userNickName, toUserNickName, giftCount == 5);
                                } else {
                                    // giftUrl2 为 zip 或存在 giftUrl3 时使用服务端返回的礼物 ID 和地址
                                    if ((!TextUtils.isEmpty(giftUrl2) && giftUrl2.endsWith("zip")) || !TextUtils.isEmpty(giftUrl3)) {
                                        mChatRoomMessagePresenter.sendBoxGiftWithInfo(actionString2, giftName, userId, data.getGiftId(), data.getGiftUrl(),
                                                giftUrl, toUserNickName, data.getGiftName(), giftRewardUrl, giftRewardCount,
                                                charmNum, giftCount == 5);
                                    } else {
                                        mChatRoomMessagePresenter.sendBoxGiftWithInfo(actionString2, giftName, userId, -1L, giftUrl2,
                                                giftUrl, toUserNickName, data.getGiftName(), giftRewardUrl, giftRewardCount,
                                                charmNum, giftCount == 5);
                                        boolean allSelected = isAllSelected;
                                    }
                                    long now = System.currentTimeMillis();
                                    // Same 1500 ms throttle as the magic box path. It is reached
                                    // only for flag != 0, so a flag 0 success never refreshes the
                                    // balance.
                                    if(now - SharedPrefUtils.getMyMoneyTime()>=1500){
                                        SharedPrefUtils.setMyMoneyTime(now);
                                        sendFrame.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                refreshCoinBalance();
                                            }
                                        },1500);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        sendFrame.setEnabled(true);
                        showToast("赠送失败");
                    }
                });
    }

    private CircleImageView cpTopUser1Avatar;
    private CircleImageView cpTopUser2Avatar;
    private TextView countText2;
    private RadioButton headRadioButton;
    private RadioButton allRoomRadio;
    private RadioButton allMicRadio2;
    private RadioButton tabRadioButton;
    private int balanceType;
    private boolean allRoomMode;
    private List<ChatRoomMicPhoneDomain> displayedMics;
    private int firstPaidIndex;
    private TextView titleText;
    private int scrollOffset;
    private int giftCount2;
    private int freeGiftPosition;
    private boolean isAllSelected;

    private void refreshMicList(List<ChatRoomMicPhoneDomain> data) {
        // A null list closes the dialog. Before the list or adapter exist, the call does nothing.
        if (data == null) {
            dismiss();
            return;
        }
        if (displayedMics == null || mAdapter == null) {
            return;
        }

        displayedMics.clear();
        displayedMics.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    private void loadGiftList2() {
        mChatRoomService.getGiftsByClassify2(201, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> data) {
                // An empty or null result, or an error, leaves the previous bag list as it was.
                if (data != null && data.size() > 0) {
                    // The first bag gift becomes the first and current gift only while the head
                    // tab is checked. The bag list itself is replaced either way.
                    if (headRadioButton.isChecked()) {
                        firstGift = data.get(0);
                        currentGift = firstGift;
                    }
                    bagGifts.clear();
                    bagGifts.addAll(data);
                    giftAdapter2.notifyDataSetChanged();

                    for (GiftDomain giftDomain : bagGifts) {
                        // Adds to the shared static map without overwriting. An id already present
                        // keeps its earlier entry.
                        if (!PPGroupKRoomActivity.giftDomainMap.containsKey(giftDomain.getGiftId())) {
                            PPGroupKRoomActivity.giftDomainMap.put(giftDomain.getGiftId(), giftDomain);
                        }
                    }

                    selectFirstBagGift();
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private View createGiftPage2(int viewType) {
        View contentView = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView gridView = contentView.findViewById(R.id.gridview);
        // Four gifts per row.
        gridView.setLayoutManager(new GridLayoutManager(context, 4));
        // The adapter is kept in a field and reads allGifts directly, so changes to that list show
        // after a notify.
        gridView.setAdapter(freeGiftAdapter = new GiftAdapter(context, allGifts));
        freeGiftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                GiftDomain giftDomain = allGifts.get(position);
                // A free zero-price gift cannot be picked while the adapter says free gifts are
                // unavailable. A hint flashes and the previous selection stays.
                if(giftDomain != null && "free".equals(giftDomain.getGiftFlag()) && giftDomain.getPrice() == 0 && !freeGiftAdapter.freeAvailable){
                    flashHintView();
                    return;
                }

                if(giftDomain != null && giftDomain.getIsMagicGift() == 1){
                    buttonLayout.setVisibility(View.GONE);
                    giftDetailText.setText(context.getString(R.string.gift_detail_magic));
                    coverImage.setImageResource(R.drawable.magic_icon);
                } else if(giftDomain != null && giftDomain.getIsMagicGift() == 2){
                    buttonLayout.setVisibility(View.GONE);
                    coverImage.setImageResource(R.drawable.love_gift);
                    giftDetailText.setText(context.getString(R.string.gift_detail_zhenai));
                } else {
                    // buttonLayout is hidden for every gift type. Only magic types 1 and 2 also
                    // change the detail text and cover.
                    buttonLayout.setVisibility(View.GONE);
                }

                // 记录所选免费礼物的位置，非免费礼物记为 -1
                if(giftDomain != null && "free".equals(giftDomain.getGiftFlag()) && giftDomain.getPrice() == 0){
                    freeGiftPosition = position;
                } else {
                    freeGiftPosition = -1;
                }

                selectedGift = allGifts.get(position);
                freeGiftAdapter.setChoseGift(selectedGift.getGiftId());
                currentGift = selectedGift;
                updateBoxState();
            }
        });
        // The tag lets the adapter be retrieved from the page view.
        contentView.setTag(freeGiftAdapter);
        return contentView;
    }

    /**
     * 重置可见的连击按钮
     */
    public void stopGiftCombo() {
        // The combo button is reachable only when hosted in PPGroupKRoomActivity, and it is reset
        // only while visible.
        if (context instanceof PPGroupKRoomActivity) {
            GiftComboButtonView comboButton = ((PPGroupKRoomActivity) context).getComboButton();
            if(comboButton != null && comboButton.getVisibility() == View.VISIBLE){
                comboButton.reset();
            }
        }
    }

    public void showWithMics(boolean isAllGift, long userId, List<ChatRoomMicPhoneDomain> micPhoneList, int newBalanceType, boolean compareGift) {
        // Does nothing while already showing, so the state reset below runs only on a fresh show.
        if (this.isShowing()) {
            return;
        }

        giftCount2 = 1;

        displayedMics.clear();

        // The copy is sorted, leaving the caller's list in its order. The user map is filled from
        // the original list, where order does not matter.
        List<ChatRoomMicPhoneDomain> filteredList = new ArrayList<>(micPhoneList);
        Collections.sort(filteredList, micOrderComparator);

        isAllSelected = true;

        allRoomMode = false;
        mMicByUserId.clear();
        ImageLoader.getInstance().loadResourceId(context, R.drawable.all_mic_normal, mImgAllMic);
        if (isAllGift) {
            mImgAllMic.setVisibility(View.GONE);
            scrollOffset = 0;
        } else {
            mImgAllMic.setVisibility(View.VISIBLE);
            scrollOffset = -1;
            // Keyed by ssId. A later mic with the same ssId replaces the earlier one.
            for (ChatRoomMicPhoneDomain item : micPhoneList) {
                mMicByUserId.put(item.getSsId(), item);
            }
        }
        // A positive userId narrows the list to that user's mics and maps them even in all-gift
        // mode. If none match, the list is empty.
        if (userId > 0) {
            for (ChatRoomMicPhoneDomain item : filteredList) {
                if (item.getSsId() == userId) {
                    displayedMics.add(item);
                    mMicByUserId.put(userId, item);
                }
            }
        } else {
            displayedMics.addAll(filteredList);
        }

        mAdapter.notifyDataSetChanged();


        refreshCoinBalance();


        giftCount2 = 1;

        countText2.setText(""+giftCount2);

        mIsSendRequesting = false;

        // The review flag both hides the head tab and skips loading the bag.
        if (SharedPrefUtils.getBeforeReview()){
            headRadioButton.setVisibility(View.GONE);
        } else {
            headRadioButton.setVisibility(View.VISIBLE);
        }

        if (!SharedPrefUtils.getBeforeReview()) {
            loadGiftList2();
        }

        // Balance types 1 and 4 open the all-room tab. Otherwise compareGift opens the head tab on
        // page 1, and the default is the all-mic tab on page 0.
        if (newBalanceType == 1 && !SharedPrefUtils.getBeforeReview()) {
            allRoomRadio.setChecked(true);
        }else if (newBalanceType == 4 && !SharedPrefUtils.getBeforeReview()) {
            allRoomRadio.setChecked(true);
        }else if(compareGift && !SharedPrefUtils.getBeforeReview()){
            headRadioButton.setChecked(true);
            giftFrame.setCurrentItem(1);
        } else {
            allMicRadio2.setChecked(true);
            giftFrame.setCurrentItem(0);
        }

        // If a free gift was left selected, the selection moves back to firstPaidIndex, but only
        // while that index is inside allGifts.
        if(allMicRadio2.isChecked() && freeGiftPosition >= 0 && firstPaidIndex != freeGiftPosition && freeGiftAdapter != null && firstPaidIndex >= 0 && firstPaidIndex < allGifts.size()){
            selectedGift = allGifts.get(firstPaidIndex);
            freeGiftAdapter.setChoseGift(selectedGift.getGiftId());
            currentGift = selectedGift;
            freeGiftAdapter.notifyDataSetChanged();
        }

        // Magic box gifts load only for the all-room tab, after the tab choice above.
        if (allRoomRadio.isChecked()) {
            loadMagicBoxGifts();
        }
    }
}
