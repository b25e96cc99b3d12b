// Stand-in for Google Mobile Ads: the client call that makes a native ad loader builder for an ad
// unit id (b gives the kj2).
package c.d.b.a.e.a;

import android.content.Context;

public class ri2 {

    public String adUnitId;

    public ri2(mi2 clientFactory, Context context, String adUnitId, sa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public kj2 b(Context context, boolean unused) {
        return new kj2(adUnitId);
    }
}
