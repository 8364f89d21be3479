package com.miteto.jsg2;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.miteto.banner.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithThreePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(ViewIds.pager);
        assertEquals(3, pager.getAdapter().getCount());
        LinearLayout container = (LinearLayout) activity.findViewById(ViewIds.scrollContainer);
        assertEquals(1 + 4 + 2 + 2, container.getChildCount());
    }
}
