/*
 * Shows current conditions and a short forecast for the device's location, either from data
 * CommonMethods already holds or from two Volley requests. onCreate takes the cached path when
 * CommonMethods reports data available; otherwise LocationTracker reports a fix to
 * onLocationFound, which checks connectivity and calls getWeather. getWeather queues a today
 * request and a forecast request whose URLs are built from mCurrentLocation, so a location must be
 * stored first. The today response fills the text views, and the forecast response fills the list
 * and chart and then reveals the container. The destroyed flag and the shared requestQueue keep
 * late responses away from a finished screen.
 */
package com.melveza.navigation.trucknavigation.maps.weather;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.transition.Fade;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.GeneralExtensionKt;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.commons.CommonMethods;
import com.melveza.navigation.trucknavigation.maps.commons.Listener.LocationCallbacks;
import com.melveza.navigation.trucknavigation.maps.commons.LocationTracker;
import com.melveza.navigation.trucknavigation.maps.commons.MyReviewManager;
import com.melveza.navigation.trucknavigation.maps.models.Weather;
import com.melveza.navigation.trucknavigation.maps.weather.tasks.UnitConvertor;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Implements LocationCallbacks so that LocationTracker can deliver the fix to onLocationFound.
 */
public class Weather_activity extends AppCompatActivity implements LocationCallbacks {

    View appView;
    TextView todayTemperature;

    TextView todayDescription;
    TextView todayWind;
    TextView todayWindDes;
    TextView todayPressure;
    TextView todayHumidity;
    TextView todaySunrise;
    TextView todaySunset;
    TextView tempMinMax;
    TextView feelsLike;

    TextView place;
    TextView time;
    TextView date;
    /**
     * Set in onDestroy and cleared in onCreate; the two UI update methods return early while it is
     * set, so responses that arrive late write to no views.
     */
    boolean destroyed = false;
    ImageView todayIcon;


    /**
     * Used only as the tag of the warning logged in onStop.
     */
    public static final String TAG = "Error is that";



    private void setupWindowAnimations() {
        Fade fade = new Fade();
        fade.setDuration(1000);
        getWindow().setEnterTransition(fade);
    }

    /**
     * Stored by onLocationFound and read by getTodayData and getForecastData to build URLs; the
     * cached path never sets it, so it stays null until a fix arrives.
     */
    Location mCurrentLocation;
    /**
     * Created on the first getWeather call and stopped in onDestroy, so retries and later fixes
     * share one queue.
     */
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        setTitle("Weather");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupWindowAnimations();

        DataProvider.getInstance().log_event("current_weather_activity","open");

        destroyed = false;
        // Must run before any update method, because those write straight into the view fields it
        // assigns.
        initializeUI();
        GeneralExtensionKt.populateNativeAd(findViewById(R.id.my_template));

        // With data available, the screen is filled with no location lookup and no network
        // request; otherwise it waits for onLocationFound.
        if (CommonMethods.Companion.isDataAvailable()) {
            populateViewFromCache();
        } else {
            LocationTracker.getInstance().getCurrentLocation(this, this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any menu item, the home/up arrow included, is handled as a back press, so it also shows
        // the rating popup.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 11 is handled. A grant hides the not-found message, shows the progress
        // bar and asks for the location again; a denial or an empty result array shows the message
        // and hides the progress bar.
        if (requestCode == 11) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findViewById(R.id.location_not_found).setVisibility(View.GONE);
                findViewById(R.id.pb).setVisibility(View.VISIBLE);
                LocationTracker.getInstance().getCurrentLocation();
            } else {
                findViewById(R.id.location_not_found).setVisibility(View.VISIBLE);
                findViewById(R.id.pb).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and result codes other than OK and CANCELED change
        // nothing.
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    findViewById(R.id.location_not_found).setVisibility(View.GONE);
                    LocationTracker.getInstance().getCurrentLocation();
                    break;
                case Activity.RESULT_CANCELED:
                    findViewById(R.id.location_not_found).setVisibility(View.VISIBLE);
                    findViewById(R.id.pb).setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void initializeUI() {
        appView = findViewById(R.id.viewApp);

        todayTemperature = findViewById(R.id.todayTemperature);
        todayDescription = findViewById(R.id.todayDescription);
        todayWind = findViewById(R.id.todayWind);
        todayWindDes = findViewById(R.id.todayWindDes);
        todayPressure = findViewById(R.id.todayPressure);
        todayHumidity = findViewById(R.id.todayHumidity);
        todaySunrise = findViewById(R.id.todaySunrise);
        todaySunset = findViewById(R.id.todaySunset);
        tempMinMax = findViewById(R.id.min_max);
        feelsLike = findViewById(R.id.feels_like);
        place = findViewById(R.id.place);
        time = findViewById(R.id.time);
        date = findViewById(R.id.date);
        todayIcon = findViewById(R.id.Icon);

    }

    /**
     * Runs the same location lookup as onCreate; the result arrives through onLocationFound, which
     * refetches the weather.
     */
    public void update_location(View view){
        LocationTracker.getInstance().getCurrentLocation(this, this);
    }

    public void BtnClick(View view){
       startActivity(new Intent(Weather_activity.this, Find_weather.class));
    }

    /**
     * Styles the chart and its axes, then hands off to setData. The left axis minimum is set to 0
     * here before setData may lower it, and up to 15 x labels are allowed although at most 10 bars
     * are drawn.
     */
    public void populateChart(ArrayList<Weather> temperautres) {

        BarChart mChart = findViewById(R.id.chart1);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);

        mChart.setPinchZoom(true);

        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(6);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(15);
        xAxis.setTextColor(getResources().getColor(R.color.grey_text));
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(10);
        leftAxis.setTextColor(getResources().getColor(R.color.grey_text));
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);
        setData(mChart, temperautres);

    }

    /**
     * Charts at most the first 10 entries, one bar per entry at x = index, labelled with the
     * entry's local HH:mm time. An empty list gives an empty data set.
     */
    private void setData(BarChart mChart, ArrayList<Weather> temperautres) {
        ArrayList<BarEntry> values = new ArrayList<>();

        ArrayList<String> xaix=new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        // at most the first 10 forecast entries are charted
        int len=10;
        if(temperautres.size()<=10)
            len=temperautres.size();
        for (int i = 0; i < len; i++) {

            // Each temperature must parse as a float once "°C" is removed; Float.parseFloat throws
            // otherwise, and nothing here catches it. For "12°C" and "-3°C" the bars are 12 and
            // -3, and the axis minimum goes from 0 to min(0, 12) = 0 and then to min(0, -3) = -3.
            float mult = Float.parseFloat(temperautres.get(i).getTemperature().replace("°C", ""));
            // The label is added at the same index as its bar, so the IndexAxisValueFormatter set
            // below gives bar i the label at position i.
            xaix.add( simpleDateFormat.format(temperautres.get(i).getDate()));
            values.add(new BarEntry(i, mult));
            // The axis starts at zero, or lower so that bars below zero are shown whole.
            mChart.getAxisLeft().setAxisMinimum(Math.min(mChart.getAxisLeft().getAxisMinimum(), mult));
        }

        BarDataSet set1;

        // On later calls, such as a retry, the first existing data set is reused and only its
        // values are replaced; colour, bar width and text styling are applied only when the data
        // is first created.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);

        } else {
            set1 = new BarDataSet(values, "Temperature");

            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.yellow));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            data.setBarWidth(0.5f);
            data.setValueTextColor(getResources().getColor(R.color.grey_text));

            mChart.setData(data);
        }
        mChart.setDrawGridBackground(false);
        mChart.setBackground(getResources().getDrawable(R.drawable.bg_edittext));
        // The formatter is replaced on every call so the labels match the new entries, and both
        // notify calls make the chart recompute from the new values.
        mChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xaix));
        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the flag and stopping the queue keep pending requests from updating views after
        // the activity is gone.
        destroyed = true;
        if (requestQueue != null) requestQueue.stop();
    }

    public void getWeather() {
        // One queue serves every retry and location update of this screen.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        // Any exception thrown while a URL is built ends the method without a message. If building
        // the today request throws, the forecast request is never queued either.
        try {

            requestQueue.add(getTodayData());
            requestQueue.add(getForecastData());
        } catch (Exception e) {

        }


    }

    /**
     * Hides the progress bar, then slides the weather container in over 300 ms.
     */
    public void startAnimation() {
        findViewById(R.id.pb).setVisibility(View.GONE);
        RelativeLayout view = findViewById(R.id.container_weather);
        view.setVisibility(View.VISIBLE);

        Animation right_left = AnimationUtils.loadAnimation(this, R.anim.righttoleft);
        right_left.setDuration(300);
        view.startAnimation(right_left);
    }

    public void updateLongTermWeatherUI(ArrayList<Weather> weatherArrayList) {
        if (destroyed) {
            return;
        }

        RecyclerView recyclerView = findViewById(R.id.longtermWeather);
        // A new adapter is created on every call, so the list always shows exactly the list passed
        // in.
        WeatherRecyclerAdapter adapter = new WeatherRecyclerAdapter(this, weatherArrayList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public void updateTodayWeatherUI(Weather weather) {
        if (destroyed) {
            return;
        }
        // A null weather or a null country returns before any view is written, so a failed parse
        // leaves the previous values on screen.
        if (weather == null || weather.getCountry() == null) {
            return;
        }
        String city = weather.getCity();
        String country = weather.getCountry();
        // For city "Lyon" and country "FR" this shows "Lyon, FR"; an empty country shows just
        // "Lyon".
        place.setText(city + (country.isEmpty() ? "" : ", " + country));

        PreferenceManager.getDefaultSharedPreferences(Weather_activity.this);


        // Unlike wind, the rain value is parsed with no catch, so a non-numeric rain string throws
        // here.
        String rainValue = UnitConvertor.getRainString(Double.parseDouble(weather.getRain()));
        double windSpeed = 0;
        // An unparsable wind value leaves the speed at 0 before the km/h conversion.
        try {
            windSpeed = Double.parseDouble(weather.getWind());
        } catch (Exception e) {
            e.printStackTrace();
        }
        windSpeed = UnitConvertor.convertWindToKph(windSpeed);


        Double pressure= Double.parseDouble(weather.getPressure());
        // The date and time lines show the device's current clock, not the time of the
        // observation.
        Calendar mCal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM, yyyy");
         date.setText(simpleDateFormat.format(mCal.getTime()));

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, hh:mm a");
         time.setText(simpleDateFormat2.format(mCal.getTime()));

        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh:mm a");

        todayTemperature.setText(weather.getTemperature());
        // "#.0" keeps one decimal and drops a leading zero: 12.34 becomes "12.3 km/h" and 0.5
        // becomes ".5 km/h".
        todayWind.setText(new DecimalFormat("#.0").format(windSpeed) + " km/h");
        todayWindDes.setText(weather.isWindDirectionAvailable() ? " "+UnitConvertor.getWindDirectionArrow(this, weather) : "");
        // Capitalises the first letter and appends the rain text, so "light rain" becomes "Light
        // rain" plus rainValue. An empty description throws at substring(0, 1).
        todayDescription.setText(weather.getDescription().substring(0, 1).toUpperCase() + weather.getDescription().substring(1) + rainValue);
        todayPressure.setText(new DecimalFormat("#.0").format(pressure) + " hPa");
        todaySunrise.setText(simpleDateFormat3.format(weather.getSunrise()));
        todaySunset.setText(simpleDateFormat3.format(weather.getSunset()));

        todayIcon.setImageResource(weather.getIconDrawable());
        todayHumidity.setText(weather.getHumidity() + " %");
        // Writes "min/max | Feels like ", and the feels-like value goes into its own view next to
        // it.
        tempMinMax.setText(weather.getTemp_min()+ "/" + weather.getTemp_max() + " | Feels like ");
        feelsLike.setText(weather.getFeels_like());

    }

    @Override
    protected void onStop() {
        // If the first super.onStop call throws, the exception is logged as a warning and
        // super.onStop is called once more.
        try {
            super.onStop();
        } catch (Exception e) {
            Log.w(TAG, "onStop()", e);
            super.onStop();
        }
    }

    public void back_press(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Every back path here, including the toolbar arrow and back_press, goes through this
        // method, so each one shows the rating popup before the activity finishes.
        MyReviewManager.showRatingPopup();
        super.onBackPressed();
    }

    public StringRequest getTodayData() throws UnsupportedEncodingException {
        // The "weather" endpoint URL comes from the stored location. Volley delivers the response
        // on the main thread, where it is parsed and passed to updateTodayWeatherUI, and a failure
        // goes to parseError.
        String url = CommonMethods.Companion.getURL(mCurrentLocation, "weather", this);
        return new StringRequest(Request.Method.GET, url,
                response -> {
                    Weather weather=CommonMethods.Companion.parseTodayJson(response);
                    updateTodayWeatherUI(weather);

                },
                this::parseError);

    }

    public void parseError(VolleyError error) {
        // Only a missing connection shows the connection-lost view. Other errors leave the
        // progress bar showing and the container hidden.
        if (error instanceof NoConnectionError) {
            findViewById(R.id.connection_lost).setVisibility(View.VISIBLE);
            findViewById(R.id.pb).setVisibility(View.GONE);
        }
    }

    public StringRequest getForecastData() throws UnsupportedEncodingException {
        // Parses the list first, then charts CommonMethods' graph data, then reveals the container
        // 800 ms later. This ordering means the chart reads graph data only after the forecast
        // parse has run.
        String url = CommonMethods.Companion.getURL(mCurrentLocation, "forecast", this);

        return new StringRequest(Request.Method.GET, url, response -> {
            updateLongTermWeatherUI(CommonMethods.Companion.parseLongTermJson(response));
            populateChart(CommonMethods.Companion.getLongTermGraphData());
            new Handler().postDelayed(() -> startAnimation(), 800);
        }, this::parseError);

    }

    /**
     * Runs the same three steps as the network path, but from values CommonMethods holds, with no
     * location or request.
     */
    private void populateViewFromCache() {
        updateTodayWeatherUI(CommonMethods.Companion.getTodayWeather());
        updateLongTermWeatherUI(CommonMethods.Companion.getLongTermTodayWeather());
        populateChart(CommonMethods.Companion.getLongTermGraphData());
        new Handler().postDelayed(this::startAnimation, 800);
    }

    @Override
    public void onLocationFound(Location mCurrentLocation) {
        this.mCurrentLocation = mCurrentLocation;

        // When offline, the stored location is kept so that retry can fetch the weather later
        // without a new fix.
        if (!CommonMethods.Companion.isOnline(this)) {
            findViewById(R.id.connection_lost).setVisibility(View.VISIBLE);
            findViewById(R.id.pb).setVisibility(View.GONE);
            return;
        }
        getWeather();
    }

    public void retry(View v) {
        // Does nothing while offline. When online, it swaps the error view for the progress bar
        // and refetches using the last stored location.
        if (CommonMethods.Companion.isOnline(this)) {
            findViewById(R.id.connection_lost).setVisibility(View.GONE);
            findViewById(R.id.pb).setVisibility(View.VISIBLE);
            getWeather();
        }
    }

}
