/*
 * Base RecyclerView adapter that keeps a mutable list of items, inflates each row from the layout
 * id a subclass returns for its view type, and hands each non-null item to the subclass's
 * bindItem. Click and long-click listeners are attached at bind time and pass the holder's current
 * layout position to the optional listeners set on the adapter. setItems, addItems and clear2
 * change the list and then refresh every row with notifyDataSetChanged.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected final Context context;
    protected final List<T> items;
    protected LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public BaseListAdapter(Context context) {
        this(context, null);
    }

    /**
     * A null list is replaced by a new empty ArrayList, but a non-null list is kept as the backing
     * list itself, so later setItems, addItems and clear2 change the caller's list.
     */
    public BaseListAdapter(Context context, List<T> data) {
        //可以在创建的时候就传入数据
        this.items = data == null ? new ArrayList<T>() : data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindItem(CommonViewHolder holder, int position, T item);

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(context, inflater.inflate(getItemLayoutId(viewType),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // Null entries still count in getItemCount, but they get no bindItem call and no click
        // listeners.
        T item = items.get(position);
        if (item != null) {
            bindItem(holder, position, item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it stays correct after inserts or removals; RecyclerView reports -1
                    // for a holder that is no longer laid out, and the range check filters that
                    // out.
                    int layoutPosition = holder.getLayoutPosition();
                    if (itemClickListener != null && layoutPosition < items.size() && layoutPosition > -1) {
                        itemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int layoutPosition = holder.getLayoutPosition();
                    if (itemLongClickListener != null && layoutPosition < items.size() && layoutPosition > -1) {
                        itemLongClickListener.onItemLongClick(holder.itemView, layoutPosition);
                    }
                    // Returning true even when no listener is set means a long press is always
                    // consumed and no normal click follows it.
                    return true;
                }
            });
        }
    }

    public void setItems(List<T> data) {
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void addItems(List<T> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so a caller that changes it must notify the adapter itself.
     */
    public List<T> getData() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.itemClickListener;
    }

    public void clear2() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    private OnItemLongClickListener itemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.itemLongClickListener = longClickListener;
    }
}
