// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a date/time picker. The picker asks for the date with the system's date dialog, then,
 * when the type includes hours or minutes, for the time with the system's time dialog, and hands
 * the chosen moment to the listener. The wheel look of the library (labels, texts, text size,
 * cyclic wheels, closing on an outside tap) belongs to its own screen; those settings are
 * accepted and have no effect here.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /** year, month, day, hours, minutes, seconds */
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar startDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The fields to pick: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Cancel button text. */
    public TimePickerBuilder setCancelText(String text) {
        return this;
    }

    /** Submit button text. */
    public TimePickerBuilder setSubmitText(String text) {
        return this;
    }

    /** Wheel text size. */
    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    /** The range of pickable dates; a null end leaves it open. Dates before the start cannot be picked. */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.startDate = start;
        return this;
    }

    /** Unit labels of the six wheels. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        return this;
    }

    /** Builds the picker. */
    public TimePickerView build() {
        return new TimePickerView(context, listener, type, startDate);
    }
}
