/*
 * A bottom sheet dialog lists ranked users, each row showing a medal or place number, an avatar, a
 * nickname and a price, under two tabs that share one RecyclerView and adapter. bindContent builds
 * the list and the tab click handlers. show() clears both cached lists and clicks the daily tab.
 * Each tab swaps the adapter's data to its cached list, or fetches that list from
 * SlotGameServiceImpl on first use. The fetched list is stored per tab and displayed only if that
 * tab is still selected when the response arrives.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.SlotGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * bindContent must run before show(), because show() dereferences dailyRankLayout right after
 * super.show().
 */
public class DiamondStormOldGameRanksDialog extends BaseDialog {

    public DiamondStormOldGameRanksDialog(Context context) {
        super(context);
    }

    /**
     * Clickable tab headers; a click on either one selects its tab.
     */
    private LinearLayout dailyRankLayout;
    private LinearLayout weeklyRankLayout;

    /**
     * Selection indicators for the tabs. Exactly one is VISIBLE, and that visibility doubles as
     * the record of which tab is active.
     */
    private View dailyRankView;
    private View weeklyRankView;

    /**
     * One list and adapter serve both tabs; switching tabs only replaces the adapter's data.
     */
    private RecyclerView rankList;
    private BaseRecyclerAdapter<IForestService.DiamondStormGameRanksRankBean> rankAdapter;
    /**
     * Per-tab caches. A null list means it has not been fetched since the last show().
     */
    private List<IForestService.DiamondStormGameRanksRankBean> dailyRanks;
    private List<IForestService.DiamondStormGameRanksRankBean> weeklyRanks;

    @Override
    protected Object createContentView() {
        return R.layout.dialog_old_diamonds_storm_game_ranks;
    }

    /**
     * Full width, content height, anchored to the bottom edge with a bottom slide animation.
     */
    @Override
    protected void applyConfig(DialogConfig dialogConfig) {
        dialogConfig.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogConfig.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogConfig.animationRes = R.style.AnimBottom;
        dialogConfig.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void bindContent(View contentView) {
        dailyRankLayout = contentView.findViewById(R.id.dailyRankLayout);
        weeklyRankLayout = contentView.findViewById(R.id.weeklyRankLayout);
        dailyRankView = contentView.findViewById(R.id.dailyRankView);
        weeklyRankView = contentView.findViewById(R.id.weeklyRankView);

        // Daily starts selected. The async callbacks compare against these visibilities, so the
        // initial state must match the tab that show() opens.
        dailyRankView.setVisibility(View.VISIBLE);
        weeklyRankView.setVisibility(View.GONE);

        rankList = contentView.findViewById(R.id.rankList);
        rankList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Rows are built in code by ItemView rather than inflated. getEmptyLayoutId supplies the
        // view for an empty list.
        rankAdapter = new BaseRecyclerAdapter<IForestService.DiamondStormGameRanksRankBean>(context) {
            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }

            @Override
            protected void bindItem(ViewHolder holder, IForestService.DiamondStormGameRanksRankBean bean, int position) {
                ItemView itemView = (ItemView) holder.getItemView();
                // Even positions get the striped drawable and odd ones are cleared to transparent.
                // Both branches set a background, so a recycled row never keeps a stale stripe.
                if (position%2 == 0)
                    itemView.setBackgroundResource(R.drawable.item_old_diamonds_storm_rank_bg);
                else
                    itemView.setBackgroundColor(Color.TRANSPARENT);

                // The top three rows swap the number text for a medal image: position 0 first, 1
                // second, 2 third. Visibility is reset in both branches, so recycled rows stay
                // correct.
                if (position<3) {
                    itemView.rankIcon.setVisibility(View.VISIBLE);
                    itemView.rankNumberText.setVisibility(View.GONE);
                    if (position==0)
                        itemView.rankIcon.setImageResource(R.drawable.new_diamonds_storm_first);
                    else if (position == 1)
                        itemView.rankIcon.setImageResource(R.drawable.new_diamonds_storm_second);
                    else if (position == 2)
                        itemView.rankIcon.setImageResource(R.drawable.new_diamonds_storm_third);
                } else {
                    itemView.rankIcon.setVisibility(View.GONE);
                    itemView.rankNumberText.setVisibility(View.VISIBLE);
                    // Displayed rank is one-based: position 3 shows "4". Evaluation runs left to
                    // right, so 3 + 1 = 4 and then + "" gives "4", not "31".
                    itemView.rankNumberText.setText(position + 1 + "");
                }
                ImageLoader.getInstance().loadCosHead(context, 30, itemView.avatarView,
                        bean.getProfilePath());
                itemView.nicknameText.setText(bean.getNickname());
                itemView.priceText.setText(String.valueOf(bean.getPrice()));

                // The listener is replaced on every bind. A recycled row therefore opens the
                // profile of the bean it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.openUserProfile(context, bean.getSsId());
                    }
                });
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }
        };
        rankList.setAdapter(rankAdapter);

        // Daily tab: moves the indicator first, then shows cached data or fetches it.
        dailyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyRankView.setVisibility(View.VISIBLE);
                weeklyRankView.setVisibility(View.GONE);
                // When the list is already cached it is shown at once and no request is made.
                if (dailyRanks != null) rankAdapter.setData(dailyRanks);
                else {
                    // Daily and weekly differ only in the first argument, 1 here and 2 in the
                    // weekly handler. The other two arguments are the same for both.
                    SlotGameServiceImpl.getInstance().getDiamondStormRanksPaged(1, 0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.DiamondStormGameRanksRankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.DiamondStormGameRanksRankBean> beans) {
                            dailyRanks = beans;
                            // The response can arrive after the user has switched tabs. The list
                            // is always cached, but it reaches the adapter only if the daily
                            // indicator is still visible, so it never replaces the weekly list.
                            if (dailyRankView.getVisibility() == View.VISIBLE) rankAdapter.setData(dailyRanks);
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
                // Runs right after the sync or async branch, so a fetched list may arrive after
                // this scroll has already happened.
                rankList.scrollToPosition(0);
            }
        });

        // Weekly tab: mirrors the daily handler but with its own cache, indicator and request
        // argument.
        weeklyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyRankView.setVisibility(View.GONE);
                weeklyRankView.setVisibility(View.VISIBLE);
                // The cached weekly list is reused with no request.
                if (weeklyRanks != null) rankAdapter.setData(weeklyRanks);
                else {
                    SlotGameServiceImpl.getInstance().getDiamondStormRanksPaged(2, 0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.DiamondStormGameRanksRankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.DiamondStormGameRanksRankBean> beans) {
                            weeklyRanks = beans;
                            // Displayed only while the weekly indicator is visible. Otherwise it
                            // is just cached for the next switch.
                            if (weeklyRankView.getVisibility() == View.VISIBLE) rankAdapter.setData(weeklyRanks);
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
                rankList.scrollToPosition(0);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Drop cached ranks so they are reloaded, starting on the daily tab
        weeklyRanks = null;
        dailyRanks = null;
        // callOnClick runs the daily listener directly. With both caches null, this always issues
        // a fresh daily request after each show().
        dailyRankLayout.callOnClick();
    }

    /**
     * A 45dp horizontal row built in code. Its children, in order: rank icon, rank number, avatar,
     * nickname, then a price group holding a diamond icon and the price text.
     */
    private class ItemView extends LinearLayout {

        public ItemView(Context context) {
            super(context);
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 45));
            setLayoutParams(layoutParams);
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            initChildViews(context);
        }

        /**
         * Scratch params object, reassigned for each child in turn. Each child keeps the instance
         * it was given, so later reassignment does not affect it.
         */
        private LinearLayout.LayoutParams layoutParams;

        private ImageView rankIcon;
        private TextView rankNumberText;
        private CircleImageView avatarView;
        private TextView nicknameText;
        private TextView priceText;

        private void initChildViews(Context context) {
            rankIcon = new ImageView(context);
            // The icon and the number text get identical size and start margin, so whichever is
            // visible fills the same slot.
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 21), DensityUtils.dp2px(context, 23.5F));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 19.5F));
            rankIcon.setLayoutParams(layoutParams);
            addView(rankIcon);

            rankNumberText = new TextView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 21), DensityUtils.dp2px(context, 23.5F));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 19.5F));
            rankNumberText.setLayoutParams(layoutParams);
            rankNumberText.setTextColor(Color.parseColor("#FFFFFF"));
            rankNumberText.setTextSize(11);
            rankNumberText.setGravity(Gravity.CENTER);
            addView(rankNumberText);

            avatarView = new CircleImageView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 30));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 11.5F));
            avatarView.setLayoutParams(layoutParams);
            addView(avatarView);

            nicknameText = new TextView(context);
            // Zero width with weight 1 lets the nickname take all space left after the fixed-size
            // children. Long names stay on one line and end in an ellipsis, so the price group is
            // never pushed out.
            layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 9.5F));
            layoutParams.weight = 1F;
            nicknameText.setLayoutParams(layoutParams);
            nicknameText.setTextColor(Color.parseColor("#FFFFFF"));
            nicknameText.setTextSize(11);
            nicknameText.setMaxLines(1);
            nicknameText.setEllipsize(TextUtils.TruncateAt.END);
            addView(nicknameText);

            // The price group has fixed margins on both sides and wraps its content, keeping the
            // diamond icon and the amount together at the row's end.
            LinearLayout priceLayout = new LinearLayout(context);
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 15));
            layoutParams.setMarginEnd(DensityUtils.dp2px(context, 15));
            priceLayout.setLayoutParams(layoutParams);
            priceLayout.setOrientation(LinearLayout.HORIZONTAL);
            priceLayout.setGravity(Gravity.CENTER_VERTICAL);
            addView(priceLayout);

            ImageView diamondIcon = new ImageView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 17.5F), DensityUtils.dp2px(context, 17.5F));
            diamondIcon.setLayoutParams(layoutParams);
            diamondIcon.setImageResource(R.drawable.iv_diamond);
            priceLayout.addView(diamondIcon);

            // Filled per bind from the bean's price via String.valueOf.
            priceText = new TextView(context);
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 0));
            priceText.setLayoutParams(layoutParams);
            priceText.setTextColor(Color.parseColor("#FFFFFF"));
            priceText.setTextSize(11);
            priceLayout.addView(priceText);
        }
    }
}
