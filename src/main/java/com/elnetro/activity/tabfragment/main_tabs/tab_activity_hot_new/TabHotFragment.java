/*
 * Builds the hot tab: a banner carousel, a horizontal strip of country tags, and a ViewPager2 with
 * one TabHotChildPopularFragment per country. After the views are bound, banners and country tags
 * are requested, and each callback returns early once the fragment is no longer added. A tapped
 * country index is used both as the highlighted strip item and as the pager page, because pages
 * are built in the same order as the tags. A toggle flips a stored list/grid preference and tells
 * every child to rebuild its list. onResume reloads the country tags when the app mode has changed
 * since the last load.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cxd.banner.Banner;
import com.cxd.banner.PointsOptions;
import com.cxd.banner.OnSelectedListener;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.BaseFragment;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.CountryTagDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CustomRecycleView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.banner.FingerMoveBanner;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.BaseDialog;

public class TabHotFragment extends BaseFragment
{
    private FingerMoveBanner banner;
    private BaseListAdapter<CountryTagDomain> countryAdapter;
    private CustomRecycleView countryList;
    /**
     * Dialogs taken from events are put at the front, so the newest one comes first.
     */
    private final LinkedList<Object> pendingEvents = new LinkedList<>();
    /**
     * Index of the highlighted country in the strip, which is also the pager page chosen on a tap.
     */
    private int selectedCountry = 0;
    private ViewPager2 viewPager;
    private HotPagerAdapter pagerAdapter;
    private List<TabHotChildPopularFragment> childFragments = new ArrayList<>();
    private FrameLayout bannerContainer;
    private View noDataView;
    /**
     * App mode at creation time, compared in onResume to decide whether the country tags must be
     * reloaded.
     */
    private int countryVersion = Sheng.getInstance().getAppMode();
    private FrameLayout roomLayoutToggle;
    private ImageView layoutIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_main_tab_homepage_hot_new, container, false);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event)
    {
        // Events with state 2028 are kept only while the activity is neither finishing nor
        // destroyed, and only if their object is a BaseDialog.
        if (event.getState() == 2028 && !activity.isFinishing() && !activity.isDestroyed() && event.getObj() != null)
        {
            if (event.getObj() instanceof BaseDialog)
            {
                BaseDialog dialog = (BaseDialog) event.getObj();
                pendingEvents.addFirst(dialog);
            }
        }
    }

    private void bindViews(View view)
    {
        countryList = view.findViewById(R.id.horCountryList);
        roomLayoutToggle = view.findViewById(R.id.roomLayoutStateF);
        layoutIcon = view.findViewById(R.id.roomLayoutState);
        bannerContainer = view.findViewById(R.id.headView);
        noDataView = view.findViewById(R.id.nodata_banner_view);
        viewPager = view.findViewById(R.id.rooms_viewpager);

        // Strip and toggle stay hidden until loadCountryTags gets a non-empty list while the
        // SharedPrefUtils flag is off.
        countryList.setVisibility(View.GONE);
        roomLayoutToggle.setVisibility(View.GONE);


        countryAdapter = new BaseListAdapter<CountryTagDomain>(context)
        {
            @Override
            public int getItemLayoutId(int viewType)
            {
                return R.layout.country_tag_list_item;
            }

            @Override
            public void bindItem(CommonViewHolder holder, final int position, CountryTagDomain item)
            {

                TextView nameView = holder.getTextView(R.id.countryName);
                // Holders are reused, so the selected branch sets a gradient shader (#FFEDE1 at
                // the top to #FFC2CE at text-size height) and the other branch must clear it and
                // restore white, or a reused row would keep the gradient.
                if (position == selectedCountry)
                {
                    (holder.getView(R.id.langLayout)).setSelected(true);

                    LinearGradient linearGradient = new LinearGradient(0, 0, 0, nameView.getPaint().getTextSize(), Color.parseColor("#FFEDE1"), Color.parseColor("#FFC2CE"), Shader.TileMode.CLAMP);


                    nameView.getPaint().setShader(linearGradient);
                }
                else
                {
                    (holder.getView(R.id.langLayout)).setSelected(false);
                    nameView.getPaint().setShader(null);
                    nameView.setTextColor(Color.parseColor("#ffffff"));
                }

                ImageLoader.getInstance().loadWithError(context, item.getCountryFlag(), 0, holder.getImageView(R.id.countryFlag));
                nameView.setText(item.getCountryName());
            }
        };

        countryAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener()
        {
            public void onItemClick(View view, int position)
            {
                // Changing the data set rebinds every row, so the old selection loses its
                // highlight and the new one gains it.
                selectedCountry = position;

                CountryTagDomain countryTagModel = countryAdapter.getData().get(position);
                countryAdapter.notifyDataSetChanged();

                viewPager.setCurrentItem(position, true);
            }
        });

        countryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        countryList.setAdapter(countryAdapter);

        roomLayoutToggle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A true preference means grid: the click switches to the other mode and shows its
                // icon, which matches the icon choice made below at setup.
                if (SharedPrefUtils.getRoomLayoutMethod())
                {
                    layoutIcon.setImageResource(R.drawable.room_list_tag);
                    SharedPrefUtils.setRoomLayoutMethod(false);
                }
                else
                {
                    layoutIcon.setImageResource(R.drawable.room_grid_tag);
                    SharedPrefUtils.setRoomLayoutMethod(true);
                }

                // Each child page rebuilds its room list under the preference just stored.
                for (TabHotChildPopularFragment childFragment : childFragments)
                {
                    childFragment.setupRoomList();
                }
            }
        });

        if (SharedPrefUtils.getRoomLayoutMethod())
        {
            layoutIcon.setImageResource(R.drawable.room_grid_tag);
        }
        else
        {
            layoutIcon.setImageResource(R.drawable.room_list_tag);
        }
    }

    class HotPagerAdapter extends FragmentStateAdapter
    {
        /**
         * Same list instance as childFragments, so createFragment returns the prebuilt child at
         * that index.
         */
        private List<TabHotChildPopularFragment> fragments;

        HotPagerAdapter(@NonNull FragmentManager fragmentManager, List<TabHotChildPopularFragment> fragments, @NonNull Lifecycle lifecycle)
        {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @Override
        public int getItemCount()
        {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position)
        {
            return fragments.get(position);
        }
    }

    private void loadCountryTags()
    {
        ChatRoomServiceImpl.getInstance().getCountryTags(new ResultCallback<List<CountryTagDomain>>()
        {
            public void onSuccess(final List<CountryTagDomain> recorder)
            {
                if (!TabHotFragment.this.isAdded())
                {
                    return;
                }

                // Fallback for a null or empty list, for errors, and for when the SharedPrefUtils
                // flag is set: a single page with country code 0 at index 0.
                if ((recorder == null || recorder.size() == 0) || SharedPrefUtils.getBeforeReview())
                {
                    countryList.setVisibility(View.GONE);
                    roomLayoutToggle.setVisibility(View.GONE);

                    // The list is refilled and a new adapter is set, so the pager shows only the
                    // current pages.
                    childFragments.clear();

                    childFragments.add(TabHotChildPopularFragment.newInstance(0L, 0));

                    // Keeps up to three pages on each side of the current one alive.
                    viewPager.setOffscreenPageLimit(3);

                    pagerAdapter = new HotPagerAdapter(getChildFragmentManager(), childFragments, getLifecycle());

                    viewPager.setAdapter(pagerAdapter);

                    viewPager.setCurrentItem(0);

                    return;
                }

                countryList.setVisibility(View.VISIBLE);
                roomLayoutToggle.setVisibility(View.VISIBLE);

                if (recorder != null && recorder.size() > 0)
                {
                    countryAdapter.setItems(recorder);
                }

                childFragments.clear();

                // One page per tag in list order; for example, three tags give pages 0 to 2, each
                // created with its tag's country code and index.
                for (int i = 0; i < recorder.size(); i++)
                {
                    CountryTagDomain countryTagModel = recorder.get(i);

                    childFragments.add(TabHotChildPopularFragment.newInstance(countryTagModel.getCountryCode(), i));
                }

                viewPager.setOffscreenPageLimit(3);

                pagerAdapter = new HotPagerAdapter(getChildFragmentManager(), childFragments, getLifecycle());

                viewPager.setAdapter(pagerAdapter);

                viewPager.setCurrentItem(0);
            }

            public void onError(Exception e)
            {
                // A failed request is treated like an empty list and leads to the single fallback
                // page.
                onSuccess(null);
            }
        });
    }

    private void loadData()
    {
        loadBanners();
        loadCountryTags();
    }

    private void initExtra()
    {
    }

    public void loadBanners()
    {
        // The position id sent depends on whether the app uses a right-to-left layout.
        long positionId = Sheng.getInstance().isRtlLayout() ? 34L : 33L;
        AccountServiceImpl.getInstance().getBanners(positionId, new ResultCallback<List<BannerDomain>>()
        {
            public void onSuccess(final List<BannerDomain> recorder)
            {
                if (!TabHotFragment.this.isAdded())
                {
                    return;
                }

                // Old banners are removed first, so an empty success leaves the container empty,
                // while noDataView keeps its earlier state.
                bannerContainer.removeAllViews();

                // When the flag is set, the container's parent is hidden whatever data arrived.
                if (SharedPrefUtils.getBeforeReview())
                {
                    ViewParent parent = bannerContainer.getParent();

                    if (parent instanceof View)
                    {
                        ((View) parent).setVisibility(View.GONE);
                    }
                }

                if (recorder != null && recorder.size() > 0)
                {
                    noDataView.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.VISIBLE);

                    // One indicator dot per banner, 5dp apart, 4dp wide whether selected or not.
                    PointsOptions options = new PointsOptions.Builder().count(recorder.size()).space(DensityUtils.dpToPx(context, 5)).selectedColor(Color.WHITE).selectedWidth(DensityUtils.dpToPx(context, 4)).unSelectedWidth(DensityUtils.dpToPx(context, 4)).unSelectedColor(Color.GRAY).build();

                    // Plays automatically every 3000 ms with a 1000 ms transition and no looping;
                    // the binder builds each page's image view.
                    banner = new FingerMoveBanner.Builder().setContext(activity).setDatas(recorder).setInterval(3000).setDuration(1000).setPlayStyle(Banner.PLAY_STYLE_JUST_GO).setLayoutStyle(Banner.LAYOUT_STYLE_RELATIVELAYOUT).setAutoPlay(true).setOptions(options).setLoop(false).setBinder(new OnSelectedListener<RelativeLayout, BannerDomain>()
                    {
                        @Override
                        public void onSelectedListener(RelativeLayout bannerContainer, BannerDomain item, int position)
                        {
                            RoundImageView imageView = new RoundImageView(context, 2);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);

                            params.setMargins(DensityUtils.dpToPx(context, 10), 0, DensityUtils.dpToPx(context, 10), 0);
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            imageView.setLayoutParams(params);
                            imageView.setRadius(DensityUtils.dpToPx(context, 10));
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            bannerContainer.addView(imageView);

                            // Image width in dp is the screen width minus 20, matching the 10dp
                            // margin on each side.
                            int imageWidth = MyUtils.getScreenWidthDp(context) - 20;

                            ImageLoader.getInstance().loadCosImage(context, imageWidth, 85, item.getImgUrl2(), imageView);
                            bannerContainer.setOnClickListener(MyUtils.createBannerClickListener(context, item));
                        }

                        @Override
                        public void onPageSelected(int position)
                        {
                        }
                    }).build();

                    bannerContainer.removeAllViews();
                    bannerContainer.addView(banner);

                    banner.start();
                }
            }

            public void onError(Exception ignored)
            {
                // On failure the no-data view replaces the banner area.
                noDataView.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The parent must be a MainTabAHNNewFragment or null, or the cast throws.
        MainTabAHNNewFragment fragment = (MainTabAHNNewFragment) getParentFragment();

        if (fragment != null)
        {
            countryList.setViewPage(fragment.getViewPager());
        }

        // If the app mode changed while this tab was away, the stored mode is updated and the
        // country tags and pages are rebuilt.
        if (countryVersion != Sheng.getInstance().getAppMode())
        {
            countryVersion = Sheng.getInstance().getAppMode();

            loadCountryTags();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initExtra();
        // loadData runs after bindViews because both callbacks use the bound views and adapters.
        loadData();
    }
}
