/*
 * Binds users into rows that show a name, an avatar, age and gender, and a tag set to the
 * cancel_admin or set_admin text. Admin state is not stored per row. Each bind calls isAdmin,
 * which looks up the row's ss id in roomUsers, so the tag reflects both lists at bind time. Taps
 * on the tag and on the row go to one AdminUserClickListener. The listener gets the user captured
 * at bind time and the position read at tap time.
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
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.AgeGenderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results used to assign room admins. A row counts as admin when its ss id matches a
 * member of roomUsers.
 */
public class AdminSearchUserAdapter extends RecyclerView.Adapter<AdminSearchUserAdapter.AdminUserViewHolder> {
    private List<UserDomain> users = new ArrayList<>();
    private final Context context;
    private List<ChatRoomUserInfoDomain> roomUsers= new ArrayList<>();

    /**
     * Stores both list references as given, replacing the empty initial lists. Counting and admin
     * checks read these same lists, so changes the caller makes to them show on the next rebind. A
     * null listUsers makes getItemCount throw.
     */
    public AdminSearchUserAdapter(Context context, List<UserDomain> listUsers, List<ChatRoomUserInfoDomain> roomUsers) {
        this.context = context;
        users = listUsers;
        this.roomUsers = roomUsers;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Matches by ss id. GroupAdminDialog asks it too when the tag is tapped. Each call scans all
     * of roomUsers.
     */
    public boolean isAdmin(int position){
        // Stops at the first match. For example, if roomUsers holds ss ids 7 and 9 and the row's
        // user has 9, the result is true after two checks. An empty roomUsers always gives false.
        boolean admin = false;
        for(ChatRoomUserInfoDomain roomUser : this.roomUsers){
            if(users.get(position).getSsId() == roomUser.getSsId()){
                admin = true;
                break;
            }
        }
        return admin;
    }

    @Override
    public AdminUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_admin_search_userlist, viewGroup, false);
        return new AdminUserViewHolder(view);
    }

    /**
     * Holders are reused for other rows, so each bind resets every view it touches. A null entry
     * in users skips binding altogether.
     */
    @Override
    public void onBindViewHolder(AdminUserViewHolder holder, int position) {

        UserDomain domain = users.get(position);
        if (null != domain) {
            String nickName = domain.getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                holder.nameText.setText(nickName);
            } else {
                // Setting an empty string keeps a reused holder from showing the previous row's
                // name.
                holder.nameText.setText("");
            }
            // Asks for a 55 by 55 sized version of the profile image. If loading fails, the
            // circle_head_default drawable is shown instead.
            String bigUrl = COSClient.pullSizeImagePath(context, domain.getProfilePath(), 55, 55);
            ImageLoader.getInstance().loadWithError(context, bigUrl, R.drawable.circle_head_default, holder.avatarView);

            //Gender&Age
            holder.ageGender.setAgeAndGender(domain.getAge(), domain.getSex());

            // Both branches set the selected flag, so the tag's state never carries over from the
            // row the holder showed before.
            if(isAdmin(position)){
                // 取消管理员
                holder.tagText.setText(R.string.cancel_admin);
                holder.tagText.setSelected(true);
            }else {
                // 设置管理员
                holder.tagText.setText(R.string.set_admin);
                holder.tagText.setSelected(false);
            }
            // Both handlers are replaced on every bind. Each reads the holder's layout position at
            // tap time and drops the tap when it falls outside 0 to getItemCount() - 1, such as -1
            // when the holder has no layout position.
            holder.tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        int position = holder.getLayoutPosition();
                        if (position >= 0 && position < getItemCount()) {
                            clickListener.onAdminToggle(domain, position);
                        }
                    }
                }
            });

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        int position = holder.getLayoutPosition();
                        if (position >= 0 && position < getItemCount()) {
                            clickListener.onItemClick(domain, position);
                        }
                    }
                }
            });
        }

    }

    public class AdminUserViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout itemLayout;
        private final LinearLayout extraLayout;
        private final ImageView avatarView;
        private final TextView nameText;
        private final AgeGenderView ageGender;
        private final TextView tagText;

        public AdminUserViewHolder(View v) {
            super(v);
            itemLayout = v.findViewById(R.id.ll_item);
            extraLayout = v.findViewById(R.id.ll_extra);
            avatarView = v.findViewById(R.id.avatarIV);
            nameText = v.findViewById(R.id.tv_title);
            ageGender = v.findViewById(R.id.age_view);
            tagText = v.findViewById(R.id.tv_tag);
        }
    }

    public interface AdminUserClickListener {
        void onItemClick(UserDomain domain, int pos);
        void onAdminToggle(UserDomain domain, int pos);
    }

    /**
     * Null until setOnClickListener is called, and taps are ignored while it is null. The handlers
     * read this field at tap time, so it can be set after rows are bound.
     */
    private AdminUserClickListener clickListener;

    public void setOnClickListener(AdminUserClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
