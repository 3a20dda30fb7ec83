/*
 * Builds a tab screen where a horizontal strip of room-tag buttons drives a paging view of room
 * lists, with one child fragment per tag. initView binds and styles the views, then setupViewPager
 * calls loadTags, which fetches the tags, renders the buttons with renderTagViews and installs an
 * adapter built from the same list, so button i and page i share one tag. selectTag tracks the
 * highlighted button in selectedTagView and moves the pager to that index. onResume refreshes the
 * online count, and three click listeners open invitations, topic mode settings or a fast-matched
 * room.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnetro.R;
import com.elnetro.activity.PPMyFollowedAndFriendsTopicRoomsActivity;
import com.elnetro.activity.room.PPTopicRoomModeSettingActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.SSChatRoomTagModelDomain;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.viewpager.NoScrollViewPager;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TabNewFragment extends LazyFragment {

    private HorizontalScrollView classifyScrollView;
    private LinearLayout classifyLayout;
    private NoScrollViewPager viewPager;
    private LinearLayout fastMatchAndInviteLayout;
    private LinearLayout invitationLayout;
    private TextView immediateOnlineNumView;
    private LinearLayout topicModeSettingLayout;

    /**
     * Rebuilds the tag strip from scratch, one 75dp-wide button per tag, each 10dp from its left
     * neighbour, with a 10dp right margin only on the last so the scrolled end has matching
     * padding. Each button captures its loop index as its pager position.
     */
    private void renderTagViews(List<SSChatRoomTagModelDomain> tags) {
        classifyLayout.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            SSChatRoomTagModelDomain tag = tags.get(i);

            TextView textView = new TextView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DensityUtils.dpToPx(mActivity, 75), LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = DensityUtils.dpToPx(mActivity, 10);
            if (i == tags.size() - 1) {
                layoutParams.rightMargin = DensityUtils.dpToPx(mActivity, 10);
            }
            textView.setLayoutParams(layoutParams);

            textView.setText(tag.getRoomTag());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            textView.setTextColor(Color.parseColor("#999999"));

            GradientDrawable gradientDrawable = new GradientDrawable();
            // Semi-transparent white fill is the unselected look; selectTag restores exactly this
            // fill and white text when a button loses selection.
            gradientDrawable.setColor(Color.parseColor("#33FFFFFF"));
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(mActivity, 17));
            textView.setBackground(gradientDrawable);

            textView.setTextColor(Color.WHITE);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTag((TextView) view, position);
                }
            });

            classifyLayout.addView(textView);
        }
    }

    /**
     * The currently highlighted tag button, or null before the first selection; selectTag uses it
     * to know which button to restyle.
     */
    private TextView selectedTagView;

    /**
     * First selection only highlights; a different button first reverts the old one to the
     * unselected style and then highlights the new one. Clicking the already selected button
     * changes no styling, but the pager is still moved to its position.
     */
    private void selectTag(TextView clickedView, int position) {
        if (selectedTagView == null) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.WHITE);
            gd.setCornerRadius(DensityUtils.dpToPx(mActivity, 17));
            clickedView.setBackground(gd);
            clickedView.setTextColor(Color.parseColor("#FF4A7E"));

            selectedTagView = clickedView;
        } else if (selectedTagView != clickedView) {
            GradientDrawable defaultGd = new GradientDrawable();
            defaultGd.setColor(Color.parseColor("#33FFFFFF"));
            defaultGd.setCornerRadius(DensityUtils.dpToPx(mActivity, 17));
            selectedTagView.setBackground(defaultGd);
            selectedTagView.setTextColor(Color.WHITE);

            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.WHITE);
            gd.setCornerRadius(DensityUtils.dpToPx(mActivity, 17));
            clickedView.setBackground(gd);
            clickedView.setTextColor(Color.parseColor("#FF4A7E"));

            selectedTagView = clickedView;
        }

        try {
            // Position is the tag's index, which equals the page index because loadTags builds
            // buttons and fragments from the same list in the same order.
            viewPager.setCurrentItem(position);
        } catch (Exception e) {
        }
    }

    private void setupViewPager() {
        // Tags are loaded here, so the pager gets its adapter only after the fetch succeeds.
        viewPager.setIsRetainPageTurningAnim(true);

        loadTags();
    }

    private void setupClickListeners() {
        invitationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PPMyFollowedAndFriendsTopicRoomsActivity.start(mActivity, true);
            }
        });

        topicModeSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PPTopicRoomModeSettingActivity.startCreate(mActivity);
            }
        });

        fastMatchAndInviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The waiting dialog is cancelled on both success and error, so it does not stay
                // on screen whichever way the fetch ends.
                DialogHelper.showWaitingDialog(mActivity, "Loading...");
                TopicRoomService.getInstance().fetchFastMatchRoom(new ResultCallback<ChatRoomInfoDomain>() {
                    @Override
                    public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                        DialogHelper.cancelWaitingDialog();
                        if (chatRoomInfoDomain != null) {
                            // The room id is passed as a string; a null result just closes the
                            // dialog without entering a room.
                            RoomJoinManager.enterRoomWithoutFlag(mActivity, String.valueOf(chatRoomInfoDomain.getCrId()));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        DialogHelper.cancelWaitingDialog();
                    }
                });
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    public void refreshOnlineNum() {
        // Called on every onResume so the count shown is refreshed each time the tab comes back
        // into view.
        TopicRoomService.getInstance().fetchOnlineNum(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object resultDomain) {
                // Only a Map result is read, and its "topicNum" entry is cast to String; any other
                // result type leaves the label unchanged.
                if (resultDomain != null && resultDomain instanceof Map) {
                    String topicNum = (String) ((Map) resultDomain).get("topicNum");
                    immediateOnlineNumView.setText(topicNum);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_tab_homepage_new;
    }

    @Override
    protected void initView(View view) {
        classifyScrollView = (HorizontalScrollView) view.findViewById(R.id.classifyHSV);
        classifyLayout = (LinearLayout) view.findViewById(R.id.classifyLL);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.viewpager);
        fastMatchAndInviteLayout = (LinearLayout) view.findViewById(R.id.fastMatchAndInviteLL);
        invitationLayout = (LinearLayout) view.findViewById(R.id.invitationLL);
        immediateOnlineNumView = (TextView) view.findViewById(R.id.immediateOnlineNumTV);
        topicModeSettingLayout = (LinearLayout) view.findViewById(R.id.toTopicModeSettingLL);

        // Only the top corners of the pager background are rounded
        int radius = DensityUtils.dpToPx(mActivity, 15);
        new GradientDrawableBuilder()
                .setColor(Color.WHITE)
                .setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
                .applyTo(viewPager);

        // Two cards of equal width share the screen minus 45dp of margins, kept at a 165:65 ratio.
        // With a 1080px screen and 135px for 45dp, width = 945 / 2 = 472 and height = (int) (472 *
        // 65 / 165) = 185.
        int width = (MyUtils.getScreenWidthPx(mActivity) - DensityUtils.dpToPx(mActivity, 45)) / 2;
        int height = (int) (width * 65f / 165f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.topMargin = DensityUtils.dpToPx(mActivity, 10);
        layoutParams.bottomMargin = DensityUtils.dpToPx(mActivity, 30);
        fastMatchAndInviteLayout.setLayoutParams(layoutParams);

        new GradientDrawableBuilder()
                .setColor(0xFF56F7FF)
                .setCornerRadius(DensityUtils.dpToPx(mActivity, 2.5f))
                .applyTo(view.findViewById(R.id.bluePointView));

        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(mActivity, 20))
                .setGradientColors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .applyTo(topicModeSettingLayout);

        setupViewPager();

        setupClickListeners();
    }

    public void loadTags() {
        TopicRoomService.getInstance().fetchTags(new ResultCallback<List<SSChatRoomTagModelDomain>>() {
            @Override
            public void onSuccess(List<SSChatRoomTagModelDomain> result) {
                // The callback can arrive after the fragment is detached; without a context the
                // views and child fragment manager must not be touched.
                if (getContext() == null) return;
                if (result != null && result.size() > 0) {
                    renderTagViews(result);

                    List<Fragment> fragments = new ArrayList<>();
                    for (SSChatRoomTagModelDomain hotroomTags : result) {
                        // Each page receives its tag under the "bean" key as a Serializable
                        // argument.
                        NewTopicRoomsFragment hotFragmant = new NewTopicRoomsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", hotroomTags);
                        hotFragmant.setArguments(bundle);
                        fragments.add(hotFragmant);
                    }

                    // The child fragment manager is used because these pages are nested inside
                    // this fragment.
                    FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
                    viewPager.setAdapter(adapter);
                }

                // Select the first tag once the tag views have been laid out
                classifyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            classifyLayout.getChildAt(0).callOnClick();
                        } catch (Exception e) {
                        }
                        // The listener removes itself after its first run, so the first tag is
                        // auto-selected once per loadTags call rather than on every later layout
                        // pass.
                        classifyLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                if (getContext() == null) return;
                showToast(getString(R.string.fail));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshOnlineNum();
    }
}
