/*
 * Bottom-anchored dialog that lists past ferris-wheel rounds with the user's bets and winnings.
 * bindContent connects a vertical RecyclerView to an adapter over the records list, and each row
 * builds its own three-column grid adapter for that round's bets. Every call to show() fetches the
 * records again through ForestServiceImpl. The callback refills records in place, refreshes the
 * adapter and toggles the empty-state image.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.ForestServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialog;

/**
 * 下注记录
 */

public class FoodFerrisWheelGameBettingRecordDialog extends BaseDialog {
    /**
     * Backing list handed to the adapter created in bindContent; loadRecords clears and refills
     * this same instance rather than assigning a new list, so the adapter keeps reading it.
     */
    private List<IForestService.HuntingResultExhibitionModel> records = new ArrayList<>();
    private BaseListAdapter<IForestService.HuntingResultExhibitionModel> adapter;
    private RecyclerView recyclerView;
    private ImageView emptyImageView;

    public FoodFerrisWheelGameBettingRecordDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_food_ferris_wheel_game_betting_record;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // -2 for both sizes matches Android's WRAP_CONTENT value, so the dialog sizes to its
        // layout; the gravity below places it at the bottom edge, horizontally centered.
        config.height = -2;
        config.width = -2;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void bindContent(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.food_ferris_wheel_game_record_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseListAdapter<IForestService.HuntingResultExhibitionModel>(context, records) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, final IForestService.HuntingResultExhibitionModel item) {
                // Rows alternate: even positions (0, 2, 4...) get the striped drawable and odd
                // ones are transparent. Both branches set a background because RecyclerView reuses
                // row views, so a recycled even row would otherwise keep its stripe in an odd
                // slot.
                if (position % 2 == 0) {
                    holder.getView(R.id.whole_bg_layout).setBackgroundResource(R.drawable.bg_food_ferris_wheel_record_item);
                } else {
                    holder.getView(R.id.whole_bg_layout).setBackgroundColor(Color.TRANSPARENT);
                }
                // The mine-win block appears only for a positive resultV2; 0 or a negative value
                // hides it, while 12 shows it with the text "12". The else branch must set VISIBLE
                // again because a recycled row may have been hidden.
                if (item.resultV2 <= 0) {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.mine_win_num).setText(item.resultV2 + "");
                }
                // The round label is the localized prefix, a colon and roundId, so round 305 reads
                // as the prefix followed by ":305"; the date below uses a minute-precision
                // pattern.
                holder.setText2(R.id.tv_round, context.getString(R.string.slot_round)+":" +item.roundId);
                holder.setText2(R.id.tv_date, MyUtils.formatDateWithPattern(item.addDate, "yyyy-MM-dd HH:mm"));

                ImageView iv_Result = holder.getImageView(R.id.iv_result);
                ImageLoader.getInstance().loadCosImage(context, 15, 15, item.configIconV2, iv_Result);

                LinearLayout mine_win_layout = (LinearLayout) holder.getView(R.id.mine_win_layout);
                TextView tv_win_num = holder.getTextView(R.id.tv_win_num);
                TextView mine_not_win_layout = holder.getTextView(R.id.mine_not_win_layout);
                // Exactly one of the win layout (showing result as text) and the not-win view is
                // visible per row, chosen by whether result is positive.
                if (item.result > 0) {
                    mine_win_layout.setVisibility(View.VISIBLE);
                    tv_win_num.setText(item.result + "");
                    mine_not_win_layout.setVisibility(View.GONE);
                } else {
                    mine_win_layout.setVisibility(View.GONE);
                    mine_not_win_layout.setVisibility(View.VISIBLE);
                }

                // A new inner adapter is built on every bind over this round's betList, one cell
                // per bet showing its icon and coin amount; the inner item parameter shadows the
                // outer record.
                BaseListAdapter myBettingListAdapter = new BaseListAdapter<IForestService.HuntingBettingModel>(FoodFerrisWheelGameBettingRecordDialog.this.context, item.betList) {
                    @Override
                    public void bindItem(CommonViewHolder holder, int position, final IForestService.HuntingBettingModel item) {
                        ImageView iv_betting = holder.getImageView(R.id.iv_betting);
                        ImageLoader.getInstance().loadCosImage(context, 15, 15, item.iconV2, iv_betting);
                        holder.setText2(R.id.tv_betting, item.bettingCoin + "");
                        LinearLayout betting_layout = (LinearLayout) holder.getView(R.id.betting_layout);
                    }

                    @Override
                    public int getItemLayoutId(int position) {
                        return R.layout.item_food_ferris_wheel_my_betting_record;
                    }
                };
                RecyclerView rv_record = (RecyclerView) holder.getView(R.id.rv_record);
                // Bets wrap into three columns, so five bets take two grid rows.
                rv_record.setLayoutManager(new GridLayoutManager(context, 3));
                rv_record.setAdapter(myBettingListAdapter);

            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.adapter_food_ferris_wheel_game_betting_record;
            }
        };
        recyclerView.setAdapter(adapter);
        emptyImageView = (ImageView) view.findViewById(R.id.no_room_image_view);
    }

    @Override
    public void show() {
        // The dialog is shown first and the records are fetched afterwards, so each opening
        // requests fresh data while the rows from the previous load stay on screen until the
        // callback replaces them.
        super.show();
        loadRecords();
    }

    private void loadRecords() {
        ForestServiceImpl.getInstance().getResultExhibition(new ResultCallback<List<IForestService.HuntingResultExhibitionModel>>() {
            @Override
            public void onSuccess(List<IForestService.HuntingResultExhibitionModel> data) {
                // A null result leaves records and the list untouched and hides the empty image; a
                // non-null result replaces the list contents, and the image then shows only when
                // that list has no entries.
                if (data != null) {
                    records.clear();
                    records.addAll(data);
                    adapter.notifyDataSetChanged();

                    if (data.size() > 0) {
                        emptyImageView.setVisibility(View.GONE);
                    } else {
                        emptyImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the current rows stay as they were and the empty image is hidden.
                emptyImageView.setVisibility(View.GONE);
            }
        });
    }

}
