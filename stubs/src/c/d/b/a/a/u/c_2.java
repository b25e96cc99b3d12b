// Stand-in for Google Mobile Ads: NativeAdOptions and NativeAdOptions.Builder (e = video options,
// a() = build).
package c.d.b.a.a.u;

import c.d.b.a.a.s;

public class c_2 {

    public static class a_2 {
        public s e;

        public c_2 a() {
            return new c_2();
        }
    }
}
