package app.familyroom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.databinding.ItemUserroomListBinding;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.RoomJoinManager;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseHolderRecyclerAdapter;

/**
 * The rooms of a user's profile: the rooms the user runs (adminType above 0, marked with the
 * admin icon) and the rooms the user joined as a member. A tap enters the room. On the user's
 * own profile a long press on a joined room goes to the item listener, which offers to leave it.
 */
public class RoomListListenerHost extends BaseHolderRecyclerAdapter<ChatRoomInfoDomain, RoomListListenerHost.RoomHolder> {

    /** 1 when the list is the current user's own, 0 for anyone else's. */
    private final int ownerType;
    private final List<ChatRoomInfoDomain> rooms = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public RoomListListenerHost(Activity activity, int ownerType) {
        super(activity);
        this.ownerType = ownerType;
    }

    /** Replaces the rooms shown; the list is copied. */
    @Override
    public void setData(List<ChatRoomInfoDomain> data) {
        rooms.clear();
        if (data != null) {
            rooms.addAll(data);
        }
        super.setData(rooms);
    }

    /** A copy of the rooms shown, in their order. */
    public List<ChatRoomInfoDomain> getList() {
        return new ArrayList<>(rooms);
    }

    /** Removes the room at position; a position outside the list changes nothing. */
    public void removeItem(int position) {
        if (position < 0 || position >= rooms.size()) {
            return;
        }
        rooms.remove(position);
        super.setData(rooms);
    }

    public void setItemClick(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected RoomHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        return new RoomHolder(ItemUserroomListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(final RoomHolder holder, final ChatRoomInfoDomain room, final int position) {
        ItemUserroomListBinding row = holder.row;
        row.tvName.setText(room.getRoomTitle());
        String cover = COSClient.pullSizeImagePath(context, room.getRoomImage(), 50, 50);
        ImageLoader.getInstance().loadWithError(context, cover, R.drawable.icon_default_room, row.ivIcon);
        // isGoodNum 2 marks a special (pretty) room number, shown on its own label.
        if (room.getIsGoodNum() == 2) {
            row.tvLiangId.setVisibility(View.VISIBLE);
            row.tvRoomId.setVisibility(View.GONE);
            row.tvLiangId.setText(String.valueOf(room.getShowId()));
        } else {
            row.tvRoomId.setVisibility(View.VISIBLE);
            row.tvLiangId.setVisibility(View.GONE);
            row.tvRoomId.setText(context.getString(R.string.search_room_id) + room.getShowId());
        }
        row.ivLock.setVisibility(room.getIsPrivateRoom() == 1 ? View.VISIBLE : View.GONE);
        row.ivAdim.setVisibility(room.getAdminType() > 0 ? View.VISIBLE : View.GONE);
        // A closed room (state -1) shows "not open" instead of the enter arrow.
        boolean closed = room.getState() == -1;
        row.tvNoOpen.setVisibility(closed ? View.VISIBLE : View.GONE);
        row.ivEnterUserRoomList.setVisibility(closed ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomJoinManager.joinRoom(context, "" + room.getCrId());
            }
        });
        if (ownerType == 1 && room.getAdminType() == 0) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(room, holder.getAdapterPosition());
                    }
                    return true;
                }
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * Told of a room chosen in the list and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(ChatRoomInfoDomain room, int position);
    }

    public static class RoomHolder extends RecyclerView.ViewHolder {
        final ItemUserroomListBinding row;

        RoomHolder(ItemUserroomListBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
