/*
 * Runs half a second after the egg animation starts. It fills the result panel only while the
 * dialog is visible, showing the again button during auto-play. It resets the egg image, clears
 * isRequesting and launches the gift flights. During auto-play it keeps the hit button disabled
 * and schedules the next hit 2.3 seconds later.
 */
package com.elnetro.activity.dialog;

import com.elnetro.R;

import java.util.List;

class ShowResultRunnable extends RoomGiftDialog.HitEggRunnable {

    final List result;
    final RoomGiftDialog dialog;

    ShowResultRunnable(RoomGiftDialog roomgiftdialog, List list) {
        roomgiftdialog.super();
        this.dialog = roomgiftdialog;
        result = list;
    }

    @Override
    public void run() {
        if (!dialog.isHidden) {
            dialog.smashEggNormalGiftDialog.setGiftInfo(result);
            dialog.smashEggNormalGiftDialog.setAgainVisible(dialog.isAutoPlaying);
        }
        dialog.eggImage.setImageResource(R.drawable.hamster_static_0);
        dialog.btnClickEgg.setClickable(true);
        dialog.isRequesting = false;
        if (dialog.isAutoPlaying) {
            dialog.btnClickEgg.setClickable(false);
            dialog.resultContainer.postDelayed(new ResultDelayRunnable(this), 2300);
        }
        dialog.flyAwards(result);
    }
}
