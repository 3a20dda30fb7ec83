/*
 * Feeds a ViewPager with full-screen video pages built from a list of items. instantiateItem takes
 * a page view from a pool of removed ones, or inflates a new one. It then starts the item's video
 * through a shared player helper, fills cover, avatar, counts, follow text and an optional in-room
 * banner, and adds the view to the pager. destroyItem removes the view, releases that video and
 * returns the view to the pool. Each page's holder is stored as the view's tag, and it sends
 * clicks on its controls, with the page position, to one listener.
 */
package com.elnetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.VideoPlayerHelper;

import com.elnetro.R;
import com.elnetro.domain.DynamicListDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.video.TikTokView;
import com.elnetro.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Video list adapter
 */
public class VideoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    
    // Data source
    private final List<DynamicListDomain> domains;
    // Recycle container
    private final List<View> recycledViews = new ArrayList<>();
    /**
     * Receives clicks from every page's holder; while it is null, clicks are ignored.
     */
    private OnPageClickListener pageClickListener;
    
    public VideoPagerAdapter(List<DynamicListDomain> domains) {
        this.domains = domains;
    }
    
    @Override
    public int getCount() {
        // A null list is treated as empty, so the pager shows no pages.
        return domains == null ? 0 : domains.size();
    }
    
    /**
     * Show view
     */
    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        Context context = parent.getContext();
        View view = null;
        // The oldest pooled view is taken and removed from the pool, so two pages never share one
        // view.
        if (recycledViews.size() > 0) {
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }
        final VideoViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, parent, false);
            holder = new VideoViewHolder(view);
        } else {
            // The holder was stored as the tag when the view was first inflated, so a pooled view
            // brings its lookups with it.
            holder = (VideoViewHolder) view.getTag();
        }
        
        // Playback starts with this position, and destroyItem later releases it by the same item's
        // video value.
        DynamicListDomain domain = domains.get(position);
        // Initialize video
        VideoPlayerHelper.getInstance(context)
                .play(domain.getWorkVideo(), position);
        
        // Set cover
        ImageLoader.getInstance().loadWithError(
                context,
                domain.getVideoIcon(),
                R.color.black,
                holder.thumbView);
        // Avatar
        ImageLoader.getInstance().loadHeadCos(
                context, 42, domain.getSex(),
                holder.headImage, domain.getProfilePath());
        
        // Number of likes
        holder.likeCount.setText(domain.getPointNum() + "");
        // Nickname
        holder.nickname.setText(domain.getNickName());
        // Video description
        holder.workDesc.setText(domain.getWorkDes());
        // Like status
        holder.praiseIcon.setSelected("1".equals(domain.getPraiseFlag()));
        // Number of comments
        holder.commentCount.setText(domain.getCommentNum() + "");
        // Follow status
        holder.followButton.setBackground(new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dipToPx(context, 25.0f))
                .setStrokeWidth(DensityUtils.dipToPx(context, 1.5f))
                .setStrokeColor(Color.WHITE)
                .build());
        // A follow flag of 1 shows Chat; any other value shows Follow.
        if (1 == domain.getFollowFlag()) {
            holder.followButton.setText("Chat");
        } else {
            holder.followButton.setText("Follow");
        }
        
        // A room id above zero shows the banner. Its top margin clears the status bar plus the
        // title bar; for example, 24 px plus 48 px gives 72 px. The right margin is 20 dp.
        if (domain.getInRoomId() > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                    holder.inRoomLayout.getLayoutParams();
            int statusBarHeight = DensityUtils.getStatusBarHeight(context);
            int titleHeight = context.getResources().getDimensionPixelSize(R.dimen.title_height);
            layoutParams.setMargins(
                    0,
                    statusBarHeight + titleHeight,
                    DensityUtils.dipToPx(context, 20.0f), 0);
            holder.inRoomLayout.setVisibility(View.VISIBLE);
            String roomInfo = String.format(
                    context.getString(R.string.video_in_room_id_and_name),
                    domain.getInRoomId(),
                    domain.getRoomTitle());
            holder.inRoomInfo.setText(roomInfo);
        } else {
            // The text is cleared so a pooled view does not carry an earlier page's room.
            holder.inRoomLayout.setVisibility(View.GONE);
            holder.inRoomInfo.setText(null);
        }
        
        // Stored so a click on this page reports the position it was last bound to.
        holder.position = position;
        // The view must be in the parent before it is returned; the returned view is also the key
        // that isViewFromObject and destroyItem receive.
        parent.addView(view);
        return view;
    }
    
    /**
     * Destroy view
     */
    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        // The object is the view that instantiateItem returned for this position.
        View view = (View) object;
        parent.removeView(view);
        DynamicListDomain domain = domains.get(position);
        VideoPlayerHelper.getInstance(parent.getContext())
                .release(domain.getWorkVideo());
        // The view is kept for reuse rather than dropped; the next instantiateItem takes it from
        // the front of the pool.
        recycledViews.add(view);
    }
    
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
    
    /**
     * A plain holder kept in the view's tag, not a RecyclerView holder; it is the one click
     * listener for all of the page's controls.
     */
    public class VideoViewHolder implements View.OnClickListener {
        
        // Video container
        public TikTokView tikTokView;
        // Cover image
        public ImageView thumbView;
        public FrameLayout container;
        // Avatar
        public RoundImageView headImage;
        // Video description
        public TextView workDesc;
        // Nickname
        public TextView nickname;
        // Tip icon
        public ImageView rewardIcon;
        // Comment icon
        public ImageView commentIcon;
        // Like count
        public TextView likeCount;
        // Like status
        public ImageView praiseIcon;
        // Follow status
        public TextView followButton;
        // Like layout
        public View praiseLayout;
        // Show who is online
        public TextView onlineText;
        // Comment count
        public TextView commentCount;
        // Forward status
        public ImageView forwardIcon;
        // Room status
        public LinearLayout inRoomLayout;
        // Room info
        public TextView inRoomInfo;
        
        public int position;
        
        @Override
        public void onClick(View v) {
            if (pageClickListener != null) {
                // The clicked child view is passed on, so the listener can tell which control was
                // tapped.
                pageClickListener.onItemClick(v, position);
            }
        }
        
        VideoViewHolder(View view) {
            tikTokView = view.findViewById(R.id.tiktok_View);
            // The cover image is looked up inside the video container, not the page root.
            thumbView = tikTokView.findViewById(R.id.iv_thumb);
            container = view.findViewById(R.id.container);
            view.setTag(this);
            
            // Video description
            workDesc = view.findViewById(R.id.im_vlog);
            // Nickname
            nickname = view.findViewById(R.id.tv_nickname);
            // Tips
            rewardIcon = view.findViewById(R.id.im_reward);
            // Comments
            commentIcon = view.findViewById(R.id.im_comment);
            // Like count
            likeCount = view.findViewById(R.id.tv_heart);
            // Avatar
            headImage = view.findViewById(R.id.rd_im_head);
            // Like status
            praiseIcon = view.findViewById(R.id.im_isPraise);
            // Follow status
            followButton = view.findViewById(R.id.tv_follow);
            // Like
            praiseLayout = view.findViewById(R.id.ll_praise);
            // User who is online
            onlineText = view.findViewById(R.id.tv_online);
            // Comment count
            commentCount = view.findViewById(R.id.tv_comment);
            // Forward
            forwardIcon = view.findViewById(R.id.iv_forward);
            // Room status
            inRoomLayout = view.findViewById(R.id.inRoomLL);
            // Room info
            inRoomInfo = view.findViewById(R.id.inRoomInfoTV);
            
            // The gradient is built only when a holder is created, so pooled views keep it; the
            // follow button's background, by contrast, is rebuilt on every instantiateItem.
            GradientDrawableBuilder builder = new GradientDrawableBuilder()
                    .setColors(new int[]{
                            Color.parseColor("#C559FF"),
                            Color.parseColor("#47C6FF")})
                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .setCornerRadius(DensityUtils.dipToPx(view.getContext(), 12.5f));
            builder.into(inRoomLayout);
            
            rewardIcon.setOnClickListener(this);
            commentIcon.setOnClickListener(this);
            headImage.setOnClickListener(this);
            followButton.setOnClickListener(this);
            praiseIcon.setOnClickListener(this);
            commentIcon.setOnClickListener(this);
            forwardIcon.setOnClickListener(this);
            inRoomLayout.setOnClickListener(this);
            // A marquee-ellipsized TextView scrolls only while selected, so the room info is
            // selected once here.
            inRoomInfo.setSelected(true);
        }
    }
    
    /**
     * Click event callback
     */
    public interface OnPageClickListener {
        /**
         * The position is the one stored on the holder at its last instantiateItem.
         */
        void onItemClick(View view, int position);
    }
    
    /**
     * A later call replaces the listener for all pages, including those already shown, because
     * holders read the field at click time.
     */
    public void setItemViewListener(OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }
}
