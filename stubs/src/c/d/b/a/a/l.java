// Stand-in for Google Mobile Ads: InterstitialAd (d = setAdUnitId, b = loadAd, c = setAdListener,
// a = isLoaded, f = show).
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class l {

    public String adUnitId;
    public c_2 adListener;
    // True only between a fill and the next show.
    public boolean loaded;

    public l(Context context) {
    }

    public void d(String id) {
        adUnitId = id;
    }

    public void c(c_2 listener) {
        adListener = listener;
    }

    public boolean a() {
        return loaded;
    }

    /**
     * A missing ad unit id fails the load here; the real InterstitialAd throws
     * IllegalStateException instead.
     */
    public void b(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Read at answer time: MyApplication sets the listener after starting the load.
                if (adUnitId == null || adUnitId.isEmpty()) {
                    loaded = false;
                    Log.d("Ads", "interstitial failed: no ad unit id");
                    if (adListener != null) adListener.v(new m(1, "Ad unit id is empty"));
                    return;
                }
                loaded = true;
                Log.d("Ads", "interstitial loaded: Test ad " + adUnitId);
                if (adListener != null) adListener.E();
            }
        });
    }

    public void f() {
        if (!loaded) {
            Log.d("Ads", "interstitial not ready, not shown");
            return;
        }
        loaded = false;
        // Nothing stays on screen, so the ad closes as soon as it is shown.
        Log.d("Ads", "interstitial shown and closed: Test ad " + adUnitId);
        if (adListener != null) adListener.q();
    }
}
