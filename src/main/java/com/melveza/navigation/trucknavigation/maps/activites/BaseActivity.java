/*
 * Base activity that shows the interstitial ad held by DataProvider behind a short loading screen
 * and reports back through OnAdCloseListener. showAd makes the given view's loading_adlayout
 * visible with a slide animation. After 800 ms, show_ad hides that layout and shows the ad. The
 * FullScreenContentCallback set in between logs impressions. On dismissal or a failed show, it
 * calls the listener with the caller's id and has DataProvider drop and reload its interstitial.
 */
package com.melveza.navigation.trucknavigation.maps.activites;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.DataProvider;
import com.melveza.navigation.trucknavigation.maps.AdsProvider.OnAdCloseListener;
import com.melveza.navigation.trucknavigation.maps.R;

public class BaseActivity extends AppCompatActivity {
    private AdManagerInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Returns true only when an ad is scheduled and the listener will be called later. On false
     * nothing is scheduled and no callback is set, so the caller has to continue on its own.
     * premium is passed to getInterstitial and also bypasses DataProvider.show_ad.
     */
    public boolean showAd(int id, OnAdCloseListener ad_close_listner,View v, boolean premium) {
        mInterstitialAd = DataProvider.getInstance().getInterstitial(premium);
        if (mInterstitialAd != null && (DataProvider.show_ad || premium)) {

            v.findViewById(R.id.loading_adlayout).setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this,R.anim.righttoleft);
            animation.setDuration(200);
            findViewById(R.id.loading_adlayout).startAnimation(animation);
            // The callback below is set before this delayed show runs, so it is in place when the
            // ad appears.
            new Handler().postDelayed(() -> show_ad(v), 800);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    DataProvider.getInstance().
                            log_event("interstitial","impression");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    ad_close_listner.onClosed(id);
                    DataProvider.getInstance().setInterstitialNull();
                    DataProvider.getInstance().reloadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show, such as an expired ad, lets the caller go on the same way.
                    onAdDismissedFullScreenContent();
                }
            });
            return true;
        }
        return false;

    }
    private void show_ad(View v){
        v.findViewById(R.id.loading_adlayout).setVisibility(View.GONE);



        if (mInterstitialAd != null) {
            mInterstitialAd.show(BaseActivity.this);

        }}

    public void do_nothing(View v){}
}
