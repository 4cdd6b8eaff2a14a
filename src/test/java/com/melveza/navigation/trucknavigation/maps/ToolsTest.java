/*
 * Drives three tool screens through Device.open and checks what they show or start. Truck values
 * typed into one screen must appear on the next one opened after leaving by back or by the Up
 * item. The compass test feeds accelerometer and magnetometer events through the shadow sensor
 * manager and reads the angle of the image's rotation. The nearby test taps each category tile and
 * checks the search intent, then makes unresolved intents fail to see the screen's message.
 */
package com.melveza.navigation.trucknavigation.maps;

import static com.melveza.navigation.trucknavigation.maps.Device.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.melveza.navigation.trucknavigation.maps.activites.Compass_activity;
import com.melveza.navigation.trucknavigation.maps.activites.NearbyActivity;
import com.melveza.navigation.trucknavigation.maps.activites.TruckInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Each truck field is an included layout; the editable text has the id text inside it, so the
     * lookup is two-step.
     */
    private static String value(TruckInfo screen, int view) {
        return ((TextView) screen.findViewById(view).findViewById(R.id.text)).getText().toString();
    }

    private static void type(TruckInfo screen, int view, String text) {
        ((TextView) screen.findViewById(view).findViewById(R.id.text)).setText(text);
    }

    @Test
    public void truckValuesSurviveBackAndUpAndUntouchedOnesShowZero() {
        TruckInfo first = open(TruckInfo.class, null);
        // A field that was never filled is expected to show "0", not an empty string.
        assertEquals("0", value(first, R.id.truck_height));
        type(first, R.id.truck_height, "13.6");
        type(first, R.id.truck_weight, "36");
        first.onBackPressed();

        TruckInfo second = open(TruckInfo.class, null);
        assertEquals("13.6", value(second, R.id.truck_height));
        assertEquals("36", value(second, R.id.truck_weight));
        assertEquals("0", value(second, R.id.truck_width));
        type(second, R.id.truck_length, "53");
        type(second, R.id.truck_weight_per_axel, "8.5");
        // Leaving by the Up item must save values just as onBackPressed did for the first screen.
        shadowOf(second).clickMenuItem(android.R.id.home);

        TruckInfo third = open(TruckInfo.class, null);
        assertEquals("53", value(third, R.id.truck_length));
        assertEquals("8.5", value(third, R.id.truck_weight_per_axel));
        assertEquals("13.6", value(third, R.id.truck_height));
    }

    /** The device lies flat; the magnetic field in its own axes says where it points. */
    private static void readings(ShadowSensorManager sensors, float[] magnetic) {
        // The same pair is sent 200 times, so the image's latest animation reflects a long run of
        // identical readings.
        for (int i = 0; i < 200; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[]{0, 0, 9.81f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD), magnetic).build());
        }
    }

    @Test
    public void compassTurnsTheImageToTheHeading() {
        SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        ShadowSensorManager sensors = shadowOf(manager);
        // Both sensors are registered before the screen opens, so it can find them when it
        // subscribes.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        Compass_activity compass = open(Compass_activity.class, null);

        // Field along +y (the device's top) means the top faces north; the expected rotation
        // target is 0 degrees, within 1.
        readings(sensors, new float[]{0, 22, -40});
        Animation north = compass.findViewById(R.id.compass_image).getAnimation();
        // mToDegrees is a private field of the rotation animation, read by reflection.
        assertEquals(0f, ReflectionHelpers.<Float>getField(north, "mToDegrees"), 1f);

        // Field along -x puts north to the device's left, so it faces east; the image is expected
        // to turn to -90 degrees.
        readings(sensors, new float[]{-22, 0, -40});
        Animation east = compass.findViewById(R.id.compass_image).getAnimation();
        assertEquals(-90f, ReflectionHelpers.<Float>getField(east, "mToDegrees"), 1f);
    }

    @Test
    public void eachNearbyCategoryOpensASearchForItInAMapsApp() {
        NearbyActivity nearby = open(NearbyActivity.class, null);
        int[] tiles = {R.id.atm, R.id.cafe, R.id.gas_station, R.id.parking, R.id.restaurant, R.id.truck_repair,
                R.id.truck_wash};
        // Spaces appear as %20 in the query, e.g. Gas Station becomes Gas%20Station in
        // geo:0,0?q=Gas%20Station.
        String[] searches = {"ATM", "Cafe", "Gas%20Station", "Parking", "Restaurant", "Truck%20Repair", "Truck%20Wash"};
        for (int i = 0; i < tiles.length; i++) {
            nearby.findViewById(tiles[i]).performClick();
            Intent search = Device.started(nearby);
            assertEquals("geo:0,0?q=" + searches[i], search.getDataString());
            assertEquals("com.google.android.apps.maps", search.getPackage());
        }
        // From here an intent that no installed activity handles makes startActivity throw, as on
        // a device without a maps app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        nearby.findViewById(R.id.atm).performClick();
        // Two seconds of looper time let the toast be posted before it is read.
        Device.idle(2000);
        assertEquals("Please install maps application", ShadowToast.getTextOfLatestToast());
    }
}
