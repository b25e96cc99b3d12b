// Stand-in for Google Mobile Ads: AdListener (v = onAdFailedToLoad, q = onAdClosed, E = onAdLoaded).
package c.d.b.a.a;

public class c_2 {

    public void v(m error) {
    }

    public void q() {
    }

    public void E() {
    }
}
