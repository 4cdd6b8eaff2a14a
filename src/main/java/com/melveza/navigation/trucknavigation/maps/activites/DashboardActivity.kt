/*
 * Hub screen that sends taps on its cards and option views to feature activities, possibly showing
 * an ad first. Every clickable view shares one listener that offers the view id to showAd along
 * with adCloseListener. Either path ends in performAction, which maps the id to an activity. A
 * native ad is retried on each resume until one shows, the options dialog offers feedback actions,
 * and exiting needs two back presses within two seconds.
 */
package com.melveza.navigation.trucknavigation.maps.activites

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast

import com.google.android.material.card.MaterialCardView
import com.melveza.navigation.trucknavigation.maps.AdsProvider.OnAdCloseListener
import com.melveza.navigation.trucknavigation.maps.AdsProvider.populateNativeAd
import com.melveza.navigation.trucknavigation.maps.R
import com.melveza.navigation.trucknavigation.maps.commons.FeedbackUtils
import com.melveza.navigation.trucknavigation.maps.custom_view.MyCardView
import com.melveza.navigation.trucknavigation.maps.custom_view.MyOptionsView
import com.melveza.navigation.trucknavigation.maps.custom_view.MyStatsView
import com.melveza.navigation.trucknavigation.maps.recentTrips.RecentTripActivity
import com.melveza.navigation.trucknavigation.maps.route.Set_Route
import com.melveza.navigation.trucknavigation.maps.savedPlaces.SavedPlacesActivity
import com.melveza.navigation.trucknavigation.maps.weather.Weather_activity

class DashboardActivity : BaseActivity() {
    /**
     * Set by the first back press and cleared by a delayed task after 2000 ms; a back press while
     * it is true finishes the activity.
     */
    private var mDoubleBackToExitPressedOnce = false
    /**
     * Becomes true once populateNativeAd reports an ad was shown, so later resumes do not refill
     * the template.
     */
    var adShown = false
    lateinit var feedbackUtils:FeedbackUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_dashboard)

        // All nine views share listener, and each view's id is what performAction matches, so a
        // new entry needs both a registration here and a branch there.
        findViewById<MaterialCardView>(R.id.nav_card).setOnClickListener(listener)
        findViewById<MyOptionsView>(R.id.truck_info).setOnClickListener(listener)
        findViewById<MyOptionsView>(R.id.weather).setOnClickListener(listener)
        findViewById<MyOptionsView>(R.id.compass).setOnClickListener(listener)
        findViewById<MyOptionsView>(R.id.nearby).setOnClickListener(listener)
        findViewById<MyStatsView>(R.id.saved_places).setOnClickListener(listener)
        findViewById<MyStatsView>(R.id.recent_trips).setOnClickListener(listener)
        findViewById<MyCardView>(R.id.find_location).setOnClickListener(listener)
        findViewById<MyCardView>(R.id.locate_address).setOnClickListener(listener)
        feedbackUtils = FeedbackUtils(this)


    }

    override fun onResume() {
        super.onResume()
        // Retried on every resume while nothing has been shown, because populateNativeAd returns
        // false and hides the view whenever the provider has no ad.
        if(!adShown){
            adShown=findViewById<View>(R.id.my_template).populateNativeAd()
        }
    }

    /**
     * When showAd returns true, the action is not run here; adCloseListener is the path that then
     * calls performAction with an id.
     */
    private val listener = View.OnClickListener { v ->
        if (!showAd(v.id, adCloseListener,findViewById<View>(R.id.parent), false)) {
            performAction(v.id);
        }
    }

    /**
     * Runs performAction with whatever id the ad path hands back.
     */
    private var adCloseListener: OnAdCloseListener=
        OnAdCloseListener { id ->
            performAction(id)
        }

    /**
     * Maps a view id to its screen; an id with no branch does nothing, and this activity stays
     * open beneath the started one.
     */
    private fun performAction(id: Int) {
        if (id == R.id.find_location) {
            startActivity(Intent(this, Find_Location::class.java))
        } else if (id == R.id.locate_address) {
            startActivity(Intent(this, Find_Address::class.java))
        } else if (id == R.id.compass) {
            startActivity(Intent(this, Compass_activity::class.java))
        } else if (id == R.id.saved_places) {
            startActivity(Intent(this, SavedPlacesActivity::class.java))
        } else if (id == R.id.recent_trips) {
            startActivity(Intent(this, RecentTripActivity::class.java))
        } else if (id == R.id.nearby) {
            startActivity(Intent(this, NearbyActivity::class.java))
        } else if (id == R.id.truck_info) {
            startActivity(Intent(this, TruckInfo::class.java))
        } else if (id == R.id.weather) {
            startActivity(Intent(this,  Weather_activity::class.java))
        } else if (id == R.id.nav_card) {
            startActivity(Intent(this, Set_Route::class.java))
        }
    }

    override fun do_nothing(view: View?) {}

    /**
     * Shows a title-less popup with rate, share, more-apps and privacy-policy entries; each entry
     * dismisses the dialog before calling its FeedbackUtils action.
     */
    fun showOptionsDialog(view: View) {
        val builder = AlertDialog.Builder(this).create()
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val convertView = LayoutInflater.from(this).inflate(R.layout.popup_options, null, false)
        builder.setView(convertView)
        val rateUs=convertView.findViewById<View>(R.id.rate_us)
        rateUs.setOnClickListener {
            builder.dismiss()
            feedbackUtils.rateUs()
        }
        val share=convertView.findViewById<View>(R.id.share)
        share.setOnClickListener {
            builder.dismiss()
            feedbackUtils.shareApplication()
        }
        val moreApps=convertView.findViewById<View>(R.id.more)
        moreApps.setOnClickListener {
            builder.dismiss()
            feedbackUtils.moreApps()
        }
        val privacyPolicy=convertView.findViewById<View>(R.id.privacyPolicy)
        privacyPolicy.setOnClickListener {
            builder.dismiss()
            feedbackUtils.openWebPage(getString(R.string.privacy_policy_link));
        }
        builder.show()

    }

    override fun onBackPressed() {
        // The first press only arms the flag and shows a toast; the default back handling is never
        // called, so finish here is the only way out.
        if (checkDoubleBackPress()) finish()
    }

    private fun checkDoubleBackPress(): Boolean {
        // A second press exits only while the confirm message shows (two seconds).
        if (mDoubleBackToExitPressedOnce) {
            return true
        }
        mDoubleBackToExitPressedOnce = true
        // The flag clears 2000 ms later. For example, presses at 0 s and 1.5 s exit, while presses
        // at 0 s and 2.5 s just show the toast twice.
        window.decorView.postDelayed({ mDoubleBackToExitPressedOnce = false }, 2000)

        Toast.makeText(this, R.string.confirm_exit_message, Toast.LENGTH_SHORT).show()
        return false
    }
}
