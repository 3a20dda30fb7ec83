/*
 * Shows a fixed array of strings as rows with one radio button each and keeps a single choice
 * across rows in checkedStates, keyed by position as a string. Clicking a row's button marks every
 * stored position false and that one true, refreshes the list, and tells the RadioSelectListener
 * the chosen position. getView reads the map to set each button's checked state.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elnetro.R;

import java.util.HashMap;

public class RadioListAdapter extends BaseAdapter {

        private final Context context;
        private final String[] items;
        private RadioSelectListener itemSelectListener;

        // 用来控制CheckBox的选中状况
        HashMap<String, Boolean> checkedStates = new HashMap<String, Boolean>();

        public RadioListAdapter(String[] itemList,Context context) {
            this.items = itemList;
            this.context = context;
        }

        public int getCount() {
            return items.length;
        }

        public Object getItem(int position) {
            // Items are reached by position only, through getView and the listener.
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused; its text, click listener and checked state are all
            // rebound below.
            if(convertView == null)
            {
                convertView = View.inflate(context,R.layout.layout_radio_check_box_list,null);
            }

            TextView text = (TextView) convertView.findViewById(R.id.tv_radio_text);
            RadioButton radioButton = (RadioButton)convertView.findViewById(R.id.rb_radio_button);

            text.setText(items[position]);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every key first leaves at most one true entry; positions not yet
                    // bound have no key and read as unchecked.
                    for(String key: checkedStates.keySet()) {
                        checkedStates.put(key, false);
                    }
                    checkedStates.put(String.valueOf(position), true);
                    notifyDataSetChanged();
                    if(itemSelectListener!=null){
                        itemSelectListener.onSelected(position);
                        notifyDataSetChanged();
                    }

                }
            });

            boolean res = false;
            // A missing entry is stored as false, so each bound position gets a key that later
            // clicks can clear.
            if(checkedStates.get(String.valueOf(position)) == null || checkedStates.get(String.valueOf(position)) == false) {
                res = false;
                checkedStates.put(String.valueOf(position), false);
            }
            else
                res = true;

            radioButton.setChecked(res);
            return convertView;
        }

    public void setOnItemClickListener (RadioSelectListener listener){
            this.itemSelectListener=listener;
    }

    public interface RadioSelectListener{
        void onSelected(int position);
    }
    }
