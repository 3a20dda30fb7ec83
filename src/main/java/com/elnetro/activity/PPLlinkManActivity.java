/*
 * Shows the current user's relation lists in three switchable panels. Each panel has its own list,
 * adapter, recycler and page offset. Creation builds the adapters first, then binds the views,
 * wires the click and refresh listeners, picks the starting tab and requests the first page of
 * every list; resuming requests all three first pages again. Each load passes an offset and a page
 * size of 20. Its callback updates the matching list in place, moves that tab's offset, toggles
 * its empty view and ends whichever gesture the shared refresh layout is showing. currentTab
 * decides which list a pull-to-refresh or load-more gesture acts on.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.adapter.FollowUserAdapter;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.service.UserRelationService;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.FullyLinearLayoutManager;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

/**
 * Tab index 0 is the friend panel, 1 the attention panel and 2 the panel opened by cpTabFrame,
 * which shows fansList. currentTab, switchTab, onClick and both refresh callbacks all use this
 * same numbering.
 */
public class PPLlinkManActivity extends PPBaseActivity implements View.OnClickListener {
    /**
     * Offset of the next friend-tab page to request. It is reset to 0 before every first-page load
     * and advanced only by a successful answer.
     */
    private int friendOffset;
    /**
     * Offset of the next attention-tab page. Unlike friendOffset, it moves by the number of rows
     * actually returned.
     */
    private int attentionOffset;
    /**
     * Offset of the next fans-tab page, advanced by the number of rows returned, the same way as
     * attentionOffset.
     */
    private int fansOffset;
    private FrameLayout friendTabFrame;
    private TextView friendTab;
    private FrameLayout attentionTabFrame;
    private TextView attentionTab;
    private FrameLayout cpTabFrame;
    private TextView cpTab;
    private FrameLayout friendFrame;
    private FrameLayout attentionFrame;
    private FrameLayout fansFrame;
    private LinearLayout newFriendLayout;
    private RecyclerView friendRecycler;
    private LinearLayout friendEmptyView;
    private RecyclerView attentionRecycler;
    private LinearLayout attentionEmptyView;
    private RecyclerView fansRecycler;
    private LinearLayout fansEmptyView;
    private TwinklingRefreshLayout refreshLayout;
    private FollowUserAdapter friendAdapter;
    private FollowUserAdapter attentionAdapter;
    private FollowUserAdapter fansAdapter;
    private UserRelationService fansService;
    /**
     * Each of the three lists is handed to its adapter when the adapter is built. After
     * initAdapters the code changes them only with clear and addAll and never reassigns them, so
     * every adapter keeps the object it was built with.
     */
    private List<UserFollowDomain> friendList;
    private List<UserFollowDomain> attentionList;
    private final List<UserFollowDomain> fansList = new ArrayList<>();
    /**
     * Index of the visible tab, from 0 to 2, written only inside switchTab.
     */
    private int currentTab;
    private View friendIndicator;
    private View attentionIndicator;
    private View cpIndicator;
    private ImageView backIcon;
    private ImageView addFriendIcon;
    private LinearLayout findNewFriendsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tab_contact);
        setTransparentStatusBar(true);
        // The adapters must exist before initViews, which attaches them to the recyclers and fires
        // the first loads.
        initAdapters();
        initViews();
    }

    /**
     * Requests the first page of all three lists each time the screen comes back to the
     * foreground. On first launch initViews has already sent these requests, so each list is
     * fetched twice. Because an offset-0 success clears its list before adding, the second answer
     * replaces the first instead of doubling the rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        friendOffset = 0;
        loadFriends(friendOffset);

        attentionOffset = 0;
        loadAttention(attentionOffset);

        fansOffset = 0;
        loadFans(fansOffset);
    }

    /**
     * Makes tab 0 the default, creates the friend and attention lists, then builds one adapter per
     * list. fansList already exists as a final field.
     */
    private void initAdapters() {
        currentTab = 0;
        friendList = new ArrayList<>();
        friendAdapter = new FollowUserAdapter(currentActivity, friendList);
        attentionList = new ArrayList<>();
        attentionAdapter = new FollowUserAdapter(currentActivity, attentionList);
        fansAdapter = new FollowUserAdapter(currentActivity, fansList);
        fansService = SocialServiceImpl.getInstance();
    }

    /**
     * Binds the views, registers this activity as their click handler, applies the tab asked for
     * by the launching intent, wires pull-to-refresh, attaches the adapters and requests the first
     * page of every list.
     */
    private void initViews() {
        refreshLayout = findViewWithId(R.id.refresh_contact_fragment);
        friendTabFrame = findViewWithId(R.id.fl_friend_contact_tab_fragment);
        friendTab = findViewWithId(R.id.tv_friend_contact_tab_fragment);
        attentionTabFrame = findViewWithId(R.id.fl_attention_contact_tab_fragment);
        attentionTab = findViewWithId(R.id.tv_attention_contact_tab_fragment);
        cpTabFrame = findViewWithId(R.id.fl_cp_contact_tab_fragment);
        cpTab = findViewWithId(R.id.tv_cp_contact_tab_fragment);
        friendFrame = findViewWithId(R.id.fl_friend_contact_fragment);
        newFriendLayout = findViewWithId(R.id.ll_new_friend_contact_friend);
        friendRecycler = findViewWithId(R.id.rv_friend_contact_fragment);
        friendEmptyView = findViewWithId(R.id.ll_no_data_friend_contact_fragment);
        attentionFrame = findViewWithId(R.id.fl_attention_contact_fragment);
        attentionRecycler = findViewWithId(R.id.rv_attention_contact_fragment);
        attentionEmptyView = findViewWithId(R.id.ll_no_data_attention_contact_fragment);
        fansFrame = findViewWithId(R.id.fl_fans_contact_fragment);
        fansRecycler = findViewWithId(R.id.rv_fans_contact_fragment);
        fansEmptyView = findViewWithId(R.id.ll_no_data_fans_contact_fragment);
        friendIndicator = findViewWithId(R.id.v_friend_bottom);
        attentionIndicator = findViewWithId(R.id.v_attention_bottom);
        cpIndicator = findViewWithId(R.id.v_cp_bottom);
        backIcon = findViewWithId(R.id.iv_link_back);
        addFriendIcon = findViewWithId(R.id.iv_link_add_friend);
        findNewFriendsLayout = findViewWithId(R.id.find_new_friends);

        // The listeners are set before the intent is read, because the callOnClick calls below
        // only reach onClick once a listener is registered.
        friendTabFrame.setOnClickListener(this);
        attentionTabFrame.setOnClickListener(this);
        cpTabFrame.setOnClickListener(this);
        newFriendLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        addFriendIcon.setOnClickListener(this);
        findNewFriendsLayout.setOnClickListener(this);

        // start writes this extra; if it is missing or null, currentTab stays 0. A matching case
        // simulates a tap, so onClick runs switchTab and sets currentTab before the later
        // switchTab(currentTab) call reapplies the same tab. For example, Type.Fans taps
        // cpTabFrame and leaves currentTab at 2.
        Type type = (Type) getIntent().getSerializableExtra("type");
        if (type != null) {
            switch (type) {
                case Friends:
                    friendTabFrame.callOnClick();
                    break;
                case Followings:
                    attentionTabFrame.callOnClick();
                    break;
                case Fans:
                    cpTabFrame.callOnClick();
                    break;
            }
        }
        // Both gestures act only on the visible tab. A refresh sets that tab's offset to 0, so the
        // success callback clears the list before adding. Load-more passes the stored offset, so
        // the new rows are appended after the existing ones.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                switch (currentTab) {
                    case 0:
                        friendOffset = 0;
                        loadFriends(friendOffset);
                        break;
                    case 1:
                        attentionOffset = 0;
                        loadAttention(attentionOffset);
                        break;
                    case 2:
                        fansOffset = 0;
                        loadFans(fansOffset);
                        break;
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                switch (currentTab) {
                    case 0:
                        loadFriends(friendOffset);
                        break;
                    case 1:
                        loadAttention(attentionOffset);
                        break;
                    case 2:
                        loadFans(fansOffset);
                        break;
                }
            }
        });
        // This runs after the intent's tab is applied, so switchTab(currentTab) keeps that tab and
        // hides the other two panels.
        setupAdapterListeners();
        setupFriendRecycler();
        setupAttentionRecycler();
        setupFansRecycler();
        switchTab(currentTab);
        // All three lists load here instead of on a tab switch, so changing tabs shows data that
        // was already fetched and starts no request.
        friendOffset = 0;
        loadFriends(friendOffset);
        attentionOffset = 0;
        loadAttention(attentionOffset);
        fansOffset = 0;
        loadFans(fansOffset);
    }

    /**
     * Requests up to 20 friend-tab rows from the given offset through getFansPage. Unlike the
     * other loaders, friendOffset rises by 20 on every success, even after a short or empty page:
     * a first page of 20 and a second of 5 leave it at 40. On error the offset stays the same, so
     * the next load-more asks for that page again.
     */
    private void loadFriends(final int offset) {
        SocialServiceImpl.getInstance()
                .getFansPage(offset, 20, new ResultCallback<List<UserFollowDomain>>() {
                    @Override
                    public void onSuccess(List<UserFollowDomain> result) {
                        // The offset captured when the request was made, not the current field,
                        // decides whether this answer restarts the list.
                        if (offset == 0) {
                            friendOffset = 0;
                            friendList.clear();
                        }
                        if (result != null && result.size() > 0) {
                            friendList.addAll(result);
                            friendOffset += 20;
                            friendEmptyView.setVisibility(View.GONE);
                        } else {
                            // An empty first page shows the empty view; an empty later page keeps
                            // the rows already on screen.
                            if (offset == 0) {
                                friendEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                friendEmptyView.setVisibility(View.GONE);
                            }
                            friendOffset += 20;
                        }
                        // All three tabs share one refresh layout, so each callback ends the
                        // load-more if one is in progress and the refresh otherwise.
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefreshing();
                        }
                        friendAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failure shows the empty view only when it was a first-page request and
                        // the list holds nothing, so rows from an earlier success stay visible.
                        if (offset == 0 && friendList.size() == 0) {
                            friendEmptyView.setVisibility(View.VISIBLE);
                        }
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefreshing();
                        }
                    }
                });
    }

    /**
     * Requests up to 20 attention-tab rows through getFriendPage, keyed by the current user's
     * ssId. The offset grows by the rows returned: a first page of 20 then a page of 5 gives 20,
     * then 25, and an empty page leaves it unchanged.
     */
    private void loadAttention(final int offset) {
        SocialServiceImpl.getInstance().getFriendPage(
                Sheng.getInstance().getCurrentUser().getSsId(), offset, 20, new ResultCallback<List<UserFollowDomain>>() {
                    @Override
                    public void onSuccess(List<UserFollowDomain> result) {
                        if (offset == 0) {
                            attentionOffset = 0;
                            attentionList.clear();
                        }
                        if (result != null && result.size() > 0) {
                            attentionList.addAll(result);
                            attentionOffset += result.size();
                            attentionEmptyView.setVisibility(View.GONE);
                        } else if (offset == 0) {
                            attentionEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            attentionEmptyView.setVisibility(View.GONE);
                        }
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefreshing();
                        }
                        attentionAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Exception e) {
                        if (offset == 0 && attentionList.size() == 0) {
                            attentionEmptyView.setVisibility(View.VISIBLE);
                        }
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefreshing();
                        }
                    }
                });
    }

    /**
     * Follows the same flow as loadAttention but calls getBlockPage on fansService. That field is
     * only set in initAdapters, so this method must not run before it. Here the adapter is
     * notified before the gesture is ended, the reverse of the other two loaders.
     */
    private void loadFans(final int offset) {
        fansService.getBlockPage(
                Sheng.getInstance().getCurrentUser().getSsId(), offset, 20, new ResultCallback<List<UserFollowDomain>>() {
                    @Override
                    public void onSuccess(List<UserFollowDomain> result) {
                        if (offset == 0) {
                            fansList.clear();
                            fansOffset = 0;
                        }
                        if (result != null && result.size() > 0) {
                            fansList.addAll(result);
                            fansOffset += result.size();
                            fansEmptyView.setVisibility(View.GONE);
                        } else if (offset == 0) {
                            fansEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            fansEmptyView.setVisibility(View.GONE);
                        }
                        fansAdapter.notifyDataSetChanged();
                        if (!refreshLayout.isLoadingMore()) {
                            refreshLayout.finishRefreshing();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (offset == 0 && fansList.size() == 0) {
                            fansEmptyView.setVisibility(View.VISIBLE);
                        }
                        if (!refreshLayout.isLoadingMore()) {
                            refreshLayout.finishRefreshing();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                });
    }

    /**
     * Each adapter gets one handler for row taps and one for avatar taps. A row tap opens a
     * private chat, an avatar tap opens the user's profile, and a room tap enters the room
     * returned by getCurrentRoomId through RoomJoinManager.
     */
    private void setupAdapterListeners() {
        friendAdapter.setOnItemClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onRoomClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    String roomId = String.valueOf(userInfo.getCurrentRoomId());
                    RoomJoinManager.enterRoomWithoutFlag(PPLlinkManActivity.this, roomId);
                }
            }

            @Override
            public void onItemClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    // The chat screen receives the peer's ssId plus an account id made by
                    // prefixing it with "vc", so an ssId of 42 gives "vc42".
                    Intent intent = new Intent(PPLlinkManActivity.this, PPSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", userInfo.getSsId());
                    intent.putExtra("private_msg_accid", "vc" + userInfo.getSsId());
                    startActivity(intent);
                }
            }
        });
        friendAdapter.setOnHeadClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onRoomClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    String roomId = String.valueOf(userInfo.getCurrentRoomId());
                    RoomJoinManager.enterRoomWithoutFlag(PPLlinkManActivity.this, roomId);
                }
            }

            @Override
            public void onItemClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    MyUtils.openUserProfile(PPLlinkManActivity.this, userInfo.getSsId());
                }
            }
        });
        fansAdapter.setOnItemClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onRoomClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    String roomId = String.valueOf(userInfo.getCurrentRoomId());
                    RoomJoinManager.enterRoomWithoutFlag(PPLlinkManActivity.this, roomId);
                }
            }

            @Override
            public void onItemClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    Intent intent = new Intent(PPLlinkManActivity.this, PPSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", userInfo.getSsId());
                    intent.putExtra("private_msg_accid", "vc" + userInfo.getSsId());
                    startActivity(intent);
                }
            }
        });
        fansAdapter.setOnHeadClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onItemClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    MyUtils.openUserProfile(PPLlinkManActivity.this, userInfo.getSsId());
                }
            }

            @Override
            public void onRoomClick(UserFollowDomain userInfo, int index) {
            }
        });
        attentionAdapter.setOnItemClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onRoomClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    String roomId = String.valueOf(userInfo.getCurrentRoomId());
                    RoomJoinManager.enterRoomWithoutFlag(PPLlinkManActivity.this, roomId);
                }
            }

            @Override
            public void onItemClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    Intent intent = new Intent(PPLlinkManActivity.this, PPSendPrivateMsgActivity.class);
                    intent.putExtra("private_msg_ssid", userInfo.getSsId());
                    intent.putExtra("private_msg_accid", "vc" + userInfo.getSsId());
                    startActivity(intent);
                }
            }
        });
        attentionAdapter.setOnHeadClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onRoomClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    String roomId = String.valueOf(userInfo.getCurrentRoomId());
                    RoomJoinManager.enterRoomWithoutFlag(PPLlinkManActivity.this, roomId);
                }
            }

            @Override
            public void onItemClick(UserFollowDomain userInfo, int index) {
                if (userInfo != null) {
                    MyUtils.openUserProfile(PPLlinkManActivity.this, userInfo.getSsId());
                }
            }
        });
    }

    /**
     * Each recycler gets its own FullyLinearLayoutManager, because one layout manager can be
     * attached to only one RecyclerView at a time, so the three setup methods cannot share one.
     * Nested scrolling is turned off and the recycler is made unfocusable.
     */
    private void setupFriendRecycler() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        friendRecycler.setLayoutManager(layoutManager);
        friendRecycler.setNestedScrollingEnabled(false);
        friendRecycler.setHasFixedSize(true);
        friendRecycler.setFocusable(false);
        friendRecycler.setAdapter(friendAdapter);
    }

    private void setupAttentionRecycler() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        attentionRecycler.setLayoutManager(layoutManager);
        attentionRecycler.setNestedScrollingEnabled(false);
        attentionRecycler.setHasFixedSize(true);
        attentionRecycler.setFocusable(false);
        attentionRecycler.setAdapter(attentionAdapter);
    }

    private void setupFansRecycler() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        fansRecycler.setLayoutManager(layoutManager);
        fansRecycler.setNestedScrollingEnabled(false);
        fansRecycler.setHasFixedSize(true);
        fansRecycler.setFocusable(false);
        fansRecycler.setAdapter(fansAdapter);
    }

    /**
     * Shows one panel and its bottom indicator, marks its title selected and hides the other two
     * panels. The active tab frame is made unclickable, so tapping it again does nothing, while
     * the other two stay clickable. Values outside 0 to 2 are ignored and leave currentTab
     * unchanged. No data is loaded here.
     */
    private void switchTab(int tab) {
        if (tab == 0 || 1 == tab || 2 == tab) {
            if (tab == 0) {
                friendTabFrame.setClickable(false);
                attentionTabFrame.setClickable(true);
                cpTabFrame.setClickable(true);
                friendTab.setSelected(true);
                attentionTab.setSelected(false);
                friendIndicator.setVisibility(View.VISIBLE);
                attentionIndicator.setVisibility(View.GONE);
                cpIndicator.setVisibility(View.GONE);
                cpTab.setSelected(false);
                friendFrame.setVisibility(View.VISIBLE);
                attentionFrame.setVisibility(View.GONE);
                fansFrame.setVisibility(View.GONE);
            } else if (tab == 1) {
                friendIndicator.setVisibility(View.GONE);
                attentionIndicator.setVisibility(View.VISIBLE);
                cpIndicator.setVisibility(View.GONE);
                friendTabFrame.setClickable(true);
                attentionTabFrame.setClickable(false);
                cpTabFrame.setClickable(true);
                friendTab.setSelected(false);
                attentionTab.setSelected(true);
                cpTab.setSelected(false);
                friendFrame.setVisibility(View.GONE);
                attentionFrame.setVisibility(View.VISIBLE);
                fansFrame.setVisibility(View.GONE);
            } else if (tab == 2) {
                friendIndicator.setVisibility(View.GONE);
                attentionIndicator.setVisibility(View.GONE);
                cpIndicator.setVisibility(View.VISIBLE);
                friendTabFrame.setClickable(true);
                attentionTabFrame.setClickable(true);
                cpTabFrame.setClickable(false);
                friendTab.setSelected(false);
                attentionTab.setSelected(false);
                cpTab.setSelected(true);
                friendFrame.setVisibility(View.GONE);
                attentionFrame.setVisibility(View.GONE);
                fansFrame.setVisibility(View.VISIBLE);
            }
            currentTab = tab;
        }
    }

    /**
     * Values passed to start. In initViews, Friends, Followings and Fans select tabs 0, 1 and 2.
     */
    public enum Type {
        Friends,
        Followings,
        Fans,
    }

    /**
     * Opens this screen on the given tab. Every Java enum is Serializable, so the value can travel
     * as the "type" extra that initViews reads back. A null type opens tab 0.
     */
    public static void start(Context context, Type type) {
        Intent intent = new Intent(context, PPLlinkManActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Handles taps on every view registered in initViews, choosing the action by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_friend_contact_tab_fragment:
                switchTab(0);
                break;
            case R.id.fl_attention_contact_tab_fragment:
                switchTab(1);
                break;
            case R.id.fl_cp_contact_tab_fragment:
                switchTab(2);
                break;
            case R.id.iv_link_back:
                finish();
                break;
            case R.id.iv_link_add_friend:
                Intent intent = new Intent(this, PPSearchActivity.class);
                startActivity(intent);
                break;
            // The new-friend row needs a logged-in user. Without one, the phone login screen opens
            // and the method returns without opening the new-friend screen.
            case R.id.ll_new_friend_contact_friend:
                if (!Sheng.getInstance().isLoggedIn()) {
                    Intent i = new Intent(this, PPLoginInputPhoneActivity.class);
                    startActivity(i);
                    return;
                }
                Intent j = new Intent(this, PPNewFriendActivity.class);
                startActivity(j);
                break;
        }
    }
}
