/*
 * Shows one user's profile page and lets the viewer act on it: follow, chat, praise, preview the
 * album, play a voice signature and join the user's room. The target id comes from the launching
 * Intent. onCreate binds views, starts the ban, room and follow requests, and attaches listeners,
 * in that order. The user account is fetched again on every resume. Service callbacks write
 * straight into shared fields such as userDomain, isFollowed and currentRoomInfo, and into views,
 * so any listener that needs userDomain returns while it is still null. Gift banners that arrive
 * as message events wait in giftQueue and are shown one at a time through showNextGift.
 */
package com.elnetro.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cxd.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.ImagePreviewDialog;
import com.elnetro.activity.room.PPRoomModeSettingActivity;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ImageServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.AudioPlayerManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.AgeGenderVecoView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.FallEffectView.EffectView;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.MyFlowLayout;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.TabMainGiftBannerView;
import com.elnetro.widget.UserHeadWearView;
import com.elnetro.widget.blurkit.BlurLayout;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import callback.ResultCallback;
import helper.ActivityHelper;

/**
 * Relies on members of PPBaseActivity used here without qualification: currentActivity,
 * findViewWithId, showToastFromResource, setFullScreenMode and the overridden
 * handleMessageEventMain.
 */
public class PPUserZoneActivity extends PPBaseActivity {
    BlurLayout blurLayout;
    FrameLayout frozenLayout;
    private FrameLayout backLayout;
    private FrameLayout moreLayout;
    private ImageView copyImageButton;
    RoundImageView avatarImageView;
    private CircleImageView inRoomHeadView;
    UserHeadWearView headWearView;
    ImageView headerIcon;
    TextView nicknameView;
    FrameLayout userNameLayout;
    ImageView nameBadgeIcon;
    ImageView countryFlagView;
    private LinearLayout inRoomLayout;
    private ImageView roomOnlineIcon;
    private TextView inRoomNameView;
    ImageView genderIcon;
    private LinearLayout roomsLayout;
    TextView roomsCountView;
    private LinearLayout fansLayout;
    TextView fansCountView;
    private LinearLayout followsLayout;
    TextView followsCountView;
    private LinearLayout visitorsLayout;
    TextView visitorsCountView;
    private RocketBannerView rocketBannerView;
    RelativeLayout headParentLayout;
    LinearLayout userTagLayout;
    MyFlowLayout userTagFlowLayout;
    private LinearLayout operationsLayout;
    private LinearLayout bottomEditInfoLayout;
    private TextView followButton;
    TextView authenticationView;
    SVGAImageView cpSvgaView;
    AgeGenderVecoView ageGenderView;
    RelativeLayout voiceSignLayout;
    private ImageView playSignVoiceButton;
    private ImageView playSignVoiceWaveView;
    TextView signVoiceDurationView;
    /**
     * FIFO of pending banners. handleMessageEventMain appends to it and showNextGift polls from
     * it. Items wait here while isGiftPlaying is true.
     */
    public Queue<GiftBannerBean> giftQueue = new LinkedList<>();
    private TabMainGiftBannerView giftBannerView;
    EffectView fallEffectView;
    private ImageView defaultBgImageView;
    private CollapsingToolbarLayout collapsingToolbar;
    private LinearLayout albumBgLayout;
    private FrameLayout bannerContainer;
    private RecyclerView albumRecyclerView;
    private final List<String> albumPhotos = new ArrayList<>();
    private BaseListAdapter<String> albumAdapter;
    LinearLayout userInfoLayout;
    TextView signatureView;
    LinearLayout authenticationLayout;
    ImageView authenticationIcon;
    TextView photosNumView;
    private LinearLayout praiseButtonLayout;
    private LinearLayout topMenuLayout;
    TextView praiseCountView;
    private ImageView praiseImageView;
    private View chatButton;
    private BlurLayout topBlurLayout;
    ViewPager viewPager;
    FrameLayout contentFrame;
    TextView levelTextView;
    LinearLayout infoContainerLayout;
    RelativeLayout infoRelativeLayout;
    TextView infoLabelView;
    ImageView extraIconView;
    SVGAParser svgaParser;

    /**
     * Id of the profile being shown, read from the "userzonessid" extra. It is 0 when the extra is
     * absent, and isSelfProfile then treats the page as someone else's.
     */
    long userSsId;
    /**
     * Room the viewed user is currently in, set by loadRoomInfo. Clicks on the in-room views do
     * nothing while it is null.
     */
    private ChatRoomInfoDomain currentRoomInfo;
    /**
     * Cached follow state that picks between followUser and unfollowUser on a click. It is written
     * by loadFollowStatus, followUser, unfollowUser and onActivityResult, and passed to the person
     * pop-up dialog.
     */
    private boolean isFollowed = false;
    /**
     * Single-slot lock for the two banner views. While true, showNextGift leaves the queue
     * untouched.
     */
    private boolean isGiftPlaying = false;
    UserDomain userDomain;
    /**
     * Adapter position that gets the white outline. loadAlbumPhotos resets it to 0 on each
     * successful load, so the first thumbnail is outlined.
     */
    private int selectedPhotoIndex = 0;

    /**
     * The extra keys must match the ones read back in onCreate and initData. Otherwise userSsId
     * falls back to 0.
     */
    public static void launch(Context context, long ssId, boolean isGift) {
        Intent intent = new Intent(context, PPUserZoneActivity.class);
        intent.putExtra("userzonessid", ssId);
        intent.putExtra("userzonegift", isGift);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_user_zone);
        setFullScreenMode(false);

        View statusView = findViewById(R.id.statusView);
        // The spacer view is sized to the status bar. The toolbar's collapsed height is then 50dp
        // plus that same height, so the collapsed bar never slides under the status bar. For
        // example, if 50dp gives 150px and the bar is 72px, the minimum is 222px.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        collapsingToolbar = findViewById(R.id.toolbar);
        collapsingToolbar.setMinimumHeight(MyUtils.dpToPxGlobal(50.0F) + statusView.getLayoutParams().height);
        ActivityHelper.init(this.currentActivity);
        this.viewPager = findViewById(R.id.vp_container);
        contentFrame = findViewById(R.id.fl_content);

        // 0 is the default when no id was passed.
        userSsId = getIntent().getLongExtra("userzonessid", 0L);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        // The relation lookup is made only when the viewed profile belongs to someone else.
        if (ssId != userSsId) {
            SocialServiceImpl.getInstance().getRelationStatus(ssId, userSsId, 1L,
                    new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        }

        // The order matters. initData changes visibility on views bound here, and setupListeners
        // attaches to those same fields, so both would hit null fields if bindViews ran later.
        bindViews();

        initData();

        setupListeners();
    }

    private void bindViews() {
        this.voiceSignLayout = (RelativeLayout) this.findViewWithId(R.id.userVoiceSignRl);
        this.playSignVoiceButton = (ImageView) this.findViewWithId(R.id.playSignVoiceBtn);
        this.playSignVoiceWaveView = (ImageView) this.findViewWithId(R.id.playSignVoiceWave);
        this.signVoiceDurationView = (TextView) this.findViewWithId(R.id.signVoiceDuration);
        this.topMenuLayout = (LinearLayout) this.findViewWithId(R.id.topMenu);
        this.copyImageButton = (ImageView) this.findViewWithId(R.id.copyImgBtn);
        this.frozenLayout = (FrameLayout) this.findViewWithId(R.id.forzenLy);
        this.blurLayout = (BlurLayout) this.findViewWithId(R.id.blurLayout);
        this.backLayout = this.findViewById(R.id.backLL);
        this.moreLayout = this.findViewById(R.id.moreLL);
        this.headerIcon = this.findViewById(2131299101);
        this.topBlurLayout = this.findViewById(R.id.topBlurLayout);
        this.headParentLayout = this.findViewById(R.id.headParentRL);
        this.avatarImageView = this.findViewById(2131297647);
        this.headWearView = this.findViewById(R.id.headUHWV);
        this.levelTextView = this.findViewById(2131299081);
        this.infoContainerLayout = this.findViewById(2131296512);
        this.ageGenderView = this.findViewById(2131296437);
        this.nicknameView = this.findViewById(2131297747);
        this.userNameLayout = this.findViewById(R.id.user_name_layout);
        this.nameBadgeIcon = this.findViewById(2131300233);
        this.countryFlagView = this.findViewById(R.id.country_flag);
        this.infoRelativeLayout = this.findViewById(2131296739);
        this.infoLabelView = this.findViewById(2131296740);
        this.genderIcon = this.findViewById(2131297298);
        this.extraIconView = this.findViewById(2131299628);
        this.roomsCountView = this.findViewById(R.id.roomsTV);
        this.fansCountView = this.findViewById(R.id.fansTV);
        this.followsCountView = this.findViewById(R.id.followsTV);
        this.visitorsCountView = this.findViewById(R.id.visitorsTV);
        this.rocketBannerView = this.findViewById(R.id.rocketBannerView);
        this.fansLayout = this.findViewById(R.id.fansLL);
        this.followsLayout = this.findViewById(R.id.followsLL);
        this.visitorsLayout = this.findViewById(R.id.visitorsLL);
        this.roomsLayout = this.findViewById(R.id.roomsLL);
        this.userTagLayout = this.findViewById(R.id.userTagLL);
        this.userTagFlowLayout = this.findViewById(R.id.userTagList);
        this.cpSvgaView = this.findViewById(R.id.svga_cp);
        this.followButton = this.findViewById(R.id.followIV);
        this.chatButton = this.findViewById(R.id.chatIV);
        this.inRoomLayout = this.findViewById(R.id.inRoomLL);
        this.roomOnlineIcon = this.findViewById(R.id.iv_room_online);
        this.inRoomHeadView = this.findViewById(R.id.inRoomHeadCIV);
        this.inRoomNameView = this.findViewById(R.id.inRoomRoomNameTV);
        this.operationsLayout = this.findViewById(R.id.operationsLL);
        this.bottomEditInfoLayout = this.findViewById(R.id.bottomEditInfoLL);
        this.giftBannerView = (TabMainGiftBannerView) this.findViewWithId(R.id.giftBannerView);
        this.fallEffectView = (EffectView) this.findViewWithId(R.id.main_page_fall_effect_view);
        this.defaultBgImageView = (ImageView) this.findViewWithId(R.id.defaultBgImageView);
        this.albumBgLayout = (LinearLayout) this.findViewWithId(R.id.albumBgLayout);
        this.albumRecyclerView = (RecyclerView) this.findViewWithId(R.id.albumRecyclerView);
        this.userInfoLayout = (LinearLayout) this.findViewWithId(R.id.ll_user_info);
        this.signatureView = (TextView) this.findViewWithId(R.id.signatureTV);
        this.authenticationLayout = (LinearLayout) this.findViewWithId(R.id.authenticationLayout);
        this.authenticationIcon = (ImageView) this.findViewWithId(R.id.authenticationIV);
        this.authenticationView = (TextView) this.findViewWithId(R.id.authenticationTV);
        this.bannerContainer = (FrameLayout) this.findViewWithId(2131296531);
        this.photosNumView = (TextView) this.findViewWithId(R.id.photos_num_text_view);
        this.praiseButtonLayout = (LinearLayout) this.findViewWithId(R.id.clickPraiseButton);
        this.praiseImageView = (ImageView) this.findViewWithId(R.id.clickPraiseImageView);
        this.praiseCountView = (TextView) this.findViewWithId(R.id.praiseNumTextView);
        // The dismiss callback is what keeps the gift queue moving. It releases the flag and
        // immediately asks showNextGift for the next item.
        this.giftBannerView.setCallBack(new TabMainGiftBannerView.Callback2() {
            @Override
            public void onGiftClick(long roomId) {
                com.elnetro.utils.RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(roomId));
            }

            @Override
            public void onBannerDismiss() {
                isGiftPlaying = false;
                showNextGift();
            }
        });
        // The rocket banner shares the same isGiftPlaying flag, so a rocket banner and a gift
        // banner never show at the same time.
        rocketBannerView.setCallBack(new RocketBannerView.BannerCallback() {
            @Override
            public void onBannerClick(long roomId) {
                com.elnetro.utils.RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(roomId));
            }

            @Override
            public void onBannerHidden() {
                isGiftPlaying = false;
                showNextGift();
            }
        });

        // Rounded horizontal two-colour gradients are applied in code to the edit bar (26.5dp
        // radius) and the in-room pill (25dp radius).
        new GradientDrawableBuilder().setCornerRadius(
                DensityUtils.dpToPx(currentActivity, 26.5f)).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")})
                .applyTo(bottomEditInfoLayout);
        new GradientDrawableBuilder().setGravity(GradientDrawableBuilder.Gravity.START_END).setColors(
                new int[]{Color.parseColor("#29ED82"), Color.parseColor("#25EED6")}).setCornerRadius(
                DensityUtils.dpToPx(currentActivity, 25.0F)).applyTo(inRoomLayout);
        // Both room views start hidden. loadRoomInfo decides later whether the online icon
        // appears.
        inRoomLayout.setVisibility(View.GONE);
        roomOnlineIcon.setVisibility(View.GONE);

        albumRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL,
                false));
        // The adapter holds the albumPhotos list itself. Refilling that list and calling
        // notifyDataSetChanged is enough to redraw the strip.
        albumAdapter = new BaseListAdapter<String>(currentActivity, albumPhotos) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_new_main_page_album_list;
            }

            @Override
            public void bindItem(CommonViewHolder holder, final int position, String data) {
                final Context ctx = this.context;
                RoundImageView imageView = (RoundImageView) holder.getImageView(2131298066);
                ImageLoader.getInstance().loadWithError(ctx, data, R.drawable.default_head_img, imageView);

                // 当前选中的相册图片加白色描边
                if (selectedPhotoIndex == position) {
                    imageView.setBorder(Color.parseColor("#FFFFFF"),
                            DensityUtils.dpToPx(ctx, 1.0f));
                } else {
                    // Unselected items are explicitly set to a zero-width border. Recycled holders
                    // would otherwise keep the white outline from an earlier binding.
                    imageView.setBorder(0, DensityUtils.dpToPx(ctx, 0.0f));
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview opens on the tapped position over the full album list, and
                        // it is shown for the viewed user's id.
                        new ImagePreviewDialog<String>(ctx, albumPhotos, position) {
                            @Override
                            public String getImageUrl(String item) {
                                return item;
                            }
                        }.showForUser(userSsId);
                    }
                });
            }
        };
        albumRecyclerView.setAdapter(albumAdapter);

        // Forces one redraw of the top blur layer a second after binding, so it re-samples
        // whatever has been drawn beneath it by then.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                topBlurLayout.invalidate();
            }
        };
        topBlurLayout.postDelayed(runnable, 1000L);
    }

    private void setupListeners() {
        ((AppBarLayout) findViewById(R.id.appBarLayout)).addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // Each of the back and more layouts holds two stacked icons. Child 0 fades
                        // in as the bar collapses and child 1 fades out. With a scroll range of
                        // 300 and an offset of -150, alpha is 0.5, both pairs sit at half opacity
                        // and the menu background alpha is 127.
                        View backImage = backLayout.getChildAt(0);
                        View moreImage = moreLayout.getChildAt(0);
                        View backIdentImage = backLayout.getChildAt(1);
                        View moreIdentImage = moreLayout.getChildAt(1);

                        float alpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                        backIdentImage.setAlpha(1 - alpha);
                        moreIdentImage.setAlpha(1 - alpha);
                        backImage.setAlpha(alpha);
                        moreImage.setAlpha(alpha);

                        // The colour is set first and then its alpha is scaled. At offset 0 the
                        // menu bar is fully transparent; at full collapse it is opaque.
                        topMenuLayout.setBackgroundColor(Color.parseColor("#020836"));
                        topMenuLayout.getBackground().mutate().setAlpha((int) (alpha * 255));
                    }
                });

        this.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        this.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On your own profile this button acts as edit by firing the edit bar's listener.
                // That listener repeats its own login-id check.
                if (isSelfProfile()) {
                    bottomEditInfoLayout.callOnClick();
                } else if (userDomain != null) {
                    // loadBanStatus stores a Boolean tag on this view. Until it arrives the user
                    // counts as not banned.
                    boolean isBanned = Boolean.TRUE.equals(view.getTag());
                    // Request code 0 is the one onActivityResult listens for to read back the
                    // follow state. The title is built as nickname followed by "(ID:username)".
                    Intent intent = new Intent(currentActivity, PersonPopDialogActivity.class);
                    intent.putExtra("ssId", userDomain.getSsId());
                    intent.putExtra("isFollowed", isFollowed);
                    intent.putExtra("isShowBan", isBanned);
                    intent.putExtra("userName", userDomain.getNickname() + "(ID:" + userDomain.getUsername() + ")");
                    startActivityForResult(intent, 0);
                }
            }
        });

        this.fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same list screen serves fans and follows. Only data_type differs: 0 here, 1
                // for the follows layout.
                Intent intent = new Intent(currentActivity, PPUserFansActivity.class);
                intent.putExtra("mainpageyyid", userSsId);
                intent.putExtra("data_type", 0);
                startActivity(intent);
            }
        });

        this.followsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(currentActivity, PPUserFansActivity.class);
                intent.putExtra("mainpageyyid", userSsId);
                intent.putExtra("data_type", 1);
                startActivity(intent);
            }
        });

        this.copyImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userDomain == null) {
                    return;
                }
                // Copies the username, not the numeric ssId.
                copyToClipboard(userDomain.getUsername());
            }
        });

        this.visitorsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visitor history opens only on your own profile. Taps on another user's count are
                // ignored.
                if (Sheng.getInstance().getCurrentUserSsId().longValue() == userSsId) {
                    currentActivity.startActivity(new Intent(currentActivity, PPVisitorActivity.class));
                }
            }
        });

        this.roomsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On your own profile this looks up your room and briefly disables the view
                // against repeated taps while the request runs. For others it opens box page 4
                // with their ssId.
                if (Sheng.getInstance().getCurrentUserSsId().longValue() == userSsId) {
                    enterCurrentRoom();
                    MyUtils.disableViewTemporarily(view);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("ssId", userSsId);
                    PPFragmentBoxActivity.start(currentActivity, 4, bundle);
                }
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar preview is a one-item list built from the priority profile path.
                if (userDomain != null) {
                    List<String> avatars = new ArrayList<>();
                    avatars.add(userDomain.getProfilePathPriority());
                    new ImagePreviewDialog<String>(currentActivity, avatars, 0) {
                        @Override
                        public String getImageUrl(String item) {
                            return item;
                        }
                    }.show();
                }
            }
        };
        this.avatarImageView.setOnClickListener(clickListener);

        this.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch follows the cached flag. The buttons change only when the service
                // callback confirms the result.
                if (!isFollowed) {
                    followUser();
                } else {
                    unfollowUser();
                }
            }
        });

        this.bottomEditInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing is allowed only when the viewed id matches the login id stored in
                // SharedPrefUtils.
                if (userSsId != com.elnetro.utils.SharedPrefUtils.getLoginUserSsId()) {
                    return;
                }
                PPEditUserInfoActivity.Companion.start(currentActivity);
            }
        });

        this.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Private chat needs both ids from the loaded account, so taps before it loads are
                // ignored.
                if (userDomain != null) {
                    Intent intent = new Intent(currentActivity, PPSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", userDomain.getSsId());
                    intent.putExtra("private_msg_accid", userDomain.getAccId());
                    startActivity(intent);
                }
            }
        });

        this.inRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentRoomInfo != null) {
                    com.elnetro.utils.RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf
                            (currentRoomInfo.getCrId()));
                }
            }
        });

        // The online icon enters the room by the same path as the in-room pill.
        this.roomOnlineIcon.setOnClickListener(view -> this.onRoomClick(view));
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 语音签名播放按钮
        voiceSignLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userDomain == null) {
                    return;
                }
                // The audio info string is used as the playback URL and as the key compared in the
                // progress listener.
                toggleSignVoice(userDomain.getAudioInfo());
            }
        });

        // 点赞按钮
        this.praiseButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSelfProfile()) {
                    PPUserZoneClickPraiseActivity.Companion.start(currentActivity);
                } else {
                    praiseImageView.callOnClick();
                }
            }
        });
        this.praiseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until userDomain has loaded. A request is sent only while
                // isHomepageLikes is 0; otherwise the already-praised toast is shown.
                if (userDomain == null) {
                    return;
                }
                // The AccountServiceImpl result code is mapped as follows: 1 marks the page
                // praised and raises the local count (41 becomes "42", not passed through
                // formatCount), 2 means already praised, and 0, any other value or an error shows
                // the failure toast.
                if (userDomain.getIsHomepageLikes() == 0) {
                    AccountServiceImpl.getInstance().blockUser(userSsId,
                            new ResultCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer integer) {
                                    if (integer == 0) {
                                        showToastFromResource(R.string.fail);
                                    } else if (integer == 1) {
                                        showToastFromResource(R.string.success);
                                        userDomain.setIsHomepageLikes(1);
                                        userDomain.setHomepageLikesCount(userDomain.getHomepageLikesCount() + 1L);
                                        praiseCountView.setText("" + userDomain.getHomepageLikesCount());
                                    } else if (integer == 2) {
                                        showToastFromResource(R.string.new_main_page_already_click_praise);
                                    } else {
                                        showToastFromResource(R.string.fail);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    showToastFromResource(R.string.fail);
                                }
                            });
                } else {
                    showToastFromResource(R.string.new_main_page_already_click_praise);
                }
            }
        });
    }

    /**
     * Acts as a toggle keyed on the URL. If this URL is already playing it stops and resets the
     * icon, the static wave and the full-length label (a 15-second clip reads "15''"). Otherwise
     * it starts playback. While playing, the label is updated by the progress listener registered
     * in onResume.
     */
    private void toggleSignVoice(String audioUrl) {
        if (AudioPlayerManager.getInstance().isPlayingUrl(audioUrl)) {
            AudioPlayerManager.getInstance().stop();
            playSignVoiceWaveView.setImageResource(R.drawable.user_edit_voice_playing_static);
            signVoiceDurationView.setText(userDomain.getAudioDuration() + "''");
            playSignVoiceButton.setImageResource(R.drawable.user_sign_voice_play);
        } else {
            // 视频房进行中拦截播放语音签名
            if (RoomJoinManager.isRoomFlagSet()) {
                DialogUtils.showSimpleDialog(currentActivity, currentActivity.getString(R.string.video_cant_enter_room));
                return;
            }
            AudioPlayerManager.getInstance().play(audioUrl, new AudioPlayerManager.PlayStateCallback() {
                @Override
                public void onPrepared2() {
                    // Once prepared, the button switches to pause and the wave switches to the
                    // animated drawable. onCompletion2 restores all three views.
                    playSignVoiceButton.setImageResource(R.drawable.user_sign_voice_pause);
                    ImageLoader.getInstance().loadResourceSized(currentActivity,
                            R.drawable.user_edit_voice_playing, 0, playSignVoiceWaveView);
                }

                @Override
                public void onCompletion2() {
                    playSignVoiceButton.setImageResource(R.drawable.user_sign_voice_play);
                    playSignVoiceWaveView.setImageResource(R.drawable.user_edit_voice_playing_static);
                    signVoiceDurationView.setText(userDomain.getAudioDuration() + "''");
                }
            });
        }
    }

    private void initData() {
        // Re-reads the same extra as onCreate, so this method also works if called on its own.
        userSsId = getIntent().getLongExtra("userzonessid", 0L);
        // The bottom edit bar is hidden in both branches. On your own profile the follow/chat row
        // also goes, and both children of the more button get the edit icon, so the collapse
        // crossfade shows the same glyph.
        if (isSelfProfile()) {
            this.bottomEditInfoLayout.setVisibility(View.GONE);
            this.operationsLayout.setVisibility(View.GONE);
            ((ImageView) moreLayout.getChildAt(0)).setImageResource(R.drawable.mine_edit_white);
            ((ImageView) moreLayout.getChildAt(1)).setImageResource(R.drawable.mine_edit_white);
        } else {
            this.bottomEditInfoLayout.setVisibility(View.GONE);
            this.operationsLayout.setVisibility(View.VISIBLE);
        }
        // The three requests run independently and their callbacks may arrive in any order. Each
        // one touches only its own views and fields.
        this.loadBanStatus();
        this.loadRoomInfo();
        this.loadFollowStatus();
    }

    /**
     * The result is kept as a tag on the more button, where its click listener reads it. An error
     * stores FALSE, and a null result also reads as not banned there.
     */
    private void loadBanStatus() {
        AccountServiceImpl.getInstance().checkUserRelation(userSsId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                moreLayout.setTag(result);
            }

            @Override
            public void onError(Exception e) {
                moreLayout.setTag(Boolean.FALSE);
            }
        });
    }

    /**
     * Copies the field into a local before the null check, then joins that room by its id.
     */
    private void onRoomClick(View view) {
        ChatRoomInfoDomain roomInfo = currentRoomInfo;
        if (roomInfo != null) {
            RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(roomInfo.getCrId()));
        }
    }

    /**
     * All handling of the fetched account is done by UserZoneLoadCallback, which receives this
     * activity and the id. This runs on every resume and on message state 2059.
     */
    private void loadUserInfo(long ssId) {
        AccountServiceImpl.getInstance().getAccountInfo(ssId,  new UserZoneLoadCallback(PPUserZoneActivity.this,ssId));
    }

    /**
     * Builds a 100x100 thumbnail URL from the profile path and hands the decoded bitmap, with the
     * user, to CpAvatarImageListener.
     */
    final void loadAvatar(UserDomain user) {
        String profileThumbUrl = COSClient.pullSizeImagePath(Sheng.getInstance(), user.getProfilePath(), 100, 100);
        ImageLoader.getInstance().loadBitmapCallback(Sheng.getInstance(), profileThumbUrl, 0, new CpAvatarImageListener(this,user));
    }

    /**
     * Fetches the viewer's own room. When getFirst() is 1 the room-mode setup screen opens with
     * "topic"; otherwise the viewer joins the returned room id. Failure shows a toast.
     */
    private void enterCurrentRoom() {
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                if (chatRoomInfoDomain.getFirst() == 1) {
                    PPRoomModeSettingActivity.start(currentActivity, "topic");
                } else {
                    RoomJoinManager.enterRoomWithoutFlag(currentActivity, "" + chatRoomInfoDomain.getCrId());
                }
            }

            @Override
            public void onError(Exception e) {
                showToastFromResource(R.string.fail);
            }
        });
    }

    /**
     * A non-positive id never counts as your own, so a missing extra (0) gives false even when the
     * current user's id is also 0.
     */
    final boolean isSelfProfile() {
        long user = this.userSsId;
        return user > 0L && user == Sheng.getInstance().getCurrentUser().getSsId();
    }

    /**
     * Puts the text on the system clipboard under the label "code" and confirms with a short
     * toast.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("code", text);
        clipboard.setPrimaryClip(clip);
        CustomToast.showShort(getString(R.string.copy_success));
    }

    /**
     * Does nothing once the activity is finishing. A new parser is stored on each call. The bitmap
     * may be null when showUserCar found no avatar key. A malformed car URL only prints a stack
     * trace, and nothing plays.
     */
    private void playCarSvga(UserDomain user, Bitmap bitmap) {
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }
        svgaParser = new SVGAParser(this.currentActivity);
        try {
            svgaParser.decodeFromURL(new URL(user.getCarSvg()),
                    new SvgaLoadCallback(this,bitmap, user), new SVGAParser.PlayCallback() {

                        @Override
                        public void onPlay(List<? extends File> list) {

                        }
                    });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void loadFollowStatus() {
        // Results 1 and 2 both count as followed: the follow button is hidden and chat is shown.
        // Any other value shows follow and hides chat. Errors change nothing, and callbacks are
        // dropped once the activity is finishing.
        SocialServiceImpl.getInstance().unblock(userSsId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long t) {
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    if (t == 1l || t == 2l) {
                        isFollowed = true;
                        followButton.setVisibility(View.GONE);
                        chatButton.setVisibility(View.VISIBLE);
                    } else {
                        isFollowed = false;
                        followButton.setVisibility(View.VISIBLE);
                        chatButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void followUser() {
        // Only a result of 1 switches the UI to the followed state. Any other value or an error
        // leaves the buttons as they were.
        SocialServiceImpl.getInstance().getFollowCount(userSsId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long t) {
                if (t == 1l) {
                    isFollowed = true;
                    followButton.setVisibility(View.GONE);
                    chatButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void unfollowUser() {
        // Result 1 reverts to the unfollowed state. Result 2 keeps the follow and shows the
        // intimacy_cannot_be_closed message. Errors change nothing.
        SocialServiceImpl.getInstance().removeFollower(userSsId,  new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long t) {
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    if (t == 1l) {
                        isFollowed = false;
                        followButton.setVisibility(View.VISIBLE);
                        chatButton.setVisibility(View.GONE);
                    }else if (t == 2l) {
                        MyUtils.showToastMessage(currentActivity, getString(R.string.intimacy_cannot_be_closed));
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Room presence is looked up only for other users; your own profile just hides the pill. A
     * room counts only when its crId is above 0. It is then stored, and the live icon, the 40x40
     * room image and the title are filled in.
     */
    public void loadRoomInfo() {
        if (!isSelfProfile()) {
            ChatRoomServiceImpl.getInstance().getChatRoomBySsId(userSsId,  new ResultCallback<ChatRoomInfoDomain>() {
                @Override
                public void onSuccess(ChatRoomInfoDomain t) {
                    if (t != null && t.getCrId() > 0) {
                        roomOnlineIcon.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadResourceSized(currentActivity, R.drawable.user_main_page_room_live_icon, R.drawable.trancolor, roomOnlineIcon);
                        currentRoomInfo = t;
                        ImageLoader.getInstance().loadCosSized(currentActivity, 40, 40, t.getRoomImage(), inRoomHeadView);
                        inRoomNameView.setText(t.getRoomTitle());
                    } else {
                        inRoomLayout.setVisibility(View.GONE);
                        roomOnlineIcon.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            inRoomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only one banner plays at a time. The flag is set before the queue is polled, and it is
     * cleared by the dismiss or hidden callbacks of the two banner views, or when a gift image
     * fails to load, which then call back here to start the next item.
     */
    public void showNextGift() {
        // The first check is a cheap early exit. The synchronized re-check makes testing and
        // setting the flag one step. Example: queued A (stage 0) and B (stage 2). A loads its
        // bitmap and shows on the gift banner. B waits for A's dismiss, then goes to the rocket
        // banner because its stage is above 0.
        if (isGiftPlaying) {
            return;
        }
        if (giftQueue.size() > 0) {
            synchronized (this) {
                if (isGiftPlaying) {
                    return;
                }
                isGiftPlaying = true;
            }
            final GiftBannerBean giftBannerBean = giftQueue.poll();
            // A positive stage goes straight to the rocket banner. Otherwise the gift image must
            // load before the gift banner can show it.
            if (giftBannerBean.getStage() > 0) {
                rocketBannerView.showBanner(giftBannerBean);
            } else {
                ImageLoader.getInstance().loadBitmapWithCallback(currentActivity, giftBannerBean.getGiftUrl(), 0, new ImageLoader.BitmapCallback() {
                    @Override
                    public void onResourceReady2(Bitmap bitmap) {
                        giftBannerView.showBanner(giftBannerBean, bitmap);
                    }

                    @Override
                    public void onError() {
                        // If the image fails, the item is dropped and the next one is tried at
                        // once, so one bad URL does not stall the queue.
                        isGiftPlaying = false;
                        showNextGift();
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        }
    }

    @Override
    public void handleMessageEventMain(MessageEvent messageEvent) {
        // Events are routed by state code. 8007 refreshes the page background URL, 2059 reloads
        // the whole account, 2072 and 2039 both queue a banner (only when BadgeCacheUtils is
        // enabled), and 2036 refreshes only the avatar.
        if (messageEvent.getState() == 8007) {
            AccountServiceImpl.getInstance().getAccountInfo(userSsId,  new ResultCallback<UserDomain>() {
                @Override
                public void onSuccess(UserDomain userDomain) {
                    StringUtils2.setBackgroundUrl(userDomain.getPersonalPageBgUrl());
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else if (messageEvent.getState() == 2059) {
            loadUserInfo(userSsId);
        } else if (messageEvent.getState() == 2072) {
            if (BadgeCacheUtils.isEnabled()) {
                GiftBannerBean giftBannerBean = (GiftBannerBean) messageEvent.getObj();
                giftQueue.add(giftBannerBean);
                showNextGift();
            }
        } else if (messageEvent.getState() == 2039) {
            if (BadgeCacheUtils.isEnabled()) {
                GiftBannerBean giftBannerBean = (GiftBannerBean) messageEvent.getObj();
                giftQueue.add(giftBannerBean);
                showNextGift();
            }
        } else if (messageEvent.getState() == 2036) {
            AccountServiceImpl.getInstance().getAccountInfo(userSsId,  new ResultCallback<UserDomain>() {
                @Override
                public void onSuccess(UserDomain userDomain) {
                    // The callback parameter shadows the field, hence the qualified access. Only
                    // the profile path is copied into the cached user before the avatar is
                    // reloaded at size 75.
                    PPUserZoneActivity.this.userDomain.setProfilePath(userDomain.getProfilePath());
                    ImageLoader.getInstance().loadWithPlaceholder(currentActivity, 75, avatarImageView, userDomain.getProfilePathPriority());
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pop dialog's request code 0 with RESULT_OK is handled. A missing extra reads as
        // not followed.
        if (resultCode == RESULT_OK && requestCode == 0) {
            isFollowed = data.getBooleanExtra("isFollowed", false);
            followButton.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
            chatButton.setVisibility(isFollowed ? View.VISIBLE : View.GONE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the falling-effect animation after the base class has torn down.
        this.fallEffectView.stopAnimation();
    }

    /**
     * Without an avatar key the car animation plays at once with no bitmap. Otherwise a 100x100
     * thumbnail of the viewed user's profile path, not the key itself, is loaded first. The car
     * plays only if that load succeeds.
     */
    final void showUserCar(UserDomain user) {
        if (StringUtils2.isEmpty(user.getSendCommodityUserAvatorKey())) {
            playCarSvga(user, null);
            return;
        } else {
            String thumbUrl = COSClient.pullSizeImagePath(Sheng.getInstance(), user.getProfilePath(), 100, 100);
            ImageLoader.getInstance().loadBitmapCallback(Sheng.getInstance(), thumbUrl, 0,
                    (new ImageLoader.BitmapCallback() {
                        @Override
                        public void onResourceReady2(Bitmap bitmap) {
                            playCarSvga(user, bitmap);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onStart() {

                        }
                    }));
        }
    }

    final void loadAlbumPhotos() {
        // Requests the album with arguments 0 and 999. A non-empty result refills the strip,
        // resets the selection to 0 and scrolls to the start. An empty result falls back to the
        // avatar alone. albumBgLayout is hidden on every path.
        ImageServiceImpl.getInstance().getImageList(userSsId, 0, 999, new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> photoList) {
                List<String> allPhotos = new ArrayList<>();
                if (photoList != null && photoList.size() > 0) {
                    albumBgLayout.setVisibility(View.GONE);
                    albumPhotos.clear();
                    albumPhotos.addAll(photoList);
                    selectedPhotoIndex = 0;
                    albumAdapter.notifyDataSetChanged();
                    if (albumPhotos.size() > 0) {
                        albumRecyclerView.scrollToPosition(0);
                    }
                    allPhotos.addAll(photoList);
                } else {
                    albumBgLayout.setVisibility(View.GONE);
                    allPhotos.add(userDomain.getProfilePathPriority());
                }
                if (allPhotos.size() > 0) {
                    // The first image also fills the default background behind the banner. The
                    // error path below builds the banner but leaves this background alone.
                    ImageLoader.getInstance().loadWithError(currentActivity, allPhotos.get(0), R.drawable.default_head_img, defaultBgImageView);
                }
                setupBanner(allPhotos);
            }

            @Override
            public void onError(Exception e) {
                albumBgLayout.setVisibility(View.GONE);
                List<String> fallback = new ArrayList<>();
                fallback.add(userDomain.getProfilePathPriority());
                setupBanner(fallback);
            }
        });
    }

    /**
     * An empty or null list leaves the current banner in place. The counter starts at "1/N". A
     * single image uses the play-once style and more images use the go style, with 3000ms stays,
     * 1000ms transitions and autoplay off.
     */
    private void setupBanner(List<String> imageList) {
        if (imageList != null && imageList.size() > 0) {
            photosNumView.setText("1/" + imageList.size());
            Banner banner = new Banner.Builder().context(currentActivity).banners(imageList)
                    .stayDuration(3000).animDuration(1000).playStyle(imageList.size() == 1 ?
                            Banner.PLAY_STYLE_JUST_ONCE : Banner.PLAY_STYLE_JUST_GO).layoutStyle(Banner.LAYOUT_STYLE_RELATIVELAYOUT).
                            setBindLifecycle(false).pointsOptions(new com.cxd.banner.PointsOptions.Builder().build())
                    .setAutoPlay(false)
                    .onSelectedListener(new PersonBackgroundBanner(this,imageList)).build();
            // Old views are removed before the new banner is added, so a repeated call replaces
            // the banner instead of stacking a second one.
            bannerContainer.removeAllViews();
            bannerContainer.addView(banner);
            banner.start();
        }
    }

    /**
     * Counts below 1000, negatives included, are returned as they are. Larger counts are divided
     * by 1000 as a float with one decimal, and DecimalFormat's default half-even rounding applies:
     * 1530 gives "1.5k", 1250 gives "1.2k" and 1000 gives "1.0k".
     */
    final String formatCount(long count) {
        if (count < 1000L) {
            return String.valueOf(count);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("###0.0");
            float formatted = (float) count / 1000.0F;
            return decimalFormat.format(formatted) + "k";
        }
    }

    final void loadPraiseStatus() {
        // Maps result 0 or 1 onto the cached praise flag that the praise click checks. Other
        // values and errors leave it unchanged.
        AccountServiceImpl.getInstance().getFollowStatus(userSsId,  new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer == 0) {
                    userDomain.setIsHomepageLikes(0);
                } else if (integer == 1) {
                    userDomain.setIsHomepageLikes(1);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account is reloaded on every resume, so changes made on screens opened from here
        // show up on return.
        loadUserInfo(userSsId);

        // The listener is keyed by this activity's hashCode so onStop can remove exactly this
        // registration. It is added on every resume and removed on every stop, so registrations
        // never pile up.
        AudioPlayerManager.getInstance().addProgressListener(String.valueOf(this.hashCode()),
                new AudioPlayerManager.PlayProgressListener() {
                    @Override
                    public void onProgress(int currentDuration, int totalDuration, String audioUrl) {
                        if (userDomain == null) {
                            return;
                        }
                        // Updates the label only when the reported URL is this user's voice
                        // signature. Progress from other audio on the shared player is ignored.
                        if (userDomain != null && !StringUtils2.isEmpty(userDomain.getAudioInfo()) && userDomain.getAudioInfo().equals(audioUrl)) {
                            signVoiceDurationView.setText(currentDuration + "''");
                        }
                    }

                    @Override
                    public void onPlayStopped(String audioUrl, int duration) {
                        if (userDomain == null) {
                            return;
                        }
                        if (userDomain != null && !StringUtils2.isEmpty(userDomain.getAudioInfo()) && userDomain.getAudioInfo().equals(audioUrl)) {
                            signVoiceDurationView.setText(duration + "''");
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops playback before the listener is removed, so no further updates
        // reach these views.
        AudioPlayerManager.getInstance().stop();
        AudioPlayerManager.getInstance().removeProgressListener(String.valueOf(this.hashCode()));
    }
}
