/*
 * Single-choice adapter for AdapterViews: each row shows an item's text beside a CheckBox, and
 * only the row at selectedIndex is drawn checked. Selection moves either through setSelectedIndex,
 * which ignores out-of-range indexes, or through onItemClick once the adapter is registered as the
 * AdapterView's item click listener. Both paths trigger a redraw, and getView derives every row's
 * check state and text colour from selectedIndex alone.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnetro.R;

import java.util.ArrayList;
import java.util.List;

public class ChoiceListAdapter<T> extends BaseAdapter implements AdapterView.OnItemClickListener {
    private List<T> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Resource id for a custom check mark; 0 keeps the CheckBox's default look.
     */
    private int checkButtonDrawable = 0;
    private int selectedIndex = 0;

    /**
     * A null list falls back to the empty list created in the field initializer, so getCount
     * returns 0 instead of throwing.
     */
    public ChoiceListAdapter(Context context, List<T> items, int checkButtonDrawable) {
        initialize(context, checkButtonDrawable);
        if (items != null)
            this.items = items;
    }

    private void initialize(Context context, int checkButtonDrawable) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.checkButtonDrawable = checkButtonDrawable;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChoiceViewHolder holder;
        if (convertView == null) {
            // Views are recycled: a fresh row gets a holder stored as its tag, and a reused row
            // reads that holder back, so findViewById runs once per row view. The custom drawable
            // is applied only at creation because it never changes afterwards.
            convertView = inflater.inflate(R.layout.choice_list_item_layout, null);
            holder = new ChoiceViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            convertView.setTag(holder);
            if (checkButtonDrawable != 0) {
                holder.checkBox.setButtonDrawable(checkButtonDrawable);
            }
        } else {
            holder = (ChoiceViewHolder) convertView.getTag();
        }
        // The check state is set from selectedIndex on every bind rather than kept from user taps,
        // so a recycled row never carries over another row's check. Checked rows get dark grey
        // text and the rest a lighter grey.
        holder.checkBox.setChecked(this.selectedIndex == position);
        if (holder.checkBox.isChecked()) {
            holder.textView.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.textView.setTextColor(Color.parseColor("#999999"));
        }
        T item = getItem(position);
        // CharSequence items keep any styling they carry; other items are shown through toString.
        if (item instanceof CharSequence) {
            holder.textView.setText((CharSequence) item);
        } else {
            holder.textView.setText(item.toString());
        }
        return convertView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Tapping the already selected row does nothing, which avoids a needless redraw.
        if (position != selectedIndex) {
            selectedIndex = position;
            notifyDataSetChanged();
        }
    }

    public static class ChoiceViewHolder {
        public CheckBox checkBox;
        public TextView textView;
    }
}
