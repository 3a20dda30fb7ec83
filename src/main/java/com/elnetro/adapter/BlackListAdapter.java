/*
 * Fills RecyclerView rows from FriendDomain entries, each showing an avatar, a nickname, an
 * age/gender view and the iv_unlock view. The activity is used both to inflate rows and as the
 * context for image loading. The list passed to the constructor is kept by reference, so the
 * caller changes it and then notifies the adapter. Taps on iv_unlock and on the avatar go to two
 * separately set listeners, together with the friend and the row's position at tap time.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.FriendDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BlackListViewHolder> {
    private final Activity activity;
    private BlackListClickListener headClickListener;
    private BlackListClickListener itemClickListener;
    /**
     * The constructor overwrites this with the caller's list, so the initial ArrayList is never
     * used for rows; a null list would make getItemCount throw when it calls size.
     */
    private List<FriendDomain> friends = new ArrayList<>();

    public BlackListAdapter(Activity activity, List<FriendDomain> friends) {
        this.activity = activity;
        this.friends = friends;
    }

    @Override
    public BlackListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_userblack_list, parent, false);
        return new BlackListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BlackListViewHolder holder, int position) {
        // Null entries are skipped, so none of the views or listeners below are rebound for them.
        final FriendDomain friend = this.friends.get(position);
        if (friend != null) {
            String nickname = friend.getNickname();
            // An empty or null nickname clears the text view.
            if (!TextUtils.isEmpty(nickname)) {
                holder.nicknameView.setText(nickname);
            } else {
                holder.nicknameView.setText("");
            }
            String prop = friend.getProfilePath();
            // The stored profile path is passed through COSClient.pullSizeImagePath with 50 and 50
            // before loading, and circle_head_default is given to the loader as its error
            // drawable.
            String path = COSClient.pullSizeImagePath(activity, prop, 50, 50);
            ImageLoader.getInstance().loadWithError(activity, path, R.drawable.circle_head_default, holder.avatarView);
            holder.ageView.setAgeAndGender(friend.getAge(), friend.getSex());
            //解除屏蔽
            holder.unlockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the tap happens, so a listener set after
                    // binding still receives taps; with none set, the tap does nothing.
                    if (null != itemClickListener){
                        // getLayoutPosition is read at tap time instead of capturing the bound
                        // position, which could be out of date if rows were inserted or removed
                        // after binding.
                        itemClickListener.onItemClick(friend, holder.getLayoutPosition());
                    }
                }
            });
            //用户头像
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != headClickListener){
                        headClickListener.onItemClick(friend, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    public interface BlackListClickListener {
        public void onItemClick(FriendDomain friend, int position);
    }

    public class BlackListViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView avatarView;
        private final TextView nicknameView;
        private final AgeGenderView ageView;
        private final TextView unlockView;

        public BlackListViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nicknameView = (TextView) itemView.findViewById(R.id.tv_name);
            ageView = (AgeGenderView) itemView.findViewById(R.id.tv_age);
            unlockView = (TextView) itemView.findViewById(R.id.iv_unlock);
        }
    }

    public void setOnHeadClickListener(BlackListClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public void setOnItemClickListener(BlackListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
