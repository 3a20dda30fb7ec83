/*
 * Lists user search results as rows with a 55×55 avatar, nickname, an age and gender view, an ID
 * line and, for users with official mark 1, a 70×70 headwear overlay. Binding chooses between two
 * ID presentations by the user's isGoodNum value. For a non-null user, every toggled view is set
 * on each bind so that recycled rows carry nothing over. The user list is kept by reference from
 * the constructor, and an optional listener receives clicks with the bound user and a
 * range-checked layout position.
 */
package com.elnetro.adapter;

import android.app.Activity;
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
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.UserHeadWearView;

import java.util.ArrayList;
import java.util.List;

public class UserSearchAdapter extends RecyclerView.Adapter<UserSearchAdapter.UserSearchViewHolder> {

    private final Activity activity;
    /**
     * The constructor replaces this with the caller's list, kept by reference, so getItemCount and
     * binding follow later changes to it.
     */
    private List<UserDomain> users = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public UserSearchAdapter(Activity mContext, List<UserDomain> users) {

        this.activity = mContext;
        this.users = users;

    }

    @Override
    public void onBindViewHolder(final UserSearchViewHolder holderView, int position) {
        final UserDomain user = users.get(position);
        // A null entry returns early and leaves the holder showing whatever it was last bound
        // with.
        if (user == null) {
            return;
        }
        String nickname = user.getNickname();
        // An empty nickname clears whatever text the recycled row had.
        if (!TextUtils.isEmpty(nickname)) {
            holderView.nameView.setText(nickname);
        } else {
            holderView.nameView.setText("");
        }
        String headUrl = user.getProfilePath();
        // The avatar is requested at 55×55, and circle_head_default is the drawable passed for a
        // failed load.
        String url = COSClient.pullSizeImagePath(activity, headUrl, 55, 55);
        ImageLoader.getInstance().loadWithError(activity, url, R.drawable.circle_head_default, holderView.avatar);

        // Age and sex are handed to AgeGenderView together in one call.
        holderView.ageGenderView.setAgeAndGender(user.getAge(), user.getSex());
        //2 有靓号
        if (user.getIsGoodNum() == 2) {
            // isGoodNum 2 shows the username inside liangIdLayout; any other value, such as 0 or
            // 1, shows idView with the search_id string followed by the username, and the other
            // view is hidden in each case.
            holderView.liangIdLayout.setVisibility(View.VISIBLE);
            holderView.idView.setVisibility(View.GONE);
            holderView.liangIdView.setText(user.getUsername());
        } else {
            holderView.idView.setVisibility(View.VISIBLE);
            holderView.liangIdLayout.setVisibility(View.GONE);
            holderView.idView.setText(activity.getResources().getString(R.string.search_id) + user.getUsername());
        }

        // Visibility is set on every bind so that a recycled row from an official user loses its
        // headwear, and the image is loaded only when it is shown.
        holderView.headWearView.setVisibility(user.getOfficialMark() == 1 ? View.VISIBLE : View.GONE);
        if (user.getOfficialMark() == 1) {
            holderView.headWearView.loadHeadwear(user.getHeaddressUrl(), 70, 70);

        }

        holderView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    int position = holderView.getLayoutPosition();
                    // getLayoutPosition returns -1 (NO_POSITION) while the row is not laid out,
                    // and a position can exceed the count after removals; both cases are dropped.
                    if (position < 0 || position >= getItemCount()) {
                        return;
                    }

                    // Reports the user captured during this bind, not a fresh lookup at the
                    // position.
                    itemClickListener.onItemClick(user, position);
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(UserDomain domain, int position);
    }

    /**
     * Can be set before or after rows are bound, because the click handler reads the field only
     * when a row is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public UserSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        View itemUser = layoutInflater.inflate(R.layout.item_search_userlist, parent, false);
        UserSearchViewHolder userViewHolder = new UserSearchViewHolder(itemUser);

        return userViewHolder;
    }

    public class UserSearchViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final ImageView avatar;

        private final AgeGenderView ageGenderView;
        private final LinearLayout container;
        private final TextView idView;
        private final RelativeLayout liangIdLayout;
        private final TextView liangIdView;
        private final UserHeadWearView headWearView;

        public UserSearchViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_item);
            avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_nickname);
            ageGenderView = itemView.findViewById(R.id.age_view);
            idView = itemView.findViewById(R.id.tv_id);
            liangIdLayout = itemView.findViewById(R.id.rl_liang_id);
            liangIdView = itemView.findViewById(R.id.tv_liang_id);
            headWearView = itemView.findViewById(R.id.head_wear_view);
        }
    }
}
