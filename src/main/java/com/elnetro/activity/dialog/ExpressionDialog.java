/*
 * Shows a bottom picker of chat expressions as ViewPager pages of 2 rows by 5 columns, each page a
 * grid RecyclerView. Construction inflates the layout, wires the pager and dot indicator, then
 * calls loadExpressions. loadExpressions fetches the list once from ChatRoomServiceImpl into
 * allExpressions and later rebuilds displayedExpressions from that cache. isShowAll decides
 * whether type 3 items are kept, and refreshPages records that mode in SharedPrefUtils so a later
 * call can skip work when the mode is unchanged. Tapping an item closes the dialog and reports it
 * through OnExpressionSelectedListener.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.ExpressionDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExpressionDialog extends ResizableDialog {
	/**
	 * Together with rows this gives 10 items per page; columns also sets the grid span and the
	 * item width.
	 */
	private final int columns = 5;
	private final int rows = 2;
	private OnExpressionSelectedListener listener;
	/**
	 * Full server list, filled only by the first successful fetch; displayedExpressions is the
	 * subset that is actually paged.
	 */
	private List<ExpressionDomain> allExpressions = new ArrayList<ExpressionDomain>();
	private List<ExpressionDomain> displayedExpressions = new ArrayList<ExpressionDomain>();
	private List<View> pageViews = new ArrayList<View>();
	private ViewPager viewPager;
	private CircleDotView dotView;
	private int itemWidth;
	private boolean isShowAll;
	private String category = "";
	 
	public ExpressionDialog(Context context, String category) {
        super(context, R.style.send_gift_dialog);
        // Starts the shared mode flag at false; refreshPages overwrites it with the mode each
        // build uses.
        SharedPrefUtils.setRoomShowAllMic(false);
        this.category = category;
        initView();
    }
	
    private void initViewPager(){
        viewPager = (ViewPager) findView(R.id.vp_expression);
        dotView=(CircleDotView) findView(R.id.dotView_expression);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        // Each grid cell's icon gets a fifth of the screen width, e.g. 1080 px gives 216 px.
        itemWidth = MyUtils.getScreenWidthPx(context) / columns;
        dotView.setCustomCircleView(R.drawable.dot_exp_select,R.drawable.dot_exp_unselect);
    }
     
    private int getPageCount() {
        int count=displayedExpressions.size();
        // Ceiling division by 10: 23 items give 2 + 1 = 3 pages, 20 give exactly 2, and an empty
        // list gives 0 pages.
        return count%(rows*columns)==0?count/(rows*columns):count/(rows*columns)+1;
    }
     
    private void initView() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View view= LayoutInflater.from(context).inflate(R.layout.expression_dialog,null,false);
        // The content view is set first so initViewPager's lookups can find vp_expression and
        // dotView_expression in it.
        setContentView(view);

        initViewPager();
        
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        setWidthRatio(0.0);
        setHeight2(180f);
        applyLayoutParams();
        
        loadExpressions();
    }
     
    private void refreshPages() {
        // Rebuilds every page from displayedExpressions and installs a new adapter, so the pager
        // and dots match the current list.
        pageViews.clear();
        for(int i = 0;i < getPageCount(); i++){
            pageViews.add(createPageView(i));
        }
        dotView.initDots(pageViews.size());
        ViewListPagerAdapter epa=new ViewListPagerAdapter(pageViews);
        viewPager.setAdapter(epa);
        // Records which mode these pages were built for; loadExpressions compares it with
        // isShowAll.
        SharedPrefUtils.setRoomShowAllMic(isShowAll);
    }
    
    private View createPageView(final int position) { //position of viewPager
        View view = View.inflate(context, R.layout.layout_recycler_view,null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        
        GridLayoutManager layoutManager = new GridLayoutManager(context,columns);
        recyclerView.setLayoutManager(layoutManager);
        // Each page gets its own adapter over a new list holding only its slice.
        BaseListAdapter<ExpressionDomain> adapter = new BaseListAdapter<ExpressionDomain>(context, getPageItems(position)) {
        	@Override
        	public int getItemLayoutId(int viewType) {
				return R.layout.item_expression;
			}
			@Override
			public void bindItem(CommonViewHolder holder, int position, ExpressionDomain item) {
				ImageView allExpIcon = holder.getImageView(R.id.iv_allExp);
				ImageView expIcon = holder.getImageView(R.id.iv_expression);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) expIcon.getLayoutParams();
				layoutParams.width = itemWidth;
				expIcon.setLayoutParams(layoutParams);
				
				int wh = 35;
				// Requests a 35 by 35 variant of the icon from COSClient, falling back to
				// fail_default_img if loading fails.
				String url = COSClient.pullSizeImagePath(context, item.getIconUrl(), wh, wh);
				ImageLoader.getInstance().loadWithError(ExpressionDialog.this.context, url, R.drawable.fail_default_img, expIcon);
				if (item.getType() == 3) {
					allExpIcon.setVisibility(View.VISIBLE);
				} else {
					allExpIcon.setVisibility(View.GONE);
				}
				holder.setText2(R.id.tv_expression, item.getName());
				// The click handler reads the item back from this tag, so it must stay set.
				holder.itemView.setTag(item);
			}
		};
		
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The dialog closes on every tap, even when no listener call follows.
				dismiss();
				ExpressionDomain expDomain = (ExpressionDomain) view.getTag();
				if (listener != null && expDomain != null) {
					String picUrl = expDomain.getStaticUrl();
					// Type 3 reports only its id, with isAllExImg true and every other argument
					// null.
					if (expDomain.getType() == 3) {
						listener.onExpressionSelected(true, expDomain.getId(), null, null, null, null);
					} else {
						if (!TextUtils.isEmpty(picUrl)) {
							String aniUrl = expDomain.getAniUrl();
							// With a static picture, the string from generateRandomIds(totalNum,
							// showNum) is passed in the picName slot.
							String indexRange = MyUtils.generateRandomIds(expDomain.getTotalNum(), expDomain.getShowNum());
							listener.onExpressionSelected(false, expDomain.getId(), aniUrl, expDomain.getName(), indexRange, picUrl);
						} else {
							// Id 20 with no static picture is reported with empty strings instead
							// of a chosen frame.
							if(expDomain.getId() == 20) {
								listener.onExpressionSelected(false, expDomain.getId(), "", expDomain.getName(), "", "");
							} else {
								// An item with no static picture and a totalNum of zero or less
								// produces no callback.
								if (expDomain.getTotalNum() > 0) {
									int total = expDomain.getTotalNum();
									String aniUrl = expDomain.getAniUrl();
									// Picks one of total frames, counting from 1: with total 3,
									// aniUrl x/{n}.gif and picNames a,b,c, a pick of 2 yields
									// x/2.gif and picName b.
									int picSite = 1 + new Random().nextInt(total);
									if (total > 0 && aniUrl.contains("{n}")) {
										aniUrl = aniUrl.replace("{n}", String.valueOf(picSite));
									}
									String picNames = expDomain.getPicName();
									String picName = "";
									if (!TextUtils.isEmpty(picNames)) {
										String[] names = picNames.split(",");
										// The index is checked against names, so a short picNames
										// list leaves picName empty instead of failing.
										if (names != null && picSite - 1 >= 0 && picSite - 1 <names.length) {
											picName = names[picSite - 1];
										}
									}
									listener.onExpressionSelected(false, expDomain.getId(), aniUrl, expDomain.getName(), picName, picUrl);
								}
							}
						}
					}
				}
			}
		});
		view.setTag(adapter);
		return view;
    }

	private List<ExpressionDomain> getPageItems(int position) {
		List<ExpressionDomain> list = new ArrayList<ExpressionDomain>();
		int itemCount = rows * columns;
		// Every page holds 10 items except the last, which takes the remainder: with 23 items page
		// 2 covers indexes 20 to 22.
		if (position == getPageCount() - 1) {
			list.addAll(displayedExpressions.subList(position * itemCount, displayedExpressions.size()));
		} else {
			list.addAll(displayedExpressions.subList(position * itemCount, (position + 1) * itemCount));
		}
		return list;
    }
     
    public void loadExpressions() {
    	// Once the full list is cached, the network is skipped and only the visible subset is
    	// rebuilt.
    	if (allExpressions.size() > 0) {
    		// Returns early when the pages were last built in the mode that isShowAll now asks
    		// for.
    		if ((SharedPrefUtils.isRoomShowAllMic() && isShowAll) || (!SharedPrefUtils.isRoomShowAllMic() && !isShowAll)) {
				return;
			}
    		displayedExpressions.clear();
    		if (isShowAll) {
				displayedExpressions.addAll(allExpressions);
				refreshPages();
			} else {
				for (ExpressionDomain expression : allExpressions) {
					if (expression.getType() != 3) {
						displayedExpressions.add(expression);
					}
				}
				refreshPages();
			}
    	} else {
    		// The fetch answers asynchronously, so isShowAll is read when the result arrives, not
    		// when the request is made.
    		ChatRoomServiceImpl.getInstance().getExpressionList(category, new ResultCallback<List<ExpressionDomain>>() {
    			@Override
    			public void onSuccess(List<ExpressionDomain> result) {
    				displayedExpressions.clear();
    				if (result != null) {
    					// Only the first successful result seeds the cache; later results still
    					// drive displayedExpressions.
    					if (allExpressions.size() <= 0) {
    						allExpressions.clear();
    						allExpressions.addAll(result);
    					}
    					if (isShowAll) {
    						displayedExpressions.addAll(result);
    						refreshPages();
    					} else {
    						for (ExpressionDomain expression : result) {
    							if (expression.getType() != 3) {
    								displayedExpressions.add(expression);
    							}
    						}
    						refreshPages();
    					}
    				}
    			}

    			@Override
    			public void onError(Exception e) {

    			}
    		});
    	}
    }
    
    /**
     * Linear search of the cached full list; returns the first match, or null before the list has
     * loaded.
     */
    public ExpressionDomain findExpression(long id) {
    	if (allExpressions != null && allExpressions.size() > 0) {
			for (ExpressionDomain expression : allExpressions) {
				if (expression.getId() == id) {
					return expression;
				}
			}
		}
    	return null;
    }
     
    class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int pos) {
			
		}
		
		@Override
		public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int pos) {
			dotView.setDotSelectPos(pos);
		}
    	
    }
    
    /**
     * Only stores the mode and listener; pages change when loadExpressions runs next or when a
     * pending fetch returns.
     */
    public void setOnExpressionSelectedListener(boolean showAll, OnExpressionSelectedListener listener) {
    	this.isShowAll = showAll;
    	this.listener = listener;
    }
    
    /**
     * The loaded expression with this id, or null while the list is not loaded or has no such id.
     */
    public ExpressionDomain getExpressionById(int id) {
        for (ExpressionDomain expression : allExpressions) {
            if (expression.getId() == id) {
                return expression;
            }
        }
        return null;
    }

    public interface OnExpressionSelectedListener {
    	public void onExpressionSelected(boolean isAllExImg, long expId, String aniUrl, String name, String picName, String picUrl);
    }
}
