package com.garrivo.utsavone.starutsav.Ads;

import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.d.b.a.a.e;
import c.d.b.a.a.m;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. Lifecycle finds
 * AppOpenManager_LifecycleAdapter beside this class and calls onStart through it.
 */
public class AppOpenManager implements LifecycleObserver {

    public final MyApplication myApplication;
    public final String appOpenId;
    public AppOpenAd appOpenAd;
    public boolean loading;

    public AppOpenManager(MyApplication myApplication, String appOpenId) {
        this.myApplication = myApplication;
        this.appOpenId = appOpenId;
        fetchAd();
        // With the app in the foreground this delivers onStart at once; the load above is still
        // under way, so onStart does not start a second one.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * At most one load runs at a time. Both callbacks clear the flag, so after a failed load the
     * next onStart or dismissal can try again.
     */
    public void fetchAd() {
        if (loading) {
            return;
        }
        loading = true;
        AppOpenAd.load(myApplication, appOpenId, new e.a_2().b(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                // Any ad that is not yet shown is replaced by this one.
                loading = false;
                appOpenAd = ad;
                Log.d("AppOpenManager", "onAppOpenAdLoaded");
            }

            @Override
            public void onAppOpenAdFailedToLoad(m error) {
                // The old ad, if any, is kept. Only the flag is cleared, so a later fetchAd can
                // try again.
                loading = false;
                Log.d("AppOpenManager", "onAppOpenAdFailedToLoad: " + error.toString());
            }
        });
    }

    /**
     * The app came to the foreground: the loaded ad is shown once, over the activity that started.
     */
    public void onStart() {
        // With no ad, or no activity to show it over, this foregrounding shows nothing. It only
        // starts a load, which does nothing if one is already running.
        if (appOpenAd == null || myApplication.currentActivity == null) {
            fetchAd();
            return;
        }
        // The field is cleared before show, so a second onStart while this ad is up finds null and
        // loads instead of showing the same ad twice.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show(myApplication.currentActivity, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("AppOpenManager", "onAdShowed over " + myApplication.currentActivity.getClass().getSimpleName());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Loads the next ad as soon as this one closes, so the next foregrounding has one
                // ready.
                fetchAd();
            }
        });
    }
}
