// Stand-in for Google Mobile Ads: a native ad image (a5.c_4, the icon); b is its Drawable.
package c.d.b.a.e.a;

import android.graphics.drawable.Drawable;

public class NativeAdImage {

    public Drawable b;
}
