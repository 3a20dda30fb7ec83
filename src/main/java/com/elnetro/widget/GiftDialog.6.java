package com.elnetro.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gift dialog with RecyclerView GiftAdapter for the gift grid.
 */
public class GiftDialog extends ResizableDialog {

    private IChatRoomService chatRoomService;
    private ConstraintLayout contentLayout;
    private ImageView allMicIcon;
    private TextView titleText;
    private RecyclerView giftRecyclerView;
    private LinearLayout giftListLayout;
    private LinearLayout bagGiftLayout;
    private RadioButton allRadioButton;
    private RadioButton num77Radio;
    private RadioButton num777Radio;
    private View dividerView;
    private View divider;
    private BaseListAdapter<ChatRoomMicPhoneDomain> micAdapter;
    private boolean allRoomMode;
    private List<ChatRoomMicPhoneDomain> displayedMics;
    private final HashMap<Long, ChatRoomMicPhoneDomain> micBySsId = new HashMap<>();
    private boolean isAllSelected;
    private GiftDomain currentGift;
    private GiftDomain selectedGift;
    private GiftDomain bagGift;
    private final List<GiftDomain> bagGifts2 = new ArrayList<>();
    private int defaultGiftAmount;
    private int scrollOffset;
    GiftAdapter giftAdapter;

    /**
     * Builds the mic user list and its click handling, then starts the data loads; the views must
     * already be bound by initViews.
     */
    private void initMicList() {
        chatRoomService = ChatRoomServiceImpl.getInstance();
        displayedMics = new ArrayList<>();
        // The cast holds only because displayedMics is assigned an ArrayList on the line above;
        // giving it another List type would fail here.
        micAdapter = new BaseListAdapter<ChatRoomMicPhoneDomain>(context, (ArrayList<ChatRoomMicPhoneDomain>) displayedMics) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_gift_user_new;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position,
                                 final ChatRoomMicPhoneDomain user) {

                TextView tv_userTag = holder.getTextView(R.id.tv_userTag);
                // Holders are reused by the RecyclerView, so both tag views are reset here before
                // the branches below set them again.
                tv_userTag.setVisibility(View.VISIBLE);
                View iv_control_tag = holder.getView(R.id.iv_control_tag);
                iv_control_tag.setVisibility(View.GONE);
                // Microphone id 0 shows the control tag instead of a number, a positive id shows
                // the number, and a negative id hides both.
                if (user.getMicrophoneId() == 0) {
                    tv_userTag.setVisibility(View.GONE);
                    iv_control_tag.setVisibility(View.VISIBLE);
                } else if (user.getMicrophoneId() > 0) {
                    holder.setText2(R.id.tv_userTag, String.valueOf(user.getMicrophoneId()));
                } else {
                    tv_userTag.setVisibility(View.GONE);
                }

                RoundImageView imageAvatar = (RoundImageView) holder.getView(R.id.civ_avater);

                ImageLoader.getInstance().loadWithPlaceholder(GiftDialog.this.getContext(), 30, imageAvatar,
                        user.getProfilePathPriority());

                // 處理選中狀態
                ImageView imageSelected = holder.getImageView(R.id.img_state);
                ImageLoader.getInstance().loadResourceId(GiftDialog.this.context, R.drawable.img_gift_user_selected, imageSelected);
                if (micBySsId.containsKey(user.getSsId())) {
                    imageSelected.setVisibility(View.VISIBLE);
                    tv_userTag.setSelected(true);

                } else {
                    imageSelected.setVisibility(View.GONE);
                    tv_userTag.setSelected(false);
                }
            }
        };
        micAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                scrollOffset = position;
                // 切換用戶選中狀態
                ChatRoomMicPhoneDomain selectedUser = displayedMics.get(position);
                long ssId = selectedUser.getSsId();
                // Clearing first keeps at most one selected user after any click, so the selection
                // markers drawn in bindItem mark a single seat.
                micBySsId.clear();
                if (micBySsId.containsKey(ssId)) {
                    micBySsId.remove(ssId);
                } else {
                    micBySsId.put(ssId, selectedUser);
                }
                micAdapter.notifyDataSetChanged();

                // Picking one user leaves all-room mode; if the "all" radio is still checked, the
                // 77 and 777 options and dividers are shown again.
                allRoomMode = false;
                isAllSelected = false;
                if (allRadioButton.isChecked()) {
                    restoreGiftOptions();
                    refreshSendOptions();
                }
                // 更新全選圖標狀態
                ImageLoader.getInstance().loadResourceId(GiftDialog.this.context,
                        R.drawable.all_mic_normal, allMicIcon);
            }
        });

        giftRecyclerView.setAdapter(micAdapter);

        loadLuckyGifts(true);

        loadUserBalance();

        // These loads, and the free gift count below, run only when the stored getBeforeReview
        // flag is false.
        if (!SharedPrefUtils.getBeforeReview()) {
            loadBanner();

            loadLuckySendBag();

            loadMagicBag();

            if (Sheng.getInstance().isNotificationEnabled()) {
                loadRankingData(2);
            }

            loadLuckyBox();

            loadLuckyBoxPoolRates();
        }

        checkGiftCountSync();

        // 设置Combo监听器
        if (context instanceof PPGroupKRoomActivity) {
            PPGroupKRoomActivity activity = (PPGroupKRoomActivity) context;
            GiftComboButtonView comboButton = activity.getComboButton();
            if (comboButton != null) {
                comboButton.setComboListener(new GiftComboButtonView.ComboListener() {
                    @Override
                    public void onComboSelected(int count) {
                        setSelectedCount(count);
                    }
                });
            }
        }

        loadBlindBoxInfo();

        if (!SharedPrefUtils.getBeforeReview()) {
            loadFreeGiftCount();
        }
    }

    /**
     * Builds one grid page over bagGifts2; the giftAdapter field is replaced on every call, so it
     * points at the page built last.
     */
    private View createGiftPageView(int position) {
        View view = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView gridView = (RecyclerView) view.findViewById(R.id.gridview);
        // 设置GridLayoutManager，每行4个
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        gridView.setLayoutManager(layoutManager);

        giftAdapter = new GiftAdapter(context, bagGifts2);
        gridView.setAdapter(giftAdapter);
        // 設置顯示數量
        giftAdapter.setShowQuantity(true);

        // 设置点击事件
        giftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Ignores taps on positions past the end of bagGifts2.
                if (position < bagGifts2.size()) {
                    bagGift = giftAdapter.getGift(position);
                    giftAdapter.setChoseGift(bagGift.getGiftId());
                    currentGift = bagGift;
                    // The default send amount comes from the tapped bag gift, not from the radio
                    // options.
                    defaultGiftAmount = bagGift.getAmount();
                    updateBoxState();

                    if (currentGift != null && currentGift.getIsMagicGift() == 3) {
                        bagGiftLayout.setVisibility(View.GONE);
                    } else {
                        bagGiftLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The tag lets callers get this page's adapter back from the view.
        view.setTag(giftAdapter);
        return view;
    }

    /**
     * Undoes the all-room restrictions by re-enabling the gift list and showing both count options
     * with their dividers.
     */
    private void restoreGiftOptions() {
        // 恢复礼物列表点击
        giftListLayout.setEnabled(true);

        // 显示默认的两个RadioButton
        num777Radio.setVisibility(View.VISIBLE);
        num77Radio.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates and sets up the content before it is attached, then applies bottom placement and
     * size.
     */
    private void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_new, null, false);
        // 在显示Dialog之前，先初始化视图

        initViews(view);
        // initMicList calls setAdapter on giftRecyclerView, so it has to run after initViews.
        initMicList();

        setContentView(view);
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        setWidthRatio(0.0);
        setHeight2(-2.0F);
        // Runs last, after gravity, width ratio and height have been set.
        applyLayoutParams();
    }

    private void showGiftLayout() {
        contentLayout.setVisibility(View.VISIBLE);
    }
}
