// Stand-in for Google Mobile Ads: the internal ad request, built from fl2.
package c.d.b.a.e.a;

public class gl2 {

    public gl2(fl2 builder) {
    }
}
