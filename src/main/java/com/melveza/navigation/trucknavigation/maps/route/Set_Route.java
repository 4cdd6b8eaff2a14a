/*
 * Lets the user set a start and destination on a map, save the pair as a trip, or hand it to the
 * Google Maps app for directions. onCreate lays out the screen and requests the map; onMapReady
 * then asks LocationTracker for the position, makes map taps set the destination and, for a
 * view_trip intent, fills both points from the extras. startLocation, destinationLocation and the
 * two markers are shared by these paths and by setCameraPosition, which frames the route once both
 * markers exist. Save and edit clicks may show an ad first and then meet in performAction.
 */
package com.melveza.navigation.trucknavigation.maps.route;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.GeneralExtensionKt;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.OnAdCloseListener;
import com.melveza.navigation.trucknavigation.maps.Database.DataBaseAdapter;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.activites.BaseActivity;
import com.melveza.navigation.trucknavigation.maps.commons.Listener.LocationCallbacks;
import com.melveza.navigation.trucknavigation.maps.commons.LocationTracker;
import com.melveza.navigation.trucknavigation.maps.models.Trip;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Set_Route extends BaseActivity implements OnMapReadyCallback, LocationCallbacks {

    /**
     * Set by the first location fix only while still null, by the Set_Start result, or from a
     * saved trip's intent extras.
     */
    LatLng startLocation;
    /**
     * Set by a map tap or from a saved trip; null means no destination chosen yet, which
     * start_navigation and saveClicked reject.
     */
    LatLng destinationLocation = null;
    View mapView;
    private GoogleMap mMap;
    Marker start_marker;
    Marker destination_marker;
    /**
     * Request code for Set_Start; onActivityResult reads a new start only under this code.
     */
    private static final int REQUEST_CHANGE_START = 100;

    TextView tv_start_point,tv_end_point;

    /**
     * Formats with four decimals and a trailing space in the default locale, e.g. 51.507351
     * becomes "51.5074 ".
     */
    String getFormattedDecimal(double val) {
        return String.format("%.4f ", val);
    }

    /**
     * Reverse-geocodes to the first address line of at most one result. Any exception, including
     * one from an empty or null result list, falls back to coordinates, e.g. (51.507351,
     * -0.127758) gives "51.5074 ,-0.1278 ". The lookup runs on the calling thread.
     */
    String findAddress(LatLng pos) {
        String address;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses =
                    geocoder.getFromLocation(pos.latitude, pos.longitude, 1);
            Address obj = addresses.get(0);
            address = obj.getAddressLine(0);
        } catch (Exception e) {
            address = getFormattedDecimal(pos.latitude) + "," + getFormattedDecimal(pos.longitude);
        }

        return address;
    }

    /**
     * Always removes the current destination marker first, then adds and returns a new one; with a
     * null point or no map yet it returns null, leaving no destination marker.
     */
    private Marker drawMarker(LatLng point) {
        if (destination_marker != null) {
            destination_marker.remove();
        }
        if (point != null && mMap != null) {

            return mMap.addMarker(new MarkerOptions().position(point).anchor(0.5f, 0.5f));
        }
        return null;

    }

    public GoogleMap getMap() {
        return mMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A BadParcelableException from restoring saved state is ignored and setup continues.
        try {
            super.onCreate(savedInstanceState);
        } catch (BadParcelableException ignored) {
        }
        init();
        // Runs after init because the my_template view only exists once the content view is set.
        GeneralExtensionKt.populateNativeAd(findViewById(R.id.my_template));
        DataProvider.getInstance().log_event("find_route_activity", "open");

    }


    /**
     * Called when an ad shown by change_start or saveClicked closes; performAction dispatches on
     * the int it is given, which must be a view id for anything to happen.
     */
    OnAdCloseListener listener = new OnAdCloseListener() {
        @Override
        public void onClosed(int i) {
            performAction(i);
        }
    };

    private void init() {
        setTitle("Start Navigation");
        setContentView(R.layout.activity_set_route);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, once the map is available; mMap stays null until then, which
        // drawMarker and the permission callbacks check.
        mapFragment.getMapAsync(this);
        mapView = mapFragment.getView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_start_point = findViewById(R.id.start_location);
        tv_end_point = findViewById(R.id.end_point);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // This activity is passed as the callback, so the fix arrives in onLocationFound.
        LocationTracker.getInstance().getCurrentLocation(Set_Route.this,Set_Route.this);

        // Each tap moves the destination: the marker is replaced, the address looked up, and the
        // camera framed if a start marker exists.
        getMap().setOnMapClickListener(new GoogleMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng point) {
                destination_marker = drawMarker(point);
                destinationLocation = point;
                tv_end_point.setText(findAddress(point));

                setCameraPosition();
            }
        });
        // checkPermissions also starts a permission request when fine location is missing; in that
        // case my-location is enabled later in onRequestPermissionsResult.
        if (checkPermissions()) {
            mMap.setMyLocationEnabled(true);
            relocateLocationButton();
        }

        if(getIntent().hasExtra("view_trip")){
            // populateView runs 500 ms later through a handler on the main thread's looper.
            new Handler().postDelayed(() -> populateView(),500);

        }
        findViewById(R.id.edit).setClickable(true);

    }

    // Moves the map's my-location button to the bottom right corner
    public void relocateLocationButton() {
        // Looks up views by the numeric ids 1 and 2 inside the map fragment's view; if the first
        // is absent nothing changes.
        if (mapView != null &&
                mapView.findViewById(Integer.parseInt("1")) != null) {

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2")).getLayoutParams();

            // Drops the top alignment and pins the view to the bottom, with pixel margins of 30 on
            // the right and 50 at the bottom.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(0, 0, 30, 50);
        }
    }

    public void populateView(){
        // Any exception in these steps is swallowed, so the steps after it are skipped and what
        // was already set stays.
        try {
            tv_end_point.setText(getIntent().getStringExtra("dest_address"));
            tv_start_point.setText(getIntent().getStringExtra("source_address"));


            startLocation = getIntent().getParcelableExtra("source_latlng");
            destinationLocation = getIntent().getParcelableExtra("dest_latlng");

            // The start marker uses the green default icon to tell it apart from the destination
            // marker.
            start_marker = getMap().addMarker(new MarkerOptions().position(startLocation).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            destination_marker = getMap().addMarker(new MarkerOptions().position(destinationLocation).anchor(0.5f, 0.5f));

            setCameraPosition();
            // Hides the activity's save view for a trip opened from the saved list.
            findViewById(R.id.save).setVisibility(View.GONE);
        }catch (Exception ignored){

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 11 is the request code used in checkPermissions; other codes go to the superclass.
        if (requestCode == 11) {
            // Only the first result is checked because a single permission is requested.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationTracker.getInstance().getCurrentLocation();
                if (mMap != null) {
                    mMap.setMyLocationEnabled(true);
                    relocateLocationButton();
                }


            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1, RESULT_OK enables my-location and asks for the position again once
        // location permission is held, and RESULT_CANCELED shows a toast asking to enable GPS.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case RESULT_OK:
                        if (checkPermissions() && mMap != null) {
                            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            } else {
                                mMap.setMyLocationEnabled(true);
                                relocateLocationButton();
                                LocationTracker.getInstance().getCurrentLocation();
                            }
                        }
                        break;

                    case RESULT_CANCELED:
                        Toast.makeText(this, "Enable GPS for getting accurate result.", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;


            case REQUEST_CHANGE_START:
                if (resultCode == RESULT_OK) {
                    // Reads the start_location extra from Set_Start's result, replaces the green
                    // start marker, shows the reverse-geocoded address and reframes the camera.
                    startLocation = data.getParcelableExtra("start_location");
                    if (start_marker != null) {
                        start_marker.remove();
                    }
                    if (getMap() != null) {
                        start_marker = getMap().addMarker(new MarkerOptions().position(startLocation).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    tv_start_point.setText(findAddress(startLocation));
                    setCameraPosition();

                }
                break;
        }
    }


    /**
     * Fits both markers into view with 100 px padding, animating the camera. It does nothing until
     * both markers exist, e.g. after only a first location fix, because onLocationFound sets
     * startLocation but adds no marker.
     */
    public void setCameraPosition() {
        if (start_marker == null || destination_marker == null)
            return;

        // Add ArrayList to store all positions to movePosition the camera
        ArrayList<Marker> MarkerArray = new ArrayList<>();

        MarkerArray.add(start_marker);
        MarkerArray.add(destination_marker);

        // Initialize the locationbuilder and getting position to
        // movePosition camera
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : MarkerArray) {
            builder.include(marker.getPosition());
        }

        LatLngBounds bounds = builder.build();
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);

        // Animate camera to the bound
        mMap.animateCamera(cu);
    }

    /**
     * Returns true only when fine location is already granted; otherwise both branches issue the
     * same request with code 11 and return false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                "android.permission.ACCESS_FINE_LOCATION")
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    "android.permission.ACCESS_FINE_LOCATION")) {
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                        11);
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                        11);


            }
            return false;
        } else {

            return true;
        }
    }

    public void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.parent), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Checks the destination before the start, so with neither chosen only the destination prompt
     * appears.
     */
    public void start_navigation(View view) {
        if (destinationLocation == null) {
            showSnackbar("Please Choose destination");
            return;
        } else if (startLocation == null) {

            showSnackbar("Please Choose start point");
            return;


        }


        // Builds a directions URI from raw coordinates, e.g. a start of (51.5, -0.12) gives
        // saddr=51.5,-0.12, and limits the intent to the Google Maps app package; if that app is
        // missing, the toast below is shown.
        String saddr = "saddr=" + startLocation.latitude + "," + startLocation.longitude;
        String daddr = "daddr=" + destinationLocation.latitude + "," + destinationLocation.longitude;
        String uri = "http://maps.google.com/maps?" + saddr + "&" + daddr + "&dirflg=l";
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install maps application", Toast.LENGTH_LONG).show();
        }
    }

    public void change_start(View view) {
        // If showAd returns false the action runs at once; otherwise listener runs it when the ad
        // closes.
        if (!showAd(view.getId(), listener, findViewById(R.id.parent), false)) {
            performAction(view.getId());
        }
    }

    /**
     * Dispatches on view id: save opens the save dialog, edit opens Set_Start expecting a result
     * under REQUEST_CHANGE_START; other ids do nothing.
     */
    public void performAction(int id) {
        if (id == R.id.save) {
            showSaveDialog();
        } else if (id == R.id.edit) {
            startActivityForResult(new Intent(Set_Route.this, Set_Start.class), REQUEST_CHANGE_START);
        }
    }

    public void showSaveDialog() {
        // Reuses the trip-details popup layout, hiding its view-on-map button and showing its save
        // button.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.popup_trip_details, null, false);
        alertDialog.setView(dialogView);

        final EditText title = dialogView.findViewById(R.id.title);
        final TextView from = dialogView.findViewById(R.id.from);
        final TextView to = dialogView.findViewById(R.id.to);
        // If the start text is empty, for instance when the start came only from a location fix,
        // the address is looked up from startLocation.
        if(tv_start_point.getText().toString().isEmpty()){
            from.setText(findAddress(startLocation));
        }
        else {
            from.setText(tv_start_point.getText());
        }
        to.setText(tv_end_point.getText());
        title.requestFocus();

        dialogView.findViewById(R.id.view_on_map).setVisibility(View.GONE);

        dialogView.findViewById(R.id.save).setVisibility(View.VISIBLE);

        dialogView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // An empty title is stored as "No Title"; addresses come from the dialog fields
                // and coordinates from the activity's current points. A database adapter is opened
                // and closed around the single insert.
                String tripTitle = title.getText().toString().isEmpty() ? "No Title" : title.getText().toString();
                DataBaseAdapter dba = new DataBaseAdapter(Set_Route.this);
                dba.open();
                dba.addTrip(new Trip(tripTitle, from.getText().toString(), to.getText().toString(), startLocation, destinationLocation));
                dba.close();
                alertDialog.dismiss();
                showSnackbar("Saved Successfully!");

            }
        });

        alertDialog.show();

    }

    /**
     * Unlike start_navigation, checks the start point first and shows a red snackbar for whichever
     * point is missing before any ad or dialog.
     */
    public void saveClicked(View view) {

        if (startLocation == null) {
            Snackbar.make(findViewById(R.id.parent), "Starting point is not selected", Snackbar.LENGTH_SHORT).setBackgroundTint(getResources().getColor(android.R.color.holo_red_dark)).show();
            return;
        }
        if (destinationLocation == null) {
            Snackbar.make(findViewById(R.id.parent), "Destination is not selected", Snackbar.LENGTH_SHORT).setBackgroundTint(getResources().getColor(android.R.color.holo_red_dark)).show();

            return;
        } else {
            if (!showAd(view.getId(), listener, findViewById(R.id.parent), false)) {
                performAction(view.getId());
            }

        }

    }

    @Override
    public void onLocationFound(Location location) {
        LatLng currentLocation;
        currentLocation = new LatLng(location.getLatitude(), location.getLongitude());

        if (getMap() != null) {
            getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        }
        if(startLocation==null){
            startLocation = currentLocation;
        }
    }
}
