/*
 * Shows a list of users in a RecyclerView, one inflated row per entry, and reports taps on each
 * row's invite button to a registered listener. The constructor stores the caller's list by
 * reference, and both getItemCount and onBindViewHolder read from it. Each view holder styles its
 * invite button once, when it is created. onBindViewHolder then fills in the name, sized avatar,
 * age and gender, id row and headwear every time a row is reused. The listener is optional, and
 * taps made before setOnItemClickListener is called are ignored.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.UserHeadWearView;

import java.util.ArrayList;
import java.util.List;

public class InviteUserListAdapter extends RecyclerView.Adapter<InviteUserListAdapter.InviteUserViewHolder> {
    private final Context context;
    /**
     * The empty list is only a default that the constructor overwrites with the caller's list.
     * Rows therefore follow later changes to that list once the adapter is notified.
     */
    private List<UserDomain> users = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called. The click handler checks it at tap time,
     * so it can be set after rows are bound.
     */
    private InviteUserClickListener listener;

    public InviteUserListAdapter(Context context, List<UserDomain> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public InviteUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent still
        // supplies the layout params for the root's sizes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_search_userlist, parent, false);
        return new InviteUserViewHolder(view);
    }

    /**
     * Receives the bound user and the row's layout position at the moment its invite button is
     * tapped.
     */
    public interface InviteUserClickListener {
        void onItemClick(UserDomain user, int position);
    }

    public void setOnItemClickListener(InviteUserClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(InviteUserViewHolder holder, int position) {
        // When the entry is null, binding is skipped and the recycled holder keeps whatever the
        // previous row put into it.
        UserDomain user = users.get(position);
        if(user != null) {
            String nickname = user.getNickname();
            if(!TextUtils.isEmpty(nickname)) {
                // An empty nickname clears the TextView's text.
                holder.nicknameText.setText(nickname);
            } else {
                holder.nicknameText.setText("");
            }
            // Requests a 55 by 55 version of the profile image. The default circle head is passed
            // to the loader as the error drawable.
            String headUrl = COSClient.pullSizeImagePath(context, user.getProfilePath(), 55, 55);
            ImageLoader.getInstance().loadWithError(context, headUrl, R.drawable.circle_head_default, holder.headImage);
            holder.ageGenderView.setAgeAndGender(user.getAge(), user.getSex());
            // A value of 2 shows the liangId layout with the bare username and hides idText. Any
            // other value, such as 0 or 1, shows idText as the search_id string followed by the
            // username.
            int isGoodNum = user.getIsGoodNum();
            if(isGoodNum == 2) {
                holder.liangIdLayout.setVisibility(View.VISIBLE);
                holder.idText.setVisibility(View.GONE);
                holder.liangIdText.setText(user.getUsername());
            } else {
                holder.idText.setVisibility(View.VISIBLE);
                holder.liangIdLayout.setVisibility(View.GONE);
                holder.idText.setText(context.getResources().getString(R.string.search_id) + user.getUsername());
            }
            // Visibility is set in both cases because holders are recycled. Headwear is loaded at
            // 70 by 70 only when officialMark is 1.
            holder.headWearView.setVisibility(user.getOfficialMark() == 1 ? View.VISIBLE : View.GONE);
            if(user.getOfficialMark() == 1) {
                holder.headWearView.loadHeadwear(user.getHeaddressUrl(), 70, 70);
            }
            // A new listener is set on every bind, so the closure holds the user bound now. The
            // position is read at tap time, and the tap is dropped when it is -1 (no layout
            // position) or past the end of the list.
            holder.gradientTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        int pos = holder.getLayoutPosition();
                        if(pos >= 0 && pos < getItemCount()) {
                            listener.onItemClick(user, pos);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * This is a non-static inner class so its constructor can use the adapter's context for dp
     * conversion.
     */
    public class InviteUserViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final ImageView headImage;
        private final TextView nicknameText;
        private final AgeGenderView ageGenderView;
        private final TextView idText;
        private final RelativeLayout liangIdLayout;
        private final TextView liangIdText;
        private final UserHeadWearView headWearView;
        private final TextView gradientTextView;

        public InviteUserViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(2131298479);
            headImage = itemView.findViewById(2131298066);
            nicknameText = itemView.findViewById(2131300887);
            ageGenderView = itemView.findViewById(R.id.age_view);
            idText = itemView.findViewById(R.id.tv_id);
            liangIdLayout = itemView.findViewById(R.id.rl_liang_id);
            liangIdText = itemView.findViewById(R.id.tv_liang_id);
            headWearView = itemView.findViewById(R.id.headwear_view);
            gradientTextView = itemView.findViewById(R.id.btn_invite);
            // Builds the invite button background once per holder. It has a fill in the stroke
            // colour at 0x33 alpha, a 15dp corner radius and a 0.5dp outline in the opaque colour.
            GradientDrawableBuilder gradientDrawableBuilder = new GradientDrawableBuilder();
            gradientDrawableBuilder.setFillColor(Color.parseColor("#33FE5A7A"));
            gradientDrawableBuilder.setCornerRadius(DensityUtils.dpToPx(context, 15f));
            gradientDrawableBuilder.setStrokeColor(Color.parseColor("#FE5A7A"));
            gradientDrawableBuilder.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f));
            gradientDrawableBuilder.applyTo(gradientTextView);
        }
    }
}
