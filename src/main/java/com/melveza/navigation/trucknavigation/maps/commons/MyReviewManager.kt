package com.melveza.navigation.trucknavigation.maps.commons

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.melveza.navigation.trucknavigation.maps.App_main
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class MyReviewManager {

    companion object {
        var reviewInfo: ReviewInfo? = null
        lateinit var reviewManager: ReviewManager

        @JvmStatic
        fun showRatingPopup(): Boolean {
            // A true result means the review request was started, not that a dialog appeared.
            if (shouldShowDialog()) {
                reviewManager = ReviewManagerFactory.create(App_main.getContext()!!)

                // Ask Google Play to return a ReviewInfo object
                val reviewInfoRequest = reviewManager.requestReviewFlow()
                reviewInfoRequest.addOnCompleteListener { request: Task<ReviewInfo> ->
                    if (request.isSuccessful) {
                        // The request succeeded
                        // Pass the ReviewInfo object to Google Play Review SDK to display the dialog
                        reviewInfo = request.result
                        val flow =
                            reviewManager.launchReviewFlow(App_main.appActivity, reviewInfo!!)
                        flow.addOnCompleteListener { _ ->
                            // The flow has finished, but this doesn't guarantee that the dialog was shown
                            // or whether the user completed a review
                        }
                        // The time is stored only after a successful request, so a failed request
                        // is retried on the next call.
                        notifyLaunchRequestSent()
                    }
                }
                return true
            } else {
                return false
            }
        }

        private fun notifyLaunchRequestSent() {
            updateLaunchTime()
        }

        private fun shouldShowDialog(): Boolean {
            val mContext = App_main.getContext()!!
            val pref: SharedPreferences =
                mContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)

            val cal: Calendar = Calendar.getInstance()

            val currentTimeInMillis = cal.timeInMillis
            val lastLaunchTime = pref.getLong("lastLaunchTime", 0)

            // show again once at least 15 days have passed since the last launch request

            if (lastLaunchTime == 0L) {
                return true
            }

            val currentDate = Date(currentTimeInMillis)
            val lastLaunchDate = Date(lastLaunchTime)

            val difference = currentDate.time - lastLaunchDate.time
            // toDays truncates, so 14.9 days counts as 14 and the dialog is not shown yet.
            val differenceDate = TimeUnit.MILLISECONDS.toDays(difference)
            val cycleInterval = 15.toLong()

            return differenceDate >= cycleInterval
        }


        fun updateLaunchTime() {
            // updates time of last launch request in shared preferences
            val mContext = App_main.getContext()!!
            val pref: SharedPreferences =
                mContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putLong("lastLaunchTime", Calendar.getInstance().getTimeInMillis())
            // commit() writes synchronously, so the next shouldShowDialog already sees the new
            // time.
            editor.commit()
        }
    }
}
