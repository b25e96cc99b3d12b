// Stand-in for Google Mobile Ads: the ad client factory.
package c.d.b.a.e.a;

public class mi2 {
}
