/*
 * Resets Parse between tests: it grants the new Application the network permissions, drops the old
 * queue, destroys Parse's static setup, then reruns the app's onCreate.
 */
package com.parse;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

/**
 * Plays the host's part for Parse: Robolectric starts a new Application for each test in one JVM,
 * while Parse keeps the first one in its statics. This starts the test's app as a new process
 * would, with the permissions its manifest asks for granted at install.
 */
public final class ParseProcess {
    public static void start(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The previous app's queue was made before the permissions were granted: it has no
        // connectivity notifier and can't be destroyed, only dropped.
        Parse.eventuallyQueue = null;
        Parse.destroy();
        // This comes last, so the app's startup meets Parse with nothing of the previous app left.
        app.onCreate();
    }
}
