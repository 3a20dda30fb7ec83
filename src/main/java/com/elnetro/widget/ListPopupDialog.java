/*
 * Shows a single-choice list of strings in a dialog whose list view, context and items come from
 * BasePrivacyDialog. The constructor hands the items to the base class, records the initial
 * choice, then builds the adapter. The adapter is also the item click listener, and the list's
 * height is fixed to fit every row so the list does not scroll inside the dialog.
 */
package com.elnetro.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import com.elnetro.R;
import com.elnetro.adapter.ChoiceListAdapter;

import java.util.List;

public class ListPopupDialog extends BasePrivacyDialog {

    private final int selectedIndex;
    private  ChoiceListAdapter<String> adapter;

    public ListPopupDialog(Context context, List<String> items2, int selectedIndex2) {
        super(context, items2);
        // Must be assigned before setupList, which reads it to preselect a row.
        selectedIndex = selectedIndex2;
        setupList();
    }

    /**
     * Sums each row's measured height plus 10 px and the dividers between rows; e.g. three 40 px
     * rows with 2 px dividers give 120 + 10 + 2·2 = 134 px.
     */
    private static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // A 0 spec is MeasureSpec UNSPECIFIED, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
            listItem.getMeasuredHeight();
        }
        totalHeight += 10;

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);

    }

    /**
     * Reads the adapter's current index rather than the constructor value; valid only after
     * setupList has created the adapter.
     */
    public int getSelectedPosition() {
        return adapter.getSelectedIndex();
    }

    protected void setupList() {
        adapter = new ChoiceListAdapter<String>(context, items, R.drawable.selector_checkbox2);
        listView.setAdapter(adapter);
        adapter.setSelectedIndex(selectedIndex);
        listView.setOnItemClickListener(adapter);
        setListViewHeightBasedOnChildren(listView);
    }
}
