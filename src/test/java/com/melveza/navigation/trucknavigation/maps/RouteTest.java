/*
 * Robolectric tests for choosing a route. On Set_Route the device location is the start and a map
 * tap sets the destination. Set_Start picks a different start and returns it as an activity
 * result. Trips are saved to the database and listed newest first on the recent-trips screen.
 * @Before leaves the shadow geocoder with no addresses, so a tapped point is shown as coordinates
 * unless a test adds an address first.
 */
package com.melveza.navigation.trucknavigation.maps;

import static com.melveza.navigation.trucknavigation.maps.Device.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.melveza.navigation.trucknavigation.maps.Database.DataBaseAdapter;
import com.melveza.navigation.trucknavigation.maps.models.Trip;
import com.melveza.navigation.trucknavigation.maps.recentTrips.CustomAdapterRecentTrips;
import com.melveza.navigation.trucknavigation.maps.recentTrips.RecentTripActivity;
import com.melveza.navigation.trucknavigation.maps.route.Set_Route;
import com.melveza.navigation.trucknavigation.maps.route.Set_Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.KnownAddresses.class)
public class RouteTest {

    @Before
    public void device() {
        // Clearing the static known list means reverse geocoding finds nothing unless the test
        // adds an address first.
        Device.KnownAddresses.known.clear();
        Device.allowLocation();
        Device.locate(40.7128, -74.0060);
    }

    /**
     * A down event and an up event at the same pixel, 10 ms apart, are sent to the view of the
     * fragment with id map. The map handles these as a single tap.
     */
    static void tapMap(AppCompatActivity activity, float x, float y) {
        View map = activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The 500 ms idle lets the snackbar appear before its Material text view is read.
     */
    static String snackbar(Activity activity) {
        Device.idle(500);
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /**
     * This opens a new adapter on the app's database and returns the trips in the order getTrips
     * gives them. The save test expects that order to be oldest first.
     */
    private static List<Trip> trips() {
        DataBaseAdapter dba = new DataBaseAdapter(RuntimeEnvironment.getApplication());
        dba.open();
        return dba.getTrips();
    }

    @Test
    public void locationIsTheStartATapTheDestinationAndStartOpensDirections() {
        // With one known address, any tapped point reverse-geocodes to Times Square.
        Device.KnownAddresses.known.add(Device.address("Times Square, New York", 40.758, -73.9855));
        Set_Route route = open(Set_Route.class, null);
        tapMap(route, 100, 100);
        assertEquals("Times Square, New York", ((TextView) route.findViewById(R.id.end_point)).getText().toString());
        route.findViewById(R.id.start).performClick();
        Intent directions = shadowOf(route).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        // saddr is the device location, printed as Java doubles. Only the start of daddr is
        // checked, because the tapped point comes from the map at pixel 100,100.
        assertTrue(directions.getDataString().startsWith("http://maps.google.com/maps?saddr=40.7128,-74.006&daddr=40."));
    }

    @Test
    public void withoutAGeocoderAnswerTheDestinationShowsItsCoordinates() {
        Set_Route route = open(Set_Route.class, null);
        tapMap(route, 100, 100);
        // Without a geocoder answer, the screen shows four decimals, " ," between the coordinates
        // and a trailing space. [.,] accepts either decimal separator of the default locale.
        assertTrue(((TextView) route.findViewById(R.id.end_point)).getText().toString()
                .matches("40[.,]\\d{4} ,-74[.,]\\d{4} "));
    }

    @Test
    public void missingPointsGiveSnackbars() {
        Set_Route route = open(Set_Route.class, null);
        // Without a destination, save and start each show their own message, and start opens
        // nothing.
        route.findViewById(R.id.save).performClick();
        assertEquals("Destination is not selected", snackbar(route));
        route.findViewById(R.id.start).performClick();
        assertEquals("Please Choose destination", snackbar(route));
        assertNull(shadowOf(route).getNextStartedActivity());
    }

    @Test
    public void saveStoresTheTripUnderItsTitleOrNoTitle() {
        Set_Route route = open(Set_Route.class, null);
        tapMap(route, 100, 100);
        // Two saves of the same route: one with a title and one with an empty title. Each save
        // waits for its title dialog, as saveAs does on the places screens.
        for (String title : new String[]{"Depot run", ""}) {
            route.findViewById(R.id.save).performClick();
            Device.idle(2000);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.title)).setText(title);
            dialog.findViewById(R.id.save).performClick();
        }
        // The snackbar is read after both saves, so it is the one from the second save.
        assertEquals("Saved Successfully!", snackbar(route));
        List<Trip> trips = trips();
        assertEquals("Depot run", trips.get(0).getTitle());
        // An empty title is stored as "No Title" with a capital T, unlike the "No title" shown for
        // saved places.
        assertEquals("No Title", trips.get(1).getTitle());
        // The trip's source is the device location 40.7128, because no start was edited.
        assertEquals(40.7128, trips.get(0).getSource_location().latitude, 1e-9);
    }

    @Test
    public void editPicksANewStartOnSetStart() {
        // Jersey City becomes the only known address, so a tap on Set_Start names it.
        Device.KnownAddresses.known.add(Device.address("Jersey City", 40.7178, -74.0431));
        Set_Route route = open(Set_Route.class, null);
        route.findViewById(R.id.edit).performClick();
        // Edit opens Set_Start for a result. Device.started waits past any ad first.
        Intent pick = Device.started(route);
        assertEquals(Set_Start.class.getName(), pick.getComponent().getClassName());

        // Set_Start is opened with the same intent that the route screen sent.
        Set_Start start = open(Set_Start.class, pick);
        tapMap(start, 50, 50);
        assertEquals("Jersey City", ((TextView) start.findViewById(R.id.start_location)).getText().toString());
        start.findViewById(R.id.start).performClick();
        // The start button ends Set_Start with RESULT_OK and the picked LatLng under
        // "start_location".
        assertEquals(Activity.RESULT_OK, shadowOf(start).getResultCode());
        Intent result = shadowOf(start).getResultIntent();
        LatLng picked = result.getParcelableExtra("start_location");

        // receiveResult delivers the result to the route screen for the pick intent. The route
        // screen must then show the returned start.
        shadowOf(route).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("Jersey City", ((TextView) route.findViewById(R.id.start_location)).getText().toString());
        // A destination tap is needed before the start button opens directions.
        tapMap(route, 300, 300);
        route.findViewById(R.id.start).performClick();
        // saddr must be the picked LatLng, concatenated as Java doubles, rather than the device
        // location.
        assertTrue(shadowOf(route).getNextStartedActivity().getDataString()
                .contains("saddr=" + picked.latitude + "," + picked.longitude + "&"));
    }

    @Test
    public void aStartTappedBeforeTheLocationIsFoundStaysTheStart() {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // With no last known location on any provider, Set_Start opens without a location. The tap
        // below therefore comes before the first fix.
        for (String provider : locations.getAllProviders()) shadowOf(locations).setLastKnownLocation(provider, null);
        Set_Start start = open(Set_Start.class, null);
        tapMap(start, 50, 50);
        // A location that arrives after the tap must not replace the tapped start.
        Device.locate(40.7128, -74.0060);
        Device.idle(100);
        start.findViewById(R.id.start).performClick();
        LatLng picked = shadowOf(start).getResultIntent().getParcelableExtra("start_location");
        // No address is known, so the start text is the tapped point in the same "%.4f ,%.4f "
        // form. That form uses the default locale, like the screen's own formatting.
        assertEquals(String.format("%.4f ,%.4f ", picked.latitude, picked.longitude),
                ((TextView) start.findViewById(R.id.start_location)).getText().toString());
    }

    @Test
    public void setStartWithoutAPointWarnsAndBackCancels() {
        // With location denied there is no start point, so the start button only shows a snackbar.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Set_Start start = open(Set_Start.class, null);
        start.findViewById(R.id.start).performClick();
        assertEquals("Please Choose start point", snackbar(start));
        start.onBackPressed();
        // Back without a pick ends Set_Start with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(start).getResultCode());
        assertTrue(start.isFinishing());
    }

    @Test
    public void recentTripsListNewestFirstAndOpenOneOnTheMap() {
        // An empty trip table shows the click-to-add layout.
        RecentTripActivity empty = open(RecentTripActivity.class, null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.clickToAddLayout).getVisibility());

        DataBaseAdapter dba = new DataBaseAdapter(RuntimeEnvironment.getApplication());
        dba.open();
        // Older is added before Newer, so the list below must reverse the order in which the trips
        // were added.
        dba.addTrip(new Trip("Older", "A street", "B street", new LatLng(40.0, -74.0), new LatLng(41.0, -73.0)));
        dba.addTrip(new Trip("Newer", "C street", "D street", new LatLng(42.0, -75.0), new LatLng(43.0, -76.0)));
        dba.close();
        RecentTripActivity list = open(RecentTripActivity.class, null);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(View.GONE, list.findViewById(R.id.clickToAddLayout).getVisibility());
        View first = recycler.getChildAt(0);
        assertEquals("Newer", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("Older", ((TextView) recycler.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // the third row carries the ad, whichever row's type the list asked last
        ArrayList<Trip> three = new ArrayList<>(trips());
        // Repeating the first trip gives the three rows that adTemplates needs. Row 2 must carry
        // the ad, and row 0 must not.
        three.add(three.get(0));
        CustomAdapterRecentTrips rows = new CustomAdapterRecentTrips(three, position -> { }, list);
        assertArrayEquals(new int[]{View.GONE, View.VISIBLE}, Device.adTemplates(rows, recycler));

        first.findViewById(R.id.data).performClick();
        Device.idle(2000);
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        // The details show Newer's from and to addresses, since Newer is row 0.
        assertEquals("C street", ((TextView) details.findViewById(R.id.from)).getText().toString());
        assertEquals("D street", ((TextView) details.findViewById(R.id.to)).getText().toString());
        details.findViewById(R.id.view_on_map).performClick();
        Intent onMap = shadowOf(list).getNextStartedActivity();
        assertTrue(onMap.hasExtra("view_trip"));

        // With the view_trip intent, the route screen shows the trip's stored start address and
        // hides save.
        Set_Route route = open(Set_Route.class, onMap);
        assertEquals("C street", ((TextView) route.findViewById(R.id.start_location)).getText().toString());
        assertEquals(View.GONE, route.findViewById(R.id.save).getVisibility());
        route.findViewById(R.id.start).performClick();
        // The directions use the trip's stored coordinates rather than the device location,
        // followed by dirflg=l.
        assertEquals("http://maps.google.com/maps?saddr=42.0,-75.0&daddr=43.0,-76.0&dirflg=l",
                shadowOf(route).getNextStartedActivity().getDataString());
    }
}
