/*
 * Turns a list of chat room records into list cards showing the host avatar, room title, label
 * tags, a row of online member heads, a group background and an online count, and tapping a card
 * enters that room. Views are made once per holder and filled again on each bind. Background
 * choice uses a map kept for the adapter's lifetime and shared by all binds, so a group keeps the
 * same background as cards scroll and recycle.
 */
package app.familyroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.LabelDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import adapter.BaseHolderRecyclerAdapter;

public class HotChildGroupAdapter extends BaseHolderRecyclerAdapter<ChatRoomInfoDomain, HotChildGroupAdapter.ChildGroupHolder> {


    /**
     * Five entries, matching the modulo 5 used when a group is first given an index.
     */
    private final int[] backgrounds ={R.drawable.bg_g_1,R.drawable.bg_g_2,R.drawable.bg_g_3,R.drawable.bg_g_4,R.drawable.bg_g_5};

    @Override
    protected ChildGroupHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // The parent is passed so the item's layout params resolve, but it is not attached here;
        // the RecyclerView attaches it.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.item_hot_child_group_room, parent, false);
        return new ChildGroupHolder(view);
    }

    private final int avatarSize;
    public HotChildGroupAdapter(Context context) {
        super(context);


        // Converts 90 dp to pixels using the display density of the given context.
        avatarSize = DensityUtils.dip2px(context, 90.0F);
    }

    private void openRoom(ChatRoomInfoDomain data, View view) {
        RoomJoinManager.enterRoomWithoutFlag(context, data.getCrId() + "");
    }

    // Assigns each group a background from the palette in order of first appearance
    private final Map<Long,Integer> groupColorIndex=new HashMap<>();

    @Override
    protected void onBindViewHolder(ChildGroupHolder holder, ChatRoomInfoDomain data, int pos) {
        // When the item is null nothing is bound, so the recycled views keep what an earlier item
        // set.
        if (data != null) {
            ImageLoader.getInstance().loadHeadCos(context, 35, data.getHostSex(), holder.avatar, data.getProfilePath());
            holder.titleView.setText(data.getRoomTitle());

            // Each tag slot is a TextView and shows the label at the same index. With 3 slots and
            // 2 labels, slots 0 and 1 show and slot 2 is hidden.
            for (int i = 0; i < holder.tagsContainer.getChildCount(); i++) {
                TextView child = (TextView) holder.tagsContainer.getChildAt(i);
                if (data.getLabels() != null && i < data.getLabels().size()) {
                    child.setVisibility(View.VISIBLE);
                    LabelDomain label = data.getLabels().get(i);
                    child.setText(label.getLabelNameEn());
                } else {
                    child.setVisibility(View.GONE);
                }
            }

            // The last child of the heads container is skipped; heads are filled from the end backwards
            for (int i = 0; i < holder.headsContainer.getChildCount() - 1; i++) {
                // With 4 children, i runs 0 to 2 and picks children 2, 1, 0. With paths [a, b],
                // child 2 gets b, child 1 gets a and child 0 is hidden.
                CircleImageView child = (CircleImageView) holder.headsContainer.getChildAt(holder.headsContainer.getChildCount() - i - 2);
                if (data.getOnlineProfilePath() != null && i < data.getOnlineProfilePath().size()) {
                    child.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadHeadCos(context, 35, data.getHostSex(), child, data.getOnlineProfilePath().get(data.getOnlineProfilePath().size() - i - 1));
                } else {
                    child.setVisibility(View.GONE);
                }
            }

            Long groupId = data.getGroupId();
            if (groupId != null) {
                if (!groupColorIndex.containsKey(groupId)) {
                    // The new index is the count of groups already seen, modulo 5: the first group
                    // gets 0, the sixth wraps back to 0.
                    groupColorIndex.put(groupId,groupColorIndex.size()%5);
                }
                int backgroundId = backgrounds[groupColorIndex.get(groupId)];
                holder.groupBgView.setImageResource(backgroundId);
            } else {
                // Resource id 0 clears the image so a recycled card does not keep another group's
                // background.
                holder.groupBgView.setImageResource(0);
            }

            holder.onlineView.setText(String.format(context.getString(R.string.x_people_online), data.getOnlineNum()));
            // The listener is set again on every bind so it captures this item, not one bound
            // earlier.
            holder.itemView.setOnClickListener(view -> openRoom(data, view));
        }
    }

    @Override
    protected Object getEmptyLayoutRes() {
       return  R.layout.adapter_empty_view_small;
    }

    /**
     * Looks up each child view once, so binds avoid repeated findViewById calls.
     */
    public class ChildGroupHolder extends RecyclerView.ViewHolder {
        private final CircleImageView avatar;
        private final TextView titleView;
        private final TextView onlineView;
        private final ViewGroup tagsContainer;
        private final ViewGroup headsContainer;
        private final ImageView groupBgView;

        public ChildGroupHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            titleView = itemView.findViewById(R.id.titleTV);
            // The onlineIV id is bound as a TextView because it shows the formatted online count.
            onlineView = itemView.findViewById(R.id.onlineIV);
            tagsContainer = itemView.findViewById(R.id.tags);
            headsContainer = itemView.findViewById(R.id.heads);
            groupBgView = itemView.findViewById(R.id.groupBg);
        }
    }
}
