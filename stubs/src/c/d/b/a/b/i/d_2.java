// Stand-in for Google Mobile Ads: the SDK's internal logger (Y0 warns, c1 logs an error).
package c.d.b.a.b.i;

import android.util.Log;

public class d_2 {

    public static void Y0(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void c1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
