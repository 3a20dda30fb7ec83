/*
 * Runs a bottom sheet for managing chat room admins: a list of online users with a set or cancel
 * admin tag, a keyword search of accounts, and an admin count against the room's admin limit. The
 * constructor calls setupDialog, which inflates the layout, binds views in initViews and starts
 * the first loads of online users and admins. The three lists are final and the adapters are built
 * over them, so callbacks change them in place and then notify the adapter. Admin changes go
 * through setRoomAdmin, reload the admin data and, after a successful grant, invite the new admin
 * into the room. Search replies are matched against searchRequestId, so only the latest search
 * updates the screen.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.AdminSearchUserAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.MuteUserInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so initViews can register the dialog itself on the expand, help,
 * help-info and clear views, and onClick tells them apart by view id.
 */
public class GroupAdminDialog extends ResizableDialog implements View.OnClickListener {

    /**
     * Supplies the room id and room info; room info can be null, which loadAdminUsers, initViews
     * and the expand confirm callback each check.
     */
    private final GroupKRoomPresenter presenter;

    /**
     * Holds the constructor's context; used for system services, string lookups and building the
     * adapters.
     */
    private final Context context8;

    /**
     * Backing list of onlineAdapter; it is cleared in show() and on every loadOnlineUsers call
     * with releaseExist 0.
     */
    private final List<ChatRoomUserInfoDomain> onlineUsers = new ArrayList<ChatRoomUserInfoDomain>();

    /**
     * Backing list of searchAdapter; a successful reply to the current search clears it before
     * adding the new users.
     */
    private final List<UserDomain> searchResults = new ArrayList<UserDomain>();

    /**
     * Page size sent as the limit of each search, so one search returns at most 20 users.
     */
    private final int pageSize = 20;

    /**
     * Shared with searchAdapter together with the search results; its size is the first number of
     * the admin count text.
     */
    private final List<ChatRoomUserInfoDomain> adminUsers = new ArrayList<ChatRoomUserInfoDomain>();

    /**
     * Reset to 0 before each submitted search and moved forward by the number of users returned,
     * e.g. 0 plus 20 results gives 20.
     */
    private int searchOffset = 0;

    private BaseListAdapter<ChatRoomUserInfoDomain> onlineAdapter;

    private AdminSearchUserAdapter searchAdapter;

    private TwinklingRefreshLayout onlineRefreshLayout;

    private boolean loadingMore = false;

    private LinearLayout onlineEmptyLayout;

    private RecyclerView onlineRecyclerView;

    private LinearLayout adminEmptyLayout;

    private RecyclerView searchRecyclerView;

    private LinearLayout adminLayout;

    private LinearLayout helpInfoLayout;

    private ImageView helpButton;

    private EditText searchEditText;

    private ImageButton clearButton;

    private TextView adminCountText;

    /**
     * Last non-empty text typed or submitted in the search box.
     */
    private String searchKeyword;

    /**
     * Incremented on each submitted search and captured by that search's callbacks. If "a" is sent
     * with id 1 and then "ab" with id 2, a late reply for id 1 no longer matches and is dropped.
     */
    private int searchRequestId;

    private TwinklingRefreshLayout adminRefreshLayout;


    /**
     * presenter and context8 are assigned before setupDialog because the first loads inside it
     * read the room id from presenter.
     */
    public GroupAdminDialog(Context context, GroupKRoomPresenter chatRoomPresenter) {
        super(context, R.style.dialog_tran);

        this.context8 = context;
        this.presenter = chatRoomPresenter;

        setupDialog();
    }

    private void clearSearch() {
    }


    /**
     * An empty keyword returns before any view changes. Otherwise the online list is hidden and
     * the search panel shown while the request runs.
     */
    private void searchUsers(String keyword, final int searchCallId) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Captured at call time so the reply adds its count to the offset the search started from,
        // even if searchOffset has changed since.
        final int offset = searchOffset;
        adminRefreshLayout.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.VISIBLE);

        onlineRecyclerView.setVisibility(View.GONE);

        onlineEmptyLayout.setVisibility(View.GONE);
        onlineRefreshLayout.setVisibility(View.GONE);

        // Requests from index 0 with pageSize as the limit.
        AccountServiceImpl.getInstance().searchUsers(0, pageSize, keyword,

                new ResultCallback<List<UserDomain>>() {
                    @Override
                    public void onSuccess(List<UserDomain> userDomains) {
                        if (searchCallId != searchRequestId) {
                            return;
                        }

                        // Results are cleared first, so an empty reply leaves nothing from the
                        // previous keyword in the list.
                        searchResults.clear();
                        if (userDomains != null && userDomains.size() > 0) {
                            searchResults.addAll(userDomains);
                            searchAdapter.notifyDataSetChanged();
                            searchOffset = offset + userDomains.size();
                        }

                        // The keyboard is hidden only when there are results to show; otherwise
                        // the empty layout takes the list's place.
                        if (searchResults.size() > 0) {
                            hideKeyboard();
                            searchRecyclerView.setVisibility(View.VISIBLE);
                            adminEmptyLayout.setVisibility(View.GONE);

                        } else {
                            searchRecyclerView.setVisibility(View.GONE);
                            adminEmptyLayout.setVisibility(View.VISIBLE);
                        }
                        // Focus goes back to the search box, and finishRefreshing ends any pull
                        // indicator started on the admin layout.
                        searchEditText.requestFocus();
                        adminRefreshLayout.finishRefreshing();
                    }

                    @Override

                    public void onError(Exception e) {
                        // Stale errors are ignored the same way. A current error shows the empty
                        // layout but does not clear searchResults.
                        if (searchCallId != searchRequestId) {
                            return;
                        }
                        adminRefreshLayout.finishRefreshing();
                        searchRecyclerView.setVisibility(View.GONE);
                        adminEmptyLayout.setVisibility(View.VISIBLE);
                    }

                });


    }

    /**
     * Result codes: 1 shows the success toast, 6 opens the expand join member dialog, 7 shows the
     * member limit toast, and any other code or an error shows the failure toast.
     */
    private void inviteMember(Long ss_id, long id) {

        AccountServiceImpl.getInstance().inviteToRoom(ss_id, id, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long model) {

                if (model == 1) {
                    showToast(context.getResources().getString(R.string.room_member_successfully));
                } else {
                    if (model == 6) {
                        DialogHelper.showExpandJoinRoomMemberDialog(GroupAdminDialog.this.context);

                    } else if (model == 7) {
                        showToast(getString2(R.string.room_member_limit_max));
                    } else {
                        showToast(context.getResources().getString(R.string.room_member_fail));
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
                showToast(context.getResources().getString(R.string.room_member_fail));
            }
        });
    }

    /**
     * Uses the search box's window token. HIDE_NOT_ALWAYS leaves the keyboard up if the user
     * opened it explicitly.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context8.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Must run after setContentView, since every view is found by id in the inflated layout.
     */
    private void initViews() {
        adminCountText = findViewById(R.id.tv_online_count);

        onlineRecyclerView = findViewById(R.id.rl_online_dialog_list);
        onlineRefreshLayout = findViewById(R.id.refresh_online);
        onlineEmptyLayout = findViewById(R.id.no_data_layout);

        adminLayout = findViewById(R.id.ll_admin);
        helpInfoLayout = findViewById(R.id.help_info);
        helpButton = findViewById(R.id.admin_help);

        searchEditText = findViewById(R.id.searchKey);
        clearButton = findViewById(R.id.ibt_clean);
        adminEmptyLayout = findViewById(R.id.admin_no_data_layout);
        searchRecyclerView = findViewById(R.id.rl_admin_dialog_list);

        TextView tvExpandSize = findViewById(R.id.tv_expand_size);
        tvExpandSize.setBackground(new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setCornerRadius(MyUtils.dpToPxGlobal(15.0F))
                .setColors(new int[]{0xFFB628FF, 0xFF1FD9FF})
                .build());

        // Gives the admin panel a dark fill; the first two corner radii are 15dp and the last two
        // are 0.
        new GradientDrawableBuilder().setCornerRadii(DensityUtils.dpToPx(context, 15.0F), DensityUtils.dpToPx(context, 15.0F), DensityUtils.dpToPx(context, 0.0F), DensityUtils.dpToPx(context, 0.0F)).setSolidColor(Color.parseColor("#1B1B35")).applyTo(adminLayout);
        tvExpandSize.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        helpInfoLayout.setOnClickListener(this);

        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(context8);
        searchRecyclerView.setLayoutManager(linearLayoutManager);
        searchRecyclerView.setNestedScrollingEnabled(false);
        searchAdapter = new AdminSearchUserAdapter(context8, searchResults, adminUsers);
        searchRecyclerView.setAdapter(searchAdapter);


        // Clicking the admin control on a search row revokes (add 0) when searchAdapter reports
        // the row as admin, and grants (add 1) otherwise.
        searchAdapter.setOnClickListener(new AdminSearchUserAdapter.AdminUserClickListener() {
            @Override
            public void onAdminToggle(UserDomain domain, int pos) {
                if (searchAdapter.isAdmin(pos)) {
                    toggleAdmin(0, domain.getSsId());
                } else {
                    toggleAdmin(1, domain.getSsId());
                }
            }

            @Override public void onItemClick(UserDomain domain, int pos) {
                // Builds a MuteUserInfoDomain with zero for the fields a search result lacks, so
                // the presenter can open the user info dialog.
                MuteUserInfoDomain userInfoDomain = new MuteUserInfoDomain(0L, domain.getSsId(), domain.getAccId(), 0, domain.getNobleId());
                presenter.showUserInfoDialog(userInfoDomain, 0L, domain.getNickname(), true, 0);
            }
        });

        searchEditText.addTextChangedListener(new SearchTextWatcher());
        // The online refresh layout is hidden on any editor action, but only IME_ACTION_SEARCH
        // runs a search. Returning false leaves the event to the default handling.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onlineRefreshLayout.setVisibility(View.GONE);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchEditText.getText().toString();
                    searchKeyword = keyword;
                    // An empty submit hides the keyboard and clear button and does not search, so
                    // the current results stay.
                    if (TextUtils.isEmpty(keyword)) {
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) context8.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        clearButton.setVisibility(View.INVISIBLE);
                        return false;
                    }
                    clearButton.setVisibility(View.VISIBLE);

                    // Reset the offset and issue a new request id before the call, so replies to
                    // older searches are ignored.
                    searchOffset = 0;
                    searchRequestId = searchRequestId + 1;
                    searchUsers(keyword, searchRequestId);
                    // Admins are reloaded with each search so searchAdapter's admin markers match
                    // the server.
                    loadAdminUsers();
                }
                return false;
            }
        });
        // Pull refresh and load more both call loadOnlineUsers(0), which replaces the whole list.
        onlineRefreshLayout.setOnRefreshListener(new refresh.RefreshListener() {
            @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadOnlineUsers(0);
            }

            @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadOnlineUsers(0);
            }
        });
        // Binds each online user's nickname, avatar (default image on error), VIP icon and
        // age/gender view.
        onlineAdapter = new BaseListAdapter<ChatRoomUserInfoDomain>(context8, onlineUsers) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, final ChatRoomUserInfoDomain item) {
                holder.setText2(R.id.tv_item_nick, item.getNickname());
                ImageLoader.getInstance().loadWithError(context, item.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.getImageView(R.id.iv_online_item_head));
                ImageLoader.getInstance().loadWithError(context, item.getVipIcoUrl2(), 0, holder.getImageView(R.id.iv_leave));

                AgeGenderView ageGenderView = (AgeGenderView) holder.getView(R.id.rl_age_bg);
                ageGenderView.setAgeAndGender(item.getAge(), item.getSex());
                TextView tvTag = holder.getTextView(R.id.tv_tag);

                // adminType 1 shows the admin badge and a selected cancel tag; 2 shows the owner
                // badge and hides the tag; 0 hides the badge and shows an unselected set tag.
                if (item.getAdminType() == 1) {
                    holder.getImageView(R.id.iv_ma_jia).setVisibility(View.VISIBLE);
                    holder.getImageView(R.id.iv_ma_jia).setImageResource(R.drawable.admin);
                    tvTag.setText(R.string.cancel_admin);
                    tvTag.setSelected(true);
                    tvTag.setVisibility(View.VISIBLE);
                } else if (item.getAdminType() == 2) {
                    holder.getImageView(R.id.iv_ma_jia).setVisibility(View.VISIBLE);
                    holder.getImageView(R.id.iv_ma_jia).setImageResource(R.drawable.icon_dialog_online_owner_majia);
                    tvTag.setVisibility(View.GONE);
                } else if (item.getAdminType() == 0) {
                    holder.getImageView(R.id.iv_ma_jia).setVisibility(View.GONE);

                    tvTag.setVisibility(View.VISIBLE);

                    tvTag.setText(R.string.set_admin);
                    tvTag.setSelected(false);
                }

                // Reads adminType at click time: 1 revokes, 0 grants, and 2 does nothing.
                tvTag.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (item.getAdminType() == 1) {
                            toggleAdminAt(0, item.getSsId(), position);
                        } else if (item.getAdminType() == 0) {
                            toggleAdminAt(1, item.getSsId(), position);
                        }
                    }
                });
            }

            @Override public int getItemLayoutId(int viewType) {
                return R.layout.dialog_list_admin_item;
            }
        };

        onlineRecyclerView.setAdapter(onlineAdapter);
        onlineRecyclerView.setLayoutManager(new LinearLayoutManager(context8));
        // Found only at this point, so searchUsers and loadAdminUsers must not run before
        // initViews finishes. Load more is turned off, and a pull only reloads admins.
        adminRefreshLayout = findViewById(R.id.refresh_admin);
        adminRefreshLayout.setEnableLoadmore(false);
        adminRefreshLayout.setOnRefreshListener(new refresh.RefreshListener() {
            @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadAdminUsers();
            }
        });

        // The expand button is made visible only when room info is present and its adminType is 2.
        if (presenter.getRoomInfo() != null) {
            if (presenter.getRoomInfo().getAdminType() == 2) {
                tvExpandSize.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Only ends the admin refresh until room info is loaded. The room id is sent as a string. On error the
     * previous admin list and count text are kept.
     */
    private void loadAdminUsers() {
        if (presenter.getRoomInfo() == null) {
            adminRefreshLayout.finishRefreshing();
            return;
        }
        // The room id is turned into a string by concatenating it with an empty string.
        ChatRoomServiceImpl.getInstance().getChatRoomUsers3("" + presenter.getRoomID(),
                new ResultCallback<List<ChatRoomUserInfoDomain>>() {
                    @Override
                    public void onSuccess(List<ChatRoomUserInfoDomain> adminUserList) {
                        adminRefreshLayout.finishRefreshing();
                        adminUsers.clear();
                        if (adminUserList.size() > 0) {
                            adminUsers.addAll(adminUserList);
                        }
                        // searchAdapter is notified because it holds adminUsers and shows admin
                        // status from it.
                        searchAdapter.notifyDataSetChanged();
                        // For example, 3 admins and a room limit of 5 give the admin label
                        // followed by ": 3/5".
                        adminCountText.setText(context8.getString(R.string.admin) + ": " + adminUsers.size() + "/" + presenter.getRoomInfo().getAdminUserNum());
                    }

                    @Override
                    public void onError(Exception e) {
                        adminRefreshLayout.finishRefreshing();
                    }
                });
    }


    /**
     * Only updates the clear button, the keyboard and searchKeyword as the text changes; searching
     * happens on the IME search action alone.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = searchEditText.getText().toString();

            // Emptying the box hides the keyboard and the clear button but keeps the current
            // results.
            if (TextUtils.isEmpty(keyword)) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) context8.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                clearButton.setVisibility(View.INVISIBLE);
            } else {
                searchKeyword = keyword;
                clearButton.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * add is 1 to grant and 0 to revoke. Any success reply reloads admins and online users before
     * the code is checked.
     */
    public void toggleAdmin(int add, long targetSs) {

        ChatRoomServiceImpl.getInstance().setRoomAdmin(presenter.getRoomID(), add, targetSs, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long code) {

                loadAdminUsers();
                loadOnlineUsers(0);
                // Grant codes: 1 success, 2 a fixed literal message, 3 the admin limit string,
                // anything else a literal failure. Revoke uses 1, 2 and a literal failure.
                if (add == 1) {
                    if (code == 1) {
                        showToast(context.getResources().getString(R.string.admin_assigned_successfully));
                        // After a grant succeeds, the new admin is invited into the room; the room
                        // id is parsed as a long, so a non-numeric id would throw
                        // NumberFormatException.
                        inviteMember(targetSs, Long.parseLong(presenter.getRoomID()));
                    } else if (code == 2) {
                        showToast("您目前没有该权限");
                    } else if (code == 3) {
                        showToastById(R.string.maximum_number_of_administrators);
                    } else {
                        showToast("设置失败");
                    }
                } else {
                    if (code == 1) {
                        showToast(context.getResources().getString(R.string.admin_canceled_successfully));
                    } else if (code == 2) {
                        showToast("您目前没有该权限");
                    } else {
                        showToast("取消失败");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("设置失败");
            }
        });
    }


    /**
     * Order matters: the layout is set before initViews finds its views, and the size settings are
     * made before applyLayoutParams. Loading starts only after initViews, because the callbacks
     * touch the views.
     */
    protected void setupDialog() {
        setContentView(R.layout.layout_admin_dialog);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);

        setWidthRatio(0.0);
        setHeight2(350f);
        applyLayoutParams();
        initViews();
        loadOnlineUsers(0);
        loadAdminUsers();

        // The dialog opens on the admin panel with the help panel hidden.
        adminLayout.setVisibility(View.VISIBLE);
        helpInfoLayout.setVisibility(View.GONE);

    }

    /**
     * After showing, both lists are cleared and notified so rows from an earlier showing don't
     * appear while the reload runs. The admin list is not reloaded here.
     */
    @Override
    public void show() {
        super.show();
        onlineUsers.clear();
        searchResults.clear();
        onlineAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();

        loadOnlineUsers(0);
    }


    /**
     * releaseExist 0 replaces the list; any other value appends. An empty reply switches to the
     * empty layout only when replacing, so appending keeps the current rows.
     */
    public void loadOnlineUsers(int releaseExist) {
        ChatRoomServiceImpl.getInstance().getChatRoomUsers(presenter.getRoomID(), new ResultCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> users) {

                if (releaseExist == 0) {
                    onlineUsers.clear();
                }
                if (users != null && users.size() > 0) {
                    onlineRecyclerView.setVisibility(View.VISIBLE);
                    onlineEmptyLayout.setVisibility(View.GONE);
                    onlineUsers.addAll(users);

                } else {
                    if (releaseExist == 0) {
                        onlineRecyclerView.setVisibility(View.GONE);
                        onlineEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                onlineAdapter.notifyDataSetChanged();

                // Ends whichever indicator is running, load more or refresh, and does the same on
                // error.
                if (onlineRefreshLayout.isLoadingMore()) {
                    onlineRefreshLayout.finishLoadmore();
                } else {
                    onlineRefreshLayout.finishRefreshing();
                }

            }

            @Override
            public void onError(Exception ex) {
                if (onlineRefreshLayout.isLoadingMore()) {
                    onlineRefreshLayout.finishLoadmore();
                } else {
                    onlineRefreshLayout.finishRefreshing();
                }
            }
        });

    }

    /**
     * Like toggleAdmin, except online users reload only on code 1, and code 3 shows a fixed
     * literal message instead of the string resource.
     */
    public void toggleAdminAt(int add, long targetSs, final int pos) {

        ChatRoomServiceImpl.getInstance().setRoomAdmin(presenter.getRoomID(), add, targetSs, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long code) {

                // Admins are reloaded on every success reply, whatever the code.
                loadAdminUsers();

                if (add == 1) {
                    if (code == 1) {
                        showToast(context.getResources().getString(R.string.admin_assigned_successfully));
                        loadOnlineUsers(0);
                        inviteMember(targetSs, Long.parseLong(presenter.getRoomID()));
                    } else if (code == 2) {
                        showToast("您目前没有该权限");
                    } else if (code == 3) {
                        showToast("maximum number of admin");
                    } else {
                        showToast("设置失败");
                    }
                } else {
                    if (code == 1) {
                        showToast(context.getResources().getString(R.string.admin_canceled_successfully));
                        loadOnlineUsers(0);
                    } else if (code == 2) {
                        showToast("您目前没有该权限");
                    } else {
                        showToast("取消失败");
                    }
                }

            }

            @Override
            public void onError(Exception e) {
                showToast("设置失败");
            }
        });
    }

    /**
     * The help button and the help panel swap the admin and help panels in both directions.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.admin_help:
                adminLayout.setVisibility(View.GONE);
                helpInfoLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.help_info:
                adminLayout.setVisibility(View.VISIBLE);
                helpInfoLayout.setVisibility(View.GONE);
                break;
            case R.id.ibt_clean:
                // Setting empty text runs onTextChanged, which makes the clear button INVISIBLE;
                // the next line then sets it to GONE.
                searchEditText.setText("");
                clearButton.setVisibility(View.GONE);
                clearSearch();
                break;
            case R.id.tv_expand_size:
                // Expanding the admin limit asks for confirmation first; the fee request then runs
                // only if room info is present.
                DialogUtils.showDialog(context, context8.getString(R.string.add_admin_maxmium), new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {

                        ChatRoomInfoDomain chatRoomInfoDomain = presenter.getRoomInfo();
                        if (chatRoomInfoDomain != null) {
                            ChatRoomServiceImpl.getInstance().getMembershipFee(chatRoomInfoDomain.getCrId(), 1, 1, new ResultCallback<IChatRoomService.MembershipFeeModel>() {
                                @Override
                                public void onSuccess(IChatRoomService.MembershipFeeModel m) {
                                    int code = m.getCode();


                                    // Code 1 updates the count text and stores the new limit in
                                    // the presenter's room info, so later loadAdminUsers calls
                                    // show it. Code 2 shows the insufficient funds toast, 3 a
                                    // literal limit message, and anything else "failed".
                                    if (code == 1) {
                                        adminCountText.setText(context8.getString(R.string.admin) + ": " + adminUsers.size() + "/" + m.getAdminNumber());
                                        chatRoomInfoDomain.setAdminUserNum(m.getAdminNumber());
                                        DialogUtils.showSimpleDialog(context, context8.getString(R.string.add_admin_maxmium_success) + m.getAdminNumber());
                                    } else if (code == 2) {
                                        showToastById(R.string.not_sufficient_funds);
                                    } else if (code == 3) {
                                        showToast("maximum number of admin");
                                    } else {

                                        showToast("failed");
                                    }

                                }

                                @Override
                                public void onError(Exception e) {

                                    showToast("failed");
                                }
                            });
                        }
                    }
                });
                break;
        }
    }
}
