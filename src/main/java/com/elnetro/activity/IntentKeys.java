package com.elnetro.activity;

/**
 * Names of the intent extras that screens started through ActivityLauncher read back.
 */
public final class IntentKeys {

    /** The screen's first argument, such as a room id or a user's ssId. */
    public static final String PARAM1 = "param1";

    private IntentKeys() {
    }
}
