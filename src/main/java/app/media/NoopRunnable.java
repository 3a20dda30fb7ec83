/*
 * Runnable that keeps a KaraokeBackgroundTask reference; its run does nothing.
 */
package app.media;

class NoopRunnable implements Runnable {

    final KaraokeBackgroundTask task;

    NoopRunnable(KaraokeBackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
