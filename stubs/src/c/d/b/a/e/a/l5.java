// Stand-in for Google Mobile Ads: wraps an OnUnifiedNativeAdLoadedListener for the loader builder.
package c.d.b.a.e.a;

import c.d.b.a.a.u.i;

public class l5 {

    public i.a_2 a;

    public l5(i.a_2 listener) {
        a = listener;
    }
}
