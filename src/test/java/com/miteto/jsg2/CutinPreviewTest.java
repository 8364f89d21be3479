/*
 * Each test starts one cut-in service, either directly with a cutin_id or through a tap on
 * MainActivity. It checks which CutinEngine the id selects and a few colours, images and texts of
 * its single overlay, then plays the cut-in to the end. The ids pick the engine: 211 a slide
 * banner, 212 a slide cut-in, 213 a title view, 214 a bar cut-in, 221 a card animation, 223 a
 * rotate cut-in, 341 a flow card, 203 a group, and unknown ids the default banner. The cutin field
 * holds the controller between a test's start and playToEnd.
 */
package com.miteto.jsg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteto.banner2.BarCutin;
import com.miteto.banner2.CardAnimationView;
import com.miteto.banner2.FlowCardAnimationView;
import com.miteto.banner2.RotateCutin;
import com.miteto.banner2.SlideBannerView;
import com.miteto.banner2.SlideCutin;
import com.miteto.banner2.TitleView;
import com.miteto.banner2.ViewIds;
import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinHost;
import com.miteto.cutin.CutinService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.List;

/** Jobs 2 and 3: a cut-in plays through its engine to finish(), which stops the service. */
@RunWith(RobolectricTestRunner.class)
public class CutinPreviewTest {
    private ServiceController<CutinService> cutin;

    /** Starts the service as the manager app does, with cutin_id. */
    private View start(Class<?> service, long id) {
        // The intent is explicit so CutinHost can find the class, and exactly one overlay must
        // appear.
        cutin = CutinHost.start(new Intent(RuntimeEnvironment.getApplication(), service).putExtra("cutin_id", id));
        assertEquals(1, CutinHost.overlays().size());
        return CutinHost.overlays().get(0);
    }

    /** Plays to the end: the service stopped itself and its overlay is gone. */
    private void playToEnd() {
        // Fails the test if the engine never stops itself.
        CutinHost.playToEnd(cutin);
        assertTrue(CutinHost.overlays().isEmpty());
    }

    private static int color(View view) {
        // Throws ClassCastException when the background is not a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static int image(View view) {
        // The resource id the drawable was created from, so images compare by id.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static List<String> lines(int array) {
        // Which line of the array a cut-in shows is not fixed, so tests check membership in the
        // array.
        return Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(array));
    }

    @Test
    public void tappedBannerPlaysSlideBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 1, column 0 of Yui's page queues the start of cut-in 211.
        Pages.tap(Pages.show(activity, 0), 1, 0);
        cutin = CutinHost.startNext();
        assertEquals(211, cutin.getIntent().getLongExtra("cutin_id", -1));
        View view = CutinHost.overlays().get(0);
        assertTrue(CutinHost.engine(cutin) instanceof SlideBannerView);
        assertEquals("YUI SAKURA", ((TextView) view.findViewById(ViewIds.logo)).getText().toString());
        assertEquals(0xffe3056a, color(view.findViewById(ViewIds.line_top_front)));
        assertEquals(R.drawable.yui_x_150, image(view.findViewById(ViewIds.image)));
        playToEnd();
    }

    @Test
    public void slideCutinSaysALineOfItsArray() {
        View view = start(MiyokoCutinService.class, 212);
        assertTrue(CutinHost.engine(cutin) instanceof SlideCutin);
        String text = ((TextView) view.findViewById(ViewIds.text)).getText().toString();
        assertTrue(text, lines(R.array.miyoko_battle).contains(text));
        assertEquals(0xAA000000, color(view.findViewById(ViewIds.frame)));
        playToEnd();
    }

    @Test
    public void titleViewTakesSukurisColours() {
        View view = start(SukuriCutinService.class, 213);
        assertTrue(CutinHost.engine(cutin) instanceof TitleView);
        assertEquals(0xFF57230A, ((TextView) view.findViewById(ViewIds.title)).getCurrentTextColor());
        assertEquals(0xFFFBE7E2, color(view.findViewById(ViewIds.background)));
        playToEnd();
    }

    @Test
    public void barCutinShowsALineWithItsImage() {
        View view = start(YuiCutinService.class, 214);
        assertTrue(CutinHost.engine(cutin) instanceof BarCutin);
        String text = ((TextView) view.findViewById(ViewIds.text)).getText().toString();
        assertTrue(text, lines(R.array.yui_normal).contains(text));
        assertEquals(R.drawable.yui_100_100, image(view.findViewById(ViewIds.image)));
        playToEnd();
    }

    @Test
    public void cardAnimation() {
        View view = start(SukuriCutinService.class, 221);
        assertTrue(CutinHost.engine(cutin) instanceof CardAnimationView);
        assertEquals(0xFFFBE7E2, color(view.findViewById(ViewIds.background)));
        assertEquals(R.drawable.sukuri2_300_150, image(view.findViewById(ViewIds.image_back)));
        playToEnd();
    }

    @Test
    public void flowCardTakesItsConfig() {
        View view = start(MiyokoCutinService.class, 341);
        assertTrue(CutinHost.engine(cutin) instanceof FlowCardAnimationView);
        // 16 equals Gravity.CENTER_VERTICAL, so the frame is centred vertically.
        assertEquals(16, ((FrameLayout.LayoutParams) view.findViewById(ViewIds.frame).getLayoutParams()).gravity);
        assertEquals(R.drawable.miyokop2_300_150, image(view.findViewById(ViewIds.image_back)));
        assertEquals(R.drawable.effect_speed_grey, image(view.findViewById(ViewIds.flowing1)));
        // The flow colour arrives as a colour filter on the second flowing image.
        assertTrue(((ImageView) view.findViewById(ViewIds.flowing2)).getColorFilter() != null);
        // An empty demo frame means no DEMO overlay on a normal start.
        assertEquals(0, ((ViewGroup) view.findViewById(ViewIds.demoframe)).getChildCount());
        playToEnd();
    }

    @Test
    public void rotateCutin() {
        View view = start(YuiCutinService.class, 223);
        assertTrue(CutinHost.engine(cutin) instanceof RotateCutin);
        assertEquals("[天頂] YUI SAKURA", ((TextView) view.findViewById(ViewIds.title)).getText().toString());
        assertEquals(0xcce3056a, color(view.findViewById(ViewIds.bottomFrame)));
        // The demo label stays GONE outside a demo.
        assertEquals(View.GONE, view.findViewById(ViewIds.demo).getVisibility());
        playToEnd();
    }

    @Test
    public void groupIdPlaysOneOfItsFour() {
        start(MiyokoCutinService.class, 203);
        CutinEngine engine = CutinHost.engine(cutin);
        // Group id 203 may play either engine, so both classes pass, and the message names the one
        // found.
        assertTrue(engine.getClass().getName(), engine instanceof TitleView || engine instanceof RotateCutin);
        playToEnd();
    }

    @Test
    public void unknownIdGetsTheDefaultBanner() {
        // 999 maps to no known cut-in, so the default banner plays with its own colour.
        View view = start(SukuriCutinService.class, 999);
        assertTrue(CutinHost.engine(cutin) instanceof SlideBannerView);
        assertEquals(0xFF584D46, color(view.findViewById(ViewIds.line_top_front)));
        playToEnd();
    }

    @Test
    public void demoRowCyclesThroughThePremiumDemos() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = Pages.show(activity, 0);
        // Nine taps cover the eight demo ids plus one more to show the wrap back to 401.
        long[] played = new long[9];
        for (int i = 0; i < played.length; i++) {
            // Row 6 is the demo row, and each tap queues one service start.
            Pages.tap(rows, 6, 0);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            played[i] = intent.getLongExtra("cutin_id", -1);
            // Only the second demo, 402, is actually run, to check its DEMO frame.
            if (i == 1) {
                cutin = CutinHost.start(intent);
                assertTrue(CutinHost.engine(cutin) instanceof FlowCardAnimationView);
                View demo = CutinHost.overlays().get(0).findViewById(ViewIds.demoframe);
                assertTrue(Pages.texts(demo).contains("DEMO"));
                playToEnd();
            }
        }
        assertEquals("[401, 402, 403, 404, 405, 406, 407, 408, 401]", Arrays.toString(played));
    }

    @Test
    public void newCutinOrLeavingStopsTheRunningOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup rows = Pages.show(controller.get(), 0);
        Pages.tap(rows, 1, 0);
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The first start stops nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        // Starting another cut-in stops the running one.
        Pages.tap(rows, 1, 1);
        Intent second = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(221, second.getLongExtra("cutin_id", -1));
        assertEquals(first, shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        // Pausing the activity stops the cut-in that is still running, and nothing after it.
        controller.pause();
        assertEquals(second, shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null);
    }
}
