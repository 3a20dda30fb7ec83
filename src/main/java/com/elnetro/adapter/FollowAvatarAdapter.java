/*
 * Shows a list of followed users as avatar cards in a RecyclerView, each with nickname, profile
 * image, a gender background, age and a send button. The caller passes the list to the constructor
 * and registers an OnAvatarClickListener. A tap on a card's send button reports that card's user
 * and the holder's layout position at tap time. The list is kept by reference, so changes to it
 * appear only after the caller notifies the adapter.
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
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FollowAvatarAdapter extends RecyclerView.Adapter<FollowAvatarAdapter.FollowViewHolder> {
    private final Activity activity;
    /**
     * The constructor replaces this default with the caller's list, so that list must not be null:
     * getItemCount calls size on it.
     */
    private List<UserFollowDomain> users = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called; taps on send are ignored while it is
     * null.
     */
    private OnAvatarClickListener listener;

    private boolean selectable = false;

    public FollowAvatarAdapter(Activity activity, List<UserFollowDomain> users) {
        this.activity = activity;
        this.users = users;
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, int position) {
        // A null entry skips all binding, so a recycled holder keeps the text, images and click
        // handler of the row it showed before.
        UserFollowDomain user = users.get(position);
        if (user != null) {
            String nickname = user.getNickname();
            // Setting empty text explicitly clears a nickname left by the previous row when this
            // user's nickname is null or empty.
            if (!TextUtils.isEmpty(nickname)) {
                holder.nicknameText.setText(nickname);
            } else {
                holder.nicknameText.setText("");
            }
            ImageLoader.getInstance().loadWithError(activity, user.getProfilePath(), R.drawable.circle_head_default, holder.avatarImage);
            // Only sex 1 takes the first background; any other value, including 0, takes the
            // second.
            if (user.getSex() == 1) {
                holder.genderLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.genderLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // The concatenation makes the age a String, so setText shows the number instead of
            // reading it as a string resource ID.
            holder.ageText.setText(user.getAge() + "");
            // Each bind installs a new listener that captures this row's user, replacing the one
            // from the holder's previous row.
            holder.sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at tap time, so it follows moves made after
                        // binding.
                        listener.onAvatarClick(user, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_send_avatar_box, parent, false);
        return new FollowViewHolder(v);
    }

    public void setOnItemClickListener(OnAvatarClickListener listener) {
        this.listener = listener;
    }

    public interface OnAvatarClickListener {
        public void onAvatarClick(UserFollowDomain user, int position);
    }

    /**
     * Looks up the five child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class FollowViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarImage;
        private final TextView nicknameText;
        private final LinearLayout genderLayout;
        private final TextView ageText;
        private final TextView sendButton;

        public FollowViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_icon);
            nicknameText = itemView.findViewById(R.id.tv_avatar_box_nickname);
            genderLayout = itemView.findViewById(R.id.tv_avatar_box_nan_nv_layout);
            ageText = itemView.findViewById(R.id.tv_age);
            sendButton = itemView.findViewById(R.id.tv_avatar_box_price_send);
        }
    }
}
