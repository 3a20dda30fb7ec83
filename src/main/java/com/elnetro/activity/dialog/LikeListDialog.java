/*
 * Shows two paged lists in a bottom dialog, with one ViewPager page for users who sent gifts to
 * the target user and one for users who praised, switched by a sliding tab strip. Each page is a
 * RecyclerView inside a TwinklingRefreshLayout, with an image shown when its list is empty.
 * onCreate builds the views and both adapters, then requests the first page of each list. Each
 * list pages by a 20-item step: pull-to-refresh resets its offset to 0, load-more reuses the
 * current offset, and the success callback clears the list on offset 0, appends, and advances the
 * offset. Each adapter is built over its backing list, and the callbacks update that list in place
 * before notifying the adapter.
 */
package com.elnetro.activity.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.PraiseListDomain;
import com.elnetro.domain.GiftSender;
import com.elnetro.service.impl.WorkServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.flycotablayout.SlidingTabLayout;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class LikeListDialog extends ResizableDialog {

	/**
	 * Supplies the context for inflating pages, building adapters and reading the tab titles.
	 */
	private final PPBaseActivity activity;
	/**
	 * Held by reference from the constructor; because praiseOffset starts at 0, the first
	 * successful praise load clears whatever the caller passed in.
	 */
	private ArrayList<PraiseListDomain> praiseList = new ArrayList<>();
	private final long targetUserId;
	private BaseListAdapter<GiftSender> giftAdapter;
	private TwinklingRefreshLayout giftRefreshLayout;
	private BaseListAdapter<PraiseListDomain> praiseAdapter;
	private TwinklingRefreshLayout praiseRefreshLayout;

	private ImageView giftEmptyView;
	private ImageView praiseEmptyView;
	/**
	 * Offset of the next gift page; stays 0 until a request succeeds, then grows by 20 per
	 * success.
	 */
	private int giftOffset;
	private int praiseOffset;

	private final ArrayList<GiftSender> giftList = new ArrayList<>();


	public LikeListDialog(PPBaseActivity activity, long targetUserId, ArrayList<PraiseListDomain> praiseList) {
		super(activity, R.style.send_gift_dialog);
		this.activity = activity;
		this.praiseList = praiseList;
		this.targetUserId = targetUserId;
	}

	/**
	 * Fetches one 20-item page of gift senders at giftOffset; for example, offsets go 0, 20, 40 as
	 * load-more succeeds, and a refresh sets it back to 0 first.
	 */
	private void loadGiftRecords() {
		WorkServiceImpl.getInstance().loadWorkLikeList(targetUserId,
				giftOffset, 20L, new ResultCallback<List<GiftSender>>() {
					@Override
					public void onSuccess(List<GiftSender> domains) {
						// Offset 0 means a fresh load, so old rows are dropped before the new page
						// is appended.
						if (giftOffset == 0) {
							giftList.clear();
							giftAdapter.notifyDataSetChanged();
						}
						// Advanced even when the page comes back empty or null, so a later
						// load-more asks for the page after it.
						giftOffset += 20;
						if (domains != null && !domains.isEmpty()) {
							giftList.addAll(domains);
							giftAdapter.notifyDataSetChanged();
						}
						// The same callback serves both gestures, so the layout's own state picks
						// which spinner to stop.
						if (giftRefreshLayout.isLoadingMore()) {
							giftRefreshLayout.finishLoadmore();
						} else {
							giftRefreshLayout.finishRefreshing();
						}
						if (giftList.size() == 0) {
							giftEmptyView.setVisibility(View.VISIBLE);
						} else {
							giftEmptyView.setVisibility(View.GONE);
						}
					}

					// The offset is left unchanged on failure, so the next load-more retries the
					// same page.
					@Override
					public void onError(Exception e) {
						if (giftRefreshLayout.isLoadingMore()) {
							giftRefreshLayout.finishLoadmore();
						} else {
							giftRefreshLayout.finishRefreshing();
						}
						if (giftList.size() == 0) {
							giftEmptyView.setVisibility(View.VISIBLE);
						} else {
							giftEmptyView.setVisibility(View.GONE);
						}
					}
				});
	}

	/**
	 * Must run before any load, since both load callbacks use the adapters, refresh layouts and
	 * empty views assigned here.
	 */
	private void initViews() {
		ViewPager viewPager = (ViewPager) findView(R.id.viewpager);
		SlidingTabLayout tabLayout = (SlidingTabLayout) findView(R.id.tab_layout);
		List<View> viewList = new ArrayList<>();
		View giftView = View.inflate(activity, R.layout.layout_recycler_view_with_refresh, null);
		View praiseView = View.inflate(activity, R.layout.layout_recycler_view_with_refresh, null);
		viewList.add(giftView);
		viewList.add(praiseView);
		RecyclerView giftRecoreList = (RecyclerView) giftView.findViewById(R.id.recycler_view);
		giftRefreshLayout = (TwinklingRefreshLayout) giftView.findViewById(R.id.refresh_layout);
		giftEmptyView = (ImageView) giftView.findViewById(R.id.empty_view);

		RecyclerView likeRecordList = (RecyclerView) praiseView.findViewById(R.id.recycler_view);
		praiseRefreshLayout = (TwinklingRefreshLayout) praiseView.findViewById(R.id.refresh_layout);
		praiseEmptyView = (ImageView) praiseView.findViewById(R.id.empty_view);

		viewPager.setAdapter(new ViewListPagerAdapter(viewList));
		// Titles follow the order of viewList, so the gift page is the first tab and the praise
		// page the second.
		tabLayout.setViewPager(viewPager, new String[]{activity.getString(R.string.dynamic_gift_record),
				activity.getString(R.string.zan_gift_record)});
		giftRecoreList.setLayoutManager(new LinearLayoutManager(activity));
		likeRecordList.setLayoutManager(new LinearLayoutManager(activity));
		// Praise rows use the same item layout as gift rows, so they hide the gift count and gift
		// icon.
		praiseAdapter = new BaseListAdapter<PraiseListDomain>(activity, praiseList) {
			@Override
			public void bindItem(CommonViewHolder viewHolder, int position, final PraiseListDomain item) {
				ImageView headImg = viewHolder.getImageView(R.id.iv_head);
				ImageLoader.getInstance().loadCosHead(context, 50, headImg, item.getProfilePath());
				viewHolder.getTextView(R.id.tv_gift_count).setVisibility(View.GONE);
				viewHolder.getImageView(R.id.iv_gift_icon).setVisibility(View.GONE);
				viewHolder.getTextView(R.id.tv_name).setText(item.getNickName());
				headImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyUtils.openUserProfile(context, item.getSsId());
					}
				});
			}

			@Override
			public int getItemLayoutId(int viewType) {
				return R.layout.item_moment_like_list;
			}
		};
		// Sets the count and icon visible on every bind, because the shared layout is also used
		// with them hidden. A gift number of 3 shows as "X3".
		giftAdapter = new BaseListAdapter<GiftSender>(activity, giftList) {
			@Override
			public void bindItem(CommonViewHolder viewHolder, int position, final GiftSender item) {
				ImageView headImg = viewHolder.getImageView(R.id.iv_head);
				ImageLoader.getInstance().loadCosHead(context, 50, headImg, item.getProfilePath());
				viewHolder.getTextView(R.id.tv_gift_count).setVisibility(View.VISIBLE);
				viewHolder.getTextView(R.id.tv_gift_count).setText("X" + item.getGiftNum());
				viewHolder.getTextView(R.id.tv_name).setText(item.getNickName());
				ImageView giftIconView = viewHolder.getImageView(R.id.iv_gift_icon);
				giftIconView.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().loadCosImageSized(context, 45, 45, R.drawable.trancolor, giftIconView, item.getGiftUrl());
				headImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyUtils.openUserProfile(context, item.getSsId());
					}
				});
			}

			@Override
			public int getItemLayoutId(int viewType) {
				return R.layout.item_moment_like_list;
			}
		};

		likeRecordList.setAdapter(praiseAdapter);
		giftRecoreList.setAdapter(giftAdapter);
		giftRefreshLayout.setOnRefreshListener(new refresh.RefreshListener() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				giftOffset = 0;
				loadGiftRecords();
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				loadGiftRecords();
			}
		});
		praiseRefreshLayout.setOnRefreshListener(new refresh.RefreshListener() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				praiseOffset = 0;
				loadPraiseList();
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				loadPraiseList();
			}
		});
	}

	/**
	 * Mirrors loadGiftRecords for the praise page: 20 items per request, offset reset by refresh,
	 * cleared list on offset 0, and no offset change on error.
	 */
	private void loadPraiseList() {
		WorkServiceImpl.getInstance().loadWorkPraises(targetUserId,
				praiseOffset, 20, new ResultCallback<List<PraiseListDomain>>() {
					@Override
					public void onSuccess(List<PraiseListDomain> praises) {
						if (praiseOffset == 0) {
							praiseList.clear();
							praiseAdapter.notifyDataSetChanged();
						}
						praiseOffset += 20;
						if (praises != null && !praises.isEmpty()) {
							praiseList.addAll(praises);
							praiseAdapter.notifyDataSetChanged();
						}
						if (praiseRefreshLayout.isLoadingMore()) {
							praiseRefreshLayout.finishLoadmore();
						} else {
							praiseRefreshLayout.finishRefreshing();
						}
						if (praiseList.size() == 0) {
							praiseEmptyView.setVisibility(View.VISIBLE);
						} else {
							praiseEmptyView.setVisibility(View.GONE);
						}

					}

					@Override
					public void onError(Exception e) {
						if (praiseRefreshLayout.isLoadingMore()) {
							praiseRefreshLayout.finishLoadmore();
						} else {
							praiseRefreshLayout.finishRefreshing();
						}
						if (praiseList.size() == 0) {
							praiseEmptyView.setVisibility(View.VISIBLE);
						} else {
							praiseEmptyView.setVisibility(View.GONE);
						}
					}
				});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_like_list);
		getWindow().setWindowAnimations(R.style.AnimBottom);
		setGravityPosition(0);
		applyLayoutParams();
		// Views and adapters are created before the first loads, whose callbacks dereference them.
		initViews();
		initExtra();
		loadGiftRecords();
		loadPraiseList();
	}

	@Override
	public void show() {
		super.show();
	}

	private void initExtra() {

	}
}
