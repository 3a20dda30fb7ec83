/*
 * Shows recharge options as selectable tiles in a RecyclerView, in one of two display modes fixed
 * at construction. In MODE_FIXED a tile shows only the amount text. In any other mode it shows the
 * price, discounted when the ratio is below 1, plus the coin count. The selectedPosition field
 * decides which tile gets the selected background and white text. A tap moves the selection and
 * redraws all tiles, but only when a click listener has been set.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChangeCoinDomain;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.CoinViewHolder>{
    /**
     * Compared with == against the mode given to the constructor. Any value other than MODE_FIXED
     * falls into the discount branch.
     */
    public static int MODE_FIXED=1;
    public static int MODE_DISCOUNT=2;
    private Activity activity;
    private List<ChangeCoinDomain> changeCoinList;
    /**
     * Index of the highlighted tile. The first tile starts out selected.
     */
    private int selectedPosition=0;
    private int mode;
    private CoinChangeClickListener listener;
    public RechargeAdapter(Activity activity, List<ChangeCoinDomain> changeCoinList, int mode){
     this.activity=activity;
     this.changeCoinList=changeCoinList;
     this.mode=mode;
    }
    @Override
    public int getItemCount() {
        return changeCoinList.size();
    }

    @Override
    public void onBindViewHolder(final CoinViewHolder holder,  final int position) {
        final ChangeCoinDomain coin=changeCoinList.get(position);
        if(coin!=null) {
            if (mode == MODE_FIXED) {
                //充值模式1
                holder.coinText.setText(coin.getRmb() + "元\n" + coin.getRmb()+"K币");
                holder.countText.setVisibility(View.GONE);
            } else {
                //充值模式2
                if (coin.getRatio() < 1) {
                    // Example: rmb 100 with ratio 0.5 shows 50.0 with a discount figure of 50. The
                    // int cast truncates, so a ratio that multiplies to 79.9 shows 79.
                    double realRmb = coin.getRmb() * coin.getRatio();
                    int discount = (int) (coin.getRatio() * 100);

                    holder.coinText.setText(realRmb + "元(" + discount + "折)");

                } else {
                    holder.coinText.setText(coin.getRmb() + "元");
                }
                holder.countText.setVisibility(View.VISIBLE);
                holder.countText.setText(coin.getCoin() + "个");
            }
            // Compares the position at bind time with the selected index. Each full redraw
            // therefore resets the tiles that lost the selection back to the plain background and
            // dark text.
            if(position==selectedPosition){
                holder.layoutView.setBackgroundResource(R.drawable.coin_change_type_select);
                holder.countText.setTextColor(Color.parseColor("#ffffff"));
                holder.coinText.setTextColor(Color.parseColor("#ffffff"));
            }else{
                holder.layoutView.setBackgroundResource(R.drawable.coin_change_type);
                holder.countText.setTextColor(Color.parseColor("#3a3a3a"));
                holder.coinText.setTextColor(Color.parseColor("#303030"));
            }
            // Without a listener a tap does nothing, not even moving the highlight. The listener
            // receives the live layout position, while selectedPosition is set from the position
            // captured when the tile was bound.
            holder.layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null) {
                        listener.onItemClick(coin,holder.getLayoutPosition());
                        selectedPosition=position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public CoinViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.change_coin_item, parent, false);

        CoinViewHolder holder = new CoinViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(CoinChangeClickListener listener){
        this.listener=listener;
    }
    public class CoinViewHolder extends RecyclerView.ViewHolder {
        private final View layoutView;
        private final TextView coinText;
        private final TextView countText;
        public CoinViewHolder(View itemView) {
            super(itemView);
            layoutView=itemView.findViewById(R.id.layout_view);
            coinText=itemView.findViewById(R.id.tv_coin);
            countText=itemView.findViewById(R.id.tv_x);
        }
    }
    public interface CoinChangeClickListener{
        void onItemClick(ChangeCoinDomain changeCoin, int position);
    }
}
