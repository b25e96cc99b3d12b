// Stand-in for Google Mobile Ads: the holder of the SDK's shared objects; a.c is the client factory.
package c.d.b.a.e.a;

public class wi2 {

    public static final wi2 a = new wi2();

    public mi2 c = new mi2();
}
