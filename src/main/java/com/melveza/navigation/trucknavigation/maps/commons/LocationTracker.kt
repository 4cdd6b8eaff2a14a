package com.melveza.navigation.trucknavigation.maps.commons

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.melveza.navigation.trucknavigation.maps.commons.Listener.LocationCallbacks

/**
 * Finds the device location once per request through Android's location service. Without a
 * location permission it asks for one with request code 11; the screen then calls
 * getCurrentLocation() again when the permission arrives.
 */
class LocationTracker private constructor() {
    private var activity: Activity? = null
    private var callbacks: LocationCallbacks? = null

    fun getCurrentLocation(activity: Activity, callbacks: LocationCallbacks) {
        this.activity = activity
        this.callbacks = callbacks
        getCurrentLocation()
    }

    /** Repeats the last request, for instance after the permission was granted. */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        val activity = activity ?: return
        val callbacks = callbacks ?: return
        if (!hasPermission(activity)) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                11
            )
            return
        }
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        val lastKnown = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (lastKnown != null) {
            callbacks.onLocationFound(lastKnown)
            return
        }
        // No fix yet: the first one from any provider is delivered, then every listener stops.
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                callbacks.onLocationFound(location)
            }
        }
        providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
    }

    private fun hasPermission(context: Context): Boolean =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        private val instance = LocationTracker()

        @JvmStatic
        fun getInstance(): LocationTracker = instance
    }
}
