/*
 * Lists saved trips from the database and shows a detail dialog for a tapped trip, from which the
 * trip can be opened in Set_Route. The database adapter is opened in onCreate and closed in
 * onDestroy, and the list is reloaded on every onResume, so trips saved on other screens appear on
 * return. A tap goes through listener, which may show an ad first; the chosen index is kept in pos
 * so the ad-close callback opens the same trip.
 */
package com.melveza.navigation.trucknavigation.maps.recentTrips;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.OnAdCloseListener;
import com.melveza.navigation.trucknavigation.maps.Database.DataBaseAdapter;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.activites.BaseActivity;
import com.melveza.navigation.trucknavigation.maps.models.Trip;
import com.melveza.navigation.trucknavigation.maps.route.Set_Route;

import java.util.ArrayList;
import java.util.Collections;

public class RecentTripActivity extends BaseActivity {

    /**
     * Trips in display order; adapter positions index into this list, so it must stay the same
     * list that was handed to the adapter.
     */
    ArrayList<Trip> data;
    DataBaseAdapter dba;
    private RecyclerView Rv;
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        dba = new DataBaseAdapter(this);
        dba.open();
        Rv = findViewById(R.id.recycler);
        setTitle("Recent Trips");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        DataProvider.getInstance().log_event("recent_trip_activity", "open");
    }

    @Override
    protected void onResume() {
        super.onResume();
        populatelistview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dba.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void populatelistview() {
        data = dba.getTrips();

        if (data.size() == 0) {
            findViewById(R.id.clickToAddLayout).setVisibility(View.VISIBLE);
            Rv.setVisibility(View.GONE);
        } else {
            findViewById(R.id.clickToAddLayout).setVisibility(View.GONE);
            Rv.setVisibility(View.VISIBLE);

            // Reverses the order returned by getTrips before building the adapter, so trips A, B,
            // C show as C, B, A; showDetails indexes the same reversed list.
            Collections.reverse(data);
            CustomAdapterRecentTrips customAdapterRecentTrips = new CustomAdapterRecentTrips(data, listener,this);
            Rv.setAdapter(customAdapterRecentTrips);
        }
    }

    OnTripClicked listener = new OnTripClicked() {
        @Override
        public void onClick(int pos) {
            RecentTripActivity.this.pos = pos;
            // If showAd returns false the details open at once; otherwise adListener opens them
            // when the ad closes.
            if (!showAd(Rv.getId(), adListener, findViewById(R.id.parentLayout), false)) {
                showDetails(RecentTripActivity.this.pos);
            }

        }
    };

    OnAdCloseListener adListener = new OnAdCloseListener() {
        @Override
        public void onClosed(int position) {
            // Uses the stored pos rather than the position argument.
            showDetails(pos);

        }
    };


    public void showDetails(int pos) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.popup_trip_details, null, false);
        alertDialog.setView(dialogView);

        ((TextView)dialogView.findViewById(R.id.from)).setText(data.get(pos).getSourceAddress());
        ((TextView)dialogView.findViewById(R.id.to)).setText(data.get(pos).getDestinationAddress());
        ((EditText) dialogView.findViewById(R.id.title)).setText(data.get(pos).getTitle());
        dialogView.findViewById(R.id.title).setClickable(false);

        dialogView.findViewById(R.id.view_on_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RecentTripActivity.this, Set_Route.class);
                // These extra keys must match the ones Set_Route reads: view_trip makes its
                // onMapReady call populateView, which reads the two addresses and the two LatLng
                // extras.
                intent.putExtra("view_trip", true);
                intent.putExtra("source_address", data.get(pos).getSourceAddress());
                intent.putExtra("dest_address", data.get(pos).getDestinationAddress());
                intent.putExtra("source_latlng", data.get(pos).getSource_location());
                intent.putExtra("dest_latlng", data.get(pos).getDestination_location());
                startActivity(intent);
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

}
