package com.elnetro.activity.room;

import android.view.View;

/**
 * Taps on the room's control seat (the host seat at the top of the room). The room activity owns
 * the view, so the activity is reached through the view's context, and the tap goes to its
 * presenter, which opens the mic list for that seat.
 */
class ControlViewClickListener implements View.OnClickListener {

    ControlViewClickListener() {
    }

    @Override
    public void onClick(View view) {
        PPGroupKRoomActivity activity = (PPGroupKRoomActivity) view.getContext();
        activity.presenter.onControlViewTapped();
    }
}
