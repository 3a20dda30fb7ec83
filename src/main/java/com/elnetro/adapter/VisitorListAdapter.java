/*
 * Lists visitor entries in a RecyclerView using the item_message_friend row layout. Three kinds of
 * tap (the row, the avatar and the room icon) are routed to one listener. onBindViewHolder fills
 * in the name, a 100 by 100 avatar, and age and gender. It hides the layout's address and word
 * parts, and shows the room icon only when the current room id is positive. The list passed to the
 * constructor is stored as-is and read by both getItemCount and binding.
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
import com.elnetro.domain.UserVisitorDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.AgeGenderView;

import java.util.ArrayList;
import java.util.List;

public class VisitorListAdapter extends RecyclerView.Adapter<VisitorListAdapter.VisitorViewHolder> {
    private final Activity activity;
    private List<UserVisitorDomain> visitors = new ArrayList<>();
    private VisitorActionListener listener;

    /**
     * Each callback gets the bound visitor and the holder's layout position, read at tap time.
     * RecyclerView reports that position as -1 when the row has no layout position.
     */
    public interface VisitorActionListener {
        void onItemClick(UserVisitorDomain visitor, int position);
        void onHeadClick(UserVisitorDomain visitor, int position);
        void onRoomClick(UserVisitorDomain visitor, int position);
    }

    public void setOnItemClickListener(VisitorActionListener listener) {
        this.listener = listener;
    }

    public VisitorListAdapter(Activity activity, List<UserVisitorDomain> visitors) {
        this.activity = activity;
        this.visitors = visitors;
    }

    @Override
    public void onBindViewHolder(VisitorViewHolder holder, int position) {
        // When the entry is null, binding is skipped and the holder keeps what it was last bound
        // to.
        UserVisitorDomain visitor = visitors.get(position);
        if(visitor != null) {
            String nickname = visitor.getNickname();
            // An empty nickname clears the TextView's text.
            if(!TextUtils.isEmpty(nickname)) {
                holder.nicknameText.setText(nickname);
            } else {
                holder.nicknameText.setText("");
            }
            String headUrl = COSClient.pullSizeImagePath(activity, visitor.getProfilePath(), 100, 100);
            ImageLoader.getInstance().loadWithError(activity, headUrl, R.drawable.circle_head_default, holder.headImage);
            // getAge is narrowed to int by the cast before it reaches AgeGenderView.
            holder.ageGenderView.setAgeAndGender((int)visitor.getAge(), visitor.getSex());
            // The address row and word text of the layout are hidden on every bind because this
            // list fills in neither.
            holder.addressLayout.setVisibility(View.GONE);
            holder.wordText.setVisibility(View.GONE);
            // Any room id above 0 shows the room icon. An id of 0 or below hides it.
            if(0 < visitor.getCurrentRoomId()) {
                holder.roomIcon.setVisibility(View.VISIBLE);
            } else {
                holder.roomIcon.setVisibility(View.GONE);
            }
            // Listeners are reset on each bind so their closures refer to the visitor now held by
            // this holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onItemClick(visitor, holder.getLayoutPosition());
                    }
                }
            });
            // The avatar has its own listener, so a tap on it goes to onHeadClick instead of
            // onItemClick.
            holder.headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onHeadClick(visitor, holder.getLayoutPosition());
                    }
                }
            });
            // Set even when the icon is hidden, but a view that is GONE receives no taps.
            holder.roomIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onRoomClick(visitor, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return visitors.size();
    }

    @Override
    public VisitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_message_friend, parent, false);
        return new VisitorViewHolder(view);
    }


    public class VisitorViewHolder extends RecyclerView.ViewHolder {
        private final ImageView headImage;
        private final TextView nicknameText;
        private final AgeGenderView ageGenderView;
        private final ImageView addressIcon;
        private final TextView addressText;
        private final TextView wordText;
        private final ImageView roomIcon;
        private final LinearLayout addressLayout;

        public VisitorViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(2131298066);
            nicknameText = itemView.findViewById(2131300887);
            ageGenderView = itemView.findViewById(2131298479);
            addressIcon = itemView.findViewById(R.id.iv_address_message_item);
            addressText = itemView.findViewById(R.id.tv_address_message_item);
            wordText = itemView.findViewById(R.id.tv_word_message_friend);
            roomIcon = itemView.findViewById(R.id.iv_room_message_friend);
            addressLayout = itemView.findViewById(R.id.address_layout);
        }
    }
}
