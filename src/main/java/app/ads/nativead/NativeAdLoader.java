/*
 * Loads and shows native ads from two sources. The first is a Google native ad, bound into an
 * inflated UnifiedNativeAdView and placed in a FrameLayout. The second is a MoPub native ad,
 * rendered into a LinearLayout. The Google path attaches the loaded listener only when asked, sets
 * video and ad options and an error listener, builds the loader and sends the request. When an ad
 * arrives, the listener destroys the earlier ad, fills each asset view or hides it if its value is
 * null, and swaps the view into the container. The MoPub path starts the SDK, registers two
 * renderers and requests an ad.
 */
package app.ads.nativead;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.a.a.m;
import c.d.b.a.a.s;
import c.d.b.a.a.u.c_2;
import c.d.b.a.a.u.i;
import c.d.b.a.b.i.d_2;
import c.d.b.a.e.a.a5;
import c.d.b.a.e.a.ei2;
import c.d.b.a.e.a.fl2;
import c.d.b.a.e.a.gl2;
import c.d.b.a.e.a.kj2;
import c.d.b.a.e.a.l5;
import c.d.b.a.e.a.mi2;
import c.d.b.a.e.a.ri2;
import c.d.b.a.e.a.rl2;
import c.d.b.a.e.a.sa;
import c.d.b.a.e.a.wi2;
import c.d.b.a.e.a.yh2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.zzaeh;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.garrivo.utsavone.starutsav.R;

import java.util.Objects;

public class NativeAdLoader {

    /**
     * Ad currently shown by the Google path. It is kept so that the next loaded ad can destroy it
     * before taking its place.
     */
    public i nativeAd;
    public LinearLayout mopubContainer;
    /**
     * Set from frameContainer when an ad arrives; the listener clears it and refills it.
     */
    public FrameLayout currentContainer;
    /**
     * The listener reads this field when an ad arrives, so a later call with another container
     * changes where an earlier pending ad appears.
     */
    public FrameLayout frameContainer;

//### Admob Native Ads ###################################################################################################

    public void  loadGoogleNativeAd(final boolean loadNative, final Activity activity, String admobId, FrameLayout frameContainer) {
        // Stored before the request because the listener reads this field, not the parameter.
        this.frameContainer = frameContainer;

        b.s.b.a.w0.a_2.i(activity, "context cannot be null");
        mi2 clientFactory = wi2.a.c;
        sa adapterCreator = new sa();
        Objects.requireNonNull(clientFactory);
        // The builder gets the activity, the ad unit ID and a new sa instance. The listener,
        // options and error listener are all attached to it before X3 builds the loader.
        kj2 builder = (kj2) new ri2(clientFactory, activity, admobId, adapterCreator)
                .b(activity, false);
        // When loadNative is false, no loaded listener is attached, but the request below is still
        // sent.
        if (loadNative) {
            i.a_2 adLoadedListener = new i.a_2() {
                @Override
                public void l(final i nativeAd) {
                    // The earlier ad is destroyed first, so only one ad is held at a time. A
                    // RemoteException from destroy is passed to d_2.Y0, and binding goes on.
                    i previousAd = NativeAdLoader.this.nativeAd;
                    if (previousAd != null) {
                        a5 previous = (a5) previousAd;
                        try {
                            previous.a.destroy();
                        } catch (RemoteException e) {
                            d_2.Y0("", e);
                        }
                    }

                    NativeAdLoader.this.nativeAd = nativeAd;

                    // Uses the container from the most recent load call, which may not be the one
                    // passed with this request.
                    currentContainer = NativeAdLoader.this.frameContainer;

                    currentContainer.setVisibility(View.VISIBLE);

                    // Inflated without a parent. It joins the container only at the end, after all
                    // assets are bound.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                    // Each asset view is registered on the ad view here, before setNativeAd is
                    // called further down.
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    TextView headlineView = (TextView) adView.getHeadlineView();
                    a5 loadedAd = (a5) nativeAd;
                    String headline;
                    // If reading the headline throws RemoteException, the headline falls back to
                    // null, so the view shows empty text and binding continues.
                    try {
                        headline = loadedAd.a.a();
                    } catch (RemoteException e) {
                        d_2.Y0("", e);
                        headline = null;
                    }
                    headlineView.setText(headline);
                    MediaView mediaView = adView.getMediaView();
                    rl2 mediaContent = null;
                    try {
                        // The media content is wrapped only when A1() returns non-null. Otherwise
                        // setMediaContent receives null.
                        if (loadedAd.a.A1() != null) {
                            mediaContent = new rl2(loadedAd.a.A1());
                        }
                    } catch (RemoteException e) {
                        d_2.Y0("", e);
                    }
                    mediaView.setMediaContent(mediaContent);

                    // Optional assets follow one rule: a null value hides the view. Text views use
                    // INVISIBLE so they keep their space, while the icon uses GONE so it gives its
                    // space up.
                    if (nativeAd.b() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.b());
                    }
                    if (nativeAd.c() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.c());
                    }
                    // The icon comes from the c_4 field of the cast ad, and its b member supplies
                    // the drawable.
                    if (loadedAd.c_4 == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(loadedAd.c_4.b);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.d() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.d());
                    }
                    if (nativeAd.f() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.f());
                    }
                    if (nativeAd.e() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView())
                                .setRating(nativeAd.e().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.a() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // Called after every asset view is registered and filled.
                    adView.setNativeAd(nativeAd);
                    nativeAd.g();
                    // Removes any earlier ad view, so the container holds only the newly bound
                    // one.
                    currentContainer.removeAllViews();
                    currentContainer.addView(adView);
                }
            };
            try {
                // The listener is wrapped in l5 before it is handed to the builder. If this
                // throws, the failure goes to d_2.c1 and no listener is attached.
                builder.X4(new l5(adLoadedListener));
            } catch (RemoteException e) {
                d_2.c1("Failed to add google native ad listener", e);
            }
        }

        // Video options with field a set to false are wrapped into the ad options, which reach the
        // builder as a zzaeh.
        s.a_2 videoOptionsBuilder = new s.a_2();
        videoOptionsBuilder.a = false;
        s videoOptions = new s(videoOptionsBuilder, null);
        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();

        try {
            builder.k3(new zzaeh(adOptions));
        } catch (RemoteException e) {
            d_2.c1("Failed to specify native ad options", e);
        }

        // The overridden v callback logs its error argument under the Ads_utils tag. Loaded ads go
        // through the listener above.
        c.d.b.a.a.c_2 adListener = new c.d.b.a.a.c_2() {
            @Override
            public void v(m error) {
                Log.d("Ads_utils", "onAdFailedToLoad: Native Ads " + error.toString());
            }
        };
        try {
            builder.s0(new yh2(adListener));
        } catch (RemoteException e) {
            d_2.c1("Failed to set AdListener.", e);
        }
        // If X3 throws, adLoader stays null, and the requireNonNull below throws
        // NullPointerException, which ends the call.
        c.d.b.a.a.d_2 adLoader = null;
        try {
            adLoader = new c.d.b.a.a.d_2(activity, builder.X3());
        } catch (RemoteException e) {
            d_2.Y0("Failed to build AdLoader.", e);
        }
        gl2 adRequest = new gl2(new fl2());
        Objects.requireNonNull(adLoader);
        try {
            // Sends the request. The ad arrives later through the loaded listener, and a
            // RemoteException here goes to d_2.Y0.
            adLoader.b.T0(ei2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            d_2.Y0("Failed to load ad.", e);
        }
    }

//### Mopub NativeAd ####################################################################################################

    public void loadMopubNativeAd(final Activity activity, String adUnitId, final LinearLayout linearLayout) {
        // The load callback reads this field, so a later call with another layout changes where an
        // earlier pending ad is added.
        mopubContainer = linearLayout;
        SdkConfiguration.Builder confBuilder = new SdkConfiguration.Builder(adUnitId);
        confBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
        // The ad unit ID is also used as the SDK configuration ID. The completion callback is
        // empty, so the request below is made right away rather than after initialization.
        MoPub.initializeSdk(activity.getBaseContext(), confBuilder.build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
            }
        });
        // Maps the views in the mopubnative layout to MoPub's static ad assets, with the sponsored
        // label added as an extra.
        ViewBinder moPubViewBinder = new ViewBinder.Builder(R.layout.mopubnative)
                .mainImageId(R.id.mopub_native_ad_main_imageview)
                .iconImageId(R.id.mopub_native_ad_icon)
                .titleId(R.id.mopub_native_ad_title)
                .textId(R.id.mopub_native_ad_text)
                .callToActionId(R.id.mopub_native_ad_cta)
                .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                .addExtra("sponsoredimage", R.id.mopub_ad_sponsored_label)
                .build();

        // Second renderer, for ads served through Facebook. It has its own layout with media, icon
        // and AdChoices containers.
        FacebookAdRenderer adRenderer = new FacebookAdRenderer(
                new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.ad_unified_mopubfacebook)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_body)
                        .mediaViewId(R.id.native_ad_media)
                        .adIconViewId(R.id.native_ad_icon)
                        .adChoicesRelativeLayoutId(R.id.ad_choices_container)
                        .advertiserNameId(R.id.native_ad_sponsored_label)
                        .callToActionId(R.id.native_ad_call_to_action)
                        .build());
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(moPubViewBinder);
        MoPubNative mopubNative = new MoPubNative(activity.getBaseContext(), adUnitId, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                // createAdView inflates the renderer's layout using the container's parent, and
                // the new view is then added. Repeated loads add more views instead of replacing
                // the first one.
                mopubContainer.addView(nativeAd.createAdView(activity.getBaseContext(), (ViewGroup) mopubContainer.getParent()));
                nativeAd.getMoPubAdRenderer().renderAdView(mopubContainer, nativeAd.getBaseNativeAd());
            }

            // A failure is dropped, and the container keeps whatever it already showed.
            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {

            }
        });
        // Both renderers are registered before makeRequest. MoPub renders each loaded ad with a
        // registered renderer that supports it.
        mopubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
        mopubNative.registerAdRenderer(adRenderer);
        mopubNative.makeRequest();
    }
}
