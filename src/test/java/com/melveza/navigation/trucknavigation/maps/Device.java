package com.melveza.navigation.trucknavigation.maps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** What a device gives the app in the tests: time passing, location, permissions, geocoder answers. */
public final class Device {

    /** Starts a screen and lets its map, location and ads arrive. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1000);
        return activity;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen that the activity started last, after the ad gate's overlay and ad have passed. */
    public static Intent started(Activity activity) {
        idle(2000);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The ad templates' visibility in rows 0 and 2 of a list, each bound after the list asked
     * another row's view type.
     */
    public static <V extends RecyclerView.ViewHolder> int[] adTemplates(RecyclerView.Adapter<V> rows, RecyclerView list) {
        V dataRow = rows.createViewHolder(list, rows.getItemViewType(0));
        V adRow = rows.createViewHolder(list, rows.getItemViewType(2));
        rows.bindViewHolder(dataRow, 0);
        rows.getItemViewType(1);
        rows.bindViewHolder(adRow, 2);
        return new int[]{dataRow.itemView.findViewById(R.id.my_template).getVisibility(),
                adRow.itemView.findViewById(R.id.my_template).getVisibility()};
    }

    public static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void locate(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    public static Address address(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    /** A geocoder that knows the addresses given to it: by name, and the first one for any point. */
    @Implements(Geocoder.class)
    public static class KnownAddresses {
        public static final List<Address> known = new ArrayList<>();
        /** The thread of the latest lookup by coordinates: a lookup may wait on the network. */
        public static volatile Thread lookedUpOn;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            lookedUpOn = Thread.currentThread();
            return new ArrayList<>(known.subList(0, Math.min(maxResults, known.size())));
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address address : known) {
                if (address.getAddressLine(0).toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US))) found.add(address);
            }
            return found.subList(0, Math.min(maxResults, found.size()));
        }
    }
}
