/*
 * Runs a store screen whose main pager holds a mounts grid, a frames grid, an ids grid and a
 * "mine" page, which itself pages between two owned-item lists. onCreate must call initData,
 * bindViews, addMinePageViews and setupRefresh in that order, because setupRefresh builds adapters
 * and pagers over the lists and views the earlier steps create. onResume then asks ShopService for
 * a page of each list, and each callback appends the results and advances that list's offset
 * field. Tapping a grid item makes it the purchase target, fills the shared price fields and
 * previews it, and the buy button then calls buyCar or buyFrame depending on which grid was tapped
 * last. Wearing and unwearing go through the two owned lists' renew callbacks, while mount
 * previews play either an SVGA animation or an animated WebP with sound from one shared
 * MediaPlayer.
 */
package com.elnetro.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.AvatarBoxAdapter;
import com.elnetro.adapter.CommodityAdapter;
import com.elnetro.adapter.ViewPagerAdapter;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.account.ChatRoomTempCache;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.ShopService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ProxyCacheHolder;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.UserHeadWearView;
import com.elnetro.widget.flycotablayout.SlidingTabLayout;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;
import refresh.RefreshListener;

/**
 * Implements View.OnClickListener so bindViews can register this one handler on every button;
 * onClick tells the buttons apart by view id.
 */
public class PPShopStoreActivity extends PPBaseActivity implements View.OnClickListener {

    /**
     * Static and public, and replaced with a fresh parser on each playSvga call that gets past the
     * animating check.
     */
    public static SVGAParser svgaParser;

    private View clearView;
    /**
     * Created lazily by the first playVoice call and reused for every later clip; onDestroy stops
     * and releases it.
     */
    private MediaPlayer mediaPlayer;
    private ImageView closeButton;
    private View settingButton;
    private CircleImageView avatarHead;
    private UserHeadWearView headWearView;
    private ImageView avatarBoxHeadBg;

    /**
     * Overlay for mount previews that are not SVGA files; showMountsPreview shows it, and a tap on
     * it reaches hideMountsShow.
     */
    private RelativeLayout mountsShowLayout;
    private CircleImageView mountsHeadImage;
    private TextView mountsPreviewName;
    private TextView mountsNameText;
    private ImageView mountsImage;
    private ImageView mountsCloseImage;

    /**
     * Target of SVGA mount animations; playSvga will not start a new one while this view is still
     * animating.
     */
    private SVGAImageView carSvgaView;

    // main pager
    private ViewPager mainPager;
    /**
     * Tab strip bound to mainPager in setupMinePager and titled from shopTabTitles.
     */
    private SlidingTabLayout mainTabs;
    /**
     * Pages of mainPager in the order addMinePageViews adds them: mounts (0), frames (1), ids (2),
     * mine (3); onPageSelected and onCreate refer to these indexes.
     */
    private List<View> pageViews;
    /**
     * One title per entry of pageViews, passed with that list to ViewPagerAdapter.
     */
    private final String[] shopTabTitles = MyUtils.getStringArrayResource(R.array.shop_view_tab);
    private ViewPagerAdapter pagerAdapter;
    // mounts
    private View carsPageView;
    private TwinklingRefreshLayout mountsRefresh;
    private RecyclerView mountsRecycler;
    private TextView carsPriceOne;
    private TextView carsPriceTwo;
    private TextView carsPriceText;
    /**
     * Last tapped mount; buyCar refuses to run while it is null, and the first non-null selection
     * is what reveals carsBuyLayout.
     */
    private ShoppingCommodityDomain selectedCar;
    private TextView carsBuyPriceText;
    private LinearLayout carsBuyLayout;
    // avatar_box
    private View framesPageView;
    private TwinklingRefreshLayout avatarBoxRefresh;
    private RecyclerView framesRecycler;
    private LinearLayout framesBuyLayout;
    private TextView framesPriceOne;
    private TextView framesPriceTwo;
    private TextView framesPriceText;
    /**
     * Last tapped frame; its preview is applied to the head again whenever the pager returns to
     * page 1.
     */
    private ShoppingCommodityDomain selectedFrame;
    /**
     * Set true by a frame tap and false by a mount tap, so it names the grid touched last, not the
     * page on screen. onClick depends on it because both pages' price tabs and buy buttons share
     * the same view ids.
     */
    private boolean framesSelected = false;
    private TextView framesBuyPriceText;
    // mine_layout
    private View minePageView;
    /**
     * Sub-pages of minePager: index 0 is ownedPageView and index 1 is ownedPageViewTwo; onCreate's
     * select_position extra picks between them.
     */
    private List<View> minePageViews;
    private ViewPager minePager;
    private ViewPagerAdapter minePagerAdapter;
    private final String[] mineTabTitles = MyUtils.getStringArrayResource(R.array.shop_mine_view_tab);
    private SlidingTabLayout mineTabs;
    /**
     * Lives in the mine page and is shared by both owned lists, so whichever of loadOwnedPage or
     * loadWornPage answers last decides whether it shows.
     */
    private LinearLayout emptyDataLayout;
    // my_avatar_box
    private View ownedPageView;
    /**
     * ownedPageViewTwo hosts wornRefresh and ownedRecycler, the recycler setupWornList gives to
     * wornAdapter; ownedPageView hosts ownedRefresh and ownedListRecycler for ownedAdapter.
     */
    private View ownedPageViewTwo;
    private RecyclerView ownedRecycler;
    private TwinklingRefreshLayout ownedRefresh;
    private RecyclerView ownedListRecycler;
    private TwinklingRefreshLayout wornRefresh;
    // view_shop_store_ids_page
    private View idsPageView;
    private RecyclerView idsRecycler;
    private LinearLayout idsBuyLayout;

    /**
     * One AvatarBoxAdapter per store grid, each over its own list.
     */
    private AvatarBoxAdapter framesAdapter;
    private AvatarBoxAdapter mountsAdapter;
    /**
     * wornAdapter shows the items fetched with type 1 and ownedAdapter the items fetched with type
     * 2, per the argument each loader passes to getCommoditiesByType.
     */
    private CommodityAdapter wornAdapter;
    private CommodityAdapter ownedAdapter;
    private BaseRecyclerAdapter idsAdapter;

    /**
     * Fixed at 0. It is the offset a reset returns to; in the two owned-list loaders an offset
     * equal to it marks a first page, and a response size equal to it marks an empty one.
     */
    private final int pageSize = 0;
    /**
     * Count of items already fetched for each list, sent as the next request's offset; for
     * example, two full pages of 15 leave it at 30.
     */
    private int framesOffset;
    private int mountsOffset = 0;
    private int wornOffset;
    private int ownedOffset;

    /**
     * Prices of the last tapped item's two day options, kept as strings. Both grids write them,
     * and onClick copies one into the visible price text when a day tab is picked.
     */
    private String selectedPriceOne = "";
    private String selectedPriceTwo = "";

    /**
     * Backing lists handed to the adapters; loaders change them in place and then call
     * notifyDataSetChanged on the matching adapter.
     */
    private List<ShoppingCommodityDomain> framesList;
    private List<ShoppingCommodityDomain> mountsList;
    private List<ShoppingCommodityDomain> wornList;
    private List<ShoppingCommodityDomain> ownedList;

    /**
     * Read once in initData; loadHeadAvatar and showMountsPreview use its avatar path and
     * nickname.
     */
    private UserDomain currentUser;
    /**
     * Value of the select_position extra, or -1 when the intent does not carry it.
     */
    private int selectPosition;
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Must run after setContentView, since it looks up views in the activity layout. It also
     * inflates each page layout with no parent, so the pages join a hierarchy only when a pager
     * adapter hosts them.
     */
    private void bindViews() {
        clearView = findViewWithId(R.id.ll_share_song_clear);
        closeButton = findViewWithId(R.id.iv_music_song_close);
        settingButton = findViewWithId(R.id.tv_kroom_info_setting);

        avatarHead = findViewWithId(R.id.iv_avatar_box_head);
        headWearView = findViewWithId(R.id.myAvatarBoxHeadDressIV);
        avatarBoxHeadBg = findViewWithId(R.id.iv_avatar_box_head_bg);

        carSvgaView = findViewWithId(R.id.svga_car);

        mountsShowLayout = findViewWithId(R.id.rl_store_mounts_show);
        mountsHeadImage = findViewWithId(R.id.iv_store_mounts_show_head);
        mountsPreviewName = findViewWithId(R.id.tv_store_mounts_show_name);
        mountsNameText = findViewWithId(R.id.tv_store_mounts_show_mounts);
        mountsImage = findViewWithId(R.id.iv_store_mounts_show_mounts);
        mountsCloseImage = findViewWithId(R.id.iv_store_mounts_show_close);

        mainTabs = findViewWithId(R.id.id_store_vehicle_tab);
        mainPager = findViewWithId(R.id.store_vehicle_vp);

        pageViews = new ArrayList<>();

        carsPageView = getLayoutInflater().inflate(R.layout.view_shop_store_cars_page, null);
        framesPageView = getLayoutInflater().inflate(R.layout.view_shop_store_frames_page, null);
        minePageView = getLayoutInflater().inflate(R.layout.view_shop_store_mine_page, null);

        minePager = findChildView(minePageView, R.id.vp_2);
        minePageViews = new ArrayList<>();
        mineTabs = findChildView(minePageView, R.id.tl_3);
        emptyDataLayout = findChildView(minePageView, R.id.ll_my_avatar_box_no_data);

        // The same layout is inflated twice, giving two copies with identical ids, so each lookup
        // must go through its own root view.
        ownedPageViewTwo = getLayoutInflater().inflate(R.layout.layout_my_avatar_box, null);
        wornRefresh = ownedPageViewTwo.findViewById(R.id.refresh_my_avatar_box);
        ownedRecycler = ownedPageViewTwo.findViewById(R.id.rv_my_avatar_box);

        ownedPageView = getLayoutInflater().inflate(R.layout.layout_my_avatar_box, null);
        ownedRefresh = ownedPageView.findViewById(R.id.refresh_my_avatar_box);
        ownedListRecycler = ownedPageView.findViewById(R.id.rv_my_avatar_box);

        mountsRefresh = findChildView(carsPageView, R.id.refresh_mounts_page);
        mountsRecycler = findChildView(carsPageView, R.id.rv_mounts_page);
        // The mounts and frames pages use the same ids for their price tabs and buy button, so
        // onClick cannot tell the pages apart by id alone.
        carsPriceOne = findChildView(carsPageView, R.id.tv_shop_store_price_one);
        carsPriceTwo = findChildView(carsPageView, R.id.tv_shop_store_price_two);
        carsBuyPriceText = findChildView(carsPageView, R.id.tv_avatar_box_price_buy);
        carsBuyLayout = findChildView(carsPageView, R.id.ll_avatar_box_buy);
        carsPriceText = findChildView(carsPageView, R.id.tv_avatar_box_price);

        avatarBoxRefresh = findChildView(framesPageView, R.id.refresh_avatar_box);
        framesRecycler = findChildView(framesPageView, R.id.rv_avatar_box);
        framesBuyLayout = findChildView(framesPageView, R.id.ll_avatar_box_buy);
        framesPriceOne = findChildView(framesPageView, R.id.tv_shop_store_price_one);
        framesPriceTwo = findChildView(framesPageView, R.id.tv_shop_store_price_two);
        framesBuyPriceText = findChildView(framesPageView, R.id.tv_avatar_box_price_buy);
        framesPriceText = findChildView(framesPageView, R.id.tv_avatar_box_price);

        idsPageView = getLayoutInflater().inflate(R.layout.view_shop_store_ids_page, null);
        idsRecycler = idsPageView.findViewById(R.id.idsRecycler);
        idsBuyLayout = idsPageView.findViewById(R.id.idsBottomBuyLL);

        // Every listener here is this activity, and onClick dispatches by view id.
        closeButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        mountsShowLayout.setOnClickListener(this);
        framesPriceOne.setOnClickListener(this);
        framesPriceTwo.setOnClickListener(this);
        framesBuyPriceText.setOnClickListener(this);
        carsPriceOne.setOnClickListener(this);
        carsPriceTwo.setOnClickListener(this);
        carsBuyPriceText.setOnClickListener(this);
        clearView.setOnClickListener(this);
    }

    /**
     * The add order fixes each page's index, and ViewPagerAdapter pairs that index with the title
     * at the same position in shopTabTitles or mineTabTitles.
     */
    private void addMinePageViews() {
        pageViews.add(carsPageView);
        pageViews.add(framesPageView);
        pageViews.add(idsPageView);
        pageViews.add(minePageView);
        minePageViews.add(ownedPageView);
        minePageViews.add(ownedPageViewTwo);
    }

    /**
     * Must run before setupRefresh, which reads currentUser in loadHeadAvatar and builds adapters
     * over these four lists.
     */
    private void initData() {
        currentUser = Sheng.getInstance().getCurrentUser();

        framesList = new ArrayList<>();
        mountsList = new ArrayList<>();
        wornList = new ArrayList<>();
        ownedList = new ArrayList<>();
    }

    /**
     * An offscreen limit of size minus one (3 for four pages) keeps every page alive, so grids and
     * selections survive tab switches.
     */
    private void setupMinePager() {
        pagerAdapter = new ViewPagerAdapter(pageViews, shopTabTitles);
        mainPager.setOffscreenPageLimit(pageViews.size() - 1);
        mainPager.setAdapter(pagerAdapter);
        mainTabs.setViewPager(mainPager);
        mainPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Returning to the frames page applies the selected frame's preview again, because
                // other pages may have changed the head wear view.
                if (position == 1) {
                    if (selectedFrame != null) {
                        headWearView.loadHeadwear(selectedFrame.getPreviewUrl(), 115, 115);
                    }
                } else if (position == 2) {
                    int selectedPosition = wornAdapter.getSelectedPosition();
                    if (selectedPosition >= 0 && selectedPosition < wornList.size()) {
                        if (wornList.get(selectedPosition) != null) {
                            if (wornList.get(selectedPosition).getWearState() == 1) {
                                final String previewUrl = wornList.get(selectedPosition).getPreviewUrl();
                                headWearView.loadHeadwear(previewUrl, 115, 115);
                            } else {
                                headWearView.loadHeadwear("", 115, 115);
                            }
                        } else {
                            headWearView.loadHeadwear("", 115, 115);
                        }
                    } else {
                        headWearView.loadHeadwear("", 115, 115);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        minePagerAdapter = new ViewPagerAdapter(minePageViews, mineTabTitles);
        minePager.setAdapter(minePagerAdapter);
        mineTabs.setViewPager(minePager);
    }

    /**
     * Configures four refresh layouts, then loads the header avatar and builds the pagers and all
     * five lists; initData, bindViews and addMinePageViews must already have run, because every
     * step here reads their fields.
     */
    private void setupRefresh() {
        // The two store grids only page forward: pull-to-refresh is off, and each load-more
        // fetches the next page from the current offset.
        avatarBoxRefresh.setEnableRefresh(false);
        avatarBoxRefresh.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadFramesPage();
            }
        });

        mountsRefresh.setEnableRefresh(false);
        mountsRefresh.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadMountsPage();
            }
        });

        // The owned lists work the other way round: load-more is off, and a pull resets the offset
        // to pageSize (0) so the loader clears the list and fetches again from the start.
        ownedRefresh.setEnableLoadmore(false);
        ownedRefresh.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ownedOffset = pageSize;
                loadOwnedPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });

        wornRefresh.setEnableLoadmore(false);
        wornRefresh.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                wornOffset = pageSize;
                loadWornPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });

        loadHeadAvatar();

        setupMinePager();
        setupFramesList();
        setupMountsList();
        setupOwnedList();
        setupWornList();
        setupIdsList();
    }

    /**
     * Wires the frames grid: two columns, tab one preselected, and a tap handler that makes the
     * tapped frame the purchase target and previews it on the head.
     */
    private void setupFramesList() {

        updateDayTabs(1, framesPriceOne, framesPriceTwo);

        final GridLayoutManager layoutManager = new GridLayoutManager(currentActivity, 2);
        framesRecycler.setLayoutManager(layoutManager);
        framesAdapter = new AvatarBoxAdapter(PPShopStoreActivity.this, framesList);
        framesAdapter.setChooseItemListener(new AvatarBoxAdapter.ChooseItemListener() {
            @Override
            public void onItemClick(ShoppingCommodityDomain data, int position) {

                if (data != null) {

                    // Only the first selection, while selectedFrame is still null, reveals the buy
                    // bar; later taps just replace the target.
                    if (selectedFrame == null) {
                        framesBuyLayout.setVisibility(View.VISIBLE);
                    }

                    selectedFrame = data;
                    // Marks the frames grid as touched last, so the shared price tabs and buy
                    // button act on selectedFrame.
                    framesSelected = true;

                    // Tab labels are the day counts with a suffix; for example, getDays 7 and
                    // getDays2 30 give "7Days" and "30Days".
                    final String priceFore = data.getDays() + "Days";
                    final String priceFive = data.getDays2()+ "Days";

                    // A second day count of 0 means there is no second option, so its tab is
                    // hidden and tab one is forced, which leaves buyFrame with period 1.
                    if (data.getDays2() == 0L) {
                        framesPriceTwo.setVisibility(View.GONE);
                        updateDayTabs(1, framesPriceOne, framesPriceTwo);
                    } else {
                        framesPriceTwo.setVisibility(View.VISIBLE);
                    }

                    // Stored in the shared fields that mount taps also overwrite; onClick reads
                    // them back when the user switches tabs.
                    selectedPriceOne = String.valueOf(data.getShellPrice());
                    selectedPriceTwo = String.valueOf(data.getShellPrice2());

                    // Every tap resets to tab one, so the shown price starts at the first option
                    // even if tab two was chosen for an earlier item.
                    updateDayTabs(1,framesPriceOne,framesPriceTwo);

                    framesPriceText.setText(selectedPriceOne);
                    framesPriceOne.setText(priceFore);
                    framesPriceTwo.setText(priceFive);

                    // 更新佩戴资源
                    final String previewUrl = data.getPreviewUrl();
                    // 115 by 115 is the size every headwear load in this class uses.
                    headWearView.loadHeadwear(previewUrl, 115, 115);

                } else {
                    // A null item hides the bar but keeps the previous selectedFrame.
                    framesBuyLayout.setVisibility(View.GONE);
                }
            }
        });
        framesRecycler.setAdapter(framesAdapter);
    }

    /**
     * Builds the mounts grid the same way as the frames grid, except that a tap does not preview
     * on the head, and a separate play listener opens the mount preview.
     */
    private void setupMountsList() {

        updateDayTabs(1,carsPriceOne,carsPriceTwo);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity, 2);
        mountsRecycler.setLayoutManager(gridLayoutManager);
        mountsAdapter = new AvatarBoxAdapter(this, mountsList);
        mountsAdapter.setChooseItemListener(new AvatarBoxAdapter.ChooseItemListener() {
            @Override
            public void onItemClick(ShoppingCommodityDomain data, int position) {

                if (data != null) {

                    if (selectedCar == null) {
                        carsBuyLayout.setVisibility(View.VISIBLE);
                    }

                    selectedCar = data;
                    // Marks the mounts grid as touched last, so the shared tabs act on the car
                    // page and the buy button calls buyCar.
                    framesSelected = false;

                    final String priceFore = data.getDays() + "Days";
                    final String priceFive =  data.getDays2() + "Days";

                    if (data.getDays2() == 0L) {
                        updateDayTabs(1, carsPriceOne, carsPriceTwo);
                        carsPriceTwo.setVisibility(View.GONE);
                    } else {
                        carsPriceTwo.setVisibility(View.VISIBLE);
                    }

                    selectedPriceOne = String.valueOf(data.getShellPrice());
                    selectedPriceTwo = String.valueOf(data.getShellPrice2());

                    updateDayTabs(1,carsPriceOne,carsPriceTwo);

                    carsPriceText.setText(selectedPriceOne);
                    carsPriceOne.setText(priceFore);
                    carsPriceTwo.setText(priceFive);

                } else {
                    carsBuyLayout.setVisibility(View.GONE);
                }
            }
        });
        // A cell's play action goes to showMountsPreview, which picks an SVGA or an image preview
        // from the item's dynamic URL.
        mountsAdapter.setMountsPlayListener(new AvatarBoxAdapter.MountsPlayListener() {
            @Override
            public void onItemClick(ShoppingCommodityDomain data, int position) {
                showMountsPreview(data);
            }
        });
        mountsRecycler.setAdapter(mountsAdapter);
    }

    /**
     * ownedAdapter's renew action toggles wearing through ShopService; the first argument here is
     * 2, matching the type-2 items that loadOwnedPage fetches.
     */
    private void setupOwnedList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ownedListRecycler.setLayoutManager(linearLayoutManager);
        ownedAdapter = new CommodityAdapter(this, ownedList);
        ownedListRecycler.setAdapter(ownedAdapter);
        ownedAdapter.setRenewClickListener(new CommodityAdapter.RenewClickListener() {
            @Override
            public void onRenew(final int position, final ShoppingCommodityDomain data) {

                if (data != null) {
                    // State 2 sends a last argument of 1 and becomes 1 on success; state 1 sends 2
                    // and becomes 2. Any other state sends nothing. State 1 is what the rest of
                    // this class treats as worn.
                    if (2 == data.getWearState()) {
                        ShopService.getInstance().wearCommodity(data.getCommodityId(), 2, 1, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long response) {

                                // Both callbacks first clear the waiting dialog and the adapter's
                                // loading flag, so the UI unlocks whatever the outcome.
                                DialogHelper.cancelWaitingDialog();
                                ownedAdapter.setLoading(false);

                                // Only response 1 counts as success; any other value leaves every
                                // state untouched and shows no message.
                                if (1L == response) {
                                    // If the adapter has a previously selected item still in
                                    // range, it is reset to 2 before the tapped item becomes 1.
                                    final int oldPosition = ownedAdapter.getSelectedPosition();
                                    if (-1 != oldPosition && oldPosition < ownedList.size()) {
                                        final ShoppingCommodityDomain oldData = ownedList.get(oldPosition);
                                        if (oldData != null) {
                                            oldData.setWearState(2);
                                        }
                                    }
                                    data.setWearState(1);
                                    ownedAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Exception error) {

                                DialogHelper.cancelWaitingDialog();
                                ownedAdapter.setLoading(false);
                            }
                        });
                    } else if (1 == data.getWearState()) {
                        ShopService.getInstance().wearCommodity(data.getCommodityId(), 2, 2, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long response) {

                                DialogHelper.cancelWaitingDialog();
                                ownedAdapter.setLoading(false);

                                if (1L == response) {
                                    data.setWearState(2);
                                    ownedAdapter.notifyDataSetChanged();

                                    // Sets the shared headdress value to the fixed marker string
                                    // that the worn list also writes when an item is taken off.
                                    ChatRoomTempCache.headdressUrlNormal = "headdressUrl_Normal";
                                }
                            }

                            @Override
                            public void onError(Exception error) {

                                DialogHelper.cancelWaitingDialog();
                                ownedAdapter.setLoading(false);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Runs the same renew flow for the worn list with first argument 1, but it previews the item
     * on the head before the request, records the selected position, and reports failures with
     * toasts.
     */
    private void setupWornList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ownedRecycler.setLayoutManager(linearLayoutManager);
        wornAdapter = new CommodityAdapter(this, wornList);
        ownedRecycler.setAdapter(wornAdapter);
        wornAdapter.setRenewClickListener(new CommodityAdapter.RenewClickListener() {
            @Override
            public void onRenew(final int position, final ShoppingCommodityDomain data) {

                if (data != null) {

                    final String url = data.getPreviewUrl();
                    // The preview changes at once, before the server answers; a failed request
                    // does not undo it.
                    headWearView.loadHeadwear(url, 115, 115);

                    if (2 == data.getWearState()) {
                        ShopService.getInstance().wearCommodity(data.getCommodityId(), 1, 1, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long response) {

                                DialogHelper.cancelWaitingDialog();
                                wornAdapter.setLoading(false);

                                if (1L == response) {
                                    final int oldPosition = wornAdapter.getSelectedPosition();
                                    if (-1 != oldPosition && oldPosition < wornList.size()) {
                                        final ShoppingCommodityDomain oldData = wornList.get(oldPosition);
                                        if (oldData != null) {
                                            oldData.setWearState(2);
                                        }
                                    }
                                    data.setWearState(1);
                                    // Unlike the owned list, this makes the tapped row the
                                    // adapter's selected position, which onPageSelected reads
                                    // later.
                                    wornAdapter.setSelectedPosition(position);
                                    wornAdapter.notifyDataSetChanged();
                                    // Stores the worn item's preview URL in the static
                                    // ChatRoomTempCache field.
                                    ChatRoomTempCache.headdressUrlNormal = data.getPreviewUrl();
                                } else if (3L != response) {
                                    if (2L == response) {
                                        showShortToast("设置失败");
                                    } else if (4L != response && 5L != response) {
                                        showShortToast("设置失败");
                                    }
                                }
                            }

                            @Override
                            public void onError(Exception error) {
                                showShortToast("设置失败");
                                DialogHelper.cancelWaitingDialog();
                                wornAdapter.setLoading(false);
                            }
                        });
                    } else if (1 == data.getWearState()) {
                        // Taking an item off clears the head preview at once with an empty URL.
                        headWearView.loadHeadwear("", 115, 115);
                        ShopService.getInstance().wearCommodity(data.getCommodityId(), 1, 2, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long response) {

                                DialogHelper.cancelWaitingDialog();
                                wornAdapter.setLoading(false);

                                if (1L == response) {
                                    data.setWearState(2);
                                    wornAdapter.setSelectedPosition(position);
                                    wornAdapter.notifyDataSetChanged();
                                    ChatRoomTempCache.headdressUrlNormal = "headdressUrl_Normal";
                                } else if (3L == response) {
                                    showShortToast("设置失败");
                                } else if (2L == response) {
                                    showShortToast("设置失败");
                                } else if (4L == response) {
                                    showShortToast("Vip已过期");
                                } else if (5L == response) {
                                    showShortToast("未达到vip等级");
                                } else {
                                    showShortToast("设置失败");
                                }
                            }

                            @Override
                            public void onError(Exception error) {
                                DialogHelper.cancelWaitingDialog();
                                wornAdapter.setLoading(false);
                                showShortToast("设置失败");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds the ids grid with two columns, spacing set by hand and an inline adapter; a tap on a
     * cell reveals idsBuyLayout.
     */
    private void setupIdsList() {

        idsRecycler.setLayoutManager(new GridLayoutManager(currentActivity, 2));
        // 7.5dp of recycler padding plus 7.5dp on each side of every cell gives 15dp at the outer
        // edges and 15dp between the two columns.
        final int padding = DensityUtils.dpToPx(currentActivity, 7.5f);
        idsRecycler.setPadding(padding, 0, padding, 0);
        idsRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = padding;
                outRect.right = padding;
                outRect.bottom = DensityUtils.dpToPx(currentActivity, 15f);
                // Positions 0 and 1 form the first row of the two-column grid, so only they get
                // top space; every cell gets 15dp below.
                if (parent.getChildAdapterPosition(view) < 2) {
                    outRect.top = DensityUtils.dpToPx(currentActivity, 15f);
                }
            }
        });

        // bindView fills a cell, createView inflates one, and createEmptyView returns null.
        idsAdapter = new BaseRecyclerAdapter<Object>(currentActivity) {
            @Override
            protected void bindView(ViewHolder holder, Object o, int position) {

                final TextView idTV = (TextView) holder.findViewById(R.id.goodIdTV);
                final TextView feeTV = (TextView) holder.findViewById(R.id.feeTV);
                final ImageView checkIV = (ImageView) holder.findViewById(R.id.selectedIV);

                // The check mark shows on even positions such as 0, 2 and 4, and is hidden but
                // still laid out on odd ones.
                checkIV.setVisibility(position % 2 == 0 ? View.VISIBLE : View.INVISIBLE);

                idTV.setText("123456");
                // The fee is the position times 50, so position 3 shows "150".
                feeTV.setText(String.valueOf(position * 50));

                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the buy bar on the first tap; notifyDataSetChanged then rebinds
                        // every cell.
                        if (idsBuyLayout.getVisibility() != View.VISIBLE) {
                            idsBuyLayout.setVisibility(View.VISIBLE);
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected Object createView() {
                // Inflated without a parent, so the size is set explicitly: full width, 90dp high,
                // on an 11dp-rounded white background.
                final ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                        .inflate(R.layout.item_shop_store_id, null, false);
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 90f)));
                new GradientDrawableBuilder()
                        .setCornerRadius(DensityUtils.dpToPx(context, 11f))
                        .setSolidColor(Color.WHITE)
                        .applyTo(view);
                return view;
            }

            @Override
            protected Object createEmptyView() {
                return null;
            }
        };
        idsRecycler.setAdapter(idsAdapter);
        idsAdapter.setLimit(20);
    }

    /**
     * Fetches the next 15 mounts from mountsOffset through searchCommodities; it runs on every
     * resume and on each load-more.
     */
    private void loadMountsPage() {
        ShopService.getInstance().searchCommodities(2, 1, mountsOffset, 15, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> response) {

                // The loader also runs from onResume, when no load-more is active, so it finishes
                // the indicator only if one is running.
                if (mountsRefresh.isLoadingMore()) {
                    mountsRefresh.finishLoadmore();
                }

                // A null or empty page changes nothing, so the offset stays put and the next
                // load-more asks from the same point.
                if (response != null && response.size() > 0) {
                    // The offset grows by what actually arrived; for example, pages of 15 and then
                    // 7 items leave it at 22.
                    mountsOffset += response.size();
                    mountsList.addAll(response);
                    mountsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception error) {
                if (mountsRefresh.isLoadingMore()) {
                    mountsRefresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Pages the frames grid the same way as loadMountsPage, through getCommodities with type 1 and
     * a page size of 15.
     */
    private void loadFramesPage() {
        ShopService.getInstance().getCommodities(1, framesOffset, 15, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> response) {

                if (avatarBoxRefresh.isLoadingMore()) {
                    avatarBoxRefresh.finishLoadmore();
                }

                if (response != null && response.size() > 0) {
                    framesOffset += response.size();
                    framesList.addAll(response);
                    framesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception error) {

                if (avatarBoxRefresh.isLoadingMore()) {
                    avatarBoxRefresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Loads the type-2 list 15 items at a time from ownedOffset; pull-to-refresh and a successful
     * car purchase reset the offset to pageSize first.
     */
    private void loadOwnedPage() {
        ShopService.getInstance().getCommoditiesByType(2, ownedOffset, 15, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> response) {

                // Ends whichever indicator is running, so the spinner stops on success and on
                // error alike.
                if (!ownedRefresh.isLoadingMore()) {
                    ownedRefresh.finishRefreshing();
                } else {
                    ownedRefresh.finishLoadmore();
                }

                if (response != null) {
                    // An offset equal to pageSize (0) means a first page, so old items are dropped
                    // before the new ones are added; later pages append.
                    if (ownedOffset == pageSize) {
                        ownedList.clear();
                    }

                    // An empty first page shows the shared empty-state view; a non-empty response,
                    // or any later page, hides it.
                    if (response.size() == pageSize && ownedOffset == pageSize) {
                        emptyDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyDataLayout.setVisibility(View.GONE);
                    }

                    ownedList.addAll(response);
                    // For example, a first page of 15 moves the offset from 0 to 15, so a later
                    // call without a reset, such as the next onResume, asks from 15 and appends.
                    ownedOffset += response.size();
                    ownedAdapter.notifyDataSetChanged();
                } else {
                    // A null response on a first page also shows the empty state; on later pages
                    // nothing changes.
                    if (ownedOffset == pageSize) {
                        emptyDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onError(Exception error) {
                if (!ownedRefresh.isLoadingMore()) {
                    ownedRefresh.finishRefreshing();
                } else {
                    ownedRefresh.finishLoadmore();
                }

                // A failure shows the empty state only for a first page.
                if (ownedOffset == pageSize) {
                    emptyDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Works like loadOwnedPage but for the type-1 list; a frame purchase and the worn list's
     * pull-to-refresh reset wornOffset before calling it.
     */
    private void loadWornPage() {
        ShopService.getInstance().getCommoditiesByType(1, wornOffset, 15, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> response) {

                if (!wornRefresh.isLoadingMore()) {
                    wornRefresh.finishRefreshing();
                } else {
                    wornRefresh.finishLoadmore();
                }

                if (response != null) {
                    if (wornOffset == pageSize) {
                        wornList.clear();
                    }

                    if (response.size() == pageSize && wornOffset == pageSize) {
                        emptyDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyDataLayout.setVisibility(View.GONE);
                    }

                    wornList.addAll(response);
                    wornOffset += response.size();
                    wornAdapter.notifyDataSetChanged();
                } else {
                    if (wornOffset == pageSize) {
                        emptyDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                if (!wornRefresh.isLoadingMore()) {
                    wornRefresh.finishRefreshing();
                } else {
                    wornRefresh.finishLoadmore();
                }

                if (wornOffset == pageSize) {
                    wornRefresh.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Resolves the optional avatar image before handing off to playSvga: an item without an avatar
     * key plays at once, and any other item first loads the current user's profile image at 100 by
     * 100.
     */
    private void loadMountsAnimation(ShoppingCommodityDomain data) {
        if (StringUtils2.isEmpty(data.getSendCommodityUserAvatorKey())) {
            playSvga(data, null);
        } else {
            String iconUrl = COSClient.pullSizeImagePath(Sheng.getInstance(),
                    Sheng.getInstance().getCurrentUser().getProfilePath(), 100,
                    100);
            ImageLoader.getInstance().loadBitmapCallback(Sheng.getInstance(), iconUrl, 0,
                    new ImageLoader.BitmapCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onResourceReady2(Bitmap resource) {
                            playSvga(data, resource);
                        }

                        @Override
                        public void onError() {
                            // A failed image load still plays the animation, just without the
                            // avatar.
                            playSvga(data, null);
                        }
                    });
        }
    }

    /**
     * Decodes the item's dynamic URL as SVGA, fills in the avatar image and the nickname text,
     * plays the result on carSvgaView, and starts its sound once without looping.
     */
    private void playSvga(final ShoppingCommodityDomain data, final Bitmap bitmap) {
        try {
            // Returns without starting anything while carSvgaView.isAnimating() reports true.
            if (carSvgaView.isAnimating()) {
                return;
            }

            // A new parser bound to this activity is made for each play and kept in the static
            // field.
            svgaParser = new SVGAParser(currentActivity);

            // new URL throws for a malformed address; the catch below only prints the exception,
            // so nothing plays and no message is shown.
            svgaParser.decodeFromURL(new URL(data.getDynamicUrl()), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                    // The bitmap is set on the slot named by the avatar key; with a null bitmap no
                    // dynamic image is set.
                    if (bitmap != null) {
                        dynamicEntity.setDynamicImage(bitmap, data.getSendCommodityUserAvatorKey());
                    }

                    final long commodityTextFontSize = data.getCommodityTextFontSize();
                    // Nickname text is drawn only when a color, a positive font size and a
                    // nickname key are all present; TextPaint takes the size in pixels.
                    if (StringUtils2.isNotEmpty(data.getCommodityTextColor()) &&
                            commodityTextFontSize > 0
                            && StringUtils2.isNotEmpty(data.getSendCommodityUserNicknameKey())) {
                        final TextPaint textPaint = new TextPaint();
                        textPaint.setTextSize(commodityTextFontSize);
                        // The stored color has no leading hash, so one is added; for example,
                        // "FF3366" becomes "#FF3366".
                        textPaint.setColor(Color.parseColor("#" +
                                data.getCommodityTextColor()));
                        dynamicEntity.setDynamicText(Sheng.getInstance().getCurrentUser().getNickname(), textPaint,
                                data.getSendCommodityUserNicknameKey());
                    }

                    final SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    carSvgaView.setImageDrawable(drawable);
                    carSvgaView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            // The callback removes itself when the run ends, so the view keeps no
                            // callback after one play.
                            carSvgaView.setCallback(null);
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                    carSvgaView.startAnimation();

                    final String voiceUrl = data.getVoiceUrl();
                    // false makes the mount sound play once, unlike the looping sound in
                    // showMountsPreview.
                    playVoice(voiceUrl, false);
                }

                @Override
                public void onError() {

                }
            }, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses one MediaPlayer: stop and reset return it to a state where a new source can be set,
     * preparation then runs asynchronously, and playback begins in onPrepared.
     */
    private void playVoice(String url, boolean isLooping) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // The URL goes through the shared proxy cache server, and the player reads the proxy
            // address it returns.
            String proxyUrl = ProxyCacheHolder.getHttpProxyCacheServer().getProxyUrl(url);
            mediaPlayer.setDataSource(proxyUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(isLooping);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * p picks the selected day tab: 1 selects textOne, 2 selects textTwo, and any other value
     * changes nothing. The selected tab gets white text and shop_day_ico, the other gets grey
     * #FF999999 text and shop_day_ico2. buyCar and buyFrame later read this selected state to
     * choose the period.
     */
    private void updateDayTabs(int p, TextView textOne, TextView textTwo) {

        Drawable icon1 = getResources().getDrawable(R.drawable.shop_day_ico);
        // setCompoundDrawables draws with the bounds already set on the drawable, so both bounds
        // are set here, with the left edge 5 pixels in.
        icon1.setBounds(5, 0, icon1.getMinimumWidth(),
                icon1.getMinimumHeight());
        Drawable icon2 = getResources().getDrawable(R.drawable.shop_day_ico2);
        // Both right edges come from icon1's width; for example, a 40-pixel icon1 gives icon1 the
        // range 5 to 40 and icon2 the range 5 to 45.
        icon2.setBounds(5, 0, icon1.getMinimumWidth() + 5,
                icon2.getMinimumHeight());

        switch (p) {
            case 1:
                textOne.setSelected(true);
                textOne.setTextColor(getResources().getColor(R.color.white));
                textOne.setCompoundDrawables(icon1, null, null, null);

                textTwo.setSelected(false);
                textTwo.setTextColor(Color.parseColor("#FF999999"));
                textTwo.setCompoundDrawables(icon2, null, null, null);
                break;
            case 2:
                textOne.setSelected(false);
                textOne.setTextColor(Color.parseColor("#FF999999"));
                textOne.setCompoundDrawables(icon2, null, null, null);

                textTwo.setSelected(true);
                textTwo.setTextColor(getResources().getColor(R.color.white));
                textTwo.setCompoundDrawables(icon1, null, null, null);
                break;
        }
    }

    /**
     * Previews a mount. A non-empty dynamic URL ending in ".svga" takes the SVGA path; anything
     * else is shown in the overlay as an image, with the user's avatar, the user's name, the mount
     * name and a looping sound.
     */
    private void showMountsPreview(ShoppingCommodityDomain data) {
        if (data == null) {
            // The toast says the product information is abnormal and asks the user to try entering
            // again.
            showShortToast("商品信息异常，请尝试重新进入");
            return;
        }

        final String dynamicUrl = data.getDynamicUrl();
        // For example, "a/b.svga" takes the SVGA branch, while "a/b.webp" or an empty URL takes
        // this one.
        if (!StringUtils2.isNotEmpty(dynamicUrl) || !dynamicUrl.endsWith(".svga")) {
            final String iconUrl = currentUser.getProfilePath();
            final String userIconUrl = COSClient.pullSizeImagePath(currentActivity, iconUrl,
                    60, 60);
            ImageLoader.getInstance().loadRounded(currentActivity, userIconUrl, 0, mountsHeadImage);
            final String userName = currentUser.getNickname();
            mountsPreviewName.setText(userName);

            final String liveName = data.getCommodityName();
            mountsNameText.setText(liveName);

            final String url = data.getDynamicUrl();
            ImageLoader.getInstance().loadWithCallback(this, url, R.drawable.img_bg_default, new ImageLoader.DrawableCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onError() {
                }

                @Override
                public void onResourceReady3(Drawable drawable) {

                    // Expects the loaded drawable to be a WebpDrawable; its raw bytes are copied
                    // and decoded again as a FrameSequenceDrawable for display.
                    WebpDrawable webpDrawable = (WebpDrawable) drawable;
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(ByteBufferUtil.toBytes(webpDrawable.getBuffer()));
                    FrameSequenceDrawable sequenceDrawable = new FrameSequenceDrawable(inputStream);
                    sequenceDrawable.setLoopBehavior(2);
                    sequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                        @Override
                        public void onFinished(FrameSequenceDrawable frameSequenceDrawable) {
                        }
                    });
                    mountsImage.setImageDrawable(sequenceDrawable);
                    mountsImage.setVisibility(View.VISIBLE);
                }
            });

            final String voiceUrl = data.getVoiceUrl();
            // The sound loops until hideMountsShow stops the player.
            playVoice(voiceUrl, true);

            // The overlay shows right away, before the image finishes loading; mountsImage becomes
            // visible only once onResourceReady3 runs.
            mountsShowLayout.setVisibility(View.VISIBLE);
        } else {
            loadMountsAnimation(data);
        }
    }

    /**
     * Acts only while the overlay is visible: it hides the overlay and its image and stops the
     * sound.
     */
    private void hideMountsShow() {
        if (mountsShowLayout.getVisibility() == View.VISIBLE) {
            mountsShowLayout.setVisibility(View.INVISIBLE);
            mountsImage.setVisibility(View.INVISIBLE);
            stopMountsSound();
        }
    }

    /**
     * Asks for confirmation, then buys selectedCar with period 1 for tab one or 3 for tab two; on
     * success it fetches the type-2 list again from the start.
     */
    private void buyCar() {
        if (selectedCar == null) {
            showShortToast("商品信息异常");
            return;
        }

        // Stays 1 when tab one or neither tab is selected; only tab two switches it to 3.
        int priceNumber = 1;

        if (carsPriceOne.isSelected()) {
            selectedCar.getDays();
        } else if (carsPriceTwo.isSelected()) {
            priceNumber = 3;
            selectedCar.getDays2();
        }
        final int payPeriod = priceNumber;

        // Mounts and frames use the same dialog title and button texts; only the tips string
        // differs.
        DialogHelper.showShopStoreMsgDialog(this, getResources().getString(R.string.shop_buy_tips_title), getResources().getString(R.string.shop_buy_cars_tips), getResources().getString(R.string.shop_buy_cancel), getResources().getString(R.string.shop_buy), new DialogHelper.ConfirmCancelCallback() {

            @Override
            public void onConfirm() {
                ShopService.getInstance().buyCommodity(selectedCar.getCommodityId(), 1, payPeriod, new ResultCallback<Long>() {

                    @Override
                    public void onSuccess(Long response) {
                        // Response codes: null or 2 do nothing, 1 reloads and confirms, 3 shows
                        // the recharge tip, 4 shows the failure toast, 5 to 8 do nothing, and any
                        // other value opens the recharge dialog.
                        if (response != null) {
                            if (1L == response) {
                                // Resetting the offset to pageSize makes loadOwnedPage clear the
                                // list and fetch from the start, so the new purchase appears.
                                ownedOffset = pageSize;
                                loadOwnedPage();
                                DialogHelper.showOneButtonDialogNotCancelable(PPShopStoreActivity.this,
                                        getString(R.string.purchase_success),
                                        getString(R.string.btn_ok),
                                        new DialogHelper.ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                            }
                                        });
                            } else if (2L != response) {
                                if (3L == response) {
                                    showShortToast(getString(R.string.tips_recharge));
                                } else if (4L == response) {
                                    showShortToast(getString(R.string.purchase_failure));
                                } else if (5L != response && 6L != response && 7L != response
                                        && 8L != response) {
                                    showRechargeDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        // Any request error is handled like an unknown code and opens the recharge
                        // dialog.
                        showRechargeDialog();
                    }
                });
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    /**
     * Frame counterpart of buyCar; it differs only in the tips text and in refetching the worn
     * list on success instead of the owned one.
     */
    private void buyFrame() {
        if (selectedFrame == null) {
            showShortToast("商品信息异常");
            return;
        }

        int priceNumber = 1;

        if (framesPriceOne.isSelected()) {
            selectedFrame.getDays();
        } else if (framesPriceTwo.isSelected()) {
            priceNumber = 3;
            selectedFrame.getDays2();
        }
        final int payPeriod = priceNumber;

        DialogHelper.showShopStoreMsgDialog(this, getResources().getString(R.string.shop_buy_tips_title), getResources().getString(R.string.shop_buy_frames_tips), getResources().getString(R.string.shop_buy_cancel), getResources().getString(R.string.shop_buy), new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                ShopService.getInstance().buyCommodity(selectedFrame.getCommodityId(), 1, payPeriod, new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long response) {
                        if (response != null) {
                            if (1L == response) {
                                // Resetting to pageSize makes loadWornPage clear the list and
                                // fetch from the start.
                                wornOffset = pageSize;
                                loadWornPage();
                                DialogHelper.showOneButtonDialogNotCancelable(PPShopStoreActivity.this,
                                        getString(R.string.purchase_success),
                                        getString(R.string.btn_ok),
                                        new DialogHelper.ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                            }
                                        });
                            } else if (2L != response) {
                                if (3L == response) {
                                    showShortToast(getString(R.string.tips_recharge));
                                } else if (4L == response) {
                                    showShortToast(getString(R.string.purchase_failure));
                                } else if (5L != response && 6L != response && 7L != response
                                        && 8L != response) {
                                    showRechargeDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        showRechargeDialog();
                    }
                });
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    /**
     * Loads the current user's avatar at 80 by 80 into the round header image, with the default
     * head drawable as the fallback.
     */
    private void loadHeadAvatar() {
        String iconUrl = COSClient.pullSizeImagePath(this, currentUser.getProfilePath(), 80, 80);
        ImageLoader.getInstance().loadRounded(this, iconUrl, R.drawable.img_default_head, avatarHead);
    }

    /**
     * Two-button dialog whose confirm action calls MyUtils.openDefaultPage; cancel does nothing.
     */
    private void showRechargeDialog() {
        DialogHelper.showShopStoreMsgDialog(currentActivity, getString(R.string.tips), getString(R.string.not_sufficient_funds), getString(R.string.btn_cancel), getString(R.string.recharge_title), new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                MyUtils.openDefaultPage(currentActivity);
            }

            @Override
            public void onCancel2() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_store);

        // initData comes first because the setup steps use currentUser and the lists it creates;
        // bindViews and addMinePageViews must come before setupRefresh, which wires adapters and
        // pagers to their views and page lists.
        initData();
        bindViews();
        addMinePageViews();

        setupRefresh();

        // A select_position of 0 or 1 opens main page 2 and that sub-page of the mine pager; -1
        // (absent) or any other value keeps the default first page.
        selectPosition = getIntent().getIntExtra("select_position", -1);
        if (selectPosition == 0 || selectPosition == 1) {
            // Both pagers already have adapters at this point, because setupRefresh ran
            // setupMinePager.
            mainPager.setCurrentItem(2);
            minePager.setCurrentItem(selectPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops and releases the shared player if one was created; any exception during this is
        // ignored.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume requests one more page for each of the four lists from its current offset.
        // No offset is reset here, so repeated resumes append further pages rather than reloading.
        loadFramesPage();

        loadMountsPage();

        loadWornPage();

        loadOwnedPage();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_music_song_close:
                finish();
                break;
            // Both the clear view and the settings button go to onSettingsClick.
            case R.id.ll_share_song_clear:
            case R.id.tv_kroom_info_setting:
                onSettingsClick();
                break;
            // A tap anywhere on the preview overlay closes it.
            case R.id.rl_store_mounts_show:
                hideMountsShow();
                break;
            // Both grids' first tabs share this id, so framesSelected decides which tab pair is
            // updated and which price text receives selectedPriceOne.
            case R.id.tv_shop_store_price_one:

                if (framesSelected) {
                    updateDayTabs(1, framesPriceOne, framesPriceTwo);
                    framesPriceText.setText(selectedPriceOne);
                } else {
                    updateDayTabs(1, carsPriceOne, carsPriceTwo);
                    carsPriceText.setText(selectedPriceOne);
                }

                break;
            // The same routing applies to the second tab, which shows selectedPriceTwo.
            case R.id.tv_shop_store_price_two:

                if (framesSelected) {
                    updateDayTabs(2, framesPriceOne, framesPriceTwo);
                    framesPriceText.setText(selectedPriceTwo);
                } else {
                    updateDayTabs(2, carsPriceOne, carsPriceTwo);
                    carsPriceText.setText(selectedPriceTwo);
                }
                break;
            // The shared buy button goes to buyFrame if a frame was tapped last, and to buyCar
            // otherwise.
            case R.id.tv_avatar_box_price_buy:
                if (!framesSelected) {
                    buyCar();
                } else {
                    buyFrame();
                }
                break;
            default:
                break;
        }
    }

    private void onSettingsClick() {

    }

    /**
     * Swallows every exception, including the NullPointerException thrown when no clip has played
     * yet and mediaPlayer is still null.
     */
    private void stopMountsSound() {
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
        }
    }
}
