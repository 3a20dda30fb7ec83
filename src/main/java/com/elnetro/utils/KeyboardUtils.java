/*
 * Asks the input method to show the soft keyboard for an EditText 200 ms later on a one-shot
 * java.util.Timer thread.
 */
package com.elnetro.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtils {
    /**
     * 延迟显示软键盘
     */
    public static void showSoftInputDelayed(final EditText editText) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
                // Cancelling inside the task lets the timer's background thread end after this
                // single run.
                timer.cancel();
            }
        }, 200);
    }

}
