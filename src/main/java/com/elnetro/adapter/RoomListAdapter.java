/*
 * Renders a ranked list of room broadcasts in a RecyclerView, optionally preceded by a header row
 * that triggers a "more" action. Every row uses the same layout and view type. Binding switches
 * which sub-layouts are visible: the header row shows the first layout and hides the comment
 * layout and under image, and room rows do the opposite. With a header, adapter position p maps to
 * room p - 1. Rank badges cycle through six drawables by adapter position, and taps go to the
 * listener given at construction.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.SSUserRoomBroadcastDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.RoomViewHolder> {
    /**
     * Six badge drawables, picked by position modulo 6. For example, position 7 reuses the second
     * badge.
     */
    private final int[] rankDrawables={
            R.drawable.bg_private_item_first,
            R.drawable.bg_private__item_two,
            R.drawable.bg_private_item_three,
            R.drawable.bg_private_item_four,
            R.drawable.bg_private_item_five,
            R.drawable.bg_private_item_six
    };
    private final ArrayList<SSUserRoomBroadcastDomain> rooms;
    private final Context context;
    private final boolean hasHeader;
    private final RoomClickListener listener;
    public RoomListAdapter(ArrayList<SSUserRoomBroadcastDomain> rooms, Context context, boolean hasHeader, RoomClickListener listener) {
        this.rooms=rooms;
        this.context=context;
        this.hasHeader=hasHeader;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        if(hasHeader){
            // The header adds one row, so 5 rooms give 6 positions. With a header, a null list
            // gives 0 rows. Without a header, the list must be non-null.
            return rooms!=null?rooms.size()+1:0;
        }
        return rooms.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so the header and the rooms share one view type and one
        // inflated layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RoomViewHolder holder, final int position) {
         // hasHeader is fixed at construction, so for a given adapter the mapping from position to
         // room never changes.
         if(hasHeader){
                if(position==0){
                    holder.firstLayout.setVisibility(View.VISIBLE);
                    holder.commentLayout.setVisibility(View.GONE);
                    holder.underImage.setVisibility(View.GONE);
                    //更多
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(listener!=null){
                                listener.onMoreClick();
                            }
                        }
                    });

                }else {
                    // Position 0 is the header, so the room index is one less. Position 1 shows
                    // the first room.
                    final SSUserRoomBroadcastDomain room = rooms.get(position-1);
                    holder.firstLayout.setVisibility(View.GONE);
                    holder.commentLayout.setVisibility(View.VISIBLE);
                    holder.underImage.setVisibility(View.VISIBLE);
                    // Both the head view and the under image load the same profile picture with
                    // the same fallback.
                    ImageLoader.getInstance().loadWithError(context, room.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.headView);
                    ImageLoader.getInstance().loadWithError(context, room.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.underImage);
                    holder.wordsText.setText(room.getRoomTitle());

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(listener!=null){
                                // Reads the list again at tap time using the position captured at
                                // bind time. The room passed on is whichever one sits at that
                                // index when the tap happens.
                                listener.onRoomClick(rooms.get(position-1));
                            }
                        }
                    });
                }

                // The rank uses the adapter position itself. With a header, the header row takes
                // badge 0 and the first room gets badge 1. Position 6 wraps to badge 0 and
                // position 13 to badge 1.
                if(position>=0&&position<6){
                    holder.rankImage.setImageResource(rankDrawables[position]);
                }else if(position>=6){
                    holder.rankImage.setImageResource(rankDrawables[position%6]);
                }

         }else{
                // Without a header, the position is the room index directly, so position 0 is the
                // first room with the first badge.
                final SSUserRoomBroadcastDomain room = rooms.get(position);
                holder.firstLayout.setVisibility(View.GONE);
                holder.commentLayout.setVisibility(View.VISIBLE);
                holder.underImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, room.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.headView);
                ImageLoader.getInstance().loadWithError(context, room.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.underImage);
                holder.wordsText.setText(room.getRoomTitle());
                if(position>=0&&position<6){
                    holder.rankImage.setImageResource(rankDrawables[position]);
                }else if(position>=6){
                    holder.rankImage.setImageResource(rankDrawables[position%6]);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener!=null){
                            listener.onRoomClick(rooms.get(position));
                        }
                    }
                });
         }



    }
    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_private_more_top_list_item, parent, false);

        RoomViewHolder holder = new RoomViewHolder(view);
        return holder;
    }
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout itemFrame;
        private final TextView wordsText;
        private final CircleImageView headView;
        private final RelativeLayout firstLayout;
        private final RelativeLayout commentLayout;
        private final ImageView underImage;
        private final ImageView rankImage;

        public RoomViewHolder(View itemView) {
            super(itemView);
            itemFrame = itemView.findViewById(R.id.fl_privates_item);
            wordsText = itemView.findViewById(R.id.tv_item_words);
            headView= itemView.findViewById(R.id.iv_private_user_head);
            firstLayout=itemView.findViewById(R.id.rl_item_first);
            commentLayout=itemView.findViewById(R.id.rl_item_comment);
            underImage= itemView.findViewById(R.id.iv_under_img);
            rankImage=itemView.findViewById(R.id.iv_rank);
        }
    }
    /**
     * The header row calls onMoreClick. Room rows call onRoomClick with the room at their index.
     */
    public interface RoomClickListener{
        public void onMoreClick();
        public void onRoomClick(SSUserRoomBroadcastDomain room);
    }
}
