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

/**
 * Turns the compass image to the device heading, computed from smoothed accelerometer and
 * magnetometer readings.
 */
public class Compass_activity extends BaseActivity implements SensorEventListener {
    private SensorManager SensorManage;
    private ImageView compassimage;
    private float[] mGravity = new float[3];
    private float[] mGeomagnetic = new float[3];
    private float azimuth = 0f;
    private float currectAzimuth = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        setTitle("Compass");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        compassimage = (ImageView) findViewById(R.id.compass_image);
        SensorManage = (SensorManager) getSystemService(SENSOR_SERVICE);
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
        // Listeners are added in onResume and removed here, so sensors stop while the screen is
        // not visible.
        SensorManage.unregisterListener((SensorEventListener) this);
    }

    protected void onResume() {
        super.onResume();
        SensorManager sensorManager = SensorManage;
        // Type 3 is the orientation sensor, 2 the magnetic field sensor and 1 the accelerometer.
        // Delay 1 is SENSOR_DELAY_GAME. Only types 1 and 2 feed the filters.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(3), 1);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(2), 1);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(1), 1);
    }

    public void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            // low-pass filter the raw sensor readings
            if (event.sensor.getType() == 1) {
                float[] gravity = this.mGravity;
                // Each reading gets about 3% weight and the previous value 97%. With a previous
                // value of 0 and a reading of 10, the result is 0.3.
                gravity[0] = (gravity[0] * 0.97f) + (event.values[0] * 0.029999971f);
                gravity[1] = (gravity[1] * 0.97f) + (event.values[1] * 0.029999971f);
                gravity[2] = (gravity[2] * 0.97f) + (event.values[2] * 0.029999971f);
            }
            if (event.sensor.getType() == 2) {
                float[] geomagnetic = this.mGeomagnetic;
                geomagnetic[0] = (geomagnetic[0] * 0.97f) + (event.values[0] * 0.029999971f);
                geomagnetic[1] = (geomagnetic[1] * 0.97f) + (event.values[1] * 0.029999971f);
                geomagnetic[2] = (geomagnetic[2] * 0.97f) + (event.values[2] * 0.029999971f);
            }
            float[] R = new float[9];
            // getRotationMatrix returns false when the vectors give no usable matrix, for example
            // while both are still zero at start, and then the image is left as it is.
            if (SensorManager.getRotationMatrix(R, new float[9], this.mGravity, this.mGeomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                // Moves the heading into 0–360: -90 becomes 270, and 45 becomes 405 % 360 = 45.
                this.azimuth = (((float) Math.toDegrees((double) orientation[0])) + 360.0f) % 360.0f;
                // The image turns by the negative heading around its own centre, from the previous
                // heading to the new one. setFillAfter keeps it in place between events.
                RotateAnimation ra = new RotateAnimation(-this.currectAzimuth, -this.azimuth, 1, 0.5f, 1, 0.5f);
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
