/*
 * Handles a tap on a car grid cell. It briefly disables the tapped view and stores this
 * commodity's id as the fragment's selection. It then rebinds the whole list so the check mark
 * moves, and opens the purchase dialog for that commodity.
 */
package com.elnetro.activity.tabfragment;

import android.view.View;

import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.utils.MyUtils;

class StoreCarsFragment$StoreCarsAdapter$CarItemClickListener implements View.OnClickListener {
    final StoreCarsFragment$StoreCarsAdapter adapter;
    final ShoppingCommodityDomain domain;

    StoreCarsFragment$StoreCarsAdapter$CarItemClickListener(StoreCarsFragment$StoreCarsAdapter adapter, ShoppingCommodityDomain domain) {
        this.adapter = adapter;
        this.domain = domain;
    }

    @Override
    public void onClick(View v) {
        MyUtils.disableViewTemporarily(v);

        adapter.fragment.selectedCommodityId = domain.getCommodityId();
        adapter.notifyDataSetChanged();

        adapter.fragment.new BuyDialog(adapter.context, domain).show();
    }
}
