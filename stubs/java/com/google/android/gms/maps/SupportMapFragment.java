/* Stand-in for the Google Maps SDK (it needs Google Play services and draws Google's tiles): a plain surface with the markers, a camera and taps turned into coordinates. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private MapSurface surface;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surface = new MapSurface(inflater.getContext());
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
        return surface;
    }

    /** The map is handed over on the main thread once this fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (surface == null) {
            waiting.add(callback);
            return;
        }
        MapSurface ready = surface;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready.map));
    }
}
