// Stand-in for Google Mobile Ads: the mediation adapter creator.
package c.d.b.a.e.a;

public class sa {
}
