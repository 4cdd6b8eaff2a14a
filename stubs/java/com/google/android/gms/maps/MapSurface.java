/* Stand-in for the Google Maps SDK (it needs Google Play services and draws Google's tiles): a plain surface with the markers, a camera and taps turned into coordinates. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/** Draws the map's background, a graticule and the markers; a tap goes to the map as a point. */
final class MapSurface extends FrameLayout {
    final GoogleMap map = new GoogleMap(this);
    Marker infoWindowMarker;
    private View infoWindow;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MapSurface(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
    }

    private double centerX() {
        CameraPosition camera = map.getCameraPosition();
        return Projection.x(camera.target.longitude, camera.zoom);
    }

    private double centerY() {
        CameraPosition camera = map.getCameraPosition();
        return Projection.y(camera.target.latitude, camera.zoom);
    }

    float screenX(LatLng point) {
        return (float) (Projection.x(point.longitude, map.getCameraPosition().zoom) - centerX() + getWidth() / 2.0);
    }

    float screenY(LatLng point) {
        return (float) (Projection.y(point.latitude, map.getCameraPosition().zoom) - centerY() + getHeight() / 2.0);
    }

    LatLng toLatLng(float x, float y) {
        return Projection.fromPixels(centerX() + x - getWidth() / 2.0, centerY() + y - getHeight() / 2.0,
                map.getCameraPosition().zoom);
    }

    void showInfoWindow(View window, Marker marker) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = window;
        infoWindowMarker = marker;
        if (window != null) {
            if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            window.setX(Math.max(0, screenX(marker.getPosition()) - window.getMeasuredWidth() / 2f));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int type = map.getMapType();
        canvas.drawColor(type == GoogleMap.MAP_TYPE_NORMAL ? Color.rgb(0xE8, 0xEE, 0xE3)
                : type == GoogleMap.MAP_TYPE_SATELLITE ? Color.rgb(0x3B, 0x55, 0x3A) : Color.rgb(0x5B, 0x6E, 0x58));
        paint.setColor(type == GoogleMap.MAP_TYPE_NORMAL ? Color.rgb(0xC5, 0xCF, 0xC0) : Color.rgb(0x9A, 0xA8, 0x96));
        paint.setStrokeWidth(1);
        float step = 64 * getResources().getDisplayMetrics().density;
        float offsetX = (float) (((getWidth() / 2.0 - centerX()) % step + step) % step);
        float offsetY = (float) (((getHeight() / 2.0 - centerY()) % step + step) % step);
        for (float x = offsetX; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = offsetY; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
        float radius = 8 * getResources().getDisplayMetrics().density;
        // Markers are plain coloured circles that taps never hit; on the real map a marker tap
        // shows its info window by default.
        for (Marker marker : map.markers) {
            paint.setColor(Color.HSVToColor(new float[]{marker.getHue(), 0.9f, 0.85f}));
            canvas.drawCircle(screenX(marker.getPosition()), screenY(marker.getPosition()), radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift counts as a tap, even after a drag; the real map pans and zooms on
        // gestures and reports a click only for a tap.
        if (event.getAction() == MotionEvent.ACTION_UP) map.onTap(event.getX(), event.getY());
        return true;
    }
}
