/*
 * Checks the launch path: the splash flag is set while the launcher shows and cleared after five
 * seconds of looper time, then the next screen is read from the started intent. A first start
 * leads to the intro, whose two "next" taps page once and then open the dashboard while finishing;
 * a second start then goes straight to the dashboard. Both starts sit in one test because
 * Robolectric gives each test a fresh application, so the effect of finishing the intro only shows
 * within the same test.
 */
package com.melveza.navigation.trucknavigation.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.IntroSlider.IntroSliderActivity;
import com.melveza.navigation.trucknavigation.maps.activites.DashboardActivity;
import com.melveza.navigation.trucknavigation.maps.activites.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static String startLauncher() {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(Constants.isSplash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(Constants.isSplash);
        // Throws if the launcher started nothing within the five seconds.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchGoesThroughTheIntroAndLaterLaunchesStraightToTheDashboard() {
        assertEquals(IntroSliderActivity.class.getName(), startLauncher());
        // The first start is also expected to record a positive interstitial time.
        assertTrue(DataProvider.getInstance().interstitialTimeElapsed > 0);

        IntroSliderActivity intro = Robolectric.buildActivity(IntroSliderActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.pager);
        intro.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        // Second tap on the last page leaves the intro rather than paging again.
        intro.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        assertEquals(DashboardActivity.class.getName(), startLauncher());
    }
}
