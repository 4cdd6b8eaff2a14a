/*
 * Holds a trip's title, addresses, LatLng endpoints and an id that starts at 0.
 */
package com.melveza.navigation.trucknavigation.maps.models

import com.google.android.gms.maps.model.LatLng

class Trip constructor(
    var title: String,
    source: String,
    destination: String,
    var source_location: LatLng,
    var destination_location: LatLng
) {
    var id: Int = 0

    /**
     * The source and destination constructor parameters are kept only under these renamed fields.
     */
    var sourceAddress: String = source
    var destinationAddress: String = destination
}
