/*
 * Backs a list of purchasable headwear items for an ArrayAdapter-based view, reusing each row view
 * through a holder stored in its tag. One item can be marked selected through setSelection, which
 * stores the item id and an image path and then redraws the list. The selected row gets a
 * highlighted background, a visible check image loaded from that path and the item's preview
 * headwear. Every other row gets a transparent background and the static headwear.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnetro.R;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.UserHeadWearView;

import java.util.List;

public class ShoppingCommodityAdapter extends ArrayAdapter<ShoppingCommodityDomain> {
    private final Context context;
    private Long selectedCommodityId;
    private String selectedImageUrl;

    public ShoppingCommodityAdapter(@NonNull Context context, int resource, List<ShoppingCommodityDomain> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommodityViewHolder holder;
        // A recycled row already carries its holder in the tag, so the three child views are
        // looked up only when a new row is inflated.
        if (convertView != null) {
            holder = (CommodityViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(getContext(), R.layout.commodity_send_item, null);
            holder = new CommodityViewHolder(convertView);
            convertView.setTag(holder);
        }

        ShoppingCommodityDomain commodity = getItem(position);
        if (commodity != null) {
            if (commodity.getOriginalShellPrice() > 0 && commodity.getOriginalShellPrice() > commodity.getShellPrice()) {
                holder.priceView.setText(String.valueOf(commodity.getShellPrice()));
            } else {
                holder.priceView.setText(String.valueOf(commodity.getShellPrice()));
            }
        }
        if (selectedCommodityId != null && selectedCommodityId == commodity.getCommodityId()) {
            convertView.setBackgroundResource(R.drawable.send_headwear_item_select);
            holder.checkView.setVisibility(View.VISIBLE);
            // The stored path is resized to 55x55 through COSClient before being loaded as a
            // rounded image into the check view.
            String url = COSClient.pullSizeImagePath(context, selectedImageUrl, 55, 55);
            ImageLoader.getInstance().loadRounded(context, url, R.drawable.trancolor, holder.checkView);
            holder.headWearView.loadHeadwear(commodity.getPreviewUrl(), 80, 80);
        } else {
            convertView.setBackgroundResource(R.color.transparent);
            holder.checkView.setVisibility(View.GONE);
            holder.headWearView.loadHeadwear(commodity.getStaticUrl(), 80, 80);
        }

        return convertView;
    }

    /**
     * authorPath is the image shown in the check view of the selected row, and passing a null id
     * removes the highlight from every row.
     */
    public void setSelection(Long commodityId, String authorPath) {
        selectedCommodityId = commodityId;
        selectedImageUrl = authorPath;
        notifyDataSetChanged();
    }

    public class CommodityViewHolder {
        public UserHeadWearView headWearView;
        public TextView priceView;
        public ImageView checkView;

        public CommodityViewHolder(View converView) {
            headWearView = converView.findViewById(R.id.commodity_icon);
            priceView = converView.findViewById(R.id.commodity_price);
            checkView = converView.findViewById(R.id.check_icon);
        }
    }
}
