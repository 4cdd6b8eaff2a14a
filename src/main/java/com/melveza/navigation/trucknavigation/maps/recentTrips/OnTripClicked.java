/*
 * Callback that passes the adapter position of a tapped trip row.
 */
package com.melveza.navigation.trucknavigation.maps.recentTrips;

public interface OnTripClicked {
    void onClick(int position);
}
