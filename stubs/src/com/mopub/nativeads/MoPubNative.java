// Stand-in for the MoPub SDK: a native ad request that fills with a static test ad naming its ad
// unit id.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public String adUnitId;
    public MoPubNativeNetworkListener listener;
    // The test ad is a static one, so only the static renderer is kept.
    public MoPubStaticNativeAdRenderer staticRenderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Drops all but a static renderer, where the SDK keeps every one.
     */
    public void registerAdRenderer(MoPubAdRenderer renderer) {
        if (renderer instanceof MoPubStaticNativeAdRenderer) {
            staticRenderer = (MoPubStaticNativeAdRenderer) renderer;
        }
    }

    /**
     * Makes no network request, unlike the SDK.
     */
    public void makeRequest() {
        // Answered later on the main Looper, never inside this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    Log.d("MoPubNative", "makeRequest failed: " + NativeErrorCode.MISSING_AD_UNIT_ID);
                    listener.onNativeFail(NativeErrorCode.MISSING_AD_UNIT_ID);
                    return;
                }
                if (staticRenderer == null) {
                    Log.d("MoPubNative", "makeRequest failed: " + NativeErrorCode.NO_RENDERER);
                    listener.onNativeFail(NativeErrorCode.NO_RENDERER);
                    return;
                }
                Log.d("MoPubNative", "makeRequest filled: Test ad " + adUnitId);
                listener.onNativeLoad(new NativeAd(staticRenderer,
                        new BaseNativeAd("Test ad " + adUnitId, "Test ad text " + adUnitId, "Learn more")));
            }
        });
    }
}
