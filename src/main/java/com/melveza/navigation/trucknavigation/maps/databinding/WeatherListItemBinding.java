/*
 * Gives typed access to the icon, temperature and time views of the weather_list_item layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and pass the result to
 * bind, which looks up the three children in order and either returns a binding holding all of
 * them or throws, naming the first absent id.
 */
package com.melveza.navigation.trucknavigation.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melveza.navigation.trucknavigation.maps.R;

public final class WeatherListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemTemperature;

    @NonNull
    public final TextView itemTime;

    private WeatherListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
            @NonNull TextView itemTemperature, @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemTemperature = itemTemperature;
        this.itemTime = itemTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, while passing parent still lets the inflater
        // create layout params suited to it.
        View root = inflater.inflate(R.layout.weather_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // pointing at the missing view for the message below.
        missingId: {
            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemTemperature;
            TextView itemTemperature = ViewBindings.findChildViewById(rootView, id);
            if (itemTemperature == null) {
                break missingId;
            }

            id = R.id.itemTime;
            TextView itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the layout root is not a LinearLayout.
            return new WeatherListItemBinding((LinearLayout) rootView, itemIcon, itemTemperature,
                    itemTime);
        }
        // The message names the view by its resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
