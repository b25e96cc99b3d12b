// Stand-in for Google Mobile Ads: AdRequest and AdRequest.Builder.
package c.d.b.a.a;

public class e {

    public static class a_2 {

        // Every ad here is a test ad, so a test device changes nothing.
        public a_2 a(String testDeviceId) {
            return this;
        }

        public e b() {
            return new e();
        }
    }
}
