/*
 * Binds room-viewer rows for the second page of RoomOnlineDialog outside meeting mode, using the
 * same row layout as the group member list. Each bind sets nickname, age and gender, avatar, a
 * role badge, VIP and noble icons, and an invite button. Whether the invite button shows depends
 * on the room info held by the dialog's presenter, and taps on it go to UserInviteClickListener.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.AgeGenderView;

import java.util.List;

class OnlineUserAdapter extends BaseListAdapter<ChatRoomUserInfoDomain> {
    /**
     * Read by UserInviteResultCallback through the click listener to show toasts.
     */
    final RoomOnlineDialog dialog;

    OnlineUserAdapter(RoomOnlineDialog roomDialog, Context context, List<ChatRoomUserInfoDomain> source) {
        super(context, source);
        dialog = roomDialog;
    }

    @Override
    public void bindItem(CommonViewHolder holder, final int position, ChatRoomUserInfoDomain item) {
        holder.setText2(R.id.tv_item_nick, item.getNickname());
        ((AgeGenderView) holder.getView(R.id.rl_age_bg)).setAgeAndGender(item.getAge(), item.getSex());
        ImageLoader.getInstance().loadWithPlaceholder(context, 58, holder.getImageView(R.id.iv_online_item_head), item.getProfilePathPriority());
        final ImageView ma_jia = holder.getImageView(R.id.iv_ma_jia);
        ma_jia.setVisibility(View.VISIBLE);
        // Role 0 shows the owner badge, 1 the manager badge and 2 the member badge. The value -1
        // and any other value hide the badge, so a recycled row never keeps an old one.
        if (item.getRole() == 1) {
            ma_jia.setImageResource(R.drawable.icon_dialog_online_manage_majia);
        }
        else if (item.getRole() == 0){
            ma_jia.setImageResource(R.drawable.icon_dialog_online_owner_majia);
        }
        else if (item.getRole() == 2){
            ma_jia.setImageResource(R.drawable.room_member);
        } else if (item.getRole() == -1){
            ma_jia.setVisibility(View.GONE);
        } else{
            ma_jia.setVisibility(View.GONE);
        }
        final View tvInvite = holder.getTextView(R.id.tv_invite);
        ImageView ivVip = holder.getImageView(R.id.iv_vip_icon);
        // The VIP icon needs a non-empty URL; otherwise it is hidden.
        if (StringUtils2.isNotEmpty(item.getVipIcoUrl())){
            ImageLoader.getInstance().loadWithError(context, item.getVipIcoUrl(), R.drawable.trancolor, ivVip);
            ivVip.setVisibility(View.VISIBLE);
        } else{
            ivVip.setVisibility(View.GONE);
        }
        // The noble badge needs both a positive noble id and a non-empty icon URL; with id 0 and a
        // URL present the badge stays hidden.
        if(item.getNewNobleId()>0&& StringUtils2.isNotEmpty(item.getNewnobleicoUrl())){
            holder.getImageView(R.id.newNobleBadgeIV).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(context, item.getNewnobleicoUrl(), 0, holder.getImageView(R.id.newNobleBadgeIV) );
        }else{
            holder.getImageView(R.id.newNobleBadgeIV).setVisibility(View.GONE);
        }
        ChatRoomInfoDomain roomInfoDomain = dialog.presenter.getRoomInfo();
        // Same gate as the member list: room info is loaded, its admin type is 1 or 2, and the row
        // is not the current user.
        if (roomInfoDomain!=null && (roomInfoDomain.getAdminType()==1||roomInfoDomain.getAdminType()==2)&&item.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()){
            tvInvite.setVisibility(View.VISIBLE);
            holder.setClickListener(R.id.tv_invite,new UserInviteClickListener(this,item,roomInfoDomain));
        }else{
            tvInvite.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_room_member_search_list;
    }
}
