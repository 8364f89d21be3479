/*
 * Drives the offer-wall unlock end to end. A campaign row on a locked page starts AppGetActivity
 * for a result, and points credited through retrieve enable the consume button at 100. Confirming
 * spends the points and marks the character premium, after which MainActivity rebuilds the page
 * with its premium rows. The main looper is idled after every click because dialogs and results
 * are posted to it.
 */
package com.miteto.jsg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.miteto.jsg2.appget.AppGetActivity;
import com.miteto.view.util.FontLoader;

import net.metaps.sdk.Offer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 6: the offer-wall campaign. The tests play the offer-wall SDK's part: it credits points through retrieve. */
@RunWith(RobolectricTestRunner.class)
public class AppGetTest {
    /**
     * Runs queued main-looper work so posted dialogs and callbacks take effect before asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the newest dialog Robolectric recorded, so a click that shows none yields an earlier
     * dialog or null.
     */
    private static AlertDialog tapForDialog(Button button) {
        button.performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void campaignRowUnlocksThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = Pages.show(main, 1);
        // Row 7, column 0 of Miyoko's page is the campaign entry.
        Pages.tap(rows, 7, 0);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AppGetActivity.class.getName(), request.intent.getComponent().getClassName());
        // The page index goes along as character_id, and Miyoko's page is 1.
        assertEquals(1, request.intent.getIntExtra("character_id", -1));

        AppGetActivity appGet = Robolectric.buildActivity(AppGetActivity.class, request.intent).setup().get();
        // Equality holds because FontLoader hands out one shared Typeface instance.
        assertEquals(FontLoader.getTypeface(appGet), ((TextView) appGet.findViewById(R.id.title)).getTypeface());
        assertEquals("Collect 100 points in the offer wall to unlock Miyoko+.",
                ((TextView) appGet.findViewById(R.id.descriotion)).getText().toString());
        Button consume = (Button) appGet.findViewById(R.id.button2);
        assertEquals("Unlock Miyoko+", consume.getText().toString());
        // Starts at 0 because each test begins with fresh preferences.
        assertEquals("0", ((TextView) appGet.findViewById(R.id.appget_pointview)).getText().toString());

        // button1 shows the offer-wall dialog.
        assertEquals("Offer wall", shadowOf(tapForDialog((Button) appGet.findViewById(R.id.button1))).getTitle().toString());
        // Credits 100 points through the SDK callback, exactly enough for one unlock.
        appGet.retrieve(100, new Offer());
        assertEquals("100", ((TextView) appGet.findViewById(R.id.appget_pointview)).getText().toString());

        AlertDialog confirm = tapForDialog(consume);
        assertEquals("Use 100 points to unlock Miyoko+?", shadowOf(confirm).getMessage().toString());
        // Confirming spends the points, 100 - 100 leaving 0, and the activity finishes with
        // RESULT_OK.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(appGet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(appGet).getResultCode());
        assertEquals(0, PremiumPrefs.getCoinPoints(appGet));
        assertTrue(PremiumPrefs.isPremium(appGet, 1));

        // Robolectric does not route results between activities, so the result is fed back to
        // MainActivity by hand.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("The premium cut-ins are unlocked.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("MIYOKO OTOGI", "MIYOKO OTOGI+", "RANDOM", "CENTER1", "CENTER2", "BOTTOM1", "BOTTOM2"),
                Pages.texts(rows));
        // Handling the result also starts a cut-in, and the test pins its id to 331.
        assertEquals(331, shadowOf(main.getApplication()).getNextStartedService().getLongExtra("cutin_id", -1));
    }

    @Test
    public void consumeNeedsAHundredPointsAndCancelKeepsThem() {
        // 60 stored points, below the 100 needed.
        PremiumPrefs.setCoinPoints(org.robolectric.RuntimeEnvironment.getApplication(), 60);
        Intent intent = new Intent().putExtra("character_id", 2);
        AppGetActivity appGet = Robolectric.buildActivity(AppGetActivity.class, intent).setup().get();
        Button consume = (Button) appGet.findViewById(R.id.button2);
        assertFalse(consume.isEnabled());
        // 60 + 30 = 90 keeps the button disabled, and the next 10 reach 100 and enable it.
        appGet.retrieve(30, new Offer());
        assertFalse(consume.isEnabled());
        appGet.retrieve(10, new Offer());
        assertTrue(consume.isEnabled());
        assertEquals(100, PremiumPrefs.getCoinPoints(appGet));

        // Cancelling leaves the points and the premium flag untouched and keeps the activity open.
        tapForDialog(consume).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(appGet.isFinishing());
        assertEquals(100, PremiumPrefs.getCoinPoints(appGet));
        assertFalse(PremiumPrefs.isPremium(appGet, 2));
    }
}
