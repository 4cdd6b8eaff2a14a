/* Stand-in for the Google Maps SDK (it needs Google Play services and draws Google's tiles): a plain surface with the markers, a camera and taps turned into coordinates. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
