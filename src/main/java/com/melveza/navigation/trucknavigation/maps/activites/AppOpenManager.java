/*
 * Loads and shows app-open ads when the whole app returns to the foreground, unless
 * Constants.isPremium is set. The constructor registers for two kinds of callbacks. The
 * per-activity callbacks keep currentActivity pointing at the latest activity that is not an ad
 * screen, and the process ON_START callback calls showAdIfAvailable. That method shows the cached
 * ad on currentActivity only if the ad is under four hours old and no other ad or the splash
 * screen is active; otherwise it calls fetchAd to load one. The static isShowingAd and
 * appOpenTimeElapsed are readable by other classes, and together with DataProvider's interstitial
 * state they keep app-open and interstitial ads at least ten seconds apart.
 */
package com.melveza.navigation.trucknavigation.maps.activites;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.App_main;
import com.melveza.navigation.trucknavigation.maps.Constants;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private AppOpenAd appOpenAd = null;

    private RelativeLayout relativeLayout=null;
    private View blackView=null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final App_main myApplication;
    /**
     * Time in ms of the last app-open dismissal or failed show; 0 means none yet, and
     * showAdIfAvailable then applies no cooldown.
     */
    public static Long appOpenTimeElapsed=0l;
    private Activity currentActivity;
    /**
     * True from the ad's showed callback until its dismissal or failed show; it is static so other
     * classes can check it.
     */
    public static boolean isShowingAd = false;
    /**
     * Wall-clock ms at which appOpenAd was loaded; isAdAvailable uses it to expire the ad.
     */
    private long loadTime = 0;




    public AppOpenManager(App_main myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app comes back from being wholly in the
        // background, not on every switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!Constants.isPremium){
            showAdIfAvailable();
        }
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // A cached ad that is still fresh makes this method return early, without a new load
        // request.
        if (!Constants.isPremium) {
            // Have unused ad, no need to fetch another.
            if (isAdAvailable()) {
                return;
            }

            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        // Stores the ad and its load time. On failure appOpenAd stays null, so the
                        // next show attempt fetches again.
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            Log.i("AppOpenAdd", "onAdLoaded: app open ad " );
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            appOpenAd = null;
                            Log.i("AppOpenAdd", "onAdFailedToLoad: app open ad "+loadAdError);
                        }
                    };
            try {
                AdRequest request = getAdRequest();
                AppOpenAd.load(myApplication, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } catch (Exception e) {
                Log.i("exception", "fetchAd: $e");
            }
        }


    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: with numHours 4 the limit is 14,400,000 ms. An ad loaded 3 h 59 min ago counts
        // as fresh, and one loaded exactly 4 h ago does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        Log.i("AppOpenAdd", "showAdIfAvailable called ");
        if (!Constants.isPremium){
            // Any one of these conditions blocks the show and starts a fetch instead: an ad
            // already showing, no fresh ad, an interstitial on screen, an app-open dismissal or
            // failed show within the last 10 s, an interstitial time within 10 s, or the splash
            // screen. The != 0 checks skip the cooldown until each time has been set. Example: a
            // dismissal 7 s ago gives timeDifference 7, which is <= 10, so no ad is shown.
            if (isShowingAd || !isAdAvailable() || DataProvider.getInstance().isShowing ||(timeDifference(appOpenTimeElapsed)<=10 && appOpenTimeElapsed!=0l) ||
                    (timeDifference(DataProvider.getInstance().interstitialTimeElapsed)<=10 && DataProvider.getInstance().interstitialTimeElapsed!=0l)
                    ||Constants.isSplash) {
                Log.i("AppOpenAdd", " else cannot show ad.");
                fetchAd();
            } else {
                Log.i("AppOpenAdd", " if Will show ad.");
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Recording the time starts the 10 s cooldown, and the next ad is
                                // fetched at once so one is cached for the next return to the
                                // foreground.
                                appOpenTimeElapsed=Calendar.getInstance().getTimeInMillis();
                                appOpenAd = null;
                                isShowingAd = false;
                                // Set the reference to null so isAdAvailable() returns false.
                                fetchAd();
                                Log.i("AppOpenAdd", "Dismiss: app open ad ");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                // A failed show keeps appOpenAd, so the same ad can be tried again
                                // after the cooldown while it is under four hours old.
                                isShowingAd = false;
                                appOpenTimeElapsed=Calendar.getInstance().getTimeInMillis();
                                Log.i("AppOpenAdd", "Failed toshow: app open ad ");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Marks the ad as on screen first, then builds a full-size black
                                // view with elevation 50 for currentActivity; any error there is
                                // only printed.
                                isShowingAd = true;
                                try {
                                    blackView=new View(currentActivity);
                                    WindowManager.LayoutParams rp=new WindowManager.LayoutParams();
                                    rp.width= WindowManager.LayoutParams.MATCH_PARENT;
                                    rp.height= WindowManager.LayoutParams.MATCH_PARENT;
                                    ViewCompat.setElevation(blackView, 50);
                                    blackView.setElevation(50);
                                    blackView.setLayoutParams(rp);
                                    blackView.setBackgroundColor(Color.BLACK);
                                    blackView.invalidate();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Log.i("AppOpenAdd", "Showing: app open ad ");
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // currentActivity is the last non-ad activity reported by the lifecycle callbacks
                // below.
                appOpenAd.show(currentActivity);
            }
            Log.i("AppOpenAdd", "is AppOpenAddShowing=" + isShowingAd);
            Log.i("AppOpenAdd", "isAdAvailable=" + isAdAvailable());
            Log.i("AppOpenAdd", "appopenAdd=" + appOpenAd);
            Log.i("AppOpenAdd", "appOpenTimeElapsed=" + appOpenTimeElapsed);
            Log.i("AppOpenAdd", "timeIntersitialTimeElapsed=" + DataProvider.getInstance().interstitialTimeElapsed);
            Log.i("AppOpenAdd", " In openApp, Inters isShowingAd= " + DataProvider.getInstance().isShowing);
        }
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Ad activities and Play Core dialog wrappers are skipped so that currentActivity is never
        // one of them; each callback below applies the same filter.
        if (!(activity instanceof AdActivity) && !(activity instanceof PlayCoreDialogWrapperActivity)) {
            currentActivity = activity;
        }


    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        Log.i("AppOpenAdd", "actibity started"+activity.toString());
        if (!(activity instanceof AdActivity) && !(activity instanceof PlayCoreDialogWrapperActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Log.i("AppOpenAdd", "actibity resumed"+activity.toString());
        if (!(activity instanceof AdActivity) && !(activity instanceof PlayCoreDialogWrapperActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.i("AppOpenAdd", "actibity paused"+activity.toString());
        if (!(activity instanceof AdActivity) && !(activity instanceof PlayCoreDialogWrapperActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.i("AppOpenAdd", "actibity stoped"+activity.toString());
        if (!(activity instanceof AdActivity) && !(activity instanceof PlayCoreDialogWrapperActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (!(activity instanceof AdActivity) && !(activity instanceof PlayCoreDialogWrapperActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared on any destroy, with no filter, so currentActivity stays null until another
        // activity callback arrives.
        currentActivity = null;

    }
    /**
     * Returns whole seconds since savedTimeInMillse, truncating any fraction; e.g. a time 12,500
     * ms ago gives 12, which is past the 10 s cooldown.
     */
    private int timeDifference(Long savedTimeInMillse) {
        long currentTimeInMillse = Calendar.getInstance().getTimeInMillis();
        int timeInterVal = (int) (currentTimeInMillse - savedTimeInMillse);
        return (int) TimeUnit.MILLISECONDS.toSeconds(timeInterVal);
    }

}
