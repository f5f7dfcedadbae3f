// Stand-in for the ad maker's native-ad wrapper, over the ads stand-in: the ad never fills, so its
// frame is hidden.
package com.annas.admobads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class NativeManager {
    private NativeManager() {
    }

    public static void showNativeAds(Activity activity, String adUnitId, FrameLayout frame) {
        new AdLoader.Builder(activity, adUnitId)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        frame.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
