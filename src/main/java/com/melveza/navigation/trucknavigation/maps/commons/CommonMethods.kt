/*
 * Holds shared helpers for the weather and map screens: parsing weather JSON into Weather objects,
 * building request URLs, checking connectivity, and a map-type popup. The companion object keeps
 * the last parsed current and forecast data in lateinit fields that other code reads after
 * parsing. isDataAvailable reports true only once parseTodayJson and parseLongTermJson have each
 * run at least once. Those two parsers assign their fields before they parse, so a failed parse
 * still counts as available. The instance members only read preferences and location permissions
 * through the application context.
 */
package com.melveza.navigation.trucknavigation.maps.commons

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.melveza.navigation.trucknavigation.maps.App_main
import com.melveza.navigation.trucknavigation.maps.R
import com.melveza.navigation.trucknavigation.maps.models.Weather
import com.melveza.navigation.trucknavigation.maps.weather.tasks.UnitConvertor
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class CommonMethods {

    /**
     * Taken from App_main when the instance is built, so every instance uses the application
     * context rather than an activity's.
     */
    var context: Context = App_main.context

    /**
     * Stores the city under the "city" key, which getURL reads when it gets no location; apply()
     * writes asynchronously.
     */
    private fun saveCity(city: String?) {
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString("city", city)
        editor.apply()
    }
    /**
     * Checks only the fine-location permission; a coarse-only grant returns false here.
     */
    private fun checkPermissions(): Boolean {
        val FinePermissions = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        return FinePermissions == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Sends the request only when coarse location is not granted, and asks for both coarse and
     * fine together; the result comes back to the activity with request code 11.
     */
    private fun askPermissions(mainActivity: Activity) {
        val CoarsePermissions = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (CoarsePermissions != PackageManager.PERMISSION_GRANTED) {
            val permission = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            ActivityCompat.requestPermissions(mainActivity, permission, 11)
        }
    }
    companion object {
        lateinit var longTermTodayWeather: ArrayList<Weather>
        lateinit var longTermGraphData: ArrayList<Weather>
        lateinit var todayWeather: Weather
        /**
         * Uses property references to test lateinit state, because reading an unset lateinit field
         * throws instead of returning null.
         */
        fun isDataAvailable(): Boolean {
            return ::todayWeather.isInitialized && ::longTermTodayWeather.isInitialized && ::longTermGraphData.isInitialized
        }
        /**
         * Replaces the shared todayWeather before parsing, so callers that read the companion
         * field see the new object even if parsing fails part way.
         */
        fun parseTodayJson(result: String?): Weather {
            todayWeather = Weather()

            // Every exception is caught below, including the NullPointerException from a null
            // result, so a partly filled Weather is returned rather than thrown. Fields set before
            // the failing key keep their values.
            try {
                val mainObject = JSONObject(result!!)
                // A "cod" of "404" returns the blank Weather with no fields set.
                if ("404" == mainObject.optString("cod")) {
                    return todayWeather
                }
                val name =  mainObject.getString("name")
                var country=""

                // "sys" is optional; without it, country stays empty and sunrise and sunset are
                // left unset.
                val sysObject = mainObject.optJSONObject("sys")
                if (sysObject != null) {
                    country = sysObject.getString("country")
                    todayWeather.setSunrise(sysObject.getString("sunrise"))
                    todayWeather.setSunset(sysObject.getString("sunset"))
                }
                todayWeather.setCity(name)
                todayWeather.setCountry(country)
                val tempObject = mainObject.getJSONObject("main")
                todayWeather.setTemperature(UnitConvertor.formatTemp(tempObject.getString("temp")))
                todayWeather.setTemp_max(UnitConvertor.formatTemp(tempObject.getString("temp_max")))
                todayWeather.setTemp_min(UnitConvertor.formatTemp(tempObject.getString("temp_min")))
                todayWeather.setFeels_like(UnitConvertor.formatTemp(tempObject.getString("feels_like")))
                todayWeather.setDescription(mainObject.getJSONArray("weather").getJSONObject(0).getString("description"))

                val windObject = mainObject.getJSONObject("wind")
                todayWeather.setWind(windObject.getString("speed"))
                // getDouble would throw on a missing "deg" and abandon all later fields, so the
                // key is checked first and null is stored instead.
                if(windObject.has("deg")){
                    todayWeather.setWindDirectionDegree(windObject.getDouble("deg"))
                }
                else{
                    Log.e("parseTodayJson", "No wind direction available")
                    // Handle the case when 'deg' is missing
                    todayWeather.setWindDirectionDegree(null)
                }
                // Pressure and humidity come from the "main" object, not from the root.
                todayWeather.setPressure(tempObject.getString("pressure"))
                todayWeather.setHumidity(tempObject.getString("humidity"))
                // Rain takes precedence, then snow, otherwise "0". If both are present, only rain
                // is used.
                val rainObject = mainObject.optJSONObject("rain")
                val rainString: String = if (rainObject != null) {
                    UnitConvertor.getRainString(rainObject)
                } else {
                    val snowObject = mainObject.optJSONObject("snow")
                    if (snowObject != null) UnitConvertor.getRainString(snowObject) else "0"
                }

                todayWeather.setRain(rainString)
                val id = mainObject.getJSONArray("weather").getJSONObject(0).getString("id")
                todayWeather.setId(id)
                // The icon depends on the current hour of the device, not on the sunrise or sunset
                // values parsed above.
                todayWeather.setIconDrawable(UnitConvertor.setWeatherIcon(id.toInt(), Calendar.getInstance()[Calendar.HOUR_OF_DAY]))
            }
            catch (jse: Exception) {
                Log.e("JSONException Data", result.toString())
                jse.printStackTrace()
            }
            return todayWeather
        }
        fun parseLongTermJson(result: String?): java.util.ArrayList<Weather> {
            // Both lists are reset on every call. No result, a 404 or a JSONException returns
            // whatever was collected so far. Other exceptions, such as a non-numeric "id" or "dt",
            // are not caught here.
            longTermTodayWeather = java.util.ArrayList<Weather>()
            longTermGraphData = java.util.ArrayList<Weather>()

            try {
                val mainObject = JSONObject(result ?: return longTermTodayWeather)
                if ("404" == mainObject.optString("cod")) {
                    return longTermTodayWeather
                }
                // Assigns fresh lists again, so the lists returned for a 404 response and for a
                // normal parse are different objects.
                longTermTodayWeather = ArrayList()
                longTermGraphData = java.util.ArrayList()
                val list = mainObject.getJSONArray("list")
                var accuCounter = 0
                for (j in 0 until list.length()) {
                    val weather = Weather()
                    val jObj = list.getJSONObject(j)
                    val main = jObj.getJSONObject("main")
                    // "dt" is read as seconds; appending "000" below turns it into milliseconds.
                    // For example, "1700000000" becomes 1700000000000L for Calendar.
                    weather.setDate(jObj.getString("dt"))
                    weather.setTemperature(UnitConvertor.formatTemp(main.getString("temp")))
                    // A missing "weather" array makes the !! throw a NullPointerException, which
                    // the JSONException handler does not catch.
                    val id = jObj.optJSONArray("weather")!!.getJSONObject(0).getString("id")
                    weather.setId(id)
                    var dateString = jObj.getString("dt")
                    dateString += "000"
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = dateString.toLong()
                    weather.setIconDrawable(UnitConvertor.setWeatherIcon(id.toInt(), calendar[Calendar.HOUR_OF_DAY]))
                    val today = Calendar.getInstance()
                    // Entries that fall on today's day of year always go into the today list. Each
                    // one raises accuCounter.
                    if (calendar[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]) {
                        accuCounter++
                        longTermTodayWeather.add(weather)
                    } else if (accuCounter < 5) {
                        val tomorrow = Calendar.getInstance()
                        // Calendar.add rolls the year, so on the last day of the year tomorrow's
                        // DAY_OF_YEAR is 1.
                        tomorrow.add(Calendar.DAY_OF_YEAR, 1)
                        if (calendar[Calendar.DAY_OF_YEAR] == tomorrow[Calendar.DAY_OF_YEAR]) {
                            longTermTodayWeather.add(weather)
                        }
                    }
                    // Every entry, whatever its day, goes into the graph list. That list is
                    // reached only through the companion field, not through the return value.
                    longTermGraphData.add(weather)
                }
            } catch (jse: JSONException) {
                return longTermTodayWeather
            }
            return longTermTodayWeather
        }
        /**
         * Only URLEncoder.encode can throw this, and only if UTF-8 were unsupported.
         */
        @Throws(UnsupportedEncodingException::class)
        fun getURL(latLng: Location?, name: String, context: Context): String {
            val weatherId: String = context.getResources().getString(R.string.weather_Api_key)
            val URL_Builder = StringBuilder()
            // The base URL can be overridden with the "weather_api_url" preference. The caller's
            // name is appended directly as the endpoint path, so the base must end with a slash.
            URL_Builder.append(PreferenceManager.getDefaultSharedPreferences(context).getString("weather_api_url", "https://api.openweathermap.org/data/2.5/"))
            URL_Builder.append(name)
            URL_Builder.append("?")
            // Coordinates take priority over the saved city. For example, a name of "weather" and
            // a location at 10.5, 20.25 give base +
            // "weather?lat=10.5&lon=20.25&mode=json&lang=eng&appid=" + key.
            if (latLng != null) {
                URL_Builder.append("lat=").append(latLng.latitude)
                URL_Builder.append("&lon=").append(latLng.longitude)
            } else {
                val city: String = PreferenceManager.getDefaultSharedPreferences(context).getString("city", "")!!
                URL_Builder.append("q=").append(URLEncoder.encode(city, "UTF-8"))
            }
            URL_Builder.append("&mode=json&lang=eng")
            URL_Builder.append("&appid=$weatherId")
            return URL_Builder.toString()
        }
        /**
         * Same parsing as parseTodayJson, but into a local object, so the shared todayWeather and
         * isDataAvailable are unaffected. Any exception likewise returns whatever fields were
         * filled before it.
         */
        fun parseWeatherForDialog(result: String?): Weather {
            val weatherForDialog = Weather()
            try {
                val mainObject = JSONObject(result!!)
                if ("404" == mainObject.optString("cod")) {
                    return weatherForDialog
                }
                val name =  mainObject.getString("name")
                var country=""

                val sysObject = mainObject.optJSONObject("sys")
                if (sysObject != null) {
                    country = sysObject.getString("country")
                    weatherForDialog.setSunrise(sysObject.getString("sunrise"))
                    weatherForDialog.setSunset(sysObject.getString("sunset"))
                }
                weatherForDialog.setCity(name)
                weatherForDialog.setCountry(country)
                val tempObject = mainObject.getJSONObject("main")
                weatherForDialog.setTemperature(UnitConvertor.formatTemp(tempObject.getString("temp")))
                weatherForDialog.setTemp_max(UnitConvertor.formatTemp(tempObject.getString("temp_max")))
                weatherForDialog.setTemp_min(UnitConvertor.formatTemp(tempObject.getString("temp_min")))
                weatherForDialog.setFeels_like(UnitConvertor.formatTemp(tempObject.getString("feels_like")))
                weatherForDialog.setDescription(mainObject.getJSONArray("weather").getJSONObject(0).getString("description"))

                val windObject = mainObject.getJSONObject("wind")
                weatherForDialog.setWind(windObject.getString("speed"))
                if(windObject.has("deg")){
                    weatherForDialog.setWindDirectionDegree(windObject.getDouble("deg"))
                }
                else{
                    // This log tag is shared with parseTodayJson, so logs from the two parsers
                    // cannot be told apart by tag.
                    Log.e("parseTodayJson", "No wind direction available")
                    // Handle the case when 'deg' is missing
                    weatherForDialog.setWindDirectionDegree(null)
                }
                weatherForDialog.setPressure(tempObject.getString("pressure"))
                weatherForDialog.setHumidity(tempObject.getString("humidity"))
                val rainObject = mainObject.optJSONObject("rain")
                val rainString: String = if (rainObject != null) {
                    UnitConvertor.getRainString(rainObject)
                } else {
                    val snowObject = mainObject.optJSONObject("snow")
                    if (snowObject != null) UnitConvertor.getRainString(snowObject) else "0"
                }

                weatherForDialog.setRain(rainString)
                val id = mainObject.getJSONArray("weather").getJSONObject(0).getString("id")
                weatherForDialog.setId(id)
                weatherForDialog.setIconDrawable(UnitConvertor.setWeatherIcon(id.toInt(), Calendar.getInstance()[Calendar.HOUR_OF_DAY]))

            }
            catch (jse: Exception) {
                Log.e("JSONException Data", result.toString())
                jse.printStackTrace()
            }
            return weatherForDialog
        }
        /**
         * The calls here use the deprecated NetworkInfo API, hence the suppression.
         */
        @Suppress("DEPRECATION")
        fun isOnline(context: Context): Boolean {
            // If the service lookup yields null, every check below sees null and the method
            // returns false.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val netInfo: NetworkInfo?
            netInfo = cm?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            // Wi-Fi is checked first, then mobile, then the active network as a fallback for other
            // transports. The first connected one returns true.
            if (netInfo != null && netInfo.isConnected) {
                return true
            }
            val netInfo2 = cm?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (netInfo2 != null && netInfo2.isConnected) {
                return true
            }
            val activeNetwork = cm?.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }
        /**
         * The popup is shown before its listener is attached. This is fine because clicks are
         * delivered later on the main thread.
         */
        fun showPopup(context: Context, v: View?, mMap: GoogleMap) {
            val popup = PopupMenu(context, v)
            popup.menuInflater.inflate(R.menu.map_popup, popup.menu)
            popup.show()
            // Each handled item changes the type of the given map in place and returns true. Any
            // other item id returns false, so the map is left as it was.
            popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                val id = item.itemId
                if (id == R.id.normal) {
                    mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    return@OnMenuItemClickListener true
                } else if (id == R.id.setelite) {
                    mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    return@OnMenuItemClickListener true
                } else if (id == R.id.hybrid) {
                    mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                    return@OnMenuItemClickListener true
                }
                false
            })
        }
    }
}
