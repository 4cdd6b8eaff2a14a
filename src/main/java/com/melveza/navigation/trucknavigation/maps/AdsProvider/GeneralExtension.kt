/*
 * Fills the receiver's native ad template with the ad the shared DataProvider holds, then shows
 * the view. If there is no ad it hides the view instead, and the returned Boolean reports which
 * happened.
 */
package com.melveza.navigation.trucknavigation.maps.AdsProvider

import android.view.View

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import com.melveza.navigation.trucknavigation.maps.R

fun View.populateNativeAd(): Boolean {
    val ad: NativeAd? = DataProvider.getInstance().get_nativeAd()
    return if (ad != null) {
        val styles = NativeTemplateStyle.Builder().build()
        val template = findViewById<TemplateView>(R.id.my_template)
        template.setStyles(styles)
        template.setNativeAd(ad)
        // The provider is asked to reload its native ad right after this one is handed to the
        // template.
        DataProvider.getInstance().reload_native()
        setVisibility(View.VISIBLE)
        true
    } else {
        setVisibility(View.GONE)
        false
    }
}
