/*
 * Checks the start screen: the application class, three pages with their icons in the indicator,
 * and the rows a page shows with its premium flag off or on. countImages adds up the tiles of
 * every row that holds an image tile, so a locked page counts 8 and an unlocked one 16.
 */
package com.miteto.jsg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.miteto.banner.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Job 1: the start screen, its three pages and their locked or unlocked premium sections. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static int countImages(ViewGroup rows) {
        int images = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row adds all its children once image1 appears anywhere in it; rows without it,
            // such as text rows, add nothing.
            if (rows.getChildAt(i).findViewById(ViewIds.image1) != null) images += ((ViewGroup) rows.getChildAt(i)).getChildCount();
        }
        return images;
    }

    @Test
    public void startsWithThreePagesAndTheirIcons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof APP);
        ViewPager pager = (ViewPager) activity.findViewById(ViewIds.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The icons sit in the indicator's first child, one per page in pager order.
        ViewGroup icons = (ViewGroup) ((ViewGroup) activity.findViewById(ViewIds.indicator)).getChildAt(0);
        int[] expected = { R.drawable.ic_yui_70_52, R.drawable.ic_miyoko_70_52, R.drawable.ic_sukuri_70_52 };
        assertEquals(3, icons.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView icon = (ImageView) icons.getChildAt(i);
            assertEquals(expected[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void lockedPageShowsBannersAndPremiumRows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = Pages.show(activity, 1);
        List<String> texts = Pages.texts(rows);
        // On a locked page the premium section is the PREMIUM header followed by its four option
        // rows.
        assertEquals(Arrays.asList("MIYOKO OTOGI", "PREMIUM", "Eight more cut-ins of Miyoko", "Demo", "Buy",
                "Free with coins", "Collect 100 points"), texts);
        assertEquals(8, countImages(rows));
    }

    @Test
    public void premiumPageShowsItsUnlockedSection() {
        // Set before the activity is built so its pages are created with Sukuri unlocked.
        PremiumPrefs.setPremium(RuntimeEnvironment.getApplication(), 2, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = Pages.show(activity, 2);
        assertEquals(Arrays.asList("SUKURI YUKIME", "SUKURI YUKIME+", "RANDOM", "CENTER1", "CENTER2", "BOTTOM1", "BOTTOM2"),
                Pages.texts(rows));
        assertEquals(16, countImages(rows));
        // Only character 2 is premium, so Yui's page stays locked.
        assertEquals(Arrays.asList("YUI SAKURA", "PREMIUM", "Eight more cut-ins of Yui", "Demo", "Buy",
                "Free with coins", "Collect 100 points"), Pages.texts(Pages.show(activity, 0)));
    }
}
