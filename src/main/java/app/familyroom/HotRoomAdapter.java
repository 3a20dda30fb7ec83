/*
 * Binds chat-room records to square grid cards in a RecyclerView through the base holder adapter's
 * create, empty-view and bind hooks. Each bind builds one fresh cover view for the card: a looping
 * muted video when the room has a video, an image banner when roomIcon2 lists more than one
 * comma-separated image, and otherwise a single rounded image. Binding releases the previous cover
 * before clearing the layout, and the attach and detach callbacks restart or stop that same cover
 * as cards scroll in and out. A null item shows the placeholder layout instead. Tapping a card or
 * a banner slide joins the room through RoomJoinManager.
 */
package app.familyroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoaderHolder;

import com.cxd.banner.Banner;
import com.cxd.banner.PointsOptions;
import com.cxd.banner.OnSelectedListener;
import com.dueeeke.videoplayer.player.VideoView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.video.ExoVideoView;
import com.elnetro.video.TikTokController;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.BaseHolderRecyclerAdapter;

public class HotRoomAdapter extends BaseHolderRecyclerAdapter<ChatRoomInfoDomain, HotRoomAdapter.HotRoomViewHolder> {

    /**
     * Width and height in pixels of every card, computed once in the constructor; also the decode
     * size requested for cover and banner images. Example: a 1080px screen at density 3 gives
     * (1080 - 135) / 2 = 472, because integer division drops the half pixel.
     */
    private final int cardSize;
    /**
     * 0 when the one-argument constructor is used; only the value 1 changes behaviour, making a
     * card tap finish the hosting Activity before the room is joined.
     */
    private final int sourceType;

    public HotRoomAdapter(Context context) {
        this(context, 0);
    }

    public HotRoomAdapter(Context context, int sourceType) {
        // cardSize reads the context field, so it must be computed after this call.
        super(context);
        // Square card edge: half the screen width minus 45dp of spacing
        this.cardSize = (MyUtils.getScreenWidthPx(this.context) - DensityUtils.dip2px(this.context, 45)) / 2;
        this.sourceType = sourceType;
    }

    @Override
    protected HotRoomViewHolder createItemViewHolder(int viewType, ViewGroup viewGroup) {
        // Inflated without a parent, so the XML root's layout attributes are not applied; the card
        // sizes come from the params set below.
        View root = LayoutInflater.from(context).inflate(R.layout.item_main_tab_homepage_hot, null);
        View temp = root.findViewById(R.id.tempLL);
        // The placeholder starts hidden; onBindViewHolder sets both layouts' visibility again on
        // every bind.
        temp.setVisibility(View.GONE);
        View realView = root.findViewById(R.id.realRootRL);
        // A single params object is shared by the real and placeholder roots, so both become
        // cardSize squares.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardSize, cardSize);

        realView.setLayoutParams(params);
        View tempView = root.findViewById(R.id.tempRootRL);
        tempView.setLayoutParams(params);
        RelativeLayout bottom = root.findViewById(R.id.bottomRL);
        // Bottom strip background: a top-to-bottom gradient from fully transparent to translucent
        // black.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{Color.parseColor("#00000000"), Color.parseColor("#B3000000")});
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // four zeros keep the top corners square and only the bottom corners are rounded by 11dp.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, DensityUtils.dip2px(context, 11), DensityUtils.dip2px(context, 11), DensityUtils.dip2px(context, 11), DensityUtils.dip2px(context, 11)});
        bottom.setBackground(drawable);
        return new HotRoomViewHolder(root);
    }

    /**
     * Caches every child view once per inflated card; the adapter reads these fields directly
     * while binding and in the attach and detach callbacks.
     */
    public class HotRoomViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout realLayout;
        private final LinearLayout tempLayout;
        private final RelativeLayout coverLayout;
        private final TextView titleText;
        private final TextView heatText;
        private final TextView roomNameText;
        private final ImageView labelImage;
        private final ImageView lockImage;
        private final ImageView countryImage;
        private final CircleImageView avatarImage;
        private final ImageView wheelImage;
        private final ImageView ludoImage;
        private final LinearLayout signboardLayout;
        private final ImageView redPacketImage;
        private final ImageView roomMedalImage;
        private final FrameLayout pkLayout;
        private final RoundImageView pkUserImage;
        private final RoundImageView pkUser2Image;
        private final ImageView pkRoomImage;

        public HotRoomViewHolder(View itemView) {
            super(itemView);
            realLayout = itemView.findViewById(R.id.realLL);
            tempLayout = itemView.findViewById(R.id.tempLL);
            coverLayout = itemView.findViewById(R.id.coverRL);
            titleText = itemView.findViewById(R.id.titleTV);
            heatText = itemView.findViewById(R.id.heatTV);
            roomNameText = itemView.findViewById(R.id.roomNameTV);
            labelImage = itemView.findViewById(R.id.labelIV);
            lockImage = itemView.findViewById(R.id.lockIV);
            countryImage = itemView.findViewById(R.id.countryIV);
            avatarImage = itemView.findViewById(R.id.multiAvatarIV);
            wheelImage = itemView.findViewById(R.id.wheelIV);
            ludoImage = itemView.findViewById(R.id.ludoIV);
            signboardLayout = itemView.findViewById(R.id.signboardLL);
            redPacketImage = itemView.findViewById(R.id.redPacketIV);
            roomMedalImage = itemView.findViewById(R.id.roomMedalIV);
            pkLayout = itemView.findViewById(R.id.pkFL);
            pkUserImage = itemView.findViewById(R.id.pkUserIV);
            pkUser2Image = itemView.findViewById(R.id.pkUser2IV);
            pkRoomImage = itemView.findViewById(R.id.pkRoomIV);
        }
    }

    @Override
    protected Object createEmptyView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MyUtils.getScreenWidthPx(context), DensityUtils.dip2px(context, 500));
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_empty_view_small, null, false);
        root.setLayoutParams(layoutParams);
        // Shifts the view 15dp toward the start edge: left (negative X) in left-to-right layouts
        // and right (positive X) in right-to-left layouts.
        if (Sheng.getInstance().isRtlLayout()) {
            root.setTranslationX(DensityUtils.dip2px(context, 15));
        } else {
            root.setTranslationX(-DensityUtils.dip2px(context, 15));
        }
        return root;
    }

    @Override
    protected void onBindViewHolder(HotRoomViewHolder holder, ChatRoomInfoDomain item, int position) {
        // A null entry stands for a placeholder card, handled in the else branch at the end.
        if (item != null) {
            holder.realLayout.setVisibility(View.VISIBLE);
            holder.tempLayout.setVisibility(View.GONE);

            ImageLoader.getInstance().loadHeadImage(context, 20, item.getHostSex(), holder.avatarImage, item.getProfilePath());

            // Release the previous cover (banner or video) before reusing the view
            releaseCover(holder);
            // After this, coverLayout holds only the single view added below, and releaseCover and
            // onViewAttachedToWindow depend on finding it at index 0.
            holder.coverLayout.removeAllViews();
            // Cover priority is video first, then a banner of several images, then a single image,
            // so a non-empty roomVideo wins even when roomIcon2 is set.
            if (item.getRoomVideo() != null && !item.getRoomVideo().equals("")) {
                VideoView videoView = createVideoView();
                holder.coverLayout.addView(videoView);
                // The video URL is passed through getProxyUrl before playback.
                videoView.setUrl(ImageLoaderHolder.getInstance(context).getProxyUrl(item.getRoomVideo()));
                videoView.setLooping(true);
                // Playback loops without requesting audio focus, and both setMute and a zero
                // volume silence it.
                videoView.setEnableAudioFocus(false);
                videoView.setVideoController(new TikTokController(context));
                videoView.start();
                videoView.setMute(true);
                videoView.setVolume(0, 0);
                videoView.setScreenScaleType(5);
            } else if (item.getRoomIcon2() != null && !item.getRoomIcon2().equals("")) {
                // split drops trailing empty strings. For example "a.jpg,b.jpg" gives two entries
                // and a banner, while "a.jpg" or "a.jpg," gives one entry and the single-image
                // cover.
                List<String> bannerImageList = Arrays.asList(item.getRoomIcon2().split(","));
                if (bannerImageList.size() > 1) {
                    // The room id is passed as a string so that tapping a slide joins the same
                    // room as tapping the card.
                    Banner banner = createBanner(bannerImageList, "" + item.getCrId());
                    holder.coverLayout.addView(banner);
                    // Started here for the first display; onViewAttachedToWindow starts it again
                    // when the recycled card reappears.
                    banner.start();
                } else {
                    ImageView coverImageView = createRoundImageView();
                    holder.coverLayout.addView(coverImageView);
                    ImageLoader.getInstance().loadCosImage(context, cardSize, cardSize, item.getRoomImage(), coverImageView);
                }
            } else {
                ImageView coverImageView = createRoundImageView();
                holder.coverLayout.addView(coverImageView);
                ImageLoader.getInstance().loadCosImage(context, cardSize, cardSize, item.getRoomImage(), coverImageView);
            }

            holder.titleText.setText(item.getRoomTitle());
            // Badge precedence: a ludo status of 1 or 2, then a game status of 1 or 2 for the
            // wheel, then PK when a PK avatar path is present, and otherwise the tag label. Each
            // branch sets all four views, so a recycled card never shows a badge left over from an
            // earlier room.
            if (item.getFlightChessStatus() == 1 || item.getFlightChessStatus() == 2) {
                holder.ludoImage.setVisibility(View.VISIBLE);
                holder.wheelImage.setVisibility(View.GONE);
                holder.labelImage.setVisibility(View.GONE);
                holder.pkLayout.setVisibility(View.GONE);
            } else if (item.getGameParse() == 1 || item.getGameParse() == 2) {
                holder.ludoImage.setVisibility(View.GONE);
                holder.wheelImage.setVisibility(View.VISIBLE);
                holder.labelImage.setVisibility(View.GONE);
                holder.pkLayout.setVisibility(View.GONE);
            } else {
                if (StringUtils2.isNotEmpty(item.getPkUseProfilePath())) {
                    holder.pkLayout.setVisibility(View.VISIBLE);

                    holder.ludoImage.setVisibility(View.GONE);
                    holder.wheelImage.setVisibility(View.GONE);
                    holder.labelImage.setVisibility(View.GONE);

                    ImageLoader.getInstance().loadObject(context, item.getPkUseProfilePath(), holder.pkUserImage);
                    ImageLoader.getInstance().loadObject(context, item.getPkUseProfilePath2(), holder.pkUser2Image);

                    // Only pkType 2 shows the extra PK room image; any other type hides it.
                    if (item.getPkType() == 2) {
                        holder.pkRoomImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.pkRoomImage.setVisibility(View.GONE);
                    }
                } else {
                    holder.ludoImage.setVisibility(View.GONE);
                    holder.wheelImage.setVisibility(View.GONE);
                    holder.labelImage.setVisibility(View.VISIBLE);
                    holder.pkLayout.setVisibility(View.GONE);

                    ImageLoader.getInstance().loadObject(context, item.getRoomTagUrl3(), holder.labelImage);
                }

            }

            // The explicit empty string keeps a recycled card from showing the previous owner's
            // name.
            if (!TextUtils.isEmpty(item.getHouseOwnerNickName())) {
                holder.roomNameText.setText(item.getHouseOwnerNickName());
            } else {
                holder.roomNameText.setText("");
            }
            // Concatenating with "" makes this the String overload of setText. If the count is an
            // int, setText(int) would otherwise treat it as a resource id.
            holder.heatText.setText("" + item.getOnlineNum());
            // Only null hides the flag; an empty string still leaves it visible and is passed to
            // the loader.
            if (item.getCountryFlag() != null) {
                holder.countryImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadCosImage(context, 20, 14, item.getCountryFlag(), holder.countryImage);
            } else {
                holder.countryImage.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind and captures this bind's item, so a recycled
            // card joins the room it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With sourceType 1 the host Activity is finished first; joinRoom still
                    // receives that same context.
                    if (sourceType == 1 && context != null && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    RoomJoinManager.joinRoom(context, item.getCrId() + "");
                }
            });

            if (item.getIsPrivateRoom() == 1) {
                holder.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.lockImage.setVisibility(View.GONE);
            }

            // Signboard images are rebuilt on each bind, so marks from a previous room are cleared
            // first.
            holder.signboardLayout.removeAllViews();
            // marginRight is used as the width and decode width of each signboard image rather
            // than as a margin: 100dp for the Raha mark, 30dp otherwise.
            int marginRight;

            List<String> urlList = new ArrayList<>();

            // When RoomMarkRaha is 1, only its URL is shown and the other marks are ignored.
            // Otherwise marks 5, 2, 4 and the plain mark are added in that order, each only when
            // its flag is 1. For example, with mark5 = 1 and mark = 1 the card gets two 30dp
            // images, mark5's first.
            if (item.getRoomMarkRaha() == 1) {
                marginRight = DensityUtils.dip2px(context, 100);
                urlList.add(item.getRoomMarkUrlRaha());
            } else {
                marginRight = DensityUtils.dip2px(context, 30);
                if (item.getRoomMark5() == 1) {
                    urlList.add(item.getRoomMarkUrl5());
                }

                if (item.getRoomMark2() == 1) {
                    urlList.add(item.getRoomMarkUrl2());
                }

                if (item.getRoomMark4() == 1) {
                    urlList.add(item.getRoomMarkUrl4());
                }
                if (item.getRoomMark() == 1) {
                    urlList.add(item.getRoomMarkUrl());
                }
            }

            for (int i = 0; i < urlList.size(); i++) {
                String url = urlList.get(i);
                // Null or empty URLs are skipped, so a set flag with no URL adds no blank slot.
                if (url == null || url.equals("")) {
                    continue;
                }
                ImageView signboardImageView = new ImageView(context);
                // Each image fills the strip's height, with a 5dp end margin separating
                // neighbours.
                LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(marginRight, ViewGroup.LayoutParams.MATCH_PARENT);
                imageViewParams.setMarginEnd(DensityUtils.dip2px(context, 5));
                signboardImageView.setLayoutParams(imageViewParams);
                signboardImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The decode height is 30dp whatever height the strip actually gives the view.
                ImageLoader.getInstance().loadCosImage(context, marginRight, DensityUtils.dip2px(context, 30), url, signboardImageView);
                holder.signboardLayout.addView(signboardImageView);
            }

            if (item.isCanGetHb()) {
                holder.redPacketImage.setVisibility(View.VISIBLE);
            } else {
                holder.redPacketImage.setVisibility(View.GONE);
            }

            if (StringUtils2.isNotEmpty(item.getRoomMedal())) {
                holder.roomMedalImage.setVisibility(View.VISIBLE);
                int size = DensityUtils.dip2px(context, 50);
                // The medal is decoded as a 50dp square.
                ImageLoader.getInstance().loadCosImage(context, size, size, item.getRoomMedal(), holder.roomMedalImage);
            } else {
                holder.roomMedalImage.setVisibility(View.GONE);
            }

        } else {
            // Placeholder cards drop the click listener so that a recycled holder cannot join the
            // room it showed before.
            holder.tempLayout.setVisibility(View.VISIBLE);
            holder.realLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Restarts the cover that was stopped or released when the card left the window.
        if (holder instanceof HotRoomViewHolder && ((HotRoomViewHolder) holder).coverLayout.getChildCount() > 0) {
            View child = ((HotRoomViewHolder) holder).coverLayout.getChildAt(0);
            if (child instanceof Banner) {
                ((Banner) child).start();
            } else if (child instanceof ExoVideoView) {
                ((ExoVideoView) child).start();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A card that is off screen does not keep its banner or player running.
        if (holder instanceof HotRoomViewHolder) {
            releaseCover((HotRoomViewHolder) holder);
        }
    }

    /** Stops the cover's banner or releases its video; coverLayout holds at most one view. */
    private static void releaseCover(HotRoomViewHolder holder) {
        // An empty cover is left alone. Besides the detach callback, this also runs at the start
        // of every bind, before removeAllViews discards the old view.
        if (holder.coverLayout.getChildCount() > 0) {
            View child = holder.coverLayout.getChildAt(0);
            if (child instanceof Banner) {
                ((Banner) child).stop();
            } else if (child instanceof ExoVideoView) {
                ((ExoVideoView) child).release();
            }
        }
    }

    private ExoVideoView createVideoView() {
        ExoVideoView videoView = new ExoVideoView(context);
        // -1 is MATCH_PARENT, so the player fills the square cover layout.
        videoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return videoView;
    }

    private Banner createBanner(List<String> urlList, final String crid) {

        // Indicator dots: one per image, 4dp wide and 5dp apart, white for the selected slide and
        // gray for the others.
        PointsOptions bannerOptions = new PointsOptions.Builder()
                .count(urlList.size())
                .space(DensityUtils.dip2px(context, 5))
                .selectedColor(Color.WHITE)
                .selectedWidth(DensityUtils.dip2px(context, 4))
                .unSelectedWidth(DensityUtils.dip2px(context, 4))
                .unSelectedColor(Color.GRAY).build();

        // The context is cast to Activity, so any room with several cover images needs an Activity
        // context here or the cast throws ClassCastException.
        Banner banner = new Banner.Builder()
                .context((Activity) context)
                .banners(urlList)
                .stayDuration(2000)
                .animDuration(1000)
                .playStyle(Banner.PLAY_STYLE_JUST_GO)
                .layoutStyle(Banner.LAYOUT_STYLE_RELATIVELAYOUT)
                .setBindLifecycle(false)
                .pointsOptions(bannerOptions)
                .setAutoPlay(false)
                .onSelectedListener(new OnSelectedListener<RelativeLayout, String>() {
                    @Override
                    public void onSelectedListener(RelativeLayout bannerLayout, String data, int position) {
                        ImageView imageView = new ImageView(context);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        imageView.setLayoutParams(params);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        bannerLayout.addView(imageView);
                        ImageLoader.getInstance().loadCosImage(context, cardSize, cardSize, data, imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RoomJoinManager.joinRoom(context, crid);
                            }
                        });
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                }).build();
        return banner;
    }

    private ImageView createRoundImageView() {
        RoundImageView roundImageView = new RoundImageView(context, 2);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundImageView.setLayoutParams(params);
        // The 11dp radius matches the rounded bottom corners of the card's gradient strip.
        roundImageView.setRadius(MyUtils.dpToPxGlobal(11f));
        return roundImageView;
    }
}
