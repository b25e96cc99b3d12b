// Stand-in for the MoPub SDK: a full-screen ad that fills when its ad unit id is non-empty.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public Activity activity;
    public String adUnitId;
    public InterstitialAdListener listener;
    // True only between a fill and the show that uses it.
    public boolean ready;

    // The activity is the one the ad shows over.
    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Answered later on the main Looper, never inside this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    Log.d("MoPubInterstitial", "load failed: " + MoPubErrorCode.MISSING_AD_UNIT_ID);
                    if (listener != null) listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                    return;
                }
                Log.d("MoPubInterstitial", "load filled: Test ad " + adUnitId);
                ready = true;
                if (listener != null) listener.onInterstitialLoaded(MoPubInterstitial.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returns nothing here; the real show returns whether the ad was shown.
     */
    public void show() {
        if (!ready) {
            Log.d("MoPubInterstitial", "show: not ready");
            return;
        }
        if (activity == null) {
            Log.d("MoPubInterstitial", "show: no activity");
            return;
        }
        // A shown ad is used up; the test ad closes at once.
        ready = false;
        Log.d("MoPubInterstitial", "show: Test ad " + adUnitId);
        if (listener != null) {
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
