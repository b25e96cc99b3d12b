// Stand-in for Google Mobile Ads: AdLoader (a = its context, b = the built loader that T0 starts).
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.e.a.NativeAdLoaderClient;

public class d_2 {

    public Context a;
    public NativeAdLoaderClient b;

    public d_2(Context context, NativeAdLoaderClient loader) {
        a = context;
        b = loader;
    }
}
