// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): asks for the date and time with the system dialogs.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The picker that {@link com.bigkoo.pickerview.builder.TimePickerBuilder#build()} gives, with the
 * builder's settings.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    /** year, month, day, hours, minutes, seconds */
    private final boolean[] type;
    private final Calendar startDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
    }

    /** Shows the picker. */
    public void show() {
        final Calendar chosen = Calendar.getInstance();
        chosen.set(Calendar.SECOND, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        // Unlike Android-PickerView, which shows its own wheel screen, this stub asks with the
        // system date dialog and then the system time dialog; seconds are always 0, even when the
        // type asks for them.
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            chosen.set(year, month, dayOfMonth);
            if (type.length > 4 && (type[3] || type[4])) {
                new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                    chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    chosen.set(Calendar.MINUTE, minute);
                    // The view passed here is null. The library passes the view that was clicked.
                    listener.onTimeSelect(chosen.getTime(), null);
                }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
            } else {
                listener.onTimeSelect(chosen.getTime(), null);
            }
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dateDialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        dateDialog.show();
    }
}
