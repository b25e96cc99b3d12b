// Stand-in for Google Mobile Ads: AppOpenAd, the app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.d.b.a.a.e;
import c.d.b.a.a.m;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {

    public String adUnitId;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, e request, final AppOpenAdLoadCallback callback) {
        // The answer comes later on the main thread, never inside the load call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    Log.d("Ads", "app open ad failed: no ad unit id");
                    callback.onAppOpenAdFailedToLoad(new m(1, "Ad unit id is empty"));
                    return;
                }
                Log.d("Ads", "app open ad loaded: Test ad " + adUnitId);
                callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    // Nothing stays on screen, so the ad is dismissed as soon as it is shown.
    public void show(Activity activity, FullScreenContentCallback callback) {
        Log.d("Ads", "app open ad shown and dismissed: Test ad " + adUnitId);
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(m error) {
        }
    }
}
