/*
 * Confirmation popup shown for result code 7 of a background change; the owner serves as
 * ConfirmDialog's enclosing instance, and OK triggers a retry.
 */
package com.elnetro.activity.room;

import android.app.Activity;
import android.view.View;

class InsufficientFundsDialog extends PPRoomBgSettingActivity.ConfirmDialog {
   final ApplyBgCallback callback;

   InsufficientFundsDialog(ApplyBgCallback applyBgCallback, Activity activity) {
      applyBgCallback.owner.super(activity);
      this.callback = applyBgCallback;
   }

   @Override
   public View.OnClickListener getOkListener() {
      return new RetryClickListener(this);
   }
}
