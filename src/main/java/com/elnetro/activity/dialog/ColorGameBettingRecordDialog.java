/*
 * Shows a bottom sheet listing past color game rounds, fetched from the ColorGameServiceImpl
 * singleton each time the dialog is shown. bindContent builds the RecyclerView and an adapter that
 * wraps the records list. loadRecords later replaces the contents of that same list in place and
 * notifies the adapter, so the adapter never has to be rebuilt. Each row shows the round id, the
 * time, up to three result icons, a win or no-win state, and a nested three-column grid of the
 * bets placed in that round.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.ColorGameConfigModel;
import com.elnetro.domain.ColorGameResultModel;
import com.elnetro.service.impl.ColorGameServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorGameBettingRecordDialog extends BaseDialog {

    private RecyclerView recordRecyclerView;
    private BaseListAdapter<ColorGameResultModel> recordAdapter;
    /**
     * This list is shared by reference with recordAdapter. loadRecords must change its contents
     * rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<ColorGameResultModel> records = new ArrayList<>();
    private ImageView noRoomImageView;

    public ColorGameBettingRecordDialog(Context context) {
        super(context);
    }

    /**
     * Updates the list and the empty-state image from the service reply. A non-null reply replaces
     * the records, and the empty image shows only when that reply is empty. A null reply or an
     * error hides the empty image and leaves the previous records on screen.
     */
    private void loadRecords() {
        ColorGameServiceImpl.getInstance().fetchResults(new ResultCallback<List<ColorGameResultModel>>() {
            @Override
            public void onSuccess(List<ColorGameResultModel> data) {
                if (data != null) {
                    records.clear();
                    records.addAll(data);
                    recordAdapter.notifyDataSetChanged();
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
                noRoomImageView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_colors_turn_game_betting_record;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void bindContent(View view) {
        recordRecyclerView = view.findViewById(R.id.recyclerView);
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Rows are bound by position against records, the same list the adapter was given.
        recordAdapter = new BaseListAdapter<ColorGameResultModel>(context, records) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, ColorGameResultModel item) {
                holder.getView(R.id.whole_bg_layout).setBackgroundColor(Color.TRANSPARENT);
                // Only the final row hides its divider. With 5 records, position 4 hides it and
                // positions 0 to 3 show it.
                if (position == records.size() - 1) {
                    holder.getView(R.id.line_view).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.line_view).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.GONE);
                // The round label is the localized slot_round string, then a colon, then the round
                // id.
                holder.setText2(R.id.tv_round, context.getString(R.string.slot_round) + ":" + item.getRoundId());
                holder.setText2(R.id.tv_time, MyUtils.formatDateWithPattern(item.getAddDate(), "yyyy-MM-dd HH:mm"));
                ImageView ivResult1 = holder.getImageView(R.id.iv_result1);
                ImageView ivResult2 = holder.getImageView(R.id.iv_result2);
                ImageView ivResult3 = holder.getImageView(R.id.iv_result3);
                // Results need at least three icons: the first three are shown and any extra are
                // ignored. A null or shorter list hides all three image views, so a recycled row
                // never keeps icons from an earlier round.
                if (item.getIcon() != null && item.getIcon().size() >= 3) {
                    ivResult1.setVisibility(View.VISIBLE);
                    ivResult2.setVisibility(View.VISIBLE);
                    ivResult3.setVisibility(View.VISIBLE);
                    // Each icon entry must be a String for these casts to succeed.
                    ImageLoader.getInstance().loadCosImage(context, 25, 25, (String) item.getIcon().get(0), ivResult1);
                    ImageLoader.getInstance().loadCosImage(context, 25, 25, (String) item.getIcon().get(1), ivResult2);
                    ImageLoader.getInstance().loadCosImage(context, 25, 25, (String) item.getIcon().get(2), ivResult3);
                } else {
                    ivResult1.setVisibility(View.GONE);
                    ivResult2.setVisibility(View.GONE);
                    ivResult3.setVisibility(View.GONE);
                }
                LinearLayout mineWinLayout = (LinearLayout) holder.getView(R.id.mine_win_layout);
                TextView tvWinNum = holder.getTextView(R.id.tv_win_num);
                TextView mineNotWinLayout = holder.getTextView(R.id.mine_not_win_layout);
                // A win coin of 0 or less counts as no win, which shows the not-win label instead
                // of the amount.
                if (item.getWinCoin() > 0) {
                    mineWinLayout.setVisibility(View.VISIBLE);
                    tvWinNum.setText(item.getWinCoin() + "");
                    mineNotWinLayout.setVisibility(View.GONE);
                } else {
                    mineWinLayout.setVisibility(View.GONE);
                    mineNotWinLayout.setVisibility(View.VISIBLE);
                }
                // A new nested adapter is built on every bind, so a recycled row shows only the
                // bets of the round now bound to it.
                BaseListAdapter<ColorGameConfigModel> myBettingAdapter =new  BaseListAdapter<ColorGameConfigModel>(ColorGameBettingRecordDialog.this.context, item.getBetList()){
                    @Override
                    public void bindItem(CommonViewHolder holder, int position, ColorGameConfigModel item3) {
                        ImageView icon = holder.getImageView(R.id.betting_num);
                        // Each bet cell loads the option's icon at 25 by 25 and shows the total
                        // coins bet on that option.
                        ImageLoader.getInstance().loadCosImage(context, 25, 25, item3.getIcon(), icon);
                        holder.setText2(R.id.tv_betting, item3.getMyTotalBetCoin() + "");
                        LinearLayout winDiamondsLl = (LinearLayout) holder.getView(R.id.win_diamonds_ll);

                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        return R.layout.item_colors_turn_game_my_betting_record;
                    }
                };
                RecyclerView rvRecord = (RecyclerView) holder.getView(R.id.rv_record);
                // With three columns, bet options wrap onto a new grid row after every third one.
                rvRecord.setLayoutManager(new GridLayoutManager(context, 3));
                rvRecord.setAdapter(myBettingAdapter);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_colors_turn_game_betting_record;
            }
        };
        recordRecyclerView.setAdapter(recordAdapter);
        // loadRecords uses this field and recordAdapter, so it depends on bindContent having
        // assigned both.
        noRoomImageView = view.findViewById(R.id.no_room_image_view);

    }

    @Override
    public void show() {
        // loadRecords runs on every show, so reopening the dialog fetches the list again.
        super.show();
        loadRecords();
    }
}
