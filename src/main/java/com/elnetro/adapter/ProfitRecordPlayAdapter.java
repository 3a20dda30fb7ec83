/*
 * Lists withdrawal records with the same row format as the order list but its own layout and
 * title. Each row holds a fixed title, a description chosen by toType, a formatted timestamp and
 * the amount with a leading minus. Row taps are forwarded to an optional OnItemClickListener.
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

public class ProfitRecordPlayAdapter extends RecyclerView.Adapter<ProfitRecordPlayAdapter.ProfitRecordPlayViewHolder> {
    private List<AccountWithdrawModelDomain> records = new ArrayList<>();
    private final Activity activity;

    /**
     * Stores the caller's list itself, so later additions or removals by the caller appear once
     * the RecyclerView rebinds.
     */
    public ProfitRecordPlayAdapter(Activity activity, List<AccountWithdrawModelDomain> records) {
        this.activity = activity;
        this.records = records;
    }

    @Override
    public ProfitRecordPlayAdapter.ProfitRecordPlayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_profit_record_play, viewGroup, false);
        return new ProfitRecordPlayViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(ProfitRecordPlayAdapter.ProfitRecordPlayViewHolder holder, int position) {
        AccountWithdrawModelDomain record = records.get(position);
        if (record != null) {
            String title = "打赏收入提现";
            if (!TextUtils.isEmpty(title)) {
                holder.titleText.setText(title);
            }
            // The description stays empty for any toType other than 0 or 1. Type 0 shows the bank
            // name followed by the card in parentheses; type 1 shows the card with a masked tail.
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

            // The stored date is taken as epoch milliseconds. A value of 0 formats as 1970-01-01
            // 00:00:00 in UTC, adjusted to the device's default time zone.
            Date date = new Date(record.getDate());
            // A fresh formatter is made per bind, with the default locale and time zone.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            holder.dateText.setText(sdf.format(date));

            // The amount is not reformatted: a withdrawNum of 12.5 shows as -12.5 plus the
            // currency suffix.
            holder.priceText.setText("-" + record.getWithdrawNum() + "元");
        }
    }

    public class ProfitRecordPlayViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView descText;
        private final TextView dateText;
        private final TextView priceText;

        public ProfitRecordPlayViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            descText = itemView.findViewById(R.id.tv_desc);
            dateText = itemView.findViewById(R.id.tv_date);
            priceText = itemView.findViewById(R.id.tv_price);
            // Set once per holder. The record is fetched from records at tap time using the
            // holder's current layout position.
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
     * Stays null until setOnItemClickListener is called, and taps are dropped while it is.
     */
    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(AccountWithdrawModelDomain record, int position);
    }
}
