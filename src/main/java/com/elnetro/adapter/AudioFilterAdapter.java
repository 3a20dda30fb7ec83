/*
 * Shows a list of audio filters as rows built from videofilter_item, one filter name per row. The
 * row whose index equals selectedPosition gets the select background and white text, and every
 * other row gets the normal background and black text. A tap on a row's layout goes to the
 * optional listener with that filter and its layout position. The adapter never changes
 * selectedPosition on its own, so callers set it with setSelectedPosition and then refresh the
 * rows. setDatas swaps the whole list and rebinds every row.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.AudioFilterDomain;

import java.util.List;

public class AudioFilterAdapter extends RecyclerView.Adapter<AudioFilterAdapter.AudioFilterViewHolder> {

    private final Context context;
    private List<AudioFilterDomain> filterList;
    private OnAudioFilterClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row is highlighted until a caller sets another index.
     */
    private int selectedPosition;

    public AudioFilterAdapter(List<AudioFilterDomain> filterList, Context context) {
        this.filterList = filterList;
        this.context = context;
    }

    @Override
    public AudioFilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.videofilter_item, viewGroup, false);
        return new AudioFilterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    /**
     * Only stores the index and does not notify, so rows already on screen keep their old
     * highlight until they are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(AudioFilterViewHolder ill, int i) {
        AudioFilterDomain entity=filterList.get(i);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // other row's highlight.
        if (i == getSelectedPosition()){
            ill.filterLayout.setBackgroundResource(R.drawable.audio_item_bg_select);
            ill.filterNameText.setTextColor(Color.parseColor("#ffffff"));
        }else {
            ill.filterLayout.setBackgroundResource(R.drawable.audio_item_bg_nomal);
            ill.filterNameText.setTextColor(Color.parseColor("#000000"));
        }
        ill.filterNameText.setText(entity.getName());


    }


    public void setDatas(List<AudioFilterDomain> filterList) {
        // Keeps a reference to the caller's list rather than copying it, so later edits to that
        // list reach the adapter and need their own notify call.
        this.filterList = (filterList);
        notifyDataSetChanged();
    }

    public interface OnAudioFilterClickListener{
        void onItemClick(AudioFilterDomain domain, int position);
    }

    public void setOnItemClickListener(OnAudioFilterClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public class AudioFilterViewHolder extends RecyclerView.ViewHolder {

        private final View filterLayout;
        private final TextView filterNameText;

        public AudioFilterViewHolder(View itemView) {
            super(itemView);
            filterLayout = itemView.findViewById(R.id.ll_audio_item);
            filterNameText = (TextView) itemView.findViewById(R.id.filterName);
            filterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        int pos = getLayoutPosition();
                        // While a layout pass is running the holder can report NO_POSITION (-1),
                        // and filterList.get(-1) would throw, so the tap is dropped.
                        if (pos == RecyclerView.NO_POSITION) return;
                        onItemClickListener.onItemClick(filterList.get(pos), pos);


                    }
                }
            });

        }
    }

}
