// Stand-in for Google Mobile Ads: UnifiedNativeAd and its OnUnifiedNativeAdLoadedListener.
package c.d.b.a.a.u;

public abstract class i {

    public abstract String a(); // advertiser

    public abstract String b(); // body

    public abstract String c(); // call to action

    public abstract String d(); // price

    public abstract Double e(); // star rating

    public abstract String f(); // store

    // Called once the ad is attached to its view; the code drops any result.
    public abstract void g();

    public interface a_2 {
        void l(i ad);
    }
}
