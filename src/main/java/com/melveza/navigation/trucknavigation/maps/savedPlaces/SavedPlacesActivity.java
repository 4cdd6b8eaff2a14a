/*
 * Lists places stored in the local database and shows a details dialog for a tapped one. The
 * database adapter is opened in onCreate and closed in onDestroy, and onResume reloads the list
 * each time the screen returns. A tap goes through listener, which may show an ad first, so the
 * details dialog opens either at once or from adListener when the ad closes. The dialog fills from
 * the same reversed list the adapter shows, and it offers sharing the place as text or opening it
 * in Find_Address.
 */
package com.melveza.navigation.trucknavigation.maps.savedPlaces;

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
import com.melveza.navigation.trucknavigation.maps.activites.Find_Address;
import com.melveza.navigation.trucknavigation.maps.models.Place;

import java.util.ArrayList;
import java.util.Collections;

public class SavedPlacesActivity extends BaseActivity {
    private RecyclerView Rv;
    DataBaseAdapter dba;
    ArrayList<Place> data;
    /**
     * Position of the last tapped place, held so adListener can open its details after the ad.
     */
    int pos;
    /**
     * View of the most recently built details dialog; the share handler reads its texts back from
     * it.
     */
    View mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Opened here and closed in onDestroy, so it stays usable for every reload in onResume.
        dba = new DataBaseAdapter(this);
        dba.open();
        Rv = findViewById(R.id.recycler);

        setTitle("Saved Places");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DataProvider.getInstance().log_event("saved_places_activity", "open");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume picks up places that changed while another screen was in front.
        populatelistview();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dba.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty result shows the add prompt and hides the list. Otherwise the list is reversed in
     * place before it reaches the adapter, so the positions that taps report index data in that
     * reversed order.
     */
    private void populatelistview() {
        data = dba.getPlaces();
        if (data.size() == 0) {
            findViewById(R.id.clickToAddLayout).setVisibility(View.VISIBLE);
            Rv.setVisibility(View.GONE);
        } else {
            findViewById(R.id.clickToAddLayout).setVisibility(View.GONE);
            Rv.setVisibility(View.VISIBLE);
            Collections.reverse(data);
            CustomAdapter customAdapter = new CustomAdapter(data, listener, SavedPlacesActivity.this);
            Rv.setAdapter(customAdapter);
        }
    }

    OnViewPlaceClicked listener = new OnViewPlaceClicked() {
        @Override
        public void onClick(int pos) {
            SavedPlacesActivity.this.pos=pos;
            // Rv.getId() is passed as the request code. When showAd returns false the details open
            // at once; otherwise they wait for adListener.
            boolean shownAd = showAd(Rv.getId(),adListener,findViewById(R.id.parentLayout),false);
            if(!shownAd) showDetails(pos);
        }
    };
    OnAdCloseListener adListener=new OnAdCloseListener() {
        @Override
        public void onClosed(int requestcode) {
            // The request code is ignored, and details open for the position saved in pos.
            showDetails(pos);
        }
    };
    public void add_Notes(View view) {

    }
    /**
     * Dialog fields come from data.get(pos), so pos must be a valid index into the current
     * reversed list.
     */
    public void showDetails(final int pos) {

        final AlertDialog dialog = new AlertDialog.Builder(SavedPlacesActivity.this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = LayoutInflater.from(SavedPlacesActivity.this).inflate(R.layout.popup_place_details, null, false);
        dialog.setView(mView);

        ((TextView) mView.findViewById(R.id.latitude)).setText(data.get(pos).getLat());
        ((TextView) mView.findViewById(R.id.longitude)).setText(data.get(pos).getLng());
        ((TextView) mView.findViewById(R.id.address)).setText(data.get(pos).getAddress());
        ((EditText) mView.findViewById(R.id.title)).setText(data.get(pos).getTitle());
        (mView.findViewById(R.id.title)).setClickable(false);
        mView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    dialog.dismiss();
                    // The message is the address, a newline, and a maps query link built from the
                    // latitude and longitude texts.
                    String msg = ((TextView) mView.findViewById(R.id.address)).getText() + "\nhttp://maps.google.com/maps?q=loc:"
                            + ((TextView) mView.findViewById(R.id.latitude)).getText()
                            + "," + ((TextView) mView.findViewById(R.id.longitude)).getText();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, msg);
                    startActivity(Intent.createChooser(intent, "Choose App"));
                } catch (Exception e) {
                }
            }
        });
        mView.findViewById(R.id.view_on_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Find_Address in view mode with the place's address and coordinates, and
                // the dialog is left open.
                Intent in=new Intent(SavedPlacesActivity.this,Find_Address.class);
                in.putExtra("view_address", true);
                in.putExtra("address",data.get(pos).getAddress());
                in.putExtra("lat",data.get(pos).getLat());
                in.putExtra("lng",data.get(pos).getLng());
                startActivity(in);
            }
        });

        dialog.show();
    }
}
