/*
 * Shows a dialog with two swipeable pages of room users. The first page loads every online user in
 * one request and marks the top three rows with rank backgrounds. The second page loads twenty at
 * a time: group members when the presenter's show type is meeting, room viewers otherwise. The
 * constructor stores the presenter and listener before initDialog builds the views and starts the
 * first load, and show() reloads both pages. Network callbacks fill the shared lists users,
 * viewers and members, which the adapters read directly, then notify the adapters.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.GroupMemberModel;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.GroupService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.tab.CustomLineTabView;

import callback.ResultCallback;

import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoomOnlineDialog extends ResizableDialog {
    private final Context context1;
    /**
     * Package-visible so the row adapters can read the room info when deciding whether to show the
     * invite button.
     */
    final GroupKRoomPresenter presenter;
    /**
     * Receives taps on first-page rows; second-page taps open the profile instead.
     */
    private OnUserClickListener listener;
    private TextView onlineCountText;
    private RecyclerView firstList;
    private BaseListAdapter<ChatRoomUserInfoDomain> firstAdapter;
    private LinearLayout noDataLayout;
    /**
     * Backing list for the first page, cleared and refilled by loadOnlineUsers and cleared again
     * in show().
     */
    private final List<ChatRoomUserInfoDomain> users = new ArrayList();
    /**
     * Backing list for the second page outside meeting mode, filled page by page in loadRoomUsers.
     */
    private final List<ChatRoomUserInfoDomain> viewers = new ArrayList();
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Offset of the next second-page request. It advances by pageSize after each successful load
     * and is reset to 0 by pull-to-refresh; for example, after two successful loads it is 40, so
     * the next request asks for offset 40.
     */
    private int pageOffset;
    private final int pageSize;
    private ChatRoomUserInfoDomain lastBoundUser = null;
    private RecyclerView secondList;
    private BaseListAdapter<ChatRoomUserInfoDomain> secondAdapter;
    private LinearLayout secondNoDataLayout;
    private BaseListAdapter<GroupMemberModel> groupMemberAdapter;
    /**
     * Backing list for the second page in meeting mode.
     */
    private final List<GroupMemberModel> members = new ArrayList<>();



    /**
     * True only when a presenter exists and its show type is exactly "meeting"; a null presenter
     * or any other type selects the viewer list.
     */
    private boolean isMeetingMode ()
    {
        return presenter!=null && "meeting".equals(presenter.getShowType());
    }
    /**
     * Builds both pages, wires the tab strip to the pager, and attaches adapters and refresh
     * listeners. It reads presenter through isMeetingMode, so it must run after the constructor
     * has stored the presenter.
     */
    private void setupViews() {
        onlineCountText = (TextView) this.findViewById(R.id.tv_online_count);

        ViewPager viewPager = this.findViewById(R.id.vp_pager);

        List<View> pageViews =new ArrayList<>();
        // Both pages inflate the same layout, so each page's list, refresh layout and empty view
        // are found below by the same ids.
        View v1 = View.inflate(context1,R.layout.layout_room_online_page,null);
        View v2 = View.inflate(context1,R.layout.layout_room_online_page,null);
        pageViews.add(v1);
        pageViews.add(v2);

        List<String > titles = new ArrayList<>();
        titles.add(getString2(R.string.text_online));

        // The second tab title follows the mode: members in meeting mode, viewers otherwise.
        if(isMeetingMode())
            titles.add(getString2(R.string.title_is_member));
        else
            titles.add(getString2(R.string.text_viewer));

        // Pages and titles are reversed together so each title stays matched to its page.
        if(Sheng.getInstance().isRtlLayout())
        {
            Collections.reverse(pageViews);
            Collections.reverse(titles);
        }
        viewPager.setAdapter(new ViewListPagerAdapter(pageViews));
        // pages are reversed in RTL, so the online page is then the last one
        final int index = Sheng.getInstance().isRtlLayout()?1:0;
        viewPager.setCurrentItem(index);

        CustomLineTabView lineTabView = new CustomLineTabView.TabOptions()
                .setContext(context1)
                .setViewPager(viewPager)
                .setTabWidth(DensityUtils.dpToPx(context1,150f))
                .setIndicatorMarginTop(DensityUtils.dpToPx(context1,7.5f))
                .setIndicatorHeight(DensityUtils.dpToPx(context1,4f))
                .setIndicatorWidth(DensityUtils.dpToPx(context1,9f))
                .setSelectedTextColor(0xff333333)
                .setNormalTextSize(18)
                .setIndicatorDrawable(new GradientDrawableBuilder()
                        .solidColor(0xffff4a7e)
                        .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                        .cornerRadius(DensityUtils.dpToPx(context1,9f))
                        .build())
                .setNormalTextColor(0xff333333)
                .setTitles(titles)
                .build();

        LinearLayout tabLayout = this.findViewById(R.id.tab_layout);
        // The tab strip is forced left-to-right so its visual order comes only from the reversal
        // above.
        tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        tabLayout.addView(lineTabView);

        // The selected tab is applied again once the tab view reports it has finished drawing, so
        // the indicator lands on the page chosen above.
        lineTabView.setViewFinishedDrawListener(new CustomLineTabView.OnViewFinishedDrawListener() {
            @Override
            public void onViewFinishedDraw() {
                lineTabView.setSelected(index);
            }
        });

        firstList = (RecyclerView) v1.findViewById(R.id.rl_online_dialog_list);
        refreshLayout = v1.findViewById(R.id.refreshLayout);
        noDataLayout = v1.findViewById(R.id.no_data_layout);

        secondList = (RecyclerView) v2.findViewById(R.id.rl_online_dialog_list);
        secondRefreshLayout = v2.findViewById(R.id.refreshLayout);
        secondNoDataLayout = v2.findViewById(R.id.no_data_layout);

        // Both pull-to-refresh and load-more reload the whole online list from offset 0, because
        // loadOnlineUsers already asks for every user in one request.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadOnlineUsers(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadOnlineUsers(0);
            }
        });

        firstAdapter = new BaseListAdapter<ChatRoomUserInfoDomain>(context1, users) {
            @Override
            public void bindItem(CommonViewHolder holder, final int position, ChatRoomUserInfoDomain item) {
                lastBoundUser = item;
                holder.setText2(R.id.tv_item_nick,item.getNickname());
                ImageLoader.getInstance().loadWithPlaceholder(context,58,holder.getImageView(R.id.iv_online_item_head), item.getProfilePathPriority());
                // The car preview shows only for a non-null, non-empty URL.
                if (null != item.getPreviewUrl() && !item.getPreviewUrl().equals("")) {
                    holder.getImageView(R.id.iv_user_car).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImageSized(context, 50, 50, R.drawable.chat_avatar_default_ss, holder.getImageView(R.id.iv_user_car), item.getPreviewUrl());
                } else {
                    holder.getImageView(R.id.iv_user_car).setVisibility(View.GONE);
                }
                ((AgeGenderView)holder.getView(R.id.rl_age_bg)).setAgeAndGender(item.getAge(),item.getSex());
                if (item.getNobleIcoUrl() != null){
                    holder.getImageView(R.id.vipIV).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImageSized(context, 20, 20, R.drawable.chat_avatar_default_ss, holder.getImageView(R.id.vipIV), item.getNobleIcoUrl());
                } else{
                    holder.getImageView(R.id.vipIV).setVisibility(View.GONE);
                }
                if(item.getNewNobleId()>0&& StringUtils2.isNotEmpty(item.getNewnobleicoUrl())){
                    holder.getImageView(R.id.newNobleBadgeIV).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(context, item.getNewnobleicoUrl(), 0, holder.getImageView(R.id.newNobleBadgeIV) );
                }else{
                    holder.getImageView(R.id.newNobleBadgeIV).setVisibility(View.GONE);
                }
                // The VIP badge needs a valid flag of 1 and a non-null URL.
                if (item.getVipIsValid()==1&&item.getVipIcoUrl2() != null){
                    holder.getImageView(R.id.badgeIV).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImageSized(context, 50, 16, R.drawable.chat_avatar_default_ss, holder.getImageView(R.id.badgeIV), item.getVipIcoUrl2());
                } else{
                    holder.getImageView(R.id.badgeIV).setVisibility(View.GONE);
                }
                // Role 0 gets the owner badge, 1 the admin badge and 2 the member badge; -1 hides
                // it.
                if (item.getRole() == 0){
                    holder.getImageView(R.id.iv_ma_jia).setImageResource(R.drawable.icon_dialog_online_owner_majia);
                    holder.getImageView(R.id.iv_ma_jia).setVisibility(View.VISIBLE);
                }else if (item.getRole() == 1){
                    holder.getImageView(R.id.iv_ma_jia).setImageResource(R.drawable.admin);
                    holder.getImageView(R.id.iv_ma_jia).setVisibility(View.VISIBLE);
                } else if (item.getRole() == 2){
                    holder.getImageView(R.id.iv_ma_jia).setImageResource(R.drawable.room_member);
                    holder.getImageView(R.id.iv_ma_jia).setVisibility(View.VISIBLE);
                } else if (item.getRole() == -1){
                    holder.getImageView(R.id.iv_ma_jia).setVisibility(View.GONE);
                }

                ImageView headBg = holder.getImageView(R.id.iv_head_bg);
                // Positions 0, 1 and 2 get the first, second and third place backgrounds. Every
                // later row hides the background, which also clears it on recycled rows.
                if (position == 0){
                    headBg.setVisibility(View.VISIBLE);
                    headBg.setImageResource(R.drawable.icon_dialog_online_first_bg);
                }else if (position == 1) {
                    headBg.setVisibility(View.VISIBLE);
                    headBg.setImageResource(R.drawable.icon_dialog_online_second);
                }else if (position == 2) {
                    headBg.setVisibility(View.VISIBLE);
                    headBg.setImageResource(R.drawable.icon_dialog_online_three);
                }else {
                    headBg.setVisibility(View.GONE);
                }

            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.dialog_online_list_item;
            }
        };

        firstAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The user is looked up by adapter position in users and handed to the listener
                // passed to the constructor.
                listener.onUserClick(users.get(position));
            }
        });

        firstList.setAdapter(firstAdapter);
        firstList.setLayoutManager(new LinearLayoutManager(context1));

        // Only the adapter for the current mode is created, and the same check below picks which
        // one the second list uses.
        if(isMeetingMode())
        {
            groupMemberAdapter = new GroupMemberAdapter(this, context1, members);
            groupMemberAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Member and viewer taps open the user profile by id rather than calling the
                    // listener.
                    MyUtils.openUserProfile(context1,members.get(position).getSsId());
                }
            });
        }
        else {
            secondAdapter = new OnlineUserAdapter(this, context1, viewers);
            secondAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    MyUtils.openUserProfile(context1,viewers.get(position).getSsId());
                }
            });
        }
        secondList.setLayoutManager(new LinearLayoutManager(context1));

        if(isMeetingMode())
            secondList.setAdapter(groupMemberAdapter);
        else
            secondList.setAdapter(secondAdapter);

        // Refresh resets pageOffset to 0 so the next successful response clears the list before
        // adding; load-more keeps the offset and appends.
        secondRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageOffset = 0;
                loadRoomUsers();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadRoomUsers();
            }
        });
    }

    /**
     * All fields are assigned before initDialog runs, because it builds the views and starts the
     * first load, which read presenter and context1.
     */
    public RoomOnlineDialog(Context context, GroupKRoomPresenter presenter,OnUserClickListener listener) {
        super(context, R.style.dialog_tran);
        this.pageSize = 20;
        this.context1 = context;
        this.presenter = presenter;
        this.listener = listener;
        initDialog();
    }

    private TwinklingRefreshLayout secondRefreshLayout;
    /**
     * Fetches one page of the second list at pageOffset with pageSize entries: from the group
     * service in meeting mode, from the room user list otherwise. Nothing is requested while the
     * presenter has no room info.
     */
    private void loadRoomUsers() {
        ChatRoomInfoDomain domain = presenter.getRoomInfo();
        if (domain == null) return;
        if(isMeetingMode())
        {
            GroupService.getInstance().getGroupMembers(domain.getCrId(), pageOffset, pageSize, new ResultCallback<List<GroupMemberModel>>() {
                @Override
                public void onSuccess(List<GroupMemberModel> data) {
                    // A response for offset 0 replaces the list and later responses append. For
                    // example, with pageSize 20 the first success moves pageOffset from 0 to 20,
                    // and the next load-more appends the entries at offset 20.
                    if (pageOffset == 0) {
                        members.clear();
                    }
                    // The offset moves by pageSize even when fewer entries arrive, so each request
                    // starts one full page after the previous successful one.
                    pageOffset += pageSize;
                    if (data != null) {
                        members.addAll(data);
                    }
                    // Either finishRefreshing or finishLoadmore is called, depending on
                    // isRefreshing(), on success and on error alike.
                    if (secondRefreshLayout.isRefreshing()) {
                        secondRefreshLayout.finishRefreshing();
                    } else {
                        secondRefreshLayout.finishLoadmore();
                    }
                    groupMemberAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Exception e) {
                    // On error the offset and list stay unchanged, so the next load asks for the
                    // same page again.
                    if (secondRefreshLayout.isRefreshing()) {
                        secondRefreshLayout.finishRefreshing();
                    } else {
                        secondRefreshLayout.finishLoadmore();
                    }
                }
            });
        }
        else {

            ChatRoomServiceImpl.getInstance().getChatRoomUserList(domain.getCrId(), pageOffset, pageSize, new ResultCallback<List<ChatRoomUserInfoDomain>>() {
                @Override
                public void onSuccess(List<ChatRoomUserInfoDomain> domains) {
                    // Same replace-or-append rule as the member branch, applied to viewers.
                    if (pageOffset == 0) {
                        viewers.clear();
                    }
                    pageOffset += pageSize;
                    if (domains != null) {
                        viewers.addAll(domains);
                    }
                    if (secondRefreshLayout.isRefreshing()) {
                        secondRefreshLayout.finishRefreshing();
                    } else {
                        secondRefreshLayout.finishLoadmore();
                    }
                    secondAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Exception e) {
                    if (secondRefreshLayout.isRefreshing()) {
                        secondRefreshLayout.finishRefreshing();
                    } else {
                        secondRefreshLayout.finishLoadmore();
                    }
                }
            });
        }
    }

    /**
     * Sets the content layout and window options, then builds the views and starts the first
     * online-user load. setupViews must follow setContentView because it finds its views in that
     * layout.
     */
    protected void initDialog() {
        setContentView(R.layout.layout_room_online_count_dialog);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        setWidthRatio(0.0);
        setHeight2(550f);
        applyLayoutParams();
        setupViews();
        loadOnlineUsers(0);
    }

    public void loadOnlineUsers(final int offset) {
        // Integer.MAX_VALUE as the size asks for the whole list in one response, so the first page
        // is not paged.
        ChatRoomServiceImpl.getInstance().getRoomUserList2(presenter.getRoomID(), offset, Integer.MAX_VALUE, new ResultCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> domains) {
                // At offset 0 the old list is dropped before the response is added. The count text
                // then shows the size of the list after adding, for example 12 for a 12-entry
                // response at offset 0.
                if(offset == 0) users.clear();
                if (null != domains && domains.size() > 0) {
                    firstList.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    users.addAll(domains);
                    onlineCountText.setText(users.size()+" "+ context1.getString(R.string.online_people));
                } else {
                    // An empty response switches to the no-data view only for offset 0; for a
                    // later offset the current list stays visible.
                    if(offset == 0) {
                        firstList.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
                firstAdapter.notifyDataSetChanged();
                // finishLoadmore always runs, after finishRefreshing when isRefreshing() is true.
                if(refreshLayout.isRefreshing()) refreshLayout.finishRefreshing();

                refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(Exception e) {
                if(refreshLayout.isRefreshing()) refreshLayout.finishRefreshing();

                refreshLayout.finishLoadmore();
            }
        });
    }
    public interface OnUserClickListener {
        void onUserClick(ChatRoomUserInfoDomain userDomain);
    }

    @Override
    public void show() {
        // The online list is cleared and the adapter notified before reloading, so users from an
        // earlier showing are not displayed while the requests are pending.
        super.show();
        users.clear();
        firstAdapter.notifyDataSetChanged();
        loadOnlineUsers(0);
        loadRoomUsers();
    }
}
