/*
 * Creates and fills the cells of the two-column car grid for StoreCarsFragment. createView
 * inflates one cell with a fixed 185dp height and a white background with 11dp rounded corners.
 * bindView loads the preview image, name and shell price into the cell. It shows the selected mark
 * only when the item's id equals the fragment's selectedCommodityId. Each bind attaches new
 * listeners holding the adapter and that row's commodity, so a recycled cell always acts on the
 * item it currently shows.
 */
package com.elnetro.activity.tabfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;

import adapter.BaseRecyclerAdapter;

class StoreCarsFragment$StoreCarsAdapter extends BaseRecyclerAdapter<ShoppingCommodityDomain> {
    final StoreCarsFragment fragment;

    StoreCarsFragment$StoreCarsAdapter(StoreCarsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void bindView(ViewHolder holder, ShoppingCommodityDomain shoppingCommodityDomain, int i) {
        ImageView imageView = (ImageView) holder.getView(R.id.carIV);
        TextView labelView = (TextView) holder.getView(R.id.labelTV);
        ImageView selectedView = (ImageView) holder.getView(R.id.selectedIV);
        TextView nameView = (TextView) holder.getView(R.id.nameTV);
        TextView valueView = (TextView) holder.getView(R.id.valTV);

        ImageLoader.getInstance().loadCosImage(context, 100, 100, shoppingCommodityDomain.getPreviewUrl(), imageView);
        nameView.setText(shoppingCommodityDomain.getCommodityName());
        valueView.setText(String.valueOf(shoppingCommodityDomain.getShellPrice()));
        // INVISIBLE rather than GONE keeps the mark's space, so the cell does not shift when the
        // selection moves to another car.
        selectedView.setVisibility(fragment.selectedCommodityId == shoppingCommodityDomain.getCommodityId() ? View.VISIBLE : View.INVISIBLE);

        // Listeners are replaced on every bind because recycled holders are reused for other
        // commodities.
        holder.getItemView().setOnClickListener(new StoreCarsFragment$StoreCarsAdapter$CarItemClickListener(this, shoppingCommodityDomain));
        labelView.setOnClickListener(new StoreCarsFragment$StoreCarsAdapter$LabelClickListener(this, shoppingCommodityDomain));
    }

    @Override
    protected Object createView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_store_cars, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 185)));
        new GradientDrawableBuilder().solidColor(0xFFFFFFFF).cornerRadius(DensityUtils.dpToPx(context, 11)).applyTo(view);
        // Forces left-to-right inside the cell even when the app runs with a right-to-left layout.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        return view;
    }

    @Override
    protected Object getEmptyView() {
        return null;
    }

}
