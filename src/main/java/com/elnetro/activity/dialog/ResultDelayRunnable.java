/*
 * Delayed auto-play step that starts the next hit on the dialog once a result has been shown.
 */
package com.elnetro.activity.dialog;

class ResultDelayRunnable
    implements Runnable {

    final ShowResultRunnable runnable;

    ResultDelayRunnable(ShowResultRunnable showresultrunnable)
    {
        runnable = showresultrunnable;
    }
        @Override
        public void run()
        {
        runnable.dialog.startHit();
        }

}
