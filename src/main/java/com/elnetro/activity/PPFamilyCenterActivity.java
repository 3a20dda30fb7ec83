/*
 * Shows one family's home screen, with its banner, profile, top contributors, member avatars and a
 * pull-to-refresh list of chat rooms, and lets the current user apply to join, leave, or (as
 * owner) edit the family. onCreate binds the views, and initData then fires several independent
 * service requests whose callbacks each fill one part of the screen; these can finish in any
 * order. findViews hides the membership-only controls, and refreshJoinState reveals them once the
 * user's own membership record says they belong to this family. familyInfo, loaded asynchronously,
 * is the shared state that the click handlers, the edit dialog and the exit popup read, so each of
 * them checks it for null first.
 */
package com.elnetro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxd.banner.Banner;
import com.cxd.banner.BannerBinder;
import com.cxd.banner.BannerOptions;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.FamilyInfoBean;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.MarqueeTextView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.shape.HornShape;
import com.elnetro.activity.dialog.pops.BasePopup;
import app.familyroom.FamilyRoomAdapter;
import callback.ResultCallback;
import app.dialog.BaseDialog;
import refresh.RefreshListener;

import java.util.Map;
import java.util.List;

/**
 * Subclass of PPBaseActivity; currentActivity, setFullScreenMode and showToast come from that base
 * class. Several views start hidden and are only revealed by server responses.
 */
public class PPFamilyCenterActivity extends PPBaseActivity {
    private RelativeLayout membersLayout;
    private TextView activeNumberTV;
    private View membersLineView;
    private ImageView backIV;
    private TextView titleTV;
    private TextView familyIdTV, familyLevelTV, familyMembersTV;
    private ImageView familyIconIV, coverIV, noticeEditIV;
    private ImageView helpIV;
    private TextView noticeTV;
    private ImageView authIconIV;
    private CircleImageView contribution1HeadCIV, contribution2HeadCIV, contribution3HeadCIV;
    private TextView contribution1NickTV, contribution2NickTV, contribution3NickTV;
    private ImageView seeAllMembersIV;
    private LinearLayout familyMembersLL;
    private RecyclerView membersRecycler;
    private TwinklingRefreshLayout refreshLayout;
    private TextView joinFamilyStateTV;
    private LinearLayout accountFamilyLL;
    /**
     * Read from the "family_id" extra and passed to every family request; it is 0 when the
     * activity was started without that extra.
     */
    private long familyId;
    private FamilyRoomAdapter membersAdapter;
    private NestedScrollView scrollView;
    private LinearLayout rootLL;
    private RelativeLayout broadcastIncomeLayout;
    private RelativeLayout hostIncomeLayout;
    private View broadcastIncomeLine;
    private View hostIncomeLine;
    private RelativeLayout contribution1RL;
    private RelativeLayout contribution2RL;
    private RelativeLayout contribution3RL;
    private ImageView peopleIconIV;
    private LinearLayout settleRecordLL;
    private MarqueeTextView agencySalaryInfo;
    private FrameLayout agencySalaryFL;
    private Banner banner;
    private ImageView broadcastIncomeDetailIV, hostIncomeDetailIV;
    private FrameLayout bannerFL;
    /**
     * Null until loadFamilyInfo succeeds; handlers that need the family's own id or ssId check for
     * null and do nothing until then.
     */
    private FamilyInfoBean familyInfo;
    /**
     * Number of chat rooms asked for per request.
     */
    private final int pageSize = 20;
    /**
     * Count of chat rooms already shown. It doubles as the request offset and as the flag that
     * decides whether a response replaces the list (0) or is appended to it.
     */
    private int pageOffset = 0;
    private View leftHornView, rightHornView, topBgView;
    private ImageView quitFamilyIV;
    /**
     * Set to true only by refreshJoinState, when the user's record in this family has role 1.
     */
    private boolean isOwner = false;

    /**
     * The extra key must stay "family_id" to match initData. For example, start(ctx, 77) makes
     * initData load family 77.
     */
    public static void start(Context context, long familyId) {
        Intent starter = new Intent(context, PPFamilyCenterActivity.class);
        starter.putExtra("family_id", familyId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be inflated before findViews can look views up, and views
        // must be found before initData's callbacks or bindClickListeners touch them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_center);
        setFullScreenMode(false);
        findViews();
        initData();
        bindClickListeners();
    }

    private void initData() {
        // A missing extra gives 0, which is then sent as the family id to every request below.
        familyId = getIntent().getLongExtra("family_id", 0);
        membersRecycler.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false));
        membersAdapter = new FamilyRoomAdapter(currentActivity);

        // The adapter is attached before loadChatRooms runs, so its callback can hand data
        // straight to membersAdapter.
        membersRecycler.setAdapter(membersAdapter);
        // Each of these calls starts an asynchronous request and returns at once. Nothing here
        // waits for any of them, so familyInfo may still be null when the user first taps
        // something.
        loadBanners();
        loadFamilyInfo();
        loadTopContributors();
        loadTopMembers();
        loadChatRooms();
        refreshJoinState();
    }

    /**
     * Loads one page of chat rooms starting at pageOffset. The refresh listener calls it after
     * resetting the offset to 0.
     */
    private void loadChatRooms() {
        FamilyServiceImpl.getInstance().loadFamilyChatRooms(familyId, pageOffset, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> object) {
                // At offset 0 the list is replaced, so a pull-to-refresh clears old rooms; at any
                // other offset the new rooms are appended.
                if (pageOffset == 0) {
                    membersAdapter.setData(object);
                } else {
                    membersAdapter.addData(object);
                }
                // The offset advances by the number of rooms actually returned rather than by
                // pageSize. A first page of 20 moves it from 0 to 20, and a short page of 7 after
                // that moves it to 27.
                if (object != null) {
                    pageOffset += object.size();
                }
                // The refresh spinner is stopped on success and on error alike, so a failed
                // request does not leave it spinning.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onError(Exception ex) {
                refreshLayout.finishRefreshing();

            }
        });
    }

    /**
     * Same service call as loadTopContributors but with different last two arguments. Each
     * returned member becomes a tappable avatar in familyMembersLL.
     */
    private void loadTopMembers() {
        FamilyServiceImpl.getInstance().loadFamilyMembers(familyId, 0, 4, 2, new ResultCallback<List<FamilyMemberInfoBean>>() {
            @Override
            public void onSuccess(List<FamilyMemberInfoBean> object) {
                // Clearing first means a repeated call redraws the row instead of adding a second
                // set of avatars; an empty or null list leaves the row empty.
                familyMembersLL.removeAllViews();
                if (object != null && object.size() > 0) {
                    for (FamilyMemberInfoBean bean : object) {
                        RelativeLayout layout = new RelativeLayout(currentActivity);
                        // Each avatar is a 54 dp square with a 19 dp start margin. Start rather
                        // than left margin keeps the spacing on the leading side in right-to-left
                        // layouts.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(currentActivity, 54), DensityUtils.dpToPx(currentActivity, 54));
                        layoutParams.setMarginStart(DensityUtils.dpToPx(currentActivity, 19));
                        layout.setLayoutParams(layoutParams);
                        layout.setOnClickListener(v -> onMemberClick(bean, v));
                        familyMembersLL.addView(layout);

                        CircleImageView head = new CircleImageView(currentActivity);
                        head.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtils.dpToPx(currentActivity, 54), DensityUtils.dpToPx(currentActivity, 54)));
                        ImageLoader.getInstance().loadCosHead(currentActivity, 54, head, bean.getProfilePath());
                        layout.addView(head);
                        // Members with role 1 get a 20×15 dp badge pinned to the bottom centre of
                        // their avatar. RelativeLayout draws it on top because it is added after
                        // the head image.
                        if (bean.getRole() == 1) {
                            ImageView ownerIV = new ImageView(currentActivity);
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(currentActivity, 20), DensityUtils.dpToPx(currentActivity, 15));
                            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            ownerIV.setLayoutParams(lp);
                            ownerIV.setImageResource(R.drawable.family_owner_icon);
                            layout.addView(ownerIV);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    /**
     * Opening the full member list from the arrow icon here and from the members row in
     * onMembersClick leads to the same screen for this familyId.
     */
    private void onSeeAllMembersClick(View view) {
        PPFamilyMembersActivity.launch(currentActivity, familyId);
    }

    private void onMembersClick(View v) {
        PPFamilyMembersActivity.launch(currentActivity, familyId);
    }

    /**
     * Bound per avatar in loadTopMembers; the member's ssId decides which profile opens.
     */
    private void onMemberClick(FamilyMemberInfoBean bean, View v) {
        // 回去用户详情页
        MyUtils.openUserProfile(currentActivity, bean.getSsId());
    }

    /**
     * Despite its name, this fetches the family's link text and uses it to show or hide the salary
     * marquee and the settle-record row together. onResume calls it.
     */
    private void loadFamilyNotice() {
        FamilyServiceImpl.getInstance().loadFamilyLink(familyId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String link) {
                // A non-empty link becomes the marquee text. setSelected(true) is what lets the
                // MarqueeTextView scroll, and both panels are shown.
                if (StringUtils2.isNotEmpty(link)) {
                    agencySalaryInfo.setScrollText(link);
                    agencySalaryInfo.setSelected(true);
                    settleRecordLL.setVisibility(View.VISIBLE);
                    agencySalaryFL.setVisibility(View.VISIBLE);
                } else {
                    // An empty link or a failed request hides both panels, matching the hidden
                    // state findViews sets up.
                    settleRecordLL.setVisibility(View.GONE);
                    agencySalaryFL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception ex) {
                settleRecordLL.setVisibility(View.GONE);
                agencySalaryFL.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the header from the family record and stores it in familyInfo. The edit dialog calls
     * it again after a successful update so the header shows the new values.
     */
    private void loadFamilyInfo() {
        FamilyServiceImpl.getInstance().loadFamilyInfo(familyId, new ResultCallback<FamilyInfoBean>() {
            @Override
            public void onSuccess(FamilyInfoBean familyBean) {
                // A null body leaves familyInfo and the header as they were.
                if (familyBean == null)
                    return;
                familyInfo = familyBean;
                ImageLoader.getInstance().loadObject(currentActivity, familyBean.getFamilyIcon(), familyIconIV);
                // Without a cover URL a bundled placeholder is shown; otherwise the cover is
                // loaded at 92×92.
                if (StringUtils2.isEmpty(familyBean.getFamilyCover())) {
                    coverIV.setImageResource(R.drawable.icon_default_room2);
                } else
                    ImageLoader.getInstance().loadCosImage(currentActivity, 92, 92, familyBean.getFamilyCover(), coverIV);

                // Appending "" turns the numeric values into text. Passing an int straight to
                // setText would be read as a string resource id instead.
                familyIdTV.setText(familyBean.getFamilyId() + "");
                activeNumberTV.setText(familyBean.getActiveNumber() + "");
                familyLevelTV.setText(familyBean.getFamilyLevel() + "");
                titleTV.setText(familyBean.getTitile());
                // Built as the member label, four spaces, then active/limit; for example, 12
                // active out of a limit of 50 shows the label followed by "    12/50".
                familyMembersTV.setText(getString(R.string.Family_Member) + "    " + familyBean.getActiveNumber() + "/" + familyBean.getUpperLimit());
                noticeTV.setText(familyBean.getNotice());
                // Visibility depends only on getAuthenticationIcon. In right-to-left layouts the
                // separate getAuthenticationIconA image is loaded instead, even though its
                // emptiness is never checked.
                if (StringUtils2.isNotEmpty(familyBean.getAuthenticationIcon())) {
                    authIconIV.setVisibility(View.VISIBLE);
                    if (Sheng.getInstance().isRtlLayout()) {
                        ImageLoader.getInstance().loadObject(currentActivity, familyBean.getAuthenticationIconA(), authIconIV);
                    } else {
                        ImageLoader.getInstance().loadObject(currentActivity, familyBean.getAuthenticationIcon(), authIconIV);
                    }
                } else
                    authIconIV.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    /**
     * Builds an auto-playing banner carousel from the server's banner list and puts it into
     * bannerFL. An empty list, a null list or an error leaves bannerFL untouched.
     */
    private void loadBanners() {
        // A different banner type is requested when the app uses a right-to-left layout.
        long bannerType = 19;
        if (Sheng.getInstance().isRtlLayout())
            bannerType = 20;
        AccountServiceImpl.getInstance().getBanners(bannerType, new ResultCallback<List<BannerDomain>>() {
            @Override
            public void onSuccess(List<BannerDomain> object) {
                if (object != null && object.size() > 0) {

                    // 创建Banner
                    bannerFL.setVisibility(View.VISIBLE);
                    // One indicator dot per banner, 4 dp across and 5 dp apart: white for the
                    // current page and gray for the others.
                    BannerOptions options = new BannerOptions.Builder()
                            .setIndicatorCount(object.size())
                            .setIndicatorSpacing(DensityUtils.dpToPx(currentActivity, 5))
                            .setSelectedColor(Color.WHITE)
                            .setIndicatorWidth(DensityUtils.dpToPx(currentActivity, 4))
                            .setIndicatorHeight(DensityUtils.dpToPx(currentActivity, 4))
                            .setNormalColor(Color.GRAY)
                            .build();
                    // Pages change every 3000 ms with a 1000 ms slide. A single banner gets
                    // LOOP_MODE_NONE so it does not loop onto itself; two or more loop without
                    // end.
                    banner = new Banner.Builder()
                            .setContext(currentActivity)
                            .setData(object)
                            .setInterval(3000)
                            .setScrollDuration(1000)
                            .setLoopMode(object.size() == 1 ?
                                    Banner.LOOP_MODE_NONE :
                                    Banner.LOOP_MODE_INFINITE)
                            .setOrientation(Banner.ORIENTATION_HORIZONTAL)
                            .setAutoPlay(true)
                            .setIndicatorOptions(options)
                            .setIndicatorInside(false)
                            .setBinder(new BannerBinder<RelativeLayout, BannerDomain>(){

                                @Override
                                public void bindView(RelativeLayout container, BannerDomain data, int index) {
                                    // Image width is the screen width minus 25 dp. On a 1080 px
                                    // screen where 25 dp comes to 75 px, each banner image is 1005
                                    // px wide and centred in its page.
                                    int imgW = MyUtils.getScreenWidthPx(currentActivity) - DensityUtils.dpToPx(currentActivity, 25);
                                    RoundImageView roundImageView = new RoundImageView(currentActivity, 2);
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgW, RelativeLayout.LayoutParams.MATCH_PARENT);
                                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    roundImageView.setLayoutParams(layoutParams);
                                    // The 32.5 dp corner radius is half of the 65 dp height used
                                    // for loading below, which gives the image fully rounded ends.
                                    roundImageView.setRadius(DensityUtils.dpToPx(currentActivity, 32.5f));
                                    roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    container.addView(roundImageView);

                                    // Loads the image at the computed width and 65 dp tall, using
                                    // the banner's getImgUrl2 URL.
                                    ImageLoader.getInstance().loadCosPixelsAuto(currentActivity, imgW, DensityUtils.dpToPx(currentActivity, 65), data.getImgUrl2(), roundImageView);
                                    // What a tap does is decided by MyUtils from the banner data;
                                    // the listener is on the page container, so the whole page is
                                    // tappable.
                                    container.setOnClickListener(MyUtils.createBannerClickListener(currentActivity, data));
                                }

                                @Override
                                public void onPageSelected(int position) {

                                }
                            })
                            .build();

                    // Old banners are removed before the new one is added, so reloading does not
                    // stack carousels.
                    bannerFL.removeAllViews();
                    bannerFL.addView(banner);
                    // 开始轮播
                    banner.start();
                }

            }

            @Override
            public void onError(Exception ex) {

            }
        });

    }


    /**
     * Fills the three contributor slots, in order, from a member list of at most three entries.
     */
    private void loadTopContributors() {
        FamilyServiceImpl.getInstance().loadFamilyMembers(familyId, 0, 3, 1, new ResultCallback<List<FamilyMemberInfoBean>>() {
            @Override
            public void onSuccess(List<FamilyMemberInfoBean> object) {
                // A null list leaves the slots untouched, while an empty list resets all three to
                // the placeholder.
                if (object != null) {
                    if (object.size() > 0) {
                        // Each slot removes the list's head, so the three blocks take items 0, 1
                        // and 2 in turn. With two contributors, slots 1 and 2 are filled and slot
                        // 3 shows the default head and the no_body text.
                        FamilyMemberInfoBean first = object.remove(0);
                        ImageLoader.getInstance().loadCosHead(currentActivity, 65, contribution1HeadCIV, first.getProfilePath());
                        contribution1NickTV.setText(first.getNickname());
                        contribution1RL.setOnClickListener(v -> onFirstMemberClick(first, v));
                    } else {
                        // Clearing the click listener stops an empty slot from opening a profile
                        // that a previous load had bound.
                        contribution1HeadCIV.setImageResource(R.drawable.circle_head_default);
                        contribution1NickTV.setText(R.string.no_body);
                        contribution1RL.setOnClickListener(null);
                    }
                    // Checked again because the remove above shrank the list.
                    if (object.size() > 0) {
                        FamilyMemberInfoBean second = object.remove(0);
                        ImageLoader.getInstance().loadCosHead(currentActivity, 65, contribution2HeadCIV, second.getProfilePath());
                        contribution2NickTV.setText(second.getNickname());
                        contribution2RL.setOnClickListener(v -> onSecondMemberClick(second, v));
                    } else {
                        contribution2HeadCIV.setImageResource(R.drawable.circle_head_default);
                        contribution2NickTV.setText(R.string.no_body);
                        contribution2RL.setOnClickListener(null);
                    }

                    if (object.size() > 0) {
                        FamilyMemberInfoBean third = object.remove(0);
                        ImageLoader.getInstance().loadCosHead(currentActivity, 65, contribution3HeadCIV, third.getProfilePath());
                        contribution3NickTV.setText(third.getNickname());
                        contribution3RL.setOnClickListener(v -> onThirdMemberClick(third, v));
                    } else {
                        contribution3HeadCIV.setImageResource(R.drawable.circle_head_default);
                        contribution3NickTV.setText(R.string.no_body);
                        contribution3RL.setOnClickListener(null);
                    }
                }

            }

            @Override
            public void onError(Exception ex) {
                // On error the three slots are hidden entirely rather than shown as empty
                // placeholders. Nothing in this class makes them visible again.
                contribution1RL.setVisibility(View.GONE);
                contribution1NickTV.setText(null);
                contribution2RL.setVisibility(View.GONE);
                contribution2NickTV.setText(null);
                contribution3RL.setVisibility(View.GONE);
                contribution3NickTV.setText(null);
            }
        });
    }

    /**
     * Bound to contributor slot 1 with the member it shows. Slots 2 and 3 use the two handlers
     * below, which do the same.
     */
    private void onFirstMemberClick(FamilyMemberInfoBean bean, View view) {
        // 回去用户详情页
        MyUtils.openUserProfile(currentActivity, bean.getSsId());
    }

    private void onSecondMemberClick(FamilyMemberInfoBean bean, View view) {
        // 回去用户详情页
        MyUtils.openUserProfile(currentActivity, bean.getSsId());
    }

    private void onThirdMemberClick(FamilyMemberInfoBean bean, View view) {
        // 回去用户详情页
        MyUtils.openUserProfile(currentActivity, bean.getSsId());
    }


    /**
     * Wires every tap and scroll handler. It runs after initData has started its requests, so
     * handlers that need familyInfo must cope with it still being null.
     */
    private void bindClickListeners() {

        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the family icon opens an in-app web page. The right-to-left layout gets its own
        // page.
        familyIconIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                if (Sheng.getInstance().isRtlLayout()) {
                    intent.putExtra("weburltag", UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/FamilyStarArabic.html");
                } else {
                    intent.putExtra("weburltag", UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/FamilyStar.html");
                }
                currentActivity.startActivity(intent);
            }
        });

        // The salary panel is hidden until loadFamilyNotice finds a link, so this tap only happens
        // once that panel is showing.
        agencySalaryFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPAgencyWalletBillActivity.Companion.start(currentActivity);
            }
        });

        helpIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStaticPage();
            }
        });

        // 140 dp is converted once, outside the listener, instead of on every scroll event.
        int dpToPx = DensityUtils.dpToPx(currentActivity, 140);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The corner horns show only near the top. If 140 dp comes to 420 px, scrollY 419
                // keeps them visible and 420 hides them, because the test is >=.
                if (scrollY >= dpToPx) {
                    leftHornView.setVisibility(View.GONE);
                    rightHornView.setVisibility(View.GONE);

                } else {
                    leftHornView.setVisibility(View.VISIBLE);
                    rightHornView.setVisibility(View.VISIBLE);
                }
            }
        });

        seeAllMembersIV.setOnClickListener(this::onSeeAllMembersClick);
        membersLayout.setOnClickListener(this::onMembersClick);

        // Pull-to-refresh reloads only the chat room list; the header, contributors and members
        // are not fetched again.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 0 before loading makes loadChatRooms replace the list rather than
                // append to it.
                pageOffset = 0;
                loadChatRooms();
            }
        });

        // The join label can read Join or Pending, but this handler calls applyToJoinFamily in
        // both cases, and the server's reply code decides what the user sees.
        joinFamilyStateTV.setOnClickListener(this::onJoinButtonClick);
        quitFamilyIV.setOnClickListener(this::onQuitClick);

        // The edit icon is made visible only for the owner, in refreshJoinState.
        noticeEditIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTitleDialog(currentActivity).show();
            }
        });
        accountFamilyLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                intent.putExtra("weburltag", UrlConfig.API_SHARE_URL + "/activities/SGFamilyNotice/index.html?loginKey=");
                currentActivity.startActivity(intent);
            }
        });
        // The broadcast-income icon and row both open agency data for the signed-in user's ssId,
        // not for this family.
        broadcastIncomeDetailIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPAgencyDataActivity.Companion.start(currentActivity, Sheng.getInstance().getCurrentUserSsId());
            }
        });
        // The host-income icon and row both need the family id from familyInfo, so they do nothing
        // until loadFamilyInfo has succeeded.
        hostIncomeDetailIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(familyInfo == null)
                    return;
                PPHostIncomeDetailActivity.Companion.start(currentActivity, familyInfo.getFamilyId());
            }
        });
        broadcastIncomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPAgencyDataActivity.Companion.start(currentActivity,Sheng.getInstance().getCurrentUserSsId());
            }
        });
        hostIncomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(familyInfo == null)
                    return;
                PPHostIncomeDetailActivity.Companion.start(currentActivity, familyInfo.getFamilyId());
            }
        });

    }

    private void onJoinButtonClick(View v) {
        applyToJoinFamily();
    }

    /**
     * Sends family operation 1 for familyId and reacts to the "code" value in the reply.
     */
    private void applyToJoinFamily() {
        FamilyServiceImpl.getInstance().sendFamilyOperation(familyId, 1, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (object == null)
                    return;
                // Only a Map reply is handled; a reply of any other type is ignored with no
                // message.
                if (object instanceof Map) {
                    Map map = (Map) object;
                    // The code is read as a String, so the cases below compare text such as "1"
                    // and not numbers. Codes not listed fall through with no feedback.
                    String code = (String) map.get("code");
                    switch (code) {
                        // Code "1" is handled as a sent application: a chat message goes out with
                        // the family id and "vc" plus the family's ssId, and the join state is
                        // reloaded so the label can change.
                        case "1":
                            // If familyInfo has not loaded yet, the chat message is skipped but
                            // the join state is still refreshed.
                            if (familyInfo != null) {
                                ChatMessageSender.sendFamilyApply(familyInfo.getFamilyId(), "vc" + familyInfo.getSsId());
                            }
                            refreshJoinState();
                            break;
                        // Codes "3", "10", "12" and "14" each show their own short toast.
                        case "3":
                            CustomToast.showShort(currentActivity.getString(R.string.already_pending));
                            break;
                        case "10":
                            CustomToast.showShort(currentActivity.getString(R.string.family_head_cant_join_family));
                            break;
                        case "12":
                            CustomToast.showShort(currentActivity.getString(R.string.family_members_number_limit));
                            break;
                        case "14":
                            CustomToast.showShort(currentActivity.getString(R.string.cold_24_hours_to_join_family));
                            break;
                        // Code "20" uses showToast with an explicit 3000 ms duration instead of
                        // showShort.
                        case "20":
                            CustomToast.showToast(MyUtils.getStringResource(R.string.family_xxx_aaaa), 3000);
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    /**
     * Runs on every resume, including the first one after onCreate, so the link panels are
     * refreshed when the user comes back from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // While Sheng reports the user is in a room, the notice request is skipped and the panels
        // keep whatever state they had.
        if (!Sheng.getInstance().isInRoom())
            loadFamilyNotice();
    }

    /**
     * Opens the help page picked by layout direction; the help icon calls it.
     */
    private void openStaticPage() {
        Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
        if (Sheng.getInstance().isRtlLayout()) {
            intent.putExtra("weburltag", UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/Arabic.html");
        } else {
            intent.putExtra("weburltag", UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/English.html");
        }
        currentActivity.startActivity(intent);
    }

    /**
     * Shows the leave-family bar at the bottom of the screen. The icon that opens it is visible
     * only to non-owner members.
     */
    private void onQuitClick(View v) {
        new ExitPopup(currentActivity).show2();
    }

    /**
     * Binds views and sets the starting look. Every membership-dependent control is hidden here,
     * and refreshJoinState later shows the ones that fit the user's role.
     */
    private void findViews() {
        backIV = findViewById(R.id.backIV);
        bannerFL = findViewById(R.id.bannerFL);
        topBgView = findViewById(R.id.topBgView);
        leftHornView = findViewById(R.id.leftHornView);
        rightHornView = findViewById(R.id.rightHornView);
        settleRecordLL = findViewById(R.id.settleRecordll);
        rootLL = findViewById(R.id.rootLL);
        scrollView = findViewById(R.id.nsv);
        agencySalaryFL = findViewById(R.id.agencySaryFl);
        seeAllMembersIV = findViewById(R.id.seeAllFamilyMembersIV);
        membersLayout = findViewById(R.id.family_members_layout);
        // The members row, its divider, the active count and the people icon stay hidden until the
        // user is confirmed as a member of this family.
        membersLayout.setVisibility(View.GONE);
        membersLineView = findViewById(R.id.family_members_line);
        membersLineView.setVisibility(View.GONE);
        familyMembersLL = findViewById(R.id.familyMembersLL);
        familyIconIV = findViewById(R.id.familyIconIV);
        familyIdTV = findViewById(R.id.familyIdTV);
        activeNumberTV = findViewById(R.id.familyActiveNumberTV);
        activeNumberTV.setVisibility(View.GONE);
        peopleIconIV = findViewById(R.id.familyPeopleTVIcon);
        peopleIconIV.setVisibility(View.GONE);
        familyIdTV = findViewById(R.id.familyIdTV);
        familyLevelTV = findViewById(R.id.familyLevelTV);
        refreshLayout = findViewById(R.id.twinkRFL);
        membersRecycler = findViewById(R.id.membersLRV);
        agencySalaryInfo = findViewById(R.id.agencySaryInfo);
        // Starts the marquee empty and selected, so it can scroll as soon as loadFamilyNotice sets
        // its text.
        agencySalaryInfo.setText("");
        agencySalaryInfo.setSelected(true);

        coverIV = findViewById(R.id.familyCoverIV);
        titleTV = findViewById(R.id.titleTV);
        familyMembersTV = findViewById(R.id.familyMembersTV);
        helpIV = findViewById(R.id.helpIV);
        noticeTV = findViewById(R.id.noticeTV);
        noticeEditIV = findViewById(R.id.noticeEditTV);
        authIconIV = findViewById(R.id.authIconIV);

        contribution1HeadCIV = findViewById(R.id.contributionVal1CIV);
        contribution2HeadCIV = findViewById(R.id.contributionVal2CIV);
        contribution3HeadCIV = findViewById(R.id.contributionVal3CIV);

        contribution1NickTV = findViewById(R.id.contributionVal1nickTV);
        contribution2NickTV = findViewById(R.id.contributionVal2nickTV);
        contribution3NickTV = findViewById(R.id.contributionVal3nickTV);

        contribution1RL = findViewById(R.id.contributionVal1RL);
        contribution2RL = findViewById(R.id.contributionVal2RL);
        contribution3RL = findViewById(R.id.contributionVal3RL);
        quitFamilyIV = findViewById(R.id.quitFamilyIV);
        quitFamilyIV.setVisibility(View.GONE);
        joinFamilyStateTV = findViewById(R.id.joinFamilyStateTV);
        joinFamilyStateTV.setVisibility(View.GONE);
        accountFamilyLL = findViewById(R.id.accountFamilyLL);
        accountFamilyLL.setVisibility(View.GONE);

        noticeEditIV.setVisibility(View.GONE);

        broadcastIncomeLayout = findViewById(R.id.broadcast_income_layout);
        broadcastIncomeLine = findViewById(R.id.broadcast_income_line);
        broadcastIncomeLayout.setVisibility(View.GONE);
        broadcastIncomeLine.setVisibility(View.GONE);
        broadcastIncomeDetailIV = findViewById(R.id.broadcast_income_detail);
        hostIncomeLayout = findViewById(R.id.host_income_layout);
        hostIncomeLayout.setVisibility(View.GONE);
        hostIncomeLine = findViewById(R.id.host_income_line);
        hostIncomeLine.setVisibility(View.GONE);
        hostIncomeDetailIV = findViewById(R.id.host_income_detail);


        // The status view is sized to the status bar height. The two horn views that follow are
        // placed 50 dp below it, so they clear the status bar on every device.
        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);

        ((RelativeLayout.LayoutParams) leftHornView.getLayoutParams()).topMargin = MyUtils.getStatusBarHeightReflect(currentActivity) + DensityUtils.dpToPx(currentActivity, 50);
        ((RelativeLayout.LayoutParams) rightHornView.getLayoutParams()).topMargin = MyUtils.getStatusBarHeightReflect(currentActivity) + DensityUtils.dpToPx(currentActivity, 50);

        // In right-to-left layouts the two horn views swap shape gravity and colour, so each
        // corner keeps its own shape and colour when the layout is mirrored.
        if (!Sheng.getInstance().isRtlLayout()) {
            leftHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_LEFT, Color.parseColor("#8C46F7"))));
            rightHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_RIGHT, Color.parseColor("#B83AF3"))));
        } else {
            leftHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_RIGHT, Color.parseColor("#B83AF3"))));
            rightHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_LEFT, Color.parseColor("#8C46F7"))));
        }

        // The join button gets a rounded, left-to-right two-colour gradient. The account-family
        // row below uses the same colours through GradientDrawableBuilder.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{Color.parseColor("#FCFFE9"), Color.parseColor("#FFFFFF")});
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(currentActivity, 20));
        joinFamilyStateTV.setBackground(gradientDrawable);

        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 20))
                .setColors(new int[]{Color.parseColor("#FCFFE9"), Color.parseColor("#FFFFFF")})
                .into(accountFamilyLL);
        // Both link panels start hidden; loadFamilyNotice shows them only when a link exists.
        settleRecordLL.setVisibility(View.GONE);
        agencySalaryFL.setVisibility(View.GONE);
    }

    /**
     * Loads the current user's own membership record and sets the join label, the role-based
     * controls and the member-only views. It runs at start and again after a join request returns
     * code "1".
     */
    private void refreshJoinState() {
        FamilyServiceImpl.getInstance().loadMyFamilyMember(new ResultCallback<FamilyMemberInfoBean>() {
            @Override
            public void onSuccess(FamilyMemberInfoBean object) {
                // A null record leaves every control in the state findViews set up.
                if (object == null)
                    return;
                // Family id 0 means the user belongs to no family: the Join label is shown and the
                // banner is hidden.
                if (object.getFamilyId() == 0) {
                    joinFamilyStateTV.setVisibility(View.VISIBLE);
                    bannerFL.setVisibility(View.GONE);
                    joinFamilyStateTV.setText(R.string.Join_the_organize);
                } else if (object.getFamilyId() != familyId) {
                    joinFamilyStateTV.setVisibility(View.VISIBLE);
                    joinFamilyStateTV.setText(R.string.Join_the_organize);
                } else if (object.getFamilyId() == familyId && object.getState() == 2) {
                    joinFamilyStateTV.setVisibility(View.VISIBLE);
                    joinFamilyStateTV.setText(R.string.Pending);
                } else if (object.getFamilyId() == familyId && object.getState() == 1) {
                    // This local variable shadows the field, so the qualified assignment below is
                    // what stores the owner flag on the activity.
                    boolean isOwner = (object.getRole() == 1);
                    if (isOwner) {
                        PPFamilyCenterActivity.this.isOwner = true;
                        // The owner gets the notice edit icon and host income row. Other members
                        // get the broadcast income row and the leave icon instead.
                        accountFamilyLL.setVisibility(View.GONE);
                        noticeEditIV.setVisibility(View.VISIBLE);
                        hostIncomeLine.setVisibility(View.VISIBLE);
                        hostIncomeLayout.setVisibility(View.VISIBLE);
                        broadcastIncomeLine.setVisibility(View.GONE);
                        broadcastIncomeLayout.setVisibility(View.GONE);
                    } else {
                        // Non-owner members get the broadcast-income row and the leave icon, but
                        // not the notice edit icon.
                        broadcastIncomeLine.setVisibility(View.VISIBLE);
                        broadcastIncomeLayout.setVisibility(View.VISIBLE);
                        quitFamilyIV.setVisibility(View.VISIBLE);
                    }

                    // Shown for owners and ordinary members alike; findViews hid them for everyone
                    // else.
                    peopleIconIV.setVisibility(View.VISIBLE);
                    activeNumberTV.setVisibility(View.VISIBLE);
                    membersLayout.setVisibility(View.VISIBLE);
                    membersLineView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }


    /**
     * Dialog opened from the notice edit icon. It sends the typed text as a family update and, on
     * success, reloads the header. It reads and writes the outer activity's familyInfo.
     */
    private class EditTitleDialog extends BaseDialog {
        private TextView dialogTitleTV;
        private EditText inputET;
        private TextView cancelTV, confirmTV;

        public EditTitleDialog(Context context) {
            super(context);
        }

        /**
         * Returns a layout resource id, which BaseDialog is given as the content to inflate.
         */
        @Override
        protected Object createContentView() {
            return R.layout.dialog_topic_roomtitle_change;
        }

        /**
         * A fixed 250×250 dp centred dialog with a centre animation.
         */
        @Override
        protected void applyConfig(DialogConfig config) {
            config.width = DensityUtils.dpToPx(context, 250);
            config.height = DensityUtils.dpToPx(context, 250);
            config.gravity = Gravity.CENTER;
            config.animationRes = R.style.AnimCenter;
        }

        /**
         * Sets the title to the tips string, styles the input and buttons with rounded
         * backgrounds, and wires cancel and confirm.
         */
        @Override
        protected void bindContent(View view) {
            dialogTitleTV = view.findViewById(R.id.titleTV);
            dialogTitleTV.setText(R.string.tips);
            inputET = view.findViewById(R.id.inputET);
            inputET.setMaxEms(50);
            cancelTV = view.findViewById(R.id.cancelTV);
            confirmTV = view.findViewById(R.id.confirmTV);


            // The root view's own background becomes white with 15 dp corners, so the dialog body
            // is rounded.
            new GradientDrawableBuilder()
                    .setSolidColor(Color.WHITE)
                    .setCornerRadius(DensityUtils.dpToPx(context, 15))
                    .into(view);


            new GradientDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F0F0F0"))
                    .setCornerRadius(DensityUtils.dpToPx(context, 5))
                    .into(inputET);

            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 20))
                    .setSolidColor(Color.parseColor("#C1C1C1"))
                    .into(cancelTV);

            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 20))
                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")})
                    .into(confirmTV);

            // Cancel closes the dialog without sending anything.
            cancelTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditTitleDialog.this.dismiss();
                }
            });
            confirmTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input is ignored and the dialog stays open.
                    if (TextUtils.isEmpty(inputET.getText()))
                        return;
                    // The update needs the family's id and cover from familyInfo, so confirm does
                    // nothing until loadFamilyInfo has succeeded.
                    if (familyInfo == null)
                        return;
                    // A local copy of the field is taken here; the family's existing cover is sent
                    // together with the new text.
                    FamilyInfoBean familyInfo = PPFamilyCenterActivity.this.familyInfo;
                    // The typed text goes in as the third argument, and the reply is an Integer
                    // result code.
                    FamilyServiceImpl.getInstance().updateFamilyInfo(familyInfo.getFamilyId(), familyInfo.getFamilyCover(), inputET.getText().toString(), new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer object) {
                            if (object == null)
                                return;
                            // A null result does nothing. Result 1 shows "success", reloads the
                            // header and closes the dialog.
                            switch (object) {
                                case 1:
                                    showToast("success");
                                    loadFamilyInfo();
                                    dismiss();
                                    break;
                                // Results 2, 3 and 4 show "error:" plus the code (for example
                                // "error:3") and leave the dialog open for another try. Any other
                                // value is ignored.
                                case 2:
                                case 3:
                                case 4:
                                    showToast("error:" + object);
                                    break;
                            }
                        }

                        @Override
                        public void onError(Exception ex) {

                        }
                    });
                }
            });
        }
    }


    /**
     * Full-width bottom popup, 52.5 dp tall, holding a single rounded "Exit family" button.
     * Tapping it starts the leave-family application screen.
     */
    private class ExitPopup extends BasePopup {
        public ExitPopup(Activity context) {
            super(context);
            setAnimationStyle(R.style.pop_bottom_animation);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(DensityUtils.dpToPx(context, 52.5f));
        }

        /**
         * Builds the content in code: a RelativeLayout whose only child is the button, and
         * bindContent relies on that.
         */
        @Override
        protected Object createContentView() {
            RelativeLayout parent = new RelativeLayout(context);
            parent.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            TextView textView = new TextView(context);
            // The button is 40 dp tall inside the 52.5 dp popup, with 37.5 dp margins on both
            // sides.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 40));
            int dpToPx = DensityUtils.dpToPx(context, 37.5f);
            layoutParams.setMargins(dpToPx, 0, dpToPx, 0);
            textView.setLayoutParams(layoutParams);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(context, 20));
            textView.setBackground(gradientDrawable);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#8E06DC"));
            textView.setTextSize(15.0f);
            textView.setText(R.string.Exit_family);
            parent.addView(textView);
            return parent;
        }

        /**
         * Anchored to the window's decor view at the bottom with no offset, so it sits at the very
         * bottom of the screen.
         */
        public void show2() {
            View rootView = PPFamilyCenterActivity.this.getWindow().getDecorView();
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }

        @Override
        protected void bindContent(View host) {
            RelativeLayout parent = (RelativeLayout) host;
            // Child 0 is the TextView added in createContentView; adding another child before it
            // would bind the click to the wrong view.
            View textView = parent.getChildAt(0);
            textView.setOnClickListener(v -> onExitClick(v));
        }

        /**
         * Does nothing while familyInfo is null. Otherwise it opens the leave-family screen with
         * the family id and "vc" plus the family's ssId, the same id format used when applying to
         * join, and then closes the popup.
         */
        private void onExitClick(View v) {
            if (familyInfo == null)
                return;
            PPOutFamilyApplyActivity.Companion.start(currentActivity, familyInfo.getFamilyId(), "vc" + familyInfo.getSsId());
            dismiss();
        }
    }

}
