/*
 * Tests buying premium cut-ins from MainActivity's pages. One test taps the real buy row and sees
 * the key check end it. The others call behindTheCheck to stand in for a passed check, then feed
 * BillingResult and Purchase values to the activity's listener, PurchaseFinishedHandler or
 * UnlockResultCallback. Each outcome is read back from toasts, PremiumPrefs and the started,
 * directLaunch and helper fields.
 */
package com.miteto.jsg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.miteto.banner.ViewIds;
import com.miteto.jsg2.billing.BillingHelper;
import com.miteto.jsg2.billing.BillingResult;
import com.miteto.jsg2.billing.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 5: buying premium. The key check stays in force; the flow behind it runs on results the tests build. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Runs what is queued on the main looper, so that reactions posted by a click exist before the
     * asserts read them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast holds only while each page asked for extends UnlockableCutinBase.
     */
    private static UnlockableCutinBase page(MainActivity activity, int index) {
        ViewPager pager = (ViewPager) activity.findViewById(ViewIds.pager);
        return (UnlockableCutinBase) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** A session as startSession leaves it once the key check has passed, which it never does here. */
    private static void behindTheCheck(MainActivity activity, String key, UnlockableCutinBase page) {
        // Fills what a started session holds: a stub helper, the product key, the started flag
        // that the outcome must clear, and a callback bound to the page that should unlock.
        activity.helper = new BillingHelper(activity, "test");
        activity.key = key;
        activity.started = true;
        activity.callback = new UnlockResultCallback(page);
    }

    @Test
    public void buyRowStopsAtTheKeyCheck() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Pages.tap(Pages.show(activity, 0), 6, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Buy the premium cut-ins?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming runs the key check, which fails here, so no session starts, no helper is kept
        // and page 0 stays locked.
        idle();
        assertEquals("An error occurred.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.started);
        assertNull(activity.helper);
        assertFalse(PremiumPrefs.isPremium(activity, 0));
    }

    @Test
    public void boughtProductUnlocksTheOpenPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = Pages.show(activity, 1);
        behindTheCheck(activity, "miyokop", page(activity, 1));
        // Response 0 with a purchase of the session's key unlocks page 1, ends the session and
        // rebuilds the rows with the plus entry.
        activity.listener.onPurchaseFinished(new BillingResult(0, "bought"), new Purchase("miyokop"));
        idle();
        assertTrue(PremiumPrefs.isPremium(activity, 1));
        assertFalse(activity.started);
        assertEquals("The premium cut-ins are unlocked.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("MIYOKO OTOGI", "MIYOKO OTOGI+", "RANDOM", "CENTER1", "CENTER2", "BOTTOM1", "BOTTOM2"),
                Pages.texts(rows));
        // The unlock also starts MiyokoCutinService as a preview.
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MiyokoCutinService.class.getName(), preview.getComponent().getClassName());
        assertEquals(331, preview.getLongExtra("cutin_id", -1));
    }

    @Test
    public void listenerOutcomes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Pages.show(activity, 2);
        behindTheCheck(activity, "sukurip", page(activity, 2));
        // Response 7 with no purchase still unlocks page 2.
        activity.listener.onPurchaseFinished(new BillingResult(7, "owned"), null);
        assertTrue(PremiumPrefs.isPremium(activity, 2));
        assertEquals("The premium cut-ins were already unlocked.", ShadowToast.getTextOfLatestToast());

        behindTheCheck(activity, "yuip", page(activity, 0));
        // A cancel unlocks nothing and shows no toast, so the count stays at the one toast from
        // the owned case.
        activity.listener.onPurchaseFinished(new BillingResult(1, "canceled"), null);
        assertFalse(PremiumPrefs.isPremium(activity, 0));
        assertEquals(1, ShadowToast.shownToastCount());

        // The billing stand-in answers unpaid: a set-up session ends locked, without an error.
        activity.started = false;
        activity.directLaunch = false;
        // Given only a BillingResult, the handler acts as the setup callback, and a success turns
        // directLaunch on before the stub's flow answers.
        new PurchaseFinishedHandler(activity, "yuip").onPurchaseFinished(new BillingResult(0, "set up"));
        assertTrue(activity.directLaunch);
        assertFalse(activity.started);
        assertFalse(PremiumPrefs.isPremium(activity, 0));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void failedSetupReportsAnErrorAndReleasesTheSession() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        behindTheCheck(activity, "yuip", page(activity, 0));
        activity.directLaunch = true;
        // Setup response 3 fails: it shows an error toast and clears both session flags.
        new PurchaseFinishedHandler(activity, "yuip").onPurchaseFinished(new BillingResult(3, "unavailable"));
        assertEquals("An error occurred.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.started);
        assertFalse(activity.directLaunch);
        // The helper is checked only after destroy, which is expected to release it.
        controller.destroy();
        assertNull(activity.helper);
    }

    @Test
    public void detachedPageIgnoresTheResult() {
        // The page was never attached to an activity, so the callback must stay silent rather than
        // fail.
        new UnlockResultCallback(new YuiCutinPage()).onUnlockResult(UnlockStateCallback.UNLOCKSTATE_BUYPRODUCT, true);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
