/*
 * Once the map is ready, this screen asks LocationTracker for a fix and acts as its receiver. Each
 * fix arrives in onLocationFound, which sets currentLocation, resolves currentAddress with
 * findAddress, moves the single marker and the camera, and fills the three text views. When the
 * tracker has to ask for permission, the result comes back to onRequestPermissionsResult, which
 * repeats the request. Find_Address also calls the static helpers showSaveDialog and sharePlace,
 * so they take the place as arguments instead of reading this screen's fields.
 */
package com.melveza.navigation.trucknavigation.maps.activites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.OnAdCloseListener;
import com.melveza.navigation.trucknavigation.maps.Database.DataBaseAdapter;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.commons.CommonMethods;
import com.melveza.navigation.trucknavigation.maps.commons.Listener.LocationCallbacks;
import com.melveza.navigation.trucknavigation.maps.commons.LocationTracker;
import com.melveza.navigation.trucknavigation.maps.models.Place;

import java.util.List;
import java.util.Locale;

/**
 * Shows the device's current location on the map with its address and coordinates, and lets the
 * user save it as a place or share it.
 */
public class Find_Location extends BaseActivity implements OnMapReadyCallback, LocationCallbacks {

    private GoogleMap mMap;
    /**
     * Null until the first fix; save and share both test it.
     */
    LatLng currentLocation;
    String currentAddress;
    Marker marker;
    TextView tv_address, tv_latitude, tv_longitude;

    /**
     * The first address line the Geocoder gives, else the coordinates with four decimals.
     */
    static String findAddress(Context context, LatLng pos) {
        try {
            // Asks for one result, with addresses in the device's default locale.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(pos.latitude, pos.longitude, 1);
            return addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            // Reached when the Geocoder fails or finds nothing. For example, 40.71234, -74.00567
            // gives "40.7123 ,-74.0057 ", with a space before the comma and at the end, and the
            // decimal mark of the default locale.
            return String.format("%.4f ", pos.latitude) + "," + String.format("%.4f ", pos.longitude);
        }
    }

    /**
     * Asks a title and stores the place; an empty title is stored as DataBaseAdapter decides.
     */
    static void showSaveDialog(Activity activity, String address, LatLng point) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        // Requested before the dialog is shown, as window features must be.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.popup_address, null, false);
        alertDialog.setView(dialogView);
        ((TextView) dialogView.findViewById(R.id.address)).setText(address);
        dialogView.findViewById(R.id.save).setOnClickListener(view -> {
            // The title is read when Save is tapped, not when the dialog opens.
            String title = ((EditText) dialogView.findViewById(R.id.title)).getText().toString();
            // A fresh adapter is opened and closed around the single insert.
            DataBaseAdapter dba = new DataBaseAdapter(activity);
            dba.open();
            // Coordinates are stored as strings; for example, 40.5 becomes "40.5".
            dba.addPlace(new Place(title, address, String.valueOf(point.latitude), String.valueOf(point.longitude)));
            dba.close();
            alertDialog.dismiss();
            Toast.makeText(activity, "Saved Successfully!", Toast.LENGTH_SHORT).show();
        });
        alertDialog.show();
    }

    /**
     * Address, a newline, then a maps link with the coordinates.
     */
    static void sharePlace(Activity activity, String address, LatLng point) {
        // For address A at 40.5, -74.25 the text is A, then a newline, then the maps link ending
        // in q=loc:40.5,-74.25.
        String msg = address + "\nhttp://maps.google.com/maps?q=loc:" + point.latitude + "," + point.longitude;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        activity.startActivity(Intent.createChooser(intent, "Choose App"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Find Location");
        setContentView(R.layout.activity_find_location);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_address = findViewById(R.id.address);
        tv_latitude = findViewById(R.id.latitude);
        tv_longitude = findViewById(R.id.longitude);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        DataProvider.getInstance().log_event("find_location_activity", "open");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Starts only once the map is ready, because onLocationFound draws on mMap. The tracker
        // keeps this activity and callback so the request can be repeated later.
        LocationTracker.getInstance().getCurrentLocation(this, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11 is the request code LocationTracker uses when it asks for location permission; only a
        // granted first result repeats the request.
        if (requestCode == 11 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The no-argument form reuses the activity and callback stored by the call in
            // onMapReady.
            LocationTracker.getInstance().getCurrentLocation();
        }
    }

    @Override
    public void onLocationFound(Location location) {
        currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        // Resolved on every fix, so the address and the coordinates shown come from the same fix.
        currentAddress = findAddress(this, currentLocation);
        // Keeps a single marker on the map as each fix replaces the last.
        if (marker != null) {
            marker.remove();
        }
        marker = mMap.addMarker(new MarkerOptions().position(currentLocation));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        tv_address.setText(currentAddress);
        tv_latitude.setText("Latitude: " + currentLocation.latitude);
        tv_longitude.setText("Longitude: " + currentLocation.longitude);
    }

    /**
     * Reads currentAddress and currentLocation when it fires, not when it is created.
     */
    OnAdCloseListener listener = id -> showSaveDialog(this, currentAddress, currentLocation);

    public void saveClicked(View view) {
        if (currentLocation == null) {
            Snackbar.make(findViewById(R.id.parent), "Location not found yet", Snackbar.LENGTH_SHORT).show();
        } else if (!showAd(view.getId(), listener, findViewById(R.id.parent), false)) {
            showSaveDialog(this, currentAddress, currentLocation);
        }
    }

    public void shareClicked(View view) {
        if (currentLocation == null) {
            Snackbar.make(findViewById(R.id.parent), "Location not found yet", Snackbar.LENGTH_SHORT).show();
        } else {
            sharePlace(this, currentAddress, currentLocation);
        }
    }

    public void mapTypeClicked(View view) {
        if (mMap != null) {
            // Does nothing until the map is ready.
            CommonMethods.Companion.showPopup(this, view, mMap);
        }
    }
}
