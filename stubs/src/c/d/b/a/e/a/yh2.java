// Stand-in for Google Mobile Ads: wraps an AdListener for the loader builder.
package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

public class yh2 {

    public c_2 a;

    public yh2(c_2 listener) {
        a = listener;
    }
}
