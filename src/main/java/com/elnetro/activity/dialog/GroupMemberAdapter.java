/*
 * Binds group-member rows for the second page of RoomOnlineDialog in meeting mode. Each row gets a
 * nickname, an age and gender badge, an avatar with a default fallback, an optional VIP icon and
 * an invite button. The dialog reference is kept so the invite flow can read the room info from
 * its presenter and later show toasts through it.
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
import com.elnetro.domain.GroupMemberModel;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.AgeGenderView;

import java.util.List;

class GroupMemberAdapter extends BaseListAdapter<GroupMemberModel> {
    /**
     * Package-visible so GroupInviteResultCallback can reach the dialog for toasts through the
     * click listener.
     */
    final RoomOnlineDialog dialog;

    GroupMemberAdapter(RoomOnlineDialog roomDialog, Context context, List<GroupMemberModel> source) {
        super(context, source);
        dialog = roomDialog;
    }

    @Override
    public void bindItem(CommonViewHolder holder, final int position, GroupMemberModel item) {
        holder.setText2(R.id.tv_item_nick, item.getNickname());
        ((AgeGenderView) holder.getView(R.id.rl_age_bg)).setAgeAndGender(item.getAge(), item.getSex());
        ImageLoader.getInstance().loadWithError(context, item.getProfilePath(), R.drawable.chat_avatar_default_ss, holder.getImageView(R.id.iv_online_item_head));
        final ImageView ma_jia = holder.getImageView(R.id.iv_ma_jia);
        ma_jia.setVisibility(View.VISIBLE);

        ma_jia.setVisibility(View.GONE);
        final View tvInvite = holder.getTextView(R.id.tv_invite);
        ImageView ivVip = holder.getImageView(R.id.iv_vip_icon);
        // The VIP icon is loaded only when a URL is present; otherwise it is hidden so a recycled
        // row does not keep a previous member's icon.
        if (StringUtils2.isNotEmpty(item.getVipIcoUrl())){
            ImageLoader.getInstance().loadWithError(context, item.getVipIcoUrl(), R.drawable.trancolor, ivVip);
            ivVip.setVisibility(View.VISIBLE);
        } else{
            ivVip.setVisibility(View.GONE);
        }

        ChatRoomInfoDomain roomInfoDomain = dialog.presenter.getRoomInfo();
        // Invite shows only when room info is loaded, its admin type is 1 or 2, and the row is not
        // the current user; every other case hides the button.
        if (roomInfoDomain!=null && (roomInfoDomain.getAdminType()==1||roomInfoDomain.getAdminType()==2)&&item.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()){
            tvInvite.setVisibility(View.VISIBLE);
            // A new listener is attached on each bind, carrying this row's member and the room
            // info read just above.
            holder.setClickListener(R.id.tv_invite,new GroupInviteClickListener(this,item,roomInfoDomain));
        }else{
            tvInvite.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_room_member_search_list;
    }
}
