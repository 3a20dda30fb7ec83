/*
 * Shows topic-room records as full-width cards in a RecyclerView. The constructor fixes one card
 * size from the screen width. onCreateViewHolder applies that size and a grey rounded placeholder
 * to each inflated row, and TopicRoomViewHolder styles the tag label. onBindViewHolder fills in
 * the texts, the background and owner images, and up to three on-mic avatars, then sets a tap to
 * enter the room.
 */
package app.familyroom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseHolderRecyclerAdapter;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

public class TopicRoomAdapter extends BaseHolderRecyclerAdapter<ChatRoomInfoDomain, TopicRoomAdapter.TopicRoomViewHolder> {

    private final int itemWidth;
    private final int itemHeight;

    public TopicRoomAdapter(Context context) {
        super(context);
        // The card is the screen width less 30 dp, with its height taken from the ratio. For
        // example, a 1080 px screen at density 3 gives 1080 − 90 = 990 px wide and (int)(990 × 160
        // / 345f) = 459 px tall.
        itemWidth = MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 30);
        // card keeps a 345:160 aspect ratio
        itemHeight = (int) (itemWidth * 160 / 345f);
    }

    @Override
    protected void onBindViewHolder(TopicRoomViewHolder holder, final ChatRoomInfoDomain data, int position) {
        if (data != null) {
            holder.label.setText(data.getTopicTagIdName());
            holder.onlineCount.setText(String.valueOf(data.getOnlineNum()));
            holder.roomTitle.setText(data.getTopicRoomTitle());
            holder.ownerNick.setText(data.getHouseOwnerNickName());

            // The background image is requested at the card's exact pixel size.
            ImageLoader.getInstance().loadCosImage(context, itemWidth, itemHeight, data.getTopicTagUrl(), holder.background);
            ImageLoader.getInstance().loadCosHead(context, 15, holder.ownerHead, data.getProfilePath());

            // The avatar list is one comma-separated string. Its first three entries fill the mic
            // slots, and missing or empty slots are cleared so a reused card drops old faces.
            if (!TextUtils.isEmpty(data.getUserProfilePath())) {
                String[] split = data.getUserProfilePath().split(",");
                // The first slot is drawn larger: 35 against 25 for the other two.
                for (int i = 0; i < 3; i++) {
                    int size = 25;
                    if (i == 0) {
                        size = 35;
                    }
                    ImageView micHead = null;
                    // Because i runs only from 0 to 2, every pass assigns one of the three holder
                    // views.
                    switch (i) {
                        case 0:
                            micHead = holder.micHead1;
                            break;
                        case 1:
                            micHead = holder.micHead2;
                            break;
                        case 2:
                            micHead = holder.micHead3;
                            break;
                    }
                    // String.split drops trailing empty entries, so "a,," has length 1 and clears
                    // slots two and three. For ",b" the empty first entry clears slot one and
                    // loads b into slot two.
                    if (split.length > i && !TextUtils.isEmpty(split[i])) {
                        ImageLoader.getInstance().loadCosImage(context, size, size, split[i], micHead);
                    } else {
                        micHead.setImageBitmap(null);
                    }
                }
            } else {
                // An empty or null list clears all three slots.
                holder.micHead1.setImageBitmap(null);
                holder.micHead2.setImageBitmap(null);
                holder.micHead3.setImageBitmap(null);
            }

            // Replaces any earlier listener on every bind so that a tap opens the room of the
            // record now bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(data.getCrId()));
                }
            });
        }
    }

    @Override
    protected Object getEmptyViewLayout() {
        return R.layout.adapter_empty_view_small;
    }

    @Override
    protected TopicRoomViewHolder onCreateViewHolder(int position, ViewGroup parent) {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_main_tab_homepage_new_topicroom, parent, false);
        // Sizes the root's first child to the fixed card size and centres it horizontally with
        // RelativeLayout rules.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        View view = rootView.getChildAt(0);
        view.setLayoutParams(layoutParams);

        // Gives the background view a light grey drawable with 15 dp corners. This is done once
        // per inflated row rather than on every bind.
        new GradientDrawableBuilder().setCornerRadius(DensityUtils.dpToPx(context, 15))
                .setColor(Color.LTGRAY).applyTo(rootView.findViewById(R.id.backgroundRIV));

        return new TopicRoomViewHolder(rootView);
    }

    /**
     * An inner class because its constructor reads the adapter's context to style the label.
     */
    public class TopicRoomViewHolder extends RecyclerView.ViewHolder {
        private final RoundImageView background;
        private final CircleImageView micHead1;
        private final CircleImageView micHead2;
        private final CircleImageView micHead3;
        private final CircleImageView ownerHead;

        private final TextView onlineCount;
        private final TextView label;
        private final TextView roomTitle;
        private final TextView ownerNick;

        public TopicRoomViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.backgroundRIV);
            roomTitle = itemView.findViewById(R.id.roomTitleTV);
            micHead1 = itemView.findViewById(R.id.micHeadCIV1);
            micHead2 = itemView.findViewById(R.id.micHeadCIV2);
            micHead3 = itemView.findViewById(R.id.micHeadCIV3);
            onlineCount = itemView.findViewById(R.id.currentMemberTV);
            label = itemView.findViewById(R.id.labelTV);
            ownerHead = itemView.findViewById(R.id.roomOwnerHeadCIV);
            ownerNick = itemView.findViewById(R.id.roomOwnerNickTV);

            // Gives the tag label a translucent white pill with 12.5 dp corners.
            new GradientDrawableBuilder().setCornerRadius(DensityUtils.dpToPx(context, 12.5f))
                    .setColor(0x33ffffff).applyTo(label);
        }
    }
}
