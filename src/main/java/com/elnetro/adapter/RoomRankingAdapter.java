/*
 * Renders a ranking list of ChatRoomExpenseInfoBean entries and numbers the rows from 1 by adapter
 * position. Positions 0 to 2 get a larger rank number with their own color and background
 * drawable; later rows get a smaller grey number and a transparent background. In room mode a row
 * shows the room title and icon. Otherwise it shows the user's nickname, a contribution amount for
 * types 1, 2 and 3, an optional VIP badge, age and gender, and an avatar whose taps go to the
 * OnItemClickListener set on the adapter.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.AgeGenderView;

import java.util.ArrayList;
import java.util.List;

public class RoomRankingAdapter extends RecyclerView.Adapter<RoomRankingAdapter.RoomRankingViewHolder> {

    private final Activity activity;
    /**
     * The empty starting list is replaced by the constructor argument, so rows come from the
     * caller's list.
     */
    private List<ChatRoomExpenseInfoBean> rooms = new ArrayList();
    private boolean roomMode;
    private int currencyType;
    private boolean binding;

    public RoomRankingAdapter(Activity activity, List<ChatRoomExpenseInfoBean> rooms, int currencyType) {
        this.activity = activity;
        this.rooms = rooms;
        this.currencyType = currencyType;
    }
    @NonNull
    @Override
    public RoomRankingAdapter.RoomRankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_room_ranking, parent, false);
        return new RoomRankingAdapter.RoomRankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RoomRankingViewHolder holder, int position) {
        // Tags the row view with the position it was bound at.
        holder.itemView.setTag(position);
        binding = true;

        final ChatRoomExpenseInfoBean room = rooms.get(position);
        // The rank is the position plus one, so the first row shows 1.
        holder.rankText.setText((position + 1) + "");

        // A null entry still gets its rank number but skips all other styling.
        if (room != null) {
            // The top three rows get a rank text size of 21. Each position range sets its own
            // color and background because recycled holders keep earlier values.
            if (position < 3) {
                holder.medalIcon.setVisibility(View.VISIBLE);
                holder.rankText.setTextSize(21);
            }
            if(position == 0) {
                holder.medalIcon.setImageResource(R.drawable.icon_first_new);
                holder.medalIcon.setVisibility(View.GONE);
                holder.rankText.setTextColor(Color.parseColor("#F4D67E"));
                holder.headerBg.setBackground(activity.getResources().getDrawable(R.drawable.room_1));
            } else if(position == 1) {
                holder.medalIcon.setImageResource(R.drawable.icon_second_new);
                holder.medalIcon.setVisibility(View.GONE);
                holder.rankText.setTextColor(Color.parseColor("#B3B5B6"));
                holder.headerBg.setBackground(activity.getResources().getDrawable(R.drawable.room_2));
            } else if(position == 2) {
                holder.medalIcon.setImageResource(R.drawable.icon_third_new);
                holder.medalIcon.setVisibility(View.GONE);
                holder.rankText.setTextColor(Color.parseColor("#D5A883"));
                holder.headerBg.setBackground(activity.getResources().getDrawable(R.drawable.room_3));
            } else if(position > 2) {
                holder.medalIcon.setVisibility(View.GONE);
                holder.rankText.setVisibility(View.VISIBLE);
                holder.rankText.setTextSize(16);
                holder.rankText.setTextColor(Color.parseColor("#646B7B"));
                holder.headerBg.setBackground(new ColorDrawable(0));
            }

            String nickname;
            // roomMode decides which fields of the bean fill the row. In room mode the
            // contribution block is hidden and no avatar click listener is set here.
            if (roomMode) {
                holder.gotLayout.setVisibility(View.GONE);
                nickname = room.getRoomTitle();
                // Requests a 40 by 40 sized path for the room icon and falls back to the default
                // room drawable.
                String url = COSClient.pullSizeImagePath(activity, room.getRoomIcon(), 40, 40);
                ImageLoader.getInstance().loadWithError(activity, url, R.drawable.icon_default_room, holder.avatar);
            } else {
                nickname = room.getNickname();
                // Only types 1, 2 and 3 show a contribution. The block is hidden when the summed
                // price is zero or less, though the number is still written.
                if (room.getType() == 1L || room.getType() == 3L || room.getType() == 2L) {
                    if(room.getSumPrice() <= 0) {
                        holder.gotLayout.setVisibility(View.GONE);
                    } else {
                        holder.gotLayout.setVisibility(View.VISIBLE);
                    }
                    if(currencyType == 1) {
                        holder.gotIcon.setImageResource(R.drawable.iv_diamond);
                    } else if(currencyType == 2) {
                        holder.gotIcon.setImageResource(R.drawable.iv_diamond);
                    }
                    holder.contributionText.setText(room.getSumPrice()+"");
                } else {
                    holder.gotLayout.setVisibility(View.GONE);
                }
                // The VIP badge needs both a valid flag of 1 and a non-empty icon URL.
                if (room.getVipIsValid() == 1L && !TextUtils.isEmpty(room.getVipIcoUrl2())) {
                    holder.vipIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(activity, room.getVipIcoUrl2(), 0, holder.vipIcon);
                } else {
                    holder.vipIcon.setVisibility(View.GONE);
                }
                holder.ageGender.setAgeAndGender(room.getAge(), room.getSex());
                COSClient.pullSizeImagePath(activity, room.getProfilePath(), 40, 40);
                ImageLoader.getInstance().loadWithPlaceholder(activity, 58, holder.avatar, room.getProfilePathPriority());
                // The position is read with getLayoutPosition when the avatar is tapped, not fixed
                // at bind time, so it stays current after items move. A tap is dropped when no
                // listener is set or the holder has no layout position.
                holder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int position = holder.getLayoutPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(room, position);
                            }
                        }
                    }
                });
            }

            // A null or empty name is written as an empty string so a recycled row loses its
            // earlier name.
            if (!TextUtils.isEmpty(nickname)) {
                holder.nicknameText.setText(nickname);
            } else {
                holder.nicknameText.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * Looks up each child view once per inflated row.
     */
    public class RoomRankingViewHolder extends RecyclerView.ViewHolder {

        private final FrameLayout headerBg;
        private final TextView rankText;
        private final ImageView medalIcon;
        private final ImageView avatar;
        private final TextView nicknameText;
        private final ImageView vipIcon;
        private final TextView contributionText;
        private final AgeGenderView ageGender;
        private final LinearLayout gotLayout;
        private final ImageView gotIcon;

        public RoomRankingViewHolder(@NonNull View itemView) {
            super(itemView);
            headerBg = itemView.findViewById(R.id.bg_header);
            rankText = itemView.findViewById(R.id.tv_ranking);
            medalIcon = itemView.findViewById(R.id.iv_medal);
            avatar = itemView.findViewById(R.id.iv_head);
            nicknameText = itemView.findViewById(R.id.tv_nickname);
            vipIcon = itemView.findViewById(R.id.tv_vip);
            contributionText = itemView.findViewById(R.id.tv_contr);
            ageGender = itemView.findViewById(R.id.age_gender);
            gotLayout = itemView.findViewById(R.id.gotLL);
            gotIcon = itemView.findViewById(R.id.gotIconIV);
        }
    }

    // Click listener
    public interface OnItemClickListener {
        /**
         * Receives the bean captured at bind time and the row's layout position at the moment of
         * the tap.
         */
        void onItemClick(ChatRoomExpenseInfoBean room, int position);
    }

    private OnItemClickListener listener;

    /**
     * It can be set after rows are bound, since the click handler reads this field at tap time.
     * Null turns taps off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
