/*
 * Shows a list of coin chip values in a RecyclerView and highlights one chosen position. Each
 * bound row stores its position as the item view's tag, and a tap hands that tag to the registered
 * ChipCheckListener. The adapter does not move the highlight on a tap. The highlight moves only
 * through setSelectedPosition, which rebinds every row so the old and new rows both redraw.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.RouletteChipBean;

import java.util.List;

public class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipViewHolder> {

    private final Context context;
    private List<RouletteChipBean.SsGameChipModelBean> chips;
    /**
     * Index of the highlighted chip; it starts at the first row and is not checked against the
     * list size.
     */
    private int selectedPosition = 0;

    private ChipCheckListener checkListener = null;

    public ChipAdapter(Context context, List<RouletteChipBean.SsGameChipModelBean> chipViewList) {
        this.context = context;
        this.chips = chipViewList;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Skipping an unchanged index avoids a full rebind; any other value triggers
        // notifyDataSetChanged, so the previous row loses the selected state and the new row gains
        // it.
        if (selectedPosition == this.selectedPosition) return;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return chips.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder holder, int position) {
        RouletteChipBean.SsGameChipModelBean chipBean = chips.get(position);

        // The tag is rewritten on every bind, so a recycled view reports the position it currently
        // shows rather than the one it was created for.
        holder.itemView.setTag(position);
        // A null entry still takes up a row but keeps whatever coin text the recycled view last
        // displayed.
        if (chipBean != null){
            holder.payText.setText(chipBean.getCoin() + "");
        }

        holder.background.setSelected(position == selectedPosition);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onItemCheck(holder.itemView, (Integer) holder.itemView.getTag());
                }
            }
        });
    }

    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chip_list, parent, false);
        return new ChipViewHolder(view);
    }

    public void setOnItemCheckListener(ChipCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface ChipCheckListener {
        void onItemCheck(View view, int position);
    }

    public class ChipViewHolder extends RecyclerView.ViewHolder {
        private final TextView payText;
        private final LinearLayout background;

        public ChipViewHolder(@NonNull View itemView) {
            super(itemView);
            this.payText = itemView.findViewById(R.id.tv_pay);
            this.background = itemView.findViewById(R.id.fl_bg);
        }
    }

}
