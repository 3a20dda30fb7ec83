/*
 * Shows a bottom-anchored, pull-to-refresh ranking list, fetched page by page from the lucky wheel
 * service. A highlighted entry above the list is taken from the first element of the response's
 * yesterday list. bindContent looks up the views and wires the adapter and refresh listener. show
 * and pull-to-refresh reset the offset, bump the generation counter and fetch the first page,
 * while load-more fetches from the current offset. pageOffset and loadGeneration are shared by
 * every callback and decide whether a response replaces the list, appends to it or is dropped.
 * Each row is an ItemView built entirely in code.
 */
package com.elnetro.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnetro.R;
import com.elnetro.domain.LuckyTurntableHandLuckRankBean;
import com.elnetro.service.impl.LuckyWheelServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import app.dialog.BaseDialog;

import refresh.RefreshListener;

import adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Relies on BaseDialog for the context field, dpToPx and the createContentView, applyConfig and
 * bindContent hooks; the view fields below stay null until bindContent assigns them.
 */
public class LuckyTurntableHandLuckRankDialog extends BaseDialog {

    private ImageView closeButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView rankRecyclerView;
    private CircleImageView top1AvatarView;
    private TextView top1NicknameView;
    private TextView top1SumPriceView;

    /**
     * Counts rows received so far, not pages: after a first page of 20 rows it is 20, a following
     * page of 7 makes it 27, and that value is the offset sent with the next request.
     */
    private int pageOffset = 0;
    /**
     * Requested page length only; the offset advances by the rows actually returned, not by this
     * value.
     */
    private final int pageSize = 20;
    /** Bumped whenever the offset is reset, so responses to earlier requests are ignored. */
    private int loadGeneration = 0;
    private BaseRecyclerAdapter<LuckyTurntableHandLuckRankBean.DataBean> rankAdapter;

    public LuckyTurntableHandLuckRankDialog(Activity context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_lucky_turntable_hand_luck;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.BOTTOM;
        config.animationRes = R.style.AnimBottom;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed height of 551dp converted to pixels with full width, so the sheet keeps its size
        // as rows load.
        config.height = dpToPx(551);
    }

    @Override
    protected void bindContent(View root) {
        closeButton = root.findViewById(R.id.closeIV);
        refreshLayout = root.findViewById(R.id.twinklingRFL);
        rankRecyclerView = root.findViewById(R.id.recycler);
        top1AvatarView = root.findViewById(R.id.top1CIV);
        top1NicknameView = root.findViewById(R.id.top1NicknameTV);
        top1SumPriceView = root.findViewById(R.id.top1SumPriceTV);

        setupRecyclerView();
        setupListeners();
    }

    @Override
    public void show() {
        // Paging state is reset on every show so reopening starts again from the first page;
        // bumping the generation also makes a response still in flight from an earlier opening be
        // ignored.
        super.show();
        pageOffset = 0;
        loadGeneration++;
        loadRankData();
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rankRecyclerView.setLayoutManager(layoutManager);

        rankAdapter = new BaseRecyclerAdapter<LuckyTurntableHandLuckRankBean.DataBean>(context) {
            @Override
            protected Object getEmptyViewLayout() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            protected void bindItem(ViewHolder holder, LuckyTurntableHandLuckRankBean.DataBean data, int position) {
                // The cast relies on createItemView returning an ItemView for every row.
                ItemView itemView = (ItemView) holder.getItemView();
                itemView.setRankBadge(position);
                ImageLoader.getInstance().loadCosHead(context, 40, itemView.avatarView, data.getProfilePath());
                itemView.nicknameView.setText(data.getNickname());
                itemView.totalPriceView.setText(data.getSumPrice());
                Glide.with(context).load(data.getVipIcoUrl()).into(itemView.vipIconView);
                itemView.setGifts(data.getList());
            }
        };
        rankRecyclerView.setAdapter(rankAdapter);
    }

    private void setupListeners() {
        closeButton.setOnClickListener(v -> dismiss());

        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Calls the base handler first, then resets to offset 0 and a new generation so
                // the first-page branch in loadRankData replaces the list instead of appending.
                super.onRefresh(refreshLayout);
                pageOffset = 0;
                loadGeneration++;
                loadRankData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps both offset and generation, so its response appends at the
                // current offset; a pull-to-refresh started meanwhile bumps the generation and
                // that response is then ignored.
                loadRankData();
            }
        });
    }

    private void loadRankData() {
        // Captures the generation at request time. For example, show sets it to 1 and this request
        // keeps 1; if a pull-to-refresh raises it to 2 before the reply arrives, the reply fails
        // the check below and changes nothing, not even the refresh indicators.
        final int requestGeneration = loadGeneration;
        LuckyWheelServiceImpl.getInstance().getLuckRank(pageOffset, pageSize, new ResultCallback<LuckyTurntableHandLuckRankBean>() {
            @Override
            public void onSuccess(LuckyTurntableHandLuckRankBean bean) {
                if (requestGeneration != loadGeneration) {
                    return;
                }
                if (bean != null) {
                    // An offset of 0 marks the first page: only then is the top entry updated and
                    // the list replaced, while later pages are appended. If a first page comes
                    // back with no rows the offset stays 0, so the next load also takes this
                    // branch.
                    if (pageOffset == 0) {
                        // When the yesterday list is null or empty, the top entry keeps whatever
                        // it showed before.
                        if (bean.getYesterdayList() != null && bean.getYesterdayList().size() > 0) {
                            LuckyTurntableHandLuckRankBean.DataBean yesterdayTop1 = bean.getYesterdayList().get(0);
                            ImageLoader.getInstance().loadCosHead(context, 40, top1AvatarView, yesterdayTop1.getProfilePath());
                            top1NicknameView.setText(yesterdayTop1.getNickname());
                            top1SumPriceView.setText(yesterdayTop1.getSumPrice());
                        }
                        rankAdapter.setData(bean.getTodayList());
                    } else {
                        rankAdapter.addData(bean.getTodayList());
                    }
                }
                // The offset grows by the rows actually returned, so a short page moves it by less
                // than pageSize and an empty or null list leaves it unchanged.
                if (bean != null && bean.getTodayList() != null) {
                    pageOffset += bean.getTodayList().size();
                }
                // The refresh indicator is stopped whether or not the response carried data; the
                // load-more one is stopped only while it is running.
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors leave the list, offset and generation untouched, so the next load
                // requests the same offset again; unlike onSuccess there is no generation check
                // here.
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Builds one 70dp row in code: a rank badge, a round avatar, a nickname with VIP icon above up
     * to two gift icons, the total value aligned to the end, and a thin divider at the bottom.
     * Being an inner class, it uses the dialog's context and dpToPx.
     */
    class ItemView extends RelativeLayout {

        /**
         * Scratch params object, reassigned before each child is laid out, including inside
         * setRankBadge and setGifts; it keeps no lasting state between calls.
         */
        private LayoutParams layoutParams;
        private RelativeLayout rankBadgeContainer;
        private CircleImageView avatarView;
        private TextView nicknameView;
        private ImageView vipIconView;
        private LinearLayout giftsContainer;
        private TextView totalPriceView;

        public ItemView(Context context) {
            super(context);

            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(70));
            setLayoutParams(layoutParams);

            initChildViews();
        }

        private void initChildViews() {
            // 排名徽章容器
            rankBadgeContainer = new RelativeLayout(context);
            // Horizontal offsets are fixed start margins rather than relative rules: the 30dp
            // badge starting at 9dp ends at 39dp, the 40dp avatar starting at 47dp ends at 87dp,
            // and the info column starts at 97dp.
            layoutParams = new LayoutParams(dpToPx(30), dpToPx(30));
            layoutParams.addRule(CENTER_VERTICAL);
            layoutParams.setMarginStart(dpToPx(9));
            rankBadgeContainer.setLayoutParams(layoutParams);
            addView(rankBadgeContainer);

            // 头像
            avatarView = new CircleImageView(context);
            layoutParams = new LayoutParams(dpToPx(40), dpToPx(40));
            layoutParams.addRule(CENTER_VERTICAL);
            layoutParams.setMarginStart(dpToPx(47));
            avatarView.setLayoutParams(layoutParams);
            addView(avatarView);

            // 信息容器
            LinearLayout infoContainer = new LinearLayout(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The info column fills the row height so its vertical-centre gravity centres the
            // nickname line and gift line together.
            layoutParams.setMarginStart(dpToPx(97));
            infoContainer.setLayoutParams(layoutParams);
            infoContainer.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            infoContainer.setOrientation(LinearLayout.VERTICAL);
            addView(infoContainer);

            // 昵称和VIP水平容器
            LinearLayout nicknameVipContainer = new LinearLayout(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nicknameVipContainer.setLayoutParams(layoutParams);
            nicknameVipContainer.setGravity(Gravity.CENTER_VERTICAL);
            nicknameVipContainer.setOrientation(LinearLayout.HORIZONTAL);
            infoContainer.addView(nicknameVipContainer);

            // 昵称
            nicknameView = new TextView(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nicknameView.setLayoutParams(layoutParams);
            nicknameView.setTextSize(12);
            nicknameView.setTextColor(Color.WHITE);
            // The nickname is limited to one line about ten ems wide and ends with an ellipsis, so
            // long names do not push the VIP icon off the row.
            nicknameView.setMaxEms(10);
            nicknameView.setMaxLines(1);
            nicknameView.setSingleLine(true);
            nicknameView.setEllipsize(TextUtils.TruncateAt.END);
            nicknameVipContainer.addView(nicknameView);

            // VIP图标
            vipIconView = new ImageView(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(16));
            layoutParams.setMarginStart(dpToPx(10));
            vipIconView.setLayoutParams(layoutParams);
            nicknameVipContainer.addView(vipIconView);

            // 礼物容器
            giftsContainer = new LinearLayout(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(21));
            giftsContainer.setLayoutParams(layoutParams);
            giftsContainer.setOrientation(LinearLayout.HORIZONTAL);
            giftsContainer.setGravity(Gravity.CENTER_VERTICAL);
            infoContainer.addView(giftsContainer);

            // 总价
            totalPriceView = new TextView(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchored to the end edge independently of the info column, so its position does not
            // depend on the nickname length.
            layoutParams.addRule(ALIGN_PARENT_END);
            layoutParams.addRule(CENTER_VERTICAL);
            layoutParams.setMarginEnd(dpToPx(15));
            totalPriceView.setLayoutParams(layoutParams);
            totalPriceView.setTextSize(12);
            totalPriceView.setTextColor(Color.WHITE);
            addView(totalPriceView);

            // 底部分隔线
            View separator = new View(context);
            // Half a dp is converted from a float, giving a hairline divider inset 15dp from each
            // side and pinned to the row bottom.
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(0.5f));
            layoutParams.setMarginEnd(dpToPx(15));
            layoutParams.setMarginStart(dpToPx(15));
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            separator.setLayoutParams(layoutParams);
            separator.setBackgroundColor(Color.parseColor("#22EDEDED"));
            addView(separator);
        }

        public void setRankBadge(int rank) {
            // Rows are recycled, so the previous badge is removed before a new one is added;
            // without this, badges would stack up.
            rankBadgeContainer.removeAllViews();
            // Ranks 0 to 2 share this full-size params object; the default branch replaces it with
            // a smaller centred one.
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            switch (rank) {
                case 0: {
                    ImageView icon = new ImageView(context);
                    icon.setLayoutParams(layoutParams);
                    icon.setImageResource(R.drawable.lucky_turntable_hand_luck_rank_icon_1);
                    rankBadgeContainer.addView(icon);
                    break;
                }
                case 1: {
                    ImageView icon = new ImageView(context);
                    icon.setLayoutParams(layoutParams);
                    icon.setImageResource(R.drawable.lucky_turntable_hand_luck_rank_icon_2);
                    rankBadgeContainer.addView(icon);
                    break;
                }
                case 2: {
                    ImageView icon = new ImageView(context);
                    icon.setLayoutParams(layoutParams);
                    icon.setImageResource(R.drawable.lucky_turntable_hand_luck_rank_icon_3);
                    rankBadgeContainer.addView(icon);
                    break;
                }
                // Every position from 3 upward gets a numbered circle; the 13dp corner radius is
                // about half of the 25dp size, which makes the background round.
                default:
                    TextView textView = new TextView(LuckyTurntableHandLuckRankDialog.this.context);
                    layoutParams = new LayoutParams(dpToPx(25), dpToPx(25));
                    layoutParams.addRule(CENTER_IN_PARENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setGravity(Gravity.CENTER);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(dpToPx(13));
                    drawable.setColor(Color.parseColor("#44FFFFFF"));
                    textView.setBackground(drawable);
                    textView.setTextSize(12);
                    textView.setTextColor(Color.WHITE);
                    rankBadgeContainer.addView(textView);
                    // Shows the one-based rank, so position 3 reads 4.
                    textView.setText((rank + 1) + "");
                    break;
            }
        }

        public void setGifts(List<LuckyTurntableHandLuckRankBean.DataBean.GiftBean> gifts) {
            // Cleared first because rows are recycled; a null or empty list leaves the gift line
            // empty.
            giftsContainer.removeAllViews();
            if (gifts != null && gifts.size() > 0) {
                // At most two gifts are shown: with three gifts only the first two icon and count
                // pairs are added.
                for (int index = 0; index < Math.min(2, gifts.size()); index++) {
                    LuckyTurntableHandLuckRankBean.DataBean.GiftBean gift = gifts.get(index);

                    ImageView giftIcon = new ImageView(LuckyTurntableHandLuckRankDialog.this.context);
                    layoutParams = new LayoutParams(dpToPx(21), dpToPx(21));
                    // Only the second icon gets a left gap, spacing it 5dp from the preceding
                    // count text.
                    if (index > 0) {
                        layoutParams.leftMargin = dpToPx(5);
                    }
                    giftIcon.setLayoutParams(layoutParams);
                    ImageLoader.getInstance().loadCosImage(LuckyTurntableHandLuckRankDialog.this.context, 21, 21, gift.getPrizeIcon(), giftIcon);
                    giftsContainer.addView(giftIcon);

                    TextView giftCountText = new TextView(LuckyTurntableHandLuckRankDialog.this.context);
                    layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMarginStart(dpToPx(5));
                    giftCountText.setLayoutParams(layoutParams);
                    giftCountText.setTextSize(12);
                    giftCountText.setTextColor(Color.parseColor("#FCBC3C"));
                    // The count is shown as x followed by the number, so a gift count of 3 reads
                    // x3.
                    giftCountText.setText("x" + gift.getGiftNum());
                    giftsContainer.addView(giftCountText);
                }
            }
        }
    }
}
