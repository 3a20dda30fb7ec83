/*
 * Lists the users online in a chat room in a RecyclerView. Each row shows the nickname, age, a
 * gender badge background, an avatar at a fixed size fetched through COSClient, a VIP icon and a
 * muted marker. The data comes from setOnLineUsers, which swaps in the caller's list or empties
 * the current one and then redraws everything. Row taps go to the listener registered with
 * setOnItemClickListener, along with the user and the holder's current layout position. The admin
 * and family icons are hidden on every row.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OnlineUserAdapter extends RecyclerView.Adapter<OnlineUserAdapter.OnlineUserViewHolder> {


    private final Context context;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<ChatRoomUserInfoDomain> users = new ArrayList<>();
    private OnlineUserClickListener listener;
    public OnlineUserAdapter( Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(OnlineUserViewHolder holder, int position) {
        // A null entry skips binding entirely, so a reused row keeps the previous user's text,
        // icons and click handler.
        final ChatRoomUserInfoDomain user = users.get(position);
        if(user!=null) {
            String nickName = user.getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                holder.nameText.setText(nickName);
            } else {
                holder.nameText.setText("");
            }

            holder.adimIcon.setVisibility(View.GONE);

            // The VIP icon needs both a valid flag of 1 and a level above 1. For example, a user
            // with vip 1 and a valid flag of 1 keeps the icon hidden. The load passes 0 as its
            // error resource.
            if(user.getVipIsValid()==1&&user.getVip()>1){
                holder.vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, user.getVipIcoUrl2() , 0, holder.vipIcon);
            }else{
                holder.vipIcon.setVisibility(View.GONE);
            }
            // Sex 1 picks one badge drawable. Any other value, 0 included, gets the other one.
            if (user.getSex() == 1) {
                holder.genderLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.genderLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            //家族
            holder.familyIcon.setVisibility(View.GONE);
            //禁言

            if( user.getMuted()==1){
                holder.mutedIcon.setVisibility(View.VISIBLE);
            }else{
                holder.mutedIcon.setVisibility(View.GONE);
            }

            holder.ageText.setText(user.getAge() + "");
            // Asks COSClient for a 50 by 50 version of the profile image path before loading it.
            String imgUrl = COSClient.pullSizeImagePath(context, user.getProfilePath(), 50, 50);
            ImageLoader.getInstance().loadWithError(context, imgUrl, R.drawable.chat_avatar_default_ss, holder.avatarView);
            if (user.getAccId() != null) {
                user.getAccId().equals(NimChatHelper.getAccount());
            }


           // The listener field is read at tap time, so a listener set after binding still
           // receives clicks. getLayoutPosition gives the row's current place in the layout, not
           // the index it had when bound.
           holder.containerLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if(listener!=null){
                       listener.onItemClick(user,holder.getLayoutPosition());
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
    public OnlineUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kroom_online_hug, parent, false);

        OnlineUserViewHolder holder = new OnlineUserViewHolder(view);
        return holder;
    }
    public void setOnItemClickListener( OnlineUserClickListener listener){
        this.listener=listener;
    }
    public class OnlineUserViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout containerLayout;
        private final ImageView avatarView;
        private final TextView nameText;
        private final ImageView adimIcon;
        private final TextView ageText;

        private final LinearLayout genderLayout;
        private final ImageView vipIcon;
        private final ImageView authIcon;
        private final ImageView familyIcon;
        private final ImageView mutedIcon;

        public OnlineUserViewHolder(View itemView) {
            super(itemView);
            containerLayout=itemView.findViewById(R.id.ll_kroom_online_hug_item);
            avatarView=itemView.findViewById(R.id.iv_head_image);
            nameText=itemView.findViewById(R.id.tv_name);
            adimIcon=itemView.findViewById(R.id.iv_adim);
            ageText=itemView.findViewById(R.id.tv_age);
            genderLayout=itemView.findViewById(R.id.ll_sex_bg);
            vipIcon=itemView.findViewById(R.id.tv_vip);
            authIcon=itemView.findViewById(R.id.iv_auth);
            familyIcon=itemView.findViewById(R.id.iv_family_icom);
            mutedIcon=itemView.findViewById(R.id.im_jinyan);
        }
    }
    public interface OnlineUserClickListener{
        void onItemClick(ChatRoomUserInfoDomain user, int layoutPosition);
    }

    public void setOnLineUsers(List<ChatRoomUserInfoDomain> list){
        // A non-empty list becomes the backing list by reference. A null or empty list clears the
        // current backing list instead, which also empties whatever list object the caller last
        // passed in.
        if(list!=null&&list.size()>0){
            users=list;
        }else{
            users.clear();
        }
        notifyDataSetChanged();
    }
}
