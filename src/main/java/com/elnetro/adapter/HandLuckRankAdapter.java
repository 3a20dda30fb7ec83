/*
 * Shows a ranked list of prize winners in a RecyclerView: each row has a background picked by
 * styleType, the winner's nickname, a resized avatar, a VIP icon, and a rank shown as a medal for
 * the first three rows or as a number after that. Under each row a nested grid of three columns,
 * served by the inner GiftPrizeAdapter, lists up to six of that winner's awards. The inner adapter
 * is non-static, so it inflates and loads images through the outer adapter's context.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.SSHitGoldEggAwardModelDomain;
import com.elnetro.domain.SSHitGoldEggPrizeBean;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HandLuckRankAdapter extends RecyclerView.Adapter<HandLuckRankAdapter.HandLuckViewHolder> {

    private final Context context;
    /**
     * The constructor replaces this default with the caller's list, which is then read directly
     * and must not be null.
     */
    private List<SSHitGoldEggPrizeBean> prizes = new ArrayList<>();
    /**
     * 0 selects the shape_hand_luck background; any other value selects shape_super_hand_luck.
     */
    private int styleType = 0;

    public HandLuckRankAdapter(Context context, List<SSHitGoldEggPrizeBean> datas) {
        this.context = context;
        this.prizes = datas;
    }

    @Override
    public void onBindViewHolder(HandLuckViewHolder holder, int position) {
        SSHitGoldEggPrizeBean bean = prizes.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps the previous
        // row's content.
        if (bean == null) return;
        if (styleType == 0) {
            holder.itemLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_hand_luck, null));
        } else {
            holder.itemLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_super_hand_luck, null));
        }
        holder.nicknameText.setText(bean.getNickName());
        // Asks COSClient for a 50 by 50 version of the profile image path; if loading fails, the
        // avatar shows default_head_img.
        String headUrl = COSClient.pullSizeImagePath(context, bean.getProfilePath(), 50, 50);
        ImageLoader.getInstance().loadWithError(context, headUrl, R.drawable.default_head_img, holder.avatar);
        //加载VIP图标
        ImageLoader.getInstance().loadWithError(context, bean.getVipIcoUrl2(), 0, holder.statusIcon);

        // Positions are zero-based, so rows from index 3 onward show position plus one: position 3
        // shows "4". Rows 0 to 2 show a medal image and hide the number.
        if (position >= 3) {
            holder.rankMedal.setVisibility(View.GONE);
            holder.rankText.setVisibility(View.VISIBLE);
            holder.rankText.setText(String.valueOf(position + 1));
        } else {
            holder.rankMedal.setVisibility(View.VISIBLE);
            holder.rankText.setVisibility(View.GONE);
            // Only 0, 1 and 2 reach this branch, so each top row gets exactly one of the three
            // medals.
            if (position == 0) {
                holder.rankMedal.setImageResource(R.drawable.img_egg_luck_rank01);
            } else if (position == 1) {
                holder.rankMedal.setImageResource(R.drawable.img_egg_luck_rank02);
            } else if (position == 2) {
                holder.rankMedal.setImageResource(R.drawable.img_egg_luck_rank03);
            }
        }
        // The award list must not be null because size is called on it. Only the first six are
        // kept: with 8 awards, indexes 0 to 5 are copied and fill two rows of the three-column
        // grid.
        List<SSHitGoldEggAwardModelDomain> allGifts = bean.getList();
        List<SSHitGoldEggAwardModelDomain> gifts = new ArrayList<>();
        if (allGifts.size() > 6) {
            for (int i = 0; i < 6; i++) {
                gifts.add(allGifts.get(i));
            }
        } else {
            gifts.addAll(allGifts);
        }
        // Every bind builds a new nested adapter and layout manager, replacing the ones set on
        // this holder for its previous row.
        GiftPrizeAdapter adapter = new GiftPrizeAdapter(gifts);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        holder.prizeList.setLayoutManager(layoutManager);
        holder.prizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @Override
    public HandLuckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.hand_luck_item, parent, false);
        return new HandLuckViewHolder(v);
    }

    /**
     * Caches the rank, avatar, name, prize grid and background views of one row once per
     * inflation.
     */
    public class HandLuckViewHolder extends RecyclerView.ViewHolder {
        private final ImageView rankMedal;
        private final ImageView statusIcon;
        private final TextView rankText;
        private final CircleImageView avatar;
        private final TextView nicknameText;
        private final RecyclerView prizeList;
        private final LinearLayout itemLayout;

        public HandLuckViewHolder(View itemView) {
            super(itemView);
            rankMedal = itemView.findViewById(R.id.im_rank);
            statusIcon = itemView.findViewById(R.id.im_status);
            rankText = itemView.findViewById(R.id.tv_ranking);
            avatar = itemView.findViewById(R.id.im_portrait);
            nicknameText = itemView.findViewById(R.id.tv_nick);
            prizeList = itemView.findViewById(R.id.rv_rank_prize);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }
    }


    /**
     * Serves one winner's capped award list to that row's grid; it holds the list passed in and
     * does not copy it.
     */
    private class GiftPrizeAdapter extends RecyclerView.Adapter<GiftPrizeAdapter.GiftPrizeViewHolder> {

        private final List<SSHitGoldEggAwardModelDomain> awards;

        public GiftPrizeAdapter(List<SSHitGoldEggAwardModelDomain> awards) {
            this.awards = awards;
        }

        @Override
        public GiftPrizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.gift_luck_item, parent, false);
            return new GiftPrizeViewHolder(v);
        }

        @Override
        public void onBindViewHolder(GiftPrizeViewHolder holder, int position) {
            // Loads each award's gift image and labels it with its count after an x, so a count of
            // 3 shows "x3".
            ImageLoader.getInstance().loadWithError(context, awards.get(position).getGiftUrl(), 0, holder.prizeImage);
            holder.prizeCount.setText("x" + awards.get(position).getGiftNum());
        }

        @Override
        public int getItemCount() {
            return awards.size();
        }

        /**
         * Holds the image and count views of one award cell.
         */
        private class GiftPrizeViewHolder extends RecyclerView.ViewHolder {
            private final ImageView prizeImage;
            private final TextView prizeCount;

            public GiftPrizeViewHolder(View itemView) {
                super(itemView);
                prizeImage = itemView.findViewById(R.id.im_prize);
                prizeCount = itemView.findViewById(R.id.tv_prize_count);
            }
        }
    }
}
