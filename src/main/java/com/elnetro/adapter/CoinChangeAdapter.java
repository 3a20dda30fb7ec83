/*
 * Binds a list of ChangeCoinDomain items into RecyclerView rows, each showing a gold-coin value
 * and a coin value, and tracks one selected row whose corner icon is shown. A tap on a row passes
 * the item to the registered CoinClickListener, then records that row as selected and redraws
 * every row so only the new selection shows its icon. Selection changes only while a listener is
 * set, so setOnItemClickListener must be called before taps have any effect.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChangeCoinDomain;

import java.util.ArrayList;
import java.util.List;

public class CoinChangeAdapter extends RecyclerView.Adapter<CoinChangeAdapter.CoinViewHolder>{
    private final Activity activity;
    private List<ChangeCoinDomain> coins = new ArrayList<>();
    private CoinClickListener itemClickListener;
    public static int spanCount = 2;
    private final int layoutType;
    /**
     * Index of the selected row; -1 means none, so no row shows the corner icon until the first
     * handled tap.
     */
    private int selectedPosition = -1;



    public interface CoinClickListener{
        void onCoinClick(ChangeCoinDomain coinDomain, int postion);
    }

    public CoinChangeAdapter(Activity activity, List<ChangeCoinDomain> balances, int layoutType) {
        this.activity = activity;
        // The caller's list is kept as given, so its current size and contents drive getItemCount
        // and binding directly.
        this.coins = balances;
        this.layoutType = layoutType;
    }

    @Override
    public int getItemCount() {
        return  coins.size();
    }

    @Override
    public void onBindViewHolder(final CoinViewHolder holder, final int position) {
        final ChangeCoinDomain coin = coins.get(position);
        // A null entry updates no views, so the recycled row keeps whatever it showed before.
        if(coin!=null){
            holder.goldText.setText(coin.getGoldCoin()+"");
            holder.coinText.setVisibility(View.VISIBLE);
            holder.coinText.setText(coin.getCoin()+"");
            // The icon is decided again on each bind because rows are recycled; e.g. with
            // selectedPosition 2, row 2 shows the icon and rows 0, 1 and 3 hide it.
            if (position ==selectedPosition){
                holder.cornerIcon.setVisibility(View.VISIBLE);
            }else {
                holder.cornerIcon.setVisibility(View.INVISIBLE);
            }
            holder.layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null){
                        itemClickListener.onCoinClick(coin,holder.getLayoutPosition());
                        selectedPosition=position;
                        // A full refresh makes the previously selected row rebind and hide its
                        // icon.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public CoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.change_balance_item_new,parent,false);
        CoinViewHolder holder = new CoinViewHolder(itemView);
        return holder;
    }

    public class CoinViewHolder extends RecyclerView.ViewHolder{
        private final TextView goldText;
        private final TextView coinText;
        private final View layoutView;
        private final ImageView cornerIcon;


        public CoinViewHolder(View itemView) {
            super(itemView);
            layoutView = itemView.findViewById(R.id.layout_view);
            goldText = itemView.findViewById(R.id.tv_coin);
            coinText =  itemView.findViewById(R.id.tv_coin_2);
            cornerIcon = itemView.findViewById(R.id.rechange_corner_ioc);
        }
    }

    public void setOnItemClickListener(CoinClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
