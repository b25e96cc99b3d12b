// Stand-in for Google Mobile Ads: MediaContent, wrapping what the native ad's A1() gives.
package c.d.b.a.e.a;

public class rl2 {

    public rl2(Object content) {
    }
}
