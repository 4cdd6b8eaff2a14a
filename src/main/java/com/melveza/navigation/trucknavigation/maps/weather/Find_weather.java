/*
 * A weather-lookup screen built on a map. Each time the camera stops, the screen reverse-geocodes
 * the map centre on a background thread and puts the address into the text field. Typing an
 * address and pressing Done moves the camera to that place. Tapping the pin button may show an ad
 * first, then drops a single marker at the centre and sends a Volley GET request. Its response
 * replaces todayWeather and opens the marker's info window, whose adapter fills the view through
 * updateTodayWeatherUI. The map, the pin and todayWeather are shared across these steps, and mMap
 * must exist before any of them can run.
 */
package com.melveza.navigation.trucknavigation.maps.weather;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.GeneralExtensionKt;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.OnAdCloseListener;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.activites.BaseActivity;
import com.melveza.navigation.trucknavigation.maps.commons.CommonMethods;
import com.melveza.navigation.trucknavigation.maps.commons.Listener.LocationCallbacks;
import com.melveza.navigation.trucknavigation.maps.commons.LocationTracker;
import com.melveza.navigation.trucknavigation.maps.models.Weather;
import com.melveza.navigation.trucknavigation.maps.weather.tasks.UnitConvertor;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Find_weather extends BaseActivity implements OnMapReadyCallback , LocationCallbacks {
    View mapView;
    RelativeLayout route_main_layout;
    TextView  editText;
    private GoogleMap mMap;
    boolean mActive;
    /**
     * Only one marker exists at a time, because findWeather removes the previous one before adding
     * a new one.
     */
    Marker pin;
    String location;
    SupportMapFragment mapFragment;
    LocationRequest mLocationRequest;
    /**
     * Created lazily on the first weather request and stopped in onDestroy.
     */
    RequestQueue queue;
    /**
     * A single thread runs the reverse lookups in the order the camera stops were submitted.
     */
    ExecutorService geocoding = Executors.newSingleThreadExecutor();

    @Override
    protected void onResume() {
        super.onResume();
        mActive =true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        mActive= false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActive =false;
        // The queue is still null if no weather was ever requested.
        if (queue != null) queue.stop();
        // shutdown lets lookups already submitted finish but rejects new ones.
        geocoding.shutdown();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen, and that includes the up arrow enabled in onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_find_weather);
        setTitle("Weather");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       route_main_layout=findViewById(R.id.parent_layout);

        editText =  findViewById(R.id.location);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // mMap stays null until onMapReady runs. Convert_address_to_latlon and onLocationFound
        // dereference it, and pinClicked waits for it.
        mapFragment.getMapAsync(this);

        mapView = mapFragment.getView();

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a lookup. Returning false leaves the action
                // unconsumed, so the default IME handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE ) {
                    // The forward lookup runs synchronously on the main thread that delivers the
                    // editor action.
                    Convert_address_to_latlon(editText.getText().toString());
                }
                return false;
            }
        });

        GeneralExtensionKt.populateNativeAd(findViewById(R.id.my_template));

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        // Requested only after mMap is set, because onLocationFound animates the map's camera.
        LocationTracker.getInstance().getCurrentLocation(this,this);
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // The centre is read on the main thread before the work is handed to the executor.
                LatLng mid = mMap.getCameraPosition().target;

                Geocoder geocoder = new Geocoder(Find_weather.this, Locale.getDefault());
                // Reverse geocoding can wait on the network, so it runs on one background thread,
                // one camera stop after another, and the text is set on the main thread.
                geocoding.execute(() -> {
                    try {
                        // An empty result makes get(0) throw, which falls through to the coordinate
                        // fallback.
                        List<Address> fromLocation = geocoder.getFromLocation(mid.latitude,mid.longitude,1);
                        String addressLine = fromLocation.get(0).getAddressLine(0);

                        runOnUiThread(() -> editText.setText(addressLine));
                    }catch (Exception e){
                        e.printStackTrace();
                        // With no address, the text shows both coordinates to two decimals in the
                        // default locale, for example latitude 48.8566 becomes "48.86".
                        runOnUiThread(() -> editText.setText(String.format("%.2f", mid.latitude) + ","+String.format("%.2f", mid.longitude) ));
                    }
                });
            }
        });
        // The adapter draws the marker's info window from todayWeather.
        mMap.setInfoWindowAdapter(new MyInfoWindowAdapter());
        // No Permission
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Without either location permission, the my-location layer and the button move are
            // skipped. The camera listener and the adapter set above stay active.
            return;

        }
        mMap.setMyLocationEnabled(true);
        relocateLocationButton();
    }

    /**
     * Moves a button inside the map fragment's view to the bottom-right corner. Nothing changes if
     * the first view lookup finds nothing or the fragment has no view.
     */
    public void relocateLocationButton(){
        // Getting LocationButton
        if(  mapView != null &&
                mapView.findViewById(Integer.parseInt("1")) != null)
        {
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

            // position on right bottom
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(0, 0, 30, 50);

        }
    }

    /**
     * Callers must ensure mMap is ready, which pinClicked checks. The progress bar shown here is
     * hidden again by updateTodayWeatherUI or parseError.
     */
    public void findWeather(){
        findViewById(R.id.pb).setVisibility(View.VISIBLE);
        LatLng mid = mMap.getCameraPosition().target;
        if(pin != null) pin.remove();
        pin = mMap.addMarker(new MarkerOptions()
                .position(mid));

        // Wraps the camera centre in a Location for getWeather. The provider string only labels
        // the object.
        Location tmp = new Location("gps");
        tmp.setLatitude(mid.latitude);
        tmp.setLongitude(mid.longitude);

        getWeather(tmp);

    }

    public void pinClicked(View view){
        // The field is empty until the camera has settled once or the user has typed something,
        // and the map may still be loading.
        if(editText.getText().toString().length() == 0 || mMap == null)
            return;

        // When showAd returns false, the weather is fetched at once. Otherwise the listener's
        // onClosed fetches it.
        if(!showAd(view.getId(), listener, findViewById(R.id.parent_layout), false))
            findWeather();

    }

    /**
     * Runs findWeather with the map centre at the time the ad is closed.
     */
    OnAdCloseListener listener = new OnAdCloseListener() {
        @Override
        public void onClosed(int requestCode) {
            findWeather();
        }
    };

    /**
     * Asks the geocoder for up to five matches and zooms to the first at level 10. A null list
     * does nothing, and a failing lookup is only logged.
     */
    public void Convert_address_to_latlon(String strAddress){
        Geocoder coder = new Geocoder(this);
        try {
            List<Address> addresslist = coder.getFromLocationName(strAddress, 5);
            if (addresslist != null) {
                if (addresslist.size() > 0){
                    Address location = addresslist.get(0);
                    double lat = location.getLatitude();
                    double lon = location.getLongitude();
                    LatLng local = new LatLng(lat,lon);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(local,10.0f)); // Updating the Camera
                }else {
                    Toast.makeText(this, "Place not found!", Toast.LENGTH_SHORT).show(); // if location not found
                }
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    @Override
    public void onLocationFound(Location location) {
        // Zoom 15 gives a closer view than the level 10 used for typed addresses.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
    }

    /**
     * The content view is inflated once and reused for every window. Because getInfoWindow returns
     * a view, the map uses it as the whole window and does not ask getInfoContents.
     */
    class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener {

        private final View myContentsView;


        MyInfoWindowAdapter(){
            myContentsView = getLayoutInflater().inflate(R.layout.dialog_weather_output, null);

        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        @Override
        public View getInfoWindow(Marker marker) {

            try
            {
                // An exception while filling the view, such as an unparsable pressure, is caught
                // here, and the window still opens.
                updateTodayWeatherUI(myContentsView); // Updating the UI
            }
            catch (Exception e)
            {
                Log.e("Error update UI" , e.getMessage());

            }

            return myContentsView;

        }

        @Override
        public void onInfoWindowClick(Marker marker) {

        }
    }


    /**
     * Replaced on each successful response before the info window is shown.
     */
    public Weather todayWeather = new Weather();
    public void updateTodayWeatherUI(View infowindow) {
        findViewById(R.id.pb).setVisibility(View.GONE);
        // A parse result without a country counts as a failure: it shows the error snackbar and
        // closes the window.
        if (todayWeather == null || todayWeather.getCountry() == null) {
            parseError(new VolleyError());
            pin.hideInfoWindow();
            return;
        }
        // Views are looked up again on each call from the reused info-window view.
        todayTemperature = infowindow.findViewById(R.id.todayTemperature);
        todayDescription = infowindow.findViewById(R.id.todayDescription);
        todayWind = infowindow.findViewById(R.id.todayWind);
        todayWindDes = infowindow.findViewById(R.id.todayWindDes);
        todayPressure = infowindow.findViewById(R.id.todayPressure);
        todayHumidity = infowindow.findViewById(R.id.todayHumidity);
        todaySunrise = infowindow.findViewById(R.id.todaySunrise);
        todaySunset = infowindow.findViewById(R.id.todaySunset);
        place = infowindow.findViewById(R.id.place);
        todayIcon = infowindow.findViewById(R.id.Icon);
        tempMinMax = infowindow.findViewById(R.id.min_max);
        feelsLike = infowindow.findViewById(R.id.feels_like);

        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");

        String city = todayWeather.getCity();
        String country = todayWeather.getCountry();
        // For example, "Lyon" and "FR" give "Lyon, FR", and an empty country gives just "Lyon".
        place.setText(city + (country.isEmpty() ? "" : (", " + country)));
        // The rain text is added to the end of the description below.
        String rainString = UnitConvertor.getRainString(Double.parseDouble(todayWeather.getRain()));
        // An unparsable wind value leaves the speed at 0.0 and does not fail the whole view.
        double wind = 0.0d;
        try {
            wind = Double.parseDouble(todayWeather.getWind());
        }catch (Exception e){
            e.printStackTrace();
        }
        double windS = UnitConvertor.convertWindToKph(wind);
        // "#.0" keeps one decimal, so 12.34 shows as "12.3 km/h".
        String windSpeed = new DecimalFormat("#.0").format(windS) + " km/h";
        Double pressure = Double.parseDouble(todayWeather.getPressure());
        String formatterPressure = new DecimalFormat("#.0").format(pressure) + " hPa";
        String temperature = todayWeather.getTemperature();
       todayTemperature.setText(temperature);
        todayWind.setText(windSpeed);
        todayWindDes.setText(todayWeather.isWindDirectionAvailable()? (" " + UnitConvertor.getWindDirectionArrow(this, todayWeather)) : "");
        // Capitalises the first letter, so "light rain" becomes "Light rain", followed by the rain
        // text.
        todayDescription.setText(todayWeather.getDescription().substring(0, 1).toUpperCase() + todayWeather.getDescription().substring(1) + rainString);
        todayPressure.setText(formatterPressure);
        // Twelve-hour format in the default time zone, for example "06:42 AM".
        todaySunrise.setText(formatter.format(todayWeather.getSunrise()));
        todaySunset.setText(formatter.format(todayWeather.getSunset()));
        todayIcon.setImageResource(todayWeather.getIconDrawable());
        todayHumidity.setText(todayWeather.getHumidity()+" %");
        // The text ends in " | Feels like ", and the value itself follows in the next view.
        tempMinMax.setText(todayWeather.getTemp_min()+"/"+todayWeather.getTemp_max()+" | Feels like ");
        feelsLike.setText(todayWeather.getFeels_like());

    }

    TextView todayTemperature,todayHumidity,todayDescription,todayWind,todayWindDes,todayPressure,todaySunrise,todaySunset,place,tempMinMax,feelsLike;

    ImageView todayIcon;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * One queue serves every pin tap of this screen. getTodayData's encoding exception is caught
     * here, in which case no request is queued.
     */
    public void getWeather(Location location){

        // One queue serves every pin tap of this screen.
        if (queue == null) queue = Volley.newRequestQueue(this);
        try {
            queue.add(getTodayData(location));
        } catch (Exception e) {
        }
    }

    public StringRequest getTodayData(Location location) throws UnsupportedEncodingException {

        // The URL is built from the location with the "weather" endpoint name.
        String url= CommonMethods.Companion.getURL(location,"weather",this);
        return new StringRequest(Request.Method.GET,url , (String response) -> {
            // Runs on the main thread, so pin and the info window can be used directly.
            todayWeather = CommonMethods.Companion.parseWeatherForDialog(response);
            // pin was set in findWeather before the request was queued. showInfoWindow triggers
            // getInfoWindow, which fills the view from todayWeather.
            pin.showInfoWindow();


        }, (VolleyError error) -> parseError(error));
    }

    /**
     * Both branches hide the progress bar. Only a NoConnectionError gets the connection message,
     * and every other error gets the generic one.
     */
    public void parseError(VolleyError error) {
        // Either branch hides the progress bar.
        if(error instanceof NoConnectionError){
            findViewById(R.id.pb).setVisibility(View.GONE);
            Snackbar.make(findViewById(R.id.parent_layout), "Internet Connection Lost", Snackbar.LENGTH_LONG).show();
        }
        else {
            findViewById(R.id.pb).setVisibility(View.GONE);
            Snackbar.make(findViewById(R.id.parent_layout), "Something went wrong", Snackbar.LENGTH_LONG).show();
        }
    }
}
