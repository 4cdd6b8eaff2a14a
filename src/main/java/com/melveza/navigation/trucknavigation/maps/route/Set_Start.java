/*
 * Lets the user pick a route start point on a Google map and returns it to the calling activity.
 * onCreate builds the layout and asks for the map asynchronously. onMapReady then requests the
 * current location, sends map taps to findAddress, and turns on the my-location layer once fine
 * location is granted. Either a location fix or a tap sets startLocation, and a tap also draws a
 * single marker and shows the geocoded address or the raw coordinates. done hands startLocation
 * back with RESULT_OK, while back or any menu item returns RESULT_CANCELED.
 */
package com.melveza.navigation.trucknavigation.maps.route;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.GeneralExtensionKt;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.activites.BaseActivity;
import com.melveza.navigation.trucknavigation.maps.commons.Listener.LocationCallbacks;
import com.melveza.navigation.trucknavigation.maps.commons.LocationTracker;

import java.util.List;
import java.util.Locale;

public class Set_Start extends BaseActivity implements OnMapReadyCallback, LocationCallbacks {

    /**
     * Shows the chosen start point as an address line or, when geocoding fails, as formatted
     * latitude and longitude.
     */
    TextView tv_start_point;
    /**
     * Point that done returns; it is null until a location fix or a map tap sets it, and every tap
     * overwrites it.
     */
    LatLng startLocation;

    private GoogleMap mMap;

    /**
     * Root view of the map fragment, kept so relocateLocationButton can search it for child views.
     */
    View mapView;

    public GoogleMap getMap() {
        return mMap;
    }

    /**
     * Formats to four decimals with a trailing space in the default locale, so 40.712776 becomes
     * "40.7128 ".
     */
    String getFormattedDecimal(double lat) {
        return String.format("%.4f ", lat);
    }

    /**
     * Draws the marker and stores the point before geocoding, so the selection holds even if the
     * lookup fails.
     */
    void findAddress(final LatLng startLocation) {
        drawMarker(startLocation);
        this.startLocation = startLocation;
        Geocoder geoCoder = new Geocoder(this, Locale.getDefault());
        try {
            // Asks for at most one result and shows its first address line.
            List<Address> addresses = geoCoder.getFromLocation(startLocation.latitude, startLocation.longitude, 1);
            Address obj = addresses.get(0);
            String add = obj.getAddressLine(0);
            tv_start_point.setText(add);

        } catch (Exception e) {
            // Any exception, including an empty result list failing at get(0), falls back to
            // coordinates such as "40.7128 ,-74.0060 ".
            tv_start_point.setText(getFormattedDecimal(startLocation.latitude) + "," + getFormattedDecimal(startLocation.longitude));
        }
    }

    private Marker drawMarker( LatLng latLng) {
        // Clearing first keeps at most one marker on the map, and it also removes anything else
        // drawn on it.
        mMap.clear();
        // Add the marker to the provided GoogleMap
        return mMap.addMarker( new MarkerOptions()
                .position( latLng )
                .anchor( 0.5f, 0.5f ) );
    }



    @Override
    public void onCreate(Bundle bundle) {
        // A BadParcelableException while restoring saved state is swallowed so the screen still
        // opens.
        try {
            super.onCreate(bundle);
        } catch (BadParcelableException e) {

        }
        // init must run first because it sets the content view that the following findViewById
        // calls search.
        init();
        tv_start_point = findViewById(R.id.start_location);
        GeneralExtensionKt.populateNativeAd(findViewById(R.id.my_template));
        DataProvider.getInstance().log_event("set_start_activity", "open");
    }

    private void init() {

        setTitle("Choose Location");
        setContentView(R.layout.activity_set_start);


        // The fragment only exists after setContentView, and getMapAsync later calls onMapReady on
        // this activity.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);

        mapView = mapFragment.getView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    /**
     * Every menu item, including the up arrow, leaves through onBackPressed and so cancels the
     * pick.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap is assigned before the location request so that onLocationFound can move the
        // camera.
        mMap = googleMap;

        LocationTracker.getInstance().getCurrentLocation(this, this);

        // Each tap replaces the marker and the start point through findAddress.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                findAddress(latLng);
            }
        });

        // When fine location is not yet granted, checkPermissions starts a request, and the layer
        // is enabled later from onRequestPermissionsResult.
        if (checkPermissions()) {
            mMap.setMyLocationEnabled(true);
            relocateLocationButton();
        }

    }

    /**
     * Runs only when the map view holds a view with id 1. The view with id 2 is looked up under
     * that view's parent, and its RelativeLayout params are edited so it aligns to the parent
     * bottom with 30 px right and 50 px bottom margins.
     */
    public void relocateLocationButton() {
        if (mapView != null &&
                mapView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            // and next place it, on bottom right (as Google Maps app)
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    locationButton.getLayoutParams();
            // position on right bottom
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 0, 30, 50);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 11 matches the requests made in checkPermissions, and other codes go to the
        // superclass.
        switch (requestCode) {
            case 11:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first result is checked because only fine location is requested,
                    // and the map may not be ready yet, hence the null check.
                    LocationTracker.getInstance().getCurrentLocation();
                    if (mMap != null) {
                        mMap.setMyLocationEnabled(true);
                        relocateLocationButton();
                    }
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK re-enables the location layer and asks for a fresh
        // fix, while RESULT_CANCELED only shows a hint.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (checkPermissions()) {
                            if (mMap != null) {
                                // Returns early only when both fine and coarse location are
                                // denied.
                                if (ActivityCompat.checkSelfPermission( Set_Start.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                        ActivityCompat.checkSelfPermission( Set_Start.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                                    return;
                                mMap.setMyLocationEnabled(true);
                                relocateLocationButton();
                                LocationTracker.getInstance().getCurrentLocation();
                            }
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(Set_Start.this, "Enable GPS for getting accurate result.", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;

        }
    }

    /**
     * Returns true only if fine location is granted. Otherwise it requests fine location under
     * code 11 whichever way the rationale check goes and returns false, and the outcome arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        int permissionState = ContextCompat.checkSelfPermission(Set_Start.this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            boolean shouldProvideRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(Set_Start.this,
                            Manifest.permission.ACCESS_FINE_LOCATION);

            if (shouldProvideRationale) {
                ActivityCompat.requestPermissions(Set_Start.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        11);
            } else {
                ActivityCompat.requestPermissions(Set_Start.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        11);
            }
            return false;
        } else {
            return true;
        }

    }

    /**
     * Builds the snackbar on the view with id parent and moves it to the top by setting gravity on
     * its layout params. Those params are cast to FrameLayout params, so any other parent type
     * would throw a ClassCastException.
     */
    public void showSnackbar(String s) {
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.parent),
                s,
                Snackbar.LENGTH_LONG
        );
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(layoutParams);
        snackbar.show();
    }

    /**
     * startLocation is null only when neither a fix nor a tap has set it; otherwise the LatLng
     * goes back under the key start_location with RESULT_OK.
     */
    public void done(View view) {
        if (startLocation == null) {
            showSnackbar("Please Choose start point");
            return;
        }
        Intent i = new Intent();
        i.putExtra("start_location", startLocation);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED, so the caller gets no start_location extra.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onLocationFound(Location location ) {
        LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());

        if (mMap != null) {
            // Zooms to level 15 on the fix whenever the map is ready.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        }

        // No marker is drawn. The fix is the start point only until the user taps one on the map.
        if (startLocation == null) startLocation = currentLocation;
    }
}
