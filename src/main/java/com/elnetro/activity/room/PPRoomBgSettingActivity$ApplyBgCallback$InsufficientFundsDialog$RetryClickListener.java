/*
 * Handles the confirm button of the insufficient-funds dialog by passing the callback's stored
 * flag value to the activity's setRoomBackground.
 */
package com.elnetro.activity.room;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
   final InsufficientFundsDialog dialog;

   RetryClickListener(InsufficientFundsDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.callback.owner.setRoomBackground(dialog.callback.flagValue);
   }
}
