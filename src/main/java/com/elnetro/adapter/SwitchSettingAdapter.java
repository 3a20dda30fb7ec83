/*
 * Lists PersonalSwitchInfoDomain settings as rows with a title, a description and a ToggleButton
 * whose checked state comes from the setting's state and type. Row taps pass the setting and the
 * row's position at tap time to a single listener. The adapter does not change the setting or
 * rebind the row itself, so the caller must update the data and notify the adapter for the toggle
 * to change.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.PersonalSwitchInfoDomain;

import java.util.ArrayList;
import java.util.List;

public class SwitchSettingAdapter extends RecyclerView.Adapter<SwitchSettingAdapter.SwitchSettingViewHolder> {
    private final Activity activity;
    private SwitchSettingClickListener itemClickListener;
    private final int settingType;
    private List<PersonalSwitchInfoDomain> settings = new ArrayList<>();

    public SwitchSettingAdapter(Activity activity, List<PersonalSwitchInfoDomain> settings, int settingType) {
        this.activity = activity;
        this.settings = settings;
        this.settingType = settingType;
    }

    @Override
    public SwitchSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_privacy_message_list, parent, false);
        return new SwitchSettingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SwitchSettingViewHolder holder, int position) {
        // Entries come directly from the caller's list, which must not be null because
        // getItemCount calls size on it.
        final PersonalSwitchInfoDomain setting = this.settings.get(position);
        if (setting != null) {
            holder.titleView.setText(setting.getTitle());
            holder.descView.setText(setting.getDes());
            // The toggle is set checked only when state is 1 and type is 4, and unchecked
            // otherwise.
            holder.stateToggle.setChecked(setting.getState() == 1 && setting.getType() == 4);
            // The whole row is the click target; no listener is attached to the toggle itself
            // here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener){
                        // getLayoutPosition is read at tap time, so the position matches the row's
                        // current place even if rows moved after binding.
                        itemClickListener.onItemClick(setting, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.settings.size();
    }

    public interface SwitchSettingClickListener {
        public void onItemClick(PersonalSwitchInfoDomain setting, int position);
    }

    public class SwitchSettingViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView descView;
        private final ToggleButton stateToggle;

        public SwitchSettingViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            stateToggle = (ToggleButton) itemView.findViewById(R.id.tb_state);
        }
    }

    public void setOnItemClickListener(SwitchSettingClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
