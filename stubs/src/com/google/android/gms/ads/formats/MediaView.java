// Stand-in for Google Mobile Ads: MediaView, the view for a native ad's media.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.e.a.rl2;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The test ads carry no media, so there is nothing to draw.
    public void setMediaContent(rl2 content) {
    }
}
