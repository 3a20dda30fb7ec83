/*
 * Shows room banners as a looping pager inside PagerTopWidget and passes banner taps to an
 * OnIconClickListener. setBanners copies the list and installs a new adapter. With two or more
 * banners the adapter reports a huge page count and maps each page to a banner by position modulo
 * the list size. Each page's click listener keeps its raw position and maps it against bannerList
 * again when tapped.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnetro.R;
import com.elnetro.domain.BannerDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomBannerPageView extends FrameLayout implements View.OnClickListener {

    private final Context context;

    private final int initialIndex = 0;
    private final int initialOffset = 0;
    private final int initialPadding = 0;

    private PagerTopWidget pagerTopWidget;
    private CircleDotView dotView;

    private final List<BannerDomain> bannerList = new ArrayList<>();

    private OnIconClickListener iconClickListener;
    private int touchSlop;

    public RoomBannerPageView(Context context) {
        this(context, null);
    }

    public RoomBannerPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBannerPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        View view = LayoutInflater.from(context).inflate(R.layout.room_banner_page_view, this);
        pagerTopWidget = (PagerTopWidget) view.findViewById(R.id.pagerTopWidget);
        dotView = (CircleDotView) view.findViewById(R.id.mCustomCircleView);
        pagerTopWidget.setCustomCircleView(R.drawable.img_white_oval_select, R.drawable.img_white_oval_unselect, 5, 5, 5);
        int offset1dp = MyUtils.dpToPxGlobal(15);
        pagerTopWidget.setProgressLayout(0, 0, offset1dp, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public void setBanners(List<BannerDomain> bannerList) {
        // A null or empty list returns early, so the previous banners and adapter stay in place.
        if (null == bannerList || bannerList.size() <= 0)
        {
            return;
        }
        // The caller's list is copied, so later changes to it do not reach the pager.
        // getBannerList returns this internal list itself.
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);
        BannerPagerAdapter roomBannerAdapter = new BannerPagerAdapter(this.bannerList);
        // The real banner count is passed next to the adapter, because the adapter's getCount is
        // not the real count when there are several banners.
        pagerTopWidget.setAdapter(roomBannerAdapter, this.bannerList.size());
    }

    public List<BannerDomain> getBannerList() {
        return bannerList;
    }

    private class BannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private final List<BannerDomain> banners;

        public BannerPagerAdapter(List<BannerDomain> banners) {
            this.banners = banners;
        }

        @Override
        public int getCount() {
            // A single banner gives one page, so nothing wraps. Two or more give Integer.MAX_VALUE
            // pages, so the pager can keep scrolling while the modulo below repeats the banners.
            return banners.size() == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View ll = View.inflate(context, R.layout.layout_room_banner, null);
            View view = ll.findViewById(R.id.fl_layout);
            ImageView bannerIv = (ImageView) ll.findViewById(R.id.banner);

            // For example, with 3 banners, position 7 maps to 7 % 3 = 1, the second banner.
            BannerDomain banner = banners.get(position % banners.size());
            ImageLoader.getInstance().loadWithError(context, banner.getImgUrl2(), R.drawable.trancolor, bannerIv);

            // The listener goes on the inner fl_layout and keeps the raw pager position, not the
            // banner index.
            view.setOnClickListener(new BannerClickListener(position));

            container.addView(ll, 0);
            return ll;
        }

    }

    private class BannerClickListener implements OnClickListener {

        private final int position;

        public BannerClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if (null == iconClickListener) {
                return;
            }
            // The position is reduced against the current bannerList. For example, with 4 banners,
            // position 9 maps to 9 % 4 = 1.
            BannerDomain banner = bannerList.get(position % bannerList.size());
            banner.getActionUrl();
            iconClickListener.onIconClick(banner);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setOnIconClickListener(OnIconClickListener l) {
        iconClickListener = l;
    }

    public interface OnIconClickListener {
        void onIconClick(BannerDomain banner);
    }

}
