/*
 * Shows withdrawal records, one row each. A row holds a fixed title, a payout description chosen
 * by the record's toType, a formatted timestamp and the amount with a leading minus. Row taps go
 * to an optional OnItemClickListener with the record and its position.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.AccountWithdrawModelDomain;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProfitRecordOrderAdapter extends RecyclerView.Adapter<ProfitRecordOrderAdapter.ProfitRecordOrderViewHolder> {
    private List<AccountWithdrawModelDomain> records = new ArrayList<>();
    private final Activity activity;

    /**
     * Keeps the caller's list reference, so getItemCount and binding see later changes made to
     * that list.
     */
    public ProfitRecordOrderAdapter(Activity activity, List<AccountWithdrawModelDomain> records) {
        this.activity = activity;
        this.records = records;
    }

    @Override
    public ProfitRecordOrderAdapter.ProfitRecordOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_profit_record_order, viewGroup, false);
        return new ProfitRecordOrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(ProfitRecordOrderAdapter.ProfitRecordOrderViewHolder holder, int position) {
        AccountWithdrawModelDomain record = records.get(position);
        if (record != null) {
            String title = "订单收入提现";
            if (!TextUtils.isEmpty(title)) {
                holder.titleText.setText(title);
            }
            // Only toType 0 and 1 fill this text, and any other value leaves the description
            // empty. Type 0 puts the bank name before the card in parentheses; type 1 puts a
            // masked suffix after the card.
            String desc = "";
            // 0 银行卡 1 支付宝
            switch (record.getToType()) {
                case 0:
                    desc = "银行卡：" + record.getBankName() + "(" + record.getWithdrawCard() + ")";
                    break;
                case 1:
                    desc = "支付宝：" + record.getWithdrawCard() + "****";
                    break;
            }
            holder.descText.setText(desc);

            // getDate goes to Date(long), so it is read as milliseconds since the epoch. For
            // example, 1000 is 1970-01-01 00:00:01 in UTC, and the text is shifted by the device's
            // default time zone.
            Date date = new Date(record.getDate());
            // A new formatter is built on each bind, using the default locale and time zone.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            holder.dateText.setText(sdf.format(date));

            // The amount is printed as stored, with a minus in front. A withdrawNum of 50 shows as
            // -50 followed by the currency suffix.
            holder.priceText.setText("-" + record.getWithdrawNum() + "元");
        }
    }

    public class ProfitRecordOrderViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView descText;
        private final TextView dateText;
        private final TextView priceText;

        public ProfitRecordOrderViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            descText = itemView.findViewById(R.id.tv_desc);
            dateText = itemView.findViewById(R.id.tv_date);
            priceText = itemView.findViewById(R.id.tv_price);
            // The handler is attached once per holder. It finds the record at tap time from the
            // holder's current layout position, not the position it was bound at.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int position = getLayoutPosition();
                        itemClickListener.onItemClick(records.get(position), position);
                    }
                }
            });
        }
    }

    /**
     * Null until setOnItemClickListener is called, and taps are ignored meanwhile.
     */
    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(AccountWithdrawModelDomain record, int position);
    }
}
