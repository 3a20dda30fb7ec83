// Stand-in for Android-PickerView's TimePickerBuilder (and its TimePickerView), under the names the app's callers use.
package r0;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a date/time picker. The picker asks for the date with the system's date dialog, then,
 * when the type includes hours or minutes, for the time with the system's time dialog, and hands
 * the chosen moment to the listener. The wheel look of the library (labels, texts, text size,
 * cyclic wheels) belongs to its own screen; those settings are accepted and have no effect here.
 */
public class llI11IIIll1 {

    /**
     * Receives the chosen moment; the view is null here.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    /** year, month, day, hours, minutes, seconds */
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar startDate;

    public llI11IIIll1(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The fields to pick: year, month, day, hours, minutes, seconds. */
    public llI11IIIll1 IIlI1I1lllI(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Cancel button text. */
    public llI11IIIll1 I1llI111l1(String text) {
        return this;
    }

    /** Submit button text. */
    public llI11IIIll1 llI1lIIl11(String text) {
        return this;
    }

    /** Wheel text size. */
    public llI11IIIll1 IllllllI1llI1(int size) {
        return this;
    }

    public llI11IIIll1 IlIIIIl1l1l1l(boolean value) {
        return this;
    }

    public llI11IIIll1 IIll1l11lI1I(boolean value) {
        return this;
    }

    /** The range of pickable dates; a null end leaves it open. Dates before the start cannot be picked. */
    public llI11IIIll1 ll1lI1I11l1(Calendar start, Calendar end) {
        this.startDate = start;
        return this;
    }

    /** Unit labels of the six wheels. */
    public llI11IIIll1 Illl1llllII1(String year, String month, String day, String hours, String minutes, String seconds) {
        return this;
    }

    /** Builds the picker. */
    public Picker llI11IIIll1() {
        return new Picker();
    }

    public class Picker {

        /** Shows the picker. */
        public void IIlI1II1I1ll1() {
            final Calendar chosen = Calendar.getInstance();
            chosen.set(Calendar.SECOND, 0);
            chosen.set(Calendar.MILLISECOND, 0);
            DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                chosen.set(year, month, dayOfMonth);
                if (type.length > 4 && (type[3] || type[4])) {
                    new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                        chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        chosen.set(Calendar.MINUTE, minute);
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
}
