/*
 * Fills RecyclerView rows from UserFollowDomain entries with an avatar, a nickname, age and sex,
 * an optional location, an info line, and icons for a current room and a noble badge. Each bind
 * resets the location, room and badge views to shown or hidden, so a recycled row does not keep
 * those from its previous user. Taps go through two listeners of one interface: the whole row and
 * the room icon use itemClickListener's onItemClick and onRoomClick, and the avatar uses
 * headClickListener's onItemClick. The list is held by reference and must not be null.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.AgeGenderView;

import java.util.ArrayList;
import java.util.List;

public class FollowUserAdapter extends RecyclerView.Adapter<FollowUserAdapter.FollowUserViewHolder> {
    private final Activity activity;
    private FollowUserClickListener headClickListener;
    private FollowUserClickListener itemClickListener;
    private List<UserFollowDomain> users = new ArrayList<>();

    public FollowUserAdapter(Activity activity, List<UserFollowDomain> users) {
        this.activity = activity;
        this.users = users;
    }

    @Override
    public FollowUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_message_friend, parent, false);
        return new FollowUserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FollowUserViewHolder holder, int position) {
        final UserFollowDomain user = this.users.get(position);
        if (user != null) {
            String nickname = user.getNickname();
            if (!TextUtils.isEmpty(nickname)) {
                holder.nicknameView.setText(nickname);
            }
            String prop = user.getProfilePath();
            // Avatars here are requested with 100 and 100, twice the values BlackListAdapter
            // passes.
            String path = COSClient.pullSizeImagePath(activity, prop, 100, 100);
            ImageLoader.getInstance().loadWithError(activity, path, R.drawable.circle_head_default, holder.avatarView);
            holder.ageGenderView.setAgeAndGender(user.getAge(), user.getSex());
            // The location appears only when getDistanceSwitch() is exactly 1 and the location is
            // non-empty. For example, switch 1 with location "" and switch 0 with any location
            // both hide the icon and clear the text. INVISIBLE keeps the icon's space in the
            // layout.
            if (1 == user.getDistanceSwitch()) {
                String distance = user.getLocation();
                if (!TextUtils.isEmpty(distance)) {
                    holder.addressIcon.setVisibility(View.VISIBLE);
                    holder.addressText.setText(user.getLocation());
                } else {
                    holder.addressIcon.setVisibility(View.INVISIBLE);
                    holder.addressText.setText("");
                }
            } else {
                holder.addressIcon.setVisibility(View.INVISIBLE);
                holder.addressText.setText("");
            }
            // getInfo is set unconditionally, and a null value shows as empty text in a TextView.
            holder.wordText.setText(user.getInfo());
            // Any room id above zero counts as being in a room; 0 or a negative id hides the icon
            // with GONE, which frees its space.
            if (0L < user.getCurrentRoomId()) {
                holder.roomIcon.setVisibility(View.VISIBLE);
            } else {
                holder.roomIcon.setVisibility(View.GONE);
            }
            // Only a null URL hides the badge; an empty string still makes it visible and is
            // passed to the loader.
            if (user.getNobleIcoUrl() != null) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                // The badge is loaded with 20 and 20, and chat_avatar_default_ss is the default
                // drawable.
                ImageLoader.getInstance().loadCosImageSized(activity, 20, 20, R.drawable.chat_avatar_default_ss, holder.vipIcon, user.getNobleIcoUrl());
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }
            //用户属性
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener){
                        itemClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
            //用户头像
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != headClickListener){
                        headClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
            //房间图标
            holder.roomIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener){
                        itemClickListener.onRoomClick(user, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    /**
     * Both listener fields share this type, so an object set as the head listener must still
     * implement onRoomClick.
     */
    public interface FollowUserClickListener {
        void onRoomClick(UserFollowDomain user, int position);
        void onItemClick(UserFollowDomain user, int position);
    }

    public class FollowUserViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarView;
        private final TextView nicknameView;
        private final AgeGenderView ageGenderView;

        private final ImageView addressIcon;
        private final TextView addressText;

        private final TextView wordText;
        private final ImageView roomIcon;
        private final ImageView vipIcon;

        public FollowUserViewHolder(View itemView) {
            super(itemView);
            avatarView  = (ImageView) itemView.findViewById(R.id.iv_head);
            nicknameView = (TextView) itemView.findViewById(R.id.tv_name);
            ageGenderView = (AgeGenderView) itemView.findViewById(R.id.aageView);

            addressIcon = (ImageView) itemView.findViewById(R.id.iv_address_message_item);
            addressText = (TextView) itemView.findViewById(R.id.tv_address_message_item);

            wordText = (TextView) itemView.findViewById(R.id.tv_word_message_friend);
            roomIcon = (ImageView) itemView.findViewById(R.id.iv_room_message_friend);
            vipIcon = (ImageView) itemView.findViewById(R.id.vipIV);
        }
    }

    public void setOnHeadClickListener(FollowUserClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public void setOnItemClickListener(FollowUserClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
