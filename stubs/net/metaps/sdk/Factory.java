/*
 * Stand-in for the offer-wall SDK's Factory (an ad service, not rebuilt here). It keeps the app's
 * Receiver, reports itself initialised, and shows a plain dialog for the offer wall. It credits no
 * points by itself: points come only through Receiver.retrieve.
 */
package net.metaps.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public class Factory {
    private static Receiver receiver;

    public static void initialize(Activity activity, Receiver appReceiver, String applicationId, int mode) {
        receiver = appReceiver;
    }

    public static boolean isInitializationFinished() {
        return receiver != null;
    }

    public static void runInstallReport() {
    }

    public static void launchOfferWall(Activity activity, String userId, String scenario) {
        new AlertDialog.Builder(activity)
                .setTitle("Offer wall")
                .setMessage("Offer wall stand-in: no offers here.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
