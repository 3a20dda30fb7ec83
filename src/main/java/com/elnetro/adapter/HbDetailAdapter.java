/*
 * Shows HBRecordRobDomain records in RecyclerView rows: an avatar, a nickname, a formatted receive
 * time, the received coin value, and a layout that appears for best-luck records. Rows are
 * inflated through the activity and bound from the list given to the constructor, which is kept by
 * reference. Avatar taps and whole-row taps go to two separately set listeners, together with the
 * record and the row's position at tap time. Unlike the other list adapters here, a null list is
 * accepted and gives zero rows.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.HBRecordRobDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class HbDetailAdapter extends RecyclerView.Adapter<HbDetailAdapter.HbDetailViewHolder> {

    private final Activity activity;
    private HbDetailClickListener headClickListener;
    private HbDetailClickListener itemClickListener;
    /**
     * The constructor overwrites this and may store null, which getItemCount treats as empty, so
     * onBindViewHolder is never reached with a null list.
     */
    private List<HBRecordRobDomain> items = new ArrayList<>();

    public HbDetailAdapter(Activity activity, List<HBRecordRobDomain> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public HbDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_hb_detail_list, parent, false);
        return new HbDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HbDetailViewHolder holder, int position) {

        final HBRecordRobDomain hbRecordRobDomain = this.items.get(position);
        if (hbRecordRobDomain != null) {
            String prop = hbRecordRobDomain.getProfilePath();
            // The profile path goes through COSClient.pullSizeImagePath with 50 and 50.
            // chat_avatar_default_ss is the error drawable here, not the circle head used in
            // BlackListAdapter.
            String path = COSClient.pullSizeImagePath(activity, prop, 50, 50);

            ImageLoader.getInstance().loadWithError(activity, path, R.drawable.chat_avatar_default_ss, holder.avatarView);
            holder.nicknameView.setText(hbRecordRobDomain.getNickName());
            // The raw receive time is turned into display text by MyUtils.formatShortDateTime.
            holder.timeView.setText(MyUtils.formatShortDateTime(hbRecordRobDomain.getReceiveTime()));
            // Appending an empty string turns the coin value into text, so setText receives a
            // CharSequence. An int passed directly would be read as a string resource id.
            holder.coinView.setText(hbRecordRobDomain.getReceiveCoin() +"");

            // Only a bestLuck value of exactly 1 shows the layout; any other value, such as 0 or
            // 2, hides it with INVISIBLE, which keeps its space in the row.
            if (hbRecordRobDomain.getBestLuck() == 1)
                holder.bestLayout.setVisibility(View.VISIBLE);
            else
                holder.bestLayout.setVisibility(View.INVISIBLE);

            //用户头像
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != headClickListener){
                        headClickListener.onItemClick(hbRecordRobDomain, holder.getLayoutPosition());
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener){
                        itemClickListener.onItemClick(hbRecordRobDomain, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null == items ? 0 : items.size());
    }

    public class HbDetailViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarView;
        private final TextView nicknameView;
        private final TextView timeView;
        private final TextView coinView;
        private final LinearLayout bestLayout;

        public HbDetailViewHolder(View itemView) {
            super(itemView);
            avatarView  = (ImageView) itemView.findViewById(R.id.iv_head);

            nicknameView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            coinView = (TextView) itemView.findViewById(R.id.tv_coin);
            bestLayout = (LinearLayout) itemView.findViewById(R.id.ll_best);
        }
    }

    public interface HbDetailClickListener {
        void onItemClick(HBRecordRobDomain hbRecordRobDomain, int position);
    }

    public void setOnHeadClickListener(HbDetailClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public void setOnItemClickListener(HbDetailClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
