/*
 * Shows a bottom sheet listing the user's past hunting game rounds, fetched again every time the
 * dialog is shown. bindContent sets up a vertical list over the shared records list. Each row
 * binds round, date, up to three result icons, a win or no-win state, and a nested three-column
 * grid of that round's bets. show calls loadRecords, whose success callback refills records in
 * place, notifies the adapter and toggles the empty-state image. That callback uses bettingAdapter
 * and noRoomImageView, so both must already be set by bindContent when it runs.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.GameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialog;

public class BettingRecordDialog extends BaseDialog {
    public BettingRecordDialog(Context context) {
        super(context);
    }
    /**
     * records is final and only ever cleared and refilled, never reassigned, so the list handed to
     * the adapter stays the same object that loadRecords updates.
     */
    private final List<IForestService.HuntingResultExhibitionModel> records = new ArrayList<>();
    private BaseListAdapter<IForestService.HuntingResultExhibitionModel> bettingAdapter;
    private RecyclerView recordsRecyclerView;
    private ImageView noRoomImageView;
    @Override
    protected Object createContentView() {
        return R.layout.dialog_lucky_fruit_game_betting_record;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // The sheet takes 60% of the screen height, so a 2000 px tall screen gives 1200 px, and it
        // spans the full width and slides in at the bottom.
        config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.6f);
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void bindContent(View view) {
        float radius = DensityUtils.dpToPx(context, 15.0F);
        // Both gradient stops are the same colour, which gives a flat translucent black.
        // GradientDrawable corner radii come in x/y pairs for top-left, top-right, bottom-right
        // and bottom-left, so only the two top corners are rounded by 15dp.
        new GradientDrawableBuilder().orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .colors(new int[]{Color.parseColor("#E6000000"), Color.parseColor("#E6000000")}).cornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0}).into(view);
        recordsRecyclerView = view.findViewById(R.id.record_recycler_view);
        recordsRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        bettingAdapter = new BaseListAdapter<IForestService.HuntingResultExhibitionModel>(context, records) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_lucky_fruit_game_betting_record;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position, IForestService.HuntingResultExhibitionModel item) {
                holder.setText2(R.id.tv_round, context.getString(R.string.slot_round) + item.roundId);
                holder.setText2(R.id.tv_date, MyUtils.formatDateWithPattern(item.addDate, "yyyy-MM-dd HH:mm"));
                // A resultV2 of zero or below hides the diamond-win row. A positive value shows
                // the row with that number, and both branches set visibility so a recycled row
                // never keeps the previous item's state.
                if(item.resultV2 <= 0){
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.mine_win_num).setText(item.resultV2 + "");
                }

                holder.itemView.setBackground(new GradientDrawableBuilder().color(0x1a000000).radius(MyUtils.dpToPxGlobal(15.0F)).build());

                ImageView ivOne = holder.getImageView(R.id.iv_result_one);
                ImageView ivTwo = holder.getImageView(R.id.iv_result_two);
                ImageView ivThree = holder.getImageView(R.id.iv_result_three);
                // Rows are recycled, so all three icons are hidden first and then shown only for
                // indexes that exist. For example, a two-item iconList shows the first two icons
                // and keeps the third hidden, while a null or empty list shows none.
                ivOne.setVisibility(View.GONE);
                ivTwo.setVisibility(View.GONE);
                ivThree.setVisibility(View.GONE);
                if (item.iconList != null && item.iconList.size() > 0) {
                    ivOne.setVisibility(View.VISIBLE);
                    ivOne.setBackground(new GradientDrawableBuilder().color(0x1a000000).radius(MyUtils.dpToPxGlobal(5.0F)).build());
                    ImageLoader.getInstance().loadCosImage(context, 22, 22, item.iconList.get(0), ivOne);
                }
                if (item.iconList != null && item.iconList.size() > 1) {
                    ivTwo.setVisibility(View.VISIBLE);
                    ivTwo.setBackground(new GradientDrawableBuilder().color(0x1a000000).radius(MyUtils.dpToPxGlobal(5.0F)).build());
                    ImageLoader.getInstance().loadCosImage(context, 22, 22, item.iconList.get(1), ivTwo);
                }
                if (item.iconList != null && item.iconList.size() > 2) {
                    ivThree.setVisibility(View.VISIBLE);
                    ivThree.setBackground(new GradientDrawableBuilder().color(0x1a000000).radius(MyUtils.dpToPxGlobal(5.0F)).build());
                    ImageLoader.getInstance().loadCosImage(context, 22, 22, item.iconList.get(2), ivThree);
                }

                LinearLayout win_layout = (LinearLayout) holder.getView(R.id.mine_win_layout);
                TextView tv_win_num = holder.getTextView(R.id.tv_win_num);
                TextView not_win_layout = holder.getTextView(R.id.mine_not_win_layout);
                // A positive result shows the win layout with the amount and hides the not-win
                // label; zero or below does the reverse.
                if(item.result > 0){
                    win_layout.setVisibility(View.VISIBLE);
                    tv_win_num.setText(item.result + "");
                    not_win_layout.setVisibility(View.GONE);
                }else{
                    win_layout.setVisibility(View.GONE);
                    not_win_layout.setVisibility(View.VISIBLE);
                }



                // A fresh inner adapter over this record's betList, and a fresh three-column
                // GridLayoutManager, are built each time an outer row is bound.
                BaseListAdapter<IForestService.HuntingBettingModel> adapter = new BaseListAdapter<IForestService.HuntingBettingModel>(BettingRecordDialog.this.context, item.betList) {
                    @Override
                    public int getItemLayoutId(int viewType) {
                        return R.layout.item_lucky_fruit_game_my_betting_record;
                    }

                    @Override
                    public void bindItem(CommonViewHolder holder, int position, IForestService.HuntingBettingModel item) {
                        ImageView iv_img = holder.getImageView(R.id.iv_img);
                        ImageLoader.getInstance().loadCosImage(context, 22, 22, item.iconV2, iv_img);
                        iv_img.setBackground(new GradientDrawableBuilder().color(0x1a000000).radius(MyUtils.dpToPxGlobal(5.0F)).build());
                        holder.setText2(R.id.tv_betting, item.bettingCoin + "");
                        LinearLayout bettingLayout = (LinearLayout) holder.getView(R.id.betting_layout);
                        // Three-column grid: align cells to end, center or start by column
                        if (((position + 1) % 3) == 0) {
                            // Worked cases: position 2 gives (2+1)%3 == 0, so the cell aligns to
                            // the end. Position 1 gives (1+2)%3 == 0, so it is centred. Positions
                            // 0 and 3 match neither test and align to the start.
                            bettingLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        } else if (((position + 2) % 3) == 0) {
                            bettingLayout.setGravity(Gravity.CENTER);
                        } else {
                            bettingLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        }
                    }
                };
                RecyclerView rv_record = (RecyclerView) holder.getView(R.id.rv_record);
                rv_record.setLayoutManager(new GridLayoutManager(context, 3));
                rv_record.setAdapter(adapter);

            }
        };
        recordsRecyclerView.setAdapter(bettingAdapter);
        noRoomImageView = view.findViewById(R.id.no_room_image_view);
    }

    @Override
    public void show() {
        super.show();
        // The list is refetched after every show, so reopening the dialog reflects the latest
        // results.
        loadRecords();
    }

    private void loadRecords() {
        GameServiceImpl.getInstance().getHuntingResults(new ResultCallback<List<IForestService.HuntingResultExhibitionModel>>() {
            @Override
            public void onSuccess(List<IForestService.HuntingResultExhibitionModel> data) {
                // A null response leaves the previous records untouched and hides the empty-state
                // image. Only an empty, non-null list shows that image.
                if (data != null) {
                    records.clear();
                    records.addAll(data);
                    bettingAdapter.notifyDataSetChanged();

                    if (data.size() > 0) {
                        noRoomImageView.setVisibility(View.GONE);
                    } else {
                        noRoomImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    noRoomImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the empty-state image is hidden and the list keeps whatever it
                // already held.
                noRoomImageView.setVisibility(View.GONE);
            }
        });
    }
}
