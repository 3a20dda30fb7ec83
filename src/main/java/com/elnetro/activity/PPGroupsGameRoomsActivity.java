/*
 * Shows a two-column grid of chat rooms in a pull-to-refresh list. The rooms are either
 * recommended rooms or the results of a search by a game type passed in the launching intent.
 * onCreate reads the "type" and "gameName" extras, wires the refresh and load-more callbacks, and
 * loads the first page. Both loaders share the offset field: they replace the adapter's data when
 * offset is 0 and append otherwise. In type mode an Integer placeholder sits at position 0 and is
 * bound as a search card, and room cards get a video, a rotating banner or a single image as their
 * cover.
 */
package com.elnetro.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseHolderRecyclerAdapter;
import app.image.ImageLoaderHolder;
import callback.ResultCallback;
import refresh.RefreshListener;

import com.cxd.banner.Banner;
import com.cxd.banner.PointsOptions;
import com.cxd.banner.OnSelectedListener;
import com.dueeeke.videoplayer.player.VideoView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.RecommendServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.video.ExoVideoView;
import com.elnetro.video.TikTokController;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.shape.HornShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity hosting the room grid; it relies on currentActivity and setFullScreenMode from
 * PPBaseActivity.
 */
public class PPGroupsGameRoomsActivity extends PPBaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RoomListAdapter adapter;

    /**
     * Game type from the "type" intent extra, 0 when the extra is absent. Any value above 0
     * switches every load to searchRooms and puts the header card at position 0.
     */
    private int type;
    /**
     * Used as the page title and as the header card's text; it is null when the extra is absent.
     */
    private String gameName;

    /**
     * Number of rooms received so far, sent as the start of the next page. Only pull-to-refresh
     * resets it to 0, and each successful page adds its size, so the header is never counted. For
     * example, after two full pages it is 20.
     */
    private int offset = 0;
    /**
     * Number of rooms requested per page, used by both loaders.
     */
    private final int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_groups_game_rooms);
        setFullScreenMode(false);

        // Sizes the status placeholder view to the status bar height so the title bar sits below
        // the bar.
        findViewById(R.id.statusView).getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);

        backButton = (ImageView) findViewById(R.id.backIV);
        titleView = (TextView) findViewById(R.id.titleTV);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.roomsRV);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Two columns, so positions 0 and 1 form the first row.
        recyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 2));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            // Used both between cards and at the outer edges. It matches the 45dp subtracted in
            // cardWidth, which covers three 15dp gaps per row.
            private final int spacing = DensityUtils.dpToPx(currentActivity, 15);//间距

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Maps position to a column flag: position 0 gives 1, position 1 gives 0, position
                // 2 gives 1 again. Each card gets the full spacing on its outer edge and half on
                // its inner edge, so the middle gap is 7.5 + 7.5 = 15dp.
                int column = (parent.getChildAdapterPosition(view) + 1) % 2;
                switch (column) {
                    case 0:
                        // In RTL the second column sits on the left, so its left outer edge gets
                        // the full spacing; the later assignment leaves right at spacing / 2.
                        if (Sheng.getInstance().isRtlLayout()) {
                            outRect.left = outRect.right = spacing;
                            outRect.right = spacing / 2;
                        } else {
                            outRect.left = spacing / 2;
                            outRect.right = spacing;
                        }
                        break;
                    case 1:
                        // In RTL the first column sits on the right, so its right outer edge gets
                        // the full spacing.
                        if (Sheng.getInstance().isRtlLayout()) {
                            outRect.left = spacing / 2;
                            outRect.right = spacing;
                        } else {
                            outRect.left = spacing;
                            outRect.right = spacing / 2;
                        }
                        break;
                }
                // Only the first row gets top spacing. Every card gets bottom spacing, so rows are
                // separated by one spacing rather than two.
                if (parent.getChildAdapterPosition(view) < 2) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new RoomListAdapter(currentActivity);
        recyclerView.setAdapter(adapter);

        // Both callbacks choose the loader by type, the same way loadData does.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting offset makes the success handler replace the list instead of appending
                // to it.
                offset = 0;

                if (type > 0) {
                    loadRoomsByType();
                } else {
                    loadRooms();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps the current offset, so the next page starts after the rooms
                // already shown.
                if (type > 0) {
                    loadRoomsByType();
                } else {
                    loadRooms();
                }
            }
        });

        // These extras are read before loadData, so the first load and the header follow the
        // intent's mode.
        type = getIntent().getIntExtra("type", 0);
        gameName = getIntent().getStringExtra("gameName");
        titleView.setText(gameName);

        // Shows the header card at once, before the first page arrives. onBindViewHolder binds any
        // Integer item as the search card.
        if (type > 0) {
            List<Object> list = new ArrayList<>();
            list.add(1);

            adapter.setData(list);
        }
        loadData();
    }

    /**
     * First load, with the loader chosen by type.
     */
    private void loadData() {
        if (type > 0) {
            loadRoomsByType();
        } else {
            loadRooms();
        }
    }

    /**
     * Game-type search. The first page rebuilds the list with the Integer header at index 0
     * followed by the rooms, and later pages append. On error, offset is unchanged, so the next
     * load asks for the same page again.
     */
    private void loadRoomsByType() {
        RecommendServiceImpl.getInstance().searchRooms(type, offset, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                if (offset == 0) {
                    List<Object> list = new ArrayList<>();
                    list.add(1);
                    list.addAll(data);
                    adapter.setData(list);
                } else {
                    adapter.addData(new ArrayList<Object>(data));
                }
                // A short or empty page adds fewer than pageSize, so offset stays at the count
                // actually received.
                offset += data.size();

                refreshLayout.finishRefreshing();
                // The same handler serves both refresh and load-more. finishRefreshing is always
                // called, but finishLoadmore only while a load-more is running.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception ex) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Recommended rooms, paged like loadRoomsByType but with no header. A waiting dialog is shown
     * for every page and cancelled in both callbacks.
     */
    private void loadRooms() {
        DialogHelper.showWaitingDialog(currentActivity, "loading....");
        RecommendServiceImpl.getInstance().getRecommendedRooms(offset, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                DialogHelper.cancelWaitingDialog();
                if (offset == 0) {
                    // With no header, the first page replaces the list as it is.
                    adapter.setData(new ArrayList<Object>(data));
                } else {
                    adapter.addData(new ArrayList<Object>(data));
                }
                offset += data.size();

                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception ex) {
                DialogHelper.cancelWaitingDialog();
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Items mix the Integer header and ChatRoomInfoDomain rooms, so the element type is Object and
     * onBindViewHolder branches on the runtime type.
     */
    private class RoomListAdapter extends BaseHolderRecyclerAdapter<Object, RoomListAdapter.RoomViewHolder> {

        /**
         * Side of each square card: the screen width minus three 15dp gaps, halved. For example, a
         * 1080px screen at density 3 gives (1080 − 135) / 2 = 472, since integer division drops
         * the .5.
         */
        private final int cardWidth = (MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 45)) / 2;

        protected RoomListAdapter(Context context) {
            super(context);
        }

        @Override
        protected RoomViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
            // Inflated without a parent, so the square layout params are set explicitly below.
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_tab_homepage_hot, null);

            // Only the real card layout is used; the temp placeholder is hidden.
            view.findViewById(R.id.tempLL).setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cardWidth, cardWidth);
            view.findViewById(R.id.realRootRL).setLayoutParams(layoutParams);
            view.findViewById(R.id.tempRootRL).setLayoutParams(layoutParams);
            RelativeLayout bottomRL = (RelativeLayout) view.findViewById(R.id.bottomRL);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            // Gradient from fully transparent at the top to translucent black at the bottom,
            // behind the bottom text.
            gradientDrawable.setColors(new int[]{Color.parseColor("#00000000"), Color.parseColor("#B3000000")});
            // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. The
            // leading zeros keep the top square and round only the bottom corners by 11dp.
            gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, DensityUtils.dpToPx(context, 11), DensityUtils.dpToPx(context, 11), DensityUtils.dpToPx(context, 11), DensityUtils.dpToPx(context, 11)});
            bottomRL.setBackground(gradientDrawable);

            View hornLT = view.findViewById(R.id.hornLTView);
            View hornRT = view.findViewById(R.id.hornRTView);
            View hornLB = view.findViewById(R.id.hornLBView);
            View hornRB = view.findViewById(R.id.hornRBView);

            // Each corner view gets a white HornShape drawable for its own corner.
            hornLT.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_LEFT, Color.WHITE)));
            hornRT.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_RIGHT, Color.WHITE)));
            hornLB.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.BOTTOM_LEFT, Color.WHITE)));
            hornRB.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.BOTTOM_RIGHT, Color.WHITE)));

            return new RoomViewHolder(view);
        }

        /**
         * Empty-state view, screen-wide and 500dp tall. It is shifted by the same 15dp as the grid
         * spacing: left in LTR, right in RTL.
         */
        @Override
        protected Object getEmptyView() {
            final int viewHeight = DensityUtils.dpToPx(context, 500);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MyUtils.getScreenWidthPx(context), viewHeight);
            View emptyView = LayoutInflater.from(context).inflate(R.layout.adapter_empty_view_small, null, false);
            emptyView.setLayoutParams(layoutParams);

            if (Sheng.getInstance().isRtlLayout()) {
                emptyView.setTranslationX(DensityUtils.dpToPx(context, 15));
            } else {
                emptyView.setTranslationX(-DensityUtils.dpToPx(context, 15));
            }

            return emptyView;
        }

        @Override
        protected void onBindViewHolder(RoomViewHolder holder, Object data, int position) {
            // A null item binds nothing, so the holder keeps whatever it showed before.
            if (data == null) {
                return;
            }

            // Header branch. It hides the room-only views, and the room branch makes them visible
            // again, because one holder can be reused for either kind of item.
            if (data instanceof Integer) {
                holder.nameParentLayout.setGravity(Gravity.CENTER);
                holder.countryIcon.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.GONE);
                holder.heatIcon.setVisibility(View.GONE);
                holder.roomMedalIcon.setVisibility(View.GONE);
                holder.lockIcon.setVisibility(View.GONE);
                holder.redPacketIcon.setVisibility(View.GONE);
                holder.avatar.setVisibility(View.GONE);
                holder.roomNameText.setVisibility(View.GONE);
                holder.signboardLayout.setVisibility(View.GONE);

                // A recycled holder may still carry a room's video cover; releasing it before
                // removal stops the playback.
                if (holder.coverLayout.getChildCount() > 0 && holder.coverLayout.getChildAt(0) instanceof ExoVideoView) {
                    ((ExoVideoView) holder.coverLayout.getChildAt(0)).release();
                }
                holder.coverLayout.removeAllViews();
                ImageView imageView = createImageView();
                holder.coverLayout.addView(imageView);

                // The header card shows the search icon and the game name.
                ImageLoader.getInstance().loadResourceSimple(currentActivity, R.drawable.img_room_search_icon, imageView);
                holder.titleText.setText(gameName);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the service for a room for this game type. A null or 0 id joins the
                        // current room, and any other id enters that room. Errors are ignored, so
                        // the click then does nothing.
                        RecommendServiceImpl.getInstance().getHotCoin(type, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long roomId) {
                                if (roomId == null || roomId == 0) {
                                    RoomJoinManager.joinCurrentRoom(context);
                                } else {
                                    RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(roomId));
                                }
                            }

                            @Override
                            public void onError(Exception ex) {

                            }
                        });
                    }
                });
            } else if (data instanceof ChatRoomInfoDomain) {
                // Restores the visibility and centering that the header branch changed.
                holder.nameParentLayout.setGravity(Gravity.CENTER_VERTICAL);
                holder.countryIcon.setVisibility(View.VISIBLE);
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.heatIcon.setVisibility(View.VISIBLE);
                holder.roomMedalIcon.setVisibility(View.VISIBLE);
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.redPacketIcon.setVisibility(View.VISIBLE);
                holder.avatar.setVisibility(View.VISIBLE);
                holder.roomNameText.setVisibility(View.VISIBLE);
                holder.signboardLayout.setVisibility(View.VISIBLE);

                final ChatRoomInfoDomain room = (ChatRoomInfoDomain) data;

                //房主头像
                ImageLoader.getInstance().loadHeadCos(
                        context,
                        20,
                        room.getHostSex(),
                        holder.avatar,
                        room.getProfilePath());

                // A recycled holder may still hold the previous room's cover. A video is released
                // and a Banner gets stop() before removal, so the old cover does not keep
                // running off-screen. Only child 0 is checked, because each bind adds a single
                // cover view.
                if (holder.coverLayout.getChildCount() > 0) {
                    View childView = holder.coverLayout.getChildAt(0);
                    if (childView instanceof Banner) {
                        ((Banner) childView).stop();
                    } else if (childView instanceof ExoVideoView) {
                        ((ExoVideoView) childView).release();
                    }
                }
                holder.coverLayout.removeAllViews();

                //封面视频
                if (room.getRoomVideo() != null && !room.getRoomVideo().equals("")) {
                    VideoView videoView = createVideoView();
                    holder.coverLayout.addView(videoView);
                    // The video URL goes through the ImageLoaderHolder proxy. Playback loops, is
                    // muted, is center-cropped and does not take audio focus.
                    videoView.setUrl(ImageLoaderHolder.getInstance(context).getProxyUrl(room.getRoomVideo()));
                    videoView.setLooping(true);
                    videoView.setEnableAudioFocus(false);
                    TikTokController controller = new TikTokController(context);
                    videoView.setVideoController(controller);
                    videoView.start();
                    videoView.setMute(true);
                    videoView.setVolume(0, 0);
                    videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                } else {
                    //封面轮播图
                    if (room.getRoomIcon2() != null && !room.getRoomIcon2().equals("")) {
                        // split drops trailing empty strings: "a,b" gives 2 entries and a banner,
                        // while "a," gives ["a"] and falls to a single image. That image is loaded
                        // from getRoomImage, not from roomIcon2.
                        List<String> imageLists = Arrays.asList(room.getRoomIcon2().split(","));
                        if (imageLists.size() > 1) {
                            Banner banner = createBanner(imageLists, room.getCrId() + "");
                            holder.coverLayout.addView(banner);
                            // The banner is built with auto-play off, so start() here begins its
                            // rotation; the next bind stops it.
                            banner.start();
                        } else {
                            ImageView imageView = createImageView();
                            holder.coverLayout.addView(imageView);
                            ImageLoader.getInstance().loadCosPixelsSized(context, 300, 300, room.getRoomImage(), imageView);
                        }
                    } else {
                        ImageView imageView = createImageView();
                        holder.coverLayout.addView(imageView);
                        ImageLoader.getInstance().loadCosPixelsSized(context, 300, 300, room.getRoomImage(), imageView);
                    }
                }

                holder.titleText.setText(room.getRoomTitle());

                //飞行棋
                if (room.getFlightChessStatus() == 1 || room.getFlightChessStatus() == 2) {
                    holder.ludoIcon.setVisibility(View.VISIBLE);
                    holder.wheelIcon.setVisibility(View.GONE);
                    holder.labelIcon.setVisibility(View.GONE);
                } else if (room.getGameParse() == 1 || room.getGameParse() == 2) {
                    //转盘
                    holder.ludoIcon.setVisibility(View.GONE);
                    holder.wheelIcon.setVisibility(View.VISIBLE);
                    holder.labelIcon.setVisibility(View.GONE);
                } else { //标签
                    holder.ludoIcon.setVisibility(View.GONE);
                    holder.wheelIcon.setVisibility(View.GONE);
                    holder.labelIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadObject(context, room.getRoomTagUrl3(), holder.labelIcon);
                }

                //房主昵称
                if (!TextUtils.isEmpty(room.getHouseOwnerNickName())) {
                    holder.roomNameText.setText(room.getHouseOwnerNickName());
                } else {
                    holder.roomNameText.setText("");
                }

                // Online count shown as plain text.
                holder.heatText.setText(room.getOnlineNum() + "");

                //房主国家
                if (room.getCountryFlag() != null) {
                    holder.countryIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(context, 20, 14, room.getCountryFlag(), holder.countryIcon);
                } else {
                    holder.countryIcon.setVisibility(View.GONE);
                }

                // The listener is replaced on every bind, so a recycled card opens the room it
                // currently shows; it uses the final room captured above.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RoomJoinManager.enterRoomWithoutFlag(context, room.getCrId() + "");
                    }
                });

                //是否锁房
                if (room.getIsPrivateRoom() == 1) {
                    holder.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.lockIcon.setVisibility(View.GONE);
                }

                //头部标签
                holder.signboardLayout.removeAllViews();
                // Marks are rebuilt on every bind. When RoomMarkRaha is 1, only that mark is
                // shown, 100dp wide. Otherwise up to four 30dp marks are added in the order 5, 2,
                // 4, base, each only when its flag is 1.
                List<String> list = new ArrayList<>();
                int widthPx;
                if (room.getRoomMarkRaha() == 1) {
                    widthPx = DensityUtils.dpToPx(context, 100);
                    list.add(room.getRoomMarkUrlRaha());
                } else {
                    widthPx = DensityUtils.dpToPx(context, 30);
                    if (room.getRoomMark5() == 1) {
                        list.add(room.getRoomMarkUrl5());
                    }
                    if (room.getRoomMark2() == 1) {
                        list.add(room.getRoomMarkUrl2());
                    }
                    if (room.getRoomMark4() == 1) {
                        list.add(room.getRoomMarkUrl4());
                    }
                    if (room.getRoomMark() == 1) {
                        list.add(room.getRoomMarkUrl());
                    }
                }
                final int marginPx = DensityUtils.dpToPx(context, 5);
                for (int i = 0; i < list.size(); i++) {
                    final String markUrl = list.get(i);
                    // A null or empty URL is skipped, so a flag that is set without a URL adds no
                    // view.
                    if (markUrl != null && !markUrl.equals("")) {
                        ImageView imageView = new ImageView(context);
                        // A height of -1 is MATCH_PARENT, and the 5dp end margin separates
                        // adjacent marks.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthPx, -1);
                        lp.setMarginEnd(marginPx);
                        imageView.setLayoutParams(lp);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().loadCosImage(context, widthPx, DensityUtils.dpToPx(context, 30), markUrl, imageView);
                        holder.signboardLayout.addView(imageView);
                    }
                }


                //显示红包标示
                if (room.isCanGetHb()) {
                    holder.redPacketIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.redPacketIcon.setVisibility(View.GONE);
                }

                // The medal is shown only when StringUtils2 reports it non-empty, and it loads at
                // 50dp square.
                if (StringUtils2.isNotEmpty(room.getRoomMedal())) {
                    holder.roomMedalIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(
                            context,
                            DensityUtils.dpToPx(context, 50),
                            DensityUtils.dpToPx(context, 50),
                            room.getRoomMedal(),
                            holder.roomMedalIcon);
                } else {
                    holder.roomMedalIcon.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Full-size video view for the cover layout. Its ExoVideoView type is what a later bind
         * checks for before calling release.
         */
        private ExoVideoView createVideoView() {
            ExoVideoView videoView = new ExoVideoView(context);
            ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(layoutParams1);
            return videoView;
        }

        /**
         * Match-parent, center-cropped image used for static covers and the header icon.
         */
        private ImageView createImageView() {
            ImageView imageView = new ImageView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(layoutParams);
            return imageView;
        }

        /**
         * Builds a banner over the image URLs, with one dot per URL. The cast requires the
         * adapter's context to be an Activity; here it is currentActivity. Lifecycle binding is
         * off, so the bind code has to stop the banner itself.
         */
        private Banner createBanner(List<String> data, String roomCrId) {
            PointsOptions options = new PointsOptions.Builder()
                    .count(data.size())
                    .space(DensityUtils.dpToPx(context, 5))
                    .selectedColor(Color.WHITE)
                    .selectedWidth(DensityUtils.dpToPx(context, 4))
                    .unSelectedWidth(DensityUtils.dpToPx(context, 4))
                    .unSelectedColor(Color.GRAY)
                    .build();

            return new Banner.Builder()
                    .context((Activity) context)
                    .banners(data)
                    .stayDuration(2000)
                    .animDuration(1000)
                    .playStyle(Banner.PLAY_STYLE_JUST_GO)
                    .layoutStyle(Banner.LAYOUT_STYLE_RELATIVELAYOUT)
                    .setBindLifecycle(false)
                    .pointsOptions(options)
                    .setAutoPlay(false)
                    .onSelectedListener(new OnSelectedListener<RelativeLayout, String>() {
                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onSelectedListener(RelativeLayout relativeLayout, String picUrl, int position) {
                            // The page gets a centered, full-size image loaded at cardWidth
                            // square. Clicking it enters the same room as the card's own click.
                            ImageView imageView = new ImageView(context);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            relativeLayout.addView(imageView);
                            ImageLoader.getInstance().loadCosImage(context, cardWidth, cardWidth, picUrl, imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RoomJoinManager.enterRoomWithoutFlag(context, roomCrId);
                                }
                            });
                        }
                    })
                    .build();
        }


        /**
         * Holds the card's child views, looked up once per inflated item so binding does not
         * search the view tree again.
         */
        public class RoomViewHolder extends RecyclerView.ViewHolder {

            private final LinearLayout tempLayout;
            private final LinearLayout realLayout;
            private final RelativeLayout bottomLayout;
            private final RelativeLayout coverLayout;
            private final TextView titleText;
            private final ImageView heatIcon;
            private final LinearLayout nameParentLayout;
            private final TextView roomNameText;
            private final CircleImageView avatar;
            private final TextView heatText;
            private final ImageView labelIcon;
            private final ImageView lockIcon;
            private final ImageView countryIcon;
            private final ImageView roomMedalIcon;
            private final ImageView wheelIcon;
            private final ImageView ludoIcon;
            private final LinearLayout signboardLayout;
            private final ImageView redPacketIcon;

            public RoomViewHolder(View view) {
                super(view);
                realLayout = (LinearLayout) view.findViewById(R.id.realLL);
                tempLayout = (LinearLayout) view.findViewById(R.id.tempLL);
                heatIcon = (ImageView) view.findViewById(R.id.heatIV);
                bottomLayout = (RelativeLayout) view.findViewById(R.id.bottomRL);
                coverLayout = (RelativeLayout) view.findViewById(R.id.coverRL);
                titleText = (TextView) view.findViewById(R.id.titleTV);
                nameParentLayout = (LinearLayout) view.findViewById(R.id.nameParentLL);
                heatText = (TextView) view.findViewById(R.id.heatTV);
                roomNameText = (TextView) view.findViewById(R.id.roomNameTV);
                labelIcon = (ImageView) view.findViewById(R.id.labelIV);
                lockIcon = (ImageView) view.findViewById(R.id.lockIV);
                countryIcon = (ImageView) view.findViewById(R.id.countryIV);
                avatar = (CircleImageView) view.findViewById(R.id.avatar);
                wheelIcon = (ImageView) view.findViewById(R.id.wheelIV);
                ludoIcon = (ImageView) view.findViewById(R.id.ludoIV);
                signboardLayout = (LinearLayout) view.findViewById(R.id.signboardLL);
                redPacketIcon = (ImageView) view.findViewById(R.id.redPacketIV);
                roomMedalIcon = (ImageView) view.findViewById(R.id.roomMedalIV);
            }
        }
    }

}
