/*
 * Bottom dialog for the single-chat room where the user picks a receiver, a normal gift or a
 * backpack item, and a quantity, then sends the gift through IChatRoomService. Construction
 * inflates and binds the views, wires the listeners, and starts independent asynchronous loads for
 * the gift list, the static gift map, the backpack and the coin balance; each callback rebuilds
 * its pager pages when data arrives. The tab, grid and quantity listeners share state: pickedGift
 * and selectedBag remember each tab's choice, selectedGift mirrors whichever tab is active, and
 * selectedQuantity and useBag feed sendGift. Sending does nothing until setSelectedUser has put a
 * receiver into users. A successful send forwards the result to the presenter only when the
 * server's memo matches one rebuilt locally.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.ipresenter.SingleChatRoomMesPresenter;
import com.elnetro.activity.room.PPSingleKRoomActivity;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.GiftGridAdapter;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.utils.CountdownTicker;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊房底部礼物弹窗。
 * 负责展示普通礼物、礼包、数量选择与赠送流程。
 */
public class GiftDialog extends ResizableDialog {

    /**
     * Receives the gift announcement after a send succeeds with a matching memo; it is not called
     * on failure.
     */
    private final SingleChatRoomMesPresenter chatPresenter;
    /**
     * Assigned in initUserAdapter. It serves the send requests, the normal gift list, the gift
     * cache and the backpack list.
     */
    private IChatRoomService chatRoomService;

    private ViewPager giftPager;

    private ViewPager giftBagPager;

    private CircleDotView giftDotView;

    private CircleDotView giftBagDotView;

    private CircleDotView nobleDotView;

    private TextView coinCountView;
    private TextView rechargeButton;
    private LinearLayout noPackageView;

    private RadioButton luckBagRadio;
    private RadioButton quickEnterRadio;
    private LinearLayout luckGiftTab;
    private LinearLayout receiverLayout;

    private TextView quantityView;
    private ImageView selectQuantityButton;
    private RadioGroup quantityOptions;

    private RadioButton radioPrice1314RadioButton;
    private RadioButton radioPrice520RadioButton;
    private RadioButton radioPrice188RadioButton;
    private RadioButton radioPrice99RadioButton;
    private RadioButton radioPrice777RadioButton;
    private RadioButton radioPrice77RadioButton;
    private RadioButton radioPrice7RadioButton;
    private RadioButton radioPrice1RadioButton;
    private RadioButton radioPrice3344RadioButton;
    private RadioButton radioPrice17RadioButton;
    private RadioButton radioPrice7RadioButton1;

    private FrameLayout sendButton;

    private ImageButton allMicIcon;
    private RadioGroup giftTypeOptions;
    private RadioButton giftRadio;

    private RadioButton bagRadio;

    private TextView autoPickupView1;

    /**
     * Page views for the normal-gift pager. The list index equals the pager position, and each
     * view's tag holds its GiftGridAdapter so GiftPageListener can re-apply the highlight.
     */
    private final List<View> giftPageViews = new ArrayList<>();

    /**
     * Page views for the backpack pager. They are indexed and tagged the same way, and
     * GiftBagPageListener reads them.
     */
    private final List<View> bagPageViews = new ArrayList<>();

    private final List<View> nobleGiftViews = new ArrayList<>();

    private final int giftRowCount = 2;

    private final int giftColumnCount = 4;

    /**
     * Quantity sent with each gift. PriceCheckedListener changes it, and setSelectedUser and
     * box-type gifts in updateSendButton reset it to 1.
     */
    private int selectedQuantity = 1;

    /**
     * The gift sendGift actually sends. The tab listener sets it to pickedGift on the gift tab and
     * to selectedBag on the backpack tab, and the grid clicks keep it in sync.
     */
    private GiftDomain selectedGift;
    /**
     * Last backpack item chosen. It is kept across backpack reloads so refreshGiftBagPages can
     * highlight it again.
     */
    private GiftDomain selectedBag;
    /**
     * Last normal gift chosen. It is restored into selectedGift when the user returns to the gift
     * tab.
     */
    private GiftDomain pickedGift;
    private RecyclerView userListView;
    private BaseListAdapter<UserDomain> userListAdapter;
    private List<UserDomain> users;
    /**
     * Index into users of the receiver. sendGift reads it, and the receiver row click or
     * setSelectedUser writes it.
     */
    private int selectedUserIndex;
    private long coinCount;
    private final String roomId;
    private List<GiftDomain> allGifts;
    /**
     * True while the backpack tab is active. It selects the request type in sendGift and enables
     * the amount check in clickListener.
     */
    private boolean useBag = false;

    private boolean quickEnterSelected = false;
    /**
     * Position on the first normal page of a chosen free, zero-price gift, or -1 otherwise.
     * setSelectedUser uses it to move the selection back to the first paid gift.
     */
    private int selectedGiftPos = -1;
    /**
     * Index written by findFirstPaidIndex. It stays 0 until a load finds a gift that is not free
     * with price 0.
     */
    private int selectedFirstPaid;

    /**
     * Holds the normal gifts from the latest list load with magic gifts removed. It is cleared at
     * the start of each load callback.
     */
    List<GiftDomain> bagList = new ArrayList<>();

    /**
     * @param context       上下文
     * @param roomId        房间 ID
     * @param presenter     单聊房展示层，负责发送礼物后的 UI/通知逻辑
     */
    public GiftDialog(Context context, String roomId,
                      SingleChatRoomMesPresenter presenter) {
        super(context, R.style.dialog_tran);
        this.roomId = roomId;
        chatPresenter = presenter;
        // Runs after roomId and the presenter are stored. Field initializers such as clickListener
        // have already run by this point, so bindListeners can read them.
        initView();
    }

    /**
     * 装配弹窗布局、列表、分页和默认状态。
     */
    private void initView() {
        // Applies the bottom slide animation to the window before any content is attached.
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_gift,
                null, false);
        // Must precede initUserAdapter, which sets the adapter on the userListView found here.
        bindViews(root);
        initUserAdapter();
        setContentView(root);
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        setWidthRatio(0.0);
        setHeight2(-2.0f);
        // Applies the gravity, width and height values set just above, so it has to stay after
        // those setters.
        applyLayoutParams();
    }

    /**
     * 记录普通礼物列表里第一个付费礼物的位置。
     *
     * @param gifts 去掉魔法礼物后的礼物列表，下标与 allGifts 一致（用于确定默认选中项）
     */
    private void findFirstPaidIndex(List<GiftDomain> gifts) {
        // Scans from index 0 and stops at the first match. Example: free/0, free/0, then a priced
        // gift gives 2. If nothing matches, the previous value is left unchanged.
        for (int i = 0; i < gifts.size(); i++) {
            GiftDomain g = gifts.get(i);
            // A gift counts as paid when its flag is not "free" or its price is non-zero. Only a
            // free gift priced 0 is skipped.
            if (!"free".equals(g.getGiftFlag()) || g.getPrice() != 0) {
                selectedFirstPaid = i;
                return;
            }
        }
    }

    /**
     * 构造一页普通礼物的网格视图。
     *
     * @param page 页码，从 0 开始
     * @return 可直接加入 ViewPager 的 GridView 容器
     */
    private View createNobleGiftPage(int page) {
        View pageView = View.inflate(context, R.layout.default_expression_gridview, null);
        final GridView grid = (GridView) pageView.findViewById(R.id.gridview);
        grid.setSelector(R.drawable.kg_gift_selecter);
        grid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        grid.setNumColumns(4);
        grid.setVerticalSpacing(MyUtils.dpToPx(context, 2.0F));

        // Page 0 keeps its adapter in noblePageAdapter, because refreshGiftPages, setSelectedUser
        // and the free-gift countdown in sendGift all address that page.
        if (page == 0) {
            List<GiftDomain> pageItems = getNobleGiftPageItems(page);
            noblePageAdapter = new GiftGridAdapter(context, 1, pageItems);
            grid.setAdapter(noblePageAdapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    GiftDomain gift = (GiftDomain) noblePageAdapter.getItem(position);
                    // A free, zero-price gift is refused with the timing prompt while the
                    // adapter's freeAvailable is false. The selection stays unchanged.
                    if (gift != null && "free".equals(gift.getGiftFlag()) && gift.getPrice() == 0 && !noblePageAdapter.freeAvailable) {
                        GiftDialog.this.showTimingPrompt();
                    } else {
                        if (gift != null && "free".equals(gift.getGiftFlag()) && gift.getPrice() == 0) {
                            // Remembers that the free gift is selected, so setSelectedUser can
                            // switch back to the first paid gift for a new receiver.
                            selectedGiftPos = position;
                        } else {
                            selectedGiftPos = -1;
                        }
                        pickedGift = (GiftDomain) noblePageAdapter.getItem(position);
                        noblePageAdapter.setChoseGift(pickedGift.getGiftId());
                        selectedGift = pickedGift;
                        GiftDialog.this.updateSendButton();
                    }
                }
            });
            grid.clearChoices();
            // The tag lets GiftPageListener reach this page's adapter when the page comes into
            // view.
            pageView.setTag(noblePageAdapter);
        } else {
            List<GiftDomain> pageItems = getNobleGiftPageItems(page);
            final GiftGridAdapter adapter = new GiftGridAdapter(context, 1, pageItems);
            grid.setAdapter(adapter);
            // Pages after the first have no free-gift check and leave selectedGiftPos unchanged.
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    pickedGift = (GiftDomain) adapter.getItem(position);
                    adapter.setChoseGift(pickedGift.getGiftId());
                    selectedGift = pickedGift;
                    GiftDialog.this.updateSendButton();
                }
            });
            grid.clearChoices();
            pageView.setTag(adapter);
        }

        return pageView;
    }

    /**
     * 取出普通礼物第 page 页的数据，每页 8 个。
     */
    private List<GiftDomain> getNobleGiftPageItems(int page) {
        List<GiftDomain> items = new ArrayList<GiftDomain>();
        // Each page holds 8 items, and the last page takes whatever remains. Example: with 17
        // gifts there are 3 pages, and page 2 is subList(16, 17).
        if (page == getGiftPageCount() - 1) {
            items.addAll(allGifts.subList(page * 8, allGifts.size()));
        } else {
            items.addAll(allGifts.subList(page * 8, (page + 1) * 8));
        }
        return items;
    }

    /**
     * 绑定弹窗内各组件的点击与状态监听。
     */
    private void bindListeners() {
        rechargeButton.setOnClickListener(clickListener);
        quantityView.setOnClickListener(clickListener);
        selectQuantityButton.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        // Keeps the dot indicators and the highlight in step as the user swipes between pages.
        giftPager.setOnPageChangeListener(new GiftPageListener());
        giftBagPager.setOnPageChangeListener(new GiftBagPageListener());
        // A quantity option check sets selectedQuantity and closes the panel.
        quantityOptions.setOnCheckedChangeListener(new PriceCheckedListener());
        // Switches between normal gifts and the backpack. It swaps selectedGift to that tab's
        // remembered choice and re-runs updateSendButton so box-type rules apply.
        giftTypeOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_gift:
                        useBag = false;
                        selectedGift = pickedGift;
                        GiftDialog.this.updateSendButton();
                        noPackageView.setVisibility(View.GONE);
                        giftPager.setVisibility(View.VISIBLE);
                        giftDotView.setVisibility(View.VISIBLE);
                        nobleDotView.setVisibility(View.GONE);
                        giftBagPager.setVisibility(View.GONE);
                        giftBagDotView.setVisibility(View.GONE);
                        break;
                    case R.id.rb_giftBag:
                        useBag = true;
                        // selectedBag may still be null here if the backpack has not loaded yet,
                        // which leaves nothing to send.
                        selectedGift = selectedBag;
                        GiftDialog.this.updateSendButton();
                        noPackageView.setVisibility(View.GONE);
                        giftPager.setVisibility(View.GONE);
                        giftDotView.setVisibility(View.GONE);
                        nobleDotView.setVisibility(View.GONE);
                        giftBagPager.setVisibility(View.VISIBLE);
                        giftBagDotView.setVisibility(View.VISIBLE);
                        // Reloads the backpack each time its tab is opened, so amounts reflect
                        // earlier sends.
                        loadGiftBag();
                        break;
                }
            }
        });
        // Leaves the quantity panel closed and unchecked so the next show starts from a closed
        // picker.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface arg0) {
                // clearCheck reports -1 to PriceCheckedListener, which greys all options and keeps
                // selectedQuantity.
                quantityOptions.clearCheck();
                quantityView.setText(String.valueOf(GiftDialog.this.selectedQuantity));
                if (quantityOptions.getVisibility() == View.VISIBLE) {
                    quantityOptions.setVisibility(View.GONE);
                    selectQuantityButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
                }
            }
        });
    }

    /**
     * 重新构建礼包页列表，并恢复上一次选中的礼包。
     */
    private void refreshGiftBagPages() {
        bagPageViews.clear();
        // Builds one page per 8 backpack items, using giftBagCount set by loadGiftBag.
        for (int i = 0; i < getGiftBagPageCount(); ++i) {
            View view = createGiftBagPage(i);
            bagPageViews.add(view);
        }
        giftBagDotView.initDots(bagPageViews.size());
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(bagPageViews);
        giftBagPager.setAdapter(adapter);
        // Defaults the choice to the first backpack item, but only when nothing was chosen before.
        // The highlight is then applied on the first page's adapter.
        if (giftList.size() > 0) {
            if (selectedBag == null) {
                selectedBag = (GiftDomain) firstBagPageAdapter.getItem(0);
            }
            if (selectedBag != null) {
                firstBagPageAdapter.setChoseGift(selectedBag.getGiftId());
            }
        }
    }

    /**
     * 初始化接收用户列表适配器，并加载礼物、礼包与余额。
     */
    private void initUserAdapter() {
        chatRoomService = ChatRoomServiceImpl.getInstance();
        allGifts = new ArrayList<>();
        users = new ArrayList();
        this.userListAdapter = new BaseListAdapter<UserDomain>(context, (ArrayList) users) {
            public void bindItem(CommonViewHolder holder, int position, UserDomain item) {
                CircleImageView avatar = (CircleImageView) holder.getView(R.id.civ_avater);
                avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (item != null) {
                    // Loads a 30×30 thumbnail of the profile image, with a default avatar on load
                    // error. A null item shows a separate default head.
                    int size = 30;
                    String url = COSClient.pullSizeImagePath(GiftDialog.this.getContext(), item.getProfilePath(), size, size);
                    ImageLoader.getInstance().loadWithError(GiftDialog.this.getContext(), url, R.drawable.chat_avatar_default_ss, avatar);
                } else {
                    avatar.setImageResource(R.drawable.circle_head_default);
                }
                holder.getTextView(R.id.tv_userTag).setVisibility(View.GONE);
            }

            public int getItemLayoutId(int viewType) {
                return R.layout.item_gift_user;
            }
        };
        // Tapping an avatar only moves the receiver index. The list is redrawn but nothing is
        // sent.
        this.userListAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                selectedUserIndex = position;
                userListAdapter.notifyDataSetChanged();
            }
        });
        this.userListView.setAdapter(this.userListAdapter);
        // The four loads run independently and may finish in any order. Each one updates only its
        // own views or state.
        loadGiftList(true);
        loadGiftCache();
        loadGiftBag();
        refreshCoinBalance();
    }

    /**
     * 查找视图并设置初始状态。
     */
    private void bindViews(View root) {
        autoPickupView1 = (TextView) root.findViewById(R.id.tv_timing_prompt);
        userListView = (RecyclerView) root.findViewById(R.id.rv_user);
        giftPager = (ViewPager) root.findViewById(R.id.vp_gift);
        giftBagPager = (ViewPager) root.findViewById(R.id.vp_giftBag);
        giftDotView = (CircleDotView) root.findViewById(R.id.dotView_gfit);
        giftBagDotView = (CircleDotView) root.findViewById(R.id.dotView_gfitBag);
        nobleDotView = (CircleDotView) root.findViewById(R.id.dotView_gfitNoble);
        coinCountView = (TextView) root.findViewById(R.id.tv_yuanbaoNum);
        rechargeButton = (TextView) root.findViewById(R.id.btn_recharge);
        noPackageView = (LinearLayout) root.findViewById(R.id.no_package_data);
        luckBagRadio = (RadioButton) root.findViewById(R.id.rb_luckbag);
        quickEnterRadio = (RadioButton) root.findViewById(R.id.rb_quickEnter);
        luckGiftTab = (LinearLayout) root.findViewById(R.id.luck_gift_tab);

        receiverLayout = (LinearLayout) root.findViewById(R.id.receiverUserLayout);
        // The luck tab, luck-bag and quick-enter options are hidden for this room. The all-mic
        // button is hidden below.
        luckGiftTab.setVisibility(View.GONE);
        luckBagRadio.setVisibility(View.GONE);
        quickEnterRadio.setVisibility(View.GONE);

        quantityView = (TextView) root.findViewById(R.id.tv_giftNum);
        selectQuantityButton = (ImageView) root.findViewById(R.id.btn_addNum);
        sendButton = (FrameLayout) root.findViewById(R.id.btn_sendGift);
        quantityOptions = (RadioGroup) root.findViewById(R.id.rg_giftPrice);
        radioPrice1314RadioButton = (RadioButton) root.findViewById(R.id.rb_1);
        radioPrice520RadioButton = (RadioButton) root.findViewById(R.id.rb_2);
        radioPrice188RadioButton = (RadioButton) root.findViewById(R.id.rb_3);
        radioPrice99RadioButton = (RadioButton) root.findViewById(R.id.rb_4);
        radioPrice777RadioButton = (RadioButton) root.findViewById(R.id.rb_5);
        radioPrice77RadioButton = (RadioButton) root.findViewById(R.id.rb_6);
        radioPrice7RadioButton = (RadioButton) root.findViewById(R.id.rb_7);
        radioPrice1RadioButton = (RadioButton) root.findViewById(R.id.rb_8);
        radioPrice3344RadioButton = (RadioButton) root.findViewById(R.id.rb_9);
        radioPrice17RadioButton = (RadioButton) root.findViewById(R.id.rb_10);
        radioPrice7RadioButton1 = (RadioButton) root.findViewById(R.id.rb_11);
        allMicIcon = (ImageButton) root.findViewById(R.id.fl_allMic);
        giftTypeOptions = (RadioGroup) root.findViewById(R.id.rg_giftBag);
        giftRadio = (RadioButton) root.findViewById(R.id.rb_gift);
        bagRadio = (RadioButton) root.findViewById(R.id.rb_giftBag);
        allMicIcon.setVisibility(View.GONE);
        // The receiver avatars scroll horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        userListView.setLayoutManager(layoutManager);

        int focusedSrc = R.drawable.gift_dialog_selected_dot;
        int unfocusedSrc = R.drawable.gift_dialog_normal_dot;
        int count = 15;
        int size = 4;
        int spacing = 4;
        // The gift and backpack dot views share one custom dot style. nobleDotView is not styled
        // here.
        giftDotView.setCustomCircleView(focusedSrc, unfocusedSrc, count, size, spacing);
        giftBagDotView.setCustomCircleView(focusedSrc, unfocusedSrc, count, size, spacing);

        // Runs last because the listeners reference views found above.
        bindListeners();
    }

    /**
     * 重新构建普通礼物页列表，并默认选中第一个付费礼物。
     */
    private void refreshGiftPages(boolean highlightFreeGift) {
        giftPageViews.clear();
        int i = 0;
        // Page count comes from giftCount. This method runs after each gift-list load that returns
        // data.
        for (; i < getGiftPageCount(); ++i) {
            View view = createNobleGiftPage(i);
            giftPageViews.add(view);
        }
        giftDotView.initDots(giftPageViews.size());
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(giftPageViews);
        giftPager.setAdapter(adapter);
        // Defaults the highlight to selectedFirstPaid when it is a valid index into allGifts,
        // otherwise to item 0. Example: 10 gifts and selectedFirstPaid 2 select item 2.
        if (allGifts.size() > 0) {
            int index = 0;
            int pos = selectedFirstPaid;
            if (pos < 0 || pos >= this.allGifts.size()) {
                //do nothing
            } else {
                index = selectedFirstPaid;
            }
            pickedGift = (GiftDomain) noblePageAdapter.getItem(index);
            noblePageAdapter.setChoseGift(pickedGift.getGiftId());
            selectedGift = pickedGift;
            if (highlightFreeGift) {
                selectedGift = selectedGift;
            }
            updateSendButton();
        }
    }

    /**
     * 计算普通礼物总页数。
     *
     * @return 普通礼物页数
     */
    private int getGiftPageCount() {
        int step = 8;
        // Rounds up to whole pages of 8. Example: 17 gifts gives 17 / 8 = 2 plus 1, so 3 pages,
        // and 16 gifts gives exactly 2.
        return giftCount % step == 0 ? giftCount / step : giftCount / step + 1;
    }

    /**
     * 构造一页礼包视图。
     *
     * @param pageNo 页码，从 0 开始
     * @return 可直接加入 ViewPager 的礼包页容器
     */
    private View createGiftBagPage(final int pageNo) {
        View mChoiceGiftView = View.inflate(context,
                R.layout.default_expression_gridview, null);
        final GridView gridView = (GridView) mChoiceGiftView
                .findViewById(R.id.gridview);
        gridView.setSelector(R.drawable.kg_gift_selecter);
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        gridView.setNumColumns(giftColumnCount);
        gridView.setVerticalSpacing(MyUtils.dpToPx(context, 2.0F));
        // Page 0 keeps its adapter in firstBagPageAdapter for refreshGiftBagPages. Later pages
        // keep theirs only in the view tag.
        if (pageNo == 0) {
            List<GiftDomain> data = getGiftBagPageItems(pageNo);
            firstBagPageAdapter = new GiftGridAdapter(context, 1, data);
            gridView.setAdapter(firstBagPageAdapter);
            // Backpack cells show how many of each item the user holds. clickListener compares
            // that amount with selectedQuantity.
            firstBagPageAdapter.setShowAmount(true);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int pos, long id) {
                    // Choosing a backpack item updates both selectedBag and the outgoing
                    // selectedGift together.
                    selectedBag = (GiftDomain) firstBagPageAdapter.getItem(pos);
                    firstBagPageAdapter.setChoseGift(selectedBag.getGiftId());
                    selectedGift = selectedBag;
                    GiftDialog.this.updateSendButton();
                }
            });
            gridView.clearChoices();
            mChoiceGiftView.setTag(firstBagPageAdapter);
            return mChoiceGiftView;
        } else {
            List<GiftDomain> data = getGiftBagPageItems(pageNo);
            final GiftGridAdapter adapter = new GiftGridAdapter(context, 1,
                    data);
            gridView.setAdapter(adapter);
            adapter.setShowAmount(true);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int pos, long id) {
                    selectedBag = (GiftDomain) adapter.getItem(pos);
                    adapter.setChoseGift(selectedBag.getGiftId());
                    selectedGift = selectedBag;
                    GiftDialog.this.updateSendButton();
                }
            });
            gridView.clearChoices();
            mChoiceGiftView.setTag(adapter);
            return mChoiceGiftView;
        }
    }

    /**
     * 校验当前选择并发起礼物发送请求。
     *
     * @param isBagGift 是否从礼包中发送
     */
    private void sendGift(boolean isBagGift) {
        // Does nothing without a receiver. users is empty until setSelectedUser supplies one.
        if (users == null || users.size() == 0
                || users.get(selectedUserIndex) == null) {
            return;
        }
        if (selectedGift == null) {
            return;
        }
        final UserDomain targetUser = users.get(selectedUserIndex);
        // Disabled until the callback runs. Both onSuccess and onError enable it again, which
        // blocks double sends while the request is pending.
        sendButton.setEnabled(false);

        final long receiverId = targetUser.getSsId();
        final String receiverAvatar = targetUser.getProfilePath();
        final String receiverName = users.get(selectedUserIndex).getNickname();
        final String giftGif = selectedGift.getUrl3();
        final String giftZip = selectedGift.getUrl2();
        final String giftImage = selectedGift.getUrl();
        final int count = selectedQuantity;
        final long giftId = selectedGift.getGiftId();
        final int price = selectedGift.getPrice();
        final String giftName = selectedGift.getGiftName();
        // The same timestamp goes into the request and into the locally rebuilt memo. It must not
        // be regenerated between the two.
        final String sendTime = String.valueOf(System.currentTimeMillis());
        final String giftFlag = selectedGift.getGiftFlag();
        // Backpack sends pass type 3 and normal sends pass 2. The same value is folded into the
        // memo check.
        if (isBagGift) {
            chatRoomService.sendSsGift2(receiverId, giftId, roomId, count, 3, sendTime,
                    new ResultCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain giftResult) {
                            // Rebuilds the expected memo from the request parameters plus the
                            // returned code, Base64-encoded. It is empty when no result came back.
                            final String memo = giftResult != null ? ParamEncoder
                                    .encodeBase64(ParamEncoder.joinParams(receiverId, giftId, roomId, count, 3,
                                            sendTime, giftResult.getGiftCode())) : "";
                            sendButton.setEnabled(true);
                            // Code 1 means success. The dialog closes, and the backpack reloads so
                            // the new amounts show.
                            if (giftResult != null && giftResult.getGiftCode() == 1) {
                                GiftDialog.this.dismiss();
                                loadGiftBag();
                                // The presenter is told only when the server memo equals the
                                // rebuilt one. A mismatch still closes the dialog but announces
                                // nothing.
                                if (memo.equals(giftResult.getGiftMemo())) {
                                    String text = "X" + count;
                                    // Parsed as (zip present and ending in "zip") or gif present.
                                    // Only then is the real gift id passed; otherwise -1 is
                                    // passed.
                                    if (!TextUtils.isEmpty(giftZip) && giftZip.endsWith("zip")
                                            || !TextUtils.isEmpty(giftGif)) {
                                        chatPresenter.sendGift(giftName, text, receiverName,
                                                receiverId, giftId, giftImage, receiverAvatar);
                                    } else {
                                        chatPresenter.sendGift(giftName, text, receiverName,
                                                receiverId, -1L, giftImage, receiverAvatar);
                                    }
                                }
                            } else if (giftResult != null
                                    && giftResult.getGiftCode() == 2) {
                                GiftDialog.this
                                        .showToast(context.getString(R.string.not_sufficient_funds));
                            } else if (giftResult != null
                                    && giftResult.getGiftCode() == 3) {
                                GiftDialog.this
                                        .showToast(context.getString(R.string.not_gift_yourself));
                            } else if (giftResult != null
                                    && giftResult.getGiftCode() == 4) {
                                GiftDialog.this.showToast("你的礼物背包没有该礼物");
                            } else if (giftResult != null
                                    && giftResult.getGiftCode() == 5) {
                                GiftDialog.this.showToast("礼物背包的礼物数量不足");
                            } else {
                                GiftDialog.this.showToast("赠送失败");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // On a network or service error the button is enabled again and a
                            // generic failure toast is shown.
                            sendButton.setEnabled(true);
                            GiftDialog.this.showToast("赠送失败");
                        }
                    });
        } else {
            chatRoomService.sendSsGift2(receiverId, giftId, roomId, count, 2, sendTime,
                    new ResultCallback<SSGiftAjaxModelDomain>() {
                        @Override
                        public void onSuccess(SSGiftAjaxModelDomain giftResult) {
                            final String memo = giftResult != null ? ParamEncoder
                                    .encodeBase64(ParamEncoder.joinParams(receiverId, giftId, roomId, count, 2,
                                            sendTime, giftResult.getGiftCode())) : "";
                            sendButton.setEnabled(true);
                            if (giftResult != null && giftResult.getGiftCode() == 1) {
                                GiftDialog.this.dismiss();
                                if (memo.equals(giftResult.getGiftMemo())) {
                                    String text = "X" + count;
                                    if (!TextUtils.isEmpty(giftZip) && giftZip.endsWith("zip")
                                            || !TextUtils.isEmpty(giftGif)) {
                                        chatPresenter.sendGift(giftName, text, receiverName,
                                                receiverId, giftId, giftImage, receiverAvatar);
                                    } else {
                                        chatPresenter.sendGift(giftName, text, receiverName,
                                                receiverId, -1L, giftImage, receiverAvatar);
                                    }
                                    // After a successful normal send the coin balance is fetched
                                    // again, since coins were spent.
                                    refreshCoinBalance();
                                    // Sending the free zero-price gift starts the shared
                                    // CountdownTicker and redraws the first-page adapter.
                                    if ("free".equals(giftFlag) && price == 0) {
                                        if (noblePageAdapter != null) {
                                            CountdownTicker.getInstance().start(CountdownTicker.DEFAULT_TIMEOUT_MS);
                                            noblePageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else if (giftResult != null
                                    && giftResult.getGiftCode() == 2) {
                                GiftDialog.this
                                        .showToast(context.getString(R.string.not_sufficient_funds));
                            } else if (giftResult != null
                                    && giftResult.getGiftCode() == 3) {
                                GiftDialog.this
                                        .showToast(context.getString(R.string.not_gift_yourself));
                            } else if (giftResult != null
                                    && giftResult.getGiftCode() == 4) {
                                // For normal sends, code 4 shows the wealth-level toast instead of
                                // the backpack message.
                                GiftDialog.this.showToast("您的财富等级暂不够要求哦！");
                            } else {
                                GiftDialog.this.showToast("赠送失败");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            sendButton.setEnabled(true);
                            GiftDialog.this.showToast("赠送失败");
                        }
                    });
        }
    }

    /**
     * 将礼物列表缓存到单聊房页面的静态表中。
     */
    private void loadGiftCache() {
        // Refills the static giftMap on PPSingleKRoomActivity keyed by gift id. loadGiftList also
        // writes that map, so whichever callback finishes later leaves its contents.
        chatRoomService.getGifts(new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts != null && gifts.size() > 0) {
                    // An empty or null result leaves the existing map untouched. Errors are
                    // ignored.
                    PPSingleKRoomActivity.giftMap.clear();
                    for (GiftDomain gift : gifts) {
                        PPSingleKRoomActivity.giftMap.put(gift.getGiftId(), gift);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 显示或隐藏数量选择面板。
     */
    private void toggleNumberPicker() {
        // Closing clears the check and restores the "show" icon.
        if (quantityOptions.isShown()) {
            quantityOptions.clearCheck();
            quantityOptions.setVisibility(View.GONE);
            selectQuantityButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
        } else {
            quantityOptions.clearCheck();
            // Pre-checks the option matching the current quantity, the inverse of
            // PriceCheckedListener. Example: 5 checks radioPrice7RadioButton (rb_7), and 7 checks
            // radioPrice7RadioButton1 (rb_11).
            switch (selectedQuantity) {
                case 1314: {
                    radioPrice1314RadioButton.setChecked(true);
                    break;
                }
                case 520: {
                    radioPrice520RadioButton.setChecked(true);
                    break;
                }
                case 188: {
                    radioPrice188RadioButton.setChecked(true);
                    break;
                }
                case 99: {
                    radioPrice99RadioButton.setChecked(true);
                    break;
                }
                case 7: {
                    radioPrice7RadioButton1.setChecked(true);
                    break;
                }
                case 77: {
                    radioPrice77RadioButton.setChecked(true);
                    break;
                }
                case 777: {
                    radioPrice777RadioButton.setChecked(true);
                    break;
                }
                case 17: {
                    radioPrice17RadioButton.setChecked(true);
                    break;
                }
                case 1: {
                    radioPrice1RadioButton.setChecked(true);
                    break;
                }
                case 3344: {
                    radioPrice3344RadioButton.setChecked(true);
                    break;
                }
                case 5: {
                    radioPrice7RadioButton.setChecked(true);
                    break;
                }
            }
            // Must come after the switch, because setChecked fires PriceCheckedListener, which
            // hides the panel.
            quantityOptions.setVisibility(View.VISIBLE);
            selectQuantityButton
                    .setBackgroundResource(R.drawable.gift_dialog_dissmis_num);
        }
    }

    /**
     * Fetches the account's coin balance and shows it. A null result or an error leaves the last
     * shown value.
     */
    private void refreshCoinBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {

            @Override
            public void onSuccess(MoneyDomain moneyResultVO) {
                if (moneyResultVO != null) {
                    coinCount = moneyResultVO.getCoin();
                    coinCountView.setText("" + coinCount);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void loadGiftList(final boolean firstLoad) {
        // A shared-preference flag chooses the source: classified gifts from the chat service, or
        // the gift service's list. Both callbacks process the result identically.
        if (!SharedPrefUtils.getBeforeReview()) {
            chatRoomService.getGiftsByClassify(5, new ResultCallback<List<GiftDomain>>() {
                @Override
                public void onSuccess(List<GiftDomain> gifts) {
                    // Drops magic gifts. Example: 12 returned, 2 magic, gives giftCount 10 and 2
                    // pages.
                    bagList.clear();
                    if (gifts != null && gifts.size() > 0) {
                        for (GiftDomain gift : gifts) {
                            if (gift.getIsMagicGift() != 1) {
                                bagList.add(gift);
                            }
                        }
                        giftCount = bagList.size();
                        // Appended to allGifts, which page slicing and the bounds check in
                        // refreshGiftPages read. The static map is then rebuilt from it.
                        allGifts.addAll(bagList);
                        PPSingleKRoomActivity.giftMap.clear();
                        for (GiftDomain g : allGifts) {
                            PPSingleKRoomActivity.giftMap.put(g.getGiftId(), g);
                        }
                        // Must run before refreshGiftPages, which reads selectedFirstPaid for the
                        // default highlight.
                        findFirstPaidIndex(bagList);
                        refreshGiftPages(firstLoad);
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        } else {
            GiftServiceImpl.getInstance().getGiftList(2L, 0L, 10L, new ResultCallback<List<GiftDomain>>() {

                @Override
                public void onSuccess(List<GiftDomain> gifts) {
                    bagList.clear();
                    if (gifts != null && gifts.size() > 0) {
                        for (GiftDomain gift : gifts) {
                            if (gift.getIsMagicGift() != 1) {
                                bagList.add(gift);
                            }
                        }
                        giftCount = bagList.size();
                        allGifts.addAll(bagList);
                        PPSingleKRoomActivity.giftMap.clear();
                        for (GiftDomain g : allGifts) {
                            PPSingleKRoomActivity.giftMap.put(g.getGiftId(), g);
                        }
                        findFirstPaidIndex(bagList);
                        refreshGiftPages(firstLoad);
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Same 8-per-page slicing as the normal gifts, but taken from giftList. Example: 9 items give
     * pages [0, 8) and [8, 9).
     */
    private List<GiftDomain> getGiftBagPageItems(final int pageNo) {
        List<GiftDomain> beans = new ArrayList<GiftDomain>();
        if (pageNo == getGiftBagPageCount() - 1) {
            beans.addAll(giftList.subList(pageNo * 8, giftList.size()));
        } else {
            beans.addAll(giftList.subList(pageNo * 8, (pageNo + 1) * 8));
        }
        return beans;
    }

    /**
     * Rounds giftBagCount up to whole pages of 8. This is only called after loadGiftBag has stored
     * a non-zero count.
     */
    private int getGiftBagPageCount() {
        int step = 8;
        return giftBagCount % step == 0 ? giftBagCount / step : giftBagCount / step + 1;
    }

    /**
     * Loads the user's backpack. It is called at construction, when the backpack tab opens and
     * after a successful backpack send.
     */
    private void loadGiftBag() {
        chatRoomService.getGiftList2(new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts != null && gifts.size() > 0) {
                    giftBagCount = gifts.size();
                    giftList = gifts;
                    noPackageView.setVisibility(View.GONE);
                    refreshGiftBagPages();
                } else {
                    // An empty backpack hides the pager and dots. The placeholder appears only if
                    // the backpack tab is the one showing.
                    giftBagPager.setVisibility(View.GONE);
                    giftBagDotView.setVisibility(View.GONE);
                    if (bagRadio.isChecked()) {
                        noPackageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Moves the backpack dot and re-applies the selectedBag highlight on the newly shown page,
     * since each page has its own adapter.
     */
    class GiftBagPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int index) {
            giftBagDotView.setDotSelectPos(index);
            // Relies on bagPageViews matching the pager's pages, which refreshGiftBagPages
            // guarantees by building both from the same list.
            View view = bagPageViews.get(index);
            GiftGridAdapter adapter = (GiftGridAdapter) view.getTag();
            if (adapter != null && selectedBag != null) {
                adapter.setChoseGift(selectedBag.getGiftId());
            }
        }

    }

    /**
     * Replaces the receiver list with the given user, or none if null. It also resets the quantity
     * to 1 and fetches the balance again.
     */
    public void setSelectedUser(int index, UserDomain cache) {
        users.clear();
        if (cache != null) {
            users.add(cache);
        }
        this.selectedUserIndex = index;
        this.userListAdapter.notifyDataSetChanged();
        this.refreshCoinBalance();
        this.selectedQuantity = 1;
        this.quantityView.setText(new StringBuilder(String.valueOf(this.selectedQuantity)).toString());
        this.quickEnterSelected = false;
        // When the free gift is highlighted on the gift tab, the selection moves back to the first
        // paid gift. The bounds check keeps the index inside allGifts.
        if (this.giftRadio.isChecked() && selectedGiftPos >= 0 && selectedFirstPaid != selectedGiftPos
                && noblePageAdapter != null && selectedFirstPaid >= 0 && selectedFirstPaid < allGifts.size()) {
            pickedGift = (GiftDomain) noblePageAdapter.getItem(selectedFirstPaid);
            noblePageAdapter.setChoseGift(pickedGift.getGiftId());
            selectedGift = pickedGift;
        }
    }

    /**
     * Box-type gifts are always sent one at a time. The quantity is forced to 1 and its controls
     * stop responding; any other type unlocks them.
     */
    public void updateSendButton() {
        if (selectedGift != null && "box".equals(selectedGift.getGiftType())) {
            quantityOptions.clearCheck();
            quantityOptions.setVisibility(View.GONE);
            selectedQuantity = 1;
            quantityView.setText(new StringBuilder(String.valueOf(selectedQuantity)).toString());
            quantityView.setClickable(false);
            selectQuantityButton.setClickable(false);
        } else {
            quantityView.setClickable(true);
            selectQuantityButton.setClickable(true);
        }
    }

    /**
     * Shows the timing prompt for 2 seconds. It is skipped while the prompt is already showing, so
     * repeated taps do not stack delayed hides.
     */
    public void showTimingPrompt() {
        if (autoPickupView1 != null && !autoPickupView1.isShown()) {
            autoPickupView1.setVisibility(View.VISIBLE);
            autoPickupView1.postDelayed(new Runnable() {
                public void run() {
                    autoPickupView1.setVisibility(View.GONE);
                }
            }, 2000L);
        }
    }

    /**
     * Backpack items from the latest non-empty load. They are sliced 8 per page by
     * getGiftBagPageItems.
     */
    private List<GiftDomain> giftList = new ArrayList<>();
    private List<GiftDomain> giftCache = new ArrayList<>();
    /**
     * Normal gift count after the magic filter. It drives getGiftPageCount.
     */
    private int giftCount = 1;
    private int pageNumber = 1;
    private int giftBagCount = 1;

    /**
     * Adapter of normal page 0, set in createNobleGiftPage. It stays null until the gift list
     * first loads.
     */
    GiftGridAdapter noblePageAdapter;

    GiftGridAdapter bagPageAdapter;

    /**
     * Adapter of backpack page 0, set in createGiftBagPage and used to apply the default backpack
     * highlight.
     */
    GiftGridAdapter firstBagPageAdapter;

    /**
     * Shared handler for the recharge, quantity and send controls. As a field initializer it is
     * ready before the constructor body runs bindListeners.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_recharge:
                    GiftDialog.this.dismiss();
                    // The dialog closes before the other page opens.
                    MyUtils.openDefaultPage(context);
                    break;
                case R.id.tv_giftNum:
                case R.id.btn_addNum:
                    GiftDialog.this.toggleNumberPicker();
                    break;
                case R.id.btn_sendGift:
                    // For backpack sends, the held amount must cover the quantity. Example:
                    // holding 3 with quantity 5 shows a toast and sends nothing.
                    if (useBag && selectedGift != null && selectedGift.getAmount() < selectedQuantity) {
                        GiftDialog.this.showToast("礼物数量不足");
                    } else {
                        GiftDialog.this.sendGift(useBag);
                    }
                    break;
            }
        }
    };

    /**
     * Moves the normal-gift dot and re-applies the pickedGift highlight on the page now shown.
     */
    class GiftPageListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int position) {
        }

        public void onPageScrolled(int position, float offset,
                                   int offsetPixels) {
        }

        public void onPageSelected(int index) {
            giftDotView.setDotSelectPos(index);
            View view = giftPageViews.get(index);
            GiftGridAdapter adapter = (GiftGridAdapter) view.getTag();
            if (adapter != null && pickedGift != null) {
                adapter.setChoseGift(pickedGift.getGiftId());
            }
        }

    }

    /**
     * Greys every option, then highlights the checked one and stores its quantity. It always
     * closes the panel afterwards.
     */
    class PriceCheckedListener implements RadioGroup.OnCheckedChangeListener {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int unselectedColor = Color.parseColor("#b5b5b5");
            int selectedColor = Color.parseColor("#ff3153");
            radioPrice1314RadioButton.setTextColor(unselectedColor);
            radioPrice520RadioButton.setTextColor(unselectedColor);
            radioPrice188RadioButton.setTextColor(unselectedColor);
            radioPrice99RadioButton.setTextColor(unselectedColor);
            radioPrice777RadioButton.setTextColor(unselectedColor);
            radioPrice77RadioButton.setTextColor(unselectedColor);
            radioPrice7RadioButton.setTextColor(unselectedColor);
            radioPrice1RadioButton.setTextColor(unselectedColor);
            radioPrice3344RadioButton.setTextColor(unselectedColor);
            radioPrice17RadioButton.setTextColor(unselectedColor);
            radioPrice7RadioButton1.setTextColor(unselectedColor);
            // A cleared group reports -1, which matches no case, so selectedQuantity keeps its
            // value.
            switch (checkedId) {
                case R.id.rb_1:
                    selectedQuantity = 1314;
                    radioPrice1314RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_2:
                    selectedQuantity = 520;
                    radioPrice520RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_3:
                    selectedQuantity = 188;
                    radioPrice188RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_4:
                    selectedQuantity = 99;
                    radioPrice99RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_5:
                    selectedQuantity = 777;
                    radioPrice777RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_6:
                    selectedQuantity = 77;
                    radioPrice77RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_7:
                    // rb_7 yields 5, and toggleNumberPicker maps 5 back to this same button.
                    selectedQuantity = 5;
                    radioPrice7RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_8:
                    selectedQuantity = 1;
                    radioPrice1RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_9:
                    selectedQuantity = 3344;
                    radioPrice3344RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_10:
                    selectedQuantity = 17;
                    radioPrice17RadioButton.setTextColor(selectedColor);
                    break;
                case R.id.rb_11:
                    selectedQuantity = 7;
                    radioPrice7RadioButton1.setTextColor(selectedColor);
                    break;
            }
            quantityView.setText(new StringBuilder(String.valueOf(selectedQuantity)).toString());
            // The panel closes after any change, including programmatic checks from
            // toggleNumberPicker. That method therefore reopens it afterwards.
            quantityOptions.setVisibility(View.GONE);
            selectQuantityButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
        }
    }
}
