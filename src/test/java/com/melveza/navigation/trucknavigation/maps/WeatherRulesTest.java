/*
 * Checks the pure weather logic without network: the JSON parsers in CommonMethods,
 * UnitConvertor's formatting, icons and wind arrows, and the request address built from a point or
 * the saved city. today builds a current-weather answer whose tail is supplied by each case, so
 * one template covers rain, snow, missing fields and missing sections. forecastFrom builds
 * forecast lists anchored at a chosen hour of today, which decides how many entries count as
 * today. The graph data read after parseLongTermJson comes from that parse, so the two calls must
 * stay in that order.
 */
package com.melveza.navigation.trucknavigation.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

import com.melveza.navigation.trucknavigation.maps.commons.CommonMethods;
import com.melveza.navigation.trucknavigation.maps.models.Weather;
import com.melveza.navigation.trucknavigation.maps.weather.tasks.UnitConvertor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;

/** The rules the weather screens rest on: the parsers, the unit conversions and the request address. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String today(String extra) {
        // The string stops inside the wind object; extra must close it and the outer object,
        // adding any later sections.
        return "{\"name\":\"Springfield\",\"main\":{\"temp\":294.65,\"temp_min\":290.15,\"temp_max\":300.15,"
                + "\"feels_like\":273.15,\"pressure\":1012,\"humidity\":40},"
                + "\"weather\":[{\"id\":800,\"description\":\"clear sky\"}],\"wind\":{\"speed\":5" + extra;
    }

    @Test
    public void todayParserReadsTheFieldsAndPrefersRainOverSnow() {
        // Rain and snow are both present, and the rain value 1.25 is the one expected.
        Weather weather = CommonMethods.Companion.parseTodayJson(today(",\"deg\":90},\"sys\":{\"country\":\"US\","
                + "\"sunrise\":1700000000,\"sunset\":1700040000},\"rain\":{\"1h\":1.25},\"snow\":{\"1h\":9}}"));
        assertEquals("Springfield", weather.getCity());
        assertEquals("US", weather.getCountry());
        // Temperatures arrive in kelvin: 294.65 − 273.15 gives 21.5°C, and 273.15 gives 0.0°C.
        assertEquals("21.5°C", weather.getTemperature());
        assertEquals("0.0°C", weather.getFeels_like());
        assertEquals("1012", weather.getPressure());
        assertEquals("1.25", weather.getRain());
        assertTrue(weather.isWindDirectionAvailable());
        // Sunrise arrives in seconds and is kept as a Date, so 1700000000 becomes 1700000000000
        // ms.
        assertEquals(1700000000000L, weather.getSunrise().getTime());

        // With no rain section, snow over three hours (2.5) is reported as rain; no deg means no
        // wind direction; no sys section leaves the country empty and sunrise null.
        Weather snowy = CommonMethods.Companion.parseTodayJson(today("},\"snow\":{\"3h\":2.5}}"));
        assertEquals("2.5", snowy.getRain());
        assertFalse(snowy.isWindDirectionAvailable());
        assertEquals("", snowy.getCountry());
        assertNull(snowy.getSunrise());
        // With neither rain nor snow the rain value is "0".
        assertEquals("0", CommonMethods.Companion.parseTodayJson(today("}}")).getRain());
    }

    @Test
    public void anUnknownPlaceOrNoAnswerLeavesTheReadingWithoutACountry() {
        // An error answer or null input gives a reading whose country is null (not empty) and an
        // empty forecast list.
        assertNull(CommonMethods.Companion.parseTodayJson("{\"cod\":\"404\",\"message\":\"city not found\"}").getCountry());
        assertNull(CommonMethods.Companion.parseWeatherForDialog("{\"cod\":\"404\"}").getCountry());
        assertTrue(CommonMethods.Companion.parseLongTermJson("{\"cod\":\"404\"}").isEmpty());
        assertNull(CommonMethods.Companion.parseTodayJson(null).getCountry());
        assertNull(CommonMethods.Companion.parseWeatherForDialog(null).getCountry());
        assertTrue(CommonMethods.Companion.parseLongTermJson(null).isEmpty());
    }

    /** 24 three-hourly entries from today at the given hour. */
    private static String forecastFrom(int hour) {
        StringBuilder list = new StringBuilder();
        // Only the hour is set, so minutes and seconds keep the current time; dt is written in
        // seconds.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        for (int i = 0; i < 24; i++) {
            list.append(i == 0 ? "" : ",").append("{\"dt\":").append(time.getTimeInMillis() / 1000)
                    .append(",\"main\":{\"temp\":280},\"weather\":[{\"id\":500}]}");
            time.add(Calendar.HOUR_OF_DAY, 3);
        }
        return "{\"list\":[" + list + "]}";
    }

    @Test
    public void forecastListsTodayAddsTomorrowOnlyWhenTodayIsShortAndChartsEveryEntry() {
        ArrayList<Weather> wholeDay = CommonMethods.Companion.parseLongTermJson(forecastFrom(0));
        // From 00:00, the entries at 0, 3, … 21 are today's, giving 8 rows, while the chart still
        // gets all 24.
        assertEquals(8, wholeDay.size());
        assertEquals(24, CommonMethods.Companion.getLongTermGraphData().size());
        assertEquals(R.drawable.ic_weather_rain, wholeDay.get(0).getIconDrawable());
        // 280 K is 6.85°C, shown with one decimal as 6.9°C.
        assertEquals("6.9°C", wholeDay.get(0).getTemperature());

        // From 18:00 only 18:00 and 21:00 fall today, so 8 entries of tomorrow are added, giving
        // 10.
        assertEquals(2 + 8, CommonMethods.Companion.parseLongTermJson(forecastFrom(18)).size());
    }

    @Test
    public void unitsIconsAndWindArrows() {
        // 263.15 K minus 273.15 gives -10.0°C; wind speed times 3.6 turns 10 into 36 km/h.
        assertEquals("-10.0°C", UnitConvertor.formatTemp("263.15"));
        assertEquals(36.0, UnitConvertor.convertWindToKph(10), 1e-9);
        // Rain under the shown precision gives no text; 1.24 mm is rounded to one decimal.
        assertEquals("", UnitConvertor.getRainString(0.05));
        assertEquals(" (1.2 mm)", UnitConvertor.getRainString(1.24));

        // The same code maps to a sunny icon at hour 12 and a night icon at hour 22; code 601 is
        // expected to use the rain icon.
        assertEquals(R.drawable.ic_weather_sunny, UnitConvertor.setWeatherIcon(800, 12));
        assertEquals(R.drawable.ic_weather_clear_night, UnitConvertor.setWeatherIcon(800, 22));
        assertEquals(R.drawable.ic_weather_thunder, UnitConvertor.setWeatherIcon(211, 12));
        assertEquals(R.drawable.ic_weather_drizzle, UnitConvertor.setWeatherIcon(301, 12));
        assertEquals(R.drawable.ic_weather_rain, UnitConvertor.setWeatherIcon(601, 12));
        assertEquals(R.drawable.ic_weather_foggy, UnitConvertor.setWeatherIcon(741, 12));
        assertEquals(R.drawable.ic_weather_broken_clouds, UnitConvertor.setWeatherIcon(803, 12));

        Weather wind = new Weather();
        double[] degrees = {0, 90, 200, 350};
        // 0 and 350 degrees share an arrow, so the arrow follows direction sectors rather than
        // exact degrees.
        String[] arrows = {"↓", "←", "↑", "↓"};
        for (int i = 0; i < degrees.length; i++) {
            wind.setWindDirectionDegree(degrees[i]);
            assertEquals(arrows[i], UnitConvertor.getWindDirectionArrow(context, wind));
        }
    }

    @Test
    public void requestsGoToTheConfiguredAddressByPointOrByTheSavedCity() throws Exception {
        Location point = new Location("gps");
        point.setLatitude(40.5);
        point.setLongitude(-74.25);
        String key = context.getString(R.string.weather_Api_key);
        // With a point, lat and lon go into the query on the default address, and the key comes
        // from a string resource.
        assertEquals("https://api.openweathermap.org/data/2.5/weather?lat=40.5&lon=-74.25&mode=json&lang=eng&appid=" + key,
                CommonMethods.Companion.getURL(point, "weather", context));

        // commit stores both values before getURL reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("weather_api_url", "http://127.0.0.1:8080/data/2.5/").putString("city", "New York").commit();
        // With no point, the saved city is used with the space encoded as "+", and the stored
        // address replaces the default prefix.
        assertEquals("http://127.0.0.1:8080/data/2.5/forecast?q=New+York&mode=json&lang=eng&appid=" + key,
                CommonMethods.Companion.getURL(null, "forecast", context));
    }
}
