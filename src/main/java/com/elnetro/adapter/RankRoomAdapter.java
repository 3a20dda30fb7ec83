/*
 * Shows room ranking rows with an icon, a title, a displayed rank and an optional VIP grade icon.
 * The adapter owns its list: setData copies the given entries into it and clearData empties it,
 * and neither calls a notify method.
 */
package com.elnetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RankRoomAdapter extends RecyclerView.Adapter<RankRoomAdapter.RankRoomViewHolder>
{
    private final Context context;
    /**
     * Never null and never replaced; only its contents change.
     */
    private final List<ChatRoomExpenseInfoBean> rooms = new ArrayList<>();

    public RankRoomAdapter(Context context)
    {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RankRoomViewHolder holder, int position)
    {
        ChatRoomExpenseInfoBean room = rooms.get(position);
        ImageLoader.getInstance().loadWithError(context,
            room.getRoomIcon(), R.drawable.chat_avatar_default_ss, holder.headView);
        // Ranks begin at 4: position 0 shows 4 and position 1 shows 5.
        holder.rankCount.setText(String.valueOf(position+4));

        // The grade icon shows only when a URL exists and the VIP flag is exactly 1; for example,
        // a URL with flag 0 hides it. GONE removes its space from the layout.
        if(room.getVipIcoUrl2() == null || room.getVipIsValid() != 1)
        {
            holder.gradeView.setVisibility(View.GONE);
        }else {
            holder.gradeView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(context,
                    room.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, holder.gradeView);
        }
        holder.nick.setText(room.getRoomTitle());
    }

    public void clearData()
    {
        rooms.clear();
    }

    @Override
    public int getItemCount()
    {
        return rooms != null ? rooms.size() : 0;
    }

    @Override
    public RankRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fragment_rank_room_list,parent,false);
        return new RankRoomViewHolder(inflate);
    }

    /**
     * Clears before adding, so repeated calls replace the list rather than append to it; a null
     * list fails in addAll after the clear.
     */
    public void setData(List<ChatRoomExpenseInfoBean> list)
    {
        rooms.clear();
        rooms.addAll(list);
    }

    class RankRoomViewHolder extends RecyclerView.ViewHolder
    {
        CircleImageView headView;
        TextView     rankCount;
        TextView     nick;
        ImageView    gradeView;

        public RankRoomViewHolder(View itemView)
        {
            super(itemView);
            rankCount = (TextView)itemView.findViewById(R.id.tv_rank_count);
            headView = (CircleImageView) itemView.findViewById(R.id.iv_rank_item_head);
            nick = (TextView)itemView.findViewById(R.id.tv_rank_nick);
            gradeView = (ImageView)itemView.findViewById(R.id.iv_rank_grade);
        }
    }
}
