/* Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): loads answer on the main thread with a blank ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
