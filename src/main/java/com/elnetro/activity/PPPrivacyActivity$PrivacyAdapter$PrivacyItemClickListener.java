/*
 * Opens a single-choice dialog when a privacy row is tapped. The options come from a string array
 * resource, and the row's current state is preselected. The OK handler is attached after show()
 * and holds both this listener and the dialog, so on confirm it can read the selection, this row's
 * domain item and the adapter's activity.
 */
package com.elnetro.activity;

import android.content.DialogInterface;
import android.view.View;

import com.elnetro.R;
import com.elnetro.domain.PersonalSwitchInfoDomain;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.ListPopupDialog;

import java.util.ArrayList;
import java.util.Collections;

/*package*/ class PPPrivacyActivity$PrivacyAdapter$PrivacyItemClickListener implements View.OnClickListener {

    final PPPrivacyActivity$PrivacyAdapter adapter;
    final PersonalSwitchInfoDomain domain;

    PPPrivacyActivity$PrivacyAdapter$PrivacyItemClickListener(final PPPrivacyActivity$PrivacyAdapter adapter, final PersonalSwitchInfoDomain domain) {
        this.adapter = adapter;
        this.domain = domain;
    }

    @Override
    public void onClick(final View v) {
        ArrayList<String> options = new ArrayList<>();
        Collections.addAll(options, MyUtils.getStringArrayResource(R.array.privacy_view_tab));
        int currentState = domain.getState();
        // State 1 preselects row 0 and state 2 preselects row 1. Any other state, for example 0,
        // falls back to row 0.
        int selected = 0;
        if (currentState == 1) selected = 0;
        else if (currentState == 2) selected = 1;
        final ListPopupDialog dialog = new ListPopupDialog(adapter.activity.currentActivity,
                options, selected);
        dialog.setTitle(domain.getTitle());
        dialog.show();
        // The handler gets the dialog itself, so it reads the selection at the moment OK is
        // pressed, not the preselected value computed above.
        final DialogInterface.OnClickListener onClickListener = new PPPrivacyActivity$PrivacyAdapter$PrivacyItemClickListener$OptionConfirmListener(this, dialog);
        dialog.setOnOKButtonListener(onClickListener);
    }

}
