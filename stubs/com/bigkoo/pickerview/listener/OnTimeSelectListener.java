// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen moment; the view is null here.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
