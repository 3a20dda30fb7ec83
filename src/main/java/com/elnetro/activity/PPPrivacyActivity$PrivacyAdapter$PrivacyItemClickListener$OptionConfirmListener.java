/*
 * Handles the OK button of a privacy option dialog. It reads the selected row from the dialog,
 * turns that row into a privacy state, and asks the activity to save the state only when it
 * differs from the row's current state.
 */
package com.elnetro.activity;

import android.content.DialogInterface;

import com.elnetro.widget.ListPopupDialog;

/*package*/ class PPPrivacyActivity$PrivacyAdapter$PrivacyItemClickListener$OptionConfirmListener implements DialogInterface.OnClickListener {

    final PPPrivacyActivity$PrivacyAdapter$PrivacyItemClickListener itemListener;
    final ListPopupDialog dialog;

    PPPrivacyActivity$PrivacyAdapter$PrivacyItemClickListener$OptionConfirmListener(final PPPrivacyActivity$PrivacyAdapter$PrivacyItemClickListener itemListener, final ListPopupDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        int selectPostion = dialog.getSelectedPosition();
        // Position 0 maps to state 1 (friends only), position 1 to state 2 (everyone)
        int newState = 0;
        switch (selectPostion) {
            case 0:
                newState = 1;
                break;
            case 1:
                newState = 2;
                break;
        }
        // A selection outside rows 0 and 1 leaves newState at 0, so nothing is sent. A choice
        // equal to the item's current state is also skipped, so it makes no service call.
        if (newState != 0) {
            if (itemListener.domain.getState() != newState)
                itemListener.adapter.activity.updatePrivacy(itemListener.domain.getType(), newState);
        }
    }

}
