/*
 * Plays one short video work full screen, with its author's profile, the work's counters and a
 * bottom sheet of comments and tippers. onCreate reads the work from the intent, builds the player
 * and the comment dialog, starts two asynchronous detail requests and then starts playback. Every
 * clickable view goes through the single onClick switch. From there it sends praise, follow, gift,
 * share, room and more-action requests, and each callback updates both the shared workDomain and
 * the matching views. The comment and tipper adapters hold this activity's lists directly, and
 * commentOffset pages through the comments 20 at a time. The player pauses and resumes with the
 * activity and is released in onDestroy.
 */
package com.elnetro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.VideoPlayerHelper;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.PrivateGiftDialog;
import com.elnetro.activity.dialog.MoreActionDialog;
import com.elnetro.activity.dialog.ActivitiesShareDialog;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.VideoCommentAdapter;
import com.elnetro.domain.DynamicListDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.GiftSender;
import com.elnetro.domain.SSGraphicCommentModel;
import com.elnetro.domain.SharedInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.service.impl.WorkServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.video.TikTokController;
import com.elnetro.video.TikTokView;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.PrivateGiftViewLayout;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.UserHeadWearView;

import callback.CommentClickListener;
import callback.ResultCallback;
import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the click listener for every wired view and the more-action dialog's
 * listener, so report, block and delete choices come back here.
 */
public class PPVideoHomePageActivity extends PPBaseActivity implements OnClickListener, MoreActionDialog.MoreActionListener {

    /**
     * Set from the "isFromList" extra in initViews. It decides whether the work comes from a list
     * plus position or from one parcelable extra.
     */
    private boolean isFromList = false;
    /**
     * The work on screen. It stays null when the list position is out of range, and most handlers
     * then do nothing. Its praise, follow, gift and comment values are changed locally after
     * successful requests.
     */
    private DynamicListDomain workDomain;
    private TikTokView tikTokView;
    private TikTokController controller;
    private VideoView videoView;
    private FrameLayout container;
    private TextView nicknameView;
    private TextView userIdText;
    private TextView praiseCountText;
    private ImageView headImage, thumbView;
    private ImageView praiseIcon;
    private LinearLayout praiseLayout;
    private LinearLayout userInfoLayout;
    private LinearLayout inRoomLayout;
    private TextView inRoomInfoText;
    private TextView giftCountText;
    private UserHeadWearView headWearView;

    /**
     * Holds the "follow" extra returned with request code 101.
     */
    private String followResult;
    /**
     * Target praise state ("1" or "0"), computed in onClick before praise() is called. It is
     * written into workDomain only when the server answers 1.
     */
    private String praiseFlag;
    /**
     * Praise count to show once the toggle succeeds: the current count plus or minus one.
     */
    private int pendingPointNum;

    private VideoPlayerHelper playerHelper;
    private TextView followText;
    private ImageView followIcon;
    private ImageView vipIcon, familyIconView, nobleIcon;
    private ImageView countryFlag;
    private TextView nationalAbbrView;
    private ImageView inRoomIcon;
    private TextView infoText;
    private FrameLayout overlayLayout;
    private ImageView backButton;
    private ImageView moreView;
    private View clickOverlay;
    private ImageView familyIcon;
    private TextView familyText;
    private FrameLayout familyIconContainer;

    private ResizableDialog commentDialog;
    private VideoCommentAdapter commentListAdapter;
    /**
     * The work the comment dialog was last prepared for. Pull-to-refresh and load-more read their
     * comments through this field.
     */
    private DynamicListDomain currentDynamic;
    /**
     * Comment being replied to. It is set by a reply click and cleared on send and on
     * prepareCommentDialog. When it is null, a new comment is sent with parent id "0".
     */
    private SSGraphicCommentModel replyTarget;
    /**
     * The same list object is handed to VideoCommentAdapter, so it is changed in place and the
     * notify calls in loadComments refer to its indices.
     */
    private final ArrayList<SSGraphicCommentModel> comments = new ArrayList<>();
    /**
     * Offset for the next comment page. Zero means the next successful load replaces the list
     * instead of appending. It grows by 20 after each successful load.
     */
    private int commentOffset;
    private TwinklingRefreshLayout refreshLayout;
    private LinearLayout praiseCountLayout;
    private LinearLayout giftCountLayout;
    /**
     * Gift senders shown as avatars in the dialog's grid. The list is shared with rewardAdapter
     * and refilled by loadRewards.
     */
    private final List<GiftSender> rewardList = new ArrayList<>();
    private BaseListAdapter<GiftSender> rewardAdapter;

    /**
     * Posts a comment, or a reply when parentId is not "0". A positive result is taken as success.
     * The offset is reset and the first page reloaded, so the new comment shows up in a fresh
     * list.
     */
    private void sendComment(long workId, String parentId, String content) {
        WorkServiceImpl.getInstance().addWorkComment(workId, parentId, content, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result > 0L) {
                    commentOffset = 0;
                    loadComments(workId);
                    // The local comment count is raised only if the shown work is still the one
                    // the comment was posted to.
                    if (workDomain != null && workDomain.getWorkId() == workId) {
                        workDomain.setCommentNum(workDomain.getCommentNum() + 1);
                    }
                } else {
                    // A zero or negative result and a request error show the same toast.
                    showShortToast("comment error");
                }
            }

            @Override
            public void onError(Exception err) {
                showShortToast("comment error");
            }
        });
    }

    /**
     * Resets all per-work dialog state before the dialog is shown: the comment list, offset,
     * tipper list and reply target. Then it starts both loads for the given work, so nothing from
     * an earlier work or reply carries over.
     */
    private void prepareCommentDialog(DynamicListDomain workDomain2) {
        currentDynamic = workDomain2;
        comments.clear();
        commentOffset = 0;
        rewardList.clear();
        replyTarget = null;
        loadComments(workDomain2.getWorkId());
        loadRewards(workDomain2.getWorkId());
    }

    /**
     * Reads the work from the intent extras, looks up every view and wires the click listeners to
     * this activity.
     */
    private void initViews() {
        isFromList = getIntent().getBooleanExtra("isFromList", false);
        if (isFromList) {
            // When "isFromList" is set, the "list" and "position" extras pick one element. A
            // position at or past the end leaves workDomain null, and startPlay, loadWorkDetail
            // and most click actions then do nothing.
            ArrayList<DynamicListDomain> list = getIntent().getParcelableArrayListExtra("list");
            int position = getIntent().getIntExtra("position", 0);
            if (position < list.size()) {
                workDomain = list.get(position);
            }
        } else {
            workDomain = getIntent().getParcelableExtra("dynamicListDomain");
        }

        clickOverlay = findViewById(R.id.view_click);
        moreView = (ImageView) findViewWithId(R.id.iv_setting);
        backButton = (ImageView) findViewWithId(R.id.iv_back);
        userInfoLayout = findViewById(R.id.ll_user_info);
        tikTokView = findViewById(R.id.tiktok_View);
        thumbView = tikTokView.findViewById(R.id.iv_thumb);
        container = findViewById(R.id.container);
        infoText = findViewById(R.id.tv_info);
        nicknameView = findViewById(R.id.tv_nickname);
        praiseCountText = findViewById(R.id.tv_heart);
        headImage = findViewById(R.id.rd_im_head);

        praiseIcon = findViewById(R.id.im_isPraise);
        praiseLayout = findViewById(R.id.ll_praise);
        inRoomLayout = findViewById(R.id.inRoomLL);
        inRoomInfoText = findViewById(R.id.inRoomInfoTV);
        giftCountText = findViewById(R.id.tv_gift_count);
        vipIcon = findViewById(R.id.iv_vip);
        familyIconView = findViewById(R.id.familyIV);
        nobleIcon = findViewById(R.id.vipIV);
        headWearView = findViewById(R.id.tire_bg_layout);
        followIcon = findViewById(R.id.iv_follow);
        followText = findViewById(R.id.tv_follow_state);
        countryFlag = findViewById(R.id.iv_country_flag);
        nationalAbbrView = findViewById(R.id.tv_national_abbreviation);
        inRoomIcon = findViewById(R.id.iv_in_room);
        userIdText = findViewById(R.id.tv_userid);
        overlayLayout = findViewById(R.id.layer_float);
        familyIconContainer = findViewById(R.id.fl_family_icon);
        familyIcon = findViewById(R.id.iv_family_icon);
        familyText = findViewById(R.id.tv_family_icon);
        giftCountLayout = findViewById(R.id.ll_gift_count);
        praiseCountLayout = findViewById(R.id.ll_praise_count);

        // Gives the in-room badge a two-colour, left-to-right gradient background with 12.5dp
        // rounded corners.
        new  GradientDrawableBuilder().setColors(
                new int[]{Color.parseColor("#C559FF"), Color.parseColor("#47C6FF")}
        ).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setCornerRadius(DensityUtils.dpToPx(getContext(), 12.5f))
                .applyTo(inRoomLayout);

        headImage.setOnClickListener(this);
        praiseIcon.setOnClickListener(this);
        inRoomIcon.setOnClickListener(this);
        inRoomLayout.setOnClickListener(this);
        // A selected TextView lets a marquee ellipsize setting scroll the long room text.
        inRoomInfoText.setSelected(true);
        praiseLayout.setOnClickListener(this);
        findViewById(R.id.ll_give_gift).setOnClickListener(this);
        findViewById(R.id.ll_follow).setOnClickListener(this);
        findViewById(R.id.ll_home_pager).setOnClickListener(this);
        findViewById(R.id.ll_user_info).setOnClickListener(this);
        giftCountLayout.setOnClickListener(this);
        praiseCountLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        moreView.setOnClickListener(this);
        clickOverlay.setOnClickListener(this);

        // Pushes the title bar down by the status bar height. initWindow makes the status bar
        // transparent and removes the top inset, so the content draws under it.
        RelativeLayout titleBar = findViewById(R.id.rl_title);
        ((RelativeLayout.LayoutParams) titleBar.getLayoutParams()).setMargins(0, DensityUtils.getStatusBarHeight(
                this
        ), 0, 0);
    }

    /**
     * Does nothing when there is no work. Otherwise it releases the player, resolves the play URL
     * from the work's video through the helper, installs a state listener, attaches the TikTokView
     * as a control component and starts playback. It needs initVideoView and playerHelper to have
     * run first.
     */
    private void startPlay() {
        if (workDomain != null) {
            final String url;
            // Released before a new URL is set, so any earlier source is dropped first.
            videoView.release();
            url = playerHelper.getPlayUrl(workDomain.getWorkVideo());
            L.i("startPlay: " + "  url: " + url);
            videoView.setUrl(url);

            videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {
                }

                @Override
                public void onPlayStateChanged(int playState) {
                    // On pause, the overlay, user info and floating layer come back, undoing the
                    // hide that a tap on the click overlay performs.
                    if (playState == VideoView.STATE_PAUSED) {
                        clickOverlay.setVisibility(View.VISIBLE);
                        userInfoLayout.setVisibility(View.VISIBLE);
                        overlayLayout.setVisibility(View.VISIBLE);
                    }
                    // The state name is only built into a local string.
                    String s = " state : " + stateName(playState);
                }
            });

            controller.addControlComponent(tikTokView, true);
            // Index 0 puts the video view below the container's other children, so the overlays
            // stay on top.
            container.addView(videoView, 0);

            videoView.start();
        }
    }

    /**
     * Builds the comment bottom sheet once, in onCreate. Each later show reuses it, and
     * prepareCommentDialog refills it.
     */
    private void initCommentDialog() {
        commentDialog = new ResizableDialog(currentActivity, R.style.send_gift_dialog);
        commentDialog.setContentView(R.layout.layout_video_comment);
        commentDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        commentDialog.setGravityPosition(0);
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.setWidthRatio(0.0);
        commentDialog.setHeight2(500.0F);
        commentDialog.applyLayoutParams();

        final EditText commentInput = commentDialog.findViewById(R.id.edt_input);
        final TextView sendButton = commentDialog.findViewById(R.id.tv_send);
        refreshLayout = commentDialog.findViewById(R.id.refresh_layout);

        RecyclerView rewardRecycler = commentDialog.findViewById(R.id.rv_reward_list);
        // Tippers are shown as an 8-column grid of 30dp avatars.
        rewardRecycler.setLayoutManager(new GridLayoutManager(currentActivity, 8));
        int width = MyUtils.getScreenWidthPx(currentActivity);
        // The width left after eight 30dp avatars is split into 16 gaps, one on each side of each
        // avatar. For example, a 1080px screen at 3x density has 90px avatars: 8 × 90 = 720, so
        // the margin is (1080 − 720) / 16 = 22px.
        int margin = (width - MyUtils.dpToPxGlobal(30.0F) * 8) / 16;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rewardRecycler.getLayoutParams();
        lp.setMarginStart(margin);
        lp.setMarginEnd(margin);
        rewardAdapter = new BaseListAdapter<GiftSender>(currentActivity, rewardList) {
            @Override
            public int getItemLayoutId(int position) {
                return R.layout.layout_video_reward_list;
            }

            @Override
            public void bindItem(CommonViewHolder holder, final int position, GiftSender item) {
                ImageView headImage = holder.getImageView(R.id.im_head);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headImage.getLayoutParams();
                // Each avatar gets the same start and end margin computed for the grid.
                lp.setMarginStart(margin);
                lp.setMarginEnd(margin);
                ImageLoader.getInstance().loadCosHead(currentActivity, 30, headImage, item.getProfilePath());
            }
        };
        rewardRecycler.setAdapter(rewardAdapter);

        RecyclerView commentRecycler = commentDialog.findViewById(R.id.rv_comment_list);
        commentRecycler.setLayoutManager(new LinearLayoutManager(currentActivity));
        commentListAdapter = new VideoCommentAdapter(currentActivity, comments);
        commentListAdapter.setOnItemClick(new CommentClickListener() {
            @Override
            public void onAvatarClick(SSGraphicCommentModel commentModel) {
                // The clicked comment's id is passed to openFeedback.
                openFeedback(commentModel.getCommentId());
            }

            @Override
            public void onReplyClick(SSGraphicCommentModel commentModel, int traceValue) {
                // Remembers the comment being answered and fills the input with a blue
                // "@nickname:" prefix, the nickname cut by cutString to 5. The prefix is part of
                // the text that gets sent.
                replyTarget = commentModel;
                if (replyTarget != null) {
                    Spanned spanned = Html.fromHtml(String.format("<font color='#4A90E2'>@%s:</font>", StringUtils2.cutString(replyTarget.getNickNameCut(), 5)));
                    commentInput.setText(spanned);
                }
            }

            @Override
            public void onContentClick(SSGraphicCommentModel commentModel) {
                MyUtils.openUserProfile(currentActivity, commentModel.getSsId());
            }
        });
        commentRecycler.setAdapter(commentListAdapter);

        final ImageView closeButton = commentDialog.findViewById(R.id.im_start);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This image passes praiseLayout to onClick, so a tap runs the praise toggle
                // branch.
                PPVideoHomePageActivity.this.onClick(praiseLayout);
            }
        });

        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentInput.getText().toString();
                // Empty input is ignored, so no request is sent.
                if (StringUtils2.isEmpty(content)) {
                    return;
                }
                // The parent id is the replied comment's id, or 0 for a top-level comment. It is
                // sent as a decimal string.
                long commentId = replyTarget != null ? replyTarget.getCommentId() : 0L;
                // Clearing the input also fires the text watcher, which swaps the send button back
                // to the close image.
                commentInput.setText("");
                replyTarget = null;
                MyUtils.hideSoftKeyboard(currentActivity, commentInput);
                // send request
                sendComment(workDomain.getWorkId(), commentId + "", content);
            }
        });

        // Clears any leftover draft each time the sheet opens.
        commentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface v) {
                commentInput.setText("");
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull refresh starts again from offset 0. Load-more keeps the current offset
                // and appends the next page.
                if (currentDynamic != null) {
                    commentOffset = 0;
                    loadComments(currentDynamic.getWorkId());
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (currentDynamic != null) {
                    loadComments(currentDynamic.getWorkId());
                }
            }
        });

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button shows only while there is text. Otherwise the close image takes
                // its place.
                if (commentInput.getText().toString().length() > 0) {
                    sendButton.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                } else {
                    sendButton.setVisibility(View.GONE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Opens the feedback screen with the given id under the "userzonessid" extra.
     */
    private void openFeedback(long userZone) {
        Intent intent = new Intent(this, PPFeedbackNewActivity.class);
        intent.putExtra("userzonessid", userZone);
        startActivity(intent);
    }

    /**
     * Loads one page of 20 comments at commentOffset. A work id of 0 returns at once without a
     * request.
     */
    private void loadComments(long workId) {
        if ( workId == 0) {
            return;
        }
        WorkServiceImpl.getInstance().loadWorkComments(workId, commentOffset, 20, new ResultCallback<List<SSGraphicCommentModel>>() {
            @Override
            public void onSuccess(List<SSGraphicCommentModel> result) {
                // The old size is taken before any clearing, so appended rows are announced from
                // the old end. For example, with 20 comments, offset 20 and 15 returned, items 20
                // to 34 are inserted and the offset becomes 40.
                final int oldSize = comments.size();
                // At offset 0 the new page replaces the list, which covers refresh, a new work and
                // a just-posted comment.
                if (commentOffset == 0 &&!comments.isEmpty()) {
                    comments.clear();
                }
                if (result != null) {
                    comments.addAll(result);
                }

                if (commentOffset == 0) {
                    commentListAdapter.notifyDataSetChanged();
                } else if (result != null && result.size() > 0){
                    commentListAdapter.notifyItemRangeInserted(oldSize, result.size());
                }
                // The offset always moves by the page size, even when fewer than 20 comments came
                // back.
                commentOffset += 20;

                if (refreshLayout != null) {
                    // Whichever gesture started the load, refresh or load-more, is finished.
                    // Errors do the same, so the spinner never stays on.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                }
            }

            @Override
            public void onError(Exception err) {
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                }
            }
        });
    }

    /**
     * Lets the view apply the insets as usual, then returns a copy with the top system-window
     * inset set to zero and left, right and bottom kept. Content therefore is not padded away from
     * the status bar.
     */
    private static WindowInsets applyBottomInsets(View v, WindowInsets insets) {
        WindowInsets defaultInsets = v.onApplyWindowInsets(insets); // Let the view handle the insets by default
        // Return the insets with the top system bar inset consumed (set to 0)
        return defaultInsets.replaceSystemWindowInsets(
                defaultInsets.getSystemWindowInsetLeft(),
                0,
                defaultInsets.getSystemWindowInsetRight(),
                defaultInsets.getSystemWindowInsetBottom()
        );
    }

    /**
     * Creates a looping player with default scaling and a TikTokController. startPlay depends on
     * both of them.
     */
    private void initVideoView() {
        videoView = new VideoView(this);
        videoView.setLooping(true);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        controller = new TikTokController(this);
        videoView.setVideoController(controller);
    }

    /**
     * Requests the work's tipper list with 0 and 16 as paging arguments, which fills at most two
     * rows of the 8-column grid. On success the list is replaced. On error it stays as
     * prepareCommentDialog left it, that is, empty.
     */
    private void loadRewards(long workId) {
        WorkServiceImpl.getInstance().loadWorkLikeList(workId, 0L, 16L, new ResultCallback<List<GiftSender>>() {
            @Override
            public void onSuccess(List<GiftSender> result) {
                rewardList.clear();
                if (result != null) {
                    rewardList.addAll(result);
                }
                rewardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception err) {
            }
        });
    }

    /**
     * Removes the current work by its id as a string. Only a result of exactly 1 counts as
     * success, which shows a toast and closes the screen. Any other result or an error shows the
     * failure string.
     */
    private void deleteWork() {
        WorkServiceImpl.getInstance().removeWorks(String.valueOf(workDomain.getWorkId()), new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result==1) {
                    CustomToast.showShort("删除成功");
                    finish();
                } else {
                    CustomToast.showShort(getString(R.string.fail));
                }
            }

            @Override
            public void onError(Exception err) {
                CustomToast.showShort(getString(R.string.fail));
            }
        });
    }

    /**
     * A result of 1 or -1 counts as success. The button switches to its unfollow look and the
     * local flag becomes 1, so the next tap calls unfollow.
     */
    public void follow() {
        SocialServiceImpl.getInstance().getFollowCount(workDomain.getSsId(), new ResultCallback<Long>() {

            @Override
            public void onSuccess(Long result) {
                if (result == 1 || result == -1) {
                    followText.setText(R.string.unFlollow);
                    followIcon.setImageResource(R.drawable.unfollow_someone);
                    workDomain.setFollowFlag(1);
                }else {
                    showShortToast("关注失败");
                }
            }

            @Override
            public void onError(Exception err) {
                showShortToast("关注失败");
            }
        });
    }

    /**
     * Opens the feedback screen with the work id.
     */
    @Override
    public void onReport() {
        if (workDomain != null) {
            openFeedback(workDomain.getWorkId());
        }
    }

    /**
     * Returns the default display width in pixels as a Float.
     */
    public Float getScreenWidth() {
        int print = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        return (float) print;
    }

    /**
     * Mirrors follow(): on 1 or -1 the button goes back to its follow look and the flag becomes 0.
     */
    public void unfollow() {
        SocialServiceImpl.getInstance().removeFollower(workDomain.getSsId(), new ResultCallback<Long>() {

            @Override
            public void onSuccess(Long result) {
                if (result == 1 || result == -1) {
                    followText.setText(R.string.follow);
                    followIcon.setImageResource(R.drawable.follow_someone);
                    workDomain.setFollowFlag(0);
                }else {
                    showShortToast("关注失败");
                }
            }

            @Override
            public void onError(Exception err) {
                showShortToast("关注失败");
            }
        });
    }

    /**
     * Sends two independent requests, work detail and the author's account, whose callbacks can
     * arrive in either order. Both write infoText, so whichever finishes last decides its text or
     * visibility.
     */
    public void loadWorkDetail() {
        if (workDomain != null) {

            WorkServiceImpl.getInstance().loadDynamicDetail(workDomain.getWorkId(), new ResultCallback<DynamicListDomain>() {

                @Override
                public void onSuccess(DynamicListDomain result) {
                    // Everything here comes from the fresh detail result. The counters in
                    // workDomain are not updated.
                    ImageLoader.getInstance().loadWithError(currentActivity, result.getVideoIcon(), R.color.black, thumbView);
                    ImageLoader.getInstance().loadHeadCos(currentActivity,42, result.getSex(), headImage, result.getProfilePath());
                    praiseCountText.setText(result.getPointNum() + "");
                    praiseIcon.setSelected("1".equals(result.getPraiseFlag()));

                    if (1 == result.getFollowFlag()) {
                        followIcon.setImageResource(R.drawable.unfollow_someone);
                        followText.setText(R.string.unFlollow);
                    } else {
                        followIcon.setImageResource(R.drawable.follow_someone);
                        followText.setText(R.string.follow);
                    }

                    // A positive room id shows the room icon and text. The badge's top margin is
                    // set to the status bar height plus the title height, so it sits below the
                    // title bar, with a 20dp end margin.
                    if (result.getInRoomId() > 0) {
                        FrameLayout.LayoutParams inRoomLayoutParams =
                                (FrameLayout.LayoutParams) inRoomLayout.getLayoutParams();
                        inRoomLayoutParams.setMargins(0, DensityUtils.getStatusBarHeight(
                                currentActivity) + currentActivity.getResources().getDimensionPixelSize(R.dimen.title_height),
                                DensityUtils.dpToPx(currentActivity, 20.0F), 0);
                        inRoomIcon.setVisibility(View.VISIBLE);
                        String inRoomInfo =
                                String.format(currentActivity.getString(R.string.video_in_room_id_and_name),  result.getInRoomId(),
                                        result.getRoomTitle());

                        inRoomInfoText.setText(inRoomInfo);
                    } else {
                        inRoomIcon.setVisibility(View.GONE);
                        inRoomInfoText.setText(null);
                    }
                    giftCountText.setText(String.valueOf(result.getWorkGiftNum()));
                    infoText.setText(result.getInfo());
                    ImageLoader.getInstance().loadWithError(currentActivity, result.getCountryFlag(), R.drawable.trancolor, countryFlag);
                    nationalAbbrView.setText(result.getNationalAbbreviation());
                }

                @Override
                public void onError(Exception err) {
                }
            });


            AccountServiceImpl.getInstance().
                    getAccountInfo(workDomain.getSsId(), new ResultCallback<UserDomain>() {

                        @Override
                        public void onSuccess(UserDomain result) {
                            headWearView.loadHeadwear(result.getHeaddressUrl(), 90, 90);
                            nicknameView.setText(result.getNickname());
                            userIdText.setText("ID:" +  result.getUsername());

                            // The VIP badge shows only when the flag equals 1 and an icon URL
                            // exists.
                            if (1 == result.getVipIsValid() && result.getVipIcoUrl2() != null) {
                                vipIcon.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().loadCosImage(currentActivity, 55, 18, result.getVipIcoUrl2(), vipIcon);
                            } else {
                                vipIcon.setVisibility(View.GONE);
                            }

                            // The family row needs a non-zero family id and a non-empty V2 icon.
                            // The small container is shown only after the V2 bitmap has loaded.
                            if (result.getFamilyId() != 0
                                    && !TextUtils.isEmpty(result.getFamilyIconV2())) {
                                familyIconView.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().loadCosImage(currentActivity, 65, 18, result.getFamilyIcon(), familyIconView);

                                if (StringUtils2.isNotEmpty(result.getTitile())) {
                                    TextPaint textPaint = familyText.getPaint();
                                    // The family title is measured against 30dp and ellipsized at
                                    // the end only when it is wider.
                                    float maxWidth = (float) MyUtils.dpToPxGlobal(30.0F);

                                    float textPaintWidth = textPaint.measureText(result.getTitile());
                                    CharSequence text = result.getTitile();
                                    if (textPaintWidth > maxWidth) {
                                        text = TextUtils.ellipsize(result.getTitile(), textPaint, maxWidth, TextUtils.TruncateAt.END);
                                    }
                                    familyText.setText(text);

                                    ImageLoader.getInstance().loadBitmapWithCallback(currentActivity, result.getFamilyIconV2(), 0, new ImageLoader.BitmapCallback() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onResourceReady2(Bitmap bitmap) {
                                            familyIcon.setImageBitmap(bitmap);
                                            familyIconContainer.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onError() {
                                        }
                                    });
                                }
                            } else {
                                familyIconView.setVisibility(View.GONE);
                                familyIconContainer.setVisibility(View.GONE);
                            }

                            if (result.getNobleIsValid() == 1 && result.getNobleIcoUrl() != null) {
                                nobleIcon.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().loadCosImage(currentActivity, 18, 18, result.getNobleIcoUrl(), nobleIcon);
                            } else {
                                nobleIcon.setVisibility(View.GONE);
                            }

                            // When all three badges are gone, their shared parent row is hidden.
                            // Nothing in this activity shows it again.
                            if (vipIcon.getVisibility() == View.GONE && familyIconView.getVisibility() == View.GONE && nobleIcon.getVisibility() == View.GONE) {
                                ((ViewGroup) vipIcon.getParent()).setVisibility(View.GONE);
                            }
                            // A non-empty info string gets the motto prefix. An empty one hides
                            // the view.
                            if (!StringUtils2.isEmpty(result.getInfo())) {
                                infoText.setText(getString(R.string.text_motto) + result.getInfo());
                            } else {
                                infoText.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Exception err) {
                        }
                    });
        }
    }

    /**
     * On any successful result a toast is shown and the screen closes. Errors are ignored.
     */
    @Override
    public void onBlock() {

        SocialServiceImpl.getInstance().getUserRecord(workDomain.getWorkId(),
                new ResultCallback<Long>() {

                    @Override
                    public void onSuccess(Long result) {
                        CustomToast.showShort("屏蔽成功");
                        finish();
                    }

                    @Override
                    public void onError(Exception err) {
                    }
                });
    }

    /**
     * The delete choice from the more-action dialog removes the current work through deleteWork.
     */
    @Override
    public void onDelete() {
        deleteWork();
    }

    /**
     * Installs the inset listener on the decor view, asks for insets to be applied again so the
     * listener runs now, and makes the status bar transparent.
     */
    protected void initWindow() {
        View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener((view, insets) -> applyBottomInsets(view, insets));
        ViewCompat.requestApplyInsets(decorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Sends the praiseFlag and pendingPointNum prepared by onClick. They are written into
     * workDomain and the views only when the result is 1, so a failure leaves the screen
     * unchanged.
     */
    public void praise() {
        WorkServiceImpl.getInstance().updateWorkAddFlag(workDomain.getWorkId(),
                praiseFlag,
                new ResultCallback<Long>() {

                    @Override
                    public void onSuccess(Long result) {
                        if (result == 1) {
                            workDomain.setPraiseFlag(praiseFlag);
                            workDomain.setPointNum(pendingPointNum);
                            praiseIcon.setSelected("1".equals(praiseFlag));
                            praiseCountText.setText(pendingPointNum + "");
                        }
                    }

                    @Override
                    public void onError(Exception err) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with returned data records the follow result.
        if (data != null && requestCode == 101) {
            followResult = data.getStringExtra("follow");
        }
    }

    /**
     * Single dispatch for every view this activity registered, keyed by view id.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.rd_im_head:
                if (workDomain != null) {
                    MyUtils.openUserProfile(this, workDomain.getSsId());
                }
                break;
            // The share URL is built from the current user's login key and the work id. The share
            // dialog gets type 4.
            case R.id.iv_forward:
                if (workDomain != null) {
                    SharedInfoDomain shareInfo = new SharedInfoDomain();
                    shareInfo.setImagePath(workDomain.getVideoIcon());
                    shareInfo.setTitle(getString(R.string.app_name));
                    shareInfo.setText(" ");
                    shareInfo.setWebUrl(String.format(SharedInfoDomain.SHARED_VIDEO_URL,
                            Sheng.getInstance().getCurrentUser().getLoginKey(), workDomain.getWorkId()));
                    new ActivitiesShareDialog(currentActivity, shareInfo, 4).show();
                }
                break;
            case R.id.im_isPraise:
            case R.id.ll_praise:
            case R.id.ll_praise_count:
                if (workDomain != null) {
                    // Works out the toggled state from workDomain. For example, count 10 with flag
                    // "1" becomes flag "0" and 9. Any flag other than "1" becomes "1" and 11.
                    pendingPointNum = (int) workDomain.getPointNum();
                    praiseFlag = workDomain.getPraiseFlag();
                    if ("1".equals(praiseFlag)) {
                        praiseFlag = "0";
                        pendingPointNum -= 1;
                    } else {
                        praiseFlag = "1";
                        pendingPointNum += 1;
                    }
                    praise();
                }
                break;
            case R.id.ll_give_gift:
            case R.id.ll_gift_count:
                if (workDomain != null) {
                    final PrivateGiftDialog giftDialog = new PrivateGiftDialog(currentActivity, 1);
                    giftDialog.showWithIds(workDomain.getSsId(), workDomain.getWorkId());
                    // After a gift is sent, the sent count is added to the local gift total, which
                    // is shown right away without reloading.
                    giftDialog.setResultListener(new PrivateGiftViewLayout.GiftListener() {

                        @Override
                        public void onGiftSent(GiftDomain gift, int giftCount) {
                            workDomain.setWorkGiftNum(workDomain.getWorkGiftNum() + giftCount);
                            giftCountText.setText(String.valueOf(workDomain.getWorkGiftNum()));
                        }
                    });
                }
                break;
            case R.id.ll_follow:
                if (workDomain != null) {
                    // A follow flag of 0 means not followed. Any other value sends an unfollow.
                    if (workDomain.getFollowFlag() == 0) {
                        follow();
                    } else {
                        unfollow();
                    }
                }
                break;
            case R.id.view_click:
                // Hides the overlays only while they are visible. Pausing the player shows them
                // again.
                if (userInfoLayout.getVisibility() == View.VISIBLE) {
                    userInfoLayout.setVisibility(View.GONE);
                    clickOverlay.setVisibility(View.GONE);
                    overlayLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_in_room:
                if (workDomain != null) {
                    // Enters the author's current room, passing the room id as a string.
                    RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(workDomain.getInRoomId()));
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_setting:
                if (workDomain != null) {
                    MoreActionDialog dialog = new MoreActionDialog(this, workDomain.getSsId(), this);
                    dialog.show();
                }
                break;
            case R.id.ll_home_pager:
            case R.id.im_comment:
                // The dialog exists only after initCommentDialog. Each show first resets it for
                // the current work.
                if (commentDialog != null && workDomain != null) {
                    prepareCommentDialog(workDomain);
                    commentDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Order matters. initViews sets workDomain and the views, initVideoView and playerHelper must
     * exist before startPlay, and the comment dialog is built before any click can open it.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_video_home_page);
        initViews();
        initWindow();
        initVideoView();
        playerHelper = VideoPlayerHelper.getInstance(this);
        initCommentDialog();
        loadWorkDetail();
        startPlay();
    }

    /**
     * Releases the player and the helper, drops the player reference and clears the app's internal
     * cache.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        playerHelper.release();
        videoView = null;
        com.elnetro.utils.CacheUtils.clearInternalCache(this);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses playback when the activity leaves the foreground.
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player resumes only while Sheng's initialized field is false.
        if (!Sheng.getInstance().initialized) {
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    /**
     * Maps a player state constant to its name, and "UNKNOW" for anything else. The state listener
     * uses it.
     */
    private String stateName(int state) {
        switch (state) {
            case VideoView.STATE_ERROR:
                return "STATE_ERROR";
            case VideoView.STATE_IDLE:
                return "STATE_IDLE";
            case VideoView.STATE_PLAYING:
                return "STATE_PLAYING";
            case VideoView.STATE_PAUSED:
                return "STATE_PAUSED";
            case VideoView.STATE_PREPARING:
                return "STATE_PREPARING";
            case VideoView.STATE_PREPARED:
                return "STATE_PREPARED";
            case VideoView.STATE_BUFFERING:
                return "STATE_BUFFERING";
            case VideoView.STATE_BUFFERED:
                return "STATE_BUFFERED";
            case VideoView.STATE_PLAYBACK_COMPLETED:
                return "STATE_PLAYBACK_COMPLETED";
            case VideoView.STATE_START_ABORT:
                return "STATE_START_ABORT";

            default:
                return "UNKNOW";

        }
    }
}
