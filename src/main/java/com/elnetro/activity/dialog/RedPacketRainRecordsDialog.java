/*
 * Shows a bottom sheet that lists who grabbed a given red packet and how many coins each received.
 * The constructor stores the packet id. createContentView builds the view tree in code.
 * bindContent finds the RecyclerView in that tree by child index and gives it a layout manager,
 * row spacing and an adapter. show() requests the records for that id and hands the returned list
 * to the adapter, whose rows are ItemView instances that open the tapped user's profile.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;
import com.elnetro.domain.HBRecordDomain;
import com.elnetro.domain.HBRecordRobDomain;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import app.dialog.BaseDialog;

public class RedPacketRainRecordsDialog extends BaseDialog {
    /**
     * Id of the packet whose records are requested each time show() runs; fixed at construction.
     */
    private final long hbId;
    private RecyclerView recordList;
    /**
     * Created in bindContent and filled from the show() callback, which dereferences it, so
     * bindContent has to have run before a result arrives.
     */
    private BaseRecyclerAdapter recordAdapter;

    public RedPacketRainRecordsDialog(Context context, long hbId) {
        super(context);
        this.hbId = hbId;
    }

    @Override
    protected Object createContentView() {
        // Root frame that wraps the card; bindContent reaches the card as this frame's first
        // child, so nothing may be added ahead of it.
        LikeDouYinFrameLayout likeDouYinFrameLayout = new LikeDouYinFrameLayout(context);
        likeDouYinFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setOrientation(LinearLayout.VERTICAL);
        likeDouYinFrameLayout.addView(container);

        // The radii array uses GradientDrawable's x/y pairs per corner: the first four values
        // (top-left and top-right) get 15dp and the bottom corners stay square, which fits a sheet
        // anchored to the screen bottom.
        int radius = DensityUtils.dpToPx(context, 15);
        new GradientDrawableBuilder()
                .setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#FFC671"), Color.parseColor("#EE544C")})
                .applyTo(container);

        TextView title = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dpToPx(context, 15);
        layoutParams.bottomMargin = DensityUtils.dpToPx(context, 15);
        title.setLayoutParams(layoutParams);
        title.setTextSize(15);
        title.setTextColor(Color.WHITE);
        title.setText(R.string.Red_envelope_list);
        container.addView(title);

        // This RecyclerView is a local here; bindContent finds it again as the card's second
        // child, right after the title, so the order of the addView calls matters.
        RecyclerView recordList = new RecyclerView(context);
        recordList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(recordList);

        return likeDouYinFrameLayout;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sheet height is 60% of the screen height, truncated to int: a 2000 px screen gives 1200
        // px.
        config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.6f);
        config.gravity = Gravity.BOTTOM;
        config.animationRes = R.style.AnimBottom;
    }

    @Override
    protected void bindContent(View contentView) {
        // Walks the tree built in createContentView by position: child 0 of the root is the card,
        // and child 1 of the card is the list, with the title at child 0. Reordering views there
        // breaks these casts.
        LinearLayout container = (LinearLayout) ((ViewGroup) contentView).getChildAt(0);
        recordList = (RecyclerView) container.getChildAt(1);
        recordList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets 15dp above it, and the last row gets 30dp below
                // it. With a single record, position 0 is both first and last, so it gets only the
                // 30dp bottom offset.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = DensityUtils.dpToPx(context, 15);
                }
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dpToPx(context, 30);
                }
            }
        });
        recordAdapter = new BaseRecyclerAdapter<HBRecordRobDomain>(context) {
            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }

            @Override
            protected void bindItem(ViewHolder viewHolder, HBRecordRobDomain item, int position) {
                // Each bind overwrites the avatar, name and coin text and installs a new click
                // listener, so a recycled row never keeps a previous record's values or target.
                ItemView itemView = (ItemView) viewHolder.getItemView();
                ImageLoader.getInstance().loadCosHead(context, 50, itemView.avatarView, item.getProfilePath());
                itemView.nameView.setText(item.getNickName());
                itemView.coinView.setText(String.valueOf(item.getReceiveCoin()));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the profile for the ssId of the record bound to this row at the
                        // time of binding.
                        MyUtils.openUserProfile(context, item.getSsId());
                    }
                });
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }
        };
        recordList.setAdapter(recordAdapter);
    }

    @Override
    public void show() {
        // The dialog appears first and the list fills in when the callback arrives; each call to
        // show() issues a new request for hbId.
        super.show();
        // fetch record
        HongBaoServiceImpl.getInstance().getHongBaoRecord(hbId, new ResultCallback<HBRecordDomain>() {
            @Override
            public void onSuccess(HBRecordDomain result) {
                // A null result leaves the adapter untouched; otherwise the result's list replaces
                // the adapter's data. onError does nothing, so a failed request keeps whatever the
                // list already shows.
                if (result != null) {
                    recordAdapter.setData(result.getList());
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * One record row, 50dp tall: a circular 50dp avatar, the name, then a coin icon with the
     * amount. The layoutParams field is scratch space, reassigned for each child as it is built.
     */
    private class ItemView extends LinearLayout {
        private LinearLayout.LayoutParams layoutParams;
        private CircleImageView avatarView;
        private TextView nameView;
        private TextView coinView;

        public ItemView(Context context) {
            super(context);
            setLayoutParams(layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 50)));
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            initViews(context);
        }

        private void initViews(Context context) {
            avatarView = new CircleImageView(context);
            int width = DensityUtils.dpToPx(context, 50);
            int height = width;
            avatarView.setLayoutParams(layoutParams = new LinearLayout.LayoutParams(width, height));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 20));
            addView(avatarView);

            nameView = new TextView(context);
            // Zero width with weight 1 makes the name take all the space left between the avatar
            // and the coin block, so a long name is cut with an ellipsis instead of pushing the
            // coins off the row.
            nameView.setLayoutParams(layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15));
            layoutParams.weight = 1;
            nameView.setTextColor(Color.WHITE);
            nameView.setTextSize(15);
            nameView.setMaxLines(1);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            addView(nameView);

            LinearLayout coinBg = new LinearLayout(context);
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 20));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 20));
            coinBg.setLayoutParams(layoutParams);
            coinBg.setOrientation(LinearLayout.HORIZONTAL);
            coinBg.setGravity(Gravity.CENTER_VERTICAL);
            // Keeps the coin block at least 60dp wide even when the amount is a single digit.
            coinBg.setMinimumWidth(DensityUtils.dpToPx(context, 60));
            addView(coinBg);

            ImageView coinIcon = new ImageView(context);
            coinIcon.setLayoutParams(layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 22), DensityUtils.dpToPx(context, 22)));
            coinIcon.setImageResource(R.drawable.iv_diamond);
            coinBg.addView(coinIcon);

            coinView = new TextView(context);
            coinView.setLayoutParams(layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5));
            coinView.setTextColor(Color.WHITE);
            coinView.setTextSize(15);
            coinView.setMaxLines(1);
            coinView.setEllipsize(TextUtils.TruncateAt.END);
            coinBg.addView(coinView);
        }
    }
}
