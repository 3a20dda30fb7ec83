/*
 * Empty screen that only runs the base activity's creation steps.
 */
package com.elnetro.activity.test;

import android.os.Bundle;

import com.elnetro.activity.PPBaseActivity;

public class TestActivity extends PPBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
