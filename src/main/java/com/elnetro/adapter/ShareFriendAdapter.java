/*
 * Shows followed users as rows with an avatar, nickname, age and a background chosen by sex, and
 * optionally a checkbox that mirrors each user's checked flag. The selectable flag and the click
 * listener are adapter-wide settings that are read during binding. Each bind attaches a fresh
 * click listener, which reports the user bound to that row together with its layout position at
 * the moment of the click.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShareFriendAdapter extends RecyclerView.Adapter<ShareFriendAdapter.ShareFriendViewHolder> {
    private final Activity activity;
    /**
     * The constructor replaces this with the caller's list, kept by reference rather than copied,
     * so the caller's later edits are what getItemCount and binding see.
     */
    private List<UserFollowDomain> users = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * False hides every checkbox; true shows them, each ticked according to its user's isChecked
     * state.
     */
    private boolean selectable = false;

    public ShareFriendAdapter(Activity mContext, List<UserFollowDomain> users) {
        this.activity = mContext;
        this.users = users;
    }

    @Override
    public void onBindViewHolder(final ShareFriendViewHolder holderView, int position) {
        final UserFollowDomain user = users.get(position);
        // A null entry returns at once and leaves the holder as it was last bound.
        if (user == null) {
            return;
        }
        String nickname = user.getNickname();
        // An empty or null nickname clears the previous text.
        if(!TextUtils.isEmpty(nickname)){
            holderView.nameView.setText(nickname);
        } else {
            holderView.nameView.setText("");
        }
        String headUrl = user.getProfilePath();
        // The avatar is requested at 40×40, and circle_head_default is the drawable passed for a
        // failed load.
        String url = COSClient.pullSizeImagePath(activity, headUrl,40,40);
        ImageLoader.getInstance().loadWithError(activity, url, R.drawable.circle_head_default, holderView.avatar);

        // Only sex 1 selects bg_nan_img; 0, 2 or any other value gets bg_nv_img.
        if(user.getSex() == 1){
            holderView.container.setBackgroundResource(R.drawable.bg_nan_img);
        }else{
            holderView.container.setBackgroundResource(R.drawable.bg_nv_img);
        }
        // Concatenation turns the int age into text, so 25 becomes "25"; passing the int directly
        // would be read as a string resource id.
        holderView.ageView.setText(user.getAge()+"");
        if(selectable){
            holderView.checkBox.setVisibility(View.VISIBLE);
            // The tick is set on every bind so that a recycled row does not keep the previous
            // user's state.
            holderView.checkBox.setChecked(user.isChecked());
        }else{
            holderView.checkBox.setVisibility(View.GONE);
        }

        holderView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    // The user is the one captured at bind time, while the position is read when
                    // the row is tapped.
                    itemClickListener.onItemClick(user,holderView.getLayoutPosition());
                }
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(UserFollowDomain domain, int position);
    }

    public void setSelectable(boolean selectable){
        // Takes effect only as rows are bound again, so the caller has to refresh the adapter for
        // rows already on screen.
        this.selectable = selectable;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list.
        return users.size();
    }

    @Override
    public ShareFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        View itemUser = layoutInflater.inflate(R.layout.item_share_friend,parent,false);
        ShareFriendViewHolder userViewHolder = new ShareFriendViewHolder(itemUser);

        return userViewHolder;
    }

    public class ShareFriendViewHolder extends RecyclerView.ViewHolder{

        private final TextView nameView;
        private final ImageView avatar;
        private final TextView ageView;
        private final LinearLayout container;
        private final CheckBox checkBox;
        public ShareFriendViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_nickname);
            container = (LinearLayout) itemView.findViewById(R.id.ll_item);
            ageView = itemView.findViewById(R.id.tv_age);
            checkBox = itemView.findViewById(R.id.cb_card);
        }
    }
}
