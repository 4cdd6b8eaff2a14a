package com.melveza.navigation.trucknavigation.maps.weather.tasks;

import android.content.Context;

import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.models.Weather;

import org.json.JSONObject;

import java.util.Locale;

/**
 * Turns the weather API's units into the texts and icons the screens show: kelvin to °C, m/s to
 * km/h, rain and snow volumes, condition ids to icons and wind degrees to arrows.
 */
public class UnitConvertor {

    /** Kelvin text to Celsius with one decimal, e.g. "294.65" gives "21.5°C". */
    public static String formatTemp(String kelvin) {
        return String.format(Locale.US, "%.1f°C", Double.parseDouble(kelvin) - 273.15);
    }

    /** The volume of the last hour, else of the last three hours, in mm; "0" when neither is given. */
    public static String getRainString(JSONObject rainObject) {
        return String.valueOf(rainObject.optDouble("1h", rainObject.optDouble("3h", 0)));
    }

    /** Text that follows the description: empty below 0.1 mm, else the volume, e.g. " (1.2 mm)". */
    public static String getRainString(double rain) {
        if (rain < 0.1) {
            return "";
        }
        return String.format(Locale.US, " (%.1f mm)", rain);
    }

    public static double convertWindToKph(double metersPerSecond) {
        return metersPerSecond * 3.6;
    }

    /**
     * Icon for an API condition id: 2xx thunder, 3xx drizzle, 5xx and 6xx rain or snow, 7xx fog,
     * 800 clear (the sun from 6 to 18 h, the night sky otherwise), 80x clouds.
     */
    public static int setWeatherIcon(int actualId, int hourOfDay) {
        int group = actualId / 100;
        if (actualId == 800) {
            return hourOfDay >= 6 && hourOfDay < 18 ? R.drawable.ic_weather_sunny : R.drawable.ic_weather_clear_night;
        }
        switch (group) {
            case 2:
                return R.drawable.ic_weather_thunder;
            case 3:
                return R.drawable.ic_weather_drizzle;
            case 7:
                return R.drawable.ic_weather_foggy;
            case 8:
                return R.drawable.ic_weather_broken_clouds;
            default:
                return R.drawable.ic_weather_rain;
        }
    }

    /** One of eight arrows, the nearest to the wind's direction in degrees. */
    public static String getWindDirectionArrow(Context context, Weather weather) {
        String[] arrows = context.getResources().getStringArray(R.array.windDirectionArrows);
        int index = (int) Math.round(weather.getWindDirectionDegree() / 45.0) % arrows.length;
        return arrows[(index + arrows.length) % arrows.length];
    }
}
