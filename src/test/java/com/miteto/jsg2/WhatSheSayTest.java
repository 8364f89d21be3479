/*
 * Runs the what-she-say campaign end to end against a live local Parse Server. The tests tap Yui's
 * campaign row, open WSSActivity from the recorded request, fill its eight inputs and vote through
 * four list pages. The SDK works off the main thread, so await alternates looper idling with
 * sleeps. Meanwhile rest seeds and reads rows over REST. Every word written ends with the run tag,
 * which keeps this run's rows apart from rows that earlier runs left behind.
 */
package com.miteto.jsg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.miteto.jsg2.whatshesay.WSSActivity;

import com.parse.ParseProcess;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Job 7: the what-she-say campaign, against the Parse Server that parse-server/backend.sh runs. */
@RunWith(RobolectricTestRunner.class)
public class WhatSheSayTest {
    /**
     * The backend must already be listening on port 1337, or every call throws.
     */
    private static final String SERVER = "http://localhost:1337/1/classes/words";
    /**
     * These are eight characters of a random UUID, appended to each word written, so that a $regex
     * ending in them matches only this run's rows.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * The French default is what the saved rows' language is checked against, and Parse is
     * restarted for each new Application.
     */
    @Before
    public void inFrench() {
        Locale.setDefault(Locale.FRANCE);
        ParseProcess.start(RuntimeEnvironment.getApplication());
    }

    /** A REST call to the backend, as any Parse client makes it. */
    private static JSONObject rest(String method, String url, JSONObject body) throws Exception {
        // Every call sends the Parse key headers, and a body is written only when one is given, so
        // GETs send none. getInputStream throws on an HTTP error status, so a failed call surfaces
        // as an exception rather than as an empty result.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        c.setRequestProperty("X-Parse-Client-Key", "YOUR_PARSE_CLIENT_KEY");
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static JSONArray words(String where) throws Exception {
        // The where clause is URL-encoded JSON, and results holds the matching rows.
        return rest("GET", SERVER + "?where=" + URLEncoder.encode(where, "UTF-8"), null).getJSONArray("results");
    }

    /** Runs the main looper while the SDK's background work goes on, until done says so. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // This runs at most 300 rounds of 50 ms, about 15 seconds, and each round first runs
        // queued main-thread callbacks. done is asked once more after the loop, so a condition met
        // during the last sleep still passes.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Inputs are collected depth-first in child order, so index i is the i-th input as laid out.
     */
    private static List<EditText> inputs(View root) {
        List<EditText> inputs = new ArrayList<>();
        if (root instanceof EditText) inputs.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) inputs.addAll(inputs(((ViewGroup) root).getChildAt(i)));
        }
        return inputs;
    }

    private static Button next(WSSActivity activity) {
        // The button is taken as the last child, after the inputs.
        ViewGroup linear = (ViewGroup) activity.findViewById(R.id.linear);
        return (Button) linear.getChildAt(linear.getChildCount() - 1);
    }

    /** Taps Yui's campaign2 row: the request that MainActivity makes for WSSActivity. */
    private static ShadowActivity.IntentForResult tapCampaign(MainActivity main) {
        // The shadow records the request instead of launching it, so the test builds WSSActivity
        // from the returned intent.
        Pages.tap(Pages.show(main, 0), 7, 0);
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static WSSActivity open(Intent request) {
        WSSActivity wss = Robolectric.buildActivity(WSSActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return wss;
    }

    @Test
    public void wordsAreSavedAndVotedUntilTheCharacterUnlocks() throws Exception {
        // Finds the highest vote among Yui's kind-1 French words, or 0 when there are none. It
        // then seeds a word with ten more votes, so that word heads the first voting page.
        String yui1 = "{\"person\":\"yui\",\"person_kind\":1,\"language\":\"fr_FR\"}";
        JSONArray top = rest("GET", SERVER + "?order=-vote&limit=1&where=" + URLEncoder.encode(yui1, "UTF-8"), null).getJSONArray("results");
        int most = top.length() == 0 ? 0 : top.getJSONObject(0).getInt("vote");
        JSONObject popular = new JSONObject().put("person", "yui").put("person_kind", 1).put("word", "popular-" + run)
                .put("language", "fr_FR").put("vote", most + 10);
        rest("POST", SERVER, popular);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult request = tapCampaign(main);
        WSSActivity wss = open(request.intent);
        assertEquals("What does Yui+ say? Fill in eight words, like \"Hello!\"",
                ((TextView) wss.findViewById(R.id.header)).getText().toString());
        List<EditText> inputs = inputs(wss.findViewById(R.id.linear));
        assertEquals(8, inputs.size());
        for (int i = 0; i < 8; i++) inputs.get(i).setText("w" + i + "-" + run);
        next(wss).performClick();
        assertEquals(View.VISIBLE, wss.findViewById(R.id.progressFrame).getVisibility());

        await(() -> wss.findViewById(R.id.listView) != null);
        assertEquals(View.INVISIBLE, wss.findViewById(R.id.progressFrame).getVisibility());
        // Exactly two rows are expected under yuip kind 2. The person and kind filters keep the
        // seeded word out of this count, although it also ends with the run tag.
        JSONArray saved = words("{\"word\":{\"$regex\":\"" + run + "$\"},\"person\":\"yuip\",\"person_kind\":2}");
        assertEquals(2, saved.length());
        assertEquals("fr_FR", saved.getJSONObject(0).getString("language"));

        for (int page = 1; page <= 4; page++) {
            assertEquals("Vote " + page + " of 4: pick the best word", ((TextView) wss.findViewById(R.id.header)).getText().toString());
            ListView list = (ListView) wss.findViewById(R.id.listView);
            await(() -> list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) != null);
            if (page == 1) {
                // ListView makes no child views until it is laid out, so page 1 is measured and
                // laid out by hand.
                list.measure(0, 0);
                list.layout(0, 0, 480, 800);
                assertEquals("popular-" + run, ((TextView) list.getChildAt(0).findViewById(R.id.text1)).getText().toString());
                assertEquals((most + 10) + " votes", ((TextView) list.getChildAt(0).findViewById(R.id.text2)).getText().toString());
            }
            com.parse.ParseObject first = (com.parse.ParseObject) list.getAdapter().getItem(0);
            int before = first.getInt("vote");
            String id = first.getObjectId();
            // Each page votes for row 0, and the server's count for that row must rise by exactly
            // one, read back by objectId.
            list.performItemClick(null, 0, 0);
            AlertDialog vote = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(first.getString("word"), shadowOf(vote).getMessage().toString());
            vote.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            await(() -> {
                try {
                    return rest("GET", SERVER + "/" + id, null).getInt("vote") == before + 1;
                } catch (Exception e) {
                    return false;
                }
            });
        }
        // After the fourth vote page 0 is unlocked, and confirming the thank-you dialog finishes
        // with RESULT_OK.
        assertTrue(PremiumPrefs.isPremium(wss, 0));
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unlock the Premium CutIn Yui+.", shadowOf(thanks).getMessage().toString());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(wss).getResultCode());

        // Handing the result to MainActivity makes it toast the unlock and list YUI SAKURA+
        // second.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The premium cut-ins are unlocked.", ShadowToast.getTextOfLatestToast());
        assertEquals("YUI SAKURA+", Pages.texts(Pages.show(main, 0)).get(1));
    }

    @Test
    public void emptyOrRepeatedWordsAreRefusedAndBackLeaves() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WSSActivity wss = open(tapCampaign(main).intent);
        List<EditText> inputs = inputs(wss.findViewById(R.id.linear));
        // Seven filled inputs hit the empty-field check first, and then the eighth repeats x0.
        for (int i = 0; i < 7; i++) inputs.get(i).setText("x" + i + "-" + run);
        next(wss).performClick();
        assertEquals("Input all textarea!", ShadowToast.getTextOfLatestToast());
        inputs.get(7).setText("x0-" + run);
        next(wss).performClick();
        assertEquals("Don't use same word.", ShadowToast.getTextOfLatestToast());
        // GONE, not the INVISIBLE seen after a save, shows the progress frame never appeared, and
        // no tagged row reached the server.
        assertEquals(View.GONE, wss.findViewById(R.id.progressFrame).getVisibility());
        assertEquals(0, words("{\"word\":{\"$regex\":\"" + run + "$\"}}").length());

        // Back asks first, and yes ends the activity with RESULT_CANCELED.
        wss.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Back to home?", shadowOf(leave).getMessage().toString());
        leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(wss).getResultCode());
        assertTrue(wss.isFinishing());
    }
}
