/*
 * Builds and runs a bottom gift picker for a chat room. The constructor calls showDialog, which
 * binds views in initViews, builds one ViewPager page per gift tab, and then has initMicList start
 * the network loads that fill each page. Each page pairs a final list with its own GiftAdapter. A
 * load callback refills the list in place, notifies the adapter and picks a default. A grid click
 * stores that tab's gift field, copies it into currentGift and calls updateBoxState, which ends in
 * refreshGiftView. showWithMics, ignored while showing, fills the recipients and picks the
 * starting tab. The send button runs sendGift(), which checks the mode, quantity and balance, then
 * sends once per recipient in micBySsId and checks a Base64 memo in each reply before posting a
 * room message through the presenter.
 */
package com.elnetro.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetro.activity.ipresenter.ChatRoomMessaePresenter;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import callback.ResultCallback;
import callback.SimpleCallback;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPNewRankActivity;
import com.elnetro.activity.PPStoreActivity;
import com.elnetro.activity.PPVipCenterActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.dialog.BottomFilletH5Dialog;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.ActCpInfoModel;
import com.elnetro.domain.AjaxJson;
import com.elnetro.domain.AwardModel;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.HitGoldEggAjaxModelDomain;
import com.elnetro.domain.LuckInfoModel;
import com.elnetro.domain.LuckyBoxRewardPoolBean;
import com.elnetro.domain.LuckyGiftDomain;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.domain.VipCenterDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.service.impl.LuckyBoxServiceImpl;
import com.elnetro.service.impl.NoblePrivilegeServiceImpl;
import com.elnetro.utils.CountdownTicker;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GiftComboUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.ReviewUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.UrlConfig;
import java.util.Collections;

/**
 * Holds a list and an adapter for each gift tab, along with microphone selection and funds state.
 *
 * Gift picker dialog. Each tab shows exactly one of its panels and hides the rest, and each gift
 * grid tracks its own selection while currentGift holds the gift that is currently chosen.
 *
 * Each tab keeps its own chosen gift in a separate field. Switching tabs copies that field into
 * currentGift, which updateBoxState then uses.
 *
 * Gift dialog with RecyclerView GiftAdapter for the gift grid.
 *
 * 送礼物弹窗
 *
 * 聊天室送礼弹窗：加载礼物列表、管理麦位选择并发送礼物。
 *
 * Gift dialog for a room: loads the gift list and banner, and holds the chosen quantity,
 * recipients and funds type that later sends use.
 */
public class GiftDialog extends ResizableDialog {
    // Orders microphones by ascending microphone id
    private static final Comparator<ChatRoomMicPhoneDomain> MIC_ORDER_COMPARATOR = new Comparator<ChatRoomMicPhoneDomain>() {
        @Override
        public int compare(ChatRoomMicPhoneDomain lhs, ChatRoomMicPhoneDomain rhs) {
            return lhs.getMicrophoneId() - rhs.getMicrophoneId();
        }
    };
    private ConstraintLayout bottomLayout;
    private FrameLayout giftContainer;
    private ConstraintLayout constraintLayout;
    private RadioButton allGiftTab;
    /**
     * Gift picked on page 0, the rb_gift tab, which shows allGifts. The tab listener copies it
     * into currentGift when rb_gift is checked, and selectDefaultGift(boolean) and showWithMics
     * can replace it with the first paid gift.
     */
    private GiftDomain selectedGift;
    private LinearLayout giftListLayout;
    private RadioGroup giftTabGroup;
    private LinearLayout carsLayout;
    private FundsPopup fundsPopup;
    private TextView hintText;
    private ImageView giftIconImage;
    private CircleImageView avatarFirst;
    private RadioButton freeGiftTab;
    private ImageView bannerIcon;
    private RadioButton magicGiftTab;
    /**
     * First banner returned by loadBanners, or null when none came back or the request failed.
     * updatePanelForTab shows bannerLayout only when this is set and has a non-empty description,
     * and the rl_banner click passes it to MyUtils.handleBannerClick.
     */
    private BannerDomain banner;
    private TextView durationText;
    private TextView countText;
    private List<ChatRoomMicPhoneDomain> micList;
    private RadioButton hotGiftTab;
    private IChatRoomService chatRoomService;
    /**
     * Carousel text that loadLuckyBoxPool builds from the reward pool's time list, one formatted
     * entry per reward. awardTextView shows it when the lucky tab is checked, either at once or
     * later through the tab listener.
     */
    private String carouselText;
    private ImageView rankIcon;
    private RecyclerView giftRecyclerView;
    private CircleImageView avatarSecond;
    /**
     * Personal coin balance, refreshed by refreshCoinBalance. It is shown when balanceType is 0
     * and compared with the cost of a send in sendGift() when not in bag mode.
     */
    private long coinBalance;
    private View divider;
    private CircleImageView avatarThird;
    private LoadingView loadingView;
    private LinearLayout magicBoxLayout;
    private TextView priceText;
    private RadioButton historyGiftTab;
    private LinearLayout buttonLayout;
    private RadioButton normalGiftTab;
    private TextView countdownText;
    private LinearLayout firstRechargeLayout;
    private ImageView luckyBadge;
    private TextView titleText;
    private TextView ruleText;
    private TextView levelText;
    private TextView jackpotTextView;
    private LinearLayout actionLayout;
    private RadioButton bagGiftTab;
    private CustomViewPagerExt giftViewPager;
    private LinearLayout footerLayout;
    private BatchSendPopup allMicPopupWindow;
    /**
     * Lottery pool text from loadLuckyBoxPool. refreshGiftView writes it into jackpotTextView for
     * the -1 and -2 special gifts and for lottery gifts.
     */
    private String lastMessage;
    private TextView awardTextView;
    private GiftDomain lotteryGift;
    private LinearLayout bagGiftLayout;
    private CircleImageView cpTopUser1Avatar;
    private ImageView coverImage;
    private TextView bannerDescText;
    private RadioButton luckyGiftTab;
    private GiftDomain selectedLuckGift;
    private LinearLayout panelLayout;
    private TextView bannerLevelText;
    private ImageView arrowImage;
    /**
     * Gift picked on page 1, the pk tab, whose grid shows bagGifts. It is set by clicks, by
     * selectFirstBagGift, and by loadGiftList2 while the pk tab is checked.
     */
    private GiftDomain firstGift;
    private RadioGroup giftBagRadioGroup;
    private BaseListAdapter<String> micTabAdapter;
    private HorizontalScrollView giftScrollView;
    /**
     * Gift picked on page 5, the flag tab, whose grid shows hotGifts through giftAdapterPk.
     * refreshSelectedGift falls back to the first item when this is null.
     */
    private GiftDomain featuredGift;
    private CircleImageView cpTopUser2Avatar;
    /**
     * Jackpot text from loadLuckyBoxPool. It goes into jackpotTextView when the lucky tab is
     * checked, so a value that arrives while another tab is open still shows once that tab is
     * picked.
     */
    private String jackpotText;
    private View lineView;
    private TextView giftDetailText;
    private LinearLayout laMicLayout;
    private RadioButton vipGiftTab;
    private RecyclerView micRecyclerView;
    private LinearLayout bottomBarLayout;
    private RadioButton familyFundsTab;
    private LinearLayout giftPanelLayout;
    /**
     * Gift picked on page 3, the magic box tab, whose grid shows historyGifts. Each time it is
     * picked, loadRoomInfo also fetches the info strip and jump path for its id.
     */
    private GiftDomain bonusGift;
    private RadioButton personalFundsTab;
    private ImageView giftIcon;
    private ProgressBar loadingBar;
    private RadioButton cpGiftTab;
    private TextView giftDetailText2;
    private RadioButton packGiftTab;
    /**
     * Award lines from loadLuckyBoxPool, one per lottery award user. When every line is blank it
     * falls back to a fixed string resource, and refreshGiftView shows it in awardTextView for
     * special and lottery gifts.
     */
    private String awardText;
    private RadioButton specialGiftTab;
    /**
     * Gift picked on page 6, the bag tab, whose grid shows bagGifts2 with stock counts. Its amount
     * is copied into defaultGiftAmount, and the bag send path reads it again after lowering the
     * stock.
     */
    private GiftDomain bagGift;
    private RelativeLayout giftHeaderLayout;
    private TextView countdownText2;
    /**
     * Gift picked on page 2, the lucky tab, whose grid shows allGifts2 through giftAdapter3. The
     * tab listener copies it into currentGift when rb_lucky_gift is checked.
     */
    private GiftDomain defaultGift;
    /**
     * The gift lists are final, so each list object stays the same for the dialog's lifetime;
     * refill them in place with clear and addAll rather than replacing them.
      *
     * Some of these lists are handed to GiftAdapter instances (bagGifts, hotGifts), so they are
     * changed in place and never reassigned; otherwise an adapter would keep showing a stale list.
     */
    private final List<GiftDomain> allGifts = new ArrayList<>();
    private final List<GiftDomain> freeGifts = new ArrayList<>();
    private final List<GiftDomain> magicGifts = new ArrayList<>();
    private final List<GiftDomain> hotGifts = new ArrayList<>();
    private final List<GiftDomain> historyGifts = new ArrayList<>();
    private final List<GiftDomain> normalGiftList = new ArrayList<>();
    private final List<GiftDomain> bagGifts = new ArrayList<>();
    private final List<GiftDomain> bagGifts2 = new ArrayList<>();
    private final List<GiftDomain> historyGifts2 = new ArrayList<>();
    private final HashMap<Long, ChatRoomMicPhoneDomain> micPhoneMap = new HashMap<>();
    private int micColumnCount;
    private int giftTabIndex;
    private int selectedMicIndex;
    private int micCount;
    private int selectedGiftIndex;
    private long familyId;
    private int giftIndex;
    private int micPageIndex;
    private long lastLotteryTime;
    /**
     * Set by the batch send popup's all-mic row and cleared by its all-user row.
     * hideComboButtonIfExpired reads it to decide which combo options to hide on the magic box
     * tab.
     */
    private boolean isAllMicSelected;
    /**
     * The batch send popup's all-user choice. At most one of this and isAllMicSelected is true,
     * because each row sets its own flag and clears the other.
     */
    private boolean isFamilyFunds;
    private boolean isMicAllOn;
    /**
     * Choice made in the funds popup: 1 for family funds, 0 for personal coins. The popup callback
     * copies it into balanceType, and the popup reads it to mark the current row when it opens.
     */
    private int fundsType;
    /**
     * Time of the last send button press. hideComboButtonIfExpired measures its 10 second window
     * from this value, so the combo button only appears right after a manual send.
     */
    private long lastSendGiftTime;
    GiftAdapter allGiftAdapter;
    GiftAdapter magicGiftAdapter;
    GiftAdapter hotGiftAdapter;
    GiftAdapter historyGiftAdapter;
    GiftAdapter bagGiftAdapter;
    GiftAdapter bagGiftAdapter2;
    GiftAdapter historyGiftAdapter2;
    /**
     * Room id as the string passed to the gift services. The send methods use it unchanged and
     * join it into the memo that each reply is checked against.
     */
    private final String roomId;
    private final ChatRoomMessaePresenter presenter;
    private final int minMicCount = 4;
    private final int maxMicCount = 2;
    private List<ChatRoomMicPhoneDomain> displayedMics;
    private RadioButton allMicRadio, micTabRadioButton, headRadioButton;
    private ImageView allMicIcon;
    private BaseListAdapter<ChatRoomMicPhoneDomain> micAdapter;//礼物面板用户列表
    private RelativeLayout  bannerLayout;
    private RelativeLayout comboStatusLayout;
    private TextView fundsTypeText;
    /**
     * giftCount2 is the quantity shown in countText2 and follows giftCountSelect through
     * QuantityChangeListener. giftCount is overwritten with the size of each lucky list loaded by
     * loadLuckyGifts.
     */
    private int giftCount2 = 1, giftCount = 1;
    private int cpGiftCount = 1;
    private GiftDomain selectedNewGift, selectedGridGift;
    /**
     * Recipients for the next send, keyed by ssId, so one user cannot appear twice. sendGift()
     * sends once per value, and micAdapter shows the selected mark for every user found here.
     */
    private final HashMap<Long, ChatRoomMicPhoneDomain> micBySsId = new HashMap<>();
    /**
     * freeGiftPosition is the page-0 position of the last clicked free gift, or -1 after a paid
     * click. firstPaidIndex is the index that updateFirstPaidIndex found, or -1 before any.
     * showWithMics uses both to move a free pick onto the first paid gift.
     */
    private int freeGiftPosition = -1, firstPaidIndex = -1;
    /**
     * allMicMode is set only by the bag tab case of the tab listener and cleared on every tab
     * change. It makes sendGift() use the bag route and its stock limits. allRoomMode switches
     * sendGift() to a single room-wide send.
     */
    private boolean allMicMode = false, allRoomMode = false;
    private final long initialGiftId = 0L;
    private long shownAtMillis = 0L;

    /**
     * Set true by showWithMics and false once a single user is tapped. It travels as the all-mic
     * flag in messages and magic box sends, forces quantity 1 in refreshGiftNumber, and turns off
     * the coin-throw reservation in the per-recipient sends.
     */
    private boolean isAllSelected = false;
    private boolean hasPendingRequest = false;
    /**
     * Stock count of the picked bag gift, copied from bagGift whenever it is picked by default or
     * by click.
     */
    private int defaultGiftAmount = 0;
    private int currentPage = 0;
    /**
     * Funds source for display and sends: 0 shows and checks coinBalance, 1 shows and checks
     * diamondBalance. The twelve-argument sendGift refuses box gifts when it is 1.
     */
    private int balanceType = 0;
    private long endTime = 0L;

    /**
     * newGifts backs page 7, the naming tab, through giftAdapterPack. gridGifts backs page 4, the
     * cp tab, through bagGiftAdapter. Both are cleared and refilled in place by their loaders.
     */
    private final List<GiftDomain> newGifts = new ArrayList<>();
    private final List<GiftDomain> gridGifts = new ArrayList<>();

    /**
     * Batch send popup, created on the first fl_allMic click and reused afterwards, so its
     * callback is the one built on that first click.
     */
    private BatchSendPopup gridHolder;
    /**
     * Funds popup, built on the first ll_funds_type click and reused, so the balances it shows
     * come from its showDimmed on each opening.
     */
    private FundsPopup sectionHolder;

    /**
     * showDialog inflates the layout, binds views and starts every initial load. Constructing the
     * dialog therefore already sends network requests, before show is ever called.
     */
    public GiftDialog(Context context,String roomId,ChatRoomMessaePresenter presenter) {
        super(context, R.style.dialog_tran);
        this.roomId = roomId;
        this.mChatRoomId = roomId;
        this.presenter = presenter;
        // The final fields are assigned before showDialog(), so anything it runs sees them set.
        showDialog();
    }

    /**
     * One listener serves every clickable view of the board. Each case matches an id wired in
     * initViews or bindClickListeners, and a click on a view whose id has no case does nothing.
     */
    private final View.OnClickListener blankClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.blank_view:
                    // A tap on the blank area closes the dialog only when none of the four overlay
                    // rows (combo status, send row, banner, bag row) is visible, so a stray tap
                    // beside an open overlay keeps the board.
                    if(comboStatusLayout.getVisibility() != View.VISIBLE
                            && buttonLayout.getVisibility() != View.VISIBLE
                            && bannerLayout.getVisibility() != View.VISIBLE
                            && bagGiftLayout.getVisibility() != View.VISIBLE){
                        dismiss();
                    }
                    break;
                case R.id.fl_allMic:
                    // With no displayed recipients there is nothing to select, so the popup is not
                    // shown.
                    if (displayedMics == null || displayedMics.isEmpty()) return;
                    // The callback reads isAllSelected and allRoomMode when it runs, not when it
                    // was built. Reusing the popup therefore still sees the current modes.
                    if (gridHolder == null)
                        gridHolder = new BatchSendPopup(context,
                                new SimpleCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // When everyone is selected, the callback rebuilds
                                        // micBySsId from every displayed mic so each receives the
                                        // gift. Otherwise it leaves the selection as it stands,
                                        // resets the icon and redraws the list.
                                        if (isAllSelected || allRoomMode) {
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
                    // Converts -40 dp and 10 dp to pixels and passes them with the icon to
                    // showDimmed. The popup's own showDimmed then highlights whichever row was
                    // chosen last.
                    gridHolder.showDimmed(allMicIcon,
                            -DensityUtils.dpToPx(context, 40), DensityUtils.dpToPx(context, 10));
                    // The selection is rebuilt at once, before the user answers the popup: every
                    // displayed mic when isAllSelected, otherwise an empty map. So opening the
                    // popup without all selected clears the current recipients.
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
                // The callback copies fundsType into balanceType and shows the matching balance
                // and label. Any value other than 0 or 1 leaves the balance text and label as they
                // were.
                case R.id.ll_funds_type:
                    if (sectionHolder == null)
                        sectionHolder = new FundsPopup(context,
                                new SimpleCallback() {
                                    @Override
                                    public void onSuccess() {
                                        balanceType = fundsType;
                                        if (balanceType == 0) {
                                            titleText.setText(String.valueOf(coinBalance));
                                            fundsTypeText.setText(R.string.mine_funds);
                                        } else if (balanceType == 1) {
                                            titleText.setText(String.valueOf(diamondBalance));
                                            fundsTypeText.setText(R.string.family_funds);
                                        }
                                    }
                                });
                    // Anchored on the funds row and shifted up by 130 dp, converted to pixels.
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
                    // In bag mode or with a lottery gift picked, the lottery page opens in a web
                    // view with the login key and app mode, and the dialog closes. Otherwise a 500
                    // dp bottom H5 dialog with 25 dp corners loads the super prize page, and the
                    // gift dialog stays open beneath it.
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
                    // Clicks are ignored while the quickEnter tab is checked. The press time is
                    // recorded before sending, because hideComboButtonIfExpired measures its
                    // window from it.
                    if (micTabRadioButton.isChecked()) return;
                    lastSendGiftTime = System.currentTimeMillis();
                    sendGift();
                    break;
                case R.id.magic_box_top_layout:
                    // The tag holds a relative path that is appended to API_SHARE_URL. With no tag
                    // the click does nothing.
                    Object obj = magicBoxLayout.getTag();
                    if(obj != null){
                        PPWebViewActivity.start(context, UrlConfig.API_SHARE_URL + (String) obj);
                    }
                    break;
                case R.id.tv_lottery:
                    // tv_lottery handles the two special ids that refreshGiftView turns into a
                    // lottery button: -1 asks the server through verifyLogin, and -2 opens a
                    // number entry dialog. Any other gift id does nothing.
                    if(currentGift != null){
                        if(currentGift.getGiftId() == -1L){
                            GiftServiceImpl.getInstance().verifyLogin(new ResultCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer code) {
                                    // Code 1 reloads the bag list and closes the gift dialog, 3
                                    // and 4 show their own messages, and any other code or an
                                    // error is silent.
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
                            // The AlertDialog is shown first so that its window exists, then the
                            // window's content is replaced with the composite layout. Clearing
                            // FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the input view
                            // receive the keyboard, which the soft input mode keeps open.
                            AlertDialog dialog = new AlertDialog.Builder(context).show();
                            Window window = dialog.getWindow();
                            window.setContentView(R.layout.dialog_composite_piece);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
                            // tvYes works in two steps. While the input is visible it checks the
                            // entered number and swaps the input for a read-only preview. With the
                            // button row visible it then submits the previewed text.
                            tvYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(lotteryInputView.getVisibility()== View.VISIBLE){
                                        String lotteryNumber = lotteryInputView.get();
                                        // A null number or one shorter than 7 characters is
                                        // refused with a toast, and the input stays open. For
                                        // example, six digits fail and seven pass.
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
                                                // Code 1 reloads the bag list and closes only the
                                                // entry dialog. Codes 3 and 6 show messages, and any
                                                // other code leaves the dialog open with its buttons
                                                // enabled.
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
                            // From the input step tvNo closes the entry dialog. From the preview
                            // step it brings the input back and hides the preview, so the number
                            // can be edited before confirming again.
                            tvNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
                // The panels of the other tabs link elsewhere: the normal panel opens the rank
                // screen with type 2, the cp panel the weekly cp page, and the two store rows open
                // store tabs 0 and 1.
                case R.id.normal_gift_top_layout:
                    PPNewRankActivity.start(context, 2);
                    break;
                // The recharge button and the first-recharge row share one action,
                // MyUtils.openDefaultPage.
                case R.id.btn_recharge:
                case R.id.ll_first_recharge:
                    MyUtils.openDefaultPage(context);
                    break;
                case R.id.rl_banner:
                    MyUtils.handleBannerClick(context, banner);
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
    /**
     * freeGiftAdapter is assigned by createGiftPage2 (page 0) and newGiftAdapter by
     * createPackGiftPage (page 7). Code that notifies them must run after those builders.
     */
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
        // picked. bagGiftAdapter must be set once gridGifts has items. A null first item leaves
        // nothing marked.
        if (gridGifts.size() > 0) {
            if (this.selectedGridGift == null) {
                this.selectedGridGift = bagGiftAdapter.getGift(0);
            }
            GiftDomain gift = this.selectedGridGift;
            if (gift != null) {
                bagGiftAdapter.setChoseGift(gift.getGiftId());
            }
        }
    }

    // Selects the first gift of the new gift list
    private void selectFirstNewGift() {
        // Always takes the first item, so each reload moves the highlight on the naming page back
        // to the top. The adapter is notified even for an empty list, so newGiftAdapter must
        // exist, and createPackGiftPage sets it only when the naming page is built.
        if (newGifts.size() > 0) {
            GiftDomain gift = newGiftAdapter.getGift(0);
            selectedNewGift = gift;
            if (gift != null) {
                newGiftAdapter.setChoseGift(gift.getGiftId());
            }
        }
        newGiftAdapter.notifyDataSetChanged();
    }

    private ConstraintLayout layoutBottomBar;
    private RadioButton allRoomRadio;
    private ConstraintLayout contentLayout;
    private LinearLayout emptyView;
    private GiftDomain freeGift;
    private LinearLayout layoutGiftG;
    private BaseListAdapter<String> magicBoxInfoAdapter;
    private RecyclerView infoRecyclerView;
    private int pageSize;
    GiftAdapter extraGiftAdapter;
    GiftAdapter giftAdapterPk;
    GiftAdapter giftAdapter;

    /**
     * Builds the horizontal strip of gift images on the magic box panel. Its items are image URL
     * strings that loadRoomInfo later passes in through setItems.
     */
    private void setupInfoList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        infoRecyclerView.setLayoutManager(layoutManager);

        magicBoxInfoAdapter = new BaseListAdapter<String>(context, null) {

            @Override
            public void bindItem(CommonViewHolder holder, int position, String item) {
                ImageView imageView = holder.getImageView(R.id.gift_image_view);
                ImageLoader.getInstance().loadWithError(context, item, 0, imageView);
            }

            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.magic_box_info_gift_item;
            }
        };
        // Every item opens the same page: the relative path on layoutGiftG's tag. loadRoomInfo
        // sets that tag through jumpShareLayout, which initViews binds to the same view. With no
        // tag the click does nothing.
        magicBoxInfoAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Object tag = layoutGiftG.getTag();
                if (tag != null) {
                    String giftJumpUrl = (String) tag;
                    // 跳转逻辑
                    PPWebViewActivity.start(context, UrlConfig.API_SHARE_URL + giftJumpUrl);
                }
            }
        });
        infoRecyclerView.setAdapter(magicBoxInfoAdapter);
    }

    /**
     * Shows the top panel that belongs to the checked tab and hides the other four. rb_gift gets
     * the normal panel and a reload of VIP progress and top spenders. Lucky gets the luck panel,
     * magic box its panel, and cp its panel plus reloaded avatars. Every other tab gets the
     * banner, but only when a banner with a description has loaded.
     */
    private void updatePanelForTab(int selectedId) {
        if (R.id.rb_gift == selectedId) {
            // 普通礼物
            contentLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            layoutGiftG.setVisibility(View.GONE);

            loadVipAndExpense();
        } else if (R.id.rb_lucky_gift == selectedId) {
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
            layoutGiftG.setVisibility(View.GONE);
        } else if (R.id.rb_magic_box_gift == selectedId) {
            // 盲盒礼物
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            layoutGiftG.setVisibility(View.VISIBLE);
        } else if (R.id.rb_cp_gift == selectedId) {
            // cp礼物
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            layoutBottomBar.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            layoutGiftG.setVisibility(View.GONE);
            loadProfileAvatars();
        } else {
            contentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);
            if (banner != null && StringUtils2.isNotEmpty(banner.getDes())) {
                bannerLayout.setVisibility(View.VISIBLE);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
            layoutGiftG.setVisibility(View.GONE);
        }
    }

    /**
     * Builds page 1, the pk tab: a four-column grid over bagGifts. A click stores firstGift, which
     * the tab listener restores into currentGift when the pk tab is checked again. The adapter is
     * also stored as the page's tag.
     */
    private View createGiftGridView() {
        View gridView = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView grid = gridView.findViewById(R.id.gridview);

        grid.setLayoutManager(new GridLayoutManager(context, 4));
        giftAdapter2 = new GiftAdapter(context, bagGifts);
        grid.setAdapter(giftAdapter2);

        giftAdapter2.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                firstGift = giftAdapter2.getGift(position);
                giftAdapter2.setChoseGift(firstGift.getGiftId());
                currentGift = firstGift;
                updateBoxState();
            }
        });

        gridView.setTag(giftAdapter2);
        return gridView;
    }

    /**
     * Reloads bagGifts2, the stock list behind page 6, through getGiftList. It is called again
     * after bag sends and lotteries so the counts stay current, and pageSize records the result
     * size.
     */
    private void loadMagicBoxGifts() {
        chatRoomService.getGiftList(new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> result) {
                if (result != null && result.size() > 0) {
                    pageSize = result.size();
                    // 添加分类请求过来的数据
                    bagGifts2.clear();
                    bagGifts2.addAll(result);
                    giftAdapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.GONE);
                    selectDefaultGift();
                    // The selection view is refreshed only while the bag tab is checked, because
                    // refreshGiftView changes views that every tab shares.
                    if (allRoomRadio.isChecked()) {
                        refreshGiftView();
                    }
                } else {
                    // A null or empty result clears the list. With the bag tab checked it also
                    // shows the empty view and drops currentGift, so a gift that is no longer in
                    // stock cannot be sent.
                    bagGifts2.clear();
                    giftAdapter.notifyDataSetChanged();
                    if (allRoomRadio.isChecked()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    if (allRoomRadio.isChecked()) {
                        currentGift = null;
                        refreshGiftView();
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Loads page 0's gifts into allGifts. While getBeforeReview() is false this is classify 5 from
     * chatRoomService; otherwise it is GiftServiceImpl.getGiftList. Results are appended, and
     * click is passed on to decide whether the default also becomes currentGift.
     */
    private void loadLuckyGifts(boolean click) {
        if (!SharedPrefUtils.getBeforeReview()) {
            // 幸运礼物
            chatRoomService.getGiftsByClassify(5, new ResultCallback<List<GiftDomain>>() {
                @Override
                public void onSuccess(List<GiftDomain> giftDomains) {
                    if (giftDomains != null && giftDomains.size() > 0) {
                        if (SharedPrefUtils.getBeforeReview()) {
                            // While getBeforeReview() is true, gifts priced over 1000 are dropped.
                            // Walking from the end keeps the indexes still to be visited valid
                            // after each remove.
                            for (int i = giftDomains.size() - 1; i > 0; i--) {
                                if (giftDomains.get(i).getPrice() > 1000) {
                                    giftDomains.remove(i);
                                }
                            }
                        }
                        giftCount = giftDomains.size();

                        // Finds the first gift that is not free, so that selectDefaultGift can
                        // preselect a paid gift.
                        updateFirstPaidIndex(giftDomains);
                        allGifts.addAll(giftDomains);
                        selectDefaultGift(click);
                        freeGiftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            GiftServiceImpl.getInstance().getGiftList(2L, 0L, 10L, new ResultCallback<List<GiftDomain>>() {
                @Override
                public void onSuccess(List<GiftDomain> giftDomains) {
                    if (giftDomains != null && giftDomains.size() > 0) {
                        if (SharedPrefUtils.getBeforeReview()) {
                            for (int i = giftDomains.size() - 1; i > 0; i--) {
                                if (giftDomains.get(i).getPrice() > 1000) {
                                    giftDomains.remove(i);
                                }
                            }
                        }
                        giftCount = giftDomains.size();

                        updateFirstPaidIndex(giftDomains);
                        allGifts.addAll(giftDomains);
                        selectDefaultGift(click);
                        freeGiftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Builds page 5, the flag tab: a grid over hotGifts, which loadMagicBoxGifts2 fills. A click
     * stores featuredGift and makes it currentGift.
     */
    private View createLuckyGridView() {
        View gridView = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView grid = gridView.findViewById(R.id.gridview);

        grid.setLayoutManager(new GridLayoutManager(context, 4));
        giftAdapterPk = new GiftAdapter(context, hotGifts);
        grid.setAdapter(giftAdapterPk);

        giftAdapterPk.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                featuredGift = giftAdapterPk.getGift(position);
                giftAdapterPk.setChoseGift(featuredGift.getGiftId());
                currentGift = featuredGift;
                updateBoxState();
            }
        });

        gridView.setTag(giftAdapterPk);
        return gridView;
    }

    /**
     * Default pick on the bag page: an existing bagGift is kept, otherwise the first item is
     * taken, and its stock goes into defaultGiftAmount. Unlike a click, this does not change
     * currentGift.
     */
    private void selectDefaultGift() {
        if (bagGifts2.size() > 0) {
            if (bagGift == null) {
                bagGift = giftAdapter.getGift(0);
            }
            if (bagGift != null) {
                defaultGiftAmount = bagGift.getAmount();
                giftAdapter.setChoseGift(bagGift.getGiftId());
            }
        }
    }
	private GiftDomain comboGift;
	/**
	 * Family funds balance, taken from getMoneyInfo's familyCoin. It is shown and checked in place
	 * of coinBalance when balanceType is 1.
	 */
	private long diamondBalance;
	private FrameLayout giftFrame;
	private RadioButton quickRadio;
	private CustomViewPagerExt giftPager;
	GiftAdapter giftAdapterMagic;
	GiftAdapter giftAdapterPack;
	private View dividerView;
	private TextView countText2;
	/**
	 * Its background switches between the show and dismiss drawables as the quantity group opens
	 * and closes.
	 */
	private ImageView addNumButton;
	/**
	 * Per initViews, layoutGiftH and lotteryText are both tv_lottery, layoutGiftF and btnRecharge
	 * are both btn_recharge, and bottomLayout1 and bottomLayout are both the cp panel.
	 */
	private TextView layoutGiftH;
	private TextView layoutGiftF;
	private ConstraintLayout bottomLayout1;

	/**
	 * Sends clicks from the panels, banner and buttons to blankClickListener, then links the tab
	 * group, the ViewPager and the quantity group. It needs every view bound first, including
	 * carsLayout and footerLayout from the cart layout, so initViews calls it only after binding
	 * them.
	 */
	private void bindClickListeners() {
		bannerLayout.setOnClickListener(this.blankClickListener);
		allMicIcon.setOnClickListener(this.blankClickListener);
		contentLayout.setOnClickListener(this.blankClickListener);
		layoutGiftF.setOnClickListener(this.blankClickListener);
		carsLayout.setOnClickListener(this.blankClickListener);
		bottomLayout1.setOnClickListener(this.blankClickListener);
		footerLayout.setOnClickListener(this.blankClickListener);
		nobleLayout.setOnClickListener(this.blankClickListener);
		actionLayout.setOnClickListener(this.blankClickListener);
		panelLayout.setOnClickListener(this.blankClickListener);
		giftListLayout.setOnClickListener(this.blankClickListener);
		giftFrame.setOnClickListener(this.blankClickListener);
		firstRechargeLayout.setOnClickListener(this.blankClickListener);
		layoutBottomBar.setOnClickListener(blankClickListener);
		layoutGiftG.setOnClickListener(blankClickListener);
		setupInfoList();
		bottomBarLayout.setOnClickListener(this.blankClickListener);
		layoutGiftH.setOnClickListener(this.blankClickListener);
		// TabPageChangeListener checks a tab's radio when its page is swiped in, which fires the
		// group listener below, and that listener moves the pager. Together they keep tabs and
		// pages in step in both directions.
		giftPager.addOnPageChangeListener(new TabPageChangeListener());
		giftGroup.setOnCheckedChangeListener(new QuantityChangeListener());
		// On every tab change the detail, send and bag rows and the naming tab's icons are hidden
		// and allMicMode is cleared first. Each case then turns on only what it needs.
		giftBagRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				panelLayout.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
				bagGiftLayout.setVisibility(View.GONE);
				giftIconImage.setVisibility(View.GONE);
				luckyBadge.setVisibility(View.GONE);
				allMicMode = false;
				showGiftLayout();
				updatePanelForTab(checkedId);
				switch (checkedId) {
					case R.id.rb_gift:
						// Each case copies that tab's remembered gift into currentGift and moves
						// the pager to the matching page. Coming back to a tab therefore restores
						// its last pick rather than the one from another tab.
						currentGift = selectedGift;
						updateBoxState();
						giftPager.setCurrentItem(0);
						emptyView.setVisibility(View.GONE);
						if (currentGift != null) {
							if (currentGift.getIsMagicGift() == 1 || currentGift.getIsMagicGift() == 2) {
								buttonLayout.setVisibility(View.GONE);
							}
						}
						break;
					case R.id.rb_pk_gift:
						// pk 礼物
						currentGift = firstGift;

						updateBoxState();
						giftPager.setCurrentItem(1);
						emptyView.setVisibility(View.GONE);
						if (currentGift != null) {
							if (currentGift.getIsMagicGift() == 1 || currentGift.getIsMagicGift() == 2) {
								buttonLayout.setVisibility(View.GONE);
							}
						}

						break;
					case R.id.rb_lucky_gift:
						currentGift = defaultGift;
						panelLayout.setVisibility(View.GONE);
						// The lucky tab writes in the jackpot and carousel text that
						// loadLuckyBoxPool stored. That text may have arrived while another tab
						// was checked, when loadLuckyBoxPool did not write it.
						jackpotTextView.setText(jackpotText);
						awardTextView.setText(carouselText);
						giftPager.setCurrentItem(2);
						jackpotTextView.setVisibility(View.VISIBLE);
						awardTextView.setVisibility(View.VISIBLE);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						break;
					case R.id.rb_magic_box_gift:
						// 盲盒礼物
						currentGift = bonusGift;

						giftPager.setCurrentItem(3);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						// The magic box tab applies refreshGiftNumber again, so a quantity above
						// 17, or above 1 with everyone selected, is reset before sending.
						refreshGiftNumber();
						break;
					case R.id.rb_cp_gift:
						// cp 礼物
						currentGift = clickedGift;
						giftPager.setCurrentItem(4);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						break;
					case R.id.rb_flag_gift:
						// flag 礼物
						currentGift = featuredGift;
						giftPager.setCurrentItem(5);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						break;
					case R.id.rb_giftBag:
						// Only this tab sets allMicMode, which routes sends through sendRoomGift.
						// The bag list is reloaded so the stock counts are current.
						allMicMode = true;
						currentGift = bagGift;
						updateBoxState();
						giftPager.setCurrentItem(6);
						loadMagicBoxGifts();
						if (currentGift != null && currentGift.getIsMagicGift() == 3) {
							bagGiftLayout.setVisibility(View.GONE);
						} else {
							bagGiftLayout.setVisibility(View.GONE);
						}
						break;
					// quickEnter shares page 6 with the bag tab but leaves currentGift unchanged,
					// and the send button ignores presses while it is checked.
					case R.id.rb_quickEnter:
						giftPager.setCurrentItem(6);
						emptyView.setVisibility(View.GONE);
						break;
					case R.id.rb_naming_gift:
						// naming gift
						currentGift = comboGift;
						giftPager.setCurrentItem(7);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						// The naming tab shows its help and badge icons and reloads its list with
						// classify 2. After 200 ms it scrolls the tab strip as far right as it
						// goes, so this last tab is in view.
						giftIconImage.setVisibility(View.VISIBLE);
						luckyBadge.setVisibility(View.VISIBLE);
						loadGiftPage(2);
						giftScrollView.postDelayed(new Runnable() {
							@Override
							public void run() {
								giftScrollView.smoothScrollTo(Integer.MAX_VALUE, 0);
							}
						}, 200);
						break;
				}
			}
		});
		// On dismiss the quantity group is cleared and closed. clearCheck also reaches
		// QuantityChangeListener, which, finding no matching id, keeps giftCountSelect and copies
		// it into giftCount2.
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				giftGroup.clearCheck();
				countText2.setText("" + giftCount2);
				if (giftGroup.getVisibility() == View.VISIBLE) {
					giftGroup.setVisibility(View.GONE);
					addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
				}
			}
		});
	}

	/**
	 * Fills page 7, the naming tab's newGifts, with the given classify, showing loadingView until
	 * either callback returns. It notifies giftAdapterPack, which exists only when the naming page
	 * was built.
	 */
	private void loadGiftPage(int gid) {
		loadingView.setVisibility(View.VISIBLE);
		chatRoomService.getGiftsByClassify(gid, new ResultCallback<List<GiftDomain>>() {
			@Override
			public void onSuccess(List<GiftDomain> gifts) {
				loadingView.setVisibility(View.GONE);
				if(gifts != null && gifts.size() > 0){

					if (SharedPrefUtils.getBeforeReview()) {
						for (int i = gifts.size() - 1; i > 0; i--) {
							if (gifts.get(i).getPrice() > 1000) {
								gifts.remove(i);
							}
						}
					}

					GiftDialog.this.newGifts.clear();
					GiftDialog.this.newGifts.addAll(gifts);
					GiftDialog.this.giftAdapterPack.notifyDataSetChanged();
					for(GiftDomain gift : GiftDialog.this.newGifts){
						// Gifts are added to the room activity's shared giftDomainMap only when
						// their id is missing, so entries already there are kept.
						if(!PPGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())){
							PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
						}
					}
					GiftDialog.this.selectFirstNewGift();
				}
			}

			@Override
			public void onError(Exception e) {
				loadingView.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Room-wide send of count gifts through chatRoomService.sendGift with type 2. Result 1 closes
	 * the dialog and may schedule a balance refresh, 2 stops the combo and offers recharge, and 3
	 * shows a message. Other results only free the button.
	 */
	private void sendGift(long giftId, int count) {
		chatRoomService.sendGift(giftId, roomId, count, 2, new ResultCallback<Long>() {
			@Override
			public void onSuccess(Long result) {
				// The send button is turned back on before the result is read, so every reply
				// frees it.
				giftFrame.setEnabled(true);
				if (result != null && result.longValue() == 1L) {
					GiftDialog.this.dismiss();
					long currentTimeMillis = System.currentTimeMillis();
					// refresh the balance at most once every 1.5 seconds
					if (currentTimeMillis - SharedPrefUtils.getMyMoneyTime() >= 1500L) {
						SharedPrefUtils.setMyMoneyTime(currentTimeMillis);
						// The stored time gates later refreshes. For example, sends at 0 ms and
						// 1000 ms produce one refresh, and a third at 1600 ms produces another,
						// each running 1.5 s after its send.
						giftFrame.postDelayed(new Runnable() {
							@Override
							public void run() {
								refreshCoinBalance();
							}
						}, 1500L);
					}
				} else if (result != null && result.longValue() == 2L) {
					stopGiftCombo();
					DialogHelper.showConfirmDialog(context, context.getString(R.string.not_sufficient_funds),
							new DialogHelper.OnDialogClickListener() {
						@Override
						public void onConfirm() {
							GiftDialog.this.dismiss();
							MyUtils.openDefaultPage(context);
						}

						@Override
						public void onCancel() {
						}
					});
				} else if (result != null && result.longValue() == 3L) {
					showToast(context.getString(R.string.not_gift_yourself));
				}
			}

			@Override
			public void onError(Exception e) {
				stopGiftCombo();
				giftFrame.setEnabled(true);
				showToast("\u8d60\u9001\u5931\u8d25");
			}
		});
	}

	/**
	 * Preselects on page 0, for example picking index 2 from [free, free, rose] when
	 * firstPaidIndex is 2. With setCurrent true the pick also becomes currentGift, and
	 * updateBoxState runs in both cases.
	 */
	private void selectDefaultGift(boolean setCurrent) {
		if (allGifts.size() > 0) {
			// Falls back to index 0 when no paid gift was found or the index is beyond allGifts.
			int index = (firstPaidIndex < 0 || firstPaidIndex >= allGifts.size()) ? 0 : firstPaidIndex;
			selectedGift = allGifts.get(index);
			freeGiftAdapter.setChoseGift(selectedGift.getGiftId());
			if (setCurrent)
				currentGift = selectedGift;
			updateBoxState();
		}
	}

	/**
	 * Fetches both balances and shows the one that balanceType selects. For any other balanceType
	 * the fields update but the text does not, and an error keeps the old values.
	 */
	private void refreshCoinBalance() {
		AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {
			@Override
			public void onSuccess(MoneyDomain money) {
				if (money != null) {
					coinBalance = money.getCoin();
					diamondBalance = money.getFamilyCoin();
					if (balanceType == 1) {
						titleText.setText("" + diamondBalance);
					} else if (balanceType == 0) {
						titleText.setText("" + coinBalance);
					}
				}
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}

	/**
	 * Builds page 3, the magic box tab, over historyGifts. A click sets bonusGift and currentGift.
	 */
	private View createMagicGiftPage() {
		View page = View.inflate(context, R.layout.gift_page_view, null);
		RecyclerView recyclerView = page.findViewById(R.id.gridview);
		recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
		giftAdapterMagic = new GiftAdapter(context, historyGifts);
		recyclerView.setAdapter(giftAdapterMagic);
		giftAdapterMagic.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				bonusGift = giftAdapterMagic.getGift(position);
				giftAdapterMagic.setChoseGift(bonusGift.getGiftId());
				// The gift id is passed as loadRoomInfo's argument, which fetches that gift's info
				// strip and jump path.
				loadRoomInfo(bonusGift.getGiftId());
				currentGift = bonusGift;
				updateBoxState();
			}
		});
		page.setTag(giftAdapterMagic);
		return page;
	}

	/**
	 * Builds page 7, the naming tab, over newGifts. A click sets comboGift, which the tab listener
	 * restores when the naming tab is checked.
	 */
	private View createPackGiftPage() {
		View page = View.inflate(context, R.layout.gift_page_view, null);
		RecyclerView recyclerView = page.findViewById(R.id.gridview);
		recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
		giftAdapterPack = new GiftAdapter(context, newGifts);
		// The same adapter is kept under two names: loadGiftPage notifies giftAdapterPack, and
		// selectFirstNewGift uses newGiftAdapter.
		newGiftAdapter = giftAdapterPack;
		recyclerView.setAdapter(giftAdapterPack);
		giftAdapterPack.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				comboGift = giftAdapterPack.getGift(position);
				giftAdapterPack.setChoseGift(comboGift.getGiftId());
				currentGift = comboGift;
				updateBoxState();
			}
		});
		page.setTag(giftAdapterPack);
		return page;
	}

	/**
	 * Default pick for the flag page: featuredGift is kept when already set, otherwise the first
	 * item of hotGifts is taken.
	 */
	private void refreshSelectedGift() {
		if (hotGifts.size() > 0) {
			if (featuredGift == null) {
				featuredGift = giftAdapterPk.getGift(0);
			}
			if (featuredGift != null) {
				giftAdapterPk.setChoseGift(featuredGift.getGiftId());
			}
		}
	}
    private TextView nameText;
    private LinearLayout jumpShareLayout;
    private RadioButton giftRadioButton;
    private final List<GiftDomain> allGifts2 = new ArrayList<>();
    private GiftDomain currentGift; // 当前选中礼物
    private GiftDomain clickedGift; // 点击的选中礼物
    /**
     * Quantity radios by id and count, as set in QuantityChangeListener: num1Radio is rb_8 for 1,
     * num7Radio rb_11 for 7, num17Radio rb_10 for 17, num77Radio rb_6 for 77, and num777Radio rb_5
     * for 777.
     */
    private RadioButton num77Radio;
    private RadioButton num1Radio;
    private RadioButton allMicRadio2;
    private RadioButton num17Radio;
    private RadioButton num7Radio;
    private RadioButton num777Radio;

    /**
     * Hiding the panel clears the checked count. Showing it re-checks the radio that matches
     * giftCountSelect, so a count outside 1, 7, 17, 77 and 777 opens with nothing checked.
     */
    private void toggleNumPanel() {
        // isShown is false whenever the group or any ancestor is hidden, so in that case this call
        // opens the group.
        if (giftGroup.isShown()) {
            giftGroup.clearCheck();
            giftGroup.setVisibility(View.GONE);
            addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
        } else {
            giftGroup.clearCheck();
            switch (giftCountSelect) {
                case 1:
                    num1Radio.setChecked(true);
                    break;
                case 7:
                    num7Radio.setChecked(true);
                    break;
                case 17:
                    num17Radio.setChecked(true);
                    break;
                case 77:
                    num77Radio.setChecked(true);
                    break;
                case 777:
                    num777Radio.setChecked(true);
                    break;
            }
            giftGroup.setVisibility(View.VISIBLE);
            addNumButton.setBackgroundResource(R.drawable.gift_dialog_dissmis_num);
        }
    }

    /**
     * Stops at the first hit and leaves firstPaidIndex unchanged when every gift is free, so an
     * earlier value can remain.
     */
    private void updateFirstPaidIndex(List<GiftDomain> list) {
        // 查找第一个非免费礼物
        for (int i = 0; i < list.size(); i++) {
            GiftDomain domain = list.get(i);
            // A gift counts as paid unless it is both flagged free and priced 0. For example,
            // [free/0, free/0, free/50] gives index 2.
            if (!"free".equals(domain.getGiftFlag()) || domain.getPrice() != 0) {
                firstPaidIndex = i;
                break;
            }
        }
    }

    /**
     * Default pick for page 2, the lucky tab: defaultGift is kept when already set, otherwise the
     * first item of allGifts2 is taken.
     */
    private void selectDefaultGift2() {
        if (allGifts2.size() > 0) {
            if (defaultGift == null)
                defaultGift = giftAdapter3.getGift(0);
            if (defaultGift != null) {
                giftAdapter3.setChoseGift(defaultGift.getGiftId());
            }
        }
    }

    GiftAdapter giftAdapter3;

    /**
     * Fills historyGifts for page 3 from classify 1003. It runs in every mode, including when page
     * 3 was never built, which is why both adapter calls check giftAdapterMagic for null.
     */
    private void loadGiftTabs() {
        chatRoomService.getGiftsByClassify(1003, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> list) {
                if (list != null && list.size() > 0) {
                    if (SharedPrefUtils.getBeforeReview()) {
                        for (int i = list.size() - 1; i > 0; i--) {
                            if (list.get(i).getPrice() > 1000) {
                                list.remove(i);
                            }
                        }
                    }
                    historyGifts.clear();
                    historyGifts.addAll(list);
                    // Registers gifts under their ids in the shared giftDomainMap only when
                    // missing, then selects a default for the page.
                    if (giftAdapterMagic != null) giftAdapterMagic.notifyDataSetChanged();
                    for (GiftDomain giftDomain : historyGifts) {
                        if (!PPGroupKRoomActivity.giftDomainMap.containsKey(giftDomain.getGiftId())) {
                            PPGroupKRoomActivity.giftDomainMap.put(giftDomain.getGiftId(), giftDomain);
                        }
                    }
                    if (giftAdapterMagic != null) selectFirstLuckGift();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Builds the jackpot, pool, carousel and award texts from the reward pool. A null reply
     * changes nothing, and errors are silent.
     */
    private void loadLuckyBoxPool() {
        LuckyBoxServiceImpl.getInstance().getRewardPool(new ResultCallback<LuckyBoxRewardPoolBean>() {
            @Override
            public void onSuccess(LuckyBoxRewardPoolBean bean) {
                if (bean == null) {
                    return;
                }
                jackpotText = bean.getJackpot();
                lastMessage = bean.getLotteryPool();
                StringBuffer stringBuffer = new StringBuffer();
                if (bean.getTimeList() != null && bean.getTimeList().size() > 0) {
                    for (LuckyBoxRewardPoolBean.RewardBean rewardBean : bean.getTimeList()) {
                        // Each reward formats the string resource with its nickname and diamonds,
                        // and award users with their nickname and coins. A run of spaces after
                        // each entry keeps entries apart in the joined text.
                        stringBuffer.append(String.format((getString2(R.string.luck_box_carousel) + "           "), rewardBean.getNickname(), rewardBean.getDiamond()));
                    }
                }
                StringBuffer stringBuffer2 = new StringBuffer();
                if (bean.getLotteryAwardUsers() != null && bean.getLotteryAwardUsers().size() > 0) {
                    for (LuckyBoxRewardPoolBean.RewardBean rewardBean : bean.getLotteryAwardUsers()) {
                        stringBuffer2.append(String.format((getString2(R.string.lottery_gift_notify) + "           "), rewardBean.getNickname(), rewardBean.getCoin()));
                    }
                }
                carouselText = stringBuffer.toString();
                awardText = stringBuffer2.toString();
                // When the award lines are empty or all spaces, the fixed award string resource is
                // used instead.
                if (StringUtils2.isEmpty(awardText.trim())) {
                    awardText = getString2(R.string.the_million_diamond_award);
                }

                // Text is written into the views only while the lucky tab is checked. Otherwise
                // the tab listener writes jackpotText and carouselText when that tab is picked.
                if (giftRadioButton.isChecked()) {
                    jackpotTextView.setText(jackpotText);
                    awardTextView.setText(carouselText);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void sendGift() {
        // Entry point for the send button and the combo count. It checks the pick, the mode, the
        // quantity and the funds, calls sendGift(mic, allMicMode) for each recipient in micBySsId,
        // and may reserve one coin-throw slot on the presenter.
        if (currentGift == null) {
            showToast("请选择打赏礼物~");
            return;
        }
        // A room-wide send needs allMicRadio2 checked and a gift that is not free. It sends once
        // with giftCountSelect and skips the per-mic loop.
        if (allRoomMode) {
            if (!allMicRadio2.isChecked()) {
                showToast(getString2(R.string.gift_board_all_room_limit));
                return;
            }
            if ("free".equals(currentGift.getGiftFlag()) && currentGift.getPrice() == 0) {
                showToast(getString2(R.string.text_gift_dialog_cant_all_mic));
                return;
            }
            sendGift(currentGift.getGiftId(), giftCountSelect);
            return;
        }
        // Without displayed mics or a chosen recipient the call returns with no message.
        if (displayedMics == null || displayedMics.isEmpty()) return;
        if (micBySsId.isEmpty()) return;
        int micCount = micBySsId.size(); // 被打赏YY数量
        // In bag mode the sender is not counted among the recipients unless they are the only one.
        // For example, three recipients including the sender give micCount 2, and the sender alone
        // gives 1.
        if (allMicMode) {
            boolean contains = micBySsId.containsKey(Sheng.getInstance().getCurrentUser().getSsId());
            if (contains) {
                if (micBySsId.size() == 1) {
                    micCount = micBySsId.size();
                } else {
                    micCount = micBySsId.size() - 1;
                }
            } else {
                micCount = micBySsId.size();
            }
        }
        // All-mic mode checks the gift's amount rather than the balance. The amount must cover
        // giftCountSelect × micCount, e.g. 7 × 3 = 21.
        if (allMicMode && currentGift != null && (currentGift.getAmount() < (giftCountSelect * micCount))) {
            showToast(getString2(R.string.text_gift_dialog_num_enough));
            return;
        }
        // Other modes compare the selected balance with recipients × price × quantity, computed as
        // a long. For example, 2 recipients × price 100 × 7 need 1400. A shortfall stops the combo
        // and offers the recharge page.
        if (!allMicMode) {
            long balance = balanceType == 1 ? diamondBalance : coinBalance;
            if (currentGift != null && balance < ((long) micCount * currentGift.getPrice() * giftCountSelect)) { // 花费钻石不够
                stopGiftCombo();
                DialogHelper.showMsgDialogWithCancel(context, context.getString(R.string.not_sufficient_funds),
                        new DialogHelper.ConfirmCancelCallback() {
                            @Override
                            public void onConfirm() {
                                GiftDialog.this.dismiss();
                                MyUtils.openDefaultPage(context);
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                return;
            }
        }
        // On the first tab a free, zero-price gift may go to one recipient only, and then one at a
        // time. Several recipients show the all-mic message, and a quantity above 1 shows the
        // count message.
        if (allMicRadio2.isChecked() && micCount > 1 && "free".equals(currentGift.getGiftFlag()) && currentGift.getPrice() == 0) {
            showToast(getString2(R.string.text_gift_dialog_cant_all_mic));
            return;
        }
        if (allMicRadio2.isChecked() && micCount == 1 && "free".equals(currentGift.getGiftFlag()) && currentGift.getPrice() == 0 && giftCountSelect > 1) {
            showToast(getString2(R.string.text_gift_dialog_num_enough));
            return;
        }
        // firstMic is whichever value the HashMap yields first, so the recipient shown on the
        // coin-throw banner follows the map's iteration order.
        ChatRoomMicPhoneDomain firstMic = null;
        int mCount = 0;
        for (ChatRoomMicPhoneDomain micPhoneStatusBean : micBySsId.values()) {
            mCount++;
            sendGift(micPhoneStatusBean, allMicMode);
            if (mCount == 1) {
                firstMic = micPhoneStatusBean;
            }
        }
        // A slot is reserved when the total reaches 700 and the gift has no zip url2 and no url3.
        // For example, price 100 × 7 to one user is 700 and qualifies. One recipient uses type 0
        // with their name, several use type 1 with a fixed label.
        if (currentGift != null) {
            long totalPrice = (long) mCount * currentGift.getPrice() * giftCountSelect;
            if (mCount == 1) {
                if (firstMic != null && totalPrice >= 700) {
                    String url2 = currentGift.getUrl2();
                    String url3 = currentGift.getUrl3();
                    if (TextUtils.isEmpty(url2) || (!TextUtils.isEmpty(url2) && !url2.endsWith(".zip"))) {
                        if (TextUtils.isEmpty(url3)) {
                            presenter.reserveSendSlot(0, currentGift.getUrl(), giftCountSelect, firstMic.getNickname(), firstMic.getProfilePath());
                        }
                    }
                }
            } else {
                if (totalPrice >= 700) {
                    String url = currentGift.getUrl();
                    String url2 = currentGift.getUrl2();
                    String url3 = currentGift.getUrl3();
                    if (TextUtils.isEmpty(url2) || (!TextUtils.isEmpty(url2) && !url2.endsWith(".zip"))) {
                        if (TextUtils.isEmpty(url3)) {
                            presenter.reserveSendSlot(1, url, giftCountSelect, "全麦", firstMic.getProfilePath());
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the VIP progress bar and labels, and separately the avatars of the top three spenders.
     * Each request fails silently.
     */
    private void loadVipAndExpense() {
        NoblePrivilegeServiceImpl.getInstance().getVipCenter(new ResultCallback<VipCenterDomain>() {
            @Override
            public void onSuccess(VipCenterDomain result) {
                nameText.setText(result.getVipFirstName());
                countText.setText(result.getVipSecondName());
                // Progress is the share of the way from the first VIP value to the second. For
                // example, consumed 150 with first 100 and second 300 gives 50 of 200, which is
                // 25%.
                int v = (int) (result.getConsumeTotalNum() - result.getVipFirstValue());
                int v1 = (int) (result.getVipSecondValue() - result.getVipFirstValue());
                float progress = (float) v * 100f / v1;
                int p = (int) progress;
                loadingBar.setProgress(p);

                // The percent label's start margin is 1.5 dp per percent minus 15.75 dp, clamped
                // to 0 at the low end and to 134.25 dp at 100%. For example, 25% gives 37.5 −
                // 15.75 = 21.75 dp.
                float p2 = p * 1.5f;
                float l2 = p2;
                if (p2 <= 15.75) {
                    l2 = 0;
                } else if (p2 >= 150) {
                    l2 = 134.25f;
                } else {
                    l2 = l2 - 15.75f;
                }

                ConstraintLayout.LayoutParams textParams = (ConstraintLayout.LayoutParams) durationText.getLayoutParams();
                textParams.setMarginStart(DensityUtils.dpToPx(context, l2));
                durationText.setLayoutParams(textParams);
                durationText.setText(p + "%");
            }

            @Override
            public void onError(Exception e) {
            }
        });
        ChatRoomServiceImpl.getInstance().getChatRoomExpenseList(new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> list) {
                // Only the first three entries are drawn, and a shorter list leaves the remaining
                // avatars as they were.
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        ImageLoader.getInstance().loadCosHead(GiftDialog.this.context, 30, avatarFirst, list.get(0).getProfilePath());
                    } else if (i == 1) {
                        ImageLoader.getInstance().loadCosHead(GiftDialog.this.context, 30, avatarSecond, list.get(1).getProfilePath());
                    } else if (i == 2) {
                        ImageLoader.getInstance().loadCosHead(GiftDialog.this.context, 30, avatarThird, list.get(2).getProfilePath());
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Fills gridGifts, the cp tab's page 4, from classify 1001 while getBeforeReview() is false.
     * It registers missing ids in giftDomainMap and selects a default only when the list is
     * non-empty.
     */
    private void loadAllGifts() {
        chatRoomService.getGiftsByClassify(1001, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> list) {
                if (list != null && list.size() > 0) {
                    gridGifts.clear();
                    gridGifts.addAll(list);
                    bagGiftAdapter.notifyDataSetChanged();
                    for (GiftDomain giftDomain : gridGifts) {
                        if (!PPGroupKRoomActivity.giftDomainMap.containsKey(giftDomain.getGiftId())) {
                            PPGroupKRoomActivity.giftDomainMap.put(giftDomain.getGiftId(), giftDomain);
                        }
                    }
                    selectFirstGridGift();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Builds page 4, the cp tab, over gridGifts through bagGiftAdapter. A click sets clickedGift
     * and currentGift.
     */
    private View createGiftPageView() {
        View pageView = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView recyclerView = pageView.findViewById(R.id.gridview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(bagGiftAdapter = new GiftAdapter(context, gridGifts));
        bagGiftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clickedGift = bagGiftAdapter.getGift(position);
                bagGiftAdapter.setChoseGift(clickedGift.getGiftId());
                currentGift = clickedGift;
                // This grid calls refreshGiftView directly rather than updateBoxState, so picking
                // here does not touch the box gift's quantity lock.
                refreshGiftView();
            }
        });
        pageView.setTag(bagGiftAdapter);
        return pageView;
    }

    /**
     * Callers pass the selected magic box gift's id. The reply's jump path goes onto
     * jumpShareLayout's tag, and its image list fills the info strip. A null reply or an error
     * changes nothing.
     */
    private void loadRoomInfo(long roomId) {
        chatRoomService.getLuckyGiftInfo(roomId, new ResultCallback<LuckyGiftDomain>() {
            @Override
            public void onSuccess(LuckyGiftDomain result) {
                if (result != null) {
                    jumpShareLayout.setTag(result.getJumpShareUrl());
                    magicBoxInfoAdapter.setItems(result.getList());
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
    private RadioButton allRadioButton;
    private int scrollOffset;

    /**
     * Creates the recipient adapter over displayedMics and then starts the initial loads. Most
     * loads are skipped while getBeforeReview() is true, and the naming list loads only when
     * notifications are enabled. showDialog calls this after initViews, so the page adapters of
     * the built pages already exist.
     */
    private void initMicList() {
        chatRoomService = ChatRoomServiceImpl.getInstance();
        displayedMics = new ArrayList<>();
        // The cast needs displayedMics to be an ArrayList, which the line above ensures; later
        // code keeps this same list and only clears and refills it.
        micAdapter = new BaseListAdapter<ChatRoomMicPhoneDomain>(context, (ArrayList<ChatRoomMicPhoneDomain>) displayedMics) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_gift_user_new;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position,
                                 final ChatRoomMicPhoneDomain user) {

                TextView tv_userTag = holder.getTextView(R.id.tv_userTag);
                tv_userTag.setVisibility(View.VISIBLE);
                View iv_control_tag = holder.getView(R.id.iv_control_tag);
                iv_control_tag.setVisibility(View.GONE);
                // Microphone id 0 shows the control tag instead of a number, positive ids show
                // their number, and negative ids show neither.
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
                // The selected mark follows membership in micBySsId, so every change to that map
                // must be followed by notifyDataSetChanged.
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
                // Tapping a user leaves them as the only recipient, because the map is emptied
                // before the tapped user is looked up.
                micBySsId.clear();
                if (micBySsId.containsKey(ssId)) {
                    micBySsId.remove(ssId);
                } else {
                    micBySsId.put(ssId, selectedUser);
                }
                micAdapter.notifyDataSetChanged();

                // A single pick ends the all-selected and room-wide modes. On the magic box tab it
                // also restores the quantity options that refreshGiftNumber hid.
                allRoomMode = false;
                isAllSelected = false;
                if (allRadioButton.isChecked()) {
                    restoreGiftOptions();
                    updateBoxState();
                }
                // 更新全選圖標狀態
                ImageLoader.getInstance().loadResourceId(GiftDialog.this.context,
                        R.drawable.all_mic_normal, allMicIcon);
            }
        });

        // The recipient adapter goes on giftRecyclerView (rv_user), which initViews gave a
        // horizontal layout.
        giftRecyclerView.setAdapter(micAdapter);

        // true makes the first paid gift of page 0 the current gift once the list arrives.
        loadLuckyGifts(true);

        refreshCoinBalance();

        if (!SharedPrefUtils.getBeforeReview()) {
            loadBanners();

            loadBagGifts();

            loadMagicBoxGifts2();

            if (Sheng.getInstance().isNotificationEnabled()) {
                loadGiftPage(2);
            }

            loadLuckyBoxPool();

            loadLuckInfo();
        }

        refreshGiftNumber();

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

        // loadGiftTabs runs in every mode, while loadAllGifts runs only when getBeforeReview() is
        // false, matching the pages initViews builds.
        loadGiftTabs();

        if (!SharedPrefUtils.getBeforeReview()) {
            loadAllGifts();
        }
    }

    /**
     * Builds page 6, the bag tab, over bagGifts2. The adapter shows stock counts and is kept as
     * both giftAdapter and mAdapter; the bag send path notifies mAdapter after lowering a count.
     */
    private View createGiftPageView(int position) {
        View view = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView gridView = (RecyclerView) view.findViewById(R.id.gridview);
        // 设置GridLayoutManager，每行4个
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        gridView.setLayoutManager(layoutManager);

        // loadMagicBoxGifts notifies giftAdapter, so this page must exist before that load
        // returns.
        mAdapter = giftAdapter = new GiftAdapter(context, bagGifts2);
        gridView.setAdapter(giftAdapter);
        // 設置顯示數量
        giftAdapter.setShowQuantity(true);

        // 设置点击事件
        giftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Skips a click at a position beyond the list, which can happen after a reload
                // shrinks it.
                if (position < bagGifts2.size()) {
                    bagGift = giftAdapter.getGift(position);
                    giftAdapter.setChoseGift(bagGift.getGiftId());
                    currentGift = bagGift;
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

        view.setTag(giftAdapter);
        return view;
    }

    /**
     * Undoes the limits that refreshGiftNumber sets: it re-enables the quantity row and shows the
     * 77 and 777 options and their dividers again.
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
     * Views are bound and the loads started before setContentView attaches the inflated layout.
     * applyLayoutParams is called after the gravity, width and height setters.
     */
    private void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_new, null, false);
        // 在显示Dialog之前，先初始化视图

        initViews(view);
        initMicList();

        setContentView(view);
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        setWidthRatio(0.0);
        setHeight2(-2.0F);
        applyLayoutParams();
    }

    private void showGiftLayout() {
        contentLayout.setVisibility(View.VISIBLE);
    }
    private GiftDomain mSelectedGift;
    GiftAdapter mAdapter;
    private RadioButton onlyRadioButton, allOnlyRadioButton;
    private RadioGroup giftGroup; // 默认gift 【1 ， 10， 99】
    private int cpGiftNum;
    private int bagDefaultGiftNum;
    private int fPaidIndex;
    private GiftDomain firstFreeGift;
    private int fGiftNum;

    /**
     * Time of the last insufficient-funds dialog from the per-recipient sends. Another is
     * suppressed for 20 s, so a burst of combo sends shows it only once.
     */
    private long btnDismiss;
    /**
     * rTypeCode 1 makes the non-bag send use balance type 5; any other value uses 2.
     */
    private int rTypeCode;


    /**
     * 发送礼物消息
     */
    private void sendGift(final ChatRoomMicPhoneDomain displayedUser, boolean label) {
        // Sends currentGift to one recipient. label true (bag mode) uses sendRoomGift. Otherwise
        // box gifts, VIP gifts, the lucky tab, the magic box tab and all other tabs each take
        // their own route. Gift fields are copied into finals first, so reply handling uses what
        // was sent.
        if (displayedMics == null || displayedMics.size() == 0 || GiftDialog.this.currentGift == null) {
            return;
        }

        // Closes the quantity group if open and disables the send button. Each route turns it back
        // on when it answers, or at once when it refuses locally.
        if (giftGroup.getVisibility() == View.VISIBLE) {
            giftGroup.setVisibility(View.GONE);// 选择礼物数量栏
            addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
        }
        giftFrame.setEnabled(false);

        // Recipient id, name and avatar are read before the request, since the messages built in
        // the reply need them.
        final long ssId = displayedUser.getSsId();
        final String toName = displayedUser.getNickname();
        final String toAvator = displayedUser.getProfilePathPriority();
        final String imgUrl2 = GiftDialog.this.currentGift.getUrl2();
        final String imgUrl3 = GiftDialog.this.currentGift.getUrl3();

        final String imgUrl4 = GiftDialog.this.currentGift.getUrl();
        final int giftNum2 = giftCountSelect;
        final long giftId = GiftDialog.this.currentGift.getGiftId();
        final int price = GiftDialog.this.currentGift.getPrice();
        // The timestamp goes into the request and into the expected memo, so the reply is checked
        // against the same value.
        final String timeK = String.valueOf(System.currentTimeMillis());
        final String giftName = GiftDialog.this.currentGift.getGiftName();
        final GiftDomain currentGift = GiftDialog.this.currentGift;
        final String giftFlag = currentGift.getGiftFlag();

        // The all-mic flag is taken now as 1 or 0, before any later tap can clear isAllSelected.
        final int isAllMic2 = isAllSelected ? 1 : 0;

        if (label) {
            chatRoomService.sendRoomGift(ssId, giftId, roomId, giftNum2, 2, timeK, new ResultCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onSuccess(SSGiftAjaxModelDomain obj1) {
                    // The expected memo is the Base64 of the joined request values plus the
                    // returned code. A code-1 reply whose memo differs is ignored in this route.
                    String expectedMemo = null;
                    if (obj1 != null) {
                        String memo = ParamEncoder.joinParams(ssId, giftId, roomId, giftNum2, 2, timeK, obj1.getGiftCode());
                        expectedMemo = ParamEncoder.encodeBase64(memo);
                    }
                    giftFrame.setEnabled(true);

                    // On success, online rewards and lottery pieces each open a reward dialog, and
                    // the bag list is reloaded before the message is posted.
                    if (obj1 != null && obj1.getGiftCode() == 1) {
                        if (expectedMemo.equals(obj1.getGiftMemo())) {
                            // success
                            String countLabel = "X" + giftNum2;

                            if (obj1.getRtList() != null && obj1.getRtList().size() > 0) {
                                for (AwardModel item : obj1.getRtList()) {
                                    DialogHelper.showOnlineRewardDialog(context, item.getDialGiftName() + "*" + item.getDayNum(), 0, item.getUrl(), null);
                                }
                            }

                            if (obj1.getLotteryPiecesModels() != null
                                    && obj1.getLotteryPiecesModels().size() > 0) {
                                for (SSGiftAjaxModelDomain.LotteryPiecesModel item : obj1.getLotteryPiecesModels()) {
                                    DialogHelper.showOnlineRewardDialog(context, item.awardName, 0, item.awardUrl, null);

                                }
                            }
                            loadMagicBoxGifts();
                            // A zip url2 or any url3 marks a large effect: the dialog closes, the
                            // message carries the gift id as big id and the main url, and the
                            // combo is cleared with null. Otherwise the mic list is refreshed, and
                            // the message uses url2 and -1 and feeds the combo.
                            if ((!TextUtils.isEmpty(imgUrl2)
                                    && imgUrl2.endsWith("zip"))
                                    || !TextUtils.isEmpty(imgUrl3)) {
                                //大动灯效或者高级特效
                                dismiss();
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum2);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(countLabel);
                                lk1l.setToName(toName);
                                lk1l.setToSsId(ssId);
                                lk1l.setBigGiftId(giftId);
                                lk1l.setImgUrl(imgUrl4);
                                lk1l.setGiftName(giftName);
                                lk1l.setToAvator(toAvator);

                                GiftComboUtils.Companion.getInstance().updateCombo(null);
                                presenter.sendGiftMessage(lk1l, false);

                            } else {
                                // A null list from the presenter, or no presenter, makes
                                // refreshMicList close the dialog.
                                refreshMicList(presenter != null ? presenter.getGiftUsers() : null);
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum2);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(countLabel);
                                lk1l.setToName(toName);
                                lk1l.setToSsId(ssId);
                                lk1l.setBigGiftId(-1);
                                lk1l.setImgUrl(imgUrl2);
                                lk1l.setIsAllMic(isAllMic2);
                                lk1l.setGiftName(giftName);
                                lk1l.setToAvator(toAvator);

                                GiftComboUtils.Companion.getInstance().updateCombo(lk1l);
                                hideComboButtonIfExpired();
                                presenter.sendGiftMessage(lk1l, false);

                                // A single-target send reserves a coin throw when price × quantity
                                // is at least 700. For example, 70 × 10 qualifies and 69 × 10 does
                                // not.
                                if (!isAllSelected && (long) price * giftNum2 >= 700L) {
                                    // 甩一遍金币
                                    presenter.reserveSendSlot(0, imgUrl4, giftNum2, toName, toAvator);
                                }
                            }
                            //更新数量
                            if (mAdapter != null && currentGift != null && (currentGift.getAmount() - giftNum2) >= 0) {
                                // Local stock drops by the amount sent when enough remains, for
                                // example 10 − 7 leaves 3. bagDefaultGiftNum is then read from
                                // bagGift and the bag grid redrawn.
                                currentGift.setAmount(currentGift.getAmount() - giftNum2);
                                bagDefaultGiftNum = bagGift.getAmount();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (obj1 != null && obj1.getGiftCode() == 2) {
                        stopGiftCombo();
                        // Within 20 s of the last insufficient-funds dialog no new one appears,
                        // though the combo is still stopped.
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
            // These local copies keep the count taken at send time, so the callbacks use it even if
            // the picker changes before the reply.
            int isAllMic = isAllMic2;
            int giftNum = giftNum2;
            // Arguments are positional: the constant 2 lands in giftCount, ssId in userId, timeK
            // in toNickName, giftId in roomGiftId and toAvator in charmNum, so inside that method
            // giftCount is 2 and toNickName holds the timestamp.
            if ("box".equals(GiftDialog.this.currentGift.getGiftType())) {
                sendGift(2, ssId, toName, imgUrl3, imgUrl2, imgUrl4, giftNum, giftId, price, timeK, giftName, toAvator);
                return;
            }

            // A gift with VIP type above 0 is refused locally, and the send button is freed at
            // once.
            if (GiftDialog.this.currentGift.getGiftVipType() > 0) {
                showToast("贵宾卡未达到等级~");
                giftFrame.setEnabled(true);
                return;
            }

            int   balanceType2 = rTypeCode==1?5:2;
            final int balanceType = balanceType2;

            // Shared reply handler for the lucky-tab and default routes. It rebuilds the memo with
            // the same balance type that was sent.
            final ResultCallback<SSGiftAjaxModelDomain> cb = new ResultCallback<SSGiftAjaxModelDomain>() {
                @Override
                public void onSuccess(SSGiftAjaxModelDomain obj1) {
                    String expectedMemo = null;
                    if (obj1 != null) {
                        String memo = ParamEncoder.joinParams(ssId, giftId, roomId, giftNum, balanceType, timeK, obj1.getGiftCode());
                        expectedMemo = ParamEncoder.encodeBase64(memo);
                    }
                    giftFrame.setEnabled(true);
                    if (obj1 != null && obj1.getGiftCode() == 1) {
                        if (expectedMemo.equals(obj1.getGiftMemo())) {
                            // A lucky-star reward opens a claim dialog, and confirming it calls
                            // receiveLuckStarGift with the returned id.
                            if (obj1.getGiftLuckStarReward() > 0
                                    && obj1.getGiftLuckStarId() > 0) {
                                DialogHelper.showLuckyStarGiftDialog(context, obj1.getGiftLuckStarReward() + "", new SimpleCallback() {
                                    @Override
                                    public void onSuccess() {
                                        GiftServiceImpl.getInstance().receiveLuckStarGift(obj1.getGiftLuckStarId(), new ResultCallback<AjaxJson>() {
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
                                    DialogHelper.showOnlineRewardDialog(context, item.awardName, 0, item.awardUrl, null);
                                }
                            }
                            // success
                            String countLabel = "X" + giftNum;
                            // This reads the currentGift snapshot taken before sending, not
                            // GiftDialog.this.currentGift when the reply arrives.
                            if (currentGift.getIsMagicGift() == 1) {
                                // Magic type 1 always closes the dialog and posts through
                                // sendGiftMessage2; the large-effect test only sets the big gift
                                // id. Only the plain case reserves a coin throw, at a 9900
                                // threshold, for example 99 × 100.
                                dismiss();
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(countLabel);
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
                                    presenter.sendGiftMessage2(lk1l, balanceType == 5);
                                } else {
                                    presenter.sendGiftMessage2(lk1l, balanceType == 5);

                                    if (!isAllSelected && giftNum * price >= 9900) {
                                        // 甩一遍金币
                                        presenter.reserveSendSlot(0, imgUrl4, giftNum, toName, toAvator);
                                    }
                                }
                            } else if ((!TextUtils.isEmpty(imgUrl2)
                                    && imgUrl2.endsWith("zip"))
                                    || !TextUtils.isEmpty(imgUrl3)) {
                                //大动灯效或者高级特效
                                dismiss();
                                // Large effects for other gifts close the dialog and post the main
                                // url with the gift id, the luck rate and the reward, and clear
                                // the combo with null.
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(countLabel);
                                lk1l.setToName(toName);
                                lk1l.setToSsId(ssId);
                                lk1l.setBigGiftId(giftId);
                                lk1l.setImgUrl(imgUrl4);
                                lk1l.setGiftName(giftName);
                                lk1l.setToAvator(toAvator);
                                lk1l.setLuckRewardRate(obj1.getRate());
                                lk1l.setGiftLuckReward(obj1.getGiftLuckReward());

                                GiftComboUtils.Companion.getInstance().updateCombo(null);
                                presenter.sendGiftMessage(lk1l, balanceType == 5);

                            } else {
                                // Plain gifts leave the dialog open and carry the luck reward,
                                // rate and max flag in the message.
                                ChatRoomMsgDomain lk1l = new ChatRoomMsgDomain();
                                lk1l.setGiftNum(giftNum);
                                lk1l.setSmallGiftId(giftId);
                                lk1l.setMsg(countLabel);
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

                                // Gifts sent with the lucky gift tab checked are marked as luck gifts and
                                // do not feed the combo counter.
                                if (luckyGiftRadio.isChecked()) {
                                    lk1l.setIsLuckGift(1);
                                } else {
                                    GiftComboUtils.Companion.getInstance().updateCombo(lk1l);
                                    lk1l.setIsLuckGift(0);
                                }

                                hideComboButtonIfExpired();
                                presenter.sendGiftMessage(lk1l, balanceType == 5);
                                if (!isAllSelected && (long) price * giftNum >= 700L) {
                                    // 甩一遍金币
                                    presenter.reserveSendSlot(0, imgUrl4, giftNum, toName, toAvator);
                                }
                            }
                            // A free zero-price gift starts the shared countdown with its default
                            // timeout and redraws page 0's adapter.
                            if ("free".equals(giftFlag) && price == 0 && freeGiftAdapter != null) {
                                CountdownTicker.getInstance().start(CountdownTicker.DEFAULT_TIMEOUT_MS);
                                freeGiftAdapter.notifyDataSetChanged();
                            }

                            // 查钱
                            long current = System.currentTimeMillis();
                            // Same throttle as elsewhere: at most one refresh starts per 1.5 s,
                            // shared through SharedPrefUtils with the other send paths.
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
                            // A code-1 reply whose memo does not match closes the dialog without
                            // posting.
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

                        // Reached for a null reply or any code other than 1 to 4 and 11; codes 4
                        // and 11 end silently.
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

            // The lucky gift tab routes through GiftServiceImpl. allRadioButton routes through
            // sendMagicBoxGift, which is not given cb. Every other choice goes through
            // chatRoomService.sendSsGift.
            if (luckyGiftRadio.isChecked()) {
                // The lucky tab sends through GiftServiceImpl, using the same arguments and
                // callback as the default route.
                GiftServiceImpl.getInstance().sendRoomGift(ssId, giftId, roomId, giftNum, balanceType, timeK, cb);

            } else if (allRadioButton.isChecked()) {
                // The magic box route passes giftId, the count and the recipient id as a string,
                // which lands in the giftName parameter; its own callback handles the reply.
                sendMagicBoxGift(false, giftId, "", giftNum, ssId + "", "");

            } else {

                // All other tabs send through chatRoomService.sendSsGift with the shared callback.
                chatRoomService.sendSsGift(ssId, giftId, roomId, giftNum, balanceType, timeK, cb);
            }
        }
    }
    private RadioButton luckyGiftRadio;
    private RadioButton cpGiftRadio, filterRadioButton;
    private ImageView giftDetailIcon;
    private LinearLayout nobleLayout, giftDetailLayout;
    private TextView lotteryText, btnRecharge;
    private LinearLayout rechargeLayout, fundsTypeLayout;

    /**
     * Fills hotGifts, the flag tab's page 5, from classify 102. A null or empty reply changes
     * nothing.
     */
    private void loadMagicBoxGifts2() {
        chatRoomService.getGiftsByClassify(102, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts == null || gifts.size() <= 0) {
                    return;
                }
                if (SharedPrefUtils.getBeforeReview()) {
                    for (int i = gifts.size() - 1; i > 0; i--) {
                        if (gifts.get(i).getPrice() > 1000) {
                            gifts.remove(i);
                        }
                    }
                }
                // The list is refilled in place because giftAdapterPk holds this same list object.
                hotGifts.clear();
                hotGifts.addAll(gifts);
                giftAdapterPk.notifyDataSetChanged();
                for (GiftDomain gift : hotGifts) {
                    if (!PPGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                        PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                    }
                }

                refreshSelectedGift();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Builds page 2, the lucky tab, over allGifts2 through giftAdapter3. A click sets defaultGift
     * and currentGift.
     */
    private View createGiftPage() {
        View page = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView gv = page.findViewById(R.id.gridview);
        gv.setLayoutManager(new GridLayoutManager(context, 4));
        GiftAdapter adapter = giftAdapter3 = new GiftAdapter(context, allGifts2);
        gv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                defaultGift = giftAdapter3.getGift(position);
                giftAdapter3.setChoseGift(defaultGift.getGiftId());
                currentGift = defaultGift;
                updateBoxState();
            }
        });
        page.setTag(giftAdapter3);
        return page;
    }


    /**
     * 加载幸运礼物信息
     */
    private void loadLuckInfo() {
        // Writes the luck description and the times count into the luck panel, and an error leaves
        // them as they were.
        ChatRoomServiceImpl.getInstance().getLuckInfo(new ResultCallback<LuckInfoModel>() {
            @Override
            public void onSuccess(LuckInfoModel data) {
                levelText.setText(data.getDes());
                countdownText.setText(data.getTimes() + "");
            }

            @Override
            public void onError(Exception e) {
            }
        });

    }

    /***
     * 加载全部礼物并刷新礼物缓存
     */
    private void loadLuckGifts() {
        // Replaces the whole shared giftDomainMap with every gift from getGifts, where the other
        // loaders only add missing ids. A null or empty reply leaves the map untouched.
        chatRoomService.getGifts(new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts == null || gifts.size() <= 0) {
                    return;
                }
                // Clearing first removes ids that no longer come back from the server.
                PPGroupKRoomActivity.giftDomainMap.clear();
                for (GiftDomain gift : gifts) {
                    PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 更新横滚动选择的礼物数量
     */
    private void refreshGiftNumber() {
        // With everyone selected, the quantity is forced to 1, the group closed and the quantity
        // row disabled. Otherwise quantities above 17 fall back to 1, and the 77 and 777 options
        // are hidden, leaving 1, 7 and 17. restoreGiftOptions undoes this.
        if (isAllSelected) {
            // 所有人
            if (giftCount2 > 1) {
                giftCount2 = 1;
                giftGroup.clearCheck();
                num1Radio.setChecked(true);
                countText2.setText(giftCount2 + "");

            }
            if (giftGroup.getVisibility() == View.VISIBLE) {
                giftGroup.setVisibility(View.GONE);
                addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
            }
            giftListLayout.setEnabled(false);
        } else {
            // Only 77 and 777 exceed 17, so just those picks are reset; 7 and 17 are kept.
            if (giftCount2 > 17) {
                if (giftGroup.getVisibility() == View.VISIBLE) {
                    giftCount2 = 1;
                    giftGroup.clearCheck();
                    // Checking num1Radio runs QuantityChangeListener, which sets giftCountSelect
                    // to 1 and hides the group, so the next line shows the group again.
                    num1Radio.setChecked(true);
                    giftGroup.setVisibility(View.VISIBLE);
                    addNumButton.setBackgroundResource(R.drawable.gift_dialog_dissmis_num);

                } else {
                    giftCount2 = 1;
                    giftGroup.clearCheck();
                    num1Radio.setChecked(true);

                }
                countText2.setText(giftCount2 + "");
            }
            // Hidden in every non-all case, even when the quantity was already small.
            num777Radio.setVisibility(View.GONE);
            num77Radio.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);

        }
    }

    /**
     * Fills allGifts2, the lucky tab's page 2, from classify 100. It is called only when
     * getBeforeReview() is false.
     */
    private void loadBagGifts() {
        chatRoomService.getGiftsByClassify(100, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> result) {
                if (result != null && result.size() > 0) {

                    if (SharedPrefUtils.getBeforeReview()) {
                        for (int i = result.size() - 1; i > 0; i--) {
                            if (result.get(i).getPrice() > 1000) {
                                result.remove(i);
                            }
                        }
                    }
                    allGifts2.clear();
                    allGifts2.addAll(result);

                    // giftAdapter3 holds this same list, so refilling in place and notifying is
                    // enough.
                    giftAdapter3.notifyDataSetChanged();
                    for (GiftDomain gift : allGifts2) {
                        if (!PPGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                            PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                        }
                    }

                    selectDefaultGift2();

                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }


    /**
     * Binds views by id, several under two field names, and builds the pager pages in tab order.
     * Page 0 is always built, pages 1 to 6 only while getBeforeReview() is false, and page 7 only
     * when notifications are also enabled. It then wires listeners and loads VIP and luck info.
     */
    private void initViews(View v) {
        allMicIcon = v.findViewById(R.id.fl_allMic);


        v.findViewById(R.id.blank_view).setOnClickListener(blankClickListener);

        ImageLoader.getInstance().loadResourceId(context, R.drawable.all_mic_normal, allMicIcon);

        giftRecyclerView = v.findViewById(R.id.rv_user);
        hintText = v.findViewById(R.id.tv_timing_prompt);
        giftPager = v.findViewById(R.id.viewPager);
        comboStatusLayout = v.findViewById(R.id.luck_gift_tab);
        titleText = v.findViewById(R.id.tv_yuanbaoNum);
        // Chained assignments make two fields name the same view; here btnRecharge and layoutGiftF
        // are both btn_recharge.
        btnRecharge = layoutGiftF = v.findViewById(R.id.btn_recharge);

        emptyView = v.findViewById(R.id.no_package_data);
        countText2 = v.findViewById(R.id.tv_giftNum);
        giftListLayout = v.findViewById(R.id.ll_gift_num);
        addNumButton = v.findViewById(R.id.btn_addNum);
        giftFrame = v.findViewById(R.id.btn_sendGift);
        giftScrollView = v.findViewById(R.id.sv_gift);
        giftGroup = v.findViewById(R.id.rg_giftPrice);
        levelText = v.findViewById(R.id.luckTextTv);
        countdownText = v.findViewById(R.id.luckRateTv);
        nameText = v.findViewById(R.id.vip_start_level);
        countText = v.findViewById(R.id.vip_end_level);
        loadingBar = v.findViewById(R.id.vip_progress);
        giftIconImage = v.findViewById(R.id.spicalGiftHelp);
        luckyBadge = v.findViewById(R.id.spical_order);
        avatarFirst = v.findViewById(R.id.giftRank1);
        avatarSecond = v.findViewById(R.id.giftRank2);
        avatarThird = v.findViewById(R.id.giftRank3);
        durationText = v.findViewById(R.id.vipProgressValue);
        cpTopUser1Avatar = v.findViewById(R.id.cp_top_user1);
        cpTopUser2Avatar = v.findViewById(R.id.cp_top_user2);
        num777Radio = v.findViewById(R.id.rb_5);
        num77Radio = v.findViewById(R.id.rb_6);

        num1Radio = v.findViewById(R.id.rb_8);
        num17Radio = v.findViewById(R.id.rb_10);
        num7Radio = v.findViewById(R.id.rb_11);

        divider = v.findViewById(R.id.rb_5_line);

        dividerView = v.findViewById(R.id.rb_6_line);

        loadingView = v.findViewById(R.id.loadView);
        // coverImage and giftDetailIcon share one view, as do panelLayout and giftDetailLayout.
        giftDetailIcon = coverImage = v.findViewById(R.id.gift_detail_icon);
        giftDetailLayout = panelLayout = v.findViewById(R.id.gift_detail_layout);
        giftDetailText = v.findViewById(R.id.gift_detail_text);
        bagGiftLayout = v.findViewById(R.id.ll_bag_gift);
        giftBagRadioGroup = v.findViewById(R.id.rg_giftBag);
        // Tab fields by id: allMicRadio2 is rb_gift, luckyGiftRadio and giftRadioButton are
        // rb_lucky_gift, filterRadioButton rb_naming_gift, allMicRadio rb_flag_gift,
        // allRadioButton rb_magic_box_gift, allRoomRadio rb_giftBag, headRadioButton and
        // head6RadioButton rb_pk_gift, and micTabRadioButton rb_quickEnter.
        allMicRadio2 = v.findViewById(R.id.rb_gift);
        luckyGiftRadio = v.findViewById(R.id.rb_lucky_gift);
        filterRadioButton = v.findViewById(R.id.rb_naming_gift);
        cpGiftRadio = v.findViewById(R.id.rb_cp_gift);
        allMicRadio = v.findViewById(R.id.rb_flag_gift);
        giftRadioButton = v.findViewById(R.id.rb_lucky_gift);
        allRadioButton = v.findViewById(R.id.rb_magic_box_gift);
        allRoomRadio = v.findViewById(R.id.rb_giftBag);
        headRadioButton = head6RadioButton = v.findViewById(R.id.rb_pk_gift);
        micTabRadioButton = v.findViewById(R.id.rb_quickEnter);
        firstRechargeLayout = v.findViewById(R.id.ll_first_recharge);
        contentLayout = v.findViewById(R.id.normal_gift_top_layout);
        bottomLayout = bottomLayout1 = v.findViewById(R.id.cp_gift_top_layout);
        layoutBottomBar = v.findViewById(R.id.luck_gift_top_layout);
        layoutGiftG = magicBoxLayout = jumpShareLayout = v.findViewById(R.id.magic_box_top_layout);
        infoRecyclerView = v.findViewById(R.id.magic_box_can_gift_list_recycler_view);
        // This horizontal manager is for the recipient list, giftRecyclerView; the info strip gets
        // its own in setupInfoList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        giftRecyclerView.setLayoutManager(layoutManager);
        bannerLayout = v.findViewById(R.id.rl_banner);
        bannerIcon = v.findViewById(R.id.iv_banner);
        bannerDescText = v.findViewById(R.id.tv_banner);
        rechargeLayout = popupContent = v.findViewById(R.id.ll_recharge);
        fundsTypeLayout = bottomBarLayout = v.findViewById(R.id.ll_funds_type);
        fundsTypeText = v.findViewById(R.id.tv_funds_type);
        arrowImage = v.findViewById(R.id.iv_funds_type);
        jackpotTextView = v.findViewById(R.id.luckyBoxRewardPoolCountTV);
        awardTextView = v.findViewById(R.id.luckyBoxTipTV);
        lotteryText = layoutGiftH = v.findViewById(R.id.tv_lottery);
        micListLayout = v.findViewById(R.id.receiverUserLayout);
        actionLayout = v.findViewById(R.id.ll_gift);
        buttonLayout = v.findViewById(R.id.ll_send);

        awardTextView.setSelected(true);
        comboStatusLayout.setVisibility(View.GONE);
        // Page order must match the indexes 0 to 7 used by the tab listener and
        // TabPageChangeListener.
        List<View> pageViews = new ArrayList<>();
        pageViews.add(createGiftPage2(0));

        // While getBeforeReview() is true only page 0 is built and the other tabs keep their
        // layout visibility.
        if(!SharedPrefUtils.getBeforeReview()){

            luckyGiftRadio.setVisibility(View.VISIBLE);
        if (Sheng.getInstance().isNotificationEnabled()) {
            filterRadioButton.setVisibility(View.VISIBLE);
        } else {
            filterRadioButton.setVisibility(View.GONE);
        }
        allMicRadio.setVisibility(View.VISIBLE);
        allRoomRadio.setVisibility(View.VISIBLE);
        cpGiftRadio.setVisibility(View.VISIBLE);
        allRadioButton.setVisibility(View.VISIBLE);
        pageViews.add(createGiftGridView());
        pageViews.add(createGiftPage());
        pageViews.add(createMagicGiftPage());
        pageViews.add(createGiftPageView());
        pageViews.add(createLuckyGridView());
        // createGiftPageView(0) is page 6, shared by the bag and quickEnter tabs.
        pageViews.add(createGiftPageView(0));
        if (Sheng.getInstance().isNotificationEnabled()) {
            pageViews.add(createPackGiftPage());
        }

        }

        // carsLL and wearsLL are looked up in a separately inflated cart layout rather than in the
        // dialog view.
        View cartView = View.inflate(context, R.layout.layout_gift_board_cart, null);
        carsLayout = cartView.findViewById(R.id.carsLL);
        footerLayout = cartView.findViewById(R.id.wearsLL);
        nobleLayout = v.findViewById(R.id.nobleLL); // the board's own "Noble", which opens the VIP centre
        // 礼物页面
        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(pageViews);
        giftPager.setAdapter(pagerAdapter);
        GradientDrawableBuilder builder = new GradientDrawableBuilder();
        Drawable drawable = builder.setColor(0x1AD8D8D8).setCornerRadius(MyUtils.dpToPxGlobal(15.0F)).build();
        fundsTypeLayout.setBackground(drawable);

        bindClickListeners();
        loadVipAndExpense();
        loadLuckInfo();
        ReviewUtils.runByReviewState(this::hideNormalGiftTop, this::showGiftLayout);
        // The badge reloads the naming list with classify 2.
        luckyBadge.setOnClickListener(v1 -> loadGiftPage(2));
        // 打开帮助页面
        giftIconImage.setOnClickListener(v1 -> PPWebViewActivity.start(context, UrlConfig.CUSTOM_GIFT_HELP_URL));
    }

    private void hideNormalGiftTop() {
        contentLayout.setVisibility(View.GONE);

    }



    /**
     * Default for page 3: bonusGift is kept when set, otherwise the first item of historyGifts is
     * taken, and its info strip is loaded.
     */
    private void selectFirstLuckGift() {
        //默认选中第一个礼物
        if (historyGifts.size() > 0) {
            if (bonusGift == null) {
                bonusGift = giftAdapterMagic.getGift(0);
            }
            if (bonusGift != null) {
                giftAdapterMagic.setChoseGift(bonusGift.getGiftId());
                loadRoomInfo(bonusGift.getGiftId());
            }

        }
    }

    /**
     * Default for page 1: firstGift is kept when set, otherwise the first item of bagGifts is
     * taken.
     */
    private void selectFirstBagGift() {
        //默认选中第一个礼物
        if (bagGifts.size() > 0) {
            if (firstGift == null) {
                firstGift = giftAdapter2.getGift(0);
            }
            if (firstGift != null) {
                giftAdapter2.setChoseGift(firstGift.getGiftId());
            }
        }

    }

    /**
     * Orders mics by ascending microphone id through subtraction; for example, ids 2 and 5 give
     * -3, so mic 2 comes first. showWithMics sorts a copy of its list with it.
     */
    private static final Comparator<ChatRoomMicPhoneDomain> micOrderComparator =
            new Comparator<ChatRoomMicPhoneDomain>() {
                @Override
                public int compare(ChatRoomMicPhoneDomain lhs, ChatRoomMicPhoneDomain rhs) {
                    return lhs.getMicrophoneId() - rhs.getMicrophoneId();
                }
            };
    /**
     * Same string as roomId. The magic box and box sends parse it with Long.parseLong or
     * Long.valueOf, so it must hold a decimal number.
     */
    private final String mChatRoomId;

    private boolean mIsSendRequesting;
    private ProgressBar loadingView2;
    private long roomId2;


    /**
     * 加载 CP 信息中的两个头像。
     */
    private void loadProfileAvatars() {
        // Reloaded on every show and when the cp tab is picked.
        AccountServiceImpl.getInstance().getActCpInfo(new ResultCallback<ActCpInfoModel>() {
            @Override
            public void onSuccess(ActCpInfoModel data) {
                String url1 = data.getProfilePath1();
                String url2 = data.getProfilePath2();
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
        String time = String.valueOf(System.currentTimeMillis());
        // hitGoldEgg receives the all-selected flag as 1 or 0, the magic flag, the gift id, the
        // count, the room id as a long, the giftName parameter and the request time.
        chatRoomService.hitGoldEgg(
                isAllSelected ? 1 : 0, isMagicGift2,
                roomGiftId, giftCount2, Long.parseLong(mChatRoomId), giftName, time,
                new ResultCallback<HitGoldEggAjaxModelDomain>() {
                    @Override
                    public void onSuccess(HitGoldEggAjaxModelDomain data) {
                        // Code 0 and codes 2 to 7 show their own messages, and any other code
                        // shows a default one. Only code 1 with a matching memo goes on to the
                        // combo check and a balance refresh.
                        int giftCode = (int) data.getCode();
                        switch (giftCode) {
                            case 0:
                                CustomToast.showShortResource(R.string.fail);
                                break;
                            case 1:
                                // This memo joins only the gift id, the room id, the time and the
                                // returned code.
                                String paramsMd5 = ParamEncoder.encodeBase64(ParamEncoder.joinParams(
                                        roomGiftId, mChatRoomId, time, giftCode));
                                // 校验服务端返回的签名
                                if (paramsMd5.equals(data.getGiftMemo())) {

                                    hideComboButtonIfExpired();

                                    long now = System.currentTimeMillis();
                                    if(now - SharedPrefUtils.getMyMoneyTime()>=1500){
                                        SharedPrefUtils.setMyMoneyTime(now);
                                        giftFrame.postDelayed(new Runnable() {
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
                        // The send button is freed after any code.
                        giftFrame.setEnabled(true);
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed request also closes the dialog.
                        CustomToast.showShortResource(R.string.new_send_magic_box_gift_result_8);
                        dismiss();
                        giftFrame.setEnabled(true);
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

        // Box gifts are refused with family funds, and the button is freed because the caller
        // disabled it.
        if (1 == balanceType) {
            showToast(context.getString(R.string.family_account_cant_support));
            giftFrame.setEnabled(true);
            return;
        }
        // The room id goes as a long and toNickName as the extra argument, and the memo check
        // joins the same values plus the returned code.
        chatRoomService.sendGift(userId, roomGiftId, Long.valueOf(mChatRoomId), giftCount,
                toNickName, new ResultCallback<SSGiftAjaxModelDomain>() {
                    @Override
                    public void onSuccess(SSGiftAjaxModelDomain data) {
                        String paramMd5 = "";
                        if (data != null) {
                            // 校验服务端返回的签名
                            paramMd5 = ParamEncoder.encodeBase64(ParamEncoder.joinParams(userId, roomGiftId, mChatRoomId, giftCount, toNickName, data.getGiftCode()));
                        }
                        giftFrame.setEnabled(true);
                        // A null reply or any code other than 1 ends here. Code 2 offers recharge,
                        // 3 shows a message, 11 is silent, and the rest show a failure toast.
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
                                            public void onCancel2() {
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
                            // Success closes the dialog before the memo check, so a mismatched
                            // memo closes it without posting.
                            dismiss();

                            if (paramMd5.equals(data.getGiftMemo())) {
                                String actionString2 = "X" + 1;

                                String giftUrl2 = data.getGiftUrl2();
                                String giftUrl3 = data.getGiftUrl3();
                                String giftRewardUrl = data.getBoxRewardUrl();
                                String giftRewardCount = data.getBoxRewardCount();

                                // Flag 0 posts an empty-box message. Otherwise the box result is
                                // posted, with the server's gift id and url for large effects or
                                // -1 and url2 otherwise, and the balance refresh is throttled.
                                // giftCount == 5 is passed as the last flag.
                                if (data.getFlag() == 0) {
                                    presenter.sendBoxWithEmpty(giftUrl,
                                            userNickName, toUserNickName, giftCount == 5);
                                } else {
                                    // giftUrl2 为 zip 或存在 giftUrl3 时使用服务端返回的礼物 ID 和地址
                                    if ((!TextUtils.isEmpty(giftUrl2) && giftUrl2.endsWith("zip")) || !TextUtils.isEmpty(giftUrl3)) {
                                        presenter.sendGiftMessage(actionString2, giftName, userId, data.getGiftId(), data.getGiftUrl(),
                                                giftUrl, toUserNickName, data.getGiftName(), giftRewardUrl, giftRewardCount,
                                                charmNum, giftCount == 5);
                                    } else {
                                        presenter.sendGiftMessage(actionString2, giftName, userId, -1L, giftUrl2,
                                                giftUrl, toUserNickName, data.getGiftName(), giftRewardUrl, giftRewardCount,
                                                charmNum, giftCount == 5);
                                        boolean allSelected = isAllSelected;
                                    }
                                    long now = System.currentTimeMillis();
                                    if(now - SharedPrefUtils.getMyMoneyTime()>=1500){
                                        SharedPrefUtils.setMyMoneyTime(now);
                                        giftFrame.postDelayed(new Runnable() {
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
                        giftFrame.setEnabled(true);
                        showToast("赠送失败");
                    }
                });
    }
    private RadioButton tabRadioButton;

    /**
     * A null list closes the dialog. micBySsId is left as it is, so recipients chosen by ssId stay
     * selected.
     */
    private void refreshMicList(List<ChatRoomMicPhoneDomain> data) {
        if (data == null) {
            dismiss();
            return;
        }
        if (displayedMics == null || micAdapter == null) {
            return;
        }

        // displayedMics is refilled in place because micAdapter holds this same list.
        displayedMics.clear();
        displayedMics.addAll(data);
        micAdapter.notifyDataSetChanged();
    }

    /**
     * Fills bagGifts, the pk tab's page 1, from getGiftsByClassify2 with 201. showWithMics calls
     * it while getBeforeReview() is false.
     */
    private void loadGiftList2() {
        chatRoomService.getGiftsByClassify2(201, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> data) {
                if (data != null && data.size() > 0) {
                    // While the pk tab is checked, the first result becomes firstGift and
                    // currentGift, so a reload resets the pk pick to the top.
                    if (headRadioButton.isChecked()) {
                        firstGift = data.get(0);
                        currentGift = firstGift;
                    }
                    bagGifts.clear();
                    bagGifts.addAll(data);
                    giftAdapter2.notifyDataSetChanged();

                    for (GiftDomain giftDomain : bagGifts) {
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

    /**
     * Builds page 0, rb_gift, over allGifts through freeGiftAdapter. A click copies the gift into
     * selectedGift and currentGift.
     */
    private View createGiftPage2(int viewType) {
        View contentView = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView gridView = contentView.findViewById(R.id.gridview);
        gridView.setLayoutManager(new GridLayoutManager(context, 4));
        gridView.setAdapter(freeGiftAdapter = new GiftAdapter(context, allGifts));
        freeGiftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                GiftDomain giftDomain = allGifts.get(position);
                // A free zero-price gift cannot be picked while the adapter's freeAvailable is
                // false; the hint flashes instead and the selection stays.
                if(giftDomain != null && "free".equals(giftDomain.getGiftFlag()) && giftDomain.getPrice() == 0 && !freeGiftAdapter.freeAvailable){
                    flashHintView();
                    return;
                }

                // Magic types 1 and 2 set their own detail text and icon. The send row is hidden
                // for every gift.
                if(giftDomain != null && giftDomain.getIsMagicGift() == 1){
                    buttonLayout.setVisibility(View.GONE);
                    giftDetailText.setText(context.getString(R.string.gift_detail_magic));
                    coverImage.setImageResource(R.drawable.magic_icon);
                } else if(giftDomain != null && giftDomain.getIsMagicGift() == 2){
                    buttonLayout.setVisibility(View.GONE);
                    coverImage.setImageResource(R.drawable.love_gift);
                    giftDetailText.setText(context.getString(R.string.gift_detail_zhenai));
                } else {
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
        contentView.setTag(freeGiftAdapter);
        return contentView;
    }

    /**
     * 重置可见的连击按钮
     */
    public void stopGiftCombo() {
        // Only inside the room activity, and only when its combo button is visible, is the button
        // reset.
        if (context instanceof PPGroupKRoomActivity) {
            GiftComboButtonView comboButton = ((PPGroupKRoomActivity) context).getComboButton();
            if(comboButton != null && comboButton.getVisibility() == View.VISIBLE){
                comboButton.reset();
            }
        }
    }

    /**
     * Prepares recipients, quantity and the starting tab, and returns at once while the dialog is
     * showing. isAllGift hides the all-mic icon and leaves micBySsId empty; otherwise every mic
     * passed in is preselected. A userId above 0 narrows the list to that user.
     */
    public void showWithMics(boolean isAllGift, long userId, List<ChatRoomMicPhoneDomain> micPhoneList, int newBalanceType, boolean compareGift) {
        if (this.isShowing()) {
            return;
        }

        giftCount2 = 1;

        displayedMics.clear();

        // Sorting a copy leaves the caller's list untouched. The preselection loop below still
        // walks the caller's list.
        List<ChatRoomMicPhoneDomain> filteredList = new ArrayList<>(micPhoneList);
        Collections.sort(filteredList, micOrderComparator);

        // Every opening starts in all-selected mode, which forces quantity 1 and marks messages as
        // all-mic until a single user is tapped.
        isAllSelected = true;

        allRoomMode = false;
        micBySsId.clear();
        ImageLoader.getInstance().loadResourceId(context, R.drawable.all_mic_normal, allMicIcon);
        // scrollOffset becomes 0 for isAllGift and -1 otherwise.
        if (isAllGift) {
            allMicIcon.setVisibility(View.GONE);
            scrollOffset = 0;
        } else {
            allMicIcon.setVisibility(View.VISIBLE);
            scrollOffset = -1;
            for (ChatRoomMicPhoneDomain item : micPhoneList) {
                micBySsId.put(item.getSsId(), item);
            }
        }
        // Only mics whose ssId equals userId are shown. When none matches the list stays empty,
        // and sends then return early.
        if (userId > 0) {
            for (ChatRoomMicPhoneDomain item : filteredList) {
                if (item.getSsId() == userId) {
                    displayedMics.add(item);
                    micBySsId.put(userId, item);
                }
            }
        } else {
            displayedMics.addAll(filteredList);
        }

        micAdapter.notifyDataSetChanged();


        refreshCoinBalance();


        giftCount2 = 1;
        giftCountSelect = 1;

        countText2.setText(""+giftCount2);

        mIsSendRequesting = false;

        // The pk tab is hidden while getBeforeReview() is true, which also limits page 0 to
        // rightward swipes.
        if (SharedPrefUtils.getBeforeReview()){
            headRadioButton.setVisibility(View.GONE);
        } else {
            headRadioButton.setVisibility(View.VISIBLE);
        }

        if (!SharedPrefUtils.getBeforeReview()) {
            loadGiftList2();
        }

        // newBalanceType 1 or 4 opens the bag tab, compareGift the pk tab, and anything else the
        // first tab; while getBeforeReview() is true it is always the first tab. Checking a radio
        // runs the tab listener, which sets currentGift from that tab's field.
        if (newBalanceType == 1 && !SharedPrefUtils.getBeforeReview()) {
            allRoomRadio.setChecked(true);
        }else if (newBalanceType == 4 && !SharedPrefUtils.getBeforeReview()) {
            allRoomRadio.setChecked(true);
        }else if(compareGift && !SharedPrefUtils.getBeforeReview()){
            headRadioButton.setChecked(true);
            giftPager.setCurrentItem(1);
        } else {
            allMicRadio2.setChecked(true);
            giftPager.setCurrentItem(0);
        }

        // If the last first-tab pick was a free gift at a different index from the first paid
        // gift, the paid one is selected instead. For example, free at 0 and first paid at 2
        // selects index 2.
        if(allMicRadio2.isChecked() && freeGiftPosition >= 0 && firstPaidIndex != freeGiftPosition && freeGiftAdapter != null && firstPaidIndex >= 0 && firstPaidIndex < allGifts.size()){
            selectedGift = allGifts.get(firstPaidIndex);
            freeGiftAdapter.setChoseGift(selectedGift.getGiftId());
            currentGift = selectedGift;
            freeGiftAdapter.notifyDataSetChanged();
        }

        if (allRoomRadio.isChecked()) {
            loadMagicBoxGifts();
        }
    }
    private RadioButton head6RadioButton;
    private LinearLayout micListLayout;
    private LinearLayout popupContent;

    /**
     * Quantity used by every send. It is set by the quantity radios, the combo button and
     * showWithMics, and reset to 1 for box gifts.
     */
    private int giftCountSelect = 1;

    /**
     * 加载普通礼物列表
     */
    public void loadGiftList() {
        // Refills page 0's allGifts from classify 5 while getBeforeReview() is false, otherwise
        // from GiftServiceImpl.getGiftList, replacing the list rather than appending.
        if (!SharedPrefUtils.getBeforeReview()) {
            //一般礼物列表
            chatRoomService.getGiftsByClassify(5, new ResultCallback<List<GiftDomain>>() {

                @Override
                public void onSuccess(List<GiftDomain> giftDomains) {
                    if (giftDomains != null && giftDomains.size() > 0) {
                        // 评审期间，只保留价格不超过1000的礼物
                        if (SharedPrefUtils.getBeforeReview()) {
                            // 尾部逆序遍历去除
                            for (int i = giftDomains.size()-1; i > 0; i--) {
                                GiftDomain giftDomain = giftDomains.get(i);
                                if (giftDomain.getPrice() > 1000) {
                                    giftDomains.remove(i);
                                }
                            }
                        }
                        // micPageIndex receives the size of the list that was kept.
                        micPageIndex = giftDomains.size();
                        allGifts.clear();
                        allGifts.addAll(giftDomains);
                        freeGiftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            GiftServiceImpl.getInstance().getGiftList(2L, 0L, 10L, new ResultCallback<List<GiftDomain>>() {

                @Override
                public void onSuccess(List<GiftDomain> giftDomains1) {
                    if (giftDomains1 != null && giftDomains1.size() > 0) {
                        // 评审期间，只保留价格不超过1000的礼物
                        if (SharedPrefUtils.getBeforeReview()) {
                            // 尾部逆序遍历去除
                            for (int i = giftDomains1.size()-1; i > 0; i--) {
                                GiftDomain giftDomain = giftDomains1.get(i);
                                if (giftDomain.getPrice() > 1000) {
                                    giftDomains1.remove(i);
                                }
                            }
                        }

                        micPageIndex = giftDomains1.size();
                        allGifts.clear();
                        allGifts.addAll(giftDomains1);
                        freeGiftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Sets the quantity and sends at once; the combo button calls it with its chosen count.
     */
    public void setSelectedCount(int count) {
        this.giftCountSelect = count;
        sendGift();
    }
    public void refreshGiftView() {
        // Outside the lucky tab the luck panel is hidden first.
        if (!giftRadioButton.isChecked()) {
            if (comboStatusLayout.getVisibility() == View.VISIBLE) {
                comboStatusLayout.setVisibility(View.GONE);
            }
        }
        // Id -1 shows the synthesis button and -2 the lottery number button, and both hide the
        // recipients. A lottery gift hides the send and bag rows and keeps recipients. All three
        // show the pool and award texts, and every other case shows the recipients.
        if (currentGift != null) {
            if (currentGift.getGiftId() == -1) {
                layoutGiftH.setVisibility(View.VISIBLE);
                layoutGiftH.setText(R.string.five_synthesis);
                micListLayout.setVisibility(View.GONE);
                layoutGiftH.setBackground(new GradientDrawableBuilder()
                        .setColors(new int[]{0xFF8C46F7, 0xFFB83AF3})
                        .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                        .setCornerRadius(MyUtils.dpToPxGlobal(15))
                        .build());
                comboStatusLayout.setVisibility(View.GONE);

                jackpotTextView.setText(lastMessage);
                awardTextView.setText(awardText);
            } else  if (currentGift.getGiftId() == -2) {
                layoutGiftH.setVisibility(View.VISIBLE);
                layoutGiftH.setText(R.string.fill_in_lottery_number);
                micListLayout.setVisibility(View.GONE);
                layoutGiftH.setBackground(new GradientDrawableBuilder()
                        .setColors(new int[]{0xFF8C46F7, 0xFFB83AF3})
                        .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                        .setCornerRadius(MyUtils.dpToPxGlobal(15))
                        .build());
                comboStatusLayout.setVisibility(View.GONE);

                jackpotTextView.setText(lastMessage);
                awardTextView.setText(awardText);
            } else if (currentGift.isLotteryGift()) {
                buttonLayout.setVisibility(View.GONE);
                bagGiftLayout.setVisibility(View.GONE);
                comboStatusLayout.setVisibility(View.GONE);

                jackpotTextView.setText(lastMessage);
                awardTextView.setText(awardText);

                layoutGiftH.setVisibility(View.GONE);
                micListLayout.setVisibility(View.VISIBLE);
            } else {
                layoutGiftH.setVisibility(View.GONE);
                micListLayout.setVisibility(View.VISIBLE);
            }
        } else {
            layoutGiftH.setVisibility(View.GONE);
            micListLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 礼物盒打开状态需要重置数量和肉眼可见的视图
     */
    public void updateBoxState() {
        // Box gifts force quantity 1 and lock the quantity row. The group's clearCheck also
        // reaches QuantityChangeListener, which copies the current giftCountSelect into giftCount2
        // before the reset.
        if (currentGift != null && "box".equals(currentGift.getGiftType())) {
            // 隐藏数量选择切换按钮
            giftGroup.clearCheck();
            giftGroup.setVisibility(View.GONE);
            // 重置显示数量
            giftCountSelect= 1;
            countText2.setText("" + giftCountSelect);
            // 不可点
            giftListLayout.setClickable(false);
        } else {
            // 礼物不是box 可点击
            giftListLayout.setClickable(true);
        }
        refreshGiftView();
    }

    /**
     * 距上次送礼不足10秒时关闭弹窗并显示连击按钮
     */
    public void hideComboButtonIfExpired() {
        if (this.context instanceof PPGroupKRoomActivity) {
            PPGroupKRoomActivity activity = (PPGroupKRoomActivity) this.context;
            GiftComboButtonView comboButton = activity.getComboButton();
            // Elapsed time since the last send button press, not since the reply.
            long timesplit = System.currentTimeMillis() - lastSendGiftTime;
            boolean isShow = isShowing();
            // Needs the combo button hidden, the dialog showing and under 10 s elapsed; for
            // example, 4 s qualifies and 12 s does not. On the magic box tab, all-mic hides the
            // number options and a single recipient hides the fourth option.
            if (comboButton != null && comboButton.getVisibility() == View.GONE && isShowing() && timesplit < 10 * 1000) {
                dismiss();
                comboButton.setNumbersVisible(true);
                comboButton.setNum4Visible(true);
                if (isAllMicSelected) {
                    if (allRadioButton.isChecked()) {
                        comboButton.setNumbersVisible(false);
                    }
                } else {
                    if (allRadioButton.isChecked()) {
                        comboButton.setNum4Visible(false);
                    }
                }
                comboButton.show();
            }
        }
    }


    /**
     * 加载横幅活动
     */
    public void loadBanners() {
        // Position 15 is used unless the app mode is 2, which uses 16. Only the first banner is
        // kept, and an empty reply or an error clears it so the banner panel stays hidden.
        long position = Sheng.getInstance().getAppMode() != 2 ? 15 : 16;
        AccountServiceImpl.getInstance().getBanners(position, new ResultCallback<List<BannerDomain>>() {

            @Override
            public void onSuccess(List<BannerDomain> bannerDomains) {
                // A null or empty list sets banner to null and leaves the old image and text in
                // their views.
                if (bannerDomains == null || bannerDomains.isEmpty())
                    banner = null;
                else {
                    banner = bannerDomains.get(0);
                    ImageLoader.getInstance().loadWithError(context, banner.getImgUrl2(), R.drawable.trancolor, bannerIcon);
                    bannerDescText.setText(banner.getDes());
                }
            }

            @Override
            public void onError(Exception e) {
                banner = null;
            }
        });
    }

    public void flashHintView() {
        // A call while the hint is already shown does nothing, so repeated taps do not start more
        // hide timers; each shown hint hides after 2 s.
        if (hintText != null && !hintText.isShown()) {
            hintText.setVisibility(View.VISIBLE);
            hintText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hintText.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }

    @Override
    public void show() {
        // Each show resets the combo, reloads the lucky pool, hides the funds row, shows the
        // recharge row, and reloads VIP, spender and cp avatar data.
        super.show();
        stopGiftCombo();
        loadLuckyBoxPool();
        if (currentGift != null) {
            if (currentGift.getIsMagicGift() == 1 || currentGift.getIsMagicGift() == 2 ) {
                buttonLayout.setVisibility(View.GONE);
            }
        }
        if (allRoomRadio.isChecked()) {
            if (currentGift != null) {
                if (currentGift.getIsMagicGift() == 3) {
                    bagGiftLayout.setVisibility(View.GONE);
                }
            }
        }
        // Hides the funds row, which is also the funds popup's anchor, on every show.
        bottomBarLayout.setVisibility(View.GONE);
        popupContent.setVisibility(View.VISIBLE);
        loadVipAndExpense();
        loadProfileAvatars();
    }

    /**
     * 批量赠送对象选择弹窗
     */
    private class BatchSendPopup extends BasePopupWindow {
        TextView allMicText;
        TextView allUserText;
        SimpleCallback selectCallback;

        public BatchSendPopup(Context context, SimpleCallback selectCallback) {
            super(context, R.layout.layout_gift_board_batch_send);
            this.selectCallback = selectCallback;
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            // Fixed size of 120 by 80 dp, converted to pixels.
            setWidth(MyUtils.dpToPxGlobal(120));
            setHeight(MyUtils.dpToPxGlobal(80));
        }

        @Override
        public void initViews() {
            allMicText = (TextView) findView(R.id.tv_all_mic);
            allUserText = (TextView) findView(R.id.tv_all_user);
            // The two rows are exclusive: all-mic sets isAllMicSelected and clears isFamilyFunds,
            // and all-user does the reverse. On the magic box tab either row reapplies the
            // quantity limits before the callback runs and the popup closes.
            allMicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allMicText.setTextColor(Color.parseColor("#84C4FF"));
                    allUserText.setTextColor(Color.parseColor("#FFFFFF"));
                    isAllMicSelected = true;
                    if (allRadioButton.isChecked()) {
                        showGiftLayout();
                        refreshGiftNumber();
                    }
                    isFamilyFunds = false;
                    selectCallback.onSuccess();
                    dismiss();
                }
            });
            allUserText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allUserText.setTextColor(Color.parseColor("#84C4FF"));
                    allMicText.setTextColor(Color.parseColor("#FFFFFF"));
                    isFamilyFunds = true;
                    isAllMicSelected = false;
                    if (allRadioButton.isChecked()) {
                        showGiftLayout();
                        refreshGiftNumber();
                    }
                    selectCallback.onSuccess();
                    dismiss();
                }
            });
        }

        @Override
        public void showDimmed(View parentView, int dimGravity, int dimAmount) {
            // Both rows are reset, then the remembered choice is highlighted each time the popup
            // opens.
            super.showDimmed(parentView, dimGravity, dimAmount);
            allMicText.setTextColor(Color.parseColor("#FFFFFF"));
            allUserText.setTextColor(Color.parseColor("#FFFFFF"));
            if (isAllMicSelected) {
                allMicText.setTextColor(Color.parseColor("#84C4FF"));
            }

            if (isFamilyFunds) {
                allUserText.setTextColor(Color.parseColor("#84C4FF"));
            }
        }
    }

    /**
     * 资金类型选择弹窗
     */
    private class FundsPopup extends BasePopupWindow {
        ImageView familyFundsIcon;
        ImageView personalFundsIcon;
        TextView familyFundsText;
        TextView personalFundsText;
        LinearLayout familyFundsLayout;
        LinearLayout personalFundsLayout;
        SimpleCallback selectCallback;

        public FundsPopup(Context context, SimpleCallback selectCallback) {
            super(context, R.layout.layout_gift_board_funds_type);
            this.selectCallback = selectCallback;
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            // Wraps its content width at a fixed 90 dp height.
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(MyUtils.dpToPxGlobal(90));
        }

        @Override
        public void initViews() {
            familyFundsLayout = (LinearLayout) findView(R.id.ll_family_funds);
            familyFundsIcon = (ImageView) findView(R.id.iv_family_funds);
            familyFundsText = (TextView) findView(R.id.tv_family_funds);

            personalFundsLayout = (LinearLayout) findView(R.id.ll_personal_funds);
            personalFundsIcon = (ImageView) findView(R.id.iv_personal_funds);
            personalFundsText = (TextView) findView(R.id.tv_personal_funds);

            // Family sets fundsType to 1 and personal to 0; the callback then copies it into
            // balanceType.
            familyFundsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    familyFundsIcon.setSelected(true);
                    personalFundsIcon.setSelected(false);
                    fundsType = 1;
                    selectCallback.onSuccess();
                    dismiss();
                }
            });

            personalFundsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    familyFundsIcon.setSelected(false);
                    personalFundsIcon.setSelected(true);
                    fundsType = 0;
                    selectCallback.onSuccess();
                    dismiss();
                }
            });
        }

        @Override
        public void showDimmed(View parentView, int dimGravity, int dimAmount) {
            super.showDimmed(parentView, dimGravity, dimAmount);
            // Balances are read each time the popup opens, so they show the latest coinBalance and
            // diamondBalance (family funds) values.
            personalFundsText.setText(getString2(R.string.mine_funds) + ":" + coinBalance);
            familyFundsText.setText(getString2(R.string.family_funds) + ":" + diamondBalance);


            // Marks the row that matches fundsType, and swaps the arrow icon while the popup is
            // open.
            familyFundsIcon.setSelected(fundsType == 1);
            personalFundsIcon.setSelected(fundsType == 0);
            arrowImage.setImageResource(R.drawable.gift_dialog_dissmis_num);
        }

        @Override
        public void dismiss() {
            // Closing restores the arrow icon that showDimmed swapped.
            super.dismiss();
            arrowImage.setImageResource(R.drawable.gift_dialog_show_num);
        }
    }

    class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Swiping is reset to both directions, and page 0 then allows only rightward swipes
            // while the pk tab is hidden.
            giftPager.setAllowedSwipeDirection(CustomViewPagerExt.SwipeDirection.all);
            giftIconImage.setVisibility(View.GONE);
            luckyBadge.setVisibility(View.GONE);
            // Each page checks its tab's radio, which runs the tab listener; the naming page also
            // shows its help and badge icons.
            if (position == 1) {
                head6RadioButton.setChecked(true);
            } else if (position == 0) {
                allMicRadio2.setChecked(true);
                if (head6RadioButton.getVisibility() == View.GONE) {
                    giftPager.setAllowedSwipeDirection(CustomViewPagerExt.SwipeDirection.right);
                } else {
                    giftPager.setAllowedSwipeDirection(CustomViewPagerExt.SwipeDirection.all);
                }
            } else if (position == 2) {
                giftRadioButton.setChecked(true);
            } else if (position == 3) {
                allRadioButton.setChecked(true);
            } else if (position == 4) {
                cpGiftRadio.setChecked(true);
            } else if (position == 5) {
                allMicRadio.setChecked(true);
            }  else if (position == 6) {
                allRoomRadio.setChecked(true);
            } else if (position == 7) {
                filterRadioButton.setChecked(true);

                giftIconImage.setVisibility(View.VISIBLE);
                luckyBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    class QuantityChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // All five options are reset to the default text colour and the checked one is
            // highlighted. An id with no case keeps the previous giftCountSelect.
            int defaultColor = Color.parseColor("#FF999999");
            int selectedColor = Color.parseColor("#F53F83");
            num777Radio.setTextColor(defaultColor);
            num77Radio.setTextColor(defaultColor);
            num1Radio.setTextColor(defaultColor);
            num17Radio.setTextColor(defaultColor);
            num7Radio.setTextColor(defaultColor);
            switch (checkedId) {
                case R.id.rb_5:
                    giftCountSelect = 777;
                    num777Radio.setTextColor(selectedColor);
                    break;
                case R.id.rb_6:
                    giftCountSelect= 77;
                    num77Radio.setTextColor(selectedColor);
                    break;
                case R.id.rb_8:
                    giftCountSelect = 1;
                    num1Radio.setTextColor(selectedColor);
                    break;
                case R.id.rb_10:
                    giftCountSelect = 17;
                    num17Radio.setTextColor(selectedColor);
                    break;
                case R.id.rb_11:
                    giftCountSelect= 7;
                    num7Radio.setTextColor(selectedColor);
                    break;
            }
            // giftCount2 and the label follow the new count, and the group closes after any
            // change, including a clearCheck.
            giftCount2 = giftCountSelect;
            countText2.setText("" + giftCountSelect);
            giftGroup.setVisibility(View.GONE);
            addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
        }
    }
}
