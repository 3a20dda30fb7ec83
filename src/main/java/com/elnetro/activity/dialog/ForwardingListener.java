/*
 * Holds a final reference to a KRoomMultiFunctionDialog, set at construction, as a
 * GiftBoxDialog.GiftBoxCallback implementation.
 */
package com.elnetro.activity.dialog;

public final class ForwardingListener implements GiftBoxDialog.GiftBoxCallback {
    public final KRoomMultiFunctionDialog target;

    public ForwardingListener(KRoomMultiFunctionDialog kRoomMultiFunctionDialog) {
        this.target = kRoomMultiFunctionDialog;
    }
}
