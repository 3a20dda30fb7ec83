/*
 * Delayed cleanup step for a flight batch: clears every view from the flying box's parent, then
 * clears the dialog's animating flag.
 */
package com.elnetro.activity.dialog;

import android.view.ViewGroup;

class FlyGiftRemoveRunnable
    implements Runnable
{    
    final FlyGiftAnimatorListener listener;

    FlyGiftRemoveRunnable(FlyGiftAnimatorListener flygiftanimatorlistener)
    {
        listener = flygiftanimatorlistener;
    }

        @Override
        public void run()
        {
        try {
            ((ViewGroup)listener.box.getParent()).removeAllViews();
        }catch (Exception e){
        }
            // Runs even when the removal throws, so the next hit is not left blocked.
            listener.runnable.dialog.isAnimating = false;
        }   

}
