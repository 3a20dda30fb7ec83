/*
 * Shows ranked users in item_fragment_rank_list rows, numbered from 4, from its own internal copy
 * of the entries. setData replaces the entries and clearList empties them, but neither calls
 * notify, so the caller must refresh the view afterwards. With rankType 1 each row shows a diamond
 * icon and the summed price, and with any other type that area is hidden. The VIP grade icon
 * appears only when its url is set and the VIP flag is 1.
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

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.RankViewHolder> {

    /**
     * The adapter's own list: setData copies the elements into it, so later changes to the
     * caller's list do not appear here.
     */
    private final List<ChatRoomExpenseInfoBean> rankList = new ArrayList<>();
    private final Context context;
    private final int rankType;

    public RankListAdapter(Context context, int rankType) {
        this.context = context;
        this.rankType = rankType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        ChatRoomExpenseInfoBean rankItem = rankList.get(position);
        // The rank-1 branch never makes the icon and text visible again. This is consistent
        // because rankType is final, so one adapter's rows always take the same branch.
        if (rankType == 1) {
            holder.gotIcon.setImageResource(R.drawable.iv_diamond);
            holder.gotText.setText(String.valueOf(rankItem.getSumPrice()));
        } else {
            holder.gotIcon.setVisibility(View.GONE);
            holder.gotText.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().loadWithError(context, rankItem.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.headImage);
        // Offset by 4, so position 0 reads "4".
        holder.rankCountText.setText(String.valueOf(position + 4));
        // Example: a non-null icon url with getVipIsValid() 0 still hides the grade image.
        if (rankItem.getVipIcoUrl2() != null && rankItem.getVipIsValid() == 1L) {
            // A recycled row may have hidden the icon before
            holder.gradeImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(context, rankItem.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, holder.gradeImage);
        } else {
            holder.gradeImage.setVisibility(View.GONE);
        }
        holder.nicknameText.setText(rankItem.getNickname());
    }

    /**
     * Empties the entries without notifying, so the rows on screen stay until the caller refreshes
     * them.
     */
    public void clearList() {
        rankList.clear();
    }

    @Override
    public int getItemCount() {
        return null != rankList ? rankList.size() : 0;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_rank_list, parent, false);
        RankViewHolder holder = new RankViewHolder(view);
        return holder;
    }

    /**
     * The old entries are cleared first, so a null argument makes addAll throw with the list
     * already emptied. No notify follows.
     */
    public void setData(List<ChatRoomExpenseInfoBean> list) {
        rankList.clear();
        rankList.addAll(list);
    }

    class RankViewHolder extends RecyclerView.ViewHolder {

        TextView rankCountText;
        CircleImageView headImage;
        TextView nicknameText;
        TextView gotText;
        LinearLayout gotLayout;
        ImageView gradeImage;
        ImageView gotIcon;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankCountText = itemView.findViewById(R.id.tv_rank_count);
            headImage = itemView.findViewById(R.id.iv_rank_item_head);
            nicknameText = itemView.findViewById(R.id.tv_rank_nick);
            gradeImage = itemView.findViewById(R.id.iv_rank_grade);
            gotText = itemView.findViewById(R.id.tv_got);
            gotLayout = itemView.findViewById(R.id.gotLL);
            gotIcon = itemView.findViewById(R.id.gotIconIV);
        }
    }

}
