/*
 * Runnable that, when run, asks the owner activity's blurLayout to redraw itself, so it can be
 * posted for later execution.
 */
package com.elnetro.activity;

class InvalidateRunnable implements Runnable {
    private final UserZoneLoadCallback parent;

    InvalidateRunnable(UserZoneLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.blurLayout.invalidate();
    }
}
