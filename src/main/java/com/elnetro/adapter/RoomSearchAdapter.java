/*
 * Lists chat rooms in a RecyclerView and forwards a tap on any row to a registered listener, along
 * with the room and its current position. The caller's list is stored directly and drives both
 * getItemCount and onBindViewHolder. Each bind sets the title, a 50 by 50 room image, one of two
 * id displays, a lock mark for private rooms, and either an enter icon or a not-open label
 * depending on the room state. Every visibility is set in both branches, so a recycled row never
 * keeps the previous room's state.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RoomSearchAdapter extends RecyclerView.Adapter<RoomSearchAdapter.RoomViewHolder> {
    private final Activity activity;
    /**
     * The empty list is only a default that the constructor replaces with the caller's list.
     */
    private List<ChatRoomInfoDomain> rooms = new ArrayList<>();
    /**
     * May stay null, in which case row taps do nothing.
     */
    private OnRoomClickListener onItemClickListener;

    public RoomSearchAdapter(Activity activity, List<ChatRoomInfoDomain> rooms) {
        this.activity = activity;
        this.rooms = rooms;
    }

    public interface OnRoomClickListener {
        void onItemClick(ChatRoomInfoDomain room, int position);
    }
    public void setOnItemClickListener(OnRoomClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_userroom_list, parent, false);
        return new RoomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        // When the entry is null, binding is skipped entirely, so the holder keeps the views of
        // whatever room it showed before.
        ChatRoomInfoDomain room = rooms.get(position);
        if(room != null) {
            String roomName = room.getRoomTitle();
            // An empty title clears the TextView's text.
            if(!TextUtils.isEmpty(roomName)) {
                holder.titleText.setText(roomName);
            } else {
                holder.titleText.setText("");
            }
            String imagePath = room.getRoomImage();
            // Requests the room image at 50 by 50, with the default room icon as the error
            // drawable.
            String url = COSClient.pullSizeImagePath(activity, imagePath, 50, 50);
            ImageLoader.getInstance().loadWithError(activity, url, R.drawable.icon_default_room, holder.headImage);
            // A value of 2 puts the bare showId into liangIdText. Any other value shows roomIdText
            // as the search_room_id string followed by the showId.
            int isGoodNum = room.getIsGoodNum();
            if(isGoodNum == 2) {
                //靓号
                holder.liangIdText.setVisibility(View.VISIBLE);
                holder.roomIdText.setVisibility(View.GONE);
                holder.liangIdText.setText(String.valueOf(room.getShowId()));
            } else {
                holder.roomIdText.setVisibility(View.VISIBLE);
                holder.liangIdText.setVisibility(View.GONE);
                holder.roomIdText.setText(activity.getResources().getString(R.string.search_room_id) + room.getShowId());
            }
            if(room.getIsPrivateRoom() == 1) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }
            // A state of -1 swaps the enter icon for the not-open label. Every other state,
            // including 0, shows the enter icon.
            if(room.getState() == -1) {
                holder.enterIcon.setVisibility(View.GONE);
                holder.noOpenText.setVisibility(View.VISIBLE);
            } else {
                holder.noOpenText.setVisibility(View.GONE);
                holder.enterIcon.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null) {
                        // The position is looked up at tap time. -1 means the row has no layout
                        // position, and such taps, like any position past the end of the list, are
                        // dropped.
                        int pos = holder.getLayoutPosition();
                        if(pos > -1 && pos < getItemCount())
                            onItemClickListener.onItemClick(room, pos);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final ImageView headImage;
        private final ImageView lockIcon;
        private final TextView titleText;
        private final TextView roomIdText;
        private final LinearLayout openLayout;
        private final TextView noOpenText;
        private final ImageView enterIcon;
        private final TextView liangIdText;

        public RoomViewHolder(View itemView) {
            super(itemView);
            // The row background is applied here, once per holder, rather than on each bind.
            container = itemView.findViewById(R.id.ll_room_icon);
            container.setBackgroundResource(R.drawable.list_search_room_item_bg);
            headImage = itemView.findViewById(2131298066);
            lockIcon = itemView.findViewById(R.id.iv_lock);
            titleText = itemView.findViewById(2131300887);
            roomIdText = itemView.findViewById(R.id.tv_roomId);
            openLayout = itemView.findViewById(R.id.ll_roomOpen);
            noOpenText = itemView.findViewById(R.id.tv_noOpen);
            enterIcon = itemView.findViewById(R.id.iv_enter_user_room_list);
            liangIdText = itemView.findViewById(R.id.tv_liang_id);
        }
    }
}
