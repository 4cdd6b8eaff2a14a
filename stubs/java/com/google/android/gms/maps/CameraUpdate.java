/* Stand-in for the Google Maps SDK (it needs Google Play services and draws Google's tiles): a plain surface with the markers, a camera and taps turned into coordinates. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move: to a point and zoom, or to bounds that fit a view of the given size. */
public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(int width, int height) {
        if (bounds == null) return new CameraPosition(target, zoom);
        double spanX = Projection.x(bounds.northeast.longitude, 0) - Projection.x(bounds.southwest.longitude, 0);
        double spanY = Projection.y(bounds.southwest.latitude, 0) - Projection.y(bounds.northeast.latitude, 0);
        double fit = Math.min((width - 2.0 * padding) / Math.max(spanX, 1e-9), (height - 2.0 * padding) / Math.max(spanY, 1e-9));
        float fitZoom = width > 2 * padding && height > 2 * padding ? (float) (Math.log(fit) / Math.log(2)) : Projection.MIN_ZOOM;
        return new CameraPosition(bounds.getCenter(), Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, fitZoom)));
    }
}
