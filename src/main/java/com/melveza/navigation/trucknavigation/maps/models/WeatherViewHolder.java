/*
 * Caches a weather row's time, temperature and icon views once, when the holder is created, so
 * binding a row later reuses them without searching the view tree again.
 */
package com.melveza.navigation.trucknavigation.maps.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melveza.navigation.trucknavigation.maps.R;

public class WeatherViewHolder extends RecyclerView.ViewHolder {

    public TextView  itemDate;
    public TextView  itemTemperature;
    public ImageView itemIcon;

    public WeatherViewHolder(View view) {
        super(view);
        // The itemTime view is stored in the itemDate field.
        itemDate = view.findViewById(R.id.itemTime);
        itemTemperature = view.findViewById(R.id.itemTemperature);
        itemIcon = view.findViewById(R.id.itemIcon);
    }
}
