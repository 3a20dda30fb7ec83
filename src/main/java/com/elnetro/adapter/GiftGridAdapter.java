/*
 * Shows gifts in a grid backed by an ArrayAdapter and reuses row views through a GiftViewHolder
 * kept in each view's tag. Each getView sets the price and icon, highlights the gift whose id was
 * passed to setChoseGift, can show an amount badge, and loads up to two corner badge images. A
 * gift flagged "free" with price 0 shows a TimingTextView instead of its price. When
 * CountdownTicker reports a value above -1, that row dims and counts down, with its holder as the
 * timer listener; otherwise it shows "Free". The public freeAvailable flag is written by these
 * binds and by the holder's tick and finish callbacks.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.GiftDomain;
import com.elnetro.utils.CountdownTicker;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.TimingTextView;

import java.util.List;

public class GiftGridAdapter extends ArrayAdapter<GiftDomain> {

    private final Context context;
    /**
     * One flag for the whole adapter, readable from outside. It is true only after a bind or a
     * timer finish showed the free gift as "Free", and false while it counts down.
     */
    public boolean freeAvailable = false;
    /**
     * Id of the highlighted gift; null highlights none. It is compared with equals, so a different
     * Long object with the same value still matches.
     */
    private Long choseGiftId;
    private boolean showAmount;

    public GiftGridAdapter(Context context, int textViewResourceId,
                            List<GiftDomain> data) {
        super(context, textViewResourceId, data);
        this.context = context;
    }

    /**
     * Redraws every visible row so amount badges appear or hide at once.
     */
    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final GiftViewHolder holder;

        // Reused row: the old icon is cleared first so the previous gift's image does not show
        // while the new one loads.
        if (convertView != null) {
            holder = (GiftViewHolder) convertView.getTag();
            holder.giftIcon.setImageResource(R.color.transparent);
        } else {
            // New row: each child is looked up once and kept in the tag for later reuse.
            convertView = View.inflate(getContext(), R.layout.item_gift_list, null);
            holder = new GiftViewHolder();
            holder.itemView = convertView.findViewById(R.id.ll_itemView);
            holder.giftIcon = convertView.findViewById(R.id.iv_giftIcon);
            holder.nameText = convertView.findViewById(R.id.tv_giftName);
            holder.priceText = convertView.findViewById(R.id.tv_giftPrice);
            holder.amountText = convertView.findViewById(R.id.tv_amount);
            holder.priceIcon = convertView.findViewById(R.id.price_icon);
            holder.timing = convertView.findViewById(R.id.tv_giftTiming);
            holder.priceLayout = convertView.findViewById(R.id.priceLayout);
            holder.angleSign1Icon = convertView.findViewById(R.id.angleSign1IV);
            holder.angleSign2Icon = convertView.findViewById(R.id.angleSign2IV);
            convertView.setTag(holder);
        }
        final GiftDomain item = getItem(position);
        if (item != null) {
            if(item.getSettleType() == 0) {
                holder.priceText.setText(String.valueOf(item.getPrice()));
            } else {
                holder.priceText.setText(String.valueOf(item.getPrice()));
            }
            ImageLoader.getInstance().loadWithError(context, item.getUrl(), R.drawable.trancolor, holder.giftIcon);
        }

        // The selected gift gets the selected background and a lighter price color. Every other
        // row is reset to the defaults, which recycled rows need.
        if (choseGiftId != null && choseGiftId.equals(item.getGiftId())) {
            holder.itemView.setBackgroundResource(R.drawable.kg_gift_selecter);
            holder.priceText.setTextColor(Color.parseColor("#cccccc"));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.gift_bg_select);
            holder.priceText.setTextColor(Color.parseColor("#999999"));
        }

        if (showAmount) {
            holder.amountText.setVisibility(View.VISIBLE);
            holder.amountText.setText("x"+item.getAmount());
        } else {
            holder.amountText.setVisibility(View.GONE);
        }

        // The free treatment needs both the flag and a zero price. Setting the holder as listener
        // and setting bindFree tie timer callbacks to this row.
        if ("free".equals(item.getGiftFlag()) && item.getPrice() == 0) {
            holder.priceLayout.setVisibility(View.GONE);
            holder.timing.setVisibility(View.VISIBLE);
            holder.timing.setTimingListener(holder);
            holder.bindFree = true;

            // A value of -1 or less is taken as no countdown running.
            int remainingTime = CountdownTicker.getInstance().getElapsedMs();
            if (remainingTime > -1) {
                holder.giftIcon.setImageAlpha(128);
                holder.timing.startCountdown(remainingTime);
                freeAvailable = false;
            } else {
                holder.giftIcon.setImageAlpha(255);
                holder.timing.setText("Free");
                freeAvailable = true;
            }
        } else {
            // Clearing bindFree makes any timer still attached to this recycled row ignore its
            // callbacks, and the lines below undo the free styling.
            holder.bindFree = false;
            holder.giftIcon.setImageAlpha(255);
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.timing.setVisibility(View.GONE);
        }

        // Each corner badge is hidden and its drawable cleared when its URL is empty, so a
        // recycled row drops the badge of its earlier gift. Otherwise the badge is loaded at 20 by
        // 18.
        if (StringUtils2.isEmpty(item.getGiftCorner())) {
            holder.angleSign1Icon.setVisibility(View.GONE);
            holder.angleSign1Icon.setImageDrawable(null);
        } else {
            holder.angleSign1Icon.setVisibility(View.VISIBLE);
            float w = 20;
            float h = 18;
            ImageLoader.getInstance().loadCosImage(context, (int)w, (int)h, item.getGiftCorner(), holder.angleSign1Icon);
        }
        if (StringUtils2.isEmpty(item.getGiftCorner2())) {
            holder.angleSign2Icon.setVisibility(View.GONE);
            holder.angleSign2Icon.setImageDrawable(null);
        } else {
            holder.angleSign2Icon.setVisibility(View.VISIBLE);
            float w = 20;
            float h = 18;
            ImageLoader.getInstance().loadCosImage(context, (int)w, (int)h, item.getGiftCorner2(), holder.angleSign2Icon);
        }
        return convertView;
    }

    /**
     * Splits a count of seconds into minutes and leftover seconds, with the seconds padded to two
     * digits. For 125, m is 2 and s is 5, giving "2:05". Minutes are not capped, so 3600 gives
     * "60:00".
     */
    public String formatTime(long time) {
        long m = time / 60;
        long s = time - (m * 60);
        String timing;
        timing = String.format("%01d:%02d", m, s);

        return timing;
    }

    /**
     * Holds a row's child views and also receives that row's countdown callbacks.
     */
    public class GiftViewHolder implements TimingTextView.TimingListener {
        public LinearLayout itemView;
        public ImageView giftIcon;
        public TextView nameText;
        public TextView priceText;
        public TextView amountText;
        public ImageView priceIcon;
        public TimingTextView timing;
        public LinearLayout priceLayout;
        private ImageView angleSign1Icon;
        private ImageView angleSign2Icon;
        // True only while this row is bound to the free gift; timer callbacks are ignored otherwise.
        private boolean bindFree;

        @Override
        public void onTick(long elapsed, long total) {
            if (!bindFree) return;
            giftIcon.setImageAlpha(128);
            nameText.setTextColor(Color.parseColor("#80ffffff"));
            // Milliseconds left are total minus elapsed, cut to whole seconds. For example, total 60000
            // and elapsed 15000 give 45, shown as "0:45".
            timing.setText(formatTime((total - elapsed) / 1000));
            freeAvailable = false;
        }

        @Override
        public void onFinish() {
            if (!bindFree) return;
            giftIcon.setImageAlpha(255);
            nameText.setTextColor(Color.parseColor("#ffffff"));
            timing.setText("Free");
            freeAvailable = true;
        }
    }

    /**
     * Redraws all rows so the old highlight clears and the new one appears.
     */
    public void setChoseGift(Long choseGiftId) {
        this.choseGiftId = choseGiftId;
        notifyDataSetChanged();
    }
}
