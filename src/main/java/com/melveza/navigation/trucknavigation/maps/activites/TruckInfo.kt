/*
 * Shows and edits the truck's dimensions, kept as strings in the SharedPreferences file named ads.
 * populateData copies stored height, length, width, weight and weight per axle into
 * MyTruckInfoView rows on create. updateValues writes each row's text child back when the user
 * leaves by back or the action bar.
 */
package com.melveza.navigation.trucknavigation.maps.activites

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.melveza.navigation.trucknavigation.maps.AdsProvider.populateNativeAd
import com.melveza.navigation.trucknavigation.maps.R
import com.melveza.navigation.trucknavigation.maps.custom_view.MyTruckInfoView

class TruckInfo : BaseActivity() {
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_truck_info)
        prefs = getSharedPreferences("ads", Context.MODE_PRIVATE)
        title = "Truck Info"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        populateData()
        findViewById<View>(R.id.my_template).populateNativeAd()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including home-as-up, is treated as back, which in turn saves the
        // values.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    fun populateData() {
        var view = findViewById<MyTruckInfoView>(R.id.truck_height)
        // Missing keys show as the string 0, so a first visit displays zero in all five rows.
        view.setValue(prefs.getString("height", "0"))
        view = findViewById(R.id.truck_length)
        view.setValue(prefs.getString("length", "0"))
        view = findViewById(R.id.truck_width)
        view.setValue(prefs.getString("width", "0"))
        view = findViewById(R.id.truck_weight)
        view.setValue(prefs.getString("weight", "0"))
        view = findViewById(R.id.truck_weight_per_axel)
        view.setValue(prefs.getString("weight_per_axel", "0"))
    }

    fun updateValues() {
        val editor = prefs.edit()
        var view = findViewById<MyTruckInfoView>(R.id.truck_height)
        // Reads the TextView with id text inside the row; if the row or that child is absent,
        // toString on null stores the string null under the key.
        editor.putString(
            "height",
            (view?.findViewById<TextView>(R.id.text))?.text
                .toString()
        )
        view = findViewById(R.id.truck_length)
        editor.putString(
            "length",
            (view?.findViewById<TextView>(R.id.text))?.text
                .toString()
        )
        view = findViewById(R.id.truck_width)
        editor.putString(
            "width",
            (view?.findViewById<TextView>(R.id.text))?.text
                .toString()
        )
        view = findViewById(R.id.truck_weight)
        editor.putString(
            "weight",
            (view?.findViewById<TextView>(R.id.text))?.text
                .toString()
        )
        view = findViewById(R.id.truck_weight_per_axel)
        editor.putString(
            "weight_per_axel",
            (view?.findViewById<TextView>(R.id.text))?.text
                .toString()
        )
        // apply writes in the background, so saving does not hold up the finishing activity.
        editor.apply()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed has begun finishing the activity; the views are still
        // attached and readable at this point.
        updateValues()
    }
}
