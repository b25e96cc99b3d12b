// Stand-in for Google Mobile Ads: InitializationStatus.
package c.d.b.a.a.w;

public class b_2 {
}
