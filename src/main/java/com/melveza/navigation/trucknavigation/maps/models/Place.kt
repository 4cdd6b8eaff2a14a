/*
 * Holds a place's title, address and coordinates as strings; id starts at 0.
 */
package com.melveza.navigation.trucknavigation.maps.models

class Place constructor(
    var title: String,
    var address: String,
    var lat: String,
    var lng: String
) {
    var id: Int = 0
}
