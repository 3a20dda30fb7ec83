package com.elnetro.activity.room;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.dialog.BottomFilletH5Dialog;
import com.elnetro.activity.dialog.FoodFerrisWheelDialog;
import com.elnetro.activity.dialog.HalfSizeWebViewFragment;
import com.elnetro.activity.dialog.HongBaoDialog;
import com.elnetro.activity.dialog.SlotGameDialog2;
import com.elnetro.activity.ipresenter.FamilyRoomPresenter;
import com.elnetro.activity.ipresenter.FamilyRoomSeatPresenter;
import com.elnetro.activity.ipresenter.FilmRoomView;
import com.elnetro.activity.ipresenter.FourSeatRoomView;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.GroupKRoomSeatView;
import com.elnetro.activity.ipresenter.GroupRoomView;
import com.elnetro.activity.ipresenter.MeetingRoomView;
import com.elnetro.activity.ipresenter.NineSeatRoomView;
import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.activity.ipresenter.RoomSeatPresenter;
import com.elnetro.activity.ipresenter.SixSeatRoomView;
import com.elnetro.activity.ipresenter.WeddingRoomPresenter;
import com.elnetro.adapter.ViewListPagerAdapter2;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.ForestServiceImpl;
import com.elnetro.service.impl.ForestServiceImpl3;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GiftComboUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.PublicRoomUtile;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.BoxRewardComboView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CommonGameRewardBanner;
import com.elnetro.widget.EggBigRewardBanner;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.GiftComboButtonView;
import com.elnetro.widget.GiftComboView;
import com.elnetro.widget.LuckBoxRewardBannerView;
import com.elnetro.widget.NormalRoomTitleView;
import com.elnetro.widget.PkWinBannerView;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.RoomBannerPageView;
import com.elnetro.widget.RoomBroadcastMsgWidget;
import com.elnetro.widget.RoomGiftBannerView;
import com.elnetro.widget.RoomLuckGiftBanner;
import com.elnetro.widget.RoomMagicBoxGiftBannerView;
import com.elnetro.widget.RoomMenuView;
import com.elnetro.widget.SevenGameBannerView;
import com.elnetro.widget.fallingview.FallingView;

import callback.ResultCallback;
import controller.RoomController;
import gift.GiftEventListener;
import io.agora.rtc.RtcEngine;
import app.voice.VoiceEventListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Room screen for all group room types. The show_type extra picks the seat layout and the
 * RoomBaseView that fills it. The activity binds the shared banners, message tabs and entries
 * around it.
 */
public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener,
        VoiceEventListener, GiftEventListener {
    private static final String TAG = PPGroupKRoomActivity.class.getName();
    public GroupKRoomPresenter presenter;
    /**
     * The type specific room view chosen in initViews. For some types its title and bottom views
     * hold controls that other types keep in the activity tree.
     */
    public RoomBaseView roomPresenter;
    public RoomMenuView menuView;
    /**
     * Taken from the chatroomid extra; null when the extra is absent.
     */
    private String roomId;
    private View inputBar;
    private ImageView backgroundImage;
    private RecyclerView msgGameRecyclerView;

    private GiftComboButtonView giftComboButtonView;
    private BoxRewardComboView boxRewardComboView;
    private FallingView fallingView;
    private RoomController roomController;

    // msg tab
    private RecyclerView recyclerView;
    private LinearLayout msgTabRoomLayout;
    private TextView firstTabText;
    private LinearLayout msgTabGameLayout;
    private TextView msgTabGameText;
    private View msgTabGameLine;
    private LinearLayout msgAllTabRoomLayout;
    private TextView msgAllTabRoomText;
    private View msgAllTabRoomLine;
    private LinearLayout msgAllTabGameLayout;
    private TextView msgAllTabGameText;
    private View gameTabIndicator;

    // game banners
    private ImageView rocketEnterImage;
    private EggBigRewardBanner eggBigRewardBanner;
    private CommonGameRewardBanner commonGameRewardBanner;
    private SevenGameBannerView sevenGameBanner;
    private RoomBroadcastMsgWidget broadcastWidget;
    private SVGAImageView giftAnimView;

    private HongBaoDialog roomHeaderWidget;
    private RoomBannerPageView bannerPageView;

    private ImageView luckBoxEnterImage;
    private Button actionButton;
    private LottieAnimationView lottieView;

    // banner view
    private RoomMagicBoxGiftBannerView giftBannerView;
    private RocketBannerView rocketBannerView;
    private RoomGiftBannerView giftBannerView2;
    private RoomLuckGiftBanner luckGiftBanner;

    private LuckBoxRewardBannerView luckBoxBanner;

    // red package
    private ConstraintLayout superRedLayout;
    private ImageView senderAvatarImage;
    private TextView eventCoinText;
    private TextView desWordsText;
    private FrameLayout redPackageIconFrame;
    private TextView hbResetNumText;

    // pk
    private Button opPkResultButton;
    private LinearLayout pkResultLayout;
    private TextView countdownText2;
    private FrameLayout pkMainFrame;

    // rocket
    private LinearLayout entranceLayout;
    private LinearLayout rocketFourFiveLayout;
    private ImageView defaultHeadImage;
    private CircleImageView kingUserAvatar;
    private CircleImageView kingUserFourFiveAvatar;
    private TextView rocketGreenText;
    private TextView rocketFourText;
    private TextView rocketFiveText;
    private ImageView rocketDiamondIcon;
    private ImageView rocketFourFiveDiamondIcon;

    private ImageView backgroundImage2;

    private LinearLayout inRoomLayout;
    private EmojiTextView emojiText;
    private TextView inRoomText;
    private ImageView coverImage;
    private ImageView inRoomVipImage;

    private FrameLayout effectContainer;
    private EmojiTextView inRoomNameYellowView;
    private CircleImageView avatarImage2;
    private ImageView nobleIconView;
    private FrameLayout newNobleVipFrame;
    private LinearLayout onlinePeopleLayout;

    // super winner
    private RelativeLayout superWinnerLayoutRl;
    private ImageView winnerProfileImage;
    private TextView superWinnerText1;
    private TextView superWinnerText2;
    private ImageView superIconImage;
    private ImageView slotIconImage;
    private LinearLayout superWinnerLayoutLl;

    private RelativeLayout fruitGameLayout;
    private TextView bannerWinText;
    private FrameLayout bannerBackground;
    private LinearLayout bannerNumBg;
    private ImageView bannerProfileImage;
    private TextView fruitGameText1;
    private TextView bannerTitleText;
    private TextView countdownText;

    private FrameLayout bannerFrame;
    private TextView hbRainTimeText;
    private RelativeLayout hbRainShowLayout;
    private FrameLayout boxContainer;
    private FrameLayout privateMessageFrame;

    // noble banner
    private RelativeLayout nobleBanner;
    private CircleImageView bannerAvatar;
    private TextView nobleMessageText;
    private ImageView nobleIcon1;

    // 视频房间
    private FrameLayout screenFrame;
    private ImageView screenBgImage;
    private FrameLayout videoBgFrame;
    private TextView videoTextView;
    private FrameLayout videoContainer;
    private SurfaceView remoteVideoView;
    private GradientDrawable backgroundDrawable;

    /**
     * Reads the intent extras, builds the three page pager, inflates the type specific head and
     * seat layouts, binds views and wires click and banner callbacks. Order matters: the lookups
     * need the inflated stubs, and the video branch may return early.
     */
    private void initViews() {
        roomId = getIntent().getStringExtra("chatroomid");
        // A missing extra counts as true; the value is passed to the presenter.
        initialized = getIntent().getBooleanExtra("is_reload_data", true);
        roomType = getIntent().getStringExtra("show_type");
        viewPager = findViewById(R.id.room_ui_pager);
        inputBar = findViewById(R.id.mask_black);
        View blankPage = View.inflate(currentActivity, R.layout.layout_kroom_blank_page, viewPager);
        View mainPage = View.inflate(currentActivity, R.layout.layout_kroom_main_page, viewPager);
        View msgPage;
        // fullscreentwelve has its own message page layout; every other type shares one.
        if ("fullscreentwelve".equals(roomType)) {
            msgPage = View.inflate(currentActivity, R.layout.layout_kroom_full_screen_twelve_msg_page, viewPager);
        } else {
            msgPage = View.inflate(currentActivity, R.layout.layout_kroom_msg_page, viewPager);
        }
        List<View> pages = new ArrayList<>();
        pages.add(blankPage);
        pages.add(mainPage);
        pages.add(msgPage);
        ViewListPagerAdapter2 adapter = new ViewListPagerAdapter2(pages);
        viewPager.setAdapter(adapter);
        // Page 0 is blank, page 1 is the main room and page 2 holds the messages; the room opens
        // on the middle page.
        viewPager.setCurrentItem(1);
        // onPageSelected is not delivered for the initial page, which was selected before the
        // listener is added. The input bar is therefore shown by hand to match page 1.
        inputBar.setVisibility(View.VISIBLE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The input bar is visible only on the main page and hidden on the blank and
                // message pages.
                if (i == 1) {
                    inputBar.setVisibility(View.VISIBLE);
                } else {
                    inputBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Each ViewStub can be inflated only once, because a second inflate finds it detached from
        // its parent and throws. initViews must therefore run at most once per activity instance.
        // stub comes from the main page and viewStub from the activity layout.
        ViewStub stub = mainPage.findViewById(R.id.room_main_page_stub);
        ViewStub viewStub = findViewById(R.id.view_stub);

        // The presenter is built before the room view because every room view receives it in its
        // constructor.
        presenter = new GroupKRoomPresenter(this, chatService, roomId, initialized);
        // Every room type picks three things together: a head layout, a seat layout and the
        // RoomBaseView class that drives them. Null, empty and unknown types fall to the last
        // branch with the normal layout. Only audio_anime uses the video head and only meeting
        // uses the meeting head.
        if ("twenty".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_twenty);
            stub.inflate();
            roomPresenter = new GroupRoomView(this, presenter);
        } else if ("thirty".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_thirty);
            stub.inflate();
            roomPresenter = new RoomSeatPresenter(this, presenter);
        } else if ("wedding".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_wedding);
            stub.inflate();
            roomPresenter = new WeddingRoomPresenter(this, presenter);
        } else if ("film".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_film);
            stub.inflate();
            roomPresenter = new FilmRoomView(this, presenter);
        } else if ("fullscreentwelve".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_fullscreentwelve);
            stub.inflate();
            roomPresenter = new FamilyRoomPresenter(this, presenter);
        } else if ("fifteen".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_fifteen);
            stub.inflate();
            roomPresenter = new GroupKRoomSeatView(this, presenter);
        } else if ("topic".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_topic);
            stub.inflate();
            roomPresenter = new NineSeatRoomView(this, presenter);
        } else if ("audio_anime".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head_video);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_video);
            stub.inflate();
            roomPresenter = new SixSeatRoomView(this, presenter);
        } else if ("group".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_group);
            stub.inflate();
            roomPresenter = new FourSeatRoomView(this, presenter);
        } else if ("meeting".equals(roomType)) {
            viewStub.setLayoutResource(R.layout.include_layout_meeting_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_meeting);
            stub.inflate();
            roomPresenter = new MeetingRoomView(this, presenter);
        } else {
            viewStub.setLayoutResource(R.layout.include_layout_room_head);
            viewStub.inflate();
            stub.setLayoutResource(R.layout.layout_kroom_normal);
            stub.inflate();
            roomPresenter = new FamilyRoomSeatPresenter(this, presenter);
        }
        // These lookups run after both stubs are inflated, since views from the inflated head and
        // seat layouts exist only from then on.
        baseFrame = (FrameLayout) findViewWithId(R.id.fl_base);
        backgroundImage = (ImageView) findViewWithId(R.id.wholeLayout);

        // Both the message page and the base frame are padded by the status bar height, so their
        // content starts below it.
        msgPage.findViewById(R.id.ll_msg_page_root).setPadding(0, DensityUtils.getStatusBarHeight(PPGroupKRoomActivity.this), 0, 0);
        baseFrame.setPadding(0, DensityUtils.getStatusBarHeight(PPGroupKRoomActivity.this), 0, 0);

        // 礼物动画
        giftComboButtonView = (GiftComboButtonView) findViewWithId(R.id.gift_combo_view);
        // 宝箱礼物动画
        boxRewardComboView = (BoxRewardComboView) findViewWithId(R.id.box_reward_view);

        // Two combo slots are handed to the shared GiftComboUtils instance, in this order.
        ArrayList<GiftComboView> comboViews = new ArrayList<>();
        comboViews.add((GiftComboView) findViewWithId(R.id.combo_view_1));
        comboViews.add((GiftComboView) findViewWithId(R.id.combo_view_2));
        GiftComboUtils.Companion.getInstance().setComboViews(comboViews);

        // red effect
        superRedLayout = (ConstraintLayout) findViewWithId(R.id.superRedLayout);
        senderAvatarImage = (ImageView) findViewWithId(R.id.sender_avator);
        eventCoinText = (TextView) findViewWithId(R.id.sender_nick);
        rewardCountText = (TextView) findViewWithId(R.id.red_sender_des);

        desWordsText = (TextView) findViewWithId(R.id.des_words_text_view);


        eggHitEnterImage = (ImageView) findViewWithId(R.id.eggHitEnterAuto);
        luckBoxEnterImage = (ImageView) findViewWithId(R.id.luckBoxEnterAuto);
        // pk
        opPkResultButton = (Button) findViewWithId(R.id.opPkResult);
        pkResultLayout = (LinearLayout) findViewWithId(R.id.pkRewardLL);
        countdownText2 = (TextView) findViewWithId(R.id.pkRewardTimer);
        pkMainFrame = (FrameLayout) findViewWithId(R.id.pkMainLayout);
        pkMainView = (FrameLayout) findViewWithId(R.id.pkMainView);

        // red package
        redPackageIconFrame = (FrameLayout) findViewWithId(R.id.redpackage_icon);
        entranceLayout = (LinearLayout) findViewWithId(R.id.rocketAwardLl);
        rocketOneTwoThreeLayout = (LinearLayout) findViewWithId(R.id.rocketOneTwoThreeLayout);
        rocketFourFiveLayout = (LinearLayout) findViewWithId(R.id.rocketFourFiveLayout);
        defaultHeadImage = (ImageView) findViewWithId(R.id.headerFourFive);
        kingUserAvatar = (CircleImageView) findViewWithId(R.id.kingUser);
        kingUserFourFiveAvatar = (CircleImageView) findViewWithId(R.id.kingUserFourFive);
        rocketBlueText = (TextView) findViewWithId(R.id.rocketBlueTv);
        rocketGreenText = (TextView) findViewWithId(R.id.rocketGreenTv);
        rocketPurpleText = (TextView) findViewWithId(R.id.rocketPurpleTv);
        rocketFourText = (TextView) findViewWithId(R.id.rocketFourTv);
        rocketFiveText = (TextView) findViewWithId(R.id.rocketFiveTv);
        rocketDiamondIcon = (ImageView) findViewWithId(R.id.rocketGiftDamondsIcon);
        rocketFourFiveDiamondIcon = (ImageView) findViewWithId(R.id.rocketFourFiveGiftDamondsIcon);
        hbResetNumText = (TextView) findViewWithId(R.id.hb_reset_num);
        // The tag starts as an Integer 0, so later reads of the tag find a number rather than
        // null.
        hbResetNumText.setTag(0);

        // msg tab
        recyclerView = (RecyclerView) findViewWithId(R.id.recyclerView);
        msgGameRecyclerView = (RecyclerView) findViewWithId(R.id.msgGameRecyclerView);

        msgTabRoomLayout = (LinearLayout) findViewWithId(R.id.msg_tab_room);
        firstTabText = (TextView) findViewWithId(R.id.msg_tab_room_tv);
        firstTabIndicator = findViewWithId(R.id.msg_tab_room_line);
        msgTabGameLayout = (LinearLayout) findViewWithId(R.id.msg_tab_game);
        msgTabGameText = (TextView) findViewWithId(R.id.msg_tab_game_tv);
        msgTabGameLine = findViewWithId(R.id.msg_tab_game_line);
        msgAllTabRoomLayout = (LinearLayout) findViewWithId(R.id.msg_all_tab_room);
        msgAllTabRoomText = (TextView) findViewWithId(R.id.msg_all_tab_room_tv);
        msgAllTabRoomLine = findViewWithId(R.id.msg_all_tab_room_line);
        msgAllTabGameLayout = (LinearLayout) findViewWithId(R.id.msg_all_tab_game);
        msgAllTabGameText = (TextView) findViewWithId(R.id.msg_all_tab_game_tv);
        gameTabIndicator = findViewWithId(R.id.msg_all_tab_game_line);

        // In fullscreentwelve the rocket entry sits in the room view's bottom view rather than in
        // the activity tree, so it is searched there.
        if ("fullscreentwelve".equals(roomType)) {
            rocketEnterImage = (ImageView) roomPresenter.getBottomView().findViewById(R.id.rocketIconEnter);
        } else {
            rocketEnterImage = (ImageView) findViewWithId(R.id.rocketIconEnter);
        }
        eggBigRewardBanner = (EggBigRewardBanner) findViewWithId(R.id.eggBannerView);
        commonGameRewardBanner = (CommonGameRewardBanner) findViewWithId(R.id.commonGameBanner);
        luckBoxBanner = (LuckBoxRewardBannerView) findViewWithId(R.id.luckBoxBannerView);
        // These four types keep the overlay inside their title view, which must be a
        // NormalRoomTitleView or the cast throws. The same four types are tested again for
        // countdownText3 below, so a type added here has to be added there too.
        if ("wedding".equals(roomType) || "thirty".equals(roomType) || "twenty".equals(roomType) || "film".equals(roomType)) {
            overlayView = roomPresenter.getTitleView().findViewById(R.id.framesOverLayView);
            ((NormalRoomTitleView) roomPresenter.getTitleView()).updateContributionVisibility();
        } else {
            overlayView = findViewWithId(R.id.framesOverLayView);
        }

        luckBoxBanner.setVisibility(View.GONE);
        eggBigRewardBanner.setVisibility(View.GONE);
        commonGameRewardBanner.setVisibility(View.GONE);
        bannerLayout2 = (LinearLayout) findViewWithId(R.id.ll_banner);
        sevenGameBanner = (SevenGameBannerView) findViewWithId(R.id.sevenGameBanner);
        pkWinBanner = (PkWinBannerView) findViewWithId(R.id.pkBannerView);

        broadcastWidget = (RoomBroadcastMsgWidget) findViewWithId(R.id.room_broadcast);

        bannerLayout3 = (RelativeLayout) findViewWithId(R.id.room_lead_layout);
        superWinnerLayoutRl = (RelativeLayout) findViewWithId(R.id.super_winner_layout);
        winnerProfileImage = (ImageView) findViewWithId(R.id.winner_profile_path);
        superWinnerText1 = (TextView) findViewWithId(R.id.super_winner_text1);
        superWinnerText2 = (TextView) findViewWithId(R.id.super_winner_text2);
        superIconImage = (ImageView) findViewWithId(R.id.iv_supper_icon);
        slotIconImage = (ImageView) findViewWithId(R.id.iv_slot_icon);
        superWinnerLayoutLl = (LinearLayout) findViewWithId(R.id.ll_super_winner);
        fruitGameLayout = (RelativeLayout) findViewWithId(R.id.fruit_game_layout);
        bannerWinText = (TextView) findViewWithId(R.id.winAwardName);
        bannerBackground = (FrameLayout) findViewWithId(R.id.ll_fruit_game);
        bannerProfileImage = (ImageView) findViewWithId(R.id.fruit_game_profile_path);
        bannerNumBg = (LinearLayout) findViewWithId(R.id.fruit_game_num_bg);
        fruitGameText1 = (TextView) findViewWithId(R.id.fruit_game_text1);
        bannerTitleText = (TextView) findViewWithId(R.id.fruit_game_text2);
        bannerIcon = (ImageView) findViewWithId(R.id.iv_fruit_game_icon);

        // Same four types as the overlay lookup above; keep both lists identical.
        if ("wedding".equals(roomType) || "thirty".equals(roomType) || "twenty".equals(roomType) || "film".equals(roomType)) {
            countdownText3 = (TextView) roomPresenter.getTitleView().findViewById(R.id.tv_gxNum);
        } else {
            countdownText3 = (TextView) findViewWithId(R.id.tv_gxNum);
        }

        // The menu state is restored from the room cache: on unless it was recorded as off.
        roomPresenter.getBottomView().updateMenuState(!Sheng.getRoomTempCache().isMenuStateOff());

        actionButton = (Button) findViewWithId(R.id.openRocket);
        lottieView = (LottieAnimationView) findViewWithId(R.id.lottie_gift_full);

        giftBannerView2 = (RoomGiftBannerView) findViewWithId(R.id.giftBannerView);
        giftBannerView = (RoomMagicBoxGiftBannerView) findViewWithId(R.id.magicBoxGiftBannerView);
        rocketBannerView = (RocketBannerView) findViewWithId(R.id.rocketBannerView);

        luckGiftBanner = (RoomLuckGiftBanner) findViewWithId(R.id.luckGiftBannerView);

        fallingView = (FallingView) findViewWithId(R.id.fallingView);

        backgroundImage2 = (ImageView) findViewWithId(R.id.iv_store_mounts_show_mounts);
        inRoomLayout = (LinearLayout) findViewWithId(R.id.ll_inRoom);
        emojiText = (EmojiTextView) findViewWithId(R.id.tv_inRoomName);
        emojiText.getPaint().setFakeBoldText(true);
        inRoomText = (TextView) findViewWithId(R.id.tv_inRoom_text);
        coverImage = (ImageView) findViewWithId(R.id.iv_inRoomAvator);
        inRoomVipImage = (ImageView) findViewWithId(R.id.iv_inRoomVip);

        effectContainer = (FrameLayout) findViewWithId(R.id.fl_inRoomVip_yellow);
        avatarImage2 = (CircleImageView) findViewWithId(R.id.iv_inRoomVip_yellow_head);
        emojiIcon = (ImageView) findViewWithId(R.id.iv_inRoomVip_yellow_vip);
        nobleIconView = (ImageView) findViewWithId(R.id.iv_inRoomVip_yellow_vest);
        inRoomNameYellowView = (EmojiTextView) findViewWithId(R.id.tv_inRoomName_yellow);
        // A TextView runs a marquee only while selected, so this lets the name scroll when its
        // layout asks for marquee ellipsizing.
        inRoomNameYellowView.setSelected(true);
        giftAnimView = (SVGAImageView) findViewWithId(R.id.svga_image_view);
        cornerAnimView = (SVGAImageView) findViewWithId(R.id.svga_car);

        newNobleVipFrame = (FrameLayout) findViewWithId(R.id.fl_new_noble_vip);

        bannerPageView = (RoomBannerPageView) findViewWithId(R.id.fl_room_banner);
        onlinePeopleLayout = (LinearLayout) findViewWithId(R.id.onlinePeopleLL);
        if (SharedPrefUtils.getBeforeReview()) {
            onlinePeopleLayout.setVisibility(View.GONE);
        }
        // The tabs are reset only after all tab views above are bound; both start on their first
        // tab.
        switchTab(0);
        switchMsgTab(0);

        // noble banner
        nobleBanner = (RelativeLayout) findViewWithId(R.id.openVipBannerRl);
        bannerAvatar = (CircleImageView) findViewWithId(R.id.openVipBannerHeadCIV);
        nobleMessageText = (TextView) findViewWithId(R.id.openVipBannerContentTV);
        nobleIcon1 = (ImageView) findViewWithId(R.id.openVipBannerNobleIconIV);
        nobleBanner.setVisibility(View.GONE);

        // As with the rocket entry, fullscreentwelve keeps the menu inside the bottom view.
        if ("fullscreentwelve".equals(roomType)) {
            menuView = (RoomMenuView) roomPresenter.getBottomView().findViewById(R.id.roomMenuView);
        } else {
            menuView = (RoomMenuView) findViewWithId(R.id.roomMenuView);
        }

        hbRainShowLayout = (RelativeLayout) findViewWithId(R.id.fl_hb_rain_show);
        boxContainer = (FrameLayout) findViewWithId(R.id.middle_music);

        // 雨倒计时
        hbRainTimeText = (TextView) findViewWithId(R.id.tv_hb_rain_time);
        bannerFrame = (FrameLayout) findViewWithId(R.id.fl_hb_rain_full);
        countdownText = (TextView) findViewWithId(R.id.tv_hb_rain_ten_second);
        screenBgImage = (ImageView) findViewWithId(R.id.screen_bg);
        screenFrame = (FrameLayout) findViewWithId(R.id.screen_frame);

        videoBgFrame = (FrameLayout) findViewWithId(R.id.ll_video_bg);
        videoTextView = (TextView) findViewWithId(R.id.tv_videoTxt);
        videoContainer = (FrameLayout) findViewWithId(R.id.frame_video);

        backgroundDrawable = new GradientDrawable();
        // ARGB with alpha 0x2E, 46 of 255, which is about 18% black; corners are 15 dp.
        backgroundDrawable.setColor(Color.parseColor("#2E000000")); // 背景色，16进制颜色
        backgroundDrawable.setCornerRadius(DensityUtils.dp2px(currentActivity, 15.0f));
        overlayView.setBackground(backgroundDrawable);

        bannerPageView.setOnIconClickListener(new RoomBannerPageView.OnIconClickListener() {
            @Override
            public void onIconClick(BannerDomain domain) {
                // Null banners are ignored. The action type selects the handler. Any unmatched
                // type opens its action URL in PPWebViewActivity, and an empty or null URL does
                // nothing.
                if (domain != null) {
                    // the action type decides what the banner opens
                    switch (domain.getActionType()) {
                        case 108:
                            showRewardWall();
                            break;
                        case 109: {
                            String actionUrl = domain.getActionUrl();
                            if (actionUrl != null) {
                                // Game type 1 shows the half size web fragment and breaks out of
                                // the switch here. The bottom dialog below is therefore only built
                                // for other game types.
                                if (domain.getGameType() == 1) {
                                    FragmentTransaction ft = ((AppCompatActivity) currentActivity).getSupportFragmentManager().beginTransaction();
                                    HalfSizeWebViewFragment fragment = HalfSizeWebViewFragment.newInstance(actionUrl);
                                    fragment.setActivity(currentActivity);
                                    // When the fragment closes, its URL is removed from Sheng's
                                    // webViewFragments. Any exception there is printed and
                                    // swallowed, so dismissal goes on regardless.
                                    fragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DismissCallback() {
                                        @Override
                                        public void onDismiss(String url) {
                                            try {
                                                Sheng.getInstance().webViewFragments.remove(url);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    fragment.show(ft, fragment.getTag());
                                    break;
                                }
                                // The dialog height is 70% of the screen height, e.g. 1400 px on a
                                // 2000 px screen, with a 15 dp corner.
                                BottomFilletH5Dialog bottomFilletH5Dialog = new BottomFilletH5Dialog(currentActivity, (int) (MyUtils.getScreenHeightPx(currentActivity) * 0.7f), MyUtils.dpToPxGlobal(15.0f));
                                bottomFilletH5Dialog.loadUrl(actionUrl);
                            }
                            break;
                        }
                        case 110: {
                            ForestServiceImpl3.getInstance().loadBoolStatus(new ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    // The public room connection is made first if not already in a
                                    // room. The dialog opens only once room info is loaded, and it
                                    // receives the checked flag. An error opens nothing.
                                    if (!PublicRoomUtile.getInstance().isInRoom()) {
                                        PublicRoomUtile.getInstance().connect();
                                    }
                                    if (presenter.getRoomInfo() != null) {
                                        SlotGameDialog2 slotGameDialog2 = new SlotGameDialog2(currentActivity, result);
                                        slotGameDialog2.show();
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });

                            break;
                        }
                        case 111: {
                            ForestServiceImpl.getInstance().checkEligibility(new ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    // Same flow as the slot game: connect if needed, then open
                                    // only while room info is present; errors are ignored.
                                    if (!PublicRoomUtile.getInstance().isInRoom()) {
                                        PublicRoomUtile.getInstance().connect();
                                    }
                                    if (presenter.getRoomInfo() != null) {
                                        FoodFerrisWheelDialog dialog = new FoodFerrisWheelDialog(currentActivity, result);
                                        dialog.show();
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                            break;
                        }
                        case 112:
                            showTopicDialog();
                            break;
                        default:
                            String url = domain.getActionUrl();
                            if (!TextUtils.isEmpty(url)) {
                                Intent i = new Intent(currentActivity, PPWebViewActivity.class);
                                i.putExtra("weburltag", url);
                                startActivity(i);
                            }
                            break;
                    }

                }
            }
        });

        superWinnerLayoutRl.setOnClickListener(this);
        fruitGameLayout.setOnClickListener(this);
        roomPresenter.setControlViewClickListener(new ControlViewClickListener());// 控制页面回调
        // Seat taps arrive with the seat position and go straight to the presenter.
        roomPresenter.setViewClickListener(new RoomBaseView.MicPhoneClickListener() {
            @Override
            public void onMicClick(int position) {
                presenter.onMicSeatClick(position);
            }
        });

        redPackageIconFrame.setOnClickListener(this);
        superRedLayout.setOnClickListener(this);
        overlayView.setOnClickListener(this);
        eggHitEnterImage.setOnClickListener(this);
        luckBoxEnterImage.setOnClickListener(this);
        // The egg and luck box entries get listeners but start hidden, so they react once
        // something makes them visible.
        luckBoxEnterImage.setVisibility(View.GONE);
        eggHitEnterImage.setVisibility(View.GONE);
        rocketEnterImage.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        bannerFrame.setOnClickListener(this);

        msgTabRoomLayout.setOnClickListener(this);
        msgTabGameLayout.setOnClickListener(this);
        msgAllTabRoomLayout.setOnClickListener(this);
        msgAllTabGameLayout.setOnClickListener(this);

        hbRainShowLayout.setOnClickListener(this);
        opPkResultButton.setOnClickListener(this);

        // Not every layout has this container, so it is null-checked. Right-to-left layouts get
        // the mirrored background.
        if (boxContainer != null) {
            if (Sheng.getInstance().isRtlLayout()) {
                boxContainer.setBackgroundResource(R.drawable.bg_room_middle_music_arab);
            } else {
                boxContainer.setBackgroundResource(R.drawable.bg_room_middle_music);
            }
            boxContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMusicControl();
                }
            });
        }

        View inputPage = msgPage.findViewById(R.id.roomMsgPageInput);
        // Alpha 0x4D is 77 of 255, about 30% black, with 20 dp corners.
        inputPage.setBackground(new GradientDrawableBuilder().setSolidColor(0x4D000000).setCornerRadius(MyUtils.dpToPxGlobal(20.0f)).build());
        inputPage.setOnClickListener(this);
        // The video room needs Agora's native renderer. If its native library cannot be linked,
        // the room is exited and initViews returns at once, so nothing below this block runs: the
        // private message entry, the banner margins and every banner callback stay unset.
        if ("audio_anime".equals(roomType)) {
            try {
                remoteVideoView = RtcEngine.CreateRendererView(getApplicationContext());
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                unsatisfiedLinkError.printStackTrace();
                exitRoom();
                return;
            }
            remoteVideoView.setVisibility(View.GONE);
            // 0.5625 is 9/16, which gives a 16:9 video area across the full width. A 1080 px wide
            // screen gives 607 px after the int cast.
            int height = (int) (screenWidth * 0.5625);
            // The head area is 140 dp plus the video height; at density 3 that is 420 + 607 = 1027
            // px. The same value becomes the height of bannerLayout3 and the top margin of
            // bannerLayout2, so the banner row starts under the video. The cast requires
            // bannerLayout2 to sit in a RelativeLayout.
            int topHeight = MyUtils.dpToPxGlobal(140.0f) + height;
            bannerLayout3.getLayoutParams().height = topHeight;
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) bannerLayout2.getLayoutParams();
            relativeLayoutParams.topMargin = topHeight;
            // 设置 screenFrame 的布局参数
            RelativeLayout.LayoutParams screenFrameLayoutParams = new RelativeLayout.LayoutParams(screenWidth, height);
            screenFrame.setLayoutParams(screenFrameLayoutParams);

            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(screenWidth, height);
            remoteVideoView.setLayoutParams(videoParams);

            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(screenWidth, height);
            screenBgImage.setLayoutParams(imageParams);
            // Surface z-order has to be set before the view's window is attached, which is why it
            // is done here during setup.
            remoteVideoView.setZOrderOnTop(true);
            remoteVideoView.setZOrderMediaOverlay(true);
            // The empty listener makes the surface clickable, so taps on the video are consumed
            // instead of reaching views beneath.
            remoteVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // This path needs the cached room info to be present. A sound image type of "0" shows
            // the bundled default background with its caption. Any other value loads the
            // configured image at the 16:9 frame size and falls back to the default on error.
            ChatRoomInfoDomain domain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            if ("0".equals(domain.getSoundImageType())) {
                screenBgImage.setImageResource(R.drawable.img_kroom_video_bg_default);
                videoTextView.setVisibility(View.VISIBLE);
            } else {
                videoTextView.setVisibility(View.GONE);
                String imgUrl = COSClient.pullSizeImagePath(currentActivity, domain.getSoundImageURL(), screenWidth, (int) (screenWidth * 0.5625));
                ImageLoader.getInstance().loadWithError(currentActivity, imgUrl, R.drawable.img_kroom_video_bg_default, screenBgImage);
            }
        }
        // This frame is looked up with findViewById on the activity rather than through
        // findViewWithId.
        privateMessageFrame = (FrameLayout) findViewById(R.id.show_recent_private_message_in_room_view);
        privateMessageFrame.setOnClickListener(this);

        LinearLayout linearLayout = (LinearLayout) privateMessageFrame.findViewById(R.id.show_recent_private_message_in_room_bg);
        linearLayout.setOnClickListener(this);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
        // A top margin of the status bar height here and on every banner below keeps them clear of
        // the status bar.
        params.topMargin = MyUtils.getStatusBarHeight(currentActivity);
        linearLayout.setLayoutParams(params);

        // 火箭横幅
        FrameLayout.LayoutParams rocket = (FrameLayout.LayoutParams) rocketBannerView.getLayoutParams();
        rocket.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        rocketBannerView.setLayoutParams(rocket);
        rocketBannerView.setCallBack(new RocketBannerView.BannerCallback() {
            @Override
            public void onBannerClick(long targetRoomId) {

                // 点击火箭进房
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onBannerHidden() {
                // Each hidden callback releases a flag and then asks for the next item, always in
                // that order. The rocket banner uses the pending flag and playNextGiftBanner. The
                // large gift, magic box, luck gift, seven game and pk banners share setBannerBusy
                // and showNextBanner.
                presenter.setPendingFlag(false);
                presenter.playNextGiftBanner();
            }
        });

        // 房间大礼物横幅
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) giftBannerView2.getLayoutParams();
        layoutParams.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        giftBannerView2.setLayoutParams(layoutParams);
        giftBannerView2.setCallBack(new RoomGiftBannerView.RoomGiftBannerCallBack() {
            @Override
            public void onGiftClick(long targetRoomId) {
                // 房间大礼物进房
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onBannerHidden() {
                presenter.setBannerBusy(false);
                presenter.showNextBanner();
            }
        });

        FrameLayout.LayoutParams mysteriousGiftParams =
                (FrameLayout.LayoutParams) giftBannerView.getLayoutParams();
        mysteriousGiftParams.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        giftBannerView.setLayoutParams(mysteriousGiftParams);
        giftBannerView.setCallBack(new RoomMagicBoxGiftBannerView.RoomMagicBoxGiftBannerCallBack() {
            @Override
            public void onGiftClick(long targetRoomId) {
                // 房间礼物进房
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onBannerHidden() {
                presenter.setBannerBusy(false);
                presenter.showNextBanner();
            }
        });

        FrameLayout.LayoutParams groupGiftParams =
                (FrameLayout.LayoutParams) luckGiftBanner.getLayoutParams();
        groupGiftParams.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        luckGiftBanner.setLayoutParams(groupGiftParams);
        luckGiftBanner.setCallBack(new RoomLuckGiftBanner.RoomLuckGiftBannerCallBack() {
            @Override
            public void onGiftClick(long targetRoomId) {
                // 房间幸运礼物进房
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onBannerHidden() {
                presenter.setBannerBusy(false);
                presenter.showNextBanner();
            }
        });

        // 蛋横幅
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) eggBigRewardBanner.getLayoutParams();
        params1.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        eggBigRewardBanner.setLayoutParams(params1);
        eggBigRewardBanner.setCallBack(new EggBigRewardBanner.BannerCallback() {
            @Override
            public void onGiftClick(long targetRoomId) {
                // 点击砸蛋入口-进房
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onDismiss() {
                // The egg and luck box banners share one queue of their own, through autoEnterFlag
                // and playNextRewardBanner.
                autoEnterFlag = false;
                playNextRewardBanner();
            }
        });

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) luckBoxBanner.getLayoutParams();
        layoutParams1.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        luckBoxBanner.setLayoutParams(layoutParams1);
        luckBoxBanner.setCallBack(new LuckBoxRewardBannerView.RewardCallback() {
            @Override
            public void onBannerClick(long targetRoomId) {
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onBannerDismissed() {
                autoEnterFlag = false;
                playNextRewardBanner();
            }
        });

        FrameLayout.LayoutParams superWinnerLayoutParams =
                (FrameLayout.LayoutParams) superWinnerLayoutRl.getLayoutParams();
        superWinnerLayoutParams.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        superWinnerLayoutRl.setLayoutParams(superWinnerLayoutParams);

        FrameLayout.LayoutParams fruitGameParams = (FrameLayout.LayoutParams) fruitGameLayout.getLayoutParams();
        fruitGameParams.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        fruitGameLayout.setLayoutParams(fruitGameParams);

        FrameLayout.LayoutParams redPackageParams =
                (FrameLayout.LayoutParams) superRedLayout.getLayoutParams();
        redPackageParams.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        superRedLayout.setLayoutParams(redPackageParams);

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) sevenGameBanner.getLayoutParams();
        layoutParams2.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        sevenGameBanner.setLayoutParams(layoutParams2);
        sevenGameBanner.setCallBack(new SevenGameBannerView.BannerListener() {
            @Override
            public void onBannerClick(long targetRoomId) {
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onBannerDismiss() {
                presenter.setBannerBusy(false);
                presenter.showNextBanner();
            }
        });

        // pk横幅位置.
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) pkWinBanner.getLayoutParams();
        layoutParams3.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        pkWinBanner.setLayoutParams(layoutParams3);
        pkWinBanner.setCallBack(new PkWinBannerView.BannerCallback() {
            @Override
            public void onBannerClick(long targetRoomId) {
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onBannerDismiss() {
                presenter.setBannerBusy(false);
                presenter.showNextBanner();
            }
        });

        //房间公告
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) broadcastWidget.getLayoutParams();
        layoutParams4.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        broadcastWidget.setLayoutParams(layoutParams4);
        broadcastWidget.setCallBack(new RoomBroadcastMsgWidget.BroadcastCallback() {
            @Override
            public void onMessageClick(long targetRoomId) {
                // 点击房间进房
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onMessageHidden() {
                // The broadcast widget has its own flag and queue, boxRewardFlag and
                // playNextBroadcast.
                boxRewardFlag = false;
                playNextBroadcast();
            }
        });
        // The mask alpha comes from the stored light setting for this room. Before room info is
        // loaded it uses 0.6.
        if (presenter.getRoomInfo() != null) {
            inputBar.setAlpha(SharedPrefUtils.getRoomLightSetting(getCurrentRoomId()));
        } else {
            inputBar.setAlpha(0.6f);
        }

        FrameLayout.LayoutParams commonParams = (FrameLayout.LayoutParams) commonGameRewardBanner.getLayoutParams();
        commonParams.topMargin = DensityUtils.getStatusBarHeight(currentActivity);
        commonGameRewardBanner.setLayoutParams(commonParams);
        commonGameRewardBanner.setCallBack(new CommonGameRewardBanner.RewardBannerListener() {
            @Override
            public void onRewardClick(long targetRoomId) {
                if (presenter.getRoomInfo() != null) {
                    if (getCurrentRoomId() != targetRoomId) {
                        presenter.switchRoom(targetRoomId);
                    }
                }
            }

            @Override
            public void onDismiss() {
                // The common game banner releases the seat lock flag and continues with
                // showNextGameBanner, apart from the other queues.
                presenter.setSeatLocked(false);
                presenter.showNextGameBanner();
            }
        });
    }

}
