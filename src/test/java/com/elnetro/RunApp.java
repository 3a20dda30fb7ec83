package com.elnetro;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The README's start command: runs AppStartTest, which starts the app under Robolectric. */
public final class RunApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStartTest.class);
        result.getFailures().forEach(f -> System.out.println("FAILURE: " + f.getMessage() + "\n" + f.getTrace()));
        System.out.println(result.wasSuccessful() ? "app started" : "app failed to start");
        // Robolectric leaves non-daemon threads: without exit, exec:java would wait for them.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
