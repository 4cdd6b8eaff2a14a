/*
 * Shows a compass image that turns against the device's heading. onResume registers this activity
 * for sensor updates and onPause unregisters it, so readings arrive only while the screen is in
 * the foreground. Each onSensorChanged call smooths the accelerometer and magnetic-field readings
 * into mGravity and mGeomagnetic. It then derives the azimuth from them and animates the image
 * from the previous angle to the new one.
 */
package com.melveza.navigation.trucknavigation.maps.activites;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.GeneralExtensionKt;
import com.melveza.navigation.trucknavigation.maps.R;

public class Compass_activity extends BaseActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private ImageView compassimage;
    /**
     * Low-pass filtered accelerometer vector; it starts at zero and is read only together with
     * mGeomagnetic.
     */
    private float[] mGravity = new float[3];
    private float[] mGeomagnetic = new float[3];
    private float azimuth = 0f;
    /**
     * Azimuth in degrees that the image was last animated to; it is the start angle of the next
     * rotation.
     */
    private float currectAzimuth = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        setTitle("Compass");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        compassimage = findViewById(R.id.compass_image);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        GeneralExtensionKt.populateNativeAd(findViewById(R.id.my_template));
        DataProvider.getInstance().log_event("compass_activity","open");
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onPause() {
        super.onPause();
        // Stops sensor delivery while the activity is paused; onResume registers again.
        sensorManager.unregisterListener(this);
    }

    protected void onResume() {
        super.onResume();
        // Only the accelerometer and the magnetic field sensor feed the filters.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    public void onSensorChanged(SensorEvent event) {
        // Serialises updates so the filtered arrays and currectAzimuth change together.
        synchronized (this) {
            // low-pass filter the raw sensor readings
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each new value keeps 97% of the old one and adds about 3% of the reading.
                // Example: starting from 0 with a steady 9.8, the value is 0.294 after one event
                // and about 2.6 after ten, so the heading settles over tens of events.
                this.mGravity[0] = (this.mGravity[0] * 0.97f) + (event.values[0] * 0.029999971f);
                this.mGravity[1] = (this.mGravity[1] * 0.97f) + (event.values[1] * 0.029999971f);
                this.mGravity[2] = (this.mGravity[2] * 0.97f) + (event.values[2] * 0.029999971f);
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                this.mGeomagnetic[0] = (this.mGeomagnetic[0] * 0.97f) + (event.values[0] * 0.029999971f);
                this.mGeomagnetic[1] = (this.mGeomagnetic[1] * 0.97f) + (event.values[1] * 0.029999971f);
                this.mGeomagnetic[2] = (this.mGeomagnetic[2] * 0.97f) + (event.values[2] * 0.029999971f);
            }
            float[] R = new float[9];
            // getRotationMatrix returns false when it cannot derive a matrix from the two vectors,
            // as with the all-zero starting arrays, so no rotation is drawn until both have built
            // up.
            if (SensorManager.getRotationMatrix(R, new float[9], this.mGravity, this.mGeomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                // orientation[0] is in radians from -π to π; adding 360 and taking % 360 maps the
                // degrees into 0 to 360, e.g. -90 becomes 270.
                this.azimuth = (((float) Math.toDegrees(orientation[0])) + 360.0f) % 360.0f;
                // Both angles are negated so the image turns opposite to the heading. Example:
                // going from 30 to 45 rotates it about its centre from -30° to -45°, and
                // setFillAfter holds that end angle until the next event.
                RotateAnimation ra = new RotateAnimation(-this.currectAzimuth, -this.azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                this.currectAzimuth = this.azimuth;
                ra.setDuration(500);
                ra.setRepeatCount(0);
                ra.setFillAfter(true);
                this.compassimage.startAnimation(ra);
            }
        }
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
