package com.melveza.navigation.trucknavigation.maps.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.Constants;
import com.melveza.navigation.trucknavigation.maps.IntroSlider.IntroSliderActivity;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.commons.FeedbackUtils;
import com.melveza.navigation.trucknavigation.maps.databinding.LauncherBinding;

import kotlin.Unit;

/**
 * Splash screen: plays the loading animation while the ads load, then shows the splash
 * interstitial if one is ready and opens the intro on the first launch, the dashboard afterwards.
 */
public class LauncherActivity extends BaseActivity {
    private static final long SPLASH_MILLIS = 3000;
    LauncherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constants.isSplash = true;
        binding.pp.setOnClickListener(v -> new FeedbackUtils(this).openWebPage(getString(R.string.privacy_policy_link)));
        DataProvider.getInstance().log_event("splash_activity", "open");
        new Handler(Looper.getMainLooper()).postDelayed(this::showSplashAd, SPLASH_MILLIS);
    }

    /**
     * The splash takes the loaded interstitial without the every-third-tap count; the next screen
     * opens when it closes, or at once when none is loaded.
     */
    private void showSplashAd() {
        AdManagerInterstitialAd splashAd = DataProvider.getInstance().getInterstitial(true);
        if (splashAd == null) {
            openNextScreen();
            return;
        }
        DataProvider.getInstance().setCallbackForInterstitial(() -> {
            openNextScreen();
            return Unit.INSTANCE;
        });
        splashAd.show(this);
    }

    private void openNextScreen() {
        Constants.isSplash = false;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int launchCount = prefs.getInt(Constants.LAUNCH_COUNT, 0);
        prefs.edit().putInt(Constants.LAUNCH_COUNT, launchCount + 1).apply();
        startActivity(new Intent(this, launchCount == 0 ? IntroSliderActivity.class : DashboardActivity.class));
        finish();
    }
}
