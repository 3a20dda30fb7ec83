/*
 * Fills a RecyclerView with follow notices, one row per SystemMessageDomain in the list given to
 * the constructor. Each bind puts the sender's nickname into a localized format string, sets the
 * avatar to open that sender's profile, and styles the follow button from the message type and
 * follow status. Type 13, or follow status 1, shows a greyed following state with no click action.
 * Follow status 0 shows an active follow button: its click asks SocialServiceImpl, and on a result
 * of 1 or -1 it greys the row, marks the message as followed and saves it through
 * SystemMessageManager.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import callback.ResultCallback;
import callback.FollowCallback;
import app.media.SystemMessageManager;

import java.text.SimpleDateFormat;
import java.util.List;

public class FriendNoticeAdapter extends RecyclerView.Adapter<FriendNoticeAdapter.FriendNoticeViewHolder> {

    /**
     * The constructor keeps this reference rather than a copy, so the adapter reads whatever the
     * caller later puts in the list.
     */
    private final List<SystemMessageDomain> messages;
    private final Context context;
    private final int viewTypeFirst = 0;
    private final int viewTypeSecond = 1;
    /**
     * Scratch copies of the bound message's type and follow status, overwritten on every bind, so
     * they only hold the values of the last row bound.
     */
    private int messageType;
    private int followStatus;

    public FriendNoticeAdapter(Context context, List<SystemMessageDomain> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public void onBindViewHolder(FriendNoticeViewHolder holder, int position) {
        final SystemMessageDomain message = messages.get(position);
        messageType = message.getType();
        followStatus = message.getIsFollowStatus();
        // The localized string is used as a format pattern and filled with the sender's nickname.
        holder.acceptText.setText(String.format(context.getString(R.string.xxxxx_has_followed_you_click_here_to_follow_and_become_friends), message.getFromNickname()));

        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.openUserProfile(context, message.getFromSsId());
            }
        });

        // Type 13 shows the following state whatever the follow status is. The listener is cleared
        // so a recycled holder does not keep a follow click from an earlier row.
        if (messageType == 13) {
            ImageLoader.getInstance().loadCosImageSized(context, 54, 54, R.drawable.circle_head_default, holder.avatarView, message.getFromProfilePath());
            // Publish time is shown as 24-hour hour and minute only, so the date part is dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            holder.timeText.setText(sdf.format(message.getPublishDate()));
            holder.followText.setOnClickListener(null);
            holder.followText.setBackgroundResource(R.drawable.bg_cccccc);
            holder.followText.setText(context.getString(R.string.user_zone_following));
            holder.followText.setTextColor(Color.parseColor("#FFCCCCCC"));
        } else {
            // Status 0 is the only case that gets an active, clickable follow button.
            if (followStatus == 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                holder.timeText.setText(sdf.format(message.getPublishDate()));
                ImageLoader.getInstance().loadCosImageSized(context, 54, 54, R.drawable.circle_head_default, holder.avatarView, message.getFromProfilePath());
                holder.followText.setBackgroundResource(R.drawable.bg_ffac4c_fede2c);
                holder.followText.setText(context.getString(R.string.follow));
                holder.followText.setTextColor(Color.WHITE);
                holder.followText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request answers asynchronously, so by then this holder may already
                        // show another row.
                        SocialServiceImpl.getInstance().getFollowCount(message.getFromSsId(), new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                // Only results 1 and -1 switch the row to following. Any other
                                // result, or an error, leaves the button active and the stored
                                // status unchanged.
                                if (result == 1 || result == -1) {
                                    // The button is restyled only if this holder still shows the
                                    // very same message object, which stops a late reply from
                                    // greying an unrelated recycled row. The status change and the
                                    // save below run either way.
                                    int pos = holder.getAdapterPosition();
                                    if (pos != RecyclerView.NO_POSITION && messages.get(pos) == message) {
                                        holder.followText.setBackgroundResource(R.drawable.bg_cccccc);
                                        holder.followText.setText(context.getString(R.string.user_zone_following));
                                        holder.followText.setTextColor(Color.parseColor("#FFCCCCCC"));
                                    }
                                    // Updating the in-memory message makes the next bind of this
                                    // row take the status-1 branch.
                                    message.setIsFollowStatus(1);
                                    // Persists the updated message. The save callback does nothing
                                    // with the result.
                                    SystemMessageManager.getInstance().insertMessage(message, new FollowCallback() {
                                        @Override
                                        public void onSaveSuccess() {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
                    }
                });
            } else if (followStatus == 1) {
                ImageLoader.getInstance().loadCosImageSized(context, 54, 54, R.drawable.circle_head_default, holder.avatarView, message.getFromProfilePath());
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                holder.timeText.setText(sdf.format(message.getPublishDate()));
                holder.followText.setOnClickListener(null);
                holder.followText.setBackgroundResource(R.drawable.bg_cccccc);
                holder.followText.setText(context.getString(R.string.user_zone_following));
                holder.followText.setTextColor(Color.parseColor("#FFCCCCCC"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (messages != null) {
            return messages.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public FriendNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_notice, parent, false);
        return new FriendNoticeViewHolder(view);
    }

    /**
     * Looks up the four child views once per inflated row so that binds reuse them.
     */
    class FriendNoticeViewHolder extends RecyclerView.ViewHolder {

        private final TextView timeText;
        private final ImageView avatarView;
        private final TextView followText;
        private final TextView acceptText;

        public FriendNoticeViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.friend_notice_time);
            avatarView = view.findViewById(R.id.leftCircleView);
            followText = view.findViewById(R.id.friend_is_follow);
            acceptText = view.findViewById(R.id.accept_familying);
        }

    }
}
