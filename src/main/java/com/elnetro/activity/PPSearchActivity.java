/*
 * Runs a two-tab search screen. Tab 0 searches chat rooms and tab 1 searches users, and both pages
 * are inflated from the same layout into a ViewPager linked to a TabLayout. A search starts on the
 * keyboard's search action, or when the tab changes while a keyword is set. searchRooms and
 * searchUsers call services asynchronously, and each request carries a searchSeq value so that
 * replies overtaken by a newer search are dropped. Recommended rooms are fetched once and shown
 * four at a time from local memory. Recommended users are fetched four at a time from the service.
 * The text watcher and the clean button clear keyword and hide the result views.
 */
package com.elnetro.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnetro.R;
import com.elnetro.adapter.RoomSearchAdapter;
import com.elnetro.adapter.UserSearchAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.RecommendServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import refresh.RefreshListener;

public class PPSearchActivity extends PPBaseActivity implements View.OnClickListener {

	private TextView backButton;
	private TextView userResultTitle;
	private EditText searchInput;
	private ImageButton cleanButton;
	private TabLayout tabLayout;
	private ImageView dot1;
	private ImageView dot2;
	private ViewPager viewPager;
	/**
	 * Current text of the search box. The text watcher sets it on every edit and the search action
	 * sets it too; it is cleared when the box empties or on resetSearch. A tab switch re-searches
	 * with it.
	 */
	private String keyword;
	private View roomHintView;
	private TwinklingRefreshLayout roomRefreshLayout;
	private TextView roomResultTitle;
	private TextView roomRecommendTitle;
	private LinearLayout contentLayout;
	private RecyclerView roomResultList;
	private RecyclerView recommendRoomList;
	private final List<UserDomain> userResults = new ArrayList<>();
	private final List<ChatRoomInfoDomain> roomResults = new ArrayList<>();
	private RoomSearchAdapter roomAdapter;
	/**
	 * Selected tab position: 0 means rooms and 1 means users, matching the branches in the search
	 * action and onTabSelected.
	 */
	private int currentTab;
	/**
	 * Index in allRooms where the next page of four recommended rooms starts.
	 */
	private int roomOffset = 0;
	private RoomSearchAdapter recommendRoomAdapter;
	private final List<ChatRoomInfoDomain> recommendRoomResults = new ArrayList<>();
	private ImageView clearHistoryIcon;
	private View roomResultHintView;
	private TextView tvSearchHistoryEmpty;
	private ImageView refreshButton;
	private MyFlowLayout historyFlow;
	private int recommendUserOffset = 0;
	private TextView recommendUserTitle;
	private RecyclerView recommendUserList;
	private TextView historyEmptyView;
	private UserSearchAdapter recommendUserAdapter;
	private final List<UserDomain> recommendUsers = new ArrayList<>();
	private TwinklingRefreshLayout userRefreshLayout;
	private TextView noUserResultView;
	private ImageView userRefreshButton;
	private LinearLayout userContentLayout;
	private RecyclerView userResultList;
	private ImageView clearHistoryIconPage2;
	private MyFlowLayout historyFlowLayout;
	private UserSearchAdapter userAdapter;
	private TextView noRoomResultView;
	/**
	 * 15dp in pixels.
	 */
	private final int fifteenDp = MyUtils.dpToPxGlobal(15.0F);
	/**
	 * Stays null until the recommended-room request succeeds; loadRecommendRooms does nothing
	 * while it is null or empty.
	 */
	private List<ChatRoomInfoDomain> allRooms;
	/**
	 * Offset for the next user-search page. A new search resets it to 0, and each non-empty reply
	 * advances it by that reply's size.
	 */
	private int userOffset;
	/**
	 * Takes priority over keyword in searchUsersAgain when non-empty; in this class it is only
	 * ever cleared.
	 */
	private String pendingKeyword = "";
	/**
	 * Incremented for every new search. Each callback compares its captured value with this field
	 * and ignores its reply once a newer search has started.
	 */
	private int searchSeq;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// initViews must run before initTabs, because initTabs uses the viewPager and tabLayout
		// found there.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_find);
		setTransparentStatusBar(true);
		initViews();
		initTabs();
	}

	/**
	 * Shows the next slice of up to four rooms from allRooms and wraps back to the start after the
	 * last slice. With 10 rooms, offsets 0, 4 and 8 show rooms 0-3, 4-7 and then 8-9; the
	 * following call sees offset 10 equal to the size and starts again at 0.
	 */
	private void loadRecommendRooms(int offset) {
		if (allRooms == null || allRooms.isEmpty()) {
			return;
		}
		try {
			int total = this.allRooms.size();
			// Reaching the end resets both the local offset and the field, so the next slice
			// begins at the first room.
			if (offset == total) {
				offset = roomOffset = 0;
			}
			int limit = 4;
			// Limits the end index to offset + 4 unless that would pass the list size; the last
			// slice can therefore be shorter than four.
			if (offset + limit < total) {
				total = offset + limit;
			}
			List<ChatRoomInfoDomain> subList = this.allRooms.subList(offset, total);
			recommendRoomResults.clear();
			recommendRoomResults.addAll(subList);
			recommendRoomAdapter.notifyDataSetChanged();
			// Advances by the number actually shown, so a short last slice leaves roomOffset equal
			// to the size, which triggers the wrap on the next call.
			roomOffset += this.recommendRoomResults.size();
		} catch (Exception e) {
			e.printStackTrace();
			// After any failure, such as an out-of-range subList, the next refresh starts from the
			// first room.
			this.roomOffset = 0;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Asks the service for four users starting at offset and replaces the recommended-user list
	 * with them.
	 */
	private void loadRecommendUsers(int offset) {
		ChatRoomServiceImpl.getInstance().getUserList(offset, 4, new ResultCallback<List<UserDomain>>() {
			@Override
			public void onSuccess(List<UserDomain> users) {
				// An empty or null page means the end has been reached. The offset resets so the
				// next press starts over, and the users already shown stay on screen.
				if ((users == null) || (users.isEmpty())) {
					recommendUserOffset = 0;
					return;
				}
				recommendUsers.clear();
				recommendUsers.addAll(users);
				recommendUserOffset += users.size();
				recommendUserAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Exception e) {
				// A failure also resets the offset without touching the shown list.
				recommendUserOffset = 0;
			}
		});
	}

	/**
	 * Both pages share the same view ids because they come from the same layout, so every lookup
	 * goes through this page view and not the activity.
	 */
	private void initRoomPage(View page) {
		roomHintView = page.findViewById(R.id.tv_search_result_hint);
		roomHintView.setVisibility(View.GONE);
		roomRefreshLayout = (TwinklingRefreshLayout) page.findViewById(R.id.rl_room_list);
		// Room results are fetched in one request without paging, so pull-to-refresh and load-more
		// stay off on this page.
		roomRefreshLayout.setEnableLoadmore(false);
		roomRefreshLayout.setEnableRefresh(false);
		roomResultTitle = (TextView) page.findViewById(R.id.tv_search_result_title);
		tvSearchHistoryEmpty = (TextView) page.findViewById(R.id.tv_search_history_empty);
		clearHistoryIcon = (ImageView) page.findViewById(R.id.iv_del_history);
		refreshButton = (ImageView) page.findViewById(R.id.iv_search_refresh);
		historyFlow = (MyFlowLayout) page.findViewById(R.id.flow_layout);
		contentLayout = (LinearLayout) page.findViewById(R.id.ll_content);
		noRoomResultView = (TextView) page.findViewById(R.id.tv_no_search_result);
		roomResultList = (RecyclerView) page.findViewById(R.id.rv_my_rooms);
		recommendRoomList = (RecyclerView) page.findViewById(R.id.rv);
		roomRecommendTitle = (TextView) page.findViewById(R.id.tv_recommend_title);
		refreshButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadRecommendRooms(roomOffset);
			}
		});
		roomResultTitle.setText("");
		roomResultTitle.setVisibility(View.GONE);
		roomRecommendTitle.setText("");
		FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
		roomResultList.setLayoutManager(layoutManager);
		roomResultList.setNestedScrollingEnabled(false);
		recommendRoomList.setLayoutManager(new FixLinearLayoutManager(this));
		recommendRoomList.setNestedScrollingEnabled(false);
		roomAdapter = new RoomSearchAdapter(this, roomResults);
		roomResultList.setAdapter(roomAdapter);
		recommendRoomAdapter = new RoomSearchAdapter(this, recommendRoomResults);
		recommendRoomList.setAdapter(recommendRoomAdapter);
		// The recommended rooms are fetched once here; the refresh button then shows them 4 at a
		// time. Until they arrive, or after an error, allRooms stays null and refresh does nothing.
		RecommendServiceImpl.getInstance().getRecommendedRooms(0, 20, new ResultCallback<List<ChatRoomInfoDomain>>() {
			@Override
			public void onSuccess(List<ChatRoomInfoDomain> rooms) {
				allRooms = rooms;
			}

			@Override
			public void onError(Exception e) {
			}
		});
		roomAdapter.setOnItemClickListener(new RoomSearchAdapter.OnRoomClickListener() {
			@Override
			public void onItemClick(ChatRoomInfoDomain room, int position) {
				// Both room lists open the chat for the clicked room through its room id.
				if (room != null)
					openPrivateChat(room.getCrId(), null);
			}
		});
		recommendRoomAdapter.setOnItemClickListener(new RoomSearchAdapter.OnRoomClickListener() {
			@Override
			public void onItemClick(ChatRoomInfoDomain room, int position) {
				if (room != null)
					PPSearchActivity.this.openPrivateChat(room.getCrId(),
							null);
			}
		});
	}

	private void initViews() {
		backButton = (TextView) findViewWithId(R.id.tv_back);
		searchInput = (EditText) findViewWithId(R.id.et_search);
		cleanButton = (ImageButton) findViewWithId(R.id.ibt_clean);
		tabLayout = (TabLayout) findViewWithId(R.id.tabLayout);
		dot1 = (ImageView) findViewWithId(R.id.iv_dian1);
		dot2 = (ImageView) findViewWithId(R.id.iv_dian2);
		viewPager = (ViewPager) findViewWithId(R.id.view_pager);
		backButton.setOnClickListener(this);
		cleanButton.setOnClickListener(this);
		searchInput.addTextChangedListener(new SearchTextWatcher());
		// The keyboard search action starts a new search on the current tab. Returning false in
		// every case leaves the editor's default handling in place.
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String content = searchInput.getText().toString();
					keyword = content;
					// An empty box hides the keyboard and the clean button and starts no search.
					if (TextUtils.isEmpty(keyword)) {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
								.hideSoftInputFromWindow(
										searchInput.getWindowToken(),
										InputMethodManager.HIDE_NOT_ALWAYS);
						// INVISIBLE, so the input keeps its width.
						cleanButton.setVisibility(View.INVISIBLE);
						return false;
					} else {
						cleanButton.setVisibility(View.VISIBLE);
					}
					// Starts paging from the beginning and invalidates replies to any earlier
					// search.
					userOffset = 0;
					searchSeq++;
					if (1 == currentTab) {
						searchUsers(content, searchSeq);
					} else if (currentTab == 0) {
						searchRooms(content, searchSeq);
					}
				}
				return false;
			}
		});
	}

	/**
	 * Loads a page of up to 20 users for content, starting at userOffset. New searches arrive with
	 * userOffset 0 and load-more calls arrive with the current offset.
	 */
	private void searchUsers(String content, int thisSeq) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		// Hides the history and recommendation area on both pages so the result area is shown
		// instead.
		if (this.userContentLayout.getVisibility() == View.VISIBLE) {
			userContentLayout.setVisibility(View.GONE);
		}
		if (this.contentLayout.getVisibility() == View.VISIBLE) {
			contentLayout.setVisibility(View.GONE);
		}
		// Captures the offset at request time, so the reply knows whether it is a first page and
		// where the next page starts, even if userOffset changes meanwhile.
		int offsetToUse = userOffset;
		userRefreshLayout.setEnableRefresh(false);
		// Only load-more is enabled; through the refresh listener it fetches the next page.
		userRefreshLayout.setEnableLoadmore(true);
		userRefreshLayout.setVisibility(View.VISIBLE);
		AccountServiceImpl.getInstance().searchUsers(offsetToUse,
				20, content,
				new ResultCallback<List<UserDomain>>() {
					@Override
					public void onSuccess(List<UserDomain> data) {
						// A reply whose sequence is older than the latest search is discarded,
						// leaving the newer results untouched.
						if (thisSeq < PPSearchActivity.this.searchSeq) {
							searchInput.requestFocus();
							return;
						}
						// A first-page reply replaces the old results, while later pages append.
						// For example, 20 users and then 7 more give userOffset 20 and then 27.
						if (offsetToUse == 0) {
							userResults.clear();
						}
						if (data != null && data.size() > 0) {
							userResults.addAll(data);
							userAdapter.notifyDataSetChanged();
							userResultList.setVisibility(View.VISIBLE);
							userOffset = (offsetToUse + data.size());
						}
						// Visibility follows the whole accumulated list, so a load-more that
						// returns nothing keeps the earlier results visible.
						if (userResults.size() > 0) {
							userResultList.setVisibility(View.VISIBLE);
							noUserResultView.setVisibility(View.GONE);
						} else {
							userResultList.setVisibility(View.GONE);
							noUserResultView.setVisibility(View.VISIBLE);
						}
						searchInput.requestFocus();
						userRefreshLayout.finishLoadmore();
					}

					@Override
					public void onError(Exception e) {
						// The load-more spinner is stopped before the stale check, so it stops
						// even when the reply is ignored.
						userRefreshLayout
								.finishLoadmore();
						if (thisSeq < PPSearchActivity.this.searchSeq) {
							return;
						}
						userResultList.setVisibility(View.GONE);
						noUserResultView.setVisibility(View.VISIBLE);
					}
				});
	}

	@SuppressWarnings("deprecation")
	private void initTabs() {
		// The order of the pages sets the tab positions: rooms at 0 and users at 1, which the
		// currentTab checks rely on.
		List<View> tabViews = new ArrayList<View>();
		View tab1 = this.getLayoutInflater().inflate(
				R.layout.fragment_search_room, null);
		View tab2 = this.getLayoutInflater().inflate(
				R.layout.fragment_search_room, null);
		initRoomPage(tab1);
		initUserPage(tab2);
		tabViews.add(tab1);
		tabViews.add(tab2);
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(tabViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener());
		tabLayout.setupWithViewPager(viewPager);
		// The selection listener is added only after this initial selection, so it does not run a
		// search here, and currentTab keeps its default 0.
		tabLayout.getTabAt(0).select();
		// Long-press and tooltips are turned off for both tabs. setTooltipText exists only from
		// API 26 (Android O), hence the version checks.
		tabLayout.getTabAt(0).view.setLongClickable(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			tabLayout.getTabAt(0).view.setTooltipText((CharSequence) null);
		}
		tabLayout.getTabAt(1).view.setLongClickable(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			tabLayout.getTabAt(1).view.setTooltipText((CharSequence) null);
		}
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Switching tabs re-runs the current keyword on the new tab, including text typed
				// but not yet submitted. The sequence bump drops any reply still pending from the
				// other tab.
				currentTab = tab.getPosition();
				if (TextUtils.isEmpty(keyword)) {
					return;
				}
				userOffset = 0;
				searchSeq++;
				if (currentTab == 0) {
					searchRooms(keyword, searchSeq);
				} else if (1 == currentTab) {
					searchUsers(keyword, searchSeq);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab arg0) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab arg0) {
			}
		});
	}

	/**
	 * Used by the clean button after the text is cleared. It returns both pages to their history
	 * and recommendation areas, hides all result views and loading controls, and clears both
	 * keywords.
	 */
	private void resetSearch() {
		roomRefreshLayout.setVisibility(View.GONE);
		roomResultList.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
		roomResultTitle.setVisibility(View.GONE);
		roomHintView.setVisibility(View.GONE);
		userRefreshLayout.setVisibility(View.GONE);
		roomResultHintView.setVisibility(View.GONE);
		userRefreshLayout.setEnableRefresh(false);
		userRefreshLayout.setEnableLoadmore(false);
		userContentLayout.setVisibility(View.VISIBLE);
		userResultList.setVisibility(View.GONE);
		userResultTitle.setVisibility(View.GONE);
		pendingKeyword = "";
		keyword = "";
	}

	/**
	 * Runs a keyword room search without paging, so each current reply fully replaces roomResults.
	 */
	private void searchRooms(String content, int thisSeq) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		if (this.contentLayout.getVisibility() == View.VISIBLE) {
			contentLayout.setVisibility(View.GONE);
		}
		roomRefreshLayout.setVisibility(View.VISIBLE);
		ChatRoomServiceImpl.getInstance().getRoomListByKey(content,
				new ResultCallback<List<ChatRoomInfoDomain>>() {
					@Override
					public void onSuccess(List<ChatRoomInfoDomain> data) {
						// Stale replies are dropped in the same way as in searchUsers.
						if (thisSeq < searchSeq) {
							searchInput.requestFocus();
							return;
						}
						roomResults.clear();
						if (data != null && data.size() > 0) {
							roomResults.addAll(data);
							roomResultList.setVisibility(View.VISIBLE);
						}
						roomAdapter.notifyDataSetChanged();
						if (roomResults.size() > 0) {
							roomResultList.setVisibility(View.VISIBLE);
							noRoomResultView.setVisibility(View.GONE);
						} else {
							roomResultList.setVisibility(View.GONE);
							noRoomResultView.setVisibility(View.VISIBLE);
						}
						searchInput.requestFocus();
					}

					@Override
					public void onError(Exception e) {
						if (thisSeq < searchSeq) {
							return;
						}
						roomResultList.setVisibility(View.GONE);
						noRoomResultView.setVisibility(View.VISIBLE);
					}
				});
	}

	private void initUserPage(View page) {
		// This is the user page's hint view, held in roomResultHintView, which resetSearch hides.
		roomResultHintView = page.findViewById(R.id.tv_search_result_hint);
		roomResultHintView.setVisibility(View.GONE);
		userRefreshLayout = (TwinklingRefreshLayout) page.findViewById(R.id.rl_room_list);
		// Pull-to-refresh and load-more both call searchUsersAgain. Refresh is never enabled in
		// this class, so in practice only load-more reaches it, fetching the page at userOffset.
		userRefreshLayout.setOnRefreshListener(new RefreshListener() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				searchUsersAgain();
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				searchUsersAgain();
			}
		});
		userRefreshLayout.setEnableRefresh(false);
		userRefreshLayout.setEnableLoadmore(false);
		userResultTitle = (TextView) page.findViewById(R.id.tv_search_result_title);
		historyEmptyView = (TextView) page.findViewById(R.id.tv_search_history_empty);
		clearHistoryIconPage2 = (ImageView) page.findViewById(R.id.iv_del_history);
		userRefreshButton = (ImageView) page.findViewById(R.id.iv_search_refresh);
		historyFlowLayout = (MyFlowLayout) page.findViewById(R.id.flow_layout);
		userContentLayout = (LinearLayout) page.findViewById(R.id.ll_content);
		noUserResultView = (TextView) page.findViewById(R.id.tv_no_search_result);
		userResultList = (RecyclerView) page.findViewById(R.id.rv_my_rooms);
		recommendUserList = (RecyclerView) page.findViewById(R.id.rv);
		recommendUserTitle = (TextView) page.findViewById(R.id.tv_recommend_title);
		userRefreshButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadRecommendUsers(recommendUserOffset);
			}
		});
		userResultTitle.setText("");
		userResultTitle.setVisibility(View.GONE);
		recommendUserTitle.setText("");
		FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
		userResultList.setLayoutManager(layoutManager);
		userResultList.setNestedScrollingEnabled(false);
		userAdapter = new UserSearchAdapter(this, userResults);
		userResultList.setAdapter(userAdapter);
		userAdapter.setOnItemClickListener(new UserSearchAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(UserDomain user, int position) {
				// Both user lists open the clicked user's profile by their id.
				MyUtils.openUserProfile(PPSearchActivity.this.currentActivity, user.getSsId());
			}
		});
		recommendUserAdapter = new UserSearchAdapter(this, recommendUsers);
		recommendUserList.setLayoutManager(new FixLinearLayoutManager(this));
		recommendUserList.setNestedScrollingEnabled(false);
		recommendUserList.setAdapter(recommendUserAdapter);
		recommendUserAdapter.setOnItemClickListener(new UserSearchAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(UserDomain user, int position) {
				MyUtils.openUserProfile(PPSearchActivity.this.currentActivity, user.getSsId());
			}
		});
	}

	/** Searches the users again, for pendingKeyword when set and otherwise for keyword. */
	private void searchUsersAgain() {
		// Passes the current searchSeq, so this page request counts as part of the latest search
		// rather than as stale.
		if (TextUtils.isEmpty(pendingKeyword)) {
			searchUsers(keyword, searchSeq);
		} else {
			searchUsers(pendingKeyword, searchSeq);
		}
	}

	/**
	 * Keeps the two page views for the activity's lifetime: instantiateItem attaches the same view
	 * for a position and destroyItem detaches it.
	 */
	private class TabPagerAdapter extends PagerAdapter {
		public List<View> pages;
		private final String[] tabNames;

		public TabPagerAdapter(List<View> pages) {
			super();
			this.pages = pages;
			tabNames = MyUtils.getStringArrayResource(R.array.tab_names5);
		}

		@Override
		public int getCount() {
			// The tab count comes from the name array, and positions index both the names and
			// pages. pages must therefore hold at least one view per name.
			return tabNames.length;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Pages are the views themselves, so identity is enough to match a view with its key.
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(pages.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public CharSequence getPageTitle(final int position) {
			return tabNames[position];
		}
	}

	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		/**
		 * Shows the dot under the selected page. Positions other than 0 and 1 leave the dots as
		 * they are.
		 */
		@Override
		public void onPageSelected(int position) {
			if (position == 0) {
				dot1.setVisibility(View.VISIBLE);
				dot2.setVisibility(View.INVISIBLE);
			} else if (position == 1) {
				dot1.setVisibility(View.INVISIBLE);
				dot2.setVisibility(View.VISIBLE);
			}
		}
	}

	private class SearchTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Reads the whole box rather than the changed range s, so the check reflects the full
			// text after the edit.
			String content = searchInput.getText().toString();
			// Emptying the box hides the keyboard and every result view on both pages and clears
			// both keywords. It does not show the history areas again; resetSearch does that.
			if (TextUtils.isEmpty(content)) {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(searchInput.getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
				cleanButton.setVisibility(View.INVISIBLE);
				pendingKeyword = "";
				keyword = "";
				roomRefreshLayout.setVisibility(View.GONE);
				roomResultList.setVisibility(View.GONE);
				noRoomResultView.setVisibility(View.GONE);
				userRefreshLayout.setVisibility(View.GONE);
				userResultList.setVisibility(View.GONE);
				noUserResultView.setVisibility(View.GONE);
			} else {
				// Non-empty text only updates keyword. The search itself waits for the search
				// action or a tab switch.
				keyword = content;
				cleanButton.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ibt_clean:
			// Clearing the text first runs the watcher, which hides results and the keyboard;
			// resetSearch then shows the history areas again.
			searchInput.setText("");
			resetSearch();
			break;
		case R.id.tv_back:
			this.onBackPressed();
			break;
		}
	}
}
