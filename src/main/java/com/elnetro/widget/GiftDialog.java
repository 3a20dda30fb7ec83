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

/**
 * Holds a list and an adapter for each gift tab, along with microphone selection and funds state.
 */
public class GiftDialog extends ResizableDialog {
    // Orders microphones by ascending microphone id
    private static final Comparator<ChatRoomMicPhoneDomain> MIC_ORDER_COMPARATOR = new Comparator<ChatRoomMicPhoneDomain>() {
        @Override
        public int compare(ChatRoomMicPhoneDomain lhs, ChatRoomMicPhoneDomain rhs) {
            // Equal microphone ids return zero, so a stable sort such as Collections.sort keeps
            // their existing relative order.
            return lhs.getMicrophoneId() - rhs.getMicrophoneId();
        }
    };
    private ConstraintLayout bottomLayout;
    private FrameLayout giftContainer;
    private ConstraintLayout constraintLayout;
    private BaseListAdapter<ChatRoomMicPhoneDomain> micAdapter;
    private RadioButton allGiftTab;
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
    private BannerDomain banner;
    private TextView durationText;
    private TextView countText;
    private List<ChatRoomMicPhoneDomain> micList;
    private RadioButton hotGiftTab;
    private IChatRoomService chatRoomService;
    private String carouselText;
    private ImageView rankIcon;
    private RecyclerView giftRecyclerView;
    private CircleImageView avatarSecond;
    private long coinBalance;
    private View divider;
    private CircleImageView avatarThird;
    private LoadingView loadingView;
    private ConstraintLayout bannerLayout;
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
    private AllMicPopup allMicPopupWindow;
    private String lastMessage;
    private TextView awardTextView;
    private GiftDomain lotteryGift;
    private LinearLayout bagGiftLayout;
    private CircleImageView cpTopUser1Avatar;
    private GiftDomain clickedGift;
    private ImageView coverImage;
    private TextView bannerDescText;
    private RadioButton luckyGiftTab;
    private GiftDomain selectedLuckGift;
    private LinearLayout panelLayout;
    private TextView bannerLevelText;
    private ImageView arrowImage;
    private GiftDomain firstGift;
    private RadioGroup giftBagRadioGroup;
    private BaseListAdapter<String> micTabAdapter;
    private RelativeLayout layoutBottomBar;
    private HorizontalScrollView giftScrollView;
    private GiftDomain featuredGift;
    private CircleImageView cpTopUser2Avatar;
    private String jackpotText;
    private View lineView;
    private TextView giftDetailText;
    private LinearLayout laMicLayout;
    private RadioButton vipGiftTab;
    private RecyclerView micRecyclerView;
    private LinearLayout bottomBarLayout;
    private RadioButton familyFundsTab;
    private LinearLayout giftPanelLayout;
    private GiftDomain bonusGift;
    private RadioButton personalFundsTab;
    private ImageView giftIcon;
    private ProgressBar loadingBar;
    private RadioButton cpGiftTab;
    private TextView giftDetailText2;
    private RadioButton packGiftTab;
    private String awardText;
    private RadioButton specialGiftTab;
    private GiftDomain bagGift;
    private RelativeLayout giftHeaderLayout;
    private TextView countdownText2;
    private GiftDomain defaultGift;
    /**
     * The gift lists are final, so each list object stays the same for the dialog's lifetime;
     * refill them in place with clear and addAll rather than replacing them.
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
    /**
     * Keys are boxed Long, so a lookup must pass a long or Long value; an Integer key never equals
     * a Long key and always misses.
     */
    private final HashMap<Long, ChatRoomMicPhoneDomain> micPhoneMap = new HashMap<>();
    /**
     * Final, so every constructor must assign it exactly once; it cannot change after
     * construction.
     */
    private final int micColumnCount;
    private final int pageSize;
    private int giftTabIndex;
    private int selectedMicIndex;
    private int micCount;
    private int selectedGiftIndex;
    /**
     * Fixed when the dialog is constructed; a different family needs a new dialog instance.
     */
    private final long familyId;
    private int giftIndex;
    private int micPageIndex;
    private long lastLotteryTime;
    private boolean isAllMicSelected;
    private boolean isFamilyFunds;
    private boolean isMicAllOn;
    private boolean allMicMode;
    private int fundsType;
    private int giftCount;
    private long familyFunds;
    private long lastSendGiftTime;
    /**
     * Final, so the listener is created once per dialog and cannot be swapped later.
     */
    private final View.OnClickListener blankClickListener;
    /**
     * Package-private rather than private, so other classes in this package can reach these
     * adapters directly.
     */
    GiftAdapter allGiftAdapter;
    GiftAdapter freeGiftAdapter;
    GiftAdapter magicGiftAdapter;
    GiftAdapter hotGiftAdapter;
    GiftAdapter historyGiftAdapter;
    GiftAdapter normalGiftAdapter;
    GiftAdapter bagGiftAdapter;
    GiftAdapter bagGiftAdapter2;
    GiftAdapter historyGiftAdapter2;
    /**
     * The room id and presenter are final, so one dialog instance always serves the same room and
     * presenter.
     */
    private final String roomId;
    private final ChatRoomMessaePresenter presenter;
}
