/*
 * Every category tile shares one click listener. That listener offers an ad through showAd and
 * otherwise goes straight to performAction, which reads the tile's label and hands it to the maps
 * app as a map search.
 */
package com.melveza.navigation.trucknavigation.maps.activites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.GeneralExtensionKt;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.OnAdCloseListener;
import com.melveza.navigation.trucknavigation.maps.R;

/**
 * Seven place categories; each opens a search for that category around the user in the maps app.
 */
public class NearbyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);
        setTitle("Nearby Places");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Ids of the category tiles; each tile must contain a view with id text, because
        // performAction reads it.
        int[] categories = {R.id.atm, R.id.cafe, R.id.gas_station, R.id.parking, R.id.restaurant,
                R.id.truck_repair, R.id.truck_wash};
        for (int id : categories) {
            findViewById(id).setOnClickListener(listener);
        }
        GeneralExtensionKt.populateNativeAd(findViewById(R.id.my_template));
        DataProvider.getInstance().log_event("nearby_activity", "open");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets the ad path reach performAction with the same view id.
     */
    OnAdCloseListener adListener = this::performAction;

    View.OnClickListener listener = v -> {
        // When showAd returns false the search starts at once.
        if (!showAd(v.getId(), adListener, findViewById(R.id.parentLayout), false)) {
            performAction(v.getId());
        }
    };

    /**
     * The tile's own text names the category, e.g. "Truck Repair".
     */
    public void performAction(int id) {
        String category = ((TextView) findViewById(id).findViewById(R.id.text)).getText().toString();
        // A geo:0,0 URI with a q query asks the maps app to search for the text; for example,
        // "Truck Repair" becomes q=Truck%20Repair.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(category)));
        // Only that maps app may answer; when it is absent, startActivity throws and the toast
        // asks the user to install it.
        intent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install maps application", Toast.LENGTH_LONG).show();
        }
    }
}
