/*
 * Shows the user's purchased items with a thumbnail, a name, the bought duration in whole days and
 * the remaining days, and passes a tap on any row to a renew listener. Binding reads each
 * ShoppingCommodityDomain from the caller's list and highlights the row whose wear state is 1,
 * recording its index in selectedPosition. The loading flag is shared by the click handler and
 * setLoading. After one tap shows the waiting dialog, it blocks further taps until the caller
 * clears it with setLoading(false).
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;

import java.util.List;

/**
 * 我购买的商品
 */
public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the row click handler calls this; when it is null a tap still sets loading and shows
     * the waiting dialog.
     */
    private RenewClickListener renewClickListener;
    private ChooseItemListener chooseItemListener;
    private final Context context;
    private final List<ShoppingCommodityDomain> commodities;
    /**
     * -1 means no row is highlighted; binding overwrites it with the index of the last bound row
     * whose wear state is 1.
     */
    private int selectedPosition = -1;
    /**
     * A row tap sets this to true and only setLoading clears it, so while it is true every tap is
     * ignored.
     */
    private boolean loading = false;

    public CommodityAdapter(Context context, List<ShoppingCommodityDomain> commodities) {
        this.context = context;
        this.commodities = commodities;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return commodities == null ? 0 : commodities.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder base, int i) {
        ShoppingCommodityDomain item = commodities.get(i);
        CommodityViewHolder holder = (CommodityViewHolder) base;

        // 商品缩略图
        String previewUrl = item.getPreviewUrl();
        // Asks COSClient for a 60 by 60 version of the preview image; 0 is passed where an error
        // drawable resource would go.
        previewUrl = COSClient.pullSizeImagePath(context, previewUrl, 60, 60);
        ImageLoader.getInstance().loadWithError(context, previewUrl, 0, holder.avatarBox);

        holder.name.setText(item.getCommodityName());//商品名称
        // Purchase-to-expiry span in milliseconds; a negative span skips the update below.
        long buyTime = item.getExpireDate() - item.getBuyDate();//购买时长

        // 根据购买时间计算购买时常
        if (0 <= buyTime) {
            // Days are truncated toward zero: 2,592,000,000 ms divided by 86,400,000 gives 30, and
            // a 1.9-day span shows 1.
            int days = (int) (buyTime / (24 * 60 * 60 * 1000));
            holder.buyTime.setText(days + "");
        }

        // Selection is only learned here, so selectedPosition reflects rows that have been bound,
        // not the whole list.
        if (commodities.get(i).getWearState() == 1) {
            selectedPosition = i;
            holder.itemLayout.setBackgroundResource(R.drawable.ll_mine_item_selected);
            holder.cornerIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.ll_avatar_box_item_selected);
            holder.cornerIcon.setVisibility(View.INVISIBLE);
        }

        // 根据剩余时间计算剩余时长
        long timeLeft = item.getExpireDate() - System.currentTimeMillis();
        // Counts from the current clock, so an expired item shows 0 rather than a negative value;
        // 36 hours left gives 129,600,000 / 86,400,000 = 1.
        if (0 <= timeLeft) {
            int dayMill = 24 * 60 * 60 * 1000;
            int days = (int) (timeLeft / dayMill);
            holder.dayCount.setText(days + "");
        } else {
            holder.dayCount.setText("0");
        }
    }

    // 填充itemLayout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, so the row's layout params come from
        // the RecyclerView and the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_shop_store_mine_buy, viewGroup, false);
        return new CommodityViewHolder(view);
    }

    public void setChooseItemListener(ChooseItemListener chooseItemListener) {
        this.chooseItemListener = chooseItemListener;
    }

    public void setRenewClickListener(RenewClickListener renewClickListener) {
        this.renewClickListener = renewClickListener;
    }

    class CommodityViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        ImageView avatarBox;
        TextView name;
        TextView dayCount;
        TextView buyTime;
        ImageView cornerIcon;

        public CommodityViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_linearLayout);
            avatarBox = (ImageView) view.findViewById(R.id.iv_my_avatar_box_item_avatar);
            name = (TextView) view.findViewById(R.id.tv_my_avatar_box_item_name);
            dayCount = (TextView) view.findViewById(R.id.tv_my_avatar_box_item_time_day);
            buyTime = (TextView) view.findViewById(R.id.tv_my_avatar_box_item_buy_time);
            cornerIcon = (ImageView) view.findViewById(R.id.corner_ico);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loading) {
                        return;
                    }
                    // A holder that has no adapter position returns before loading is set, so
                    // later taps still work.
                    if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Set before the dialog and the callback so repeated taps during the renew
                    // flow are dropped.
                    loading = true;
                    DialogHelper.showWaitingDialog(context,
                            context.getString(R.string.loading_text));
                    int position = getLayoutPosition();
                    if (renewClickListener != null) {
                        // Checks the index against the current list size before reading the item,
                        // because the list belongs to the caller.
                        if (commodities != null && position < commodities.size()) {
                            ShoppingCommodityDomain item = commodities.get(position);
                            renewClickListener.onRenew(position, item);
                        }
                    }
                }
            });
        }
    }

    public interface ChooseItemListener {
    }

    public interface RenewClickListener {
        void onRenew(int position, ShoppingCommodityDomain item);
    }
}
