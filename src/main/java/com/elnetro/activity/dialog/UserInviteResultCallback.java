/*
 * Turns the numeric reply of a viewer invite into a toast on the dialog that owns the adapter.
 * Reply 1 shows the success string and reply 3 the too-many string. Any other value, including
 * null, shows a fixed failure text.
 */
package com.elnetro.activity.dialog;

import com.elnetro.R;

import callback.ResultCallback;

class UserInviteResultCallback implements ResultCallback<Long> {
    final UserInviteClickListener clickListener;

    UserInviteResultCallback(UserInviteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onSuccess(Long data) {
        if (data != null && data.longValue() == 1) {
            OnlineUserAdapter adapter = clickListener.adapter;
            adapter.dialog.showToast(adapter.dialog.context.getString(R.string.room_invite_success));
        } else if (data != null && data.longValue() == 3) {
            OnlineUserAdapter adapter = clickListener.adapter;
            adapter.dialog.showToast(adapter.dialog.context.getString(R.string.room_invite_too_much));
        } else {
            clickListener.adapter.dialog.showToast("invite fail !");
        }
    }

    /**
     * A failed request shows no toast; only onSuccess reaches the dialog.
     */
    public void onError(Exception e) {
    }
}
