/*
 * Shows a bottom sheet listing past betting rounds and reloads them from the game service every
 * time show() is called. bindContent builds an outer vertical list, and each of its rows builds
 * its own three-column grid of bets. loadRecords fills the shared records list and switches the
 * empty image on or off. Its callbacks use the adapter and emptyView, so bindContent must have run
 * before show() reaches loadRecords.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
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
import com.elnetro.service.impl.ForestGameServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialog;

/**
 * 投注记录
 */

public class FamousCarBettingRecordDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private BaseListAdapter<IForestService.HuntingResultExhibitionModel> adapter;
    /**
     * The same instance is passed to the adapter, and loadRecords refills it in place before
     * notifying.
     */
    private final List<IForestService.HuntingResultExhibitionModel> records = new ArrayList<>();

    private ImageView emptyView;

    public FamousCarBettingRecordDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_famous_car_game_betting_record;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 418.5dp converted to pixels, and the width fills the screen.
        config.height = MyUtils.dpToPxGlobal(418.5f);
        config.gravity = Gravity.BOTTOM;
        config.animationRes = R.style.AnimBottom;
    }

    @Override
    protected void bindContent(View root) {
        recyclerView = root.findViewById(R.id.rvRecord);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseListAdapter<IForestService.HuntingResultExhibitionModel>(context, records) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_famous_car_game_betting_record;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position, IForestService.HuntingResultExhibitionModel item) {
                // The round label is the localized prefix followed directly by the round id. For
                // example, a roundId of 12 gives the prefix then "12", with no separator.
                holder.setText2(R.id.tv_round, context.getString(R.string.slot_round) + item.roundId);

                // 时间
                holder.setText2(R.id.tv_win_time, MyUtils.formatDateWithPattern(item.addDate, "yyyy-MM-dd HH:mm"));

                // A resultV2 of zero or below hides the diamond-win row entirely, and any positive
                // value is shown as a plain number.
                if (item.resultV2 <= 0) {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.mine_win_num).setText(item.resultV2 + "");
                }

                ImageView iv_result = holder.getImageView(R.id.iv_result);
                // If the result icon fails to load, the trancolor drawable is shown instead.
                ImageLoader.getInstance().loadWithError(context, item.configIconV2, R.drawable.trancolor, iv_result);

                LinearLayout mine_win_layout = (LinearLayout) holder.getView(R.id.mine_win_layout);
                TextView tv_win_num = holder.getTextView(R.id.tv_win_num);
                TextView mine_not_win_layout = holder.getTextView(R.id.mine_not_win_layout);

                // A positive result shows the win layout with the amount and hides the not-won
                // text, while a result of 0 shows only the not-won text. Both branches set both
                // views because rows are recycled and may still carry the other state.
                if (item.result > 0) {
                    mine_win_layout.setVisibility(View.VISIBLE);
                    tv_win_num.setText(item.result + "");
                    mine_not_win_layout.setVisibility(View.GONE);
                } else {
                    mine_win_layout.setVisibility(View.GONE);
                    mine_not_win_layout.setVisibility(View.VISIBLE);
                }
                // 购注列表
                List<IForestService.HuntingBettingModel> betList = item.betList;

                // A new inner adapter is built over the record's own betList every time a row is
                // bound. The inner bindItem's item parameter shadows the outer record.
                BaseListAdapter<IForestService.HuntingBettingModel> stringBaseListAdapter = new BaseListAdapter<IForestService.HuntingBettingModel>(FamousCarBettingRecordDialog.this.context, betList) {
                    @Override
                    public int getItemLayoutId(int viewType) {
                        return R.layout.item_famous_car_my_betting_record;
                    }

                    @Override
                    public void bindItem(CommonViewHolder holder, int position, IForestService.HuntingBettingModel item) {
                        ImageView imgIcon = holder.getImageView(R.id.imgIcon);
                        ImageLoader.getInstance().loadWithError(context, item.iconV2, R.drawable.trancolor, imgIcon);
                        holder.setText2(R.id.tv_betting, item.bettingCoin + "");
                        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.container);
                        // Each bet cell is centred inside its container.
                        linearLayout.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
                    }

                };
                RecyclerView rvRecord = (RecyclerView) holder.getView(R.id.rv_record);
                // With three columns, a round with four bets shows one row of three and one row of
                // one.
                rvRecord.setLayoutManager(new GridLayoutManager(context, 3));
                rvRecord.setAdapter(stringBaseListAdapter);

            }
        };
        recyclerView.setAdapter(adapter);

        emptyView = root.findViewById(R.id.no_room_image_view);
    }

    @Override
    public void show() {
        super.show();
        // Records are requested after the dialog is visible, so rows from the previous opening
        // stay on screen until the response arrives.
        loadRecords();
    }

    private void loadRecords() {
        ForestGameServiceImpl.getInstance().getHuntingResults(new ResultCallback<List<IForestService.HuntingResultExhibitionModel>>() {
            @Override
            public void onSuccess(List<IForestService.HuntingResultExhibitionModel> huntingResultExhibitionModels) {
                // When the list is non-empty, the empty image is hidden, and an empty list shows
                // it. A null result leaves the old rows untouched and hides the image.
                if (huntingResultExhibitionModels != null) {
                    records.clear();
                    records.addAll(huntingResultExhibitionModels);
                    adapter.notifyDataSetChanged();
                    if (huntingResultExhibitionModels.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed request hides the empty image without clearing the list, so any rows
                // loaded earlier remain.
                emptyView.setVisibility(View.GONE);
            }
        });
    }

}
