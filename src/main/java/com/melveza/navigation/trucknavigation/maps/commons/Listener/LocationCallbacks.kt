package com.melveza.navigation.trucknavigation.maps.commons.Listener

import android.location.Location

/**
 * Receives the device location that LocationTracker found.
 */
interface LocationCallbacks {
    fun onLocationFound(location: Location)
}
