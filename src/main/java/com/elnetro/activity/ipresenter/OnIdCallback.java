/*
 * Single-method callback that delivers an ssId once it is known.
 */
package com.elnetro.activity.ipresenter;

public interface OnIdCallback {
    void onIdReceived(long ssId);
}
