/*
 * Lists award entries in new_jackpot_item rows, each showing a gift image, a gift name and a
 * price. getItemViewType returns the same constant for every position, and onCreateViewHolder
 * ignores viewType, so every row is the same kind of holder. The list is kept by reference and
 * never changed here, so a caller that edits it must notify the adapter.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.SSHitGoldEggAwardModelDomain;
import com.elnetro.utils.ImageLoader;

import java.util.List;

public class JackpotAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context context;
    private final List<SSHitGoldEggAwardModelDomain> awardList;
    private final int headerType = 0;
    private final int itemType = 3;
    private int currentIndex = 0;

    public JackpotAwardAdapter(Context context, List<SSHitGoldEggAwardModelDomain> awardList) {
        this.context = context;
        this.awardList = awardList;
    }

    @Override
    public int getItemCount() {
        return awardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever builds a JackpotViewHolder.
        JackpotAwardAdapter.JackpotViewHolder holder = (JackpotAwardAdapter.JackpotViewHolder) viewHolder;
        // The award is fetched from the list separately for each field, with 0 passed as the error
        // image argument.
        ImageLoader.getInstance().loadWithError(context, awardList.get(position).getGiftUrl(), 0, holder.prizeImage);
        holder.prizeNameText.setText(awardList.get(position).getGiftName());
        // Adding "" turns the price into its string form, the same text String.valueOf would give.
        holder.prizeValueText.setText(awardList.get(position).getGiftPrice() + "");
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_jackpot_item, viewGroup, false);
        JackpotAwardAdapter.JackpotViewHolder holder = new JackpotAwardAdapter.JackpotViewHolder(view);
        return holder;
    }

    /**
     * Returns 3 for every position, so all rows share one view type and recycling pool.
     */
    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    class JackpotViewHolder extends RecyclerView.ViewHolder {

        private final ImageView prizeImage;
        private final TextView prizeNameText;
        private final TextView prizeValueText;

        public JackpotViewHolder(View itemView) {
            super(itemView);
            prizeImage = itemView.findViewById(R.id.im_prize);
            prizeNameText = itemView.findViewById(R.id.tv_prize_name);
            prizeValueText = itemView.findViewById(R.id.tv_prize_value);
        }
    }

}
