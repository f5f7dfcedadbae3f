// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void initialize(Context context) {
    }

    /** The stand-in's own: answers a load as the network does when it has nothing to show. */
    public static void failLater(Runnable answer) {
        MAIN.post(answer);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
