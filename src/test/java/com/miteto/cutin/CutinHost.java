/*
 * Tests call start or startNext to get a ServiceController, engine to reach the running
 * CutinEngine, overlays to see its windows, and playToEnd to finish it. The service class comes
 * from the intent's component, so the intent must be explicit.
 */
package com.miteto.cutin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android's part for the cut-in services: starts the service an intent names, runs the
 * clock until its engine calls finish() (stopSelf), then destroys the stopped service.
 */
public final class CutinHost {
    public static ServiceController<CutinService> startNext() {
        // Takes the next start the app recorded and has not yet handed out, and each call consumes
        // one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static ServiceController<CutinService> start(Intent intent) {
        try {
            Class<CutinService> service = (Class<CutinService>) Class.forName(intent.getComponent().getClassName());
            // startCommand(0, 1) delivers the intent with no flags and start id 1, as a first
            // start would.
            return Robolectric.buildService(service, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    public static CutinEngine engine(ServiceController<CutinService> controller) {
        // Reads the service's engine field, which is reachable from this package.
        return controller.get().engine;
    }

    /** The cut-in overlays (system overlay windows) in the window manager now. */
    public static List<View> overlays() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> overlays = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            // Only TYPE_SYSTEM_OVERLAY windows count, so other windows held by the window manager
            // are skipped.
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY) {
                overlays.add(view);
            }
        }
        return overlays;
    }

    /** Runs the clock until the engine finishes, then destroys the service as Android does. */
    public static void playToEnd(ServiceController<CutinService> controller) {
        CutinService service = controller.get();
        // Up to 400 steps of 20 ms gives about 8 seconds of clock, and the loop stops early once
        // stopSelf has been called.
        for (int i = 0; i < 400 && !shadowOf(service).isStoppedBySelf(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue("the engine never called finish()", shadowOf(service).isStoppedBySelf());
        // Destroys the service only after it stopped itself; callers then expect no overlay to
        // remain.
        controller.destroy();
    }
}
