/*
 * Every action builds an intent and passes it to open(), the single place that starts it and turns
 * a missing target app into a toast.
 */
package com.melveza.navigation.trucknavigation.maps.commons

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.melveza.navigation.trucknavigation.maps.R

/**
 * Rating, sharing, the publisher's other apps and web pages, each through an intent. When no app
 * takes the intent the user is told with a toast.
 */
class FeedbackUtils(private val activity: Activity) {

    /**
     * The web store page for this app's package, used in the shared text.
     */
    private val storeLink = "https://play.google.com/store/apps/details?id=" + activity.packageName

    fun rateUs() {
        // Only the positive button opens the store; the other two buttons just close the dialog.
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_dialog_text)
            .setPositiveButton(R.string.rate_positive) { _, _ ->
                open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            }
            .setNegativeButton(R.string.rate_negative, null)
            .setNeutralButton(R.string.rate_us_never, null)
            .show()
    }

    fun shareApplication() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The share text, then a newline, then the store link.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + "\n" + storeLink)
        open(Intent.createChooser(intent, "Share via"))
    }

    fun moreApps() {
        // Searches the store for apps by the publisher name held in PUBLISHER.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:$PUBLISHER")))
    }

    fun openWebPage(url: String) {
        open(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun open(intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No app found to open this", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val PUBLISHER = "Melveza"
    }
}
