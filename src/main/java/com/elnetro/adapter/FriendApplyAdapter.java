/*
 * Shows a list of follow entries, each row with a 100-by-100 avatar, nickname, age and gender, and
 * an agree button hidden once the relation value is 1. The adapter keeps the caller's list by
 * reference, so an accepted entry is removed from that same list. Tapping the avatar opens the
 * user's profile; tapping agree sends a user who is not logged in to the phone login screen,
 * otherwise calls getFollowCount and, on a result of 1, drops the row and redraws the whole list.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.AgeGenderView;

import java.util.List;

public class FriendApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;
    private final List<UserFollowDomain> friends;
    
    public FriendApplyAdapter(Context context, List<UserFollowDomain> list)
    {
        this.context = context;
        this.friends = list;
    }
    
    @Override
    public int getItemCount()
    {
        // A null list is treated as empty rather than failing.
        return friends == null ? 0 : friends.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        final UserFollowDomain user = friends.get(i);
        // The cast holds because onCreateViewHolder only creates FriendApplyViewHolder.
        final FriendApplyViewHolder friendHolder = (FriendApplyViewHolder)holder;
        String url = COSClient.pullSizeImagePath(context, user.getProfilePath(), 100, 100);
        ImageLoader.getInstance().loadWithError(context, url, R.drawable.default_head_img, friendHolder.headView);
        friendHolder.nickView.setText(user.getNickname());
        friendHolder.ageGender.setAgeAndGender(user.getAge(), user.getSex());
        // Both branches set visibility because holders are recycled; without the else, a view
        // hidden for a relation-1 row would stay hidden for the next user bound to it.
        if(1 == user.getRelation())
        {
            friendHolder.agreeView.setVisibility(View.GONE);
        }else {
            friendHolder.agreeView.setVisibility(View.VISIBLE);
        }
        friendHolder.headView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MyUtils.openUserProfile(context, user.getSsId());
            }
        });
        friendHolder.agreeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Login is checked at tap time, not bind time, so logging in later takes effect
                // without rebinding.
                if(!Sheng.getInstance().isLoggedIn()) {
                    context.startActivity(new Intent(context, PPLoginInputPhoneActivity.class));
                    return;
                }
                SocialServiceImpl.getInstance().getFollowCount(user.getSsId(), new ResultCallback<Long>()
                {
                    
                    @Override
                    public void onSuccess(Long response)
                    {
                        if(response == 1)
                        {
                            friendHolder.agreeView.setVisibility(View.GONE);
                            user.setRelation(1);
                            // Removal uses the object's equals on the shared list; a full refresh
                            // follows because every later row's position shifts by one.
                            friends.remove(user);
                            notifyDataSetChanged();
                        }
                    }
                    
                    // Failures leave the row and the list unchanged.
                    @Override
                    public void onError(Exception exception)
                    {
                    
                    }
                });
                
            }
        });
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_friend,
            viewGroup, false);
        return new FriendApplyViewHolder(view);
    }
    
    class FriendApplyViewHolder extends RecyclerView.ViewHolder
    {
        ImageView       headView;
        
        TextView        nickView;
        
        AgeGenderView   ageGender;
        
        TextView        agreeView;
        
        public FriendApplyViewHolder(View itemView)
        {
            super(itemView);
            headView = (ImageView) itemView
                .findViewById(R.id.iv_item_new_friend_head);
            nickView = (TextView) itemView
                .findViewById(R.id.tv_item_new_friend_nick);
            ageGender = itemView.findViewById(R.id.rl_age_bg);
            agreeView = (TextView) itemView.findViewById(R.id.tv_is_agree);
        }
    }
}
