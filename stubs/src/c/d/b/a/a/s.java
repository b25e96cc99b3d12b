// Stand-in for Google Mobile Ads: VideoOptions and VideoOptions.Builder (a = startMuted).
package c.d.b.a.a;

public class s {

    // The test ads have no video, so the options are only carried. The second argument is the
    // marker R8 adds to the constructor; the code passes null.
    public s(a_2 builder, Object unused) {
    }

    public static class a_2 {
        public boolean a = true;
    }
}
