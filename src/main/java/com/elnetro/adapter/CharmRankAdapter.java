/*
 * Shows rank entries starting from place four, with avatar, nickname, an optional VIP badge and,
 * for display type 1, a diamond total. setData and clearData only change the internal list and do
 * not notify the RecyclerView, so the caller must trigger a refresh after them.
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

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CharmRankAdapter extends RecyclerView.Adapter<CharmRankAdapter.RankViewHolder> {
    private final Context context;
    /**
     * The adapter owns this list. setData copies elements into it rather than keeping the caller's
     * list.
     */
    private final List<ChatRoomExpenseInfoBean> rankList = new ArrayList<>();
    private final int displayType;

    public CharmRankAdapter(Context context, int displayType) {
        this.context = context;
        this.displayType = displayType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        ChatRoomExpenseInfoBean room = rankList.get(position);
        // displayType is final, so every row of one adapter takes the same branch. Type 1 shows
        // the summed price next to the diamond icon, and other types hide both views.
        if (displayType == 1) {
            holder.gotIcon.setImageResource(R.drawable.iv_diamond);
            holder.gotText.setText( String.valueOf(room.getSumPrice()));
        } else {
            holder.gotIcon.setVisibility(View.GONE);
            holder.gotText.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().loadWithError(context, room.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.headImage);

        // 名次从第4名开始
        holder.rankCountText.setText(String.valueOf(position + 4));

        // The badge appears only when the second VIP icon URL is present and vipIsValid equals 1;
        // otherwise the badge view is hidden.
        if (room.getVipIcoUrl2() != null && room.getVipIsValid() == 1) {
            holder.gradeImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(context, room.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, holder.gradeImage);
        } else {
            holder.gradeImage.setVisibility(View.GONE);
        }
        holder.nickText.setText(room.getNickname());
    }

    /**
     * This does not notify; the caller must call notifyDataSetChanged for the cleared list to
     * show.
     */
    public void clearData() {
        rankList.clear();
    }

    @Override
    public int getItemCount() {
        return rankList != null ? rankList.size() : 0;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_rank_list, parent, false);
        return new RankViewHolder(view);
    }

    /**
     * The list is cleared and then refilled from the argument; addAll throws on a null list.
     */
    public void setData(List<ChatRoomExpenseInfoBean> list) {
        rankList.clear();
        rankList.addAll(list);
    }

    class RankViewHolder extends RecyclerView.ViewHolder {
        TextView rankCountText;
        CircleImageView headImage;
        TextView nickText;
        ImageView gradeImage;
        TextView gotText;
        LinearLayout gotLayout;
        ImageView gotIcon;

        public RankViewHolder(View itemView) {
            super(itemView);
            rankCountText = itemView.findViewById(R.id.tv_rank_count);
            headImage = itemView.findViewById(R.id.iv_rank_item_head);
            nickText = itemView.findViewById(R.id.tv_rank_nick);
            gradeImage = itemView.findViewById(R.id.iv_rank_grade);
            gotText = itemView.findViewById(R.id.tv_got);
            gotLayout = itemView.findViewById(R.id.gotLL);
            gotIcon = itemView.findViewById(R.id.gotIconIV);
        }
    }
}
