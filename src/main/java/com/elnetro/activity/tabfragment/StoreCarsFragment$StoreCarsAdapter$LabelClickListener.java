/*
 * Handles a tap on a car cell's label by briefly disabling the view and then asking the host
 * activity to show this commodity. This happens only when the fragment is attached to a
 * PPStoreActivity. With any other host, or none (getActivity returns null), the tap does nothing
 * beyond the disable.
 */
package com.elnetro.activity.tabfragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnetro.activity.PPStoreActivity;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.utils.MyUtils;

class StoreCarsFragment$StoreCarsAdapter$LabelClickListener implements View.OnClickListener {
    final StoreCarsFragment$StoreCarsAdapter adapter;
    final ShoppingCommodityDomain domain;

    StoreCarsFragment$StoreCarsAdapter$LabelClickListener(StoreCarsFragment$StoreCarsAdapter adapter, ShoppingCommodityDomain domain) {
        this.adapter = adapter;
        this.domain = domain;
    }

    @Override
    public void onClick(View v) {
        MyUtils.disableViewTemporarily(v);

        FragmentActivity activity = adapter.fragment.getActivity();
        if (activity instanceof PPStoreActivity) {
            ((PPStoreActivity)activity).showCommodity(domain);
        }
    }
}
