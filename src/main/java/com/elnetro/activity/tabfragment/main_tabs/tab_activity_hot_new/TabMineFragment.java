/*
 * Shows a personal room slot above a three-page pager of room lists, all inside one
 * pull-to-refresh layout. onViewCreated binds the views, attaches the listeners, then creates the
 * four adapters and issues the first loads. The shared field currentTab decides which server
 * request and which adapter each load, refresh and load-more uses. refreshMyRoom switches between
 * an entry layout and a one-item list based on the session and the room lookup, and enterMyRoom
 * creates or opens the user's room from that entry. EventBus events are accepted from onCreateView
 * until onDestroyView.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.activity.room.PPRoomModeSettingActivity;
import com.elnetro.activity.tabfragment.BaseFragment;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.impl.RelatedRoomService;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;

import app.familyroom.HotChildRoomAdapter;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMineFragment extends BaseFragment {

    /**
     * Every list callback in loadRooms ends the pull-to-refresh here, and ends load-more too when
     * it is running, on success and on error alike.
     */
    public TwinklingRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private TextView visitedTextView;
    private TextView followTextView;
    private TextView joinedTextView;
    private LinearLayout myRoomLayout;
    private RecyclerView myRoomRecycler;
    private ViewPager viewPager;
    /**
     * One RecyclerView per pager page, each found inside its own copy of main_page_mine_recycle;
     * bindViews sets them, so they are null before it runs.
     */
    private RecyclerView visitedRecycler, followRecycler, joinedRecycler;
    /**
     * All four use the same adapter class. myRoomAdapter only ever receives a list of zero or one
     * room, while the other three match pager pages 0, 1 and 2.
     */
    private HotChildRoomAdapter myRoomAdapter, visitedAdapter, followAdapter, joinedAdapter;

    /**
     * Index of the selected list: 0 visited, 1 follow, 2 joined. loadRooms and the refresh
     * listener read this field rather than the pager, and only selectTab and setupLists change it.
     */
    private int currentTab = 0;
    /**
     * Sent as the request size for every list load, on all three tabs.
     */
    private final int pageSize = 10;

    /**
     * Called only when a logged-in user taps the entry layout. It first fetches the user's room
     * info. If getFirst() is 1, it opens the mode setting screen with "common" and re-queries the
     * slot; otherwise it saves the fetched info behind a waiting dialog and reacts to the numeric
     * result.
     */
    private void enterMyRoom() {
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                if (chatRoomInfoDomain.getFirst() == 1) {
                    PPRoomModeSettingActivity.start(context, "common");
                    refreshMyRoom();
                } else {
                    // Both save callbacks cancel the dialog, so it closes whether saveChatRoom2
                    // succeeds or fails.
                    DialogHelper.showWaitingDialog(context, "Loading....");
                    ChatRoomServiceImpl.getInstance().saveChatRoom2(chatRoomInfoDomain, new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long aLong) {
                            DialogHelper.cancelWaitingDialog();
                            if (aLong != null) {
                                // The Long becomes a string so the result codes can be matched as
                                // string cases. For example, 0 and 6 share one toast that shows
                                // the raw number, and a code with no case, such as 4, produces no
                                // feedback.
                                switch ("" + aLong) {
                                    case "0":
                                    case "6":
                                        showToast("error:" + aLong);
                                        break;
                                    case "1": {
                                        // On result 1, a chat text is sent only when the room has
                                        // a positive chat id; the room is joined in either case.
                                        if (chatRoomInfoDomain.getNeteaseChatId() > 0) {
                                            ChatMessageSender.sendChatRoomText("" + chatRoomInfoDomain.getNeteaseChatId());
                                        }
                                        RoomJoinManager.joinCurrentRoom(context);
                                    }
                                    break;
                                    case "2": {
                                        showToastRes(R.string.login_again);
                                    }
                                    break;
                                    case "3": {
                                        showToastRes(R.string.Insufficient_permissions);
                                    }
                                    break;
                                    case "5": {
                                        showToastRes(R.string.Image_detection_failed);
                                    }
                                    break;
                                    case "7": {
                                        showToast(context.getString(R.string.you_can_change_country_setting_every_30_days));
                                    }
                                    break;
                                    case "12": {
                                        showToast(context.getString(R.string.video_posted_is_still_under_review));
                                    }
                                    break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            DialogHelper.cancelWaitingDialog();
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Three outcomes drive the two views, and the code never makes both visible. With no session,
     * the entry layout is shown. With a session and a successful room lookup, the recycler is
     * shown. Any error hides both.
     */
    private void refreshMyRoom() {
        ChatRoomServiceImpl.getInstance().checkSession(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(new ResultCallback<ChatRoomInfoDomain>() {
                        @Override
                        public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                            myRoomLayout.setVisibility(View.GONE);
                            myRoomRecycler.setVisibility(View.VISIBLE);
                            // Each time, a fresh list replaces the adapter data, so repeated
                            // refreshes never stack copies. A null lookup result leaves the
                            // recycler visible but empty.
                            List<ChatRoomInfoDomain> roomDomainList = new ArrayList<>();
                            if (chatRoomInfoDomain != null) {
                                // The myRoomCheck flag is set on the returned object before the
                                // adapter receives it, so the adapter sees it on the first bind.
                                chatRoomInfoDomain.setMyRoomCheck(true);
                                roomDomainList.add(chatRoomInfoDomain);
                            }
                            myRoomAdapter.setData(roomDomainList);
                        }

                        @Override
                        public void onError(Exception e) {
                            myRoomLayout.setVisibility(View.GONE);
                            myRoomRecycler.setVisibility(View.GONE);
                        }
                    });
                } else {
                    myRoomLayout.setVisibility(View.VISIBLE);
                    myRoomRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                myRoomLayout.setVisibility(View.GONE);
                myRoomRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * page serves as both the request offset and the mode switch: 0 replaces the current tab's
     * adapter data, and any other value appends. Load-more passes the adapter's item count, so
     * with 10 rooms shown the call is loadRooms(10) and the result is added below them. A
     * currentTab outside 0 to 2 sends no request.
     */
    private void loadRooms(final int page) {
        if (currentTab == 0) {
            // The visited tab request also passes the app language, as the other RelatedRoomService lists do.
            RelatedRoomService.getInstance().fetchChatRoomList(page, pageSize, Sheng.getInstance().getAppMode(), new ResultCallback<List<ChatRoomInfoDomain>>() {
                @Override
                public void onSuccess(List<ChatRoomInfoDomain> chatRoomInfoList) {
                    if (page == 0) {
                        visitedAdapter.setData(chatRoomInfoList);
                    } else {
                        visitedAdapter.addData(chatRoomInfoList);
                    }
                    refreshLayout.finishRefreshing();
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onError(Exception e) {
                    refreshLayout.finishRefreshing();
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.finishLoadmore();
                    }
                }
            });
            // The early return ends the visited branch; tabs 1 and 2 are handled by the if/else
            // chain that follows.
            return;
        }
        if (currentTab == 1) {
            // The follow list is keyed by getCurrentUserSsId() and the joined list below by
            // getCurrentUser().getSsId(); both pass the same page and pageSize.
            ChatRoomServiceImpl.getInstance().getRoomsByScene(Sheng.getInstance().getCurrentUserSsId(), page, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
                @Override
                public void onSuccess(List<ChatRoomInfoDomain> chatRoomInfoList) {
                    if (page == 0) {
                        followAdapter.setData(chatRoomInfoList);
                    } else {
                        followAdapter.addData(chatRoomInfoList);
                    }
                    refreshLayout.finishRefreshing();
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onError(Exception e) {
                    refreshLayout.finishRefreshing();
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.finishLoadmore();
                    }
                }
            });
        } else if (currentTab == 2) {
            ChatRoomServiceImpl.getInstance().getRoomListBySsId(Sheng.getInstance().getCurrentUser().getSsId(), page, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
                @Override
                public void onSuccess(List<ChatRoomInfoDomain> chatRoomInfoList) {
                    if (page == 0) {
                        joinedAdapter.setData(chatRoomInfoList);
                    } else {
                        joinedAdapter.addData(chatRoomInfoList);
                    }
                    refreshLayout.finishRefreshing();
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onError(Exception e) {
                    refreshLayout.finishRefreshing();
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.finishLoadmore();
                    }
                }
            });
        }
    }

    /**
     * Must run after bindViews, since it uses the recyclers and the pager. It builds one adapter
     * per list, queries the personal slot, and loads only the visited list. The follow and joined
     * lists stay empty until selectTab first opens them.
     */
    private void setupLists() {
        myRoomRecycler.setLayoutManager(new LinearLayoutManager(context));
        myRoomAdapter = new HotChildRoomAdapter(context);
        myRoomRecycler.setAdapter(myRoomAdapter);

        visitedRecycler.setLayoutManager(new LinearLayoutManager(context));
        visitedAdapter = new HotChildRoomAdapter(context);
        visitedRecycler.setAdapter(visitedAdapter);

        followRecycler.setLayoutManager(new LinearLayoutManager(context));
        followAdapter = new HotChildRoomAdapter(context);
        followRecycler.setAdapter(followAdapter);

        joinedRecycler.setLayoutManager(new LinearLayoutManager(context));
        joinedAdapter = new HotChildRoomAdapter(context);
        joinedRecycler.setAdapter(joinedAdapter);

        refreshMyRoom();

        // The index is set directly instead of through selectTab, so no label styling happens
        // here. The selected state of the visited label comes from bindViews.
        currentTab = 0;
        viewPager.setCurrentItem(currentTab);
        loadRooms(0);
    }

    /**
     * Moves the pager and makes exactly one of the three labels selected and bold. It loads page 0
     * of the chosen list only when that adapter is still empty, so returning to a filled tab keeps
     * its rows instead of reloading them.
     */
    private void selectTab(int page) {
        currentTab = page;
        viewPager.setCurrentItem(currentTab);
        if (currentTab == 0) {
            visitedTextView.setSelected(true);
            visitedTextView.setTypeface(null, Typeface.BOLD);
            visitedTextView.setSelected(true);
            followTextView.setSelected(false);
            followTextView.setTypeface(null, Typeface.NORMAL);
            followTextView.setSelected(false);
            joinedTextView.setSelected(false);
            joinedTextView.setTypeface(null, Typeface.NORMAL);
            joinedTextView.setSelected(false);

            if (visitedAdapter.getItemCount() == 0) {
                loadRooms(0);
            }
        } else if (currentTab == 1) {
            visitedTextView.setSelected(false);
            visitedTextView.setTypeface(null, Typeface.NORMAL);
            visitedTextView.setSelected(false);
            followTextView.setSelected(true);
            followTextView.setTypeface(null, Typeface.BOLD);
            followTextView.setSelected(true);
            joinedTextView.setSelected(false);
            joinedTextView.setTypeface(null, Typeface.NORMAL);
            joinedTextView.setSelected(false);

            if (followAdapter.getItemCount() == 0) {
                loadRooms(0);
            }
        } else if (currentTab == 2) {
            visitedTextView.setSelected(false);
            visitedTextView.setTypeface(null, Typeface.NORMAL);
            visitedTextView.setSelected(false);
            followTextView.setSelected(false);
            followTextView.setTypeface(null, Typeface.NORMAL);
            followTextView.setSelected(false);
            joinedTextView.setSelected(true);
            joinedTextView.setTypeface(null, Typeface.BOLD);
            joinedTextView.setSelected(true);

            if (joinedAdapter.getItemCount() == 0) {
                loadRooms(0);
            }
        }
    }

    /**
     * A logged-in user goes to enterMyRoom, and the tapped view is then passed to
     * disableViewTemporarily. A guest is sent to the phone login screen instead.
     */
    private void onMyRoomLayoutClick(View view) {
        if (Sheng.getInstance().isLoggedIn()) {
            enterMyRoom();
            MyUtils.disableViewTemporarily(view);
        } else {
            PPLoginInputPhoneActivity.start(context);
        }
    }

    /**
     * The listeners read currentTab and the adapters when they fire, not when they are attached.
     * That is why setupLists can create the adapters after this runs in onViewCreated.
     */
    private void bindListeners() {
        refreshLayout.setOnRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull refreshes both the personal slot and page 0 of the selected list; all
                // three branches make the same call.
                refreshMyRoom();
                if (currentTab == 0) {
                    loadRooms(0);
                } else if (currentTab == 1) {
                    loadRooms(0);
                } else if (currentTab == 2) {
                    loadRooms(0);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Each branch uses its own adapter's count as the next offset, so the three lists
                // page independently. For example, 20 followed rooms give loadRooms(20).
                if (currentTab == 0) {
                    loadRooms(visitedAdapter.getItemCount());
                } else if (currentTab == 1) {
                    loadRooms(followAdapter.getItemCount());
                } else if (currentTab == 2) {
                    loadRooms(joinedAdapter.getItemCount());
                }
            }
        });

        myRoomLayout.setOnClickListener(view -> onMyRoomLayoutClick(view));

        // Each label maps to a fixed index that matches the order in which bindViews adds the
        // pages.
        visitedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });

        followTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        joinedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });
    }

    /**
     * Only finds views and builds the pager. The adapters do not exist yet, so nothing here may
     * trigger a load.
     */
    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        scrollView = view.findViewById(R.id.nsv);
        visitedTextView = view.findViewById(R.id.visited_text_view);
        followTextView = view.findViewById(R.id.follow_text_view);
        joinedTextView = view.findViewById(R.id.joined_text_view);
        myRoomLayout = view.findViewById(R.id.my_room_layout);
        myRoomRecycler = view.findViewById(R.id.myRoomRecycler);
        viewPager = view.findViewById(R.id.viewpager);

        visitedTextView.setSelected(true);

        refreshLayout.setFloatRefresh(true);
        // Three copies of one page layout are created. The order in which they are added fixes
        // page 0 as visited, 1 as follow and 2 as joined, the same numbering currentTab uses.
        List<View> views = new ArrayList<>();
        View pageView1 = getLayoutInflater().inflate(R.layout.main_page_mine_recycle, null);
        View pageView2 = getLayoutInflater().inflate(R.layout.main_page_mine_recycle, null);
        View pageView3 = getLayoutInflater().inflate(R.layout.main_page_mine_recycle, null);
        visitedRecycler = pageView1.findViewById(R.id.roomRv);
        followRecycler = pageView2.findViewById(R.id.roomRv);
        joinedRecycler = pageView3.findViewById(R.id.roomRv);
        views.add(pageView1);
        views.add(pageView2);
        views.add(pageView3);
        MinePagerAdapter adapter = new MinePagerAdapter(views);
        viewPager.setAdapter(adapter);
    }
    /**
     * Registers before the view is bound, so an event can arrive while refreshLayout and
     * scrollView are still null; the event handler checks both for that case.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Register the fragment
        EventBus.getDefault().register(this);

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_tab_homepage_mine_new, container, false);
    }

    /**
     * Unregisters after the view is torn down, pairing with the register in onCreateView so that
     * each view lifetime holds one subscription.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregister the fragment
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. Only a fragment whose user-visible hint is
     * set and whose views are bound reacts. The refresh is posted 250 ms after the smooth scroll
     * starts, rather than being started together with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        // 2026: scroll to top and refresh
        if (event.getState() == 2026) {
            if (getUserVisibleHint()) {
                if (refreshLayout != null && scrollView != null) {
                    scrollView.smoothScrollTo(0, 0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.startRefresh();
                        }
                    }, 250);
                }
            }
        }
    }

    /**
     * These three steps must stay in this order: bindViews fills the fields, bindListeners
     * attaches to them, and setupLists creates the adapters and sends the first requests.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
        bindListeners();

        setupLists();
    }

    /**
     * Serves a fixed list of pre-built page views. instantiateItem adds the same view object back
     * to the container and returns it as the page key, so isViewFromObject is a plain identity
     * check. destroyItem only detaches the view, so it and its RecyclerView stay alive and are
     * added again later.
     */
    private class MinePagerAdapter extends PagerAdapter {
        public List<View> pages;

        public MinePagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
