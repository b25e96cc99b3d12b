/*
 * Holds app-wide ad state and routes banner, interstitial and native ads to a network chosen by a
 * remote JSON config. onCreate queues a Volley request; the response fills the id fields and
 * adConfig, creates an AppOpenManager, and preloads AdMob, MoPub or both per NetworkAd. Show
 * methods do nothing until adConfig holds checkNetworkAd, then route on adNetwork: admob to AdMob
 * objects, facebook to MoPub ones, badr to one of the two at random. A lifecycle callback keeps
 * currentActivity on the screen in front, and interstitials loaded from the show path open a promo
 * dialog if loading fails.
 */
package com.garrivo.utsavone.starutsav.Ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import c.d.b.a.a.c_2;
import c.d.b.a.a.e;
import c.d.b.a.a.f;
import c.d.b.a.a.h;
import c.d.b.a.a.l;
import c.d.b.a.a.m;
import app.ads.nativead.NativeAdLoader;
import app.ads.nativead.ValueCache;
import app.promo.slider.PromoLoader;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.garrivo.utsavone.starutsav.R;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    /**
     * Static, so the flag spans the whole process; only loadFacebookInterstitial reads and sets
     * it, while initMoPub and onCreate call AudienceNetworkAds.initialize without it.
     */
    public static boolean audienceNetworkInitialized;

    /**
     * The two banner fields are single shared views that the attach methods move from screen to
     * screen; the two interstitial fields are replaced by each load method and read by the show
     * methods.
     */
    public h admobBanner;
    public MoPubView mopubBanner;
    public l admobInterstitial;
    public MoPubInterstitial mopubInterstitial;
    /**
     * adNetwork stays null until a config response is parsed; the three fixed names are what it is
     * compared against, always ignoring case, so "AdMob" or "BADR" also match.
     */
    public String adNetwork, adNetworkAdmob = "admob", adNetworkFacebook = "facebook", adNetworkBadr = "badr",
            appOpenId, bannerId, bannerIdFacebook, interstitialId, interstitialIdFacebook, nativeAdId, nativeAdIdFacebook, nativeBannerAdIdFacebook,
            configUrl = "https://ads-config.example/json/app/1/config.json";
    /**
     * Filled by fetchAdConfig only after all nine ids parse; its checkNetworkAd entry is the gate
     * all three show methods test first.
     */
    public HashMap<String, String> adConfig = new HashMap<>();
    public PromoLoader promoLoader=new PromoLoader();
    /**
     * The screen in front, which the interstitial that initMoPub builds and the app-open ad show
     * over.
     */
    public Activity currentActivity;

    public static void logAdEvent(String msg) {
        Log.d("myAd", msg);
    }

    public void showNativeAd(Activity context, LinearLayout fb_native_ad_container, FrameLayout google_native_ad_container) {
        // A non-null checkNetworkAd means adNetwork is non-null too, since fetchAdConfig assigns
        // adNetwork before putting that key; a value matching none of the three names shows
        // nothing.
        if (adConfig.get("checkNetworkAd") != null) {
            if (adNetwork.equalsIgnoreCase(adNetworkAdmob)) {
                showAdMobNativeAd(context, google_native_ad_container);
            } else if (adNetwork.equalsIgnoreCase(adNetworkFacebook)) {
                showFacebookNativeAd(context, fb_native_ad_container);
            } else if (adNetwork.equalsIgnoreCase(adNetworkBadr)) {
                // For badr, randomAdChoice decides per call, so one screen can get AdMob on one
                // visit and MoPub on the next.
                showRandomNativeAd(randomAdChoice(), context, fb_native_ad_container, google_native_ad_container);
            }
        }
    }

    /**
     * i is only 0 or 1 when it comes from randomAdChoice; any other value matches no case and does
     * nothing. BuildConfig here is the com.facebook.ads one, so these logs follow that library's
     * DEBUG flag.
     */
    public final void showRandomNativeAd(int i, Activity context, LinearLayout fb_native_ad_container, FrameLayout google_native_ad_container) {
        switch (i) {
            case 0:
                showAdMobNativeAd(context, google_native_ad_container);
                if (BuildConfig.DEBUG) {
                    Log.d("AdDebug", "Interstitial Random " + i + " : admob");
                }
                break;
            case 1:
                showFacebookNativeAd(context, fb_native_ad_container);
                if (BuildConfig.DEBUG) {
                    Log.d("AdDebug", "Interstitial Random " + i + " : facebook");
                }
                break;
        }
    }

    public void showBannerAd(Context context, RelativeLayout bannerLayout, MoPubView mopubView) {
        if (adConfig.get("checkNetworkAd") != null) {
            // Each branch attaches a banner preloaded from fetchAdConfig's response; if that
            // preload has not built it yet, the attach method returns and the slot keeps its
            // contents.
            if (adNetwork.equalsIgnoreCase(adNetworkAdmob)) {
                attachAdMobBanner(bannerLayout);
            } else if (adNetwork.equalsIgnoreCase(adNetworkFacebook)) {
                attachMoPubBanner(bannerLayout);
            } else if (adNetwork.equalsIgnoreCase(adNetworkBadr)) {
                showRandomBanner(randomAdChoice(), bannerLayout);
            }
        }
    }

    /**
     * For admob and facebook, each call first shows whatever interstitial is ready, then builds
     * and loads a new one tied to this activity; badr only shows what the preload left ready and
     * starts no load.
     */
    public void showInterstitialAd(Activity context) {
        if (adConfig.get("checkNetworkAd") != null) {
            if (adNetwork.equalsIgnoreCase(adNetworkAdmob)) {
                // showAdMobInterstitial shows the instance from loadAdMob or an earlier call, if
                // ready; loadAdMobInterstitial then replaces the field with a fresh request whose
                // listener either calls f on it or opens the promo dialog.
                showAdMobInterstitial();
                loadAdMobInterstitial(context);
            } else if (adNetwork.equalsIgnoreCase(adNetworkFacebook)) {
                // The facebook path works the same way with MoPub: the new interstitial from
                // loadFacebookInterstitial is shown as soon as it loads.
                showMoPubInterstitial();
                loadFacebookInterstitial(context);
            } else if (adNetwork.equalsIgnoreCase(adNetworkBadr)) {
                // Whichever network is picked, nothing is shown when its interstitial is null or
                // not ready, and no fallback dialog opens.
                showRandomInterstitial(randomAdChoice());
            }
        }
    }

    /**
     * Same 0-or-1 contract as showRandomNativeAd; the log lines name the network picked.
     */
    public final void showRandomInterstitial(int i) {
        switch (i) {
            case 0:
                showAdMobInterstitial();
                if (BuildConfig.DEBUG) {
                    Log.d("AdDebug", "Interstitial Random " + i + " : admob");
                }
                break;
            case 1:
                showMoPubInterstitial();
                if (BuildConfig.DEBUG) {
                    Log.d("AdDebug", "Interstitial Random " + i + " : facebook");
                }
                break;
        }
    }

    /**
     * Attaches the banner of the picked network; if that network's banner was never built, the
     * slot is left untouched.
     */
    public final void showRandomBanner(int i, RelativeLayout bannerLayout) {
        switch (i) {
            case 0:
                attachAdMobBanner(bannerLayout);
                if (BuildConfig.DEBUG) {
                    Log.d("AdDebug", "Banner Random " + i + " : admob");
                }
                break;
            case 1:
                attachMoPubBanner(bannerLayout);
                if (BuildConfig.DEBUG) {
                    Log.d("AdDebug", "Banner Random " + i + " : facebook");
                }
                break;
        }
    }

    /**
     * nextInt(2) returns 0 or 1 with equal odds, matching the two cases of every showRandom
     * method; a new Random is made per call.
     */
    public final int randomAdChoice() {
        Random randomGenerator = new Random();
        return randomGenerator.nextInt(2);
    }

    /**
     * Replaces admobInterstitial at once with a new, not yet loaded instance, so
     * showAdMobInterstitial skips until it is ready. The id comes from adConfig's Interstitial_id,
     * which holds the same value as interstitialId.
     */
    public final void loadAdMobInterstitial(final Activity context) {
        admobInterstitial = new l(context.getBaseContext());
        admobInterstitial.d(adConfig.get("Interstitial_id"));
        e.a_2 requestBuilder = new e.a_2();
        requestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
        e adRequest = requestBuilder.b();
        admobInterstitial.b(adRequest);
        // context is captured so the listener can open the promo dialog on this activity, both
        // from v, logged as onAdFailedToLoad, and when E finds the ad not ready.
        admobInterstitial.c(new c_2() {
            @Override
            public void v(m i) {
                logAdEvent("Interstitial onAdFailedToLoad");
                showPromoDialog(context);
            }

            @Override
            public void q() {
                logAdEvent("Interstitial onAdClosed");
            }

            @Override
            public void E() {
                logAdEvent("Interstitial Loaded");
                // The check reads the field, not the instance this listener was set on, so a later
                // loadAdMobInterstitial or loadAdMob that replaced the field decides what is shown
                // here.
                if (admobInterstitial != null && admobInterstitial.a()) {
                    admobInterstitial.f();
                } else {
                    showPromoDialog(context);
                }
            }
        });
    }

    /**
     * Builds a MoPubInterstitial on the given activity with interstitialIdFacebook, shows it as
     * soon as it loads, and opens the promo dialog if loading fails.
     */
    public final void loadFacebookInterstitial(final Activity context) {
        try {
            // Audience Network is initialized at most once per process on this path; after the
            // first call the static flag skips it.
            if (!audienceNetworkInitialized) {
                AudienceNetworkAds.initialize(context);
                audienceNetworkInitialized = true;
            }
            mopubInterstitial = new MoPubInterstitial(context, interstitialIdFacebook);
            mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(final MoPubInterstitial interstitial) {
                    mopubInterstitial = interstitial;
                    interstitial.show();
                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                    Log.d("MyApplication", "onInterstitialFailed: Error " + errorCode.toString());
                    showPromoDialog(context);
                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {

                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {

                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    // Clearing the field makes showMoPubInterstitial a no-op until another
                    // interstitial is built.
                    mopubInterstitial = null;
                }
            });
            mopubInterstitial.load();

        } catch (Exception e) {
            // Any exception during setup or load is only printed, and in that case no promo dialog
            // opens.
            e.printStackTrace();
        }
    }

    /**
     * Returns before loadAdMob has built the banner. The same banner view moves between screens,
     * and a view can have only one parent, so it is first detached from its previous screen;
     * addView would otherwise throw IllegalStateException.
     */
    public final void attachAdMobBanner(RelativeLayout bannerLayout) {
        if (admobBanner == null) return;
        if (admobBanner.getParent() != null) {
            ((ViewGroup) admobBanner.getParent()).removeView(admobBanner);
        }
        // Clearing the slot first leaves the banner as its only child, even if the slot held an
        // older ad.
        bannerLayout.removeAllViews();
        bannerLayout.addView(admobBanner);
        bannerLayout.invalidate();
    }

    /**
     * Same steps as attachAdMobBanner, for the mopubBanner that initMoPub builds.
     */
    public final void attachMoPubBanner(RelativeLayout bannerLayout) {
        if (mopubBanner == null) return;
        if (mopubBanner.getParent() != null) {
            ((ViewGroup) mopubBanner.getParent()).removeView(mopubBanner);
        }
        bannerLayout.removeAllViews();
        bannerLayout.addView(mopubBanner);
        bannerLayout.invalidate();
    }

    /**
     * fetchAdConfig passes nativeAdIdFacebook as adUnitId, used only for the SDK configuration.
     * The banner and interstitial loads start right after initializeSdk is called, not from its
     * listener, which is empty. Audience Network is initialized here on every call, apart from the
     * static flag.
     */
    public void initMoPub(String adUnitId) {
        try {
            AudienceNetworkAds.initialize(this);
            Log.d("MyApplication", "RequestFacebookAd: STarts");
            SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(adUnitId);
            configBuilder.withLogLevel(MoPubLog.LogLevel.DEBUG);
            MoPub.initializeSdk(this, configBuilder.build(), new SdkInitializationListener() {
                @Override
                public void onInitializationFinished() {

                }
            });
            mopubBanner = new MoPubView(this);
            mopubBanner.setAdUnitId(bannerIdFacebook);
            mopubBanner.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            mopubBanner.loadAd();
            // Built on currentActivity, whichever screen was started or resumed when the config
            // response arrived; it is shown as soon as it loads, and unlike
            // loadFacebookInterstitial a failure here opens no promo dialog.
            mopubInterstitial = new MoPubInterstitial(currentActivity, interstitialIdFacebook);
            mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(final MoPubInterstitial interstitial) {
                    mopubInterstitial = interstitial;
                    interstitial.show();
                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {

                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {

                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    mopubInterstitial = null;
                }
            });
            mopubInterstitial.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open; only btn_close
     * dismisses it, and tapping the image opens a promo ad through promoLoader while the dialog
     * stays up.
     */
    public void showPromoDialog(Activity context){
        final Dialog dialog = new Dialog(context);
        // A transparent window background lets the layout's own shape show, and the
        // DialogAnimation style sets the window's animations.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.qureka_splash);
        dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.qureka_splash_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promoLoader.openIndividualAd(context);
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Preloads AdMob on the application context: builds admobBanner for Banner_id and starts its
     * request, then builds admobInterstitial for Interstitial_id and starts its request. The
     * listeners only log, so the interstitial waits for showAdMobInterstitial and a failed load
     * opens no dialog.
     */
    public void loadAdMob(final String Banner_id, String Interstitial_id) {
        try {
            admobBanner = new h(MyApplication.this);
            admobBanner.setAdSize(f.a);
            admobBanner.setAdUnitId(Banner_id);
            // The banner request uses a builder with no calls; the interstitial request below gets
            // the same fixed string as loadAdMobInterstitial's.
            e adRequest = new e.a_2().b();
            admobBanner.a(adRequest);
            admobBanner.setAdListener(new c_2() {
                @Override
                public void E() {
                    Log.d("MyApplication", "onAdLoaded: Banner Loaded");
                }

                @Override
                public void v(m i) {
                    Log.d("MyApplication", "onAdFailedToLoad: Banner Failed " + i.toString());
                }
            });
            admobInterstitial = new l(MyApplication.this);
            admobInterstitial.d(Interstitial_id);
            e.a_2 interstitialRequestBuilder = new e.a_2();
            interstitialRequestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
            admobInterstitial.b(interstitialRequestBuilder.b());
            admobInterstitial.c(new c_2() {
                @Override
                public void v(m i) {
                    logAdEvent("Interstitial onAdFailedToLoad");
                }

                @Override
                public void q() {
                    logAdEvent("Interstitial onAdClosed");
                }

                @Override
                public void E() {
                    logAdEvent("Interstitial Loaded");
                }
            });
        } catch (Exception e) {
            // An exception stops the remaining setup and is only logged, so the banner may exist
            // while admobInterstitial is left from before.
            Log.d("MyApplication", "buildAdRequestAdMob: " + e.toString());
        }
    }

    /**
     * Sends a GET request. The error listener does nothing, so after a failed request
     * adConfig stays empty and every show method is a no-op.
     */
    public void fetchAdConfig() {
        // add the request object to the queue to be executed
        Volley.newRequestQueue(getApplicationContext()).add(new JsonObjectRequest(Request.Method.GET, configUrl, null,
                new Response.Listener() {
                    // Volley delivers responses on the main thread, the same thread the activities
                    // call the show methods from, so these writes and those reads happen on one
                    // thread.
                    @Override
                    public void onResponse(Object result) {
                        JSONObject response = (JSONObject) result;
                        try {
                            // getJSONObject and getString throw JSONException on a missing key and
                            // jump to the catch. With ADS missing, nothing changes; with, say,
                            // Nativeads_idf missing, the first seven fields are set but adConfig
                            // gets nothing, so the show methods stay gated off.
                            JSONObject ads = response.getJSONObject("ADS");
                            Log.d("MyApplication", "onResponse: " + ads);
                            adNetwork = ads.getString("NetworkAd");
                            appOpenId = ads.getString("AppOpen_id");
                            bannerId = ads.getString("Banner_id");
                            bannerIdFacebook = ads.getString("Banner_idf");
                            interstitialId = ads.getString("Interstitial_id");
                            interstitialIdFacebook = ads.getString("Interstitial_idf");
                            nativeAdId = ads.getString("Nativeads_id");
                            nativeAdIdFacebook = ads.getString("Nativeads_idf");
                            nativeBannerAdIdFacebook = ads.getString("Nativebannerads_idf");
                            // checkNetworkAd, the gate key, goes in together with the ids, only
                            // after all nine reads have succeeded.
                            adConfig.put("checkNetworkAd", adNetwork);
                            adConfig.put("banner_id", bannerId);
                            adConfig.put("banner_idf", bannerIdFacebook);
                            adConfig.put("Interstitial_id", interstitialId);
                            adConfig.put("Interstitial_idf", interstitialIdFacebook);
                            adConfig.put("Nativeads_id", nativeAdId);
                            adConfig.put("Nativeads_idf", nativeAdIdFacebook);
                            adConfig.put("Nativebannerads_idf", nativeBannerAdIdFacebook);
                            // ValueCache.cache now refers to this same map, not a copy, so later
                            // changes to adConfig show through it; the three reads back return the
                            // values just stored.
                            ValueCache.cache = adConfig;
                            nativeBannerAdIdFacebook=ValueCache.cache.get("Nativebannerads_idf");
                            nativeAdIdFacebook=ValueCache.cache.get("Nativeads_idf");
                            interstitialIdFacebook=ValueCache.cache.get("Interstitial_idf");
                            // Made only after a fully parsed response, with the app-open id from
                            // it.
                            new AppOpenManager(MyApplication.this, appOpenId);
                            // The preload mirrors the show routing: admob builds the AdMob banner
                            // and interstitial, facebook the MoPub banner and interstitial, and
                            // badr both, so either random pick can find something built.
                            if (adNetwork.equalsIgnoreCase(adNetworkAdmob)) {
                                try {
                                    loadAdMob(bannerId, interstitialId);
                                } catch (Exception e) {
                                    logAdEvent("Something wrong about AdMob Request cause : " + e);
                                }
                            } else if (adNetwork.equalsIgnoreCase(adNetworkFacebook)) {
                                try {
                                    initMoPub(nativeAdIdFacebook);
                                } catch (Exception e) {
                                    logAdEvent("Something wrong about Facebook Request cause : " + e);
                                }
                            } else if (adNetwork.equalsIgnoreCase(adNetworkBadr)) {
                                try {
                                    loadAdMob(bannerId, interstitialId);
                                    initMoPub(nativeAdIdFacebook);
                                } catch (Exception e) {
                                    logAdEvent("Something wrong about Facebook & admob Request cause : " + e);
                                }
                            }

                        } catch (JSONException e) {
                            // Reached only before the puts, so adConfig stays unfilled and every
                            // show method stays a no-op.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }

    /**
     * fetchAdConfig only queues the request, so onCreate returns, and activities can start, before
     * any ad id is known.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        fetchAdConfig();
        b.s.b.a.w0.a_2.o(this, new c.d.b.a.a.w.c_2() {
            @Override
            public void a(c.d.b.a.a.w.b_2 initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(MyApplication.this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Set on both start and resume, so returning to a screen points currentActivity at
                // it again.
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the screen's own reference is cleared: when A opens B, B's start sets
                // currentActivity before A may be destroyed, and this check keeps B in place.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    /**
     * Shows only when an interstitial exists and a() holds; otherwise it does nothing and starts
     * no load.
     */
    public final void showAdMobInterstitial() {
        if (admobInterstitial != null && admobInterstitial.a()) {
            admobInterstitial.f();
        }
    }

    /**
     * isReady keeps show from running while the MoPub interstitial is still loading; the null
     * check covers the time after dismissal cleared the field.
     */
    public final void showMoPubInterstitial() {
        if (mopubInterstitial != null && mopubInterstitial.isReady()) {
            mopubInterstitial.show();
        }
    }

    /**
     * A new NativeAdLoader per call, so each screen starts its own native request with nativeAdId
     * from the config; before the config arrives, showNativeAd never gets here.
     */
    public final void showAdMobNativeAd(Activity context, FrameLayout google_native_ad_container) {
        new NativeAdLoader().loadGoogleNativeAd(true, context, nativeAdId, google_native_ad_container);
    }

    /**
     * Same for the MoPub native path, using nativeAdIdFacebook.
     */
    public final void showFacebookNativeAd(Activity context, LinearLayout fb_native_ad_container) {
        new NativeAdLoader().loadMopubNativeAd(context, nativeAdIdFacebook, fb_native_ad_container);
    }

}
