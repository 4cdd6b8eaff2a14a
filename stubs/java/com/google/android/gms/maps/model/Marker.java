/* Stand-in for the Google Maps SDK (it needs Google Play services and draws Google's tiles): a plain surface with the markers, a camera and taps turned into coordinates. */
package com.google.android.gms.maps.model;

/** A marker on a map; the map hears of removal and of the info window through Host. */
public final class Marker {
    public interface Host {
        void remove(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private final LatLng position;
    private final float hue;
    private final Host host;

    public Marker(MarkerOptions options, Host host) {
        this.position = options.position;
        this.hue = options.hue;
        this.host = host;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getHue() {
        return hue;
    }

    public void remove() {
        host.remove(this);
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }
}
