/*
 * Binds a grid of gift cells, each showing an icon, either a price or a free-gift countdown, an
 * optional quantity badge and up to two corner badge images. One cell at a time is highlighted as
 * selected: the id set through setChoseGift decides the highlight at bind time, while clicks move
 * it directly by repainting the last highlighted container and price views. A gift whose flag is
 * "free" and whose price is 0 shows a TimingTextView in place of the price. The view holder acts
 * as that timer's listener and flips the adapter-wide freeAvailable flag as the countdown runs and
 * ends, and the click handler reads that flag to refuse selecting the free gift while it is
 * counting down.
 */
package com.elnetro.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.GiftDomain;
import com.elnetro.utils.CountdownTicker;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.TimingTextView;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
    private final Context context;
    private final List<GiftDomain> gifts;
    // 显示礼物数量
    private boolean showQuantity;
    private final int itemWidth;
    /**
     * Id of the gift to draw highlighted when its cell binds; null means binding highlights no
     * cell.
     */
    private Long selectedGiftId = null;
    /**
     * Container and price views of the cell highlighted last, kept so a click can reset their
     * colors without a rebind.
     */
    private LinearLayout selectedItemView;
    private TextView selectedPriceView;
    /**
     * Shared by all cells: set to false while a free gift's countdown runs and to true when no
     * countdown runs or it has finished, with the last write winning.
     */
    public boolean freeAvailable = false;

    public GiftAdapter(Context context, List<GiftDomain> gifts) {
        this.context = context;
        this.gifts = gifts;
        int screenpx = MyUtils.getScreenWidthPx(context);
        int padding = MyUtils.dpToPxGlobal(300 + 35 + 15);
        this.itemWidth = (screenpx - padding) / 8;
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.item_gift_list_new, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GiftDomain gift = gifts.get(position);
        // The gift is stored as the row tag so the holder's timer callbacks can check whether the
        // row still shows a free gift.
        holder.itemView.setTag(gift);
        if (gift != null) {
            String url;
            String amount;
            // Ids -1 and -2 take their image and count from the lottery-piece and lottery-number
            // getters instead of the regular url and amount; for example, id -2 with a lottery
            // number of 3 shows "x3".
            if (gift.getGiftId() == -1) {
                url = gift.getLotteryPiecesUrl();
                amount = "x" + gift.getLotteryPieces();
            } else if (gift.getGiftId() == -2) {
                url = gift.getLotteryNumUrl();
                amount = "x" + gift.getLotteryNum();
            } else {
                url = gift.getUrl();
                amount = "x" + gift.getAmount();
            }
            // 礼物数量
            if (showQuantity) {
                holder.quantityView.setVisibility(View.VISIBLE);
                holder.quantityView.setText(amount);
            } else {
                holder.quantityView.setVisibility(View.GONE);
            }
            // 礼物价格
            holder.priceView.setText(String.valueOf(gift.getPrice()));
            // 礼物图标
            ImageLoader.getInstance().loadWithError(this.context, url, R.drawable.trancolor, holder.iconView);
        }

        // Binding the selected gift also records its views as the current selection, so a later
        // click knows which cell to unhighlight.
        if (selectedGiftId != null && selectedGiftId.equals(gift.getGiftId())) {
            holder.container.setBackgroundResource(R.drawable.kg_gift_selecter_new);
            holder.priceView.setTextColor(Color.parseColor("#cccccc"));
            selectedItemView = holder.container;
            selectedPriceView = holder.priceView;
        } else {
            holder.container.setBackgroundResource(R.drawable.gift_bg_select_new);
            holder.priceView.setTextColor(Color.parseColor("#999999"));
        }

        // Alpha is reset first because a recycled holder may still carry the half-transparent icon
        // of a gift that was counting down.
        holder.iconView.setImageAlpha(0xff);
        // Free倒计时
        if ("free".equals(gift.getGiftFlag()) && gift.getPrice() == 0) {
            holder.priceLayout.setVisibility(View.GONE);
            holder.timingView.setVisibility(View.VISIBLE);
            holder.timingView.setTimingListener(holder);
            // An elapsed value above -1 is taken to mean a countdown is in progress, so the icon
            // is dimmed to half alpha (0x80) and the timer resumes from that elapsed time;
            // otherwise the label reads Free.
            int elapsed = CountdownTicker.getInstance().getElapsedMs();
            if (elapsed > -1) {
                holder.iconView.setImageAlpha(0x80);
                holder.timingView.start(elapsed);
                freeAvailable = false;
            } else {
                holder.iconView.setImageAlpha(0xff);
                holder.timingView.setText("Free");
                freeAvailable = true;
            }
        } else {
            holder.timingView.setTimingListener(null);
            holder.iconView.setImageAlpha(0xff);
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.timingView.setVisibility(View.GONE);
        }
        // 角标
        if (StringUtils2.isEmpty(gift.getGiftCorner3())) {
            holder.cornerSign1View.setVisibility(View.GONE);
            holder.cornerSign1View.setImageDrawable(null);
        } else {
            holder.cornerSign1View.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImage(this.context, 15, 15,
                    gift.getGiftCorner3(), holder.cornerSign1View);
        }
        if (StringUtils2.isEmpty(gift.getGiftCorner4())) {
            holder.cornerSign2View.setVisibility(View.GONE);
            holder.cornerSign2View.setImageDrawable(null);
        } else {
            holder.cornerSign2View.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImage(this.context, 15, 15,
                    gift.getGiftCorner4(), holder.cornerSign2View);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before the free-gift check, so a free gift that is
                // still counting down reports the click but leaves the old selection in place; the
                // highlight and animation below run only when a listener is set.
                int rbposition = holder.getLayoutPosition();
                if (itemClickListener != null && rbposition < gifts.size() && rbposition > -1) {
                    itemClickListener.onItemClick(holder.itemView, rbposition);

                    GiftDomain gift = gifts.get(rbposition);
                    if (gift != null) {
                        if ("free".equals(gift.getGiftFlag()) && gift.getPrice() == 0 && !freeAvailable) {
                            return;
                        }
                    }

                    if (selectedItemView != null && selectedPriceView != null) {
                        selectedItemView.setBackgroundResource(R.drawable.gift_bg_select_new);
                        selectedPriceView.setTextColor(Color.parseColor("#999999"));
                    }
                    holder.container.setBackgroundResource(R.drawable.kg_gift_selecter_new);
                    holder.priceView.setTextColor(Color.parseColor("#cccccc"));
                    selectedItemView = holder.container;
                    selectedPriceView = holder.priceView;

                    // 点击动效: 1到0.8到1
                    AnimatorSet set = new AnimatorSet();
                    Animator anim1 = ObjectAnimator.ofFloat(holder.iconView, "scaleX", 1f, 0.8f);
                    anim1.setDuration(200);

                    Animator anim2 = ObjectAnimator.ofFloat(holder.iconView, "scaleY", 1f, 0.8f);
                    anim2.setDuration(200);

                    Animator anim3 = ObjectAnimator.ofFloat(holder.iconView, "scaleX", 0.8f, 1f);
                    anim3.setDuration(200);
                    anim3.setStartDelay(200);

                    Animator anim4 = ObjectAnimator.ofFloat(holder.iconView, "scaleY", 0.8f, 1f);
                    anim4.setDuration(200);
                    anim4.setStartDelay(200);

                    set.setDuration(200);
                    set.playTogether(anim1, anim2, anim3, anim4);
                    set.start();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    /**
     * An index at or past the end returns a new empty GiftDomain instead of throwing.
     */
    public GiftDomain getGift(int index) {
        if (gifts != null && index < gifts.size()) {
            return gifts.get(index);
        } else {
            return new GiftDomain();
        }
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder implements TimingTextView.TimingListener {
        public LinearLayout container;
        public ImageView iconView;
        public TextView nameView;
        public TextView priceView;
        public TextView quantityView;
        public ImageView priceIconView;
        public TimingTextView timingView;
        public LinearLayout priceLayout;
        private final ImageView cornerSign1View, cornerSign2View;

        public GiftViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_itemView);
            iconView = itemView.findViewById(R.id.iv_giftIcon);
            nameView = itemView.findViewById(R.id.tv_giftName);
            priceView = itemView.findViewById(R.id.tv_giftPrice);
            quantityView = itemView.findViewById(R.id.tv_giftQuantity);
            priceIconView = itemView.findViewById(R.id.price_icon);
            timingView = itemView.findViewById(R.id.tv_giftTiming);
            priceLayout = itemView.findViewById(R.id.priceLayout);
            cornerSign1View = itemView.findViewById(R.id.angleSign1IV);
            cornerSign2View = itemView.findViewById(R.id.angleSign2IV);
        }

        @Override
        public void onTick(long elapsed, long total) {
            if (itemView.getTag() != null) {
                GiftDomain gift = (GiftDomain) itemView.getTag();
                if ("free".equals(gift.getGiftFlag()) && gift.getPrice() == 0) {
                    iconView.setImageAlpha(0x80);
                    nameView.setTextColor(Color.parseColor("#80ffffff"));
                    timingView.setText(formatCountdown((total - elapsed) / 1000));
                    freeAvailable = false;
                }
            }
        }

        @Override
        public void onFinished() {
            if (itemView.getTag() != null) {
                GiftDomain gift = (GiftDomain) itemView.getTag();
                if ("free".equals(gift.getGiftFlag()) && gift.getPrice() == 0) {
                    iconView.setImageAlpha(0xff);
                    nameView.setTextColor(Color.parseColor("#ffffff"));
                    timingView.setText("Free");
                    freeAvailable = true;
                }
            }
        }
    }

    public void setShowQuantity(boolean showQuantity) {
        this.showQuantity = showQuantity;
        // Every row is rebound so the quantity badge shows or hides at once.
        notifyDataSetChanged();
    }

    /**
     * Splits the seconds into minutes and zero-padded seconds; for example, 125 becomes 2 minutes
     * and 5 seconds and formats as "2:05", and the minutes are neither padded nor capped.
     */
    public String formatCountdown(long seconds) {
        long m = seconds / 60;
        long s = seconds - 60 * m;
        return String.format("%01d:%02d", m, s);
    }

    /**
     * Only stores the id, so the highlight changes the next time rows are bound.
     */
    public void setChoseGift(Long giftId) {
        selectedGiftId = giftId;
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
