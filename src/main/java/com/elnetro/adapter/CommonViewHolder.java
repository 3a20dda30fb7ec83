/*
 * Row holder for RecyclerView that finds child views by id on first request and keeps them in a
 * SparseArray, so later lookups skip findViewById; the setter methods return the holder so calls
 * can be chained.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder
{
    private final SparseArray<View> views;
    private final Context context;

    public CommonViewHolder(Context context,View itemView)
    {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    // Looks the view up once and caches it by id
    private <T extends View> T findView(int viewId)
    {
        // A missing id stores null, and SparseArray.get cannot tell that from an absent key, so
        // such ids are searched again on each call.
        View view = views.get(viewId);
        if (view == null)
        {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a wrong target type fails with ClassCastException where the caller
        // assigns the result, as in setText2.
        return (T)view;
    }

    public ImageView getImageView(int viewId)
    {
        return (ImageView) getView(viewId);
    }

    public View getView(int viewId)
    {
        return findView(viewId);
    }

    public TextView getTextView(int viewId)
    {
        return (TextView) getView(viewId);
    }

    public CommonViewHolder setClickListener(int viewId, View.OnClickListener listener)
    {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setText2(int viewId, String text)
    {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }
}
