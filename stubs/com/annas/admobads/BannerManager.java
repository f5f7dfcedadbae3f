// Stand-in for the ad maker's banner wrapper, over the ads stand-in: the banner never fills, so its
// frame is hidden.
package com.annas.admobads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.example.admobads.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerManager {
    private BannerManager() {
    }

    public static void initBannerAd(Activity activity, String adUnitId) {
        ViewGroup frame = activity.findViewById(R.id.adaptive_banner_frame);
        if (frame == null) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 320));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                frame.setVisibility(View.GONE);
            }
        });
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
