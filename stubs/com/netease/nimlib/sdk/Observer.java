// Stand-in for the NetEase NIM SDK's Observer (com.netease.nimlib.sdk): what the app registers on the *Observe services.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Receives one kind of event from the NIM stand-in, always on the main thread.
 */
public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
