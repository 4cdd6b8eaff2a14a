/* Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): loads answer on the main thread with a blank ad. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
