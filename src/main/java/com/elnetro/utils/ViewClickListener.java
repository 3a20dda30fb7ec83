/*
 * Callback interface with one method that receives the clicked View.
 */
package com.elnetro.utils;

import android.view.View;

public interface ViewClickListener {
    void onClick(View v);
}
