// Stand-in for Google Mobile Ads: the R8-shortened helper behind a null check
// (Preconditions.checkNotNull) and MobileAds.initialize(Context, OnInitializationCompleteListener).
package b.s.b.a.w0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.d.b.a.a.w.b_2;
import c.d.b.a.a.w.c_2;

public class a_2 {

    public static void i(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void o(Context context, final c_2 listener) {
        Log.d("Ads", "initialize");
        // The SDK reports initialisation later, on the main thread, never inside this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }
}
