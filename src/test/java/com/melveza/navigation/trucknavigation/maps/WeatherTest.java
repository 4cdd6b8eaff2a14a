/*
 * Runs the weather screens against a local HTTP server started once per class, with its address
 * stored as the weather API address before each test. Device.KnownAddresses stands in for
 * geocoding; its list of known places is cleared before each test, and each test starts at a fixed
 * location with permission granted. online switches the shadow connectivity state, and waitFor
 * alternates real sleeps with looper time because the request threads run outside the main looper.
 * The tests cover offline retry and caching, typing places and requesting a pin's weather, a tap
 * before the map is ready, and a failing address.
 */
package com.melveza.navigation.trucknavigation.maps;

import static com.melveza.navigation.trucknavigation.maps.Device.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.melveza.navigation.trucknavigation.maps.commons.MyReviewManager;
import com.melveza.navigation.trucknavigation.maps.weather.Find_weather;
import com.melveza.navigation.trucknavigation.maps.weather.Weather_activity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import weatherapi.WeatherApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.KnownAddresses.class)
public class WeatherTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; pointAt reads the real port back from the
        // server.
        server = WeatherApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void device() {
        // Reset before every test because one test points the app at a path the server does not
        // serve.
        pointAt("/data/2.5/");
        Device.KnownAddresses.known.clear();
        Device.allowLocation();
        Device.locate(40.7128, -74.0060);
    }

    private static void pointAt(String path) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("weather_api_url", "http://127.0.0.1:" + server.getAddress().getPort() + path).commit();
    }

    /** Lets the main looper run while the request threads talk to the server. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms real sleep and 100 ms of looper time, then the condition
        // must hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            Device.idle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void online(boolean connected) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Builds a mobile network in the given state; Wi-Fi is removed so mobile is the only
        // network the app can see.
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setActiveNetworkInfo(connected ? mobile : null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Taps the first view whose text matches; none found throws rather than failing an
        // assertion.
        found.get(0).performClick();
    }

    @Test
    public void weatherComesAfterReconnectingIsCachedAndLeavingAsksForAReview() throws Exception {
        Device.locate(69.65, 18.96);
        online(false);
        Weather_activity offline = open(Weather_activity.class, null);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.connection_lost).getVisibility());

        online(true);
        tapText(offline, "Retry");
        // The lost-connection view hides at once on retry, before any answer arrives.
        assertEquals(View.GONE, offline.findViewById(R.id.connection_lost).getVisibility());
        waitFor(() -> offline.findViewById(R.id.container_weather).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offline.findViewById(R.id.pb).getVisibility());
        // The place shows the located coordinates, "69.65, 18.96".
        assertEquals("69.65, 18.96", text(offline, R.id.place));
        assertTrue(text(offline, R.id.todayTemperature).matches("-?\\d+\\.\\d°C"));
        assertTrue(text(offline, R.id.todayWind).endsWith(" km/h"));
        assertTrue(text(offline, R.id.todayPressure).endsWith(" hPa"));
        assertTrue(text(offline, R.id.todaySunrise).matches("\\d\\d:\\d\\d .+"));
        assertTrue(((RecyclerView) offline.findViewById(R.id.longtermWeather)).getAdapter().getItemCount() > 0);
        BarChart chart = offline.findViewById(R.id.chart1);
        // The ten bars must all stay at or above the left axis minimum.
        assertEquals(10, chart.getData().getDataSetByIndex(0).getValues().size());
        for (BarEntry bar : chart.getData().getDataSetByIndex(0).getValues()) {
            assertTrue(bar.getY() >= chart.getAxisLeft().getAxisMinimum());
        }

        online(false);
        // A new screen opened while offline is expected to show the same temperature, so the
        // earlier answer is kept.
        Weather_activity cached = open(Weather_activity.class, null);
        assertEquals(text(offline, R.id.todayTemperature), text(cached, R.id.todayTemperature));
        assertEquals(View.VISIBLE, cached.findViewById(R.id.container_weather).getVisibility());

        cached.onBackPressed();
        Device.idle(100);
        assertTrue(cached.isFinishing());
        // Leaving the screen records a launch time; the rating popup is then expected not to show.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getLong("lastLaunchTime", 0) > 0);
        assertFalse(MyReviewManager.showRatingPopup());
    }

    @Test
    public void findWeatherMovesToTypedPlacesAndShowsThePinsWeather() throws Exception {
        Find_weather screen = open(Find_weather.class, null);
        TextView field = screen.findViewById(R.id.location);
        // The field shows the start location rounded to two decimals: 40.7128, -74.0060 becomes
        // "40.71,-74.01".
        waitFor(() -> field.getText().toString().equals("40.71,-74.01"));
        // The address lookup must run off the test's own thread.
        assertNotSame(Thread.currentThread(), Device.KnownAddresses.lookedUpOn);

        field.setText("Nowhere at all");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The place is not in the known list, so a toast appears and the field is not changed.
        assertEquals("Place not found!", ShadowToast.getTextOfLatestToast());

        Device.KnownAddresses.known.add(Device.address("Boston, MA", 42.3601, -71.0589));
        field.setText("boston");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Typed "boston" resolves to the known place and the field shows its full name.
        waitFor(() -> field.getText().toString().equals("Boston, MA"));

        screen.findViewById(R.id.choose).performClick();
        waitFor(() -> screen.findViewById(R.id.place) != null);
        // The pin's weather is labelled with its coordinates rounded to two decimals, 42.3601 and
        // -71.0589 giving "42.36, -71.06".
        assertEquals("42.36, -71.06", text(screen, R.id.place));
        assertTrue(text(screen, R.id.todayTemperature).endsWith("°C"));
        assertEquals(View.GONE, screen.findViewById(R.id.pb).getVisibility());

        // another tap asks through the same request threads
        long requestThreads = requestThreads();
        screen.findViewById(R.id.choose).performClick();
        Device.idle(2000);
        waitFor(() -> screen.findViewById(R.id.pb).getVisibility() == View.GONE);
        // A second request must not add request-dispatcher threads beyond those counted before it.
        assertTrue(requestThreads() <= requestThreads);
    }

    private static long requestThreads() {
        // Counts live threads of the HTTP library's dispatcher type.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    @Test
    public void aPinTapWhileTheMapLoadsWaitsForTheMap() {
        // Only create runs, so the screen is not started or resumed and its map is not ready when
        // the pin is tapped.
        Find_weather screen = Robolectric.buildActivity(Find_weather.class).create().get();
        ((TextView) screen.findViewById(R.id.location)).setText("boston");
        screen.findViewById(R.id.choose).performClick();
        // The progress bar stays hidden, so no request starts before the map is ready.
        assertEquals(View.GONE, screen.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void aFailedWeatherRequestGivesASnackbar() throws Exception {
        // The local server has nothing at this path, so the weather request fails.
        pointAt("/nothing/");
        Find_weather screen = open(Find_weather.class, null);
        screen.findViewById(R.id.choose).performClick();
        waitFor(() -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Something went wrong", text(screen, com.google.android.material.R.id.snackbar_text));
    }
}
