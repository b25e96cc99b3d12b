// Stand-in for Google Mobile Ads: the built native ad loader (AdLoader's b); T0 starts a load.
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import c.d.b.a.a.m;

public class NativeAdLoaderClient {

    public kj2 builder;

    public NativeAdLoaderClient(kj2 builder) {
        this.builder = builder;
    }

    public void T0(gl2 request) throws RemoteException {
        final String id = builder.adUnitId;
        // The answer comes later on the main thread, never inside the load call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    Log.d("Ads", "native ad failed: no ad unit id");
                    if (builder.adListener != null) builder.adListener.a.v(new m(1, "Ad unit id is empty"));
                    return;
                }
                // Without a native listener the ad has nowhere to go, as with the real SDK.
                if (builder.nativeListener == null) {
                    Log.d("Ads", "native ad loaded, no listener: " + id);
                    return;
                }
                Log.d("Ads", "native ad loaded: Test ad " + id);
                builder.nativeListener.a.l(new a5(id));
            }
        });
    }
}
