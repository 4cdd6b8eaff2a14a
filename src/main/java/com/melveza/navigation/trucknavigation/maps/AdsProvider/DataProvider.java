/*
 * Loads ad unit IDs and keeps one interstitial and one native ad ready to show. The constructor
 * fetches Remote Config when online. If the remote "ads_doc_version" differs from the stored
 * version, it parses and stores the "ads" JSON; otherwise it reads the ad map cached in the
 * database. on_complete then sorts the IDs into interstitial and native lists, shuffles them and
 * starts one load of each. Callers take the held ads through getInterstitial and get_nativeAd, and
 * dismissals or load failures rotate to the next unit in the list.
 */
package com.melveza.navigation.trucknavigation.maps.AdsProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.melveza.navigation.trucknavigation.maps.App_main;
import com.melveza.navigation.trucknavigation.maps.Database.DataBaseAdapter;
import com.melveza.navigation.trucknavigation.maps.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DataProvider {
    /**
     * Static flag written by trackClickEvents; it is true only right after every third click.
     */
    public static boolean show_ad;
    Context mcontext;
    boolean broadcast = false;
    /**
     * Set once on_complete passes its gates; reloadInterstitial and reload_native do nothing while
     * it is false.
     */
    public boolean onCompleteCalled = false;
    public boolean failed = false;
    String adDocVersion;
    /**
     * Comma-separated country codes, compared case-insensitively with get_country().
     */
    String restricted_countries = "cn,chn";
    /**
     * Index into ads_inter_admob of the unit the next loadInterstitial uses; reloadInterstitial
     * rotates it.
     */
    int inter_admob = 0;
    /**
     * Index into ads_native_admob for loadNativeAd; it starts at the default 0.
     */
    int native_admob;
    /**
     * Count of consecutive native load failures; it is reset to 0 when a native ad loads.
     */
    int reload_native = 0;
    public boolean isShowing = false;
    /**
     * Wall-clock milliseconds at which the last interstitial was dismissed; it stays 0 until the
     * first dismissal.
     */
    public long interstitialTimeElapsed = 0;
    /**
     * The loaded interstitial waiting to be shown; it is null until a load succeeds and is cleared
     * on load failure, dismissal, failure to show or setInterstitialNull.
     */
    private AdManagerInterstitialAd mAdManagerInterstitialAd;
    String country = null;
    /**
     * Maps keys to ad unit IDs; fetchAds and getAdsFromRemoteConfig replace it as a whole.
     */
    Map<String, Object> Ads = new HashMap<String, Object>();
    /**
     * True once a non-empty ad map has been read; on_complete requires it.
     */
    public boolean read_data_remainig = false;
    /**
     * Once set to true, nothing in this class sets it back to false.
     */
    boolean ads_restricted = false;
    ArrayList<String> ads_inter_admob = new ArrayList<String>();
    ArrayList<String> ads_native_admob = new ArrayList<String>();
    NativeAd nativeAd;
    FirebaseAnalytics mFirebaseAnalytics;
    private String TAG = "Truck Gps";


    /**
     * The JVM runs the holder's static initializer once, on the first getInstance call, so the
     * constructor and its loading run a single time.
     */
    private static class SingletonHolder {
        public static final DataProvider INSTANCE = new DataProvider(App_main.getContext());
    }

    public static DataProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Ad loading starts at construction: online goes through Remote Config, offline goes straight
     * to the database.
     */
    private DataProvider(Context context) {
        this.mcontext = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        if (isNetworkOnline(mcontext))
            shouldUpdateAds();
        else
            fetchAds();
    }


    public Map<String, Object> get_Ads() {
        return Ads;
    }

    public String get_country() {
        // Lookup order is memory, then SharedPreferences, then the phone network's country ISO,
        // which is then stored and logged.
        if (country == null || country.equalsIgnoreCase("")) {
            country = getSharedPrefvalue();
            // "empty" is the default getSharedPrefvalue returns when no country has been saved.
            if (country.equalsIgnoreCase("empty")) {
                TelephonyManager tm = (TelephonyManager) mcontext.getSystemService(Context.TELEPHONY_SERVICE);
                String countryCodeValue = tm.getNetworkCountryIso();
                country = countryCodeValue;
                putSharedPrefvalue(countryCodeValue);
                getInstance().log_event("country", country);
            }
        }
        return country;

    }

    public String getSharedPrefvalue() {
        SharedPreferences pref = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
        return pref.getString("country", "empty");
    }


    public void putSharedPrefvalue(String country) {
        SharedPreferences pref = mcontext.getSharedPreferences("ads", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("country", country);
        editor.apply();
    }


    /**
     * The 3600-second minimum interval lets fetchAndActivate hit the network at most once an hour
     * and serve cached values otherwise; defaults come from the remote_config_default XML.
     */
    public void shouldUpdateAds() {

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build();
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        if (task.isSuccessful()) {
                            config.activate();
                            // For example, stored "3" and remote "4" parse and store the new JSON,
                            // while remote "3" reuses the database copy.
                            adDocVersion = config.getString("ads_doc_version");
                            if (!adDocVersion.equals(getCurrentAdVersion()))
                                getAdsFromRemoteConfig(config.getString("ads"));
                            else fetchAds();
                        } else {
                            fetchAds();
                        }
                    }
                });
    }

    /**
     * The JSON is parsed by DataBaseAdapter.process_json; a non-empty result is persisted, its
     * version is recorded and loading starts.
     */
    public void getAdsFromRemoteConfig(String json) {
        DataBaseAdapter dbhlpr = new DataBaseAdapter(mcontext);
        dbhlpr.open();
        Ads = dbhlpr.process_json(json);
        // An empty parse result writes nothing and keeps the old stored version, so the next
        // launch compares against it again; the stored ads serve this launch.
        if (Ads.size() > 0) {
            read_data_remainig = true;
            writeAdsToDb();
            on_complete();
        } else fetchAds();
        dbhlpr.close();
    }

    /**
     * If the database holds no ads, on_complete is never called, so no ad loads this launch.
     */
    public void fetchAds() {
        DataBaseAdapter dbhlpr = new DataBaseAdapter(mcontext);
        dbhlpr.open();
        Ads = dbhlpr.get_Ads();
        if (Ads.size() > 0) {
            read_data_remainig = true;
            on_complete();
        }
        dbhlpr.close();
    }

    /**
     * Falls back to the bundled availableAdVersion string, so on first launch the remote version
     * is compared against that.
     */
    public String getCurrentAdVersion() {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences("AdsColection", Context.MODE_PRIVATE);
        return sharedPreferences.getString("AdsVersion", mcontext.getString(R.string.availableAdVersion));
    }

    public void setCurrentAdVersion() {
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences("AdsColection", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("AdsVersion", adDocVersion);
        // commit writes synchronously, unlike apply in putSharedPrefvalue.
        editor.commit();
    }

    public void writeAdsToDb() {
        DataBaseAdapter dbhlpr = new DataBaseAdapter(mcontext);
        dbhlpr.open();
        dbhlpr.insert_Ads(Ads);
        dbhlpr.close();
        // The version is saved only after insert_Ads returns, so the version marks ads already
        // written.
        setCurrentAdVersion();
    }


    /**
     * Static counter shared by every trackClickEvents call.
     */
    static int clicks;

    /**
     * Checks mobile first, then Wi-Fi; any exception, such as a null service, leaves the result
     * false.
     */
    public static boolean isNetworkOnline(Context ctx) {
        boolean connected = false;
        try {
            ConnectivityManager connMgr =
                    (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo =
                    connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.getState()
                    == NetworkInfo.State.CONNECTED) {
                connected = true;
            } else {
                networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    connected = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    public boolean ads_restricted_country() {
        try {
            if (restricted_countries.contains(" ")) {
                restricted_countries.replaceAll(" ", "");
            }
            // For example, "cn,chn" splits into "cn" and "chn", and a country of "CN" matches the
            // first.
            String[] parts = restricted_countries.split(",");
            for (int i = 0; i < parts.length; i++) {
                if (get_country().equalsIgnoreCase(parts[i])) {
                    ads_restricted = true;
                }
            }
        } catch (Exception e) {
        }

        return ads_restricted;
    }


    public void on_complete() {
        // Nothing loads while offline or in a restricted country, and onCompleteCalled then stays
        // false, so the reload methods return early.
        if (read_data_remainig && isNetworkOnline(mcontext) && !ads_restricted_country()) {
            onCompleteCalled = true;
            // Keys are classified by substring, so "inter_admob_2" goes to the interstitial list
            // and keys with neither substring are ignored.
            Iterator<String> it = Ads.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                String value = Ads.get(key).toString();
                if (key.contains("inter_admob")) {
                    ads_inter_admob.add(value);
                } else if (key.contains("native_admob")) {
                    ads_native_admob.add(value);
                }
            }
            // Shuffling makes index 0, where loading starts, a random unit on each launch.
            Collections.shuffle(ads_inter_admob);
            if (ads_inter_admob != null && ads_inter_admob.size() > 0) {
                loadInterstitial();
            }
            Collections.shuffle(ads_native_admob);
            if (ads_native_admob != null && ads_native_admob.size() > 0) {
                loadNativeAd();
            }
        }
    }

    /**
     * Logs an event named eventId with one string parameter under the same key.
     */
    public void log_event(String eventId, String data) {
        Bundle bundle = new Bundle();
        bundle.putString(eventId, data);
        mFirebaseAnalytics.logEvent(eventId, bundle);
    }


    /**
     * Pre-increment means calls one and two return false, and call three sets show_ad, then resets
     * the count to 0.
     */
    public static void trackClickEvents() {
        if (++clicks > 2) {
            show_ad = true;
            clicks = 0;
        } else {
            show_ad = false;
        }
    }


    /**
     * With no ad held and units available, it starts a reload and returns null; splash callers get
     * the held ad unconditionally, others only on every third call.
     */
    public AdManagerInterstitialAd getInterstitial(boolean isShowSplash) {
        if (mAdManagerInterstitialAd == null && (ads_inter_admob != null && ads_inter_admob.size() > 0)) {
            reloadInterstitial();
        } else if (isShowSplash) {
            return mAdManagerInterstitialAd;
        } else {
            trackClickEvents();
            if (show_ad) return mAdManagerInterstitialAd;
        }
        return null;
    }

    public void reloadInterstitial() {
        if (!onCompleteCalled) return;
        if (ads_restricted) return;
        // With three units the index goes 0, 1, 2, 0; it rotates even when an ad is already held,
        // though no load starts then.
        if (inter_admob < ads_inter_admob.size() - 1) {
            inter_admob = inter_admob + 1;
        } else {
            inter_admob = 0;
        }
        if (mAdManagerInterstitialAd != null) return;
        loadInterstitial();
    }

    /**
     * Dropping the held ad makes the next getInterstitial call start a load.
     */
    public void setInterstitialNull() {
        mAdManagerInterstitialAd = null;
    }


    /**
     * The current native ad is discarded first, so get_nativeAd returns null until the next unit
     * loads.
     */
    public void reload_native() {
        if (!onCompleteCalled) return;
        if (ads_restricted) return;
        nativeAd = null;
        if (native_admob < ads_native_admob.size() - 1) {
            native_admob = native_admob + 1;
        } else {
            native_admob = 0;
        }
        loadNativeAd();
    }

    public NativeAd get_nativeAd() {
        return nativeAd;
    }

    /**
     * Reads the unit at inter_admob, so the list must hold that index; the result arrives
     * asynchronously through the callback.
     */
    public void loadInterstitial() {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(mcontext, ads_inter_admob.get(inter_admob), adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        // The mAdManagerInterstitialAd reference will be null until
                        // an ad is loaded.
                        mAdManagerInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        mAdManagerInterstitialAd = null;
                    }
                });
    }


    /**
     * Dereferences the held interstitial, so call it only after one has loaded; the callback runs
     * on dismissal and on failure to show.
     */
    public void setCallbackForInterstitial(final Function0<Unit> callback) {
        mAdManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // On dismissal the reference is cleared first, so reloadInterstitial's null check
                // lets a new load start after the caller's callback runs.
                mAdManagerInterstitialAd = null;
                callback.invoke();
                reloadInterstitial();
                isShowing = false;
                interstitialTimeElapsed = Calendar.getInstance().getTimeInMillis();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                // No reload starts here; the next getInterstitial call triggers one because the
                // field is now null.
                mAdManagerInterstitialAd = null;
                callback.invoke();
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
                // isShowing goes true at impression and returns to false only on dismissal.
                isShowing = true;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });

    }

    /**
     * Loads the unit at native_admob; success stores the ad and resets the failure count.
     */
    public void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(mcontext, ads_native_admob.get(native_admob))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                        reload_native = 0;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Retry with the next unit, at most three times in a row.
                        if (reload_native < 3) {
                            reload_native();
                            // The count rises after the retry starts and resets only on success,
                            // so after three straight failures further failures only log.
                            reload_native = reload_native + 1;
                        }
                        Log.d(TAG, adError.toString());

                    }
                })
                .build();

        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }


}
