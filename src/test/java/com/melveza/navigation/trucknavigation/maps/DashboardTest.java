/*
 * Robolectric tests that drive the dashboard with clicks and back presses, then check which
 * screen, intent, dialog or toast follows. Each test method gets its own dashboard through the
 * field below. Screen starts are read after idling, so an ad that may come before a screen does
 * not hide the intent. The options tests go through chooseOption, which opens the options dialog,
 * taps one entry and returns whatever activity that tap started.
 */
package com.melveza.navigation.trucknavigation.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.melveza.navigation.trucknavigation.maps.activites.Compass_activity;
import com.melveza.navigation.trucknavigation.maps.activites.DashboardActivity;
import com.melveza.navigation.trucknavigation.maps.activites.Find_Address;
import com.melveza.navigation.trucknavigation.maps.activites.Find_Location;
import com.melveza.navigation.trucknavigation.maps.activites.NearbyActivity;
import com.melveza.navigation.trucknavigation.maps.activites.TruckInfo;
import com.melveza.navigation.trucknavigation.maps.recentTrips.RecentTripActivity;
import com.melveza.navigation.trucknavigation.maps.route.Set_Route;
import com.melveza.navigation.trucknavigation.maps.savedPlaces.SavedPlacesActivity;
import com.melveza.navigation.trucknavigation.maps.weather.Weather_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * JUnit builds a new test instance per method, so each test gets a freshly created, started
     * and resumed dashboard. No state carries over between tests through this field.
     */
    private final DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

    @Test
    public void eachTileOpensItsScreenAlsoWhenAnAdComesFirst() {
        // The tiles array and the screens array below are parallel. The tile at index i must open
        // the screen at index i, so adding a tile means adding its screen at the same position.
        int[] tiles = {R.id.nav_card, R.id.truck_info, R.id.weather, R.id.compass, R.id.nearby,
                R.id.saved_places, R.id.recent_trips, R.id.find_location, R.id.locate_address};
        Class<?>[] screens = {Set_Route.class, TruckInfo.class, Weather_activity.class, Compass_activity.class,
                NearbyActivity.class, SavedPlacesActivity.class, RecentTripActivity.class, Find_Location.class,
                Find_Address.class};
        for (int i = 0; i < tiles.length; i++) {
            dashboard.findViewById(tiles[i]).performClick();
            // Device.started idles 2000 ms before reading the intent, which lets an ad overlay
            // that comes before some taps pass. With nine taps in a row, a tap that is gated by an
            // ad is also covered.
            assertEquals(screens[i].getName(), Device.started(dashboard).getComponent().getClassName());
        }
    }

    private Intent chooseOption(int option) {
        ArrayList<View> found = new ArrayList<>();
        // This matches any view whose text contains "Options". found.get(0) throws if nothing
        // matches, which fails the test.
        dashboard.getWindow().getDecorView().findViewsWithText(found, "Options", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The latest alert dialog is the options dialog that the click above just opened. The
        // option argument is a view id inside that dialog.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(option).performClick();
        // This is null when the option opens no activity. Rate us is such an option, because it
        // opens another dialog.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void optionsLeadToRatingSharingMoreAppsAndThePrivacyPolicy() {
        assertEquals(null, chooseOption(R.id.rate_us));
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the rating dialog leads to the store. The 100 ms idle lets posted
        // work run before the started intent is read.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle(100);
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("market://details?id=" + dashboard.getPackageName(), store.getDataString());

        // Sharing goes through a chooser, so the actual send intent is the one wrapped in
        // EXTRA_INTENT.
        Intent share = chooseOption(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(dashboard.getString(R.string.share_text)));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + dashboard.getPackageName()));

        assertTrue(chooseOption(R.id.more).getDataString().startsWith("market://search?q=pub:"));
        assertEquals(dashboard.getString(R.string.privacy_policy_link), chooseOption(R.id.privacyPolicy).getDataString());

        // With checkActivities on, startActivity throws when no activity resolves. The test
        // expects the dashboard to catch this, show a toast and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        chooseOption(R.id.privacyPolicy);
        assertEquals("No app found to open this", ShadowToast.getTextOfLatestToast());
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void mainActivityShowsTheDashboardLayout() {
        // MainActivity must show the same nine tiles as the dashboard. isShown is true only when
        // the view and all of its ancestors are visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tile : new int[]{R.id.nav_card, R.id.truck_info, R.id.weather, R.id.compass, R.id.nearby,
                R.id.saved_places, R.id.recent_trips, R.id.find_location, R.id.locate_address}) {
            assertTrue(main.findViewById(tile).isShown());
        }
    }

    @Test
    public void firstBackWarnsAndSecondBackExits() {
        // No time passes between the two presses. The first press only shows the confirm toast,
        // and the second press finishes the activity.
        dashboard.onBackPressed();
        assertEquals(dashboard.getString(R.string.confirm_exit_message), ShadowToast.getTextOfLatestToast());
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }
}
