/*
 * Lists recharge packages, and each row changes its layout with the display mode chosen at
 * construction. In MODE_DIAMOND a row shows only the RMB amount. In any other mode it shows a coin
 * amount and a USD price. A positive bonus ratio together with a positive bonus amount adds a
 * percent label and an extra-coin label. A row click reports the package and its current position
 * to the listener and then redraws every row.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChangeCoinDomain;
import com.elnetro.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeCoinAdapter extends RecyclerView.Adapter<ChangeCoinAdapter.ChangeCoinViewHolder> {
    /**
     * This is the mode value compared with displayMode; any other value selects the coin and USD
     * layout.
     */
    public static int MODE_DIAMOND = 1;
    private final Activity activity;
    private final int displayMode;
    private ChangeCoinClickListener itemClickListener;
    /**
     * The constructor replaces this empty list with the caller's list, and getItemCount calls
     * size() on it directly, so the list passed in must not be null.
     */
    private List<ChangeCoinDomain> changeCoinList = new ArrayList<>();

    public ChangeCoinAdapter(Activity activity, List<ChangeCoinDomain> changeCoinList, int displayMode) {
        this.activity = activity;
        this.changeCoinList = changeCoinList;
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(ChangeCoinViewHolder holder, int position) {
        ChangeCoinDomain changeCoin = changeCoinList.get(position);
        // A null entry is skipped: its holder gets no new text or click listener from this bind.
        if (changeCoin != null) {
            if (displayMode == MODE_DIAMOND) {
                holder.rationText.setVisibility(View.INVISIBLE);
                holder.realCoinText.setVisibility(View.GONE);
                holder.extraAddText.setVisibility(View.GONE);
                holder.coinText.setText("" + changeCoin.getRmb());
            } else {
                if (!SharedPrefUtils.getBeforeReview()) {
                    // The bonus is total coins minus base coins. Example: coin 1200 and realCoin
                    // 1000 give extraAdd 200.
                    long extraAdd = Long.valueOf(changeCoin.getCoin()) - changeCoin.getRealCoin();
                    if (changeCoin.getExtraRatio() > 0 && extraAdd > 0) {
                        holder.rationText.setVisibility(View.VISIBLE);
                        holder.realCoinText.setVisibility(View.VISIBLE);
                        holder.extraAddText.setVisibility(View.VISIBLE);

                        // The ratio becomes a whole percent with the fraction cut off: 0.2 gives
                        // "20%+", and 0.155 gives "15%+".
                        int extraPercent = (int) (changeCoin.getExtraRatio() * 100);
                        holder.rationText.setText(extraPercent + "%+");
                        holder.extraAddText.setText(extraAdd + "+");
                    } else {
                        holder.rationText.setVisibility(View.INVISIBLE);
                        holder.realCoinText.setVisibility(View.VISIBLE);
                        holder.extraAddText.setVisibility(View.GONE);
                    }
                    // In both branches above, this text shows the base coins without the bonus.
                    holder.realCoinText.setText("" + changeCoin.getRealCoin());
                } else {
                    holder.rationText.setVisibility(View.INVISIBLE);
                    holder.realCoinText.setVisibility(View.VISIBLE);
                    holder.extraAddText.setVisibility(View.GONE);
                    // In this branch the row shows the total coin value instead of the base
                    // amount, and it shows no bonus labels.
                    holder.realCoinText.setText("" + changeCoin.getCoin());
                }

                holder.coinText.setText("USD " + changeCoin.getUsd());
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read at click time, not at bind time. The full redraw
                        // runs only when a listener is set.
                        itemClickListener.onItemClick(changeCoin, holder.getLayoutPosition());
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return changeCoinList.size();
    }

    @Override
    public ChangeCoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.change_diamond_item, parent, false);
        return new ChangeCoinViewHolder(view);
    }

    public void setOnItemClickListener(ChangeCoinClickListener listener) {
        itemClickListener = listener;
    }

    public class ChangeCoinViewHolder extends RecyclerView.ViewHolder {
        private final TextView coinText;
        private final TextView rationText;
        private final TextView realCoinText;
        private final TextView extraAddText;
        private final View rootView;

        public ChangeCoinViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.layout_view);
            coinText = (TextView) itemView.findViewById(R.id.tv_coin);
            realCoinText = (TextView) itemView.findViewById(R.id.tv_real_coin);
            rationText = (TextView) itemView.findViewById(R.id.tv_ration);
            extraAddText = (TextView) itemView.findViewById(R.id.tv_extern_add);
        }
    }

    public interface ChangeCoinClickListener {
        void onItemClick(ChangeCoinDomain changeCoin, int position);
    }
}
