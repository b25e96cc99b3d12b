// Stand-in for Google Mobile Ads: AdSize, with its BANNER size as f.a.
package c.d.b.a.a;

public class f {

    public static final f a = new f();
}
