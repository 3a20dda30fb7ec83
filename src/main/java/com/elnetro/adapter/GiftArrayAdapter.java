/*
 * Feeds gifts to a list or grid through the ArrayAdapter view-reuse pattern, caching each row's
 * child views in a holder stored as the view's tag. Each row shows the gift's price and icon,
 * while the name view stays hidden and is cleared. One gift id can be marked as chosen through
 * setChoseGift. That call redraws every row, so only the row whose gift id matches gets the
 * highlight background.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.GiftDomain;
import com.elnetro.utils.ImageLoader;

import java.util.List;

public class GiftArrayAdapter extends ArrayAdapter<GiftDomain> {

    private final Context context;
    /**
     * Null until setChoseGift is called. Null and 0 both mean no gift is selected.
     */
    private Long selectedGiftId;

    public GiftArrayAdapter(Context context, int textViewResourceId, List<GiftDomain> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            GiftViewHolder holder;
            //布局不为空，视为可重用的holder
            if (convertView != null) {
                holder = (GiftViewHolder) convertView.getTag();
                // A reused row first gets a transparent icon, so the previous gift's image does
                // not show while the new one loads.
                holder.iconView.setImageResource(R.color.transparent);
            } else {
                convertView = View.inflate(getContext(), R.layout.item_private_gift, null);
                holder = new GiftViewHolder();
                holder.itemLayout=convertView.findViewById(R.id.ll_itemView);
                holder.iconView=convertView.findViewById(R.id.iv_gift_icon);
                holder.nameText=convertView.findViewById(R.id.tv_gift_name);
                // The name is made invisible only once, when the row is inflated. Later binds just
                // clear its text.
                holder.nameText.setVisibility(View.INVISIBLE);
                holder.priceText=convertView.findViewById(R.id.tv_gift_price);
                convertView.setTag(holder);
            }
            GiftDomain gift = getItem(position);
            // A null item leaves the row as it was, including any content from its earlier use.
            if (gift == null) {
                //占位，什么都不用做
            } else {
                if (gift.getSettleType() == 0) {
                    holder.priceText.setText(String.valueOf(gift.getPrice()));
                } else {
                    holder.priceText.setText(String.valueOf(gift.getPrice()));
                }

                holder.nameText.setText("");
                ImageLoader.getInstance().loadWithError(context,gift.getUrl(), R.drawable.trancolor, holder.iconView);
                // A selected id of null or 0 means nothing is selected. Otherwise only the gift with the
                // matching id gets the highlight background.
                if(selectedGiftId!=null&&selectedGiftId.longValue()!=0&&selectedGiftId.longValue()==gift.getGiftId()){
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_private_gift);//设置背景
                }else{
                    holder.itemLayout.setBackgroundResource(0);//重置背景
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
    /**
     * Redraws all rows. Passing null or 0 removes the highlight from every row.
     */
    public void setChoseGift(Long  giftId){
        this.selectedGiftId=giftId;
        notifyDataSetChanged();
    }
    public class  GiftViewHolder {

        public ImageView iconView;
        public TextView nameText;
        public TextView priceText;
        public LinearLayout itemLayout;

    }
}
