// Stand-in for Google Mobile Ads: the internal builder state of an ad request.
package c.d.b.a.e.a;

public class fl2 {
}
