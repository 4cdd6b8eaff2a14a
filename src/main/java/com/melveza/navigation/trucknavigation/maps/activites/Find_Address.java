/*
 * A place reaches the map in one of two ways: a typed search in searchClicked, or the view_address
 * extras read in onMapReady. Both end in showPlace, which stores the point and its text in
 * placeLocation and placeAddress, moves the single marker and the camera, and writes the text back
 * into the field. saveClicked and shareClicked read those two fields and refuse with a snackbar
 * until a place has been shown. showPlace draws on mMap, so onMapReady must run before it.
 */
package com.melveza.navigation.trucknavigation.maps.activites;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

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
import com.melveza.navigation.trucknavigation.maps.R;

import java.util.List;

/**
 * Searches a typed address with the Geocoder and shows it on the map, to be saved as a place or
 * shared. Opened with view_address, address, lat and lng it shows that saved place instead.
 */
public class Find_Address extends BaseActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    EditText et_address;
    LatLng placeLocation;
    String placeAddress;
    /**
     * The only marker on the map; showPlace removes it before adding the next one.
     */
    Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Locate Address");
        setContentView(R.layout.activity_find_address);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        et_address = findViewById(R.id.address);
        // The keyboard's search key runs the same search as the button; other editor actions
        // return false, so the field handles them as usual.
        et_address.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchClicked(v);
                return true;
            }
            return false;
        });
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        DataProvider.getInstance().log_event("find_address_activity", "open");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Lat and lng arrive as strings and are parsed to doubles; the address extra is shown
        // exactly as passed.
        if (getIntent().getBooleanExtra("view_address", false)) {
            showPlace(new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                    Double.parseDouble(getIntent().getStringExtra("lng"))), getIntent().getStringExtra("address"));
        }
    }

    public void searchClicked(View view) {
        String query = et_address.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, "Please enter an address", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Asks for at most one match.
            List<Address> addresses = new Geocoder(this).getFromLocationName(query, 1);
            Address found = addresses.get(0);
            String line = found.getAddressLine(0);
            // The match's first address line replaces the typed text; when the match has no such
            // line, the query itself is used.
            showPlace(new LatLng(found.getLatitude(), found.getLongitude()), line != null ? line : query);
        } catch (Exception e) {
            // No Geocoder service, no network or no match.
            Toast.makeText(this, "Address not found!", Toast.LENGTH_SHORT).show();
        }
    }

    void showPlace(LatLng point, String address) {
        placeLocation = point;
        placeAddress = address;
        if (marker != null) {
            marker.remove();
        }
        marker = mMap.addMarker(new MarkerOptions().position(point));
        // Centres on the point at zoom 15.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 15));
        et_address.setText(address);
    }

    /**
     * Reads placeAddress and placeLocation when it fires, not when it is created.
     */
    OnAdCloseListener listener = id -> Find_Location.showSaveDialog(this, placeAddress, placeLocation);

    public void saveClicked(View view) {
        if (placeLocation == null) {
            Snackbar.make(findViewById(R.id.parent), "Search an address first", Snackbar.LENGTH_SHORT).show();
        } else if (!showAd(view.getId(), listener, findViewById(R.id.parent), false)) {
            Find_Location.showSaveDialog(this, placeAddress, placeLocation);
        }
    }

    /**
     * Sharing skips the ad step and only needs a place to have been shown.
     */
    public void shareClicked(View view) {
        if (placeLocation == null) {
            Snackbar.make(findViewById(R.id.parent), "Search an address first", Snackbar.LENGTH_SHORT).show();
        } else {
            Find_Location.sharePlace(this, placeAddress, placeLocation);
        }
    }
}
