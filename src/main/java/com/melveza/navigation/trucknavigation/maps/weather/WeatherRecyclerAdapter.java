/*
 * Binds a list of Weather items to rows that show a time, a temperature and an icon. Every row
 * uses the same layout. Because getItemViewType returns the position itself, each position counts
 * as its own view type, and RecyclerView recycles a holder only for the same position.
 */
package com.melveza.navigation.trucknavigation.maps.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.models.Weather;
import com.melveza.navigation.trucknavigation.maps.models.WeatherViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class WeatherRecyclerAdapter extends RecyclerView.Adapter<WeatherViewHolder> {

    /**
     * Derived in onCreateViewHolder from the view type, which here equals the position.
     */
    int ViewType;
    LayoutInflater inflater ;
    private List<Weather> itemList;

    /**
     * The context is not kept, because the inflater comes from the parent view in
     * onCreateViewHolder.
     */
    public WeatherRecyclerAdapter(Context context, List<Weather> itemList) {
        this.itemList = itemList;
    }


    @Override
    public WeatherViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewType = getView_Type(viewType);
        inflater = LayoutInflater.from(viewGroup.getContext());
            View v = inflater.inflate(R.layout.weather_list_item, viewGroup, false);
            return new WeatherViewHolder(v);

    }

    /**
     * Every third item gets type 1. For example, position 2 becomes 3, and 3 % 3 is 0, so it gets
     * type 1, while position 0 becomes 1 and keeps type 0.
     */
    public int getView_Type(int position){
        int type = 0;
        position += 1;
        if(position%3 ==0) type = 1;
        return type;
    }

    @Override
    public void onBindViewHolder(WeatherViewHolder holder, int position) {
            Weather itemWeather = itemList.get(position);
            TimeZone tz = TimeZone.getDefault();
            try {
                SimpleDateFormat formatDate = new SimpleDateFormat("HH:mm");
                formatDate.setTimeZone(tz);
                // On an IllegalArgumentException, the date text is left unchanged, which may leave
                // a value from an earlier bind.
                holder.itemDate.setText(formatDate.format(itemWeather.getDate()));
            } catch (IllegalArgumentException ignored) {
            }
            holder.itemTemperature.setText(itemWeather.getTemperature());
            holder.itemIcon.setImageResource(itemWeather.getIconDrawable());


    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (null != itemList ? itemList.size() : 0);
    }


}
