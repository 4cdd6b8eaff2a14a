/*
 * Activity whose only work on creation is to show the dashboard layout.
 */
package com.melveza.navigation.trucknavigation.maps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, since Android throws SuperNotCalledException if an Activity skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
    }
}
