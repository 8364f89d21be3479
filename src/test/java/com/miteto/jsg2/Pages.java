/*
 * Brings a page of MainActivity's pager on screen, taps its tiles and gathers its visible texts.
 * It idles the main looper after each change so fragments and posted clicks settle. Rows and tiles
 * are addressed by index in the page's scroll container.
 */
package com.miteto.jsg2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miteto.banner.ViewIds;

import java.util.ArrayList;
import java.util.List;

/** Finds and taps what a user sees on MainActivity's pages. */
final class Pages {
    /** The rows of page index (0 Yui, 1 Miyoko, 2 Sukuri), shown in the pager. */
    static ViewGroup show(MainActivity activity, int index) {
        ViewPager pager = (ViewPager) activity.findViewById(ViewIds.pager);
        // No smooth scroll, so the page becomes current at once.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup page = (ViewGroup) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        return (ViewGroup) page.findViewById(ViewIds.scrollContainer);
    }

    /** Taps the tile at column col of the row at index row in the page's container. */
    static void tap(ViewGroup rows, int row, int col) {
        View tile = ((ViewGroup) rows.getChildAt(row)).getChildAt(col);
        // Image tiles take the click on image1, and other tiles take it on the tile itself.
        View image = tile.findViewById(ViewIds.image1);
        (image != null ? image : tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Stops at any view that is not VISIBLE and drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
