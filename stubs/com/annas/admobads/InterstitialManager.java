// Stand-in for the ad maker's interstitial wrapper, over the ads stand-in (whose loads all fail).
// It keeps the limits it is given and counts interactions for real.
package com.annas.admobads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialManager {
    private static int requestsLimit;
    private static int interactionLimit;
    private static int requests;
    private static int interactions;
    private static InterstitialAd interstitialAd;

    private InterstitialManager() {
    }

    public static void requestsLimit(int limit) {
        requestsLimit = limit;
    }

    public static void interactionLimit(int limit) {
        interactionLimit = limit;
    }

    /** Requests one interstitial while fewer than the request limit have been made. */
    public static void createInterstitialAd(Context context, String adUnitId) {
        if (interstitialAd != null || requests >= requestsLimit) {
            return;
        }
        requests++;
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    public static boolean isAdNull() {
        return interstitialAd == null;
    }

    public static void addInteraction() {
        interactions++;
    }

    public static boolean isInteractionCompeted() {
        return interactions >= interactionLimit;
    }

    /** Shows the loaded ad; once it closes, the click on view is replayed when performClick is set. */
    public static void showInterstitialAd(Activity activity, View view, boolean performClick) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            if (performClick && view != null) {
                view.performClick();
            }
            return;
        }
        interstitialAd = null;
        interactions = 0;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (performClick && view != null) {
                    view.performClick();
                }
            }
        });
        ad.show(activity);
    }
}
