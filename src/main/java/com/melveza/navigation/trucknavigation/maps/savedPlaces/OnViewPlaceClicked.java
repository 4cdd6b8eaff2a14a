/*
 * Callback that reports the list position of a tapped saved place.
 */
package com.melveza.navigation.trucknavigation.maps.savedPlaces;

public interface OnViewPlaceClicked {
   void onClick(int pos);
}
