/* Stand-in for the Play in-app review API (the Play Store can't be had here): a request gives a ReviewInfo, and the flow completes without showing a dialog, as Play does when it decides not to ask. */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
