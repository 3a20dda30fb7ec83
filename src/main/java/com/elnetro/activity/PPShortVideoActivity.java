/*
 * Shows a full-screen, vertically paged feed of video works. One shared VideoView is moved into
 * whichever pager page is selected and started there. The work list comes from the launching
 * intent, either as a list with a start position and paging offset or as a single work, and it
 * grows by pages of 20 when the user nears its end. A bottom comment dialog is built once in
 * onCreate. It shows the selected work's comments in pages of 20 and up to 16 reward senders, and
 * it sends new comments and replies. Page buttons go through onItemClick, and closing or pressing
 * back returns the possibly extended list with result code 100.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import callback.CommentClickListener;
import callback.ResultCallback;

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
import com.elnetro.adapter.VideoPagerAdapter;
import com.elnetro.domain.DynamicListDomain;
import com.elnetro.domain.GiftSender;
import com.elnetro.domain.SSGraphicCommentModel;
import com.elnetro.domain.SharedInfoDomain;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.service.impl.WorkServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.CacheUtils;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.video.TikTokController;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import app.image.VideoPlayerHelper;
import refresh.RefreshListener;

public class PPShortVideoActivity extends PPBaseActivity
        implements VideoPagerAdapter.OnPageClickListener, View.OnClickListener, MoreActionDialog.MoreActionListener {
    /**
     * Request code checked in onActivityResult; only results carrying it have their "follow" extra
     * stored.
     */
    private static final int REQUEST_CODE_FOLLOW = 101;
    /**
     * Intent extra keys read by readIntentData. EXTRA_FROM_LIST chooses between the list form
     * (list, position, offset) and the single-work form.
     */
    private static final String EXTRA_FROM_LIST = "isFromList";
    private static final String EXTRA_LIST = "list";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_OFFSET = "offset";
    private static final String EXTRA_DYNAMIC_DOMAIN = "dynamicListDomain";
    /**
     * Praise flags are compared as strings with equals, so any stored value other than "1" counts
     * as not praised and toggles to "1".
     */
    private static final String PRAISE_FLAG_ON = "1";
    private static final String PRAISE_FLAG_OFF = "0";

    /**
     * Paging offset passed to loadMoreWorks; it advances by 20 only after a non-empty page
     * arrives.
     */
    private int dynamicOffset;
    /**
     * Index of the page whose video is attached and playing. It is -1 until readIntentData sets
     * it, and playVideoAt updates it only after it has found and started that page.
     */
    private int currentPosition = -1;
    private boolean fromList = false;
    /**
     * praiseFlag and pointCount hold the toggled praise state computed in onItemClick; they are
     * written into the list entry only when praiseWork succeeds.
     */
    private String praiseFlag;
    private int pointCount;

    private VideoView videoView;
    private TikTokController videoController;
    private VideoPlayerHelper playerHelper;
    /**
     * Work whose comments the dialog currently holds, set by bindWork and used by pull-to-refresh
     * and load-more.
     */
    private DynamicListDomain currentWork;
    private VerticalViewPager videoPager;
    /**
     * Work on the selected page, updated on every page selection; the comment dialog binds to it
     * and new comments are posted against its id.
     */
    private DynamicListDomain currentDomain;
    private ImageView moreButton;
    private ImageView closeButton;
    private VideoPagerAdapter pagerAdapter;
    /**
     * Shared list backing the pager adapter; loadMoreWorks appends to it, and it is returned to
     * the caller as "backList".
     */
    private List<DynamicListDomain> dynamicList;
    private BaseListAdapter<GiftSender> rewardAdapter;
    /**
     * Both lists are final because the adapters keep references to them, so their contents are
     * cleared and refilled in place.
     */
    private final ArrayList<SSGraphicCommentModel> commentList = new ArrayList();
    private final List<GiftSender> rewardList = new ArrayList();
    private ResizableDialog commentDialog;
    private VideoCommentAdapter commentAdapter;
    /**
     * Views of the page last praised, captured in onItemClick so the async praise callback can
     * update them.
     */
    private ImageView praiseIcon;
    private TextView praiseCountView;
    private View clickOverlay;
    /**
     * Offset of the next comment page. When it is 0, loadComments replaces the list; otherwise it
     * appends.
     */
    private int commentOffset;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Comment being replied to. Its id becomes the reply id of the next sent comment, and 0 is
     * sent when it is null.
     */
    private SSGraphicCommentModel currentComment;
    /**
     * True while the pager is scrolling toward a lower index than currentPosition; passed to the
     * preload helper with the scroll state.
     */
    private boolean scrollingDown;
    private String followResult;
    private Intent resultIntent;
    private boolean noMoreData;

    // Drops the top system inset so the content extends under the status bar.
    private static WindowInsets applyWindowInsets(View view, WindowInsets insets) {
        insets = view.onApplyWindowInsets(insets);
        return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    /**
     * Searches only the pager's attached children for the holder tagged with the given position.
     * It returns null when that page is not laid out, so callers must skip the UI update.
     */
    private View findPageView(int position) {
        for (int i = 0; i < videoPager.getChildCount(); i++) {
            View child = videoPager.getChildAt(i);
            VideoPagerAdapter.VideoViewHolder holder = (VideoPagerAdapter.VideoViewHolder) child.getTag();
            if (holder != null && holder.position == position) {
                return child;
            }
        }
        return null;
    }

    /**
     * Used with both a work id (onReport) and a comment id (onReportClick), passed under the same
     * "userzonessid" extra.
     */
    private void openFeedback(long ssId) {
        Intent intent = new Intent(PPShortVideoActivity.this, PPFeedbackNewActivity.class);
        intent.putExtra("userzonessid", ssId);
        startActivity(intent);
    }

    /**
     * Requests 20 comments starting at commentOffset. An id of 0 is ignored, so no request is made
     * and the offset is unchanged.
     */
    private void loadComments(long workId) {
        if (workId == 0) {
            return;
        }
        WorkServiceImpl.getInstance().loadWorkComments(workId, commentOffset, 20, new ResultCallback<List<SSGraphicCommentModel>>() {
            public void onSuccess(List<SSGraphicCommentModel> list) {
                // The size is taken before any clear, so when appending, the inserted range starts
                // after the existing rows. Example: 20 rows held, 7 arrive, so rows 20 to 26 are
                // inserted.
                int oldSize = commentList.size();
                if (commentOffset == 0) {
                    if (!commentList.isEmpty()) {
                        commentList.clear();
                    }
                }

                if (list != null) {
                    commentList.addAll(list);
                }

                // The first page rebinds the whole adapter. Later pages notify only the inserted
                // range, and an empty later page notifies nothing.
                if (commentOffset == 0) {
                    commentAdapter.notifyDataSetChanged();
                } else if (list != null && list.size() > 0) {
                    commentAdapter.notifyItemRangeInserted(oldSize, list.size());
                }

                // Advances by the requested page size whatever count came back. Example: offset 20
                // returning 7 items moves it to 40.
                commentOffset = commentOffset + 20;
                // Ends whichever gesture started the load. refreshLayout is null until
                // initCommentDialog has run.
                if (refreshLayout != null) {
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.finishLoadmore();
                    } else {
                        refreshLayout.finishRefreshing();
                    }
                }
            }

            // On error the offset stays unchanged, so the next load-more asks for the same page
            // again.
            public void onError(Exception e) {
                if (refreshLayout != null) {
                    if (refreshLayout.isLoadingMore()) {
                        refreshLayout.finishLoadmore();
                    } else {
                        refreshLayout.finishRefreshing();
                    }
                }
            }
        });
    }

    private void deleteWork() {
        // Deletes the work on the currently playing page, sending its id as a string.
        WorkServiceImpl.getInstance().removeWorks(String.valueOf(dynamicList.get(currentPosition).getWorkId()), new ResultCallback<Long>() {
            public void onSuccess(Long result) {
                // The screen closes only when the result is exactly 1. Other results and errors
                // leave it open with a failure message.
                if (result == 1) {
                    CustomToast.showShort("删除成功");
                    finish();
                } else {
                    CustomToast.showShort(getString(R.string.fail));
                }
            }

            public void onError(Exception e) {
                CustomToast.showShort(getString(R.string.fail));
            }
        });
    }

    /**
     * Clears the previous work's comments, rewards and reply target before loading, so the dialog
     * never mixes two works and comment paging restarts at 0. The two loads run independently.
     */
    private void bindWork(DynamicListDomain domain) {
        currentWork = domain;
        commentList.clear();
        commentOffset = 0;
        rewardList.clear();
        currentComment = null;
        loadComments(domain.getWorkId());
        loadRewards(domain.getWorkId());
    }

    /**
     * Builds the comment dialog once. Its input, send button, refresh layout and both lists are
     * looked up from the dialog's content view, not the activity.
     */
    private void initCommentDialog() {
        commentDialog = new ResizableDialog(currentActivity, R.style.send_gift_dialog);
        commentDialog.setContentView(R.layout.layout_video_comment);
        Window window = commentDialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        commentDialog.setGravityPosition(0);
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.setWidthRatio(0D);
        commentDialog.setHeight2(500);
        commentDialog.applyLayoutParams();
        EditText inputEditText = (EditText) commentDialog.findViewById(R.id.edt_input);
        TextView sendButton = (TextView) commentDialog.findViewById(R.id.tv_send);
        refreshLayout = (TwinklingRefreshLayout) commentDialog.findViewById(R.id.refresh_layout);
        RecyclerView giftRecylerView = (RecyclerView) commentDialog.findViewById(R.id.rv_reward_list);
        // Rewards are laid out in a grid of 8 columns, matching the 8 avatars of 30dp used in the
        // margin sum below.
        giftRecylerView.setLayoutManager(new GridLayoutManager(currentActivity, 8));
        // The width left after eight 30dp avatars is split into 16 gaps, one on each side of each
        // avatar. Example: a 1080px screen at 3x density gives 1080 - 720 = 360, and the margin is
        // 360 / 16 = 22px.
        int freeWidth = MyUtils.getScreenWidthPx(currentActivity) - MyUtils.dpToPxGlobal(30) * 8;
        final int margin = freeWidth / 16;
        // The cast requires the reward list to sit in a LinearLayout. The same margin is set at
        // both list edges and, below, on each avatar.
        ViewGroup.LayoutParams params = giftRecylerView.getLayoutParams();
        ((LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) params)).setMarginStart(margin);
        ((LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) params)).setMarginEnd(margin);
        rewardAdapter = new BaseListAdapter<GiftSender>(currentActivity, rewardList) {
            @Override
            public int getItemLayoutId(int pos) {
                return R.layout.layout_video_reward_list;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int pos, GiftSender gift) {
                ImageView imageView = holder.getImageView(R.id.im_head);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                ((LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) params)).setMarginStart(margin);
                ((LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) params)).setMarginEnd(margin);
                // Each avatar is loaded at a size of 30, the same 30 used in the margin
                // calculation.
                ImageLoader.getInstance().loadCosHead(context, 30, imageView, gift.getProfilePath());
            }
        };
        giftRecylerView.setAdapter(rewardAdapter);
        RecyclerView commentRecylerView = (RecyclerView) commentDialog.findViewById(R.id.rv_comment_list);
        commentRecylerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        commentAdapter = new VideoCommentAdapter(currentActivity, commentList);
        commentAdapter.setOnItemClick(new CommentClickListener() {
            public void onAvatarClick(SSGraphicCommentModel comment) {
                MyUtils.openUserProfile(currentActivity, comment.getSsId());
            }

            // Remembers the target comment and prefills the input with a colored "@name:" prefix,
            // the name cut by StringUtils2.truncate to 5. The prefix stays part of the sent text.
            public void onReplyClick(SSGraphicCommentModel comment, int pos) {
                PPShortVideoActivity.this.currentComment = comment;
                if (comment != null) {
                    Spanned span = Html.fromHtml(String.format("<font color='#4A90E2'>@%s:</font>", StringUtils2.truncate(comment.getNickNameCut(), 5)));
                    inputEditText.setText(span);
                }
            }

            public void onReportClick(SSGraphicCommentModel comment) {
                PPShortVideoActivity.this.openFeedback(comment.getCommentId());
            }
        });
        commentRecylerView.setAdapter(commentAdapter);
        ImageView clearImageView = (ImageView) commentDialog.findViewById(R.id.im_clear);
        clearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear icon, visible only while the input is empty, toggles praise for the
                // playing page through the same onItemClick path as its praise button. Nothing
                // happens if that page is not attached.
                View page = findPageView(currentPosition);
                if (page != null) {
                    PPShortVideoActivity.this.onItemClick(page.findViewById(R.id.im_isPraise), currentPosition);
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored. The reply id is read before currentComment is reset, and
                // the comment goes to the selected page's work.
                String comment = inputEditText.getText().toString();
                if (StringUtils2.isEmpty(comment)) {
                    return;
                }

                long replyId = currentComment != null ? currentComment.getCommentId() : 0;
                inputEditText.setText("");
                currentComment = null;
                MyUtils.hideSoftKeyboard(currentActivity, inputEditText);
                sendComment(currentDomain.getWorkId(), replyId + "", comment);
            }
        });

        // Each time the dialog opens the input is emptied; the reply target is not reset here.
        commentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                inputEditText.setText("");
            }
        });
        // Load-more continues from the current offset, while refresh first resets it to 0 so the
        // list is replaced.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (PPShortVideoActivity.this.currentWork != null) {
                    loadComments(PPShortVideoActivity.this.currentWork.getWorkId());
                }
            }

            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (PPShortVideoActivity.this.currentWork != null) {
                    commentOffset = 0;
                    loadComments(PPShortVideoActivity.this.currentWork.getWorkId());
                }
            }
        });

        // Toggles between the send button (text present) and the clear icon (input empty).
        TextWatcher textWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String message = inputEditText.getText().toString();
                if (message.length() > 0) {
                    sendButton.setVisibility(View.VISIBLE);
                    clearImageView.setVisibility(View.GONE);
                } else {
                    sendButton.setVisibility(View.GONE);
                    clearImageView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        inputEditText.addTextChangedListener(textWatch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. readIntentData fills the list and position before initViewPager
        // builds the adapter, and initPlayer creates the VideoView before any playback is
        // attempted.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_short_video);
        readIntentData();
        initSystemBars();
        initViewPager();
        initPlayer();
        playerHelper = VideoPlayerHelper.getInstance(this);
        videoPager.setCurrentItem(currentPosition);
        // Playback is posted so the pager has laid out and tagged its pages before playVideoAt
        // searches its children; calling it directly would find no page.
        videoPager.post(new Runnable() {

            @Override
            public void run() {
                playVideoAt(PPShortVideoActivity.this.currentPosition);
            }
        });
        // Built last; onItemClick checks for a null dialog before using it.
        initCommentDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == REQUEST_CODE_FOLLOW) {
                followResult = data.getStringExtra("follow");
            }
        }
    }

    /**
     * In list mode the empty list is replaced by the intent's list and the position defaults to 0.
     * currentDomain is set only when the position is in range.
     */
    private void readIntentData() {
        dynamicList = new ArrayList<>();
        fromList = getIntent().getBooleanExtra(EXTRA_FROM_LIST, false);
        if (fromList) {
            dynamicList = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
            dynamicOffset = getIntent().getIntExtra(EXTRA_OFFSET, 0);
            currentPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
            if (currentPosition < dynamicList.size()) {
                currentDomain = dynamicList.get(currentPosition);
            }
            if (dynamicList != null) {
                // Starting within the last three items fetches more. Example: 10 items and
                // position 7 gives 7 >= 7, so a load starts.
                if (currentPosition >= dynamicList.size() - 3) {
                    loadMoreWorks();
                }
            }
        } else {
            // In single-work mode the work is wrapped in a one-element list at position 0.
            currentDomain = getIntent().getParcelableExtra(EXTRA_DYNAMIC_DOMAIN);
            dynamicList.add(currentDomain);
            currentPosition = 0;
        }
        clickOverlay = findViewById(R.id.view_click);
        View titleLayout = findViewById(R.id.rl_title);
        moreButton = (ImageView) findViewWithId(R.id.im_more);
        closeButton = (ImageView) findViewWithId(R.id.im_close);
        closeButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        clickOverlay.setOnClickListener(this);

        // The title bar is pushed below the status bar, because applyWindowInsets lets content
        // draw under it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        params.setMargins(0, DensityUtils.getStatusBarHeight(this), 0, 0);
    }

    /**
     * Always fetches the first 16 reward senders for the work and replaces the list. On error
     * nothing is updated.
     */
    private void loadRewards(long workId) {
        WorkServiceImpl.getInstance().loadWorkLikeList(workId, 0, 16, new ResultCallback<List<GiftSender>>() {
            public void onSuccess(List<GiftSender> list) {
                rewardList.clear();

                if (list != null) {
                    rewardList.addAll(list);
                }

                rewardAdapter.notifyDataSetChanged();
            }

            public void onError(Exception e) {
            }
        });
    }

    private void initViewPager() {
        videoPager = findViewById(R.id.vvp);
        // Keeps 4 pages on each side attached, so findPageView and playVideoAt can find
        // neighboring pages after a swipe.
        videoPager.setOffscreenPageLimit(4);
        pagerAdapter = new VideoPagerAdapter(dynamicList);
        pagerAdapter.setItemViewListener(this);
        videoPager.setAdapter(pagerAdapter);
        videoPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Preloading resumes only when scrolling settles and pauses in any other state,
                // both relative to the playing position and direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    playerHelper.resumePreload(currentPosition, scrollingDown);
                } else {
                    playerHelper.pausePreload(currentPosition, scrollingDown);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // During a drag back to the previous page the reported position is below the
                // current one, which marks the scroll as downward.
                scrollingDown = position < currentPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentDomain is refreshed before the same-page check, so it is set even when
                // playback is not restarted.
                if (position < dynamicList.size()) {
                    currentDomain = dynamicList.get(position);
                }
                // Reselecting the playing page, as the initial setCurrentItem does, leaves the
                // running video alone.
                if (position == currentPosition) {
                    return;
                }
                playVideoAt(position);
                if (dynamicList != null) {
                    // More works load only on landing exactly on the third-from-last index.
                    // Example: with 20 items, index 17 triggers a load; after 20 more arrive,
                    // index 37 does.
                    if (position == dynamicList.size() - 3) {
                        loadMoreWorks();
                    }
                }
            }
        });
    }

    /**
     * After a positive result the comments reload from offset 0. If the selected page still shows
     * the same work, its comment count is raised by one and written into its counter view.
     */
    private void sendComment(long workId, final String replyId, String content) {
        WorkServiceImpl.getInstance().addWorkComment(workId, replyId, content, new ResultCallback<Long>() {
            public void onSuccess(Long result) {
                // A zero or negative result is treated like an error, and both show the same
                // toast.
                if (result > 0) {
                    commentOffset = 0;
                    loadComments(workId);
                    if (currentDomain != null) {
                        if (currentDomain.getWorkId() == workId) {
                            View view = findPageView(videoPager.getCurrentItem());
                            if (view != null) {
                                TextView commentTextView = view.findViewById(R.id.tv_comment);
                                if (currentPosition < dynamicList.size()) {
                                    DynamicListDomain domain = dynamicList.get(currentPosition);
                                    dynamicList.get(currentPosition).setCommentNum(domain.getCommentNum() + 1);
                                }
                                commentTextView.setText(String.valueOf(currentDomain.getCommentNum()));
                            }
                        }
                    }
                } else {
                    showShortToast("comment error");
                }
            }

            public void onError(Exception e) {
                showShortToast("comment error");
            }
        });
    }

    /**
     * Only an attached page tagged with the position can receive the player. If none matches,
     * nothing plays and currentPosition stays unchanged.
     */
    private void playVideoAt(final int position) {
        int childCount = videoPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = videoPager.getChildAt(i);
            VideoPagerAdapter.VideoViewHolder holder = (VideoPagerAdapter.VideoViewHolder) view.getTag();
            if (holder.position != position) {
                continue;
            }

            // The single VideoView is released and detached from its old page before being reused;
            // it can have only one parent.
            videoView.release();
            MyUtils.removeFromFrameLayout(videoView);
            DynamicListDomain domain = dynamicList.get(position);
            // The play address comes from playerHelper for the work's video, not from the raw
            // field.
            String url = playerHelper.getPlayUrl(domain.getWorkVideo());
            L.i("startPlay: position: " + position + "  url: " + url);
            videoView.setUrl(url);
            videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {
                }

                @Override
                public void onPlayStateChanged(int playState) {
                    String result = "pos : " + position + " state : " + stateName(playState);
                }
            });

            videoController.addControlComponent(holder.tikTokView, true);
            // Inserted at index 0 so the video sits beneath the page's own overlay views.
            holder.container.addView(videoView, 0);
            videoView.start();
            // Set only after start, so the scroll listener and onPageSelected compare against the
            // page really playing.
            currentPosition = position;
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player and the preload helper, empties the shared list and clears the app's
        // internal cache.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        playerHelper.release();
        videoView = null;
        dynamicList.clear();
        CacheUtils.clearInternalCache(this);
    }

    private void initPlayer() {
        // One looping VideoView with one controller is created for the whole screen and moved
        // between pages.
        videoView = new VideoView(this);
        videoView.setLooping(true);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        videoController = new TikTokController(this);
        videoView.setVideoController(videoController);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, the possibly extended list is returned with code 100 before the default
        // handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resultIntent = new Intent();
            resultIntent.putParcelableArrayListExtra("backList", (ArrayList) dynamicList);
            setResult(100, resultIntent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is the index of the page whose view was clicked.
        switch (view.getId()) {
            case R.id.im_isPraise:
                // The views are found through the clicked button's parent, so the clear-icon path
                // must pass the page's praise button. Example: flag "1" with 12 points becomes "0"
                // with 11, otherwise the flag becomes "1" and the points rise by one.
                ViewGroup zanLayout = (ViewGroup) view.getParent();
                praiseCountView = zanLayout.findViewById(R.id.tv_heart);
                praiseIcon = zanLayout.findViewById(R.id.im_isPraise);
                pointCount = (int) dynamicList.get(position).getPointNum();
                praiseFlag = dynamicList.get(position).getPraiseFlag();
                if (PRAISE_FLAG_ON.equals(praiseFlag)) {
                    praiseFlag = PRAISE_FLAG_OFF;
                    pointCount--;
                } else {
                    praiseFlag = PRAISE_FLAG_ON;
                    pointCount++;

                }
                praiseWork(position);
                break;
            case R.id.iv_forward:
                // Share uses the playing page rather than the clicked position. Its address fills
                // the SHARED_VIDEO_URL template with the current user's login key and the work id.
                DynamicListDomain listDomain = dynamicList.get(currentPosition);
                SharedInfoDomain shareInfoDomain = new SharedInfoDomain();
                shareInfoDomain.setImagePath(listDomain.getVideoIcon());
                shareInfoDomain.setTitle("Veco");
                shareInfoDomain.setText(" ");
                String shareUrl = String.format(SharedInfoDomain.SHARED_VIDEO_URL, Sheng.getInstance().getCurrentUser().getLoginKey(), listDomain.getWorkId());
                shareInfoDomain.setWebUrl(shareUrl);
                new ActivitiesShareDialog(currentActivity, shareInfoDomain, 4).show();
                break;
            case R.id.im_comment:
                if (commentDialog != null) {
                    if (currentDomain != null) {
                        // The current work is rebound each time the dialog opens, so comments and
                        // rewards reload from the start.
                        bindWork(currentDomain);
                        commentDialog.show();
                    }
                }
                break;
            case R.id.im_reward:
                PrivateGiftDialog giftDialog = new PrivateGiftDialog(currentActivity, 1);
                DynamicListDomain domain = dynamicList.get(position);
                giftDialog.showWithIds(domain.getSsId(), domain.getWorkId());
                break;
            case R.id.rd_im_head:
                MyUtils.openUserProfile(this, dynamicList.get(position).getSsId());
                break;
            case R.id.inRoomLL:
                String roomId = String.valueOf(dynamicList.get(position).getInRoomId());
                RoomJoinManager.enterRoomWithoutFlag(currentActivity, roomId);
                break;
            case R.id.tv_follow:
                // A follow flag of 0 sends a follow request; any other value opens a private
                // message instead.
                if (dynamicList.get(position).getFollowFlag() == 0) {
                    followUser(dynamicList.get(position).getSsId(), view, position);
                } else {
                    MyUtils.openPrivateMessage(currentActivity,dynamicList.get(position).getSsId());
                }
                break;
        }
    }

    /**
     * Triggered from MoreActionDialog. It sends the playing work's id and closes the screen on
     * success; errors are ignored.
     */
    @Override
    public void onBlock() {
        SocialServiceImpl.getInstance().getUserRecord(dynamicList.get(currentPosition).getWorkId(), new ResultCallback<Long>() {
            public void onSuccess(Long result) {
                CustomToast.showShort("屏蔽成功");
                finish();
            }

            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onDelete() {
        deleteWork();
    }

    @Override
    public void onReport() {
        openFeedback(dynamicList.get(currentPosition).getWorkId());
    }

    /**
     * Sends the pending flag computed in onItemClick. On success it writes the flag and count into
     * the list entry and updates the captured views; on error nothing changes.
     */
    public void praiseWork(final int position) {
        WorkServiceImpl.getInstance().updateWorkAddFlag(dynamicList.get(position).getWorkId(), praiseFlag, new ResultCallback<Long>() {
            public void onSuccess(Long result) {
                if (position < dynamicList.size()) {
                    dynamicList.get(position).setPraiseFlag(praiseFlag);
                    dynamicList.get(position).setPointNum(pointCount);
                    praiseIcon.setSelected(PRAISE_FLAG_ON.equals(praiseFlag));
                    praiseCountView.setText(pointCount + "");
                }
            }

            public void onError(Exception e) {
            }
        });
    }

    /**
     * A result of 1 or -1 marks the author as followed, relabels the button "Chat" and stores flag
     * 1. Any other result shows a failure toast.
     */
    public void followUser(long ssId, final View followView, final int position) {
        SocialServiceImpl.getInstance().getFollowCount(ssId, new ResultCallback<Long>() {

            @Override
            public void onError(Exception e) {
                showShortToast("关注失败");
            }

            @Override
            public void onSuccess(Long num) {
                if (num == 1) {
                    if (followView instanceof TextView) {
                        ((TextView) followView).setText("Chat");
                    }
                    if (position < dynamicList.size()) {
                        dynamicList.get(position).setFollowFlag(1);
                    }
                } else if (num == -1) {
                    if (followView instanceof TextView) {
                        ((TextView) followView).setText("Chat");
                    }
                    if (position < dynamicList.size()) {
                        dynamicList.get(position).setFollowFlag(1);
                    }
                } else {
                    showShortToast("关注失败");
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Close returns the same result as back and then finishes; more opens the action dialog
        // for the playing work's author, with this activity as listener.
        int id = view.getId();
        switch (id) {
            case R.id.im_close:
                resultIntent = new Intent();
                resultIntent.putParcelableArrayListExtra("backList", (ArrayList) dynamicList);
                setResult(100, resultIntent);
                finish();
                break;
            case R.id.im_more:
                new MoreActionDialog(this,dynamicList.get(currentPosition).getSsId(), this).show();
                break;
        }
    }

    /**
     * Lets the decor view draw under a transparent status bar by dropping the top inset in
     * applyWindowInsets, then requests insets again so the listener runs.
     */
    protected void initSystemBars() {
        View decorView = this.getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener((v, inset) -> applyWindowInsets(v, inset));
        ViewCompat.requestApplyInsets(decorView);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // Pauses the shared player whenever the screen leaves the foreground.
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only while Sheng.getInstance().initialized is false.
        if (!Sheng.getInstance().initialized) {
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    public void loadMoreWorks() {
        // Fetches 20 works from dynamicOffset. A non-empty page is appended and the pager
        // refreshed, and an empty or null page sets noMoreData. Errors are ignored.
        WorkServiceImpl.getInstance().loadFollowDynamics(dynamicOffset, 20, new ResultCallback<List<DynamicListDomain>>() {
            public void onSuccess(List<DynamicListDomain> list) {
                if (list != null && list.size() > 0) {
                    dynamicOffset += 20;
                    dynamicList.addAll(list);
                    pagerAdapter.notifyDataSetChanged();
                } else {
                    noMoreData = true;
                }
            }

            public void onError(Exception e) {
            }
        });
    }

    /**
     * Maps player state codes to the names listed for logging; any unlisted code gives "UNKNOW".
     */
    private String stateName(int position) {
        switch (position) {
            case 0:
                return "STATE_IDLE";
            case 1:
                return "STATE_PREPARING";
            case 2:
                return "STATE_PREPARED";
            case 3:
                return "STATE_PLAYING";
            case 4:
                return "STATE_PAUSED";
            case 5:
                return "STATE_PLAYBACK_COMPLETED";
            case 8:
                return "STATE_START_ABORT";
            case -1:
                return "STATE_ERROR";
            case 6:
                return "STATE_BUFFERING";
            case 7:
                return "STATE_BUFFERED";
        }
        return "UNKNOW";
    }

    /**
     * Width of the default display in pixels, returned as a Float.
     */
    public Float getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        return (float) wm.getDefaultDisplay().getWidth();
    }
}
