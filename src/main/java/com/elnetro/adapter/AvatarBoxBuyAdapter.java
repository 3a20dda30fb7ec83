/*
 * Binds a list of shop commodities into rows that show a 60×60 preview image, the name, the
 * purchase date and a fixed expiry label, and either a buy button or a sold-out label. The list is
 * held by reference and read both when a row is bound and when its buy button is clicked. Clicks
 * go to a BuyClickListener, which can be set or replaced at any time after construction.
 * onCreateViewHolder builds each row, and the click handler is attached once per holder rather
 * than on every bind.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.util.List;

public class AvatarBoxBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ShoppingCommodityDomain> commodities;
    /**
     * Optional; while it is null, buy clicks are ignored. It is read at click time, so setting it
     * after rows exist still takes effect.
     */
    private BuyClickListener buyClickListener;


    public AvatarBoxBuyAdapter(Context context, List<ShoppingCommodityDomain> commodities) {
        this.context = context;
        this.commodities = commodities;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return commodities == null ? 0 : commodities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShoppingCommodityDomain commodity = commodities.get(position);
        // The cast holds because onCreateViewHolder only ever creates AvatarBoxBuyViewHolder.
        AvatarBoxBuyViewHolder viewHolder = (AvatarBoxBuyViewHolder) holder;
        viewHolder.renewView.setText("购买");

        String previewUrl;
        // Both action views are reset first because holders are recycled; the state check at the
        // end makes exactly one of them visible again.
        viewHolder.renewView.setVisibility(View.INVISIBLE);
        viewHolder.soldOutView.setVisibility(View.GONE);

        // This is the default image; a classify 3 item with an empty bubble URL, for example,
        // keeps this preview URL.
        previewUrl = commodity.getPreviewUrl();
        // classify 3 has its own bubble preview image
        if (3 == commodity.getClassify() && !TextUtils.isEmpty(commodity.getAirBubbleUrlPreview())) {
            previewUrl = commodity.getAirBubbleUrlPreview();
        }

        // Requests a 60×60 sized path for the chosen URL before handing it to the image loader.
        String loadUrl = COSClient.pullSizeImagePath(context, previewUrl, 60, 60);
        ImageLoader.getInstance().loadWithError(context, loadUrl, 0, viewHolder.avatarView);
        viewHolder.nameView.setText(commodity.getCommodityName());
        // The day label gets the same fixed text in every row, whatever the commodity's dates are.
        viewHolder.dayView.setText("已过期");
        viewHolder.buyTimeView.setText(MyUtils.formatDateOnly(commodity.getBuyDate()));

        // State 1 shows the buy button; any other state, such as 0 or 2, shows the sold-out label
        // instead.
        if (1 == commodity.getCommodityState()) {
            viewHolder.renewView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.soldOutView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_avatar_box_buy, parent, false);
        return new AvatarBoxBuyViewHolder(view);
    }

    class AvatarBoxBuyViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView nameView;
        TextView dayView;
        TextView buyTimeView;
        TextView renewView, wearView, soldOutView;

        public AvatarBoxBuyViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_my_avatar_box_item_avatar);
            nameView = itemView.findViewById(R.id.tv_my_avatar_box_item_name);
            dayView = itemView.findViewById(R.id.tv_my_avatar_box_item_time_day);
            buyTimeView = itemView.findViewById(R.id.tv_my_avatar_box_item_buy_time);
            renewView = itemView.findViewById(R.id.tv_my_avatar_box_item_renew);
            wearView = itemView.findViewById(R.id.tv_my_avatar_box_item_wear);
            soldOutView = itemView.findViewById(R.id.tv_my_avatar_box_item_sold_out);

            // Attached once per holder, so the commodity is looked up from the current layout
            // position at click time rather than captured during a bind.
            renewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    // Skips the click when no listener is set, when the list is null, or when the
                    // position is past the end, for example after the list shrank before a
                    // re-layout.
                    if (buyClickListener == null || commodities == null || position >= commodities.size()) {
                        return;
                    }

                    ShoppingCommodityDomain domain = commodities.get(position);
                    buyClickListener.onBuyClick(position, domain);
                }
            });
            // The wear action is hidden in every row of this adapter.
            wearView.setVisibility(View.INVISIBLE);
        }
    }


    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    public interface BuyClickListener {
        void onBuyClick(int position, ShoppingCommodityDomain domain);
    }
}
