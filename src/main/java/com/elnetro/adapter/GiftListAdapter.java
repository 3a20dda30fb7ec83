/*
 * Shows gifts in item_gift rows, with at most one gift selected at a time. The selection is
 * tracked two ways. selectedPosition survives recycling, while selectedView points at the bound
 * layout that shows the highlight, so a click can clear the old highlight directly without
 * rebinding. onBindViewHolder brings the two back into line each time a row is bound. Click
 * handlers are attached only at bind time, so setOnItemClickListener must be called before rows
 * are bound.
 */
package com.elnetro.adapter;

import android.content.Context;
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
import com.elnetro.utils.ImageLoader;

import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftViewHolder> {

    private final Context context;
    private final List<GiftDomain> giftList;
    private OnGiftItemClickListener itemClickListener;

    /**
     * The layout that currently shows the selected state, or null when the selected gift's row is
     * not bound to any holder.
     */
    private View selectedView = null;

    /**
     * Adapter position of the selected gift, or NO_POSITION when nothing is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public GiftListAdapter(Context context, List<GiftDomain> giftList) {
        this.context = context;
        this.giftList = giftList;
    }

    public interface OnGiftItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Unhighlights the previous layout, marks this one, and records its position before notifying.
     * It relies on itemClickListener being non-null, which holds because the handler is attached
     * only when a listener exists.
     */
    private void handleItemClick(@NonNull GiftViewHolder holder, View v) {
        // Unlike the other adapters' click handlers, nothing here checks for NO_POSITION before
        // the position is stored.
        int position = holder.getLayoutPosition();

        if (null != selectedView) {
            selectedView.setSelected(false);
        }
        holder.itemLayout.setSelected(true);
        selectedView = holder.itemLayout;
        selectedPosition = position;

        // The handler is attached to itemView, so holder.itemView is the same view as v.
        itemClickListener.onItemClick(holder.itemView, position);
    }

    /**
     * Updates the highlighted view directly instead of calling notify, which leaves the other
     * bound rows untouched.
     */
    public void clearSelection() {
        if (null != selectedView) {
            selectedView.setSelected(false);
        }
        selectedView = null;
        selectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return null == giftList ? 0 : giftList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int i) {
        // Checked at bind time: rows bound before a listener is set get no click handler until
        // they are bound again.
        if (null != itemClickListener) {
            holder.itemView.setOnClickListener((v) -> handleItemClick(holder, v));
        }

        GiftDomain giftModelBean = giftList.get(i);
        // The row view carries the gift id as its tag for code that only has the view.
        holder.itemView.setTag(giftModelBean.getGiftId());

        // Example: with selectedPosition 3, binding row 3 marks it and points selectedView at it.
        // If that holder is later rebound to row 7, it is unmarked and selectedView is cleared, so
        // a click cannot unhighlight a row that now shows another gift.
        boolean selected = i == selectedPosition;
        holder.itemLayout.setSelected(selected);
        if (selected) {
            selectedView = holder.itemLayout;
        } else if (selectedView == holder.itemLayout) {
            selectedView = null;
        }

        ImageLoader.getInstance().loadRounded(holder.itemView.getContext(), giftModelBean.getUrl(),
                R.drawable.circle_head_default, holder.giftIcon);

        holder.giftNameText.setText(giftModelBean.getGiftName());
        // The price is written into the choose_gift_num text view as its plain number.
        holder.chooseNumText.setText(String.valueOf(giftModelBean.getPrice()));

    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift, viewGroup, false);
        return new GiftViewHolder(view);
    }

    class GiftViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout itemLayout;
        private final ImageView giftIcon;
        private final TextView giftNameText;
        private final TextView chooseNumText;

        public GiftViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll_itemView);
            giftIcon = view.findViewById(R.id.iv_giftIcon);
            giftNameText = view.findViewById(R.id.tv_giftName);
            chooseNumText = view.findViewById(R.id.choose_gift_num);
        }
    }

    public void setOnItemClickListener(OnGiftItemClickListener listener) {
        itemClickListener = listener;
    }

}
