/*
 * Binds chat room info into the cells of a RecyclerView grid. Each cell's cover area shows exactly
 * one of three things: a muted looping video, a self-advancing banner for a comma-separated list
 * of two or more images, or a single room image. Cover views are created anew on every bind and
 * placed as the only child of coverLayout. bindItem, onViewAttachedToWindow and
 * onViewDetachedFromWindow all go through that single child to stop, release or restart it.
 * Tapping a cell, or a banner page, joins the room through RoomJoinManager using the room's crId
 * as a string.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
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

import app.familyroom.RoomListListenerHost;
import app.image.ImageLoaderHolder;

import com.cxd.banner.Banner;
import com.cxd.banner.BannerBinder;
import com.cxd.banner.BannerOptions;
import com.dueeeke.videoplayer.player.VideoView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.video.ExoVideoView;
import com.elnetro.video.TikTokController;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.shape.HornShape;

import java.util.Arrays;
import java.util.List;

import adapter.BaseHolderRecyclerAdapter;

public class RoomGridAdapter extends BaseHolderRecyclerAdapter<ChatRoomInfoDomain, RoomGridAdapter.RoomViewHolder> {

    /**
     * Pixel size of the square cover loads: 90 dp, converted once by DensityUtils when the adapter
     * is built.
     */
    private final int coverSize;
    private RoomListListenerHost.OnItemClickListener itemClickListener;
    /**
     * Read only by the last step of bindItem; while it is 0, a non-empty pk profile path hides
     * labelIcon.
     */
    private int pkState = 0;

    public RoomGridAdapter(Context context) {
        super(context);
        this.coverSize = DensityUtils.dp2px(context, 90);
    }

    /**
     * Builds a carousel for the given image urls with one indicator dot per url. Pages advance on
     * the banner's own timer, with a delay of 2000 and a scroll duration of 1000. Each page is an
     * image that joins room crId when tapped.
     */
    private Banner createBanner(List<String> urls, String crId) {
        BannerOptions bannerOptions = new BannerOptions.Builder()
                .setIndicatorCount(urls.size())
                .setIndicatorSize(DensityUtils.dp2px(context, 5))
                .setSelectedColor(Color.WHITE)
                .setIndicatorSpacing(DensityUtils.dp2px(context, 4))
                .setIndicatorMargin(DensityUtils.dp2px(context, 4))
                .setNormalColor(Color.GRAY)
                .build();

        return new Banner.Builder()
                .setActivity((Activity) context)
                .setData(urls)
                .setDelayTime(2000)
                .setScrollDuration(1000)
                .setMode(Banner.MODE_DEFAULT)
                .setStyle(Banner.STYLE_DEFAULT)
                .setTouchEnabled(false)
                .setIndicatorOptions(bannerOptions)
                .setIndicatorHidden(false)
                .setBinder(new BannerBinder<RelativeLayout, String>() {
                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void bindView(RelativeLayout root, String data, int position) {
                        // Each page gets a new rounded image with a 10 dp radius. It fills and
                        // centres in the page root and is loaded at coverSize by coverSize.
                        RoundImageView roundImageView = new RoundImageView(context, 2);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        roundImageView.setLayoutParams(params);
                        roundImageView.setRadius(DensityUtils.dp2px(context, 10));
                        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        root.addView(roundImageView);
                        ImageLoader.getInstance().loadCosImage(context, coverSize, coverSize, data, roundImageView);
                        roundImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // crId is the value passed to createBanner, so every page of one
                                // banner joins the same room.
                                RoomJoinManager.joinRoom(context, crId);
                            }
                        });
                    }
                }).build();
    }

    /**
     * Returns a new player view that fills coverLayout. stopCover releases it when the cell is
     * rebound or leaves the window.
     */
    private ExoVideoView createVideoView() {
        ExoVideoView videoView = new ExoVideoView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        return videoView;
    }

    @Override
    protected void bindItem(RoomViewHolder holder, ChatRoomInfoDomain object, int i) {
        // A null item returns at once and leaves the recycled cell showing whatever it last
        // displayed.
        if (object != null) {
            {
                // Resets the cell first. A recycled cell may still hold a running banner or player
                // from its previous item, so that cover is stopped or released before
                // removeAllViews drops it. Every cover part is then hidden, so only the branch
                // chosen below turns its own parts back on.
                stopCover(holder);
                holder.coverLayout.removeAllViews();
                holder.coverAlbumLayout.setVisibility(View.GONE);
                holder.coverLayout.setVisibility(View.GONE);
                holder.ltHornView.setVisibility(View.GONE);
                holder.lbHornView.setVisibility(View.GONE);
                holder.rtHornView.setVisibility(View.GONE);
                holder.rbHornView.setVisibility(View.GONE);
                holder.coverImage.setVisibility(View.GONE);

                // Cover priority: a non-empty video url wins, then an icon list with two or more
                // entries, and otherwise the single room image. The four horn views are shown only
                // in the video case.
                if (object.getRoomVideo() != null && !object.getRoomVideo().equals("")) {
                    holder.coverAlbumLayout.setVisibility(View.VISIBLE);
                    holder.coverLayout.setVisibility(View.VISIBLE);
                    holder.ltHornView.setVisibility(View.VISIBLE);
                    holder.lbHornView.setVisibility(View.VISIBLE);
                    holder.rtHornView.setVisibility(View.VISIBLE);
                    holder.rbHornView.setVisibility(View.VISIBLE);

                    VideoView videoView = createVideoView();
                    holder.coverLayout.addView(videoView);
                    videoView.setUrl((ImageLoaderHolder.getInstance(context).getProxyUrl(object.getRoomVideo())));
                    videoView.setLooping(true);
                    videoView.setEnableAudioFocus(false);
                    TikTokController tikTokController = new TikTokController(context);
                    videoView.setVideoController(tikTokController);
                    // Looping is already on, and muting plus zero volume follow start, so the cell
                    // plays a silent, continuous preview.
                    videoView.start();
                    videoView.setMute(true);
                    videoView.setVolume(0, 0);
                    videoView.setScreenScaleType(5);
                } else {
                    if ((object.getRoomIcon2() == null || object.getRoomIcon2().equals(""))) {
                        holder.coverImage.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadCosPixelsSized(context, coverSize, coverSize, object.getRoomImage(), holder.coverImage);
                    } else {
                        // For example, "a.png,b.png" gives two urls and a banner. "a.png" or
                        // "a.png," gives one url, because split drops trailing empty strings, and
                        // the cell then shows getRoomImage rather than that icon.
                        List<String> urls = Arrays.asList(object.getRoomIcon2().split(","));
                        if (urls.size() > 1) {
                            holder.coverAlbumLayout.setVisibility(View.VISIBLE);
                            holder.coverLayout.setVisibility(View.VISIBLE);
                            // The numeric crId becomes a string through concatenation, the same
                            // form the cell click passes to joinRoom.
                            Banner banner = createBanner(urls, "" + object.getCrId());
                            holder.coverLayout.addView(banner);
                            // Starts the banner's timer now; onViewAttachedToWindow starts it
                            // again when the cell comes back on screen.
                            banner.start();
                        } else {
                            holder.coverImage.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().loadCosPixelsSized(context, coverSize, coverSize, object.getRoomImage(), holder.coverImage);
                        }
                    }
                }

                //标题
                holder.title.setText(object.getRoomTitle());

                // The last step of bindItem may hide labelIcon again when a pk profile path is
                // set.
                if (StringUtils2.isNotEmpty(object.getRoomTagUrl3())) {
                    holder.labelIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadObject(context, object.getRoomTagUrl3(), holder.labelIcon);
                } else {
                    holder.labelIcon.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadObject(context, object.getRoomTagUrl3(), holder.labelIcon);
                }

                // 把组织这个房间的用户的认证图片先加进来
                if (StringUtils2.isNotEmpty(object.getAuthenticationIcon())) {
                    holder.authIcon.setVisibility(View.VISIBLE);
                    // Right-to-left layouts load the A variant of the authentication icon; the
                    // visibility test still uses the plain icon.
                    if (Sheng.getInstance().isRtlLayout()) {
                        ImageLoader.getInstance().loadObject(context, object.getAuthenticationIconA(), holder.authIcon);
                    } else {
                        ImageLoader.getInstance().loadObject(context, object.getAuthenticationIcon(), holder.authIcon);
                    }
                } else {
                    holder.authIcon.setVisibility(View.GONE);
                }

                // A non-empty room affiche takes the roomName slot and hides the avatar. Otherwise
                // the host avatar loads and the name falls back from house owner nickname to
                // nickname to "", so no text from a previous item is left behind.
                if (StringUtils2.isNotEmpty(object.getRoomAffiche())) {
                    holder.avatar.setVisibility(View.GONE);
                    holder.roomName.setText(object.getRoomAffiche());
                } else {
                    ImageLoader.getInstance().loadHeadCos(
                            context,
                            24,
                            object.getHostSex(),
                            holder.avatar,
                            object.getProfilePath()
                    );
                    holder.avatar.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(object.getHouseOwnerNickName())) {
                        holder.roomName.setText(object.getHouseOwnerNickName());
                    } else if (StringUtils2.isNotEmpty(object.getNickname())) {
                        holder.roomName.setText(object.getNickname());
                    } else {
                        holder.roomName.setText("");
                    }
                }
                // The concatenation passes a String; setText(int) would treat the count as a
                // string resource id.
                holder.heatText.setText(object.getOnlineNum() + "");

                // Only null hides the flag; an empty string still shows the view and is passed to
                // the loader at 24 by 15.
                if (object.getCountryFlag() != null) {
                    holder.countryFlag.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(context, 24, 15, object.getCountryFlag(), holder.countryFlag);
                } else {
                    holder.countryFlag.setVisibility(View.GONE);
                }

                // Hidden first, so a recycled cell drops the previous item's noble icon when this
                // item has none.
                holder.nobleIcon.setVisibility(View.GONE);
                if (StringUtils2.isNotEmpty(object.getNewnobleicoUrl())) {
                    holder.nobleIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadObject(context, object.getNewnobleicoUrl(), holder.nobleIcon);
                }

                // 显示pk图标
                if (StringUtils2.isNotEmpty(object.getPkUrl())) {
                    holder.pkIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadObject(context, object.getPkUrl(), holder.pkIcon);
                } else {
                    holder.pkIcon.setVisibility(View.GONE);
                }

                // Setting the listener again on every bind makes a tap join the room of the item
                // bound now, not the one bound earlier.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RoomJoinManager.joinRoom(context, "" + object.getCrId());
                    }
                });

                // 添加火箭信息
                if (object.getRoomRocketRecord() != null && object.getRoomRocketRecord().size() > 0) {
                    holder.rocketStage.removeAllViews();
                    holder.rocketStage.setVisibility(View.VISIBLE);
                    for (String rocket : object.getRoomRocketRecord()) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 17), DensityUtils.dp2px(context, 15));
                        params.setMarginEnd(DensityUtils.dp2px(context, 2));
                        imageView.setLayoutParams(params);
                        ImageLoader.getInstance().loadWithError(context, rocket, 0, imageView);
                        holder.rocketStage.addView(imageView);
                    }
                } else {
                    holder.rocketStage.setVisibility(View.GONE);
                }

                //是否有红包
                if (object.isCanGetHb()) {
                    holder.redPackageIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceSized(context, R.drawable.room_list_icon, 0, holder.redPackageIcon);
                } else {
                    holder.redPackageIcon.setVisibility(View.GONE);
                }

                //显示勋章
                if (StringUtils2.isNotEmpty(object.getRoomMedal())) {
                    holder.medalIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(context, DensityUtils.dp2px(context, 21), DensityUtils.dp2px(context, 21), object.getRoomMedal(), holder.medalIcon);
                } else {
                    holder.medalIcon.setVisibility(View.GONE);
                }

                //如果pk使用的是pk头像，那么直接移除左上角的名牌
                if (pkState == 0 && StringUtils2.isNotEmpty(object.getPkUseProfilePath())) {
                    holder.labelIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected Object getExtraData() {
        return null;
    }

    @Override
    protected RoomViewHolder createViewHolder(int viewType, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the cell view itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_hot_child_room_grid, parent, false);
        return new RoomViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        // The cast holds because createViewHolder only produces RoomViewHolder.
        RoomViewHolder holder = (RoomViewHolder) viewHolder;
        // Restarts the cover that was stopped or released when the cell left the window.
        if (holder.coverLayout.getChildCount() > 0) {
            // Only the first child is examined, matching the single-cover rule that stopCover
            // relies on.
            View view = holder.coverLayout.getChildAt(0);
            if (view instanceof Banner) {
                ((Banner) view).start();
            } else if (view instanceof ExoVideoView) {
                ((ExoVideoView) view).start();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        // A cover that is off screen does not keep its timer or player running.
        stopCover((RoomViewHolder) viewHolder);
    }

    /** Stops the cover's banner or releases its player; coverLayout holds at most one view. */
    private static void stopCover(RoomViewHolder holder) {
        if (holder.coverLayout.getChildCount() > 0) {
            View view = holder.coverLayout.getChildAt(0);
            // A banner is only stopped and keeps its pages. The player is released, and
            // onViewAttachedToWindow calls start on that same view again.
            if (view instanceof Banner) {
                ((Banner) view).stop();
            } else if (view instanceof ExoVideoView) {
                ((ExoVideoView) view).release();
            }
        }
    }

    public void setItemClick(RoomListListenerHost.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the cell's views, found once when the cell is created so that bindItem does no view
     * lookups.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {

        private final ImageView coverImage;
        private final FrameLayout coverAlbumLayout;
        private final RelativeLayout coverLayout;
        private final View ltHornView;
        private final View lbHornView;
        private final View rtHornView;
        private final View rbHornView;
        private final ImageView redPackageIcon;
        private final ImageView countryFlag;
        private final CircleImageView avatar;
        private final TextView roomName;
        private final TextView title;
        private final TextView heatText;
        private final ImageView labelIcon;
        private final ImageView authIcon;
        private final ImageView nobleIcon;
        private final LinearLayout rocketStage;
        private final ImageView pkIcon;
        private final ImageView medalIcon;

        public RoomViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.coverIV);
            coverAlbumLayout = itemView.findViewById(R.id.coverAlbumVideoLayout);
            coverLayout = itemView.findViewById(R.id.coverRL);
            ltHornView = itemView.findViewById(R.id.ltcoverVideoHornView);
            lbHornView = itemView.findViewById(R.id.lbcoverVideoHornView);
            rtHornView = itemView.findViewById(R.id.rtcoverVideoHornView);
            rbHornView = itemView.findViewById(R.id.rbcoverVideoHornView);
            // Each corner horn gets its own drawable with one fixed colour and the gravity of its
            // corner. They frame the video cover, and bindItem only toggles their visibility.
            ltHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_START, Color.parseColor("#020836"))));
            lbHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.BOTTOM_START, Color.parseColor("#020836"))));
            rtHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.TOP_END, Color.parseColor("#020836"))));
            rbHornView.setBackground(new ShapeDrawable(new HornShape(HornShape.Gravity.BOTTOM_END, Color.parseColor("#020836"))));
            redPackageIcon = itemView.findViewById(R.id.redPackageRain);
            countryFlag = itemView.findViewById(R.id.countryIV);
            avatar = itemView.findViewById(R.id.avatarIV);
            roomName = itemView.findViewById(R.id.roomNameTV);
            title = itemView.findViewById(R.id.titleTV);
            heatText = itemView.findViewById(R.id.heatTV);
            labelIcon = itemView.findViewById(R.id.labelIV);
            authIcon = itemView.findViewById(R.id.authIconIV);
            nobleIcon = itemView.findViewById(R.id.nobleIconIV);
            rocketStage = itemView.findViewById(R.id.rocketStageLl);
            pkIcon = itemView.findViewById(R.id.pk_icon);
            medalIcon = itemView.findViewById(R.id.roomMedalIV);
        }
    }
}
