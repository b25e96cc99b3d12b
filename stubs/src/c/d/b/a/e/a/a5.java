// Stand-in for Google Mobile Ads: the loaded unified native ad (a = the ad's remote side, c_4 = its
// icon). A test ad: headline, body, call to action and advertiser are set; price, store, star
// rating and icon stay empty, so both the show and the hide branches of the code run.
package c.d.b.a.e.a;

import c.d.b.a.a.u.i;

public class a5 extends i {

    public RemoteNativeAd a;
    public NativeAdImage c_4;
    public String adUnitId;

    public a5(String adUnitId) {
        this.adUnitId = adUnitId;
        a = new RemoteNativeAd("Test ad " + adUnitId);
    }

    @Override
    public String a() {
        return "Test advertiser " + adUnitId;
    }

    @Override
    public String b() {
        return "Test ad body for " + adUnitId;
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Double e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public void g() {
    }
}
