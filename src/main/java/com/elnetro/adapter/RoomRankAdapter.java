/*
 * Fills ranking rows numbered from 4 in one of two modes. In room mode a row shows the room icon
 * and title and hides the grade, amount and amount-icon views. Otherwise it shows a user's avatar,
 * nickname and summed price, plus a VIP icon when valid. In that mode listType decides whether the
 * amount-icon layout is shown and rankLevel picks its image. Data lives in an adapter-owned list
 * that setData refills, and setRoomMode switches the mode for later binds.
 */
package com.elnetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RoomRankAdapter extends RecyclerView.Adapter<RoomRankAdapter.RankViewHolder> {
    private final Context context;
    private int listType;
    private int rankLevel;
    /**
     * Owned by the adapter: setData copies entries in and clearData empties it. Neither calls a
     * notify method, so the RecyclerView shows the change only after the caller notifies it.
     */
    private final List<ChatRoomExpenseInfoBean> rooms= new ArrayList<>();
    private boolean roomMode = false;

    public RoomRankAdapter(Context context, int listType, int rankLevel) {
        this.context = context;
        this.listType = listType;
        this.rankLevel = rankLevel;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        ChatRoomExpenseInfoBean bean = rooms.get(position);
        if(roomMode) {
            ImageLoader.getInstance().loadWithError(context, bean.getRoomIcon(), R.drawable.icon_default_room, holder.headView);
            holder.nickText.setText(bean.getRoomTitle());
            // Rank text is position plus four, so the first row reads 4 and the tenth reads 13.
            holder.rankCount.setText(String.valueOf(position + 4));
            holder.gradeView.setVisibility(View.GONE);
            holder.gotText.setVisibility(View.GONE);
            holder.gotLayout.setVisibility(View.GONE);
        }else {
            // These views are hidden when the holder was last bound in room mode, so they are
            // shown again before the per-row checks.
            holder.gradeView.setVisibility(View.VISIBLE);
            holder.gotText.setVisibility(View.VISIBLE);
            // listType 1 hides the amount-icon layout and any other value shows it. rankLevel 1 or
            // 2 sets the diamond image, and any other level leaves whatever image the holder
            // already had.
            if(listType == 1)
                holder.gotLayout.setVisibility(View.GONE);
            else {
                holder.gotLayout.setVisibility(View.VISIBLE);
                if (rankLevel == 1) {
                    holder.gotIcon.setImageResource(R.drawable.iv_diamond);
                } else if (rankLevel == 2) {
                    holder.gotIcon.setImageResource(R.drawable.iv_diamond);
                }
            }
            ImageLoader.getInstance().loadWithError(context, bean.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.headView);
            holder.rankCount.setText(String.valueOf(position + 4));
            // The VIP icon loads only when its URL is non-null and vipIsValid is 1. Otherwise the
            // grade view, just made visible, is hidden again.
            if (bean.getVipIcoUrl2() != null && bean.getVipIsValid() == 1) {
                ImageLoader.getInstance().loadWithError(context, bean.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, holder.gradeView);
            }else
                holder.gradeView.setVisibility(View.GONE);
            holder.nickText.setText(bean.getNickname());
            holder.gotText.setText(String.valueOf(bean.getSumPrice()));
        }
    }
    public void clearData(){
        rooms.clear();
    }
    @Override
    public int getItemCount() {
        return rooms != null ? rooms.size() : 0;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_rank_list, parent, false);
        return new RankViewHolder(view);
    }
    class RankViewHolder extends RecyclerView.ViewHolder {
        TextView rankCount;
        CircleImageView headView;
        TextView nickText;
        ImageView gradeView;
        TextView gotText;
        LinearLayout gotLayout;
        ImageView gotIcon;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankCount = itemView.findViewById(R.id.tv_rank_count);
            headView = itemView.findViewById(R.id.iv_rank_item_head);
            nickText = itemView.findViewById(R.id.tv_rank_nick);
            gradeView = itemView.findViewById(R.id.iv_rank_grade);
            gotText = itemView.findViewById(R.id.tv_got);
            gotLayout = itemView.findViewById(R.id.gotLL);
            gotIcon = itemView.findViewById(R.id.gotIconIV);
        }
    }

    /**
     * Takes effect at the next bind, so rows already on screen keep their layout until they are
     * rebound.
     */
    public void setRoomMode(boolean mode){
        roomMode = mode;
    }
    public void setData(List<ChatRoomExpenseInfoBean> list){
        rooms.clear();
        rooms.addAll(list);
    }
}
