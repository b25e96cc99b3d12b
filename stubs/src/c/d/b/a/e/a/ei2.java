// Stand-in for Google Mobile Ads: turns an ad request into what the loader's T0 takes.
package c.d.b.a.e.a;

import android.content.Context;

public class ei2 {

    // The real one packs the request for the remote service; here the request goes through as is.
    public static gl2 a(Context context, gl2 request) {
        return request;
    }
}
