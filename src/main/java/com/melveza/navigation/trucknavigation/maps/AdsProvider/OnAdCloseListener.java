/*
 * Declares one callback reporting that an ad closed, with an int position.
 */
package com.melveza.navigation.trucknavigation.maps.AdsProvider;

public interface OnAdCloseListener {
    public void onClosed(int position);
}
