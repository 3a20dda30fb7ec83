/*
 * Lists room members with an avatar, nickname, age and gender-based background, plus one action
 * icon per row whose image depends on the mode given at construction. Mode 1 shows the set-admin
 * icon and mode 2 the defriend icon. A tap on that icon, not on the row, passes the member and the
 * row's current position to the registered MemberClickListener. The caller's list is used directly
 * and must not be null, because getItemCount reads its size with no check.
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
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间成员管理适配器
 */

public class RoomMemberAdapter extends RecyclerView.Adapter<RoomMemberAdapter.MemberViewHolder> {

    private List<UserDomain> members = new ArrayList<>();     //房间成员列表
    private final Activity activity;
    private MemberClickListener itemClickListener;
    /**
     * Fixed at construction and read when each holder is created; values other than 1 and 2 keep
     * the icon defined in the layout.
     */
    private final int mode; /**模式*/

    public RoomMemberAdapter(Activity activity, List<UserDomain> members, int mode) {
        this.activity = activity;
        this.members = members;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int i) {
        // Null entries are counted in getItemCount but skip every binding step below.
        final UserDomain userDomain = members.get(i);   //房间成员用户信息

        if(userDomain != null) {
            String nickname = userDomain.getNickname(); //昵称
            // A null or empty nickname is written as an empty string so a recycled row drops the
            // previous member's name.
            if(!TextUtils.isEmpty(nickname))
                holder.nickname.setText(nickname);
            else
                holder.nickname.setText("");

            String avatarPath = userDomain.getProfilePath(); //头像
            // Requested at 40 by 40, with circle_head_default shown if loading fails.
            avatarPath = COSClient.pullSizeImagePath(activity, avatarPath, 40, 40);
            ImageLoader.getInstance().loadWithError(activity, avatarPath,
                    R.drawable.circle_head_default, holder.avatar);

            // Sex 1 gets one background, and every other value, including unset ones, gets the
            // other.
            if(userDomain.getSex() == 1) {  //性别
                holder.genderBackground.setBackgroundResource(R.drawable.bg_nan_img);
            }
            else {
                holder.genderBackground.setBackgroundResource(R.drawable.bg_nv_img);
            }

            // Concatenating with "" turns the year count into a string for setText.
            holder.age.setText("" + MyUtils.getYearsSince(userDomain.getBirthday()));  //年龄

            // A new listener is set on each bind so it captures this row's member; the position is
            // read at click time, so it reflects where the row is then.
            holder.adminIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {    //点击事件
                        itemClickListener.onMemberClick(userDomain, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the RecyclerView without attaching, so the row gets the parent's layout
        // params and the RecyclerView adds it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_roomadmin_list, viewGroup, false);
        return new MemberViewHolder(view);
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatar;     //头像ImageView
        private final TextView nickname;    //昵称TextView
        private final TextView age;         //年龄TextView
        private final LinearLayout genderBackground;//性别背景色LinearLayout
        private final ImageView adminIcon;  //设置管理员按钮ImageView

        public MemberViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_head);
            nickname = itemView.findViewById(R.id.tv_nick);
            age = itemView.findViewById(R.id.tv_age);
            genderBackground = itemView.findViewById(R.id.ll_sex_background);
            adminIcon = itemView.findViewById(R.id.iv_setAdmin);

            // The icon is chosen once per holder because the mode never changes for this adapter.
            if(1 == mode)
                adminIcon.setImageResource(R.drawable.icon_kroom_setting_admin);
            else if(2 == mode)
                adminIcon.setImageResource(R.drawable.icon_kroom_setting_defriend);
        }
    }

    public void setOnItemClickListener(MemberClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface MemberClickListener {
        void onMemberClick(UserDomain item, int position);
    }
}
