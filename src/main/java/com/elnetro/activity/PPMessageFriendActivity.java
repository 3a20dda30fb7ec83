/*
 * Lists the users that the signed-in user follows, 20 per page, through a pull-to-refresh layout;
 * tapping a row opens a private message screen and tapping the avatar opens a profile. findViews
 * must run first: it reads the current user id, binds the views and adds the listeners that
 * setupList and loadFriends depend on. loadFriends is the only code that changes the friends list.
 * A refresh passes offset 0, which replaces the list, and load-more passes the current size, which
 * appends. onResume reloads from offset 0 every time the screen returns. Typing in the search box
 * shows the search area and starts a user search on each change.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.FollowUserAdapter;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.FixLinearLayoutManager;

import callback.ResultCallback;
import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PPMessageFriendActivity extends PPBaseActivity implements View.OnClickListener
{
    private ImageView backButton;
    private EditText searchEdit;
    private ImageButton cleanButton;
    private LinearLayout searchLayout;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLayout;

    private FollowUserAdapter friendAdapter;

    /**
     * Page size for loadFriends; after two full pages the list holds 40 entries, so the next
     * load-more asks for offset 40.
     */
    private final int pageSize = 20;
    private long currentUserId;
    /**
     * Handed to the adapter; loadFriends changes this same instance in place and then calls
     * notifyDataSetChanged.
     */
    private final List<UserFollowDomain> friends = new ArrayList<>();
    /**
     * Updated by the text watcher on every change and passed on to searchUsers.
     */
    private String keyword;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_friend);

        findViews();
        setupList();
    }

    private void setupList()
    {
        friendAdapter = new FollowUserAdapter(PPMessageFriendActivity.this,friends);
        recyclerView.setAdapter(friendAdapter);
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(PPMessageFriendActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // A row tap opens the private message screen for that user.
        friendAdapter.setOnItemClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onItemClick(UserFollowDomain user, int position) {
                Intent intent = new Intent(currentActivity, PPSendPrivateMsgActivity.class);
                intent.putExtra("private_msg_ssid", user.getSsId());
                // The account id is the user's ssId prefixed with "vc", so ssId 123 becomes
                // "vc123".
                intent.putExtra("private_msg_accid", "vc" + user.getSsId());
                startActivity(intent);
            }

            @Override
            public void onRoomClick(UserFollowDomain userFollowDomain, int position) {

            }
        });
        // The avatar uses a separate listener from the row and opens the user's profile instead of
        // a chat.
        friendAdapter.setOnHeadClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onItemClick(UserFollowDomain user, int i) {
                MyUtils.openUserProfile(currentActivity, user.getSsId());
            }
            @Override
            public void onRoomClick(UserFollowDomain user, int i) {

            }
        });


        refreshLayout.setOnRefreshListener(new RefreshListener()
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                // Pull-to-refresh always reloads the first page.
                loadFriends(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout)
            {
                // Load-more uses the number of entries already held as the offset, so pages do not
                // overlap as long as the list was not changed in between.
                loadFriends(friends.size());
            }
        });
    }


    private void loadFriends(int offset)
    {
        // Every request is for the follow list of the id read in findViews.
        SocialServiceImpl.getInstance().getFollowList(currentUserId, offset, pageSize,
                new ResultCallback<List<UserFollowDomain>>()
                {
                    @Override
                    public void onSuccess(List<UserFollowDomain> result)
                    {
                        // A null page changes nothing; an empty first page clears the entries
                        // already shown.
                        if (result != null)
                        {
                            if (offset == 0)
                            {
                                // The old list is dropped whenever a first page arrives.
                                friends.clear();
                            }
                            // A later page is appended; with 20 entries held, a full page at
                            // offset 20 brings the list to 40.
                            friends.addAll(result);
                            friendAdapter.notifyDataSetChanged();
                        }
                        // Success and error both end with the same call on refreshLayout, chosen
                        // by isLoadingMore(), so the layout is left in the same state either way.
                        if (refreshLayout.isLoadingMore())
                        {
                            refreshLayout.finishLoadmore();
                        }
                        else
                        {
                            refreshLayout.finishRefreshing();
                        }

                        // The empty view tracks the list after this page; an empty first page
                        // shows it, and a non-empty list hides it.
                        if(friends.size()>0)
                        {
                            noDataLayout.setVisibility(View.GONE);
                        }
                        else
                        {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        // On error the entries already shown stay; the empty view is shown only
                        // when nothing is loaded at all.
                        if (friends.size() == 0)
                        {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                        if (refreshLayout.isLoadingMore())
                        {
                            refreshLayout.finishLoadmore();
                        }
                        else
                        {
                            refreshLayout.finishRefreshing();
                        }
                    }
                });
    }

    private void searchUsers(String keyword)
    {
        // Asks for offset 0 with Integer.MAX_VALUE as the count, so all matches come back in a
        // single request.
        AccountServiceImpl.getInstance().searchUsers(0, Integer.MAX_VALUE, keyword,
                new ResultCallback<List<UserDomain>>() {
                    @Override
                    public void onSuccess(List<UserDomain> users) {
                        if (users != null) {
                            users.size();
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                    }
                });
    }




    private class SearchTextWatcher implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {

            String key = searchEdit.getText().toString();
            keyword = key;
            // Empty text hides the keyboard and the search area and makes the clean button
            // invisible, without freeing its space, then returns before any search.
            if (TextUtils.isEmpty(key))
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchLayout.setVisibility(View.GONE);
                cleanButton.setVisibility(View.INVISIBLE);
                return;
            }

            searchLayout.setVisibility(View.VISIBLE);
            cleanButton.setVisibility(View.VISIBLE);

            // Any non-empty edit sends a new search request; there is no delay between keystrokes.
            searchUsers(keyword);
        }

        @Override
        public void afterTextChanged(Editable editable)
        {

        }
    }

    private void findViews()
    {
        // The current user id is read once here, so setupList and every later load use this value.
        currentUserId = Sheng.getInstance().getCurrentUser().getSsId();

        backButton = (ImageView) findViewWithId(R.id.iv_back_all);
        searchEdit = (EditText) findViewWithId(R.id.et_search);
        cleanButton = (ImageButton) findViewWithId(R.id.ibt_clean);
        searchLayout = (LinearLayout) findViewWithId(R.id.ll_search_layout);
        refreshLayout = (TwinklingRefreshLayout) findViewWithId(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewWithId(R.id.rv_msg_friend);
        noDataLayout = (LinearLayout) findViewWithId(R.id.no_data_layout);

        backButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher());
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // The same listener serves the back button and the clean button, and the view id picks the
        // action.
        if (id == R.id.iv_back_all)
        {
            onBackPressed();
        }
        else if (id == R.id.ibt_clean)
        {
            // Setting empty text fires the watcher, which then hides the search area and the clean
            // button.
            searchEdit.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this call makes the first load and then
        // reloads the first page on every return.
        loadFriends(0);
    }
}
