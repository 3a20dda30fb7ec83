package com.elnetro.activity.dialog;

/**
 * Marker type with no methods; it adds no behaviour.
 */
public interface DialogMarker {
}
