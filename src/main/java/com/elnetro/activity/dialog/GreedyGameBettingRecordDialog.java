/*
 * Bottom-sheet history of the greedy game's rounds. bindContent builds the record list once, with
 * an adapter over the shared records list, and each show then calls loadRecords, which fetches the
 * rounds from GreedyGameServiceImpl, refills that same list in place and notifies the adapter.
 * Binding a record row builds a new grid adapter over that round's betList. The dialog reuses the
 * slot game's dialog layout, row layout and round label.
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
import com.elnetro.service.impl.GreedyGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import app.dialog.BaseDialog;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet dialog listing the greedy game's rounds with the user's bets, as
 * SlotGameBettingRecordDialog does for the slot game. Each record row holds its own three-column grid of
 * bets. The list is fetched again on every show.
 */
public class GreedyGameBettingRecordDialog extends BaseDialog {

    private RecyclerView recyclerView;
    private BaseListAdapter<IForestService.HuntingResultExhibitionModel> adapter;
    /**
     * The adapter holds this exact list, so loadRecords clears and refills it rather than
     * assigning a new one; otherwise the adapter would keep showing stale rows.
     */
    private final List<IForestService.HuntingResultExhibitionModel> records = new ArrayList<>();
    /**
     * Shown only when a load succeeds with an empty list; a null list or an error hides it.
     */
    private ImageView emptyView;

    public GreedyGameBettingRecordDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        // The content is given as a layout resource id.
        return R.layout.dialog_slot_game_betting_record;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // Sixty percent of the screen height; a 2000 px screen gives a 1200 px sheet, and the cast
        // drops any fraction.
        config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.6f);
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void bindContent(View view) {
        int radius = DensityUtils.dpToPx(context,15);
        // The radii come in x/y pairs from the top-left corner clockwise, so the first four values
        // round the top two corners and the zeros leave the bottom square.
        new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[] { Color.parseColor("#521DA7"),Color.parseColor("#3817A1") })
                .setCornerRadii(new float[] { radius,radius,radius,radius,0,0,0,0 })
                .applyTo(view);
        recyclerView = view.findViewById(R.id.rv_room);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        adapter = new BaseListAdapter<IForestService.HuntingResultExhibitionModel>(context, records){

            @Override
            public void bindItem(CommonViewHolder holder, int position, IForestService.HuntingResultExhibitionModel item) {
                // The round id follows the slot_round text directly, with no separator added.
                holder.setText2(R.id.tv_round,context.getString(R.string.slot_round)+item.roundId);
                holder.setText2(R.id.tv_time, MyUtils.formatDateWithPattern(item.addDate,"yyyy-MM-dd HH:mm"));
                // A resultV2 of zero or less hides the whole personal-win line instead of showing
                // 0.
                if(item.resultV2 <= 0){
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.mine_win_diamonds_ll).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.mine_win_num).setText(item.resultV2+"");
                }
                // The translucent black background is rebuilt and set on every bind, with 15 dp
                // corners for the row and 5 dp for the result icon.
                holder.itemView.setBackground(new GradientDrawableBuilder().setSolidColor(0x1A000000).setCornerRadius(MyUtils.dpToPxGlobal(15)).build());
                ImageView imageView = holder.getImageView(R.id.iv_result);
                imageView.setBackground(new GradientDrawableBuilder().setSolidColor(0x1A000000).setCornerRadius(MyUtils.dpToPxGlobal(5)).build());
                ImageLoader.getInstance().loadCosImage(context, 22, 22, item.configIconV2, imageView);

                LinearLayout winLL = (LinearLayout) holder.getView(R.id.mine_win_layout);
                TextView winTV = holder.getTextView(R.id.tv_win_num);
                TextView noLossTV = holder.getTextView(R.id.mine_not_win_layout);

                // A positive result shows the win count; zero or less swaps in the not-won view,
                // so exactly one of the two is visible.
                if(item.result > 0 ){
                    winLL.setVisibility(View.VISIBLE);
                    winTV.setText(item.result+"");
                    noLossTV.setVisibility(View.GONE);
                }else {
                    winLL.setVisibility(View.GONE);
                    noLossTV.setVisibility(View.VISIBLE);
                }

                // Inside this adapter, holder, position and item refer to the bet row, not the
                // outer record.
                BaseListAdapter betAdapter = new BaseListAdapter<IForestService.HuntingBettingModel>(GreedyGameBettingRecordDialog.this.context, item.betList) {
                    @Override
                    public int getItemLayoutId(int position) {
                        return R.layout.item_my_betting_record;
                    }

                    @Override
                    public void bindItem(CommonViewHolder holder, int position, IForestService.HuntingBettingModel item) {
                        ImageView img = holder.getImageView(R.id.img);
                        ImageLoader.getInstance().loadCosImage(context, 22, 22, item.iconV2, img);
                        img.setBackground(new GradientDrawableBuilder().setSolidColor(0x1A000000).setCornerRadius(MyUtils.dpToPxGlobal(5)).build());
                        holder.setText2(R.id.tv_betting,""+item.bettingCoin);

                        // Align items by their column in the three-column grid
                        LinearLayout betLL = (LinearLayout)holder.getView(R.id.ll_betting);
                        // Position picks the column: 0 gives remainders 1 and 2, so start; 1 gives
                        // (1+2)%3 == 0, so centre; 2 gives (2+1)%3 == 0, so end; 3 to 5 repeat the
                        // pattern.
                        if((position + 1) % 3 == 0){
                            betLL.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        }else if ((position + 2) % 3 == 0){
                            betLL.setGravity(Gravity.CENTER);
                        }else {
                            betLL.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        }
                    }
                };
                RecyclerView rvRecord = (RecyclerView)holder.getView(R.id.rv_record);
                // Three columns, matching the gravity rule above.
                rvRecord.setLayoutManager(new GridLayoutManager(context,3));
                rvRecord.setAdapter(betAdapter);
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.adapter_slot_betting_record;
            }
        };
        recyclerView.setAdapter(adapter);
        // loadRecords uses both adapter and emptyView, so it runs only after this binding, from
        // show().
        emptyView = (ImageView)view.findViewById(R.id.no_room_image_view);
    }

    private void loadRecords() {
        GreedyGameServiceImpl.getInstance().loadHuntingResults(new ResultCallback<List<IForestService.HuntingResultExhibitionModel>>() {
            @Override
            public void onSuccess(List<IForestService.HuntingResultExhibitionModel> models) {
                // A null list leaves the earlier rows in place and only hides the empty image.
                if(models != null){
                    records.clear();
                    records.addAll(models);
                    adapter.notifyDataSetChanged();
                    if(models.size() > 0){
                        emptyView.setVisibility(View.GONE);
                    }else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
               // On failure the earlier rows stay and the empty image is hidden.
               emptyView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Every show fetches again; nothing checks whether the dialog is still showing when the
        // result arrives.
        loadRecords();
    }
}
