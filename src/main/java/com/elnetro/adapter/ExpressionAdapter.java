/*
 * Shows each expression item in a list row as an image, resolving the item's filename to a
 * drawable of the app's own package by name at bind time. A row is inflated from row_expression
 * only when no recycled view is passed in.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.elnetro.R;
import com.elnetro.domain.DefaultExpressDomain;

import java.util.List;

public class ExpressionAdapter extends ArrayAdapter<DefaultExpressDomain> {

    public ExpressionAdapter(Context context, int resource, List<DefaultExpressDomain> list) {
        super(context, resource, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.row_expression, null);
        }
        ImageView imageView = convertView.findViewById(R.id.iv_expression);
        DefaultExpressDomain domain = getItem(position);
        // getIdentifier returns 0 when no drawable has this exact name.
        int id = getContext().getResources().getIdentifier(domain.getFilename(), "drawable", getContext().getPackageName());
        imageView.setImageResource(id);
        return convertView;
    }
}
