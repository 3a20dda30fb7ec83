/*
 * Shows a list of award entries in a RecyclerView, one inflated row per item of the list handed to
 * the constructor. The holder looks up the row's child views once. Each bind picks a frame
 * drawable and a level label from the award level, then fills the day, name and description text
 * and loads the icon. Binding sits inside a catch-all, so an item that throws leaves its row
 * partly filled and the list keeps running.
 */
package com.elnetro.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.CapsoultToysDomain;
import com.elnetro.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CapsuleAwardAdapter extends RecyclerView.Adapter<CapsuleAwardAdapter.AwardViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, kept by reference. The list
     * must be non-null, since getItemCount calls size on it.
     */
    private List<CapsoultToysDomain.AwardItem> awards=new ArrayList<>();

    public CapsuleAwardAdapter(List<CapsoultToysDomain.AwardItem> infoList) {
        awards = infoList;
    }

    public class AwardViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout bgLayout;
        private final TextView levelText;
        private final TextView dayText;
        private final ImageView iconView;
        private final TextView nameText ;
        private final TextView descText  ;

        public AwardViewHolder(View view) {
            super(view);
            bgLayout = view.findViewById(R.id.rl_award_bg);
            levelText = view.findViewById(R.id.tv_award_level);
            dayText = view.findViewById(R.id.tv_day);
            iconView = view.findViewById(R.id.iv_award_icon);
            nameText = view.findViewById(R.id.tv_award_name);
            descText = view.findViewById(R.id.tv_award_type);
        }
    }

    @Override
    public AwardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsoult_toys_awrad_item_layout, parent, false);
        return new AwardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AwardViewHolder holder, int position) {

        try {
            CapsoultToysDomain.AwardItem item = awards.get(position);
            // Level "1" and level "2" each get their own frame and label. Any other value, null
            // included, clears the background with resource 0 and blanks the label, so a recycled
            // row keeps no earlier style. TextUtils.equals accepts null on either side.
            if (TextUtils.equals(item.getAwardLevel(), "1")) {
                holder.bgLayout.setBackgroundResource(R.drawable.iv_capsoult_toys_award_putong_kuang);
                holder.levelText.setText(R.string.ordinary);
            } else if (TextUtils.equals(item.getAwardLevel(), "2")) {
                holder.bgLayout.setBackgroundResource(R.drawable.iv_capsoult_toys_award_xiyou_kuang);
                holder.levelText.setText(R.string.rare);
            } else {
                holder.bgLayout.setBackgroundResource(0);
                holder.levelText.setText("");
            }

            holder.dayText.setText(item.getDayNum());
            holder.nameText.setText(item.getAwardName());
            holder.descText.setText(item.getAwardDes());
            // If the URL cannot be loaded, the default head image is shown in its place.
            ImageLoader.getInstance().loadWithError(holder.itemView.getContext(), item.getAwardUrl(), R.drawable.default_head_img, holder.iconView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return awards.size();
    }
}
