/*
 * Covers the footer in both manager states. Without the package the footer offers the store
 * listing. With it, a tapped banner is previewed, and OK either asks to launch the manager or, for
 * a pick request, returns the chosen cut-in as the activity result. The last test then starts the
 * named service with the returned cutin_id, as the manager would.
 */
package com.miteto.jsg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteto.banner.ViewIds;
import com.miteto.cutin.BannerIntents;
import com.miteto.cutin.CutinHost;
import com.miteto.cutin.CutinService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 4: the footer that works with the cut-in manager app, which tests play here. */
@RunWith(RobolectricTestRunner.class)
public class ManagerFooterTest {
    /**
     * Registers the manager package with a launcher activity, so both getPackageInfo and
     * getLaunchIntentForPackage find it.
     */
    private static void installManager() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = BannerIntents.MANAGER_PACKAGE;
        shadowOf(pm).installPackage(info);
        // Home is only a component the launch intent can resolve to.
        ComponentName home = new ComponentName(BannerIntents.MANAGER_PACKAGE, BannerIntents.MANAGER_PACKAGE + ".Home");
        shadowOf(pm).addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(home, filter);
    }

    private static long shownImage(MainActivity activity) {
        ImageView preview = (ImageView) activity.findViewById(ViewIds.__cutin_preview);
        // 0 when nothing has been previewed yet.
        return preview.getDrawable() == null ? 0 : shadowOf(preview.getDrawable()).getCreatedFromResId();
    }

    private static void ok(MainActivity activity) {
        activity.findViewById(ViewIds.__cutin_ok).performClick();
        // Idles so a dialog or result posted by the click is in place before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutManagerTheFooterOffersToGetIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup footer = (ViewGroup) activity.findViewById(ViewIds.__cutin_footer);
        assertEquals("Get the cut-in manager to use these cut-ins", ((TextView) footer.getChildAt(0)).getText().toString());
        // Without the manager there is no preview view at all.
        assertNull(activity.findViewById(ViewIds.__cutin_preview));
        footer.getChildAt(0).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + BannerIntents.MANAGER_PACKAGE, store.getDataString());
    }

    @Test
    public void chosenBannerIsPreviewedAndOkLaunchesTheManager() {
        installManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Outside a pick request the OK button reads Register.
        assertEquals("Register", ((TextView) activity.findViewById(ViewIds.__cutin_ok)).getText().toString());
        ok(activity);
        // With nothing chosen yet, OK shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Tapping row 2, column 0 plays cut-in 212 and also selects it for the footer.
        Pages.tap(Pages.show(activity, 0), 2, 0);
        assertEquals(212, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getLongExtra("cutin_id", -1));
        assertEquals(R.drawable.bn_yui_egg1, shownImage(activity));
        // Tapping the preview plays the chosen cut-in again.
        activity.findViewById(ViewIds.__cutin_preview).performClick();
        assertEquals(212, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getLongExtra("cutin_id", -1));

        ok(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Launch the cut-in manager to register this cut-in?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BannerIntents.MANAGER_PACKAGE, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // Confirming launches the manager's home activity and closes this one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickRequestGetsTheChosenCutinBackAfterRecreation() {
        installManager();
        Intent pick = new Intent(BannerIntents.ACTION_PICK);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, pick).setup();
        // A pick request changes the OK label.
        assertEquals("OK", ((TextView) controller.get().findViewById(ViewIds.__cutin_ok)).getText().toString());
        Pages.tap(Pages.show(controller.get(), 1), 1, 1);

        // Recreating the activity checks that the chosen cut-in survives a rebuild.
        controller.recreate();
        MainActivity activity = controller.get();
        assertEquals(R.drawable.bn_miyoko2_apple_d, shownImage(activity));
        ok(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Miyoko", result.getStringExtra(BannerIntents.EXTRA_NAME));
        assertTrue(activity.isFinishing());

        // Rebuilds the launch from the returned class name and id, as the manager would.
        Intent launch = new Intent().setClassName(RuntimeEnvironment.getApplication(), result.getStringExtra(BannerIntents.EXTRA_SERVICE_CLASS))
                .putExtra("cutin_id", result.getLongExtra("cutin_id", -1));
        ServiceController<CutinService> cutin = CutinHost.start(launch);
        assertTrue(cutin.get() instanceof MiyokoCutinService);
        // Row 1, column 1 of Miyoko's page is cut-in 221.
        assertEquals(221, launch.getLongExtra("cutin_id", -1));
        assertEquals(View.VISIBLE, CutinHost.overlays().get(0).getVisibility());
        CutinHost.playToEnd(cutin);
    }
}
